/*
 * Extends ComparableRange with a two-argument lessOrEqual test on Comparable values.
 */
package unnamed;

public interface OrderPredicate extends ComparableRange {
    boolean lessOrEqual(Comparable first, Comparable second);
}
