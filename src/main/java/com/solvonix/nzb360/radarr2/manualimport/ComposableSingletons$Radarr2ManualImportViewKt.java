/*
 * Holds the static Compose lambdas of the manual-import view: three titles, a browse hint, two
 * icons and a loading header row. Each is built once in the static initializer and handed out
 * through an instance getter. Public render methods forward to private builders, which read the
 * changed bits and ask ComposerImpl.shouldExecute whether to emit, skipping to the group end
 * otherwise. These builders cast the composer to ComposerImpl and read its fields, such as
 * inserting and compositeKeyHash, directly.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.Unit;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.PaddingModifiers;
import unnamed.Function2;
import unnamed.MeasurePolicy;
import unnamed.BaseCallback;
import unnamed.ComposableFunctionDispatcher;
import unnamed.TaggedValue;
import unnamed.Function3;
import unnamed.ContentColors;
import unnamed.ModifierCompanion;
import unnamed.QuadFunction;
import unnamed.BiometricChecker;
import unnamed.TransitionFactory;
import unnamed.Composer;
import unnamed.CardIcons;
import unnamed.Modifier;
import unnamed.VerticalAlignment2;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.ComposeRef;
import unnamed.Function2Dispatcher;
import unnamed.Function3Dispatcher;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ImageVector;

public final class ComposableSingletons$Radarr2ManualImportViewKt {
    public static final ComposableSingletons$Radarr2ManualImportViewKt INSTANCE = new ComposableSingletons$Radarr2ManualImportViewKt();
    private static Function2 _lambda$_763921675;
    private static Function2 lambda$503717461;
    private static Function2 lambda$1199214271;
    private static Function2 _lambda$_700702208;
    private static Function3 lambda$331378510;
    private static Function3 _lambda$_1528394195;
    /**
     * The header lambda is typed as QuadFunction because its builder takes four parameters: scope,
     * index, composer and changed.
     */
    private static QuadFunction _lambda$_1038669953;

    // Each singleton wraps a dispatcher whose byte selects the matching render method below.
    static {
        Function2Dispatcher manualImportTitleDispatcher = new Function2Dispatcher((byte) 13);
        // Each key equals the number in its field name, with a leading underscore marking a
        // negative key, and no two keys in this block are the same.
        _lambda$_763921675 = new ComposableLambdaImpl(-763921675, false, manualImportTitleDispatcher);
        Function2Dispatcher backIconDispatcher = new Function2Dispatcher((byte) 14);
        lambda$503717461 = new ComposableLambdaImpl(503717461, false, backIconDispatcher);
        Function2Dispatcher browseHintDispatcher = new Function2Dispatcher((byte) 15);
        lambda$1199214271 = new ComposableLambdaImpl(1199214271, false, browseHintDispatcher);
        Function2Dispatcher cardIconDispatcher = new Function2Dispatcher((byte) 16);
        _lambda$_700702208 = new ComposableLambdaImpl(-700702208, false, cardIconDispatcher);
        Function3Dispatcher rootFoldersTitleDispatcher = new Function3Dispatcher((byte) 3);
        lambda$331378510 = new ComposableLambdaImpl(331378510, false, rootFoldersTitleDispatcher);
        Function3Dispatcher interactiveImportTitleDispatcher = new Function3Dispatcher((byte) 4);
        _lambda$_1528394195 = new ComposableLambdaImpl(-1528394195, false, interactiveImportTitleDispatcher);
        ComposableFunctionDispatcher shimmerHeaderDispatcher = new ComposableFunctionDispatcher((byte) 23);
        _lambda$_1038669953 = new ComposableLambdaImpl(-1038669953, false, shimmerHeaderDispatcher);
    }

    public static Unit renderManualImportTitle(Composer composer, int changed) {
        return manualImportTitleContent(composer, changed);
    }

    public static Unit renderShimmerHeader(TransitionFactory scope, int index, Composer composer, int changed) {
        return shimmerHeaderContent(scope, index, composer, changed);
    }

    public static Unit renderBackIcon(Composer composer, int changed) {
        return backIconContent(composer, changed);
    }

    public static Unit renderRootFoldersTitle(TransitionFactory scope, Composer composer, int changed) {
        return rootFoldersTitleContent(scope, composer, changed);
    }

    public static Unit renderCardIcon(Composer composer, int changed) {
        return cardIconContent(composer, changed);
    }

    public static Unit renderInteractiveImportTitle(BaseCallback scope, Composer composer, int changed) {
        return interactiveImportTitleContent(scope, composer, changed);
    }

    public static Unit renderBrowseHint(Composer composer, int changed) {
        return browseHintContent(composer, changed);
    }

    private static final Unit browseHintContent(Composer composer, int changed) {
        // Bits 0 and 1 are tested against 2. Both this result and the low bit of changed go to
        // shouldExecute, so for changed = 2 the decision is left to the composer.
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            // Copies bodyLarge and replaces one field with the value CommonComposablesKt.getTdp
            // returns for 16. The final int is the flag value copy$default reads alongside the
            // arguments.
            TextStyleValue textStyle = TextStyleValue.copy$default(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(16, $composer, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // Unlike the other texts in these classes, this one takes a modifier: the result of
            // ColorResources.weight applied to the empty modifier.
            TextComposable.Text("Enter or browse to a folder\u2026", ColorResources.weight(ModifierCompanion.EMPTY, 0.0F, 1.0F, 1), cardTextColor_0d7_KjU, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 54, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit rootFoldersTitleContent(TransitionFactory scope, Composer composer, int changed) {
        // Scoped builders test with mask 0x11. For changed = 16 skipping is allowed; for changed =
        // 17 the title is always emitted.
        boolean shouldCompose = (changed & 0x11) != 16;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            TextStyleValue textStyle = TypeKt.getNzB360Typography().labelLarge;
            // "Root Folders" in the bright card text color with labelLarge and
            // ContentColors.EMPHASIZED.
            TextComposable.Text("Root Folders", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.EMPHASIZED, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit backIconContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            // The image argument is whatever BiometricChecker.getDefaultColor() returns, together
            // with the content description "Back" and no modifier.
            IconComponents.Icon("Back", -4294967296L, BiometricChecker.getDefaultColor(), null, $composer, 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit shimmerHeaderContent(TransitionFactory scope, int index, Composer composer, int changed) {
        // The item builder tests with mask 0x81. For changed = 128 skipping is allowed; for
        // changed = 129 the row is composed.
        boolean shouldCompose = (changed & 0x81) != 128;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            VerticalAlignment2 rowAlignment = TaggedValue.CENTER_VERTICALLY;
            ModifierCompanion base = ModifierCompanion.EMPTY;
            // A full-width row with paddingSymmetric of 0 and 4, whose children are centered
            // vertically by the policy built next.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy measurePolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.START, rowAlignment, $composer, 48);
            // Long.hashCode folds the composer's long key into an int by XORing its upper and
            // lower 32 bits. For example, 0x1_0000_0002 gives 1 ^ 2 = 3.
            int compositeKeyHash = Long.hashCode($composer.compositeKeyHash);
            ComposeRef localMap = $composer.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.resolveModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                // On first insertion the node is created from b.g0; otherwise the existing node at
                // this slot is reused and updated by the setters.
                $composer.createNode(b.g0);
            } else {
                $composer.useNode();
            }
            // Setters run in this order: measure policy, locals, key hash, then finishSetters,
            // with the modifier set last.
            ComposeSetters.set($composer, TypeAdapters.SET_MEASURE_POLICY, measurePolicy);
            ComposeSetters.set($composer, TypeAdapters.SET_LOCALS, localMap);
            Integer boxedHash = compositeKeyHash;
            ComposeSetters.set($composer, TypeAdapters.SET_COMPOSITE_KEY_HASH, boxedHash);
            ComposeSetters.finishSetters($composer);
            ComposeSetters.set($composer, TypeAdapters.SET_MODIFIER, materialized);
            // The row's children are an 18-by-18 shimmer with 4 passed as its fourth value, a
            // 12-wide spacer, and a 180-by-14 text-line shimmer.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 18.0F, 18.0F, 4.0F, null, null, $composer, 3504, 49);
            SpacerComposable.Spacer($composer, SizeModifiers.width(base, 12.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 180.0F, 14.0F, 0.0F, null, null, $composer, 432, 57);
            // Closes the row node. The three children above must be emitted before this call to
            // end up inside the row.
            $composer.endNode(true);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit interactiveImportTitleContent(BaseCallback scope, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            TextStyleValue textStyle = TypeKt.getNzB360Typography().bodyMedium;
            // "Interactive Import" in the card color with bodyMedium and ContentColors.EMPHASIZED.
            TextComposable.Text("Interactive Import", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIZED, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, $composer, 1572870, 0, 131002);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cardIconContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            ImageVector icon = CardIcons.getIcon();
            // The icon has no content description and is tinted with the bright card text color.
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, $composer, 48, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit manualImportTitleContent(Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int $default = changed & 1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute($default, shouldCompose)) {
            // The title uses titleMedium, and its color argument is the same constant the back
            // icon passes.
            TextComposable.Text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().titleMedium, $composer, 390, 0, 131066);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its stored lambda unchanged, so every caller shares one instance per
     * piece of content.
     */
    public final QuadFunction getLambda$_1038669953$app() {
        return _lambda$_1038669953;
    }

    public final Function3 getLambda$_1528394195$app() {
        return _lambda$_1528394195;
    }

    public final Function2 getLambda$_700702208$app() {
        return _lambda$_700702208;
    }

    public final Function2 getLambda$_763921675$app() {
        return _lambda$_763921675;
    }

    public final Function2 getLambda$1199214271$app() {
        return lambda$1199214271;
    }

    public final Function3 getLambda$331378510$app() {
        return lambda$331378510;
    }

    public final Function2 getLambda$503717461$app() {
        return lambda$503717461;
    }
}
