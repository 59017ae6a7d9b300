/*
 * Stands in for a Compose UI owner of registered callbacks (the renderer): it keeps them.
 */
package unnamed

class CallbackHolder {
    @JvmField val callbacks = Callbacks()

    class Callbacks {
        val registered = mutableListOf<Any?>()

        fun register(callback: Any?) { registered.add(callback) }
    }
}
