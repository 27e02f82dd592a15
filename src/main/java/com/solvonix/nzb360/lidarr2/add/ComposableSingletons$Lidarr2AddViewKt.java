package com.solvonix.nzb360.lidarr2.add;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposerHelpers;
import unnamed.BatteryIconCache;
import unnamed.BiometricChecker;
import unnamed.CornerRadius;
import unnamed.MaterialIcons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaAdapter;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.CardCompose;
import unnamed.ComposeNodeHelper;
import unnamed.CardColorsHelper;
import unnamed.TextComposable;
import unnamed.SurfaceParams;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

/**
 * Holds the add-screen composable lambdas as static fields, created once at class load and shared
 * by every caller through the getters.
 */
public final class ComposableSingletons$Lidarr2AddViewKt {
    public static final ComposableSingletons$Lidarr2AddViewKt INSTANCE = new ComposableSingletons$Lidarr2AddViewKt();

    /**
     * Each key passed to a matches the number in the field name, so keys stay distinct across
     * these lambdas.
     */
    private static Function2 lambda$255841003 = new ComposableLambdaImpl(255841003, false, new ComposableLambdaFactory((byte) 22));

    private static Function2 lambda$333962092 = new ComposableLambdaImpl(333962092, false, new ComposableLambdaFactory((byte) 23));

    private static Function2 _lambda$_1557012570 = new ComposableLambdaImpl(-1557012570, false, new ComposableLambdaFactory((byte) 24));

    private static Function2 lambda$804289572 = new ComposableLambdaImpl(804289572, false, new ComposableLambdaFactory((byte) 25));

    private static Function3 _lambda$_1826961985 = new ComposableLambdaImpl(-1826961985, false, new ComposableLambdaAdapter((byte) 5));

    private static Function3 _lambda$_1965442166 = new ComposableLambdaImpl(-1965442166, false, new ComposableLambdaAdapter((byte) 6));

    private static Function4 lambda$1014730172 = new ComposableLambdaImpl(1014730172, false, new ComposableFunctionDispatcher((byte) 3));

    public static Unit lambda$333962092$lambda$1(Composer composer, int i) {
        return lambda_333962092$lambda$0(composer, i);
    }

    public static Unit clearIconLambda$lambda$5(Composer composer, int i) {
        return lambda__1557012570$lambda$0(composer, i);
    }

    public static Unit addShimmerLambda$lambda$6(AnimatedVisibilityScope columnScope2, Composer composer, int i) {
        return lambda__1826961985$lambda$0(columnScope2, composer, i);
    }

    public static Unit shimmerRowLambda$lambda$3(ColumnScope columnScopeReceiver, Composer composer, int i) {
        return lambda__1965442166$lambda$0(columnScopeReceiver, composer, i);
    }

    public static Unit lambda$804289572$lambda$2(Composer composer, int i) {
        return lambda_804289572$lambda$0(composer, i);
    }

    public static Unit searchPlaceholderLambda$lambda$4(Composer composer, int i) {
        return lambda_255841003$lambda$0(composer, i);
    }

    public static Unit lambda$1014730172$lambda$0(LazyItemScope transitionFactory, int it, Composer composer, int i) {
        return lambda_1014730172$lambda$0(transitionFactory, it, composer, i);
    }

