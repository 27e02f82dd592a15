/*
 * Holds series and episode lists, three maps, a base URL string and an id list, and acts as a
 * one-argument reducer over Contract.UIState through Sonarr2ViewModel$refreshAll$3.reduce.
 */
package com.solvonix.nzb360.sonarr2;

import java.util.List;
import java.util.Map;

import unnamed.Function1Type;

public final class RefreshAllAction implements Function1Type {
    public final List $seriesList;
    public final List $episodeList;
    public final Map $seriesMap;
    public final Map $episodeMap;
    public final Map $fileMap;
    public final String $baseUrl;
    public final List $ids;

    public RefreshAllAction(List seriesList, List episodeList, Map seriesMap, Map episodeMap, Map fileMap, String baseUrl, List ids) {
        this.$seriesList = seriesList;
        this.$episodeList = episodeList;
        this.$seriesMap = seriesMap;
        this.$episodeMap = episodeMap;
        this.$fileMap = fileMap;
        this.$baseUrl = baseUrl;
        this.$ids = ids;
    }

    @Override
    public final Object invoke(Object object) {
        Contract.UIState state = (Contract.UIState) object;
        // The seven captured values are passed before the state, in constructor order. A
        // non-UIState argument fails at the cast above.
        return Sonarr2ViewModel$refreshAll$3.reduce(this.$seriesList, this.$episodeList, this.$seriesMap, this.$episodeMap, this.$fileMap, this.$baseUrl, this.$ids, state);
    }
}
