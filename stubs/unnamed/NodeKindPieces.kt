/*
 * Stands in for the Compose UI node pieces InvalidationUtils (NodeKind.kt's kind sets and
 * invalidation) and LocalNodeVisitor (the pointer-input hit-test source) name (the renderer):
 * Modifier.Node as InvalidationUtils names it (`DelegatableNode`: its kind set, the next node of a
 * delegate chain, whether it asks for auto-invalidation, Compose's default true) and DelegatingNode
 * (`DelegatingNode`: its own kind set and first delegate); the node-kind interfaces the kind sets are
 * computed from (markers; only invalidateFocus is called) and Modifier under the file's name; the
 * per-class kind-set cache (`NodeTypeCache`, a small map from class to kind set, as
 * androidx.collection's MutableObjectIntMap is final) and its empty instance; requireCoordinator,
 * requireLayoutNode and requireOwner (`Flows`, through NodeUtils.requireLayoutNode: stand-in nodes are
 * never attached); the owner (`OwnerView`, AndroidComposeView: its positioned-callback queue,
 * layout request and focus owner with its requester stack, and its snapshot observer,
 * `OwnerSnapshotObserver`; for InsetsHandler its insets helper, built on first use, and its insets host) and a
 * layout node's layout delegate
 * (`MeasureScope`, with its measure pass `LayoutNode2` and lookahead pass `NodeMeasurer`, which
 * only a lookahead pass creates); the warning report (`DebugLog`, `c11`); and for LocalNodeVisitor
 * Modifier.Node and DelegatingNode as it names them (`kh1`: kind set V, aggregate child kind set W,
 * child Y, node i, attached g0, and Z, the observer scope CommonUtils.runSnapshotObserved caches on
 * it; `t90`: delegate i0), the hit-test source (`ql1`), the hit-test
 * result (`uu0`) and the node stack (`IndexedList`, MutableVector's items and size, b adding).
 * For LayoutAction (MeasurePassDelegate's layout blocks): the measure pass delegate (`LayoutNode2`),
 * `UsageState` (UsageByParent), the alignment lines (`NodeHolder2`), LayoutNode.children's list
 * (`NodeList`), the set of children kept (`NodeSet`) and requireOwner (`LayoutCoordinatesUtils`).
 * Called members only, plain bodies.
 */
package unnamed

import android.content.Context
import android.util.Log

abstract class DelegatableNode : BaseNode() {
    @JvmField var kindSet: Int = 0
    @JvmField var sibling: DelegatableNode? = null

    open fun isInvalidationEnabled(): Boolean = true
}

abstract class DelegatingNode : DelegatableNode() {
    @JvmField var aggregateMask: Int = 0
    @JvmField var child: DelegatableNode? = null
}

interface Modifier : androidx.compose.ui.Modifier
interface SemanticsModifier
interface DrawModifier
interface PointerModifier
interface PointerModifierNode
interface DrawModifierNode
interface CompositionLocalNode
interface GraphicsLayerNode
interface RelayoutNode
interface ObserverNode
interface TraversableNode
interface FocusPropertiesNode
interface FocusRequesterNode
interface KeyInputNode
interface SemanticsHostNode
interface PointerInputHostNode
interface OverscrollNode

interface FocusInvalidationNode {
    fun invalidateFocus()
}

class NodeTypeCache {
    private var keys = arrayOfNulls<Any>(16)
    @JvmField var kinds = IntArray(16)
    private var size = 0

    fun indexOf(key: Any): Int {
        for (index in 0 until size) if (keys[index] == key) return index
        return -1
    }

    fun put(kind: Int, key: Any) {
        val index = indexOf(key)
        if (index >= 0) {
            kinds[index] = kind
            return
        }
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            kinds = kinds.copyOf(size * 2)
        }
        keys[size] = key
        kinds[size] = kind
        size++
    }
}

object NodeTypeCacheDefaults {
    @JvmField val EMPTY = NodeTypeCache()
}

object Flows {
    @JvmStatic
    fun requireCoordinator(node: DelegatableNode, kind: Int): CoordinatorNode =
        NodeUtils.requireLayoutNode(node).nodes.innerCoordinator

    @JvmStatic
    fun requireMeasuredNode(node: Any): MeasuredNode = NodeUtils.requireLayoutNode(node as BaseNode) as MeasuredNode

    @JvmStatic
    fun requireOwner(node: Any): OwnerView = DelegatableNodeUtils.ownerOf(requireMeasuredNode(node))
}

