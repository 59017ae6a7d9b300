/*
 * Insets base whose inset method shrinks the wrapped platform WindowInsets by the four given
 * amounts. It wraps the resulting platform insets through InsetsCompat.fromPlatform, passing null
 * as the first argument.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsWrapper extends InsetsBase {

    public InsetsWrapper(InsetsCompat insets, WindowInsets source) {
        super(insets, source);
    }

    @Override
    public InsetsCompat inset(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        return InsetsCompat.fromPlatform(null, this.platformInsets.inset(leftPadding, topPadding, rightPadding, bottomPadding));
    }

}
