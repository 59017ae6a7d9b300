// Stands in for the Compose UI graphics layer a probe may hold (CharValidator's kind 11 hands it to
// NodeState.releaseLayer); no members are called on it.
package unnamed;

public interface LayerHandle {
}
