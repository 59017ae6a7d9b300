/*
 * Wraps another Applier and shifts every index-based edit by a fixed offset while at the top
 * level, passing everything else through unchanged. down and up track nesting in depth, so the
 * shift applies only to edits made before any down or after the matching up.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements Applier {
    public final Applier delegate;
    public final int offset;
    public int depth;

    public OffsetApplier(Applier applier, int offset) {
        this.delegate = applier;
        this.offset = offset;
    }

    @Override
    public final void insertTopDown(int index, Object instance) {
        // Only top-level indices are shifted, because inside a nested node they are already
        // relative to it. With offset 3, insert(0) at depth 0 reaches the delegate as insert(3),
        // but after a down it stays insert(0).
        int shift = this.depth == 0 ? this.offset : 0;
        this.delegate.insertTopDown(index + shift, instance);
    }

    @Override
    public final void down(Object node) {
        this.depth++;
        this.delegate.down(node);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final void move(int from, int to, int count) {
        int shift = this.depth == 0 ? this.offset : 0;
        this.delegate.move(from + shift, to + shift, count);
    }

    @Override
    public final void remove(int index, int count) {
        int shift = this.depth == 0 ? this.offset : 0;
        this.delegate.remove(index + shift, count);
    }

    @Override
    public final void up() {
        if (this.depth <= 0) {
            ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        this.delegate.up();
    }

    @Override
    public final void insertBottomUp(int index, Object value) {
        int shift = this.depth == 0 ? this.offset : 0;
        this.delegate.insertBottomUp(index + shift, value);
    }

    @Override
    public final Object getCurrent() {
        return this.delegate.getCurrent();
    }

    public final void applyChanges(Function2 block, Object value) {
        block.invoke(this.delegate.getCurrent(), value);
    }
}
