// Stands in for Compose's throwIllegalStateException (checkPrecondition's failure) under the name
// SharedHelpers.alignmentLinePosition gives it; hands on to ErrorThrower.throwIllegalState.
package unnamed;

public final class StateFailures {
    public static void raise(String message) {
        ErrorThrower.throwIllegalState(message);
    }
}
