/*
 * Declares n, a seven-argument call that also takes a composer and change flags.
 */
package unnamed;

public interface mo0 extends co0 {
    Object n(String text, Boolean flag, f40 value, Object first, Object second, gp0 composer, Integer changed);
}
