/*
 * Stands in for Compose's text layout result holder (the renderer).
 */
package unnamed

class LayoutInfo
