/*
 * Static helpers for several separate jobs: a token-based inline markup parser, caret and
 * selection edge logic over laid-out text, grapheme boundary lookup, JSON field access, turning an
 * image into printer rows, array splicing, and hashing or describing serial type descriptors. The
 * parser is the most connected part: parseTokens walks a token list and calls findNextIndex,
 * startsWithAt, isStartMatch, isWordAt and isWhitespace to decide matches, then flushBuffer to
 * emit styled runs. Its caches and buffer are made fresh on each call, so calls share no state.
 * The selection edges (ParagraphSelectionEdges) and the per-View insets lookup
 * (InsetsHolderLookup) live in files of their own.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Layout;
import android.text.Spanned;
import android.view.View;
import android.window.BackEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import au.fabs.tinyrip.PrintService;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.HexExtensionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.coroutines.flow.Flow;

/**
 * Abstract base whose identity is driven by the final kind byte; the only constructor sets kind to
 * 12, so in this code hashCode and toString always take the name-based branch.
 */
public abstract class DescriptorFactory {
   @Override
   public final int hashCode() {
      // Hashing the toString result makes two instances of the same concrete class hash equal,
      // consistent with a class-name-based string form.
      switch (this.kind) {
         case 12:
            return this.toString().hashCode();
         default:
            return super.hashCode();
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 12:
            // Uses the runtime class, so each subclass reports its own simple name rather than
            // this base class name.
            return Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
         default:
            return super.toString();
      }
   }

   public DescriptorFactory() {
      this.kind = 12;
   }

   /**
    * Selects the behaviour branch in hashCode and toString; final and fixed at construction.
    */
   public final byte kind;

   public static void stopPrintService(Context context) {
      // An explicit Intent naming the service class, so exactly that component of this app is
      // stopped.
      context.stopService(new Intent(context, PrintService.class));
   }

   /**
    * Returns a value only when the key maps to a primitive node that is a string; a missing key,
    * an object or array, or a number or boolean primitive all yield null.
    */
   public static final String getJsonString(JsonObject object, String key) {
      Object element = object.get(key);
      JsonPrimitive primitive;
      if (element instanceof JsonPrimitive) {
         primitive = (JsonPrimitive) element;
      } else {
         primitive = null;
      }

      if (primitive != null) {
         if (!primitive.isString()) {
            primitive = null;
         }

         if (primitive != null) {
            return primitive.getContent();
         }
      }

      return null;
   }

   /**
    * Raw list of tokens; the space check uses equals against the single SpaceToken instance, so
    * any token equal to it counts as a space.
    */
   public static final void appendUnlessDuplicate(ArrayList tokens, Token token) {
      SpaceToken space = SpaceToken.INSTANCE;
      // Collapse repeated spaces and drop a leading one
      if (token.equals(space) && (Intrinsics.areEqual(CollectionsKt.lastOrNull(tokens), space) || tokens.isEmpty())) {
         return;
      }

      tokens.add(token);
   }

   /**
    * levels is a stack of increasing indents used as a nesting history; deeper entries are popped
    * until the top is not greater than indent. Example: levels [0, 4] and indent 2 pops 4, finds 0
    * != 2, pushes 2 giving [0, 2], and returns 1. The result is the nesting depth, capped at 4.
    */
   public static final int updateIndentLevel(int indent, ArrayList levels) {
      while (!levels.isEmpty() && indent < ((Number) CollectionsKt.last(levels)).intValue()) {
         levels.remove(levels.size() - 1);
      }

      // After popping, an equal top means a return to an existing level, so nothing is pushed and
      // duplicates never stack.
      Integer lastLevel = (Integer) CollectionsKt.lastOrNull(levels);
      if (lastLevel == null || lastLevel.intValue() != indent) {
         levels.add(Integer.valueOf(indent));
      }

      // An empty stack cannot reach here, since the push above guarantees at least one entry, so
      // the result is never negative.
      return Math.min(levels.size() - 1, 4);
   }

   public static final Object[] removeTwoAt(Object[] source, int index) {
      // Result is two shorter; index must leave room for two elements after it, i.e. index + 2 <=
      // length, or the tail copy range is invalid.
      Object[] result = new Object[source.length - 2];
      ArraysKt.copyInto(source, result, 0, 0, index);
      // Tail from index + 2 is written starting at index, closing the two-element gap.
      ArraysKt.copyInto(source, result, index, index + 2, source.length);
      return result;
   }

   public static final Object[] removeAt(Object[] source, int index) {
      // Same splice as removeTwoAt but closing a one-element gap at index.
      Object[] result = new Object[source.length - 1];
      ArraysKt.copyInto(source, result, 0, 0, index);
      ArraysKt.copyInto(source, result, index, index + 1, source.length);
      return result;
   }

