/*
 * A node that always reports itself attached and without a size, and returns itself as its own
 * self.
 */
package unnamed;

public final class FixedSelfNode extends BaseNode implements SelfAware {
    @Override
    public final boolean isAttached() {return true;}

    @Override
    public final FixedSelfNode asSelf() {return this;
    }

    @Override
    public final boolean hasSize() {return false;}

    @Override
    public final String toString() {
        return super.toString();
    }
}
