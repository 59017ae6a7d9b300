// Stand-in for CameraX camera2-pipe adapter's CameraCoordinatorAdapter, which CaseAction hands to the app component.
package unnamed;

public final class CameraCoordinatorAdapter {
}
