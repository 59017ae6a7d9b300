/*
 * Draw callback that renders geometry either as a filled shape or as an inset path. It clamps the
 * incoming float at zero, rounds it up, and caps it at half of geometry.minDimension(), rounded up.
 * It then either fills target through DrawingScope.drawPathDefault or takes a path from
 * animationPool. In the path case it translates drawing to the geometry's origin and draws through
 * a LayerDrawBlock built from the inset and the easing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwipeAnimation implements Function2 {
    public final Bounds geometry;
    public final GenericOutline target;
    public final Brush node;
    public final Bundle2 animationPool;
    public final long duration;
    public final PathWrapper easing;

    public SwipeAnimation(CacheDrawScope context, Bounds geometry, GenericOutline target, Brush node, Bundle2 animationPool, long duration,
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
        DrawingScope drawScope = (DrawingScope) drawScopeArg;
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
                DrawingScope.drawPathDefault(drawScope, this.target.path, this.node, 0.0F, null, 60);
                return result;
            } else {
                GraphicsLayer subPath = (GraphicsLayer) this.animationPool.a();
                GraphicsLayerImpl stroke = subPath.impl;
                // applyCompositingStrategy() runs only when compositingStrategy actually changes to 1, not
                // on every frame.
                if (stroke.compositingStrategy != 1) {
                    stroke.compositingStrategy = 1;
                    stroke.applyCompositingStrategy();
                }

                float dx = geometry.left;
                float dy = geometry.top;
                drawScope.getDrawContext().transform.translate(dx, dy);
                // The finally block undoes the translation by the same dx and dy, so later drawing
                // is not shifted even if drawing the path throws.
                try {
                    drawScope.record(subPath, duration, new LayerDrawBlock(geometry, this.target, this.node, inset, easing));
                    LayerDrawing.drawLayer(drawScope, subPath);
                } finally {
                    drawScope.getDrawContext().transform.translate(-dx, -dy);
                }
                return result;
            }
        }
    }
}
