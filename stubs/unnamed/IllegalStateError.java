// Stands in for kotlinx.coroutines' UndeliveredElementException (internal and final, so it can't be
// handed on to) under the name SharedHelpers2 gives it: the RuntimeException that
// wrapUndelivered (callUndeliveredElementCatchingException) makes from a failing
// undelivered-element handler, with its message and cause.
package unnamed;

public final class IllegalStateError extends RuntimeException {
    public IllegalStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
