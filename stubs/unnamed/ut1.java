// Stands in for the library scope CommonUtils.selectExtreme asks for the size of each placeable
// (av0); the first commit shows only that b gives that size as a float.
package unnamed;

public interface ut1 {
    float b(av0 placeable);
}
