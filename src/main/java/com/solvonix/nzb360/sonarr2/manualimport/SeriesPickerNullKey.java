/*
 * Single shared instance that ignores its argument and always returns null.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class SeriesPickerNullKey implements Function1 {
    public static final SeriesPickerNullKey INSTANCE = new SeriesPickerNullKey();

    @Override // Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
