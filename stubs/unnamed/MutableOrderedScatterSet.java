// Stand-in for a library piece one of TypedRunnable's teardown cases walks (androidx.collection's
// MutableOrderedScatterSet): elements holds the elements, links the links (next index in bits 31 and
// up), headIndex the first index (Integer.MAX_VALUE when empty); clear() empties it.
package unnamed;

public class MutableOrderedScatterSet {
    public Object[] elements = new Object[0];
    public long[] links = new long[0];
    public int headIndex = Integer.MAX_VALUE;

    public void clear() {
        elements = new Object[0];
        links = new long[0];
        headIndex = Integer.MAX_VALUE;
    }
}
