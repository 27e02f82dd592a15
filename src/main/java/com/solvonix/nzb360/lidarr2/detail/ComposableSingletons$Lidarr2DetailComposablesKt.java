/*
 * Creates seven composable lambdas once in the static initializer, keeps them in static fields and
 * returns them from getLambda getters named after each lambda's int. Four Function2 bodies take a
 * Composer and changed. They pass on the "New tag" and "Nothing to choose" labels, an "Add tag"
 * icon call, and a back button that builds a box node by hand around an 18.0f "Back" icon. Three
 * Function3 bodies also take a BaseCallback and pass the labels "Delete" and "Cancel", the last
 * one twice. Every body casts to ComposerImpl, runs its content only when composerImpl.T returns
 * true, calls W() otherwise and returns Unit.a.
 */
package com.solvonix.nzb360.lidarr2.detail;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Unit;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.Function2;
import unnamed.CollectionUtils;
import unnamed.BaseCallback;
import unnamed.BoxComposable;
import unnamed.TaggedValue;
import unnamed.Function3;
import unnamed.ContentColors;
import unnamed.ModifierCompanion;
import unnamed.BiometricChecker;
import unnamed.CornerShapes;
import unnamed.ColorModifiers;
import unnamed.ClipModifiers;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.ComposableLambdaAdapterC;
import unnamed.BackgroundStyle;
import unnamed.IconComponents;
import unnamed.LocalValueMap;
import unnamed.ComposeNodeHelper;
import unnamed.BackgroundModifiers;
import unnamed.TextComposable;
import unnamed.TextStyleValue;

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
        // ComposableLambdaAdapterC with bytes 1 to 4 backs the Function2 lambdas, and
        // ComposableLambdaAdapter with bytes 10 to 12 backs the Function3 ones. Each
        // ComposableLambdaImpl int reappears in its getter's name, with an underscore for negative
        // values.
        ComposableLambdaAdapterC composableLambdaAdapterC = new ComposableLambdaAdapterC((byte) 1);
        nothingToChooseContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1792299874, false, composableLambdaAdapterC);
        ComposableLambdaAdapterC composableLambdaAdapterC2 = new ComposableLambdaAdapterC((byte) 2);
        backButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1871377181, false, composableLambdaAdapterC2);
        ComposableLambdaAdapterC composableLambdaAdapterC3 = new ComposableLambdaAdapterC((byte) 3);
        newTagContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1533492156, false, composableLambdaAdapterC3);
        ComposableLambdaAdapterC composableLambdaAdapterC4 = new ComposableLambdaAdapterC((byte) 4);
        addTagContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-871577759, false, composableLambdaAdapterC4);
        ComposableLambdaAdapter composableLambdaAdapter = new ComposableLambdaAdapter((byte) 10);
        deleteButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1125846721, false, composableLambdaAdapter);
        ComposableLambdaAdapter composableLambdaAdapter2 = new ComposableLambdaAdapter((byte) 11);
        cancelDialogButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1035786431, false, composableLambdaAdapter2);
        ComposableLambdaAdapter composableLambdaAdapter3 = new ComposableLambdaAdapter((byte) 12);
        cancelButtonContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(352413861, false, composableLambdaAdapter3);
    }

    public static Unit invokeCancelButtonContent(BaseCallback baseCallback, Composer composer, int changed) {
        return lambda_352413861$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeBackButtonContent(Composer composer, int changed) {
        return lambda_1871377181$lambda$0(composer, changed);
    }

    public static Unit invokeAddTagContent(Composer composer, int changed) {
        return lambda__871577759$lambda$0(composer, changed);
    }

    public static Unit invokeCancelDialogButtonContent(BaseCallback baseCallback, Composer composer, int changed) {
        return lambda__1035786431$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeNewTagContent(Composer composer, int changed) {
        return lambda_1533492156$lambda$0(composer, changed);
    }

    public static Unit invokeDeleteButtonContent(BaseCallback baseCallback, Composer composer, int changed) {
        return lambda__1125846721$lambda$0(baseCallback, composer, changed);
    }

    public static Unit invokeNothingToChooseContent(Composer composer, int changed) {
        return lambda_1792299874$lambda$0(composer, changed);
    }

    private static final Unit lambda_1533492156$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Uses style field l of getNzB360Typography(), while "Nothing to choose" uses field k,
            // so the two labels can differ in style.
            TextStyleValue textStyleValue = TypeKt.getNzB360Typography().l;
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            TextComposable.b("New tag", null, cardTextColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleValue, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1792299874$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Uses the bright card text color, unlike "New tag", which uses the plain card text color.
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            TextComposable.b("Nothing to choose", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 6, 0, 131066);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_1871377181$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.c;
            // Modifiers nest innermost first. SizeModifiers.o with 36.0f comes first, then
            // ClipModifiers.s with CornerShapes.a(50), then BackgroundModifiers.g with
            // ColorModifiers.c(0.35f, ...) and CollectionUtils.e. The 18.0f icon below is placed
            // inside this 36.0f box.
            Modifier backgroundModifier = BackgroundModifiers.g(ClipModifiers.s(SizeModifiers.o(modifierCompanion, 36.0f), CornerShapes.a(50)), ColorModifiers.c(0.35f, -72057594037927936L), CollectionUtils.e);
            BackgroundStyle boxPolicy = BoxComposable.c(TaggedValue.w, false);
            // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For
            // example, with U = 4294967297 (2^32 + 1) the high and low halves are both 1, so the
            // hash is 0.
            int compositeKeyHash = Long.hashCode(composerImpl.U);
            // The local map and contentModifier are captured before g0() and written onto the node
            // afterwards by the setter calls.
            LocalValueMap localMap = composerImpl.m();
            Modifier contentModifier = ComposeNodeHelper.y(composerImpl, backgroundModifier);
            // Inlined box layout: emit the node, then set its policy, locals, key hash and modifier
            composerImpl.g0();
            // Branches on the composerImpl.T field: when it is true, l is called with
            // androidx.compose.ui.node.b.g0, otherwise p0() is called. Either way the same setter
            // calls follow.
            if (composerImpl.T) {
                composerImpl.l(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.p0();
            }
            ComposeSetters.w(composerImpl, TypeAdapters.z, boxPolicy);
            ComposeSetters.w(composerImpl, TypeAdapters.y, localMap);
            ComposeSetters.w(composerImpl, TypeAdapters.A, Integer.valueOf(compositeKeyHash));
            ComposeSetters.v(composerImpl);
            ComposeSetters.w(composerImpl, TypeAdapters.x, contentModifier);
            // Issued after the box's setters and before q(true), so it is the box's content. Its
            // 18.0f size modifier starts again from modifierCompanion rather than reusing
            // backgroundModifier.
            IconComponents.b("Back", -4294967296L, BiometricChecker.s(), SizeModifiers.o(modifierCompanion, 18.0f), composerImpl, 3504, 0);
            composerImpl.q(true);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda_352413861$lambda$0(BaseCallback baseCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The three-argument bodies test changed & 17 against 16, so changed = 16 makes the
        // condition false while 17 or 0 makes it true.
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            // Passes null where the Function2 labels pass a typography style.
            TextComposable.b("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1035786431$lambda$0(BaseCallback baseCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Identical to the body behind cancelButtonContent. The two are separate lambdas, so a
        // change to one Cancel label does not reach the other.
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            TextComposable.b("Cancel", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__1125846721$lambda$0(BaseCallback baseCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 17) != 16)) {
            // Color comes from getLidarrRed(), and, like "Save" in
            // ComposableSingletons$Lidarr2AlbumDetailViewKt, ContentColors.x is passed as the
            // sixth argument.
            long lidarrRed = Lidarr2DetailComposablesKt.getLidarrRed();
            ContentColors contentColors = ContentColors.x;
            TextComposable.b("Delete", null, lidarrRed, 0L, null, contentColors, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    private static final Unit lambda__871577759$lambda$0(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // Unlike the back icon, no size modifier is passed here; the fourth argument is null.
            IconComponents.b("Add tag", Lidarr2DetailComposablesKt.getLidarrAccent(), ClickableModifier.p(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.W();
        }
        return Unit.a;
    }

    /**
     * Each getter returns the static field filled once in the static initializer, so repeated
     * calls yield the same instance.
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
