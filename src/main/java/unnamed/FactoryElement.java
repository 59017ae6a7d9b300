/*
 * Element carrying a ValueCallback factory: create makes a new CallbackNode with its callback set to it,
 * and update overwrites the callback on an existing CallbackNode. Equality compares factories by
 * reference, while the hash uses the factory's own hashCode.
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
        CallbackNode created = new CallbackNode();
        created.callback = this.factory;
        return created;
    }

    @Override
    public final void update(BaseNode node) {
        CallbackNode target = (CallbackNode) node;
        target.callback = this.factory;
    }

    @Override
    public final int hashCode() {
        return this.factory.hashCode();
    }
}
