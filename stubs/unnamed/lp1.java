// Stands in for the Compose UI outline SwipeAnimation draws (Outline.Generic): a is its path, handed
// to the draw call.
package unnamed;

public class lp1 {
    public PathWrapper a;
}
