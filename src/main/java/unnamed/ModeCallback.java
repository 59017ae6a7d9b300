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

    public ModeCallback(DismissTarget dismissTarget, byte mode) {
        this.mode = mode;
        this.target = dismissTarget;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        DismissTarget dismissTarget = target;
        switch (mode) {
            case 0:
                dismissTarget.dismiss();
                return unit;
            default:
                dismissTarget.dismiss();
                return unit;
        }
    }


}
