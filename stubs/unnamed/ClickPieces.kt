/*
 * Stand for the Compose pieces PrintUtil's withClick and withClickSource name: Modifier.then
 * (chain), foundation's clickable element with its interaction source, second flag, click label,
 * role and callback (ClickElement, a ClickableElement whose click runs onClick), the interaction
 * source (InteractionTracker, no members are called) and UI semantics' Role (NodeRole, its int
 * value). Called members only, plain bodies.
 */
package unnamed

import androidx.compose.foundation.ClickableElement
import androidx.compose.ui.Modifier

fun Modifier.chain(other: Modifier): Modifier = then(other)

interface InteractionTracker

class NodeRole(@JvmField val value: Int)

class ClickElement(
    @JvmField val source: InteractionTracker?,
    @JvmField val flag: Boolean,
    enabled: Boolean,
    @JvmField val label: String?,
    @JvmField val role: NodeRole?,
    onClick: () -> Any?,
) : ClickableElement(enabled, { onClick() })
