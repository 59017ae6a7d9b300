// Stands in for the Compose UI value InsetsAnimationCallback records for an animating insets type:
// the insets it animates from (source, the current ones) and to (target, the pending ones).
package unnamed;

public final class InsetsTransition {
    public final EdgeInsets source;
    public final EdgeInsets target;

    public InsetsTransition(EdgeInsets source, EdgeInsets target) {
        this.source = source;
        this.target = target;
    }
}
