// Stand-in for AndroidX activity's OnBackPressedDispatcher as DispatchedInput reaches it through Mirror:
// a is its fallbackOnBackPressed runnable.
package unnamed;

public final class kn1 {
    public Runnable a;
}
