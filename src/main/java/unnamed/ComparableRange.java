/*
 * Range of comparable values with an inclusive end and an emptiness test.
 */
package unnamed;

public abstract interface ComparableRange {
    Comparable getStart();
    Comparable getEndInclusive();
    boolean isEmpty();
}
