// Stands in for kotlin.jvm.internal.Intrinsics' sanitizeStackTrace(throwable, className) (package-private
// there), as CommonUtils' awaitFuture calls it, which drops the stack frames
// up to and including the last one of the named class and returns the throwable.
package unnamed;

import java.util.Arrays;

public final class StackTraceSanitizer {
    public static Throwable sanitizeStackTrace(Throwable throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIntrinsic = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, stackTrace.length));
        return throwable;
    }
}
