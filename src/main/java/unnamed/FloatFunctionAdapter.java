/*
 * Maps a float through the owner's deltaFunction and records on the owner whether the result was
 * positive or negative. A result of 0 clears both flags, and NaN input returns 0 at once without
 * calling the function or touching either flag.
 */
package unnamed;

public final class FloatFunctionAdapter implements FloatFunction {
    public final FloatController owner;

    public FloatFunctionAdapter(FloatController floatController) {
        this.owner = floatController;
    }

    @Override
    public final float applyAsFloat(float value) {
        if (Float.isNaN(value)) {
            return 0.0f;
        }

        Number result = (Number) this.owner.deltaFunction.invoke(Float.valueOf(value));

        float floatValue = result.floatValue();
        this.owner.wasPositive.setValue(floatValue > 0.0f);
        this.owner.wasNegative.setValue(floatValue < 0.0f);

        return floatValue;
    }
}
