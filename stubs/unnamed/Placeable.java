// Stand-in for Compose UI's Placeable (the renderer), which TaskRunnable places; the stand-in has no
// layout, so it has no members.
package unnamed;

public class Placeable {
}
