// Stands in for androidx.compose.ui.semantics (Compose UI, the renderer): a semantics modifier
// keeping its properties block, and the receiver the block writes the content description to.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

class SemanticsPropertyReceiver {
    var contentDescription: String? = null
}

class SemanticsElement(@JvmField val mergeDescendants: Boolean, @JvmField val properties: (SemanticsPropertyReceiver) -> Unit) : Modifier.Element {
    val contentDescription: String? get() = SemanticsPropertyReceiver().also(properties).contentDescription
}

fun Modifier.semantics(mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
    then(SemanticsElement(mergeDescendants, properties))
