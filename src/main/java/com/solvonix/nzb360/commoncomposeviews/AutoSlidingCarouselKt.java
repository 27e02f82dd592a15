package com.solvonix.nzb360.commoncomposeviews;


import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AutoSlidingCarouselContentLambda;
import unnamed.AutoSlidingCarouselLambda;
import unnamed.DotAnimationLambda;
import unnamed.DotKeyframesLambda;
import unnamed.IndicatorDotLambda;
import unnamed.IndicatorDotRestartLambda;
import unnamed.PagerPageLambda;
import unnamed.PagerSnapshot;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.bc8;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;
import unnamed.dh;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.f21;
import unnamed.ft0;
import unnamed.hg0;
import unnamed.hx1;
import unnamed.i97;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.animation.core.KeyframesSpec;
import unnamed.lm5;
import unnamed.lq3;
import unnamed.lt0;
import unnamed.mb1;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.o13;
import androidx.compose.foundation.pager.PagerScope;
import unnamed.q12;
import unnamed.r56;
import unnamed.s97;
import unnamed.vq3;
import unnamed.vq4;
import unnamed.vr1;
import unnamed.wj6;
import unnamed.wn2;
import unnamed.wz2;
import unnamed.yv;
import kotlinx.coroutines.CoroutineScope;
import unnamed.zz7;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Alignment;

