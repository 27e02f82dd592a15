/*
 * Binds a card list, a server URL and an API key. On invoke it forwards them, with the incoming
 * TautulliStreams card, to updateCardWithStreams and returns its result. The constructor takes
 * cards, serverUrl, apiKey in an order different from the field declarations.
 */
package com.solvonix.nzb360.dashboard2.Screens.Dashboard2View;

import com.solvonix.nzb360.dashboard2.data.DashboardCardData;

import java.util.ArrayList;

import unnamed.ch2;

public final class TautulliStreamsLambda implements ch2 {
    public final String apiKey;
    public final ArrayList cards;
    public final String serverUrl;

    public TautulliStreamsLambda(ArrayList cards, String serverUrl, String apiKey) {
        this.cards = cards;
        this.serverUrl = serverUrl;
        this.apiKey = apiKey;
    }

    @Override
    public final Object invoke(Object obj) {
        return Dashboard2ViewModel$loadTautulliStreams$3.updateCardWithStreams(this.cards, this.serverUrl, this.apiKey, (DashboardCardData.TautulliStreams) obj);
    }
}
