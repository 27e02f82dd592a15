/*
 * Reads parent bounds, child bounds, and children by index.
 */
package unnamed;

import android.view.View;

public interface ViewSlotProvider {

    int getChildStart(View view);

    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildEnd(View view);
}
