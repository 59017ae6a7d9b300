// Stand-in for AndroidX activity's OnBackPressedDispatcherOwner, as ActivityLifecycleUtils names it:
// c gives the owner's back-press dispatcher.
package unnamed;

public interface sa1 {
    ua1 c();
}
