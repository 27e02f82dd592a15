/*
 * Captures a UsenetClientInfo, a SabQueueSlot, two lists, a double, five callbacks and an int. On
 * every two-argument invoke it forwards them to SabSheetsKt.sabSheetContent, followed by the first
 * argument cast to mz0 and the second unboxed from Integer, and returns that call's result.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.api.SabQueueSlot;
import com.solvonix.nzb360.sabnzbd2.client.UsenetClientInfo;
import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;

public final class SabSheetsLambda implements DualArgFunction {
    public final UsenetClientInfo clientInfo;
    public final SabQueueSlot queueSlot;
    public final List options;
    public final List extraOptions;
    /**
     * This is a primitive double, so its value is copied at construction and later changes by the
     * creator do not reach invoke.
     */
    public final double value;
    public final Function1Type onValueSelected;
    public final Function0Type onDismiss;
    public final Function0Type onConfirm;
    public final Function0Type onPrimaryAction;
    public final Function0Type onSecondaryAction;
    public final int changedFlags;

    /**
     * The five callbacks are one Function1Type and four Function0Type values, stored without null
     * checks.
     */
    public SabSheetsLambda(UsenetClientInfo clientInfo, SabQueueSlot queueSlot, List options, List extraOptions, double value, Function1Type onValueSelected, Function0Type onDismiss, Function0Type onConfirm, Function0Type onPrimaryAction, Function0Type onSecondaryAction, int changedFlags) {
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

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return SabSheetsKt.sabSheetContent(this.clientInfo, this.queueSlot, this.options, this.extraOptions, this.value, this.onValueSelected, this.onDismiss, this.onConfirm, this.onPrimaryAction, this.onSecondaryAction, this.changedFlags, (mz0) obj, ((Integer) obj2).intValue());
    }
}
