/*
 * Binds the sickbeard_showfanart_listitem_new layout to typed fields. The layout has a
 * RelativeLayout root, a card, a search bar with a close button and edit text, five images, a
 * spacer, a size-on-disk row, four text views and a message text. Callers use an inflate method,
 * which inflates the layout unattached and may add it to a parent, or call bind directly on an
 * existing root. bind looks up seventeen children in a fixed order, treats each as required, and
 * builds the binding only when all are present. On the first missing id it stops and throws a
 * NullPointerException carrying that resource's name, so later ids are never checked.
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

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor means bind is the only source of instances, so callers can use every
 * public field without null checks.
 */
public final class SickbeardShowfanartListitemNewBinding {
    private final RelativeLayout rootView;
    public final CardView cardView;
    public final ImageView searchCloseBtn;
    public final RelativeLayout searchContainer;
    public final EditText searchEditText;
    /**
     * Holds the root RelativeLayout itself, identical to rootView, rather than a child found by
     * id.
     */
    public final RelativeLayout sickbeardShowbannerListitemLayout;
    public final ImageView sickbeardShowstandardListitemFanart;
    public final ImageView sickbeardShowstandardListitemIcon;
    public final ImageView sickbeardShowstandardListitemMenubutton;
    public final ImageView sickbeardShowstandardListitemMonitoringflag;
    public final ImageView sickbeardShowstandardListitemNotificationBell;
    /**
     * Typed as Space and still required: bind fails if this spacer is absent, even though it only
     * takes up room.
     */
    public final Space sickbeardShowstandardListitemNotificationSpace;
    public final TextView sickbeardShowstandardListitemRating;
    public final TextView sickbeardShowstandardListitemSeasonsCount;
    /**
     * Text view inside the layout. Like sickbeardShowstandardListitemSizeOnDiskView, it must be
     * present, and bind checks this field first.
     */
    public final TextView sickbeardShowstandardListitemSizeOnDiskText;
    /**
     * LinearLayout container for the size-on-disk row. It is looked up after its text view, so if
     * both are missing the error names the text view.
     */
    public final LinearLayout sickbeardShowstandardListitemSizeOnDiskView;
    public final TextView sickbeardShowstandardListitemTimeDisplay;
    public final TextView sickbeardShowstandardListitemTitle;
    /**
     * Its id is written in camelCase, R.id.smartFilterMessage, unlike the other ids. Any rename in
     * the layout must match that spelling for the lookup to succeed.
     */
    public final TextView smartFilterMessage;
    private SickbeardShowfanartListitemNewBinding(RelativeLayout rootView, CardView cardView,
                                                  ImageView searchCloseBtn, RelativeLayout searchContainer, EditText searchEditText,
                                                  RelativeLayout sickbeardShowbannerListitemLayout, ImageView sickbeardShowstandardListitemFanart,
                                                  ImageView sickbeardShowstandardListitemIcon, ImageView sickbeardShowstandardListitemMenubutton,
                                                  ImageView sickbeardShowstandardListitemMonitoringflag,
                                                  ImageView sickbeardShowstandardListitemNotificationBell,
                                                  Space sickbeardShowstandardListitemNotificationSpace, TextView sickbeardShowstandardListitemRating,
                                                  TextView sickbeardShowstandardListitemSeasonsCount,
                                                  TextView sickbeardShowstandardListitemSizeOnDiskText,
                                                  LinearLayout sickbeardShowstandardListitemSizeOnDiskView,
                                                  TextView sickbeardShowstandardListitemTimeDisplay, TextView sickbeardShowstandardListitemTitle,
                                                  TextView smartFilterMessage) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.searchCloseBtn = searchCloseBtn;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
        this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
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
        this.smartFilterMessage = smartFilterMessage;
    }

    /**
     * Returns the root as a View. getRootLayout returns the same object typed as RelativeLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SickbeardShowfanartListitemNewBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the item is inflated without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static SickbeardShowfanartListitemNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                boolean attachToParent) {
        // Inflating with attach set to false makes the call return this item's root rather than
        // parent, which bind needs. Attachment is then done by hand, and parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.sickbeard_showfanart_listitem_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    public static SickbeardShowfanartListitemNewBinding bind(View rootView) {
        int id;
        // Every lookup first sets id, so when any null check breaks out of this block, id names
        // the view that was missing. Control then falls through to the throw after the block.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.search_close_btn;
            // The close button is checked right after the card and before the search container
            // holding it. Lookups follow field order, not nesting in the layout.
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

            // The root is cast here, after the first four lookups. A root that is not a
            // RelativeLayout throws ClassCastException only if those four views were found.
            RelativeLayout sickbeardShowbannerListitemlayout = (RelativeLayout) rootView;

            id = R.id.sickbeard_showstandard_listitem_fanart;
            ImageView sickbeardShowstandardListitemFanart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemFanart == null) {
                break missingId;
            }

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

            id = R.id.sickbeard_showstandard_listitem_notification_space;
            // The cast is to android.widget.Space, so a view with this id of any other type throws
            // ClassCastException instead of the missing-view error.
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
            // Only the container and its text are checked here. Whether the container actually
            // holds that text view is not verified.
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

            // The last lookup. A binding is built only if it also succeeds, so a layout with every
            // other view but this message still fails to bind.
            id = R.id.smartFilterMessage;
            TextView smartFilterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (smartFilterMessage == null) {
                break missingId;
            }

            // Reached only after all seventeen child lookups succeed. The root appears twice, as
            // rootView and as the banner layout field.
            return new SickbeardShowfanartListitemNewBinding((RelativeLayout) rootView, cardView,
                    searchCloseBtn, searchContainer, searchEditText, sickbeardShowbannerListitemlayout,
                    sickbeardShowstandardListitemFanart, sickbeardShowstandardListitemIcon,
                    sickbeardShowstandardListitemMenubutton, sickbeardShowstandardListitemMonitoringflag,
                    sickbeardShowstandardListitemNotificationBell, sickbeardShowstandardListitemNotificationSpace,
                    sickbeardShowstandardListitemRating, sickbeardShowstandardListitemSeasonsCount,
                    sickbeardShowstandardListitemSizeOnDiskText, sickbeardShowstandardListitemSizeOnDiskView,
                    sickbeardShowstandardListitemTimeDisplay, sickbeardShowstandardListitemTitle,
                    smartFilterMessage);
        }
        // Example: if every view through the rating is found but size_on_disk_text is missing, id
        // holds R.id.sickbeard_showstandard_listitem_size_on_disk_text. The message names that
        // resource, and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
