// Stand-in for CameraX camera2-pipe adapter's app component (Dagger), as mr names it: built from its builder.
package unnamed;

public final class o70 {
    public final df builder;

    public o70(df builder) {
        this.builder = builder;
    }
}
