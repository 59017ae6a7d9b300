// Stand-in for a library piece one of TypedRunnable's teardown cases uses (a launcher holder, AndroidX activity's
// rememberLauncherForActivityResult): a is the launcher, null until set.
package unnamed;

public class k2 {
    public p2 a;
}
