/*
 * A shared, stateless function object whose invoke ignores its argument and returns null on every
 * call, so the single INSTANCE serves every use of this per-item function.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$1 implements Function1 {
    public static final Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$1 INSTANCE = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$1();

    @Override // Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
