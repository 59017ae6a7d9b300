package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function2;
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
        assertEquals(Boolean.TRUE, option(view.root, "Classic").value);
        option(view.root, "Blocks").clickAction().invoke();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CharStyle.blocks, source.getConfig().getValue().charSettings.style);
        assertEquals(Boolean.TRUE, option(view.root, "Blocks").value);
        assertEquals(Boolean.FALSE, option(view.root, "Classic").value);
    }

    /** The clickable control of the option labelled text. */
    private static LayoutNode option(LayoutNode root, String text) {
        for (LayoutNode node : root.find(text).parent.nodes()) {
            if (node.clickAction() != null) return node;
        }
        throw new AssertionError("no control for " + text);
    }
}
