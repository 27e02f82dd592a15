/*
 * Draws a bottom tab bar with one item per TabBarItem, highlighting the entry whose list position
 * equals the selected index and reporting taps through a callback that receives that position.
 * BottomTabBar resolves default colours, then hands a container lambda to
 * LabelPositioner.barContainer; that lambda's body, tabBarItemsContent, emits one barItem per list
 * entry with icon and label content built by tabBarIconItem and tabBarLabelItem. The icon path
 * goes through TabBarIconView, which wraps the icon in a badged box whose badge comes from
 * TabBarBadgeView. Each public composable records change flags per parameter, may skip its body,
 * and registers a restart block that calls it again with the same arguments.
 */
package com.solvonix.nzb360.commoncomposeviews;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.BadgeBox;
import unnamed.BadgeTextLambda;
import unnamed.BadgeViewLambda;
import unnamed.BaseCallback;
import unnamed.CardLambdaM;
import unnamed.ChangedFlags;
import unnamed.CollectionUtils;
import unnamed.ColorResources;
import unnamed.ComposableDispatch;
import unnamed.ComposableLambdaFactory;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.Function1;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.LabelPositioner;
import unnamed.ModifierCompanion;
import unnamed.PaddingModifiers;
import unnamed.ScopeUpdateScope;
import unnamed.ServiceCardLambda;
import unnamed.SizeModifiers;
import unnamed.TabBarIconUpdateLambda;
import unnamed.TabItemLambda;
import unnamed.TextComposable;
import unnamed.TextStyleDefaults;
import unnamed.TextStyleValue;
import unnamed.UiHelpers;
import unnamed.Unit;
import unnamed.ValueSelector;
import unnamed.ZeroArgFunction;

/**
 * The public one-line methods at the bottom forward to the private bodies with the same values,
 * sometimes in a different argument order.
 */
public final class BottomTabBarKt {
    /**
     * Each parameter owns a small bit field in changed and defaults; the code sets 4 in a field
     * when the composer reports a new value and 2 when it reports the same value, and a set bit in
     * defaults means the caller omitted that argument.
     */
    public static final void BottomTabBar_HeMV0OM(int selectedIndex, List<TabBarItem> list, long accentColor,
            long secondaryColor, long backgroundColor, Function1 onTabSelected, Composer composer, int changed,
            int defaults) {
        int flags = changed;
        // getClass() on the required arguments throws NullPointerException before any group is
        // started when list or onTabSelected is null.
        list.getClass();
        onTabSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-244152719);
        // Collect the change flags for each parameter that was not already known to the caller
        int indexDefault = defaults & 1;
        // An omitted index is marked with 6 so it is never compared, since the value in hand is
        // replaced below.
        if (indexDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composerImpl.changedInt(selectedIndex) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // The 0x40 bit chooses changedInstance over changed for comparing the list.
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int accentFlags;
            // An omitted accent colour is reported as unchanged (128) without asking the composer,
            // because the real value is only chosen in the defaults block.
            if ((defaults & 4) == 0 && composerImpl.changedLong(accentColor)) {
                accentFlags = 256;
            } else {
                accentFlags = 128;
            }
            flags |= accentFlags;
        }
        if ((changed & 0x6000) == 0) {
            flags |= (defaults & 0x10) == 0 && composerImpl.changedLong(backgroundColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            flags |= composerImpl.changedInstance(onTabSelected) ? 131072 : 65536;
        }
        int index = 0;
        long color;
        // The body can be skipped only when flag bit 0 is clear and every checked field shows its
        // unchanged bit; 0x12093 masks bit 0 plus those bits (2, 16, 128, 8192, 65536), and 73874
        // is the pattern where all of them except bit 0 are set.
        if (composerImpl.shouldExecute(flags & 1, (0x12093 & flags) != 73874)) {
            composerImpl.startDefaults();
            // When the caller has already resolved defaults and they are still valid, the stored
            // default values stay in place and only the flags of defaulted colours are cleared so
            // they are not treated as known.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    flags &= ~0x380;
                }
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                index = selectedIndex;
            } else {
                // Apply default values for the parameters the caller left out
                if (indexDefault == 0) {
                    index = selectedIndex;
                }
                if ((defaults & 4) != 0) {
                    // For example defaults = 0x14 sets both the accent colour from NColor and the
                    // background from R.color.newCardColor.
                    accentColor = NColor.Companion.getOverseerrColor_0d7_KjU();
                    flags &= ~0x380;
                }
                // secondaryColor is resolved here but not read by the drawing code below; it is
                // only carried into the restart block.
                secondaryColor = (defaults & 8) != 0 ? -4294967296L : secondaryColor;
                if ((defaults & 0x10) != 0) {
                    backgroundColor = ColorResources.colorResource(R.color.newCardColor, composerImpl);
                    flags &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            color = accentColor;
            // The background's change field (0xe000) is shifted right by 9 into slot 0x70 of
            // barContainer's flags, e.g. a changed background 0x4000 becomes 0x20, giving 0x30020.
            LabelPositioner.barContainer(null, backgroundColor, 0L, null,
                    ComposableLambdaFactory.composableLambda(-921381078,
                            new ComposableDispatch(list, index, color, onTabSelected), composerImpl),
                    composerImpl, flags >> 9 & 0x70 | 0x30000, 29);
            // selectedIndex takes the resolved index so the restart block below captures the value
            // actually used.
            selectedIndex = index;
        } else {
            composerImpl.skipToGroupEnd();
            color = accentColor;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            int updateIndex = selectedIndex;
            long updateAccentColor = color;
            long updateSecondaryColor = secondaryColor;
            long updateBackgroundColor = backgroundColor;
            // The restart block reuses the original changed and defaults, so a rerun resolves the
            // same omitted arguments again rather than keeping them fixed.
            scope.block = (updateComposer, updateChanged) -> tabBarUpdateBlock(updateIndex, list, updateAccentColor,
                    updateSecondaryColor, updateBackgroundColor, onTabSelected, changed, defaults,
                    (Composer) updateComposer, (Integer) updateChanged);
        }
    }

