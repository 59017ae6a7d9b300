// Stands in for kotlin.jvm.functions.Function2 as ChunkedTraversalLambda names it (the sequence
// block's (scope, continuation) invoke): the real interface, nothing added.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
