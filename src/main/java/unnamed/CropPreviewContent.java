/*
 * The crop dialog's preview box: the picture, pixel for pixel, with the crop drawn over it
 * (TextSelectionFunction case 0, its drawing) and the drag that changes the crop. A drag comes in
 * as the node's value change, the points the finger passed in the preview's pixels: the first is
 * the touch, which TextSelectionFunction case 1 turns into the CropDragState, the later ones move
 * what it grabbed, and the last lets go. The whole picture's size it is given has no use here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.node.UiNodeKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CropPreviewContent implements Function2<Object, Object, Object> {
    public final Picture picture;
    public final MutableState dragState;
    public final double aspectRatio;
    public final MutableState sizeState;
    public final MutableState shapeSelection;
    public final BitmapWrapper bitmap;
    public final Density density;

    public CropPreviewContent(Picture picture, MutableState dragState, CropSize initialCropSize, double aspectRatio,
            MutableState sizeState, MutableState shapeSelection, BitmapWrapper bitmap, Density density) {
        this.picture = picture;
        this.dragState = dragState;
        this.aspectRatio = aspectRatio;
        this.sizeState = sizeState;
        this.shapeSelection = shapeSelection;
        this.bitmap = bitmap;
        this.density = density;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) flags;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ArgbImage image = picture.image;
            long size = (long) Float.floatToRawIntBits(image.width) << 32 | Float.floatToRawIntBits(image.height) & 0xffffffffL;
            // Outside the crop the picture is dimmed to 60% black.
            TextSelectionFunction draw = new TextSelectionFunction(size, new SolidColor(0x99000000L << 32), density, sizeState, (byte) 0);
            TextSelectionFunction touch = new TextSelectionFunction(size, density, sizeState, dragState);
            UiNodeKt.UiNode("Image", null, DrawModifierKt.drawBehind(DefaultModifier.INSTANCE, draw), true, bitmap, null,
                    points -> {
                        drag(touch, (List<Offset>) points, image);
                        return Unit.INSTANCE;
                    }, null, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Touches at the first point, drags through the others, and lets go. */
    final void drag(TextSelectionFunction touch, List<Offset> points, ArgbImage image) {
        touch.invoke(points.get(0));
        CropDragState grabbed = (CropDragState) dragState.getValue();
        for (Offset point : points.subList(1, points.size())) {
            float x = Float.intBitsToFloat((int) (point.packedValue >> 32)) / image.width;
            float y = Float.intBitsToFloat((int) (point.packedValue & 0xffffffffL)) / image.height;
            CropSize next = grabbed.dragTo(x, y, ShapeOptionsContent.SQUARE.equals(shapeSelection.getValue()), aspectRatio);
            // A crop that no longer covers a pixel is not taken.
            if (CropRegion.of(image.width, image.height, next) != null) sizeState.setValue(next);
        }
        dragState.setValue(null);
    }
}
