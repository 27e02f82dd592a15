/*
 * Click action bound to one row index. invoke sends a ToggleItemChecked event carrying that index
 * through eventSender, then returns Unit.INSTANCE.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ToggleItemAction implements Function0 {
    final Function1 eventSender;
    final int index;

    public ToggleItemAction(Function1 function1, int i) {
        this.eventSender = function1;
        // The index is fixed here, so each row needs its own instance.
        this.index = i;
    }

    public final void perform() {
        this.eventSender.invoke(new Sonarr2ManualImportContract.Event.ToggleItemChecked(this.index));
    }

    @Override // Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
