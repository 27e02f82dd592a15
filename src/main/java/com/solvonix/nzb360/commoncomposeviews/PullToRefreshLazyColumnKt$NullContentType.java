/*
 * Content-type function that ignores its item and always returns null; one shared instance is kept
 * in INSTANCE.
 */
package com.solvonix.nzb360.commoncomposeviews;

import unnamed.Function1;

public final class PullToRefreshLazyColumnKt$NullContentType implements Function1 {
    public static final PullToRefreshLazyColumnKt$NullContentType INSTANCE = new PullToRefreshLazyColumnKt$NullContentType();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
