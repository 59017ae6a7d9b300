/*
 * Keeps the remembered Bluetooth printers, a connection controller for each, and the scanner that
 * finds printers. It publishes a combined state and a rolling log as flows. The constructor loads
 * the remembered printers from shared preferences, builds and wires one controller per printer,
 * and connects the watcher and scanner through dispatchers aimed at bluetoothChanged, heard and
 * record. stateFlow changes only through publishState, so every change to state, printers or the
 * active controller has to be followed by it. updateScan uses enabled, the Bluetooth state and
 * isIdle to decide whether the scanner should run.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class PrinterManager {
    public final Context context;
    public final BluetoothWatcher bluetoothMonitor;
    /**
     * Cancelled and set to null by resetConnections.
     */
    public Job discoveryJob;
    /**
     * A controller kept outside the printers map. Its status is published separately, it counts in
     * isIdle's connecting check, and it is stopped and cleared on Bluetooth failure.
     */
    public PrintController activePrinter;
    public BluetoothState state;
    public boolean enabled;
    /**
     * Taken from printerList.discovering at construction. When true, isIdle returns true unless some
     * controller is connecting.
     */
    public boolean discovering;
    public boolean simulated;
    public final KeptPrinters kept;
    public final PrinterPrefs storage;
    public final CoroutineScope scope;
    /**
     * Addresses of the kept printers; resetConnections clears its heard list.
     */
    public final AddressRegistry printerList;

    public final Json json;
    public final KeptPrintersSerializer keptSerializer;
    /**
     * Maps each kept printer's address to its PrintController.
     */
    public final HashMap printers;
    public final PrinterScanner scanner;
    public final HashMap heardPrinters;
    /**
     * Cleared each time a new scan starts.
     */
    public final HashSet ignoredAddresses;
    public Job retryJob;
    public final MutableStateFlow<ManagerState> stateFlow;
    /**
     * Holds the log lines written by appendLog. It starts empty and is capped at 500 lines.
     */
    public final MutableStateFlow logFlow;
    public final StateFlow<ManagerState> stateHolder;
    public final StateFlow logHolder;
    public final TaggedFunction selectHandler;
    public final TaggedFunction forgetHandler;
    public final TaggedAction renameHandler;
    public final TaggedFunction testHandler;

    public static final long SCAN_TIMEOUT;
    public static final int UNSET;

    public PrinterManager(Context context, PrinterPrefs storage, boolean simulated) {
        this.storage = storage;
        // Holding the application context instead of the caller's keeps the manager independent of
        // the caller's lifecycle.
        this.context = context.getApplicationContext();
        CompletableJob parent = SupervisorKt.SupervisorJob((Job) null);
        this.scope = CoroutineScopeKt.CoroutineScope(parent.plus(Dispatchers.getMain()));
        this.keptSerializer = new KeptPrintersSerializer((byte) 0);
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
        this.state = BluetoothIdle.INSTANCE;
        Object initialKept;
        try {
            initialKept = this.storage.value.getString("keptPrinters", null);
        }
        catch(Throwable error) {
            initialKept = new Result.Failure(error);
        }

        // A read failure is treated like a missing value, so the manager starts with an empty
        // list.
        String keptJson = (String) (!(initialKept instanceof Result.Failure) ? initialKept : null);

        KeptPrinters initialList;
        if(keptJson == null) {
            initialList = new KeptPrinters();
        }
        else {
            Object decoded;
            try {
                // A decoding failure is logged as a warning and replaced by an empty KeptPrinters,
                // so corrupt storage never stops construction.
                decoded = (KeptPrinters)this.json.decodeFromString(this.keptSerializer, keptJson);
            }
            catch(Throwable error) {
                decoded = new Result.Failure(error);
            }

            Throwable exception = decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null;
            if(exception != null) {
                Log.w("TinyRip", "Couldn't read the kept printers: " + exception.getMessage());
                decoded = new KeptPrinters();
            }
            initialList = (KeptPrinters) decoded;
        }

        this.kept = initialList;
        this.printers = new HashMap();

        ArrayList keptList = this.kept.toList();
        ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(keptList, 10));
        for(Object entry: keptList) {
            addresses.add(((KeptPrinter) entry).address);
        }

        this.printerList = new AddressRegistry(addresses);
        this.discovering = this.printerList.discovering;

        // printers is still empty here, so the first state has no statuses. The publishState call
        // at the end of the constructor republishes once controllers exist.
        this.stateFlow = StateFlowKt.MutableStateFlow(this.buildState());
        this.logFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.stateHolder = FlowKt.asStateFlow(this.stateFlow);
        this.logHolder = FlowKt.asStateFlow(this.logFlow);

        // Must be set before the controller loop below, because each controller is built with it.
        this.simulated = simulated;

        this.selectHandler = new TaggedFunction((byte) 11);
        this.forgetHandler = new TaggedFunction((byte) 12);
        this.renameHandler = new TaggedAction((byte) 27);
        this.testHandler = new TaggedFunction((byte) 13);
        this.bluetoothMonitor = new BluetoothWatcher(Objects.requireNonNull(this.context),
                new CallbackDispatcher(1, this, PrinterManager.class, "bluetoothChanged", "bluetoothChanged(Lexample/tinyrip/bluetooth/Bluetooth;)V", 0, (byte) 6));
        // The scanner takes the watcher, so the watcher has to be built first.
        this.scanner = new PrinterScanner(this.bluetoothMonitor, this.scope, new CallbackDispatcher(1, this, PrinterManager.class, "heard", "heard(Lexample/tinyrip/bluetooth/HeardPrinter;)V", 0, (byte) 7),
                new CallbackDispatcher(1, this, PrinterManager.class, "record", "record(Ljava/lang/String;)V", 0, (byte) 8));
        this.heardPrinters = new HashMap();
        this.ignoredAddresses = new HashSet();

        for(Object entry: this.kept.toList()) {
            KeptPrinter keptPrinter = (KeptPrinter) entry;
            PrintController printer = new PrintController(keptPrinter.address, keptPrinter.name, keptPrinter.intensity, this.simulated, Objects.requireNonNull(this.context), this.scope);
            // Each controller is wired before it is stored, so every callback it fires already
            // reaches this manager.
            this.wirePrinter(printer);
            this.printers.put(keptPrinter.address, printer);
        }

        // Scanning goes on while the manager lives; updateScan also needs Bluetooth on.
        this.enabled = true;
        this.publishState();
    }

    public final void setState(BluetoothState newState) {
        // Repeating the current state does nothing: no publish and no scan update.
        if(newState.equals(this.state)) {
            return;
        }
        // Turning on is the only transition that re-evaluates scanning.
        if(newState.equals(BluetoothOn.INSTANCE)) {
            this.state = newState;
            this.publishState();
            this.updateScan();
            return;
        }
        if(newState.equals(BluetoothIdle.INSTANCE)) {
            this.state = newState;
            this.publishState();
            return;
        }
        if(!(newState instanceof BluetoothFailure)) {
            throw new NoWhenBranchMatchedException();
        }

        BluetoothFailure failure = (BluetoothFailure) newState;
        // On failure, discovery is cancelled, the scanner stopped, and every controller plus the
        // active one stopped before the active one is cleared. The message is logged and the
        // failure stored before publishing, so the published state carries the failure.
        this.resetConnections();
        this.scanner.stop();
        Iterator iter = this.printers.values().iterator();
        while(true) {
            if(!iter.hasNext()) {
                break;
            }
            ((PrintController) iter.next()).stopWork();
        }

        PrintController active = this.activePrinter;
        if(active != null) {
            active.stopWork();
        }

        this.activePrinter = null;
        this.appendLog(failure.message);
        this.state = failure;
        this.publishState();
    }

    public final void connectDevice(BluetoothDevice device, String name, PrintController printer) {
        // Only a searching controller moves on. It publishes twice: first with the name in
        // lastMessage while still searching, then as connecting. The connection loop runs as its
        // workJob.
        if(printer.state == ConnectionState.searching) {
            printer.lastMessage = name;
            printer.publishState();
            printer.state = ConnectionState.connecting;
            printer.publishState();
            printer.workJob = BuildersKt.launch(printer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectLoop((byte) 1, printer, device));
        }

        // Always runs. A controller that is now connecting makes isIdle false, so a running
        // scanner is stopped.
        this.updateScan();
    }

    public final void wirePrinter(PrintController printer) {
        // Routes each controller's log, readiness, timer, mode and send/reply events back to this
        // manager.
        printer.logger = new BoundCallback(this, printer, (byte) 22);
        printer.readyListeners = new CallbackDispatcher(1, this, PrinterManager.class, "ready", "ready(Lexample/tinyrip/bluetooth/PrinterConnection;)V", 0, (byte) 5);
        printer.retry = new PolygonPredicate(this, (byte) 14);
        printer.modeListener = new ManagerCallback(this, (byte) 1);
        printer.sendLogger = new ViewEventHandler(this, (byte) 0);
        printer.replyLogger = new ViewEventHandler(this, (byte) 1);
    }

    public final void publishState() {
        this.stateFlow.setValue(this.buildState());
    }

    public final void appendLog(String message) {
        Log.i("TinyRip", message);
        MutableStateFlow flow = this.logFlow;
        List lines = CollectionsKt.plus((Collection)flow.getValue(), message);
        List trimmed = lines;
        // Only the most recent 500 lines are kept
        if(lines.size() > 500) {
            int size = trimmed.size();
            if(500 >= size) {
                trimmed = CollectionsKt.toList(trimmed);
            }
            else {
                // Example: 500 stored lines plus one new line give 501. The last 500 are copied,
                // from index 1 to 500, which drops the oldest. Lists with random access are copied
                // by index; other lists use an iterator that starts at size minus 500.
                ArrayList last = new ArrayList(500);
                if(trimmed instanceof RandomAccess) {
                    for(int i = size - 500; i < size; i++) {
                        last.add(trimmed.get(i));
                    }
                }
                else {
                    Iterator iterator = trimmed.listIterator(size - 500);
                    while(iterator.hasNext()) {
                        last.add(iterator.next());
                    }
                }
                trimmed = last;
            }
        }

        flow.setValue(trimmed);
    }

    public final void savePrinters() {
        try {
            // Written with the same codec and under the same key the constructor reads. A failure
            // is logged instead of thrown, and the state is published either way.
            String encoded = this.json.encodeToString(this.keptSerializer, this.kept);
            this.storage.value.edit().putString("keptPrinters", encoded).apply();
        }
        catch(Exception exception) {
            appendLog("Couldn't save the printers: " + exception.getMessage());
        }

        this.publishState();
    }

    /**
     * Returns false if any controller, the active one included, is connecting. Otherwise it
     * returns true while discovering. Otherwise, it returns true only when some mapped controller
     * is searching and none is paused, and false when the map is empty.
     */
    public final boolean isIdle() {
        HashMap printers = this.printers;
        Collection values = printers.values();
        Collection active;
        if(this.activePrinter != null) {
            active = CollectionsKt.listOf(this.activePrinter);
        }
        else {
            active = CollectionsKt.emptyList();
        }

        Collection connections = CollectionsKt.plus(active, values);
        if(!connections.isEmpty()) {
            Iterator iterator = connections.iterator();
            while(true) {
                if(iterator.hasNext()) {
                    PrintController connection = (PrintController)iterator.next();
                    if(connection.state == ConnectionState.connecting) {
                        return false;
                    }

                    continue;
                }

                break;
            }
        }

        if(this.discovering) {
            return true;
        }

        // Scan only while some printer is searching and none is paused
        Collection searchValues = printers.values();
        if(!searchValues.isEmpty()) {
            Iterator searchIterator = searchValues.iterator();
            while(true) {
                if(searchIterator.hasNext()) {
                    if(((PrintController)searchIterator.next()).state != ConnectionState.searching) {
                        continue;
                    }

                    break;
                }

                return false;
            }

            // Example: controllers A searching and B paused give false; A searching alone gives
            // true.
            Collection pauseValues = printers.values();
            if(!pauseValues.isEmpty()) {
                Iterator pauseIterator = pauseValues.iterator();
                while(pauseIterator.hasNext()) {
                    if(((PrintController)pauseIterator.next()).paused) {
                        return false;
                    }
                }

                return true;
            }

            return true;
        }

        return false;
    }

    public final ManagerState buildState() {
        PrinterStatus status;
        BluetoothState current = this.state;
        // The published list is a new KeptPrinters filled with the current items, not kept itself.
        KeptPrinters published = new KeptPrinters();
        published.printers.addAll(this.kept.printers);

        ArrayList keptList = this.kept.toList();
        ArrayList statuses = new ArrayList();
        // Only kept printers whose controller exists and has a statusScope add a status. Others
        // are skipped, so the statuses list can be shorter than the printer list.
        for(Object entry: keptList) {
            status = null;
            PrintController connection = (PrintController)this.printers.get(((KeptPrinter)entry).address);
            if(connection != null) {
                StateFlow statusFlow = connection.statusScope;
                if(statusFlow != null) {
                    status = (PrinterStatus)statusFlow.getValue();
                }
            }

            if(status != null) {
                statuses.add(status);
            }
        }

        boolean discovering = this.discovering;
        status = null;
        // The active printer's status, or null when there is no active printer or it has no
        // statusScope.
        if(this.activePrinter != null) {
            StateFlow activeStatusFlow = this.activePrinter.statusScope;
            if(activeStatusFlow != null) {
                status = (PrinterStatus)activeStatusFlow.getValue();
            }
        }

        return new ManagerState(current, published, statuses, discovering, status);
    }

    /**
     * Cancels discovery and forgets heard printers and matched addresses. Controllers and the
     * scanner are left alone.
     */
    public final void resetConnections() {
        Job job = this.discoveryJob;
        if(job != null) {
            job.cancel((java.util.concurrent.CancellationException) null);
        }

        this.discoveryJob = null;
        this.heardPrinters.clear();
        this.printerList.heard.clear();
    }

    /** Add Printer: looks for printers nearby, and the strongest one heard is kept. */
    public final void discover() {
        this.printerList.discovering = true;
        this.discovering = true;
        this.publishState();
        this.updateScan();
    }

    public final void updateScan() {
        // Does nothing unless scanning is enabled and Bluetooth is on.
        if(this.enabled && Intrinsics.areEqual(this.state, BluetoothOn.INSTANCE)) {
            if(this.isIdle()) {
                // A scan starts only when the scanner is neither active nor holding a job. Ignored
                // addresses are cleared first, and if start fails, nothing is logged.
                if(!this.scanner.active && this.scanner.job == null) {
                    this.ignoredAddresses.clear();
                    if(!this.scanner.start()) {
                        return;
                    }

                    this.appendLog("Looking for " + CollectionsKt.joinToString(PrinterModels.ALL, " or ", "", "", -1, "...", null));
                }

                return;
            }

            // When not idle, a scanner that is active or holding a job is stopped; otherwise
            // nothing happens.
            if(!this.scanner.active && this.scanner.job == null) {
                return;
            }

            this.scanner.stop();
        }
    }

    static {
        UNSET = 0;
        // Five seconds.
        SCAN_TIMEOUT = java.util.concurrent.TimeUnit.SECONDS.toMillis(5);
    }
}
