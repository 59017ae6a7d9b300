/*
 * Stands in for the Kotlin stdlib's list builder behind buildList (kotlin.collections.builders
 * ListBuilder, internal and final, so it can't be handed on to) under the name PrintUtil gives it:
 * a list made with an initial capacity (newBuilder), its element count (count), the read-only mark
 * build sets (readOnly), checkMutable failing once it is set, and the shared empty read-only
 * builder (EMPTY) an empty build gives. Called members only, plain bodies.
 */
package unnamed

class CollectionBuilder(initialCapacity: Int) : ArrayList<Any?>(initialCapacity) {
    @JvmField var readOnly = false

    val count: Int get() = size

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val EMPTY = CollectionBuilder(0).also { it.readOnly = true }
    }
}
