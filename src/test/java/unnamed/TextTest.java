/*
 * Checks the markdown-to-print path. markdownRows turns text into one RowBits entry per dot row at
 * a TextSize, optionally dropping ticked items. MarkdownDocument splits text into typed blocks,
 * and textUnits then parseTokens turn inline markers into StyledRuns. BdfFonts rejects sizes it
 * lacks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class TextTest {
   /**
    * One heading over three checklist items, the middle one ticked, so row counts show which lines
    * were printed.
    */
   private static final String LIST = "# Shopping\n- [ ] Milk\n- [x] **Eggs**\n- [ ] Bread";

   @Test
   public void checklistPrintsInChosenSizeWithTickedItemHidden() {
      List shown = MarkdownRowsKt.markdownRows(LIST, TextSize.medium, false);
      List hidden = MarkdownRowsKt.markdownRows(LIST, TextSize.medium, true);
      // a 24-dot heading (medium body 16 steps up twice) over three or two 16-dot items
      assertEquals(24 + 3 * 16, shown.size());
      assertEquals(24 + 2 * 16, hidden.size());
      // Hiding must give exactly the rows of the list written without the ticked line, not merely
      // the same count.
      assertEquals(MarkdownRowsKt.markdownRows("# Shopping\n- [ ] Milk\n- [ ] Bread", TextSize.medium, false), hidden);
      // At large size the heading is 32 dots and each item 20, so 32 + 60 = 92 rows.
      assertEquals(32 + 3 * 20, MarkdownRowsKt.markdownRows(LIST, TextSize.large, false).size());
      // Row 30 falls in the first item (rows 24 to 39), so item text is drawn too.
      assertNotEquals(RowBits.EMPTY, shown.get(30));
      // The heading's letters are drawn; a list whose items are all ticked and hidden leaves nothing to print.
      assertNotEquals(RowBits.EMPTY, shown.get(10));
      assertTrue(MarkdownRowsKt.markdownRows("- [x] Eggs\n", TextSize.medium, true).isEmpty());
   }

   @Test
   public void blocksAreReadLineByLine() {
      List blocks = new MarkdownDocument("## Title\n\n---\n1. one\n```\n  *raw*\n```\n- [X] done\nplain").getBlocks();
      // The fence lines give no block, the code keeps its spaces and asterisks unstyled, and an
      // upper-case X still counts as ticked.
      assertEquals(Arrays.asList(
            new HeadingBlock(2, Arrays.asList(new StyledRun("Title", StyleFlags.NONE))),
            BlankBlock.INSTANCE,
            RuleBlock.INSTANCE,
            new ListItemBlock("1.", 0, Arrays.asList(new StyledRun("one", StyleFlags.NONE))),
            new CodeBlock("  *raw*"),
            new ChecklistBlock(true, 0, Arrays.asList(new StyledRun("done", StyleFlags.NONE))),
            new ParagraphBlock(Arrays.asList(new StyledRun("plain", StyleFlags.NONE)))), blocks);
   }

   @Test
   public void inlineStylesNest() {
      // Flags add as bits: bold is 1 and bold inside italic is 3, so italic is 2; inline code is
      // 8.
      assertEquals(Arrays.asList(new StyledRun("bold ", new StyleFlags(1)), new StyledRun("both", new StyleFlags(3)),
            new StyledRun(" ", StyleFlags.NONE), new StyledRun("x", new StyleFlags(8))),
            DescriptorFactory.parseTokens(TextUnitsKt.textUnits("**bold _both_** `x`")));
   }

   @Test
   public void unmatchedMarkersStayText() {
      // A spaced asterisk, an unclosed one and underscores inside a word all stay literal.
      assertEquals(Arrays.asList(new StyledRun("2 * 3 and *open, snake_case_name", StyleFlags.NONE)),
            DescriptorFactory.parseTokens(TextUnitsKt.textUnits("2 * 3 and *open, snake_case_name")));
      // An escaped marker closes nothing.
      assertEquals(Arrays.asList(new StyledRun("*a *", StyleFlags.NONE)), DescriptorFactory.parseTokens(TextUnitsKt.textUnits("*a \\*")));
   }

   @Test
   public void fontsComeOnlyInTheirSizes() {
      BdfFont font = BdfFonts.fontForSize(16);
      assertEquals(16, font.ascent + font.descent);
      assertEquals(8, font.glyph('A').advance);
      // The failure must be an IllegalArgumentException whose message names the size asked for.
      try {
         BdfFonts.fontForSize(13);
         throw new AssertionError("13 px was served");
      } catch (IllegalArgumentException expected) {
         assertTrue(expected.getMessage().contains("13"));
      }
   }
}
