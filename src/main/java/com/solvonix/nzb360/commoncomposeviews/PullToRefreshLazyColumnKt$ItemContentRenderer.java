/*
 * Renders one row of the list that buildItemsContent in PullToRefreshLazyColumnKt sets up. The
 * Object overload of invoke unboxes the index and flag arguments and calls the typed invoke. That
 * method fetches the item at the index from $items, passes it to $itemContent, and may emit a
 * spacer of $endOfListPadding after it. The constructor sets all four captured fields once.
 */
package com.solvonix.nzb360.commoncomposeviews;

import java.util.List;

import kotlin.collections.a;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.Function3;
import unnamed.ModifierCompanion;
import unnamed.QuadFunction;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.Intrinsics;
import unnamed.Dp;
import unnamed.ListReader;

public final class PullToRefreshLazyColumnKt$ItemContentRenderer implements QuadFunction {
    final List $items;
    final Function3 $itemContent;
    final float $endOfListPadding;
    final List $itemsAll;

    public PullToRefreshLazyColumnKt$ItemContentRenderer(List items, Function3 itemContent, float endOfListPadding,
            List itemsAll) {
        this.$items = items;
        this.$itemContent = itemContent;
        this.$endOfListPadding = endOfListPadding;
        this.$itemsAll = itemsAll;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        invoke((TransitionFactory) itemScope, ((Number) index).intValue(), (Composer) composer,
                ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(TransitionFactory itemScope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1-2 of changed (mask 6) hold itemScope's state; when they are zero, 4 or 2 is ORed
        // in depending on the composer's g result.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).g(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).e(index) ? 32 : 16;
        }
        // Example: dirty 0x92 (2 | 16 | 128) masks to 146, so shouldCompose is false; a set bit 0,
        // or 4 in place of 2, makes it true.
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            // An out-of-range index throws from List.get.
            Object item = this.$items.get(index);
            composerImpl.c0(-1205745005);
            this.$itemContent.invoke(item, composerImpl, 0);
            // Extra bottom spacing after the last item
            if (!Dp.b(this.$endOfListPadding, 0.0F) && Intrinsics.l(a.D0(this.$itemsAll), item)) {
                // buildItemsContent passes the same list as both $items and $itemsAll, so the item
                // is checked against that one list.
                composerImpl.c0(-1205669087);
                ListReader.D(ModifierCompanion.c, this.$endOfListPadding, composerImpl, false);
            } else {
                composerImpl.c0(-1205580675);
                composerImpl.q(false);
            }
            composerImpl.q(false);
            return;
        }
        composerImpl.W();
    }
}
