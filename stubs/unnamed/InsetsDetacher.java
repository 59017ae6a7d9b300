// Stands in for the onDispose Compose foundation's WindowInsetsHolder gives a composable that read a
// view's insets (SwitchCallback's kind 4 returns it): the holder counts one reader less, and the last
// one gone takes the listener off the view.
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectResult;

public final class InsetsDetacher implements DisposableEffectResult {
    public final WindowInsetsHolder holder;
    public final View view;
    public final byte kind;

    public InsetsDetacher(WindowInsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        holder.attachCount--;
        if (holder.attachCount == 0) {
            ViewInsets.setApplyListener(view, null);
            ViewCompat.setListener(view, null);
            view.removeOnAttachStateChangeListener(holder.listener);
        }
    }
}
