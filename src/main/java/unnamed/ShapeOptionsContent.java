/*
 * The crop dialog's "Shape:" choices, each a radio option: Any leaves the crop as it is drawn;
 * Square pulls the crop in, about its middle, to as many pixels wide as tall, and keeps corner
 * drags square. aspectRatio is the picture's width over its height.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShapeOptionsContent implements Function3<Object, Object, Object, Object> {
    public static final String ANY = "Any";
    public static final String SQUARE = "Square";

    public final double aspectRatio;
    public final MutableState shapeSelection;
    public final MutableState sizeState;

    public ShapeOptionsContent(double aspectRatio, MutableState shapeSelection, MutableState sizeState) {
        this.aspectRatio = aspectRatio;
        this.shapeSelection = shapeSelection;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) flags;
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            for (String shape : new String[] {ANY, SQUARE}) {
                Widgets.radioOption(shape, shape.equals(shapeSelection.getValue()), true, () -> {
                    shapeSelection.setValue(shape);
                    if (shape.equals(SQUARE)) {
                        CropSize size = (CropSize) sizeState.getValue();
                        // In pixels the crop is width * aspectRatio by height picture heights.
                        double side = Math.min(size.width * aspectRatio, size.height);
                        double width = side / aspectRatio;
                        sizeState.setValue(new CropSize(size.left + (size.width - width) / 2, size.top + (size.height - side) / 2, width, side));
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
