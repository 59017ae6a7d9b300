/*
 * Stands in for kotlinx.serialization's internal PrimitiveArrayBuilder (its members are internal,
 * so Java can't override them): the growable array a primitive-array decoder fills, built at the end.
 */
package unnamed;

public abstract class ArrayAccumulator {
    public abstract Object build();

    public abstract int size();

    public abstract void ensureCapacity(int required);
}
