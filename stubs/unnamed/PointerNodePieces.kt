/*
 * Stands in for the Compose UI pieces (the renderer) and the Kotlin/kotlinx.coroutines helpers that
 * SuspendingPointerInputModifierNodeImpl names: PointerInputModifierNode with
 * SuspendingPointerInputModifierNode's reset (`PointerInputConsumer`), the empty first event
 * (`DefaultPointerEvent`), PointerInputResetException (`CancelException`), the launched block that
 * runs the node's handler with the node as its scope (`PointerCoroutine`), DelegatableNode's
 * requireLayoutNode (`NodeUtils`; stand-in nodes are never attached, so there is no layout node to
 * give). Called members only, plain bodies.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

interface PointerInputConsumer {
    fun onPointerEvent(pointerEvent: PointerEventData, pass: PointerEventPass, bounds: Long)
    fun clearPending()
    fun onPointerReset()
    fun onRemoved()

    /** interceptOutOfBoundsChildEvents as LocalNodeVisitor names it; Compose's default, false. */
    fun J(): Boolean = false

    /** sharePointerInputWithSiblings as LocalNodeVisitor names it; Compose's default, false. */
    fun s0(): Boolean = false
}

class DefaultPointerEvent {
    companion object {
        @JvmField val INSTANCE = PointerEventData(emptyList(), null)
    }
}

class CancelException(message: String, kind: Byte) : CancellationException(message)

/** The block launched on the node's first event: runs the node's handler with the node as scope. */
class PointerCoroutine(val node: SuspendingPointerInputModifierNodeImpl, completion: Continuation<*>?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.pointerInputHandler.invoke(node)
    }
}

object NodeUtils {
    @JvmStatic
    fun requireLayoutNode(node: BaseNode): LayoutNode =
        throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}
