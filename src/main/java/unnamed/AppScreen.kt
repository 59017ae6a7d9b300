@file:JvmName("AppScreen")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The print screen: the source tabs, the chosen source's panel, the Print button, the notice, and
 * More › Settings (printers, the hub account — signIn opens the hub's sign-in page — and guest links).
 */
@Composable
fun appScreen(viewModel: PrintViewModel, askCamera: () -> Unit, signIn: () -> Unit) {
    // The previews size their pages to the screen's width and density.
    val metrics = viewModel.context.resources.displayMetrics
    val screenWidth = BoxWithConstraintsScope(ConstraintsHelper.create(0, metrics.widthPixels, 0, Int.MAX_VALUE))
    Column {
        viewModel.guestInvite.value?.let { key(it) { GuestInvitePanel(it, viewModel, null, viewModel.guestName.ifEmpty { "a guest" }).invoke(Unit, currentComposer, 0) } }
        sourceTabs(viewModel)
        when (viewModel.sourceKind.value) {
            SourceKind.Image -> imagePanel(viewModel)
            SourceKind.PhotoBooth -> key(SourceKind.PhotoBooth) {
                val booth = viewModel.photoBooth
                // The booth runs the front camera while it shows; leaving it shuts the camera down.
                DisposableEffect(booth) {
                    booth.camera = CameraFacing.front
                    booth.running = true
                    booth.refreshCamera(false)
                    onDispose { booth.running = false; booth.refreshCamera(false) }
                }
                // The strip's pages, or the camera's state while there are none, with the countdown over them.
                val rows = booth.rows.collectAsState().value
                booth.countdownFlow.collectAsState().value
                booth.progressFlow.collectAsState().value
                // The settings' warnings about a missing mask or faces follow the live frames, and the
                // settings panel shows what was just picked.
                for (flow in listOf(booth.maskMissingFlow, booth.facesMissingFlow, booth.stateFlow, booth.ditherFlow, booth.backgroundFlow,
                        booth.hatFlow, booth.wordsFlow, booth.patternFlow, booth.brightnessFlow, booth.contrastFlow)) key(flow) { flow.collectAsState().value }
                PrintHistoryComposable(Density(metrics.density), rows, booth, askCamera, { booth.refreshCamera(true) }).invoke(screenWidth, currentComposer, 0)
                BoothShutterRow(booth, viewModel.scope).invoke(currentComposer, 0)
                // Its first argument is the column's scope, which the stand-in Column doesn't have.
                ImageSettingsContent(viewModel.photoBooth, 3).invoke(Unit, currentComposer, 0)
            }
            SourceKind.Template -> key(SourceKind.Template) {
                // The catalog starts from the cached file; opening the source reloads it from the hub.
                LaunchedEffect(Unit) { viewModel.templateState.reloadTemplates() }
                viewModel.templateState.findSelectedTemplate()?.let { key(it) { TemplateContent(it, viewModel.templateState, 0).invoke(Unit, currentComposer, 0) } }
                    ?: key(null) { TemplateEmptyState(viewModel.templateState, viewModel.scope).invoke(currentComposer, 0) } }
            SourceKind.Text -> key(SourceKind.Text) { SettingsPanel(false, viewModel, remember { mutableStateOf(false) }, {}, remember { mutableStateOf(false) }).invoke(Unit, currentComposer, 0) }
            // The history screen: the list and the shown entry's actions; Clear History… asks first.
            SourceKind.History -> key(SourceKind.History) {
                // Print reprints the entry the panel shows, also before any row is clicked or after the shown one is deleted.
                LaunchedEffect(viewModel.findSession()?.id) {
                    viewModel.findSession()?.takeIf { it.id != viewModel.selectedEntryId.value }?.let { RecordAction(viewModel, it, 1.toByte()).invoke() }
                }
                PrintUtil.historyScreen(viewModel, currentComposer, 0)
            }
        }
        // The print preview: the request's rows as pages of paper (the booth shows its own).
        if (viewModel.sourceKind.value != SourceKind.PhotoBooth) key("preview") {
            val request = viewModel.buildRequest()
            val pages = remember(request?.rows) { RasterData.toBitmaps(RasterData(ArrayList(request?.rows.orEmpty().map { (it as RowBits).bits.copyOf() }))) }
            PrintPreviewPanel(request, "Nothing to print", Density(metrics.density), pages).invoke(screenWidth, currentComposer, 0)
        }
        // The "Print on:" card: a printer row picks it by address, a hub or guest row as it is.
        val picked = viewModel.printerManager.printers[viewModel.resolver.find(viewModel.destination.value)?.address] as PrintController?
        val searching = remember { mutableStateOf(false) }
        PrintScreen(viewModel.printerStatus.value, viewModel, viewModel.destination.value, picked, { pick: Any? -> viewModel.setDestination(if (pick is PrinterStatus) BluetoothId(pick.address) else pick as Destination?) },
            { viewModel.context.startActivity(android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", viewModel.context.packageName, null)).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) },
            viewModel.hubAccount, { searching.value = true }, viewModel.printing.value).invoke(currentComposer, 0)
        if (searching.value) peopleSearch(viewModel) { searching.value = false }
        printButton(viewModel)
        viewModel.messageState.value?.let { note(it.text, null, it.isError) }
        // The last simulated print shows on paper, drawn by ScanTask off the main thread.
        viewModel.lastPrinted.value?.let { simulated ->
            val paper = produceState<android.graphics.Bitmap?>(null, simulated) {
                @Suppress("UNCHECKED_CAST")
                value = withContext(Dispatchers.Default, ScanTask(384, simulated, null) as suspend CoroutineScope.() -> android.graphics.Bitmap)
            }.value
            if (paper != null) Image(BitmapWrapper(paper), null, "Simulated print")
        }
        val more = remember { mutableStateOf(false) }
        button("More", null, more.value, true) { more.value = !more.value }
        if (more.value) {
            heading("Settings", null)
            ComposableInvoker(2, 0, viewModel, null).invoke(currentComposer, 0)
            ComposableInvoker(1, 0, viewModel, signIn).invoke(currentComposer, 0)
            // The kept guest links, each to forget.
            for (link in viewModel.guestLinks.value) {
                label("Guest link: ${link.title(null)}, until ${link.untilText()}")
                button("Forget Link", null, false, true) { viewModel.forgetGuest(link.code) }
            }
        }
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
    // The request also rests on the booth's strip and the guest links, which are flows.
    viewModel.photoBooth.rows.collectAsState().value
    viewModel.guestRepository.links.collectAsState().value
    val request = viewModel.buildRequest()
    button("Print", null, true, request != null && !viewModel.printing.value) {
        if (request == null) return@button
        @Suppress("UNCHECKED_CAST")
        val printout = Printout(request.title, viewModel.sourceKind.value, request.rows as List<RowBits>)
        val destination = if (request.fromHistory) request.destination else viewModel.destination.value
        viewModel.scope.launch { viewModel.advancePhases(printout, destination) }
    }
}

/** "Someone Else…": looks people up on the hub as the name is typed; a pick of one of their printers is the destination. */
@Composable
fun peopleSearch(viewModel: PrintViewModel, close: () -> Unit) {
    val query = remember { mutableStateOf("") }
    val found = remember { mutableStateOf<Result<List<Person>>?>(null) }
    LaunchedEffect(query.value) {
        found.value = runCatching { viewModel.hubAccount.searchPeople(query.value) }.onFailure { if (it is CancellationException) throw it }
    }
    textField(query.value, { query.value = it }, null, "Name")
    found.value?.exceptionOrNull()?.let { note(it.message ?: "The hub can't be reached.", null, true) }
    val me = viewModel.hubAccount.getAccount()?.id
    for (person in found.value?.getOrNull().orEmpty()) for (printer in person.printers) {
        @Suppress("UNCHECKED_CAST")
        button(person.displayName(printer, me), null, false, true, CaseAction({ d: Destination -> viewModel.setDestination(d); close() }, person, printer, me, 4.toByte()) as () -> Unit)
    }
    button("Cancel", null, false, true, close)
}
