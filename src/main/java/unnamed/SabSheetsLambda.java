package unnamed;

import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds eleven values for sabSheetContent: client info, queue slot, two option lists, a double and
 * five callbacks.
 */
public final class SabSheetsLambda implements Function2 {
    public final UsenetClientInfo clientInfo;
    public final SabQueueSlot queueSlot;
    public final List options;
    public final List extraOptions;
    public final double value;
    public final Function1 onValueSelected;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final int changedFlags;

    /**
     * Four Function0 callbacks arrive in a row. Swapping onConfirm with onPrimaryAction, for
     * example, compiles and silently swaps the actions.
     */
    public SabSheetsLambda(UsenetClientInfo clientInfo, SabQueueSlot queueSlot, List options, List extraOptions, double value, Function1 onValueSelected, Function0 onDismiss, Function0 onConfirm, Function0 onPrimaryAction, Function0 onSecondaryAction, int changedFlags) {
        this.clientInfo = clientInfo;
        this.queueSlot = queueSlot;
        this.options = options;
        this.extraOptions = extraOptions;
        this.value = value;
        this.onValueSelected = onValueSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards in constructor order, then Composer and the unboxed Integer. A null second argument
        // throws NullPointerException.
        return SabSheetsKt.sabSheetContent(this.clientInfo, this.queueSlot, this.options, this.extraOptions, this.value, this.onValueSelected, this.onDismiss, this.onConfirm, this.onPrimaryAction, this.onSecondaryAction, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
