/*
 * Captures a card list, a limit and a grouped map at construction. On each invoke it passes all
 * three, with the incoming SonarrEpisodeCard, to updateCardWithEpisodes and returns that result.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ch2;

public final class SonarrDownloadsLambda implements ch2 {
    /**
     * The fields keep the caller's references, so later changes to these collections are seen by
     * invoke.
     */
    public final ArrayList cards;
    public final int limit;
    public final LinkedHashMap grouped;

    public SonarrDownloadsLambda(ArrayList cards, int limit, LinkedHashMap grouped) {
        this.cards = cards;
        this.limit = limit;
        this.grouped = grouped;
    }

    @Override
    public final Object invoke(Object obj) {
        return Dashboard2ViewModel$loadSonarrRecentlyDownloaded$3.updateCardWithEpisodes(this.cards, this.limit, this.grouped, (DashboardCardData.SonarrEpisodeCard) obj);
    }
}
