// IntrinsicSizeNode's name for Compose UI's InlineClassHelperKt.throwIllegalArgumentException (the
// renderer): raise hands on to ErrorThrower.throwIllegalArgument, an IllegalArgumentException with the
// given message.
package unnamed;

public final class ConstraintFailures {
    public static void raise(String message) {
        ErrorThrower.throwIllegalArgument(message);
    }
}
