/*
 * Draws black-and-white patterns over detected faces into a buffer with one byte per pixel, and
 * also bundles several small helpers behind one class. For each face, renderPattern builds a frame
 * from the two eye positions and picks a list of filled regions described in that frame's local
 * units. It then converts the overlap of a face box, the regions' bounds and the image into a
 * pixel rectangle. It scans that rectangle twice: first to find which region covers each pixel,
 * then to outline region edges and fill interiors. The byte `kind` selects how computeScaleFactor
 * and toString behave, while the static methods read no instance state.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.NoSuchElementException;
import java.util.concurrent.Executors;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Final class with four roles. The instance methods computeScaleFactor and toString branch on
 * `kind`; renderPattern, sampleIndex and shuffledStyles are static and share nothing with an
 * instance.
 */
public final class PatternRenderer implements ContentScaling, InstanceProvider, Transformer, Filter {
    /**
     * Set once by a constructor. Value 8 or 9 picks a scaling mode in computeScaleFactor, 5 or 6
     * picks the toString text, and the 12 and 27 set by the Context and Host constructors take the
     * default branch in both.
     */
    public final byte kind;

    /**
     * Always sets kind to 12; the value returned by StateHolders.create is not kept.
     */
    public PatternRenderer(Context context) {
        kind = 12;
        SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Paints into argb at index y * width + x, writing 0 for ink and 255 for paper, and only at
     * pixels that some region covers. Faces whose eyes are less than 2 pixels apart are skipped.
     * When style is mix, shuffled must be non-empty, because its size is the divisor.
     */
    public static void renderPattern(PatternStyle style, List faces, byte[] argb, int width, int height, int seed, List shuffled) {
        // With none, nothing is written and argb keeps its prior content.
        if (style == PatternStyle.none) return;
        // Faces are visited in the order given by this comparator, so faceIdx, and with it the
        // style chosen under mix, follows that order and not the input order.
        Iterator faceIter = CollectionsKt.sortedWith(faces, (Comparator) (a, b) -> Double.compare(((FaceKeypoints) a).center.x, ((FaceKeypoints) b).center.x)).iterator();
        for (int faceIdx = 0; faceIter.hasNext(); faceIdx++) {
            FaceKeypoints kp = (FaceKeypoints) faceIter.next();
            // Example: with seed 3, faceIdx 1 and 8 shuffled styles, the index is (1 + 6) % 8 = 7;
            // the next face takes entry 0.
            PatternStyle chosen = style == PatternStyle.mix
                    ? (PatternStyle) shuffled.get((faceIdx + (seed << 1)) % shuffled.size())
                    : style;

            // order the eyes from left to right
            EyePair sorted = kp.eyes;
            // Swaps only when the first eye lies strictly to the right, so equal x keeps the given
            // order and ux below is never negative.
            if (!(((PixelOffset) sorted.first).x <= ((PixelOffset) sorted.second).x)) {
                sorted = new EyePair(sorted.second, sorted.first);
            }
            PixelOffset left = (PixelOffset) sorted.first;
            PixelOffset right = (PixelOffset) sorted.second;
            double dy = right.y - left.y;
            // Eye distance in pixels, which later divides the offsets; a value under 2 leaves this
            // face untouched.
            double ed = Math.hypot(right.x - left.x, dy);
            if (ed >= 2.0) {
                // The local u axis maps to image direction (ux, uy) and the local v axis to (uy,
                // vy) = (uy, -ux). That matrix is symmetric and orthogonal, so one formula
                // converts image to local and local to image alike.
                double ux = (right.x - left.x) / ed;
                double uy = dy / ed;
                double vy = -ux;
                // One local unit spans 2.7 eye distances in pixels.
                double scale = 2.7 * ed;
                // The local origin is the eye midpoint moved 0.75 eye distances along the v
                // direction. Example: eyes at (100,100) and (140,100) give ed 40, ux 1, uy 0, vy
                // -1, scale 108 and origin (120,70), so the origin is 30 pixels above the midpoint
                // and positive v points up the image.
                double cx = uy * 0.75 * ed + (left.x + right.x) / 2.0;
                double cy = 0.75 * vy * ed + (left.y + right.y) / 2.0;
                // The face center in local units; only the ordinal 3 case reads au and av.
                double rx = kp.center.x - cx;
                double ry = kp.center.y - cy;
                double au = (ry * uy + rx * ux) / scale;
                double av = (ry * vy + rx * uy) / scale;
                Collection regions;
                // Each case yields FilledRegion entries in local units. List order matters
                // because, when regions overlap, the entry with the higher index wins.
                switch (chosen.ordinal()) {
                    // These ordinals give no regions, so the length check further down skips all
                    // drawing for this face.
                    case 0:
                    case 7: {
                        regions = CollectionsKt.emptyList();
                        break;
                    }
                    // A checker polygon, then a dotted bar from -0.44 to 0.44 capped by two
                    // circles of radius 0.09, then one more dotted circle near the right cap.
                    case 1: {
                        regions = ArraysKt.asList(
                                new FilledRegion[] { new FilledRegion(
                                        PatternRegion.polygon(ArraysKt.asList(
                                                new EyePair[] { new EyePair(new Double(-0.46), new Double(0.1)), new EyePair(new Double(-0.36), new Double(0.4)), new EyePair(new Double(-0.14), new Double(0.6)),
                                                                new EyePair(new Double(0.1), new Double(0.63)), new EyePair(new Double(0.31), new Double(0.53)), new EyePair(new Double(0.47), new Double(0.34)),
                                                                new EyePair(new Double(0.55), new Double(0.15)), new EyePair(new Double(0.46), new Double(0.18)), new EyePair(new Double(0.36), new Double(0.33)),
                                                                new EyePair(new Double(0.4), new Double(0.1)) }
                                        )),
                                        FillKind.checker
                                ),
                                new FilledRegion(PatternRegion.union(PatternRegion.rect(-0.44, -0.02, 0.44, 0.16), PatternRegion.circle(-0.44, 0.07, 0.09), PatternRegion.circle(0.44, 0.07, 0.09)), FillKind.dots),
                                new FilledRegion(PatternRegion.circle(0.55, 0.13, 0.09), FillKind.dots)
                                }
                        );
                        break;
                    }
                    // The first region is built from explicit bounds and a cone shape. The
                    // bounds only limit where the shape is tested, and its covers call decides
                    // each pixel.
                    case 2: {
                        regions = ArraysKt.asList(
                                new FilledRegion[] { new FilledRegion(new PatternRegion(-0.30, 0.0, 0.30, 0.88, (u, v) -> Math.abs(u) <= 0.30 * (1.0 - v / 0.88)), FillKind.stripes), new FilledRegion(PatternRegion.circle(0.0, 0.9, 0.075), FillKind.dots) }
                        );
                        break;
                    }
                    case 3: {
                        // Five thick segments joined into one region, all on the positive-x side
                        // before mirroring.
                        PatternRegion mane = PatternRegion.union(
                                PatternRegion.thickLine(0.2, -0.02, 0.28, 0.32, 0.035),
                                PatternRegion.thickLine(0.28, 0.32, 0.42, 0.66, 0.035),
                                PatternRegion.thickLine(0.26, 0.24, 0.10, 0.44, 0.03),
                                PatternRegion.thickLine(0.33, 0.45, 0.20, 0.70, 0.03),
                                PatternRegion.thickLine(0.37, 0.55, 0.56, 0.70, 0.03)
                        );
                        // the mane is mirrored, so its bounds cover both sides
                        List mirrored = CollectionsKt.listOf(
                                new FilledRegion(
                                        new PatternRegion(Math.min(mane.minX, -mane.maxX), mane.minY, Math.max(mane.maxX, -mane.minX), mane.maxY, (u, v) -> mane.contains(u, v) && mane.shape.covers(u, v) || mane.contains(-u, v) && mane.shape.covers(-u, v)),
                                        FillKind.ink
                                )
                        );
                        // An ink disc of radius 0.075 at the face center, with a smaller paper
                        // disc offset by (-0.025, +0.025) on it, combined with the mirrored ink
                        // region.
                        regions = CollectionsKt.plus((Collection) mirrored, (Iterable) ArraysKt.asList(
                                        new FilledRegion[] { new FilledRegion(PatternRegion.circle(au, av, 0.075), FillKind.ink), new FilledRegion(PatternRegion.circle(au - 0.025, av + 0.025, 0.018), FillKind.paper) }
                                )
                        );
                        break;
                    }
                    case 4: {
                        // A paper zigzag polygon over a dotted band 0.12 tall; ink circles along v
                        // = 0.45 and paper circles along v = 0.06 are added below.
                        List base = ArraysKt.asList(
                                new FilledRegion[] { new FilledRegion(PatternRegion.polygon(ArraysKt.asList(
                                        new EyePair[] { new EyePair(new Double(-0.36), new Double(0.0)), new EyePair(new Double(0.36), new Double(0.0)), new EyePair(new Double(0.36), new Double(0.42)),
                                                        new EyePair(new Double(0.27), new Double(0.22)), new EyePair(new Double(0.18), new Double(0.42)), new EyePair(new Double(0.09), new Double(0.22)),
                                                        new EyePair(new Double(0.0), new Double(0.42)), new EyePair(new Double(-0.09), new Double(0.22)), new EyePair(new Double(-0.18), new Double(0.42)),
                                                        new EyePair(new Double(-0.27), new Double(0.22)), new EyePair(new Double(-0.36), new Double(0.42)) }
                                )), FillKind.paper),
                                new FilledRegion(PatternRegion.rect(-0.36, 0.0, 0.36, 0.12), FillKind.dots)
                        });

                        // Five x positions, 0.18 apart, span the same -0.36 to 0.36 width as the
                        // polygon.
                        Iterable teethAux = ArraysKt.asList(new Double[] { new Double(-0.36), new Double(-0.18), new Double(0.0), new Double(0.18), new Double(0.36) });
                        ArrayList toothes = new ArrayList(CollectionsKt.collectionSizeOrDefault(teethAux, 10));
                        for (Number tx : (Iterable<Number>) teethAux) {
                            toothes.add(new FilledRegion(PatternRegion.circle(tx.doubleValue(), 0.45, 0.035), FillKind.ink));
                        }
                        // The order that plus produces decides whether the circles or the base
                        // shapes win where they overlap.
                        List withTeeth = CollectionsKt.plus((Collection) base, (Iterable) toothes);

                        Iterable spotsAux = ArraysKt.asList(new Double[] { new Double(-0.2), new Double(0.0), new Double(0.2) });
                        ArrayList spots = new ArrayList(CollectionsKt.collectionSizeOrDefault(spotsAux, 10));
                        for (Number sx : (Iterable<Number>) spotsAux) {
                            spots.add(new FilledRegion(PatternRegion.circle(sx.doubleValue(), 0.06, 0.035), FillKind.paper));
                        }

                        regions = CollectionsKt.plus((Collection) withTeeth, (Iterable) spots);
                        break;
                    }
                    // An ink block, an ink bar with rounded ends, and a paper strip covering v
                    // 0.06 to 0.16 inside the block.
                    case 5: {
                        regions = ArraysKt.asList(
                                new FilledRegion[] { new FilledRegion(PatternRegion.rect(-0.27, 0.03, 0.27, 0.70), FillKind.ink),
                                                     new FilledRegion(PatternRegion.union(PatternRegion.rect(-0.40, -0.03, 0.40, 0.05), PatternRegion.circle(-0.40, 0.01, 0.04), PatternRegion.circle(0.40, 0.01, 0.04)), FillKind.ink),
                                                     new FilledRegion(PatternRegion.rect(-0.27, 0.06, 0.27, 0.16), FillKind.paper) }
                        );
                        break;
                    }
                    // A checker polygon, a paper zigzag band between v -0.08 and 0.16, and a
                    // dotted circle at the tip of the polygon.
                    case 6: {
                        regions = ArraysKt.asList(
                                new FilledRegion[] { new FilledRegion(PatternRegion.polygon(ArraysKt.asList(
                                                new EyePair[] { new EyePair(new Double(-0.38), new Double(0.08)), new EyePair(new Double(0.38), new Double(0.08)), new EyePair(new Double(0.17), new Double(0.40)),
                                                                new EyePair(new Double(0.1), new Double(0.62)), new EyePair(new Double(0.2), new Double(0.84)), new EyePair(new Double(0.34), new Double(0.96)),
                                                                new EyePair(new Double(0.12), new Double(0.92)), new EyePair(new Double(-0.03), new Double(0.70)), new EyePair(new Double(-0.13), new Double(0.42)) }
                                        )), FillKind.checker),
                                        new FilledRegion(PatternRegion.polygon(ArraysKt.asList(
                                                new EyePair[] { new EyePair(new Double(-0.44), new Double(0.16)), new EyePair(new Double(0.44), new Double(0.16)), new EyePair(new Double(0.44), new Double(0.0)),
                                                                new EyePair(new Double(0.33), new Double(-0.08)), new EyePair(new Double(0.22), new Double(0.0)), new EyePair(new Double(0.11), new Double(-0.08)),
                                                                new EyePair(new Double(0.0), new Double(0.0)), new EyePair(new Double(-0.11), new Double(-0.08)), new EyePair(new Double(-0.22), new Double(0.0)),
                                                                new EyePair(new Double(-0.33), new Double(-0.08)), new EyePair(new Double(-0.44), new Double(0.0)) }
                                        )), FillKind.paper),
                                        new FilledRegion(PatternRegion.circle(0.36, 0.97, 0.05), FillKind.dots)
                                }
                        );
                        break;
                    }
                    // An unexpected ordinal throws NoWhenBranchMatchedException.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Region numbers stored per pixel are index + 1, which leaves 0 to mean no region.
                FilledRegion[] regs = (FilledRegion[]) regions.toArray(new FilledRegion[0]);
                // Local rectangle spanning -0.65 to 0.65 across and -1 to 1.05 along v; pixels
                // outside it are never drawn. At scale 108 it is about 140 pixels wide.
                List faceBox = ArraysKt.asList(
                        new EyePair[] { new EyePair(new Double(-0.65), new Double(-1.0)), new EyePair(new Double(0.65), new Double(-1.0)), new EyePair(new Double(-0.65), new Double(1.05)),
                                        new EyePair(new Double(0.65), new Double(1.05)) }
                );

                // face box corners in image space
                ArrayList faceCorners = new ArrayList(CollectionsKt.collectionSizeOrDefault(faceBox, 10));
                for (EyePair p : (Iterable<EyePair>) faceBox) {
                    double px = ((Number) p.first).doubleValue();
                    double py = ((Number) p.second).doubleValue();
                    // Local to image: origin + scale * (px*ux + py*uy, px*uy + py*vy). All four
                    // corners are mapped because a rotated box's extremes can lie at any corner.
                    faceCorners.add(new EyePair((py * uy + px * ux) * scale + cx, (py * vy + px * uy) * scale + cy));
                }

                if (regs.length != 0) {
                    if (regs.length == 0) {
                        throw new NoSuchElementException();
                    }
                    // Union of the local bounds of all regions, found by a separate pass for each
                    // of the four edges.
                    double minX = regs[0].region.minX;
                    for (int j = 1; j <= regs.length - 1; j++) {
                        minX = Math.min(minX, regs[j].region.minX);
                    }

                    if (regs.length == 0) {
                        throw new NoSuchElementException();
                    }
                    double minY = regs[0].region.minY;
                    for (int j = 1; j <= regs.length - 1; j++) {
                        minY = Math.min(minY, regs[j].region.minY);
                    }

                    if (regs.length == 0) {
                        throw new NoSuchElementException();
                    }
                    double maxX = regs[0].region.maxX;
                    for (int j = 1; j <= regs.length - 1; j++) {
                        maxX = Math.max(maxX, regs[j].region.maxX);
                    }

                    if (regs.length == 0) {
                        throw new NoSuchElementException();
                    }
                    double maxY = regs[0].region.maxY;
                    for (int j = 1; j <= regs.length - 1; j++) {
                        maxY = Math.max(maxY, regs[j].region.maxY);
                    }

                    List regionBox = ArraysKt.asList(
                            new EyePair[] { new EyePair(new Double(minX), new Double(minY)), new EyePair(new Double(maxX), new Double(minY)), new EyePair(new Double(minX), new Double(maxY)),
                                            new EyePair(new Double(maxX), new Double(maxY)) }
                    );

                    // region bounds corners in image space
                    ArrayList regionCorners = new ArrayList(CollectionsKt.collectionSizeOrDefault(regionBox, 10));
                    for (EyePair p : (Iterable<EyePair>) regionBox) {
                        double px = ((Number) p.first).doubleValue();
                        double py = ((Number) p.second).doubleValue();
                        // Same mapping as the face corners, so both boxes can be intersected in
                        // pixel space.
                        regionCorners.add(new EyePair((py * uy + px * ux) * scale + cx, (py * vy + px * uy) * scale + cy));
                    }

                    Iterator it = faceCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    double value = ((Number) ((EyePair) it.next()).first).doubleValue();
                    while (it.hasNext()) {
                        value = Math.min(value, ((Number) ((EyePair) it.next()).first).doubleValue());
                    }
                    // Leftmost face-box corner minus a 1-pixel margin.
                    int faceLeft = (int) Math.floor(value) - 1;
                    it = regionCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).first).doubleValue();
                    while (it.hasNext()) {
                        value = Math.min(value, ((Number) ((EyePair) it.next()).first).doubleValue());
                    }
                    // First column: the largest of 0, the face-box left and the region-box left,
                    // so the scan covers only where all three overlap.
                    int firstColumn = Math.max(0, Math.max(faceLeft, (int) Math.floor(value) - 1));

                    int lastImageColumn = width - 1;
                    it = faceCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).first).doubleValue();
                    while (it.hasNext()) {
                        value = Math.max(value, ((Number) ((EyePair) it.next()).first).doubleValue());
                    }
                    int faceRight = (int) Math.ceil(value) + 1;
                    it = regionCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).first).doubleValue();
                    while (it.hasNext()) {
                        value = Math.max(value, ((Number) ((EyePair) it.next()).first).doubleValue());
                    }
                    // Last column: the smallest of the image edge, the face-box right and the
                    // region-box right, each right edge widened by 1 pixel.
                    int lastColumn = Math.min(lastImageColumn, Math.min(faceRight, (int) Math.ceil(value) + 1));

