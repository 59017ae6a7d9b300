package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Hub templates against the template service stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest {
    static final String CATALOG = "{\"maxRows\":8000,\"footerRows\":60,\"templates\":["
            + "{\"id\":\"todo\",\"name\":\"To do\",\"about\":\"A list for the week\",\"shuffle\":\"Shuffle\","
            + "\"fields\":[{\"key\":\"title\",\"label\":\"Title:\",\"kind\":\"text\",\"maxLength\":20,\"placeholder\":\"What for?\"},"
            + "{\"key\":\"count\",\"label\":\"Count\",\"kind\":\"number\",\"min\":0,\"max\":10},"
            + "{\"key\":\"week\",\"label\":\"Week\",\"kind\":\"week\"}],"
            + "\"defaults\":{\"title\":\"Chores\",\"count\":3}},"
            + "{\"id\":\"map\",\"name\":\"Map\",\"about\":\"Where\",\"fields\":[{\"key\":\"at\",\"label\":\"At\",\"kind\":\"place\"}],\"defaults\":{}}]}";

    HubStandIn hub;
    TemplateStandIn service;
    Context context;
    /**
     * Dispatchers.Main runs on the Robolectric main looper, so nothing launched in this scope
     * moves until that looper is idled.
     */
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

    @Before
    public void setUp() {
        hub = new HubStandIn(0);
        // The service gets the hub and the parsed catalog before the hub starts.
        service = new TemplateStandIn(hub, JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(CATALOG)));
        hub.start();
        System.setProperty("templates.address", hub.getAddress());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        hub.stop();
        System.clearProperty("templates.address");
    }

    /**
     * runBlocking runs one suspend call to completion and returns its value; callers pass view
     * model functions as lambdas.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Runs the main looper until the view model's load has finished. */
    static void settle(TemplateViewModel vm, int draws, TemplateStandIn service) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            Integer done = service.getDraws().get("todo");
            if (done != null && done >= draws && !vm.isLoading().getValue()) return;
            Thread.sleep(10);
        }
    }

    static int black(Object row) {
        int n = 0;
        // Masking with 255 stops a negative byte from widening with 24 sign bits: byte -1 counts
        // as 8 set bits, not 32.
        for (byte b : ((RowBits) row).bits) n += Integer.bitCount(b & 255);
        return n;
    }

    @Test
    public void fetchesCachesChoosesSavesAndDecodes() throws Exception {
        TemplateViewModel vm = new TemplateViewModel(context, scope);
        // Nothing is set before the first reload.
        assertNull(vm.getTemplatesState().getValue());
        run((s, c) -> vm.reloadTemplates(c));
        TemplateCatalog catalog = vm.getTemplatesState().getValue();
        assertEquals(60, catalog.footerRows);
        // The cache holds the response exactly as the service sent it.
        assertEquals(CATALOG, new String(Files.readAllBytes(new File(context.getFilesDir(), "templates.json").toPath())));
        // The map's field kind is unknown to the app, so only the list shows, and it is chosen.
        assertEquals(1, vm.getVisibleTemplates().size());
        assertEquals("todo", vm.getSelectedName().getValue());
        settle(vm, 1, service);
        TemplateInfo drawn = vm.getSelectedDrawing().getValue();
        assertEquals("To do", drawn.name);
        // The drawn info names the template and offers 4 choices for its week field.
        assertEquals(4, drawn.choices.get("week").size());
        List<?> rows = vm.getDrawingItems().getValue();
        TemplateField count = catalog.templates.get(0).fields.get(1);
        // The label "Title:" reaches the field's title without its colon.
        assertEquals("Title", catalog.templates.get(0).fields.get(0).title);
        // The count band: 3 of 0..10 fills 3/10 of each of its rows.
        assertEquals(3 * 384 / 10, black(rows.get(8 + 16 + 4)));

        vm.saveValue(JsonElementKt.JsonPrimitive(7), count);
        // The saved value is stored as JSON under "templateValues" at once, before any redraw.
        assertTrue(context.getSharedPreferences("tinyrip", 0).getString("templateValues", "").contains("\"count\":7"));
        // The looper clock moves on 250 ms before the wait for the second draw.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle(vm, 2, service);
        assertEquals(2, (int) service.getDraws().get("todo"));
        // 7 * 384 / 10 = 2688 / 10 = 268 bits on the same row.
        assertEquals(7 * 384 / 10, black(vm.getDrawingItems().getValue().get(8 + 16 + 4)));
        assertNull(vm.getErrorState().getValue());
    }

    /** In the running app the Template tab shows the cached catalog's template and its fields; a new value draws again. */
    @Test
    public void templateTabShowsFieldsAndRedrawsOnAChange() throws Exception {
        // The cache is written before the activity starts, so the tab has a catalog from the
        // start.
        Files.write(new File(context.getFilesDir(), "templates.json").toPath(), CATALOG.getBytes());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TemplateViewModel vm = activity.viewModel.getTemplateState();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Template"));
        ShadowLooper.idleMainLooper();
        for (String text : new String[]{"To do", "A list for the week", "Title", "Week"}) assertNotNull(text, root.find(text));
        settle(vm, 1, service);
        // The next draw expected is one past the count seen now.
        int draws = service.getDraws().get("todo") + 1;
        // The title is cut to its 20 characters before it is saved.
        assertTrue(root.change("What for?", "Groceries for the whole week"));
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        settle(vm, draws, service);
        assertEquals(draws, (int) service.getDraws().get("todo"));
        // The stored text keeps only the first 20 characters.
        assertEquals("Groceries for the wh", vm.getStoredValue(vm.getVisibleTemplates().get(0).fields.get(0)).getContent());
        ShadowLooper.idleMainLooper();
        // Rows divided by 8 and rounded give the millimetres shown, so 1000 rows read "125 mm".
        long mm = Math.round(vm.getDrawingItems().getValue().size() / 8.0);
        assertNotNull(root.dump(), root.find(mm + " mm. Drawn for " + java.time.LocalDate.now()));
        // Another week picked in the week's dropdown is saved for its field.
        java.time.LocalDate next = java.time.LocalDate.now().plusWeeks(1);
        // The dropdown opens from its current label, today's ISO week number; the next week is
        // then picked from it.
        assertTrue(root.click("Week " + java.time.LocalDate.now().get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        ShadowLooper.idleMainLooper();
        assertTrue(root.click("Week " + next.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)));
        // The stored value is the week-based year, "-W" and a two-digit week, so week 3 is kept as
        // "…-W03".
        assertEquals(String.format("%d-W%02d", next.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR), next.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)),
                vm.getStoredValue(vm.getVisibleTemplates().get(0).fields.get(2)).getContent());
    }

    @Test
    public void brokenCachedCatalogFallsBackToNone() throws Exception {
        // The truncated JSON cannot be parsed, so the model starts with no catalog rather than
        // failing.
        Files.write(new File(context.getFilesDir(), "templates.json").toPath(), "{\"templates\":[".getBytes());
        TemplateViewModel vm = new TemplateViewModel(context, scope);
        assertNull(vm.getTemplatesState().getValue());
        // The reload then fetches from the service, and the one visible template appears.
        run((s, c) -> vm.reloadTemplates(c));
        assertEquals(1, vm.getVisibleTemplates().size());
    }

    @Test
    public void failedReloadKeepsTheOldCatalogWithItsError() throws Exception {
        TemplateViewModel vm = new TemplateViewModel(context, scope);
        run((s, c) -> vm.reloadTemplates(c));
        TemplateCatalog old = vm.getTemplatesState().getValue();
        hub.stop();
        // The hub is down, so this reload fails.
        run((s, c) -> vm.reloadTemplates(c));
        // The very same catalog instance stays in place, with the error message alongside it.
        assertSame(old, vm.getTemplatesState().getValue());
        assertEquals("Couldn't reach the Snipkit hub, which draws the templates. Are you online?", vm.getErrorState().getValue());
    }

    /** Without a cached catalog and with the service down, the tab says so; "Try Again" reloads once it is up. */
    @Test
    public void emptyTemplateTabRetries() throws Exception {
        // Opening and closing a server socket leaves a local port with nothing listening, so
        // fetches there fail.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        System.setProperty("templates.address", "http://localhost:" + closed.getLocalPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TemplateViewModel vm = activity.viewModel.getTemplateState();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Template"));
        // Waits up to 500 passes of about 10 ms for the error to be set.
        for (int i = 0; i < 500 && vm.getErrorState().getValue() == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
        ShadowLooper.idleMainLooper();
        for (String text : new String[]{"No Templates", vm.getErrorState().getValue(), "Try Again"}) assertNotNull(root.dump(), root.find(text));
        // The property points back at the running hub before the click, so the retry can reach it.
        System.setProperty("templates.address", hub.getAddress());
        assertTrue(root.click("Try Again"));
        // Waits the same way for the catalog's template name to appear.
        for (int i = 0; i < 500 && root.find("To do") == null; i++) { ShadowLooper.idleMainLooper(); Thread.sleep(10); }
        assertNotNull(root.dump(), root.find("To do"));
    }
}
