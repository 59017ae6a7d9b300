package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import kotlin.Unit;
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

    /** A click on a composed button runs the first commit's ModeCallback, and the state it changes recomposes the tree. */
    @Test
    public void clickReachesCallbackAndStateChangeRecomposes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MutableState<Boolean> open = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        ModeCallback onClose = new ModeCallback(() -> open.setValue(false), (byte) 0);
        Function2<Composer, Integer, Unit> label = (c, changed) -> {
            TextKt.Text("Close", null, c, 0, 2);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, (Function2<Composer, Integer, Unit>) (c, changed) -> {
            if (open.getValue()) {
                c.startReplaceGroup(2);
                ButtonKt.Button(onClose, null, true, (Function2) ComposableLambdaKt.composableLambdaInstance(3, true, label), c, 0, 2);
            } else {
                c.startReplaceGroup(4);
                TextKt.Text("Closed", null, c, 0, 2);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }));
        LayoutNode root = view.root;
        assertEquals("Close", root.find("Close").text);
        assertTrue(root.click("Close"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(root.find("Close"));
        assertEquals("Closed", root.find("Closed").text);
    }
}
