// Stands in for the Compose UI layer implementation CharValidator's kind 18 casts a Subscription
// (OwnedLayer) to: release is what it calls on it.
package unnamed;

public interface ActiveSubscription extends Subscription {
    void release();
}
