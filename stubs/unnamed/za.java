// Stand-in for a library piece one of TypedRunnable's teardown cases reports through (an error helper): g throws
// an IllegalStateException with the message.
// m throws Kotlin's NoWhenBranchMatchedException, the outlined throw of a `when` that CommonUtils' printer
// texts end with for a case they do not map.
// q is Kotlin's error(message + value): PrintJobCodec's findJob reports a context without a Job through it.
package unnamed;

public final class za {
    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void q(Object value, String message) {
        Checks.illegalState(message + value);
    }
}
