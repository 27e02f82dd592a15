/*
 * Each method forwards straight to the ViewGroup with its arguments unchanged and adds no checks
 * of its own.
 */
package unnamed;

import android.view.ViewGroup;

// Static wrappers around ViewGroup methods
public abstract class ViewGroupHelper {
  public static int getChildDrawingOrder(ViewGroup vg, int drawingPosition) {
    return vg.getChildDrawingOrder(drawingPosition);
  }

  public static void setSuppressLayout(ViewGroup vg, boolean suppress) {
    vg.suppressLayout(suppress);
  }
}
