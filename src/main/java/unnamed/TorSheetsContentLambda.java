/*
 * Captures a pending torrent add, three snapshot lists, the torrents UI state, two handlers, two
 * actions, seven state holders and a Context, and renders them through
 * TorSheetsKt.pendingAddSheetContent when called with a Composer and an int. The lists and holders
 * are kept by reference, so the callee reads and writes the same objects the caller created.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.torrents2.TorPendingAdd;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.torrents2.ui.TorSheetsKt;

/**
 * Field declaration order differs from the constructor; only the constructor order matters,
 * because invoke forwards in that order.
 */
public final class TorSheetsContentLambda implements DualArgFunction {
    public final TorPendingAdd pendingAdd;
    public final SnapshotStateList firstList;
    public final Torrents2Contract.UIState uiState;
    public final StateHolder fifthState;
    public final StateHolder sixthState;
    public final Context context;
    public final StateHolder seventhState;
    public final SnapshotStateList secondList;
    public final SnapshotStateList thirdList;
    public final Function2Type firstHandler;
    public final Function2Type secondHandler;
    public final Function0Type firstAction;
    public final StateHolder firstState;
    public final Function0Type secondAction;
    public final StateHolder secondState;
    public final StateHolder thirdState;
    public final StateHolder fourthState;

    /**
     * Several parameters share the type StateHolder or SnapshotStateList, so their position alone
     * decides which slot each one fills in pendingAddSheetContent.
     */
    public TorSheetsContentLambda(TorPendingAdd pendingAdd, SnapshotStateList firstList, Torrents2Contract.UIState uiState, Function2Type firstHandler, Function2Type secondHandler, Function0Type firstAction, StateHolder firstState, Function0Type secondAction, StateHolder secondState, Context context, StateHolder thirdState, SnapshotStateList secondList, SnapshotStateList thirdList, StateHolder fourthState, StateHolder fifthState, StateHolder sixthState, StateHolder seventhState) {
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
        // The Composer and the unboxed int go after all seventeen captured values; a null second
        // argument throws NullPointerException on unboxing.
        return TorSheetsKt.pendingAddSheetContent(this.pendingAdd, this.firstList, this.uiState, this.firstHandler, this.secondHandler, this.firstAction, this.firstState, this.secondAction, this.secondState, this.context, this.thirdState, this.secondList, this.thirdList, this.fourthState, this.fifthState, this.sixthState, this.seventhState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
