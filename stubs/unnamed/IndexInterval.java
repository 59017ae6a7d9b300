// Stands in for the half-open index range of Compose's text internals that CharValidator's kind 15
// prints as "[start, end)": start included, end not.
package unnamed;

public final class IndexInterval {
    public final int start;
    public final int end;

    public IndexInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