   /**
    * Rounds to nearest with halves away from zero. Examples: 2.5 truncates to 2, the gap 0.5 adds
    * signum 1 giving 3; -2.5 truncates to -2 and gives -3; 2.4 gives 2.
    */
   public static final double roundHalfAway(double value) {
      double truncated;
      // NaN and infinities bypass floor or ceil; for NaN the gap is NaN, the comparison fails and
      // NaN is returned, and for infinity the gap is NaN too so infinity is returned unchanged.
      if (!Double.isNaN(value) && !Double.isInfinite(value)) {
         // Zero and negatives use ceil so truncation is always toward zero.
         if (value > 0.0) {
            truncated = Math.floor(value);
         } else {
            truncated = Math.ceil(value);
         }
      } else {
         truncated = value;
      }

      if (Math.abs(value - truncated) >= 0.5) {
         return Math.signum(value) + truncated;
      }

      return truncated;
   }

   // Converts a 384 pixel wide image into one bit per pixel printer rows
   public static final ArrayList decodePrinterRows(byte[] data) {
      // Returns null when the bytes cannot be decoded or the width is not exactly 384; height is
      // unrestricted and a zero-height image gives an empty list.
      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
      if (bitmap != null && bitmap.getWidth() == 384) {
         // One pixel buffer is reused for every row, while each row gets its own 48-byte array
         // because 384 / 8 = 48.
         int[] pixels = new int[384];
         IntRange rows = RangesKt.until(0, bitmap.getHeight());
         ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
         Iterator iterator = rows.iterator();

         while (true) {
            IntProgressionIterator rowIterator = (IntProgressionIterator) iterator;
            if (!rowIterator.hasNext()) {
               return result;
            }

            // Reads exactly one row of 384 pixels at the current y into the shared buffer.
            bitmap.getPixels(pixels, 0, 384, 0, rowIterator.nextInt(), 384, 1);
            byte[] bits = new byte[48];

            for (int x = 0; x < 384; x++) {
               int pixel = pixels[x];
               // Integer luma with the Rec. 601 weights 299, 587 and 114 per thousand for red,
               // green and blue. Example: opaque black gives 0 and is printed; white gives 255 and
               // is not.
               int luma = ((pixel & 0xff) * 114 + ((pixel >> 8 & 0xff) * 587 + (pixel >> 16 & 0xff) * 299)) / 1000;
               // Opaque and dark pixels are printed
               if ((pixel >>> 24 & 0xff) >= 128 && luma < 128) {
                  // Bits are packed least significant first: pixel 9 sets bit 1 of byte 1.
                  bits[x / 8] |= 1 << x % 8;
               }
            }

            result.add(new RowBits(bits));
         }
      }

      return null;
   }

   public static final Flow wrapInFlow(Function0 action) {
      Flow flow = SnapshotStateKt.snapshotFlow(action);
      return flow;
   }

   public static final int interleaveBits(int value) {
      // The three masks are disjoint and together cover all 32 bits, so bits in the 0xc9249249
      // group pass through unchanged while only the other two groups are rearranged.
      int middle = 0x12492492 & value;
      int high = 0x24924924 & value;
      return value & 0xc9249249 | (high >> 1 | middle) | middle << 1 & high;
   }

   /**
    * The int argument is ignored; the state always starts with all-zero bounds.
    */
   public static NamedBounds createEmptyState(int unused, String name) {
      return new NamedBounds(new IntBounds(0, 0, 0, 0), name);
   }

   public static final boolean startsWithAt(List tokens, List prefix, int index) {
      // Bounds are checked first so an out-of-range index returns false instead of throwing from
      // subList. An empty prefix matches at any index from 0 to size.
      return index >= 0 && prefix.size() + index <= tokens.size() && Intrinsics.areEqual(tokens.subList(index, prefix.size() + index), prefix);
   }

   public static final Object[] insertTwoAt(Object[] source, int index, Object first, Object second) {
      // Result is two longer; the tail from index is written starting at index + 2, then the two
      // new elements fill the gap.
      Object[] result = new Object[source.length + 2];
      ArraysKt.copyInto(source, result, 0, 0, index);
      ArraysKt.copyInto(source, result, index + 2, index, source.length);
      result[index] = first;
      result[index + 1] = second;
      return result;
   }

   public static final int extractBits(int value, int shift) {
      // Reads a 5-bit field. Example: value 108 (binary 1101100) with shift 2 gives 11011, i.e.
      // 27.
      return value >> shift & 0x1f;
   }

