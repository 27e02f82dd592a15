/*
 * Renders a list of CarouselItem objects as cards that each show an image above a title, and
 * reports taps through a caller-supplied callback. HorizontalMultiBrowseCarousel caches a
 * MultiScreenInvoker over the list and callback and hands it to DrawHelper.f. buildItems registers
 * one LazyScope entry per list element, and drawItemCard fetches the element at an index and calls
 * CarouselItemCard, which emits two nested nodes holding the image and the title. Both public
 * functions record in a bit mask which arguments need checking, rebuild their cached lambdas only
 * when those bits say so, and finish by leaving an update object holding the original arguments.
 * invokeCarouselItemCard and handleCarousel call the public functions again with bit 0 set.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.runtime.internal.a;
import androidx.compose.ui.node.b;

import com.bumptech.glide.integration.compose.d;

import java.util.List;

import unnamed.CarouselItemUpdate;
import unnamed.CarouselItemsContent;
import unnamed.CarouselUpdate;
import unnamed.ClickableModifier;
import unnamed.ColumnScopeHelper;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.ComposerEmpty;
import unnamed.BackgroundStyle;
import unnamed.Arrangements;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxMeasureResult;
import unnamed.DrawHelper;
import unnamed.ItemClickHandler;
import unnamed.LazyScope;
import unnamed.LayoutDirections;
import unnamed.MappedFileOpener;
import unnamed.MultiScreenInvoker;
import unnamed.NoOpModifier;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.SurfaceParams;
import unnamed.TaggedValue;
import unnamed.TextColorProvider;
import unnamed.TextComposable;
import unnamed.Validator;
import unnamed.ai2;
import unnamed.bh2;
import unnamed.ch2;
import unnamed.d67;
import unnamed.em5;
import unnamed.lm5;
import unnamed.mz0;
import unnamed.q12;
import unnamed.wz2;
import unnamed.zd5;

public final class HorizontalMultiBrowserCarouselKt {

    /**
     * Forwards the tapped item to onClick and returns the shared d67.a value, so it fits a
     * function type that expects a result.
     */
    private static final d67 handleItemClick(ch2 onClick, CarouselItem item) {
        onClick.invoke(item);
        return d67.a;
    }

    public static final void CarouselItemCard(CarouselItem carouselItem, ch2 onItemClicked, mz0 composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so both arguments
        // must be non-null.
        carouselItem.getClass();
        onItemClicked.getClass();
        ai2 composerImpl = (ai2) composer;
        composerImpl.e0(566385902);
        int dirty = changed;
        // Mask 6 covers carouselItem and mask 48 covers onItemClicked. Only when the caller left a
        // pair at zero is the composer asked, which adds 4 or 2 (and 32 or 16) to dirty.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.g(carouselItem) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(onItemClicked) ? 32 : 16;
        }
        // With 19 = 16 + 2 + 1, the second argument to T is false only when both arguments carry
        // the 2 and 16 markers and bit 0 is clear. For example, dirty = 18 gives 18 & 19 = 18; any
        // other mix passes true.
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            ComposeModifier composeModifier = NoOpModifier.c;
            ComposeModifier composeModifierH = SizeModifiers.h(SizeModifiers.s(composeModifier, 150.0f), 200.0f);
            // The click handler is rebuilt and stored with m0 when onItemClicked carries the 32
            // marker or carouselItem the 4 marker, or when Q() returns the ComposerEmpty.a marker;
            // otherwise the value from Q() is reused.
            boolean z2 = (dirty & 112) == 32;
            boolean z3 = (dirty & 14) == 4 | z2;
            Object cachedValue = composerImpl.Q();
            if (z3 || cachedValue == ComposerEmpty.a) {
                cachedValue = new ItemClickHandler(onItemClicked, carouselItem, (byte) 7);
                composerImpl.m0(cachedValue);
            }
            // Background colors are packed color values
            ComposeModifier composeModifierG = wz2.g(ClickableModifier.d(composeModifierH, false, null, null, (bh2) cachedValue, 15), -14411522243559424L, lm5.b(8.0f));
            ComposeModifier composeModifierD = PaddingModifiers.D(composeModifierG, 8.0f);
            BackgroundStyle backgroundStyleC = BoxComposable.c(TaggedValue.s, false);
            // The outer node first captures its hash, the current composition and its modifier,
            // then calls g0. Depending on composerImpl.T it calls either l(b.g0) or p0, and then
            // writes em5.z, em5.y, em5.A and em5.x in that order.
            int iHashCode = Long.hashCode(composerImpl.U);
            ComposeRef currentComposition = composerImpl.m();
            ComposeModifier composeModifier2 = ComposeNodeHelper.y(composerImpl, composeModifierD);
            ComposeNodeFactory.d.getClass();
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, em5.z, backgroundStyleC);
            ComposeSetters.w(composerImpl, em5.y, currentComposition);
            ComposeSetters.w(composerImpl, em5.A, Integer.valueOf(iHashCode));
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, em5.x, composeModifier2);
            // The inner node repeats the same sequence with a BoxLayout.a result and a 1.0f size
            // modifier, with Validator.p standing where the em5.A setter was.
            ComposeModifier composeModifierD2 = SizeModifiers.d(composeModifier, 1.0f);
            BoxMeasureResult boxMeasureResultA = BoxLayout.a(Arrangements.f, TaggedValue.E, composerImpl, 6);
            int iHashCode2 = Long.hashCode(composerImpl.U);
            ComposeRef currentComposition2 = composerImpl.m();
            ComposeModifier composeModifier3 = ComposeNodeHelper.y(composerImpl, composeModifierD2);
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(b.g0);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, em5.z, boxMeasureResultA);
            ComposeSetters.w(composerImpl, em5.y, currentComposition2);
            Validator.p(iHashCode2, composerImpl, em5.A, composerImpl);
            ComposeSetters.w(composerImpl, em5.x, composeModifier3);
            // Passes the image URL and the title to d.a, sized with 1.0f and 120.0f and given a
            // packed background with the same 8.0f lm5.b value as the card.
            d.a(carouselItem.getImageUrl(), carouselItem.getTitle(), wz2.g(SizeModifiers.h(SizeModifiers.f(composeModifier, 1.0f), 120.0f), -33626879508348928L, lm5.b(8.0f)), null, LayoutDirections.a, 0.0f, null, null, null, null, null, composerImpl, 24576, 0, 2024);
            // The title text spans 1.0f through SizeModifiers.f and takes its size from
            // getTdp(14).
            TextComposable.b(carouselItem.getTitle(), SizeModifiers.f(composeModifier, 1.0f), -72057594037927936L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, null, 0L, null, new TextColorProvider(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 261096);
            // There is one q(true) for each of the two g0 calls above.
            composerImpl.q(true);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        // A CarouselItemUpdate is attached only when u() returns a scope. It keeps the caller's
        // changed value rather than dirty, along with both arguments.
        zd5 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.d = new CarouselItemUpdate(carouselItem, onItemClicked, changed, (byte) 12);
        }
    }

    private static final d67 invokeCarouselItemCard(CarouselItem carouselItem, ch2 function1, int i, mz0 composer, int i2) {
        // Sets bit 0 with i | 1 before passing the value through MappedFileOpener.H, then draws
        // the card again with the same item and callback.
        CarouselItemCard(carouselItem, function1, composer, MappedFileOpener.H(i | 1));
        return d67.a;
    }

    private static final d67 drawItemCard(List<CarouselItem> list, ch2 function1, ColumnScopeHelper columnScopeHelper, int i, mz0 composer, int i2) {
        columnScopeHelper.getClass();
        // Here mask 48 covers the index i, and 32 or 16 is added from composerImpl.e(i) when the
        // caller left it unset.
        if ((i2 & 48) == 0) {
            i2 |= ((ai2) composer).e(i) ? 32 : 16;
        }
        // With 145 = 128 + 16 + 1, the flag is false only when bits 128 and 16 are set and bit 0
        // is clear, as in i2 = 144.
        boolean z = (i2 & 145) != 144;
        int i3 = i2 & 1;
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(i3, z)) {
            // list.get(i) throws IndexOutOfBoundsException for i outside 0 to size - 1. The card
            // is given changed = 0, so it checks both of its arguments itself.
            CarouselItem carouselItem = list.get(i);
            CarouselItemCard(carouselItem, function1, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return d67.a;
    }

    private static final d67 buildItems(List<CarouselItem> list, ch2 function1, LazyScope lazyScope) {
        lazyScope.getClass();
        // The entry count is list.size(), so an empty list registers zero entries.
        int size = list.size();
        CarouselItemsContent itemContent = new CarouselItemsContent(list, function1, (byte) 1);
        LazyScope.b(lazyScope, size, null, new a(-615115515, true, itemContent), 6);
        return d67.a;
    }

    public static final void HorizontalMultiBrowseCarousel(List<CarouselItem> list, ch2 function1, mz0 composer, int changed) {
        list.getClass();
        function1.getClass();
        ai2 composerImpl = (ai2) composer;
        composerImpl.e0(1075195075);
        int dirty = changed;
        if ((changed & 6) == 0) {
            // When bit 8 is set, the list goes through i instead of g. The same bit makes the
            // cache test below call i(list) again when the 4 marker is absent.
            dirty |= ((changed & 8) == 0 ? composerImpl.g(list) : composerImpl.i(list)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(function1) ? 32 : 16;
        }
        if (composerImpl.T(dirty & 1, (dirty & 19) != 18)) {
            // The modifier chain is SizeModifiers.f at 1.0f followed by 8.0f of padding, and
            // SurfaceParams takes 16.0f, true and a q12 built from 5.
            ComposeModifier composeModifierD = PaddingModifiers.D(SizeModifiers.f(NoOpModifier.c, 1.0f), 8.0f);
            SurfaceParams surfaceParams = new SurfaceParams(16.0f, true, new q12((byte) 5));
            // The MultiScreenInvoker is rebuilt when the list changed by either test or the
            // callback carries the 32 marker, or when the stored value is the ComposerEmpty.a
            // marker.
            boolean z = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.i(list));
            boolean z2 = (dirty & 112) == 32;
            boolean z3 = z2 | z;
            Object cachedValue = composerImpl.Q();
            if (z3 || cachedValue == ComposerEmpty.a) {
                cachedValue = new MultiScreenInvoker(list, function1, (byte) 0);
                composerImpl.m0(cachedValue);
            }
            // The cached MultiScreenInvoker goes in as the last lambda argument of DrawHelper.f.
            DrawHelper.f(composeModifierD, null, null, surfaceParams, null, null, false, null, null, (ch2) cachedValue, composerImpl, 24582, 0, 1006);
        } else {
            composerImpl.W();
        }
        zd5 scopeUpdateScopeU = composerImpl.u();
        if (scopeUpdateScopeU != null) {
            // As with the card, the CarouselUpdate stores changed rather than dirty, so a later
            // call starts from the caller's original bits.
            scopeUpdateScopeU.d = new CarouselUpdate((byte) 1, changed, function1, list);
        }
    }

    private static final d67 handleCarousel(List list, ch2 function1, int i, mz0 composer, int i2) {
        // Sets bit 0 with i | 1, then re-enters HorizontalMultiBrowseCarousel with the same list
        // and callback.
        HorizontalMultiBrowseCarousel(list, function1, composer, MappedFileOpener.H(i | 1));
        return d67.a;
    }
}
