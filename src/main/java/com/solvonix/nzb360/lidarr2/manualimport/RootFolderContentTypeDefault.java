/*
 * Content-type function for root-folder list items: it returns null for every item, so all
 * root-folder rows report the same type.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class RootFolderContentTypeDefault implements Function1 {
    public static final RootFolderContentTypeDefault INSTANCE = new RootFolderContentTypeDefault();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
