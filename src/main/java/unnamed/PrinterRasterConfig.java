/*
 * The simulated printer's paper: the printouts on it, oldest first. byteCount is how many rows of
 * dots they take, the separator pattern between each two included.
 */
package unnamed;

import java.util.List;

public final class PrinterRasterConfig {
    public static final int WHITE_PIXEL = -1;
    public static final int BLACK_PIXEL = -16777216;

    public List rows;

    public final int byteCount() {
        int count = 0;
        for (Object entry : this.rows) {
            count += ((TimedEntry) entry).printer.rows.size();
        }
        return this.rows.isEmpty() ? 0 : count + PatternTable.PATTERNS.size() * (this.rows.size() - 1);
    }
}
