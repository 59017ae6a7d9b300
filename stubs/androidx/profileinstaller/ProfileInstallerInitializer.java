// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer (AndroidX profileinstaller), as
// DelayedFrameCallback names it; no members are called.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
