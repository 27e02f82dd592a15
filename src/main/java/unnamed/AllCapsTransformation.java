/*
 * Shows text in upper case using the locale field, passes null through as null, and ignores focus
 * changes.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
   public Locale locale;

   @Override
   public final CharSequence getTransformation(CharSequence source, View view) {
      // Goes through toString, so any spans or styling in the source are dropped from the shown
      // text.
      return source != null ? source.toString().toUpperCase(this.locale) : null;
   }

   @Override
   public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
