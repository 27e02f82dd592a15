/*
 * Holds eight composable lambdas for the add-movie screen: a search placeholder, the leading,
 * clear and back icons, a loading shimmer, a "No movies found" message, and a shimmer card
 * together with the shimmer row it contains. Each is built once in the static initializer as a
 * ComposableLambdaImpl around a dispatcher with its own byte code, and the getters at the end
 * return it. Every body derives a changed flag and a force bit from its packed int, asks the
 * composer whether to execute, and otherwise skips to the group end. The two bodies that lay out
 * children open layout nodes by hand and must close each one with end(true).
 */
package com.solvonix.nzb360.radarr2.addmovie;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Alignments;
import unnamed.ArrangementAlignment;
import unnamed.Arrangements;
import unnamed.BatteryIconCache;
import unnamed.BiometricChecker;
import unnamed.BoxComposable;
import unnamed.CardColorsHelper;
import unnamed.CardCompose;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeReceiver;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerHelpers;
import unnamed.ComposerImpl;
import unnamed.CompositionLocals;
import unnamed.CornerRadius;
import unnamed.Function2;
import unnamed.Function2Dispatcher;
import unnamed.Function3;
import unnamed.Function3Dispatcher;
import unnamed.IconComponents;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdaters;
import unnamed.OptionsIcons;
import unnamed.PaddingModifiers;
import unnamed.QuadFunction;
import unnamed.RoundedCornerSpec;
import unnamed.RowMeasurePolicy;
import unnamed.RowPolicies;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TransitionScope;
import unnamed.Unit;
import unnamed.VerticalAlignment;
import unnamed.VisibilityScope;

/** Composable lambda singletons used by the add-movie screen. */
public final class ComposableSingletons$Radarr2AddMovieViewKt {
    /**
     * Shared instance for reaching the getters; the lambdas live in static fields and every caller
     * shares them.
     */
    public static final ComposableSingletons$Radarr2AddMovieViewKt INSTANCE = new ComposableSingletons$Radarr2AddMovieViewKt();
    private static Function2 lambda$1924958643;
    private static Function2 _lambda$_1711625774;
    private static Function2 lambda$1061960152;
    private static Function2 lambda$72465434;
    private static Function3 lambda$495369833;
    private static Function3 lambda$932618721;
    private static Function3 _lambda$_1672848622;
    /**
     * This is the only four-parameter lambda: besides the composer and the packed int, its body
     * receives a TransitionScope and an int.
     */
    private static QuadFunction lambda$185048736;

    static {
        Function2Dispatcher placeholderDispatcher = new Function2Dispatcher((byte) 20);
        lambda$1924958643 = new ComposableLambdaImpl(1924958643, false, placeholderDispatcher);
        Function2Dispatcher leadingIconDispatcher = new Function2Dispatcher((byte) 21);
        _lambda$_1711625774 = new ComposableLambdaImpl(-1711625774, false, leadingIconDispatcher);
        Function2Dispatcher clearIconDispatcher = new Function2Dispatcher((byte) 22);
        lambda$1061960152 = new ComposableLambdaImpl(1061960152, false, clearIconDispatcher);
        Function2Dispatcher backIconDispatcher = new Function2Dispatcher((byte) 23);
        lambda$72465434 = new ComposableLambdaImpl(72465434, false, backIconDispatcher);
        Function3Dispatcher shimmerDispatcher = new Function3Dispatcher((byte) 25);
        lambda$495369833 = new ComposableLambdaImpl(495369833, false, shimmerDispatcher);
        Function3Dispatcher emptyResultDispatcher = new Function3Dispatcher((byte) 26);
        lambda$932618721 = new ComposableLambdaImpl(932618721, false, emptyResultDispatcher);
        // The card body reads this field each time it runs and passes it as the card's content.
        Function3Dispatcher shimmerRowDispatcher = new Function3Dispatcher((byte) 27);
        _lambda$_1672848622 = new ComposableLambdaImpl(-1672848622, false, shimmerRowDispatcher);
        // Unlike the others, this one uses ComposableFunctionDispatcher, which matches the
        // QuadFunction type of lambda$185048736.
        ComposableFunctionDispatcher shimmerCardDispatcher = new ComposableFunctionDispatcher((byte) 17);
        lambda$185048736 = new ComposableLambdaImpl(185048736, false, shimmerCardDispatcher);
    }

