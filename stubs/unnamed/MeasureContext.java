// Stand-in for androidx.compose.ui.layout.MeasureScope (Compose UI, the renderer), as MeasureFunction
// names it; no members are called.
package unnamed;

public interface MeasureContext {
}
