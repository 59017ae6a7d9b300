/*
 * Draws a curve for a pointer change. It takes the float packed in the upper half of the change's
 * currentTime and passes it to CurveDrawer.draw, together with the stored shape, stroke, paint,
 * start point and transform. The second argument must be a non-null Float; it is unboxed and
 * otherwise ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurveRenderer implements Function2
{



    public final PointerInputModifier shape;
    public final float stroke;
    public final OrderPredicate paint;
    public final double startX;
    public final double startY;
    public final ValueCallback transform;

    public CurveRenderer(PointerInputModifier shape, float stroke,
                        OrderPredicate paint, double startX, double startY, ValueCallback transform)
    {



        this.shape   = shape;
        this.stroke  = stroke;
        this.paint   = paint;
        this.startX  = startX;
        this.startY  = startY;
        this.transform = transform;
    }


    @Override
    public final Object invoke(Object event, Object index)
    {



        PointerInputChange change = (PointerInputChange) event;
        ((Float) index).floatValue();
        // The upper 32 bits hold the first packed float
        float packedValue = Float.intBitsToFloat((int) (change.currentTime >> 32));

        // Example: a currentTime whose upper 32 bits are 0x3F800000 yields 1.0f, whatever the
        // lower half holds.
        CurveDrawer.draw(shape, stroke, paint, startX, startY, transform, packedValue);
        return Unit.INSTANCE;
    }
}
