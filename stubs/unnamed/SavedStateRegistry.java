// Stands in for the AndroidX savedstate registry's attach hook, as SavedStateRestarter names it:
// start runs when the registry attaches to its owner; the stand-in does nothing then.
package unnamed;

public class SavedStateRegistry {
    public void start() {
    }
}
