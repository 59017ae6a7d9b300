/*
 * Stand for AndroidX concurrent-futures' AbstractResolvableFuture pieces under the names PrintUtil's
 * future helpers give them (the helper that updates them under the future's monitor): the future's
 * value, listener stack and waiter stack (ResolvableFutureBase), a waiter with its thread and the
 * next waiter (FutureWaiter), and a listener (FutureListener, no members are called). Called members
 * only, plain bodies.
 */
package unnamed

open class ResolvableFutureBase {
    @Volatile
    @JvmField
    var value: Any? = null

    @Volatile
    @JvmField
    var listeners: FutureListener? = null

    @Volatile
    @JvmField
    var waiters: FutureWaiter? = null
}

class FutureWaiter {
    @Volatile
    @JvmField
    var thread: Thread? = null

    @Volatile
    @JvmField
    var next: FutureWaiter? = null
}

class FutureListener
