// Stands in for the Compose layout scope (foundation's RowScope, ColumnScope or BoxScope; no file
// shows which) that Widgets.frame and PrintUtilsKt.BadgeView are called in, as DualModeAction names
// it. Nothing is called on it.
package unnamed;

public interface ComposeScope {
}
