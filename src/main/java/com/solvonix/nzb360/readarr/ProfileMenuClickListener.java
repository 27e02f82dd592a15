/*
 * Handles a tap on a profile menu item by sending the stored list, base URL, detail view and
 * profile to either the metadata-profile handler or the quality-profile handler, chosen by the
 * kind byte given at construction, and returns that handler's result.
 */
package com.solvonix.nzb360.readarr;

import android.view.MenuItem;

import com.solvonix.nzb360.readarr.apis.MetadataProfile;
import com.solvonix.nzb360.readarr.apis.QualityQuality;

import java.util.List;

public final class ProfileMenuClickListener implements MenuItem.OnMenuItemClickListener {
    // Selects which profile menu handler runs
    public final byte kind;
    public final List items;
    public final String baseUrl;
    public final ReadarrAuthorDetailView detailView;
    public final Object profile;

    public ProfileMenuClickListener(List itemsList, String baseUrlString, ReadarrAuthorDetailView authorDetailView, Object profileObj, byte discriminator) {
        this.kind = discriminator;
        this.items = itemsList;
        this.baseUrl = baseUrlString;
        this.detailView = authorDetailView;
        this.profile = profileObj;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 0 needs a MetadataProfile in profile and every other kind needs a QualityQuality,
        // otherwise the cast fails when the item is tapped.
        switch (this.kind) {
            case 0:
                MetadataProfile mProfile = (MetadataProfile) this.profile;
                return ReadarrAuthorDetailView$PopulateMetadataProfilesMenu$1.handleProfileClick(this.items, this.baseUrl, this.detailView, mProfile, menuItem);
            default:
                QualityQuality qProfile = (QualityQuality) this.profile;
                return ReadarrAuthorDetailView$PopulateQualityProfilesMenu$1.handleProfileClick(this.items, this.baseUrl, this.detailView, qProfile, menuItem);
        }
    }
}
