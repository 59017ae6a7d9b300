/*
 * The crop dialog's buttons, by kind. Kind 6 ("All of It", over the whole picture's size, the
 * shape and the size states) puts the size back to the whole picture, of any shape. Kind 7
 * ("Crop", over the view model, the whole picture's size and the size state) crops the picture to
 * the size, or takes the crop off when it is the whole picture, and closes the dialog.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CropActions implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CropActions(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            ((MutableState) this.third).setValue(this.first);
            ((MutableState) this.second).setValue(ShapeOptionsContent.ANY);
        } else {
            PrintViewModel viewModel = (PrintViewModel) this.first;
            CropSize size = (CropSize) ((MutableState) this.third).getValue();
            viewModel.getImageSource().setCrop(size.equals(this.second) ? null : size);
            viewModel.getCropOpen().setValue(false);
        }
        return Unit.INSTANCE;
    }
}
