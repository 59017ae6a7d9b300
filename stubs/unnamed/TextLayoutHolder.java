/*
 * Stands in for Compose foundation's ParagraphLayoutCache: the cached layout of a Text's string,
 * which a text substitution keeps beside its replacement text.
 */
package unnamed;

public final class TextLayoutHolder {
}
