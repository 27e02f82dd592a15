/*
 * Caches the fixed composable pieces of the add view: a "Search artists or albums…" placeholder
 * text, a leading icon, a "Back" icon, a "Clear" icon, a slot that calls AddShimmer, and a loading
 * card whose content is a shimmer row of one square box and three text-line boxes. Each piece is
 * created once into a static field and handed out by a $app getter, and public static wrappers
 * forward to the private bodies. Every body asks shouldExecute first and otherwise calls
 * skipToGroupEnd, keeping the previous output. The card body reads the shimmer-row field when it
 * composes, which ties those two pieces together.
 */
package com.solvonix.nzb360.lidarr2.add;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposerImpl;
import unnamed.Arrangements;
import unnamed.Unit;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.PaddingModifiers;
import unnamed.Function2;
import unnamed.MeasurePolicy;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.TaggedValue;
import unnamed.ComposerHelpers;
import unnamed.Function3;
import unnamed.BatteryIconCache;
import unnamed.ModifierCompanion;
import unnamed.QuadFunction;
import unnamed.RoundedCornerSpec;
import unnamed.BiometricChecker;
import unnamed.CornerRadius;
import unnamed.TransitionFactory;
import unnamed.MaterialIcons;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.VerticalAlignment2;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableLambdaAdapter;
import unnamed.CoroutineErrors;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.ComposeRef;
import unnamed.BoxMeasureResult;
import unnamed.ColumnScopeReceiver;
import unnamed.CardCompose;
import unnamed.ComposeNodeHelper;
import unnamed.CardColorsHelper;
import unnamed.TextComposable;
import unnamed.SurfaceParams;
import unnamed.TextStyleValue;
import unnamed.ColumnScope2;

public final class ComposableSingletons$Lidarr2AddViewKt {
    public static final ComposableSingletons$Lidarr2AddViewKt INSTANCE = new ComposableSingletons$Lidarr2AddViewKt();

    /**
     * Fields are assigned in declaration order at class load. The card body reads
     * _lambda$_1965442166 only when it composes, so that read always happens after every field is
     * set.
     */
    private static Function2 lambda$255841003 = new a(255841003, false, new ComposableLambdaFactory((byte) 22));

    private static Function2 lambda$333962092 = new a(333962092, false, new ComposableLambdaFactory((byte) 23));

    private static Function2 _lambda$_1557012570 = new a(-1557012570, false, new ComposableLambdaFactory((byte) 24));

    private static Function2 lambda$804289572 = new a(804289572, false, new ComposableLambdaFactory((byte) 25));

    private static Function3 _lambda$_1826961985 = new a(-1826961985, false, new ComposableLambdaAdapter((byte) 5));

    private static Function3 _lambda$_1965442166 = new a(-1965442166, false, new ComposableLambdaAdapter((byte) 6));

    /**
     * The card-loading piece takes a TransitionFactory and an int besides the composer, but its
     * body uses neither of them.
     */
    private static QuadFunction lambda$1014730172 = new a(1014730172, false, new ComposableFunctionDispatcher((byte) 3));

    public static Unit lambda$333962092$lambda$1(Composer composer, int i) {
        return lambda_333962092$lambda$0(composer, i);
    }

    public static Unit clearIconLambda$lambda$5(Composer composer, int i) {
        return lambda__1557012570$lambda$0(composer, i);
    }

    public static Unit addShimmerLambda$lambda$6(ColumnScope2 columnScope2, Composer composer, int i) {
        return lambda__1826961985$lambda$0(columnScope2, composer, i);
    }

    public static Unit shimmerRowLambda$lambda$3(ColumnScopeReceiver columnScopeReceiver, Composer composer, int i) {
        return lambda__1965442166$lambda$0(columnScopeReceiver, composer, i);
    }

    public static Unit lambda$804289572$lambda$2(Composer composer, int i) {
        return lambda_804289572$lambda$0(composer, i);
    }

    public static Unit searchPlaceholderLambda$lambda$4(Composer composer, int i) {
        return lambda_255841003$lambda$0(composer, i);
    }

    public static Unit lambda$1014730172$lambda$0(TransitionFactory transitionFactory, int it, Composer composer, int i) {
        return lambda_1014730172$lambda$0(transitionFactory, it, composer, i);
    }

