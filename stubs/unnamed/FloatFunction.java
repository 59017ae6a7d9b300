// Stands in for Compose foundation's ScrollScope (the renderer), as FloatFunctionAdapter names it:
// one float mapped to another.
package unnamed;

public interface FloatFunction {
    float applyAsFloat(float value);

    // ScrollScope.scrollBy under its own name, as ScrollFling calls it.
    default float scrollBy(float pixels) {
        return applyAsFloat(pixels);
    }
}
