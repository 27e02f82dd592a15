/*
 * Function that applies one of 30 bodies to its argument, chosen by the kind fixed at
 * construction. Kind 0 handles a Trakt watching item. Kinds 1 and 2 read a ProtoReader, and kinds
 * 3 and 4 handle a logging item. Kinds 5 to 9 call Unraid API and view helpers, and kinds 10 to 28
 * map an Unraid UIState through a UnraidViewModel helper. Any other kind, 29 included, goes to
 * startVMState. Passing an argument of the wrong type for a kind throws ClassCastException.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowCardKt;
import com.solvonix.nzb360.dashboard2.composables.cards.TraktWatchingNowItem;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.universal_logging.UniversalLoggingViewKt;
import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidView;
import com.solvonix.nzb360.unraid.UnraidViewModel;
import com.solvonix.nzb360.unraid.api.UnraidAPIKt;

import kotlin.collections.builders.SetBuilder;

public final class SwitchingFunction implements ValueFunction {
    /**
     * Set once in the constructor, so a given instance always runs the same body.
     */
    public final byte kind;

    public SwitchingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a TraktWatchingNowItem.
                return TraktWatchingNowCardKt.requireItem((TraktWatchingNowItem) value);
            case 1:
                ProtoReader reader = (ProtoReader) value;
                // Kind 1 only reports whether the reader has more data and reads nothing from it.
                return reader.hasMore();
            case 2:
                ProtoReader reader2 = (ProtoReader) value;
                SetBuilder setBuilder = new SetBuilder();
                while (reader2.hasMore()) {
                    // Each long is narrowed to its low 32 bits before it is added, and repeated
                    // values collapse into a single set entry. The loop ends only when hasMore
                    // reports false.
                    setBuilder.add((int) reader2.getLong(0));
                }
                // An empty reader yields an empty set.
                return setBuilder.build();
            case 3:
                // Kinds 3 and 4 take the same UniversalLoggingItem; one returns its message text
                // and the other its key.
                return UniversalLoggingViewKt.messageText((UniversalLoggingItem) value);
            case 4:
                return UniversalLoggingViewKt.itemKey((UniversalLoggingItem) value);
            case 5:
                // Kind 5 passes the value on uncast, so any type is accepted here.
                return UnraidAPIKt.convertValue(value);
            case 6:
                // Kinds 6 and 7 both expect a Contract.Event.
                return UnraidView.ignoreEvent((Contract.Event) value);
            case 7:
                return UnraidView.ignoreNotificationEvent((Contract.Event) value);
            case 8:
                // Kinds 8 and 9 unbox an Integer, so a null value throws NullPointerException.
                return UnraidView.tabIndexOf((Integer) value);
            case 9:
                return UnraidView.tabIndexAt((Integer) value);
            case 10:
                // Kinds 10 to 28 each take the current UIState and return the result of one
                // UnraidViewModel helper applied to it.
                return UnraidViewModel.fetchVMInfoErrorCleared((Contract.UIState) value);
            case 11:
                return UnraidViewModel.startArrayState((Contract.UIState) value);
            case 12:
                return UnraidViewModel.restartDockerState((Contract.UIState) value);
            case 13:
                return UnraidViewModel.updateAllContainersState((Contract.UIState) value);
            case 14:
                return UnraidViewModel.backgroundRefreshTabState((Contract.UIState) value);
            case 15:
                return UnraidViewModel.fetchMetricsInfoLoadingStarted((Contract.UIState) value);
            case 16:
                return UnraidViewModel.fetchMetricsInfoErrorCleared((Contract.UIState) value);
            case 17:
                return UnraidViewModel.archiveNotificationState((Contract.UIState) value);
            case 18:
                return UnraidViewModel.fetchParityHistoryInfoErrorCleared((Contract.UIState) value);
            case 19:
                return UnraidViewModel.stopVMState((Contract.UIState) value);
            case 20:
                return UnraidViewModel.clearNotificationState((Contract.UIState) value);
            case 21:
                return UnraidViewModel.startDockerState((Contract.UIState) value);
            case 22:
                return UnraidViewModel.runParityCheckState((Contract.UIState) value);
            case 23:
                return UnraidViewModel.fetchSystemInfoLoadingStarted((Contract.UIState) value);
            case 24:
                return UnraidViewModel.fetchSystemInfoErrorCleared((Contract.UIState) value);
            case 25:
                return UnraidViewModel.loadDataState((Contract.UIState) value);
            case 26:
                return UnraidViewModel.fetchUpsInfoLoadingStarted((Contract.UIState) value);
            case 27:
                return UnraidViewModel.fetchUpsInfoErrorCleared((Contract.UIState) value);
            case 28:
                return UnraidViewModel.archiveBundleOfNotificationState((Contract.UIState) value);
            default:
                // Reached for kind 29 and for any byte value without its own case.
                return UnraidViewModel.startVMState((Contract.UIState) value);
        }
    }
}
