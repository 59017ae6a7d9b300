/*
 * Gives the current window's metrics (a WindowInfo) for an Android Context and a Defaults settings
 * object.
 */
package unnamed;

import android.content.Context;

public interface RendererFactory {
   WindowInfo create(Context context, Defaults settings);
}
