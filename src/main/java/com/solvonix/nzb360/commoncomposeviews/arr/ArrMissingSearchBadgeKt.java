package com.solvonix.nzb360.commoncomposeviews.arr;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BadgeIconLambda;
import unnamed.BadgeTextLambda;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import unnamed.ByteIndexedSupplier;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import kotlin.jvm.functions.Function3;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.ContentColors;
import unnamed.ContextChecker;
import unnamed.CornerRadius;
import unnamed.DefaultCallbacks;
import unnamed.DefaultLambdaFactory;
import unnamed.EmptyMarker;
import unnamed.IconComponents;
import unnamed.IconSources;
import unnamed.LinearProgressBar;
import unnamed.MenuDismissLambda;
import unnamed.MenuIconLambda;
import unnamed.MenuItemContentLambda;
import unnamed.MenuItemLambda;
import unnamed.MenuStateLambda;
import unnamed.MissingIcons;
import unnamed.PaddingModifiers;
import unnamed.PosterBadgeLambda;
import unnamed.RecomposeBadge;
import unnamed.RetryIcons;
import unnamed.RowScopeHolder;
import unnamed.ScreenContentLambda4;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.SpinnerLambda;
import unnamed.SurfaceParams;
import unnamed.TextComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.TextStyleValue;

/**
 * Small "Missing" / searching / grabbed / no-results badges used by the Arr list rows
 * and posters.
 *
 * A null state shows the missing badge, optionally with a search menu; the other
 * states show the searching, grabbed and no-results variants.
 */
public final class ArrMissingSearchBadgeKt {

    /**
     * Packed colour of the list badge's missing state: the badge background through withAlpha
     * 0.18, the inactive search segment fill through withAlpha 0.20, and the tint of the Missing
     * icon and text.
     */
    private static final long MissingRed      = -4710015755616256L;
    /**
     * Packed colour for content drawn on a solid fill: the poster's searching spinner and label,
     * and a SearchSegment's icon and label while its segment is active.
     */
    private static final long OnAccent        = -63861671155728384L;
    /**
     * Container colour handed to the dropdown that BadgeShell opens from a badge with a search
     * menu.
     */
    private static final long MenuContainer   = -56513510393249792L;

    // ───────────────────────── List badge ─────────────────────────

    /**
     * Compact pill badge for list rows. A null [state] shows the red "Missing" badge
     * with the search segment; when [onAutoSearch] is set, tapping it opens the
     * auto / manual search menu.
     */
    public static final void ArrMissingListBadge_8V94_ZQ(ArrSearchBadgeState state,
                                                         long accent,
                                                         Function0 onAutoSearch,
                                                         Function0 onManualSearch,
                                                         String searchLabel,
                                                         Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1447572992);
        int $dirty1 = $dirty;
        // Each parameter owns a 3-bit slot in $changed starting at bit 1 (state under mask 6,
        // accent under 0x30, then 0x180, 0xC00 and 0x6000); a zero slot means the caller gave no
        // answer, so the composer compares the value and stores 4 for changed or 2 for same. The
        // state is compared by ordinal, with -1 standing for null, so a switch between null and
        // any constant shows as a change.
        if (($dirty & 6) == 0) {
            $dirty1 |= $composer2.changed(state == null ? -1 : state.ordinal()) ? 4 : 2;
        }
        if (($dirty & 0x30) == 0) {
            $dirty1 |= $composer2.changed(accent) ? 32 : 16;
        }
        // A defaulted parameter (bits 4, 8 and 16 of $default for parameters 2, 3 and 4) gets both
        // bits of its slot set. That includes the low "same" bit the skip test checks, so a
        // defaulted argument never blocks skipping.
        if (($default & 4) != 0) $dirty1 |= 0x180;
        else if (($dirty & 0x180) == 0) $dirty1 |= $composer2.changedInstance(onAutoSearch) ? 256 : 128;
        if (($default & 8) != 0) $dirty1 |= 0xC00;
        else if (($dirty & 0xC00) == 0) $dirty1 |= $composer2.changedInstance(onManualSearch) ? 2048 : 1024;
        if (($default & 16) != 0) $dirty1 |= 0x6000;
        else if (($dirty & 0x6000) == 0) $dirty1 |= $composer2.changed(searchLabel) ? 16384 : 8192;

        // Mask 0x2493 keeps bit 0 plus the low "same" bit of each of the five slots, and 9362 is
        // 0x2492. The body is skipped only when all five parameters report same, bit 0 is clear
        // and the composer is skipping. A restart passes $changed | 1, which sets bit 0 and makes
        // the comparison fail.
        if (($dirty1 & 0x2493) != 9362 || !$composer2.getSkipping()) {
            SearchMenu searchMenu = null;
            // Defaults are filled in only on the executing path. With onAutoSearch defaulted to
            // null, the missing and no-results cases build no SearchMenu, so they get no click
            // handler, no trailing segment and no dropdown.
            if (($default & 4) != 0) onAutoSearch = null;
            if (($default & 8) != 0) {
                // The default manual callback is remembered, so every recomposition hands the same
                // instance to SearchMenu and not a new object each time.
                Object it = $composer2.rememberedValue();
                if (it == Composer.Companion.getEmpty()) { it = new DefaultCallbacks((byte) 2); $composer2.updateRememberedValue(it); }
                onManualSearch = (Function0) it;
            }
            if (($default & 16) != 0) searchLabel = "Search";

            // This getTdp(11) value is captured by every content lambda built below. The matching
            // private bodies pass it to BadgeText as the size argument, or to SearchSegment as the
            // label size.
            long accentBg_grab   = CommonComposablesKt.getTdp(11, $composer2, 6);
            // Insets for the inner content row, which BadgeShell applies through
            // PaddingModifiers.padding.
            PaddingValues pillPad = PaddingModifiers.paddingValues(8.0f, 0.0f, 2);
            // Null maps to -1 and each handled constant to 1, 2 or 3 through WhenMappings. A
            // constant that WhenMappings does not list reads 0 from the array and reaches the
            // default branch, which throws.
            switch (state == null ? -1 : WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
                case -1: {
                    // No state yet → red "Missing" badge with the search segment.
                    $composer2.startReplaceGroup(451801056);
                    long missingBg = ColorModifiers.withAlpha(0.18f, MissingRed);
                    // A menu is built only when an auto callback exists. The manual callback is
                    // reachable only through this menu, so without onAutoSearch it is never used.
                    if (onAutoSearch != null) {
                        searchMenu = new SearchMenu(onAutoSearch, onManualSearch, accent, searchLabel, null);
                    }
                    // $changed 221622 is 0x361B6: it marks bgFill (6), height and insets (0x1B0)
                    // and both content slots (0x36000) as fixed, which leaves only the menu to be
                    // compared. $default 0 means the menu and the trailing-segment slot are both
                    // honoured, at a pill height of 24.
                    BadgeShell_pV3L2QY(
                        missingBg,
                        24.0f, pillPad, searchMenu,
                        ComposableLambdaFactory.composableLambda(1658490261, new BadgeIconLambda((byte) 2, accent, accentBg_grab), $composer2),
                        ComposableLambdaFactory.composableLambda(840686490, new BadgeTextLambda(accentBg_grab, (byte) 6), $composer2),
                        $composer2, 221622, 0);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 1: {
                    // SEARCHING → spinner + label in the accent colour.
                    $composer2.startReplaceGroup(451770234);
                    // The menu and the trailing slot are passed as null, and $default 24 sets bits
                    // 8 and 16 to mark both as defaulted, so BadgeShell draws only the body slot.
                    // $changed 197040 (0x301B0) marks the height, insets and body slot fixed, so
                    // the accent-based background is still compared.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.18f, accent),
                        24.0f, pillPad, null, null,
                        ComposableLambdaFactory.composableLambda(703689761, new BadgeIconLambda((byte) 0, accent, accentBg_grab), $composer2),
                        $composer2, 197040, 24);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 2: {
                    // GRABBED → "Grabbed" badge.
                    $composer2.startReplaceGroup(451776506);
                    // Same layout as the searching case but with a background built from NColor's
                    // Sonarr colour; there is no menu, so no trailing segment is drawn.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.18f, NColor.Companion.getSonarrColor_0d7_KjU()),
                        24.0f, pillPad, null, null,
                        ComposableLambdaFactory.composableLambda(750626200, new BadgeTextLambda(accentBg_grab, (byte) 4), $composer2),
                        $composer2, 197040, 24);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 3: {
                    // NO_RESULTS → "No results" with a retry segment.
                    $composer2.startReplaceGroup(451785120);
                    // If an auto callback exists, a new SearchMenu labelled "Search again" is
                    // built. Otherwise searchMenu is still null here, because only the missing
                    // branch assigns it, so a no-results badge without a callback is a plain pill.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.18f, NColor.Companion.getCardTextColorBright_0d7_KjU()),
                        24.0f, pillPad,
                        onAutoSearch != null
                            ? new SearchMenu(onAutoSearch, onManualSearch, accent, "Search again", null) : searchMenu,
                        ComposableLambdaFactory.composableLambda(-534023532, new BadgeIconLambda((byte) 1, accent, accentBg_grab), $composer2),
                        ComposableLambdaFactory.composableLambda(-1351827303, new BadgeTextLambda(accentBg_grab, (byte) 5), $composer2),
                        $composer2, 221616, 0);
                    $composer2.endReplaceGroup();
                    break;
                }
                default:
                    // Reached for any mapped value other than -1 to 3, which in practice means the
                    // 0 that WhenMappings leaves for an unlisted constant.
                    throw ComposerHelpers.unexpectedBranch($composer2, 451769814, false);
            }
        } else {
            // Skipped path: the composer keeps the previous output of this whole restart group.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // The restart object gets the parameters after defaults were resolved, plus the original
        // $changed and $default. Because the default bits travel with it, defaulting runs again
        // when it recomposes this badge.
        if (scope != null) scope.updateScope(new RecomposeBadge(state, accent, onAutoSearch, onManualSearch, searchLabel, $changed, $default, (byte) 2));
    }

