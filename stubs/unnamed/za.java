// Stand-in for a library piece one of TypedRunnable's teardown cases reports through (an error helper): g throws
// an IllegalStateException with the message.
package unnamed;

public final class za {
    public static void g(String message) {
        throw new IllegalStateException(message);
    }
}
