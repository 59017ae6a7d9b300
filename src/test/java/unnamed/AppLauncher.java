package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import au.fabs.tinyrip.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app under Robolectric (the host) and prints what its screen shows: views, and the
 * composed node tree's texts and controls. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        // The host's Android keystore, which SecretFile keeps the hub's tokens and guest links under.
        KeystoreStandIn.Companion.install();
        System.out.println(screen(Robolectric.buildActivity(MainActivity.class).setup().get()));
    }

    static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        dump(activity.getWindow().getDecorView(), 0, out);
        return out.toString();
    }

    private static void dump(View view, int depth, StringBuilder out) {
        if (view instanceof ComposeView) {
            for (String line : ((ComposeView) view).root.dump().split("\n")) out.append("  ".repeat(depth)).append(line).append('\n');
        }
        if (view instanceof TextView) {
            out.append("  ".repeat(depth)).append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, out);
        }
    }
}
