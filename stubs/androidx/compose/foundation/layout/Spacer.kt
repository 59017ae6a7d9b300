// Stands in for androidx.compose.foundation.layout.SpacerKt (Compose foundation, the renderer): an
// empty "Spacer" node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiNode

@Composable
fun Spacer(modifier: Modifier?) = UiNode("Spacer", modifier = modifier)
