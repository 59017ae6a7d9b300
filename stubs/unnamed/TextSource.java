/*
 * Stands in for the Compose runtime's operation arguments that SelectionState's second shape reads:
 * an int array and an object array.
 */
package unnamed;

public final class TextSource {
   public int[] ints = new int[0];
   public Object[] objects = new Object[0];
}
