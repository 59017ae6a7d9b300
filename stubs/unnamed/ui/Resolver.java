// Stands in for the Compose node state AnchorBoundsNode names Resolver (Compose UI, the renderer),
// a different thing from the app's printer Resolver in package unnamed, so it lives in a package of
// its own and AnchorBoundsNode imports it: V is its status (wo2, Attached or Detached) and n the
// node it is attached to, both set by the node. Called members only.
package unnamed.ui;

import unnamed.kh1;
import unnamed.wo2;

public final class Resolver {
    public wo2 V;
    public kh1 n;
}
