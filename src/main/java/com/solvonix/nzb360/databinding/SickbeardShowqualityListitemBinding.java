/*
 * Binds the sickbeard_showquality_listitem layout, a LinearLayout root with one required title
 * TextView, to typed fields. Inflation passes the root to bind, which throws with the title's
 * resource name if the title cannot be found.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class SickbeardShowqualityListitemBinding {
    private final LinearLayout rootView;
    /**
     * Holds the root LinearLayout itself, the same object as rootView.
     */
    public final LinearLayout sickbeardShowqualityListitemLayout;
    public final TextView sickbeardShowqualityListitemTitle;
    private SickbeardShowqualityListitemBinding(LinearLayout rootView,
                                                LinearLayout sickbeardShowqualityListitemLayout, TextView sickbeardShowqualityListitemTitle) {
        this.rootView = rootView;
        this.sickbeardShowqualityListitemLayout = sickbeardShowqualityListitemLayout;
        this.sickbeardShowqualityListitemTitle = sickbeardShowqualityListitemTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static SickbeardShowqualityListitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SickbeardShowqualityListitemBinding inflate(LayoutInflater inflater,
                                                              ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the item's own root for bind. It is added to parent, which
        // must be non-null, only when attachToParent is true.
        View root = inflater.inflate(R.layout.sickbeard_showquality_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    public static SickbeardShowqualityListitemBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even if the title is present.
            LinearLayout sickbeardShowqualityListitemlayout = (LinearLayout) rootView;

            id = R.id.sickbeard_showquality_listitem_title;
            TextView sickbeardShowqualityListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowqualityListitemTitle == null) {
                break missingId;
            }

            return new SickbeardShowqualityListitemBinding((LinearLayout) rootView,
                    sickbeardShowqualityListitemlayout, sickbeardShowqualityListitemTitle);
        }
        // Only one lookup can fail, so id here is always the title's id, and the message names
        // sickbeard_showquality_listitem_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
