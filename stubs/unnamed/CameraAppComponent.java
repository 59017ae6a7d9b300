// Stand-in for CameraX camera2-pipe adapter's CameraAppComponent (Dagger), as CaseAction builds it from its config.
package unnamed;

public final class CameraAppComponent {
    public final CameraAppConfig config;

    public CameraAppComponent(CameraAppConfig config) {
        this.config = config;
    }
}
