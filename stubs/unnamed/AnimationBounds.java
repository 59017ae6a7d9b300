// Stands in for AndroidX core's WindowInsetsAnimationCompat.BoundsCompat, which
// InsetsAnimationCallback's onProgressStart takes and returns unchanged; no members are called.
package unnamed;

public final class AnimationBounds {
}
