/*
 * Holds a fixed set of shared Resolver and DescriptorPair instances, all built once during class
 * initialization. Each is built from a FirstLookup or ConstantFactory object and a SecondLookup or
 * ConstantSupplier object, each tagged with a small byte code. Static field initializers and
 * static blocks run in source order, so every field is ready before contains or any outside code
 * can read it. The contains helper is independent of the fields: it runs a lookup and turns a null
 * input or a null result into Boolean.FALSE.
 * This compiling part keeps the contains helper (ValueLookup and KeyLookup are Compose's Saver
 * and SaverScope, see SaverPieces.kt); the shared Resolver and DescriptorPair instances are in
 * SerializerConstantsRest.
 */
package unnamed;

public abstract class SerializerConstants {
    // Returns the looked-up value, or Boolean.FALSE when the input or the result is null.
    public static final Object contains(Object obj, ValueLookup arg, KeyLookup arg2) {
        // A null input skips the lookup entirely, so arg is never asked to look anything up for a
        // null object.
        if (obj != null) {
            Object value = arg.lookup(arg2, obj);
            if (value != null) {
                return value;
            }
        }
        // Both failure paths end here. For example, a non-null obj whose lookup yields null also
        // returns FALSE, so a caller cannot tell a missing value from a null input by the result
        // alone.
        return Boolean.FALSE;
    }
}