open class OwnerView(context: Context) : HostView(context) {
    @JvmField val layoutDelegate = LayoutDelegate()
    @JvmField var layoutScheduled: Boolean = false
    val focusOwner: Any = FocusOwnerImpl()
    val placementScope = PlacementScope()
    val snapshotObserver = OwnerSnapshotObserver()
    @JvmField var insetsHelper: InsetsHelper? = null
    @JvmField val insetsHost = InsetsHost()

    fun scheduleLayout(node: MeasuredNode?) {
        layoutScheduled = true
    }

    class LayoutDelegate {
        @JvmField val positionedCallbacks = FinalCallback().also { it.target = PositionedNodeQueue() }
    }
}

class PositionedNodeQueue : ArrayList<MeasuredNode>()

class FocusOwnerImpl {
    @JvmField val focusStack = FocusRequesterStack()
}

class FocusRequesterStack {
    @JvmField val requesters = ArrayList<Any>()

    fun clear() = requesters.clear()
}

open class MeasureScope {
    @JvmField val measurePass = LayoutNode2()
    @JvmField var measurer: NodeMeasurer? = null
}

open class LayoutNode2 {
    @JvmField var parentDataDirty: Boolean = false
    @JvmField var measureState: NodeMeasureState? = null
    /** The constraints of the pending measure. */
    @JvmField var pendingLayout: Long = 0L
    @JvmField var callback: ValueCallback? = null
    @JvmField var offset: Long = 0L
    @JvmField var zIndex: Float = 0f
    /** The place order before this layout pass and the one given in it. */
    @JvmField var previousDepth: Int = Int.MAX_VALUE
    @JvmField var pendingDepth: Int = Int.MAX_VALUE
    @JvmField var dirty: Boolean = false
    @JvmField var usage: UsageState = UsageState.NotUsed
    @JvmField val nodeHolder = NodeHolder2()
    @JvmField var layoutPending: Boolean = false

    /** The layout node's inner coordinator. */
    fun getOwner(): CoordinatorNode = measureState!!.measuredNode.nodes.innerCoordinator

    /** markSubtreeAsNotPlaced as LayoutAction names it. */
    fun markLayoutPending() {
        layoutPending = true
    }
}

/** UsageByParent. */
enum class UsageState { InMeasureBlock, InLayoutBlock, NotUsed }

/** A measure pass's alignment lines; LayoutAction calls none of their members. */
class NodeHolder2

/**
 * LayoutNode.children (MutableVector's list view) as LayoutAction names it: nodes is the vector
 * (backing, as SharedHelpers2.collectChildNodes names it), and it is a List, as the real view is.
 */
class NodeList(@JvmField val nodes: IndexedList) : AbstractList<Any?>() {
    @JvmField val backing: IndexedList = nodes

    override val size: Int get() = nodes.size

    override operator fun get(index: Int): Any? = nodes.items[index]
}

class NodeSet : HashSet<MeasuredNode>()

object LayoutCoordinatesUtils {
    @JvmStatic
    fun requireOwner(node: MeasuredNode): OwnerView = DelegatableNodeUtils.ownerOf(node)
}

class NodeMeasurer {
    @JvmField var hasChanged: Boolean = false
    var needsRemeasure: Boolean = false
}

object DebugLog {
    @JvmStatic
    fun warn(message: String) {
        Log.w("DebugLog", message)
    }
}

object c11 {
    @JvmStatic
    fun b(message: String) = DebugLog.warn(message)
}

abstract class kh1 : BaseNode() {
    @JvmField var V: Int = 0
    @JvmField var W: Int = 0
    @JvmField var Y: kh1? = null
    @JvmField var i: kh1 = this
    @JvmField var g0: Boolean = false
    @JvmField var Z: ObserverNodeOwnerScope? = null

    /** onAttach, as AnchorBoundsNode names it: nothing to do in the stand-in base. */
    open fun E0() {}

    /** onDetach, as AnchorBoundsNode names it: nothing to do in the stand-in base. */
    open fun F0() {}

    override fun onDetach() = F0()
}

abstract class t90 : kh1() {
    @JvmField var i0: kh1? = null
}

interface ql1 {
    fun a(node: kh1?): Boolean
    fun b(): Int
    fun e(layoutNode: MeasuredNode, position: Long, hitResult: uu0, type: Int, inLayer: Boolean)
    fun h(hitResult: uu0, layoutNode: MeasuredNode): Boolean
    fun j(layoutNode: MeasuredNode): Boolean
}

class uu0 {
    /** The hit depth. */
    @JvmField var V: Int = -1
    @JvmField val i = Hits()

    /** The hits held; b is how many. */
    class Hits {
        @JvmField var b: Int = 0
    }
}

class IndexedList(@JvmField var items: Array<Any?>) {
    @JvmField var size: Int = 0

    fun b(item: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(1, size * 2))
        items[size++] = item
    }
}
