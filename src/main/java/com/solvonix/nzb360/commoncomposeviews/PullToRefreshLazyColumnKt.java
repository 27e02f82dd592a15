/*
 * Builds a pull-to-refresh list. PullToRefreshLazyColumn_2Ea8Huw folds the changed and defaults
 * bitmasks into a dirty mask, fills in defaulted arguments, and gives PullToRefreshBox.b a
 * composable lambda that runs pullToRefreshContent. That function wraps the list in top and bottom
 * fading edges and hands DrawHelper.e a remembered LazyItemsContent made from the items, key,
 * footer, item content and padding. buildItemsContent adds the items through the ItemKeyMapper,
 * ItemContentTypeMapper and ItemContentRenderer classes, then the footer under key -2. The restart
 * scope re-enters through recompose.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import unnamed.ComposerImpl;
import unnamed.ZeroArgFunction;
import unnamed.Function1;
import unnamed.Unit;
import unnamed.LazyListScopeImpl;
import unnamed.LazyItemsContent;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.PullToRefreshBox;
import unnamed.ModifierCompanion;
import unnamed.ValueSelector;
import unnamed.ChangedFlags;
import unnamed.ComposerEmpty;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.LazyListScope;
import unnamed.Intrinsics;
import unnamed.EmptyLazyContent;
import unnamed.LazyContentWrapper;
import unnamed.CoroutineErrors;
import unnamed.LazyListDefaults;
import unnamed.SizeModifiers;
import unnamed.SharedFlow;
import unnamed.SurfaceParams;
import unnamed.ScopeUpdateScope;
import unnamed.DrawHelper;
import unnamed.ComposableLambdaFactory;

public final class PullToRefreshLazyColumnKt {
    /**
     * Bits of defaults mark arguments to replace: 1 modifier, 0x40 footer, 0x80 itemSpacing, 0x100
     * listState, 0x200 endOfListPadding; items, key, onRefresh, isRefreshing and itemContent have
     * no default bit. Each argument owns a three-bit slot in changed and dirty, starting at bit 1
     * and stepping by three, so endOfListPadding sits at bits 28-30.
     */
    public static final <T> void PullToRefreshLazyColumn_2Ea8Huw(Modifier modifier, List<? extends T> items,
            Function1 key, ZeroArgFunction onRefresh, boolean isRefreshing, Function3 itemContent, Function2 footer,
            float itemSpacing, LazyListState listState, float endOfListPadding, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(-611046764);
        // Compose changed-flag bookkeeping for each parameter
        int modifierDefault = defaults & 1;
        // A set default bit forces that slot to its two-bit value (6 here, 0x180000, 0xc00000 and
        // 0x30000000 for footer, spacing and padding), so that argument is never compared.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed picks which composer method, g or i, is used for items.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.g(items) : composerImpl.i(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.i(key) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.i(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(isRefreshing) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.i(itemContent) ? 131072 : 65536;
        }
        int footerDefault = defaults & 0x40;
        Function2 actualFooter;
        // actualFooter equals footer on every path here; it is replaced only in the defaulted
        // branch further down.
        if (footerDefault != 0) {
            dirty |= 0x180000;
            actualFooter = footer;
        } else if ((0x180000 & changed) == 0) {
            actualFooter = footer;
            dirty |= composerImpl.i(footer) ? 1048576 : 524288;
        } else {
            actualFooter = footer;
        }
        int spacingDefault = defaults & 0x80;
        if (spacingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.d(itemSpacing) ? 8388608 : 4194304;
        }
        LazyListState actualListState;
        // A defaulted listState is not compared and always gets 0x2000000 in its slot.
        if ((changed & 0x6000000) == 0) {
            int stateChanged;
            if ((defaults & 0x100) == 0) {
                actualListState = listState;
                if (composerImpl.g(listState)) {
                    stateChanged = 67108864;
                } else {
                    stateChanged = 33554432;
                }
            } else {
                actualListState = listState;
                stateChanged = 33554432;
            }
            dirty |= stateChanged;
        } else {
            actualListState = listState;
        }
        int paddingDefault = defaults & 0x200;
        if (paddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.d(endOfListPadding) ? 536870912 : 268435456;
        }
        Modifier actualModifier;
        // The second argument to T is false only when dirty masked with 0x12492493 equals
        // 0x12492492 (306783378). That means bit 0 is clear and the low bit of each of the ten
        // slots is set, as with 2, 16, 128 up to 0x10000000, or a forced default value containing
        // that bit.
        if (composerImpl.T(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.Y();
            // With bit 0 of changed set and B false, the passed-in values are kept instead of
            // resolving defaults; recompose sets that bit on every re-entry.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.W();
                if ((defaults & 0x100) != 0) {
                    actualModifier = modifier;
                    // 0xf1ffffff clears bits 25-27, the listState slot, whenever its default bit
                    // is set.
                    dirty &= 0xf1ffffff;
                } else {
                    actualModifier = modifier;
                }
            } else {
                // Otherwise each defaulted argument is replaced: ModifierCompanion.c, the
                // singleton footer lambda, spacing 8.0F, a list state from LazyListDefaults.a and
                // padding 80.0F.
                if (modifierDefault != 0) {
                    actualModifier = ModifierCompanion.c;
                } else {
                    actualModifier = modifier;
                }
                if (footerDefault != 0) {
                    actualFooter = ComposableSingletons$PullToRefreshLazyColumnKt.INSTANCE.getLambda$2086703659$app();
                }
                if (spacingDefault != 0) {
                    itemSpacing = 8.0F;
                }
                if ((defaults & 0x100) != 0) {
                    actualListState = LazyListDefaults.a(0, composerImpl, 3);
                    dirty &= 0xf1ffffff;
                }
                if (paddingDefault != 0) {
                    endOfListPadding = 80.0F;
                }
            }
            composerImpl.r();
            // itemSpacing and endOfListPadding are reassigned above, so the lambda needs
            // effectively final copies to capture them.
            LazyListState lazyListState = actualListState;
            float spacing = itemSpacing;
            Function2 footerContent = actualFooter;
            float bottomPadding = endOfListPadding;
            // The last argument rebuilds flags for the box: isRefreshing's slot moves down 12 bits
            // to 1-3, onRefresh's down 6 to 4-6, and the modifier's up 6 to 7-9, matching their
            // argument order, with 0x6000000 added. For example, isRefreshing flagged 16384
            // becomes 4.
            PullToRefreshBox.b(isRefreshing, onRefresh, actualModifier, null, null, null, false, 0.0F,
                    ComposableLambdaFactory.M(-654436880,
                    (Function3) (boxScope, innerComposer, innerChanged) -> pullToRefreshContent(lazyListState, spacing,
                    footerContent, items, key, itemContent, bottomPadding, (ValueSelector) boxScope,
                    (Composer) innerComposer, (Integer) innerChanged), composerImpl), composerImpl,
                    dirty >> 12 & 0xe | 0x6000000 | dirty >> 6 & 0x70 | dirty << 6 & 0x380);
        } else {
            composerImpl.W();
            actualModifier = modifier;
        }
        // The restart lambda captures the resolved values but the original changed and defaults,
        // so defaulted arguments are resolved again on re-entry unless the kept-values branch
        // runs.
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            Function2 restartFooter = actualFooter;
            float restartSpacing = itemSpacing;
            LazyListState restartListState = actualListState;
            float restartPadding = endOfListPadding;
            scope.d = (nextComposer, ignoredChanged) -> recompose(restartModifier, items, key, onRefresh,
                    isRefreshing, itemContent, restartFooter, restartSpacing, restartListState, restartPadding, changed,
                    defaults, (Composer) nextComposer, (Integer) ignoredChanged);
        }
    }

    /**
     * Runs inside the pull-to-refresh box, and boxScope is unused. The second argument to T is
     * false only when (changed & 0x11) == 16, i.e. bit 4 set and bit 0 clear.
     */
    private static final Unit PullToRefreshLazyColumn_2Ea8Huw$lambda$0(LazyListState listState, float itemSpacing,
            Function2 footer, List items, Function1 key, Function3 itemContent, float endOfListPadding,
            ValueSelector boxScope, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            Modifier fillWidth = SizeModifiers.d(ModifierCompanion.c, 1.0F);
            NColor.Companion colors = NColor.Companion;
            // The top fading edge wraps the SizeModifiers.d result first and the bottom one wraps
            // that. Both use the background color and 40.0F, with listState.c() for the top,
            // listState.d() for the bottom and a fresh SharedFlow(50, null, 6) each.
            Modifier fadedModifier = FadingEdgeKt.bottomFadingEdge_K7VD59E(FadingEdgeKt.topFadingEdge_K7VD59E(fillWidth,
                    colors.getBgColor_0d7_KjU(), listState.c(), 40.0F, new SharedFlow(50, null, 6)),
                    colors.getBgColor_0d7_KjU(), listState.d(), 40.0F, new SharedFlow(50, null, 6));
            SurfaceParams arrangement = new SurfaceParams(itemSpacing, true, new CoroutineErrors((byte) 5));
            // The non-short-circuit | runs all five composer checks on every pass, whatever the
            // earlier ones return.
            boolean inputsChanged = composerImpl.i(items) | composerImpl.g(key) | composerImpl.g(itemContent)
                    | composerImpl.d(endOfListPadding) | composerImpl.g(footer);
            Object remembered = composerImpl.Q();
            // The value from Q is reused unless inputsChanged is true or it is ComposerEmpty.a; in
            // that case a new LazyItemsContent is made, passed to m0 and used.
            if (inputsChanged || remembered == ComposerEmpty.a) {
                LazyItemsContent content = new LazyItemsContent(items, key, footer, itemContent, endOfListPadding);
                composerImpl.m0(content);
                remembered = content;
            }
            // The cast to Function1 throws ClassCastException if the remembered object is not a
            // Function1.
            DrawHelper.e(fadedModifier, listState, null, arrangement, null, null, false, null, null,
                    (Function1) remembered, composerImpl, 0, 0, 1004);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Content type is always null through NullContentType, and a null key yields a null key mapper
     * for k. The size is read once here, while the mappers and renderer fetch items by index later
     * and see the list as it is then.
     */
    private static final Unit PullToRefreshLazyColumn_2Ea8Huw$buildItemsContent(List items, Function1 key,
            Function2 footer, Function3 itemContent, float endOfListPadding, LazyListScope lazyListScope) {
        PullToRefreshLazyColumnKt$NullContentType nullContentType = PullToRefreshLazyColumnKt$NullContentType.INSTANCE;
        int size = items.size();
        PullToRefreshLazyColumnKt$ItemKeyMapper itemKeyMapper = key != null
                ? new PullToRefreshLazyColumnKt$ItemKeyMapper(key, items) : null;
        PullToRefreshLazyColumnKt$ItemContentTypeMapper itemContentTypeMapper = new PullToRefreshLazyColumnKt$ItemContentTypeMapper(
                nullContentType, items);
        PullToRefreshLazyColumnKt$ItemContentRenderer itemContentRenderer = new PullToRefreshLazyColumnKt$ItemContentRenderer(
                items, itemContent, endOfListPadding, items);
        // The renderer gets items as both its item list and its full list.
        ComposableLambdaImpl itemsLambda = new ComposableLambdaImpl(802480018, true, itemContentRenderer);
        ((LazyListScopeImpl) lazyListScope).k(size, itemKeyMapper, itemContentTypeMapper, itemsLambda);
        // The footer is added only when Intrinsics.l does not match it against a fresh
        // EmptyLazyContent((byte) 7). It goes in under the fixed key -2, wrapped in a
        // LazyContentWrapper and a ComposableLambdaImpl.
        if (!Intrinsics.l(footer, new EmptyLazyContent((byte) 7))) {
            Integer footerKey = -2;
            LazyContentWrapper footerWrapper = new LazyContentWrapper(footer, (byte) 4);
            LazyListScope.d(lazyListScope, footerKey, new ComposableLambdaImpl(1386120082, true, footerWrapper), 2);
        }
        return Unit.a;
    }

    private static final Unit PullToRefreshLazyColumn_2Ea8Huw$emptyContent() {
        return Unit.a;
    }

    /**
     * itemScope is unused; footer is invoked with flags 0 when T returns true, and T's second
     * argument is false only for (changed & 0x11) == 16.
     */
    private static final Unit PullToRefreshLazyColumn_2Ea8Huw$renderContent(Function2 footer,
            TransitionFactory itemScope, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            footer.invoke(composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Restart entry: reruns the whole function with ChangedFlags.H(changed | 1) and the original
     * defaults; ignoredChanged is unused.
     */
    private static final Unit PullToRefreshLazyColumn_2Ea8Huw$lambda$1(Modifier modifier, List items, Function1 key,
            ZeroArgFunction onRefresh, boolean isRefreshing, Function3 itemContent, Function2 footer,
            float itemSpacing, LazyListState listState, float endOfListPadding, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        PullToRefreshLazyColumn_2Ea8Huw(modifier, items, key, onRefresh, isRefreshing, itemContent, footer,
                itemSpacing, listState, endOfListPadding, composer, ChangedFlags.H(changed | 1), defaults);
        return Unit.a;
    }

    /**
     * Each public static method from here on forwards its arguments unchanged to the matching
     * private method and returns its Unit.
     */
    public static Unit buildItemsContent(List items, Function1 key, Function2 footer, Function3 itemContent,
            float endOfListPadding, LazyListScope lazyListScope) {
        return PullToRefreshLazyColumn_2Ea8Huw$buildItemsContent(items, key, footer, itemContent, endOfListPadding,
                lazyListScope);
    }

    public static Unit recompose(Modifier modifier, List items, Function1 key, ZeroArgFunction onRefresh,
            boolean isRefreshing, Function3 itemContent, Function2 footer, float itemSpacing, LazyListState listState,
            float endOfListPadding, int changed, int defaults, Composer composer, int ignoredChanged) {
        return PullToRefreshLazyColumn_2Ea8Huw$lambda$1(modifier, items, key, onRefresh, isRefreshing, itemContent,
                footer, itemSpacing, listState, endOfListPadding, changed, defaults, composer, ignoredChanged);
    }

    public static Unit emptyContent() {
        return PullToRefreshLazyColumn_2Ea8Huw$emptyContent();
    }

    public static Unit renderContent(Function2 footer, TransitionFactory itemScope, Composer composer, int changed) {
        return PullToRefreshLazyColumn_2Ea8Huw$renderContent(footer, itemScope, composer, changed);
    }

    public static Unit pullToRefreshContent(LazyListState listState, float itemSpacing, Function2 footer, List items,
            Function1 key, Function3 itemContent, float endOfListPadding, ValueSelector boxScope, Composer composer,
            int changed) {
        return PullToRefreshLazyColumn_2Ea8Huw$lambda$0(listState, itemSpacing, footer, items, key, itemContent,
                endOfListPadding, boxScope, composer, changed);
    }
}
