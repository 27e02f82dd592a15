/*
 * Moves a view so that its top sits offsetTop pixels below the recorded layoutTop and its left
 * edge returns to layoutLeft. setTopAndBottomOffset only applies a new offset when it differs from
 * the current one.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetTracker {
   public int layoutTop;
   public int layoutLeft;
   public int offsetTop;
   public final View view;

   public ViewOffsetTracker(View view) {
      this.view = view;
   }

   public final void applyOffsets() {
      // The delta is the target offset minus the current displacement. With layoutTop 100,
      // offsetTop 20 and getTop 110, the delta is 20 - 10 = 10, which moves the top to 120.
      int delta = this.offsetTop - (this.view.getTop() - this.layoutTop);
      View view = this.view;
      WeakHashMap viewTags = ViewCompatHelper.viewTags;
      view.offsetTopAndBottom(delta);
      view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
   }

   public final boolean setTopAndBottomOffset(int offset) {
      if (this.offsetTop != offset) {
         this.offsetTop = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
