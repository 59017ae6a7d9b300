// Stands in for Compose UI's PlatformTextStyle as CommonUtils uses it; no members are called.
package unnamed;

public final class PlatformTextStyle {
}
