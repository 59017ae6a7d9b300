/*
 * Supplies bitmap fonts at a fixed set of pixel sizes and parses BDF text resources into BdfFont
 * objects. Each size is held in its own LazyValue that wraps a FontFactory, and fontForSize maps a
 * requested size to one of those holders. loadBdf reads a classpath resource as text and splits it
 * into lines with BdfFont.LINE_SPLITTER. It then walks the lines once as a small state machine:
 * header keywords fill in ascent, descent and the default character, and per-glyph keywords build
 * up an encoding, box, width and rows that become a BdfGlyph at ENDCHAR. Any failure leaves
 * through rethrowUnchecked unchanged.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class BdfFonts {
    /**
     * Lists the sizes that fontForSize accepts; keep it in step with the branches there and with
     * the holder fields below.
     */
    public static final List SIZES = ArraysKt.asList(new Integer[]{12, 14, 16, 20, 24, 32});
    /**
     * Each size has its own holder, so requesting one size never touches the others; the byte
     * passed to FontFactory differs per size.
     */
    public static final Lazy font12 = LazyKt.lazy(new FontFactory((byte) 9));
    public static final Lazy font14 = LazyKt.lazy(new FontFactory((byte) 10));
    public static final Lazy font16 = LazyKt.lazy(new FontFactory((byte) 11));
    public static final Lazy font20 = LazyKt.lazy(new FontFactory((byte) 12));
    public static final Lazy font24 = LazyKt.lazy(new FontFactory((byte) 13));
    public static final Lazy font32 = LazyKt.lazy(new FontFactory((byte) 14));

    /**
     * Only exact matches are served, so a size of 13 or 15 is not rounded to a neighbour. Any
     * value outside SIZES goes to Intrinsics.throwIllegalArgument, and the null return is reached
     * only if that call returns.
     */
    public static BdfFont fontForSize(int size) {
        if (size == 12) return (BdfFont) font12.getValue();
        if (size == 14) return (BdfFont) font14.getValue();
        if (size == 16) return (BdfFont) font16.getValue();
        if (size == 20) return (BdfFont) font20.getValue();
        if (size == 24) return (BdfFont) font24.getValue();
        if (size == 32) return (BdfFont) font32.getValue();
        Intrinsics.throwIllegalArgument("Terminus has no size " + size);
        return null;
    }

    // Reads the named BDF resource and builds a font from its glyph definitions.
    public static BdfFont loadBdf(String name) {
        // Everything thrown below, including the final IllegalStateException, is caught and
        // rethrown unchanged, so callers see checked read errors without a throws clause.
        try {
            // The leading slash makes the lookup absolute from the classpath root, so loadBdf("x")
            // reads "/x.bdf". A null stream means there is no such resource, which leads to the
            // IllegalStateException at the end.
            InputStream stream = BdfFonts.class.getResourceAsStream("/" + name + ".bdf");
            String text;
            if (stream != null) {
                try {
                    text = new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
                } catch (Throwable error) {
                    // If reading fails, the stream and the error go to CloseableKt.closeFinally
                    // before the error propagates; on success the stream is closed explicitly
                    // after the read.
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(stream, error);
                    }
                }
                stream.close();
            } else {
                text = null;
            }
            if (text != null) {
                HashMap glyphs = new HashMap<>();
                Integer zero = 0;
                // Starts as an all-zero box and is replaced only by a BBX line with exactly four
                // numbers. It is not reset per glyph, so a glyph without BBX reuses the previous
                // box.
                List boundingBox = ArraysKt.asList(new Integer[]{zero, zero, zero, zero});
                ArrayList bitmapRows = new ArrayList<>();
                Regex lineSplitter = BdfFont.LINE_SPLITTER;
                StringsKt.requireNonNegativeLimit(0);
                // Splits by hand on every regex match and keeps the piece after the last match
                // even when it is empty; with no match at all, the whole text is one line.
                Matcher matcher = lineSplitter.toPattern().matcher(text);
                List lines;
                if (!matcher.find()) {
                    lines = CollectionsKt.listOf(text.toString());
                } else {
                    ArrayList parts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        parts.add(text.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    parts.add(text.subSequence(start, text.length()).toString());
                    lines = parts;
                }
                Iterator iterator = lines.iterator();
                boolean inBitmap = false;
                int deviceWidth = 0;
                int rowBits = 0;
                Integer ascent = null;
                Integer descent = null;
                Number defaultChar = null;
                // The outer loop restarts only through continue lineLoop, on STARTCHAR or on
                // ENCODING without a number. Each restart resets encoding to -1 while the iterator
                // keeps its position, and the loop ends once the lines run out.
                lineLoop:
                while (true) {
                    int encoding = -1;
                    while (iterator.hasNext()) {
                        // Tokens are split on single spaces and empty ones are dropped, so a run
                        // of spaces acts like one. The first word is the keyword, and blank lines
                        // are skipped.
                        Iterable tokens = StringsKt.split((String) iterator.next(), new char[]{' '}, false, 0);
                        ArrayList words = new ArrayList<>();
                        for (Object token : tokens) {
                            if (((String) token).length() > 0) {
                                words.add(token);
                            }
                        }
                        String keyword = (String) CollectionsKt.firstOrNull(words);
                        if (keyword != null) {
                            Iterable arguments = CollectionsKt.drop(words, 1);
                            ArrayList numbers = new ArrayList<>();
                            for (Object argument : arguments) {
                                // Arguments that do not parse as integers are dropped rather than
                                // left as gaps. So "BBX 8 16 0 -2" yields four numbers, but a
                                // stray word shifts the positions of the numbers after it.
                                Integer value = StringsKt.toIntOrNull((String) argument);
                                if (value != null) {
                                    numbers.add(value);
                                }
                            }
                            // Inside a bitmap, every line other than ENDCHAR is read as a hex row,
                            // and lines that do not parse are ignored.
                            if (inBitmap) {
                                if (keyword.equals("ENDCHAR")) {
                                    // only valid, non-surrogate code points are kept
                                    if (encoding >= 0 && encoding <= 1114111 && (55296 > encoding || encoding >= 57344)) {
                                        // The glyph takes the current box, device width and row
                                        // width, and deviceWidth and rowBits carry over from
                                        // earlier glyphs if this one never set them. A repeated
                                        // encoding replaces the earlier glyph.
                                        glyphs.put(encoding,
                                                new BdfGlyph(((Number) boundingBox.get(0)).intValue(),
                                                ((Number) boundingBox.get(1)).intValue(), ((Number) boundingBox.get(2)).intValue(),
                                                ((Number) boundingBox.get(3)).intValue(), deviceWidth,
                                                CollectionsKt.toLongArray(bitmapRows), rowBits));
                                    }
                                    inBitmap = false;
                                    continue;
                                }
                                // For example, the row "3C00" has four digits, so rowBits becomes
                                // 16; the last row that parses sets the width for the whole glyph.
                                Long row = StringsKt.toLongOrNull(keyword, 16);
                                if (row != null) {
                                    bitmapRows.add(row);
                                    // each hex digit holds four pixels
                                    rowBits = keyword.length() << 2;
                                }
                                continue;
                            }
                            switch (keyword) {
                                case "ENCODING": {
                                    // With no number, control goes to the outer loop and encoding
                                    // stays at -1, so this glyph is dropped at ENDCHAR.
                                    Integer value = (Integer) CollectionsKt.firstOrNull(numbers);
                                    if (value != null) {
                                        encoding = value;
                                        continue;
                                    }
                                    continue lineLoop;
                                }
                                case "BBX":
                                    if (numbers.size() == 4) {
                                        boundingBox = numbers;
                                    }
                                    continue;
                                case "STARTCHAR":
                                    // A fresh list keeps the rows of glyphs already stored apart
                                    // from the new glyph's rows, and jumping to the outer loop
                                    // also resets encoding to -1.
                                    bitmapRows = new ArrayList<>();
                                    continue lineLoop;
                                case "FONT_DESCENT":
                                    descent = (Integer) CollectionsKt.firstOrNull(numbers);
                                    continue;
                                case "DEFAULT_CHAR":
                                    defaultChar = (Integer) CollectionsKt.firstOrNull(numbers);
                                    continue;
                                case "FONT_ASCENT":
                                    ascent = (Integer) CollectionsKt.firstOrNull(numbers);
                                    continue;
                                case "BITMAP":
                                    inBitmap = true;
                                    continue;
                                case "DWIDTH": {
                                    Integer value = (Integer) CollectionsKt.firstOrNull(numbers);
                                    // A DWIDTH line without a number sets the width to 0 instead
                                    // of keeping the previous width.
                                    deviceWidth = value != null ? value.intValue() : 0;
                                    continue;
                                }
                                default:
                                    continue;
                            }
                        }
                    }
                    BdfFont font;
                    // A font is built only when both metrics were seen and at least one glyph was
                    // kept. Otherwise control falls through to the exception below, whose message
                    // then also covers a resource that parsed to nothing usable.
                    if (ascent != null && descent != null && !glyphs.isEmpty()) {
                        BdfGlyph fallback;
                        // fall back to '?' when the default character is missing
                        if (defaultChar == null || (fallback = (BdfGlyph) glyphs.get(defaultChar.intValue())) == null) {
                            // If code point 63 has no glyph either, the fallback passed to BdfFont
                            // is null.
                            fallback = (BdfGlyph) glyphs.get(63);
                        }
                        font = new BdfFont(ascent, descent, glyphs, fallback);
                    } else {
                        font = null;
                    }
                    if (font != null) {
                        return font;
                    }
                    break;
                }
            }
            throw new IllegalStateException(name.concat(".bdf is missing from the resources or unreadable").toString());
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so the original Throwable is thrown as it is,
     * even when it is checked. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
