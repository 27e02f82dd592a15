/*
 * Holds thirteen values fixed at construction, among them a snapshot list, a session list, client
 * info, several callbacks, five StateHolder values and an Android Context. On a two-argument
 * invocation it forwards them in declaration order to SabSheetsKt.A0 with the composer and unboxed
 * int, returning its result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;

public final class SabSheetsLambda3 implements DualArgFunction {

    /**
     * Only the reference is stored, so any later changes to this list made through another holder
     * are seen on every later invocation.
     */
    public final SnapshotStateList clientList;

    public final List sessions;

    public final UsenetClientInfo clientInfo;

    public final Function3Type onAction;

    public final Function3Type onRefresh;

    public final Function0Type onDismiss;

    public final StateHolder stateA;

    public final Function0Type onOpen;

    public final StateHolder stateB;

    /**
     * The Context stays strongly reachable for as long as this object is reachable.
     */
    public final Context context;

    public final StateHolder stateC;

    public final StateHolder stateD;

    public final StateHolder stateE;

    /**
     * The parameter named list fills the clientList field; all others map to fields of the same
     * name.
     */
    public SabSheetsLambda3(SnapshotStateList list, List sessions, UsenetClientInfo clientInfo, Function3Type onAction, Function3Type onRefresh, Function0Type onDismiss, StateHolder stateA, Function0Type onOpen, StateHolder stateB, Context context, StateHolder stateC, StateHolder stateD, StateHolder stateE) {
        this.clientList = list;
        this.sessions = sessions;
        this.clientInfo = clientInfo;
        this.onAction = onAction;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.onOpen = onOpen;
        this.stateB = stateB;
        this.context = context;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerScope composer2 = (ComposerScope)composer;
        int i = (Integer)changed;
        return SabSheetsKt.A0(this.clientList, this.sessions, this.clientInfo, this.onAction, this.onRefresh, this.onDismiss, this.stateA, this.onOpen, this.stateB, this.context, this.stateC, this.stateD, this.stateE, composer2, i);

    }

}
