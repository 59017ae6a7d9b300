/*
 * Runs one of two picture actions chosen by kind. Kind 0 clears the crop and converts the whole
 * picture again ("All of It"). Every other kind clears the picture. Both paths return the unit
 * value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0<Object> {
    public final byte kind;
    public final ImageSource host;

    public StateAction(ImageSource host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.setCrop(null);
                return Unit.INSTANCE;
            default:
                this.host.clear();
                return Unit.INSTANCE;
        }
    }
}
