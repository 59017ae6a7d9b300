// Stands in for Compose UI's KeyEvent.key (androidx.compose.ui.input.key, the renderer) as
// PrintUtil.isActivationKey names it: the Key of an Android KeyEvent, its key code packed into the
// high 32 bits. Called member only, plain body.
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    public static long keyOf(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }
}
