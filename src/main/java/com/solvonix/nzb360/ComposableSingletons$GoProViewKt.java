/*
 * Supplies three cached composable lambdas for an upgrade prompt: a "View Upgrade Center" label, a
 * "Restore Purchases" row made of a refresh icon followed by text, and a "Not now" label. Each
 * static field wraps its content in a ComposableLambdaImpl once, at class load. The key-named
 * getters return those shared instances. The public render methods forward to the private content
 * methods. Each content method checks the incoming flag int, then either emits its text (and, for
 * the restore row, an icon first) or skips its group.
 */
package com.solvonix.nzb360;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.CardEventFactory;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdaAdapter;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$GoProViewKt {
    public static final ComposableSingletons$GoProViewKt INSTANCE = new ComposableSingletons$GoProViewKt();
    /**
     * Created once at class initialization. The numeric key is repeated in the matching getter's
     * name, with "_" standing in for a leading minus.
     */
    private static ComposableFunction upgradeCenterTitleLambda = new ComposableLambdaImpl(1630957242, false, new ComposableLambdaAdapter((byte) 1));
    private static ComposableFunction restorePurchasesLambda = new ComposableLambdaImpl(2121160041, false, new ComposableLambdaAdapter((byte) 2));
    private static ComposableFunction notNowLambda = new ComposableLambdaImpl(-275043822, false, new ComposableLambdaAdapter((byte) 3));

    public static Unit renderUpgradeCenterTitle(BaseCallback baseCallback, Composer composer, int i) {
        return upgradeCenterTitleContent(baseCallback, composer, i);
    }

    public static Unit renderNotNowButton(BaseCallback baseCallback, Composer composer, int i) {
        return notNowContent(baseCallback, composer, i);
    }

    public static Unit renderRestorePurchasesButton(BaseCallback baseCallback, Composer composer, int i) {
        return restorePurchasesContent(baseCallback, composer, i);
    }

    private static final Unit upgradeCenterTitleContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        // The body is skipped only when the composer allows it. For example, i = 16 gives
        // needsRender false with forceFlag 0, while i = 17 forces needsRender true.
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // Passes 0L for the color, so unlike the other two labels no explicit color is set.
            // The style is the shared labelStyle.
            TextComposable.text("View Upgrade Center", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().labelStyle, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restorePurchasesContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // The icon is emitted before the text, so it comes first in whatever layout scope the
            // caller provides.
            ImageVector refreshIcon = SpacerComposable.loadIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The icon is sized at 18 and tinted with the same bright card text color that the
            // label below uses, so icon and text match.
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 18.0F);
            NColor.Companion companion = NColor.Companion;
            IconComponents.icon(null, companion.getCardTextColorBright_0d7_KjU(), refreshIcon, iconModifier, composerImpl, 432, 0);
            // The label's style is taken from the labelStyle field of the result of
            // CardEventFactory.styledText, called with 8.0F and the composer. That call must run
            // before the text is emitted.
            TextStyleValue labelStyle = CardEventFactory.styledText(modifierCompanion, 8.0F, composerImpl).labelStyle;
            TextComposable.text("Restore Purchases", null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notNowContent(BaseCallback ButtonNoRipple, Composer composer, int i) {
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, needsRender)) {
            // Reuses the app typography's labelStyle with the bright card text color, matching the
            // restore label's color.
            TextStyleValue labelStyle = TypeKt.getNzB360Typography().labelStyle;
            TextComposable.text("Not now", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance for key -275043822. The minus sign is written as "_" in the
     * method name.
     */
    public final ComposableFunction getLambda$_275043822$app() {
        return notNowLambda;
    }

    public final ComposableFunction getLambda$1630957242$app() {
        return upgradeCenterTitleLambda;
    }

    public final ComposableFunction getLambda$2121160041$app() {
        return restorePurchasesLambda;
    }
}
