// Stands in for androidx.core.view.WindowInsetsCompat (AndroidX core) as InsetsHandler names it: the
// same compat insets InsetsHolder stands in for, which implements it. isVisible (WindowInsetsCompat's
// isVisible) tells whether the insets of the given type mask are visible.
package unnamed;

public interface WindowInsetsCompat {
    boolean isVisible(int typeMask);
}
