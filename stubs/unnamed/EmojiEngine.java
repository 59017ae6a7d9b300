/*
 * Stands in for androidx.emoji2's EmojiProcessor; with no emoji metadata loaded it finds no emoji.
 */
package unnamed;

public final class EmojiEngine {
   public final Object process(CharSequence text, int start, int end, int maxEmojiCount, boolean replaceAll, int mode, int offset,
         Object first, Object second) {
      return null;
   }
}
