// Stands in for animation-core's AnimationState under the name FloatSuspendContinuation gives it: the
// same piece as AnimState (OffsetAnimationPieces.kt), under this name only.
package unnamed;

public class AnimationState extends AnimState {
    public AnimationState(Object initial, Object converter, Object velocity, long frameTime) {
        super(initial, converter, velocity, frameTime);
    }
}
