/*
 * Reports the current window's bounds and density as a WindowInfo, both read from the
 * WindowManager's current window metrics.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsProvider implements RendererFactory {
  public static final WindowMetricsProvider INSTANCE = new WindowMetricsProvider();

  @Override
  public final WindowInfo create(Context context, Defaults defaults) {
    // For a non-UI context, the WindowManager is taken from the application context instead.
    var manager = !context.isUiContext()
        ? context.getApplicationContext().getSystemService(WindowManager.class)
        : context.getSystemService(WindowManager.class);
    var nonNullBounds = Objects.requireNonNull(manager.getCurrentWindowMetrics().getBounds());
    var density = manager.getCurrentWindowMetrics().getDensity();
    return new WindowInfo(nonNullBounds, density);
  }
}
