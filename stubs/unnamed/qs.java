// Stand-in for CameraX camera2-pipe's camera interop options, as mr names them.
package unnamed;

public final class qs {
}
