/*
 * Render step that reads a Rotation from object slot 1 and a render target from slot 0, wrapping
 * the renderer in a Transform only when degrees are positive and wrapping the callback only when
 * one is given.
 */
package unnamed;

public final class ImageCaptureStep extends Processor
{

    public static final ImageCaptureStep DEFAULT;

    public ImageCaptureStep(final int intCount, final int objectCount, final int variant) {
        super(intCount, objectCount, variant);
    }

    @Override
    public final void execute(final SelectionState selectionState, final Renderer renderer, final RenderState state, final ClipRegion clipRegion, final Callback callback) {
        final Rotation rotation = (Rotation) selectionState.objectAt(1);
        // A null rotation counts as 0 degrees, so zero or negative rotation renders untransformed.
        final int degrees = (rotation != null) ? rotation.degrees : 0;
        final StateFlowFactory stateFlowFactory = (StateFlowFactory) selectionState.objectAt(0);
        stateFlowFactory.render(degrees > 0 ? new Transform(renderer, degrees) : renderer, state, clipRegion, callback != null ? new FinalCallback(callback, state, (byte) 2) : null);
    }

    static {
        DEFAULT = new ImageCaptureStep(0, 2, 1);
    }
}
