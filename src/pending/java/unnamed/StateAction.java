/*
 * Runs one of two host actions chosen by kind. Kind 0 clears the host's pending value and then
 * invokes a TaggedTask. Every other kind invokes an MtuRequest. Both paths return the unit value.
 */
package unnamed;

public final class StateAction implements Action {
    public final byte kind;
    public final CoroutineOwner host;

    public StateAction(CoroutineOwner host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                this.host.pending.setValue(null);
                this.host.invoke(new TaggedTask(null, (byte) 26));
                return UnitValue.INSTANCE;
            default:
                this.host.invoke(new MtuRequest((byte) 27));
                return UnitValue.INSTANCE;
        }
    }
}
