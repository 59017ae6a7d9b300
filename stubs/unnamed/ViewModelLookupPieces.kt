/*
 * Stand for the AndroidX lifecycle and savedstate pieces AnimationStateHolder's view-model lookup
 * (ViewModelProviderImpl's getViewModel) names: the model class (ClassRef, a KClass, whose Java
 * class jClass gives), the factory with its three create calls (ModelFactory, each handing on to
 * ViewModelProvider.Factory), SavedStateViewModelFactory's lifecycle and registry
 * (SavedStateModelFactory), LegacySavedStateHandleController's attachHandleIfNeeded
 * (HandleAttacher), the key holder for VIEW_MODEL_KEY (ExtraKeys) and the lock object the lookup
 * synchronizes on (LockObject). Called members only, plain bodies.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

typealias ClassRef = KClass<out ViewModel>

val <T : Any> KClass<T>.jClass: Class<T>
    get() = this.java

interface ModelFactory : ViewModelProvider.Factory {
    fun createFromRef(modelClass: ClassRef, extras: CreationExtras): ViewModel = create(modelClass, extras)

    fun createWithExtras(modelClass: Class<out ViewModel>, extras: CreationExtras): ViewModel = create(modelClass, extras)
}

open class SavedStateModelFactory(
    @JvmField val lifecycle: Lifecycle?,
    @JvmField val registry: SavedStateRegistry?,
) : ModelFactory

object HandleAttacher {
    /**
     * Attaches the model's saved-state handle controller to the registry and lifecycle when it is
     * not attached yet. The ViewModel stand-in keeps no such controller, so there is never one to
     * attach and the call changes nothing.
     */
    @JvmStatic
    fun attachIfNeeded(viewModel: ViewModel, registry: SavedStateRegistry, lifecycle: Lifecycle) {
    }
}

object ExtraKeys {
    @JvmField
    val MODEL_KEY: CreationExtras.Key<String> = ViewModelProvider.VIEW_MODEL_KEY
}

/** Stands in for lifecycle's SynchronizedObject, built through a merged class whose kind byte picks it; only its identity is used. */
class LockObject(@JvmField val kind: Byte)