    private static final Unit lambda_1014730172$lambda$0(LazyItemScope transitionFactory, int i, Composer composer, int i2) {
        Composer c = (Composer) composer;
        // The skip masks differ by lambda shape (3/2, 17/16, 129/128); keep each one paired with
        // its own lambda's parameter list.
        if ((i2 & 129) != 128 || !c.getSkipping()) {
            RoundedCornerShape shape = CornerRadius.roundedShape(16.0F);
            // Placeholder card that fills the width at a fixed height of 84 with corners of 16;
            // its content is the shimmer row lambda.
            CardCompose.card(SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 84.0F), shape,
                    CardColorsHelper.cardColors(NColor.Companion.getCardColor_0d7_KjU(), 0L, c, 24576, 14), null, null, _lambda$_1965442166,
                    c, 196614, 24);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_255841003$lambda$0(Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 3) != 2 || !c.getSkipping()) {
            TextStyle ts = TypeKt.getNzB360Typography().bodyStyle;
            // A text size of 16 is applied to the body style together with the bright card text
            // color.
            long a = CommonComposablesKt.getTdp(16, c, 6);
            TextComposable.text("Search artists or albums…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(ts, NColor.Companion.getCardTextColorBright_0d7_KjU(), a, null, null, 0L, null, 0, 0L, null, null, 16777212), c, 6, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_333962092$lambda$0(Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 3) != 2 || !c.getSkipping()) {
            IconComponents.icon(null, -33626879508348928L, MaterialIcons.leadingIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_804289572$lambda$0(Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 3) != 2 || !c.getSkipping()) {
            IconComponents.icon("Back", -4294967296L, BiometricChecker.backIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1557012570$lambda$0(Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 3) != 2 || !c.getSkipping()) {
            IconComponents.icon("Clear", -33626879508348928L, BatteryIconCache.clearIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1826961985$lambda$0(AnimatedVisibilityScope columnScope2, Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 17) != 16 || !c.getSkipping()) {
            // Wraps AddShimmer so it can be passed where a column-scoped lambda is expected.
            Lidarr2AddViewKt.AddShimmer(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1965442166$lambda$0(ColumnScope columnScopeReceiver, Composer composer, int i) {
        Composer c = (Composer) composer;
        if ((i & 17) != 16 || !c.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The row fills the available space with padding values of 12 and 8, and its children
            // are vertically centered.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifier, 1.0F), 12.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, c, 48);
            // The key hash and local map are read before the node starts, because the setters
            // below need them for this node.
            int hashCode = c.getCompoundKeyHash();
            CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(c, rowModifier);
            // Row node: image placeholder followed by a column of text placeholders
            c.startReusableNode();
            // The first composition creates the node; later recompositions reuse the existing node
            // instead of creating a second one.
            boolean inserting = c.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, locals, key hash and modifier are set in the same order for both
            // nodes.
            ComposeSetters.set(c, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(c, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(c, setKeyHash, Integer.valueOf(hashCode));
            // Only the key hash takes this extra step; the column node gets the same effect from
            // setCompositeKeyHash.
            ComposeSetters.updateKeyHash(c);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(c, setModifier, materialized);
            // Square 68 by 68 image placeholder with corners of 8.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 68.0F, 68.0F, 8.0F, null, null, c, 3504, 49);
            // Horizontal gap of 14 between the image placeholder and the text column.
            SpacerComposable.spacer(c, SizeModifiers.width(modifier, 14.0F));
            // Column node holding the three text-line placeholders
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, c, 6);
            int columnHashCode = c.getCompoundKeyHash();
            CompositionLocalMap columnLocals = c.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposeNodeHelper.materializeModifier(c, modifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeSetters.set(c, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(c, setLocals, columnLocals);
            ComposerHelpers.setCompositeKeyHash(columnHashCode, c, setKeyHash, c);
            ComposeSetters.set(c, setModifier, columnModifier);
            // Three bars stand in for text lines: 200x16 for the title, then 100x12 and 140x12.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, c, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 100.0F, 12.0F, 0.0F, null, null, c, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 140.0F, 12.0F, 0.0F, null, null, c, 432, 57);
            // The first endGroup closes the column node and the second closes the row node; each
            // must match one startReusableNode, so neither can be removed or moved.
            c.endNode();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_1557012570$app() {
        return _lambda$_1557012570;
    }

    public final Function3 getLambda$_1826961985$app() {
        return _lambda$_1826961985;
    }

    public final Function3 getLambda$_1965442166$app() {
        return _lambda$_1965442166;
    }

    public final Function4 getLambda$1014730172$app() {
        return lambda$1014730172;
    }

    public final Function2 getLambda$255841003$app() {
        return lambda$255841003;
    }

    public final Function2 getLambda$333962092$app() {
        return lambda$333962092;
    }

    public final Function2 getLambda$804289572$app() {
        return lambda$804289572;
    }
}
