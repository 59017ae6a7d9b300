/*
 * Declares invoke, a five-argument call that also takes a composer and change flags.
 */
package unnamed;

public interface ComposableFunction5 extends kotlin.Function {
    Object invoke(String text, Boolean flag, ValueArgument value, Object first, Object second, androidx.compose.runtime.Composer composer, Integer changed);
}
