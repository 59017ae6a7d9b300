/*
 * No-argument action that holds a DismissTarget. invoke calls dismiss() on it exactly once,
 * whatever the mode byte, and returns Unit.INSTANCE; both mode branches run the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeCallback implements Function0 {

    public final byte mode;
    public final DismissTarget target;

    public ModeCallback(DismissTarget target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.target.dismiss();
                return Unit.INSTANCE;
            default:
                this.target.dismiss();
                return Unit.INSTANCE;
        }
    }


}
