// Stands in for the outlined throws compiled Compose code calls, under the name SharedHelpers2 gives
// them: fail is Kotlin's error() / Compose's throwIllegalStateException and noWhenBranchMatched the
// exhaustive-when failure; both hand on to Checks (illegalState, noWhenBranch).
package unnamed;

public final class CheckLogger {
    public static void fail(String message) {
        Checks.illegalState(message);
    }

    public static void noWhenBranchMatched() {
        Checks.noWhenBranch();
    }
}
