// Stands in for the Compose UI outline SwipeAnimation draws (Outline.Generic): path is its path, handed
// to the draw call.
package unnamed;

public class GenericOutline {
    public PathWrapper path;
}
