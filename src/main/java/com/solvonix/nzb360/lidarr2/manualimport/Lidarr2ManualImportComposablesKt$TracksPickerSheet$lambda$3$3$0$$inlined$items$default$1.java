/*
 * Singleton function that returns null for every argument; callers can share INSTANCE instead of
 * allocating one.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$1 implements Function1 {
    public static final Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$1 INSTANCE = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object it) {
        return null;
    }
}
