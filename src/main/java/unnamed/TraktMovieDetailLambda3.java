/*
 * Captures a movie detail UiState, twenty-three callbacks and four ints at construction. On each
 * two-argument invocation it passes all twenty-eight values, in declaration order, to
 * TraktMovieDetailViewKt.r together with the cast composer and unboxed int, and returns its
 * result. Every field is final, so repeated invocations forward the same references.
 */
package unnamed;

import com.solvonix.nzb360.trakt.TraktMovieDetailContract;
import com.solvonix.nzb360.trakt.TraktMovieDetailViewKt;

public final class TraktMovieDetailLambda3 implements DualArgFunction {

    public final TraktMovieDetailContract.UiState uiState;

    /**
     * Sixteen callbacks are Function0Type and seven are Function1Type, interleaved as onBack,
     * onRefresh, onOpenA to onOpenH, onSelectA to onSelectD, onOpenI to onOpenL, onSelectE to
     * onSelectG, onOpenM, onOpenN, which is also the order in which r receives them.
     */
    public final Function0Type onBack;

    public final Function0Type onRefresh;

    public final Function0Type onOpenA;

    public final Function0Type onOpenB;

    public final Function0Type onOpenC;

    public final Function0Type onOpenD;

    public final Function0Type onOpenE;

    public final Function0Type onOpenF;

    public final Function0Type onOpenG;

    public final Function0Type onOpenH;

    public final Function1Type onSelectA;

    public final Function1Type onSelectB;

    public final Function1Type onSelectC;

    public final Function1Type onSelectD;

    public final Function0Type onOpenI;

    public final Function0Type onOpenJ;

    public final Function0Type onOpenK;

    public final Function0Type onOpenL;

    public final Function1Type onSelectE;

    public final Function1Type onSelectF;

    public final Function1Type onSelectG;

    public final Function0Type onOpenM;

    public final Function0Type onOpenN;

    /**
     * The four ints are passed after all the callbacks and before the composer, in the order
     * widthA, widthB, heightA, heightB.
     */
    public final int widthA;

    public final int widthB;

    public final int heightA;

    public final int heightB;

    /**
     * Parameters map one to one onto fields by position; because many share a type, a swapped pair
     * compiles silently and places a callback in the wrong slot of r.
     */
    public TraktMovieDetailLambda3(TraktMovieDetailContract.UiState uiState, Function0Type onBack, Function0Type onRefresh, Function0Type onOpenA, Function0Type onOpenB, Function0Type onOpenC, Function0Type onOpenD, Function0Type onOpenE, Function0Type onOpenF, Function0Type onOpenG, Function0Type onOpenH, Function1Type onSelectA, Function1Type onSelectB, Function1Type onSelectC, Function1Type onSelectD, Function0Type onOpenI, Function0Type onOpenJ, Function0Type onOpenK, Function0Type onOpenL, Function1Type onSelectE, Function1Type onSelectF, Function1Type onSelectG, Function0Type onOpenM, Function0Type onOpenN, int widthA, int widthB, int heightA, int heightB) {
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
        this.widthA = widthA;
        this.widthB = widthB;
        this.heightA = heightA;
        this.heightB = heightB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composer2 = (ComposerScope)composer;
        // A null changed throws NullPointerException and a non-Integer throws ClassCastException,
        // so r is never reached in either case.
        int i = (Integer)changed;
        return TraktMovieDetailViewKt.r(this.uiState, this.onBack, this.onRefresh, this.onOpenA, this.onOpenB, this.onOpenC, this.onOpenD, this.onOpenE, this.onOpenF, this.onOpenG, this.onOpenH, this.onSelectA, this.onSelectB, this.onSelectC, this.onSelectD, this.onOpenI, this.onOpenJ, this.onOpenK, this.onOpenL, this.onSelectE, this.onSelectF, this.onSelectG, this.onOpenM, this.onOpenN, this.widthA, this.widthB, this.heightA, this.heightB, composer2, i);

    }

}
