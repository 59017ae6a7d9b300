// Stands in for Compose's throwIllegalArgumentException under the name SharedHelpers' textRange
// gives it; hands on to ErrorThrower.throwIllegalArgument.
package unnamed;

public final class ArgumentFailures {
    public static void raise(String message) {
        ErrorThrower.throwIllegalArgument(message);
    }
}
