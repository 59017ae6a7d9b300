// Stand-in for CameraX camera2-pipe's CameraPipe.CameraMetadataConfig, as mr names it.
package unnamed;

public final class ws {
}
