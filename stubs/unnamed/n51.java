// Stands in for Kotlin's require failure (throwing an IllegalArgumentException with the message) under
// the name PrintJobCodec.buildSerialDescriptor gives it: f hands on to ErrorThrower.throwIllegalArgument.
package unnamed;

public final class n51 {
    public static void f(String message) {
        ErrorThrower.throwIllegalArgument(message);
    }
}
