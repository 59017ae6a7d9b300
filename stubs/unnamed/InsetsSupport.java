// Stand-in for the library holder of the view-tag key SwitchCallback's kind 4 and
// InsetsAnimationCallback read (and do not use) before installing their listeners.
package unnamed;

public final class InsetsSupport {
    public static final int flags = 0;
}
