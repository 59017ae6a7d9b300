// Stands in for Compose foundation's ScrollScope (the renderer), as FloatFunctionAdapter names it:
// one float mapped to another.
package unnamed;

public interface FloatFunction {
    float applyAsFloat(float value);
}
