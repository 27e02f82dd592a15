/*
 * Binds the views of the readarr_author_item layout to typed final fields. The inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and pass the root
 * to bind. bind requires a RelativeLayout root and finds each other child by id, stopping at the
 * first one that is absent. The root fills both the private rootView and the public
 * sickbeardShowbannerListitemLayout field, so the two name one view.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so every field of a binding
 * refers to a view that was actually found.
 */
public final class ReadarrAuthorItemBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView searchCloseBtn;

    @NonNull
    public final RelativeLayout searchContainer;

    @NonNull
    public final EditText searchEditText;

    @NonNull
    public final ImageView sickbeardShowstandardListitemIcon;

    /**
     * Filled from the root itself in bind, not by an id lookup, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout sickbeardShowbannerListitemLayout;

    @NonNull
    public final ImageView sickbeardShowstandardListitemMenubutton;

    @NonNull
    public final ImageView sickbeardShowstandardListitemMonitoringflag;

    @NonNull
    public final ImageView sickbeardShowstandardListitemNotificationBell;

    @NonNull
    public final Space sickbeardShowstandardListitemNotificationSpace;

    @NonNull
    public final TextView sickbeardShowstandardListitemRating;

    @NonNull
    public final TextView sickbeardShowstandardListitemSeasonsCount;

    @NonNull
    public final TextView sickbeardShowstandardListitemSizeOnDiskText;

    @NonNull
    public final LinearLayout sickbeardShowstandardListitemSizeOnDiskView;

    @NonNull
    public final TextView sickbeardShowstandardListitemTimeDisplay;

    @NonNull
    public final TextView sickbeardShowstandardListitemTitle;

    @NonNull
    public final TextView sickbeardShowstandardListitemType;

    /**
     * Returned by getRoot, and the same object as sickbeardShowbannerListitemLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView smartFilterMessage;

    /**
     * The parameter order differs from the field declaration order: here
     * sickbeardShowbannerListitemLayout comes before sickbeardShowstandardListitemIcon. The call
     * at the end of bind must follow this constructor's order, not the field order.
     */
    private ReadarrAuthorItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
            @NonNull ImageView searchCloseBtn, @NonNull RelativeLayout searchContainer,
            @NonNull EditText searchEditText,
            @NonNull RelativeLayout sickbeardShowbannerListitemLayout,
            @NonNull ImageView sickbeardShowstandardListitemIcon,
            @NonNull ImageView sickbeardShowstandardListitemMenubutton,
            @NonNull ImageView sickbeardShowstandardListitemMonitoringflag,
            @NonNull ImageView sickbeardShowstandardListitemNotificationBell,
            @NonNull Space sickbeardShowstandardListitemNotificationSpace,
            @NonNull TextView sickbeardShowstandardListitemRating,
            @NonNull TextView sickbeardShowstandardListitemSeasonsCount,
            @NonNull TextView sickbeardShowstandardListitemSizeOnDiskText,
            @NonNull LinearLayout sickbeardShowstandardListitemSizeOnDiskView,
            @NonNull TextView sickbeardShowstandardListitemTimeDisplay,
            @NonNull TextView sickbeardShowstandardListitemTitle,
            @NonNull TextView sickbeardShowstandardListitemType, @NonNull TextView smartFilterMessage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.searchCloseBtn = searchCloseBtn;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
        this.sickbeardShowstandardListitemIcon = sickbeardShowstandardListitemIcon;
        this.sickbeardShowstandardListitemMenubutton = sickbeardShowstandardListitemMenubutton;
        this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
        this.sickbeardShowstandardListitemNotificationBell = sickbeardShowstandardListitemNotificationBell;
        this.sickbeardShowstandardListitemNotificationSpace = sickbeardShowstandardListitemNotificationSpace;
        this.sickbeardShowstandardListitemRating = sickbeardShowstandardListitemRating;
        this.sickbeardShowstandardListitemSeasonsCount = sickbeardShowstandardListitemSeasonsCount;
        this.sickbeardShowstandardListitemSizeOnDiskText = sickbeardShowstandardListitemSizeOnDiskText;
        this.sickbeardShowstandardListitemSizeOnDiskView = sickbeardShowstandardListitemSizeOnDiskView;
        this.sickbeardShowstandardListitemTimeDisplay = sickbeardShowstandardListitemTimeDisplay;
        this.sickbeardShowstandardListitemTitle = sickbeardShowstandardListitemTitle;
        this.sickbeardShowstandardListitemType = sickbeardShowstandardListitemType;
        this.smartFilterMessage = smartFilterMessage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so root layout attributes that depend on a parent are not applied.
     */
    @NonNull
    public static ReadarrAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; otherwise parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ReadarrAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the view returned is the item root even when a parent
        // is given, and the parent only supplies layout params.
        View root = inflater.inflate(R.layout.readarr_author_item, parent, false);
        // When attached, the row goes after the parent's existing children, since addView is
        // called without an index.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout, so a root of another class fails with a
     * ClassCastException rather than the missing-view error. The lookups use
     * ViewBindings.findChildViewById, which searches only below the root, so the root-backed field
     * is taken by casting.
     */
    public static ReadarrAuthorItemBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block name the view
            // that was missing.
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.search_close_btn;
            ImageView searchCloseBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchCloseBtn == null) {
                break missingId;
            }

            id = R.id.search_container;
            RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // No lookup and no change to id here. A wrong root type fails this cast after the
            // first four lookups have already succeeded.
            RelativeLayout sickbeardShowbannerListitemLayout = (RelativeLayout) rootView;

            id = R.id.sickbeard_showstandard_listitem_icon;
            ImageView sickbeardShowstandardListitemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemIcon == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_menubutton;
            ImageView sickbeardShowstandardListitemMenubutton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemMenubutton == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_monitoringflag;
            ImageView sickbeardShowstandardListitemMonitoringflag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemMonitoringflag == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_notification_bell;
            ImageView sickbeardShowstandardListitemNotificationBell = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemNotificationBell == null) {
                break missingId;
            }

            // A Space is looked up like any other view. If another view class carries this id, the
            // cast throws before the null check is reached.
            id = R.id.sickbeard_showstandard_listitem_notification_space;
            Space sickbeardShowstandardListitemNotificationSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemNotificationSpace == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_rating;
            TextView sickbeardShowstandardListitemRating = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemRating == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_seasons_count;
            TextView sickbeardShowstandardListitemSeasonsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemSeasonsCount == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_size_on_disk_text;
            TextView sickbeardShowstandardListitemSizeOnDiskText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemSizeOnDiskText == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_size_on_disk_view;
            LinearLayout sickbeardShowstandardListitemSizeOnDiskView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemSizeOnDiskView == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_time_display;
            TextView sickbeardShowstandardListitemTimeDisplay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemTimeDisplay == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_title;
            TextView sickbeardShowstandardListitemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemTitle == null) {
                break missingId;
            }

            id = R.id.sickbeard_showstandard_listitem_type;
            TextView sickbeardShowstandardListitemType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemType == null) {
                break missingId;
            }

            id = R.id.smartFilterMessage;
            TextView smartFilterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smartFilterMessage == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast a second time for the
            // first constructor argument, so both root-backed fields share one object.
            return new ReadarrAuthorItemBinding((RelativeLayout) rootView, cardView, searchCloseBtn,
                    searchContainer, searchEditText, sickbeardShowbannerListitemLayout,
                    sickbeardShowstandardListitemIcon, sickbeardShowstandardListitemMenubutton,
                    sickbeardShowstandardListitemMonitoringflag,
                    sickbeardShowstandardListitemNotificationBell,
                    sickbeardShowstandardListitemNotificationSpace, sickbeardShowstandardListitemRating,
                    sickbeardShowstandardListitemSeasonsCount,
                    sickbeardShowstandardListitemSizeOnDiskText,
                    sickbeardShowstandardListitemSizeOnDiskView, sickbeardShowstandardListitemTimeDisplay,
                    sickbeardShowstandardListitemTitle, sickbeardShowstandardListitemType,
                    smartFilterMessage);
        }
        // Converts the saved id to its resource name, for example package:id/smartFilterMessage
        // when only the last lookup failed, so the message names the view rather than a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so bind and both inflate overloads declare nothing, and the error reaches
        // whichever caller bound the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
