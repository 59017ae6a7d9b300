/*
 * Stands in for Compose foundation's WindowInsetsHolder: one holder per View, kept in a weak map,
 * counting the composables that read that view's insets, and the InsetsListener it installs on the
 * view while any do.
 */
package unnamed;

import android.view.View;
import java.util.WeakHashMap;

public final class WindowInsetsHolder {
   public static final WeakHashMap helpers = new WeakHashMap();
   public final View view;
   public int attachCount;
   public final InsetsListener listener = new InsetsListener(this);

   public WindowInsetsHolder(View view) {
      this.view = view;
   }
}
