// Stands in for AndroidX core's WindowInsetsAnimationCompat as InsetsAnimationCallback names it: the
// Impl that wraps the platform WindowInsetsAnimation (impl.platformAnimation), and typeMask
// (getTypeMask), read from that platform animation.
package unnamed;

import android.view.WindowInsetsAnimation;

public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(WindowInsetsAnimation platformAnimation) {
        this.impl = new Impl(platformAnimation);
    }

    public int typeMask() {
        return ((WindowInsetsAnimation) impl.platformAnimation).getTypeMask();
    }

    public static final class Impl {
        public final Object platformAnimation;

        public Impl(Object platformAnimation) {
            this.platformAnimation = platformAnimation;
        }
    }
}
