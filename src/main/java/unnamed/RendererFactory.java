/*
 * Creates a Renderer from an Android Context and a Defaults settings object.
 */
package unnamed;

import android.content.Context;

public interface RendererFactory {
   WindowInfo create(Context context, Defaults settings);
}
