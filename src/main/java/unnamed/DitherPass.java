/*
 * Lays the picture's dots into a frame's canvas: the image grid goes to the interior's top-left
 * corner, and with a shape only the dots whose centres lie in it are written, so the frame drawn
 * before stays round it. Written dots take the image's ink and paper alike.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DitherPass {
    public final DotCanvas canvas;
    public final Region interior;
    public final boolean vertical;
    public final BitGrid image;

    public DitherPass(DotCanvas canvas, Region interior, boolean vertical, BitGrid image) {
        this.canvas = canvas;
        this.interior = interior;
        this.vertical = vertical;
        this.image = image;
    }

    public final void apply(Function2<Double, Double, Boolean> shape) {
        BitGrid target = (BitGrid) this.canvas.fourth;
        BitGrid source = this.image;
        for (int y = 0; y < source.height; y++) {
            int canvasY = this.interior.top + y;
            for (int x = 0; x < source.width; x++) {
                int canvasX = this.interior.left + x;
                if (canvasX < 0 || canvasY < 0 || canvasX >= target.width || canvasY >= target.height) {
                    continue;
                }
                if (shape == null || shape.invoke(canvasX + 0.5, canvasY + 0.5)) {
                    target.cells[canvasY * target.width + canvasX] = source.cells[y * source.width + x];
                }
            }
        }
    }
}
