// Stand-in for a library piece one of TypedRunnable's teardown cases walks (androidx.collection's ordered scatter
// set): b holds the elements, c the links (next index in bits 31 and up), e the first index
// (Integer.MAX_VALUE when empty); b() empties it.
package unnamed;

public class fj1 {
    public Object[] b = new Object[0];
    public long[] c = new long[0];
    public int e = Integer.MAX_VALUE;

    public void b() {
        b = new Object[0];
        c = new long[0];
        e = Integer.MAX_VALUE;
    }
}
