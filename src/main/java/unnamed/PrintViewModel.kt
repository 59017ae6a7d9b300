/*
 * Holds the print screen's state and delivers printouts to one of three kinds of destination: a
 * hub, a guest link, or a local printer found through the resolver. Compose state values mirror
 * flows from the printer scanner, the history store and the guest repository, which are collected
 * on a main-thread scope started in init. buildRequest turns the selected source kind into a
 * PrintRequest. advancePhases delivers a Printout through sendToHub, the guest repository or the
 * printer manager, and records each print in history. The chosen destination and the recent hubs
 * persist as JSON in shared preferences, and every destination change recomputes the row limit
 * that the template view model renders against.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import au.fabs.tinyrip.PrintService
import java.io.File
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import unnamed.BluetoothId
import unnamed.BluetoothId as PrinterDestination
import unnamed.PhotoBoothController as PhotoBooth
import unnamed.PrintOutcomePrinted as PrinterRoute
import unnamed.PrintOutcomeSent as HubRoute

class PrintViewModel(val context: Context) {
    val prefs = context.getSharedPreferences("tinyrip", Context.MODE_PRIVATE)
    val json = Json { ignoreUnknownKeys = true; serializersModule = SerializersModule { polymorphic(Destination::class) { subclass(BluetoothId::class, BluetoothIdSerializer.INSTANCE) } } }
    @JvmField
    val historyStore = HistoryStore(File(context.filesDir, "History"))
    /**
     * findSession compares this against history entry ids; while it is null or matches nothing,
     * the last session is used.
     */
    val selectedEntryId = mutableStateOf<UUID?>(null)
    val sessions = mutableStateOf<List<HistoryEntry>>(emptyList())
    /**
     * These are the rows that buildRequest sends when a history session is reprinted.
     */
    val sessionRows = mutableStateOf<List<Any>>(emptyList())
    /**
     * advancePhases calls this with true before any delivery and with false in its finally block,
     * so a listener always sees both calls.
     */
    var onPrinting: (Boolean) -> Unit = {}

    val sourceKind = mutableStateOf(SourceKind.Image)
    val busy = mutableStateOf(false)
    val working = mutableStateOf(false)
    val messageState = mutableStateOf<Notice?>(null)
    val printing = mutableStateOf(false)
    val lastPrinted = mutableStateOf<SimulatedPrint?>(null)
    /** Whether the crop dialog is open (Crop… opens it). */
    val cropOpen = mutableStateOf(false)

    /**
     * When the preference is unset, simulation defaults to on for emulators and off for devices.
     */
    val simulate: Boolean by booleanPref(prefs, "simulate", isEmulator)

    /**
     * With the SupervisorJob, a failing child such as a hub refresh does not cancel the
     * long-running collectors launched in init. Dispatchers.Main keeps all state writes on the
     * main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Legacy preference: read once here and removed in init.
    val hubAddress: String? = prefs.getString("hub", null)
    val defaultHubUrl = "https://hub.example"

    val templateState = TemplateViewModel(context, scope)

    private val secretFile = SecretFile(File(context.noBackupFilesDir, "secrets"))
    /**
     * The default hub URL is passed only when no legacy hub preference was stored; otherwise null
     * is passed. The guest repository gets the same choice.
     */
    @JvmField
    val hubAccount = HubAccount(secretFile, if (hubAddress == null) defaultHubUrl else null)

    var stateHolder: (Any?) -> Unit = {}

    var lighterWhenHot: Boolean by booleanPref(prefs, "lighterWhenHot", true)

    val printerManager = PrinterManager(context, PrinterPrefs(prefs), lighterWhenHot)
    /**
     * The collector in init runs later, so the state starts from the scanner's current value. The
     * resolver reads it through a lambda and so always sees the latest status.
     */
    val printerStatus = mutableStateOf(printerManager.stateHolder.value)
    val resolver = Resolver(printerManager) { printerStatus.value }

    @JvmField
    val guestLinks = mutableStateOf<List<GuestLink>>(emptyList())
    /** A guest link opened in the app, shown as an invitation until it is taken or put off. */
    val guestInvite = mutableStateOf<GuestLink?>(null)

    /**
     * This default checklist is used only when no markdown has ever been saved.
     */
    var markdown: String by PrefDelegate(
        prefs,
        "markdown",
        prefs.getString("markdown", null) ?: "# Shopping\n- [ ] Milk\n- [ ] Eggs\n- [ ] Bread"
    ) { editor, key, value -> editor.putString(key, value) }

    /** The name guest prints are signed with ("Sign as"); empty leaves it out. */
    var guestName: String by PrefDelegate(prefs, "guestName", prefs.getString("guestName", null) ?: "") { editor, key, value -> editor.putString(key, value) }

    var textSizeName: String by PrefDelegate(
        prefs,
        "textSize",
        prefs.getString("textSize", null) ?: "medium"
    ) { editor, key, value -> editor.putString(key, value) }

    var hideChecked: Boolean by booleanPref(prefs, "hideChecked", false)

    val textRows = mutableStateOf<List<Any>>(emptyList())

    val imageSource = ImageSource(context, scope)
    val photoBooth = PhotoBooth(context, scope)

    @JvmField
    val guestRepository = GuestRepository(context, secretFile, if (hubAddress == null) defaultHubUrl else null)

    /**
     * If the stored JSON fails to decode, the destination becomes null instead of crashing
     * construction.
     */
    val destination = mutableStateOf(prefs.getString("destination", null)?.let {
        runCatching { json.decodeFromString(Destination.serializer(), it) }.getOrNull()
    })
    /**
     * If the stored list fails to decode, it falls back to an empty list, just as a missing key
     * does.
     */
    val recentHubs = mutableStateOf(prefs.getString("recentHub", null)?.let {
        runCatching { json.decodeFromString(ListSerializer(HubDestination.serializer()), it) }.getOrNull()
    } ?: emptyList())

    @JvmField
    val hubStatuses = mutableStateOf<Map<String, HubPrinterStatus>>(emptyMap())

    /**
     * Only one delivery is polled at a time; trackDelivery cancels the previous job before
     * starting a new one.
     */
    var deliveryJob: Job? = null

    init {
        // The key is removed only after its value has been captured in hubAddress, so the fallback
        // choice above still sees it on this launch.
        if (hubAddress != null) prefs.edit().remove("hub").apply()
        // This runs before any render, so maxLength matches the destination restored from
        // preferences.
        updateLimit()
        // Each task runs in its own coroutine, so a slow network refresh does not delay the state
        // collectors.
        scope.launch { checkAccountDeleted() }
        scope.launch { refreshGuestLinks() }
        scope.launch { refreshHubLinks() }
        scope.launch { printerManager.stateHolder.collect(FieldSetter(this@PrintViewModel, 0)) }
        // A change of Lighter When Hot reaches the manager and every printer.
        scope.launch { snapshotFlow { lighterWhenHot }.collect(FieldSetter(this@PrintViewModel, 2)) }
        scope.launch { historyStore.historyEntriesFlow.collect(FieldSetter(this@PrintViewModel, 3)) }
        scope.launch { guestRepository.links.collect { guestLinks.value = it } }
        scope.launch { snapshotFlow { markdownRows(markdown, currentFontSize(), hideChecked) }.collect { textRows.value = it } }
    }

    fun setDestination(destination: Destination?) {
        this.destination.value = destination
        // Passing null as the value removes the key, so clearing the destination also clears the
        // stored copy.
        prefs.edit().putString(
            "destination",
            destination?.let { json.encodeToString(Destination.serializer(), it) }
        ).apply()
        updateLimit()
    }

    suspend fun checkAccountDeleted() {
        // A true result from refreshSession is shown as a deleted-account notice rather than an
        // error.
        if (hubAccount.refreshSession()) postMessage(Notice("Your account on the TinyRip hub is deleted. Signing in again starts a new one.", false))
    }

    fun updateLimit() {
        val next = limitFor(destination.value)
        // Returning early here skips a re-render when the destination change leaves the limit the
        // same.
        if (templateState.sizeLimit == next) return
        templateState.sizeLimit = next
        templateState.scheduleLoad(0L)
    }

    fun trackDelivery(title: String, hubName: String, owner: String?, poll: (suspend () -> DeliveryStatus?)?) {
        deliveryJob?.cancel()
        // If poll is null or returns null, no notice is posted.
        deliveryJob = scope.launch {
            val status = poll?.invoke() ?: return@launch
            postMessage(Notice(deliveryMessage(status, title, hubName, owner), false))
        }
    }

    fun forgetGuest(link: String) {
        guestRepository.forget(link)
        // If the forgotten link is the current destination, it is cleared through setDestination,
        // which also resets the limit.
        if ((destination.value as? GuestDestination)?.link == link) setDestination(null)
    }

    fun buildRequest(): PrintRequest? {
        // Source kinds by ordinal: image, photobooth, template, text, history.
        val request = when (sourceKindValue().ordinal) {
            0 -> {
                val image = imageSource.image.value
                PrintRequest(image?.name ?: "Image", imageSource.rows.value, null, false)
            }
            1 -> {
                val photos = photoBooth.getResults()
                // A photo count of null is treated as 0, so the "Photo strip" title is used only
                // for two or more photos.
                val title = if ((photos?.size ?: 0) > 1) "Photo strip" else "Photobooth"
                PrintRequest(title, photoBooth.rows.value, null, false)
            }
            2 -> {
                val template = templateState.selectedDrawing.value
                PrintRequest(template?.name ?: "Template", templateState.drawingItems.value, null, false)
            }
            3 -> {
                // The title is the first non-blank line of the markdown.
                var title: String? = null
                for (block in MarkdownDocument(markdown).blocks) {
                    val spans = when (block) {
                        is HeadingBlock -> block.spans
                        is ParagraphBlock -> block.spans
                        is ChecklistBlock -> block.spans
                        is ListItemBlock -> block.spans
                        is CodeBlock -> listOf(StyledRun(block.text, StyleFlags.NONE))
                        // Rules and blank lines can never supply a title.
                        RuleBlock, BlankBlock -> continue
                    }
                    // Only tabs and space separators are trimmed.
                    val line = spans.joinToString("") { it.text }
                        .trim { it == '\t' || Character.getType(it) == Character.SPACE_SEPARATOR.toInt() }
                    if (line.isEmpty()) continue
                    // Length is counted in textUnits rather than chars. For example, a 45-unit
                    // line becomes 39 units plus an ellipsis, which is 40 in all.
                    val units = textUnits(line)
                    title = if (units.size > 40) units.take(39).joinToString("") + "\u2026" else line
                    break
                }
                PrintRequest(title ?: "Text", textRows.value, null, false)
            }
            4 -> {
                val entry = findSession()
                if (entry != null) {
                    val target = entry.target
                    val destination: Destination? = if (target != null) {
                        val key = target.key
                        // For example, the key "hub:s1/p1" gives a HubDestination with id "s1/p1"
                        // and the stored label.
                        if (key.startsWith("hub:")) {
                            HubDestination(key.removePrefix("hub:"), target.label, null)
                        } else if (key.startsWith("guest:")) {
                            // For example, "guest:L/x" splits into ["L", "x"]; without a slash the
                            // second part is null. The destination is kept only while link L is
                            // still known.
                            val parts = key.removePrefix("guest:").split("/", limit = 2)
                            if (guestRepository.find(parts[0]) != null) {
                                GuestDestination(parts[0], parts.getOrNull(1))
                            } else {
                                null
                            }
                        } else {
                            // Any other key is treated as a printer address. It is kept only if
                            // the resolver finds that printer, and then the found printer's
                            // address is used.
                            resolver.find(PrinterDestination(key))?.let { PrinterDestination(it.address) }
                        }
                    } else {
                        null
                    }
                    PrintRequest(entry.title, sessionRows.value, destination, true)
                } else {
                    null
                }
            }
            else -> null
        }
        // A request whose source produced no rows becomes null, so nothing empty is offered for
        // printing.
        return request?.takeIf { it.rows.isNotEmpty() }
    }

    fun sourceKindValue(): SourceKind = sourceKind.value

    fun recentHubsList(): List<HubDestination> = recentHubs.value

    fun findSession(): HistoryEntry? =
        sessions.value.firstOrNull { it.id == selectedEntryId.value } ?: sessions.value.lastOrNull()

    fun currentFontSize(): TextSize {
        val name = textSizeName
        // An unknown or stale stored name falls back to medium.
        return TextSize.entries.firstOrNull { it.key == name } ?: TextSize.medium
    }

    suspend fun refreshGuestLinks() {
        // pruneExpired returns the links it removed. Each one appears in the notice below, joined
        // by "and".
        val endedLinks = guestRepository.pruneExpired()
        val guest = destination.value as? GuestDestination
        // The current destination is cleared when it is a guest link that the repository no longer
        // finds.
        if (guest?.let { guestRepository.find(it.link) } == null && destination.value is GuestDestination) setDestination(null)
        // This runs even when nothing was cleared, because a remaining guest link's used length
        // may have changed.
        updateLimit()
        if (endedLinks.isNotEmpty()) postMessage(Notice("The guest link ${endedLinks.joinToString(" and ")} has ended, and is forgotten.", false))
    }

    suspend fun refreshHubLinks() {
        val account = hubAccount
        account.getAccount() ?: return
        // Without a session, or if listing fails, the method returns quietly and leaves the
        // statuses and recent hubs as they are.
        val links = runCatching { account.searchPeople("") }.getOrNull() ?: return
        val me = account.getAccount()?.id
        // Keyed by "space/printer", the same form as a hub destination's id.
        val current = links.flatMap { space ->
            space.printers.map { printer -> "${space.id}/${printer.id}" to (space to printer) }
        }.toMap()
        // Only printers that report a status get an entry in the map.
        hubStatuses.value = current.mapNotNull { (key, pair) ->
            pair.second.status?.let { key to it }
        }.toMap()
        val updated = recentHubsList().map { hub ->
            val (space, printer) = current[hub.id] ?: return@map hub
            hub.copy(name = space.displayName(printer, me), online = printer.online)
        }
        // Preferences are written only when a name or online flag actually changed.
        if (updated != recentHubsList()) {
            recentHubs.value = updated
            prefs.edit().putString(
                "recentHub",
                json.encodeToString(ListSerializer(HubDestination.serializer()), recentHubsList())
            ).apply()
        }
    }

    fun rememberRecentHub(hub: HubDestination) {
        // A null online flag on the new hub inherits the one stored for the same id.
        val online = hub.online ?: recentHubsList().firstOrNull { it.id == hub.id }?.online
        // The hub moves to the front, any entry with the same id is dropped, and the list is
        // capped at five. For example, remembering C in [A,B,C,D,E] gives [C,A,B,D,E], and
        // remembering F gives [F,A,B,C,D].
        val updated = (listOf(hub.copy(online = online)) +
            recentHubsList().filter { it.id != hub.id }).take(5)
        recentHubs.value = updated
        prefs.edit().putString(
            "recentHub",
            json.encodeToString(ListSerializer(HubDestination.serializer()), recentHubsList())
        ).apply()
    }

    /**
     * A hub's limit is 8000 rows minus the footer height, or minus 51 when there is no footer; a
     * footer 100 high leaves 7900. A guest link gets its remaining length. Unknown guest links and
     * every other destination get 8000.
     */
    fun limitFor(destination: Destination?): Int = when (destination) {
        is HubDestination -> 8000 - (templateState.templatesState.value?.footerRows ?: 51)
        is GuestDestination -> guestRepository.find(destination.link)?.let { it.maxLength - it.usedLength } ?: 8000
        else -> 8000
    }

    suspend fun sendToHub(printout: Printout, hub: HubDestination): Boolean {
        // This check runs before anything is recorded, so an oversized printout leaves no history
        // entry.
        if (printout.rows.size > limitFor(hub)) {
            postMessage(Notice("Couldn't send ${printout.title}: with the hub's footer, it would be longer than 1 m.", true))
            return false
        }
        var sent: Pair<String?, DeliveryStatus>? = null
        try {
            val outcome = historyStore.record(
                printout,
                HistoryTarget("hub:" + hub.id, hub.name),
                simulate,
                HubRoute
            ) {
                // The send happens inside the history record block, and its result is captured in
                // sent for use after recording.
                sent = hubAccount.print(SharedHelpers.encodeRowsAsPng(1, printout.rows), printout.title, hub.id)
            }
            rememberRecentHub(hub)
            val hubName = hub.name
            val delivery = sent
            // A notice is posted for a real delivery result. Any other case, including a simulated
            // record, posts the kept-in-History notice below.
            if (outcome != PrintMode.simulated && delivery != null) {
                postMessage(Notice(deliveryMessage(delivery.second, printout.title, hubName, "their"), false))
                val deliveryId = delivery.first
                // Status is polled only when the hub returned a delivery id.
                if (deliveryId != null) {
                    trackDelivery(printout.title, hubName, "their") { hubAccount.printStatus(deliveryId) }
                }
                return true
            }
            postMessage(Notice("Simulated ${printout.title} to $hubName: kept in History, not sent.", false))
            lastPrinted.value = SimulatedPrint(printout)
            return true
        } catch (e: Exception) {
            postMessage(Notice("Couldn't send ${printout.title}. ${e.message ?: e}", true))
            return false
        }
    }

    fun postMessage(notice: Notice?) { messageState.value = notice }
    fun setBusy(b: Boolean) { busy.value = b }
    fun setPrinting(b: Boolean) { printing.value = b }

    suspend fun advancePhases(printout: Printout, destination: Destination?): Boolean {
        // Any old notice is cleared first, so the only notice left afterwards describes this
        // print.
        postMessage(null)
        setPrinting(true)
        onPrinting(true)
        try {
            when (destination) {
                is HubDestination -> return sendToHub(printout, destination)
                is GuestDestination -> return guestRepository.send(this, printout, destination)
                else -> {
                    val printer = resolver.find(destination)
                    // The foreground service starts only for real prints to a printer the resolver
                    // found. The finally block stops it on every path, including the hub and guest
                    // branches.
                    // A printer not connected fails at once, and a service stopped before it is in
                    // the foreground would take the app down with it.
                    if (!simulate && printer?.isConnected() == true) {
                        // Failing to start the foreground service does not stop the print.
                        try {
                            context.startForegroundService(Intent(context, PrintService::class.java).putExtra("title", printout.title))
                        } catch (_: Throwable) {
                        }
                    }
                    // At eight rows per millimetre, 1000 rows gives "125 mm", and 1004 rows
                    // (125.5) rounds to "126 mm".
                    val length = (printout.rows.size / dotsPerMm.toDouble()).roundToInt().toString() + " mm"
                    // The printer's name is added only when more than one printer is known.
                    val partial = if (printer != null && resolver.state().printers.size > 1) " on ${printer.name}" else ""
                    return try {
                        val target = printer?.let { HistoryTarget(it.address, it.name) }
                        val outcome = historyStore.record(printout, target, simulate, PrinterRoute) {
                            printerManager.print(destination, printout)
                        }
                        val notice = if (outcome == PrintMode.simulated) {
                            lastPrinted.value = SimulatedPrint(printout)
                            Notice("Simulated ${printout.title}$partial, $length: kept in History, not printed.", false)
                        } else {
                            Notice("Printed ${printout.title}$partial, $length.", false)
                        }
                        postMessage(notice)
                        true
                    } catch (t: Exception) {
                        // A PrinterException's message is shown as it is; other exceptions fall
                        // back to their string form when they have no message.
                        val message = if (t is PrinterException) t.message else t.message ?: t.toString()
                        postMessage(Notice("Couldn't print ${printout.title}. $message", true))
                        false
                    }
                }
            }
        } finally {
            setPrinting(false)
            onPrinting(false)
            PrintService.stop(context)
        }
    }

    companion object {
        /**
         * This is the same eight-per-millimetre figure that advancePhases divides by when it
         * reports print length.
         */
        const val dotsPerMm: Byte = 8

        /**
         * The result is true when the build fingerprint, hardware or product name contains the
         * listed markers. It only serves as the default for simulate.
         */
        val isEmulator: Boolean = Build.FINGERPRINT.contains("generic") ||
            Build.HARDWARE.contains("ranchu") ||
            Build.PRODUCT.contains("sdk")
    }
}
