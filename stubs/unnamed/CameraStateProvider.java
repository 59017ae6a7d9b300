// Stand-in for CameraX camera2-pipe adapter's camera-state provider, which CaseAction hands to the app component.
package unnamed;

public final class CameraStateProvider {
}
