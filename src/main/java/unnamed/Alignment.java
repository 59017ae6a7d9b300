/*
 * Where a picture narrower than the paper sits across the line.
 */
package unnamed;

public enum Alignment {
    left,
    center,
    right
}
