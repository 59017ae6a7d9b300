/*
 * Implements Listener with no members of its own, so it adds no behaviour.
 */
package unnamed;

public final class EmptyCallback implements Listener {
}
