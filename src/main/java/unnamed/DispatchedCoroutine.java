/*
 * kotlinx.coroutines' DispatchedCoroutine: settles a single int decision once, reading it with volatile semantics and changing it by
 * compare-and-swap on the field's raw offset, so concurrent callers agree on one outcome. The
 * offset is resolved at class load, before any instance can touch the field. afterCompletion is a
 * plain alias that forwards to afterResume.
 */
package unnamed;

import sun.misc.Unsafe;

public final class DispatchedCoroutine extends kotlinx.coroutines.internal.ScopeCoroutine {
    /**
     * Read and written only through Unsafe at decisionOffset; 0 is undecided, 1 makes afterResume forward
     * the result, and any other value makes afterResume report "Already resumed".
     */
    private volatile int _decision$volatile;
    public static final long decisionOffset;

    static {
        try {
            // A lookup failure here leaves the class unusable, so it is rethrown unchanged rather
            // than wrapped.
            decisionOffset = UnsafeHolder.UNSAFE.objectFieldOffset(DispatchedCoroutine.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Moves the decision from 0 to 2; if it is already 1, the result is passed on to the delegate directly.
    @Override
    public final void afterResume(Object result) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision != 1) {
                    throw new IllegalStateException("Already resumed");
                } else {
                    kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(uCont), kotlinx.coroutines.CompletionStateKt.recoverResult(result, uCont));
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void afterCompletion(Object result) {
        this.afterResume(result);
    }

    public DispatchedCoroutine(kotlin.coroutines.CoroutineContext delegateCoroutineContext, kotlin.coroutines.Continuation delegate) {
        super(delegateCoroutineContext, delegate);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable leave without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
