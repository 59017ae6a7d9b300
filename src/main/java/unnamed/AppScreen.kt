@file:JvmName("AppScreen")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch

/**
 * The print screen: the source tabs, the chosen source's panel, the Print button and the notice.
 */
@Composable
fun appScreen(viewModel: PrintViewModel, askCamera: () -> Unit) {
    Column {
        sourceTabs(viewModel)
        when (viewModel.sourceKind.value) {
            SourceKind.Image -> {} // PrintPanelContent (its full panel) joins here once it builds.
            SourceKind.PhotoBooth -> {
                CapturePanel(viewModel.photoFlow, askCamera) { viewModel.photoFlow.refreshCamera(true) }
                // Its first argument is the column's scope, which the stand-in Column doesn't have.
                ImageSettingsContent(viewModel.photoFlow, 3).invoke(Unit, currentComposer, 0)
            }
            SourceKind.Template -> {} // TemplateContent joins here once PropertyRow builds.
            SourceKind.Text -> textField(viewModel.markdown, { viewModel.markdown = it }, null, "Markdown")
            SourceKind.History -> {} // PrintUtil.historyScreen joins here once it builds.
        }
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
