// Stand-in for androidx.lifecycle.ViewModelProvider (AndroidX lifecycle): only its Factory interface and
// VIEW_MODEL_KEY, the extras key under which a view model's key is handed to its factory.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class ViewModelProvider {
    interface Factory {
        fun <T : ViewModel> create(modelClass: Class<T>): T =
            throw UnsupportedOperationException("Factory.create(String) is unsupported.")

        fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = create(modelClass)

        fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = create(modelClass.java, extras)
    }

    companion object {
        @JvmField
        val VIEW_MODEL_KEY: CreationExtras.Key<String> = object : CreationExtras.Key<String> {}
    }
}
