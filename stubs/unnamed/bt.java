// Stand-in for CameraX camera2-pipe's CameraPipe factory, as mr names it: makes a pipe from its config.
package unnamed;

public final class bt {
    public static zs a(vs config) {
        return new zs();
    }
}
