// Stand-in for AndroidX activity's ActivityResultLauncherHolder (rememberLauncherForActivityResult), which one of
// TypedRunnable's teardown cases uses: launcher is null until set.
package unnamed;

public class ActivityResultLauncherHolder {
    public RegisteredLauncher launcher;
}
