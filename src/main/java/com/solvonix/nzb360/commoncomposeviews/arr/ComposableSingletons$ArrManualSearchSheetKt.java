/*
 * Provides seven shared composable lambdas and the parts of a manual release search sheet. These
 * are close and clear-search icons, an unlabeled icon, a padded "Search releases" label, a
 * "Release Rejected" title, a "Cancel" label and a "View" button that pairs an icon with text. All
 * fields are built once at class load as ComposableLambdaImpl objects with fixed keys and adapter
 * bytes, and the getters return those same objects to every caller. Each private content method
 * first asks the composer whether its group must run and emits its elements only then, otherwise
 * skipping to the group end. The public static methods forward their arguments unchanged.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.CardEventFactory;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ContentColors;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.IconSourceHolder;
import unnamed.LambdaAdapterB;
import unnamed.ModifierCompanion;
import unnamed.NavigationRailComposable;
import unnamed.SizeModifiers;
import unnamed.SpacingModifiers;
import unnamed.CallbackFactory;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$ArrManualSearchSheetKt {
    public static final ComposableSingletons$ArrManualSearchSheetKt INSTANCE = new ComposableSingletons$ArrManualSearchSheetKt();

    /**
     * Five fields hold two-argument lambdas and two hold three-argument ones; none is reassigned
     * after class load.
     */
    private static Function2 _lambda$_504558640 = new ComposableLambdaImpl(-504558640, false, new LambdaAdapterB((byte) 2));
    private static Function2 _lambda$_1240388024 = new ComposableLambdaImpl(-1240388024, false, new LambdaAdapterB((byte) 3));
    private static Function2 _lambda$_905234457 = new ComposableLambdaImpl(-905234457, false, new LambdaAdapterB((byte) 4));
    private static Function2 lambda$1453993709 = new ComposableLambdaImpl(1453993709, false, new LambdaAdapterB((byte) 5));
    private static Function3 lambda$2031270166 = new ComposableLambdaImpl(2031270166, false, new CallbackFactory((byte) 25));
    private static Function2 lambda$2004343707 = new ComposableLambdaImpl(2004343707, false, new LambdaAdapterB((byte) 6));
    private static Function3 _lambda$_1546487107 = new ComposableLambdaImpl(-1546487107, false, new CallbackFactory((byte) 26));

    public final Function2 getLambda$_504558640$app() {
        return _lambda$_504558640;
    }

    public final Function2 getLambda$_1240388024$app() {
        return _lambda$_1240388024;
    }

    public final Function2 getLambda$_905234457$app() {
        return _lambda$_905234457;
    }

    public final Function2 getLambda$1453993709$app() {
        return lambda$1453993709;
    }

    public final Function3 getLambda$2031270166$app() {
        return lambda$2031270166;
    }

    public final Function2 getLambda$2004343707$app() {
        return lambda$2004343707;
    }

    public final Function3 getLambda$_1546487107$app() {
        return _lambda$_1546487107;
    }

    /**
     * Uses the bright card text color rather than the subtitle sheet's secondary color used by the
     * Bazarr close icon, passing flags 48 instead of 3120.
     */
    private static final Unit closeIconButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector closeIcon = BatteryIconCache.closeIcon();
            IconComponents.icon("Close", NColor.Companion.getCardTextColorBright_0d7_KjU(), closeIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads style j and the card text color into locals. It then draws "Search releases" with a
     * padding modifier built from 0.0f, 1.0f and 1, passing flags 54 and 131064 where the plain
     * labels pass 6 and 131066.
     */
    private static final Unit searchReleasesLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().j;
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            TextComposable.text("Search releases", SpacingModifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 1.0f, 1), cardTextColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 54, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the vector from IconSourceHolder with no description, in the bright card text color
     * and with the same flags as the close icon.
     */
    private static final Unit unlabeledIconButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector icon = IconSourceHolder.icon();
            IconComponents.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Titles here follow the same form as in the other sheets: style i, a 0L color and flags 6 and
     * 131070.
     */
    private static final Unit releaseRejectedTitleContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Release Rejected", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reuses the close vector from closeIconButtonContent; only the description string, "Clear
     * search", sets the two apart.
     */
    private static final Unit clearSearchButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector closeIcon = BatteryIconCache.closeIcon();
            IconComponents.icon("Clear search", NColor.Companion.getCardTextColorBright_0d7_KjU(), closeIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback is unused. With i = 17 the masked value is 17, so the group runs; with i = 16
     * it is 16, so it may be skipped.
     */
    private static final Unit cancelButtonContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits two elements in order inside one group: first an 18-unit visibility icon with no
     * description in the fixed color constant, then the "View" text. The callback is not read, and
     * the skip test masks bits 0 and 4.
     */
    private static final Unit viewButtonContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            ImageVector visibilityIcon = NavigationRailComposable.visibilityIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            IconComponents.icon(null, -4294967296L, visibilityIcon, SizeModifiers.iconSize(modifierCompanion, 18.0f), composerImpl, 3504, 0);
            // The text style is style k of the typography that CardEventFactory.spacedTypography
            // returns for 6.0f. It is copied with getTdp(13, composerImpl, 6) in the second
            // argument slot.
            TextStyleValue textStyleValue = TextStyleValue.copy(CardEventFactory.spacedTypography(modifierCompanion, 6.0f, composerImpl).k, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            // Passes ContentColors.secondaryEmphasis and a 1 in two extra slots, along with the
            // flag values 1573254, 24576 and 114618.
            TextComposable.text("View", null, -4294967296L, 0L, null, ContentColors.secondaryEmphasis, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyleValue, composerImpl, 1573254, 24576, 114618);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every public method here forwards unchanged to its private counterpart.
     */
    public static Unit searchReleasesLabel(Composer composer, int i) {
        return searchReleasesLabelContent(composer, i);
    }

    public static Unit viewButton(BaseCallback baseCallback, Composer composer, int i) {
        return viewButtonContent(baseCallback, composer, i);
    }

    public static Unit clearSearchButton(Composer composer, int i) {
        return clearSearchButtonContent(composer, i);
    }

    public static Unit cancelButton(BaseCallback baseCallback, Composer composer, int i) {
        return cancelButtonContent(baseCallback, composer, i);
    }

    public static Unit unlabeledIconButton(Composer composer, int i) {
        return unlabeledIconButtonContent(composer, i);
    }

    public static Unit releaseRejectedTitle(Composer composer, int i) {
        return releaseRejectedTitleContent(composer, i);
    }

    public static Unit closeIconButton(Composer composer, int i) {
        return closeIconButtonContent(composer, i);
    }
}
