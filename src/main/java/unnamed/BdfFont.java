/*
 * A bitmap font read by BdfFonts.loadBdf: ascent and descent above and below the baseline, the
 * glyphs by code point and the glyph drawn for a code point the font lacks.
 */
package unnamed;

import java.util.Map;
import kotlin.text.Regex;

public final class BdfFont {
   public static final Regex LINE_SPLITTER = new Regex("\r\n|\r|\n");
   public final int ascent;
   public final int descent;
   public final Map glyphs;
   public final BdfGlyph fallback;

   public BdfFont(int ascent, int descent, Map glyphs, BdfGlyph fallback) {
      this.ascent = ascent;
      this.descent = descent;
      this.glyphs = glyphs;
      this.fallback = fallback;
   }

   public final int lineHeight() {
      return this.ascent + this.descent;
   }

   public final BdfGlyph glyph(int codePoint) {
      BdfGlyph glyph = (BdfGlyph) this.glyphs.get(codePoint);
      return glyph != null ? glyph : this.fallback;
   }
}
