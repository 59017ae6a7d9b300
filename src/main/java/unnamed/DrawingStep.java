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

    public DrawingStep(ShapeState shapeState, byte kind)
    {
        this.kind = kind;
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
                // Kind 0 draws one line from (startX, 2·size) to the point given by the full size.
                // Example: startX 3 and size 2 give a start of (3, 4).
                float startX = ShapeMath.computeStep(shapeState, 2);
                float startY = 2.0F * shapeState.size;

                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 0xFFFFFFFFL,
                    drawContext.getSize(),
                    null,
                    120
                );
                return unit;
            }
            case 1:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 1 uses the same color constant at alpha 0.25 and draws from (2·size,
                // 8·size) to (width, height − 12·size); size 2 gives (4, 16) to (width, height −
                // 24).
                long color = Colors.copyWithAlpha(-72057594037927936L, 0.25F);
                float size = shapeState.size;

                long start = (long) Float.floatToRawIntBits(2.0F * size) << 32
                        | Float.floatToRawIntBits(8.0F * size) & 0xFFFFFFFFL;

                long canvasSize = drawContext.getSize();

                float endY = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL))
                        - 6.0F * shapeState.size * 2.0F;

                DrawScope.drawLine$default
                (
                    drawContext,
                    color,
                    start,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (canvasSize >> 32))) << 32
                        | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL,
                    null,
                    120
                );
                return unit;
            }
            case 2:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 2 draws one line per step. curY starts at 0 and grows by 2·step while it is
                // below the height, and each line runs from (0, curY) to (width, step), because an
                // empty upper half decodes to x 0.0f. Example: height 10 and step 2 give curY 0, 4
                // and 8. A zero or negative step never lets curY reach the height.
                float step = ShapeMath.computeStep(shapeState, 1);

                for (; curY < Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)); curY += 2.0F * step)
                {
                    DrawScope.drawLine$default
                    (
                        drawContext,
                        -72057594037927936L,
                        Float.floatToRawIntBits(curY) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                            | Float.floatToRawIntBits(step) & 0xFFFFFFFFL,
                        null,
                        120
                    );
                }
                return unit;
            }
            case 3:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 3 draws three lines: (0, 0) to (step, height), (width − step, 0) to (step,
                // height), and (0, 0) to (width, step). topRight has only its upper half set, so its y
                // is 0.
                float step = ShapeMath.computeStep(shapeState, 1);

                float height = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL));
                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    0L,
                    (long) Float.floatToRawIntBits(step) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL,
                    null,
                    120
                );

                long topRight = (long) Float.floatToRawIntBits(
                        Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - step) << 32;
                float height2 = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL));
                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    topRight,
                    (long) Float.floatToRawIntBits(step) << 32 | Float.floatToRawIntBits(height2) & 0xFFFFFFFFL,
                    null,
                    120
                );

                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    0L,
                    (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                        | Float.floatToRawIntBits(step) & 0xFFFFFFFFL,
                    null,
                    120
                );
                return unit;
            }
            case 4:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                // Kind 4 builds a zigzag from (0, 0). Each tooth goes down to (position + toothWidth/2,
                // height) and back up to (position + toothWidth, 0), with x capped at the width. Example:
                // width 25 and toothWidth 10 visit (5, h), (10, 0), (15, h), (20, 0), (25, h), (25, 0). toothWidth
                // must be positive for the loop to end.
                float toothWidth = ShapeMath.computeStep(shapeState, 10);

                PathWrapper composePath = PathFactory.create();

                android.graphics.Path path = composePath.path;
                path.moveTo(0.0F, 0.0F);
                float position = 0.0F;

                // Zigzag across the full width, alternating between bottom and top edges
                while (position < Float.intBitsToFloat((int) (drawContext.getSize() >> 32)))
                {
                    composePath.lineTo(
                        Math.min(toothWidth / 2.0F + position, Float.intBitsToFloat((int) (drawContext.getSize() >> 32))),
                        Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)));
                    position += toothWidth;
                    composePath.lineTo(
                        Math.min(position, Float.intBitsToFloat((int) (drawContext.getSize() >> 32))),
                        0.0F);
                }

                // The path is filled first and then stroked with width size, so the outline lies
                // over the fill.
                DrawScope.drawPath$default
                (
                    drawContext,
                    composePath,
                    -4294967296L,
                    null,
                    60
                );
                DrawScope.drawPath$default
                (
                    drawContext,
                    composePath,
                    -72057594037927936L,
                    new Stroke(1.0F * shapeState.size, 0.0F, 0, 0, null, 30),
                    52
                );
                return unit;
            }
            default:
            {
                DrawScope drawContext = (DrawScope) object;
                drawContext.getClass();
                Path pathShape = ShapeMath.DEFAULT_PAINT;
                int size = shapeState.size;
                float strokeWidth = 1.0F * size;
                float sizeF = size;
                float innerOffset = 4.0F * sizeF;

                Stroke stroke = new Stroke(strokeWidth, 0.0F, 0, 0, null, 30);
                // The outer line uses a stroke of width size and runs from (size/2, size/2) to
                // (width − size, height − size). Example: size 2 gives (1, 1) to (width − 2,
                // height − 2).
                float halfStroke = strokeWidth / 2.0F;
                long halfBits = Float.floatToRawIntBits(halfStroke);
                long xyStart = Float.floatToRawIntBits(halfStroke) & 0xFFFFFFFFL | halfBits << 32;
                float endX = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - strokeWidth;
                float endY = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL)) - strokeWidth;

                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    xyStart,
                    (long) Float.floatToRawIntBits(endX) << 32
                        | Float.floatToRawIntBits(endY) & 0xFFFFFFFFL,
                    stroke,
                    104
                );

                // The inner line uses a stroke of 3·size, runs from 5.5·size on both axes and ends
                // at width and height each minus 11·size. Example: size 2 gives a stroke of 6 from
                // (11, 11) to (width − 22, height − 22).
                float innerWidth = 3.0F * sizeF;
                Stroke innerStroke = new Stroke(innerWidth, 0.0F, 0, 0, null, 30);
                float innerStart = innerWidth / 2.0F + innerOffset;
                long innerStartXY = (long) Float.floatToRawIntBits(innerStart) << 32
                        | Float.floatToRawIntBits(innerStart) & 0xFFFFFFFFL;
                float width = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                float innerInset = 2.0F * innerOffset;
                float innerEndY = Float.intBitsToFloat((int) (drawContext.getSize() & 0xFFFFFFFFL))
                        - innerInset - innerWidth;

                DrawScope.drawLine$default
                (
                    drawContext,
                    -72057594037927936L,
                    innerStartXY,
                    (long) Float.floatToRawIntBits(width - innerInset - innerWidth) << 32
                        | Float.floatToRawIntBits(innerEndY) & 0xFFFFFFFFL,
                    innerStroke,
                    104
                );
                return unit;
            }
        }
    }
}
