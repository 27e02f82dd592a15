/*
 * Collects twelve cached composable lambdas used by sheets: icons for Back, Close, Copy path, Exit
 * selection and an accent; text for a URL placeholder, a name hint, two Cancel labels and Resume
 * now; a Confirm? action; and a Delete item node holding an icon and text. Each lambda is a
 * ComposableLambdaImpl stored once in a static field and exposed by a getter, and the public
 * static entry points run the bodies. The Function2 fields take only a composer and flags, while
 * the three ComposableFunction fields also take a BaseCallback receiver that the body does not
 * read.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BaseCallback;
import unnamed.BatteryIconCache;
import unnamed.BoxLayoutFactory;
import unnamed.ComposableFunction;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalScope;
import unnamed.ErrorStrings;
import unnamed.FontWeights;
import unnamed.Function2;
import unnamed.IconCache;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.LambdaFactoryA;
import unnamed.LambdaFactoryC;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NavigationIcons;
import unnamed.PowerCardIconCache;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ThemeSpacing;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.VerticalAlignment2;

public final class ComposableSingletons$SabSheetsKt {
    public static final ComposableSingletons$SabSheetsKt INSTANCE = new ComposableSingletons$SabSheetsKt();

    // Entry points called by the lambda factory classes.
    public static Unit exitSelectionIcon(Composer composer, int i) {
        return lambda__438191555$lambda$0(composer, i);
    }

    public static Unit deleteItemRow(Composer composer, int i) {
        return lambda__373305542$lambda$0(composer, i);
    }

    public static Unit urlPlaceholder(Composer composer, int i) {
        return lambda_1036419401$lambda$0(composer, i);
    }

    public static Unit useNzbNameHint(Composer composer, int i) {
        return lambda__525936587$lambda$0(composer, i);
    }

    public static Unit copyPathIcon(Composer composer, int i) {
        return lambda__1123366917$lambda$0(composer, i);
    }

    public static Unit cancelLabel(BaseCallback bt, Composer composer, int i) {
        return lambda_1473463409$lambda$0(bt, composer, i);
    }

    public static Unit resumeNowLabel(BaseCallback bt, Composer composer, int i) {
        return lambda_937825812$lambda$0(bt, composer, i);
    }

    public static Unit confirmActionContent(Composer composer, int i) {
        return lambda__1182023826$lambda$0(composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return lambda_2059530947$lambda$0(composer, i);
    }

    public static Unit accentIcon(Composer composer, int i) {
        return lambda_860668044$lambda$0(composer, i);
    }

    public static Unit cancelBoldLabel(BaseCallback bt, Composer composer, int i) {
        return lambda_723509527$lambda$0(bt, composer, i);
    }

    public static Unit closeIcon(Composer composer, int i) {
        return lambda_1611612016$lambda$0(composer, i);
    }

    /**
     * Every field here gets its value at its declaration during class initialization, in text
     * order, including lambda$937825812 at the bottom.
     */
    private static Function2 lambda$2059530947 = new ComposableLambdaImpl(2059530947, false, new LambdaFactoryA((byte) 18));

    private static final Unit lambda_2059530947$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With no parameters to compare, only bits 1 and 2 matter: i & 3 equal to 2 passes false
        // as the second argument.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // No modifier is passed here, unlike the 18-unit Close and Copy path icons. The fixed
            // color value is the same one used by Exit selection and Resume now.
            IconComponents.icon("Back", -4294967296L, NavigationIcons.backIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_1182023826 = new ComposableLambdaImpl(-1182023826, false, new LambdaFactoryA((byte) 24));

    private static final Unit lambda__1182023826$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Delegates to SabSheetsKt's access method for HistoryActionContent, passing
            // cachedIconAlt, the label Confirm? and the fixed color value, so the layout is
            // defined there.
            SabSheetsKt._access$HistoryActionContent_FNF3uiM(PowerCardIconCache.cachedIconAlt(), "Confirm?", -4294967296L, composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_1123366917 = new ComposableLambdaImpl(-1123366917, false, new LambdaFactoryA((byte) 25));

    private static final Unit lambda__1123366917$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The icon is tinted with the palette's bright text color at 18 units, matching the
            // Close icon below.
            ImageVector copyIcon = IconCache.copyIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            IconComponents.icon("Copy path", SabColors.INSTANCE.getTextBright_0d7_KjU(), copyIcon, SizeModifiers.size(modifierCompanion, 18.0f), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 lambda$1036419401 = new ComposableLambdaImpl(1036419401, false, new LambdaFactoryA((byte) 26));

    private static final Unit lambda_1036419401$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // The placeholder is drawn in the palette's dim text color, the same as the name hint
            // further down.
            TextComposable.text("https://\u2026", null, SabColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 lambda$860668044 = new ComposableLambdaImpl(860668044, false, new LambdaFactoryA((byte) 19));

    private static final Unit lambda_860668044$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageVector errorIcon = ErrorStrings.errorIcon();
            // The content description and modifier are both null. This is one of two icons here
            // without a description; the Delete item icon is the other.
            IconComponents.icon(null, SabColors.INSTANCE.getAccent_0d7_KjU(), errorIcon, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction lambda$1473463409 = new ComposableLambdaImpl(1473463409, false, new LambdaFactoryC((byte) 0));

    private static final Unit lambda_1473463409$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The receiver is unused, so mask 17 tests only bits 1 and 16; i & 17 equal to 16 passes
        // false.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // This Cancel is muted by color alone and keeps the default style. The other Cancel
            // below uses a semi-bold body style and passes no color.
            TextComposable.text("Cancel", null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static ComposableFunction lambda$723509527 = new ComposableLambdaImpl(723509527, false, new LambdaFactoryC((byte) 2));

    private static final Unit lambda_723509527$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // Only the weight of the copied body style changes, to semi-bold, and the color
            // argument is 0.
            TextComposable.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().body, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0, 0L, null, null, 16777211), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 lambda$1611612016 = new ComposableLambdaImpl(1611612016, false, new LambdaFactoryA((byte) 22));

    private static final Unit lambda_1611612016$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            ImageVector cachedIcon = PowerCardIconCache.cachedIcon();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            // Close uses cachedIcon, the same icon as Exit selection, but tinted bright and sized
            // at 18 units.
            IconComponents.icon("Close", SabColors.INSTANCE.getTextBright_0d7_KjU(), cachedIcon, SizeModifiers.size(modifierCompanion, 18.0f), composerImpl, 432, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_373305542 = new ComposableLambdaImpl(-373305542, false, new LambdaFactoryA((byte) 23));

    private static final Unit lambda__373305542$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            VerticalAlignment2 verticalAlignment2 = TaggedValue.HORIZONTAL_CENTER;
            // The measure policy is built from the default arrangement and horizontal centering,
            // and is set on the node below under adapterTag19b.
            MeasurePolicy columnMeasurePolicy = BoxLayoutFactory.createMeasurePolicy(Arrangements.defaultArrangement, verticalAlignment2, composerImpl, 48);
            // The key hash, composition locals and resolved modifier are all captured before
            // startReusableNode, then written onto the node once it exists.
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            ModifierCompanion modifierCompanion = ModifierCompanion.companion;
            Modifier resolveModifier = ComposeNodeHelper.resolveModifier(composerImpl, modifierCompanion);
            // startReusableNode is closed by endGroup(true) at the end. The icon and text emitted
            // between them are this node's children, so content added after endGroup would fall
            // outside it.
            composerImpl.startReusableNode();
            // On insertion a node is created by passing b.g0 to createNode; otherwise useNode
            // reuses the existing one before the setters run.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, columnMeasurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, currentCompositionLocalScope);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, Integer.valueOf(i2));
            // finishNode comes after the three tagged values and before the modifier, the same
            // order used by the other hand-built box nodes in this package.
            ComposeSetters.finishNode(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, resolveModifier);
            IconComponents.icon(null, 0L, BatteryIconCache.batteryIcon(), SizeModifiers.size(modifierCompanion, 20.0f), composerImpl, 432, 8);
            // The text style is the body style of the value that spaceAndTypography returns for
            // 8.0f and the composer, copied with bold weight. That call runs between the icon and
            // the text.
            TextComposable.text("Delete item", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(ThemeSpacing.spaceAndTypography(modifierCompanion, 8.0f, composerImpl).body, 0L, 0L, FontWeights.bold, null, 0L, null, 0, 0L, null, null, 16777211), composerImpl, 6, 0, 131070);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_438191555 = new ComposableLambdaImpl(-438191555, false, new LambdaFactoryA((byte) 21));

    private static final Unit lambda__438191555$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // This uses the same cachedIcon as Close, but with the fixed color value and no
            // modifier, like Back.
            IconComponents.icon("Exit selection", -4294967296L, PowerCardIconCache.cachedIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Function2 _lambda$_525936587 = new ComposableLambdaImpl(-525936587, false, new LambdaFactoryA((byte) 20));

    private static final Unit lambda__525936587$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComposable.text("Use the name from the NZB", null, SabColors.INSTANCE.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields as built; their order differs from the field order, but
     * each getter's number matches its field.
     */
    public final Function2 getLambda$2059530947$app() {
        return lambda$2059530947;
    }

    public final Function2 getLambda$_438191555$app() {
        return _lambda$_438191555;
    }

    public final Function2 getLambda$_373305542$app() {
        return _lambda$_373305542;
    }

    public final ComposableFunction getLambda$723509527$app() {
        return lambda$723509527;
    }

    public final ComposableFunction getLambda$937825812$app() {
        return lambda$937825812;
    }

    public final Function2 getLambda$_1182023826$app() {
        return _lambda$_1182023826;
    }

    public final Function2 getLambda$860668044$app() {
        return lambda$860668044;
    }

    public final Function2 getLambda$_525936587$app() {
        return _lambda$_525936587;
    }

    public final ComposableFunction getLambda$1473463409$app() {
        return lambda$1473463409;
    }

    public final Function2 getLambda$_1123366917$app() {
        return _lambda$_1123366917;
    }

    public final Function2 getLambda$1036419401$app() {
        return lambda$1036419401;
    }

    public final Function2 getLambda$1611612016$app() {
        return lambda$1611612016;
    }

    private static ComposableFunction lambda$937825812 = new ComposableLambdaImpl(937825812, false, new LambdaFactoryC((byte) 1));

    private static final Unit lambda_937825812$lambda$0(BaseCallback bt, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // Semi-bold is passed directly, while the style is the heading style copied with
            // getTdp(14) as its only change, so weight and size come from different arguments.
            TextComposable.text("Resume now", null, -4294967296L, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().heading, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), composerImpl, 1573254, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
