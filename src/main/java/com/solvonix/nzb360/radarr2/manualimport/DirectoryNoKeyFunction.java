/*
 * Shared stateless function that returns null for any argument; the directory list uses it as its
 * content type for every row.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class DirectoryNoKeyFunction implements Function1 {
    public static final DirectoryNoKeyFunction INSTANCE = new DirectoryNoKeyFunction();

    @Override
    public final Void invoke(Object index) {
        return null;
    }
}
