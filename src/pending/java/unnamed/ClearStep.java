/*
 * Render step that stores the value in object slot 0 on the renderer under the key in slot 1;
 * DEFAULT declares two object slots and no ints.
 */
package unnamed;

public final class ClearStep extends Processor
{

    public static final ClearStep DEFAULT;

    public ClearStep(final int intCount, final int objectCount, final int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void execute(final SelectionState selectionState, final Renderer renderer, final RenderState state, final ClipRegion clipRegion, final Callback callback) {
        final Object value = selectionState.objectAt(0);
        renderer.set((Key2) selectionState.objectAt(1), value);
    }

    static {
        DEFAULT = new ClearStep(0, 2, 1);
    }
}
