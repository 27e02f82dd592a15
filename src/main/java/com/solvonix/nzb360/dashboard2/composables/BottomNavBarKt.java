/*
 * Draws the dashboard's bottom navigation bar with Jetpack Compose. BottomNavBar picks a modifier
 * for edit mode. When the Dashboard service is locked it may show an unlock banner, and it slides
 * the bar out while a tab is being dragged. The tab items body emits one AddItem per tab, plus an
 * optional "Add" entry, and each AddItem fills a navigation bar item through the icon and title
 * bodies. Each composable here follows the same protocol: a restart group, per-parameter change
 * bits folded into a flags int, a skip when nothing changed, and an update scope that re-invokes
 * the function through a wrapper that sets the force bit. Remembered values are read from
 * consecutive slots, so the order of remember and changed calls in a function must stay the same
 * from one composition to the next.
 */
package com.solvonix.nzb360.dashboard2.composables;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.node.LayoutNode;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.data.DashboardTab;
import com.solvonix.nzb360.dashboard2.data.SerializableImageVector;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.RoundedCornerShape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.CardEventFactory;
import unnamed.PathRelativeHorizontalNode;
import unnamed.VerticalSlides;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.TransitionLambda;
import unnamed.PaddingModifiers;
import unnamed.CoroutineBuilders;
import unnamed.CollectionUtils;
import unnamed.EmptyPathData;
import unnamed.DividerComposable;
import unnamed.BoxComposable;
import unnamed.CompatUtils;
import unnamed.BatteryIconCache;
import unnamed.UiHelpers;
import unnamed.ContentColors;
import unnamed.LabelPositioner;
import unnamed.ContentUpdater;
import unnamed.BannerContent;
import unnamed.TextStyleData;
import unnamed.CornerRadius;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.CallbackAdapter;
import unnamed.AnimatedContentHelper;
import unnamed.PathCloseNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.Intrinsics;
import unnamed.CombinedClicks;
import unnamed.PathMoveNode;
import unnamed.AnimationTransitions;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.CardLambdaM;
import unnamed.SpacerComposable;
import unnamed.CardLambdaN;
import unnamed.SolidColorPainter;
import unnamed.IconComponents;
import unnamed.AddItemHeaderLambda;
import unnamed.IntrinsicsKt;
import unnamed.AddItemBodyLambda;
import unnamed.NavigationRailLambda;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import unnamed.PathRelativeLineNode;
import unnamed.NoOpAction;
import unnamed.NavigationRailComposable;
import unnamed.ImageVectorBuilder;
import unnamed.ComposableLambdaFactory;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * Holds only static functions. The public methods at the end are thin forwarders that expose the
 * private bodies and helpers under other names, sometimes with their parameters reordered.
 */
public final class BottomNavBarKt {

