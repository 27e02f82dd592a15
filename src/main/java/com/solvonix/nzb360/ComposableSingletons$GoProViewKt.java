package com.solvonix.nzb360;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.CardEventFactory;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposableLambdaAdapter;
import androidx.compose.runtime.Composer;
import unnamed.IconComponents;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the fixed button bodies used by the Go Pro screen. They are created once per process, so
 * every caller gets the same instance and the button content never counts as changed between
 * recompositions.
 */
public final class ComposableSingletons$GoProViewKt {
    public static final ComposableSingletons$GoProViewKt INSTANCE = new ComposableSingletons$GoProViewKt();
    private static ComposableLambda upgradeCenterTitleLambda = new ComposableLambdaImpl(1630957242, false, new ComposableLambdaAdapter((byte) 1));
    private static ComposableLambda restorePurchasesLambda = new ComposableLambdaImpl(2121160041, false, new ComposableLambdaAdapter((byte) 2));
    private static ComposableLambda notNowLambda = new ComposableLambdaImpl(-275043822, false, new ComposableLambdaAdapter((byte) 3));

    public static Unit renderUpgradeCenterTitle(RowScope baseCallback, Composer composer, int i) {
        return upgradeCenterTitleContent(baseCallback, composer, i);
    }

    public static Unit renderNotNowButton(RowScope baseCallback, Composer composer, int i) {
        return notNowContent(baseCallback, composer, i);
    }

    public static Unit renderRestorePurchasesButton(RowScope baseCallback, Composer composer, int i) {
        return restorePurchasesContent(baseCallback, composer, i);
    }

    private static final Unit upgradeCenterTitleContent(RowScope ButtonNoRipple, Composer composer, int i) {
        // This uses the same skip rule as the other button bodies: only i & 0x11 == 0x10 allows
        // skipping, so i = 16 may skip and i = 17 always renders.
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (needsRender || !composerImpl.getSkipping()) {
            TextComposable.text("View Upgrade Center", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().labelStyle, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restorePurchasesContent(RowScope ButtonNoRipple, Composer composer, int i) {
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (needsRender || !composerImpl.getSkipping()) {
            // The refresh icon is emitted before the label, so it comes ahead of the text inside
            // the button.
            ImageVector refreshIcon = SpacerComposable.loadIcon();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 18.0F);
            NColor.Companion companion = NColor.Companion;
            // The icon and the label both use the bright card text colour, which ties the 18 dp
            // icon visually to the text.
            IconComponents.icon(null, companion.getCardTextColorBright_0d7_KjU(), refreshIcon, iconModifier, composerImpl, 432, 0);
            TextStyle labelStyle = CardEventFactory.styledText(modifierCompanion, 8.0F, composerImpl).labelStyle;
            TextComposable.text("Restore Purchases", null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit notNowContent(RowScope ButtonNoRipple, Composer composer, int i) {
        boolean needsRender = (i & 0x11) != 16;
        int forceFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (needsRender || !composerImpl.getSkipping()) {
            // This uses the plain label style, unlike Restore Purchases, which takes its style
            // from the helper that also receives the 8 spacing value.
            TextStyle labelStyle = TypeKt.getNzB360Typography().labelStyle;
            TextComposable.text("Not now", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the lambda created with the key in its name; here the key is negative,
     * -275043822.
     */
    public final ComposableLambda getLambda$_275043822$app() {
        return notNowLambda;
    }

    public final ComposableLambda getLambda$1630957242$app() {
        return upgradeCenterTitleLambda;
    }

    public final ComposableLambda getLambda$2121160041$app() {
        return restorePurchasesLambda;
    }
}
