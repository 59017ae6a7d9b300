/*
 * Robolectric tests exercise Bluetooth printing against BlePrinterStandIn. They cover scanning and
 * keeping a printer, printing rows in order, retrying failed connects, dropping a connection after
 * unanswered polls, failing on no paper, the kept-printer JSON format, and the settings screens of
 * the running MainActivity. setUp grants the scan and connect permissions, enables the shadow
 * adapter and builds a supervisor scope on the main dispatcher. Coroutine work therefore moves
 * only while a test idles the main looper, which until() does in small steps with short real
 * sleeps between them. connect() and print() work with a lone PrintController for the lower-level
 * tests; the rest go through PrinterManager or the activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Bluetooth printers, against the stand-in printer (stubs/unnamed/BlePrinterStandIn.kt). */
@RunWith(RobolectricTestRunner.class)
public class PrintersTest {
    private Application app;
    private CoroutineScope scope;
    private BlePrinterStandIn printer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both runtime permissions are granted up front, as scanning and connecting need them.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // With a SupervisorJob, a child that fails, such as the out-of-paper print, does not
        // cancel the scope. Dispatchers.Main runs on the Robolectric main looper.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain()));
        printer = new BlePrinterStandIn("12:34:56:78:9A:BC", "Stand-in");
    }

    /** Runs the main looper, its clock 2.5 times as fast as real time, until the condition holds. */
    static void until(BooleanSupplier condition) {
        // Each pass moves the looper clock 10 ms and sleeps 4 ms, so the clock runs 10 / 4 = 2.5
        // times as fast; 6000 passes allow 60 s of looper time, about 24 s of sleep.
        for (int i = 0; i < 6000 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(4);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A condition that never held fails the test here rather than letting it continue.
        assertTrue(condition.getAsBoolean());
    }

    private PrintController connect() {
        PrintController controller = new PrintController(printer.getAddress(), printer.getName(), 60, false, app, scope);
        // The state is set before the loop launches, and the wait below ends only once ConnectLoop
        // moves it to ready; the job is stored on the controller.
        controller.state = ConnectionState.connecting;
        controller.workJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectLoop((byte) 1, controller, printer.getDevice()));
        until(() -> controller.state == ConnectionState.ready);
        return controller;
    }

    private Deferred<Unit> print(PrintController controller, List<RowBits> rows) {
        // async keeps a thrown failure inside the Deferred, where tests read it with
        // getCompletionExceptionOrNull.
        return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> controller.print(rows, c));
    }

    static List<RowBits> rows(int count) {
        List<RowBits> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each row is 48 bytes, 384 bits, with one bit set: row i sets bit i % 8 of byte i %
            // 48, so row 9 puts 2 into byte 9. Rows differ up to 48 of them, which lets printed
            // order be checked.
            byte[] bits = new byte[48];
            bits[i % 48] = (byte) (1 << (i % 8));
            rows.add(new RowBits(bits));
        }
        return rows;
    }

    /** The job: the scan hears the stand-in, it is kept, and a print's rows reach it in order. */
    @Test
    public void scanFindsThePrinterKeepsItAndPrintsRows() {
        PrinterManager manager = new PrinterManager(app, new PrinterPrefs(app.getSharedPreferences("printers", 0)), false);
        printer.advertise(-50);
        // The wait needs three things: the printer kept, a controller made for its address, and
        // that controller connected.
        manager.discover();
        until(() -> !manager.kept.printers.isEmpty() && manager.printers.get(printer.getAddress()) != null
                && ((PrintController) manager.printers.get(printer.getAddress())).isConnected());
        assertEquals(printer.getAddress(), manager.stateHolder.getValue().getPrinters().get(0).getAddress());
        // The kept list is stored under "keptPrinters", so the address appears in the saved
        // string.
        assertTrue(app.getSharedPreferences("printers", 0).getString("keptPrinters", "").contains(printer.getAddress()));

        List<RowBits> rows = rows(20);
        Printout printout = new Printout("Test", SourceKind.Text, rows);
        Deferred<Unit> job = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> PrinterManagerPrintKt.print(manager, null, printout, c));
        until(job::isCompleted);
        // A null exception means the print finished without failing.
        assertEquals(null, job.getCompletionExceptionOrNull());
        assertEquals(20, printer.getPrinted().size());
        for (int i = 0; i < 20; i++) {
            // Every row arrived byte for byte, in the order it was sent.
            assertTrue(java.util.Arrays.equals(rows.get(i).bits, printer.getPrinted().get(i)));
        }
    }

    /** The "Print on:" card in the running app lists the kept printer the scan found; a click picks it; Settings feeds, renames, adds, makes default and forgets. */
    @Test
    public void printOnCardListsTheFoundPrinterAndPicksIt() {
        printer.advertise(-50);
        // setup() takes the activity through resume. Its Compose root is the first child of the
        // content view, and nodes are then found and clicked by their text.
        au.fabs.tinyrip.MainActivity activity = org.robolectric.Robolectric.buildActivity(au.fabs.tinyrip.MainActivity.class).setup().get();
        androidx.compose.ui.node.LayoutNode root = ((androidx.compose.ui.platform.ComposeView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        // With no printer kept, nothing is looked for until More › Settings › Add Printer.
        until(() -> root.find("No printer on this phone yet. Add one under More \u203a Settings.") != null);
        // Each label is clicked in turn, idling after it so the next label is on screen before it
        // is looked for.
        for (String step : new String[] {"More", "Add Printer", "More"}) {
            assertTrue(step, root.click(step));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        until(() -> !activity.viewModel.getPrinterStatus().getValue().getPrinters().isEmpty());
        String name = activity.viewModel.getPrinterStatus().getValue().getPrinters().get(0).name;
        until(() -> root.find(name) != null);
        // The name follows "Print on:" in the text order, which places it on that card.
        assertTrue(root.texts().indexOf("Print on:") < root.texts().indexOf(name));
        assertTrue(root.click(name));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Clicking the name sets a BluetoothId destination for that printer's address.
        assertEquals(new BluetoothId(printer.getAddress()), activity.viewModel.getDestination().getValue());
        // More › Settings: Feed Paper feeds the kept printer's paper, a new name renames it, Forget forgets it.
        int paper = printer.getPaperRows();
        assertTrue(root.click("More"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Feed Paper"));
        until(() -> printer.getPaperRows() < paper);
        // Lighter When Hot, switched off, reaches the kept printer.
        root.find("Lighter When Hot").parent.children.stream().filter(n -> n.onValueChange != null).findFirst().get().onValueChange.invoke(false);
        // The switch's change reaches the controller the manager holds, whose autoDensity flag
        // turns false.
        until(() -> !((PrintController) activity.viewModel.getPrinterManager().printers.get(printer.getAddress())).autoDensity);
        // Typing into "Printer name" renames the kept entry at once; no extra idling is needed.
        assertTrue(root.change("Printer name", "Kitchen"));
        assertEquals("Kitchen", activity.viewModel.getPrinterManager().kept.printers.get(0).name);
        // Add Printer keeps a second printer heard nearby, and Make Default puts it first.
        BlePrinterStandIn second = new BlePrinterStandIn("12:34:56:78:9A:BD", "Second");
        second.advertise(-40);
        assertTrue(root.click("Add Printer"));
        // Waits both for the second kept printer and for the Make Default button it brings.
        until(() -> activity.viewModel.getPrinterManager().kept.printers.size() == 2 && root.find("Make Default") != null);
        assertTrue(root.click("Make Default"));
        // The second printer now heads the kept list.
        assertEquals(second.getAddress(), activity.viewModel.getPrinterManager().kept.printers.get(0).address);
        // Forgotten printers stay forgotten while they are still nearby.
        assertTrue(root.click("Forget"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // One Forget for each kept printer, idling between the two clicks.
        assertTrue(root.click("Forget"));
        until(() -> root.find("Forget") == null);
        // 20 s of looper time pass while both printers still advertise, and neither is kept again.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(activity.viewModel.getPrinterManager().kept.printers.isEmpty());
    }

    @Test
    public void status133IsRetriedOnConnect() {
        // Two connects fail before one succeeds, so 2 + 1 = 3 attempts happen inside connect()'s
        // wait.
        printer.setFailingConnects(2);
        connect();
        assertEquals(3, printer.getConnects());
    }

    @Test
    public void twoUnansweredPollsDisconnectAndReconnect() {
        PrinterManager manager = new PrinterManager(app, new PrinterPrefs(app.getSharedPreferences("printers", 0)), false);
        printer.advertise(-50);
        manager.discover();
        until(() -> manager.printers.get(printer.getAddress()) != null
                && ((PrintController) manager.printers.get(printer.getAddress())).isConnected());
        PrintController controller = (PrintController) manager.printers.get(printer.getAddress());
        printer.setAnswering(false);
        // Status queries are counted only from when answering stops, so earlier polls are left
        // out.
        long before = printer.getReceived().stream().filter(p -> p.command == StatusQuery.command).count();
        until(() -> controller.state != ConnectionState.ready);
        long polls = printer.getReceived().stream().filter(p -> p.command == StatusQuery.command).count() - before;
        // Exactly two unanswered polls pass before the controller leaves ready.
        assertEquals(2, polls);
        printer.setAnswering(true);
        int connects = printer.getConnects();
        // Once answering resumes, a new connect attempt is made and the same controller connects
        // again.
        until(() -> printer.getConnects() > connects && controller.isConnected());
    }

    @Test
    public void outOfPaperFailsThePrintWithItsMessage() {
        PrintController controller = connect();
        // With no paper left, the print must fail with the printer's own message.
        printer.setPaperRows(0);
        Deferred<Unit> job = print(controller, rows(3));
        until(job::isCompleted);
        assertEquals("The printer is out of paper.", job.getCompletionExceptionOrNull().getMessage());
        // Nothing was printed.
        assertTrue(printer.getPrinted().isEmpty());
        // The status is asked first, so no row was sent.
        assertEquals(0, printer.getReceived().stream().filter(p -> p.command == RowCommand.command).count());
    }

    @Test
    public void keptPrintersRoundTripWithTheDefaultFirst() {
        // AA comes first in the stored list, but defaultID names BB. BB also has kind "screen"; AA
        // has no kind.
        String stored = "{\"printers\":[{\"id\":\"AA\",\"name\":\"One\",\"intensity\":60},"
                + "{\"id\":\"BB\",\"name\":\"Two\",\"intensity\":80,\"kind\":\"screen\"}],\"defaultID\":\"BB\"}";
        KeptPrintersSerializer codec = new KeptPrintersSerializer((byte) 0);
        KeptPrinters kept = (KeptPrinters) Json.Default.decodeFromString(codec, stored);
        // Decoding, encoding and decoding again checks that the format survives a full round trip.
        KeptPrinters again = (KeptPrinters) Json.Default.decodeFromString(codec, Json.Default.encodeToString(codec, kept));
        assertEquals(2, again.printers.size());
        // The default moves to the front after decoding.
        assertEquals("BB", again.printers.get(0).address);
        // The stored kind "screen" reads back as PrinterKind.virtual.
        assertEquals(PrinterKind.virtual, again.printers.get(0).kind);
        assertEquals(80, again.printers.get(0).intensity);
        assertEquals("AA", again.printers.get(1).address);
    }
}
