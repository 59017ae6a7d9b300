// Stands in for androidx.compose.foundation.layout.RowScope (Compose foundation, the renderer), under
// the name the print panel gives it: the scope a row's content runs in; INSTANCE is RowScopeInstance.
package unnamed;

public interface ButtonScope {
    ButtonScope INSTANCE = new ButtonScope() {
    };
}
