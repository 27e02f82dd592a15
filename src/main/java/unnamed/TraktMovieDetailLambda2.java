package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.dashboard.movies.BaseDashboardMovie;
import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Single-argument lambda that rebuilds the movie detail content from captured state. The call-time
 * argument must be a SabScope.
 */
public final class TraktMovieDetailLambda2 implements Function1 {
    public final TraktMovieDetailContract.UiState uiState;
    public final BaseDashboardMovie movie;
    public final Function0 firstAction;
    public final Function1 firstCallback;
    public final MutableState state;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function0 eleventhAction;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final Function0 twelfthAction;

    /**
     * Twelve Function0 and six Function1 parameters go by position to movieDetailContent,
     * so a swapped pair compiles and passes the wrong action. twelfthAction comes last, after the
     * callbacks, not after eleventhAction.
     */
    public TraktMovieDetailLambda2(TraktMovieDetailContract.UiState uiState, BaseDashboardMovie movie, Function0 firstAction, Function1 firstCallback, MutableState state, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function0 eleventhAction, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function0 twelfthAction) {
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
        // Only the captured values and the scope are passed. This lambda supplies no Composer or
        // change flags.
        return TraktMovieDetailViewKt.movieDetailContent(this.uiState, this.movie, this.firstAction, this.firstCallback, this.state, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.eleventhAction, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.twelfthAction, (LazyListScope) obj);
    }
}
