// Stand-in for AndroidX activity's OnBackPressedDispatcherOwner: getOnBackPressedDispatcher gives the
// owner's back-press dispatcher.
package unnamed;

public interface OnBackPressedDispatcherOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
