// Stands in for Compose foundation's wrap-content Direction (the renderer), as OrientedLayout
// names it: the axis or axes a layout wraps its content along.
package unnamed;

public enum LayoutOrientation {
    Vertical,
    Horizontal,
    Both
}
