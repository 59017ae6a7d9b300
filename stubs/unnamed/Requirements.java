/*
 * Stands in for androidx.core's Preconditions.
 */
package unnamed;

public final class Requirements {
   public static void checkState(boolean expression, String message) {
      if (!expression) {
         throw new IllegalStateException(message);
      }
   }

   public static Object checkNotNull(Object reference, String message) {
      if (reference == null) {
         throw new NullPointerException(message);
      }
      return reference;
   }
}
