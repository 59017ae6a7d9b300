// Stand-in for the library holder of the view-tag key SwitchCallback's kind 4 reads (and does not
// use) before installing its listener.
package unnamed;

public final class InsetsKeys {
    public static final int TAG_KEY = 0;
}
