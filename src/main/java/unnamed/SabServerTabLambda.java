/*
 * Wraps a SabServerTab call as a one-argument Function1Type. The status, UI state, client info,
 * queue and nine callbacks are captured at construction. The single call-time argument is cast to
 * SabScope and passed last. Unlike the Composer-based wrappers in this package, invoke takes
 * neither a Composer nor an int.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus;
import com.solvonix.nzb360.sabnzbd2.api.SabQueue;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;

public final class SabServerTabLambda implements Function1Type {
    public final SabFullStatus fullStatus;
    public final Sabnzbd2Contract.UIState uiState;
    public final UsenetClientInfo clientInfo;
    public final SabQueue queue;
    public final Function0Type onPause;
    public final Function0Type onResume;
    public final Function0Type onDelete;
    public final Function1Type onSpeedChange;
    public final Function1Type onCategoryChange;
    public final Function0Type onSortClick;
    public final Function0Type onShowLogs;
    public final Function0Type onShowHistory;
    public final Function0Type onOpenSettings;

    /**
     * Seven callbacks share Function0Type and two share Function1Type, so a misordered argument
     * still compiles. Keep the order in step with SabServerTab.
     */
    public SabServerTabLambda(SabFullStatus fullStatus, Sabnzbd2Contract.UIState uiState, UsenetClientInfo clientInfo, SabQueue queue, Function0Type onPause, Function0Type onResume, Function0Type onDelete, Function1Type onSpeedChange, Function1Type onCategoryChange, Function0Type onSortClick, Function0Type onShowLogs, Function0Type onShowHistory, Function0Type onOpenSettings) {
        this.fullStatus = fullStatus;
        this.uiState = uiState;
        this.clientInfo = clientInfo;
        this.queue = queue;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onDelete = onDelete;
        this.onSpeedChange = onSpeedChange;
        this.onCategoryChange = onCategoryChange;
        this.onSortClick = onSortClick;
        this.onShowLogs = onShowLogs;
        this.onShowHistory = onShowHistory;
        this.onOpenSettings = onOpenSettings;
    }

    @Override
    public final Object invoke(Object p1) {
        // Fields are read into locals before the call, and the call receives exactly these values
        // in field declaration order.
        SabFullStatus fullStatus = this.fullStatus;
        Sabnzbd2Contract.UIState uiState = this.uiState;
        UsenetClientInfo clientInfo = this.clientInfo;
        SabQueue queue = this.queue;
        Function0Type onPause = this.onPause;
        Function0Type onResume = this.onResume;
        Function0Type onDelete = this.onDelete;
        Function1Type onSpeedChange = this.onSpeedChange;
        Function1Type onCategoryChange = this.onCategoryChange;
        Function0Type onSortClick = this.onSortClick;
        Function0Type onShowLogs = this.onShowLogs;
        Function0Type onShowHistory = this.onShowHistory;
        Function0Type onOpenSettings = this.onOpenSettings;
        // The cast to SabScope happens inside the argument list. A wrong type throws
        // ClassCastException only after the locals are read, and SabServerTab is never reached.
        return SabServerTabKt.SabServerTab(fullStatus, uiState, clientInfo, queue, onPause, onResume, onDelete, onSpeedChange, onCategoryChange, onSortClick, onShowLogs, onShowHistory, onOpenSettings, (SabScope) p1);
    }
}