public final class AutoSlidingCarouselKt {
    /**
     * Pager with a dot indicator laid over it. Bits of defaultFlags: 1 = modifier, 2 = itemCount,
     * 4 = itemWidth, 0x10 = pagerState; a set bit means the default replaces the passed value.
     */
    public static final void AutoSlidingCarousel(Modifier modifier, long itemCount, int itemWidth,
                                                  int itemHeight, PagerState pagerState, Function3 pageContent,
                                                  Composer composer, int changed, int defaultFlags) {
        pageContent.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1733889905);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // Each parameter owns a slot of bits in dirty: modifier in the low bits, itemHeight
            // 0x1c00, pagerState 0xe000, pageContent 0x70000. When the check returns true the slot
            // gets the higher of its two values.
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(itemHeight) ? 2048 : 1024;
        }
        PagerState currentPagerState;
        if ((changed & 0x6000) == 0) {
            int pagerStateFlag;
            // A defaulted pagerState always gets 8192, because the state is built below, not taken
            // from the caller.
            if ((defaultFlags & 0x10) == 0) {
                currentPagerState = pagerState;
                if ($composer.changed(pagerState)) {
                    pagerStateFlag = 16384;
                } else {
                    pagerStateFlag = 8192;
                }
            } else {
                currentPagerState = pagerState;
                pagerStateFlag = 8192;
            }
            dirty |= pagerStateFlag;
        } else {
            currentPagerState = pagerState;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.changedInstance(pageContent) ? 131072 : 65536;
        }
        // 0x12403 keeps bit 0 plus the low mark of four slots (2, 1024, 8192, 65536); 74754 is
        // those four marks without bit 0. The second argument is false only when every slot holds
        // its low mark and bit 0 is clear.
        if ((0x12403 & dirty) != 74754 || !$composer.getSkipping()) {
            $composer.startDefaults();
            Modifier.Companion defaultModifier = Modifier.Companion;
            Object emptyValue = Composer.Companion.getEmpty();
            // With bit 0 set and B() false, defaults are not applied again; the passed values are
            // kept.
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // The pagerState slot is cleared so a defaulted state never counts as
                // caller-supplied.
                dirty = (defaultFlags & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = defaultModifier;
                }
                itemCount = (defaultFlags & 2) != 0 ? 3000L : itemCount;
                itemWidth = (defaultFlags & 4) != 0 ? 500 : itemWidth;
                if ((defaultFlags & 0x10) != 0) {
                    // 2048 in the itemHeight slot rebuilds the stored PagerSnapshot, so a new
                    // itemHeight gives a new page source.
                    int countChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object pageCount = $composer.rememberedValue();
                    if (countChanged != 0 || pageCount == emptyValue) {
                        pageCount = new PagerSnapshot(itemHeight, (byte) 0);
                        $composer.updateRememberedValue(pageCount);
                    }
                    currentPagerState = vq4.b(0, (Function0) pageCount, $composer, 54, 0);
                    // The state was made here, so its slot is cleared before dirty is shifted into
                    // the pager call.
                    dirty &= ~0xe000;
                }
            }
            $composer.endDefaults();
            // The coroutine scope is created once and reused on later passes, since a value is
            // stored only when none exists yet.
            Object scope = $composer.rememberedValue();
            if (scope == emptyValue) {
                scope = s97.p(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Modifier boxModifier = r56.h(r56.f(currentModifier, 1.0F), 351.0F);
            MeasurePolicy measurePolicy = hg0.c(hx1.s, false);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = wn2.y($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ee3.w($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ee3.w($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer compositeKey = compositeKeyHash;
            ee3.w($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKey);
            ee3.v($composer);
            ee3.w($composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // dirty >> 12 & 0xe moves the pagerState slot (bits 13 to 15) into the first slot,
            // e.g. 16384 >> 12 = 4.
            vq3.a(currentPagerState, r56.d(defaultModifier, 1.0F), null, null, 0, null, null, false, null, null, null,
                    null, null, zz7.M(1535681611, new PagerPageLambda(pageContent, (byte) 0), $composer), $composer,
                    dirty >> 12 & 0xe | 0x6000030, 32508);
            Modifier indicatorPadding = f21.H(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            Alignment indicatorAlignment = hx1.A;
            wj6.a(bc8.A(BoxScopeInstance.INSTANCE.align(indicatorPadding, indicatorAlignment), -8.0F, -26.0F), lm5.a,
                    lt0.c(0.0F, -72057594037927936L), 0L, 0.0F, 0.0F, null,
                    zz7.M(-924806928, new AutoSlidingCarouselContentLambda(currentPagerState, itemHeight, (byte) 0),
                            $composer),
                    $composer, 12583296, 120);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Re-invokes this composable on recomposition with the same arguments
            scopeUpdate.updateScope(new AutoSlidingCarouselLambda(currentModifier, itemCount, itemWidth, itemHeight,
                    currentPagerState, pageContent, changed, defaultFlags));
        }
    }

    /**
     * Returns itemHeight unchanged; it is what the stored PagerSnapshot is built from.
     */
    private static final int AutoSlidingCarousel$lambda$0$0(int itemHeight) {
        return itemHeight;
    }

    private static final Unit AutoSlidingCarousel$lambda$1$0(Function3 pageContent, PagerScope pagerScope, int page, Composer composer,
            int changed) {
        pagerScope.getClass();
        // The page index takes slot 0x30; the check yields 32 or 16.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(page) ? 32 : 16;
        }
        // 0x91 keeps bit 0, 16 and 128; the value is 144 only when bit 0 is clear.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldRun || !$composer.getSkipping()) {
            // changed >> 3 & 0xe moves the page slot down to the first slot, e.g. 32 >> 3 = 4.
            pageContent.invoke(page, $composer, changed >> 3 & 0xe);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AutoSlidingCarousel$lambda$1$1(PagerState pagerState, int totalDots, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldRun || !$composer.getSkipping()) {
            // defaultFlags 64 marks spacing as default, so the 0.0F passed is replaced by 2 * 7 =
            // 14. animationFraction is passed as 4.0F instead of its default 3.0F.
            DotsIndicator_NsDo4u0(f21.E(Modifier.Companion, 6.0F, 6.0F), totalDots, pagerState.p(), -4294967296L,
                    lt0.c(0.3F, -4294967296L), 7.0F, 0.0F, 4.0F, $composer, 12807174, 64);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AutoSlidingCarousel$lambda$2(Modifier modifier, long itemCount, int itemWidth, int itemHeight,
            PagerState pagerState, Function3 pageContent, int changed, int defaultFlags, Composer composer, int force) {
        AutoSlidingCarousel(modifier, itemCount, itemWidth, itemHeight, pagerState, pageContent, composer,
                lq3.H(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * defaultFlags bits: 1 = modifier, 8 = selectedColor, 0x10 = unSelectedColor, 0x40 = spacing,
     * 0x80 = animationFraction.
     */
    public static final void DotsIndicator_NsDo4u0(Modifier modifier, int totalDots, int selectedIndex,
                                                    long selectedColor, long unSelectedColor, float dotSize,
                                                    float spacing, float animationFraction,
                                                    Composer composer, int changed, int defaultFlags) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-573772589);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(totalDots) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(selectedIndex) ? 256 : 128;
        }
        int selectedColorDefault = defaultFlags & 8;
        if (selectedColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.changed(selectedColor) ? 2048 : 1024;
        }
        int unSelectedColorDefault = defaultFlags & 0x10;
        if (unSelectedColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.changed(unSelectedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.changed(dotSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            int spacingFlag;
            // A defaulted spacing always takes the low mark, because its value is derived from
            // dotSize below.
            if ((defaultFlags & 0x40) == 0 && $composer.changed(spacing)) {
                spacingFlag = 1048576;
            } else {
                spacingFlag = 524288;
            }
            dirty |= spacingFlag;
        }
        int animationFractionDefault = defaultFlags & 0x80;
        if (animationFractionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= $composer.changed(animationFraction) ? 8388608 : 4194304;
        }
        Modifier currentModifier;
        // 0x492493 is bit 0 plus the low bit of eight slots; 4793490 is the same without bit 0.
        // The result is false only when all eight slots hold their low mark and bit 0 is clear.
        if ((dirty & 0x492493) != 4793490 || !$composer.getSkipping()) {
            $composer.startDefaults();
            if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                currentModifier = modifier;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                if (selectedColorDefault != 0) {
                    selectedColor = -1099511627776L;
                }
                if (unSelectedColorDefault != 0) {
                    unSelectedColor = -33626879508348928L;
                }
                if ((defaultFlags & 0x40) != 0) {
                    // Default spacing is twice the dot size, e.g. dotSize 7 gives 14.
                    spacing = 2.0F * dotSize + 0.0F;
                }
                if (animationFractionDefault != 0) {
                    animationFraction = 3.0F;
                }
            }
            $composer.endDefaults();
            o13.a(r56.u(r56.w(currentModifier)), null,
                    zz7.M(645780905, new DotAnimationLambda(dotSize, animationFraction, totalDots, selectedIndex,
                            spacing, unSelectedColor, selectedColor), $composer),
                    $composer, 3072, 6);
        } else {
            $composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IndicatorDotLambda(currentModifier, totalDots, selectedIndex, selectedColor,
                    unSelectedColor, dotSize, spacing, animationFraction, changed, defaultFlags));
        }
    }

    private static final Unit DotsIndicator_NsDo4u0$lambda$0(float dotSize, float spacing, int totalDots,
            int selectedIndex, float animationFraction, long dotColor, long indicatorColor, BoxWithConstraintsScope boxScope,
            Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        boxScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldRun || !$composer.getSkipping()) {
            // step is the distance from one dot's start to the next. With dotSize 7 and spacing
            // 14, step is 21, and 5 dots give totalWidth 105. The row itself only needs 4
            // spacings, so one spacing is left over at the end.
            float step = dotSize + spacing + 0.0F;
            float totalWidth = totalDots * step + 0.0F;
            // Horizontal offset of the highlighted dot, animated towards the selected page
            State offsetState = dh.a(selectedIndex * step + 0.0F, s97.j0(400, 0, null, 6), null, $composer, 48, 12);
            boolean sizeChanged = $composer.changed(dotSize) | $composer.changed(animationFraction);
            Object keyframes = $composer.rememberedValue();
            // The keyframes are rebuilt whenever dotSize or animationFraction change; otherwise
            // the stored ones are reused.
            if (sizeChanged || keyframes == Composer.Companion.getEmpty()) {
                keyframes = new DotKeyframesLambda(dotSize, animationFraction, (byte) 1);
                $composer.updateRememberedValue(keyframes);
            }
            State sizeState = dh.a(dotSize, s97.L((Function1) keyframes), null, $composer, 0, 12);
            Modifier.Companion defaultModifier = Modifier.Companion;
            Modifier rowModifier = r56.u(r56.s(defaultModifier, totalWidth));
            MeasurePolicy rowPolicy = dn5.a(new yv(spacing, true, new q12((byte) 5)), hx1.B, $composer, 0);
            int compositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = wn2.y($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ee3.w($composer, setMeasurePolicy, rowPolicy);
            ee3.w($composer, setLocalMap, localMap);
            i97.p(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ee3.w($composer, setModifier, materializedRow);
            $composer.startReplaceGroup(1772792887);
            // One dot per index. A totalDots of zero or less draws no dots, but the highlight box
            // below is still built.
            for (int dotIndex = 0; dotIndex < totalDots; dotIndex++) {
                IndicatorDot_9IZ8Weo(null, dotSize, dotColor, $composer, 0, 1);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // The highlight box is shifted by the animated offset, e.g. selectedIndex 2 with step
            // 21 gives 42.
            Modifier boxModifier = bc8.B(defaultModifier, DotsIndicator_NsDo4u0$lambda$0$0(offsetState), 0.0F, 2);
            MeasurePolicy boxPolicy = hg0.c(hx1.s, false);
            int boxCompositeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = wn2.y($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ee3.w($composer, setMeasurePolicy, boxPolicy);
            ee3.w($composer, setLocalMap, boxLocalMap);
            i97.p(boxCompositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ee3.w($composer, setModifier, materializedBox);
            hg0.a(wz2.g(mb1.s(r56.p(defaultModifier, DotsIndicator_NsDo4u0$lambda$0$2(sizeState), dotSize),
                    lm5.b(dotSize / 2.0F + 0.0F)), indicatorColor, ft0.e), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final float DotsIndicator_NsDo4u0$lambda$0$0(State offsetState) {
        return ((vr1) offsetState.getValue()).c;
    }

    /**
     * The size goes dotSize to pulseSize to dotSize over 300, with the peak at 150. The three
     * keyframe times must stay within the duration.
     */
    private static final Unit DotsIndicator_NsDo4u0$lambda$0$1$0(float dotSize, float pulseSize, KeyframesSpec.KeyframesSpecConfig keyframes) {
        keyframes.getClass();
        keyframes.setDurationMillis(300);
        keyframes.at(new vr1(dotSize), 0);
        keyframes.at(new vr1(pulseSize), 150);
        keyframes.at(new vr1(dotSize), 300);
        return Unit.INSTANCE;
    }

    private static final float DotsIndicator_NsDo4u0$lambda$0$2(State sizeState) {
        return ((vr1) sizeState.getValue()).c;
    }

    private static final Unit DotsIndicator_NsDo4u0$lambda$1(Modifier modifier, int totalDots, int selectedIndex,
            long selectedColor, long unSelectedColor, float dotSize, float spacing, float animationFraction,
            int changed, int defaultFlags, Composer composer, int force) {
        DotsIndicator_NsDo4u0(modifier, totalDots, selectedIndex, selectedColor, unSelectedColor, dotSize, spacing,
                animationFraction, composer, lq3.H(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static final void IndicatorDot_9IZ8Weo(Modifier modifier, float dotSize, long dotColor,
                                                   Composer composer, int changed, int defaultFlags) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(401419471);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.changed(dotSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.changed(dotColor) ? 256 : 128;
        }
        // 0x93 keeps bit 0, 2, 16 and 128; 146 is the last three. The result is false only when
        // modifier, dotSize and dotColor all hold their low mark and bit 0 is clear.
        if ((dirty & 0x93) != 146 || !$composer.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            hg0.a(wz2.g(mb1.s(r56.o(modifier, dotSize), lm5.a), dotColor, ft0.e), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        Modifier currentModifier = modifier;
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IndicatorDotRestartLambda(currentModifier, dotSize, dotColor, changed, defaultFlags));
        }
    }

    private static final Unit IndicatorDot_9IZ8Weo$lambda$0(Modifier modifier, float dotSize, long dotColor, int changed,
            int defaultFlags, Composer composer, int force) {
        IndicatorDot_9IZ8Weo(modifier, dotSize, dotColor, composer, lq3.H(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The functions a to h only forward their arguments to the private functions above. c takes
     * dotColor first and reverses the order, so keep its order in sync when changing either side.
     */
    public static Unit a(Function3 pageContent, PagerScope pagerScope, int page, Composer composer, int changed) {
        return AutoSlidingCarousel$lambda$1$0(pageContent, pagerScope, page, composer, changed);
    }

    public static Unit b(PagerState pagerState, int totalDots, Composer composer, int changed) {
        return AutoSlidingCarousel$lambda$1$1(pagerState, totalDots, composer, changed);
    }

    public static Unit c(long dotColor, float dotSize, Modifier modifier, int changed, int defaultFlags, Composer composer,
            int force) {
        return IndicatorDot_9IZ8Weo$lambda$0(modifier, dotSize, dotColor, changed, defaultFlags, composer, force);
    }

    public static Unit d(Modifier modifier, int totalDots, int selectedIndex, long selectedColor, long unSelectedColor,
            float dotSize, float spacing, float animationFraction, int changed, int defaultFlags, Composer composer,
            int force) {
        return DotsIndicator_NsDo4u0$lambda$1(modifier, totalDots, selectedIndex, selectedColor, unSelectedColor,
                dotSize, spacing, animationFraction, changed, defaultFlags, composer, force);
    }

    public static Unit e(Modifier modifier, long itemCount, int itemWidth, int itemHeight, PagerState pagerState, Function3 pageContent,
            int changed, int defaultFlags, Composer composer, int force) {
        return AutoSlidingCarousel$lambda$2(modifier, itemCount, itemWidth, itemHeight, pagerState, pageContent,
                changed, defaultFlags, composer, force);
    }

    public static Unit f(float dotSize, float spacing, int totalDots, int selectedIndex, float animationFraction,
            long dotColor, long indicatorColor, BoxWithConstraintsScope boxScope, Composer composer, int changed) {
        return DotsIndicator_NsDo4u0$lambda$0(dotSize, spacing, totalDots, selectedIndex, animationFraction, dotColor,
                indicatorColor, boxScope, composer, changed);
    }

    public static Unit g(float dotSize, float pulseSize, KeyframesSpec.KeyframesSpecConfig keyframes) {
        return DotsIndicator_NsDo4u0$lambda$0$1$0(dotSize, pulseSize, keyframes);
    }

    public static int h(int itemHeight) {
        return AutoSlidingCarousel$lambda$0$0(itemHeight);
    }
}
