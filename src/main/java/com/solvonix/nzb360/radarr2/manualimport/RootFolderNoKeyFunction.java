/*
 * Shared stateless function that returns null for any argument; the root folder list uses it as
 * its content type for every row.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class RootFolderNoKeyFunction implements Function1 {
    public static final RootFolderNoKeyFunction INSTANCE = new RootFolderNoKeyFunction();

    @Override
    public final Void invoke(Object index) {
        return null;
    }
}
