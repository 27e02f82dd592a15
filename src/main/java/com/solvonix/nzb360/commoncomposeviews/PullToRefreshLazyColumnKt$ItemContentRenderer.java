package com.solvonix.nzb360.commoncomposeviews;

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.TransitionFactory;
import androidx.compose.runtime.Composer;
import unnamed.Intrinsics;
import unnamed.Dp;
import unnamed.ListReader;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

/**
 * Draws one lazy item and, when that item matches the value checked below in itemsAll, a spacer of
 * endOfListPadding after it. The only shown caller passes the same list as items and itemsAll.
 */
public final class PullToRefreshLazyColumnKt$ItemContentRenderer implements Function4 {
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
        return Unit.INSTANCE;
    }

    public final void invoke(TransitionFactory itemScope, int index, Composer composer, int changed) {
        int dirty;
        // itemScope takes slot 0 (bits 1-3) and index takes slot 1 (bits 4-6). Values 4/2 and
        // 32/16 mean changed/same.
        if ((changed & 6) == 0) {
            dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Skipped only when bit 0 is clear and bits 1, 4 and 7 are all set (0x92 = 146).
        boolean shouldCompose = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Object item = this.$items.get(index);
            composerImpl.startReplaceGroup(-1205745005);
            this.$itemContent.invoke(item, composerImpl, 0);
            // Extra bottom spacing after the last item
            if (!Dp.b(this.$endOfListPadding, 0.0F) && Intrinsics.l(CollectionsKt.last(this.$itemsAll), item)) {
                composerImpl.startReplaceGroup(-1205669087);
                ListReader.D(Modifier.Companion, this.$endOfListPadding, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-1205580675);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
