// IntrinsicSizeNode's name for Compose UI's InlineClassHelperKt.throwIllegalArgumentException (the
// renderer): raise throws an IllegalArgumentException with the given message.
package unnamed;

public final class ConstraintFailures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
