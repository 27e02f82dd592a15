/*
 * Supplies fifteen reusable Compose content lambdas: icons, short text labels ("Close", "Save",
 * "Rejected", search hints), a "Rejections" icon, and shimmer placeholder rows and a shimmer card
 * for lazy lists. Each lambda is built once in the static initializer, wrapped in a
 * ComposableLambdaImpl and stored in a private static field. The instance getters hand these
 * fields out, and each getter returns the same object on every call. The public static methods
 * skip the stored lambdas and call the matching private bodies directly. Every body first checks
 * the changed bitmask and whether the composer is skipping, then either emits its UI through the
 * composer or jumps to the end of its group.
 */
package com.solvonix.nzb360.sonarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.BackIcons;
import unnamed.BackgroundModifiers;
import unnamed.BaseModifier;
import unnamed.ClipModifiers;
import unnamed.ColumnLayouts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ContentLambdas;
import unnamed.FieldIcons;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.ItemContentLambdas;
import unnamed.ItemContentLambdasMore;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.LayoutNodeHelpers;
import unnamed.ModifierMaterializer;
import kotlin.jvm.functions.Function0;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RejectionIcons;
import unnamed.RoundedShapes;
import unnamed.RowLayouts;
import unnamed.ScopedContentLambdas;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComposableSingletons$Sonarr2ManualImportComposablesKt {
    /**
     * Shared instance through which callers reach the instance getters; the lambdas themselves
     * live in static fields, so every caller sees the same objects.
     */
    public static final ComposableSingletons$Sonarr2ManualImportComposablesKt INSTANCE = new ComposableSingletons$Sonarr2ManualImportComposablesKt();
    /**
     * Each field is named after the group key it is built with, and a leading underscore marks a
     * negative key: _lambda$_172913493 holds key -172913493. The field type follows the parameter
     * list: Function2 takes (Composer, changed), Function3 takes (RowScope, Composer, changed),
     * and Function4 takes (LazyItemScope, index, Composer, changed).
     */
    private static Function2 _lambda$_172913493;
    private static Function2 lambda$643454156;
    private static Function3 lambda$1410260026;
    private static Function2 lambda$704565843;
    private static Function2 lambda$1233680661;
    private static Function2 _lambda$_1113556202;
    private static Function4 lambda$1244375430;
    private static Function2 lambda$1725762111;
    private static Function2 lambda$1158850078;
    private static Function4 _lambda$_1863419309;
    private static Function4 _lambda$_768539336;
    private static Function3 _lambda$_541094911;
    private static Function4 lambda$515780204;
    private static Function3 lambda$621153987;
    private static Function4 _lambda$_642028205;

    // Each singleton wraps a shared lambda body under its compose group key.
    static {
        // Runs once at class initialization, before any getter can read a field, and is the only
        // place the fields are assigned. The Compose runtime uses the first argument as the group
        // key, so changing a key makes it treat that content as a different group.
        ContentLambdas backLabelBody = new ContentLambdas((byte) 22);
        _lambda$_172913493 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-172913493, false, backLabelBody);
        ContentLambdas rejectionsHeaderBody = new ContentLambdas((byte) 26);
        lambda$643454156 = new androidx.compose.runtime.internal.ComposableLambdaImpl(643454156, false, rejectionsHeaderBody);
        ScopedContentLambdas closeLabelBody = new ScopedContentLambdas((byte) 20);
        lambda$1410260026 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1410260026, false, closeLabelBody);
        ContentLambdas rejectedTextBody = new ContentLambdas((byte) 27);
        lambda$704565843 = new androidx.compose.runtime.internal.ComposableLambdaImpl(704565843, false, rejectedTextBody);
        ContentLambdas searchLibraryHintBody = new ContentLambdas((byte) 28);
        lambda$1233680661 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1233680661, false, searchLibraryHintBody);
        ContentLambdas brightIconBody = new ContentLambdas((byte) 23);
        _lambda$_1113556202 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1113556202, false, brightIconBody);
        ItemContentLambdasMore shimmerRowBody = new ItemContentLambdasMore((byte) 29);
        lambda$1244375430 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1244375430, false, shimmerRowBody);
        ContentLambdas searchEpisodesHintBody = new ContentLambdas((byte) 24);
        lambda$1725762111 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1725762111, false, searchEpisodesHintBody);
        ContentLambdas brightIconAltBody = new ContentLambdas((byte) 25);
        lambda$1158850078 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1158850078, false, brightIconAltBody);
        ItemContentLambdas shimmerBox220Body = new ItemContentLambdas((byte) 0);
        _lambda$_1863419309 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1863419309, false, shimmerBox220Body);
        ItemContentLambdas shimmerBox200Body = new ItemContentLambdas((byte) 1);
        _lambda$_768539336 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-768539336, false, shimmerBox200Body);
        ScopedContentLambdas saveButtonLabelBody = new ScopedContentLambdas((byte) 18);
        _lambda$_541094911 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-541094911, false, saveButtonLabelBody);
        ItemContentLambdas shimmerBox160Body = new ItemContentLambdas((byte) 2);
        lambda$515780204 = new androidx.compose.runtime.internal.ComposableLambdaImpl(515780204, false, shimmerBox160Body);
        ScopedContentLambdas saveLabelBody = new ScopedContentLambdas((byte) 19);
        lambda$621153987 = new androidx.compose.runtime.internal.ComposableLambdaImpl(621153987, false, saveLabelBody);
        ItemContentLambdas shimmerCardBody = new ItemContentLambdas((byte) 3);
        _lambda$_642028205 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-642028205, false, shimmerCardBody);
    }

    /**
     * Like every public static wrapper here, passes the caller's composer and changed mask
     * straight to the private body; the Function field built for the same key is not involved.
     */
    public static Unit rejectedText(Composer composer, int changed) {
        return lambda_704565843$lambda$0(composer, changed);
    }

    /**
     * Draws exactly what brightIconAlt draws, because the two private bodies are identical line
     * for line.
     */
    public static Unit brightIcon(Composer composer, int changed) {
        return lambda__1113556202$lambda$0(composer, changed);
    }

    /**
     * Lazy-item placeholder whose row holds one 160 by 16 shimmer box.
     */
    public static Unit shimmerBox160(LazyItemScope scope, int index, Composer composer, int changed) {
        return lambda_515780204$lambda$0(scope, index, composer, changed);
    }

    /**
     * Lazy-item placeholder whose row holds one 220 by 16 shimmer box, the same output as
     * shimmerRow.
     */
    public static Unit shimmerBox220(LazyItemScope scope, int index, Composer composer, int changed) {
        return lambda__1863419309$lambda$0(scope, index, composer, changed);
    }

    public static Unit searchEpisodesHint(Composer composer, int changed) {
        return lambda_1725762111$lambda$0(composer, changed);
    }

    public static Unit backLabel(Composer composer, int changed) {
        return lambda__172913493$lambda$0(composer, changed);
    }

    /**
     * Row-scoped label, so the caller's RowScope is accepted along with the composer.
     */
    public static Unit closeLabel(RowScope scope, Composer composer, int changed) {
        return lambda_1410260026$lambda$0(scope, composer, changed);
    }

    /**
     * Gives the same "Save" label as saveButtonLabel; the two bodies match, so a change meant for
     * both must be made in both.
     */
    public static Unit saveLabel(RowScope scope, Composer composer, int changed) {
        return lambda_621153987$lambda$0(scope, composer, changed);
    }

    public static Unit rejectionsHeader(Composer composer, int changed) {
        return lambda_643454156$lambda$0(composer, changed);
    }

    /**
     * Lazy-item placeholder whose row holds one 200 by 16 shimmer box.
     */
    public static Unit shimmerBox200(LazyItemScope scope, int index, Composer composer, int changed) {
        return lambda__768539336$lambda$0(scope, index, composer, changed);
    }

    public static Unit searchLibraryHint(Composer composer, int changed) {
        return lambda_1233680661$lambda$0(composer, changed);
    }

    public static Unit brightIconAlt(Composer composer, int changed) {
        return lambda_1158850078$lambda$0(composer, changed);
    }

    /**
     * The body runs unless the low two bits of changed equal exactly 2 while the composer is
     * skipping. For example, changed = 2 on a skipping pass goes to skipToGroupEnd, while changed
     * = 0 or 3 always draws. The same test guards every two-argument body below.
     */
    private static final Unit lambda_1158850078$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // The tint comes from NColor's bright card text color, the same one the folder icon
            // uses in the view singletons.
            ImageVector icon = FieldIcons.fieldIcon();
            IconViews.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, runtime, 48, 4);
        } else {
            // Skipping must still move the composer past this group so later content stays aligned
            // with the composition's stored groups.
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1233680661$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            TextViews.text("Search your library\u2026", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, runtime, 6, 0, 262138);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one layout node by hand. It reads the compound key hash and the current composition
     * locals, materializes the row modifier against this composer, then opens a reusable node and
     * fills in its setters before drawing a shimmer box inside it.
     */
    private static final Unit lambda_1244375430$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        // Item bodies test mask 0x81 (bits 0 and 7) instead of 3 and skip only when the masked
        // value is exactly 128 while skipping. For example, changed = 128 skips on a skipping
        // pass, while changed = 129 or 0 draws.
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // The row fills the full width (fraction 1.0), then paddingSymmetric is applied with 0
            // and 6.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, runtime, 0);
            int keyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            runtime.startReusableNode();
            // getInserting is true when this content first enters the composition, so a new node
            // is created from the UI node constructor; on recomposition the node already in that
            // slot is reused.
            if (runtime.getInserting()) {
                runtime.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            // The key hash is boxed to Integer because the setter takes an object argument.
            Integer keyHashValue = keyHash;
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            // Measure policy, locals and key hash are applied before this flush, and the modifier
            // only after it, the same order as every other node built in this class.
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetModifier(), materialized);
            // ShimmerBox gets width 220 and height 16; lambda__1863419309 passes the same sizes.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 16.0F, 0.0F, null, null, runtime, 432, 57);
            // Closes the node opened by startReusableNode; every start needs its end, or the
            // composer's group structure is left unbalanced.
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row-scoped bodies test mask 0x11 (bits 0 and 4) and skip only when the result is 16 while
     * skipping. For example, changed = 16 skips on a skipping pass, while changed = 17 draws.
     */
    private static final Unit lambda_1410260026$lambda$0(RowScope scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // "Close" is drawn in the NColor Sonarr color, unlike the search hints, which use the
            // card text color.
            TextViews.text("Close", null, NColor.Companion.getSonarrColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, runtime, 6, 0, 262138);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1725762111$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // Same call shape as the "Search your library…" hint; only the string differs.
            TextViews.text("Search episodes\u2026", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, runtime, 6, 0, 262138);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same node-building sequence as the shimmerRow body, with a 160-wide shimmer box instead of
     * 220.
     */
    private static final Unit lambda_515780204$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, runtime, 0);
            int keyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            runtime.startReusableNode();
            if (runtime.getInserting()) {
                runtime.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetModifier(), materialized);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 160.0F, 16.0F, 0.0F, null, null, runtime, 432, 57);
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_621153987$lambda$0(RowScope scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // The typography's bodyLarge style is read on each run, and FontWeights.STRONG is
            // passed alongside it for the "Save" text in the card color.
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyLarge();
            TextViews.text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, runtime, 1572870, 0, 131002);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_643454156$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // A rejection icon with the string "Rejections", a raw packed long color instead of an
            // NColor getter, and a 20-size modifier on the base modifier.
            IconViews.icon("Rejections", -6295550177574912L, RejectionIcons.rejectionIcon(), SizeModifiers.size(BaseModifier.INSTANCE, 20.0F), runtime, 3504, 0);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_704565843$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // The color is a raw packed long like the one in the back icon, not an NColor getter,
            // and the style is bodyLarge from the app typography.
            TextViews.text("Rejected", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getBodyLarge(), runtime, 390, 0, 131066);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical to the brightIconAlt body: the field icon tinted with the bright card text color.
     */
    private static final Unit lambda__1113556202$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            ImageVector icon = FieldIcons.fieldIcon();
            IconViews.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon, null, runtime, 48, 4);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__172913493$lambda$0(Composer composer, int changed) {
        boolean active = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            // The back icon is labelled "Back" and passed the same raw color long as the
            // "Rejected" text; the view singletons have a body with the same call.
            IconViews.icon("Back", -4294967296L, BackIcons.backIcon(), null, runtime, 3120, 4);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same row-node sequence as the shimmerRow body, with the same 220 by 16 shimmer box, so the
     * two keys give the same layout.
     */
    private static final Unit lambda__1863419309$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, runtime, 0);
            int keyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            runtime.startReusableNode();
            if (runtime.getInserting()) {
                runtime.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetModifier(), materialized);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 16.0F, 0.0F, null, null, runtime, 432, 57);
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same "Save" label body as the saveLabel one: bodyLarge, STRONG weight, card color.
     */
    private static final Unit lambda__541094911$lambda$0(RowScope scope, Composer composer, int changed) {
        boolean active = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyLarge();
            TextViews.text("Save", null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, runtime, 1572870, 0, 131002);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a placeholder card from three nested nodes. An outer column holds a vertically
     * centered row; the row holds a 20 by 20 shimmer, a 10-wide spacer and an inner column, and
     * the inner column stacks a 220 by 14 bar, a 6-high spacer and an 80 by 11 bar.
     */
    private static final Unit lambda__642028205$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            // Modifier order matters here: clip to a 14-radius rounded shape comes before the
            // rectangle background, so the background is cut to rounded corners. The 12 padding
            // comes after the background, so it insets the content inside the colored area rather
            // than around it.
            Modifier cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillWidth(base, 1.0F), RoundedShapes.rounded(14.0F)), NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()),
                    12.0F);
            Alignment.Horizontal start = Alignments.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy outerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, runtime, 0);
            int keyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(runtime, cardModifier);
            runtime.startReusableNode();
            // The insert flag, the node constructor and the four setters are read once and reused
            // for all three nodes below.
            boolean inserting = runtime.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                runtime.createNode(nodeFactory);
            } else {
                runtime.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(runtime, setMeasurePolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(runtime, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(runtime, setKeyHash, keyHashValue);
            NodeUpdater.flush(runtime);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(runtime, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centers its children vertically and is passed 48 where the plain rows pass
            // 0.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, runtime, 48);
            int rowKeyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap rowLocals = runtime.getCurrentCompositionLocalMap();
            // The row and the inner column use the bare base modifier, so they add no size,
            // padding or background of their own.
            Modifier rowModifier = ModifierMaterializer.materialize(runtime, base);
            runtime.startReusableNode();
            if (runtime.getInserting()) {
                runtime.createNode(nodeFactory);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(runtime, setLocals, rowLocals);
            // For the row and inner column the key hash goes through LayoutNodeHelpers.setKeyHash
            // instead of the box, set and flush sequence used for the outer column.
            LayoutNodeHelpers.setKeyHash(rowKeyHash, runtime, setKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, rowModifier);
            // A 20 by 20 shimmer with 4 as its fourth argument, where the text bars pass 0.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 20.0F, 20.0F, 4.0F, null, null, runtime, 3504, 49);
            Spacers.spacer(runtime, SizeModifiers.width(base, 10.0F));
            MeasurePolicy innerPolicy = ColumnLayouts.columnMeasurePolicy(top, start, runtime, 0);
            int innerKeyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap innerLocals = runtime.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierMaterializer.materialize(runtime, base);
            runtime.startReusableNode();
            if (runtime.getInserting()) {
                runtime.createNode(nodeFactory);
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(runtime, setLocals, innerLocals);
            LayoutNodeHelpers.setKeyHash(innerKeyHash, runtime, setKeyHash, runtime);
            NodeUpdater.set(runtime, setModifier, innerModifier);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 220.0F, 14.0F, 0.0F, null, null, runtime, 432, 57);
            Spacers.spacer(runtime, SizeModifiers.height(base, 6.0F));
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 80.0F, 11.0F, 0.0F, null, null, runtime, 432, 57);
            // Reached with three reusable nodes still open: the outer column, the row and the
            // inner column.
            LayoutNodeHelpers.endNodes(runtime, true, true, true);
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same row-node sequence as the shimmerRow body, with a 200-wide shimmer box.
     */
    private static final Unit lambda__768539336$lambda$0(LazyItemScope scope, int index, Composer composer, int changed) {
        boolean active = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer runtime = (Composer) composer;
        if (active || !runtime.getSkipping()) {
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 6.0F, 1);
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, Alignments.TOP, runtime, 0);
            int keyHash = runtime.getCompoundKeyHash();
            CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(runtime, rowModifier);
            runtime.startReusableNode();
            if (runtime.getInserting()) {
                runtime.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                runtime.useNode();
            }
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.flush(runtime);
            NodeUpdater.set(runtime, ComposeUiNode.Companion.getSetModifier(), materialized);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, runtime, 432, 57);
            runtime.endNode();
        } else {
            runtime.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lazy-item placeholder with a 220 by 16 shimmer box in a padded full-width row.
     */
    public static Unit shimmerRow(LazyItemScope scope, int index, Composer composer, int changed) {
        return lambda_1244375430$lambda$0(scope, index, composer, changed);
    }

    /**
     * Lazy-item placeholder card with an icon-sized shimmer and two text-line shimmers.
     */
    public static Unit shimmerCard(LazyItemScope scope, int index, Composer composer, int changed) {
        return lambda__642028205$lambda$0(scope, index, composer, changed);
    }

    public static Unit saveButtonLabel(RowScope scope, Composer composer, int changed) {
        return lambda__541094911$lambda$0(scope, composer, changed);
    }

    /**
     * Each getter returns its field unchanged, and the name repeats the field's key: this one
     * returns the lambda built with key -1113556202.
     */
    public final Function2 getLambda$_1113556202$app() {
        return _lambda$_1113556202;
    }

    public final Function2 getLambda$_172913493$app() {
        return _lambda$_172913493;
    }

    public final Function4 getLambda$_1863419309$app() {
        return _lambda$_1863419309;
    }

    public final Function3 getLambda$_541094911$app() {
        return _lambda$_541094911;
    }

    public final Function4 getLambda$_642028205$app() {
        return _lambda$_642028205;
    }

    public final Function4 getLambda$_768539336$app() {
        return _lambda$_768539336;
    }

    public final Function2 getLambda$1158850078$app() {
        return lambda$1158850078;
    }

    public final Function2 getLambda$1233680661$app() {
        return lambda$1233680661;
    }

    public final Function4 getLambda$1244375430$app() {
        return lambda$1244375430;
    }

    public final Function3 getLambda$1410260026$app() {
        return lambda$1410260026;
    }

    public final Function2 getLambda$1725762111$app() {
        return lambda$1725762111;
    }

    public final Function4 getLambda$515780204$app() {
        return lambda$515780204;
    }

    public final Function3 getLambda$621153987$app() {
        return lambda$621153987;
    }

    public final Function2 getLambda$643454156$app() {
        return lambda$643454156;
    }

    public final Function2 getLambda$704565843$app() {
        return lambda$704565843;
    }
}
