// Stands in for AndroidX lifecycle's SavedStateHandle as SharedHelpers2.bundleToState
// (SavedStateHandle.createHandle) names it: RestoredState, whose values (its impl) hold the restored
// entries. Called members only.
package unnamed;

public final class RestoredState {
    public MapState values;
}
