// Stand-in for a call of kotlin.sequences.SequenceScope.yield with the continuation passed by hand,
// as ChunkedTraversalLambda's emit (SequencePieces.kt) makes it: hands on to the real scope's yield.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

public final class SequenceYield {
    public static Object yieldValue(SequenceScope<Object> scope, Object value, Continuation<? super Unit> continuation) {
        return scope.yield(value, continuation);
    }
}
