/*
 * Binds the edit tags dialog layout, a RelativeLayout holding a TagsCompletionView and a hint
 * TextView. inflate builds the tree and hands it to bind. bind resolves the tags view and then the
 * hint and builds the binding, or throws naming whichever id failed first.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.radarrviews.TagsCompletionView;

import androidx.viewbinding.ViewBindings;

/**
 * Radarr edit tags dialog: TagsCompletionView and hint TextView.
 */
public final class RadarrEditTagsDialogBinding {

    private final RelativeLayout rootView;

    public final TagsCompletionView nzbdroneAddshowDialogTagsView;
    public final TextView nzbdroneAddshowDialogTagshint;

    private RadarrEditTagsDialogBinding(
            RelativeLayout rootView,
            TagsCompletionView nzbdroneAddshowDialogTagsView,
            TextView nzbdroneAddshowDialogTagshint) {
        this.rootView = rootView;
        this.nzbdroneAddshowDialogTagsView = nzbdroneAddshowDialogTagsView;
        this.nzbdroneAddshowDialogTagshint = nzbdroneAddshowDialogTagshint;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static RadarrEditTagsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it directly.
     */
    public static RadarrEditTagsDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_edit_tags_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrEditTagsDialogBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The cast to TagsCompletionView throws ClassCastException if the view with this id is
            // of another type, rather than reaching the missing-view path.
            id = R.id.nzbdrone_addshow_dialog_tagsView;
            TagsCompletionView nzbdroneAddshowDialogTagsView = ((TagsCompletionView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneAddshowDialogTagsView == null) break missingId;

            id = R.id.nzbdrone_addshow_dialog_tagshint;
            TextView nzbdroneAddshowDialogTagshint = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneAddshowDialogTagshint == null) break missingId;

            // The RelativeLayout root cast happens last, after both children are found.
            return new RadarrEditTagsDialogBinding((RelativeLayout) rootView, nzbdroneAddshowDialogTagsView, nzbdroneAddshowDialogTagshint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
