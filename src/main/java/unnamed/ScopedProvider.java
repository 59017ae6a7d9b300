/*
 * Caches the first result of a wrapped Provider so that every later get() returns that same
 * object. It uses double-checked locking over volatile fields and drops the delegate once a value
 * is stored.
 */
package unnamed;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object value;

    @Override
    public final Object get() {
        Object result = this.value;
        // The fast path reads the volatile value without locking and takes the lock only while
        // value still holds the UNINITIALIZED sentinel.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                Object lockedResult = this.value;
                if (lockedResult == UNINITIALIZED) {
                    Object newInstance = this.delegate.get();
                    Object currentInstance = this.value;
                    // A re-entrant get() made inside delegate.get() may already have stored a
                    // value; if that value is a different object, the two calls disagree and this
                    // throws.
                    if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
                    }
                    this.value = newInstance;
                    // Nulling the delegate after caching releases its reference; it is never
                    // called again because value is no longer the sentinel.
                    this.delegate = null;
                    lockedResult = newInstance;
                }
                result = lockedResult;
            }
        }
        return result;
    }

    /**
     * A provider that is already scoped is returned as is, so wrapping twice adds no second cache
     * layer.
     */
    public static Provider of(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.value = UNINITIALIZED;
        scopedProvider.delegate = provider;
        return scopedProvider;
    }
}