    // Entry points through which the dispatchers run the lambda bodies below.
    public static Unit invokeLambda932618721(VisibilityScope scope, Composer composer, int i) {
        return lambda_932618721$lambda$0(scope, composer, i);
    }

    public static Unit invokeLambda185048736(TransitionScope scope, int state, Composer composer, int i) {
        return lambda_185048736$lambda$0(scope, state, composer, i);
    }

    public static Unit invokeLambda72465434(Composer composer, int i) {
        return lambda_72465434$lambda$0(composer, i);
    }

    public static Unit invokeLambda_1672848622(ColumnScopeReceiver columnScope, Composer composer, int i) {
        return lambda__1672848622$lambda$0(columnScope, composer, i);
    }

    public static Unit invokeLambda_1711625774(Composer composer, int i) {
        return lambda__1711625774$lambda$0(composer, i);
    }

    public static Unit invokeLambda1924958643(Composer composer, int i) {
        return lambda_1924958643$lambda$0(composer, i);
    }

    public static Unit invokeLambda1061960152(Composer composer, int i) {
        return lambda_1061960152$lambda$0(composer, i);
    }

    public static Unit invokeLambda495369833(VisibilityScope scope, Composer composer, int i) {
        return lambda_495369833$lambda$0(scope, composer, i);
    }

