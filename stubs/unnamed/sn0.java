// Stands in for kotlin.jvm.functions.Function1 under the name FactoryElement gives it: ValueCallback
// (Function1 as most first-commit files name it) under a second name, as UnaryFunction does; e is
// invoke, as PrintJobCodec calls it.
package unnamed;

public interface sn0 extends ValueCallback {
    /** invoke as PrintJobCodec names it. */
    default Object e(Object argument) {
        return invoke(argument);
    }
}
