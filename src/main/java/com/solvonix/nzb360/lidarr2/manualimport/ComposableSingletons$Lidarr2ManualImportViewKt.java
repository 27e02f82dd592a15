package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ContentColors;
import unnamed.BiometricChecker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.FolderIcons;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

/**
 * Holds the manual import view's composable lambdas as static singletons created in the static
 * block. Its static entry points forward to private content functions that either emit UI or skip
 * their group.
 */
public final class ComposableSingletons$Lidarr2ManualImportViewKt {
    public static final ComposableSingletons$Lidarr2ManualImportViewKt INSTANCE = new ComposableSingletons$Lidarr2ManualImportViewKt();

    private static Function2 _lambda$_169089252;

    private static Function2 _lambda$_232308719;

    private static Function4 _lambda$_507056997;

    private static Function3 _lambda$_996781239;

    private static Function2 lambda$1035330417;

    private static Function2 lambda$1730827227;

    private static Function3 lambda$862991466;

    /**
     * This only forwards; its arguments must stay in the same order as
     * InteractiveImportTitleContent.
     */
    public static Unit InteractiveImportTitle(RowScope baseCallback, Composer composer, int i) {
        return InteractiveImportTitleContent(baseCallback, composer, i);
    }

    public static Unit LoadingIndicator(Composer composer, int i) {
        return LoadingIndicatorContent(composer, i);
    }

    public static Unit ShimmerFolderRow(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        return ShimmerFolderRowContent(transitionFactory, i, composer, i2);
    }

    public static Unit ManualImportTitle(Composer composer, int i) {
        return ManualImportTitleContent(composer, i);
    }

    public static Unit RootFoldersLabel(LazyItemScope transitionFactory, Composer composer, int i) {
        return RootFoldersLabelContent(transitionFactory, composer, i);
    }

    public static Unit BrowseFolderHint(Composer composer, int i) {
        return BrowseFolderHintContent(composer, i);
    }

    public static Unit BackLabel(Composer composer, int i) {
        return BackLabelContent(composer, i);
    }

    private static final Unit InteractiveImportTitleContent(RowScope baseCallback, Composer composer, int i) {
        // With mask 0x11, i=16 gives dirty false and the group is skipped unless bit 0 forces it.
        // i=17 runs the body.
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextStyle bodyMedium = TypeKt.getNzB360Typography().bodyMedium;
            TextComposable.Text("Interactive Import", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit LoadingIndicatorContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            ImageVector imageVector = FolderIcons.getIcon();
            // This uses the folder icon; the other file's loading functions use DefaultIcons.
            IconComponents.Icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), imageVector, null, composerImpl, 48, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ManualImportTitleContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextComposable.Text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().titleMedium, composerImpl, 390, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A single column node holds an 18 by 18 shimmer (passed 4), a 12-wide spacer and a 180 by 14
     * shimmer. The one end(true) at the bottom closes it.
     */
    private static final Unit ShimmerFolderRowContent(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        boolean dirty = (i2 & 0x81) != 128;
        int force = i2 & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            Alignment.Vertical centerAlignment = Alignments.CENTER_HORIZONTALLY;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierPaddingOffsets = PaddingModifiers.paddingOffsets(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy measurePolicyColumnMeasurePolicy = BoxLayoutFactory.columnMeasurePolicy(Arrangements.DEFAULT, centerAlignment, composerImpl, 48);
            // The key hash, ref and modifier are captured before startNode and written onto the
            // node once it exists.
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierPaddingOffsets);
            composerImpl.startNode();
            // Create a new layout node while inserting, otherwise reuse the current one
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The setter order is measure policy, ref, key hash, commit, modifier. Keep the same
            // order as the other nodes.
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyColumnMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentRef);
            Integer numValueOf = currentCompositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
            ComposeSetters.commit(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 18.0F, 18.0F, 4.0F, null, null, composerImpl, 3504, 49);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 180.0F, 14.0F, 0.0F, null, null, composerImpl, 432, 57);
            // This closes the node opened by startNode above. Each startNode needs exactly one
            // end.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RootFoldersLabelContent(LazyItemScope transitionFactory, Composer composer, int i) {
        // This takes a TransitionFactory but is masked with 0x11 like the callback functions. i=16
        // skips and i=17 runs.
        boolean dirty = (i & 0x11) != 16;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            TextStyle labelLarge = TypeKt.getNzB360Typography().labelLarge;
            TextComposable.Text("Root Folders", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.EMPHASIS_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelLarge, composerImpl, 1572870, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit BrowseFolderHintContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
            // This copies bodyLarge and overrides it with the value from getTdp(16, ...).
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.Text("Enter or browse to a folder\u2026", ColorResources.weight(Modifier.Companion, 0.0F, 1.0F, 1), cardTextColor_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit BackLabelContent(Composer composer, int i) {
        boolean dirty = (i & 3) != 2;
        int force = i & 1;
        Composer composerImpl = (Composer) composer;
        if (dirty || !composerImpl.getSkipping()) {
            IconComponents.Icon("Back", -4294967296L, BiometricChecker.getBackIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_169089252$app() {
        return _lambda$_169089252;
    }

    public final Function2 getLambda$_232308719$app() {
        return _lambda$_232308719;
    }

    public final Function4 getLambda$_507056997$app() {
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
        // Each lambda is built once at class load with its key. A leading underscore in a field
        // name marks a negative key, for example -232308719.
        _lambda$_232308719 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-232308719, false, new ByteIndexedSupplier((byte) 12));
        lambda$1035330417 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1035330417, false, new ByteIndexedSupplier((byte) 13));
        lambda$1730827227 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1730827227, false, new ByteIndexedSupplier((byte) 14));
        _lambda$_169089252 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-169089252, false, new ByteIndexedSupplier((byte) 15));
        lambda$862991466 = new androidx.compose.runtime.internal.ComposableLambdaImpl(862991466, false, new ComposableLambdaAdapter((byte) 16));
        _lambda$_996781239 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-996781239, false, new ComposableLambdaAdapter((byte) 17));
        _lambda$_507056997 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-507056997, false, new ComposableFunctionDispatcher((byte) 9));
    }
}
