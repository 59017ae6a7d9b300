// Stands in for Compose UI's LayoutModifierNode as CommonUtils.requestRemeasure names it: the
// MeasureNode stand-in under this name, adding nothing.
package unnamed;

public interface i81 extends MeasureNode {
}
