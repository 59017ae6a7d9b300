/*
 * Paints one of several fixed decorations into a DrawScope, chosen by kind, scaled by
 * shapeState.size and measured against the scope's current size. Kinds 0 to 3 draw straight lines.
 * Kind 4 fills and outlines a zigzag path. Any other kind draws two nested diagonal strokes.
 * Points are built and read as packed longs, and every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;

public final class DrawingStep implements ValueCallback
{
    public final byte kind;
    public final ShapeState shapeState;

    public DrawingStep(ShapeState shapeState, byte b)
    {
        this.kind = b;
        this.shapeState = shapeState;
    }

    @Override
    public final Object invoke(Object object)
    {
        // Offsets and sizes are two floats packed into one long: x in the upper, y in the lower 32 bits
        float curY = 0.0F;
        Unit unit = Unit.INSTANCE;
        ShapeState shapeState = this.shapeState;
        switch (kind)
        {
            case 0:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 0 draws one line from (f, 2·size) to the point given by the full size.
                // Example: f 3 and size 2 give a start of (3, 4).
                float f = ShapeMath.computeStep(shapeState, 2);
                float f3 = 2.0F * shapeState.size;

                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f3) & 0xFFFFFFFFL,
                    drawContext.getSize(),
                    null,
                    120
                );
                return unit;
            }
            case 1:
            {
                DrawScope drawContext2 = (DrawScope) object;
                drawContext2.getClass();
                // Kind 1 uses the same color constant at alpha 0.25 and draws from (2·size,
                // 8·size) to (width, height − 12·size); size 2 gives (4, 16) to (width, height −
                // 24).
                long color = Colors.copyWithAlpha(-72057594037927936L, 0.25F);
                float f2 = shapeState.size;

                long XYs = (long) Float.floatToRawIntBits(2.0F * f2) << 32
                        | Float.floatToRawIntBits(8.0F * f2) & 0xFFFFFFFFL;

                long size8 = drawContext2.getSize();

                float componentfloat2 = Float.intBitsToFloat((int) (drawContext2.getSize() & 0xFFFFFFFFL))
                        - 6.0F * shapeState.size * 2.0F;

                DrawScope.drawLine$default
                (
                    drawContext2,
                    color,
                    XYs,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size8 >> 32))) << 32
                        | Float.floatToRawIntBits(componentfloat2) & 0xFFFFFFFFL,
                    null,
                    120
                );
                return unit;
            }
            case 2:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 2 draws one line per step. curY starts at 0 and grows by 2·f5 while it is
                // below the height, and each line runs from (0, curY) to (width, f5), because an
                // empty upper half decodes to x 0.0f. Example: height 10 and f5 2 give curY 0, 4
                // and 8. A zero or negative f5 never lets curY reach the height.
                float f5 = ShapeMath.computeStep(shapeState, 1);

                for (; curY < Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)); curY += 2.0F * f5)
                {
                    DrawScope.drawLine$default
                    (
                        drawContext,
                        -72057594037927936L,
                        Float.floatToRawIntBits(curY) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(f5) & 0xFFFFFFFFL,
                        null,
                        120
                    );
                }
                return unit;
            }
            case 3:
            {
                DrawScope drawContext3 = (DrawScope) object;
                drawContext3.getClass();
                // Kind 3 draws three lines: (0, 0) to (f6, height), (width − f6, 0) to (f6,
                // height), and (0, 0) to (width, f6). XYors2 has only its upper half set, so its y
                // is 0.
                float f6 = ShapeMath.computeStep(shapeState, 1);

                float height = Float.intBitsToFloat((int) (drawContext3.getSize() & 0xFFFFFFFFL));
                DrawScope.drawLine$default
                (
                    drawContext3,
                    -72057594037927936L,
                    0L,
                    (long) Float.floatToRawIntBits(f6) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
                    null,
                    120
                );

                long XYors2 = (long) Float.floatToRawIntBits(
                        Float.intBitsToFloat((int) (drawContext3.getSize() >> 32)) - f6) << 32;
                float height2 = Float.intBitsToFloat((int) (drawContext3.getSize() & 0xFFFFFFFFL));
                DrawScope.drawLine$default
                (
                    drawContext3,
                    -72057594037927936L,
                    XYors2,
                    (long) Float.floatToRawIntBits(f6) << 32 | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL,
                    null,
                    120
                );

                DrawScope.drawLine$default
                (
                    drawContext3,
                    -72057594037927936L,
                    0L,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext3.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(f6) & 0xFFFFFFFFL,
                    null,
                    120
                );
                return unit;
            }
            case 4:
            {
                DrawScope drawContext4 = (DrawScope) object;
                drawContext4.getClass();
                // Kind 4 builds a zigzag from (0, 0). Each tooth goes down to (position + f3/2,
                // height) and back up to (position + f3, 0), with x capped at the width. Example:
                // width 25 and f3 10 visit (5, h), (10, 0), (15, h), (20, 0), (25, h), (25, 0). f3
                // must be positive for the loop to end.
                float f3 = ShapeMath.computeStep(shapeState, 10);

                PathWrapper composePath = PathFactory.create();

                android.graphics.Path path = composePath.path;
                path.moveTo(0.0F, 0.0F);
                float positionVar = 0.0F;

                // Zigzag across the full width, alternating between bottom and top edges
                while (positionVar < Float.intBitsToFloat((int) (drawContext4.getSize() >> 32)))
                {
                    composePath.lineTo(
                        Math.min(f3 / 2.0F + positionVar, Float.intBitsToFloat((int) (drawContext4.getSize() >> 32))),
                        Float.intBitsToFloat((int) (drawContext4.getSize() & 0xFFFFFFFFL)));
                    positionVar += f3;
                    composePath.lineTo(
                        Math.min(positionVar, Float.intBitsToFloat((int) (drawContext4.getSize() >> 32))),
                        0.0F);
                }

                // The path is filled first and then stroked with width size, so the outline lies
                // over the fill.
                DrawScope.drawPath$default
                (
                    drawContext4,
                    composePath,
                    -4294967296L,
                    null,
                    60
                );
                DrawScope.drawPath$default
                (
                    drawContext4,
                    composePath,
                    -72057594037927936L,
                    new Stroke(1.0F * shapeState.size, 0.0F, 0, 0, null, 30),
                    52
                );
                return unit;
            }
            default:
            {
                DrawScope drawContext5 = (DrawScope) object;
                drawContext5.getClass();
                Path pathShape = ShapeMath.DEFAULT_PAINT;
                int size18 = shapeState.size;
                float strokeWidth = 1.0F * size18;
                float sizeF = size18;
                float lineSize4 = 4.0F * sizeF;

                Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                // The outer line uses a stroke of width size and runs from (size/2, size/2) to
                // (width − size, height − size). Example: size 2 gives (1, 1) to (width − 2,
                // height − 2).
                float halfStroke = strokeWidth / 2.0F;
                long halfBits = Float.floatToRawIntBits(halfStroke);
                long xyStart = Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL | halfBits << 32;
                float componentFloat4 = Float.intBitsToFloat((int) (drawContext5.getSize() >> 32)) - strokeWidth;
                float componentFloat5 = Float.intBitsToFloat((int) (drawContext5.getSize() & 0xFFFFFFFFL)) - strokeWidth;

                DrawScope.drawLine$default
                (
                    drawContext5,
                    -72057594037927936L,
                    xyStart,
                    (long) Float.floatToRawIntBits(componentFloat4) << 32
                        | Float.floatToRawIntBits(componentFloat5) & 0xFFFFFFFFL,
                    stroke,
                    104
                );

                // The inner line uses a stroke of 3·size, runs from 5.5·size on both axes and ends
                // at width and height each minus 11·size. Example: size 2 gives a stroke of 6 from
                // (11, 11) to (width − 22, height − 22).
                float innerWidth = 3.0F * sizeF;
                Stroke innerStroke = new Stroke(innerWidth, 0.0F, 0, 0, null, 30);
                float innerStart = innerWidth / 2.0F + lineSize4;
                long xStart = (long) Float.floatToRawIntBits(innerStart) << 32
                        | Float.floatToRawIntBits(innerStart) & 0xFFFFFFFFL;
                float width5 = Float.intBitsToFloat((int) (drawContext5.getSize() >> 32));
                float size19 = 2.0F * lineSize4;
                float componentFloat6 = Float.intBitsToFloat((int) (drawContext5.getSize() & 0xFFFFFFFFL))
                        - size19 - innerWidth;

                DrawScope.drawLine$default
                (
                    drawContext5,
                    -72057594037927936L,
                    xStart,
                    (long) Float.floatToRawIntBits(width5 - size19 - innerWidth) << 32
                        | Float.floatToRawIntBits(componentFloat6) & 0xFFFFFFFFL,
                    innerStroke,
                    104
                );
                return unit;
            }
        }
    }
}
