// Stands in for Compose UI's PlatformParagraphStyle as CommonUtilsRest names it; no members are called.
package unnamed;

public final class cu1 {
}
