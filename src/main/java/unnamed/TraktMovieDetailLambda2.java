/*
 * Captures a movie-detail UI state, the movie, a state holder and eighteen callbacks, and renders
 * them through TraktMovieDetailViewKt.movieDetailContent when called with a single SabScope
 * argument. It is the only wrapper in this set that takes one argument and no Composer.
 */
package unnamed;

import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;

/**
 * Implements the one-argument function type, so the single runtime value must be a SabScope.
 */
public final class TraktMovieDetailLambda2 implements Function1Type {
    public final TraktMovieDetailContract.UiState uiState;
    public final BaseDashboardMovie movie;
    public final Function0Type firstAction;
    public final Function1Type firstCallback;
    public final StateHolder state;
    public final Function0Type secondAction;
    public final Function0Type thirdAction;
    public final Function0Type fourthAction;
    public final Function0Type fifthAction;
    public final Function0Type sixthAction;
    public final Function0Type seventhAction;
    public final Function0Type eighthAction;
    public final Function0Type ninthAction;
    public final Function0Type tenthAction;
    public final Function0Type eleventhAction;
    public final Function1Type secondCallback;
    public final Function1Type thirdCallback;
    public final Function1Type fourthCallback;
    public final Function1Type fifthCallback;
    public final Function1Type sixthCallback;
    public final Function0Type twelfthAction;

    /**
     * Twelve Function0Type actions and six Function1Type callbacks are interleaved in a fixed
     * order, and swapping two of the same type still compiles. twelfthAction comes last, after
     * sixthCallback.
     */
    public TraktMovieDetailLambda2(TraktMovieDetailContract.UiState uiState, BaseDashboardMovie movie, Function0Type firstAction, Function1Type firstCallback, StateHolder state, Function0Type secondAction, Function0Type thirdAction, Function0Type fourthAction, Function0Type fifthAction, Function0Type sixthAction, Function0Type seventhAction, Function0Type eighthAction, Function0Type ninthAction, Function0Type tenthAction, Function0Type eleventhAction, Function1Type secondCallback, Function1Type thirdCallback, Function1Type fourthCallback, Function1Type fifthCallback, Function1Type sixthCallback, Function0Type twelfthAction) {
        this.uiState = uiState;
        this.movie = movie;
        this.firstAction = firstAction;
        this.firstCallback = firstCallback;
        this.state = state;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.eleventhAction = eleventhAction;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.twelfthAction = twelfthAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a SabScope. Otherwise it returns
        // whatever movieDetailContent returns.
        return TraktMovieDetailViewKt.movieDetailContent(this.uiState, this.movie, this.firstAction, this.firstCallback, this.state, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.twelfthAction, (SabScope) obj);
    }
}