    /**
     * Entry composable for the bar; the last int carries the caller's change bits, three bits per
     * parameter in declaration order, starting at the lowest bits.
     */
    public static final void BottomNavBar(final List<DashboardTab> tabs, final int selectedIndex, final boolean isInEditMode, final boolean isDraggingTabItem, final Function1 onTabSelected, final Function0 onAddTabPress, final Function0 onTryUnlock, Composer composer, final int i) {
        // The getClass calls throw NullPointerException straight away if tabs or any of the three
        // callbacks is null, before any composition work is started.
        tabs.getClass();
        onTabSelected.getClass();
        onAddTabPress.getClass();
        onTryUnlock.getClass();
        Composer ai = (Composer) composer;
        // The key must match the one used for this group across compositions; endRestartGroup
        // below closes it on both the skip and the render paths.
        ai.startRestartGroup(1941794065);
        int changedFlags;
        // A parameter slot that is still zero means the caller gave no information, so the
        // composer is asked. A changed value sets the upper bit (4 for tabs), an equal value sets
        // the lower bit (2).
        if ((i & 6) == 0) {
            // Bit 8 of the incoming flags switches the list comparison from equality (changed) to
            // identity (changedInstance).
            changedFlags = (((i & 8) == 0 ? ai.changed(tabs) : ai.changedInstance(tabs)) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        // Same scheme for the later slots, each three bits higher: 16/32 for selectedIndex,
        // 128/256 for isInEditMode, and so on up to 524288/1048576 for onTryUnlock.
        if ((i & 48) == 0) {
            changedFlags |= ai.changed(selectedIndex) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changedFlags |= ai.changed(isInEditMode) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= ai.changed(isDraggingTabItem) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changedFlags |= ai.changedInstance(onTabSelected) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            changedFlags |= ai.changedInstance(onAddTabPress) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            changedFlags |= ai.changedInstance(onTryUnlock) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 (force) and the "same" bit of each of the seven slots, and 599186
        // is the sum of those "same" bits. Example: if selectedIndex changed, the flags hold 32
        // instead of 16, the masked value lacks 16, and the body recomposes. A set bit 0 also
        // defeats the skip.
        if (!((599187 & changedFlags) != 599186 || !ai.getSkipping())) {
            ai.skipToGroupEnd();
        } else {
            // Base modifier chain that both the banner and the bar start from.
            Modifier bottomNavBar = Modifier.Companion;

            Modifier plus;
            // In edit mode the bar is padded by 6, given an outline of width 2 in the fixed colour
            // at 0.3 alpha with corner radius 20, and then padded by 10 inside. Outside edit mode
            // the plain modifier is used.
            if (isInEditMode) {
                plus = PaddingModifiers.paddingStartEnd(BatteryIconCache.border(PaddingModifiers.paddingStartEnd(bottomNavBar, 6.0f, 0.0f, 2), 2.0f, ColorModifiers.withAlpha(0.3f, -4294967296L), CornerRadius.fromDp(20.0f)), 10.0f, 0.0f, 2);
            } else {
                if (isInEditMode) {
                    IntrinsicsKt.unreachable();
                    return;
                }
                plus = bottomNavBar;
            }

            // The banner area is only emitted while the Dashboard service is locked. Each branch
            // opens a replace group with its own key, so switching the lock state swaps the
            // banner's slots without disturbing the remembered values that follow.
            if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Dashboard)) {
                ai.startReplaceGroup(-926804888);
                // Offset of 16 and -68 from where the box would otherwise sit. A negative second
                // value moves it up, clear of the bar.
                Modifier modifier2 = ColorResources.offset(bottomNavBar, 16.0f, -68.0f);
                MeasurePolicy boxMeasurePolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
                // Standard sequence for emitting a layout node: read the compound key hash and the
                // current locals, materialize the modifier, then create the node on first
                // insertion or reuse the existing one on recomposition.
                int intImplA = ai.getCompoundKeyHash();
                CompositionLocalMap localScope = ai.getCurrentCompositionLocalMap();
                Modifier modifier = ComposeNodeHelper.materialize(ai, modifier2);
                ComposeUiNode.Companion.getConstructor().getClass();
                ai.startReusableNode();
                if (ai.getInserting()) {
                    ai.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    ai.useNode();
                }
                // The setters apply the measure policy, locals and key hash first. endSetters
                // closes that block before the modifier is set, so this order has to be kept.
                ComposeSetters.set(ai, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                ComposeSetters.set(ai, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
                Integer intImpl2 = intImplA;
                ComposeSetters.set(ai, ComposeUiNode.Companion.getSetCompositeKeyHash(), intImpl2);
                ComposeSetters.endSetters(ai);
                ComposeSetters.set(ai, ComposeUiNode.Companion.getSetModifier(), modifier);
                // The unlock banner pops in above the bar while editing a locked dashboard
                DividerComposable.animatedVisibility(isInEditMode, null, AnimationTransitions.fadeIn(null, 0.0f, 3).plus(AnimationTransitions.scaleIn(ColorValue.springSpec(0.5f, 200.0f, null, 4), 0.7f, 4)), AnimationTransitions.fadeOut(null, 0.0f, 3), null, ComposableLambdaFactory.composableLambda(-1200092104, new BannerContent(onAddTabPress, (byte) 2), ai), ai, changedFlags >> 6 & 14 | 199680, 18);
                // endNode must pair with startReusableNode above, and endReplaceGroup with the
                // group opened for the locked branch.
                ai.endNode();
                ai.endReplaceGroup();
            } else {
                // Empty group for the unlocked case, so both branches leave a group of their own
                // in the slot table.
                ai.startReplaceGroup(-924336079);
                ai.endReplaceGroup();
            }
            // The bar is visible only while no tab item is being dragged; dragging slides it away.
            boolean showBar = !isDraggingTabItem;
            // The two transition lambdas are remembered in fixed order. The first rememberedValue
            // reads the slot for the enter lambda, the second reads the slot for the exit lambda,
            // and reordering them would swap the cached objects.
            Object remembered = ai.rememberedValue();
            Object composableLambdaHolder = Composer.Companion.getEmpty();

            if (remembered == composableLambdaHolder) {
                remembered = new TransitionLambda((byte) 13);
                ai.updateRememberedValue(remembered);
            }
            // The slide-in and slide-out transitions reuse the remembered lambdas, so no new
            // instances are created on each recomposition.
            androidx.compose.animation.EnterTransition plus2 = VerticalSlides.slideInVertically((Function1) remembered);
            Object tag2 = ai.rememberedValue();

            if (tag2 == composableLambdaHolder) {
                tag2 = new TransitionLambda((byte) 14);
                ai.updateRememberedValue(tag2);
            }
            androidx.compose.animation.ExitTransition exitTransition = VerticalSlides.slideOutVertically((Function1) tag2);
            Modifier navBarModifier = plus;
            // The visibility content receives the modifier, tabs, edit flag, selection callback,
            // selected index and onTryUnlock. onTryUnlock goes in the position that
            // bottomNavBarContent names onAddTabPress. The flag constant 200064 marks the fixed
            // arguments for the animated visibility call.
            DividerComposable.animatedVisibility(showBar, null, plus2, exitTransition, null, ComposableLambdaFactory.composableLambda(114469177, (Function3) (scope, content, flags) -> bottomNavBarContent(navBarModifier, tabs, isInEditMode, onTabSelected, onTryUnlock, selectedIndex, (AnimatedVisibilityScope) scope, (Composer) content, (Integer) flags), ai), ai, 200064, 18);
        }
        // endRestartGroup returns null when nothing in this group can invalidate it. Only then is
        // no restart lambda registered.
        ScopeUpdateScope updateScope = ai.endRestartGroup();

        if (updateScope != null) {
            // The update lambda keeps every argument plus the original flags, so a later
            // recomposition of this scope alone can re-run BottomNavBar with the same inputs.
            updateScope.updateScope(new ContentUpdater(tabs, selectedIndex, isInEditMode, isDraggingTabItem, onTabSelected, onAddTabPress, onTryUnlock, i));
        }
    }

    /**
     * Composes a single navigation bar item. i carries the change bits and i2 the defaults mask,
     * where bit 2 marks selected, bit 8 onClick and bit 16 onSecondaryClick as not supplied.
     */
    public static final void AddItem(final RowScope gn, final BottomNavItem item, final boolean selected, final boolean active, Function0 onClick, final Function0 onSecondaryClick, Composer composer, final int i, final int i2) {
        Function0 onSecondaryClick2;
        boolean navItemSelected;
        gn.getClass();
        item.getClass();
        Composer ai = (Composer) composer;
        ai.startRestartGroup(29798317);
        int changedFlags;
        // RowScope is compared by equality; item and the callbacks are compared by identity.
        if ((i & 6) == 0) {
            changedFlags = (ai.changed(gn) ? 4 : 2) | i;
        } else {
            changedFlags = i;
        }
        if ((i & 48) == 0) {
            changedFlags |= ai.changedInstance(item) ? 32 : 16;
        }
        // A defaulted parameter gets both bits of its slot (384 for selected). Its masked "same"
        // bit is then set, so a defaulted argument never forces recomposition on its own.
        int selectedDefault = i2 & 2;
        if (selectedDefault != 0) {
            changedFlags |= 384;
        } else if ((i & 384) == 0) {
            changedFlags |= ai.changed(selected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changedFlags |= ai.changed(active) ? 2048 : 1024;
        }
        int onClickDefault = i2 & 8;
        if (onClickDefault != 0) {
            changedFlags |= 24576;
        } else if ((i & 24576) == 0) {
            changedFlags |= ai.changedInstance(onClick) ? 16384 : 8192;
        }
        int onSecondaryClickDefault = i2 & 16;
        if (onSecondaryClickDefault != 0) {
            changedFlags |= 196608;
        } else if ((i & 196608) == 0) {
            changedFlags |= ai.changedInstance(onSecondaryClick) ? 131072 : 65536;
        }
        // Same skip rule as BottomNavBar for six slots: 74899 keeps bit 0 and every "same" bit,
        // and 74898 is those "same" bits without bit 0.
        if ((74899 & changedFlags) != 74898 || !ai.getSkipping()) {
            // An omitted selected flag resolves to false.
            if (selectedDefault != 0) {
                navItemSelected = false;
            } else {
                navItemSelected = selected;
            }
            Object composableLambdaHolder = Composer.Companion.getEmpty();

            // A defaulted onClick is replaced by a remembered no-op. Keeping one instance across
            // compositions makes later identity checks on it see an unchanged value.
            if (onClickDefault != 0) {
                Object rememberedClick = ai.rememberedValue();

                if (rememberedClick == composableLambdaHolder) {
                    rememberedClick = new NoOpAction((byte) 12);
                    ai.updateRememberedValue(rememberedClick);
                }
                onClick = (Function0) rememberedClick;
            }
            if (onSecondaryClickDefault != 0) {
                Object rememberedSecondary = ai.rememberedValue();

                if (rememberedSecondary == composableLambdaHolder) {
                    rememberedSecondary = new NoOpAction((byte) 13);
                    ai.updateRememberedValue(rememberedSecondary);
                }
                onSecondaryClick2 = (Function0) rememberedSecondary;
            } else {
                onSecondaryClick2 = onSecondaryClick;
            }
            // Starts from the material default item colours for this composer.
            TextStyleData itemColors = new TextStyleData(androidx.compose.material3.NavigationBarItemDefaults.INSTANCE.colors(ai, 6));
            NColor.Companion companion = NColor.Companion;
            long cardTextColor = companion.getCardTextColor_0d7_KjU();
            long cardTextColorBright = companion.getCardTextColorBright_0d7_KjU();
            long cardTextColor1 = companion.getCardTextColor_0d7_KjU();
            // The copy replaces the first five colours with the fixed colour, the bright card text
            // colour, the item's accent at half alpha, and the card text colour twice. The two
            // disabled colours are kept from the defaults.
            TextStyleData compactLabel = itemColors.copy(-4294967296L, cardTextColorBright, ColorModifiers.withAlpha(0.5f, item.getAccentColor_0d7_KjU()), cardTextColor, cardTextColor1, itemColors.disabledIconColor, itemColors.disabledTextColor);
            // 57344 covers all three bits of the onClick slot, and the result equals 16384 only
            // when changedInstance reported a new onClick. A defaulted onClick carries 24576 and
            // therefore never rebuilds the adapter.
            boolean invalidated = (57344 & changedFlags) == 16384;
            Object rememberedItemClick = ai.rememberedValue();

            if (invalidated || rememberedItemClick == composableLambdaHolder) {
                rememberedItemClick = new CallbackAdapter(onClick, (byte) 14);
                ai.updateRememberedValue(rememberedItemClick);
            }
            // The forwarded flags copy the RowScope bits unchanged and shift the selected bits
            // down by three into the second slot. For example, 256 becomes 32, meaning "changed".
            // The fixed constant covers the remaining arguments.
            LabelPositioner.navigationBarItem(gn, navItemSelected, (Function0) rememberedItemClick, ComposableLambdaFactory.composableLambda(-1773551150, new AddItemHeaderLambda(onSecondaryClick2, onClick, item, active, navItemSelected), ai), null, false, ComposableLambdaFactory.composableLambda(468725231, new AddItemBodyLambda(item, gn, navItemSelected, active, (byte) 0), ai), true, compactLabel, ai, changedFlags & 14 | 14158848 | changedFlags >> 3 & 112, 280);
        } else {
            // When skipping, the incoming values are kept so the update scope below still sees the
            // caller's arguments.
            ai.skipToGroupEnd();
            navItemSelected = selected;
            onSecondaryClick2 = onSecondaryClick;
        }
        ScopeUpdateScope updateScope = ai.endRestartGroup();

        if (updateScope != null) {
            // The restart lambda stores the resolved selected flag and callbacks together with
            // both masks, so a restart applies the same defaults.
            updateScope.updateScope(new ContentUpdater(gn, item, navItemSelected, active, onClick, onSecondaryClick2, i, i2, (byte) 2));
        }
    }

    /**
     * Boxes the int index into the one-argument callback and returns Unit, so it can serve as a
     * Kotlin function value.
     */
    private static final Unit invokeTabSelectedImpl(Function1 ch, int i) {
        ch.invoke(i);
        return Unit.INSTANCE;
    }

    private static final Unit invokeUnlockCallbackImpl(Function0 bh) {
        bh.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeSelectAddTabImpl(Function1 action) {
        // Reports the fixed index 4 whatever the current number of tabs.
        action.invoke(4);
        return Unit.INSTANCE;
    }

    private static final Unit invokeAddTabCallbackImpl(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit without side effects. It has the no-argument shape a no-op callback needs.
     */
    private static final Unit addItemNoOpA() {
        return Unit.INSTANCE;
    }

    private static final Unit addItemNoOpB() {
        return Unit.INSTANCE;
    }

    private static final Unit invokeAddItemActionImpl(Function0 bh) {
        bh.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeAddItemSecondaryImpl(Function0 bh) {
        bh.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeAddItemSecondaryAltImpl(Function0 bh) {
        bh.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Icon slot of an item: a clickable box holding the item's icon and, when the item is both
     * selected and active, a small circular marker beside it.
     */
    private static final Unit renderAddItemIconBody(final Function0 onClick, final Function0 onSecondaryClick, final BottomNavItem item, final boolean selected, final boolean active, Composer composer, final int i) {
        boolean z = true;
        // For a lambda without parameters only bit 0 and the "same" bit matter: a value of exactly
        // 2 means the slot may be skipped.
        if ((i & 3) == 2) {
            z = false;
        }
        Composer ai = (Composer) composer;
        if (z || !ai.getSkipping()) {
            // Each adapter is rebuilt only when its callback instance changes. Both changed calls
            // run on every pass, which keeps the slot order stable.
            boolean clickChanged = ai.changed(onClick);
            Object rememberedClick = ai.rememberedValue();
            Object composableLambdaHolder = Composer.Companion.getEmpty();

            if (clickChanged || rememberedClick == composableLambdaHolder) {
                rememberedClick = new CallbackAdapter(onClick, (byte) 10);
                ai.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            boolean secondaryChanged = ai.changed(onSecondaryClick);
            Object rememberedSecondary = ai.rememberedValue();

            if (secondaryChanged || rememberedSecondary == composableLambdaHolder) {
                rememberedSecondary = new CallbackAdapter(onSecondaryClick, (byte) 11);
                ai.updateRememberedValue(rememberedSecondary);
            }
            Function0 secondaryAction = (Function0) rememberedSecondary;
            Modifier.Companion modifierCompanion = Modifier.Companion;

            // The box reacts to both a primary and a secondary click action. The 239 mask leaves
            // the remaining clickable options at their defaults.
            Modifier p2 = CombinedClicks.combinedClickable(modifierCompanion, false, null, clickAction, secondaryAction, 239);
            // Top-start box with unbounded children, emitted with the same node sequence as the
            // banner box.
            MeasurePolicy boxMeasurePolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int intImplA = ai.getCompoundKeyHash();
            CompositionLocalMap localScope = ai.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposeNodeHelper.materialize(ai, p2);

            ComposeUiNode.Companion.getConstructor().getClass();
            ai.startReusableNode();
            if (ai.getInserting()) {
                ai.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ai.useNode();
            }
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
            Integer intImpl3 = intImplA;
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetCompositeKeyHash(), intImpl3);
            ComposeSetters.endSetters(ai);
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetModifier(), materialize2);
            ImageVector icon = item.getIcon();
            // Tint priority: an "Add" item in edit mode is green, any other item in edit mode gets
            // the fixed colour, and all others use the card text colour.
            IconComponents.icon(item.getTitle(), active && Intrinsics.areEqual(item.getTitle(), "Add") ? NColor.Companion.getNzb360GreenColor_0d7_KjU() : active ? -4294967296L : NColor.Companion.getCardTextColor_0d7_KjU(), icon, null, ai, 0, 4);
            // Selection is only marked while active. Outside edit mode this branch opens an empty
            // group, so the marker's slots are not left behind.
            if (selected && active) {
                ai.startReplaceGroup(-231181071);
                // The marker is drawn from the circle shape in the fixed colour. It is offset 28
                // to the right, sized 24 square on a fully rounded background, and padded by 3.
                IconComponents.icon(null, -72057594037927936L, RoundedCornerShape.getCircleShape(), PaddingModifiers.paddingAll(SizeModifiers.squareSize(BackgroundKt.backgroundColor(ColorResources.offset(modifierCompanion, 28.0f, 0.0f), -4294967296L, CornerRadius.fromPercent(50)), 24.0f), 3.0f), ai, 3120, 0);
            } else {
                ai.startReplaceGroup(-230961002);
            }
            // This endReplaceGroup closes whichever of the two groups was opened above.
            ai.endReplaceGroup();
            // Closes the clickable box node.
            ai.endNode();
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label slot of an item. Like the icon, it checks green against active, and uses the heavier
     * weight only when the item is selected.
     */
    private static final Unit renderAddItemTitleBody(BottomNavItem item, RowScope gn, boolean selected, boolean active, Composer composer, int i) {
        // Same two-bit skip test as the icon slot.
        boolean z = true;
        if ((i & 3) == 2) {
            z = false;
        }
        Composer ai = (Composer) composer;
        if (z || !ai.getSkipping()) {
            String title = item.getTitle();
            // Green still depends on active. For any other item the fixed colour follows selected,
            // whereas the icon's tint follows active.
            long j = active && Intrinsics.areEqual(item.getTitle(), "Add") ? NColor.Companion.getNzb360GreenColor_0d7_KjU() : selected ? -4294967296L : NColor.Companion.getCardTextColor_0d7_KjU();

            TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodySmall();
            androidx.compose.ui.text.font.FontWeight fontWeight = selected ? ContentColors.ACTIVE : ContentColors.INACTIVE;

            // The bodySmall style from the app typography is passed as the base style. The
            // explicit colour and weight from the lines above are passed alongside it.
            TextComposable.text(title, PaddingModifiers.paddingTopBottom(Modifier.Companion, 0.0f, 5.0f, 0.0f, 0.0f, 13), j, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, ai, 48, 24960, 110520);
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderAddItemWithFlagsBody(RowScope gn, BottomNavItem item, boolean selected, boolean active, Function0 onClick, Function0 onSecondaryClick, int i, int i2, Composer composer, int i3) {
        // Restart path for AddItem: setting bit 0 of the forwarded flags defeats the skip test, so
        // the item recomposes. The defaults mask passes through unchanged.
        BottomNavBarKt.AddItem(gn, item, selected, active, onClick, onSecondaryClick, composer, ChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Returns its argument unchanged.
     */
    private static final int identityIntImplA(int i) {
        return i;
    }

    private static final int identityIntImplB(int i) {
        return i;
    }

    /**
     * Content of the bar's animated visibility: a navigation bar drawn over the app background
     * colour with the bright card text colour, whose content lambda receives the tabs, the edit
     * flag, both callbacks and the selected index.
     */
    private static final Unit renderBottomNavBarBody(final Modifier modifier, final List tabs, final boolean isInEditMode, final Function1 onTabSelected, final Function0 onAddTabPress, int i, AnimatedVisibilityScope columnScope2, Composer composer, int i2) {
        // Throws at once if the visibility scope is null.
        columnScope2.getClass();

        boolean z = true;
        // Mask 17 keeps bit 0 and bit 16. The body is skipped only when bit 16 is set, bit 0 is
        // clear and the composer is skipping.
        if ((i2 & 17) == 16) {
            z = false;
        }
        Composer ai = (Composer) composer;
        if (z || !ai.getSkipping()) {
            NColor.Companion companion = NColor.Companion;
            long j = companion.getBgColor_0d7_KjU();
            long j2 = companion.getCardTextColorBright_0d7_KjU();

            LabelPositioner.navigationBar(modifier, j, j2, null, ComposableLambdaFactory.composableLambda(-873249870, new NavigationRailLambda(tabs, isInEditMode, onTabSelected, onAddTabPress, i), ai), ai, 196608, 24);
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the unlock banner: a rounded, clickable row holding a lock icon, a two-line
     * prompt and a right-pointing arrow. Clicking it invokes the given action.
     */
    private static final Unit renderUnlockBannerBody(Function0 zeroArgFunction, AnimatedVisibilityScope columnScope2, Composer composer, int i) {
        columnScope2.getClass();
        boolean z = true;
        if ((i & 17) == 16) {
            z = false;
        }
        Composer ai = (Composer) composer;
        if (z || !ai.getSkipping()) {
            // Two stops each: the background uses both service colours darkened by 0.4, and the
            // border uses the same colours undarkened.
            ColorModifiers[] borderColors = new ColorModifiers[2];
            ColorModifiers[] backgroundColors = new ColorModifiers[2];
            NColor.Companion companion = NColor.Companion;
            backgroundColors[0] = new ColorModifiers(KotlineHelpersKt.darken_DxMtmZc(companion.getSonarrColor_0d7_KjU(), 0.4f));
            backgroundColors[1] = new ColorModifiers(KotlineHelpersKt.darken_DxMtmZc(companion.getTraktColor_0d7_KjU(), 0.4f));
            Modifier.Companion modifierCompanion = Modifier.Companion;

            // Gradient background clipped to 10 corner radius.
            Modifier background = BackgroundKt.backgroundBrush(modifierCompanion, TypeAdapters.createFromList(CollectionUtils.asList(backgroundColors)), CornerRadius.fromDp(10.0f), 0.0f, 4);
            borderColors[0] = new ColorModifiers(companion.getSonarrColor_0d7_KjU());
            borderColors[1] = new ColorModifiers(companion.getTraktColor_0d7_KjU());
            // The chain adds a border of width 1.5 with the bright gradient, makes the area
            // clickable, and adds padding of 4 and 10 last, so the padding insets the content
            // while the background and border span the full area.
            Modifier p6 = PaddingModifiers.paddingHorizontalVertical(ClickableModifier.clickable(BatteryIconCache.borderBrush(background, 1.5f, TypeAdapters.createFromList(CollectionUtils.asList(borderColors)), CornerRadius.fromDp(10.0f)), false, null, null, zeroArgFunction, 15), 4.0f, 10.0f);
            // Children are laid out from the start and centred vertically.
            MeasurePolicy settingsMeasurePolicy = BoxLayoutFactory.columnPolicy(Arrangements.start, Alignments.CENTER_VERTICALLY, ai, 48);
            int intImplA = ai.getCompoundKeyHash();
            CompositionLocalMap localScope = ai.getCurrentCompositionLocalMap();
            Modifier materialize = ComposeNodeHelper.materialize(ai, p6);
            ComposeUiNode.Companion.getConstructor().getClass();
            ai.startReusableNode();
            if (ai.getInserting()) {
                ai.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                ai.useNode();
            }
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetMeasurePolicy(), settingsMeasurePolicy);
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
            Integer intImpl22 = intImplA;
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetCompositeKeyHash(), intImpl22);
            ComposeSetters.endSetters(ai);
            ComposeSetters.set(ai, ComposeUiNode.Companion.getSetModifier(), materialize);
            // A spacer of height 4 goes before the lock icon and another after the text. They
            // separate the three pieces of content.
            SpacerComposable.spacer(ai, SizeModifiers.heightModifier(modifierCompanion, 4.0f));
            IconComponents.icon(null, -4294967296L, CompatUtils.getLockIcon(), null, ai, 3120, 4);
            // The prompt uses bodyMedium from the spaced typography with its font size replaced by
            // the value getTdp returns for 14.
            TextComposable.text("Unlock Dashboard 2\nto save customizations.", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(CardEventFactory.spacedTypography(modifierCompanion, 8.0f, ai).getBodyMedium(), 0L, 0L, null, null, 0L, null, 0, CommonComposablesKt.getTdp(14, ai, 6), null, null, 16646143), ai, 390, 0, 131066);
            SpacerComposable.spacer(ai, SizeModifiers.heightModifier(modifierCompanion, 4.0f));
            // The arrow icon is built once and cached for later compositions
            ImageVector arrowRight = AnimatedContentHelper.arrowRightIcon;

            // The vector is built on the first call only. Later calls, from any banner, reuse the
            // instance stored in the static field.
            if (arrowRight == null) {
                ImageVectorBuilder build3 = new ImageVectorBuilder("Outlined.ArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                EmptyList emptyPathData = EmptyPathData.EMPTY;
                SolidColorPainter solidColorPainter = new SolidColorPainter(-72057594037927936L);
                ArrayList nodes = new ArrayList(32);
                // The path starts at (10,17), runs to (15,12), then to (10,7), then back down 10
                // to (10,17) and closes: a triangle pointing right in the 24 by 24 viewport.
                nodes.add(new PathMoveNode(10.0f, 17.0f));
                nodes.add(new PathRelativeLineNode(5.0f, -5.0f));
                nodes.add(new PathRelativeLineNode(-5.0f, -5.0f));
                nodes.add(new PathRelativeLineNode(0.0f, 10.0f));
                nodes.add(PathCloseNode.INSTANCE);
                ImageVectorBuilder.addPath(build3, nodes, 0, solidColorPainter, null, 1.0f, 0, 2, 1.0f);
                arrowRight = build3.build();
                // Stores the built vector so the null check above fails on later passes.
                AnimatedContentHelper.arrowRightIcon = arrowRight;
            }
            IconComponents.icon(null, -4294967296L, arrowRight, null, ai, 3120, 4);
            ai.endNode();
        } else {
            ai.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row content of the bar: one AddItem per tab and, in edit mode, a trailing "Add" item.
     */
    private static final Unit renderTabItemsBody(final List tabs, final boolean isInEditMode, final Function1 onTabSelected, final Function0 onAddTabPress, final int i, final RowScope gn, Composer composer, int i2) {
        gn.getClass();
        // Asks the composer about RowScope only when the caller left its slot empty. 4 means
        // changed and 2 means same.
        if ((i2 & 6) == 0) {
            i2 |= ((Composer) composer).changed(gn) ? 4 : 2;
        }
        boolean z = true;
        // Mask 19 covers bit 0 and the RowScope slot. A value of 18 with the composer skipping
        // allows the whole row to be skipped.
        if ((i2 & 19) == 18) {
            z = false;
        }
        Composer ai = (Composer) composer;
        if (!(z || !ai.getSkipping())) {
            ai.skipToGroupEnd();
        } else {
            // The loop sits in its own replace group because its number of slots varies with the
            // tab count. Items are matched by position, not by key.
            ai.startReplaceGroup(-1674501077);
            Iterator iterator = tabs.iterator();
            int index = 0;
            Object composableLambdaHolder;
            while (true) {
                boolean hasNext = iterator.hasNext();
                composableLambdaHolder = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // A negative index means the counter has wrapped past the largest int, and the
                // helper throws before such an index is used.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                DashboardTab dasDashboardTab = (DashboardTab) next;
                String name = dasDashboardTab.getName();
                SerializableImageVector icon = dasDashboardTab.getIcon();
                ImageVector imageVector;
                // A tab without an icon, or whose stored icon cannot be converted, falls back to
                // the shared fallback vector.
                if (icon == null || (imageVector = icon.toImageVector()) == null) {
                    imageVector = NavigationRailComposable.getFallbackIcon();
                }
                long color_0d7_KjU = dasDashboardTab.getAccentColor().toColor_0d7_KjU();
                BottomNavItem bottomNavItem = BottomNavItem.ofPacked(name, imageVector, color_0d7_KjU);
                // A tab is selected when its position equals the selected index.
                boolean z2 = i == index;
                // The non-short-circuit | makes both changed calls run on every pass. With || the
                // second call would sometimes be skipped, and the slots after it would shift.
                boolean z3 = ai.changed(onTabSelected) | ai.changed(index);

                Object rememberedSelect = ai.rememberedValue();

                if (z3 || rememberedSelect == composableLambdaHolder) {
                    rememberedSelect = new CardLambdaM(onTabSelected, index, (byte) 4);
                    ai.updateRememberedValue(rememberedSelect);
                }
                Function0 bh = (Function0) rememberedSelect;
                boolean z4 = ai.changed(onAddTabPress);
                Object rememberedSecondary = ai.rememberedValue();

                if (z4 || rememberedSecondary == composableLambdaHolder) {
                    rememberedSecondary = new CallbackAdapter(onAddTabPress, (byte) 12);
                    ai.updateRememberedValue(rememberedSecondary);
                }

                // Only the RowScope bits are forwarded, and the defaults mask is 0, so AddItem
                // compares every other argument itself.
                BottomNavBarKt.AddItem(gn, bottomNavItem, z2, isInEditMode, bh, (Function0) rememberedSecondary, ai, i2 & 14, 0);
                index = nextIndex;
            }
            ai.endReplaceGroup();
            // An extra "Add" entry is only offered in edit mode while there is room for another tab
            if (!isInEditMode || tabs.size() > 4) {
                ai.startReplaceGroup(-368844336);
                ai.endReplaceGroup();
            } else {
                ai.startReplaceGroup(-369228736);
                ImageVector addIcon = CoroutineBuilders.getAddIcon();
                // Built without an accent colour, unlike the tab items, which are created with
                // ofPacked and the tab's colour.
                BottomNavItem bottomNavItem = new BottomNavItem("Add", addIcon);
                boolean tabSelectedChanged = ai.changed(onTabSelected);

                Object rememberedSelect = ai.rememberedValue();

                if (tabSelectedChanged || rememberedSelect == composableLambdaHolder) {
                    rememberedSelect = new CardLambdaN(onTabSelected, (byte) 3);
                    ai.updateRememberedValue(rememberedSelect);
                }
                Function0 bh = (Function0) rememberedSelect;
                boolean z2 = ai.changed(onAddTabPress);
                Object rememberedSecondary = ai.rememberedValue();

                if (z2 || rememberedSecondary == composableLambdaHolder) {
                    rememberedSecondary = new CallbackAdapter(onAddTabPress, (byte) 13);
                    ai.updateRememberedValue(rememberedSecondary);
                }
                // 384 marks selected as a constant in the forwarded flags, because the Add item is
                // never selected.
                BottomNavBarKt.AddItem(gn, bottomNavItem, false, isInEditMode, bh, (Function0) rememberedSecondary, ai, i2 & 14 | 384, 0);
                ai.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart path for BottomNavBar: ORing 1 into the stored flags sets the force bit, so the
     * 599187 mask check fails and the bar recomposes.
     */
    private static final Unit renderBottomNavBarBodyWithState(List tabs, int i, boolean z, boolean z2, Function1 onTabSelected, Function0 zeroArgFunction, Function0 zeroArgFunction2, int i2, Composer composer, int i3) {
        BottomNavBarKt.BottomNavBar(tabs, i, z, z2, onTabSelected, zeroArgFunction, zeroArgFunction2, composer, ChangedFlags.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the matching identity helper.
     */
    public static int identityIntB(int value) {
        return identityIntImplB(value);
    }

    public static Unit invokeAddItemSecondary(Function0 action) {
        return invokeAddItemSecondaryImpl(action);
    }

    /**
     * Forwards with the same parameter order. Whatever fills the onAddTabPress position is passed
     * straight to the bar body.
     */
    public static Unit bottomNavBarContent(Modifier modifier, List tabs, boolean isInEditMode, Function1 onTabSelected, Function0 onAddTabPress, int selectedIndex, AnimatedVisibilityScope scope, Composer composer, int changed) {
        return renderBottomNavBarBody(modifier, tabs, isInEditMode, onTabSelected, onAddTabPress, selectedIndex, scope, composer, changed);
    }

    public static Unit addItemTitleBody(BottomNavItem item, RowScope gn, boolean selected, boolean active, Composer composer, int changed) {
        return renderAddItemTitleBody(item, gn, selected, active, composer, changed);
    }

    public static Unit addItemNoOpFirst() {
        return addItemNoOpA();
    }

    public static Unit unlockBannerBody(Function0 action, AnimatedVisibilityScope scope, Composer composer, int changed) {
        return renderUnlockBannerBody(action, scope, composer, changed);
    }

    public static Unit invokeUnlockCallback(Function0 action) {
        return invokeUnlockCallbackImpl(action);
    }

    public static Unit addItemNoOpSecond() {
        return addItemNoOpB();
    }

    /**
     * Takes the index first and swaps it behind the callback for the private helper.
     */
    public static Unit invokeTabSelected(int index, Function1 action) {
        return invokeTabSelectedImpl(action, index);
    }

    public static Unit tabItemsBody(List tabs, boolean isInEditMode, Function1 onTabSelected, Function0 onAddTabPress, int selectedIndex, RowScope gn, Composer composer, int changed) {
        return renderTabItemsBody(tabs, isInEditMode, onTabSelected, onAddTabPress, selectedIndex, gn, composer, changed);
    }

    public static Unit invokeAddTabCallback(Function0 action) {
        return invokeAddTabCallbackImpl(action);
    }

    /**
     * Forwarder for the bar's restart path. flags are the original change bits, to which the body
     * adds the force bit.
     */
    public static Unit bottomNavBarRestart(List tabs, int selectedIndex, boolean isInEditMode, boolean isDraggingTabItem, Function1 onTabSelected, Function0 onAddTabPress, Function0 onTryUnlock, int flags, Composer composer, int changed) {
        return renderBottomNavBarBodyWithState(tabs, selectedIndex, isInEditMode, isDraggingTabItem, onTabSelected, onAddTabPress, onTryUnlock, flags, composer, changed);
    }

    public static Unit invokeAddItemSecondaryAlt(Function0 action) {
        return invokeAddItemSecondaryAltImpl(action);
    }

    public static int identityIntA(int value) {
        return identityIntImplA(value);
    }

    public static Unit invokeAddItemAction(Function0 action) {
        return invokeAddItemActionImpl(action);
    }

    /**
     * Forwarder for AddItem's restart path. flags and defaults are the original masks.
     */
    public static Unit addItemRestart(RowScope gn, BottomNavItem item, boolean selected, boolean active, Function0 onClick, Function0 onSecondaryClick, int flags, int defaults, Composer composer, int changed) {
        return renderAddItemWithFlagsBody(gn, item, selected, active, onClick, onSecondaryClick, flags, defaults, composer, changed);
    }

    public static Unit invokeSelectAddTab(Function1 action) {
        return invokeSelectAddTabImpl(action);
    }

    /**
     * Forwarder for the icon slot. The argument order is onClick, onSecondaryClick, item,
     * selected, active.
     */
    public static Unit addItemIconBody(Function0 onClick, Function0 onSecondaryClick, BottomNavItem item, boolean selected, boolean active, Composer composer, int changed) {
        return renderAddItemIconBody(onClick, onSecondaryClick, item, selected, active, composer, changed);
    }
}
