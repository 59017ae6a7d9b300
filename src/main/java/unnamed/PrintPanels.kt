@file:JvmName("PrintPanels")

package unnamed

import androidx.compose.runtime.Composable

/** The picture's dither choices, one radio option per mode; picking one dithers the picture again. */
@Composable
fun DitherSettings(viewModel: PrintViewModel) {
    val source = viewModel.stripFlow
    val config = source.config.value
    labeledSection("Dither:") {
        for (mode in DitherMode.entries) radioOption(mode.label(), config.encoding == mode, true) { source.setConfig(config.copy(encoding = mode)) }
    }
}
