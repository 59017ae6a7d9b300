/*
 * Stands in for Compose foundation's selection CrossStatus.
 */
package unnamed;

public enum CrossState {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED
}
