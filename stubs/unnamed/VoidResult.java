// Stands in for kotlin.Unit as DualModeAction names it (what its block returns). kotlin.Unit is
// final, so this is a value of its own; the runtime that calls the block never reads it.
package unnamed;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
