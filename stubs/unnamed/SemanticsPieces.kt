/*
 * Stand for the Compose UI accessibility pieces (the renderer) and AndroidX core's accessibility
 * compat classes that PrintUtil.addPageActions names: the semantics node (SemanticNode, with its
 * configuration, a KeyedStore, as config), a configuration map's get (lookup), the role and disabled
 * property keys (SemanticProperties, StoreKeys), the page-up, -down, -left and -right action keys
 * (SemanticActions), SemanticsNode.enabled (SemanticHelpers.isEnabled: no Disabled value set), a
 * semantics action with its label (LabeledAction), AccessibilityNodeInfoCompat (AccessibilityNodeWrapper,
 * over the platform AccessibilityNodeInfo; addAction adds the action's platform action) and
 * AccessibilityActionCompat (NodeAction: the platform action given, or one made from id and label).
 * Called members only, plain bodies.
 */
package unnamed

import android.view.accessibility.AccessibilityNodeInfo

class SemanticNode(@JvmField val config: KeyedStore)

fun Map<StoreKey, Any?>.lookup(key: StoreKey): Any? = get(key)

object SemanticProperties {
    @JvmField val ROLE = StoreKey("Role")

    @JvmField val DISABLED = StoreKey("Disabled")
}

object SemanticActions {
    @JvmField val PAGE_UP = StoreKey("PageUp")

    @JvmField val PAGE_DOWN = StoreKey("PageDown")

    @JvmField val PAGE_LEFT = StoreKey("PageLeft")

    @JvmField val PAGE_RIGHT = StoreKey("PageRight")
}

object SemanticHelpers {
    @JvmStatic fun isEnabled(node: SemanticNode): Boolean = !node.config.values.containsKey(SemanticProperties.DISABLED)
}

class LabeledAction(@JvmField val label: String?)

class NodeAction(action: Any?, id: Int, label: CharSequence?, command: Any?) {
    @JvmField val action: AccessibilityNodeInfo.AccessibilityAction =
        action as AccessibilityNodeInfo.AccessibilityAction? ?: AccessibilityNodeInfo.AccessibilityAction(id, label)
}

class AccessibilityNodeWrapper(@JvmField val info: AccessibilityNodeInfo) {
    fun addAction(action: NodeAction) = info.addAction(action.action)
}
