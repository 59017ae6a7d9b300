/*
 * Tests the hub account and guest links against HubStandIn, a local hub server started for each
 * test whose address is published as the hub.address system property. setUp installs the keystore
 * and adds one person with a printer, and that person is the one the browser signs in as. It also
 * builds a HubAccount over a SecretFile. Tests complete sign-in by fetching the authorize page
 * themselves and feeding its 302 Location back. Suspending calls run through runBlocking, and UI
 * checks poll the composed tree while advancing the main looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import org.robolectric.RuntimeEnvironment;

/** The hub account and guest links against the hub stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * All five are rebuilt in setUp before each test. The first person and that person's printer
     * are the ones every test starts with.
     */
    HubStandIn hub;
    SecretFile secrets;
    HubAccount account;
    HubStandIn.Person ada;
    HubStandIn.Printer kitchen;

    @Before
    public void setUp() {
        // Installed before any SecretFile is built, because SecretFile keeps its secrets under the
        // keystore.
        KeystoreStandIn.Companion.install();
        hub = new HubStandIn(0).start();
        System.setProperty("hub.address", hub.getAddress());
        ada = hub.addPerson("Ada Lovelace");
        kitchen = hub.addPrinter(ada.getId(), "Kitchen", "a Mac", true, false);
        // Any sign-in through the authorize page completes as this person.
        hub.setBrowserPerson(ada.getId());
        // Kept in the app's no-backup files folder, which the first test scans for plain tokens.
        secrets = new SecretFile(new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "secrets"));
        // Later checks build a second HubAccount over the same secrets, with null as the second
        // argument, to see what was stored.
        account = new HubAccount(secrets, "https://hub.example");
    }

    @After
    public void tearDown() {
        hub.stop();
        // Cleared so the property does not carry over to a later test after this server has
        // stopped.
        System.clearProperty("hub.address");
    }

    /**
     * Bridges Kotlin suspend calls: the lambda gets the continuation, and runBlocking waits on the
     * test thread for its value.
     */
    static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The browser: opens the authorize page at the stand-in and hands the redirect back. */
    void signIn() throws Exception {
        // signIn waits on the PKCE answer. Redirects are not followed, so the 302 stays visible
        // and its Location can be handed to that answer.
        run((scope, c) -> account.signIn(uri -> {
            try {
                HttpURLConnection page = (HttpURLConnection) new URL(hub.getAddress() + uri.getPath() + "?" + uri.getEncodedQuery()).openConnection();
                page.setInstanceFollowRedirects(false);
                assertEquals(302, page.getResponseCode());
                account.getPkce().getAnswer().complete(Uri.parse(page.getHeaderField("Location")));
            } catch (Exception e) {
                // Checked exceptions are rethrown unchecked, because the launcher is a Kotlin
                // function type.
                throw new RuntimeException(e);
            }
            return Unit.INSTANCE;
        }, c));
    }

    /**
     * A blank 1-bit image, 384 wide and rows tall, as PNG bytes. The guest test prints 200 rows
     * and expects 200 used on the link.
     */
    static byte[] png(int rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(384, rows, BufferedImage.TYPE_BYTE_BINARY), "png", out);
        return out.toByteArray();
    }

    @Test
    public void signInSearchPrintReadStatusAndDeleteTheAccount() throws Exception {
        // A second person with a printer of their own, for the search and print steps.
        HubStandIn.Person bob = hub.addPerson("Bob Hope");
        HubStandIn.Printer desk = hub.addPrinter(bob.getId(), "Desk", "a board", true, false);
        signIn();
        assertEquals("Ada Lovelace", account.getAccount().getName());
        // The tokens are kept encrypted: a new start finds the session, and no file holds a token in plain.
        assertEquals(ada.getId(), new HubAccount(secrets, null).getAccount().getId());
        // Each stored file is read as ISO-8859-1, which maps every byte to one char. A token
        // stored as plain bytes would therefore show up as a substring.
        for (File kept : new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "secrets").listFiles()) {
            for (String token : hub.getRefreshTokens().keySet()) assertFalse(new String(java.nio.file.Files.readAllBytes(kept.toPath()), "ISO-8859-1").contains(token));
        }

        // A lowercase fragment of the name finds exactly the second person, with that person's
        // printer.
        List<Person> people = run((scope, c) -> account.searchPeople("bob", c));
        assertEquals(1, people.size());
        assertEquals("Desk", people.get(0).getPrinters().get(0).getName());
        // On the print screen, "Someone Else…" looks Bob up as his name is typed; his printer is picked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Someone Else\u2026"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        root.change("Name", "bob");
        // The lookup runs as the name is typed, so the row is awaited. If it never appears, the
        // tree dump becomes the failure message.
        assertTrue(root.dump(), waitFor(root, "Bob Hope's Desk"));
        assertTrue(root.click("Bob Hope's Desk"));
        // The picked printer becomes a HubDestination whose id is the printer's key.
        assertEquals(desk.getKey(), ((HubDestination) activity.viewModel.getDestination().getValue()).getId());

        // Print sends the text there and keeps it in History; the notice follows its delivery.
        assertTrue(root.click("Text"));
        assertTrue(waitFor(root, "Markdown"));
        assertTrue(root.change("Markdown", "# Note"));
        // Print is pressed once the note's rows are made and shown.
        for (int i = 0; i < 500 && !"Note".equals(activity.viewModel.buildRequest().title); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(root.click("Print"));
        // The notice says it was sent, then what its one status check found (printed, once the hub's agent was quick).
        String sent = "Sent Note to Bob Hope's Desk.", printed = "Printed Note on Bob Hope's Desk.";
        for (int i = 0; i < 500 && root.find(sent) == null && root.find(printed) == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // Either notice passes, since the hub may already report the print as done at the one
        // status check.
        assertTrue(root.dump(), root.find(sent) != null || root.find(printed) != null);
        // The hub received the print for the chosen printer, and History holds one session.
        assertEquals(desk.getKey(), hub.getPrints().get(0).getPrinter());
        assertEquals(1, activity.viewModel.getSessions().getValue().size());

        // Deleting the account clears it in memory, removes the person on the hub, and clears the
        // stored session.
        assertTrue(run((scope, c) -> account.deleteAccount(c)));
        assertNull(account.getAccount());
        assertNull(hub.getPeople().get(ada.getId()));
        assertNull(new HubAccount(secrets, null).getAccount());
    }

    /** More › Settings: Sign In… opens the hub's page, the redirect back signs in (coming back without it ends the sign-in); Sign Out signs out; an Auth Tab's result signs in. */
    @Test
    public void signInAndOutFromSettings() throws Exception {
        // The controller is kept so the test can pause, resume and deliver a new intent to the
        // activity.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        for (String step : new String[] {"More", "Sign In\u2026"}) {
            assertTrue(step, root.click(step));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Back from the Custom Tab without the redirect, the sign-in ends; Sign In… starts it again.
        assertTrue(activity.viewModel.hubAccount.getSigningIn().getValue());
        assertNotNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // Pause then resume returns to the app with no redirect, so the signing-in flag drops.
        controller.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.viewModel.hubAccount.getSigningIn().getValue());
        assertTrue(root.click("Sign In\u2026"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The started page is fetched directly. Its 302 Location is then delivered as a VIEW
        // intent, as the browser would deliver the redirect.
        Uri page = Shadows.shadowOf(activity).getNextStartedActivity().getData();
        HttpURLConnection browser = (HttpURLConnection) new URL(page.toString()).openConnection();
        browser.setInstanceFollowRedirects(false);
        controller.newIntent(new android.content.Intent("android.intent.action.VIEW", Uri.parse(browser.getHeaderField("Location"))));
        assertTrue(root.dump(), waitFor(root, "Signed in to the hub as Ada Lovelace."));
        assertTrue(root.click("Sign Out"));
        assertTrue(root.dump(), waitFor(root, "Sign In\u2026"));
        // Sign Out also removes the stored session, so a fresh HubAccount finds none.
        assertNull(new HubAccount(secrets, null).getAccount());
        // With a browser that offers Auth Tabs, the page opens in one and the tab's result signs in.
        ShadowPackageManager packages = Shadows.shadowOf(activity.getPackageManager());
        ComponentName browse = new ComponentName("org.example.browser", "org.example.browser.Browse");
        ComponentName tabs = new ComponentName("org.example.browser", "org.example.browser.Tabs");
        IntentFilter web = new IntentFilter(android.content.Intent.ACTION_VIEW);
        web.addDataScheme("http");
        IntentFilter authTabs = new IntentFilter("android.support.customtabs.action.CustomTabsService");
        authTabs.addCategory("androidx.browser.auth.category.AuthTab");
        packages.addActivityIfNotPresent(browse);
        packages.addIntentFilterForActivity(browse, web);
        packages.addServiceIfNotPresent(tabs);
        packages.addIntentFilterForService(tabs, authTabs);
        assertTrue(root.click("Sign In\u2026"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult tab = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(tab.intent.getBooleanExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", false));
        browser = (HttpURLConnection) new URL(tab.intent.getData().toString()).openConnection();
        browser.setInstanceFollowRedirects(false);
        // The redirect comes back as the result intent's data, not as a new intent.
        Shadows.shadowOf(activity).receiveResult(tab.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(Uri.parse(browser.getHeaderField("Location"))));
        assertTrue(root.dump(), waitFor(root, "Signed in to the hub as Ada Lovelace."));
    }

    /**
     * Polls up to 500 times, each round sleeping 20 ms and advancing the looper 20 ms. The last
     * lookup after the loop decides the result.
     */
    static boolean waitFor(LayoutNode root, String text) throws InterruptedException {
        for (int i = 0; i < 500 && root.find(text) == null; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        return root.find(text) != null;
    }

    @Test
    public void aRefusedTokenRefreshesOnceThenSignsOut() throws Exception {
        signIn();
        // Once the person is disconnected, the search is refused. The account refreshes once, is
        // refused again, and signs out with this message.
        hub.disconnect(ada.getId());
        try {
            run((scope, c) -> account.searchPeople("", c));
            fail();
        } catch (HubException e) {
            assertEquals("Sign in to the TinyRip hub to print on printers there.", e.getMessage());
        }
        // Exactly one refresh_token grant reached the hub.
        assertEquals(Integer.valueOf(1), hub.getTokenRequests().get("refresh_token"));
        assertNull(account.getAccount());
        assertNull(new HubAccount(secrets, null).getAccount());
    }

    @Test
    public void printThroughAGuestLink() throws Exception {
        // A link to the kitchen printer ending a minute from now; the remaining arguments are
        // passed as given.
        HubStandIn.GuestLink shared = hub.addGuestLink(ada.getId(), Arrays.asList(kitchen.getKey()), System.currentTimeMillis() + 60000, 2400, false);
        // The link opened in the app shows its invitation; Print on It keeps it and makes it the destination.
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new android.content.Intent("android.intent.action.VIEW", Uri.parse("https://hub.example/guest/" + shared.getCode()))).setup();
        MainActivity activity = controller.get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.dump(), waitFor(root, "Print on It"));
        assertNotNull(root.find("Up to 30 cm a print, and only the print is sent."));
        assertTrue(root.click("Print on It"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(root.find("Print on It"));
        assertNotNull(root.find("Ada Lovelace's Kitchen"));
        // A fresh GuestRepository over the same secrets finds the link, which shows that Print on
        // It stored it.
        GuestLink link = new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null).find(shared.getCode());
        // The destination pairs the link's code with the id of its first printer.
        assertEquals(new GuestDestination(shared.getCode(), link.getPrinters().get(0).getId()), activity.viewModel.getDestination().getValue());
        byte[] image = png(200);
        GuestRepository guests = new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null);
        // Prints 200 rows directly through the repository, and the hub answers with state sent.
        Pair<String, DeliveryStatus> sent = run((scope, c) -> guests.print(link, kitchen.getKey(), image, "Note", "Bob", c));
        assertEquals("sent", sent.getSecond().getState());
        // The used length becomes the 200 rows printed and is persisted, since a fresh repository
        // sees it.
        assertEquals(200, new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null).find(shared.getCode()).getUsedLength());
        // More › Settings forgets it.
        assertTrue(root.click("More"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Forget Link"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Forget Link removes the stored link and also clears the destination that used it.
        assertNull(new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null).find(shared.getCode()));
        assertNull(activity.viewModel.getDestination().getValue());
    }

    @Test
    public void guestLinksPastTheirEndArePruned() throws Exception {
        long now = System.currentTimeMillis();
        GuestRepository guests = new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null);
        // Three links: one already a second past its end and two a minute ahead. Each is
        // registered on the hub and kept locally.
        for (long until : new long[]{now - 1000, now + 60000, now + 60000}) {
            HubStandIn.GuestLink shared = hub.addGuestLink(ada.getId(), Arrays.asList(kitchen.getKey()), until, 2400, false);
            guests.keep(new GuestLink(shared.getCode(), "Ada Lovelace", until, 2400, 0, false, Arrays.asList(), null));
        }
        List<GuestLink> kept = guests.getLinks().getValue();
        // The owner ended the third link on the hub before its time.
        hub.getGuestLinks().remove(kept.get(2).getCode());
        List<String> ended = run((scope, c) -> guests.pruneExpired(c));
        assertEquals(Arrays.asList(kept.get(0).getCode(), kept.get(2).getCode()), ended);
        // The "Print on:" card says these are gone.
        assertEquals(ended, guests.getEnded().getValue());
        // Only the second link remains, as a fresh repository loading from the secrets shows.
        assertEquals(Arrays.asList(kept.get(1).getCode()),
                new GuestRepository(RuntimeEnvironment.getApplication(), secrets, null).getLinks().getValue().stream().map(GuestLink::getCode).collect(java.util.stream.Collectors.toList()));
    }
}
