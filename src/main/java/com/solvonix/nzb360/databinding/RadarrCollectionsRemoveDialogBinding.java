/*
 * Gives typed access to the two checkboxes of the collection remove dialog layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and passes it to bind, which
 * looks up both checkboxes in order and either constructs the binding or throws naming the first
 * missing id.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Radarr collection remove dialog: two checkboxes (delete all files, exclude).
 */
public final class RadarrCollectionsRemoveDialogBinding {

    private final LinearLayout rootView;

    public final CheckBox radarrRemovedialogDeleteallfilesCb;
    public final CheckBox radarrRemovedialogExcludeCb;

    private RadarrCollectionsRemoveDialogBinding(
            LinearLayout rootView,
            CheckBox radarrRemovedialogDeleteallfilesCb,
            CheckBox radarrRemovedialogExcludeCb) {
        this.rootView = rootView;
        this.radarrRemovedialogDeleteallfilesCb = radarrRemovedialogDeleteallfilesCb;
        this.radarrRemovedialogExcludeCb = radarrRemovedialogExcludeCb;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static RadarrCollectionsRemoveDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView dereferences it.
     */
    public static RadarrCollectionsRemoveDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_collections_remove_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrCollectionsRemoveDialogBinding bind(View rootView) {
        int id;
        // The delete-all-files checkbox is resolved first, so if both are absent the exception
        // names radarr_removedialog_deleteallfiles_cb.
        missingId:
        {
            id = R.id.radarr_removedialog_deleteallfiles_cb;
            CheckBox radarrRemovedialogDeleteallfilesCb = ((CheckBox) ViewBindings.findChildViewById(rootView, id));
            if (radarrRemovedialogDeleteallfilesCb == null) break missingId;

            id = R.id.radarr_removedialog_exclude_cb;
            CheckBox radarrRemovedialogExcludeCb = ((CheckBox) ViewBindings.findChildViewById(rootView, id));
            if (radarrRemovedialogExcludeCb == null) break missingId;

            // The root is cast only after both checkboxes are found, so a root of the wrong type
            // surfaces as ClassCastException, not as the missing-view exception.
            return new RadarrCollectionsRemoveDialogBinding((LinearLayout) rootView, radarrRemovedialogDeleteallfilesCb, radarrRemovedialogExcludeCb);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
