// Stand-in for a library piece one of TypedRunnable's teardown cases uses (AndroidX activity's registered launcher,
// the ActivityResultLauncher ActivityResultRegistry.register returns): its registry and its key.
package unnamed;

public class RegisteredLauncher {
    public LauncherRegistry registry;
    public Object key;
}
