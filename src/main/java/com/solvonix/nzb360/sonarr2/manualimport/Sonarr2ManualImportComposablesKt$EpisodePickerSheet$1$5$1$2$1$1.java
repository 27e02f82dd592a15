package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callback for one episode row. Invoking it passes the captured episode to onSelect and
 * returns Unit.INSTANCE.
 */
final class Sonarr2ManualImportComposablesKt$EpisodePickerSheet$1$5$1$2$1$1 implements Function0 {
    final Sonarr2Episode $episode;
    final Function1 $onSelect;

    public Sonarr2ManualImportComposablesKt$EpisodePickerSheet$1$5$1$2$1$1(Function1 function1, Sonarr2Episode sonarr2Episode) {
        this.$onSelect = function1;
        this.$episode = sonarr2Episode;
    }

    public final void invoke_2() {
        this.$onSelect.invoke(this.$episode);
    }

    @Override // Function0
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }
}
