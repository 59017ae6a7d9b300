// Stand-in for CameraX camera2-pipe's CameraPipe.CameraMetadataConfig, which CaseAction passes with its defaults.
package unnamed;

public final class CameraMetadataConfig {
}
