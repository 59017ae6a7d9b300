// Stand-in for CameraX camera2-pipe's CameraPipe, as mr names it.
package unnamed;

public final class zs {
}
