package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bumptech.glide.integration.compose.GlideImageKt;

import java.util.List;

import unnamed.CarouselItemUpdate;
import unnamed.CarouselItemsContent;
import unnamed.CarouselUpdate;
import unnamed.ClickableModifier;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeSetters;
import unnamed.Arrangements;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.DrawHelper;
import unnamed.ItemClickHandler;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LayoutDirections;
import unnamed.MappedFileOpener;
import unnamed.MultiScreenInvoker;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.SurfaceParams;
import unnamed.TaggedValue;
import unnamed.TextAligns;
import unnamed.TextComposable;
import unnamed.Validator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.lm5;
import unnamed.q12;
import unnamed.wz2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable carousel functions plus the static helpers their callbacks call; each helper returns
 * the shared Unit.INSTANCE value.
 */
public final class HorizontalMultiBrowserCarouselKt {

    /**
     * Forwards the clicked item to the callback; nothing runs after the call, so anything the
     * callback throws propagates out.
     */
    private static final Unit handleItemClick(Function1 onClick, CarouselItem item) {
        onClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Draws one fixed-size card with the image above the title, clickable over its whole area.
     * Flags in changed use mask 6 for carouselItem and mask 48 for onItemClicked.
     */
    public static final void CarouselItemCard(CarouselItem carouselItem, Function1 onItemClicked, Composer composer, int changed) {
        carouselItem.getClass();
        onItemClicked.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(566385902);
        int dirty = changed;
        // A zero under mask 6 means the caller gave no state for carouselItem, so it is checked
        // here and recorded as 4 when the check returns true, else 2.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(carouselItem) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onItemClicked) ? 32 : 16;
        }
        // 19 = 16 + 2 + 1, so dirty & 19 equals 18 only when the item was recorded as 2, the
        // callback as 16 and bit value 1 is clear; then the else branch runs.
        if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
            Modifier composeModifier = Modifier.Companion;
            Modifier composeModifierH = SizeModifiers.h(SizeModifiers.s(composeModifier, 150.0f), 200.0f);
            boolean z2 = (dirty & 112) == 32;
            boolean z3 = (dirty & 14) == 4 | z2;
            // The handler is rebuilt only when an argument was recorded as 4 or 32 or nothing is
            // cached yet; otherwise the cached instance is reused, so the clickable modifier keeps
            // getting the same object.
            Object cachedValue = composerImpl.rememberedValue();
            if (z3 || cachedValue == Composer.Companion.getEmpty()) {
                cachedValue = new ItemClickHandler(onItemClicked, carouselItem, (byte) 7);
                composerImpl.updateRememberedValue(cachedValue);
            }
            // Background colors are packed color values
            Modifier composeModifierG = wz2.g(ClickableModifier.d(composeModifierH, false, null, null, (Function0) cachedValue, 15), -14411522243559424L, lm5.b(8.0f));
            // Padding comes after the click and background modifiers, so content sits inset inside
            // the colored area while the padded edge still takes taps.
            Modifier composeModifierD = PaddingModifiers.D(composeModifierG, 8.0f);
            MeasurePolicy backgroundStyleC = BoxComposable.c(TaggedValue.s, false);
            int iHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentComposition = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifier2 = ComposeNodeHelper.y(composerImpl, composeModifierD);
            ComposeUiNode.Companion.getClass();
            // Each node is opened, then given its layout value, composition, hash and modifier in
            // this order; two nodes are opened here and closed by the two q(true) calls below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), backgroundStyleC);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentComposition);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), composeModifier2);
            Modifier composeModifierD2 = SizeModifiers.d(composeModifier, 1.0f);
            MeasurePolicy boxMeasureResultA = BoxLayout.a(Arrangements.f, TaggedValue.E, composerImpl, 6);
            int iHashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentComposition2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier composeModifier3 = ComposeNodeHelper.y(composerImpl, composeModifierD2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasureResultA);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentComposition2);
            Validator.p(iHashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), composeModifier3);
            // The image gets fill fraction 1.0 and a fixed 120; the title text below shares the
            // same 1.0 fill, so both span the card's inner width.
            GlideImageKt.GlideImage(carouselItem.getImageUrl(), carouselItem.getTitle(), wz2.g(SizeModifiers.h(SizeModifiers.f(composeModifier, 1.0f), 120.0f), -33626879508348928L, lm5.b(8.0f)), null, LayoutDirections.a, 0.0f, null, null, null, null, null, composerImpl, 24576, 0, 2024);
            TextComposable.b(carouselItem.getTitle(), SizeModifiers.f(composeModifier, 1.0f), -72057594037927936L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, null, 0L, null, TextAligns.byValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 261096);
            // Closes the inner node, then the outer one; each call pairs with one node opened
            // above, so removing either leaves them unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope object is returned, it keeps the same arguments and the original changed
        // value so the card can be drawn again with them.
        ScopeUpdateScope scopeUpdateScopeU = composerImpl.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.updateScope(new CarouselItemUpdate(carouselItem, onItemClicked, changed, (byte) 12));
        }
    }

    /**
     * Re-enters CarouselItemCard with bit value 1 set in the flags; i2 is not used.
     */
    private static final Unit invokeCarouselItemCard(CarouselItem carouselItem, Function1 function1, int i, Composer composer, int i2) {
        CarouselItemCard(carouselItem, function1, composer, MappedFileOpener.H(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the card at index i. Mask 48 holds the index state; 145 = 128 + 16 + 1, so the else
     * branch runs only when the index was recorded as 16, bit 128 is set and bit value 1 is clear.
     */
    private static final Unit drawItemCard(List<CarouselItem> list, Function1 function1, ColumnScope columnScopeHelper, int i, Composer composer, int i2) {
        columnScopeHelper.getClass();
        if ((i2 & 48) == 0) {
            i2 |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        boolean z = (i2 & 145) != 144;
        int i3 = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (z || !composerImpl.getSkipping()) {
            // list.get throws for an index outside 0 to size - 1.
            CarouselItem carouselItem = list.get(i);
            CarouselItemCard(carouselItem, function1, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers list.size() entries; an empty list registers none.
     */
    public static final Unit buildItems(List<CarouselItem> list, Function1 function1, LazyListScope lazyScope) {
        lazyScope.getClass();
        int size = list.size();
        CarouselItemsContent itemContent = new CarouselItemsContent(list, function1, (byte) 1);
        LazyListScope.b(lazyScope, size, null, new ComposableLambdaImpl(-615115515, true, itemContent), 6);
        return Unit.INSTANCE;
    }

    /**
     * Full-width carousel with 8.0f padding. With bit value 8 set in changed, the list goes
     * through the second check instead of the first.
     */
    public static final void HorizontalMultiBrowseCarousel(List<CarouselItem> list, Function1 function1, Composer composer, int changed) {
        list.getClass();
        function1.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1075195075);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
            Modifier composeModifierD = PaddingModifiers.D(SizeModifiers.f(Modifier.Companion, 1.0f), 8.0f);
            SurfaceParams surfaceParams = new SurfaceParams(16.0f, true, new q12((byte) 5));
            // The list counts as changed when recorded as 4, or when bit 8 was set and the second
            // check returns true; either that or a changed callback rebuilds the content builder.
            boolean z = (dirty & 14) == 4 || ((dirty & 8) != 0 && composerImpl.changedInstance(list));
            boolean z2 = (dirty & 112) == 32;
            boolean z3 = z2 | z;
            Object cachedValue = composerImpl.rememberedValue();
            if (z3 || cachedValue == Composer.Companion.getEmpty()) {
                cachedValue = new MultiScreenInvoker(list, function1, (byte) 0);
                composerImpl.updateRememberedValue(cachedValue);
            }
            DrawHelper.f(composeModifierD, null, null, surfaceParams, null, null, false, null, null, (Function1) cachedValue, composerImpl, 24582, 0, 1006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = composerImpl.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.updateScope(new CarouselUpdate((byte) 1, changed, function1, list));
        }
    }

    /**
     * Re-enters HorizontalMultiBrowseCarousel with bit value 1 set; i2 is not used.
     */
    private static final Unit handleCarousel(List list, Function1 function1, int i, Composer composer, int i2) {
        HorizontalMultiBrowseCarousel(list, function1, composer, MappedFileOpener.H(i | 1));
        return Unit.INSTANCE;
    }
}
