/*
 * Supplies seven reusable content lambdas for the manual import view: a "Manual Import" title, a
 * back icon, a folder-path hint, a folder icon, "Root Folders" and "Interactive Import" titles,
 * and a shimmer placeholder list row. They are built once in the static initializer and kept in
 * private static fields that the instance getters return, while the public static methods call the
 * private bodies directly. Unlike ComposableSingletons$Sonarr2ManualImportComposablesKt, each body
 * passes its force bit and change check to ComposerRuntime.shouldExecute to decide whether to
 * draw, and calls skipRemaining otherwise.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackIcons;
import unnamed.BaseModifier;
import unnamed.ComposerApi;
import unnamed.ComposerRuntime;
import unnamed.ContentLambdas;
import unnamed.ContentLambdasMore;
import unnamed.FolderIcons;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.ItemContentLambdas;
import unnamed.Lambda2;
import unnamed.Lambda3;
import unnamed.Lambda4;
import unnamed.ListItemScope;
import unnamed.LocalValues;
import unnamed.ModifierChain;
import unnamed.ModifierMaterializer;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.RowContentScope;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.ScopedContentLambdas;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import unnamed.UnitResult;
import unnamed.VectorIcon;
import unnamed.VerticalAlignment;

public final class ComposableSingletons$Sonarr2ManualImportViewKt {
    /**
     * Shared instance for reaching the instance getters; the stored lambdas are static and shared
     * by all callers.
     */
    public static final ComposableSingletons$Sonarr2ManualImportViewKt INSTANCE = new ComposableSingletons$Sonarr2ManualImportViewKt();
    /**
     * Fields follow the same naming as the composables singletons: the number is the group key,
     * and a leading underscore means it is negative, so _lambda$_2102922149 holds -2102922149.
     * Lambda2, Lambda3 and Lambda4 match the two-, three- and four-parameter wrappers below.
     */
    private static Lambda2 lambda$924406011;
    private static Lambda2 _lambda$_2102922149;
    private static Lambda2 _lambda$_1407425339;
    private static Lambda2 lambda$987625478;
    private static Lambda3 lambda$2019706196;
    private static Lambda3 lambda$159933491;
    private static Lambda4 lambda$649657733;

    // Each singleton wraps a shared lambda body under its compose group key.
    static {
        ContentLambdas manualImportTitleBody = new ContentLambdas((byte) 29);
        lambda$924406011 = new androidx.compose.runtime.internal.a(924406011, false, manualImportTitleBody);
        ContentLambdasMore navBackLabelBody = new ContentLambdasMore((byte) 0);
        _lambda$_2102922149 = new androidx.compose.runtime.internal.a(-2102922149, false, navBackLabelBody);
        ContentLambdasMore folderBrowseHintBody = new ContentLambdasMore((byte) 1);
        _lambda$_1407425339 = new androidx.compose.runtime.internal.a(-1407425339, false, folderBrowseHintBody);
        ContentLambdasMore folderIconBody = new ContentLambdasMore((byte) 2);
        lambda$987625478 = new androidx.compose.runtime.internal.a(987625478, false, folderIconBody);
        ScopedContentLambdas rootFoldersTitleBody = new ScopedContentLambdas((byte) 21);
        lambda$2019706196 = new androidx.compose.runtime.internal.a(2019706196, false, rootFoldersTitleBody);
        ScopedContentLambdas interactiveImportTitleBody = new ScopedContentLambdas((byte) 22);
        lambda$159933491 = new androidx.compose.runtime.internal.a(159933491, false, interactiveImportTitleBody);
        ItemContentLambdas shimmerListItemBody = new ItemContentLambdas((byte) 4);
        lambda$649657733 = new androidx.compose.runtime.internal.a(649657733, false, shimmerListItemBody);
    }

    /**
     * The folder icon tinted with the bright card text color, the same tint as the field icons in
     * the composables singletons.
     */
    public static UnitResult folderIcon(ComposerApi composer, int changed) {
        return lambda_987625478$lambda$0(composer, changed);
    }

    /**
     * Placeholder list row used as lazy-item content; it takes the item scope and index along with
     * the composer.
     */
    public static UnitResult shimmerListItem(ListItemScope scope, int index, ComposerApi composer, int changed) {
        return lambda_649657733$lambda$0(scope, index, composer, changed);
    }

    public static UnitResult interactiveImportTitle(RowContentScope scope, ComposerApi composer, int changed) {
        return lambda_159933491$lambda$0(scope, composer, changed);
    }

    public static UnitResult folderBrowseHint(ComposerApi composer, int changed) {
        return lambda__1407425339$lambda$0(composer, changed);
    }

    public static UnitResult manualImportTitle(ComposerApi composer, int changed) {
        return lambda_924406011$lambda$0(composer, changed);
    }

    public static UnitResult navBackLabel(ComposerApi composer, int changed) {
        return lambda__2102922149$lambda$0(composer, changed);
    }

    /**
     * Takes a ListItemScope where interactiveImportTitle takes a RowContentScope, although both
     * are stored as Lambda3.
     */
    public static UnitResult rootFoldersTitle(ListItemScope scope, ComposerApi composer, int changed) {
        return lambda_2019706196$lambda$0(scope, composer, changed);
    }

    /**
     * forceFlag is bit 0 of changed, and active is false only when bits 0 and 4 give 16. For
     * example, changed = 16 passes active false and forceFlag 0, while changed = 17 passes active
     * true and forceFlag 1; shouldExecute decides from both.
     */
    private static final UnitResult lambda_159933491$lambda$0(RowContentScope scope, ComposerApi composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            // The title style is read straight from the typography's titleStyle field and drawn in
            // the card color with STRONG weight.
            TextStyleSpec titleStyle = TypeKt.getNzB360Typography().titleStyle;
            TextViews.text("Interactive Import", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, FontWeights.STRONG, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, runtime, 1572870, 0, 131002);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_2019706196$lambda$0(ListItemScope scope, ComposerApi composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            TextStyleSpec subtitleStyle = TypeKt.getNzB360Typography().subtitleStyle;
            // Same call shape as the "Interactive Import" title, but with subtitleStyle and the
            // bright card text color.
            TextViews.text("Root Folders", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, FontWeights.STRONG, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, subtitleStyle, runtime, 1572870, 0, 131002);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * One row node, centered vertically, filling the full width, with paddingSymmetric applied as
     * 0 and 4. Inside it an 18 by 18 shimmer, a 12-wide spacer and a 180 by 14 shimmer bar sit
     * side by side.
     */
    private static final UnitResult lambda_649657733$lambda$0(ListItemScope scope, int index, ComposerApi composer, int changed) {
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            BaseModifier base = BaseModifier.INSTANCE;
            ModifierChain rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 0.0F, 4.0F, 1);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, runtime, 48);
            // The composite key hash is a long folded to int by Long.hashCode, which XORs its high
            // and low 32 bits: 0x1_0000_0002 becomes 1 ^ 2 = 3.
            int keyHash = Long.hashCode(runtime.compositeKeyHash);
            LocalValues locals = runtime.currentLocals();
            ModifierChain materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            runtime.startReusableNode();
            // inserting is read as a field here; when it is true a new node is created, otherwise
            // the node already in this slot is reused.
            if (runtime.inserting) {
                runtime.createNode(b.g0);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, NodeSetters.MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(runtime, NodeSetters.LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(runtime, NodeSetters.KEY_HASH, keyHashValue);
            // Measure policy, locals and key hash are applied before the flush, and the modifier
            // after it.
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, NodeSetters.MODIFIER, materialized);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 18.0F, 18.0F, 4.0F, null, null, runtime, 3504, 49);
            Spacers.spacer(runtime, SizeModifiers.width(base, 12.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 180.0F, 14.0F, 0.0F, null, null, runtime, 432, 57);
            // Closes the single node opened by startReusableNode above, keeping starts and ends
            // paired.
            runtime.endNode(true);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_924406011$lambda$0(ComposerApi composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            // Header text in headerStyle with a raw packed long color rather than an NColor
            // getter.
            TextViews.text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().headerStyle, runtime, 390, 0, 131066);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda_987625478$lambda$0(ComposerApi composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            VectorIcon icon = FolderIcons.folderIcon();
            IconViews.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, runtime, 48, 4);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__1407425339$lambda$0(ComposerApi composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            long cardTextColor = NColor.Companion.getCardTextColor_0d7_KjU();
            // Copies the body style, replacing only its second argument with getTdp(16, runtime,
            // 6) and passing every other slot as 0 or null.
            TextStyleSpec hintStyle = TextStyleSpec.copyOf(TypeKt.getNzB360Typography().bodyStyle, 0L, CommonComposablesKt.getTdp(16, runtime, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            TextViews.text("Enter or browse to a folder\u2026", OffsetModifiers.offset(BaseModifier.INSTANCE, 0.0F, 1.0F, 1), cardTextColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, runtime, 54, 0, 131064);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult lambda__2102922149$lambda$0(ComposerApi composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerRuntime runtime = (ComposerRuntime) composer;
        if (runtime.shouldExecute(forceFlag, active)) {
            // Same back-icon call as the backLabel body in the composables singletons: label
            // "Back", raw color long and the back icon vector.
            IconViews.icon("Back", -4294967296L, BackIcons.backIcon(), null, runtime, 3120, 4);
        } else {
            runtime.skipRemaining();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Returns the stored field; like every getter here, it hands the same object to every caller.
     */
    public final Lambda2 getLambda$_1407425339$app() {
        return _lambda$_1407425339;
    }

    public final Lambda2 getLambda$_2102922149$app() {
        return _lambda$_2102922149;
    }

    public final Lambda3 getLambda$159933491$app() {
        return lambda$159933491;
    }

    public final Lambda3 getLambda$2019706196$app() {
        return lambda$2019706196;
    }

    public final Lambda4 getLambda$649657733$app() {
        return lambda$649657733;
    }

    public final Lambda2 getLambda$924406011$app() {
        return lambda$924406011;
    }

    public final Lambda2 getLambda$987625478$app() {
        return lambda$987625478;
    }
}
