/*
 * The Photos… and File… buttons' action, by kind: 2 asks the photo picker for a picture, any other
 * kind asks the document picker for a picture file. What the picker returns opens as the picture.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LauncherAction implements Function0<Object> {
    public final ActionHandle launcher;
    public final byte kind;

    public LauncherAction(ActionHandle launcher, byte kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.launcher.launch("image/*");
                return Unit.INSTANCE;
            default:
                this.launcher.launch(new String[]{"image/*"});
                return Unit.INSTANCE;
        }
    }
}
