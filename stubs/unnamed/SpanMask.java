/*
 * Stands in for Compose UI text's TextRange.Zero, packed into an int as the code reads
 * it.
 */
package unnamed;

public final class SpanMask {
   public static final int ZERO = 0;
}
