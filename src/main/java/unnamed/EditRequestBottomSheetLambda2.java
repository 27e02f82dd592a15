/*
 * Binds a ServerConfig, a list, a Request, nine StateHolder references, a Function1Type callback
 * and a flag, and on each three-argument invoke passes them to
 * EditRequestBottomSheetKt.editRequestContent. The first call argument is cast to EditFormState,
 * the second to mz0 and the third is unboxed from Integer, and all three follow the fourteen
 * captured values. The holders are kept by reference, so any value put into them after
 * construction is what the target sees.
 */
package unnamed;

import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.api.ServerConfig;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;

import java.util.List;

public final class EditRequestBottomSheetLambda2 implements Function3Type {
    public final ServerConfig isEditing;
    public final List isPlaceholder;
    public final Request onEdit;
    public final StateHolder rootLayout;
    public final StateHolder focusManager;
    public final StateHolder isRefreshing;
    public final StateHolder isLoading;
    public final Function1Type value;
    public final StateHolder errorMessage;
    public final StateHolder title;
    public final StateHolder isVisible;
    public final StateHolder onError;
    public final StateHolder onDismiss;
    public final boolean onSuccess;

    public EditRequestBottomSheetLambda2(ServerConfig isEditing, List isPlaceholder, Request onEdit, StateHolder rootLayout, StateHolder focusManager, StateHolder isRefreshing, StateHolder isLoading, Function1Type value, StateHolder errorMessage, StateHolder title, StateHolder isVisible, StateHolder onError, StateHolder onDismiss, boolean onSuccess) {
        this.isEditing = isEditing;
        this.isPlaceholder = isPlaceholder;
        this.onEdit = onEdit;
        this.rootLayout = rootLayout;
        this.focusManager = focusManager;
        this.isRefreshing = isRefreshing;
        this.isLoading = isLoading;
        this.value = value;
        this.errorMessage = errorMessage;
        this.title = title;
        this.isVisible = isVisible;
        this.onError = onError;
        this.onDismiss = onDismiss;
        this.onSuccess = onSuccess;
    }

    @Override // unnamed.Function3Type
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // An argument of the wrong type in any of the three slots throws a ClassCastException, and
        // a null third argument throws a NullPointerException on unboxing.
        return EditRequestBottomSheetKt.editRequestContent(this.isEditing, this.isPlaceholder, this.onEdit, this.rootLayout, this.focusManager, this.isRefreshing, this.isLoading, this.value, this.errorMessage, this.title, this.isVisible, this.onError, this.onDismiss, this.onSuccess, (EditFormState) obj, (mz0) obj2, ((Integer) obj3).intValue());
    }
}
