package com.solvonix.nzb360.sonarr2.manualimport;

import unnamed.ZeroArgFunction;
import unnamed.Function1;
import unnamed.Unit;

/**
 * Click action that sends OpenLanguagePicker for the index fixed at construction. invoke returns
 * Unit.a after sending.
 */
final class OpenLanguagePickerAction implements ZeroArgFunction {
    final Function1 eventSender;
    final int index;

    public OpenLanguagePickerAction(Function1 function1, int i) {
        this.eventSender = function1;
        this.index = i;
    }

    public final void perform() {
        this.eventSender.invoke(new Sonarr2ManualImportContract.Event.OpenLanguagePicker(this.index));
    }

    @Override // unnamed.ZeroArgFunction
    public Object invoke() {
        perform();
        return Unit.a;
    }
}
