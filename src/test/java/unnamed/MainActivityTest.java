/*
 * Robolectric tests that start MainActivity and drive its Compose screen through the root
 * LayoutNode of the ComposeView: they click labelled nodes, change fields and idle the main looper
 * so posted work and recomposition run, then read the view model's state or the composed nodes.
 * Intents reach the app either at build time or through newIntent on a running activity, covering
 * a shared picture and a sign-in redirect. Waits for asynchronous results are bounded polling
 * loops that sleep and advance the looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import org.robolectric.android.controller.ActivityController;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainActivityStartsAndShowsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // AppLauncher.screen gives the screen's shown text, so this checks that the Photo Booth
        // entry is composed at launch.
        assertTrue(AppLauncher.screen(activity).contains("Photo Booth"));
    }

    /** A person prints a checklist from the Text tab: types it, presses Print (simulated), reads the notice and sees the paper. */
    @Test
    public void printsATextChecklistFromTheScreen() throws InterruptedException {
        // commit() writes synchronously, so the simulate setting is stored before the activity is
        // built; the notice checked below says the print was kept in History, not printed.
        RuntimeEnvironment.getApplication().getSharedPreferences("tinyrip", 0).edit().putBoolean("simulate", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first child of the content view is the ComposeView, and its root LayoutNode is the
        // tree every lookup and click below searches.
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("Text"));
        // Idling runs the work the click posted, so the Text tab has recomposed before its field
        // is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The heading line gives the print its title, Errands, which appears in the notice checked
        // below.
        assertTrue(root.change("Markdown", "# Errands\n- [ ] Stamps\n- [x] Bread"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The preview shows the checklist's rows as a page of paper.
        LayoutNode page = root.nodes().stream().filter(n -> n.kind.equals("Image")).findFirst().get();
        // The preview bitmap has one pixel row per printer row, so its height equals the number of
        // text rows.
        assertEquals(activity.viewModel.getTextRows().getValue().size(), ((BitmapWrapper) page.value).bitmap.getHeight());
        assertTrue(root.click("Print"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(root.find("Simulated Errands, 7 mm: kept in History, not printed."));
        // The simulated print shows on paper, its rows inked.
        for (int i = 0; i < 200 && root.find("Simulated print") == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(5);
        }
        android.graphics.Bitmap paper = ((BitmapWrapper) root.find("Simulated print").value).bitmap;
        // The paper is as wide as a printer row, 384 dots.
        assertEquals(384, paper.getWidth());
        assertTrue(paper.getHeight() > 56);
    }

    /** More opens Settings, whose printers and hub account sections ComposableInvoker composes; More again closes it. */
    @Test
    public void moreOpensAndClosesSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutNode root = ((ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).root;
        assertTrue(root.click("More"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(root.find("Log"));
        assertNotNull(root.find("Sign In\u2026"));
        // More toggles Settings: the second click closes it, and Sign In… is gone from the tree.
        assertTrue(root.click("More"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(root.find("Sign In\u2026"));
    }

    /** A picture shared to the app opens as the picture to print. */
    @Test
    public void takesASharedPictureIn() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.png");
        ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_BYTE_GRAY), "png", file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        // Shared while the text source shows, it opens on the picture source.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        PrintViewModel viewModel = controller.get().viewModel;
        // Starting on the Text source lets the test show that the share itself switches the screen
        // to the Image source.
        viewModel.getSourceKind().setValue(SourceKind.Text);
        // newIntent delivers the share to the already running activity.
        controller.newIntent(send);
        // The picture loads asynchronously; this polls up to 200 times, 10 ms apart, idling the
        // looper each time.
        for (int i = 0; i < 200 && viewModel.getImageSource().getImage().getValue() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("shared.png", viewModel.getImageSource().getImage().getValue().name);
        assertEquals(SourceKind.Image, viewModel.getSourceKind().getValue());
    }

    /** The hub's sign-in redirect answers the sign-in that waits for it. */
    @Test
    public void signInRedirectAnswersTheWaitingSignIn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        CompletableDeferred<Uri> answer = CompletableDeferredKt.CompletableDeferred(null);
        // The pending sign-in's state, "state", matches the state parameter in the redirect below.
        controller.get().viewModel.hubAccount.setPkce(new Pkce("verifier", "state", answer));
        Uri redirect = Uri.parse("org.example.hubapp:/signed-in?code=c&state=state");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, redirect));
        // getCompleted throws unless the deferred is already complete, so this also shows that
        // newIntent completed it without any looper idling.
        assertEquals(redirect, answer.getCompleted());
    }

    /** The first commit's character-style picker composes; choosing an option reaches its SettingChanged callback and the new choice shows. */
    @Test
    public void pickerClickReachesCallbackAndStateChangeRecomposes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // A separate ImageSource on MainScope, so the picker's change lands on it rather than on
        // the activity's view model.
        ImageSource source = new ImageSource(activity, CoroutineScopeKt.MainScope());
        // The activity's screen is replaced with the picker alone, so the clicks and lookups below
        // see only its nodes.
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            new PickerBuilder((byte) 1, source, source.getConfig().getValue()).invoke(null, c, 0);
            return Unit.INSTANCE;
        }));
        LayoutNode root = view.root;
        // Classic is the current style's label; clicking it lists the options, and after Blocks is
        // picked the label reads Blocks and Classic is gone.
        assertTrue(root.click("Classic"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Blocks"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CharStyle.blocks, source.getConfig().getValue().charSettings.style);
        assertEquals("Blocks", root.find("Blocks").text);
        assertNull(root.find("Classic"));
    }
}
