/*
 * Abstract host that gives a view by index and says whether it is attached; subclasses supply
 * both.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
  abstract public View getViewAt(int index);
  abstract public boolean isAttached();
}
