/*
 * Draw callback that renders geometry either as a filled shape or as an inset path. It clamps the
 * incoming float at zero, rounds it up, and caps it at half of geometry.minDimension(), rounded up.
 * It then either fills target through ne0.n0 or takes a path from animationPool. In the path case it
 * translates drawing to the geometry's origin and draws through a qk built from the inset and the
 * easing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeAnimation implements Function2 {
    public final Bounds geometry;
    public final lp1 target;
    public final pd2 node;
    public final Bundle2 animationPool;
    public final long duration;
    public final PathWrapper easing;

    public SwipeAnimation(rk context, Bounds geometry, lp1 target, pd2 node, Bundle2 animationPool, long duration,
                          PathWrapper easing) {
        this.geometry = geometry;
        this.target = target;
        this.node = node;
        this.animationPool = animationPool;
        this.duration = duration;
        this.easing = easing;
    }

    @Override
    public final Object invoke(Object drawScopeArg, Object widthArg) {
        long duration = this.duration;
        PathWrapper easing = this.easing;
        ne0 drawScope = (ne0) drawScopeArg;
        float elapsedFraction = (Float) widthArg;
        Bounds geometry = this.geometry;
        Unit result = Unit.INSTANCE;
        // When geometry.isEmpty() is true nothing is drawn and Unit.INSTANCE is returned at once.
        if (geometry.isEmpty()) {
            return result;
        } else {
            float clamped = elapsedFraction;
            if (elapsedFraction < 0.0F) {
                clamped = 0.0F;
            }

            // Example: an input of 2.3 rounds up to 3; with geometry.minDimension() of 4 the cap is ceil(2) =
            // 2, so inset is 2, and since 2 * 2 is not greater than 4 the path branch runs.
            float range = Math.min((float) Math.ceil(clamped), (float) Math.ceil(geometry.minDimension() / 2.0F));
            float inset = range;
            if (range < 0.0F) {
                inset = 0.0F;
            }

            // When the inset covers the whole shape, draw it filled instead of as a path
            if (2.0F * inset > geometry.minDimension()) {
                ne0.n0(drawScope, this.target.a, this.node, 0.0F, null, 60);
                return result;
            } else {
                sr0 subPath = (sr0) this.animationPool.a();
                vr0 stroke = subPath.a;
                // c() runs only when z actually changes to 1, not on every frame.
                if (stroke.z != 1) {
                    stroke.z = 1;
                    stroke.c();
                }

                float dx = geometry.left;
                float dy = geometry.top;
                ((k22) drawScope.h0().n).J(dx, dy);
                // The finally block undoes the translation by the same dx and dy, so later drawing
                // is not shifted even if drawing the path throws.
                try {
                    drawScope.q(subPath, duration, new qk(geometry, this.target, this.node, inset, easing));
                    ze1.n(drawScope, subPath);
                } finally {
                    ((k22) drawScope.h0().n).J(-dx, -dy);
                }
                return result;
            }
        }
    }
}
