// Stands in for AndroidX core's WindowInsetsAnimationCompat.Callback as InsetsAnimationCallback
// extends it: the dispatch mode it is made with, onStart (onPrepare), onProgressStart (onStart, which
// returns the bounds it is given), onProgress and onEnd. Called members only, plain bodies.
package unnamed;

import java.util.List;

public abstract class InsetsCallbackBase {
    public final int dispatchMode;

    public InsetsCallbackBase(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onStart(InsetsAnimation animation) {
    }

    public AnimationBounds onProgressStart(InsetsAnimation animation, AnimationBounds bounds) {
        return bounds;
    }

    public abstract InsetsHolder onProgress(InsetsHolder insets, List runningAnimations);

    public void onEnd(InsetsAnimation animation) {
    }
}
