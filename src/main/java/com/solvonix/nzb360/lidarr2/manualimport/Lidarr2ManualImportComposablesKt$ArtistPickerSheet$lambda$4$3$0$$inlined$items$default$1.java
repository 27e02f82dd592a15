/*
 * Maps any argument, including null, to null. A single shared INSTANCE serves every caller, so no
 * new object is needed per use.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$1 implements Function1 {
    public static final Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$1 INSTANCE = new Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
