/*
 * Function1: a callback that takes one argument and returns a result object.
 */
package unnamed;

public interface ValueCallback extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
