/*
 * Stands in for Compose UI text's TextRange(start, end): the start in the high 32 bits, the end in
 * the low 32 bits.
 */
package unnamed;

public final class HelperPacking {
   public static long packRange(int start, int end) {
      return (long) start << 32 | end & 0xffffffffL;
   }
}
