/*
 * Wraps an event sender and a row index into a no-argument callback. Each call builds a new
 * OpenTracksPicker event for that index, passes it to the sender and returns Unit. The index is
 * fixed at construction, so the callback always targets the same row.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$4$1 implements Function0 {
    final Function1 $eventSender;
    final int $index;

    public Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$3$1$1$1$1$4$1(Function1 function1, int i) {
        this.$eventSender = function1;
        this.$index = i;
    }

    public final void sendEvent() {
        this.$eventSender.invoke(new Lidarr2ManualImportContract.Event.OpenTracksPicker(this.$index));
    }

    @Override
    public Object invoke() {
        sendEvent();
        return Unit.INSTANCE;
    }
}
