// Stands in for kotlinx.serialization's SealedClassSerializer (final, its maps private) as
// CommonUtils' polymorphic lookups (findByName, findByClass) read it: the base class (a) and the
// subclass serializers keyed by runtime class (d) and by serial name (e), as built for it.
package unnamed;

import java.util.Map;

public final class q72 {
    public final hy a;
    public final Map d;
    public final Map e;

    public q72(hy a, Map d, Map e) {
        this.a = a;
        this.d = d;
        this.e = e;
    }
}
