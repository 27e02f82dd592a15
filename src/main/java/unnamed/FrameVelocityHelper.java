/*
 * Passes a content velocity to the view and swallows LinkageError, so the call is skipped on
 * platforms without View.setFrameContentVelocity.
 */
package unnamed;

import android.view.View;

public abstract class FrameVelocityHelper {
  public static void setFrameContentVelocity(View view, float pixelsPerSecond) {
    try {
      view.setFrameContentVelocity(pixelsPerSecond);
    } catch (LinkageError ignored) {
    }
  }
}
