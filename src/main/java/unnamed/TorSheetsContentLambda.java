package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.torrents2.TorPendingAdd;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments for TorSheetsKt.pendingAddSheetContent. Every call passes all seventeen
 * captured values on unchanged, followed by the two call-time arguments.
 */
public final class TorSheetsContentLambda implements Function2 {
    public final TorPendingAdd pendingAdd;
    public final SnapshotStateList firstList;
    public final Torrents2Contract.UIState uiState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final Context context;
    public final MutableState seventhState;
    public final SnapshotStateList secondList;
    public final SnapshotStateList thirdList;
    public final Function2 firstHandler;
    public final Function2 secondHandler;
    public final Function0 firstAction;
    public final MutableState firstState;
    public final Function0 secondAction;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    /**
     * invoke uses this parameter order, not the field declaration order. Many arguments share a
     * type (seven StateHolders, three lists), so a swap still compiles but gives the target the
     * wrong value.
     */
    public TorSheetsContentLambda(TorPendingAdd pendingAdd, SnapshotStateList firstList, Torrents2Contract.UIState uiState, Function2 firstHandler, Function2 secondHandler, Function0 firstAction, MutableState firstState, Function0 secondAction, MutableState secondState, Context context, MutableState thirdState, SnapshotStateList secondList, SnapshotStateList thirdList, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState) {
        this.pendingAdd = pendingAdd;
        this.firstList = firstList;
        this.uiState = uiState;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.firstAction = firstAction;
        this.firstState = firstState;
        this.secondAction = secondAction;
        this.secondState = secondState;
        this.context = context;
        this.thirdState = thirdState;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer. Anything else
        // fails here with ClassCastException, or with NullPointerException on unboxing.
        return TorSheetsKt.pendingAddSheetContent(this.pendingAdd, this.firstList, this.uiState, this.firstHandler, this.secondHandler, this.firstAction, this.firstState, this.secondAction, this.secondState, this.context, this.thirdState, this.secondList, this.thirdList, this.fourthState, this.fifthState, this.sixthState, this.seventhState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
