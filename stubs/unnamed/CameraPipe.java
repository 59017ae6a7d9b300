// Stand-in for CameraX camera2-pipe's CameraPipe, which CaseAction creates and hands to the app component.
package unnamed;

public final class CameraPipe {
}