   public static final void throwExpectedAt(String text, int index, String expected) {
      // index must be inside text, otherwise charAt throws an index exception before this message
      // is built.
      throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + text.charAt(index) + "'");
   }

   /**
    * Chooses where a caret lands: the anchor is the selection start for right-to-left paragraphs
    * and the end otherwise. Both the anchor line and the edge span are lazy, so the line lookup
    * and edge computation run only on paths that need them.
    */
   public static final Span resolveLineAnchor(ParagraphState paragraph, SelectionState selection, Span previous) {
      int end = selection.base;
      int start = selection.start;
      boolean rtl = paragraph.rtl;
      int anchor;
      if (rtl) {
         anchor = start;
      } else {
         anchor = end;
      }

      Text text = (Text) selection.source;
      int limit = selection.limit;
      BoundsSupplier lineSupplier = new BoundsSupplier(selection, anchor, (byte) 1);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      Lazy anchorLine = LazyKt.lazy(mode, lineSupplier);
      int other = rtl ? end : start;
      Lazy edge = LazyKt.lazy(mode, new EdgeSupplier(selection, anchor, other, paragraph, anchorLine));
      // An anchor already at the limit keeps the previous span unchanged.
      if (anchor == limit) {
         return previous;
      }

      int limitLine = text.paragraphs.lineForOffset(limit);
      // When the anchor sits on a different line than the limit, the computed edge is used instead
      // of a position.
      if (((Number) anchorLine.getValue()).intValue() != limitLine) {
         return (Span) edge.getValue();
      }

      int previousOffset = previous.offset;
      // The range packs two offsets, one in the high 32 bits and one in the low 32 bits; previous
      // is compared against both ends below.
      long range = text.packedRangeAt(previousOffset);
      if (limit != -1) {
         if (anchor == limit) {
            return selection.positionAt(anchor);
         }

         CrossState crossed = CrossState.CROSSED;
         // Selection direction is derived from start versus end: equal offsets mean collapsed,
         // start after end means crossed.
         CrossState state = start < end ? CrossState.NOT_CROSSED : start > end ? crossed : CrossState.COLLAPSED;
         // XOR flips the comparison for right-to-left text or a crossed selection, so the anchor
         // is kept when it lies on the near side of the limit for the reading direction.
         if ((rtl ^ (state == crossed)) ? anchor >= limit : anchor <= limit) {
            return selection.positionAt(anchor);
         }
      }

      int zero = SpanMask.ZERO;
      // A previous offset strictly inside the range, not at either end, means the caret was not on
      // a boundary, so a plain position at the anchor is returned; otherwise the edge is used.
      if (previousOffset != (int) (range >> 32) && previousOffset != (int) (range & 0xffffffffL)) {
         return selection.positionAt(anchor);
      }

      return (Span) edge.getValue();
   }

   // Parses "[ ] text" or "[x] text" into the checked state and the remaining tokens
   public static Pair parseTaskItem(ArrayList tokens) {
      // Fewer than three tokens can never hold the bracket and mark, so null is returned; tokens
      // must be strings since the mark is cast.
      if (tokens.size() >= 3) {
         int textStarted = 0;
         if (Intrinsics.areEqual(tokens.get(0), "[") && Intrinsics.areEqual(tokens.get(2), "]")) {
            String mark = (String) tokens.get(1);
            if (Intrinsics.areEqual(mark, " ") || Intrinsics.areEqual(mark, "x") || Intrinsics.areEqual(mark, "X")) {
               List rest = CollectionsKt.drop(tokens, 3);
               if (rest.isEmpty() || Intrinsics.areEqual(CollectionsKt.first(rest), " ")) {
                  // Any mark other than a space, so both x and X, counts as checked.
                  Boolean checked = !Intrinsics.areEqual(mark, " ");
                  ArrayList text = new ArrayList<>();
                  // Leading space tokens are dropped; once the first non-space token is seen every
                  // later token, spaces included, is kept.
                  for (Object token : rest) {
                     if (textStarted != 0) {
                        text.add(token);
                        continue;
                     }

                     if (!Intrinsics.areEqual((String) token, " ")) {
                        text.add(token);
                        textStarted = 1;
                     }
                  }

                  return new Pair(checked, text);
               }
            }
         }
      }

      return null;
   }

   /**
    * The result is a subList view backed by tokens, not a copy; an all-blank or empty list gives
    * an empty view.
    */
   public static List trimTrailingBlank(List tokens) {
      int size;
      // Counts down past trailing whitespace tokens
      for (size = tokens.size(); size > 0 && isWhitespace((String) tokens.get(size - 1)); size--) {
      }

      return tokens.subList(0, size);
   }

   public static final String describeDescriptor(SerialDescriptor descriptor) {
      // Produces the serial name, an opening parenthesis, the elements 0 to count - 1 formatted by
      // ElementFormatter and joined with ", ", then a closing parenthesis.
      return CollectionsKt.joinToString(RangesKt.until(0, descriptor.getElementsCount()), ", ", descriptor.getSerialName() + "(", ")", -1, "...", new ElementFormatter(descriptor, (byte) 8));
   }

   /**
    * Each grapheme is the text between consecutive character boundaries. Example: "ab" has
    * boundaries 0, 1, 2 and gives ["a", "b"].
    */
   public static final List splitGraphemes(CharSequence sequence) {
      if (sequence.length() == 0) {
         // An empty input returns a shared empty list rather than a new one.
         return CollectionsKt.emptyList();
      }

      String text = sequence.toString();
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      // Capacity of the text length is an upper bound, since each grapheme is at least one char.
      ArrayList graphemes = new ArrayList<>(text.length());
      int start = iterator.first();
      int next = iterator.next();

      while (true) {
         int previous = start;
         start = next;
         if (start == BreakIterator.DONE) {
            return graphemes;
         }

         graphemes.add(text.substring(previous, start));
         next = iterator.next();
      }
   }

   public static final void checkParallelism(int parallelism) {
      // Zero and negatives are rejected; any value of 1 or more passes.
      if (parallelism >= 1) {
         return;
      }

      Intrinsics.throwIllegalArgument("Expected positive parallelism level, but got " + parallelism);
   }

   public static final boolean isLineBreak(String text) {
      int codePoint = firstCodePoint(text);
      // Matches LF, VT, FF and CR (10 to 13), NEL (133) and the Unicode line and paragraph
      // separators; an empty string gives code point 0 and is not a line break.
      return 10 <= codePoint && codePoint < 14 || codePoint == 133 || codePoint == 8232 || codePoint == 8233;
   }

   public static final boolean isWordAt(int index, List tokens) {
      // Out-of-range indexes, including -1, return false, so callers can probe a neighbour before
      // the first or after the last token.
      if (index >= 0 && index < tokens.size()) {
         String token = (String) tokens.get(index);
         if (token.length() <= 0 || !Character.isAlphabetic(firstCodePoint(token))) {
            String same = (String) tokens.get(index);
            if (same.length() <= 0) {
               return false;
            }

            // Decimal digit, letter number or other number
            byte type = (byte) Character.getType(firstCodePoint(same));
            if (type != 9 && type != 10 && type != 11) {
               return false;
            }
         }

         return true;
      }

      return false;
   }

   public static boolean startsWithList(ArrayList tokens, List prefix) {
      return tokens.size() >= prefix.size() && Intrinsics.areEqual(tokens.subList(0, prefix.size()), prefix);
   }

   /**
    * Turns tokens into styled runs in order; plain text builds up in buffer and is flushed as a
    * run whenever the style changes. The two maps are per-call caches keyed by marker list and by
    * target token.
    */
   public static ArrayList parseTokens(List tokens) {
      ArrayList runs = new ArrayList<>();
      StringBuilder buffer = new StringBuilder();
      Ref.ObjectRef state = new Ref.ObjectRef();
      state.element = StyleFlags.NONE;
      HashMap lastClosingIndices = new HashMap<>();
      HashMap nextIndices = new HashMap<>();
      int index = 0;

      tokenLoop:
      while (index < tokens.size()) {
         String token = (String) tokens.get(index);
         // A backslash not followed by punctuation or a symbol is not consumed here; it falls
         // through and is appended as ordinary text.
         if (Intrinsics.areEqual(token, "\\")) {
            int next = index + 1;
            if (next < tokens.size()) {
               String escaped = (String) tokens.get(next);
               if (escaped.length() > 0) {
                  // Escaped punctuation is kept literally
                  byte type = (byte) Character.getType(firstCodePoint(escaped));
                  // Character types 20 to 24, 29 and 30 are the dash, open, close, connector,
                  // other, initial-quote and final-quote punctuation categories.
                  if (type == 23 || type == 20 || type == 21 || type == 22 || type == 29 || type == 30 || type == 24) {
                     buffer.append((String) tokens.get(next));
                     index += 2;
                     continue;
                  }
               }

               String escapedSymbol = (String) tokens.get(next);
               if (escapedSymbol.length() > 0) {
                  // Escaped symbols are kept literally
                  byte type = (byte) Character.getType(firstCodePoint(escapedSymbol));
                  // Types 25 to 28 are the math, currency, modifier and other symbol categories.
                  if (type == 25 || type == 26 || type == 27 || type == 28) {
                     buffer.append((String) tokens.get(next));
                     index += 2;
                     continue;
                  }
               }
            }
         }

         handled: {
            if (Intrinsics.areEqual(token, "`")) {
               int codeStart = index + 1;
               Integer codeEnd = findNextIndex(nextIndices, tokens, "`", codeStart);
               // Requires a closing backtick strictly after the opening one, so an empty pair or
               // an unmatched backtick is not a code span and goes on to the later checks.
               if (codeEnd != null && codeEnd.intValue() > codeStart) {
                  flushBuffer(buffer, runs, state);
                  String code = CollectionsKt.joinToString(tokens.subList(codeStart, codeEnd), "", "", "", -1, "...", null);
                  StyleFlags current = (StyleFlags) state.element;
                  // Code text keeps the current style and adds flag 8; it becomes its own run and
                  // is never merged through the buffer.
                  int bits = current.bits | 8;
                  StyleFlags codeFlags = new StyleFlags(bits);
                  runs.add(new StyledRun(code, codeFlags));
                  // Index lands on the closing backtick; the index++ at the loop end then steps
                  // past it.
                  index = codeEnd;
                  break handled;
               }
            }

            link: {
               if (!Intrinsics.areEqual(token, "[")) {
                  if (!Intrinsics.areEqual(token, "!")) {
                     break link;
                  }

                  int size = tokens.size();
                  int next = index + 1;
                  // An exclamation mark starts a link only when the very next token is an opening
                  // bracket.
                  if (next < 0 || next >= size || !Intrinsics.areEqual(tokens.get(next), "[")) {
                     break link;
                  }
               }

               int labelStart;
               if (Intrinsics.areEqual(token, "!")) {
                  labelStart = index + 1;
               } else {
                  labelStart = index;
               }

               Integer labelEnd = findNextIndex(nextIndices, tokens, "]", labelStart);
               // The closing bracket must be followed immediately by "(", and a ")" must follow
               // later, or the tokens are treated as plain text.
               if (labelEnd != null && startsWithAt(tokens, CollectionsKt.listOf("("), labelEnd.intValue() + 1)) {
                  Integer targetEnd = findNextIndex(nextIndices, tokens, ")", labelEnd.intValue() + 1);
                  if (targetEnd != null) {
                     // Only the link label is kept
                     labelStart++;
                     buffer.append(CollectionsKt.joinToString(tokens.subList(labelStart, labelEnd.intValue()), "", "", "", -1, "...", null));
                     index = targetEnd;
                     break handled;
                  }
               }
            }

            for (MarkerRule rule : (List<MarkerRule>) MarkerRules.RULES) {
               List markers = rule.markers;
               int flag = rule.flags.bits;
               if (startsWithAt(tokens, markers, index)) {
                  // A marker already active that can close here ends the style; text before it is
                  // flushed with the old style first.
                  if ((((StyleFlags) state.element).bits & flag) == flag && isStartMatch(tokens, markers, index)) {
                     flushBuffer(buffer, runs, state);
                     StyleFlags current = (StyleFlags) state.element;
                     int bits = current.bits & ~flag;
                     state.element = new StyleFlags(bits);
                  } else {
                     // An active marker that cannot close here is ignored so the next rule can
                     // try.
                     if ((((StyleFlags) state.element).bits & flag) == flag) {
                        continue;
                     }

                     int after = markers.size() + index;
                     // Opening needs a following token that is not whitespace, and an
                     // underscore-ended marker may not open right after a word character.
                     if (after < 0 || after >= tokens.size() || isWhitespace((String) tokens.get(after))
                           || Intrinsics.areEqual(CollectionsKt.first(markers), "_") && isWordAt(index - 1, tokens)) {
                        continue;
                     }

                     // The last possible closing position for each marker list is found once per
                     // call, scanning from the end, and cached; -1 means none exists.
                     Object lastClosing = lastClosingIndices.get(markers);
                     if (lastClosing == null) {
                        int candidate;
                        // Searches backwards for the last possible closing marker
                        for (candidate = tokens.size() - 1; candidate >= 0 && (!isStartMatch(tokens, markers, candidate) || startsWithAt(tokens, CollectionsKt.listOf("\\"), candidate - 1)); candidate--) {
                        }

                        lastClosing = candidate;
                        lastClosingIndices.put(markers, lastClosing);
                     }

                     // Opens only when a closing marker exists after the content start, so an
                     // unmatched opener is left as text by the final append.
                     if (((Number) lastClosing).intValue() <= after) {
                        continue;
                     }

                     flushBuffer(buffer, runs, state);
                     int bits = ((StyleFlags) state.element).bits | flag;
                     state.element = new StyleFlags(bits);
                  }

                  // continue tokenLoop skips the index++ at the bottom, since index has already
                  // moved past the whole marker.
                  index += markers.size();
                  continue tokenLoop;
               }
            }

            buffer.append(token);
         }

         index++;
      }

      // Emits any remaining plain text with the style active at the end, so unclosed styles still
      // apply to the trailing text.
      flushBuffer(buffer, runs, state);
      return runs;
   }

   public static final boolean isStartMatch(List tokens, List markers, int index) {
      // Tests whether a marker at index can close a span: it must match there, not be the first
      // token, and follow a non-whitespace token; an underscore-ended marker also may not be
      // followed by a word character.
      return startsWithAt(tokens, markers, index) && index > 0 && !isWhitespace((String) tokens.get(index - 1))
            && (!Intrinsics.areEqual(CollectionsKt.first(markers), "_") || !isWordAt(markers.size() + index, tokens));
   }

   // Returns the first index at or after the given one holding the target token, caching a lookup table per target
   public static final Integer findNextIndex(HashMap cache, List tokens, String target, int from) {
      // The cache is keyed by target only, so one map must be used with a single token list.
      Object cached = cache.get(target);
      if (cached == null) {
         int length = tokens.size() + 1;
         // One extra slot at tokens.size() stays -1 as a sentinel, so from may range from 0 to
         // size inclusive.
         int[] nextIndices = new int[length];
         for (int k = 0; k < length; k++) {
            nextIndices[k] = -1;
         }

         int position = tokens.size() - 1;
         if (position >= 0) {
            while (true) {
               int previous = position - 1;
               // Filled back to front: each slot is its own index when it holds the target, else
               // the next slot's answer. Example: ["a", "`", "b", "`"] with target "`" gives [1,
               // 1, 3, 3, -1].
               nextIndices[position] = Intrinsics.areEqual(tokens.get(position), target) ? position : nextIndices[position + 1];
               if (previous < 0) {
                  break;
               }

               position = previous;
            }
         }

         cache.put(target, nextIndices);
         cached = nextIndices;
      }

      int found = ((int[]) cached)[from];
      Integer boxed = found;
      if (found >= 0) {
         return boxed;
      }

      return null;
   }

   public static final void flushBuffer(StringBuilder buffer, ArrayList runs, Ref.ObjectRef state) {
      // An empty buffer emits nothing, so runs never contain empty text from here.
      if (buffer.length() == 0) {
         return;
      }

      StyledRun lastRun = (StyledRun) CollectionsKt.lastOrNull(runs);
      // A run is merged only when its style equals the current one; the first flush, with no
      // previous run, always adds.
      if (Intrinsics.areEqual(lastRun != null ? lastRun.flags : null, state.element)) {
         // Same style as the previous run, so the text is merged into it
         int lastIndex = runs.size() - 1;
         StyledRun previous = (StyledRun) CollectionsKt.last(runs);
         String text = ((StyledRun) CollectionsKt.last(runs)).text;
         String merged = new StringBuilder(text).append(buffer).toString();
         StyleFlags flags = previous.flags;
         runs.set(lastIndex, new StyledRun(merged, flags));
      } else {
         runs.add(new StyledRun(buffer.toString(), (StyleFlags) state.element));
      }

      // Clearing the buffer is what lets the next flush start a new run.
      buffer.setLength(0);
   }

   /**
    * Prefers the emoji processor's answer and falls back to the platform character iterator when
    * the processor is absent, skipped, out of range or finds nothing (reported as -1).
    */
   public static final int nextGraphemeBoundary(int offset, String text) {
      TextProcessor processor = getInstanceOrNull();
      Integer boundary = null;
      if (processor != null) {
         Requirements.checkState(processor.getLoadState() == 1, "Not initialized yet");
         Requirements.checkNotNull(text, "charSequence cannot be null");
         ProcessorState processorState = processor.state;
         int spanEnd;
         found: {
            if (!processorState.skipped) {
               EmojiEngine engine = processorState.engine;
               if (offset >= 0 && offset < text.length()) {
                  if ((Object) text instanceof Spanned) {
                     Spanned spanned = (Spanned) (Object) text;
                     EmojiMarkSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiMarkSpan.class);
                     if (spans.length > 0) {
                        spanEnd = spanned.getSpanEnd(spans[0]);
                        break found;
                     }
                  }

                  // Only a window of 16 chars on each side of offset, clamped to the text, is
                  // handed to the engine, which keeps the work bounded on long text.
                  BoundaryResult result = (BoundaryResult) engine.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE,
                        true, 1, offset, null, null);
                  if (result != null) {
                     spanEnd = result.end;
                  } else {
                     spanEnd = -1;
                  }
               } else {
                  spanEnd = -1;
               }
            } else {
               spanEnd = -1;
            }
         }

         Integer boxed = spanEnd;
         if (spanEnd != -1) {
            boundary = boxed;
         }
      }

      if (boundary != null) {
         return boundary;
      }

      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      // following returns the first boundary after offset, or BreakIterator.DONE at the end of the
      // text.
      return iterator.following(offset);
   }

   public static final int previousGraphemeBoundary(int offset, String text) {
      TextProcessor processor = getInstanceOrNull();
      Integer boundary = null;
      if (processor != null) {
         // The processor is asked at offset - 1, clamped to 0, to find a boundary before the
         // caret; -1 means no answer.
         Integer found = processor.findBoundary(text, Math.max(0, offset - 1));
         if (found.intValue() != -1) {
            boundary = found;
         }
      }

      if (boundary != null) {
         return boundary;
      }

      BreakIterator iterator = BreakIterator.getCharacterInstance();
      iterator.setText(text);
      // preceding returns the last boundary before offset, or BreakIterator.DONE at the start.
      return iterator.preceding(offset);
   }

   public static final int firstCodePoint(String text) {
      // Empty text maps to 0, which matches none of the character classes tested by isWhitespace,
      // isLineBreak or isWordAt.
      if (text.length() == 0) {
         return 0;
      }

      // codePointAt joins a surrogate pair, so a supplementary character yields one code point.
      return text.codePointAt(0);
   }

   // Writes the bytes of the value from the given range as two hex characters each
   public static final void packBitsInto(long value, byte[] destination, int offset, int startByte, int endByte) {
      // Byte positions count from the most significant byte: startByte 0 is bits 56 to 63.
      // Example: startByte 0 and endByte 8 give indexes 7 down to 0, writing all eight bytes as 16
      // chars.
      int byteIndex = 7 - startByte;
      int lastIndex = 8 - endByte;
      // Nothing is written unless endByte is greater than startByte; otherwise 2 * (endByte -
      // startByte) bytes are written from offset.
      if (lastIndex <= byteIndex) {
         while (true) {
            int byteValue = (int) (value >> (byteIndex << 3) & 0xffL);
            int hexPair = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[byteValue];
            int next = offset + 1;
            // The table entry's high byte goes to the first output slot and its low byte to the
            // second.
            destination[offset] = (byte) (hexPair >> 8);
            offset += 2;
            destination[next] = (byte) hexPair;
            if (byteIndex == lastIndex) {
               return;
            }

            byteIndex--;
         }
      }
   }

   public static final boolean isWhitespace(String text) {
      int codePoint = firstCodePoint(text);
      // Matches the Unicode White_Space set, including the no-break spaces 160, 8239 and 12288,
      // while the zero-width space 8203 is excluded by the half-open range.
      return 9 <= codePoint && codePoint < 14 || codePoint == 32 || codePoint == 133 || codePoint == 160 || codePoint == 5760
            || 8192 <= codePoint && codePoint < 8203 || codePoint == 8232 || codePoint == 8233 || codePoint == 8239
            || codePoint == 8287 || codePoint == 12288;
   }

   public static final TextProcessor getInstanceOrNull() {
      // A processor is returned only when it is ready and its load state is 1; otherwise null, so
      // callers fall back to the platform iterator.
      if (TextProcessor.isReady()) {
         TextProcessor processor = TextProcessor.getInstance();
         if (processor.getLoadState() == 1) {
            return processor;
         }
      }

      return null;
   }

   /**
    * Offsets at or before 0 and at or past the text length are clamped to the first and last line.
    */
   public static final int getLineForOffsetAdjusted(Layout layout, int offset, boolean upstream) {
      if (offset <= 0) {
         return 0;
      }

      if (offset >= layout.getText().length()) {
         return layout.getLineCount() - 1;
      }

      int line = layout.getLineForOffset(offset);
      int lineStart = layout.getLineStart(line);
      int lineEnd = layout.getLineEnd(line);
      // An offset at a line start counts toward the previous line when upstream; an offset at a
      // line end counts toward the next line when not upstream.
      if (lineStart != offset) {
         if (lineEnd == offset && !upstream) {
            line++;
            return line;
         }
      } else if (upstream) {
         line--;
      }

      return line;
   }

   public static final FloatParentData getFloatValue(IntrinsicMeasurable node) {
      Object parentData = node.getParentData();
      if (parentData instanceof FloatParentData) {
         return (FloatParentData) parentData;
      }

      return null;
   }

   /**
    * Absent parent data counts as weight 0.
    */
   public static final float floatOrZero(FloatParentData data) {
      if (data != null) {
         return data.weight;
      }

      return 0.0F;
   }

   public static final int hashDescriptor(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
      // Combines the serial name, the type parameters, the element names in index order, and the
      // element kinds, each folded with factor 31.
      int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
      int remaining = descriptor.getElementsCount();
      int namesHash = 1;
      while (remaining > 0) {
         int count = descriptor.getElementsCount();
         // count - remaining runs from 0 up to count - 1, so elements are visited in order.
         SerialDescriptor element = descriptor.getElementDescriptor(count - remaining);
         remaining--;
         String name = element.getSerialName();
         namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
      }

      int kindsRemaining = descriptor.getElementsCount();
      int kindsHash = 1;
      while (kindsRemaining > 0) {
         int count = descriptor.getElementsCount();
         // Each kind hashes through the name-based hashCode above, so equal kind classes give
         // equal contributions.
         SerialKind kind = descriptor.getElementDescriptor(count - kindsRemaining).getKind();
         kindsRemaining--;
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }

      return (result * 31 + namesHash) * 31 + kindsHash;
   }

   public static final String getRequiredString(JsonObject object, String key) {
      // Has no null or type fallback of its own; a missing key or non-primitive value is handled
      // by MapUtils.getValue and JsonElements.asPrimitive.
      return JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(object, key)).getContent();
   }

   public static final int getRequiredInt(JsonObject object, String key) {
      return JsonElementKt.getInt(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(object, key)));
   }

   /**
    * Keeps only entries whose values are primitive nodes of any type; nested objects and arrays
    * are dropped. A missing key or a non-object value gives the shared empty map.
    */
   public static final Map getStringMap(JsonObject object, String key) {
      Object element = object.get(key);
      JsonObject nested;
      if (element instanceof JsonObject) {
         nested = (JsonObject) element;
      } else {
         nested = null;
      }

      if (nested != null) {
         ArrayList entries = new ArrayList<>();
         for (Map.Entry entry : (Set<Map.Entry>) (Set) nested.entrySet()) {
            String name = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            JsonPrimitive primitive;
            if (value instanceof JsonPrimitive) {
               primitive = (JsonPrimitive) value;
            } else {
               primitive = null;
            }

            Pair pair;
            if (primitive != null) {
               pair = new Pair(name, primitive);
            } else {
               pair = null;
            }

            if (pair != null) {
               entries.add(pair);
            }
         }

         return MapsKt.toMap(entries);
      }

      return MapsKt.emptyMap();
   }

   public static final BackGesture toBackGesture(BackEvent event) {
      float touchX = event.getTouchX();
      float touchY = event.getTouchY();
      float progress = event.getProgress();
      int swipeEdge = event.getSwipeEdge();
      // Frame time exists on the event only from API 36, past the SDK this builds against (35),
      // so 0 is reported.
      long frameTimeMillis = 0L;
      return new BackGesture(swipeEdge, progress, touchX, touchY, frameTimeMillis);
   }

   public static final NamedElement named(ElementSource source, String name) {
      return new NamedElement(name, new ElementSourceAdapter(source));
   }

   public static final JsonDecoder asJsonDecoder(Decoder decoder) {
      JsonDecoder jsonDecoder;
      if (decoder instanceof JsonDecoder) {
         jsonDecoder = (JsonDecoder) decoder;
      } else {
         jsonDecoder = null;
      }

      if (jsonDecoder != null) {
         return jsonDecoder;
      }

      Intrinsics.throwIllegalState(
            "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
      return null;
   }

   public static final void requireJsonEncoder(Encoder encoder) {
      if ((encoder instanceof JsonEncoder ? (JsonEncoder) encoder : null) != null) {
         return;
      }

      Intrinsics.throwIllegalState(
            "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got " + Reflection.getOrCreateKotlinClass(encoder.getClass()));
   }

   /**
    * The incoming span is not used; the result depends only on offset and the text direction at
    * that offset.
    */
   public static final Span spanAt(Span span, SelectionState selection, int offset) {
      Direction direction = ((Text) selection.source).directionAt(offset);
      return new Span(offset, direction);
   }

   // Added for SharedHelpers.checkDiscriminatorConflict: the names a descriptor's elements are
   // encoded under. The JsonParser stand-in has no naming strategy, so they are the elements' own
   // names, as kotlinx.serialization's cached serial names give them.
   public static final Set<String> elementNames(SerialDescriptor descriptor) {
      return kotlinx.serialization.internal.JsonInternalDependenciesKt.jsonCachedSerialNames(descriptor);
   }
}
