// Stands in for androidx.compose.runtime.Composition as SwitchCallback gives it content: post is
// setContent.
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public interface ContentOwner {
    void post(ComposableLambda content);
}
