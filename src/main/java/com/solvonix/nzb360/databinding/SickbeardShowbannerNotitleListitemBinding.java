/*
 * Binds the sickbeard_showbanner_notitle_listitem layout's RelativeLayout root and its card, image
 * and two text views to typed fields, so callers do no lookups of their own. Both inflate methods
 * end in bind, and bind can also take a root that was inflated elsewhere. bind looks up each
 * required child in a fixed order and builds the object only when every one is found. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.solvonix.nzb360.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvonix.nzb360.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so only bind creates instances, and every public field of one holds
 * a view found in the bound layout.
 */
public final class SickbeardShowbannerNotitleListitemBinding {
    private final RelativeLayout rootView;
    public final CardView cardView;
    public final ImageView sickbeardShowbannerListitemBanner;
    public final TextView sickbeardShowbannerListitemBannerSeason;
    public final TextView sickbeardShowbannerListitemBannerTitle;
    /**
     * Holds the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    public final RelativeLayout sickbeardShowbannerListitemLayout;
    private SickbeardShowbannerNotitleListitemBinding(RelativeLayout rootView, CardView cardView,
                                                      ImageView sickbeardShowbannerListitemBanner, TextView sickbeardShowbannerListitemBannerSeason,
                                                      TextView sickbeardShowbannerListitemBannerTitle, RelativeLayout sickbeardShowbannerListitemLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.sickbeardShowbannerListitemBanner = sickbeardShowbannerListitemBanner;
        this.sickbeardShowbannerListitemBannerSeason = sickbeardShowbannerListitemBannerSeason;
        this.sickbeardShowbannerListitemBannerTitle = sickbeardShowbannerListitemBannerTitle;
        this.sickbeardShowbannerListitemLayout = sickbeardShowbannerListitemLayout;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static SickbeardShowbannerNotitleListitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SickbeardShowbannerNotitleListitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                                    boolean attachToParent) {
        // The layout is always inflated unattached, so the call returns the layout's own root
        // rather than the parent, while parent can still supply layout parameters. Attaching
        // happens separately below, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sickbeard_showbanner_notitle_listitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressWarnings("ResourceType")
    public static SickbeardShowbannerNotitleListitemBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching. A break out of this block therefore leaves id
        // holding the first view not found, and the code after the block reports it.
        missingId: {
            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.sickbeard_showbanner_listitem_banner;
            ImageView sickbeardShowbannerListitemBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowbannerListitemBanner == null) {
                break missingId;
            }

            id = R.id.sickbeard_showbanner_listitem_banner_season;
            TextView sickbeardShowbannerListitemBannerSeason = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowbannerListitemBannerSeason == null) {
                break missingId;
            }

            id = R.id.sickbeard_showbanner_listitem_banner_title;
            TextView sickbeardShowbannerListitemBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sickbeardShowbannerListitemBannerTitle == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root of the wrong type
            // therefore raises ClassCastException only when no child is missing.
            RelativeLayout sickbeardShowbannerListitemlayout = (RelativeLayout) rootView;

            return new SickbeardShowbannerNotitleListitemBinding((RelativeLayout) rootView, cardView,
                    sickbeardShowbannerListitemBanner, sickbeardShowbannerListitemBannerSeason,
                    sickbeardShowbannerListitemBannerTitle, sickbeardShowbannerListitemlayout);
        }
        // Example: if card_view is found but the banner image is not, id still holds
        // R.id.sickbeard_showbanner_listitem_banner, and the message ends with that resource's
        // full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
