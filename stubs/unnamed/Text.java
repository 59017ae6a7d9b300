/*
 * Stands in for Compose UI's TextLayoutResult as the selection code reads it: the laid-out text,
 * its lines and the word around an offset. Lines end at newlines; every line runs left to right.
 * Built from a layout input, a multi-paragraph and a size, it keeps the input's text.
 * As SharedHelpers.resolveDirection names it (LayoutResult), input is its layout input (for a bare
 * string, one over that text), paragraphs itself, and the bidi and paragraph directions Ltr.
 */
package unnamed;

public final class Text extends LayoutResult implements MultiParagraphLayout {
   public final Text paragraphs = this;
   public final Text layoutInfo = this;
   public final Text content = this;
   public final String value;

   public Text(String value) {
      this.value = value;
      this.input = new LayoutInput(new AnnotatedText(value));
      super.paragraphs = this;
   }

   public Text(ParagraphLayout layoutInput, AnimationStateHolder multiParagraph, long size) {
      this(layoutInput.text.text);
      this.input = layoutInput;
   }

   public final int lineForOffset(int offset) {
      int line = 0;
      for (int i = 0; i < offset && i < this.value.length(); i++) {
         if (this.value.charAt(i) == '\n') {
            line++;
         }
      }
      return line;
   }

   public final long packedRangeAt(int offset) {
      int start = offset;
      int end = offset;
      while (start > 0 && Character.isLetterOrDigit(this.value.charAt(start - 1))) {
         start--;
      }
      while (end < this.value.length() && Character.isLetterOrDigit(this.value.charAt(end))) {
         end++;
      }
      return HelperPacking.packRange(start, end);
   }

   public final Direction directionAt(int offset) {
      return Direction.Ltr;
   }

   @Override
   public final int getLineForOffset(int offset) {
      return lineForOffset(offset);
   }

   @Override
   public final TextDirection getBidiDirection(int offset) {
      return directionAt(offset);
   }

   @Override
   public final TextDirection getParagraphDirection(int offset) {
      return Direction.Ltr;
   }
}
