package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.overseerr.api.Request;
import com.solvonix.nzb360.overseerr.api.ServerConfig;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Holds fourteen values for editRequestContent. Nine MutableState fields are interchangeable to the
 * compiler, so their order is kept only by convention.
 */
public final class EditRequestBottomSheetLambda2 implements Function3 {
    public final ServerConfig isEditing;
    public final List isPlaceholder;
    public final Request onEdit;
    public final MutableState rootLayout;
    public final MutableState focusManager;
    public final MutableState isRefreshing;
    public final MutableState isLoading;
    public final Function1 value;
    public final MutableState errorMessage;
    public final MutableState title;
    public final MutableState isVisible;
    public final MutableState onError;
    public final MutableState onDismiss;
    public final boolean onSuccess;

    /**
     * Constructor order defines the order in invoke. Moving a MutableState parameter without moving
     * its field in the call swaps state silently.
     */
    public EditRequestBottomSheetLambda2(ServerConfig isEditing, List isPlaceholder, Request onEdit, MutableState rootLayout, MutableState focusManager, MutableState isRefreshing, MutableState isLoading, Function1 value, MutableState errorMessage, MutableState title, MutableState isVisible, MutableState onError, MutableState onDismiss, boolean onSuccess) {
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

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Takes three arguments: a ColumnScope, then Composer, then an Integer. A null Integer
        // throws NullPointerException, and other types throw ClassCastException.
        return EditRequestBottomSheetKt.editRequestContent(this.isEditing, this.isPlaceholder, this.onEdit, this.rootLayout, this.focusManager, this.isRefreshing, this.isLoading, this.value, this.errorMessage, this.title, this.isVisible, this.onError, this.onDismiss, this.onSuccess, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
