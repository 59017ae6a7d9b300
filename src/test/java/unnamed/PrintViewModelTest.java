/*
 * Robolectric tests run PrintViewModel.advancePhases through runBlocking, then check three things:
 * the notice and last-printed state it leaves, the history store, and whether PrintService was
 * started and stopped. setUp installs the keystore companion, starts a HubStandIn and puts its
 * address in the "hub.address" system property. tearDown stops the hub and clears the property, so
 * each test has its own hub. Each test fixes the "simulate" preference through model() before the
 * view model exists. Bluetooth cases then swap in a hand-made ManagerState printer list before
 * printing, and guest cases set up people, printers and links on the hub first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import au.fabs.tinyrip.PrintService;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The print view model: advancePhases' rules, and the hub rules it keeps. */
@RunWith(RobolectricTestRunner.class)
public class PrintViewModelTest {
    Application app;
    ShadowApplication shadow;
    HubStandIn hub;

    @Before
    public void setUp() {
        KeystoreStandIn.Companion.install();
        hub = new HubStandIn(0).start();
        // The property is set before any view model is built, and tearDown clears it so no later
        // test reaches this hub.
        System.setProperty("hub.address", hub.getAddress());
        app = RuntimeEnvironment.getApplication();
        shadow = shadowOf(app);
    }

    @After
    public void tearDown() {
        hub.stop();
        System.clearProperty("hub.address");
    }

    PrintViewModel model(boolean simulate) {
        // commit() writes synchronously, so the flag is stored before the view model on the next
        // line is constructed.
        app.getSharedPreferences("tinyrip", 0).edit().putBoolean("simulate", simulate).commit();
        PrintViewModel vm = new PrintViewModel(app);
        // Idling the main looper runs whatever the constructor posted there. The pruning notice in
        // aGuestLinkPastItsEndIsPrunedWithANotice is read straight after this call.
        shadowOf(Looper.getMainLooper()).idle();
        return vm;
    }

    /**
     * Builds a Text printout titled "Note" of `rows` empty rows; at 8 rows to the millimetre, 1000
     * rows read as 125 mm.
     */
    static Printout note(int rows) {
        return new Printout("Note", SourceKind.Text, Collections.nCopies(rows, RowBits.EMPTY));
    }

    static boolean print(PrintViewModel vm, Printout pw, Destination destination) throws InterruptedException {
        // runBlocking drives the suspend advancePhases to completion on this thread and hands back
        // its Boolean, true when the print went through.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.advancePhases(pw, destination, c));
    }

    boolean stopped() {
        // Takes the next recorded service stop; the check passes only when one exists and it names
        // PrintService.
        Intent stop = shadow.getNextStoppedService();
        return stop != null && stop.getComponent().getClassName().equals(PrintService.class.getName());
    }

    @Test
    public void aSimulatedPrintStartsNoServiceAndReadsItsLength() throws Exception {
        PrintViewModel vm = model(true);
        // Even to a found printer, a simulation keeps nothing in the foreground.
        ManagerState state = vm.getPrinterStatus().getValue();
        PrinterStatus found = new PrinterStatus("12:34:56:78:9A:BC", "Stand-in", ConnectionState.ready, null, 0, 0, -1, -1, false);
        // Only the printer list is replaced; the bluetooth and kept values are carried over from
        // the current state.
        vm.getPrinterStatus().setValue(new ManagerState(state.getBluetooth(), state.getKept(), Arrays.asList(found), false, null));
        assertTrue(print(vm, note(1000), new BluetoothId(found.getAddress())));
        // 1000 rows at 8 per millimetre give the 125 mm in the notice.
        assertEquals(new Notice("Simulated Note, 125 mm: kept in History, not printed.", false), vm.getMessageState().getValue());
        // The simulated printout is still recorded as the last print, with all 1000 rows.
        assertEquals(1000, vm.getLastPrinted().getValue().printout.rows.size());
        assertNull(shadow.getNextStartedService());
        assertTrue(stopped());
    }

