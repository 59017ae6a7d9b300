/*
 * Stands in for androidx.emoji2's EmojiSpan, the span marking an emoji in spanned text.
 */
package unnamed;

public class EmojiMarkSpan {
}
