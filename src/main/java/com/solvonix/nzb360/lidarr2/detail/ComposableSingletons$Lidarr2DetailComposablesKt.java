package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposeSetters;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.CollectionUtils;
import unnamed.BoxComposable;
import unnamed.TaggedValue;
import unnamed.ContentColors;
import unnamed.BiometricChecker;
import unnamed.CornerShapes;
import unnamed.ColorModifiers;
import unnamed.ClipModifiers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.ComposableLambdaAdapterC;
import unnamed.IconComponents;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundModifiers;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Seven shared lambdas for the detail composables, built once at class load. Like the other
 * holders, its instance getters read static fields.
 */
public final class ComposableSingletons$Lidarr2DetailComposablesKt {
    public static final ComposableSingletons$Lidarr2DetailComposablesKt INSTANCE = new ComposableSingletons$Lidarr2DetailComposablesKt();
    private static Function2 nothingToChooseContent;
    private static Function2 backButtonContent;
    private static Function2 newTagContent;
    private static Function2 addTagContent;
    private static Function3 deleteButtonContent;
    private static Function3 cancelDialogButtonContent;
    private static Function3 cancelButtonContent;

    static {
        // ComposableLambdaAdapterC tag 0 is taken by the artist holder, so this holder's tags run
        // 1–4.
        ComposableLambdaAdapterC composableLambdaAdapterC = new ComposableLambdaAdapterC((byte) 1);
        nothingToChooseContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1792299874, false, composableLambdaAdapterC);
        ComposableLambdaAdapterC composableLambdaAdapterC2 = new ComposableLambdaAdapterC((byte) 2);
        backButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1871377181, false, composableLambdaAdapterC2);
        ComposableLambdaAdapterC composableLambdaAdapterC3 = new ComposableLambdaAdapterC((byte) 3);
        newTagContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1533492156, false, composableLambdaAdapterC3);
        ComposableLambdaAdapterC composableLambdaAdapterC4 = new ComposableLambdaAdapterC((byte) 4);
        addTagContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-871577759, false, composableLambdaAdapterC4);
        ComposableLambdaAdapter composableLambdaAdapter = new ComposableLambdaAdapter((byte) 10);
        // Delete and both Cancel lambdas are Function3 and take a BaseCallback first argument that
        // is never read. The rest are Function2.
        deleteButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1125846721, false, composableLambdaAdapter);
        ComposableLambdaAdapter composableLambdaAdapter2 = new ComposableLambdaAdapter((byte) 11);
        cancelDialogButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1035786431, false, composableLambdaAdapter2);
        ComposableLambdaAdapter composableLambdaAdapter3 = new ComposableLambdaAdapter((byte) 12);
        cancelButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(352413861, false, composableLambdaAdapter3);
    }

    public static Unit invokeCancelButtonContent(RowScope baseCallback, Composer composer, int changed) {
        return lambda_352413861$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeBackButtonContent(Composer composer, int changed) {
        return lambda_1871377181$lambda$0(composer, changed);
    }

    public static Unit invokeAddTagContent(Composer composer, int changed) {
        return lambda__871577759$lambda$0(composer, changed);
    }

    public static Unit invokeCancelDialogButtonContent(RowScope baseCallback, Composer composer, int changed) {
        return lambda__1035786431$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeNewTagContent(Composer composer, int changed) {
        return lambda_1533492156$lambda$0(composer, changed);
    }

    public static Unit invokeDeleteButtonContent(RowScope baseCallback, Composer composer, int changed) {
        return lambda__1125846721$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeNothingToChooseContent(Composer composer, int changed) {
        return lambda_1792299874$lambda$0(composer, changed);
    }

    private static final Unit lambda_1533492156$lambda$0(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            TextStyle textStyleValue = TypeKt.getNzB360Typography().l;
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            // The New tag label uses style l with the card text colour. Nothing to choose uses
            // style k with the bright card text colour.
            TextComposable.b("New tag", null, cardTextColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1792299874$lambda$0(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            TextComposable.b("Nothing to choose", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1871377181$lambda$0(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background box is 36 dp. The icon inside it is 18 dp, half the box's side.
            Modifier backgroundModifier = BackgroundModifiers.g(ClipModifiers.s(SizeModifiers.o(modifierCompanion, 36.0f), CornerShapes.a(50)), ColorModifiers.c(0.35f, -72057594037927936L), CollectionUtils.e);
            MeasurePolicy boxPolicy = BoxComposable.c(TaggedValue.w, false);
            // Captured before the node is emitted, then written into it by the setter below.
            // Long.hashCode XORs the high and low 32 bits, so 0x0000_0001_0000_0003 gives 1 ^ 3 =
            // 2.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeNodeHelper.y(composerImpl, backgroundModifier);
            // Inlined box layout: emit the node, then set its policy, locals, key hash and modifier
            composerImpl.startReusableNode();
            // Whichever branch runs, the same four setter calls follow in this order. The icon is
            // composed only after the modifier is set, and q(true) comes last.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            IconComponents.b("Back", -4294967296L, BiometricChecker.s(), SizeModifiers.o(modifierCompanion, 18.0f), composerImpl, 3504, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_352413861$lambda$0(RowScope baseCallback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // BaseCallback is never read. The 17/16 test matches the other three-argument lambdas.
        if ((changed & 17) != 16 || !composerImpl.getSkipping()) {
            // Cancel and the dialog's Cancel have identical bodies but are separate objects under
            // separate keys, so editing one leaves the other unchanged.
            TextComposable.b("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1035786431$lambda$0(RowScope baseCallback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 17) != 16 || !composerImpl.getSkipping()) {
            TextComposable.b("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1125846721$lambda$0(RowScope baseCallback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 17) != 16 || !composerImpl.getSkipping()) {
            long lidarrRed = Lidarr2DetailComposablesKt.getLidarrRed();
            ContentColors contentColors = ContentColors.x;
            // Delete uses the Lidarr red and the same ContentColors.x value as the Save label. Its
            // flags differ from the Cancel labels'.
            TextComposable.b("Delete", null, lidarrRed, 0L, null, contentColors, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__871577759$lambda$0(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // This icon carries a description string, whereas the artist holder's accent icons
            // pass null.
            IconComponents.b("Add tag", Lidarr2DetailComposablesKt.getLidarrAccent(), ClickableModifier.p(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The key is in the name: cancelDialogButtonContent was built with -1035786431.
     */
    public final Function3 getLambda$_1035786431$app() {
        return cancelDialogButtonContent;
    }

    public final Function3 getLambda$_1125846721$app() {
        return deleteButtonContent;
    }

    public final Function2 getLambda$_871577759$app() {
        return addTagContent;
    }

    public final Function2 getLambda$1533492156$app() {
        return newTagContent;
    }

    public final Function2 getLambda$1792299874$app() {
        return nothingToChooseContent;
    }

    public final Function2 getLambda$1871377181$app() {
        return backButtonContent;
    }

    public final Function3 getLambda$352413861$app() {
        return cancelButtonContent;
    }
}
