// Stand-in for CameraX camera2-pipe's CameraPipe.ThreadConfig, as mr names it.
package unnamed;

public final class xs {
    public final q92 dispatcher;

    public xs(q92 dispatcher, int defaults) {
        this.dispatcher = dispatcher;
    }
}
