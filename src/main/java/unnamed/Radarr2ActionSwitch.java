/*
 * One function object with thirty branches, selected by the kind set at construction. Kinds 0 to
 * 18 apply a Radarr2MovieDetailViewModel reducer to a UiState. Kind 19 maps a queue item. Kinds 20
 * to 28 call Radarr2ViewKt functions on a String, Integer, Rect, movie or bi. Any other kind calls
 * viewLambda29 with a co2. The argument is cast to the type each branch expects, so a mismatched
 * argument throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;

import com.solvonix.nzb360.radarr2.Radarr2ViewKt;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.composables.Radarr2QueueComposablesKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailContract;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailViewModel;

public final class Radarr2ActionSwitch implements ch2 {
    /**
     * Values 0 to 29 pick distinct targets. Any other value, including a negative byte, falls to
     * the default branch.
     */
    public final byte kind;

    public Radarr2ActionSwitch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each reducer receives the current UiState, and whatever it returns is passed back
        // unchanged.
        switch (kind) {
            case 0:
                return Radarr2MovieDetailViewModel.stateReducer0((Radarr2MovieDetailContract.UiState) arg);
            case 1:
                return Radarr2MovieDetailViewModel.stateReducer1((Radarr2MovieDetailContract.UiState) arg);
            case 2:
                return Radarr2MovieDetailViewModel.stateReducer2((Radarr2MovieDetailContract.UiState) arg);
            case 3:
                return Radarr2MovieDetailViewModel.stateReducer3((Radarr2MovieDetailContract.UiState) arg);
            case 4:
                return Radarr2MovieDetailViewModel.stateReducer4((Radarr2MovieDetailContract.UiState) arg);
            case 5:
                return Radarr2MovieDetailViewModel.stateReducer5((Radarr2MovieDetailContract.UiState) arg);
            case 6:
                return Radarr2MovieDetailViewModel.stateReducer6((Radarr2MovieDetailContract.UiState) arg);
            case 7:
                return Radarr2MovieDetailViewModel.stateReducer7((Radarr2MovieDetailContract.UiState) arg);
            case 8:
                return Radarr2MovieDetailViewModel.stateReducer8((Radarr2MovieDetailContract.UiState) arg);
            case 9:
                return Radarr2MovieDetailViewModel.stateReducer9((Radarr2MovieDetailContract.UiState) arg);
            case 10:
                return Radarr2MovieDetailViewModel.stateReducer10((Radarr2MovieDetailContract.UiState) arg);
            case 11:
                return Radarr2MovieDetailViewModel.stateReducer11((Radarr2MovieDetailContract.UiState) arg);
            case 12:
                return Radarr2MovieDetailViewModel.stateReducer12((Radarr2MovieDetailContract.UiState) arg);
            case 13:
                return Radarr2MovieDetailViewModel.stateReducer13((Radarr2MovieDetailContract.UiState) arg);
            case 14:
                return Radarr2MovieDetailViewModel.stateReducer14((Radarr2MovieDetailContract.UiState) arg);
            case 15:
                return Radarr2MovieDetailViewModel.stateReducer15((Radarr2MovieDetailContract.UiState) arg);
            case 16:
                return Radarr2MovieDetailViewModel.stateReducer16((Radarr2MovieDetailContract.UiState) arg);
            case 17:
                return Radarr2MovieDetailViewModel.stateReducer17((Radarr2MovieDetailContract.UiState) arg);
            case 18:
                return Radarr2MovieDetailViewModel.stateReducer18((Radarr2MovieDetailContract.UiState) arg);
            case 19:
                // This is the only branch that calls into Radarr2QueueComposablesKt.
                return Radarr2QueueComposablesKt.queueItemLambda((Radarr2QueueItem) arg);
            case 20:
                return Radarr2ViewKt.viewLambda20((String) arg);
            case 21:
                // Integer arguments are passed still boxed, so a null reaches the callee as null
                // instead of throwing here.
                return Radarr2ViewKt.viewLambda21((Integer) arg);
            case 22:
                return Radarr2ViewKt.viewLambda22((Integer) arg);
            case 23:
                return Radarr2ViewKt.viewLambda23((Integer) arg);
            case 24:
                return Radarr2ViewKt.viewLambda24((Rect) arg);
            case 25:
                return Radarr2ViewKt.viewLambda25((Integer) arg);
            case 26:
                return Radarr2ViewKt.viewLambda26((Radarr2Movie) arg);
            case 27:
                return Radarr2ViewKt.labelSwapTransitionSpecFor((bi) arg);
            case 28:
                return Radarr2ViewKt.viewLambda28((String) arg);
            // Kind 29 and every unlisted value land here, so an out-of-range kind also needs a co2
            // argument.
            default:
                return Radarr2ViewKt.viewLambda29((co2) arg);
        }
    }
}
