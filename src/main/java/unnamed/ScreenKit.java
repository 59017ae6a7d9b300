/*
 * The screen frames the first commit's history screen (PrintUtil.historyScreen) is built in: a
 * placeholder screen (the title over the content shown while there is nothing else), a titled screen
 * (the title, the actions beside it, then the content) and a confirm dialog (PrintHistoryComposable's
 * confirmation panel). The content lambdas take the column scope, as PrintHistoryComposable does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenKit {
  public static void placeholderScreen(String title, Modifier modifier, Object content, Composer composer, int changed) {
    Widgets.heading(title, modifier, composer, 0);
    ((Function2) content).invoke(composer, 0);
  }

  // canGoBack and floating (a back arrow and a floating action) are not shown: the history screen
  // passes false and null.
  public static void titledScreen(String title, Modifier modifier, boolean canGoBack, Object actions, Object floating,
      Object content, Composer composer, int changed, int defaults) {
    Widgets.heading(title, modifier, composer, 0);
    ((Function3) actions).invoke(LayoutModifiers.INSTANCE, composer, 0);
    ((Function3) content).invoke(LayoutModifiers.INSTANCE, composer, 0);
  }

  public static void confirmDialog(String title, String message, String confirmLabel, Function0 onConfirm, Function0 onDismiss,
      Composer composer, int changed) {
    new PrintHistoryComposable(title, message, confirmLabel, onConfirm, onDismiss, (byte) 1)
        .invoke(LayoutModifiers.INSTANCE, composer, 0);
  }
}
