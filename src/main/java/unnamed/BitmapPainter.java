/*
 * Paints a wrapped bitmap into whatever area a DrawingScope offers, scaled to that area rounded to
 * whole pixels. The constructor checks the packed size against the bitmap once. alpha and
 * colorFilter can be changed and are read on every draw. Equality and hashing use only image, the
 * packed size value and filterQuality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapPainter extends PainterBase {
    public final BitmapWrapper image;
    public final long srcOffset;
    public final long srcSize;
    public float alpha;
    public ColorFilterHolder colorFilter;
    /**
     * Starts at 1, which toString names Low; toString knows 0 to 3 and calls anything else
     * Unknown.
     */
    public int filterQuality;

    public BitmapPainter(BitmapWrapper image, long size) {
        this.image = image;
        this.srcOffset = size;
        this.filterQuality = 1;
        // size packs width in the high 32 bits and height in the low 32. Both must be non-negative
        // and fit the bitmap, so a 100x50 bitmap accepts 100x50 but rejects 101x50. The throw
        // after the helper call stops construction from going on after a failed check.
        if (!(((int) (size >> 32)) >= 0 && ((int) (size & 4294967295L)) >= 0 && ((int) (size >> 32)) <= image.bitmap.getWidth() && ((int) (size & 4294967295L)) <= image.bitmap.getHeight())) {
            ErrorThrower.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        this.srcSize = size;
        this.alpha = 1.0f;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long getIntrinsicSize() {
        return ResultUtils.toFloatSize(this.srcSize);
    }

    @Override
    public final void draw(DrawingScope drawScope) {
        // Rounds each float half of the scope size to an int and packs the result the same way, so
        // a 100.4x50.6 scope yields a 100x51 destination.
        long dstSize = (((long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32) | (((long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)))) & 4294967295L);
        BitmapWrapper bitmapWrapper = this.image;
        long offset = this.srcOffset;
        DrawingScope.drawImage(drawScope, bitmapWrapper, offset, dstSize, this.alpha, this.colorFilter, this.filterQuality, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapPainter)) {
            return false;
        }
        BitmapPainter bitmapPainter = (BitmapPainter) other;
        return Intrinsics.areEqual(this.image, bitmapPainter.image) && IntOffsetUtil.isEqual(0L, 0L) && PackedSize.isEqual(this.srcOffset, bitmapPainter.srcOffset) && this.filterQuality == bitmapPainter.filterQuality;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterQuality) + HashFolding.hashLong(this.srcOffset, this.image.hashCode() * 961, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapPainter(image=");
        sb.append(this.image);
        sb.append(", srcOffset=");
        String offsetText = IntOffsetUtil.format(0L);
        String sizeText = PackedSize.format(this.srcOffset);
        int quality = this.filterQuality;
        String qualityText = quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown";
        sb.append(offsetText);
        sb.append(", srcSize=");
        sb.append(sizeText);
        sb.append(", filterQuality=");
        sb.append(qualityText);
        sb.append(")");
        return sb.toString();
    }
}
