// Stands in for Compose UI's OwnedLayer, the layer a NodeFlags (NodeCoordinator) may hold; no
// members are called on it as such.
package unnamed;

public interface Subscription {
}
