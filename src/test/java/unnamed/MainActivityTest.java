package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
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
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void mainActivityStartsAndShowsTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(AppLauncher.screen(activity).contains(activity.getString(R.string.app_name)));
    }

    /** The first commit's character-style picker composes; choosing an option reaches its SettingChanged callback and the new choice shows. */
    @Test
    public void pickerClickReachesCallbackAndStateChangeRecomposes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ImageSource source = new ImageSource(activity, CoroutineScopeKt.MainScope());
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            new PickerBuilder((byte) 1, source, source.getConfig().getValue()).invoke(null, c, 0);
            return Unit.INSTANCE;
        }));
        LayoutNode root = view.root;
        assertTrue(root.click("Classic"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.click("Blocks"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CharStyle.blocks, source.getConfig().getValue().charSettings.style);
        assertEquals("Blocks", root.find("Blocks").text);
        assertNull(root.find("Classic"));
    }
}
