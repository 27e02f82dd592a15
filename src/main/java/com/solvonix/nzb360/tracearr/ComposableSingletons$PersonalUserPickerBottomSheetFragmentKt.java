/*
 * Draws two small shared composable pieces for the personal user picker sheet: a "Search users…"
 * hint in the app's labelStyle, and an 18-unit "Clear" icon. Both use TracearrColors' secondary
 * text color. Each piece is a ComposableLambdaImpl built once at class load around a
 * SearchHintContent, and its getter returns that same instance on every call. The public static
 * invoke methods are plain entry points into the private content functions that do the drawing.
 */
package com.solvonix.nzb360.tracearr;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.tracearr.composables.TracearrColors;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Composer;
import unnamed.FontLoadCallback;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.NoOpModifier;
import unnamed.SizeModifiers;
import unnamed.SearchHintContent;
import unnamed.TextComposable;
import unnamed.Unit;
import unnamed.ImageVector;

public final class ComposableSingletons$PersonalUserPickerBottomSheetFragmentKt {
    public static final ComposableSingletons$PersonalUserPickerBottomSheetFragmentKt INSTANCE = new ComposableSingletons$PersonalUserPickerBottomSheetFragmentKt();
    /**
     * Built once with a fixed key. Every getSearchHintLambda$app call returns this object, so
     * callers share one lambda instead of allocating one per composition.
     */
    private static Function2 searchHintLambda = new ComposableLambdaImpl(-1925373482, false, new SearchHintContent((byte)8));
    private static Function2 clearButtonLambda = new ComposableLambdaImpl(1506595323, false, new SearchHintContent((byte)9));

    public static Unit invokeSearchHint(Composer composerArg, int changed) {
        return searchHintContent(composerArg, changed);
    }

    public static Unit invokeClearButton(Composer composerArg, int changed) {
        return clearButtonContent(composerArg, changed);
    }

    private static final Unit clearButtonContent(Composer composerArg, int changed) {
        // True unless the low two bits of changed are exactly 2. For example, changed 0 or 3 gives
        // true and changed 2 gives false. This flag and the low bit go to composer.T, which picks
        // between drawing the icon and calling composer.W.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        if (composer.T(changedBit, shouldCompose)) {
            ImageVector icon = FontLoadCallback.clearIcon();
            // The size is applied to NoOpModifier.INSTANCE, so 18 is the only modifier on the
            // icon; the string "Clear" goes in the first argument.
            IconComponents.icon("Clear", TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(), icon, SizeModifiers.size(NoOpModifier.INSTANCE, 18.0f), composer, 432, 0);
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    private static final Unit searchHintContent(Composer composerArg, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Same gate as clearButtonContent: text is emitted only when composer.T returns true;
        // otherwise composer.W is called and nothing is drawn in this pass.
        if (composer.T(changedBit, shouldCompose)) {
            // Only the text, the secondary color and labelStyle from the app typography are set
            // here; every other styling argument is passed as null or zero.
            TextComposable.text(
                    "Search users…",
                    null,
                    TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TypeKt.getNzB360Typography().labelStyle,
                    composer,
                    6,
                    0,
                    131066
            );
        } else {
            composer.W();
        }

        return Unit.INSTANCE;
    }

    public final Function2 getSearchHintLambda$app() {
        return searchHintLambda;
    }

    public final Function2 getClearButtonLambda$app() {
        return clearButtonLambda;
    }
}
