/*
 * Holds shared layout constants, plus a Defaults singleton that answers the sizing, direction and
 * count interfaces with fixed values. The alignment and bias fields span -1 to 1 on each axis.
 * Many fields are further Defaults instances that carry no state and differ only by reference.
 * Everything is built once during static initialization, in declaration order.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Defaults does not override equals, so each Defaults-typed constant is equal only to itself.
 */
public final class Defaults implements IntrinsicSized, Directional, Sizeable, Measured {
    public static final Defaults INSTANCE = new Defaults();
    /**
     * The first argument follows the start-to-end axis and the second the top-to-bottom axis, each
     * from -1 to 1, as the names show: TOP_END is (1, -1) and CENTER_START is (-1, 0).
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0F, -1.0F);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0F, -1.0F);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0F, -1.0F);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0F, 0.0F);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0F, 0.0F);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0F, 0.0F);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0F, 1.0F);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0F, 1.0F);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0F, 1.0F);
    /**
     * Single-axis biases use the same scale, with -1 at top or start and 1 at bottom.
     */
    public static final BiasAlignment.Vertical VERTICAL_TOP = new BiasAlignment.Vertical(-1.0F);
    public static final BiasAlignment.Vertical VERTICAL_CENTER = new BiasAlignment.Vertical(0.0F);
    public static final BiasAlignment.Vertical VERTICAL_BOTTOM = new BiasAlignment.Vertical(1.0F);
    public static final BiasAlignment.Horizontal HORIZONTAL_START = new BiasAlignment.Horizontal(-1.0F);
    public static final BiasAlignment.Horizontal HORIZONTAL_CENTER = new BiasAlignment.Horizontal(0.0F);
    /**
     * These fields are assigned in the static block below. INSTANCE is created before the block
     * runs, while they are still null.
     */
    public static final Defaults CONTENT;
    public static final Defaults FIXED;
    public static final Defaults STRETCH;
    public static final Defaults SCALE_DOWN;
    public static final Check CHECK_LOGGER;
    public static final Defaults SCALE_UP;
    public static final Defaults MARGIN;
    public static final DefaultValueLambda DEFAULT_VALUE;
    public static final Scale SCALE_X;
    public static final Scale SCALE_Y;
    public static final Scale SCALE_Z;
    public static final Scale ROTATE;
    public static final Transform TRANSFORM;
    public static final Strategy STRATEGY_ZERO;
    public static final Strategy STRATEGY_ONE;
    public static final Strategy STRATEGY_TWO;
    public static final Defaults BORDER;
    public static final Defaults GAP;
    public static final Defaults PADDING;
    public static final Defaults SHRINK;
    public static final Defaults INSET;
    public static final Defaults ZERO_OFFSET;
    public static final LayoutDirection LAYOUT_DIRECTION;
    public static final Density SIZE_ONE;
    public static final Defaults FILL;
    public static final Defaults FIT;
    public static final Defaults CROP;
    public static final Bounds UNSPECIFIED_RECT;
    public static final Defaults NONE;
    public static final PathWrapper EMPTY_PATH;
    public static final Defaults INSIDE;
    public static final Defaults OUTSIDE;
    public static final Defaults LEADING;
    public static final Defaults TRAILING;
    public static final Defaults ABOVE;
    public static final Defaults BELOW;
    public static final Defaults WRAP;
    public static final Defaults SPREAD;

    static {
        new BiasAlignment.Horizontal(1.0F);
        CONTENT = new Defaults();
        FIXED = new Defaults();
        STRETCH = new Defaults();
        SCALE_DOWN = new Defaults();
        CHECK_LOGGER = new Check((byte) 12);
        SCALE_UP = new Defaults();
        MARGIN = new Defaults();
        DEFAULT_VALUE = new DefaultValueLambda((byte) 11);
        // SCALE_X through ROTATE are four Scale instances that differ only in their byte argument,
        // 10 to 13.
        SCALE_X = new Scale((byte) 10);
        SCALE_Y = new Scale((byte) 11);
        SCALE_Z = new Scale((byte) 12);
        ROTATE = new Scale((byte) 13);
        TRANSFORM = new Transform((byte) 27);
        // The three strategies differ only in their int argument: 0, 1 and 2.
        STRATEGY_ZERO = new Strategy(0);
        STRATEGY_ONE = new Strategy(1);
        STRATEGY_TWO = new Strategy(2);
        BORDER = new Defaults();
        GAP = new Defaults();
        PADDING = new Defaults();
        SHRINK = new Defaults();
        INSET = new Defaults();
        ZERO_OFFSET = new Defaults();
        // Ltr is the direction getLayoutDirection returns for every Defaults instance.
        LAYOUT_DIRECTION = LayoutDirection.Ltr;
        // SIZE_ONE is the object getIntrinsicSize returns.
        SIZE_ONE = new Density(1.0F);
        FILL = new Defaults();
        FIT = new Defaults();
        CROP = new Defaults();
        // Every edge is NaN, and NaN compares false with any float under <, > and ==, so edge
        // comparisons on this rect never hold.
        UNSPECIFIED_RECT = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        NONE = new Defaults();
        EMPTY_PATH = PathFactory.create();
        INSIDE = new Defaults();
        OUTSIDE = new Defaults();
        LEADING = new Defaults();
        TRAILING = new Defaults();
        ABOVE = new Defaults();
        BELOW = new Defaults();
        WRAP = new Defaults();
        SPREAD = new Defaults();
    }

    /**
     * Two more shared defaults, built once at class load: a WrappedDefaultLambda wrapping a
     * DefaultValueLambda, and a DefaultRegistry.
     */
    public static final WrappedDefaultLambda defaultScheduler;

    public static final DefaultRegistry defaultRegistry;

    static {
        DefaultValueLambda source = new DefaultValueLambda((byte) 22);
        defaultScheduler = new WrappedDefaultLambda(source, (byte) 0);
        defaultRegistry = new DefaultRegistry();
    }

    /**
     * The same SIZE_ONE instance is returned on every call and for every Defaults instance.
     */
    @Override
    public final Density getIntrinsicSize() {
        return SIZE_ONE;
    }

    // Two packed Float.NaN halves: an unspecified size
    @Override
    public final long getPackedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }

    @Override
    public final int getCount() {
        return 1;
    }
}
