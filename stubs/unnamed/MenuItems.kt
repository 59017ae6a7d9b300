/*
 * Stands in for Compose foundation's context menu pieces (the renderer) that ProcessTextLambda
 * names: the menu scope, its state, an item, and the item's composable. Called members only,
 * plain bodies; nothing is drawn.
 */
package unnamed

import androidx.compose.runtime.Composable

interface MenuItemScope

class MenuItemState

class MenuItemImpl : MenuItemScope

object MenuItems {
    @JvmStatic
    @Composable
    fun render(item: MenuItemImpl, state: MenuItemState, onClick: () -> Unit) {
    }
}
