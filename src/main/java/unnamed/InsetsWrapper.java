/*
 * Insets base whose inset method shrinks the wrapped platform WindowInsets by the four given
 * amounts. It wraps the resulting platform insets through InsetsCompat.fromPlatform, passing null
 * as the first argument.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsWrapper extends InsetsBase {

    public InsetsWrapper(InsetsHolder insets, WindowInsets source) {
        super(insets, source);
    }

    @Override
    public InsetsHolder inset(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        return InsetsHolder.fromPlatform(null, this.platformInsets.inset(leftPadding, topPadding, rightPadding, bottomPadding));
    }

}
