// Stands in for kotlin.jvm.functions.Function1 under the name CharValidator gives it: ValueCallback
// (Function1 as most first-commit files name it) under a second name, so a UnaryFunction is a
// ValueCallback and invoke takes the one argument.
package unnamed;

public interface UnaryFunction extends ValueCallback {
}
