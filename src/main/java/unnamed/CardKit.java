/*
 * The app's selectable card, as PrintUtil.printRow calls it: a Card node around its content whose
 * value is whether it is selected and whose click runs onClick (in the history list, selecting the
 * print).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.UiNodeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardKit {
  public static void selectableCard(Modifier modifier, boolean selected, Function0 onClick, Function2 content, Composer composer, int changed) {
    // Defaults only for onValueChange (bit 6).
    UiNodeKt.UiNode("Card", null, modifier, true, selected, onClick, null, content, composer, 0, 64);
  }
}
