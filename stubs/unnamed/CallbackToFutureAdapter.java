/*
 * Stands in for AndroidX concurrent-futures' CallbackToFutureAdapter: hands a new Completer to the
 * resolver and returns the future that Completer settles.
 */
package unnamed;

public final class CallbackToFutureAdapter {
    public interface Resolver {
        Object attachCompleter(FutureOwner completer) throws Exception;
    }

    public static PendingResult getFuture(Resolver resolver) {
        FutureOwner completer = new FutureOwner();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
