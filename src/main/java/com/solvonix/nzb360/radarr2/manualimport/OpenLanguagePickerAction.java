/*
 * Wraps the event sender and a row index into a no-argument callback. Calling it sends an
 * OpenLanguagePicker event for that index and returns Unit.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// package: com.solvonix.nzb360.radarr2.manualimport
final class OpenLanguagePickerAction implements Function0 {
    final Function1 eventSender;
    final int index;

    public OpenLanguagePickerAction(Function1 sender, int i) {
        eventSender = sender;
        index = i;
    }

    public final void dispatch() {
        // The index captured at construction is sent, not the row's current position.
        eventSender.invoke(new Radarr2ManualImportContract.Event.OpenLanguagePicker(index));
    }

    @Override
    public Object invoke() {
        dispatch();
        return Unit.INSTANCE;
    }
}
