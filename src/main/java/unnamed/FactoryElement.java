/*
 * Element carrying a ValueCallback factory: f creates a new qk0 with h0 set to it, and g overwrites h0 on
 * an existing qk0. Equality compares factories by reference, while the hash uses the factory's own
 * hashCode.
 * (f and g are ModifierNodeElement's create and update.)
 */
package unnamed;

final class FactoryElement extends ModifierNodeElement {
    public final ValueCallback factory;

    public FactoryElement(ValueCallback factory) {
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FactoryElement)) {
            return false;
        } else {
            ValueCallback otherFactory = ((FactoryElement) other).factory;
            return this.factory == otherFactory;
        }
    }

    @Override
    public final BaseNode create() {
        qk0 created = new qk0();
        created.h0 = this.factory;
        return created;
    }

    @Override
    public final void update(BaseNode node) {
        qk0 target = (qk0) node;
        target.h0 = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
