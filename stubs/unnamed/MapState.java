// Stands in for AndroidX lifecycle's SavedStateHandleImpl as SharedHelpers2.bundleToState names it:
// MapState, the saved-state handle's values, built over the initial map (kept as given).
package unnamed;

import java.util.Map;

public final class MapState {
    public final Map initialState;

    public MapState(Map initialState) {
        this.initialState = initialState;
    }
}
