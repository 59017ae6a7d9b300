// Stands in for kotlinx.coroutines' CLOSED marker of a concurrent segment list (a private Symbol in
// kotlinx.coroutines.internal's ConcurrentLinkedList) under the name PrintJobCodec gives its holder:
// k is a Symbol named CLOSED, which asSegment and isSentinel compare by identity.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class dx {
    public static final Object k = new Symbol("CLOSED");
}
