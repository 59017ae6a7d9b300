/*
 * Stands in for androidx.emoji2's EmojiCompat. The app configures no emoji font, so it is never
 * ready and grapheme lookups fall back to the platform's BreakIterator.
 */
package unnamed;

public final class TextProcessor {
   public final ProcessorState state = new ProcessorState();

   public static boolean isReady() {
      return false;
   }

   public static TextProcessor getInstance() {
      throw new IllegalStateException("EmojiCompat is not initialized.");
   }

   public final int getLoadState() {
      return 3;
   }

   public final Integer findBoundary(CharSequence text, int offset) {
      return -1;
   }
}
