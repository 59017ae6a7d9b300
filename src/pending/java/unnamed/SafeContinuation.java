/*
 * Settles a single int decision once, reading it with volatile semantics and changing it by
 * compare-and-swap on the field's raw offset, so concurrent callers agree on one outcome. The
 * offset is resolved at class load, before any instance can touch the field. x is a plain alias
 * that forwards to C.
 */
package unnamed;

import sun.misc.Unsafe;

public final class SafeContinuation extends h62 {
    /**
     * Read and written only through Unsafe at decisionOffset; 0 is undecided, 1 makes C forward
     * the result, and any other value makes C report "Already resumed".
     */
    private volatile int _decision$volatile;
    public static final long decisionOffset;

    static {
        try {
            // A lookup failure here leaves the class unusable, so it is rethrown unchanged rather
            // than wrapped.
            decisionOffset = cd.a.objectFieldOffset(SafeContinuation.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Moves the decision from 0 to 2; if it is already 1, the result is passed on to the delegate directly.
    @Override
    public final void C(Object result) {
        Unsafe unsafe;
        long offset;
        do {
            unsafe = cd.a;
            offset = decisionOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision != 1) {
                    CheckLogger.g("Already resumed");
                } else {
                    MathUtil.t0(CoroutineUtils.y(X), MathUtil.q0(result));
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, 0, 2));
    }

    @Override
    public final void x(Object result) {
        this.C(result);
    }

    public SafeContinuation(p40 delegate, CoroutineContextElement delegateCoroutineContext) {
        super(delegate, delegateCoroutineContext);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked Throwable leave without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
