// Stand-in for Compose UI's ContentScale: the scale factors (packed as two floats in a long) that
// fit a source size into a destination size.
package unnamed;

public interface ContentScaling {
    long computeScaleFactor(long srcSize, long dstSize);
}
