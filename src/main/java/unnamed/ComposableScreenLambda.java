/*
 * Packs the arguments for one of five composable screen functions into a single two-argument
 * function object and, when invoked with a composer scope and an int, forwards them to the
 * function chosen by kind. Stored values sit in loosely typed fields and are cast back inside each
 * switch branch, so the constructor used and the kind given must agree with that branch's casts or
 * invocation fails with a ClassCastException. The first constructor fixes kind 3; the other two
 * take the kind from the caller and differ in which parameter lands in which field. changedBits
 * and defaultBits pass through unchanged to every target.
 */
package unnamed;

import com.solvonix.nzb360.lidarr2.AlbumSearchState;
import com.solvonix.nzb360.lidarr2.Lidarr2MissingAlbum;
import com.solvonix.nzb360.lidarr2.Lidarr2MissingGroup;
import com.solvonix.nzb360.lidarr2.Lidarr2ViewKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailContract;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2AlbumDetailViewKt;
import com.solvonix.nzb360.lidarr2.detail.Lidarr2ArtistDetailViewKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.sonarr2.EpisodeSearchState;
import com.solvonix.nzb360.sonarr2.Sonarr2MissingEpisode;
import com.solvonix.nzb360.sonarr2.Sonarr2MissingGroup;
import com.solvonix.nzb360.sonarr2.Sonarr2ViewKt;

public final class ComposableScreenLambda implements Lambda2 {
    /**
     * Chooses the switch branch in invoke: 0 to 3 pick their own targets and every other value
     * falls through to the missing-episode row.
     */
    public final byte kind;
    public final Object payload;
    public final Object stateValue;
    public final Lambda0 content;
    public final ComposableContent handler;
    public final Object item;
    public final Object extra;
    public final Object modifier;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Its parameter types line up with the casts in branch 3, which is why kind is fixed here; the
     * modifier field receives a Lambda2 rather than a modifier.
     */
    public ComposableScreenLambda(String payload, Lambda2 stateValue, Lambda2 handler, Lambda0 content, SubtitleSearchItem item, Lambda2 extra, Lambda2 modifier, int changedBits, int defaultBits) {
        this.kind = 3;
        this.payload = payload;
        this.stateValue = stateValue;
        this.handler = handler;
        this.content = content;
        this.item = item;
        this.extra = extra;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Suits kinds 0 and 1, where handler, item and extra are cast to callbacks or actions; the
     * modifier value is stored as a plain Object and cast per branch.
     */
    public ComposableScreenLambda(Object payload, Object stateValue, Lambda0 content, ComposableContent handler, ComposableContent item, ComposableContent extra, Object modifier, int changedBits, int defaultBits, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.stateValue = stateValue;
        this.content = content;
        this.handler = handler;
        this.item = item;
        this.extra = extra;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Matches the field layout read by kind 2 and the default branch: item is the row's entry,
     * extra the search-state value, and stateValue and handler the two callbacks.
     */
    public ComposableScreenLambda(Object payload, Object item, Enum extra, Lambda0 content, Lambda1 stateValue, Lambda1 handler, ComposeModifier modifier, int changedBits, int defaultBits, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.item = item;
        this.extra = extra;
        this.content = content;
        this.stateValue = stateValue;
        this.handler = handler;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Object modifierValue = this.modifier;
        ComposableContent handler = this.handler;
        Object stateValue = this.stateValue;
        Object extra = this.extra;
        Object item = this.item;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                Lidarr2AlbumDetailContract.UIState state = (Lidarr2AlbumDetailContract.UIState) payload;
                // All five stored callbacks are one-argument functions here, while this.content is
                // passed third as the only no-argument one.
                Lambda1 callback = (Lambda1) stateValue;
                Lambda1 callback1 = (Lambda1) handler;
                Lambda1 callback3 = (Lambda1) item;
                Lambda1 callback4 = (Lambda1) extra;
                Lambda1 callback5 = (Lambda1) modifierValue;
                return Lidarr2AlbumDetailViewKt.albumDetailContent(state, callback, this.content, callback1, callback3, callback4, callback5, this.changedBits, this.defaultBits, (ComposerScope) arg1, (int)arg2);
            }
            case 1: {
                Lidarr2Album album = (Lidarr2Album) payload;
                AlbumSearchState searchState = (AlbumSearchState) stateValue;
                Lambda0 onBack = (Lambda0) handler;
                Lambda0 onRefresh = (Lambda0) item;
                Lambda0 onSearch = (Lambda0) extra;
                ComposeModifier modifier = (ComposeModifier) modifierValue;
                return Lidarr2ArtistDetailViewKt.albumRow(
                        album, searchState, this.content, onBack, onRefresh, onSearch, modifier,
                        this.changedBits, this.defaultBits, (ComposerScope) arg1, (int) arg2);
            }
            case 2: {
                Lidarr2MissingGroup missingGroup = (Lidarr2MissingGroup) payload;
                Lidarr2MissingAlbum missingAlbum = (Lidarr2MissingAlbum) item;
                AlbumSearchState albumSearchState = (AlbumSearchState) extra;
                Lambda1 callback = (Lambda1) stateValue;
                Lambda1 callback1 = (Lambda1) handler;
                ComposeModifier modifier = (ComposeModifier) modifierValue;
                return Lidarr2ViewKt.missingAlbumRow(
                        missingGroup, missingAlbum, albumSearchState, this.content,
                        callback, callback1, modifier,
                        this.changedBits, this.defaultBits, (ComposerScope) arg1, (int) arg2);
            }
            case 3: {
                String title = (String) payload;
                // The local content below holds the modifier field cast to Lambda2 and is a
                // different argument from this.content, which is passed fourth.
                Lambda2 iconStart = (Lambda2) stateValue;
                Lambda2 iconEnd = (Lambda2) handler;
                SubtitleSearchItem subtitle = (SubtitleSearchItem) item;
                Lambda2 onClick = (Lambda2) extra;
                Lambda2 content = (Lambda2) modifierValue;
                return Radarr2MovieDetailComposablesKt.titledSection(
                        title, iconStart, iconEnd, this.content, subtitle, onClick, content,
                        this.changedBits, this.defaultBits, (ComposerScope) arg1, (int) arg2);
            }
            // Reached for any kind outside 0 to 3, so a mistyped kind surfaces as a cast failure
            // on payload here rather than as a missing branch.
            default: {
                Sonarr2MissingGroup group = (Sonarr2MissingGroup) payload;
                Sonarr2MissingEpisode episode = (Sonarr2MissingEpisode) item;
                EpisodeSearchState state = (EpisodeSearchState) extra;
                Lambda1 onToggleMonitored = (Lambda1) stateValue;
                Lambda1 onSearch = (Lambda1) handler;
                ComposeModifier modifier = (ComposeModifier) modifierValue;

                return Sonarr2ViewKt.missingEpisodeRow(
                        group, episode, state, this.content, onToggleMonitored, onSearch,
                        modifier, this.changedBits, this.defaultBits, (ComposerScope) arg1, (int) arg2);
            }
        }
    }
}
