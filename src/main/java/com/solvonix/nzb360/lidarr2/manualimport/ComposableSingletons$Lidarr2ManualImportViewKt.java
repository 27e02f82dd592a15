/*
 * Supplies the fixed pieces of a folder-import screen: "Manual Import" and "Interactive Import"
 * titles, a "Root Folders" label, a folder hint, back and folder icons, and a shimmer row for a
 * folder list. Each private Content method derives a force bit and a dirty flag from its changed
 * flags. It passes both to ComposerImpl.shouldExecute, which decides between emitting UI and
 * calling skipToGroupEnd. A public static wrapper forwards to each Content method. Seven lambda
 * fields are built once in the static block and returned by instance getters reached through
 * INSTANCE.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.Unit;
import unnamed.RowMeasurePolicies;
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
import unnamed.FolderIcons;
import unnamed.Modifier;
import unnamed.VerticalAlignment2;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.ComposeRef;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ImageVector;

/**
 * Has no instance fields; INSTANCE only gives access to the getters, which read static fields.
 */
public final class ComposableSingletons$Lidarr2ManualImportViewKt {
    public static final ComposableSingletons$Lidarr2ManualImportViewKt INSTANCE = new ComposableSingletons$Lidarr2ManualImportViewKt();

    /**
     * Seven fields in three types: four Function2, two Function3 and one QuadFunction. These match
     * the four (Composer, int) wrappers, two scoped wrappers and one four-argument wrapper below.
     * Each field is written only in the static block.
     */
    private static Function2 _lambda$_169089252;

    private static Function2 _lambda$_232308719;

    private static QuadFunction _lambda$_507056997;

    private static Function3 _lambda$_996781239;

    private static Function2 lambda$1035330417;

    private static Function2 lambda$1730827227;

    private static Function3 lambda$862991466;

    /**
     * Forwards to its Content method and returns Unit, like every wrapper here.
     */
    public static Unit InteractiveImportTitle(BaseCallback baseCallback, Composer composer, int i) {
        return InteractiveImportTitleContent(baseCallback, composer, i);
    }

    public static Unit LoadingIndicator(Composer composer, int i) {
        return LoadingIndicatorContent(composer, i);
    }

    public static Unit ShimmerFolderRow(TransitionFactory transitionFactory, int i, Composer composer, int i2) {
        return ShimmerFolderRowContent(transitionFactory, i, composer, i2);
    }

    public static Unit ManualImportTitle(Composer composer, int i) {
        return ManualImportTitleContent(composer, i);
    }

    public static Unit RootFoldersLabel(TransitionFactory transitionFactory, Composer composer, int i) {
        return RootFoldersLabelContent(transitionFactory, composer, i);
    }

    public static Unit BrowseFolderHint(Composer composer, int i) {
        return BrowseFolderHintContent(composer, i);
    }

    public static Unit BackLabel(Composer composer, int i) {
        return BackLabelContent(composer, i);
    }

