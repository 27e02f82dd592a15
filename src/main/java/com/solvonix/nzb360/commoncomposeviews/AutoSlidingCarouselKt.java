/*
 * Draws a horizontal pager with a row of indicator dots laid over it, calling Compose composer
 * methods directly. AutoSlidingCarousel emits a box node holding the pager, whose pages are drawn
 * by the caller's pageContent, and an overlay; AutoSlidingCarousel$lambda$1$1 feeds
 * DotsIndicator_NsDo4u0 the pager state's p() as selectedIndex. DotsIndicator_NsDo4u0 lays out
 * totalDots IndicatorDot_9IZ8Weo dots plus one highlight whose offset and size animate. Each
 * public composable reads a changed and a defaultFlags bitmask, fills defaulted arguments, and
 * registers a restart lambda; the static methods a to h only forward to the private lambda bodies.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.foundation.pager.d;
import androidx.compose.ui.node.b;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.AutoSlidingCarouselContentLambda;
import unnamed.AutoSlidingCarouselLambda;
import unnamed.DotAnimationLambda;
import unnamed.DotKeyframesLambda;
import unnamed.IndicatorDotLambda;
import unnamed.IndicatorDotRestartLambda;
import unnamed.PagerPageLambda;
import unnamed.PagerSnapshot;
import unnamed.ai2;
import unnamed.bc8;
import unnamed.bh2;
import unnamed.cf6;
import unnamed.ch;
import unnamed.ch2;
import unnamed.d67;
import unnamed.dh;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.fn5;
import unnamed.ft0;
import unnamed.gy0;
import unnamed.hg0;
import unnamed.hx1;
import unnamed.i97;
import unnamed.ih2;
import unnamed.k54;
import unnamed.k73;
import unnamed.lg0;
import unnamed.lm5;
import unnamed.lq3;
import unnamed.lt0;
import unnamed.lz0;
import unnamed.mb1;
import unnamed.mg0;
import unnamed.mz0;
import unnamed.n54;
import unnamed.o13;
import unnamed.ob0;
import unnamed.oi0;
import unnamed.oq4;
import unnamed.q12;
import unnamed.r56;
import unnamed.s14;
import unnamed.s97;
import unnamed.ss1;
import unnamed.ut4;
import unnamed.uy0;
import unnamed.vq3;
import unnamed.vq4;
import unnamed.vr1;
import unnamed.wj6;
import unnamed.wn2;
import unnamed.wz2;
import unnamed.yv;
import unnamed.z61;
import unnamed.zd5;
import unnamed.zz7;

public final class AutoSlidingCarouselKt {
    /**
     * Works in three phases: it packs one two-bit field per parameter into dirty, asks $composer.T
     * whether to run the body, and then stores a restart lambda. In each field the higher bit is
     * set when the composer's comparison call (g, e or i) returns true and the lower bit when it
     * returns false; fields the caller already filled in changed are kept. itemCount and itemWidth
     * get no field and take part only through their defaults and the restart lambda.
     */
    public static final void AutoSlidingCarousel(n54 modifier, long itemCount, int itemWidth,
                                                  int itemHeight, d pagerState, ih2 pageContent,
                                                  mz0 composer, int changed, int defaultFlags) {
        // A null pageContent throws NullPointerException here, before any group is opened.
        pageContent.getClass();
        ai2 $composer = (ai2) composer;
        $composer.e0(1733889905);
        // Bit 0 of defaultFlags means modifier was not supplied; its field then gets both bits (6)
        // and is not compared.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        n54 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = ($composer.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= $composer.e(itemHeight) ? 2048 : 1024;
        }
        d currentPagerState;
        // When defaultFlags bit 0x10 is set, a state is normally built below, so the field gets
        // the lower bit 8192 without comparing.
        if ((changed & 0x6000) == 0) {
            int pagerStateFlag;
            if ((defaultFlags & 0x10) == 0) {
                currentPagerState = pagerState;
                if ($composer.g(pagerState)) {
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
            dirty |= $composer.i(pageContent) ? 131072 : 65536;
        }
        // The body runs unless dirty & 0x12403 equals 74754; for example dirty = 2 | 1024 | 8192 |
        // 65536 = 74754 has the lower bit in the modifier, itemHeight, pagerState and pageContent
        // fields with bit 0 clear, so T receives false as its second argument.
        if ($composer.T(dirty & 1, (0x12403 & dirty) != 74754)) {
            $composer.Y();
            k54 defaultModifier = k54.c;
            oi0 emptyValue = lz0.a;
            // With bit 0 of changed set and B() false, no default is recomputed; the pagerState
            // field is only cleared from dirty when its default applies.
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.W();
                dirty = (defaultFlags & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = defaultModifier;
                }
                // Defaults: itemCount becomes 3000 when defaultFlags bit 2 is set, and itemWidth
                // becomes 500 when bit 4 is set.
                itemCount = (defaultFlags & 2) != 0 ? 3000L : itemCount;
                itemWidth = (defaultFlags & 4) != 0 ? 500 : itemWidth;
                if ((defaultFlags & 0x10) != 0) {
                    // countChanged is 1 only when the itemHeight field holds the higher bit 2048,
                    // which forces a new PagerSnapshot; otherwise the value from Q() is reused
                    // unless it equals the empty marker lz0.a.
                    int countChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object pageCount = $composer.Q();
                    if (countChanged != 0 || pageCount == emptyValue) {
                        pageCount = new PagerSnapshot(itemHeight, (byte) 0);
                        $composer.m0(pageCount);
                    }
                    currentPagerState = vq4.b(0, (bh2) pageCount, $composer, 54, 0);
                    // The built state replaces the caller's, so the whole pagerState field (mask
                    // 0xe000) is cleared from dirty.
                    dirty &= ~0xe000;
                }
            }
            $composer.r();
            // The value from Q() is reused; only when it equals lz0.a is a new scope built with
            // s97.p from EmptyCoroutineContext and handed to m0.
            Object scope = $composer.Q();
            if (scope == emptyValue) {
                scope = s97.p(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.m0(scope);
            }
            z61 coroutineScope = (z61) scope;
            n54 boxModifier = r56.h(r56.f(currentModifier, 1.0F), 351.0F);
            s14 measurePolicy = hg0.c(hx1.s, false);
            // The box node is emitted by hand: g0 opens it, the T field picks l(b.g0) or p0(), and
            // then the measure policy, local map, composite key hash and materialized modifier are
            // written through em5 setters, with ee3.v between the key and the modifier.
            int compositeKeyHash = Long.hashCode($composer.U);
            ut4 localMap = $composer.m();
            n54 materializedModifier = wn2.y($composer, boxModifier);
            uy0.d.getClass();
            $composer.g0();
            if ($composer.T) {
                $composer.l(b.g0);
            } else {
                $composer.p0();
            }
            ee3.w($composer, em5.z, measurePolicy);
            ee3.w($composer, em5.y, localMap);
            Integer compositeKey = compositeKeyHash;
            ee3.w($composer, em5.A, compositeKey);
            ee3.v($composer);
            ee3.w($composer, em5.x, materializedModifier);
            // The pager's flags carry the pagerState field along: dirty >> 12 & 0xe moves mask
            // 0xe000 down to 0xe, so a field value of 16384 arrives as 4 in the first slot; each
            // page is drawn through a PagerPageLambda built from pageContent.
            vq3.a(currentPagerState, r56.d(defaultModifier, 1.0F), null, null, 0, null, null, false, null, null, null,
                    null, null, zz7.M(1535681611, new PagerPageLambda(pageContent, (byte) 0), $composer), $composer,
                    dirty >> 12 & 0xe | 0x6000030, 32508);
            n54 indicatorPadding = f21.H(defaultModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7);
            ob0 indicatorAlignment = hx1.A;
            // The overlay content lambda receives currentPagerState and itemHeight, so the
            // indicator follows whichever state was chosen above, built or supplied.
            wj6.a(bc8.A(lg0.a.a(indicatorPadding, indicatorAlignment), -8.0F, -26.0F), lm5.a,
                    lt0.c(0.0F, -72057594037927936L), 0L, 0.0F, 0.0F, null,
                    zz7.M(-924806928, new AutoSlidingCarouselContentLambda(currentPagerState, itemHeight, (byte) 0),
                            $composer),
                    $composer, 12583296, 120);
            $composer.q(true);
        } else {
            $composer.W();
        }
        zd5 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            // Re-invokes this composable on recomposition with the same arguments
            scopeUpdate.d = new AutoSlidingCarouselLambda(currentModifier, itemCount, itemWidth, itemHeight,
                    currentPagerState, pageContent, changed, defaultFlags);
        }
    }

    /**
     * Returns itemHeight unchanged; h exposes it.
     */
    private static final int AutoSlidingCarousel$lambda$0$0(int itemHeight) {
        return itemHeight;
    }

    /**
     * Draws one pager page. The page field (mask 0x70) gets 32 or 16 from e(page) unless the
     * caller set it, and the body is skipped when changed & 0x91 equals 144. The page field is
     * moved to the first slot for pageContent: changed = 0x20 gives 0x20 >> 3 & 0xe = 4.
     */
    private static final d67 AutoSlidingCarousel$lambda$1$0(ih2 pageContent, oq4 pagerScope, int page, mz0 composer,
            int changed) {
        pagerScope.getClass();
        if ((changed & 0x30) == 0) {
            changed |= ((ai2) composer).e(page) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        ai2 $composer = (ai2) composer;
        if ($composer.T(forceFlag, shouldRun)) {
            pageContent.invoke(page, $composer, changed >> 3 & 0xe);
        } else {
            $composer.W();
        }
        return d67.a;
    }

    /**
     * Calls DotsIndicator_NsDo4u0 with totalDots, pagerState.p() as selectedIndex, dotSize 7,
     * spacing 0, animationFraction 4 and defaultFlags 64. Bit 0x40 marks spacing as defaulted, so
     * the 0 passed is replaced by 2 × 7 = 14.
     */
    private static final d67 AutoSlidingCarousel$lambda$1$1(d pagerState, int totalDots, mz0 composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ai2 $composer = (ai2) composer;
        if ($composer.T(forceFlag, shouldRun)) {
            DotsIndicator_NsDo4u0(f21.E(k54.c, 6.0F, 6.0F), totalDots, pagerState.p(), -4294967296L,
                    lt0.c(0.3F, -4294967296L), 7.0F, 0.0F, 4.0F, $composer, 12807174, 64);
        } else {
            $composer.W();
        }
        return d67.a;
    }

    /**
     * Restart entry: calls AutoSlidingCarousel again with the captured arguments and with bit 0 of
     * changed set, passed through lq3.H.
     */
    private static final d67 AutoSlidingCarousel$lambda$2(n54 modifier, long itemCount, int itemWidth, int itemHeight,
            d pagerState, ih2 pageContent, int changed, int defaultFlags, mz0 composer, int force) {
        AutoSlidingCarousel(modifier, itemCount, itemWidth, itemHeight, pagerState, pageContent, composer,
                lq3.H(changed | 1), defaultFlags);
        return d67.a;
    }

    /**
     * Draws totalDots dots and one highlight. dirty gets a two-bit field per parameter at masks 6,
     * 0x30, 0x180, 0xc00, 0x6000, 0x30000, 0x180000 and 0xc00000; a defaulted argument gets both
     * bits or, for spacing, the lower bit, without comparing. The body runs unless dirty &
     * 0x492493 equals 4793490, which happens only when every field holds its lower bit and bit 0
     * is clear.
     */
    public static final void DotsIndicator_NsDo4u0(n54 modifier, int totalDots, int selectedIndex,
                                                    long selectedColor, long unSelectedColor, float dotSize,
                                                    float spacing, float animationFraction,
                                                    mz0 composer, int changed, int defaultFlags) {
        ai2 $composer = (ai2) composer;
        $composer.e0(-573772589);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.e(totalDots) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.e(selectedIndex) ? 256 : 128;
        }
        int selectedColorDefault = defaultFlags & 8;
        if (selectedColorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= $composer.f(selectedColor) ? 2048 : 1024;
        }
        int unSelectedColorDefault = defaultFlags & 0x10;
        if (unSelectedColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= $composer.f(unSelectedColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= $composer.d(dotSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            int spacingFlag;
            if ((defaultFlags & 0x40) == 0 && $composer.d(spacing)) {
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
            dirty |= $composer.d(animationFraction) ? 8388608 : 4194304;
        }
        n54 currentModifier;
        if ($composer.T(dirty & 1, (dirty & 0x492493) != 4793490)) {
            $composer.Y();
            // With bit 0 of changed set and B() false, the arguments are kept as passed and no
            // default is applied.
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.W();
                currentModifier = modifier;
            } else {
                currentModifier = modifierDefault != 0 ? k54.c : modifier;
                // Defaults: both colors come from fixed constants, spacing is twice dotSize
                // (dotSize 7 gives 14), and animationFraction is 3.
                if (selectedColorDefault != 0) {
                    selectedColor = -1099511627776L;
                }
                if (unSelectedColorDefault != 0) {
                    unSelectedColor = -33626879508348928L;
                }
                if ((defaultFlags & 0x40) != 0) {
                    spacing = 2.0F * dotSize + 0.0F;
                }
                if (animationFractionDefault != 0) {
                    animationFraction = 3.0F;
                }
            }
            $composer.r();
            // DotAnimationLambda captures the resolved values, so the defaults computed above
            // replace the raw arguments.
            o13.a(r56.u(r56.w(currentModifier)), null,
                    zz7.M(645780905, new DotAnimationLambda(dotSize, animationFraction, totalDots, selectedIndex,
                            spacing, unSelectedColor, selectedColor), $composer),
                    $composer, 3072, 6);
        } else {
            // On the skipped path the original modifier is kept for the restart lambda.
            $composer.W();
            currentModifier = modifier;
        }
        zd5 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndicatorDotLambda(currentModifier, totalDots, selectedIndex, selectedColor,
                    unSelectedColor, dotSize, spacing, animationFraction, changed, defaultFlags);
        }
    }

    /**
     * Lays out a row of totalDots static dots in dotColor, then a separate box holding the
     * highlight in indicatorColor. Each dot slot is step = dotSize + spacing wide, and the row
     * width is totalDots × step; with dotSize 7 and spacing 14, step is 21, 5 dots give a width of
     * 105, and selectedIndex 2 gives a target offset of 42.
     */
    private static final d67 DotsIndicator_NsDo4u0$lambda$0(float dotSize, float spacing, int totalDots,
            int selectedIndex, float animationFraction, long dotColor, long indicatorColor, mg0 boxScope,
            mz0 composer, int changed) {
        gy0 setModifier = em5.x;
        gy0 setCompositeKeyHash = em5.A;
        gy0 setLocalMap = em5.y;
        gy0 setMeasurePolicy = em5.z;
        boxScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ai2 $composer = (ai2) composer;
        if ($composer.T(forceFlag, shouldRun)) {
            float step = dotSize + spacing + 0.0F;
            float totalWidth = totalDots * step + 0.0F;
            // Horizontal offset of the highlighted dot, animated towards the selected page
            ch offsetState = dh.a(selectedIndex * step + 0.0F, s97.j0(400, 0, null, 6), null, $composer, 48, 12);
            // A new DotKeyframesLambda is built only when d() reports a change to dotSize or
            // animationFraction, or when Q() holds lz0.a; sizeState is created from dotSize and
            // that keyframe spec.
            boolean sizeChanged = $composer.d(dotSize) | $composer.d(animationFraction);
            Object keyframes = $composer.Q();
            if (sizeChanged || keyframes == lz0.a) {
                keyframes = new DotKeyframesLambda(dotSize, animationFraction, (byte) 1);
                $composer.m0(keyframes);
            }
            ch sizeState = dh.a(dotSize, s97.L((ch2) keyframes), null, $composer, 0, 12);
            k54 defaultModifier = k54.c;
            n54 rowModifier = r56.u(r56.s(defaultModifier, totalWidth));
            // The row's arrangement is built from spacing; with totalDots 0 the loop adds nothing
            // and the row width is 0.
            fn5 rowPolicy = dn5.a(new yv(spacing, true, new q12((byte) 5)), hx1.B, $composer, 0);
            int compositeKeyHash = Long.hashCode($composer.U);
            ut4 localMap = $composer.m();
            n54 materializedRow = wn2.y($composer, rowModifier);
            uy0.d.getClass();
            $composer.g0();
            boolean inserting = $composer.T;
            ss1 nodeFactory = b.g0;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            ee3.w($composer, setMeasurePolicy, rowPolicy);
            ee3.w($composer, setLocalMap, localMap);
            i97.p(compositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ee3.w($composer, setModifier, materializedRow);
            // c0 opens a group that q(false) closes right after the loop, and q(true) then closes
            // the row node.
            $composer.c0(1772792887);
            for (int dotIndex = 0; dotIndex < totalDots; dotIndex++) {
                IndicatorDot_9IZ8Weo(null, dotSize, dotColor, $composer, 0, 1);
            }
            $composer.q(false);
            $composer.q(true);
            // The highlight box takes offsetState's current value as its offset and sits outside
            // the row, so it covers a dot rather than adding one.
            n54 boxModifier = bc8.B(defaultModifier, DotsIndicator_NsDo4u0$lambda$0$0(offsetState), 0.0F, 2);
            s14 boxPolicy = hg0.c(hx1.s, false);
            int boxCompositeKeyHash = Long.hashCode($composer.U);
            ut4 boxLocalMap = $composer.m();
            n54 materializedBox = wn2.y($composer, boxModifier);
            uy0.d.getClass();
            $composer.g0();
            if ($composer.T) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            ee3.w($composer, setMeasurePolicy, boxPolicy);
            ee3.w($composer, setLocalMap, boxLocalMap);
            i97.p(boxCompositeKeyHash, $composer, setCompositeKeyHash, $composer);
            ee3.w($composer, setModifier, materializedBox);
            // The highlight takes sizeState's current value and dotSize for its size, and lm5.b
            // receives dotSize / 2, which is 3.5 for dotSize 7.
            hg0.a(wz2.g(mb1.s(r56.p(defaultModifier, DotsIndicator_NsDo4u0$lambda$0$2(sizeState), dotSize),
                    lm5.b(dotSize / 2.0F + 0.0F)), indicatorColor, ft0.e), $composer, 0);
            $composer.q(true);
        } else {
            $composer.W();
        }
        return d67.a;
    }

    /**
     * Reads the float field c of the offset animation's current vr1 value.
     */
    private static final float DotsIndicator_NsDo4u0$lambda$0$0(cf6 offsetState) {
        return ((vr1) offsetState.getValue()).c;
    }

    /**
     * Keyframe spec of 300 units with three frames: dotSize at 0, pulseSize at 150 and dotSize
     * again at 300, so the value reaches pulseSize halfway and ends where it began.
     */
    private static final d67 DotsIndicator_NsDo4u0$lambda$0$1$0(float dotSize, float pulseSize, k73 keyframes) {
        keyframes.getClass();
        keyframes.a = 300;
        keyframes.a(new vr1(dotSize), 0);
        keyframes.a(new vr1(pulseSize), 150);
        keyframes.a(new vr1(dotSize), 300);
        return d67.a;
    }

    /**
     * Reads the float field c of the size animation's current value.
     */
    private static final float DotsIndicator_NsDo4u0$lambda$0$2(cf6 sizeState) {
        return ((vr1) sizeState.getValue()).c;
    }

    /**
     * Restart entry for DotsIndicator_NsDo4u0, with the captured arguments and bit 0 of changed
     * set before lq3.H.
     */
    private static final d67 DotsIndicator_NsDo4u0$lambda$1(n54 modifier, int totalDots, int selectedIndex,
            long selectedColor, long unSelectedColor, float dotSize, float spacing, float animationFraction,
            int changed, int defaultFlags, mz0 composer, int force) {
        DotsIndicator_NsDo4u0(modifier, totalDots, selectedIndex, selectedColor, unSelectedColor, dotSize, spacing,
                animationFraction, composer, lq3.H(changed | 1), defaultFlags);
        return d67.a;
    }

    /**
     * Draws one dot from modifier, dotSize and dotColor. The fields sit at masks 6, 0x30 and
     * 0x180, and the body is skipped when dirty & 0x93 equals 146, meaning each field holds its
     * lower bit and bit 0 is clear. Unlike the other two composables there is no B() check, so the
     * default modifier is applied whenever bit 0 of defaultFlags is set.
     */
    public static final void IndicatorDot_9IZ8Weo(n54 modifier, float dotSize, long dotColor,
                                                   mz0 composer, int changed, int defaultFlags) {
        ai2 $composer = (ai2) composer;
        $composer.e0(401419471);
        int modifierDefault = defaultFlags & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ($composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.d(dotSize) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= $composer.f(dotColor) ? 256 : 128;
        }
        if ($composer.T(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier = k54.c;
            }
            hg0.a(wz2.g(mb1.s(r56.o(modifier, dotSize), lm5.a), dotColor, ft0.e), $composer, 0);
        } else {
            $composer.W();
        }
        // On the skipped path modifier is still the caller's argument, and the restart lambda
        // captures that.
        n54 currentModifier = modifier;
        zd5 scopeUpdate = $composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new IndicatorDotRestartLambda(currentModifier, dotSize, dotColor, changed, defaultFlags);
        }
    }

    /**
     * Restart entry for IndicatorDot_9IZ8Weo with bit 0 of changed set.
     */
    private static final d67 IndicatorDot_9IZ8Weo$lambda$0(n54 modifier, float dotSize, long dotColor, int changed,
            int defaultFlags, mz0 composer, int force) {
        IndicatorDot_9IZ8Weo(modifier, dotSize, dotColor, composer, lq3.H(changed | 1), defaultFlags);
        return d67.a;
    }

    /**
     * The public methods a to h pass their arguments unchanged to the private lambda bodies.
     */
    public static d67 a(ih2 pageContent, oq4 pagerScope, int page, mz0 composer, int changed) {
        return AutoSlidingCarousel$lambda$1$0(pageContent, pagerScope, page, composer, changed);
    }

    public static d67 b(d pagerState, int totalDots, mz0 composer, int changed) {
        return AutoSlidingCarousel$lambda$1$1(pagerState, totalDots, composer, changed);
    }

    /**
     * The argument order differs from the target's: dotColor comes first and modifier third.
     */
    public static d67 c(long dotColor, float dotSize, n54 modifier, int changed, int defaultFlags, mz0 composer,
            int force) {
        return IndicatorDot_9IZ8Weo$lambda$0(modifier, dotSize, dotColor, changed, defaultFlags, composer, force);
    }

    public static d67 d(n54 modifier, int totalDots, int selectedIndex, long selectedColor, long unSelectedColor,
            float dotSize, float spacing, float animationFraction, int changed, int defaultFlags, mz0 composer,
            int force) {
        return DotsIndicator_NsDo4u0$lambda$1(modifier, totalDots, selectedIndex, selectedColor, unSelectedColor,
                dotSize, spacing, animationFraction, changed, defaultFlags, composer, force);
    }

    public static d67 e(n54 modifier, long itemCount, int itemWidth, int itemHeight, d pagerState, ih2 pageContent,
            int changed, int defaultFlags, mz0 composer, int force) {
        return AutoSlidingCarousel$lambda$2(modifier, itemCount, itemWidth, itemHeight, pagerState, pageContent,
                changed, defaultFlags, composer, force);
    }

    public static d67 f(float dotSize, float spacing, int totalDots, int selectedIndex, float animationFraction,
            long dotColor, long indicatorColor, mg0 boxScope, mz0 composer, int changed) {
        return DotsIndicator_NsDo4u0$lambda$0(dotSize, spacing, totalDots, selectedIndex, animationFraction, dotColor,
                indicatorColor, boxScope, composer, changed);
    }

    public static d67 g(float dotSize, float pulseSize, k73 keyframes) {
        return DotsIndicator_NsDo4u0$lambda$0$1$0(dotSize, pulseSize, keyframes);
    }

    /**
     * Returns itemHeight unchanged through AutoSlidingCarousel$lambda$0$0.
     */
    public static int h(int itemHeight) {
        return AutoSlidingCarousel$lambda$0$0(itemHeight);
    }
}
