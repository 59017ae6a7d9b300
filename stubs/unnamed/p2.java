// Stand-in for a library piece one of TypedRunnable's teardown cases uses (AndroidX activity's registered launcher):
// p is its registry and q its key.
package unnamed;

public class p2 {
    public LauncherRegistry p;
    public Object q;
}
