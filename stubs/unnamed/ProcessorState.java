/*
 * Stands in for androidx.emoji2's EmojiCompat helper state: whether emoji processing is skipped and
 * the processor that finds emoji spans.
 */
package unnamed;

public final class ProcessorState {
   public boolean skipped = true;
   public EmojiEngine engine = new EmojiEngine();
}
