/*
 * Declares n, a seven-argument call that also takes a composer and change flags.
 */
package unnamed;

public interface mo0 extends kotlin.Function {
    Object n(String text, Boolean flag, f40 value, Object first, Object second, androidx.compose.runtime.Composer composer, Integer changed);
}
