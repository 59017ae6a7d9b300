// Stands in for kotlin.jvm.functions.Function1 under the name the template field dropdowns give it:
// ValueCallback (Function1 as most first-commit files name it) under a second name, so a
// OneArgFunction is a ValueCallback and invoke takes the one argument.
package unnamed;

public interface OneArgFunction extends ValueCallback {
}
