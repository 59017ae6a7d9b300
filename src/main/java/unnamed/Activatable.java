/*
 * Exposes a single query, isActive, reporting whether an object is active.
 */
package unnamed;

public interface Activatable {
    boolean isActive();
}
