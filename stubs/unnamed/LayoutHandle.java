// Stands in for Compose UI's MeasureScope (the renderer) as SharedHelpers2.collectChildNodes names
// it: LayoutHandle, the scope it is handed, which the lookahead-capable placeable (NodeLayoutInfo)
// implements. collectChildNodes calls none of its members.
package unnamed;

public interface LayoutHandle {
}
