// Stand-in for CameraX's CameraXConfig, as mr names it: its options (a).
package unnamed;

public final class or {
    public m11 a;
}
