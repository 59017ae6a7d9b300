// Stand-in for androidx.lifecycle.viewmodel.internal.JvmViewModelProviders (AndroidX lifecycle): builds a view model through its no-argument constructor.
package androidx.lifecycle.viewmodel.internal

import androidx.lifecycle.ViewModel

object JvmViewModelProviders {
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
        try {
            modelClass.getDeclaredConstructor().newInstance()
        } catch (e: ReflectiveOperationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }

    // A second name for createViewModel, as TemplateFontLoader calls it.
    fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel(modelClass)
}
