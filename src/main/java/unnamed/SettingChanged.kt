/*
 * A picker's choice applied to the picture's settings: kind 0 sets the brightness, 1 the contrast,
 * 2 the column count, 3 the dither mode, 4 the character style; the picture source then renders
 * again with the new settings.
 */
package unnamed

class SettingChanged(val kind: Byte, val owner: ImageSource, val settings: Config) : ValueCallback {
    override fun invoke(obj: Any?): Any? {
        val chars = settings.charSettings
        owner.setConfig(
            when (kind.toInt()) {
                0 -> settings.copy(brightness = (obj as Number).toDouble())
                1 -> settings.copy(contrast = (obj as Number).toDouble())
                2 -> settings.copy(charSettings = chars.copy(columns = obj as Int))
                3 -> settings.copy(encoding = obj as DitherMode)
                else -> settings.copy(charSettings = chars.copy(style = obj as CharStyle))
            }
        )
        return Unit
    }
}
