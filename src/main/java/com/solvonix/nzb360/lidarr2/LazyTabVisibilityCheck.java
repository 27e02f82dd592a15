/*
 * Holds one value of type b from the lazy package and, on each invoke, passes it to one of two
 * helpers picked by the tag: tag 0 calls isListScrolled and every other tag calls isListScrolling.
 */
package com.solvonix.nzb360.lidarr2;

import androidx.compose.foundation.lazy.b;

import unnamed.ZeroArgFunction;

public final class LazyTabVisibilityCheck implements ZeroArgFunction {
    public final byte switching_field;
    public final b lazyState;

    public LazyTabVisibilityCheck(b bVar, byte b) {
        this.switching_field = b;
        this.lazyState = bVar;
    }

    @Override // unnamed.ZeroArgFunction
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return Lidarr2ViewKt$Lidarr2MissingTabPage$2$1.isListScrolled(this.lazyState);
            default:
                return Lidarr2ViewKt$Lidarr2MissingTabPage$4$1.isListScrolling(this.lazyState);
        }
    }
}
