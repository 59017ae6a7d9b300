// Stand-in for a library piece one of TypedRunnable's teardown cases reaches through RegisteredLauncher.registry (AndroidX activity's
// ActivityResultRegistry): d unregisters a key; the stand-in keeps no registrations.
package unnamed;

public class LauncherRegistry {
    public void d(Object key) {
    }
}
