// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX lifecycle): extras handed to a view-model factory,
// kept by key in map.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    @JvmField
    val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    interface Key<T>
}

/** Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: starts as a copy of the given extras. */
class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        map.putAll(initialExtras.map)
    }
}
