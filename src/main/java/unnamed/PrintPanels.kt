@file:JvmName("PrintPanels")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key

/**
 * The picture's brightness and contrast, its dither picker, and for characters also the character
 * style and column pickers (PickerBuilder's three kinds); a change dithers the picture again.
 */
@Composable
fun DitherSettings(viewModel: PrintViewModel) {
    val source = viewModel.imageSource
    val config = source.config.value
    slider("Brightness", null, config.brightness.toFloat(), null) { SettingChanged(0, source, config).invoke(it) }
    slider("Contrast", null, config.contrast.toFloat(), null) { SettingChanged(1, source, config).invoke(it) }
    for (kind in if (config.encoding == DitherMode.ascii) 0..2 else 0..0) {
        key(kind) { PickerBuilder(kind.toByte(), source, config).invoke(null, currentComposer, 0) }
    }
}
