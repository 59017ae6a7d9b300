// Stands in for kotlinx.coroutines.JobNode (served; internal there, public in bytecode) under the
// name PrintJobCodec gives it: a completion handler node; m is getOnCancelling, handed on.
package unnamed;

import kotlinx.coroutines.JobNode;

public abstract class b41 extends JobNode {
    public final boolean m() {
        return getOnCancelling();
    }
}
