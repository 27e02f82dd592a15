package com.solvonix.nzb360.lidarr2;


import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Two checks over the same captured lazyState. Tag 0 calls isListScrolled, and any other tag calls
 * isListScrolling.
 */
public final class LazyTabVisibilityCheck implements Function0 {
    public final byte switching_field;
    public final LazyListState lazyState;

    public LazyTabVisibilityCheck(LazyListState bVar, byte b) {
        this.switching_field = b;
        this.lazyState = bVar;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewKt$Lidarr2MissingTabPage$2$1.isListScrolled(this.lazyState);
            default:
                return Lidarr2ViewKt$Lidarr2MissingTabPage$4$1.isListScrolling(this.lazyState);
        }
    }
}
