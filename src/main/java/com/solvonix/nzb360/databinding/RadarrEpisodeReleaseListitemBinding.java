/*
 * Holds typed references to the views of one release row layout, so the title, size, age, quality,
 * indexer and custom-format details can be filled in and the three buttons wired without searching
 * the tree again. inflate creates the ConstraintLayout-rooted tree from the layout resource and
 * passes it to bind. bind resolves fifteen child views in a fixed order, takes the root itself as
 * the main container, and either builds the binding or throws for the first view it could not
 * find. rootView and nzbdroneEpisodeReleaseListitemTotalmain therefore refer to the same object.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvonix.nzb360.R;
import mehdi.sakout.fancybuttons.FancyButton;

import net.cachapa.expandablelayout.ExpandableLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Single release row in the Radarr release list: expandable layout with accept/rejection icons,
 * title, size, age, quality, indexer, custom format, and Download / Rejection / View on web buttons.
 */
public final class RadarrEpisodeReleaseListitemBinding {

    /**
     * Same instance as nzbdroneEpisodeReleaseListitemTotalmain; bind passes the cast root for
     * both.
     */
    private final ConstraintLayout rootView;

    /**
     * customFormatText and nzbdroneEpisodeReleaseListitemCustomformat are separate TextViews bound
     * to different ids, custom_format_text and nzbdrone_episode_release_listitem_customformat.
     */
    public final TextView customFormatText;
    public final FancyButton downloadButton;
    public final ExpandableLayout expandableLayout;
    public final ImageView nzbdroneEpisodeReleaseListitemAcceptIcon;
    public final TextView nzbdroneEpisodeReleaseListitemAge;
    public final TextView nzbdroneEpisodeReleaseListitemCustomformat;
    public final RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview;
    public final TextView nzbdroneEpisodeReleaseListitemIndexer;
    public final TextView nzbdroneEpisodeReleaseListitemQuality;
    public final ImageView nzbdroneEpisodeReleaseListitemRejectionIcon;
    /**
     * Typed as plain View, so bind stores whatever view carries this id without a cast.
     */
    public final View nzbdroneEpisodeReleaseListitemRejectionIconBg;
    public final TextView nzbdroneEpisodeReleaseListitemSize;
    public final TextView nzbdroneEpisodeReleaseListitemTitle;
    /**
     * Not a child lookup: this is the root cast to ConstraintLayout, shared with rootView.
     */
    public final ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain;
    public final FancyButton rejectionButton;
    public final FancyButton viewOnWebButton;

    /**
     * Parameter order must match the argument order in bind, since many parameters share a type;
     * swapping two TextView arguments there would still compile and bind the wrong views.
     */
    private RadarrEpisodeReleaseListitemBinding(
            ConstraintLayout rootView,
            TextView customFormatText,
            FancyButton downloadButton,
            ExpandableLayout expandableLayout,
            ImageView nzbdroneEpisodeReleaseListitemAcceptIcon,
            TextView nzbdroneEpisodeReleaseListitemAge,
            TextView nzbdroneEpisodeReleaseListitemCustomformat,
            RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview,
            TextView nzbdroneEpisodeReleaseListitemIndexer,
            TextView nzbdroneEpisodeReleaseListitemQuality,
            ImageView nzbdroneEpisodeReleaseListitemRejectionIcon,
            View nzbdroneEpisodeReleaseListitemRejectionIconBg,
            TextView nzbdroneEpisodeReleaseListitemSize,
            TextView nzbdroneEpisodeReleaseListitemTitle,
            ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain,
            FancyButton rejectionButton,
            FancyButton viewOnWebButton) {
        this.rootView = rootView;
        this.customFormatText = customFormatText;
        this.downloadButton = downloadButton;
        this.expandableLayout = expandableLayout;
        this.nzbdroneEpisodeReleaseListitemAcceptIcon = nzbdroneEpisodeReleaseListitemAcceptIcon;
        this.nzbdroneEpisodeReleaseListitemAge = nzbdroneEpisodeReleaseListitemAge;
        this.nzbdroneEpisodeReleaseListitemCustomformat = nzbdroneEpisodeReleaseListitemCustomformat;
        this.nzbdroneEpisodeReleaseListitemCustomformatRecyclerview = nzbdroneEpisodeReleaseListitemCustomformatRecyclerview;
        this.nzbdroneEpisodeReleaseListitemIndexer = nzbdroneEpisodeReleaseListitemIndexer;
        this.nzbdroneEpisodeReleaseListitemQuality = nzbdroneEpisodeReleaseListitemQuality;
        this.nzbdroneEpisodeReleaseListitemRejectionIcon = nzbdroneEpisodeReleaseListitemRejectionIcon;
        this.nzbdroneEpisodeReleaseListitemRejectionIconBg = nzbdroneEpisodeReleaseListitemRejectionIconBg;
        this.nzbdroneEpisodeReleaseListitemSize = nzbdroneEpisodeReleaseListitemSize;
        this.nzbdroneEpisodeReleaseListitemTitle = nzbdroneEpisodeReleaseListitemTitle;
        this.nzbdroneEpisodeReleaseListitemTotalmain = nzbdroneEpisodeReleaseListitemTotalmain;
        this.rejectionButton = rejectionButton;
        this.viewOnWebButton = viewOnWebButton;
    }

