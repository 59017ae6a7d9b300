// Stands in for Compose UI's pointer-input modifier (androidx.compose.ui.input.pointer, the
// renderer).
package unnamed;

public interface PointerInputModifier {
}
