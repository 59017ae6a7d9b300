// Stands in for AndroidX core's OnApplyWindowInsetsListener as InsetsAnimationCallback implements it:
// onApply (onApplyWindowInsets) takes the compat insets applied to the view and returns them.
package unnamed;

public interface ApplyInsetsListener {
    InsetsHolder onApply(InsetsHolder insets);
}
