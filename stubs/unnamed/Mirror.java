// Stand-in for the holder of a navigation-event dispatcher's fallback (AndroidX activity's
// OnBackPressedDispatcher lambda), as DispatchedInput names it: n is the OnBackPressedDispatcher.
package unnamed;

public final class Mirror {
    public Object n;
}
