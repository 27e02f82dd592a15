/*
 * One two-argument callback type serving three call targets, told apart by mode. The first
 * constructor captures two untyped objects, an accent and a mask for modes 6 and 7; the second
 * captures a UI state and eight click callbacks and fixes the mode to a sentinel. invoke switches
 * on mode and casts the stored objects to the types each target expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2;
import com.solvonix.nzb360.trakt.TraktMovieDetailComposablesKt;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.solvonix.nzb360.tracearr.composables.TracearrWatchHistoryCardKt;

/**
 * Restart lambda of the Tracearr watch history card's watcher cards: mode 6 restarts the watcher
 * list (watchers, avatar URLs by user, accent), mode 7 one wide watcher card (watcher, avatar URL,
 * accent); both with the captured $changed. Built from a movie's UI state and its eight actions it
 * restarts the Trakt movie page's quick actions row.
 */
public final class RecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final long accent;
    public final int changed;
    public final byte mode;
    /**
     * Filled only by the eight-callback constructor and null otherwise, so only the
     * QUICK_ACTIONS_ROW branch may index it.
     */
    private final Function0[] actions;

    /**
     * Mode set by the eight-callback constructor; it differs from 6 and 7, the modes handled for
     * instances from the first constructor.
     */
    private static final byte QUICK_ACTIONS_ROW = -1;

    public RecomposeLambda(Object first, Object second, long accent, int changed, byte mode) {
        this.first = first;
        this.second = second;
        this.accent = accent;
        this.changed = changed;
        this.mode = mode;
        this.actions = null;
    }

    public RecomposeLambda(Object uiState, Function0 onPrimaryClick, Function0 onTmdbClick, Function0 onImdbClick, Function0 onRatingsLongClick,
                           Function0 onOpenMoreReviews, Function0 onRottenTomatoesClick, Function0 onMetacriticClick, Function0 onTraktClick,
                           int changed) {
        this.first = uiState;
        this.second = null;
        this.accent = 0L;
        this.changed = changed;
        this.mode = QUICK_ACTIONS_ROW;
        // Array order is the argument order of callQuickActionsRowRestart, index 0 onPrimaryClick
        // through index 7 onTraktClick, so reordering here would swap which click reaches which
        // parameter.
        this.actions = new Function0[] {onPrimaryClick, onTmdbClick, onImdbClick, onRatingsLongClick, onOpenMoreReviews,
                onRottenTomatoesClick, onMetacriticClick, onTraktClick};
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case QUICK_ACTIONS_ROW:
                return TraktMovieDetailComposablesKt.callQuickActionsRowRestart((TraktMovieDetailContract.UiState) this.first, actions[0],
                        actions[1], actions[2], actions[3], actions[4], actions[5], actions[6], actions[7], this.changed, (Composer) p1,
                        (Integer) p2);
            // For mode 6 first must be a List and second a Map, for mode 7 a MediaWatcherV2 and a
            // String; a mismatch shows as ClassCastException here, not at construction.
            case 6:
                return TracearrWatchHistoryCardKt.watcherCardsRecompose((List) this.first, (Map) this.second, this.accent, this.changed,
                        (Composer) p1, (Integer) p2);
            case 7:
                return TracearrWatchHistoryCardKt.watcherCardWideRecompose((MediaWatcherV2) this.first, (String) this.second, this.accent,
                        this.changed, (Composer) p1, (Integer) p2);
            default:
                throw new IllegalArgumentException("RecomposeLambda: mode " + this.mode + " has no body");
        }
    }
}
