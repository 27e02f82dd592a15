/*
 * Content-type function for directory list items: it returns null for every item, so all directory
 * rows report the same type.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import kotlin.jvm.functions.Function1;

public final class DirectoryContentTypeDefault implements Function1 {
    public static final DirectoryContentTypeDefault INSTANCE = new DirectoryContentTypeDefault();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
