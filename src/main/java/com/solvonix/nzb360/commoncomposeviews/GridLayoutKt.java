/*
 * Lays out media poster cards in a lazy grid limited to a given number of rows. MaxRowGrid derives
 * the grid height from the row count and caps how many items it emits at three times that count.
 * Each index goes to maxRowGridCellBody, which draws one GridItemCard. GridItemCard wraps the
 * poster image in a rounded card, and posterImageContentBody loads the item's image URL cropped to
 * fill the card width. Each composable registers a restart block that re-invokes it with the force
 * bit set.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.runtime.internal.a;

import com.bumptech.glide.integration.compose.d;
import com.solvonix.nzb360.dashboard2.data.MediaPosterItem;

import java.util.List;

import unnamed.AlignmentChoice;
import unnamed.CardCompose;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeHelper;
import unnamed.ComposerEmpty;
import unnamed.ComposerHost;
import unnamed.ComposerRuntime;
import unnamed.ComposerScope;
import unnamed.CornerShapes;
import unnamed.GridCellScope;
import unnamed.GridCellsFixed;
import unnamed.GridContentLambda;
import unnamed.GridItemCardRecomposer;
import unnamed.LayoutDirections;
import unnamed.LazyGrid;
import unnamed.LazyItemsHelper;
import unnamed.MappedFileOpener;
import unnamed.MaxRowGridItemContent;
import unnamed.MaxRowGridUpdate;
import unnamed.MutexUnlockRunnable;
import unnamed.NoOpModifier;
import unnamed.PaddingModifiers;
import unnamed.RestartScope;
import unnamed.SingleArgCallback;
import unnamed.SizeModifiers;
import unnamed.SurfaceParams;
import unnamed.UnitResult;

public final class GridLayoutKt {
    public static final void GridItemCard(MediaPosterItem item, SingleArgCallback onClick, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(-1299891128);
        int i2 = i;
        if ((i & 6) == 0) {
            // Bit 8 chooses the comparison: identity through changedInstance when set, otherwise
            // changed. The result is 4 for changed and 2 for unchanged.
            i2 |= ((i & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2;
        }
        if (!composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The card has corners rounded by 6. The content lambda captures the item, and 196608
            // marks that lambda argument as static.
            CardCompose.render(null, CornerShapes.rounded(6.0f), null, null, null, ComposableLambdaFactory.rememberLambda(166910394, new MutexUnlockRunnable(item, (byte) 8), composerImpl), composerImpl, 196608, 29);
        }
        RestartScope scopeUpdateScopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScopeUpdateScope != null) {
            scopeUpdateScopeUpdateScope.updateBlock = new GridItemCardRecomposer(item, onClick, i, (byte) 10);
        }
    }

    private static final UnitResult posterImageContentBody(MediaPosterItem item, ComposerScope ComposeCard, ComposerHost composer, int i) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // The image URL and the title are passed together. The modifier fills the card width
            // and applies aspect ratio 0.66 and then height 70, and the image is cropped to fit.
            d.a(item.getImageUrl(), item.getTitle(), SizeModifiers.height(ComposeNodeHelper.aspectRatio(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), 0.66f, false), 70.0f), null, LayoutDirections.CROP, 0.0f, null, null, null, null, null, composerImpl, 24960, 0, 2024);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult recomposeGridItemCardBody(MediaPosterItem item, SingleArgCallback onClick, int i, ComposerHost composer, int i2) {
        // The force bit in i | 1 makes the re-run execute even if the item did not change.
        GridItemCard(item, onClick, composer, MappedFileOpener.updateChangedFlags(i | 1));
        return UnitResult.INSTANCE;
    }

    /**
     * i is the number of rows. Bit 2 of i3 makes it default to 2.
     */
    public static final void MaxRowGrid(List<MediaPosterItem> items, int i, SingleArgCallback onItemClick, ComposerHost composer, int i2, int i3) {
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(2012334460);
        int i5 = i2;
        if ((i2 & 6) == 0) {
            i5 |= ((i2 & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2;
        }
        int i6 = i3 & 2;
        if (i6 != 0) {
            i5 |= 48;
        } else if ((i2 & 48) == 0) {
            i5 |= composerImpl.changedInt(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        // The mask covers the change bits of items, i and onItemClick. The body is skipped only
        // when all three are unchanged and bit 0 is clear.
        if (!composerImpl.shouldExecute(i5 & 1, (i5 & 147) != 146)) {
            composerImpl.skipToGroupEnd();
        } else {
            if (i6 != 0) {
                i = 2;
            }
            GridCellsFixed gridCellsFixed = new GridCellsFixed(78.0f);
            // The height grows with the row count. With the default i = 2 it is 78 * 2 =
            // 156, then 8 of padding is applied on each side.
            ComposeModifier modifier = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0f), (78.0f * i + 0.0f) + 0.0f), 8.0f);
            // Both directions get a spacing of 4 between cells.
            SurfaceParams verticalSpacing = new SurfaceParams(4.0f, true, new AlignmentChoice((byte) 5));
            SurfaceParams horizontalSpacing = new SurfaceParams(4.0f, true, new AlignmentChoice((byte) 5));
            // The grid content lambda is rebuilt when items, the row count or the click callback
            // changed. For items, a changedInstance check is made again when bit 8 is set.
            int i7 = ((i5 & 14) != 4 && ((i5 & 8) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1) | ((i5 & 112) == 32 ? 1 : 0) | ((i5 & 896) == 256 ? 1 : 0);
            Object objQ = composerImpl.rememberedValue();
            if (i7 != 0 || objQ == ComposerEmpty.EMPTY) {
                objQ = new GridContentLambda(items, i, onItemClick, (byte) 2);
                composerImpl.updateRememberedValue(objQ);
            }
            LazyGrid.render(gridCellsFixed, modifier, null, null, verticalSpacing, horizontalSpacing, null, false, null, null, (SingleArgCallback) objQ, composerImpl, 1769472, 0, 1948);
        }
        RestartScope scopeUpdateScopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScopeUpdateScope != null) {
            // The restart block receives the caller's original i2 and i3, so the row default is
            // applied again on a re-run.
            scopeUpdateScopeUpdateScope.updateBlock = new MaxRowGridUpdate(items, i, onItemClick, i2, i3, (byte) 1);
        }
    }

    private static final UnitResult maxRowGridContentBody(List items, int i, SingleArgCallback onItemClick, LazyItemsHelper LazyVerticalGrid) {
        int size = items.size();
        // Cap the item count at three times the row count.
        int i1 = i * 3;
        // For example, 10 items with 2 rows give a cap of 6, so 6 cells are emitted. 4 items give
        // 4 cells, and an empty list emits nothing.
        int count = size > i1 ? i1 : size;
        MaxRowGridItemContent itemContent = new MaxRowGridItemContent(items, onItemClick, (byte) 0);
        // The item content is wrapped in a keyed composable lambda that is invoked once for each
        // index below count.
        LazyItemsHelper.items(LazyVerticalGrid, count, new a(1582207798, true, itemContent));
        return UnitResult.INSTANCE;
    }

    /**
     * i is the cell index. It is always below count, which never exceeds items.size(), so get(i)
     * stays in range.
     */
    private static final UnitResult maxRowGridCellBody(List items, SingleArgCallback onItemClick, GridCellScope items2, int i, ComposerHost composer, int i2) {
        if ((i2 & 48) == 0) {
            i2 |= ((ComposerRuntime) composer).changedInt(i) ? 32 : 16;
        }
        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 145) != 144)) {
            // MediaPosterItem.$stable is passed as the card's change flags.
            GridItemCard((MediaPosterItem) items.get(i), onItemClick, composerImpl, MediaPosterItem.$stable);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult recomposeMaxRowGridBody(List list, int i, SingleArgCallback function1, int i2, int i3, ComposerHost composer, int i4) {
        // The restart path re-runs MaxRowGrid with the force bit set and the original default
        // mask.
        MaxRowGrid(list, i, function1, composer, MappedFileOpener.updateChangedFlags(i2 | 1), i3);
        return UnitResult.INSTANCE;
    }

    public static UnitResult recomposeGridItemCard(MediaPosterItem item, SingleArgCallback onClick, int i, ComposerHost composer, int i2) {
        return recomposeGridItemCardBody(item, onClick, i, composer, i2);
    }

    public static UnitResult maxRowGridCell(List items, SingleArgCallback onItemClick, GridCellScope items2, int i, ComposerHost composer, int i2) {
        return maxRowGridCellBody(items, onItemClick, items2, i, composer, i2);
    }

    public static UnitResult posterImageContent(MediaPosterItem mediaPosterItem, ComposerScope ComposeCard, ComposerHost composer, int i) {
        return posterImageContentBody(mediaPosterItem, ComposeCard, composer, i);
    }

    public static UnitResult recomposeMaxRowGrid(List list, int i, SingleArgCallback function1, int i2, int i3, ComposerHost composer, int i4) {
        return recomposeMaxRowGridBody(list, i, function1, i2, i3, composer, i4);
    }

    /**
     * This public wrapper is the entry point the grid content lambda calls to fill the grid.
     */
    public static UnitResult maxRowGridContent(List list, int i, SingleArgCallback function1, LazyItemsHelper lazyItemsHelper) {
        return maxRowGridContentBody(list, i, function1, lazyItemsHelper);
    }
}
