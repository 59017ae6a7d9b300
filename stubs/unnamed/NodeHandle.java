// Stands in for Compose UI's ObserverModifierNode as AttachedNodeProbe and
// CommonUtils.runSnapshotObserved name it: refresh is called when the reads it observed have changed.
package unnamed;

public interface NodeHandle {
    void refresh();
}