    @Test
    public void onlyARealPrintToAFoundPrinterStartsTheService() throws Exception {
        PrintViewModel vm = model(false);
        // No printer is known: nothing to keep in the foreground.
        print(vm, note(8), null);
        assertNull(shadow.getNextStartedService());
        // Though no service was started, a PrintService stop is still recorded once the print
        // ends.
        assertTrue(stopped());

        ManagerState state = vm.getPrinterStatus().getValue();
        // A found printer that isn't connected fails at once, with no service.
        PrinterStatus found = new PrinterStatus("12:34:56:78:9A:BC", "Stand-in", ConnectionState.connecting, null, 0, 0, -1, -1, false);
        vm.getPrinterStatus().setValue(new ManagerState(state.getBluetooth(), state.getKept(), Arrays.asList(found), false, null));
        assertEquals(false, print(vm, note(8), new BluetoothId(found.getAddress())));
        assertNull(shadow.getNextStartedService());
        assertEquals(new Notice("Couldn't print Note. The printer isn't connected.", true), vm.getMessageState().getValue());
        assertTrue(stopped());

        // Same address, now in the ready state: this is the case that starts the service, even
        // though the print still fails below.
        PrinterStatus ready = new PrinterStatus(found.getAddress(), "Stand-in", ConnectionState.ready, null, 0, 0, -1, -1, false);
        vm.getPrinterStatus().setValue(new ManagerState(state.getBluetooth(), state.getKept(), Arrays.asList(ready), false, null));
        assertEquals(false, print(vm, note(8), new BluetoothId(found.getAddress())));
        Intent start = shadow.getNextStartedService();
        assertEquals(PrintService.class.getName(), start.getComponent().getClassName());
        // The printout's title reaches the service in the "title" extra.
        assertEquals("Note", start.getStringExtra("title"));
        // The print failed, and the service is stopped all the same.
        assertTrue(stopped());
        assertEquals(new Notice("Couldn't print Note. The printer isn't connected.", true), vm.getMessageState().getValue());
    }

    @Test
    public void anOversizedPrintoutToAHubIsRefusedBeforeAnythingIsRecorded() throws Exception {
        PrintViewModel vm = model(false);
        // 8000 rows are 1000 mm, exactly 1 m before any footer, so the hub's footer rows push the
        // printout over the limit.
        assertEquals(false, print(vm, note(8000), new HubDestination("ada/kitchen", "Ada's Kitchen", null)));
        assertEquals(new Notice("Couldn't send Note: with the hub's footer, it would be longer than 1 m.", true), vm.getMessageState().getValue());
        // The refusal comes before recording, so the history store is still empty.
        assertTrue(vm.historyStore.getHistoryEntriesFlow().getValue().isEmpty());
        assertTrue(stopped());
    }

    @Test
    public void aPrintoutGoesThroughAGuestLinkAsAPicture() throws Exception {
        HubStandIn.Person ada = hub.addPerson("Ada Lovelace");
        String kitchen = hub.addPrinter(ada.getId(), "Kitchen", "a Mac", true, false).getKey();
        // The link covers only the Kitchen printer, lasts one minute from now and allows 2400
        // rows.
        HubStandIn.GuestLink shared = hub.addGuestLink(ada.getId(), Arrays.asList(kitchen), System.currentTimeMillis() + 60000, 2400, false);
        PrintViewModel vm = model(false);
        // open() fetches the link by its code, and keep() stores the result in the repository the
        // view model prints through.
        vm.guestRepository.keep(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.guestRepository.open(shared.getCode(), c)));
        GuestDestination destination = new GuestDestination(shared.getCode(), kitchen);
        vm.setDestination(destination);
        vm.setGuestName("Bob");
        assertTrue(print(vm, note(8), destination));
        assertEquals(new Notice("Sent Note to Ada Lovelace's Kitchen.", false), vm.getMessageState().getValue());
        // Exactly the 8 rows sent are counted against the link.
        assertEquals(8, vm.guestRepository.find(shared.getCode()).getUsedLength());
        // The print says who it is from, and a template may now draw only what the link has left.
        assertEquals("Bob", hub.getPrints().get(0).getSignedAs());
        // 2400 - 8 = 2392 rows remain for a template.
        assertEquals(2400 - 8, vm.getTemplateState().getSizeLimit());
    }

    @Test
    public void aGuestLinkPastItsEndIsPrunedWithANotice() throws Exception {
        // The link ended one second ago.
        long until = System.currentTimeMillis() - 1000;
        HubStandIn.Person ada = hub.addPerson("Ada Lovelace");
        HubStandIn.GuestLink shared = hub.addGuestLink(ada.getId(), Arrays.asList(hub.addPrinter(ada.getId(), "Kitchen", "a Mac", true, false).getKey()), until, 2400, false);
        SecretFile secrets = new SecretFile(new File(app.getNoBackupFilesDir(), "secrets"));
        // A separate GuestRepository over the same secrets file keeps the ended link before the
        // view model exists, so the model finds it when built.
        new GuestRepository(app, secrets, null).keep(new GuestLink(shared.getCode(), "Ada Lovelace", until, 2400, 0, false, Arrays.asList(), null));
        // The saved destination points at that link, so the model must clear it as well.
        app.getSharedPreferences("tinyrip", 0).edit().putString("destination",
                kotlinx.serialization.json.Json.Default.encodeToString(Destination.Companion.serializer(), new GuestDestination(shared.getCode(), null))).commit();

        PrintViewModel vm = model(false);
        // The notice names the link's code and says it is forgotten.
        assertEquals(new Notice("The guest link " + shared.getCode() + " has ended, and is forgotten.", false), vm.getMessageState().getValue());
        assertNull(vm.getDestination().getValue());
        assertTrue(vm.guestLinks.getValue().isEmpty());
    }
}
