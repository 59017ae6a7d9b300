// Stand-in for a Compose UI node interface NodeHolder implements (the renderer); no members are
// called.
package unnamed;

public interface HolderMarker {
}
