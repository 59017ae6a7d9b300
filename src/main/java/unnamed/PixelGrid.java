/*
 * Holds a byte raster and draws shapes onto it. Pixels sit in a row-major byte array that starts
 * at 0xFF in every cell, and setPixel writes them after rounding and bounds-checking each point.
 * Lines sample points straight into setPixel. Circles and filled polygons instead pass a predicate
 * to fillWhere, which scans a bounding box and tests each pixel, optionally keeping only boundary
 * pixels. Shape callers choose color 0 or 0xFF through flag bits rather than passing a color. The
 * wave and sectorIndex helpers are pure numeric functions, and a static table maps characters to
 * five-row glyph patterns whose width varies from glyph to glyph.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PixelGrid {
    public final int width;
    public final int height;
    /**
     * Row-major: pixel (x, y) sits at index y * width + x, so on a grid 4 wide the pixel (1, 2) is
     * index 9. The field is final only as a reference, so any holder can write its bytes.
     */
    public final byte[] pixels;
    public final double scale;

    public PixelGrid(int width, int height) {
        this.width = width;
        this.height = height;
        // A negative width * height makes this allocation throw NegativeArraySizeException.
        this.pixels = new byte[width * height];
        // Every pixel begins as 0xFF, which is stored as byte -1.
        Arrays.fill(this.pixels, (byte) 0xFF);
        // Ratio of width to 384, so a 768-wide grid gets 2.0 and a 192-wide grid gets 0.5; the int
        // width is promoted to double, so nothing is truncated.
        this.scale = width / 384.0;
    }

    // ---- core pixel ops ----

    public final void setPixel(double x, double y, int color) {
        // Coordinates go through Math.rint before the bounds test, so the test applies to
        // the rounded values, not the raw ones.
        double gx = Math.rint(x);
        double gy = Math.rint(y);
        // Points outside the grid are dropped silently instead of throwing, so shape code can draw
        // partly off-grid.
        if (gx >= 0 && gx < width && gy >= 0 && gy < height) {
            // The int casts truncate the already-rounded doubles, and the byte cast keeps the low
            // 8 bits, so 0xFF is stored as -1 and 256 as 0.
            pixels[(int) gy * width + (int) gx] = (byte) color;
        }
    }

    /// fill every pixel in bounds where condition is met.
    /// if outline is true, only draw boundary pixels.
    public final void fillWhere(double x0, double y0, double x1, double y1, int color, boolean outline, Function2 condition) {
        // Scans whole-number positions from the floor of the low corner to the ceil of the high
        // corner, inclusive; for x0 = 1.5 and x1 = 3.2 that gives px = 1, 2, 3, 4. Corners given
        // high-to-low make the loop run zero times.
        for (double py = Math.floor(y0); py <= Math.ceil(y1); py += 1.0) {
            for (double px = Math.floor(x0); px <= Math.ceil(x1); px += 1.0) {
                // The predicate returns an Object that is cast to Boolean, so a null result or a
                // value of any other type fails at this line.
                if (!(Boolean) condition.invoke(px, py)) continue;
                if (outline) {
                    // The boundary is judged by the predicate alone, not by the scan box. A pixel
                    // is drawn when any of its four orthogonal neighbours fails the condition,
                    // even a neighbour outside the box, so each drawn pixel costs up to five
                    // predicate calls.
                    boolean isBoundary = !(Boolean) condition.invoke(px - 1.0, py)
                            || !(Boolean) condition.invoke(px + 1.0, py)
                            || !(Boolean) condition.invoke(px, py - 1.0)
                            || !(Boolean) condition.invoke(px, py + 1.0);
                    if (!isBoundary) continue;
                }
                setPixel(px, py, color);
            }
        }
    }

    // ---- shape primitives ----

    public static void drawCircle(PixelGrid grid, double cx, double cy, double r, int flags) {
        // flags: bit 3 = draw with color 0 instead of 0xFF, bit 4 = fill the whole disc instead of only its outline
        boolean fill = (flags & 8) != 0;
        // Outline mode is on while bit 4 is clear. Flags 0 draw a 0xFF ring, flags 8 a color-0
        // ring, and flags 24 a solid color-0 disc.
        boolean stroke = (flags & 16) == 0;
        // The scan box is the square cx ± r by cy ± r; CirclePredicate decides which pixels inside
        // it count.
        grid.fillWhere(cx - r, cy - r, cx + r, cy + r,
                fill ? 0 : 0xFF, stroke,
                new CirclePredicate(cx, cy, r, (byte) 3));
    }

    public static void drawLine(PixelGrid grid, double x0, double y0, double x1, double y1) {
        double dx = x1 - x0;
        double dy = y1 - y0;
        // The sample count is the larger axis span, at least 1, so each step moves at most one
        // pixel along either axis. From (0, 0) to (3, 1), steps is 3 and the points are (0, 0),
        // (1, 0.33), (2, 0.67), (3, 1) before rounding.
        double steps = Math.max(Math.max(Math.abs(dx), Math.abs(dy)), 1.0);
        // i runs 0, 1, … while i <= steps. A zero-length line therefore writes its single point
        // twice, and a span of 2.5 samples i = 0, 1, 2.
        for (double i = 0.0; i <= steps; i += 1.0) {
            // Lines are always drawn with color 0.
            grid.setPixel(x0 + dx * i / steps, y0 + dy * i / steps, 0);
        }
    }

    // ---- polygons ----

    public final void drawPolygon(double cx, double cy, double r, int sides, boolean filled) {
        // Ratio of the inner vertices' radius to r: 0.30 for four sides, 0.45 for any other count.
        double innerRatio = sides == 4 ? 0.30 : 0.45;
        // Requests twice as many vertices as sides, which alternate between outer and inner
        // radius.
        IntRange range = RangesKt.until(0, sides << 1);
        ArrayList<ValuePair> vertices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int i = iterator.nextInt();
            // The angle starts at -π/2 and advances π/sides per vertex; for sides = 5, i = 0 lies
            // at -90 degrees and i = 1 at -54 degrees.
            double angle = -1.5707963267948966 + (Math.PI * i) / sides;
            // Odd indices take the inner radius, so with sides = 5 and r = 10 the radii alternate
            // 10, 4.5, 10, 4.5, and so on.
            double radius = (i % 2 == 1) ? r * innerRatio : r;
            vertices.add(new ValuePair(radius * StrictMath.cos(angle) + cx, radius * StrictMath.sin(angle) + cy));
        }
        if (filled) {
            // 0x30 sets both bit 4 and bit 5, so the fill uses color 0 and is never reduced to an
            // outline; the false passed as outline would be overridden anyway.
            fillRegion(this, cx - r, cy - r, cx + r, cy + r, false,
                    new PolygonPredicate(vertices, (byte) 18), 0x30);
        } else {
            int idx = 0;
            for (ValuePair v : vertices) {
                // The pre-increment pairs vertex k with vertex k + 1, and the modulo wraps the
                // last vertex back to index 0 so the shape closes.
                ValuePair next = vertices.get(++idx % vertices.size());
                drawLine(this, ((Number) v.first).doubleValue(), ((Number) v.second).doubleValue(),
                        ((Number) next.first).doubleValue(), ((Number) next.second).doubleValue());
            }
        }
    }

    public static void fillRegion(PixelGrid grid, double x0, double y0, double x1, double y1,
                                  boolean outline, Function2 condition, int colorBits) {
        // colorBits: bit 4 = draw with color 0 instead of 0xFF, bit 5 = never restrict to the outline
        boolean setColor = (colorBits & 16) != 0;
        // The outline argument takes effect only while bit 5 is clear. colorBits 0x10 with outline
        // true draws a color-0 boundary, while 0x30 draws a solid color-0 region.
        boolean stroke = (colorBits & 32) != 0 ? false : outline;
        grid.fillWhere(x0, y0, x1, y1, setColor ? 0 : 0xFF, stroke, condition);
    }

    // ---- procedural helpers ----

    public static final double wave(double comp, double r, double scalar) {
        // Both sine periods scale with r, so a larger r stretches the wave along scalar as well as
        // scaling its amplitude.
        double period1 = 47.0 * r;
        double period2 = 19.0 * r;
        // The bracketed term ranges from 15 to 37 (26 ± 7 ± 4) before it is multiplied by r. With
        // r = 1 and scalar = 0 it is 26 + 4·sin(1) ≈ 29.37, so comp = 100 gives about 70.63 before
        // Math.rint.
        return Math.rint(comp - (StrictMath.sin(scalar / period1) * 7.0 + 26.0 + StrictMath.sin((scalar / period2) + 1.0) * 4.0) * r);
    }

    // index (0..19) of the 18-degree sector holding the direction from (cx, cy) to (x, y), rotated by r
    public static final double sectorIndex(double cy, double cx, double r, double x, double y) {
        // atan2 takes the vertical difference first, so cy and y serve as the y coordinates; the
        // result lies between -π and π.
        double angle = StrictMath.atan2(y - cy, x - cx);
        // Java's % keeps the sign of the dividend, so a negative angle is still negative after
        // this step.
        double angleRem = (angle + r) % 6.283185307179586;
        // Adding 2π and taking the remainder again maps the angle into [0, 2π); for an angle of
        // -π/2 with r = 0 this gives 3π/2.
        double remPlusTau = (angleRem + 6.283185307179586) % 6.283185307179586;
        // Dividing by π/10 and flooring picks the sector: 3π/2 becomes 15, and an angle of 0
        // becomes 0.
        return Math.floor(remPlusTau / 0.3141592653589793);
    }

    // ---- glyph alphabet ----

    public static final Map<Character, List<String>> glyphs = MapUtils.mapOf(new ValuePair[]{
        new ValuePair('A', PrintUtilKt.asListOrEmpty(new String[]{".#.", "#.#", "###", "#.#", "#.#"})),
        new ValuePair('B', PrintUtilKt.asListOrEmpty(new String[]{"##.", "#.#", "##.", "#.#", "##."})),
        new ValuePair('C', PrintUtilKt.asListOrEmpty(new String[]{".##", "#..", "#..", "#..", ".##"})),
        new ValuePair('D', PrintUtilKt.asListOrEmpty(new String[]{"##.", "#.#", "#.#", "#.#", "##."})),
        new ValuePair('E', PrintUtilKt.asListOrEmpty(new String[]{"###", "#..", "##.", "#..", "###"})),
        new ValuePair('F', PrintUtilKt.asListOrEmpty(new String[]{"###", "#..", "##.", "#..", "#.."})),
        new ValuePair('G', PrintUtilKt.asListOrEmpty(new String[]{".##", "#..", "#.#", "#.#", ".##"})),
        new ValuePair('H', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", "###", "#.#", "#.#"})),
        new ValuePair('I', PrintUtilKt.asListOrEmpty(new String[]{"###", ".#.", ".#.", ".#.", "###"})),
        new ValuePair('J', PrintUtilKt.asListOrEmpty(new String[]{"..#", "..#", "..#", "#.#", ".#."})),
        new ValuePair('K', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", "##.", "#.#", "#.#"})),
        new ValuePair('L', PrintUtilKt.asListOrEmpty(new String[]{"#..", "#..", "#..", "#..", "###"})),
        new ValuePair('M', PrintUtilKt.asListOrEmpty(new String[]{"#...#", "##.##", "#.#.#", "#...#", "#...#"})),
        new ValuePair('N', PrintUtilKt.asListOrEmpty(new String[]{"#..#", "##.#", "#.##", "#..#", "#..#"})),
        new ValuePair('O', PrintUtilKt.asListOrEmpty(new String[]{".#.", "#.#", "#.#", "#.#", ".#."})),
        new ValuePair('P', PrintUtilKt.asListOrEmpty(new String[]{"##.", "#.#", "##.", "#..", "#.."})),
        new ValuePair('Q', PrintUtilKt.asListOrEmpty(new String[]{".#.", "#.#", "#.#", "##.", ".##"})),
        new ValuePair('R', PrintUtilKt.asListOrEmpty(new String[]{"##.", "#.#", "##.", "#.#", "#.#"})),
        new ValuePair('S', PrintUtilKt.asListOrEmpty(new String[]{".##", "#..", ".#.", "..#", "##."})),
        new ValuePair('T', PrintUtilKt.asListOrEmpty(new String[]{"###", ".#.", ".#.", ".#.", ".#."})),
        new ValuePair('U', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", "#.#", "#.#", "###"})),
        new ValuePair('V', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", "#.#", "#.#", ".#."})),
        new ValuePair('W', PrintUtilKt.asListOrEmpty(new String[]{"#...#", "#...#", "#.#.#", "##.##", "#...#"})),
        new ValuePair('X', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", ".#.", "#.#", "#.#"})),
        new ValuePair('Y', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", ".#.", ".#.", ".#."})),
        new ValuePair('Z', PrintUtilKt.asListOrEmpty(new String[]{"###", "..#", ".#.", "#..", "###"})),
        new ValuePair('0', PrintUtilKt.asListOrEmpty(new String[]{"###", "#.#", "#.#", "#.#", "###"})),
        new ValuePair('1', PrintUtilKt.asListOrEmpty(new String[]{".#.", "##.", ".#.", ".#.", "###"})),
        new ValuePair('2', PrintUtilKt.asListOrEmpty(new String[]{"##.", "..#", ".#.", "#..", "###"})),
        new ValuePair('3', PrintUtilKt.asListOrEmpty(new String[]{"##.", "..#", ".#.", "..#", "##."})),
        new ValuePair('4', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "#.#", "###", "..#", "..#"})),
        new ValuePair('5', PrintUtilKt.asListOrEmpty(new String[]{"###", "#..", "##.", "..#", "##."})),
        new ValuePair('6', PrintUtilKt.asListOrEmpty(new String[]{".##", "#..", "###", "#.#", "###"})),
        new ValuePair('7', PrintUtilKt.asListOrEmpty(new String[]{"###", "..#", ".#.", ".#.", ".#."})),
        new ValuePair('8', PrintUtilKt.asListOrEmpty(new String[]{"###", "#.#", "###", "#.#", "###"})),
        new ValuePair('9', PrintUtilKt.asListOrEmpty(new String[]{"###", "#.#", "###", "..#", "##."})),
        new ValuePair('-', PrintUtilKt.asListOrEmpty(new String[]{"...", "...", "###", "...", "..."})),
        new ValuePair('!', PrintUtilKt.asListOrEmpty(new String[]{"#", "#", "#", ".", "#"})),
        new ValuePair('.', PrintUtilKt.asListOrEmpty(new String[]{".", ".", ".", ".", "#"})),
        new ValuePair('?', PrintUtilKt.asListOrEmpty(new String[]{"##.", "..#", ".#.", "...", ".#."})),
        new ValuePair('\'', PrintUtilKt.asListOrEmpty(new String[]{"#", "#", ".", ".", "."})),
        new ValuePair(',', PrintUtilKt.asListOrEmpty(new String[]{"..", "..", "..", ".#", "#."})),
        new ValuePair(':', PrintUtilKt.asListOrEmpty(new String[]{".", "#", ".", "#", "."})),
        new ValuePair('&', PrintUtilKt.asListOrEmpty(new String[]{".#.", "#.#", ".#.", "#.#", ".##"})),
        new ValuePair('+', PrintUtilKt.asListOrEmpty(new String[]{"...", ".#.", "###", ".#.", "..."})),
        new ValuePair('=', PrintUtilKt.asListOrEmpty(new String[]{"...", "###", "...", "###", "..."})),
        new ValuePair('*', PrintUtilKt.asListOrEmpty(new String[]{"...", "#.#", ".#.", "#.#", "..."})),
        new ValuePair('/', PrintUtilKt.asListOrEmpty(new String[]{"..#", "..#", ".#.", "#..", "#.."})),
        new ValuePair('#', PrintUtilKt.asListOrEmpty(new String[]{"#.#", "###", "#.#", "###", "#.#"})),
        new ValuePair('@', PrintUtilKt.asListOrEmpty(new String[]{".##.", "#..#", "#.##", "#...", ".###"})),
        new ValuePair('(', PrintUtilKt.asListOrEmpty(new String[]{".#", "#.", "#.", "#.", ".#"})),
        new ValuePair(')', PrintUtilKt.asListOrEmpty(new String[]{"#.", ".#", ".#", ".#", "#."})),
        new ValuePair('_', PrintUtilKt.asListOrEmpty(new String[]{"...", "...", "...", "...", "###"})),
        new ValuePair('\u2665', PrintUtilKt.asListOrEmpty(new String[]{".#.#.", "#####", "#####", ".###.", "..#.."})),
        new ValuePair('\u25c6', PrintUtilKt.asListOrEmpty(new String[]{"...", ".#.", "###", ".#.", "..."})),
        new ValuePair(' ', PrintUtilKt.asListOrEmpty(new String[]{"..", "..", "..", "..", ".."}))
    });
}
