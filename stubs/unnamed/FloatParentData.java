/*
 * Stands in for Compose foundation's RowColumnParentData: the weight a Row or Column child asks
 * for.
 */
package unnamed;

public final class FloatParentData {
   public float weight;
}
