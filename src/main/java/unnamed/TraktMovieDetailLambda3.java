package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Captures twenty-eight values once; each invoke passes them unchanged, in constructor order,
 * followed by the composer and changed flags.
 */
public final class TraktMovieDetailLambda3 implements Function2 {

    public final TraktMovieDetailContract.UiState uiState;

    public final Function0 onBack;

    public final Function0 onRefresh;

    public final Function0 onOpenA;

    public final Function0 onOpenB;

    public final Function0 onOpenC;

    public final Function0 onOpenD;

    public final Function0 onOpenE;

    public final Function0 onOpenF;

    public final Function0 onOpenG;

    public final Function0 onOpenH;

    public final Function1 onSelectA;

    public final Function1 onSelectB;

    public final Function1 onSelectC;

    public final Function1 onSelectD;

    public final Function0 onOpenI;

    public final Function0 onOpenJ;

    public final Function0 onOpenK;

    public final Function0 onOpenL;

    public final Function1 onSelectE;

    public final Function1 onSelectF;

    public final Function1 onSelectG;

    public final Function0 onOpenM;

    public final Function0 onOpenN;

    public final int widthA;

    public final int widthB;

    public final int heightA;

    public final int heightB;

    /**
     * Sixteen Function0 and seven Function1 callbacks are told apart by position only;
     * swapping two of the same type compiles but wires a handler to the wrong action.
     */
    public TraktMovieDetailLambda3(TraktMovieDetailContract.UiState uiState, Function0 onBack, Function0 onRefresh, Function0 onOpenA, Function0 onOpenB, Function0 onOpenC, Function0 onOpenD, Function0 onOpenE, Function0 onOpenF, Function0 onOpenG, Function0 onOpenH, Function1 onSelectA, Function1 onSelectB, Function1 onSelectC, Function1 onSelectD, Function0 onOpenI, Function0 onOpenJ, Function0 onOpenK, Function0 onOpenL, Function1 onSelectE, Function1 onSelectF, Function1 onSelectG, Function0 onOpenM, Function0 onOpenN, int widthA, int widthB, int heightA, int heightB) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onRefresh = onRefresh;
        this.onOpenA = onOpenA;
        this.onOpenB = onOpenB;
        this.onOpenC = onOpenC;
        this.onOpenD = onOpenD;
        this.onOpenE = onOpenE;
        this.onOpenF = onOpenF;
        this.onOpenG = onOpenG;
        this.onOpenH = onOpenH;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.onSelectC = onSelectC;
        this.onSelectD = onSelectD;
        this.onOpenI = onOpenI;
        this.onOpenJ = onOpenJ;
        this.onOpenK = onOpenK;
        this.onOpenL = onOpenL;
        this.onSelectE = onSelectE;
        this.onSelectF = onSelectF;
        this.onSelectG = onSelectG;
        this.onOpenM = onOpenM;
        this.onOpenN = onOpenN;
        // widthA, widthB, heightA and heightB are plain ints passed last among the captured
        // values; keep their order matched to the target.
        this.widthA = widthA;
        this.widthB = widthB;
        this.heightA = heightA;
        this.heightB = heightB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ColumnScope composer2 = (ColumnScope)composer;
        // changed must be a non-null Integer; anything else fails during the cast or unboxing.
        int i = (Integer)changed;
        // Any parameter added to the target needs a field, a constructor argument and a slot here
        // at the same position.
        return TraktMovieDetailViewKt.r(this.uiState, this.onBack, this.onRefresh, this.onOpenA, this.onOpenB, this.onOpenC, this.onOpenD, this.onOpenE, this.onOpenF, this.onOpenG, this.onOpenH, this.onSelectA, this.onSelectB, this.onSelectC, this.onSelectD, this.onOpenI, this.onOpenJ, this.onOpenK, this.onOpenL, this.onSelectE, this.onSelectF, this.onSelectG, this.onOpenM, this.onOpenN, this.widthA, this.widthB, this.heightA, this.heightB, composer2, i);

    }

}
