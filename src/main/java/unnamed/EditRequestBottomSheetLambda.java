package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument callback: unlike the other lambdas here it takes nothing at invoke time, so
 * EditRequestBottomSheet receives only the captured request and its six handlers.
 */
public final class EditRequestBottomSheetLambda implements Function0 {
    public final Function1 onDismiss;
    public final Request request;
    public final MutableState onApprove;
    public final MutableState onDecline;
    public final MutableState onDelete;
    public final MutableState onEdit;
    public final MutableState onRetry;

    public EditRequestBottomSheetLambda(Function1 onDismiss, Request request, MutableState onApprove, MutableState onDecline, MutableState onDelete, MutableState onEdit, MutableState onRetry) {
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
        return EditRequestBottomSheetKt.EditRequestBottomSheet(this.onDismiss, this.request, this.onApprove, this.onDecline, this.onDelete, this.onEdit, this.onRetry);
    }
}
