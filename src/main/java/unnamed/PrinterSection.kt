package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * The printers under More › Settings: each kept printer with the manager's actions on it (rename it,
 * make it the default, feed its paper, forget it), adding one, printing lighter when the head is hot,
 * and the manager's log.
 */
@Composable
fun printerSection(viewModel: PrintViewModel) {
    val manager = viewModel.printerManager
    for ((index, printer) in viewModel.printerStatus.value.kept.toList().withIndex()) {
        label(if (index == 0) "${printer.name} (default)" else printer.name)
        textField(printer.name, { manager.renameHandler.invoke(manager, printer.address, it) }, null, "Printer name", true)
        if (index > 0) button("Make Default", null, false, true) { manager.selectHandler.invoke(manager, printer.address) }
        button("Feed Paper", null, false, true) { manager.testHandler.invoke(manager, printer.address) }
        button("Forget", null, false, true) { manager.forgetHandler.invoke(manager, printer.address) }
    }
    // Add Printer looks for another printer nearby; the strongest one heard is kept.
    if (!viewModel.printerStatus.value.discovering) button("Add Printer", null, false, true) { manager.discover() }
    toggle("Lighter When Hot", viewModel.lighterWhenHot, null) { viewModel.lighterWhenHot = it }
    val showLog = remember { mutableStateOf(false) }
    button("Log", null, showLog.value, true) { showLog.value = !showLog.value }
    @Suppress("UNCHECKED_CAST")
    if (showLog.value) for (line in manager.logHolder.collectAsState().value as List<String>) label(line)
}
