// Stands in for androidx.compose.ui.Modifier.Node (Compose UI, the renderer), as FixedSelfNode names
// it: a node of a modifier chain; no members are called.
package unnamed;

public abstract class BaseNode {
}
