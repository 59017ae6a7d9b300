// Stands in for the (Float) -> Unit callback (kotlin.jvm.functions.Function1) AnimateToZero and
// SwitchCallback hand a value change to, under the name SwitchCallback gives it, as ValueCallback
// does for Function1.
package unnamed;

public interface FloatCallback extends kotlin.jvm.functions.Function1 {
}
