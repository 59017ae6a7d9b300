/*
 * Tests HistoryStore and HistoryCodec on a temporary folder, and the History panel through the
 * activity. Prints are recorded by running the suspending record under runBlocking. The store's
 * flow lists entries newest first, and each entry has its own file beside history.json. On reload,
 * an entry whose file is missing is dropped, and an entry whose picture copies another's is folded
 * into it. Further tests cap the history at one hundred entries, refuse entries with no title, and
 * drive reprint, share, delete and clear from the composed UI with simulated printing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Each test gets a fresh folder, so stores never see each other's files.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds an 8-row printout with 48-byte (384-bit) rows. The seed's low byte goes at index i
     * and its next byte at 47 − i, so different seeds give different bits. For seed 1000 (0x03E8),
     * row 0 has bits[0] = (byte) 0xE8 and bits[47] = 3.
     */
    private static Printout printout(String title, int seed) {
        List<RowBits> rows = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            byte[] bits = new byte[48];
            bits[i] = (byte) seed;
            bits[47 - i] = (byte) (seed >> 8);
            rows.add(new RowBits(bits));
        }
        return new Printout(title, SourceKind.Text, rows);
    }

    /**
     * Runs the suspending record to completion on the test thread and returns its PrintMode. Every
     * call uses the same target and a Printed outcome, and the callback ignores its argument.
     */
    private static PrintMode record(HistoryStore store, Printout p, boolean simulate) throws Exception {
        return (PrintMode) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> store.record(p, new HistoryTarget("AA:BB", "Cat"), simulate, PrintOutcomePrinted.INSTANCE, c -> Unit.INSTANCE, cont));
    }

    @Test
    public void keepsPrintsAndReloadsThem() throws Exception {
        File dir = tmp.newFolder("History");
        HistoryStore store = new HistoryStore(dir);
        // Both calls pass PrintOutcomePrinted, yet only the simulate flag decides the mode
        // returned. The simulated entry is also stored with a Simulated outcome.
        assertSame(PrintMode.printed, record(store, printout("List", 1), false));
        assertSame(PrintMode.simulated, record(store, printout("Cat", 2), true));
        List<HistoryEntry> entries = store.getHistoryEntriesFlow().getValue();
        assertEquals(2, entries.size());
        // Newest first: the second record sits at index 0.
        HistoryEntry cat = entries.get(0), list = entries.get(1);
        assertEquals("Cat", cat.title);
        assertSame(PrintOutcomeSimulated.INSTANCE, cat.outcome);
        assertSame(PrintOutcomePrinted.INSTANCE, list.outcome);
        // rows counts the printout's 8 rows, and bytes equals the length of the entry's file.
        assertEquals(8, list.rows);
        assertTrue(store.fileFor(cat).isFile());
        assertEquals(list.bytes, store.fileFor(list).length());
        File index = new File(dir, "history.json");
        // The index file is history.json. Read back through the codec, it holds both entries with
        // their target key.
        List<HistoryEntry> kept = HistoryCodec.parseJobs(new String(Files.readAllBytes(index.toPath()), "UTF-8"));
        assertEquals(2, kept.size());
        assertEquals("AA:BB", kept.get(1).target.key);

        // The cat picture is gone, and a second entry shows the list picture again.
        assertTrue(store.fileFor(cat).delete());
        // A hand-made entry with times 3 is added to the index without the store's help. Its file
        // is a byte copy of the list entry's picture.
        HistoryEntry again = new HistoryEntry(UUID.randomUUID(), Instant.parse("2026-01-02T03:04:05Z"), "List again",
                SourceKind.History, null, 8, list.bytes, PrintOutcomeSent.INSTANCE, null, 3);
        Files.copy(store.fileFor(list).toPath(), store.fileFor(again).toPath());
        kept.add(again);
        Files.write(index.toPath(), HistoryCodec.encodeJobs(kept).getBytes("UTF-8"));

        // Loading drops the cat entry, whose file was deleted. It folds the copy into the list
        // entry, adding its 3 times to the list's 1 for a total of 4. It then removes the copy's
        // file and rewrites the index with a single entry.
        HistoryStore reloaded = new HistoryStore(dir);
        List<HistoryEntry> now = reloaded.getHistoryEntriesFlow().getValue();
        assertEquals(1, now.size());
        assertEquals(list.id, now.get(0).id);
        assertEquals(Integer.valueOf(4), now.get(0).times);
        assertFalse(reloaded.fileFor(again).exists());
        assertEquals(1, HistoryCodec.parseJobs(new String(Files.readAllBytes(index.toPath()), "UTF-8")).size());
    }

    @Test
    public void keepsTheNewestHundred() throws Exception {
        // Records 101 simulated prints. Seeds 1000 to 1100 keep every picture distinct, because a
        // repeat of the same picture is counted on an existing entry rather than added.
        HistoryStore store = new HistoryStore(tmp.newFolder("History"));
        record(store, printout("first", 1000), true);
        HistoryEntry first = store.getHistoryEntriesFlow().getValue().get(0);
        for (int i = 1; i <= 100; i++) record(store, printout("print " + i, 1000 + i), true);
        List<HistoryEntry> entries = store.getHistoryEntriesFlow().getValue();
        assertEquals(100, entries.size());
        assertEquals("print 100", entries.get(0).title);
        assertEquals("print 1", entries.get(99).title);
        // The oldest entry falls off at the 101st record, and its file is deleted with it.
        assertFalse(store.fileFor(first).exists());
    }

    @Test
    public void parseJobsRefusesAnAbsentOrNullField() {
        // Every field except title, written as one entry's JSON body without its braces.
        String entry = "\"id\":\"0F0E0D0C-0B0A-0908-0706-050403020100\",\"date\":\"2026-01-02T03:04:05Z\",\"source\":\"text\","
                + "\"rows\":8,\"bytes\":90,\"outcome\":{\"printed\":{}}";
        // With a title added the entry parses, so the two failures below can come only from the
        // title.
        assertEquals(1, HistoryCodec.parseJobs("[{" + entry + ",\"title\":\"List\"}]").size());
        // An absent title and a JSON null title raise the same HistoryFormatException. fail(json)
        // is reached only if parsing accepted the entry.
        for (String json : new String[] {"[{" + entry + "}]", "[{" + entry + ",\"title\":null}]"}) {
            try {
                HistoryCodec.parseJobs(json);
                fail(json);
            } catch (HistoryFormatException e) {
                assertEquals("An entry has no title", e.getMessage());
            }
        }
    }

    /** The History tab lists a print; selecting it and pressing Print reprints it, Share… offers it, Delete removes it, Clear History… all. */
    @Test
    public void historyPanelReprintsAndDeletes() {
        // The preference is committed before the activity starts, so the Print below takes the
        // simulated path.
        RuntimeEnvironment.getApplication().getSharedPreferences("tinyrip", 0).edit().putBoolean("simulate", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        // Each click or change is followed by idling the main looper, so composition and
        // view-model work settle before the next step.
        root.click("Text");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        root.change("Markdown", "# Errands\n- [ ] Stamps");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        root.click("Print");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("History"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The newest session is the Errands print just made.
        HistoryEntry entry = activity.viewModel.getSessions().getValue().get(0);
        // The entry shown is the one offered for printing, before any click.
        assertEquals("Errands", activity.viewModel.buildRequest().title);
        // The list row is found by the text PrintUtil.describePrint gives the entry.
        assertTrue(root.click(PrintUtil.describePrint(entry)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Print"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The same image again is kept as one entry printed twice.
        assertTrue(root.click(PrintUtil.describePrint(entry) + ", 2 times"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Share… offers the entry's PNG to other apps.
        assertTrue(root.click("Share…"));
        Intent chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/png", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        assertTrue(root.click("Delete"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.getSessions().getValue().isEmpty());
        // Delete removes the entry's file as well as its row, and its title is no longer on
        // screen.
        assertFalse(activity.viewModel.historyStore.fileFor(entry).exists());
        assertNull(root.find("Errands"));
        // Clear History… asks first; Cancel keeps the prints, Delete All empties the list.
        for (String step : new String[] {"Text", "Print", "History", "Clear History…", "Cancel"}) {
            assertTrue(step, root.click(step));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // After Cancel the question is gone. The next Clear History… shows it again while the list
        // still holds the one print.
        assertNull(root.find("Delete all 1 prints?"));
        assertTrue(root.click("Clear History…"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewModel.getSessions().getValue().size());
        assertNotNull(root.find("Delete all 1 prints?"));
        assertTrue(root.click("Delete All"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.viewModel.getSessions().getValue().isEmpty());
        assertNull(root.find("Delete all 1 prints?"));
        assertNotNull(root.find("More"));
    }
}
