// Stands in for Compose UI's PlatformParagraphStyle as CommonUtils uses it; no members are called.
package unnamed;

public final class PlatformParagraphStyle {
}
