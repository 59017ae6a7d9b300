// Stand-in for CameraX camera2-pipe's CameraPipeKt, the facade of its CameraPipe(config) function that
// CaseAction calls: makes a pipe from its config.
package unnamed;

public final class CameraPipeKt {
    public static CameraPipe CameraPipe(CameraPipeConfig config) {
        return new CameraPipe();
    }
}
