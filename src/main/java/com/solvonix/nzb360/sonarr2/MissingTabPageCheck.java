/*
 * Pairs the $listState value with a selector byte and, on each invoke, evaluates one of two
 * Sonarr2MissingTabPage checks on it, returning the boolean boxed.
 */
package com.solvonix.nzb360.sonarr2;

import unnamed.Function0Type;

public final class MissingTabPageCheck implements Function0Type {
    // Selects which of the missing tab page's two checks is run.
    public final byte $selector;
    public final androidx.compose.foundation.lazy.b $listState;

    /**
     * The constructor takes the list state first and the selector second, the reverse of the field
     * order.
     */
    public MissingTabPageCheck(androidx.compose.foundation.lazy.b listState, byte selector) {
        this.$selector = selector;
        this.$listState = listState;
    }

    @Override
    public final Object invoke() {
        byte selector = this.$selector;
        androidx.compose.foundation.lazy.b listState = this.$listState;
        boolean result;
        switch (selector) {
            case 0:
                result = Sonarr2ViewKt$Sonarr2MissingTabPage$2$1.evaluate(listState);
                break;
            // Any selector other than 0 runs the second check, not only 1.
            default:
                result = Sonarr2ViewKt$Sonarr2MissingTabPage$4$1.evaluate(listState);
                break;
        }
        return result;
    }
}
