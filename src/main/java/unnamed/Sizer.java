/*
 * How a picture is turned before it is fitted to the paper, as a count of clockwise quarter
 * turns: auto turns a picture wider than it is tall, so its long side runs along the paper.
 */
package unnamed;

public enum Sizer {
    none,
    auto,
    clockwise,
    anticlockwise;

    public final int quarterTurns(int width, int height) {
        switch (this) {
            case auto:
                return width > height ? 1 : 0;
            case clockwise:
                return 1;
            case anticlockwise:
                return 3;
            default:
                return 0;
        }
    }
}
