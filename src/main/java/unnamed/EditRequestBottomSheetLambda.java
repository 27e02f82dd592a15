/*
 * Captures a dismiss callback, a Request and five holders so that a no-argument call can invoke
 * EditRequestBottomSheet with exactly those values.
 */
package unnamed;

import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;

public final class EditRequestBottomSheetLambda implements Function0Type {
    public final Function1Type onDismiss;
    public final Request request;
    public final StateHolder onApprove;
    public final StateHolder onDecline;
    public final StateHolder onDelete;
    public final StateHolder onEdit;
    public final StateHolder onRetry;

    public EditRequestBottomSheetLambda(Function1Type onDismiss, Request request, StateHolder onApprove, StateHolder onDecline, StateHolder onDelete, StateHolder onEdit, StateHolder onRetry) {
        this.onDismiss = onDismiss;
        this.request = request;
        this.onApprove = onApprove;
        this.onDecline = onDecline;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke() {
        // invoke takes nothing from its caller, so every input must be fixed at construction; the
        // five StateHolder fields share one type and are matched by position alone.
        return EditRequestBottomSheetKt.EditRequestBottomSheet(this.onDismiss, this.request, this.onApprove, this.onDecline, this.onDelete, this.onEdit, this.onRetry);
    }
}
