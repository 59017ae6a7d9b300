/*
 * Enum with two constants, printed and simulated.
 */
package unnamed;

public enum PrintMode {
    printed,
    simulated
}
