/*
 * Declares n, a seven-argument call that also takes a composer and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Function;

public interface mo0 extends Function {
    Object n(String text, Boolean flag, f40 value, Object first, Object second, Composer composer, Integer changed);
}
