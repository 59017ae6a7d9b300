// Stands in for Compose UI's PlatformTextStyle as CommonUtilsRest uses it; no members are called.
package unnamed;

public final class PlatformTextStyle {
}
