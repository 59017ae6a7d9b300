// Stands in for Compose UI's PlatformTextStyle as CommonUtilsRest names it; no members are called.
package unnamed;

public final class qu1 {
}
