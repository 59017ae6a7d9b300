// Stands in for Compose UI's LineBreak as CommonUtils uses it: Simple is LineBreak.Simple, its
// strategy (Simple, 1), strictness (Normal, 3) and word break (Default, 1) packed one a byte.
package unnamed;

public final class LineBreak {
    public static final int Simple = 1 | 3 << 8 | 1 << 16;
}
