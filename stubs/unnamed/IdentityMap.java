// Stands in for androidx.collection's ObjectIntMap as InsetsHandler names it (the real one is sealed):
// its keys (values here), its int values (hashes) and its metadata, eight control bytes to a long
// (controlBytes). Empty: the one group of an empty map, all slots empty.
package unnamed;

import androidx.collection.ScatterMapKt;

public final class IdentityMap {
    public int[] hashes = new int[0];
    public Object[] values = new Object[0];
    public long[] controlBytes = ScatterMapKt.EmptyGroup;
}
