/*
 * Stands in for Compose foundation's dead-key combiner (the renderer): the accent waiting for
 * the next character.
 */
package unnamed

class DeadKey {
    @JvmField var accent: Int? = null
}
