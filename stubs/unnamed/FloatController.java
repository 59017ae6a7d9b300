// Stands in for Compose foundation's DefaultScrollableState (the renderer), as FloatFunctionAdapter
// names it: the delta function and the scrolling-forward/backward states.
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class FloatController {
    public Function1 deltaFunction;
    public MutableState wasPositive;
    public MutableState wasNegative;
}
