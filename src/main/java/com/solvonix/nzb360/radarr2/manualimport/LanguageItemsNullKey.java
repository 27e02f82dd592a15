/*
 * A shared function that returns null for any item it is given.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class LanguageItemsNullKey implements Function1 {
    public static final LanguageItemsNullKey INSTANCE = new LanguageItemsNullKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
