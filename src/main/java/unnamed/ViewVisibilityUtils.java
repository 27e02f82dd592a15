/*
 * Holds a default JavaImpl and an implementation created by reflection. It also offers a helper
 * that gives every view in a list the same visibility.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewVisibilityUtils {
   public static final JavaImpl DEFAULT_IMPL = new JavaImpl();
   public static final ViewUtilsImpl IMPL;

   static {
      ViewUtilsImpl impl = null;

      // Stays null when the implementation cannot be created
      try {
         // Catching Exception keeps class initialisation going if the constructor lookup or the
         // call fails.
         impl = (ViewUtilsImpl)ViewUtilsImplLoader.class.getDeclaredConstructor().newInstance();
      } catch (Exception ignored) {
      }

      IMPL = impl;
   }

   /**
    * Each element is cast to View, so a non-View element throws ClassCastException partway through
    * the list. An empty list does nothing.
    */
   public static final void setAllVisibility(int visibility, ArrayList views) {
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         ((View)iterator.next()).setVisibility(visibility);
      }

   }
}
