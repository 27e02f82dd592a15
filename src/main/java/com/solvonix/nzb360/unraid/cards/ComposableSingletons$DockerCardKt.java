/*
 * Holds seven shared composable lambdas used by the Docker card: two "Confirm?" prompts, close and
 * clear-search icons, a "Search logs..." placeholder, an 18-unit icon and a Logs action tile. The
 * static block builds each ComposableLambdaImpl once, with a fixed key and a dispatcher from one
 * of three group classes, and the getters return those shared instances. Each public static method
 * forwards to one private body. Every body checks the changed flags and then either emits its text
 * or icon or skips to the group end. Six lambdas take only a composer and flags; the Logs tile
 * also takes a scope and so is a Function3.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ActionIcons;
import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.ColorModifiers;
import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.ContextChecker;
import unnamed.DockerCardLambdas;
import unnamed.DockerCardMoreLambdas;
import unnamed.DockerTileLambdas;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.ModifierCompanion;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.Unit;

public final class ComposableSingletons$DockerCardKt {
    public static final ComposableSingletons$DockerCardKt INSTANCE = new ComposableSingletons$DockerCardKt();
    private static Function2 lambda$686984782;
    private static Function2 _lambda$_1620202845;
    private static Function2 lambda$728745765;
    private static Function2 lambda$1305941478;
    private static Function2 lambda$837207200;
    private static Function2 _lambda$_1287130296;
    private static Function3 lambda$1654918603;

    static {
        // The selector byte picks which lambda body the group class runs.
        DockerCardLambdas confirmDispatcher = new DockerCardLambdas((byte) 26);
        // DockerCardLambdas supplies four lambdas (selectors 26 to 29) and DockerCardMoreLambdas
        // two (0 and 1). DockerTileLambdas supplies the tile (20). Changing a selector changes
        // which body its keyed lambda runs.
        lambda$686984782 = new ComposableLambdaImpl(686984782, false, confirmDispatcher);
        DockerCardLambdas closeDispatcher = new DockerCardLambdas((byte) 27);
        _lambda$_1620202845 = new ComposableLambdaImpl(-1620202845, false, closeDispatcher);
        DockerCardLambdas searchDispatcher = new DockerCardLambdas((byte) 28);
        lambda$728745765 = new ComposableLambdaImpl(728745765, false, searchDispatcher);
        DockerCardLambdas iconDispatcher = new DockerCardLambdas((byte) 29);
        lambda$1305941478 = new ComposableLambdaImpl(1305941478, false, iconDispatcher);
        DockerCardMoreLambdas clearDispatcher = new DockerCardMoreLambdas((byte) 0);
        lambda$837207200 = new ComposableLambdaImpl(837207200, false, clearDispatcher);
        DockerCardMoreLambdas compactConfirmDispatcher = new DockerCardMoreLambdas((byte) 1);
        _lambda$_1287130296 = new ComposableLambdaImpl(-1287130296, false, compactConfirmDispatcher);
        DockerTileLambdas logsDispatcher = new DockerTileLambdas((byte) 20);
        lambda$1654918603 = new ComposableLambdaImpl(1654918603, false, logsDispatcher);
    }

    /**
     * Each forwarder calls exactly one private body with the same arguments, giving outside code a
     * named entry point to it.
     */
    public static Unit searchLogsPlaceholder(Composer composer, int i) {
        return lambda_728745765$lambda$0(composer, i);
    }

    public static Unit logsTileContent(BaseCallback scope, Composer composer, int i) {
        return lambda_1654918603$lambda$0(scope, composer, i);
    }

    public static Unit closeIconContent(Composer composer, int i) {
        return lambda__1620202845$lambda$0(composer, i);
    }

    public static Unit confirmText(Composer composer, int i) {
        return lambda_686984782$lambda$0(composer, i);
    }

    public static Unit compactConfirmText(Composer composer, int i) {
        return lambda__1287130296$lambda$0(composer, i);
    }

    public static Unit iconContent(Composer composer, int i) {
        return lambda_1305941478$lambda$0(composer, i);
    }

    public static Unit clearSearchIconContent(Composer composer, int i) {
        return lambda_837207200$lambda$0(composer, i);
    }

    private static final Unit lambda_1305941478$lambda$0(Composer composer, int i) {
        // Low two bits equal to 2 (e.g. i = 2) make changed false, the only case where the
        // composer may skip; i = 0, 1 or 3 mark it changed.
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            // Unlike the close and clear-search icons, the first argument here is null rather than
            // a label. The icon is sized 18 in the bright card text colour.
            ImageVector icon = ContextChecker.iconVector();
            IconComponents.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1654918603$lambda$0(BaseCallback scope, Composer composer, int i) {
        // getClass() throws NullPointerException on a null scope before anything is drawn.
        scope.getClass();
        // With a scope parameter, the mask is 0x11 (bits 0 and 4) instead of 3. Of the masked
        // values 0, 1, 16 and 17, only 16 leaves changed false.
        boolean changed = (i & 0x11) != 16;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            // Layout is delegated to DockerCardKt's action-tile helper; this lambda only supplies
            // the logs icon, the "Logs" label and fixed constant arguments.
            DockerCardKt._access$DockerActionTileContent_cf5BqRc(ActionIcons.logsIcon(), "Logs", -4294967296L, false,
                    composerImpl, 432, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_686984782$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_728745765$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            // The placeholder style is a copy of typography j with a size from getTdp(16), rebuilt
            // on each run of the body rather than cached.
            TextStyleValue style = TextStyleValue.copy(TypeKt.getNzB360Typography().j, 0L,
                    CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                    16777213);
            // The placeholder is dimmed to alpha 0.5 of the bright card text colour; the style
            // built above is passed as the text style.
            TextComposable.text("Search logs...", null,
                    ColorModifiers.withAlpha(0.5F, NColor.Companion.getCardTextColorBright_0d7_KjU()), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_837207200$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            ImageVector icon = BatteryIconCache.closeIcon();
            // Labelled "Clear search" and sized 16, two units smaller than the unlabelled 18-unit
            // icon.
            IconComponents.icon("Clear search", NColor.Companion.getCardTextColorBright_0d7_KjU(), icon,
                    SizeModifiers.size(ModifierCompanion.INSTANCE, 16.0F), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1287130296$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            // Same "Confirm?" text as the other prompt, but with typography l and a getTdp(12)
            // size instead of style k unchanged.
            TextComposable.text("Confirm?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().l, 0L,
                            CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L, null,
                            null, 16777213),
                    composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1620202845$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            ImageVector icon = BatteryIconCache.closeIcon();
            // Labelled "Close" and given a null modifier, unlike the other icons here, which each
            // set a size.
            IconComponents.icon("Close", NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null,
                    composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1287130296$app() {
        return _lambda$_1287130296;
    }

    public final Function2 getLambda$_1620202845$app() {
        return _lambda$_1620202845;
    }

    public final Function2 getLambda$1305941478$app() {
        return lambda$1305941478;
    }

    public final Function3 getLambda$1654918603$app() {
        return lambda$1654918603;
    }

    public final Function2 getLambda$686984782$app() {
        return lambda$686984782;
    }

    public final Function2 getLambda$728745765$app() {
        return lambda$728745765;
    }

    public final Function2 getLambda$837207200$app() {
        return lambda$837207200;
    }
}
