/*
 * Holds six shared composable lambdas and the fixed dialog content they can draw: the labels
 * "Manual Search", "Cancel" and "Close", the titles "Which Language?" and "Subtitle Language
 * Profile", and a close icon. Each static field is built once, when the class loads, as a
 * ComposableLambdaImpl with a fixed integer key and an adapter chosen by a byte. Its getter
 * returns that same object to every caller. Each private content method asks the composer whether
 * its group must run, then either draws its one text or icon or skips to the group end. The public
 * static methods forward to those private methods unchanged.
 */
package com.solvonix.nzb360.commoncomposeviews.arr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.CallbackFactory;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.ImageVector;
import unnamed.IconComponents;
import unnamed.LambdaAdapterA;
import unnamed.TextComposable;
import unnamed.Unit;

public final class ComposableSingletons$ArrBazarrComponentsKt {
    /**
     * Single shared instance; the getters are instance methods, so callers reach the lambdas
     * through it.
     */
    public static final ComposableSingletons$ArrBazarrComponentsKt INSTANCE = new ComposableSingletons$ArrBazarrComponentsKt();

    /**
     * No code in this class reassigns these fields, so each getter below returns the object
     * created here.
     */
    private static Function2 _lambda$_859029671 = new ComposableLambdaImpl(-859029671, false, new LambdaAdapterA((byte) 21));
    private static Function3 _lambda$_1620032521 = new ComposableLambdaImpl(-1620032521, false, new CallbackFactory((byte) 15));
    private static Function2 lambda$1258708670 = new ComposableLambdaImpl(1258708670, false, new LambdaAdapterA((byte) 22));
    private static Function3 lambda$2034372546 = new ComposableLambdaImpl(2034372546, false, new CallbackFactory((byte) 16));
    private static Function2 lambda$142563739 = new ComposableLambdaImpl(142563739, false, new LambdaAdapterA((byte) 23));
    private static Function2 _lambda$_1136186911 = new ComposableLambdaImpl(-1136186911, false, new LambdaAdapterA((byte) 24));

    public final Function2 getLambda$_859029671$app() {
        return _lambda$_859029671;
    }

    public final Function3 getLambda$_1620032521$app() {
        return _lambda$_1620032521;
    }

    public final Function2 getLambda$1258708670$app() {
        return lambda$1258708670;
    }

    public final Function3 getLambda$2034372546$app() {
        return lambda$2034372546;
    }

    public final Function2 getLambda$142563739$app() {
        return lambda$142563739;
    }

    public final Function2 getLambda$_1136186911$app() {
        return _lambda$_1136186911;
    }

    /**
     * Draws "Manual Search" in typography style k with the fixed color constant and flags 390,
     * where the other labels pass 6. The (i & 3) != 2 test is false only when bit 1 is set and bit
     * 0 is clear: i = 2 gives 2, so the second argument is false, while i = 0 or i = 3 gives true.
     */
    private static final Unit manualSearchLabelContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the body unless the composer can skip this group.
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Manual Search", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            // Skipping leaves the group's earlier output in place instead of emitting the text
            // again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The callback argument is never read. The skip test masks bits 0 and 4: i = 16 gives 16,
     * making the second argument false, and i = 17 gives 17, making it true. Draws "Cancel" in the
     * bright card text color with style k.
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
     * The title uses style i and passes 0L for the color, unlike the labels, which pass a color;
     * its last flags value is 131070 rather than 131066.
     */
    private static final Unit whichLanguageTitleContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Which Language?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same shape as cancelButtonContent, with "Close" as the text; the callback argument is
     * likewise unused.
     */
    private static final Unit closeLabelContent(BaseCallback baseCallback, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 17) != 16)) {
            TextComposable.text("Close", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Built like whichLanguageTitleContent: style i, a 0L color and the same flags; only the
     * string differs.
     */
    private static final Unit subtitleLanguageProfileTitleContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            TextComposable.text("Subtitle Language Profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().i, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the close vector from BatteryIconCache and draws it with the description "Close",
     * tinted with ArrSubtitleSheetColor's secondary text color and passing flags 3120 and 4.
     */
    private static final Unit closeIconButtonContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(i & 1, (i & 3) != 2)) {
            ImageVector closeIcon = BatteryIconCache.closeIcon();
            IconComponents.icon("Close", ArrSubtitleSheetColor.INSTANCE.getTextSecondary_0d7_KjU(), closeIcon, null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The public entry points only forward, so any change to what is drawn belongs in the private
     * content methods.
     */
    public static Unit cancelButton(BaseCallback baseCallback, Composer composer, int i) {
        return cancelButtonContent(baseCallback, composer, i);
    }

    public static Unit closeIconButton(Composer composer, int i) {
        return closeIconButtonContent(composer, i);
    }

    public static Unit subtitleLanguageProfileTitle(Composer composer, int i) {
        return subtitleLanguageProfileTitleContent(composer, i);
    }

    public static Unit manualSearchLabel(Composer composer, int i) {
        return manualSearchLabelContent(composer, i);
    }

    public static Unit closeLabel(BaseCallback baseCallback, Composer composer, int i) {
        return closeLabelContent(baseCallback, composer, i);
    }

    public static Unit whichLanguageTitle(Composer composer, int i) {
        return whichLanguageTitleContent(composer, i);
    }
}