    /**
     * Widens getRootLayout to View; the result is the row's ConstraintLayout root.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied; the
     * three-argument form with attachToParent false lets a parent supply them without adding the
     * row.
     */
    public static RadarrEpisodeReleaseListitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; the row is added to it only when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static RadarrEpisodeReleaseListitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.radarr_episode_release_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadarrEpisodeReleaseListitemBinding bind(View rootView) {
        int id;
        // id is set before every lookup and a break leaves it unchanged, so the throw reports the
        // first missing view in this order; a row layout lacking both downloadButton and
        // viewOnWebButton reports downloadButton.
        missingId:
        {
            id = R.id.custom_format_text;
            TextView customFormatText = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (customFormatText == null) break missingId;

            id = R.id.downloadButton;
            FancyButton downloadButton = ((FancyButton) ViewBindings.findChildViewById(rootView, id));
            if (downloadButton == null) break missingId;

            // Each cast, like this one, throws ClassCastException when the id exists but belongs
            // to a view of another type, bypassing the missing-view message.
            id = R.id.expandable_layout;
            ExpandableLayout expandableLayout = ((ExpandableLayout) ViewBindings.findChildViewById(rootView, id));
            if (expandableLayout == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_accept_icon;
            ImageView nzbdroneEpisodeReleaseListitemAcceptIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemAcceptIcon == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_age;
            TextView nzbdroneEpisodeReleaseListitemAge = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemAge == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_customformat;
            TextView nzbdroneEpisodeReleaseListitemCustomformat = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemCustomformat == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_customformat_recyclerview;
            RecyclerView nzbdroneEpisodeReleaseListitemCustomformatRecyclerview = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemCustomformatRecyclerview == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_indexer;
            TextView nzbdroneEpisodeReleaseListitemIndexer = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemIndexer == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_quality;
            TextView nzbdroneEpisodeReleaseListitemQuality = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemQuality == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_rejection_icon;
            ImageView nzbdroneEpisodeReleaseListitemRejectionIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemRejectionIcon == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_rejection_icon_bg;
            // No cast here, matching the View-typed field.
            View nzbdroneEpisodeReleaseListitemRejectionIconBg = ViewBindings.findChildViewById(rootView, id);
            if (nzbdroneEpisodeReleaseListitemRejectionIconBg == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_size;
            TextView nzbdroneEpisodeReleaseListitemSize = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemSize == null) break missingId;

            id = R.id.nzbdrone_episode_release_listitem_title;
            TextView nzbdroneEpisodeReleaseListitemTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
            if (nzbdroneEpisodeReleaseListitemTitle == null) break missingId;

            // The main container is the root itself, so it is cast rather than searched for; a
            // root of another type fails here with ClassCastException, after the first thirteen
            // lookups succeed.
            ConstraintLayout nzbdroneEpisodeReleaseListitemTotalmain = (ConstraintLayout) rootView;

            id = R.id.rejectionButton;
            FancyButton rejectionButton = ((FancyButton) ViewBindings.findChildViewById(rootView, id));
            if (rejectionButton == null) break missingId;

            id = R.id.viewOnWebButton;
            FancyButton viewOnWebButton = ((FancyButton) ViewBindings.findChildViewById(rootView, id));
            if (viewOnWebButton == null) break missingId;

            // nzbdroneEpisodeReleaseListitemTotalmain is passed twice, as rootView and as the main
            // container field; the other arguments follow the constructor's declared order.
            return new RadarrEpisodeReleaseListitemBinding(nzbdroneEpisodeReleaseListitemTotalmain, customFormatText, downloadButton, expandableLayout, nzbdroneEpisodeReleaseListitemAcceptIcon, nzbdroneEpisodeReleaseListitemAge, nzbdroneEpisodeReleaseListitemCustomformat, nzbdroneEpisodeReleaseListitemCustomformatRecyclerview, nzbdroneEpisodeReleaseListitemIndexer, nzbdroneEpisodeReleaseListitemQuality, nzbdroneEpisodeReleaseListitemRejectionIcon, nzbdroneEpisodeReleaseListitemRejectionIconBg, nzbdroneEpisodeReleaseListitemSize, nzbdroneEpisodeReleaseListitemTitle, nzbdroneEpisodeReleaseListitemTotalmain, rejectionButton, viewOnWebButton);
        }
        // Reached only through a break; getResourceName converts the stored id to its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