    /**
     * Walks the list in order, using the running position both as the item's identity for
     * selection and as the value later passed to the tap callback.
     */
    private static final Unit tabBarItemsContent(List<TabBarItem> list, long accentColor, int selectedIndex,
            Function1 onTabSelected, BaseCallback scope, Composer composer, int changed) {
        int flags = changed;
        scope.getClass();
        if ((changed & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // 0x13 covers the force bit and the scope's field; the value 18 means the scope is
        // unchanged and no rerun is forced, which allows a skip.
        boolean shouldRun = (flags & 0x13) != 18;
        int force = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            int index = 0;
            for (TabBarItem tabBarItem : list) {
                int nextIndex = index + 1;
                // The position would only go negative after an int overflow on a very long
                // iteration; the helper then throws instead of producing a wrong index.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                TabBarItem item = tabBarItem;
                // Item colours are computed for every entry, with the accent colour given for the
                // selected state and the card text colour resource for the rest.
                TextStyleDefaults itemColors = UiHelpers.createTextStyleDefaults(0L, -4294967296L, accentColor, 0L,
                        ColorResources.colorResource(R.color.newCardTextColor, composerImpl), composerImpl, 105);
                boolean selected = selectedIndex == index;
                // The click handler is remembered per item and rebuilt only when the callback or
                // position changed or the slot is still empty, so unchanged items keep the same
                // handler instance.
                boolean invalid = composerImpl.changed(onTabSelected) | composerImpl.changedInt(index);
                Object onClick = composerImpl.rememberedValue();
                if (invalid || onClick == ComposerEmpty.EMPTY) {
                    onClick = new CardLambdaM(onTabSelected, index, (byte) 5);
                    composerImpl.updateRememberedValue(onClick);
                }
                // flags & 0xe forwards only the scope's change field to barItem; the two lambdas
                // carry the same item, selected index and position for the icon and label content.
                LabelPositioner.barItem(scope, selected, (ZeroArgFunction) onClick,
                        ComposableLambdaFactory.composableLambda(158018143,
                                new TabItemLambda(selectedIndex, index, item), composerImpl),
                        null, false,
                        ComposableLambdaFactory.composableLambda(83746274,
                                new TabItemLambda(item, selectedIndex, index), composerImpl),
                        false, itemColors, composerImpl, flags & 0xe | 0x180c00, 344);
                index = nextIndex;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Boxes the tapped position and passes it to the caller's callback.
     */
    private static final Unit tabSelectedCallback(Function1 onTabSelected, int index) {
        onTabSelected.invoke(Integer.valueOf(index));
        return Unit.INSTANCE;
    }

    /**
     * Renders an item's icon as selected when its position equals the selected index, passing its
     * badge count through to TabBarIconView.
     */
    private static final Unit tabBarIconItem(int selectedIndex, int index, TabBarItem tabBarItem, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            TabBarIconView(selectedIndex == index, tabBarItem.getSelectedIcon(), tabBarItem.getUnselectedIcon(),
                    tabBarItem.getTitle(), tabBarItem.getBadgeAmount(), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the item title with the label typography, on one line, padded by 5 in the second
     * padding argument.
     */
    private static final Unit tabBarLabelItem(TabBarItem tabBarItem, int selectedIndex, int index, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            String title = tabBarItem.getTitle();
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().labelStyle;
            TextComposable.text(title,
                    PaddingModifiers.paddingWithDefaults(ModifierCompanion.EMPTY, 0.0f, 5.0f, 0.0f, 0.0f, 13), 0L, 0L,
                    null, selectedIndex == index ? ContentColors.EMPHASIZED : ContentColors.REGULAR, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 48, 24960, 110524);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-invokes BottomTabBar with bit 0 set in changed, which makes the force argument non-zero
     * so the body is not skipped.
     */
    private static final Unit tabBarRecompose(int selectedIndex, List list, long accentColor, long secondaryColor,
            long backgroundColor, Function1 onTabSelected, int changed, int defaults, Composer composer, int updated) {
        BottomTabBar_HeMV0OM(selectedIndex, list, accentColor, secondaryColor, backgroundColor, onTabSelected,
                composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Shows a count badge only for a positive count; an omitted count is treated as null.
     */
    public static final void TabBarBadgeView(Integer num, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-844531604);
        int numDefault = defaults & 1;
        int flags;
        if (numDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = (composerImpl.changed(num) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if (composerImpl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (numDefault != 0) {
                num = null;
            }
            // Both branches open and close a replace group so the group structure stays balanced:
            // num = 0 or null produces an empty group, while num = 3 produces a badge whose text
            // is "3".
            if (num == null || num.intValue() <= 0) {
                composerImpl.startReplaceGroup(477677014);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(477488658);
                BadgeBox.badge(PaddingModifiers.paddingWithDefaults(ModifierCompanion.EMPTY, 10.0f, 0.0f, 0.0f, 8.0f, 6),
                        -4294967296L, 0L,
                        ComposableLambdaFactory.composableLambda(194850340, new BadgeTextLambda(num, (byte) 0),
                                composerImpl),
                        composerImpl, 3120, 4);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the count as given rather than the defaulted one, together
            // with the original changed and defaults.
            scope.block = new BadgeViewLambda(num, changed, defaults, (byte) 0);
        }
    }

    /**
     * Writes the count as decimal text in the Overseerr accent colour; num.intValue() unboxes, so
     * this must only run for a non-null count, which TabBarBadgeView's badge branch guarantees.
     */
    private static final Unit tabBarBadgeTextContent(Integer num, BaseCallback scope, Composer composer,
            int changed) {
        scope.getClass();
        // Mask 0x11 checks the force bit and the scope's unchanged bit; 16 means the scope is
        // unchanged and no rerun is forced.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            long overseerrColor = NColor.Companion.getOverseerrColor_0d7_KjU();
            TextComposable.text(String.valueOf(num.intValue()), null, overseerrColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same forced rerun as tabBarRecompose, for TabBarBadgeView.
     */
    private static final Unit tabBarBadgeRecompose(Integer num, int changed, int defaults, Composer composer,
            int updated) {
        TabBarBadgeView(num, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Places an icon inside a badged box, choosing the selected or unselected vector and putting
     * the count badge over it.
     */
    public static final void TabBarIconView(boolean selected, ImageVector selectedIcon, ImageVector unselectedIcon,
            String title, Integer badgeAmount, Composer composer, int changed, int defaults) {
        selectedIcon.getClass();
        unselectedIcon.getClass();
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1795078115);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedBoolean(selected) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(selectedIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(unselectedIcon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changed(title) ? 2048 : 1024;
        }
        // The badge count is field 0x10 in defaults; when omitted it is marked 0x6000 (not
        // compared) and replaced with null before drawing, so no badge shows.
        int badgeDefault = defaults & 0x10;
        Integer badge;
        if (badgeDefault != 0) {
            flags |= 0x6000;
            badge = badgeAmount;
        } else if ((changed & 0x6000) == 0) {
            badge = badgeAmount;
            flags |= composerImpl.changed(badgeAmount) ? 16384 : 8192;
        } else {
            badge = badgeAmount;
        }
        // 0x2493 masks bit 0 plus the unchanged bits of the five fields (2, 16, 128, 1024, 8192);
        // equality with 9362, that is 0x2492, means all five are unchanged and no rerun is forced.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            if (badgeDefault != 0) {
                badge = null;
            }
            BadgeBox.badgedBox(
                    ComposableLambdaFactory.composableLambda(297779349, new BadgeTextLambda(badge, (byte) 1),
                            composerImpl),
                    null,
                    ComposableLambdaFactory.composableLambda(1744360215,
                            new ServiceCardLambda(selected, selectedIcon, unselectedIcon, title, (byte) 1),
                            composerImpl),
                    composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Unlike TabBarBadgeView, this restart block captures the badge after defaulting, so
            // an omitted count is stored as null.
            scope.block = new TabBarIconUpdateLambda(selected, selectedIcon, unselectedIcon, title, badge, changed,
                    defaults);
        }
    }

    /**
     * Badge slot content: delegates to TabBarBadgeView with zero flags, so that call compares num
     * itself.
     */
    private static final Unit tabBarIconBadgeContent(Integer num, ValueSelector scope, Composer composer,
            int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            TabBarBadgeView(num, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit tabBarIconContentBlock(boolean selected, ImageVector selectedIcon,
            ImageVector unselectedIcon, String title, ValueSelector scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            // The vector is picked from selected, the title is passed as the icon's first
            // argument, and the icon is fixed at size 24.
            IconComponents.icon(title, -4294967296L, selected ? selectedIcon : unselectedIcon,
                    SizeModifiers.size(ModifierCompanion.EMPTY, 24.0f), composerImpl, 3456, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same forced rerun as tabBarRecompose, for TabBarIconView.
     */
    private static final Unit tabBarIconRecompose(boolean selected, ImageVector selectedIcon,
            ImageVector unselectedIcon, String title, Integer badgeAmount, int changed, int defaults,
            Composer composer, int updated) {
        TabBarIconView(selected, selectedIcon, unselectedIcon, title, badgeAmount, composer,
                ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to tabBarBadgeRecompose.
     */
    public static Unit tabBarBadgeUpdate(Integer num, int changed, int defaults, Composer composer, int updated) {
        return tabBarBadgeRecompose(num, changed, defaults, composer, updated);
    }

    public static Unit tabBarIconContent(boolean selected, ImageVector selectedIcon, ImageVector unselectedIcon,
            String title, ValueSelector scope, Composer composer, int changed) {
        return tabBarIconContentBlock(selected, selectedIcon, unselectedIcon, title, scope, composer, changed);
    }

    public static Unit tabBarIconItemContent(int selectedIndex, int index, TabBarItem tabBarItem, Composer composer,
            int changed) {
        return tabBarIconItem(selectedIndex, index, tabBarItem, composer, changed);
    }

    public static Unit tabBarUpdateBlock(int selectedIndex, List list, long accentColor, long secondaryColor,
            long backgroundColor, Function1 onTabSelected, int changed, int defaults, Composer composer, int updated) {
        return tabBarRecompose(selectedIndex, list, accentColor, secondaryColor, backgroundColor, onTabSelected,
                changed, defaults, composer, updated);
    }

    public static Unit tabBarBadgeText(Integer num, BaseCallback scope, Composer composer, int changed) {
        return tabBarBadgeTextContent(num, scope, composer, changed);
    }

    public static Unit tabBarItems(List list, long accentColor, int selectedIndex, Function1 onTabSelected,
            BaseCallback scope, Composer composer, int changed) {
        return tabBarItemsContent(list, accentColor, selectedIndex, onTabSelected, scope, composer, changed);
    }

    /**
     * Argument order is swapped relative to tabSelectedCallback: the index comes first here.
     */
    public static Unit onTabSelected(int index, Function1 onTabSelected) {
        return tabSelectedCallback(onTabSelected, index);
    }

    /**
     * Forwards to tabBarLabelItem, moving the item in front of the two positions.
     */
    public static Unit tabBarLabelContent(int selectedIndex, int index, TabBarItem tabBarItem, Composer composer,
            int changed) {
        return tabBarLabelItem(tabBarItem, selectedIndex, index, composer, changed);
    }

    public static Unit tabBarIconUpdate(boolean selected, ImageVector selectedIcon, ImageVector unselectedIcon,
            String title, Integer badgeAmount, int changed, int defaults, Composer composer, int updated) {
        return tabBarIconRecompose(selected, selectedIcon, unselectedIcon, title, badgeAmount, changed, defaults,
                composer, updated);
    }

    /**
     * Public forwarder to tabBarIconBadgeContent.
     */
    public static Unit tabBarIconBadge(Integer num, ValueSelector scope, Composer composer, int changed) {
        return tabBarIconBadgeContent(num, scope, composer, changed);
    }
}
