/*
 * A shared function that yields null whatever item is passed.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class MovieItemsNullKey implements Function1 {
    public static final MovieItemsNullKey INSTANCE = new MovieItemsNullKey();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
