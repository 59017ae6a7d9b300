// Stands in for androidx.compose.foundation.contextmenu.ContextMenuColors (Compose foundation, the
// renderer): the colours a context menu's items are drawn in, as packed Color longs; nothing is drawn.
package androidx.compose.foundation.contextmenu

class ContextMenuColors(
    @JvmField val backgroundColor: Long,
    @JvmField val textColor: Long,
    @JvmField val iconColor: Long,
    @JvmField val disabledTextColor: Long,
    @JvmField val disabledIconColor: Long,
)
