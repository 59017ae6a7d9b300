/*
 * Stands in for the library pieces PrintUtil's history screen and event-scope helpers name, called members only, plain
 * bodies: kotlinx.coroutines' empty job state (`FlagHolder`; JobSupport keeps Empty(false) as EMPTY_NEW);
 * compiled lambda classes whose bodies no file shows and that nothing calls (`ContentLambdas`,
 * `CommonActions`, `Transforms`: the kind is all they hold); Compose foundation's legacy text-input adapter
 * modifier, going by its shape (Modifier.legacyTextInputAdapter appends
 * LegacyAdaptingPlatformTextInputModifier(serviceAdapter, legacyTextFieldState, textFieldSelectionManager);
 * `ConfiguredElement` keeps the three, `ModifierTarget`, `ModifierState` and `ModifierConfig` are their
 * types, none of them called); Compose UI's PointerInputScope (`InputScope`), awaitPointerEventScope on
 * the pointer-input node (`runEventScope`, handing on to SuspendingPointerInputModifierNodeImpl.handlePointerInput) and
 * foundation's awaitEachGesture body (`ScopedHandlerBlock`, handing on to repeatWhileActive in
 * SyncLoopCoroutine); the runtime's SnapshotStateList (`SnapshotList`); and Kotlin's
 * Reflection.getOrCreateKotlinClass with the class name (`ClassRefs.of`, `displayName`), and javaClass
 * read on a receiver that can only be null (nativePaintOf's paint!! where paint == null, typed
 * Nothing; `paint!!` throws before it is read).
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** kotlinx.coroutines' Empty job state: whether the job it starts is active. */
class FlagHolder(@JvmField val isActive: Boolean)

class ContentLambdas(@JvmField val kind: Int)

class CommonActions(@JvmField val kind: Int)

class Transforms(@JvmField val kind: Int)

interface ModifierTarget

interface ModifierState

interface ModifierConfig

class ConfiguredElement(
    @JvmField val target: ModifierTarget,
    @JvmField val state: ModifierState,
    @JvmField val config: ModifierConfig,
) : Modifier.Element

typealias InputScope = PointerInputNode<*>

typealias SnapshotList = SnapshotStateList<Any?>

/** awaitPointerEventScope: runs the block as the node's pointer handler and suspends until it ends. */
@Suppress("UNCHECKED_CAST")
suspend fun SuspendingPointerInputModifierNodeImpl.runEventScope(block: suspend PointerHandler.() -> Unit): Any? =
    handlePointerInput(block as Any as Function2<Any?, Any?, Any?>)

/** awaitEachGesture's body: the block for each gesture while the context is active. */
@Suppress("UNUSED_PARAMETER")
fun ScopedHandlerBlock(context: CoroutineContext, block: suspend (Any?) -> Any?, completion: Continuation<*>?, kind: Int): suspend PointerHandler.() -> Unit =
    repeatWhileActive(context) { block(this) }

object ClassRefs {
    @JvmStatic
    fun of(type: Class<*>): KClass<*> = type.kotlin
}

fun KClass<*>.displayName(): String? = qualifiedName

val Nothing.javaClass: Class<*> get() = this
