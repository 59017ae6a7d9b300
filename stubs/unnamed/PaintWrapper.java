// Stand-in for androidx.compose.ui.graphics.Paint (Compose UI, the renderer), as ScrollCallback names
// it; no members are called.
package unnamed;

public class PaintWrapper {
}
