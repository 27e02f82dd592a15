/*
 * A one-argument callback whose id chooses what to do with the argument. Ids 0 to 9 apply UI state
 * reducers of the add-request and main view models. Ids 10 to 16 build image load requests. Ids 17
 * to 22 compute slide offsets, handle an event, produce list keys or react to a query change. Id
 * 23 reports whether a scope is no longer valid, and id 24 and above act on a Compose layout node,
 * returning unit.
 */
package unnamed;

import com.solvonix.nzb360.dashboard2.composables.cards.OverseerrRequestsCardKt;
import com.solvonix.nzb360.overseerr.addrequest.AddRequestContract;
import com.solvonix.nzb360.overseerr.addrequest.OverseerrAddRequestViewModel;
import com.solvonix.nzb360.overseerr.api.Issue;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.Contract;
import com.solvonix.nzb360.overseerr.mainview.OverseerrMainViewModel;
import com.solvonix.nzb360.overseerr.mainview.OverseerrViewKt;

public final class ViewModelDispatcher2 implements OneArgFunction {
    /**
     * id is the only state, so two instances with the same id behave the same.
     */
    public final byte id;

    @Override
    public final Object invoke(Object obj) {
        // The unit singleton is the result of every node case, since those cases produce no value
        // of their own.
        VoidResult unit = VoidResult.INSTANCE;
        switch (id) {
            case 0:
                // Ids 0 to 2 take the add-request UI state, and ids 3 to 9 take the main view UI
                // state. A mismatched argument throws ClassCastException.
                return OverseerrAddRequestViewModel.reduceLoadingStarted((AddRequestContract.UIState) obj);
            case 1:
                return OverseerrAddRequestViewModel.reduceLoadingFinished((AddRequestContract.UIState) obj);
            case 2:
                return OverseerrAddRequestViewModel.reduceErrorCleared((AddRequestContract.UIState) obj);
            case 3:
                return OverseerrMainViewModel.reduceFilterChanged((Contract.UIState) obj);
            case 4:
                return OverseerrMainViewModel.reduceTabChanged((Contract.UIState) obj);
            case 5:
                return OverseerrMainViewModel.reduceRefreshStarted((Contract.UIState) obj);
            case 6:
                return OverseerrMainViewModel.reduceErrorCleared((Contract.UIState) obj);
            case 7:
                return OverseerrMainViewModel.reduceIssuesLoaded((Contract.UIState) obj);
            case 8:
                return OverseerrMainViewModel.reduceRequestsLoaded((Contract.UIState) obj);
            case 9:
                return OverseerrMainViewModel.reduceNotificationCleared((Contract.UIState) obj);
            case 10:
                return OverseerrRequestsCardKt.posterRequest((ImageLoadRequest) obj);
            case 11:
                return OverseerrRequestsCardKt.backdropRequest((ImageLoadRequest) obj);
            case 12:
                return OverseerrRequestsCardKt.avatarRequest((ImageLoadRequest) obj);
            case 13:
                return OverseerrViewKt.posterRequest((ImageLoadRequest) obj);
            case 14:
                return OverseerrViewKt.backdropRequest((ImageLoadRequest) obj);
            case 15:
                return OverseerrViewKt.avatarRequest((ImageLoadRequest) obj);
            case 16:
                return OverseerrViewKt.thumbnailRequest((ImageLoadRequest) obj);
            case 17:
                // The argument is unboxed as an Integer, so null throws NullPointerException.
                return OverseerrViewKt.slideInOffset((Integer) obj);
            case 18:
                return OverseerrViewKt.slideOutOffset((Integer) obj);
            case 19:
                return OverseerrViewKt.handleEvent((Contract.Event) obj);
            case 20:
                return OverseerrViewKt.issueKey((Issue) obj);
            case 21:
                return OverseerrViewKt.requestKey((Request) obj);
            case 22:
                return OverseerrViewKt.onQueryChanged((String) obj);
            case 23:
                // Returns TRUE exactly when the scope reports itself invalid.
                return Boolean.valueOf(!((ObservedScope) obj).isValid());
            case 24: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                // Each node case acts only when K returns true; otherwise it just returns unit.
                if (node.K()) {
                    androidx.compose.ui.node.b.W(node, false, 7);
                }
                return unit;
            }
            case 25: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                if (node.K()) {
                    androidx.compose.ui.node.b.Y(node, false, 7);
                }
                return unit;
            }
            case 26: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                if (node.K()) {
                    node.I();
                }
                return unit;
            }
            // Ids 27 and 28 perform the same call.
            case 27: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                if (node.K()) {
                    node.X(false);
                }
                return unit;
            }
            case 28: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                if (node.K()) {
                    node.X(false);
                }
                return unit;
            }
            // The default branch covers id 29 and any value outside 0 to 28.
            default: {
                androidx.compose.ui.node.b node = (androidx.compose.ui.node.b) obj;
                if (node.K()) {
                    node.V(false);
                }
                return unit;
            }
        }
    }

    public ViewModelDispatcher2(byte id) {
        this.id = id;
    }
}
