// Stands in for Compose UI's LayoutNode.LayoutState (the renderer) as SharedHelpers2.hasPendingLayout
// reads it from a node's status (MeasuredNode.LayoutStatus.stage), in its order: measuring,
// lookahead measuring, laying out, lookahead laying out, idle. The stand-in tree runs no measure or
// layout pass, so its nodes stay Idle.
package unnamed;

public enum LayoutStage {
    Measuring, LookaheadMeasuring, LayingOut, LookaheadLayingOut, Idle
}
