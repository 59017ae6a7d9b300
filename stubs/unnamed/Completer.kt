/*
 * Stands in for a Compose UI completion handle (the renderer) that an error completes. Plain body.
 */
package unnamed

class Completer {
    fun complete(error: Throwable?) {}
}
