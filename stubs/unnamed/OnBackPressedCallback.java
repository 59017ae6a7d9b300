// Stand-in for AndroidX activity's OnBackPressedCallback: a back-press callback handed to the
// dispatcher; no members are called.
package unnamed;

public class OnBackPressedCallback {
}
