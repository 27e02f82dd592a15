/*
 * Binds the icon and title views of the prowlarr_dirlistitem layout to typed fields. inflate
 * builds the layout, attaches it to a parent if asked, and passes the root to bind. bind requires
 * both views and a RelativeLayout root.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

public final class ProwlarrDirlistitemBinding {
    public final ImageView nzbmatrixDirlistitemIcon;
    public final TextView nzbmatrixDirlistitemTitle;
    private final RelativeLayout rootView;

    private ProwlarrDirlistitemBinding(RelativeLayout rootView, ImageView nzbmatrixDirlistitemIcon, TextView nzbmatrixDirlistitemTitle) {
        this.rootView = rootView;
        this.nzbmatrixDirlistitemIcon = nzbmatrixDirlistitemIcon;
        this.nzbmatrixDirlistitemTitle = nzbmatrixDirlistitemTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    public static ProwlarrDirlistitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. attachToRoot stays false so that bind
     * gets the item root, not the parent.
     */
    public static ProwlarrDirlistitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prowlarr_dirlistitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProwlarrDirlistitemBinding bind(View rootView) {
        // id always holds the lookup in progress, so the error names the icon if the icon is
        // missing, or the title after it is reassigned.
        int id = R.id.nzbmatrix_dirlistitem_icon;
        ImageView nzbmatrixDirlistitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (nzbmatrixDirlistitemIcon != null) {
            id = R.id.nzbmatrix_dirlistitem_title;
            TextView nzbmatrixDirlistitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nzbmatrixDirlistitemTitle != null) {
                // A root that is not a RelativeLayout throws ClassCastException here, after both
                // lookups succeed.
                return new ProwlarrDirlistitemBinding((RelativeLayout) rootView, nzbmatrixDirlistitemIcon, nzbmatrixDirlistitemTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
