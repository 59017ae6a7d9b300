/*
 * Runs an action on a shared ToggleOwner, chosen by kind. Kind 0 returns the Offset currently held
 * in the owner's offsetState. Kind 1 and every other kind clear the owner's dragging flag and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetter implements Function0
{
    public final byte kind;
    public final ToggleOwner owner;

    public FlagResetter(ToggleOwner toggleOwner, byte kind)
    {
        this.kind = kind;
        this.owner = toggleOwner;
    }

    @Override
    public final Object invoke()
    {

        switch (kind)
        {
            case 0:
            {
                Offset offset = (Offset) this.owner.offsetState.getValue();
                long value = offset.packedValue;
                return offset;
            }
            case 1:
            {
                this.owner.dragging = false;
                return Unit.INSTANCE;
            }
            default:
            {
                this.owner.dragging = false;
                return Unit.INSTANCE;
            }
        }
    }
}
