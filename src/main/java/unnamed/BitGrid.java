/*
 * A grid of dots, one byte a dot in row-major order, 1 for ink.
 */
package unnamed;

public final class BitGrid {
    public final byte[] cells;
    public final int width;
    public final int height;

    public BitGrid(byte[] cells, int width, int height) {
        this.cells = cells;
        this.width = width;
        this.height = height;
    }

    public BitGrid(int width, int height) {
        this(new byte[width * height], width, height);
    }

    /**
     * Turns the grid by quarter turns, clockwise for a positive count, the same way ToScaled turns
     * a picture, so shift(-n) undoes shift(n).
     */
    public final BitGrid shift(int quarterTurns) {
        int turns = (quarterTurns % 4 + 4) % 4;
        if (turns == 0) {
            return this;
        }
        int turnedWidth = turns % 2 == 1 ? this.height : this.width;
        int turnedHeight = turns % 2 == 1 ? this.width : this.height;
        byte[] turned = new byte[this.cells.length];
        for (int y = 0; y < this.height; y++) {
            for (int x = 0; x < this.width; x++) {
                int target;
                if (turns == 1) {
                    target = x * turnedWidth + (turnedWidth - 1 - y);
                } else if (turns == 2) {
                    target = (turnedHeight - 1 - y) * turnedWidth + (turnedWidth - 1 - x);
                } else {
                    target = (turnedHeight - 1 - x) * turnedWidth + y;
                }
                turned[target] = this.cells[y * this.width + x];
            }
        }
        return new BitGrid(turned, turnedWidth, turnedHeight);
    }
}
