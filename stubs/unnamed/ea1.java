// Stand-in for AndroidX activity's OnBackPressedCallback, as ActivityLifecycleUtils names it: a
// back-press callback handed to the dispatcher; no members are called.
package unnamed;

public class ea1 {
}
