// Stands in for androidx.compose.runtime.Composition as SwitchCallback gives it content: post is
// setContent.
package unnamed;

public interface ContentOwner {
    void post(ModifierHolder content);
}
