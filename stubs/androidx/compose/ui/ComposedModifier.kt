// Stands in for androidx.compose.ui.ComposedModifierKt (Compose UI, the renderer): the stand-in
// modifiers are never composed(), so materializing returns the chain as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = modifier
