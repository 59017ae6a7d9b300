// Stands in for kotlinx.coroutines' CLOSED marker of a concurrent segment list (a private Symbol in
// kotlinx.coroutines.internal's ConcurrentLinkedList), held as there in ConcurrentLinkedListKt:
// a Symbol named CLOSED, which asSegment and isSentinel compare by identity.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class ConcurrentLinkedListKt {
    public static final Object CLOSED = new Symbol("CLOSED");
}