                    it = faceCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).second).doubleValue();
                    while (it.hasNext()) {
                        value = Math.min(value, ((Number) ((EyePair) it.next()).second).doubleValue());
                    }
                    int faceTop = (int) Math.floor(value) - 1;
                    it = regionCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).second).doubleValue();
                    while (it.hasNext()) {
                        value = Math.min(value, ((Number) ((EyePair) it.next()).second).doubleValue());
                    }
                    // First row, clamped to 0 the same way as the first column.
                    int firstRow = Math.max(0, Math.max(faceTop, (int) Math.floor(value) - 1));

                    int lastImageRow = height - 1;
                    it = faceCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).second).doubleValue();
                    while (it.hasNext()) {
                        value = Math.max(value, ((Number) ((EyePair) it.next()).second).doubleValue());
                    }
                    int faceBottom = (int) Math.ceil(value) + 1;
                    it = regionCorners.iterator();
                    if (!it.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    value = ((Number) ((EyePair) it.next()).second).doubleValue();
                    while (it.hasNext()) {
                        value = Math.max(value, ((Number) ((EyePair) it.next()).second).doubleValue());
                    }
                    // Last row, clamped to height - 1 and to both boxes' bottoms.
                    int lastRow = Math.min(lastImageRow, Math.min(faceBottom, (int) Math.ceil(value) + 1));

                    // An empty overlap, such as a face whose box lies off the image, draws
                    // nothing.
                    if (firstColumn <= lastColumn && firstRow <= lastRow) {
                        // Example: columns 10..19 and rows 5..7 give boxWidth 10 and 30 cells.
                        int boxWidth = lastColumn - firstColumn + 1;
                        int cells = (lastRow - firstRow + 1) * boxWidth;
                        int[] regionAt = new int[cells];
                        // Two floats per cell, u then v, at slot idx * 2, so the second pass can
                        // reuse the local coordinates.
                        float[] luvAt = new float[cells << 1];

                        // first pass: local coordinates and the topmost region hit per pixel (0 = none)
                        for (int y = firstRow; y <= lastRow; y++) {
                            double ryPix = y - cy;
                            for (int x = firstColumn; x <= lastColumn; x++) {
                                double rxPix = x - cx;
                                double u = (ryPix * uy + rxPix * ux) / scale;
                                double v = (ryPix * vy + rxPix * uy) / scale;
                                // Row-major index within the rectangle, not within the image.
                                int idx = (y - firstRow) * boxWidth + x - firstColumn;
                                int slot = idx << 1;
                                luvAt[slot] = (float) u;
                                luvAt[slot + 1] = (float) v;
                                // Scanning from the last region down makes the highest index win.
                                // The cheap bounds test runs before the shape test.
                                for (int ri = regs.length - 1; ri >= 0; ri--) {
                                    PatternRegion reg = regs[ri].region;
                                    if (reg.contains(u, v) && reg.shape.covers(u, v)) {
                                        regionAt[idx] = ri + 1;
                                        break;
                                    }
                                }
                            }
                        }

                        // second pass: outline region edges, fill interiors by their fill kind
                        for (int y = firstRow; y <= lastRow; y++) {
                            for (int x = firstColumn; x <= lastColumn; x++) {
                                int idx = (y - firstRow) * boxWidth + x - firstColumn;
                                int cell = regionAt[idx];
                                if (cell != 0) {
                                    int c;
                                    // A pixel is interior only if its four neighbors carry the
                                    // same region number. Neighbors outside the rectangle read as
                                    // 0, so any pixel next to another region, an empty pixel or
                                    // the rectangle's edge becomes a 1-pixel ink outline.
                                    boolean interior = sampleIndex(firstColumn, lastColumn, firstRow, lastRow, regionAt, boxWidth, x - 1, y) == cell
                                            && sampleIndex(firstColumn, lastColumn, firstRow, lastRow, regionAt, boxWidth, x + 1, y) == cell
                                            && sampleIndex(firstColumn, lastColumn, firstRow, lastRow, regionAt, boxWidth, x, y - 1) == cell
                                            && sampleIndex(firstColumn, lastColumn, firstRow, lastRow, regionAt, boxWidth, x, y + 1) == cell;
                                    if (interior) {
                                        FillKind fill = regs[cell - 1].fill;
                                        int slot = idx << 1;
                                        double u = luvAt[slot];
                                        double v = luvAt[slot + 1];
                                        // Dots and checker use pixel coordinates, so they stay on
                                        // the image grid. Stripes use local u and v, so they turn
                                        // with the face.
                                        switch (fill.ordinal()) {
                                            case 0: {
                                                c = 0;
                                                break;
                                            }
                                            case 1: {
                                                c = 1;
                                                break;
                                            }
                                            case 2: {
                                                // Ink every third column, with the row phase
                                                // alternating between columns. Column 0 inks rows 0,
                                                // 3, 6; column 3 inks rows 1, 4, 7; column 6 returns
                                                // to rows 0, 3, 6.
                                                if (x % 3 == 0 && y % 3 == (x % 6 == 0 ? 0 : 1)) {
                                                    c = 1;
                                                } else {
                                                    c = 0;
                                                }
                                                break;
                                            }
                                            case 3: {
                                                // Alternates ink and paper like a chessboard,
                                                // starting with ink where x + y is even.
                                                c = (x + y) % 2 == 0 ? 1 : 0;
                                                break;
                                            }
                                            case 4: {
                                                // Bands 0.09 units wide across u + v. For example,
                                                // 0.05 gives floor 0, which is even, so ink; 0.1
                                                // gives 1, so paper. For a negative sum, -1 % 2 is
                                                // -1 in Java, which also yields paper, so the bands
                                                // keep alternating.
                                                c = (int) Math.floor((u + v) / 0.09) % 2 == 0 ? 1 : 0;
                                                break;
                                            }
                                            default: {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        }
                                    } else {
                                        c = 1;
                                    }

                                    // Pixels with region number 0 skip this write, so only covered
                                    // pixels change.
                                    argb[y * width + x] = (byte) (c != 0 ? 0 : 255);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the region number at (px, py) when it lies inside the inclusive rectangle from (bx0,
     * by0) to (bx1, by1), with bw cells per row; anywhere else it returns 0.
     */
    public static final int sampleIndex(int bx0, int bx1, int by0, int by1, int[] regionAt, int bw, int px, int py) {
        if (px >= bx0 && px <= bx1 && py >= by0 && py <= by1) {
            return regionAt[(py - by0) * bw + px - bx0];
        }
        return 0;
    }

    /**
     * Shuffles a copy of PatternStyle.VALUES from the top down, swapping each position i with
     * floor(r * (i + 1)). A draw r in [0,1) keeps that index between 0 and i.
     */
    public static ArrayList<PatternStyle> shuffledStyles(PatternRenderer renderer) {
                ArrayList list = (ArrayList) CollectionsKt.toMutableList((Collection) PatternStyle.VALUES);
        for (int i = list.size() - 1; i > 0; i--) {
            Collections.swap(list, i, (int) Math.floor(Random.Default.nextDouble() * (i + 1)));
        }
        return list;
    }

    /**
     * Always rejects every candidate.
     */
    @Override
    public final boolean matches(Candidate candidate) {
        return false;
    }

    /**
     * Returns its argument unchanged.
     */
    @Override
    public final Object apply(Object o) {
        return o;
    }

    /**
     * Each size packs two floats into one long: the first component in the high 32 bits and the
     * second in the low 32 bits. The result is a pair of scale factors packed the same way.
     */
    public final long computeScaleFactor(long srcSize, long dstSize) {
        long high;
        long low;
        switch (kind) {
            case 8:
                {
                    // Per-axis ratio of destination to source. Example: source (100,50) and
                    // destination (200,25) give (2.0, 0.5).
                    float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
                    float scaleY = Float.intBitsToFloat((int) (dstSize & 0xffffffffL))
                            / Float.intBitsToFloat((int) (srcSize & 0xffffffffL));
                    long xBits = Float.floatToRawIntBits(scaleX);
                    long yBits = Float.floatToRawIntBits(scaleY);
                    high = xBits << 32;
                    // floatToRawIntBits returns an int, and widening it sign-extends negative bit
                    // patterns into the upper half. Masking clears those bits, while the left
                    // shift for the high half pushes them out.
                    low = yBits & 0xffffffffL;
                    break;
                }
            case 9:
                {
                    // The same ScaleMath factor is used for both axes, so proportions are kept.
                    float scale = Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                    long xBits = Float.floatToRawIntBits(scale);
                    long yBits = Float.floatToRawIntBits(scale);
                    high = xBits << 32;
                    low = yBits & 0xffffffffL;
                    break;
                }
            default:
                {
                    long result;
                    // When the source fits within the destination on both axes, no scaling is
                    // applied. For example, source (50,50) and destination (100,80) give the
                    // packed pair below.
                    if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                            && Float.intBitsToFloat((int) (srcSize & 0xffffffffL))
                            <= Float.intBitsToFloat((int) (dstSize & 0xffffffffL))) {
                        // packed (1f, 1f)
                        result = 4575657222473777152L;
                    } else {
                        // Otherwise both axes get the one uniform factor from ScaleMath.
                        float scale = Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
                        result = (long) Float.floatToRawIntBits(scale) << 32 | Float.floatToRawIntBits(scale) & 0xffffffffL;
                    }
                    return result;
                }
        }
        return high | low;
    }

    /**
     * Creates the shared ContextSingleton on first use and stores it in a static field, checking
     * again after locking on the ContextSingleton class, which every renderer shares. If
     * ContextUtils.resolve yields null, requireNonNull throws and the field stays null.
     */
    public final ContextSingleton getInstance(Context context) {
        ContextSingleton current = ContextSingleton.instance;
        if (current == null) {
            ContextSingleton created;
            synchronized (ContextSingleton.class) {
                created = ContextSingleton.instance;
                if (created == null) {
                    created = new ContextSingleton(Objects.requireNonNull(context.getApplicationContext()));
                    ContextSingleton.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    @Override
    public final Object get() {
        // Every call makes a new single-thread executor inside a new holder; the caller receives
        // and owns it.
        return new ExecutorHolder(Executors.newSingleThreadExecutor());
    }

    @Override
    public final String toString() {
        // Only kinds 5 and 6 have fixed names; every other kind uses the inherited text.
        switch (kind) {
            case 5:
                return "Empty";
            case 6:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Takes kind as given, with no range check.
     */
    public PatternRenderer(byte kind) {
        this.kind = kind;
    }

    /**
     * Always sets kind to 27.
     */
    public PatternRenderer(Host host) {
        kind = 27;
    }
}
