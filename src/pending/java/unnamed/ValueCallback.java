/*
 * Callback that takes one argument and returns a result object.
 */
package unnamed;

public interface ValueCallback extends BaseCallback {
    Object invoke(Object obj);
}
