/*
 * View binding for the about screen layout. inflate creates the layout, and bind looks up each
 * required child by id and keeps them in final fields beside the ConstraintLayout root. Lookups
 * run in a fixed order and stop at the first missing view. That view's resource name goes into the
 * thrown NullPointerException, so a layout that drops or renames any of these ids fails here
 * rather than later.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.solvonix.nzb360.R;

import it.gmariotti.changelibs.library.view.ChangeLogListView;

import androidx.viewbinding.ViewBindings;

public final class AboutviewBinding {
    public final ChangeLogListView aboutviewChangelog;
    public final TextView aboutviewVersion;
    public final TextView aboutviewWhatsnew;
    public final LottieAnimationView animationView;
    public final MaterialButton giveThanks;
    /**
     * Unlike the other children, this one is kept as a plain View with no cast, so the layout may
     * use any view type for it.
     */
    public final View giveThanksButton;
    public final ImageView logo;
    public final TextView logotype;
    private final ConstraintLayout rootView;
    public final Toolbar toolbar;

    private AboutviewBinding(ConstraintLayout rootView, ChangeLogListView aboutviewChangelog, TextView aboutviewVersion, TextView aboutviewWhatsnew, LottieAnimationView animationView, MaterialButton giveThanks, View giveThanksButton, ImageView logo, TextView logotype, Toolbar toolbar) {
        this.rootView = rootView;
        this.aboutviewChangelog = aboutviewChangelog;
        this.aboutviewVersion = aboutviewVersion;
        this.aboutviewWhatsnew = aboutviewWhatsnew;
        this.animationView = animationView;
        this.giveThanks = giveThanks;
        this.giveThanksButton = giveThanksButton;
        this.logo = logo;
        this.logotype = logotype;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root element's layout parameters have nothing to resolve
     * against.
     */
    public static AboutviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true the inflated view is added to viewGroup, which must then be non-null.
     * LayoutInflater itself is always told not to attach, and the add happens only here.
     */
    public static AboutviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.aboutview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AboutviewBinding bind(View view) {
        View findChildViewById;
        // i always holds the id currently being looked up, so when a lookup returns null the
        // message names exactly that id.
        int i = R.id.aboutview_changelog;
        ChangeLogListView findChildViewById2 = (ChangeLogListView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById2 != null) {
            i = R.id.aboutview_version;
            TextView findChildViewById3 = (TextView) ViewBindings.findChildViewById(view, i);
            if (findChildViewById3 != null) {
                i = R.id.aboutview_whatsnew;
                TextView findChildViewById4 = (TextView) ViewBindings.findChildViewById(view, i);
                if (findChildViewById4 != null) {
                    i = R.id.animation_view;
                    LottieAnimationView findChildViewById5 = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                    if (findChildViewById5 != null) {
                        i = R.id.give_thanks;
                        MaterialButton findChildViewById6 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                        // The id is assigned inside the condition, so a missing give_thanks_button
                        // is still reported by its own name.
                        if (findChildViewById6 != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.give_thanks_button))) != null) {
                            i = R.id.logo;
                            ImageView findChildViewById7 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (findChildViewById7 != null) {
                                i = R.id.logotype;
                                TextView findChildViewById8 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (findChildViewById8 != null) {
                                    i = R.id.toolbar;
                                    Toolbar findChildViewById9 = (Toolbar) ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById9 != null) {
                                        // The cast assumes the layout's top element is a
                                        // ConstraintLayout. Any other type throws
                                        // ClassCastException.
                                        return new AboutviewBinding((ConstraintLayout) view, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6, findChildViewById, findChildViewById7, findChildViewById8, findChildViewById9);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
