// Stands in for the holder object an AndroidX view helper keeps in a view's tag
// (R.id.consume_window_insets_tag here), which SharedHelpers2.getOrCreateViewState creates on first
// use and finds again on later calls. No member of it is called.
package unnamed;

public final class ViewTagState {
}
