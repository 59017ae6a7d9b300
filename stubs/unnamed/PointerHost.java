// Stands in for Compose UI's PointerInputScope as LayoutCallback names it: the pointer-input scope a
// gesture lambda runs in. PointerInputNode (the same scope as SuspendingPointerInputModifierNodeImpl implements it)
// extends it; LayoutCallback calls nothing on it.
package unnamed;

public interface PointerHost {
}
