package unnamed;

import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Captures thirteen values once and passes them, in constructor order, to the target on every
 * invoke, followed by the composer and changed flags.
 */
public final class SabSheetsLambda3 implements Function2 {

    public final SnapshotStateList clientList;

    public final List sessions;

    public final UsenetClientInfo clientInfo;

    public final Function3 onAction;

    public final Function3 onRefresh;

    public final Function0 onDismiss;

    public final MutableState stateA;

    public final Function0 onOpen;

    public final MutableState stateB;

    public final Context context;

    public final MutableState stateC;

    public final MutableState stateD;

    public final MutableState stateE;

    public SabSheetsLambda3(SnapshotStateList list, List sessions, UsenetClientInfo clientInfo, Function3 onAction, Function3 onRefresh, Function0 onDismiss, MutableState stateA, Function0 onOpen, MutableState stateB, Context context, MutableState stateC, MutableState stateD, MutableState stateE) {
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
        ColumnScope composer2 = (ColumnScope)composer;
        // changed is unboxed to int, so a null throws NullPointerException and a non-Integer
        // throws ClassCastException.
        int i = (Integer)changed;
        // The five MutableState and two Function0 values are interchangeable by type; a swap
        // compiles but passes the wrong state.
        return SabSheetsKt.A0(this.clientList, this.sessions, this.clientInfo, this.onAction, this.onRefresh, this.onDismiss, this.stateA, this.onOpen, this.stateB, this.context, this.stateC, this.stateD, this.stateE, composer2, i);

    }

}