    /**
     * Empty action that only returns Unit.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$0$0() { return Unit.INSTANCE; }

    /**
     * Body slot of the searching list pill: a spinner and "Searching…", both tinted with the
     * accent, with the second long used as the text size. The test compares bits 0x11 with 16: bit
     * 4 carries the slot's "same" bit passed on by BadgeShell, and bit 0 is the force bit.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$1(long accent, long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            Spinner_ek8zF_U(accent, $composer2, 0);
            BadgeText_6BXD4ec("Searching…", accent, accentBg, null, $composer2, 6, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the grabbed list pill: a check icon of size 11 and "Grabbed", both in NColor's
     * Sonarr colour; accentBg is used as the text size.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$2(long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            ImageVector checkIcon = DefaultLambdaFactory.checkIcon();
            NColor.Companion companion = NColor.Companion;
            // $changed 384 (0x180) marks only the size slot as fixed, so the icon and the Sonarr
            // colour are compared on each call.
            BadgeIcon_RFCenO8(checkIcon,
                companion.getSonarrColor_0d7_KjU(),
                11.0f, $composer2, 384);
            BadgeText_6BXD4ec("Grabbed", companion.getSonarrColor_0d7_KjU(), accentBg, null, $composer2, 6, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing-segment slot; the Boolean is the menu's open flag. BadgeShell passes only this
     * slot's own bits in bits 4-6 and leaves slot 0 empty, so the flag is compared here. The test
     * 0x13 against 18 then needs the flag reported same (bit 1), bit 4 set and bit 0 clear.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$4(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        if (($changed & 6) == 0) $changed |= ((Composer) $composer).changed(_b) ? 4 : 2;
        boolean need = ($changed & 0x13) != 18;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            // Retry segment with a "Retry" label, icon size 11 and label size accentBg. 0xC36C00
            // marks the label, fg, bg and icon-size slots as fixed, while the open flag's slot is
            // copied from $changed, and accent, icon and label size are left for comparison.
            SearchSegment_QwuKXQc(_b, accent, RetryIcons.retryIcon(), "Retry",
                ColorModifiers.withAlpha(0.08f, -4294967296L),
                -4294967296L, accentBg, 11.0f, $composer2, ($changed & 0xE) | 0xC36C00);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the list no-results pill: only the "No results" text, in the bright card text
     * colour, sized by accentBg.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$5(long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            BadgeText_6BXD4ec("No results",
                NColor.Companion.getCardTextColorBright_0d7_KjU(),
                accentBg, null, $composer2, 6, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing search segment of the missing list pill. Its fill is MissingRed through withAlpha
     * 0.20 while the menu is closed and switches to the accent once the open flag is true, because
     * SearchSegment fills with activeColor whenever active is set.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$7(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        if (($changed & 6) == 0) $changed |= ((Composer) $composer).changed(_b) ? 4 : 2;
        boolean need = ($changed & 0x13) != 18;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            // The labelled segment is wider: SearchSegment pads 7 at the start and 9 at the end
            // when a label is present, against 6 and 7 without one.
            SearchSegment_QwuKXQc(_b, accent, ContextChecker.searchIcon(), "Search",
                ColorModifiers.withAlpha(0.20f, MissingRed),
                -45260365365248L, accentBg, 11.0f, $composer2, ($changed & 0xE) | 0xC36C00);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the missing list pill: MissingRed tints both the icon and the "Missing" text.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$8(long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            ImageVector missingIcon = MissingIcons.missingIcon();
            long missingColor = MissingRed;
            // $changed 432 (0x1B0) marks the tint and size as fixed, so only the icon is compared.
            // For the text, 54 (0x36) marks the text and tint slots as fixed.
            BadgeIcon_RFCenO8(missingIcon, missingColor, 11.0f, $composer2, 432);
            BadgeText_6BXD4ec("Missing", missingColor, accentBg, null, $composer2, 54, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the list badge. It passes $changed | 1 through ChangedFlags.update, which
     * sets bit 0 of $changed, and that bit keeps the skip test from passing.
     */
    private static final Unit ArrMissingListBadge_8V94_ZQ$lambda$9(ArrSearchBadgeState state, long accent, Function0 autoFn, Function0 manualFn, String searchLabel, int $changed, int $default, Composer $composer, int $changed2) {
        ArrMissingListBadge_8V94_ZQ(state, accent, autoFn, manualFn, searchLabel, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Called by the restart lambda that SearchSegment_QwuKXQc registers; it passes every argument
     * through in the same order.
     */
    public static Unit lambda$made$0(boolean active, long activeColor, ImageVector icon, String label, long fg, long bg, long bg2, float fillPct, int $changed, Composer $composer, int $from) {
        return SearchSegment_QwuKXQc$lambda$1(active, activeColor, icon, label, fg, bg, bg2, fillPct, $changed, $composer, $from);
    }

    /**
     * Called by BadgeShell's restart lambda and by missingSearchBadge; it forwards the call to
     * BadgeShell's restart body.
     */
    public static Unit lambda$made$1(long accent, float radius, PaddingValues padY, SearchMenu menu, Function3 content, Function3 actions, int $changed, int $default, Composer $composer, int $from) {
        return BadgeShell_pV3L2QY$lambda$4(accent, radius, padY, menu, content, actions, $changed, $default, $composer, $from);
    }

    /**
     * Called by the restart lambda that BadgeIcon_RFCenO8 registers.
     */
    public static Unit lambda$made$2(ImageVector icon, long fg, float fillPct, int $changed, Composer $composer, int $from) {
        return BadgeIcon_RFCenO8$lambda$0(icon, fg, fillPct, $changed, $composer, $from);
    }

    /**
     * Called by BadgeText's restart lambda, which passes the arguments by position. Whatever the
     * names say, the sixth argument holds BadgeText's $default mask and the last one holds the
     * restart's integer, and the callee's parameter order matches that.
     */
    public static Unit lambda$made$3(String text, long fg, long bg, FontWeight weight, int $changed, int $from, Composer $composer, int $default) {
        return BadgeText_6BXD4ec$lambda$0(text, fg, bg, weight, $changed, $from, $composer, $default);
    }

    /**
     * Called from the dropdown content lambda in BadgeShell; it draws the two search items into
     * the dropdown's column.
     */
    public static Unit lambda$made$4(SearchMenu menu, MutableState open, ColumnScope dropdownScope, Composer $composer, int $changed) {
        return BadgeShell_pV3L2QY$lambda$3$3(menu, open, dropdownScope, $composer, $changed);
    }

    // ───────────────────────── Poster badge ─────────────────────────

    /**
     * Floating poster badge. The [state] determines the label, the colours and the
     * leading icon; a null state shows [missingLabel] with an optional search menu.
     */
    public static final void ArrMissingPosterBadge_OadGlvw(ArrSearchBadgeState state,
                                                           long accent,
                                                           Function0 onAutoSearch,
                                                           Function0 onManualSearch,
                                                           String searchLabel,
                                                           String missingLabel,
                                                           Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1698803180);
        int $dirty1 = $dirty;
        // Same slot layout as the list badge, plus missingLabel in slot 5 (mask 0x30000), which is
        // defaulted by bit 32 of $default.
        if (($dirty & 6) == 0) {
            $dirty1 |= $composer2.changed(state == null ? -1 : state.ordinal()) ? 4 : 2;
        }
        if (($dirty & 0x30) == 0) $dirty1 |= $composer2.changed(accent) ? 32 : 16;
        if (($default & 4) != 0)            $dirty1 |= 0x180;
        else if (($dirty & 0x180) == 0)   $dirty1 |= $composer2.changedInstance(onAutoSearch) ? 256 : 128;
        if (($default & 8) != 0)            $dirty1 |= 0xC00;
        else if (($dirty & 0xC00) == 0)   $dirty1 |= $composer2.changedInstance(onManualSearch) ? 2048 : 1024;
        if (($default & 16) != 0)           $dirty1 |= 0x6000;
        else if (($dirty & 0x6000) == 0)  $dirty1 |= $composer2.changed(searchLabel) ? 16384 : 8192;
        if (($default & 32) != 0)           $dirty1 |= 0x30000;
        else if (($dirty & 0x30000) == 0) $dirty1 |= $composer2.changed(missingLabel) ? 131072 : 65536;

        // Mask 0x12493 keeps bit 0 and the six "same" bits, and 74898 is 0x12492. Skipping needs
        // all six parameters reported same and no force bit.
        if ((0x12493 & $dirty1) != 74898 || !$composer2.getSkipping()) {
            SearchMenu searchMenu = null;
            if (($default & 4) != 0) onAutoSearch = null;
            if (($default & 8) != 0) {
                Object it = $composer2.rememberedValue();
                if (it == Composer.Companion.getEmpty()) { it = new DefaultCallbacks((byte) 3); $composer2.updateRememberedValue(it); }
                onManualSearch = (Function0) it;
            }
            if (($default & 16) != 0) searchLabel = "Search";
            // missingLabel defaults to "Missing"; it is captured by the poster's missing body
            // lambda and not by the list badge.
            if (($default & 32) != 0) missingLabel = "Missing";

            // Same role as the list badge's getTdp value, but with 10 in place of 11, so poster
            // text is sized from a different value.
            long accentBg    = CommonComposablesKt.getTdp(10, $composer2, 6);
            // Poster insets for BadgeShell's inner row.
            PaddingValues pulse = PaddingModifiers.paddingValues(6.0f, 0.0f, 2);
            switch (state == null ? -1 : WhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
                case -1: {
                    // Missing variant
                    $composer2.startReplaceGroup(-462241499);
                    // Missing poster pill: NColor's Readarr colour through withAlpha 0.92 at
                    // height 22, against 24 for list pills. The optional menu follows the same
                    // rule as the list: it exists only with an auto callback.
                    long missingBg = ColorModifiers.withAlpha(0.92f, NColor.Companion.getReadarrColor_0d7_KjU());
                    if (onAutoSearch != null) {
                        searchMenu = new SearchMenu(onAutoSearch, onManualSearch, accent, searchLabel, null);
                    }
                    // $changed 221616 (0x361B0) leaves bgFill and the menu to be compared, because
                    // this background depends on a getter call.
                    BadgeShell_pV3L2QY(
                        missingBg,
                        22.0f, pulse, searchMenu,
                        ComposableLambdaFactory.composableLambda(667272735, new BadgeIconLambda((byte) 4, accent, accentBg), $composer2),
                        ComposableLambdaFactory.composableLambda(395013562, new PosterBadgeLambda((byte) 2, accentBg, missingLabel), $composer2),
                        $composer2, 221616, 0);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 1: {
                    // Searching variant
                    $composer2.startReplaceGroup(-462270799);
                    // Searching poster pill: the accent through withAlpha 0.95 with only the body
                    // slot. $default 24 marks the menu and trailing slot as defaulted.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.95f, accent),
                        22.0f, pulse, null, null,
                        ComposableLambdaFactory.composableLambda(-1925481197, new BadgeTextLambda(accentBg, (byte) 7), $composer2),
                        $composer2, 197040, 24);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 2: {
                    $composer2.startReplaceGroup(-462264449);
                    // Grabbed poster pill on a fixed packed colour. $changed 197046 is 197040 + 6:
                    // the extra 6 also marks the constant background slot as fixed, so it is never
                    // compared.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.95f, -63490585981353984L),
                        22.0f, pulse, null, null,
                        ComposableLambdaFactory.composableLambda(-1933966980, new BadgeTextLambda(accentBg, (byte) 8), $composer2),
                        $composer2, 197046, 24);
                    $composer2.endReplaceGroup();
                    break;
                }
                case 3: {
                    $composer2.startReplaceGroup(-462256335);
                    // No-results poster pill. With an auto callback it gets a "Search again" menu
                    // and a trailing slot, otherwise searchMenu is null and it is a plain pill.
                    // 221622 marks its constant background fixed as well.
                    BadgeShell_pV3L2QY(
                        ColorModifiers.withAlpha(0.95f, -55665765453398016L),
                        22.0f, pulse,
                        onAutoSearch != null
                            ? new SearchMenu(onAutoSearch, onManualSearch, accent, "Search again", null) : searchMenu,
                        ComposableLambdaFactory.composableLambda(1650266112, new BadgeIconLambda((byte) 3, accent, accentBg), $composer2),
                        ComposableLambdaFactory.composableLambda(1378006939, new BadgeTextLambda(accentBg, (byte) 9), $composer2),
                        $composer2, 221622, 0);
                    $composer2.endReplaceGroup();
                    break;
                }
                default:
                    // Reached only for a value WhenMappings leaves at 0, as in the list badge.
                    throw ComposerHelpers.unexpectedBranch($composer2, -462271284, false);
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart object receives the resolved arguments and the original flags, so defaults
        // for missingLabel and the others are filled in again on restart.
        ScopeUpdateScope underPos2 = $composer2.endRestartGroup();
        if (underPos2 != null) {
            underPos2.updateScope(new ScreenContentLambda4(state, accent, onAutoSearch, onManualSearch,
                searchLabel, missingLabel, $changed, $default));
        }
    }

    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$0$0() { return Unit.INSTANCE; }

    /**
     * Body slot of the searching poster pill: the spinner and "Searching" in OnAccent. The long
     * parameter goes to BadgeText as the size, and Spinner's 6 marks its colour slot as fixed.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$1(long accent, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            long labelColor = OnAccent;
            Spinner_ek8zF_U(labelColor, $composer2, 6);
            BadgeText_6BXD4ec("Searching", labelColor, accent, null, $composer2, 54, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the grabbed poster pill: a check icon of size 12 (11 on lists) and "Grabbed",
     * both in the same fixed packed colour, sized by accentBg.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$2(long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            BadgeIcon_RFCenO8(DefaultLambdaFactory.checkIcon(), -4294967296L, 12.0f, $composer2, 432);
            BadgeText_6BXD4ec("Grabbed", -4294967296L, accentBg, null, $composer2, 54, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing retry segment on posters. The label is null, so the segment is icon-only with 6 and
     * 7 padding, and its inactive fill and icon tint are fixed packed colours.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$4(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        if (($changed & 6) == 0) $changed |= ((Composer) $composer).changed(_b) ? 4 : 2;
        boolean need = ($changed & 0x13) != 18;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            SearchSegment_QwuKXQc(_b, accent, RetryIcons.retryIcon(), null,
                -51144496330571776L,
                -4294967296L, accentBg, 12.0f, $composer2, ($changed & 0xE) | 0xC36C00);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the no-results poster pill: "No results" in a fixed packed colour, sized by
     * accentBg.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$5(long accentBg, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            BadgeText_6BXD4ec("No results", -8193655139467264L, accentBg, null, $composer2, 54, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Trailing search segment of the missing poster pill: icon-only, with the accent fill while
     * the menu is open and a fixed packed fill while it is closed.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$7(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        if (($changed & 6) == 0) $changed |= ((Composer) $composer).changed(_b) ? 4 : 2;
        boolean need = ($changed & 0x13) != 18;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            SearchSegment_QwuKXQc(_b, accent, ContextChecker.searchIcon(), null,
                -24725546902487040L,
                -4294967296L, accentBg, 12.0f, $composer2, ($changed & 0xE) | 0xC36C00);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot of the missing poster pill. The caller's missingLabel is drawn next to the missing
     * icon. $changed 48 marks only the tint as fixed, because the label comes from the caller and
     * has to be compared.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$8(String missingLabel, long accent, RowScope _b, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            BadgeIcon_RFCenO8(MissingIcons.missingIcon(), -4294967296L, 12.0f, $composer2, 432);
            BadgeText_6BXD4ec(missingLabel, -4294967296L, accent, null, $composer2, 48, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the poster badge, with $changed | 1 passed through ChangedFlags.update and
     * $default unchanged.
     */
    private static final Unit ArrMissingPosterBadge_OadGlvw$lambda$9(ArrSearchBadgeState state, long accent, Function0 autoFn, Function0 manualFn, String searchLabel, String missingLabel, int $changed, int $default, Composer $composer, int $changed2) {
        ArrMissingPosterBadge_OadGlvw(state, accent, autoFn, manualFn, searchLabel, missingLabel, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // ── entry points used by the lambda classes of this file

    public static Unit renderBadgeAuto(long accent, long accentBg, RowScope _b, Composer $composer, int $changed) {
        // These forwarders give the lambda classes public names for the private bodies; each one
        // passes its arguments through unchanged.
        return ArrMissingListBadge_8V94_ZQ$lambda$1(accent, accentBg, _b, $composer, $changed);
    }

    public static Unit listGrabbedContent(long accentBg, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingListBadge_8V94_ZQ$lambda$2(accentBg, _b, $composer, $changed);
    }

    public static Unit listRetrySegment(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        return ArrMissingListBadge_8V94_ZQ$lambda$4(accent, accentBg, _b, $composer, $changed);
    }

    public static Unit listNoResultsContent(long accentBg, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingListBadge_8V94_ZQ$lambda$5(accentBg, _b, $composer, $changed);
    }

    public static Unit listSearchSegment(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        return ArrMissingListBadge_8V94_ZQ$lambda$7(accent, accentBg, _b, $composer, $changed);
    }

    public static Unit listMissingContent(long accentBg, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingListBadge_8V94_ZQ$lambda$8(accentBg, _b, $composer, $changed);
    }

    /**
     * Public name for the list badge's empty action.
     */
    public static Unit emptyListBadgeContent() { return ArrMissingListBadge_8V94_ZQ$lambda$0$0(); }

    /**
     * Restart path for the list badge under a public name.
     */
    public static Unit listBadgeContent(ArrSearchBadgeState state, long accent, Function0 autoFn,
                                        Function0 manualFn, String searchLabel, int $changed,
                                        int $default, Composer $composer, int $from) {
        return ArrMissingListBadge_8V94_ZQ$lambda$9(state, accent, autoFn, manualFn, searchLabel, $changed, $default, $composer, $from);
    }

    public static Unit posterSearchingContent(long accent, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$1(accent, _b, $composer, $changed);
    }

    public static Unit posterGrabbedContent(long accentBg, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$2(accentBg, _b, $composer, $changed);
    }

    public static Unit posterRetrySegment(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$4(accent, accentBg, _b, $composer, $changed);
    }

    public static Unit posterNoResultsContent(long accentBg, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$5(accentBg, _b, $composer, $changed);
    }

    public static Unit posterSearchSegment(long accent, long accentBg, boolean _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$7(accent, accentBg, _b, $composer, $changed);
    }

    public static Unit posterMissingContent(String missingLabel, long accent, RowScope _b, Composer $composer, int $changed) {
        return ArrMissingPosterBadge_OadGlvw$lambda$8(missingLabel, accent, _b, $composer, $changed);
    }

    /**
     * Restart path for the poster badge under a public name; $changed2 carries the badge's
     * original $changed.
     */
    public static Unit posterBadgeContent(ArrSearchBadgeState state, long accent, Function0 autoFn,
                                          Function0 manualFn, String searchLabel, String missingLabel,
                                          int $changed2, int $default, Composer $composer, int $from) {
        return ArrMissingPosterBadge_OadGlvw$lambda$9(state, accent, autoFn, manualFn, searchLabel, missingLabel, $changed2, $default, $composer, $from);
    }

    /**
     * Public name for the poster badge's empty action.
     */
    public static Unit emptyPosterBadgeContent() { return ArrMissingPosterBadge_OadGlvw$lambda$0$0(); }

    /**
     * Sets the shared open flag to true.
     */
    public static Unit openMenu(MutableState menuOpen) {
        return BadgeShell_pV3L2QY$lambda$3$0$0(menuOpen);
    }

    /**
     * Sets the shared open flag to false.
     */
    public static Unit closeMenu(MutableState menuOpen) {
        return BadgeShell_pV3L2QY$lambda$3$2$0(menuOpen);
    }

    /**
     * Closes the menu, then runs the menu's auto-search callback.
     */
    public static Unit autoSearchClick(SearchMenu menu, MutableState menuOpen) {
        return BadgeShell_pV3L2QY$lambda$3$3$0$0(menu, menuOpen);
    }

    /**
     * Closes the menu, then runs the menu's manual-search callback.
     */
    public static Unit manualSearchClick(SearchMenu menu, MutableState menuOpen) {
        return BadgeShell_pV3L2QY$lambda$3$3$1$0(menu, menuOpen);
    }

    /** The names the menu's lambda classes call: the two clicks and the dropdown's items. */
    public static Unit searchMenuFirstAction(SearchMenu menu, MutableState menuOpen) {
        return autoSearchClick(menu, menuOpen);
    }

    public static Unit searchMenuSecondAction(SearchMenu menu, MutableState menuOpen) {
        return manualSearchClick(menu, menuOpen);
    }

    /**
     * Draws the two dropdown items under a public name, for use from the menu's lambda classes.
     */
    public static Unit searchMenuItems(SearchMenu menu, MutableState menuOpen, ColumnScope scope, Composer $composer, int $changed) {
        return BadgeShell_pV3L2QY$lambda$3$3(menu, menuOpen, scope, $composer, $changed);
    }

    public static Unit menuItemText(String primary, String secondary, Composer $composer, int $changed) {
        return SearchMenuItem_sW7UJKQ$lambda$0(primary, secondary, $composer, $changed);
    }

    /**
     * The argument order is swapped here: tint comes first in this signature, and the private body
     * takes the icon first.
     */
    public static Unit menuItemIcon(long tint, ImageVector icon, Composer $composer, int $changed) {
        return SearchMenuItem_sW7UJKQ$lambda$1(icon, tint, $composer, $changed);
    }

    /**
     * Restart path of SearchMenuItem under a public name.
     */
    public static Unit searchMenuItemRecompose(ImageVector icon, long tint, String primary, String secondary, Function0 onClick, int $changed, Composer $composer, int $from) {
        return SearchMenuItem_sW7UJKQ$lambda$2(icon, tint, primary, secondary, onClick, $changed, $composer, $from);
    }

    /** BadgeShell's restart block under the name its lambda class calls (the packed colour, corner radius, insets, menu, both slots, $changed, $default). */
    public static Unit missingSearchBadge(long accent, float radius, PaddingValues padY, SearchMenu menu, Function3 content, Function3 actions,
                                          int $changed, int $default, Composer $composer, int $from) {
        return lambda$made$1(accent, radius, padY, menu, content, actions, $changed, $default, $composer, $from);
    }

    /**
     * Restart path of Spinner under a public name.
     */
    public static Unit spinnerRecompose(long color, int $changed, Composer $composer, int $from) {
        return Spinner_ek8zF_U$lambda$0(color, $changed, $composer, $from);
    }

    // ───────────────────────── helper composables ─────────────────────────

    private static void BadgeIcon_RFCenO8(ImageVector source, long tint, float sizeDp, Composer $composer, int $changed) {
        // Draws an icon inside a square size modifier. It has three slots, so the skip test
        // compares 0x93 with 146 (0x92), which needs source, tint and size all reported same and
        // no force bit.
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1297556592);
        int $dirty = $changed;
        if (($changed & 6) == 0)        $dirty |= (($composer2.changed(source)) ? 4 : 2);
        if (($changed & 0x30) == 0)   $dirty |= $composer2.changed(tint) ? 32 : 16;
        if (($changed & 0x180) == 0)  $dirty |= $composer2.changed(sizeDp) ? 256 : 128;
        if (($dirty & 0x93) != 146 || !$composer2.getSkipping()) {
            IconComponents.icon(null, tint, source,
                SizeModifiers.size(Modifier.Companion, sizeDp),
                $composer2, ($dirty & 14) | 48 | (($dirty << 6) & 0x1C00), 0);
        } else { $composer2.skipToGroupEnd(); }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // The restart lambda captures the original $changed, and the bridge adds bit 0 to it
        // again.
        if (scope != null) scope.updateScope((given0, given1) -> lambda$made$2(source, tint, sizeDp, $changed, (Composer) given0, (Integer) given1));
    }

    private static Unit BadgeIcon_RFCenO8$lambda$0(ImageVector source, long tint, float sizeDp, int $changed, Composer $composer, int $from) {
        BadgeIcon_RFCenO8(source, tint, sizeDp, $composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws label text in the labelSmall style from the app typography. There are four slots, and
     * weight is defaulted through bit 8 of $default.
     */
    private static void BadgeText_6BXD4ec(String text, long tint, long sizeSp, FontWeight weight, Composer $composer, int $changed, int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(23935511);
        if (($changed & 6) == 0) $dirty |= $composer2.changed(text) ? 4 : 2;
        if (($changed & 0x30) == 0)     $dirty |= $composer2.changed(tint) ? 32 : 16;
        if (($changed & 0x180) == 0)  $dirty |= $composer2.changed(sizeSp) ? 256 : 128;
        FontWeight w = weight;
        if (($default & 8) != 0)        $dirty |= 0xC00;
        else if (($changed & 0xC00) == 0) $dirty |= $composer2.changed(weight) ? 2048 : 1024;
        // 0x493 against 1170 (0x492): text, tint, size and weight must all report same, and bit 0
        // must be clear, for the body to be skipped.
        if (($dirty & 0x493) != 1170 || !$composer2.getSkipping()) {
            // The default weight is filled in only on the executing path; on the skipped path w
            // keeps whatever was passed.
            if (($default & 8) != 0) w = ContentColors.defaultWeight;
            TextComposable.text(text, null, tint, sizeSp, null, w, null, 0L,
                null, null, 0L,
                0, false, 1, 0, null,
                TypeKt.getNzB360Typography().getLabelSmall(),
                $composer2, $dirty & 14 | ($dirty << 3) & 0x380 | (($dirty << 6) & 0xE000) | (($dirty << 9) & 0x380000),
                24576, 114602);
        } else { $composer2.skipToGroupEnd(); }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved weight together with the original $default. Bit 8
            // is still set, so a defaulted weight is replaced again on the next run.
            FontWeight usedWeight = w;
            scope.updateScope((given0, given1) -> lambda$made$3(text, tint, sizeSp, usedWeight, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    private static Unit BadgeText_6BXD4ec$lambda$0(String text, long tint, long sizeSp, FontWeight weight, int $changed, int $default, Composer $composer, int $from) {
        BadgeText_6BXD4ec(text, tint, sizeSp, weight, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Segment filled with activeColor while active, otherwise with fg; bg tints the icon when inactive.
    private static void SearchSegment_QwuKXQc(boolean active, long activeColor, ImageVector icon, String label, long fg, long bg, long bg2, float fillPct, Composer $composer, int $changed) {
        // Draws one trailing segment: a full-height rectangle row with an icon and an optional
        // label. active is the dropdown's open flag as BadgeShell passes it.
        Modifier mod;
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1366161997);
        // Eight slots, from active at mask 6 up to fillPct at 0xC00000; the skip test compares
        // 0x492493 with 4793490 (0x492492).
        if (($changed & 6) == 0) $dirty |= $composer2.changed(active) ? 4 : 2;
        if (($changed & 0x30) == 0) $dirty |= $composer2.changed(activeColor) ? 32 : 16;
        if (($changed & 0x180) == 0) $dirty |= $composer2.changed(icon) ? 256 : 128;
        if (($changed & 0xC00) == 0) $dirty |= $composer2.changed(label) ? 2048 : 1024;
        if (($changed & 0x6000) == 0) $dirty |= $composer2.changed(fg) ? 16384 : 8192;
        if (($changed & 0x30000) == 0) $dirty |= $composer2.changed(bg) ? 131072 : 65536;
        if (($changed & 0x180000) == 0) $dirty |= $composer2.changed(bg2) ? 1048576 : 524288;
        if (($changed & 0xC00000) == 0) $dirty |= $composer2.changed(fillPct) ? 8388608 : 4194304;
        if (($dirty & 0x492493) != 4793490 || !$composer2.getSkipping()) {
            // The segment fills the pill's height; its colour is activeColor while the menu is
            // open and fg otherwise.
            mod = BackgroundKt.background(
                SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0f),
                active ? activeColor : fg, CollectionUtils.rectangleShape);
            // Padding depends on the label: a labelled segment gets 7 at the start and 9 at the
            // end, an icon-only one 6 and 7, with the other values left at 0.
            mod = PaddingModifiers.paddingEach(mod, (label != null) ? 7.0f : 6.0f, 0.0f,
                (label != null) ? 9.0f : 7.0f, 0.0f, 10);
            MeasurePolicy mp = BoxLayoutFactory.rowMeasurePolicy(
                new SurfaceParams(4.0f, true,
                    new AlignmentLambda((byte) 5)), Alignments.CENTER_VERTICALLY, $composer2, 54);
            // Builds the row's layout node. A new node is created while inserting, and the
            // existing one is reused on recomposition. Measure policy, composition locals, key
            // hash and modifier are applied in that order, and endNode closes the node after its
            // children.
            int keyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer2, mod);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            else             $composer2.useNode();
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), mp);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.applyCompositeKeyHash($composer2);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);

            // The icon and the label share one tint: OnAccent while active, bg otherwise.
            long iconTint = active ? OnAccent : bg;
            // fillPct is used as the icon's size. ($dirty >> 6) & 14 moves the icon parameter's
            // slot, bits 7-9, down into bits 1-3 of the callee's flags.
            IconComponents.icon(null, iconTint, icon,
                SizeModifiers.size(Modifier.Companion, fillPct),
                $composer2, (($dirty >> 6) & 14) | 48, 0);

            // Each branch starts its own replace group, so adding or dropping the label is tracked
            // as a separate group and not as a changed slot. The group is closed after the
            // if/else.
            if (label != null) {
                $composer2.startReplaceGroup(603440611);
                // bg2 becomes the label's text size. The shifts move the label's slot from bits
                // 10-12 to 1-3 and fg's slot from bits 13-15 to 7-9, and 0xC00 marks the weight as
                // fixed.
                BadgeText_6BXD4ec(label, iconTint, bg2,
                    ContentColors.segmentWeight,
                    $composer2, (($dirty >> 9) & 14) | 0xC00 | (($dirty >> 12) & 0x380), 0);
            } else {
                $composer2.startReplaceGroup(1526839731);
            }
            $composer2.endReplaceGroup();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // The restart lambda receives the original arguments and $changed, and the bridge sets bit
        // 0 before calling this function again.
        if (scope != null) scope.updateScope((given0, given1) -> lambda$made$0(active, activeColor, icon, label, fg, bg, bg2, fillPct, $changed, (Composer) given0, (Integer) given1));
    }

    private static Unit SearchSegment_QwuKXQc$lambda$1(boolean active, long activeColor, ImageVector icon, String label,
                                                         long fg, long bg, long bg2, float fillPct, int $changed, Composer $composer, int $from) {
        SearchSegment_QwuKXQc(active, activeColor, icon, label, fg, bg, bg2, fillPct, $composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    // ───────────────────────── inline helpers ─────────────────────────

    private static void Spinner_ek8zF_U(long color, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(845412857);
        if (($changed & 6) == 0) $dirty |= $composer2.changed(color) ? 4 : 2;
        // A single slot. With $changed 0 and an unchanged colour, $dirty becomes 2 and (2 & 3) ==
        // 2, so it skips; a restart's bit 0 gives 3 and forces a redraw.
        if (($dirty & 3) != 2 || !$composer2.getSkipping()) {
            Modifier mod = SizeModifiers.size(Modifier.Companion, 10.0f);
            LinearProgressBar.indicator(mod, color, 1.5f,
                0L,
                0, 0.0f, $composer2,
                ((($dirty << 3) & 0x70) | 0x186), 56);
        } else { $composer2.skipToGroupEnd(); }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // The restart uses SpinnerLambda with the original $changed.
        if (scope != null) scope.updateScope(new SpinnerLambda(color, $changed, (byte) 0));
    }

    private static Unit Spinner_ek8zF_U$lambda$0(long color, int $changed, Composer $composer, int $from) {
        Spinner_ek8zF_U(color, $composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared pill container: an outer box holding a pill-shaped anchor row (body row plus optional
     * trailing segment) and, with a menu, a dropdown anchored in the same box. sizeDp is the
     * pill's height, bgFill its background, and insets pad the body row.
     */
    private static final void BadgeShell_pV3L2QY(long bgFill,
                                                  float sizeDp,
                                                  PaddingValues insets,
                                                  SearchMenu menu,
                                                  Function3 iconContent,
                                                  Function3 textContent,
                                                  Composer $composer,
                                                  int $changed,
                                                  int $default) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(957751101);
        if (($changed & 6) == 0)   $dirty |= $composer2.changed(bgFill) ? 4 : 2;
        if (($changed & 0x30) == 0)  $dirty |= $composer2.changed(sizeDp) ? 32 : 16;
        if (($changed & 0x180) == 0) $dirty |= $composer2.changed(insets) ? 256 : 128;
        SearchMenu activeMenu = menu;
        if (($default & 8) != 0)       $dirty |= 0xC00;
        else if (($changed & 0xC00) == 0) $dirty |= $composer2.changed(menu) ? 2048 : 1024;
        Function3 iconFn = iconContent;
        if (($default & 16) != 0)      $dirty |= 0x6000;
        else if (($changed & 0x6000) == 0) $dirty |= $composer2.changedInstance(iconContent) ? 16384 : 8192;
        if (($changed & 0x30000) == 0)    $dirty |= $composer2.changedInstance(textContent) ? 131072 : 65536;

        // Six slots: skipping needs bgFill, height, insets, menu, the trailing slot and the body
        // slot all reported same, with no force bit.
        if (($dirty & 0x12493) != 74898 || !$composer2.getSkipping()) {
            // Defaulted menu and trailing-slot arguments are replaced by null, so a caller that
            // sets bits 8 and 16 gets a plain pill whatever it passed.
            activeMenu = ($default & 8) != 0 ? null : activeMenu;
            if (($default & 16) != 0) iconFn = null;
            // The open flag is created once, as false, and then remembered. The same MutableState
            // is reused on every recomposition, so lambdas that captured it stay tied to the live
            // flag.
            Object openBacking = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (openBacking == empty) {
                openBacking = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(openBacking);
            }
            MutableState openDefaultState = (MutableState) openBacking;

            // Outer box holding the badge and its dropdown.
            MeasurePolicy bg = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap     boxLocals = $composer2.getCurrentCompositionLocalMap();
            Modifier.Companion bgTextStart = Modifier.Companion;
            Modifier        boxModifier = ComposeNodeHelper.materializeModifier($composer2, bgTextStart);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            boolean inserting = $composer2.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) $composer2.createNode(nodeFactory);
            else             $composer2.useNode();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer2, setMeasurePolicy, bg);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer2, setLocals, boxLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer2, setKeyHash, boxKeyHash);
            ComposeSetters.applyCompositeKeyHash($composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer2, setModifier, boxModifier);

            // The pill modifier applies the height first, then clips to a 50 percent corner shape
            // so both ends are fully round, then paints bgFill.
            Modifier mod = BackgroundKt.background(
                AnimatedContentHelper.clip(
                    SizeModifiers.height(bgTextStart, sizeDp),
                    CornerRadius.percentShape(50)),
                bgFill, CollectionUtils.rectangleShape);
            Modifier t;
            if (activeMenu != null) {
                // Tapping the badge opens the search menu.
                $composer2.startReplaceGroup(1748683573);
                String accentDesc = activeMenu.getDescription();
                // The click lambda is remembered only once, because it captures just the
                // remembered open state, which never changes identity.
                Object chip = $composer2.rememberedValue();
                if (chip == empty) {
                    chip = new MenuDismissLambda(openDefaultState, (byte) 29); $composer2.updateRememberedValue(chip);
                }
                t = ClickableModifier.clickable(bgTextStart, false, accentDesc, null,
                    (Function0) chip, 13);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1748685695);
                $composer2.endReplaceGroup();
                t = bgTextStart;
            }
            // The clickable modifier is chained after the clip and background, so the click area
            // matches the pill.
            Modifier anchorModifier = mod.then(t);

            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The anchor row lines up the body row and the trailing segment at the start, centred
            // vertically.
            MeasurePolicy mp = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, centerVertically, $composer2, 48);
            int anchorUnderAnchor = $composer2.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier anchorMaterialized = ComposeNodeHelper.materializeModifier($composer2, anchorModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) $composer2.createNode(nodeFactory);
            else           $composer2.useNode();
            ComposeSetters.set($composer2, setMeasurePolicy, mp);
            ComposeSetters.set($composer2, setLocals, currentCompositionLocalMap);
            ComposerHelpers.applyKeyHash(anchorUnderAnchor, $composer2, setKeyHash, $composer2);
            ComposeSetters.set($composer2, setModifier, anchorMaterialized);

            // Only the body row is padded with insets. The trailing segment sits outside this
            // padding, so it can fill the pill's full height.
            Modifier boxed = PaddingModifiers.padding(bgTextStart, insets);
            SurfaceParams insideRawPadding = new SurfaceParams(4.0f, true, new AlignmentLambda((byte) 5));
            // ($dirty >> 6) & 0x1C00 moves textContent's slot from bits 16-18 down to 10-12, and
            // 0x1B0 marks two lower slots as fixed.
            int dirty = $dirty >> 6 & 0x1C00 | 0x1B0;
            MeasurePolicy pad = BoxLayoutFactory.rowMeasurePolicy(insideRawPadding, centerVertically, $composer2, 54);
            int contentKeyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap nsComposable = $composer2.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeNodeHelper.materializeModifier($composer2, boxed);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) $composer2.createNode(nodeFactory);
            else            $composer2.useNode();
            ComposeSetters.set($composer2, setMeasurePolicy, pad);
            ComposeSetters.set($composer2, setLocals, nsComposable);
            ComposerHelpers.applyKeyHash(contentKeyHash, $composer2, setKeyHash, $composer2);
            ComposeSetters.set($composer2, setModifier, contentModifier);
            // Shifting again by 6 and masking 0x70 puts textContent's slot in bits 4-6. As a
            // result, the body lambdas' test of bit 4 sees textContent's own "same" bit, and 6
            // marks the RowScope argument as fixed.
            textContent.invoke(RowScopeHolder.INSTANCE, $composer2, dirty >> 6 & 0x70 | 6);
            $composer2.endNode();

            // Trailing segment, drawn only when a search menu is attached.
            if (activeMenu != null) {
                // The nested groups differ depending on whether the trailing slot is null, so the
                // slots are kept apart when a caller switches between having a segment and not
                // having one.
                $composer2.startReplaceGroup(-1676891325);
                if (iconFn == null) {
                    $composer2.startReplaceGroup(-444023522);
                } else {
                    $composer2.startReplaceGroup(-1676891325);
                    // The trailing slot receives the current open flag. ($dirty >> 9) & 0x70 puts
                    // iconContent's slot (bits 13-15) into bits 4-6, and slot 0 is left empty so
                    // the lambda compares the flag itself.
                    iconFn.invoke(BadgeShell_pV3L2QY$lambda$1(openDefaultState), $composer2, $dirty >> 9 & 0x70);
                }
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-444008145);
            }
            $composer2.endReplaceGroup();
            // This closes the anchor row; the next endNode after the dropdown closes the outer
            // box.
            $composer2.endNode();

            if (activeMenu != null) {
                // Dropdown with the auto and manual search actions.
                $composer2.startReplaceGroup(-1624859253);
                // Reading the flag here subscribes this composition to it, so opening or closing
                // the menu recomposes BadgeShell and updates the expanded state.
                boolean expanded = BadgeShell_pV3L2QY$lambda$1(openDefaultState);
                long containerColor = MenuContainer;
                RoundedCornerShape menuShape = CornerRadius.roundedShape(12.0f);
                Object dismissBacking = $composer2.rememberedValue();
                // The dismiss lambda is remembered once, for the same reason as the click lambda:
                // it captures only the remembered open state.
                if (dismissBacking == empty) {
                    dismissBacking = new MenuStateLambda(openDefaultState, (byte) 0);
                    $composer2.updateRememberedValue(dismissBacking);
                }
                Function0 onDismiss = (Function0) dismissBacking;
                // A separate local for the menu, so the content lambda can capture it; it is
                // rebuilt on every run of this branch.
                SearchMenu shownMenu = activeMenu;
                DefaultLambdaFactory.dropdownMenu(expanded, onDismiss, null, 0L, null, null,
                    menuShape, containerColor,
                    0.0f, ComposableLambdaFactory.composableLambda(-7950793, (Function3) (given0, given1, given2) -> lambda$made$4(shownMenu, openDefaultState,
                    (ColumnScope) given0, (Composer) given1, (Integer) given2), $composer2), $composer2, 12582960, 1852);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1624203541);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the resolved menu and trailing slot together with the
            // original masks, so the defaults are applied again on restart.
            SearchMenu menuForScope = activeMenu;
            Function3 iconForScope = iconFn;
            scope.updateScope((given0, given1) -> lambda$made$1(bgFill, sizeDp, insets, menuForScope, iconForScope, textContent, $changed, $default, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Reads the open flag and unboxes it; the state only ever holds Boolean values set in this
     * file.
     */
    private static boolean BadgeShell_pV3L2QY$lambda$1(MutableState mutableState) { return (Boolean) mutableState.getValue(); }

    /**
     * Writes the open flag; any composition that read it is invalidated.
     */
    private static void BadgeShell_pV3L2QY$lambda$2(MutableState mutableState, boolean value) { mutableState.setValue(value); }

    private static Unit BadgeShell_pV3L2QY$lambda$3$0$0(MutableState menuOpen) {
        BadgeShell_pV3L2QY$lambda$2(menuOpen, true);
        return Unit.INSTANCE;
    }

    private static Unit BadgeShell_pV3L2QY$lambda$3$2$0(MutableState menuOpen) {
        BadgeShell_pV3L2QY$lambda$2(menuOpen, false);
        return Unit.INSTANCE;
    }

    /**
     * Dropdown content: an auto-search item tinted with the menu's accent, then a manual-search
     * item in the bright card text colour.
     */
    private static Unit BadgeShell_pV3L2QY$lambda$3$3(SearchMenu menu, MutableState menuOpen, ColumnScope $this$DropdownMenu, Composer $composer, int $changed) {
        boolean need = ($changed & 0x11) != 16;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            ImageVector autoIcon = CollectionUtils.autoSearchIcon();
            long accent = menu.getAccent_0d7_KjU();
            // The menu is compared once for each item, because each changed call checks its own
            // stored slot. Both item callbacks are rebuilt when the menu object changes and reused
            // otherwise, so they never hold an old menu.
            boolean menuChanged = $composer2.changed(menu);
            Object onAuto = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuChanged || onAuto == empty) {
                onAuto = new ArrMissingSearchBadgeSwitchLambda(menu, menuOpen, (byte) 0);
                $composer2.updateRememberedValue(onAuto);
            }
            SearchMenuItem_sW7UJKQ(autoIcon, accent, "Auto search", "Grab the best match",
                (Function0) onAuto, $composer2, 3456);
            ImageVector manualIcon = IconSources.manualSearchIcon();
            long textColor = NColor.Companion.getCardTextColorBright_0d7_KjU();
            boolean menuChangedAgain = $composer2.changed(menu);
            Object onManual = $composer2.rememberedValue();
            if (menuChangedAgain || onManual == empty) {
                onManual = new ArrMissingSearchBadgeSwitchLambda(menu, menuOpen, (byte) 1);
                $composer2.updateRememberedValue(onManual);
            }
            SearchMenuItem_sW7UJKQ(manualIcon,
                textColor,
                "Manual search", "Choose a release yourself",
                (Function0) onManual, $composer2, 3456);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flag is cleared before the callback runs, so the dropdown closes even if the callback
     * throws.
     */
    private static Unit BadgeShell_pV3L2QY$lambda$3$3$0$0(SearchMenu menu, MutableState menuOpen) {
        BadgeShell_pV3L2QY$lambda$2(menuOpen, false);
        menu.getOnAutoSearch().invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same order as the auto click: close first, then invoke onManualSearch.
     */
    private static Unit BadgeShell_pV3L2QY$lambda$3$3$1$0(SearchMenu menu, MutableState menuOpen) {
        BadgeShell_pV3L2QY$lambda$2(menuOpen, false);
        menu.getOnManualSearch().invoke();
        return Unit.INSTANCE;
    }

    /**
     * BadgeShell's restart body: it calls BadgeShell again with $changed | 1 through
     * ChangedFlags.update and the original $default.
     */
    private static Unit BadgeShell_pV3L2QY$lambda$4(long fill, float size, PaddingValues insets, SearchMenu menu, Function3 iconContent, Function3 textContent, int $changed, int $default, Composer $composer, int $changed2) {
        BadgeShell_pV3L2QY(fill, size, insets, menu, iconContent, textContent, $composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * One dropdown row with a leading icon and a two-line label. Five slots, skipped when 0x2493
     * matches 9362.
     */
    private static final void SearchMenuItem_sW7UJKQ(ImageVector icon, long tint, String primary, String secondary, Function0 onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(140772724);
        if (($changed & 6) == 0)   $dirty |= $composer2.changed(icon) ? 4 : 2;
        if (($changed & 0x30) == 0)  $dirty |= $composer2.changed(tint) ? 32 : 16;
        if (($changed & 0x180) == 0) $dirty |= $composer2.changed(primary) ? 256 : 128;
        if (($changed & 0xC00) == 0) $dirty |= $composer2.changed(secondary) ? 2048 : 1024;
        if (($changed & 0x6000) == 0) $dirty |= $composer2.changedInstance(onClick) ? 16384 : 8192;
        if (($dirty & 0x2493) != 9362 || !$composer2.getSkipping()) {
            // ($dirty >> 9) & 0x70 moves onClick's slot from bits 13-15 into bits 4-6, the slot of
            // the callee's second argument, which is where onClick goes.
            DefaultLambdaFactory.dropdownMenuItem(
                ComposableLambdaFactory.composableLambda(1665036196, new MenuItemLambda(primary, secondary, (byte) 0), $composer2),
                onClick, null,
                ComposableLambdaFactory.composableLambda(-589611263, new MenuIconLambda(icon, tint), $composer2),
                null, false, null, null, null,
                $composer2, ($dirty >> 9 & 0x70) | 0xC06, 500);
        } else { $composer2.skipToGroupEnd(); }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        // The restart uses MenuItemContentLambda with the original arguments and $changed.
        if (scope != null) scope.updateScope(new MenuItemContentLambda(icon, tint, primary, secondary, onClick, $changed));
    }

    /**
     * Item label: a column with primary over secondary. Both strings are captured values, so only
     * bit 0 and bit 1 are tested: (3 against 2).
     */
    private static Unit SearchMenuItem_sW7UJKQ$lambda$0(String primary, String secondary, Composer $composer, int $changed) {
        boolean need = ($changed & 3) != 2;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier colMod = PaddingModifiers.paddingSymmetric(modifier, 0.0f, 4.0f, 1);
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.START, $composer2, 0);
            int keyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap nsComposable = $composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer2, colMod);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            else              $composer2.useNode();
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), nsComposable);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.applyCompositeKeyHash($composer2);
            ComposeSetters.set($composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Primary line: a fixed packed colour and a copy of bodyMedium with one field taken
            // from getTdp(14).
            TextComposable.text(primary, null,
                -4294967296L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(14, $composer2, 6),
                    null, null, 0L, null, 0,
                    0L, null, null, 16777213),
                $composer2, 384, 0, 131066);
            // A spacer of height 2 separates the two lines.
            SpacerComposable.spacer($composer2, SizeModifiers.height(modifier, 2.0f));
            // Secondary line: bodyMedium in the bright card text colour.
            TextComposable.text(secondary, null,
                NColor.Companion.getCardTextColorBright_0d7_KjU(),
                0L, null, null, null,
                0L, null, null,
                0L, 0, false, 0, 0, null,
                TypeKt.getNzB360Typography().getBodyMedium(),
                $composer2, 0, 0, 131066);
            $composer2.endNode();
        } else { $composer2.skipToGroupEnd(); }
        return Unit.INSTANCE;
    }

    /**
     * Leading item icon at size 20; 432 marks the tint and icon slots as fixed.
     */
    private static Unit SearchMenuItem_sW7UJKQ$lambda$1(ImageVector icon, long tint, Composer $composer, int $changed) {
        boolean need = ($changed & 3) != 2;
        Composer $composer2 = (Composer) $composer;
        if (need || !$composer2.getSkipping()) {
            IconComponents.icon(null, tint, icon,
                SizeModifiers.size(Modifier.Companion, 20.0f),
                $composer2, 432, 0);
        } else { $composer2.skipToGroupEnd(); }
        return Unit.INSTANCE;
    }

    /**
     * SearchMenuItem's restart body: it calls SearchMenuItem again with $changed | 1 through
     * ChangedFlags.update.
     */
    private static Unit SearchMenuItem_sW7UJKQ$lambda$2(ImageVector icon, long tint, String primary, String secondary, Function0 onClick, int $changed, Composer $composer, int $from) {
        SearchMenuItem_sW7UJKQ(icon, tint, primary, secondary, onClick, $composer, ChangedFlags.update($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Table indexed by ArrSearchBadgeState ordinal that maps the three handled constants to 1, 2
     * and 3. Any other constant keeps the array's initial 0 and reaches the badges' default
     * branch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        static {
            int[] mapping = new int[ArrSearchBadgeState.values().length];
            // Each entry is filled in its own try, so a constant missing at run time throws
            // NoSuchFieldError that is caught. Only that entry stays 0, and the other mappings are
            // still written.
            try { mapping[ArrSearchBadgeState.SEARCHING.ordinal()] = 1; } catch (NoSuchFieldError ignored) {}
            try { mapping[ArrSearchBadgeState.GRABBED.ordinal()] = 2;   } catch (NoSuchFieldError ignored) {}
            try { mapping[ArrSearchBadgeState.NO_RESULTS.ordinal()] = 3; } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
