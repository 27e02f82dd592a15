/*
 * Binds the tag item layout with its single text view: inflate creates the FrameLayout-rooted tree
 * and bind resolves the text child, throwing with that id's resource name if it is absent.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Simple tag item: a single text view.
 */
public final class RadarrCustomTagItemBinding {

    private final FrameLayout rootView;

    public final TextView text;

    private RadarrCustomTagItemBinding(FrameLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static RadarrCustomTagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RadarrCustomTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_custom_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrCustomTagItemBinding bind(View rootView) {
        int id;
        missingId:
        {
            // text is the only required child; a layout without it fails here, before the
            // FrameLayout cast below is reached.
            id = R.id.text;
            TextView text = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (text == null) break missingId;

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new RadarrCustomTagItemBinding((FrameLayout) rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
