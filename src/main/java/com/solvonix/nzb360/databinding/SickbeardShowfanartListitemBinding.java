/*
 * Binds the sickbeard_showfanart_listitem layout to typed fields. The layout is a RelativeLayout
 * root holding a card, a search container with an edit text, four images and three text views.
 * inflate creates the root without attaching it, adds it to the parent only on request, and passes
 * it to bind. bind searches for each required child by id in declaration order and returns a
 * filled object only if all are present. Otherwise it throws a NullPointerException naming the
 * first absent id, so a layout change that drops or renames a view fails at bind time, not later
 * at the point of use.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so each public view field of an existing binding is non-null.
 */
public final class SickbeardShowfanartListitemBinding {
    private final RelativeLayout rootView;
    public final CardView cardView;
    public final RelativeLayout searchContainer;
    public final EditText searchEditText;
    /**
     * Holds the root view itself, the same object returned by getRootLayout, not a separate child.
     */
    public final RelativeLayout sickbeardShowbannerListitemLayout;
    public final ImageView sickbeardShowstandardListitemFanart;
    public final ImageView sickbeardShowstandardListitemIcon;
    public final ImageView sickbeardShowstandardListitemMenubutton;
    public final ImageView sickbeardShowstandardListitemMonitoringflag;
    public final TextView sickbeardShowstandardListitemSeasonsCount;
    public final TextView sickbeardShowstandardListitemTimeDisplay;
    public final TextView sickbeardShowstandardListitemTitle;
    private SickbeardShowfanartListitemBinding(RelativeLayout rootView, CardView cardView,
                                               RelativeLayout searchContainer, EditText searchEditText,
                                               RelativeLayout sickbeardShowbannerListitemLayout,
                                               ImageView sickbeardShowstandardListitemFanart,
                                               ImageView sickbeardShowstandardListitemIcon,
                                               ImageView sickbeardShowstandardListitemMenubutton,
                                               ImageView sickbeardShowstandardListitemMonitoringflag,
                                               TextView sickbeardShowstandardListitemSeasonsCount,
                                               TextView sickbeardShowstandardListitemTimeDisplay, TextView sickbeardShowstandardListitemTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.searchContainer = searchContainer;
        this.searchEditText = searchEditText;
        this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
        this.sickbeardShowstandardListitemFanart = sickbeardShowstandardListitemFanart;
        this.sickbeardShowstandardListitemIcon = sickbeardShowstandardListitemIcon;
        this.sickbeardShowstandardListitemMenubutton = sickbeardShowstandardListitemMenubutton;
        this.sickbeardShowstandardListitemMonitoringflag = sickbeardShowstandardListitemMonitoringflag;
        this.sickbeardShowstandardListitemSeasonsCount = sickbeardShowstandardListitemSeasonsCount;
        this.sickbeardShowstandardListitemTimeDisplay = sickbeardShowstandardListitemTimeDisplay;
        this.sickbeardShowstandardListitemTitle = sickbeardShowstandardListitemTitle;
    }

    /**
     * Gives the root as a plain View for callers that need only that type. getRootLayout returns
     * the same object typed as RelativeLayout.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SickbeardShowfanartListitemBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the layout is inflated with no container to supply layout
        // parameters and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static SickbeardShowfanartListitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflating with attach set to false makes the call return the item's own root instead of
        // the parent. That root is what bind must receive, and it is added to parent below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.sickbeard_showfanart_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    public static SickbeardShowfanartListitemBinding bind(View rootView) {
        int id;
        // Each lookup assigns id before it searches. Breaking out of this labeled block skips the
        // return and leaves id naming the view that was not found.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.search_container;
            RelativeLayout searchContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            // If a view with this id exists but is not an EditText, the cast throws
            // ClassCastException rather than the missing-view error below.
            EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            // The root is cast at this point, after the three search lookups and before the image
            // lookups. If the root is not a RelativeLayout, ClassCastException appears only once
            // card_view, search_container and search_edit_text have all been found.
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

            id = R.id.sickbeard_showstandard_listitem_seasons_count;
            TextView sickbeardShowstandardListitemSeasonsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowstandardListitemSeasonsCount == null) {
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

            // Reached only when all ten child lookups returned non-null views. The root is passed
            // twice: once as rootView and once as the banner layout field.
            return new SickbeardShowfanartListitemBinding((RelativeLayout) rootView, cardView, searchContainer,
                    searchEditText, sickbeardShowbannerListitemlayout, sickbeardShowstandardListitemFanart,
                    sickbeardShowstandardListitemIcon, sickbeardShowstandardListitemMenubutton,
                    sickbeardShowstandardListitemMonitoringflag, sickbeardShowstandardListitemSeasonsCount,
                    sickbeardShowstandardListitemTimeDisplay, sickbeardShowstandardListitemTitle);
        }
        // Example: if every view through the menu button is found but monitoringflag is not, id
        // holds R.id.sickbeard_showstandard_listitem_monitoringflag here. The exception names that
        // id alone, even if later views are also missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
