/*
 * The body text sizes the text source offers; key is what the textSize setting stores, px the
 * Terminus size for body text. Headings step up from it through BdfFonts.SIZES.
 */
package unnamed

enum class TextSize(val key: String, val label: String, val px: Int) {
    small("small", "Small", 12),
    medium("medium", "Medium", 16),
    large("large", "Large", 20),
}
