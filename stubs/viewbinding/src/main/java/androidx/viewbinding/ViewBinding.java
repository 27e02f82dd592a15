// Stands in for androidx.viewbinding (the registry doesn't serve it): what the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;

/** A class bound to an inflated layout; its root is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
