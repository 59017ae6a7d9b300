// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX lifecycle): the view models kept by key,
// in map, which the view-model lookup reads and writes directly.
package androidx.lifecycle

class ViewModelStore {
    @JvmField
    val map = LinkedHashMap<String, ViewModel>()
}
