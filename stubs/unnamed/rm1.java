// Stands in for Compose UI's ObserverModifierNode as CommonUtils.runSnapshotObserved names it: the
// NodeHandle stand-in under this name (its refresh is onObservedReadsChanged), adding nothing.
package unnamed;

public interface rm1 extends NodeHandle {
}
