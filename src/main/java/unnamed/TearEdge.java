/*
 * The torn edge of the simulated paper: how many of the 6 edge rows are still paper in each
 * column, a ragged zigzag that repeats every 48 columns.
 */
package unnamed;

public abstract class TearEdge {
    public static int depthAt(int column) {
        int zigzag = Math.abs(column % 12 - 6) / 3;
        int ragged = (column % 48 * 29 + 7) % 5 == 0 ? 1 : 0;
        return 2 + zigzag + ragged;
    }
}
