/*
 * An 8x8 fill pattern for DotCanvas: row y % 8, bit 7 - x % 8 says whether dot (x, y) is inked.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum Fill {
    ink(255, 255, 255, 255, 255, 255, 255, 255),
    paper(0, 0, 0, 0, 0, 0, 0, 0),
    shade(136, 0, 34, 0, 136, 0, 34, 0);

    public final List<Integer> rows;

    Fill(Integer... rows) {
        this.rows = Arrays.asList(rows);
    }
}
