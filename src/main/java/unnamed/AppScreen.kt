@file:JvmName("AppScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.launch

/**
 * The print screen: the source tabs, the chosen source's panel, the Print button and the notice.
 */
@Composable
fun appScreen(viewModel: PrintViewModel, askCamera: () -> Unit) {
    Column {
        sourceTabs(viewModel)
        when (viewModel.sourceKind.value) {
            SourceKind.Image -> imagePanel(viewModel)
            SourceKind.PhotoBooth -> key(SourceKind.PhotoBooth) {
                val booth = viewModel.photoFlow
                // The booth runs the front camera while it shows; leaving it shuts the camera down.
                DisposableEffect(booth) {
                    booth.camera = CameraFacing.front
                    booth.running = true
                    booth.refreshCamera(false)
                    onDispose { booth.running = false; booth.refreshCamera(false) }
                }
                CapturePanel(viewModel.photoFlow, askCamera) { viewModel.photoFlow.refreshCamera(true) }
                // Its first argument is the column's scope, which the stand-in Column doesn't have.
                ImageSettingsContent(viewModel.photoFlow, 3).invoke(Unit, currentComposer, 0)
            }
            SourceKind.Template -> key(SourceKind.Template) {
                // The catalog starts from the cached file; opening the source reloads it from the hub.
                LaunchedEffect(Unit) { viewModel.templateState.reloadTemplates() }
                viewModel.templateState.findSelectedTemplate()?.let { TemplateContent(it, viewModel.templateState, 0).invoke(Unit, currentComposer, 0) }
                    ?: TemplateEmptyState(viewModel.templateState, viewModel.scope).invoke(currentComposer, 0) }
            SourceKind.Text -> key(SourceKind.Text) { SettingsPanel(false, viewModel, remember { mutableStateOf(false) }, {}, remember { mutableStateOf(false) }).invoke(Unit, currentComposer, 0) }
            // The history panel; PrintUtil.historyScreen (title bar, clear-all dialog) wraps it once it builds.
            SourceKind.History -> key(SourceKind.History) {
                PrintHistoryComposable(viewModel.findSession(), { viewModel.historyStore.clear() }, viewModel.context, viewModel, viewModel.sessions.value, 0)
                    .invoke(LayoutModifiers.INSTANCE, currentComposer, 0)
            }
        }
        // The "Print on:" card: a printer row picks it by address, a hub or guest row as it is.
        val picked = viewModel.automaton.printers[viewModel.resolver.find(viewModel.destination.value)?.address] as PrintController?
        PrintScreen(viewModel.printerStatus.value, viewModel, viewModel.destination.value, picked, { pick: Any? -> viewModel.setDestination(if (pick is PrinterStatus) PrinterDestination(pick.address) else pick as Destination?) },
            { viewModel.context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", viewModel.context.packageName, null)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) },
            viewModel.secretStore, {}, viewModel.printing.value).invoke(currentComposer, 0)
        printButton(viewModel)
        viewModel.messageState.value?.let { note(it.text, null, it.isError) }
    }
}

/** One tab per source kind; the chosen one is filled. */
@Composable
fun sourceTabs(viewModel: PrintViewModel) {
    Row {
        for (kind in SourceKind.entries) {
            val text = when (kind) {
                SourceKind.Image -> "Picture"
                SourceKind.PhotoBooth -> "Photo Booth"
                SourceKind.Template -> "Template"
                SourceKind.Text -> "Text"
                SourceKind.History -> "History"
            }
            button(text, null, viewModel.sourceKind.value == kind, true) { viewModel.sourceKind.value = kind }
        }
    }
}

/** Prints what the chosen source would print now, to the chosen destination (a reprint to its own). */
@Composable
fun printButton(viewModel: PrintViewModel) {
    val request = viewModel.buildRequest()
    button("Print", null, true, request != null && !viewModel.printing.value) {
        if (request == null) return@button
        @Suppress("UNCHECKED_CAST")
        val printout = Printout(request.title, viewModel.sourceKind.value, request.rows as List<RowBits>)
        val destination = if (request.fromHistory) request.destination else viewModel.destination.value
        viewModel.scope.launch { viewModel.advancePhases(printout, destination) }
    }
}
