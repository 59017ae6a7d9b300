// Stands in for kotlinx.coroutines.internal.Segment (served; internal there, public in bytecode)
// under the name PrintJobCodec's asSegment gives it: a thin subclass that hands its id, previous
// segment and pointer count on to the real Segment.
package unnamed;

import kotlinx.coroutines.internal.Segment;

public abstract class s72 extends Segment<s72> {
    protected s72(long id, s72 prev, int pointers) {
        super(id, prev, pointers);
    }
}