    private static final Unit lambda_1061960152$lambda$0(Composer composer, int i) {
        // changed is false only when the low two bits are exactly 2, e.g. i = 2 or 6 gives false
        // and i = 3 gives true; force is bit 0 alone.
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Clear icon with content description "Clear", a fixed colour literal and
            // BatteryIconCache.clearIcon().
            IconComponents.icon("Clear", -33626879508348928L, BatteryIconCache.clearIcon(), null, composerImpl, 3120,
                    4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_185048736$lambda$0(TransitionScope scope, int state, Composer composer, int i) {
        scope.getClass();
        // Here the mask is 0x81: changed is false only when bit 7 is set and bit 0 is clear, e.g.
        // i = 128 gives false and i = 129 gives true; the state argument is never read.
        boolean changed = (i & 0x81) != 128;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The card fills the width at a height of 84, with a corner radius of 16 and the card
            // colour; its content slot gets _lambda$_1672848622, so that row body defines
            // everything shown inside the card.
            RoundedCornerSpec shape = CornerRadius.roundedCorners(16.0F);
            CardCompose.card(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 84.0F),
                    shape, CardColorsHelper.cardColors(NColor.Companion.getCardColor_0d7_KjU(), 0L, composerImpl, 24576,
                    14), null, null, _lambda$_1672848622, composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Placeholder text "Search movies to add…", ending in a single ellipsis character.
     */
    private static final Unit lambda_1924958643$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The style is bodyLarge copied with the bright card-text colour and the getTdp(16,
            // ...) value, and the text call's own colour argument stays 0L.
            TextStyleValue baseStyle = TypeKt.getNzB360Typography().bodyLarge;
            long tdp = CommonComposablesKt.getTdp(16, composerImpl, 6);
            TextComposable.text("Search movies to add\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null,
                    TextStyleValue.copy(baseStyle, NColor.Companion.getCardTextColorBright_0d7_KjU(), tdp, null, null,
                    0L, null, 0, 0L, null, null, 16777212), composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates entirely to Radarr2AddMovieViewKt.AddMovieShimmer and passes no extra parameters.
     */
    private static final Unit lambda_495369833$lambda$0(VisibilityScope scope, Composer composer, int i) {
        // Dereferences scope, so a null scope throws before the composer is touched.
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            Radarr2AddMovieViewKt.AddMovieShimmer(composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_72465434$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Back arrow with content description "Back" and a fixed colour literal.
            IconComponents.icon("Back", -4294967296L, BiometricChecker.backArrow(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_932618721$lambda$0(VisibilityScope scope, Composer composer, int i) {
        scope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // The box fills the width and gets padding values 0, 120, 0 and 0; the measure policy
            // aligns its content TOP_CENTER.
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F),
                    0.0F, 120.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_CENTER, false);
            // These three values are computed before startReusableNode and written into the node
            // by the setters below; every node in this class is built in this order.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            // Only evaluates INSTANCE; getClass throws if it is null and has no other effect.
            ComposeNodeFactory.INSTANCE.getClass();
            composerImpl.startReusableNode();
            // While the composer is inserting, a new node is created; otherwise the existing one
            // is reused. The setters run in both cases.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, NodeUpdaters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, NodeUpdaters.setLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, NodeUpdaters.setCompositeKeyHash, keyHash);
            // applyKeyHash follows the key-hash setter here, while the column below does both in a
            // single updateCompositeKeyHash call.
            ComposeSetters.applyKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, NodeUpdaters.setModifier, materialized);
            // The message is drawn inside the box node with bodyLarge and a fixed colour literal.
            TextComposable.text("No movies found", null, -33626879508348928L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyLarge, composerImpl, 390, 0, 131066);
            // Closes the box node opened above; in this class each startReusableNode is paired
            // with one end(true).
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one placeholder row for a loading result: a shimmer box sized 53 by 80, a spacer 14
     * wide, then a column of three shimmer bars spaced 8 apart.
     */
    private static final Unit lambda__1672848622$lambda$0(ColumnScopeReceiver columnScope, Composer composer, int i) {
        columnScope.getClass();
        boolean changed = (i & 0x11) != 16;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The row fills its parent with symmetric padding of 12 and 2, and places its children
            // from the start, centred vertically.
            Modifier modifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxSize(companion, 1.0F), 12.0F,
                    2.0F);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, verticalAlignment,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals localMap = composerImpl.currentLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeNodeFactory.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            // nodeFactory and the four setters are kept in locals so that the nested column node
            // can reuse them.
            NodeFactory nodeFactory = androidx.compose.ui.node.b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeUpdaters.setLocalMap;
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.applyKeyHash(composerImpl);
            NodeSetter setModifier = NodeUpdaters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, materialized);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 53.0F, 80.0F, 8.0F, null, null, composerImpl, 3504, 49);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(companion, 14.0F));
            // The column spaces its children 8 apart and aligns them to START, with no modifier
            // beyond the companion.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(8.0F, true,
                    new ArrangementAlignment((byte) 5)), Alignments.START, composerImpl, 6);
            int columnHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocals columnLocalMap = composerImpl.currentLocalMap();
            Modifier columnModifier = ComposeNodeHelper.materializeModifier(composerImpl, companion);
            // The column node is opened while the row node is still open, so it becomes the row's
            // child after the spacer.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
            ComposerHelpers.updateCompositeKeyHash(columnHashCode, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnModifier);
            // The three bars are sized 200 by 16, 100 by 12 and 140 by 12.
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 100.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
            ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 140.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
            // The first end(true) closes the column and the second closes the row; dropping either
            // would leave a node open.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1711625774$lambda$0(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int force = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(force, changed)) {
            // Leading icon with no content description and a fixed colour literal.
            IconComponents.icon(null, -33626879508348928L, OptionsIcons.leadingIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters only read the static fields and never create a lambda.
     */
    public final Function3 getLambda$_1672848622$app() {
        return _lambda$_1672848622;
    }

    public final Function2 getLambda$_1711625774$app() {
        return _lambda$_1711625774;
    }

    public final Function2 getLambda$1061960152$app() {
        return lambda$1061960152;
    }

    public final QuadFunction getLambda$185048736$app() {
        return lambda$185048736;
    }

    public final Function2 getLambda$1924958643$app() {
        return lambda$1924958643;
    }

    public final Function3 getLambda$495369833$app() {
        return lambda$495369833;
    }

    public final Function2 getLambda$72465434$app() {
        return lambda$72465434;
    }

    public final Function3 getLambda$932618721$app() {
        return lambda$932618721;
    }
}
