package unnamed;

import androidx.compose.runtime.MutableState;

import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportContract;
import com.solvonix.nzb360.lidarr2.manualimport.Lidarr2ManualImportViewKt;
import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions R8 shared that capture three values: kind 7 the back action of Lidarr's interactive
 * manual import (UI state, event sender, onBack: back to the browser when it came from there,
 * otherwise leave), kind 14 the Unraid notification's archive confirmation (onDismiss, the entry,
 * the archiving state).
 */
public final class ComposableActionLambda implements Function0 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public ComposableActionLambda(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return Lidarr2ManualImportViewKt.onManualImportScreen((Lidarr2ManualImportContract.UIState) first, (Function1) second,
                        (Function0) third);
            case 14:
                return NotificationItemKt.archive((Function1) first, (NotificationEntry) second, (MutableState) third);
            default:
                throw new IllegalStateException("ComposableActionLambda: no action for kind " + kind);
        }
    }
}
