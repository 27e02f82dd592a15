/*
 * Provides four shared composable lambdas and the content for library tab controls: a 20-unit tab
 * icon, an 18-unit "Back" arrow, a "Cancel" label and a "Rename tab" title. The fields are created
 * once at class load as ComposableLambdaImpl objects with fixed keys: one uses a LambdaAdapterA,
 * two use a LambdaAdapterB and one uses a CallbackFactory. The getters return those same objects.
 * Each private content method draws its icon or text when the composer says its group must run,
 * and otherwise skips to the group end. The public static methods only forward.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BackIcons;
import unnamed.BaseCallback;
import unnamed.CallbackFactory;
import unnamed.ColorFilterFactory;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.ModifierCompanion;
import unnamed.LambdaAdapterB;
import unnamed.LambdaAdapterA;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ArrLibraryTabsUiKt {
    public static final ComposableSingletons$ArrLibraryTabsUiKt INSTANCE = new ComposableSingletons$ArrLibraryTabsUiKt();

    /**
     * Two-argument and three-argument lambdas are typed separately, and neither kind is reassigned
     * after this point.
     */
    private static Function2 lambda$847107352 = new ComposableLambdaImpl(847107352, false, new LambdaAdapterA((byte) 29));
    private static Function2 lambda$1639714413 = new ComposableLambdaImpl(1639714413, false, new LambdaAdapterB((byte) 0));
    private static Function3 _lambda$_192608436 = new ComposableLambdaImpl(-192608436, false, new CallbackFactory((byte) 24));
    private static Function2 lambda$1722166545 = new ComposableLambdaImpl(1722166545, false, new LambdaAdapterB((byte) 1));

    public final Function2 getLambda$847107352$app() {
        return lambda$847107352;
    }

    public final Function2 getLambda$1639714413$app() {
        return lambda$1639714413;
    }

    public final Function3 getLambda$_192608436$app() {
        return _lambda$_192608436;
    }

    public final Function2 getLambda$1722166545$app() {
        return lambda$1722166545;
    }

    /**
     * The tab icon has a null description and is sized to 20 through SizeModifiers.iconSize. It
     * passes flags 432 and 0, where the unsized icons in the other sheets pass 3120 and 4.
     */
    private static final Unit tabLeadingIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector tabIcon = ColorFilterFactory.tabIcon();
            IconComponents.icon(null, NColor.Companion.getCardTextColor_0d7_KjU(), tabIcon, SizeModifiers.iconSize(ModifierCompanion.INSTANCE, 20.0f), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The arrow comes from BackIcons, carries the description "Back" and is sized to 18, two units
     * smaller than the tab icon, in the normal card text color.
     */
    private static final Unit backIconContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector arrowBackIcon = BackIcons.arrowBackIcon();
            IconComponents.icon("Back", NColor.Companion.getCardTextColor_0d7_KjU(), arrowBackIcon, SizeModifiers.iconSize(ModifierCompanion.INSTANCE, 18.0f), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback is unused; the skip test masks bits 0 and 4, so i = 16 lets the "Cancel" group
     * be skipped.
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
     * The title pairs style i with the fixed color constant and flags 390, the same pairing as the
     * Manual Search label in the Bazarr sheet.
     */
    private static final Unit renameTabTitleContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Rename tab", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The public wrappers forward unchanged; edits to icons or text belong in the private methods
     * above.
     */
    public static Unit backIcon(Composer composer, int i) {
        return backIconContent(composer, i);
    }

    public static Unit renameTabTitle(Composer composer, int i) {
        return renameTabTitleContent(composer, i);
    }

    public static Unit tabLeadingIcon(Composer composer, int i) {
        return tabLeadingIconContent(composer, i);
    }

    public static Unit cancelButton(BaseCallback baseCallback, Composer composer, int i) {
        return cancelButtonContent(baseCallback, composer, i);
    }
}
