/*
 * What a touch on the crop preview grabbed (TextSelectionFunction case 1 makes it): the mode, a
 * corner "tl", "tr", "bl" or "br", "move" inside the crop or "new" outside it; the touch as a
 * fraction of the preview (x in the high 32 bits, y in the low 32, as float bits); and the crop
 * at touch time. dragTo gives the crop once the finger has reached another point.
 */
package unnamed;

public final class CropDragState {
    public final String mode;
    public final Offset start;
    public final CropSize bounds;

    public CropDragState(String mode, Offset start, CropSize bounds) {
        this.mode = mode;
        this.start = start;
        this.bounds = bounds;
    }

    /**
     * The crop with the finger at x, y (fractions of the preview): a move shifts the crop, kept
     * on the picture; a corner moves that corner, the opposite one staying put; a new crop spans
     * from the touch to the finger. With square (aspectRatio the picture's width over its height)
     * the moved corner is pulled in until the crop is as many pixels wide as tall.
     */
    public CropSize dragTo(float x, float y, boolean square, double aspectRatio) {
        double startX = Float.intBitsToFloat((int) (start.packedValue >> 32));
        double startY = Float.intBitsToFloat((int) (start.packedValue & 0xffffffffL));
        double dx = x - startX;
        double dy = y - startY;
        CropSize b = bounds;
        if (mode.equals("move")) {
            return new CropSize(Math.min(Math.max(b.left + dx, 0.0), 1.0 - b.width),
                    Math.min(Math.max(b.top + dy, 0.0), 1.0 - b.height), b.width, b.height);
        }
        // The fixed corner and where the moved one started.
        double fixedX = mode.equals("new") ? startX : mode.endsWith("l") ? b.left + b.width : b.left;
        double fixedY = mode.equals("new") ? startY : mode.startsWith("t") ? b.top + b.height : b.top;
        double movedX = mode.equals("new") ? startX : mode.endsWith("l") ? b.left : b.left + b.width;
        double movedY = mode.equals("new") ? startY : mode.startsWith("t") ? b.top : b.top + b.height;
        double toX = Math.min(Math.max(movedX + dx, 0.0), 1.0);
        double toY = Math.min(Math.max(movedY + dy, 0.0), 1.0);
        double width = Math.abs(toX - fixedX);
        double height = Math.abs(toY - fixedY);
        if (square) {
            // In pixels the crop is width * aspectRatio by height picture heights.
            double side = Math.min(width * aspectRatio, height);
            width = side / aspectRatio;
            height = side;
        }
        return new CropSize(toX < fixedX ? fixedX - width : fixedX, toY < fixedY ? fixedY - height : fixedY, width, height);
    }
}
