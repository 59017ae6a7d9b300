/*
 * The window-insets lookup split out of DescriptorFactory: the composition's view's insets holder,
 * attached while the composable that asks for it stays composed.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;

public final class InsetsHolderLookup {
   public static WindowInsetsHolder getViewHelper(Composer scope) {
      // One helper is kept per View in a weak map, so a helper can be dropped once its view is no
      // longer referenced elsewhere.
      View view = (View) scope.consume(AndroidCompositionLocals_androidKt.getLocalView());
      WeakHashMap helpers = WindowInsetsHolder.helpers;
      WindowInsetsHolder helper;
      synchronized (helpers) {
         Object existing = helpers.get(view);
         if (existing == null) {
            existing = new WindowInsetsHolder(view);
            helpers.put(view, existing);
         }

         helper = (WindowInsetsHolder) existing;
      }

      // Uses the non-short-circuit | so scope.changed is called for both helper and view on every
      // pass.
      boolean changed = scope.changed(helper) | scope.changed(view);
      Object remembered = scope.rememberedValue();
      // The callback is rebuilt only when either input changed or nothing was remembered yet;
      // otherwise the stored one is reused.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new SwitchCallback(helper, view, (byte) 4);
         scope.updateRememberedValue(remembered);
      }

      EffectsKt.DisposableEffect(helper, (Function1) remembered, scope, 0);
      return helper;
   }
}
