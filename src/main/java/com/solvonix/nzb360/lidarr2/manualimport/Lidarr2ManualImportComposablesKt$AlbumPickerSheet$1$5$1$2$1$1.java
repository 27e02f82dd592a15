/*
 * Binds one album to a selection callback as a no-argument function, so a row's click handler can
 * report which album was tapped without receiving any argument itself.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class Lidarr2ManualImportComposablesKt$AlbumPickerSheet$1$5$1$2$1$1 implements Function0 {
    final Lidarr2Album $album;
    final Function1 $onSelect;

    public Lidarr2ManualImportComposablesKt$AlbumPickerSheet$1$5$1$2$1$1(Function1 function1, Lidarr2Album lidarr2Album) {
        this.$onSelect = function1;
        this.$album = lidarr2Album;
    }

    /**
     * Passes the captured album, unchanged, to onSelect. The Unit-returning invoke below delegates
     * here.
     */
    public final void invokeOnSelect() {
        this.$onSelect.invoke(this.$album);
    }

    @Override
    public Object invoke() {
        invokeOnSelect();
        return Unit.INSTANCE;
    }
}
