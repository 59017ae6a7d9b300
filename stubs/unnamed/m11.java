// Stand-in for CameraX's config options holder, as mr names it: the camera-pipe options it reads (n, V).
package unnamed;

public final class m11 {
    public Object n;
    public Object V;
}
