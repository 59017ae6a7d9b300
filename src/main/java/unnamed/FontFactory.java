/*
 * Loads the Terminus size that its tag names, for the LazyValue holders in BdfFonts.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Acts as a no-argument function that maps its tag to a Terminus font size and loads that font
 * through BdfFonts.loadBdf on each invoke.
 */
public final class FontFactory implements Function0 {
   public final byte tag;

   public FontFactory(byte tag) {
      this.tag = tag;
   }

   @Override
   public final Object invoke() {
      switch (this.tag) {
         case 9:
            return BdfFonts.loadBdf("ter-u12n");
         case 10:
            return BdfFonts.loadBdf("ter-u14n");
         case 11:
            return BdfFonts.loadBdf("ter-u16n");
         case 12:
            return BdfFonts.loadBdf("ter-u20n");
         case 13:
            return BdfFonts.loadBdf("ter-u24n");
         // Any tag outside 9 to 13, such as 0 or 14, falls through to the largest size, 32.
         default:
            return BdfFonts.loadBdf("ter-u32n");
      }
   }
}
