// FractionSizeModifier's name for LayoutOrientation (Compose foundation's fill Direction, the
// renderer): only the two constants it compares with, handed on from LayoutOrientation.
package unnamed;

public final class Orientation {
    public static final LayoutOrientation Vertical = LayoutOrientation.Vertical;
    public static final LayoutOrientation Horizontal = LayoutOrientation.Horizontal;
}
