/*
 * Runnable that gives transition names to two parallel groups of views: for each index below
 * count, views[i] gets names[i] and nextViews[i] gets nextNames[i]. All four lists need at least
 * count entries, or run throws IndexOutOfBoundsException partway, after the earlier views were
 * renamed. A count of 0 does nothing.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class TransitionNameSetter implements Runnable {
    public final int count;
    public final ArrayList names;
    public final ArrayList nextNames;
    public final ArrayList views;
    public final ArrayList nextViews;

    public TransitionNameSetter(int count, ArrayList viewsList, ArrayList newNames, ArrayList nextViewsList, ArrayList nextNamesList) {
        this.count = count;
        this.views = viewsList;
        this.names = newNames;
        this.nextViews = nextViewsList;
        this.nextNames = nextNamesList;
    }

    @Override
    public final void run() {
        for (int i = 0; i < this.count; i++) {
            WeakHashMap viewProperties = ViewCompatState.viewProperties;
            ((View) this.views.get(i)).setTransitionName((String) this.names.get(i));
            ((View) this.nextViews.get(i)).setTransitionName((String) this.nextNames.get(i));
        }
    }
}
