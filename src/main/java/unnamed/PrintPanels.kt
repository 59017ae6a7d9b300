@file:JvmName("PrintPanels")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key

/**
 * The picture's dither picker, and for characters also the character style and column pickers
 * (PickerBuilder's three kinds); a choice dithers the picture again.
 */
@Composable
fun DitherSettings(viewModel: PrintViewModel) {
    val source = viewModel.stripFlow
    val config = source.config.value
    for (kind in if (config.encoding == DitherMode.ascii) 0..2 else 0..0) {
        key(kind) { PickerBuilder(kind.toByte(), source, config).invoke(null, currentComposer, 0) }
    }
}
