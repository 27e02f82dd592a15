package unnamed;

import com.solvonix.nzb360.sabnzbd2.Sabnzbd2Contract;
import com.solvonix.nzb360.sabnzbd2.api.SabFullStatus;
import com.solvonix.nzb360.sabnzbd2.api.SabQueue;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabServerTabKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Unlike the composable adapters, this takes a single argument, cast to SabScope, and passes it
 * last to SabServerTab with no Composer or changed flags.
 */
public final class SabServerTabLambda implements Function1 {
    public final SabFullStatus fullStatus;
    public final Sabnzbd2Contract.UIState uiState;
    public final UsenetClientInfo clientInfo;
    public final SabQueue queue;
    public final Function0 onPause;
    public final Function0 onResume;
    public final Function0 onDelete;
    public final Function1 onSpeedChange;
    public final Function1 onCategoryChange;
    public final Function0 onSortClick;
    public final Function0 onShowLogs;
    public final Function0 onShowHistory;
    public final Function0 onOpenSettings;

    public SabServerTabLambda(SabFullStatus fullStatus, Sabnzbd2Contract.UIState uiState, UsenetClientInfo clientInfo, SabQueue queue, Function0 onPause, Function0 onResume, Function0 onDelete, Function1 onSpeedChange, Function1 onCategoryChange, Function0 onSortClick, Function0 onShowLogs, Function0 onShowHistory, Function0 onOpenSettings) {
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
        // Fields are copied into locals in the same order as the fields, so this changes nothing
        // about what is passed.
        SabFullStatus fullStatus = this.fullStatus;
        Sabnzbd2Contract.UIState uiState = this.uiState;
        UsenetClientInfo clientInfo = this.clientInfo;
        SabQueue queue = this.queue;
        Function0 onPause = this.onPause;
        Function0 onResume = this.onResume;
        Function0 onDelete = this.onDelete;
        Function1 onSpeedChange = this.onSpeedChange;
        Function1 onCategoryChange = this.onCategoryChange;
        Function0 onSortClick = this.onSortClick;
        Function0 onShowLogs = this.onShowLogs;
        Function0 onShowHistory = this.onShowHistory;
        Function0 onOpenSettings = this.onOpenSettings;
        // Eight of the callbacks are Function0; the call order is the only thing tying
        // onPause, onResume and the rest to the right slots.
        return SabServerTabKt.SabServerTab(fullStatus, uiState, clientInfo, queue, onPause, onResume, onDelete, onSpeedChange, onCategoryChange, onSortClick, onShowLogs, onShowHistory, onOpenSettings, (LazyListScope) p1);
    }
}
