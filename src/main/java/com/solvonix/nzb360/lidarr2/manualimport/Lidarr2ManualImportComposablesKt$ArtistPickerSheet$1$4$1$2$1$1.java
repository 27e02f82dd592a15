/*
 * Binds one artist to a selection callback as a no-argument function, so a row's click handler can
 * report which artist was tapped without receiving any argument itself.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class Lidarr2ManualImportComposablesKt$ArtistPickerSheet$1$4$1$2$1$1 implements Function0 {
    final Lidarr2Artist $artist;
    final Function1 $onSelect;

    public Lidarr2ManualImportComposablesKt$ArtistPickerSheet$1$4$1$2$1$1(Function1 function1, Lidarr2Artist lidarr2Artist) {
        this.$onSelect = function1;
        this.$artist = lidarr2Artist;
    }

    /**
     * Passes the captured artist, unchanged, to onSelect. The Unit-returning invoke below
     * delegates here.
     */
    public final void invokeOnSelect() {
        this.$onSelect.invoke(this.$artist);
    }

    @Override
    public Object invoke() {
        invokeOnSelect();
        return Unit.INSTANCE;
    }
}
