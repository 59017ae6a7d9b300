/*
 * Stands in for androidx.core's Preconditions, and (fail) for the precondition failure Compose
 * text throws for a bad range.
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

   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
