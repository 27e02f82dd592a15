package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action that sends OpenLanguagePicker for the index fixed at construction. invoke returns
 * Unit.INSTANCE after sending.
 */
final class OpenLanguagePickerAction implements Function0 {
    final Function1 eventSender;
    final int index;

    public OpenLanguagePickerAction(Function1 function1, int i) {
        this.eventSender = function1;
        this.index = i;
    }

    public final void perform() {
        this.eventSender.invoke(new Sonarr2ManualImportContract.Event.OpenLanguagePicker(this.index));
    }

    @Override // Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
