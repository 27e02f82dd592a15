/*
 * Reports the current window bounds from WindowManager.getCurrentWindowMetrics, which exists from
 * Android API level 30. computeWindowMetrics also adds the display density. The class holds no
 * state, so its two shared instances behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBoundsCalculator implements BoundsProvider, MetricsCalculator {
   public static final WindowBoundsCalculator INSTANCE = new WindowBoundsCalculator();
   public static final WindowBoundsCalculator SHARED = new WindowBoundsCalculator();

   @Override
   public final WindowMetricsData computeWindowMetrics(Context context, DisplayContext displayContext) {
      // Throws NullPointerException if the window manager service is unavailable, since the call
      // on it is not guarded.
      WindowManager windowManager = context.getSystemService(WindowManager.class);
      float density = context.getResources().getDisplayMetrics().density;
      // The displayContext argument is not read; the bounds and density both come from context.
      return new WindowMetricsData(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
   }

   @Override
   public final Rect getWindowBounds(Activity activity) {
      Rect bounds = activity.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
      return bounds;
   }
}
