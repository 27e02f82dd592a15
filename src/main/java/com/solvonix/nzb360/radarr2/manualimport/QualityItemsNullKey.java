/*
 * A shared function that returns null for any item it is given.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class QualityItemsNullKey implements Function1 {
    public static final QualityItemsNullKey INSTANCE = new QualityItemsNullKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
