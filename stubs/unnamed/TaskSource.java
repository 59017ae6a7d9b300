// Stands in for the lock object (Compose UI's SynchronizedObject) SwitchCallback's kind 1 holds while
// it changes the cache; no members are called.
package unnamed;

public class TaskSource {
}
