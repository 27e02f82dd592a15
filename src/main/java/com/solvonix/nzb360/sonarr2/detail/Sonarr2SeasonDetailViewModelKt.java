/*
 * Builds the events that open the Pro upsell screen from season detail, tagging the launch extras
 * with a service name.
 */
package com.solvonix.nzb360.sonarr2.detail;

import com.solvonix.nzb360.GoProView;
import com.solvonix.nzb360.helpers.BaseViewModel;

import unnamed.AnalyticsTracker;

/** Top-level helpers for the season-detail view model. */
public final class Sonarr2SeasonDetailViewModelKt {
    private static final int TRACEARR_SHOW_HISTORY_MAX_PAGES = 5;

    static final BaseViewModel.ParentEvent.StartActivity goProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Sonarr"));
    }

    /**
     * Opens the same screen as goProEffect, and only the service value in the extras differs. Each
     * call creates a new event object.
     */
    static final BaseViewModel.ParentEvent.StartActivity bazarrGoProEffect() {
        return new BaseViewModel.ParentEvent.StartActivity(GoProView.class, AnalyticsTracker.extrasOf("service", "Bazarr"));
    }
}