    private static final Unit lambda_1014730172$lambda$0(TransitionFactory transitionFactory, int i, Composer composer, int i2) {
        ComposerImpl c = (ComposerImpl) composer;
        // Mask 129 tests bit 1 and bit 128: i2 = 128 makes the second argument false, while i2 =
        // 129 or 0 makes it true.
        if (c.shouldExecute(i2 & 1, (i2 & 129) != 128)) {
            RoundedCornerSpec shape = CornerRadius.roundedShape(16.0F);
            // The card fills the full width at height 84, with a rounded shape of 16 and NColor's
            // card color, and its content is the shimmer row held in _lambda$_1965442166.
            CardCompose.card(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 84.0F), shape,
                    CardColorsHelper.cardColors(NColor.Companion.getCardColor_0d7_KjU(), 0L, c, 24576, 14), null, null, _lambda$_1965442166,
                    c, 196614, 24);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_255841003$lambda$0(Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            TextStyleValue ts = TypeKt.getNzB360Typography().bodyStyle;
            // getTdp takes the composer, so it is called on each run of this body; its result,
            // together with the bright card text color, goes into a fresh copy of the body style.
            long a = CommonComposablesKt.getTdp(16, c, 6);
            TextComposable.text("Search artists or albums…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(ts, NColor.Companion.getCardTextColorBright_0d7_KjU(), a, null, null, 0L, null, 0, 0L, null, null, 16777212), c, 6, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_333962092$lambda$0(Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            // The leading icon passes null as its first argument, where the Back and Clear icons
            // below pass their names.
            IconComponents.icon(null, -33626879508348928L, MaterialIcons.leadingIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_804289572$lambda$0(Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            IconComponents.icon("Back", -4294967296L, BiometricChecker.backIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1557012570$lambda$0(Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 3) != 2)) {
            // Same call shape as the leading icon, but with the text "Clear" and the clear icon.
            IconComponents.icon("Clear", -33626879508348928L, BatteryIconCache.clearIcon(), null, c, 3120, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1826961985$lambda$0(ColumnScope2 columnScope2, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            // Delegates the whole shimmer layout to Lidarr2AddViewKt.AddShimmer with 0 as its
            // second argument, and ignores the column receiver.
            Lidarr2AddViewKt.AddShimmer(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1965442166$lambda$0(ColumnScopeReceiver columnScopeReceiver, Composer composer, int i) {
        ComposerImpl c = (ComposerImpl) composer;
        if (c.shouldExecute(i & 1, (i & 17) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The row fills its parent and gets padding values 12 and 8. With the card height of
            // 84, subtracting twice 8 leaves 68, the size given to the square placeholder below.
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(modifier, 1.0F), 12.0F, 8.0F);
            VerticalAlignment2 centerVertically = TaggedValue.CENTER_VERTICALLY;
            // The measure policy, key hash, local map and materialized modifier are gathered
            // before the node starts and applied right after it; the column below repeats that
            // order.
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, c, 48);
            int hashCode = Long.hashCode(c.compoundKeyHash);
            ComposeRef locals = c.currentLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(c, rowModifier);
            // Row node: image placeholder followed by a column of text placeholders
            c.startReusableNode();
            // On the first composition the composer is inserting, and createNode builds the node
            // with this constructor. On later compositions useNode takes the existing node, so the
            // setters below update it in place.
            boolean inserting = c.inserting;
            ByteIndexedSupplier constructor = androidx.compose.ui.node.b.g0;
            if (inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // The setters run after the node is created or reused and before any child is emitted,
            // so the measure policy, locals, key hash and modifier all belong to this row.
            ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.SET_MEASURE_POLICY;
            ComposeSetters.set(c, setMeasurePolicy, rowPolicy);
            ComposeLambdaDispatcher2 setLocals = TypeAdapters.SET_LOCALS;
            ComposeSetters.set(c, setLocals, locals);
            ComposeLambdaDispatcher2 setKeyHash = TypeAdapters.SET_KEY_HASH;
            ComposeSetters.set(c, setKeyHash, Integer.valueOf(hashCode));
            ComposeSetters.updateKeyHash(c);
            ComposeLambdaDispatcher2 setModifier = TypeAdapters.SET_MODIFIER;
            ComposeSetters.set(c, setModifier, materialized);
            // The square image placeholder gets 68 by 68 with 8 as its next value, and a spacer of
            // width 14 follows to separate it from the text column.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 68.0F, 68.0F, 8.0F, null, null, c, 3504, 49);
            SpacerComposable.spacer(c, SizeModifiers.width(modifier, 14.0F));
            // Column node holding the three text-line placeholders
            BoxMeasureResult columnPolicy = BoxLayout.columnMeasurePolicy(new SurfaceParams(8.0F, true, new CoroutineErrors((byte) 5)), TaggedValue.START, c, 6);
            // The column repeats the row's node sequence: key hash, locals and modifier first,
            // then start, create or reuse, then the setters.
            int columnHashCode = Long.hashCode(c.compoundKeyHash);
            ComposeRef columnLocals = c.currentLocalMap();
            Modifier columnModifier = ComposeNodeHelper.materializeModifier(c, modifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            ComposeSetters.set(c, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(c, setLocals, columnLocals);
            ComposerHelpers.setCompositeKeyHash(columnHashCode, c, setKeyHash, c);
            ComposeSetters.set(c, setModifier, columnModifier);
            // Three text-line placeholders with value pairs 200/16, 100/12 and 140/12, each with 0
            // as its next value, stacked by the column policy.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, c, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 100.0F, 12.0F, 0.0F, null, null, c, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 140.0F, 12.0F, 0.0F, null, null, c, 432, 57);
            // The first endGroup(true) closes the column node and the second closes the row. They
            // match the two startReusableNode calls in reverse order; dropping either one would
            // leave the composer's groups unbalanced.
            c.endGroup(true);
            c.endGroup(true);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Every getter returns the field set at class load, so all callers share one instance of each
     * piece.
     */
    public final Function2 getLambda$_1557012570$app() {
        return _lambda$_1557012570;
    }

    public final Function3 getLambda$_1826961985$app() {
        return _lambda$_1826961985;
    }

    public final Function3 getLambda$_1965442166$app() {
        return _lambda$_1965442166;
    }

    public final QuadFunction getLambda$1014730172$app() {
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