    /**
     * Shows "Interactive Import" in the card color with ContentColors.EMPHASIS_WEIGHT in
     * bodyMedium.
     */
    private static final Unit InteractiveImportTitleContent(BaseCallback baseCallback, Composer composer, int i) {
        // Under mask 0x11, i = 16 clears dirty. With i = 17, dirty stays true and the low bit also
        // makes force 1.
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The decision goes through shouldExecute with both force and dirty, instead of reading
        // getSkipping as the composables singleton does.
        if (composerImpl.shouldExecute(force, dirty)) {
            TextStyleValue bodyMedium = TypeKt.getNzB360Typography().bodyMedium;
            TextComposable.Text("Interactive Import", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the FolderIcons icon in the bright card text color with no content description.
     */
    private static final Unit LoadingIndicatorContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            ImageVector imageVector = FolderIcons.getIcon();
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), imageVector, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Manual Import" in titleMedium with a fixed long color.
     */
    private static final Unit ManualImportTitleContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            TextComposable.Text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().titleMedium, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A single row node, centred vertically, holds an 18 by 18 shimmer (passed 4), a 12-wide spacer
     * and a 180 by 14 shimmer. The one end(true) at the bottom closes it.
     */
    private static final Unit ShimmerFolderRowContent(TransitionFactory transitionFactory, int i, Composer composer, int i2) {
        // With i2 = 128 dirty is false. With i2 = 129 dirty is true and force is 1.
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            VerticalAlignment2 centerAlignment = TaggedValue.HORIZONTAL_CENTER;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.DEFAULT, centerAlignment, composerImpl, 48);
            // compositeKeyHash is a long here. Long.hashCode folds it to an int as (int)(v ^ (v
            // >>> 32)), so a value of 5 stays 5 before it is boxed for the setter.
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef currentRef = composerImpl.getCurrentRef();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            composerImpl.startNode();
            // Create a new layout node while inserting, otherwise reuse the current one
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            // The setters keep the same order as the node code in the composables singleton:
            // measure policy, current ref, boxed key hash, commit, then the materialized modifier.
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, measurePolicyRowMeasurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 18.0F, 18.0F, 4.0F, null, null, composerImpl, 3504, 49);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 180.0F, 14.0F, 0.0F, null, null, composerImpl, 432, 57);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows "Root Folders" in the bright card text color with ContentColors.EMPHASIS_WEIGHT in
     * labelLarge.
     */
    private static final Unit RootFoldersLabelContent(TransitionFactory transitionFactory, Composer composer, int i) {
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            TextStyleValue labelLarge = TypeKt.getNzB360Typography().labelLarge;
            TextComposable.Text("Root Folders", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the folder hint in the card text color, sized through ColorResources.weight with 1.0
     * as its weight.
     */
    private static final Unit BrowseFolderHintContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            // The style is a copy of bodyLarge with the value of getTdp(16, ...) in its second
            // slot. It is rebuilt each time the body runs, because getTdp reads through the
            // composer.
            TextStyleValue textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.Text("Enter or browse to a folder\u2026", ColorResources.weight(ModifierCompanion.INSTANCE, 0.0F, 1.0F, 1), cardTextColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the icon from BiometricChecker.getBackIcon with content description "Back" and a fixed
     * long color.
     */
    private static final Unit BackLabelContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, dirty)) {
            IconComponents.Icon("Back", -4294967296L, BiometricChecker.getBackIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns what the static block stored; class initialization completes before any
     * getter reached through INSTANCE runs.
     */
    public final Function2 getLambda$_169089252$app() {
        return _lambda$_169089252;
    }

    public final Function2 getLambda$_232308719$app() {
        return _lambda$_232308719;
    }

    public final QuadFunction getLambda$_507056997$app() {
        return _lambda$_507056997;
    }

    public final Function3 getLambda$_996781239$app() {
        return _lambda$_996781239;
    }

    public final Function2 getLambda$1035330417$app() {
        return lambda$1035330417;
    }

    public final Function2 getLambda$1730827227$app() {
        return lambda$1730827227;
    }

    public final Function3 getLambda$862991466$app() {
        return lambda$862991466;
    }

    static {
        // The Function2 fields get ByteIndexedSupplier objects with bytes 12 to 15, the Function3
        // fields get ComposableLambdaAdapter objects with 16 and 17, and the QuadFunction field
        // gets a ComposableFunctionDispatcher with 9. Underscore names again carry negative keys,
        // as with -232308719 here.
        _lambda$_232308719 = new androidx.compose.runtime.internal.a(-232308719, false, new ByteIndexedSupplier((byte) 12));
        lambda$1035330417 = new androidx.compose.runtime.internal.a(1035330417, false, new ByteIndexedSupplier((byte) 13));
        lambda$1730827227 = new androidx.compose.runtime.internal.a(1730827227, false, new ByteIndexedSupplier((byte) 14));
        _lambda$_169089252 = new androidx.compose.runtime.internal.a(-169089252, false, new ByteIndexedSupplier((byte) 15));
        lambda$862991466 = new androidx.compose.runtime.internal.a(862991466, false, new ComposableLambdaAdapter((byte) 16));
        _lambda$_996781239 = new androidx.compose.runtime.internal.a(-996781239, false, new ComposableLambdaAdapter((byte) 17));
        _lambda$_507056997 = new androidx.compose.runtime.internal.a(-507056997, false, new ComposableFunctionDispatcher((byte) 9));
    }
}
