/*
 * Update function built from a stored ScaleState. It returns a copy of that state whose scale is
 * kept unless it equals 1.0, in which case the incoming state's scale is used. For example, a
 * stored 2.5 gives 2.5, while a stored 1.0 with an incoming 1.8 gives 1.8.
 */
package unnamed;

import java.util.function.UnaryOperator;

/**
 * 缩放状态更新器，用于更新ScaleState。
 *
 */
public final class ScaleUpdater implements UnaryOperator {

    public final ScaleState state;

    public ScaleUpdater(ScaleState state) {
        this.state = state;
    }

    @Override
    public final Object apply(Object incoming) {
        ScaleState current = (ScaleState) incoming;
        float storedScale = state.scale;
        return ScaleState.copyWithScale(state, storedScale == 1.0f ? current.scale : storedScale);
    }
}
