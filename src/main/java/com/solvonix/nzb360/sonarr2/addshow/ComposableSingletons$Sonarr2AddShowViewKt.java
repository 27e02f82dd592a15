package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableBlock;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ScopedComposableBlock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.bw;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.f21;
import unnamed.hg0;
import unnamed.hx1;
import unnamed.i97;
import unnamed.ij2;
import unnamed.l47;
import unnamed.lm5;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.mq3;
import unnamed.q12;
import unnamed.r56;
import unnamed.sx3;
import unnamed.tt2;
import unnamed.tu0;
import unnamed.w78;
import unnamed.wn2;
import unnamed.wv7;
import unnamed.xr6;
import unnamed.yv;
import unnamed.zi;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.ys6;

/**
 * Holds the add-show screen's content lambdas as static singletons. Each one is created once at
 * class load and reused.
 */
public final class ComposableSingletons$Sonarr2AddShowViewKt {
    public static final ComposableSingletons$Sonarr2AddShowViewKt INSTANCE = new ComposableSingletons$Sonarr2AddShowViewKt();
    private static Function2 searchPromptLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(826285548, false, new ComposableBlock((byte) 18));
    private static Function2 placeholderIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1408759251, false, new ComposableBlock((byte) 19));
    private static Function2 clearButtonLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1864243225, false, new ComposableBlock((byte) 20));
    private static Function2 backIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-395617051, false, new ComposableBlock((byte) 21));
    private static Function3 addShowShimmerLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(931337462, false, new ScopedComposableBlock((byte) 15));
    private static Function3 noShowsFoundLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2018681982, false, new ScopedComposableBlock((byte) 16));
    private static Function3 addShowLoadingLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(644288045, false, new ScopedComposableBlock((byte) 17));
    /**
     * searchResultCardLambda takes an item scope and an int. Its body never reads the int, so
     * every item it draws is identical.
     */
    private static Function4 searchResultCardLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2138383711, false, new ComposableFunctionDispatcher((byte) 28));

    public static Unit clearButton(Composer composer, int $changed) {
        return clearButtonBody(composer, $changed);
    }

    public static Unit addShowShimmer(zi scope, Composer composer, int i) {
        return addShowShimmerBody(scope, composer, i);
    }

    public static Unit placeholderIcon(Composer composer, int i) {
        return placeholderIconBody(composer, i);
    }

    public static Unit searchResultCard(LazyItemScope itemScope, int i, Composer composer, int i2) {
        return searchResultCardBody(itemScope, i, composer, i2);
    }

    public static Unit searchPrompt(Composer composer, int i) {
        return searchPromptBody(composer, i);
    }

    public static Unit backIcon(Composer composer, int i) {
        return backIconBody(composer, i);
    }

    public static Unit addShowLoading(ColumnScope scope, Composer composer, int i) {
        return addShowLoadingBody(scope, composer, i);
    }

    public static Unit noShowsFound(zi scope, Composer composer, int i) {
        return noShowsFoundBody(scope, composer, i);
    }

    private static final Unit noShowsFoundBody(zi $this$AnimatedContent, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier v = f21.H(r56.f(Modifier.Companion, 1.0F), 0.0F, 120.0F, 0.0F, 0.0F, 13);
        MeasurePolicy backgroundStyle = hg0.c(hx1.t, false);
        // The hash, local map and modifier are read before the node is started, then written into
        // it after. Keep these reads ahead of g0.
        int hashCodeY = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier nodeModifier = wn2.y(composerImpl, v);
        // Start the Box layout node, creating it when inserting and reusing it otherwise
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), backgroundStyle);
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Integer numValueOf = hashCodeY;
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
        ee3.v(composerImpl);
        // The modifier is written last, after ee3.v, which is the same order used in
        // addShowLoadingBody.
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
        xr6.b("No shows found", null, -33626879508348928L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyLarge(), composerImpl, 390, 0, 131066);
        // Matches the single node started above. Each started node needs exactly one q(true).
        composerImpl.endNode();
        return Unit.INSTANCE;
    }

    private static final Unit searchResultCardBody(LazyItemScope itemScope, int it, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 129) != 128 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        RoundedCornerShape roundedCornerSpecB = lm5.b(16.0F);
        // The card's content is addShowLoadingLambda, so this card shows only the shimmer row and
        // never real search data.
        w78.c(r56.h(r56.f(Modifier.Companion, 1.0F), 84.0F), roundedCornerSpecB, wv7.n(NColor.Companion.getCardColor_0d7_KjU(), 0L, composerImpl, 24576, 14), null, null, addShowLoadingLambda, composerImpl, 196614, 24);
        return Unit.INSTANCE;
    }

    private static final Unit addShowLoadingBody(ColumnScope $this$Card, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Outer Row: the left shimmer block, a 14.0F spacer, then the nested Column of three bars.
        Modifier v = f21.E(r56.d(Modifier.Companion, 1.0F), 12.0F, 2.0F);
        MeasurePolicy measurePolicyA = dn5.a(bw.a, hx1.C, composerImpl, 48);
        int hashCodeY = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        Modifier nodeModifier = wn2.y(composerImpl, v);
        // Start the Row layout node
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        Integer numValueOf = hashCodeY;
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), numValueOf);
        ee3.v(composerImpl);
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier);
        // The shimmer sizes are literals passed straight to ShimmerBox_KLGhzwk. The three bars
        // below use 200, 100 and 140 as their first size.
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 53.0F, 80.0F, 8.0F, null, null, composerImpl, 3504, 49);
        sx3.c(composerImpl, r56.s(Modifier.Companion, 14.0F));
        // Start the nested Column layout node with 8dp spacing
        MeasurePolicy measurePolicyA2 = tu0.a(new yv(8.0F, true, new q12((byte) 5)), hx1.E, composerImpl, 6);
        int hashCodeY2 = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
        Modifier nodeModifier2 = wn2.y(composerImpl, Modifier.Companion);
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composerImpl.useNode();
        }
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA2);
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
        i97.p(hashCodeY2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
        ee3.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), nodeModifier2);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 100.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 140.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
        // Two q(true) calls match the two nodes started above, the inner Column first and then the
        // Row. Adding or removing a node means adjusting these.
        composerImpl.endNode();
        composerImpl.endNode();
        return Unit.INSTANCE;
    }

    private static final Unit searchPromptBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextStyle textStyleValueI = TypeKt.getNzB360Typography().getBodyLarge();
        long tdp = CommonComposablesKt.getTdp(16, composerImpl, 6);
        // The text style is derived from typography j, with the bright card text color and the
        // size from getTdp(16).
        xr6.b("Search shows to add\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ys6.b(textStyleValueI, NColor.Companion.getCardTextColorBright_0d7_KjU(), tdp, null, null, 0L, null, 0, 0L, null, null, 16777212), composerImpl, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit addShowShimmerBody(zi $this$AnimatedContent, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 17) != 16 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The AnimatedContent scope is not used, so the shimmer looks the same whatever content
        // state is animating.
        Sonarr2AddShowViewKt.AddShowShimmer(composerImpl, 0);
        return Unit.INSTANCE;
    }

    private static final Unit placeholderIconBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // This is the only icon here with a null first argument. Clear and Back pass label strings
        // in that position.
        tt2.b(null, -33626879508348928L, mq3.p(), null, composerImpl, 3120, 4);
        return Unit.INSTANCE;
    }

    private static final Unit clearButtonBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        tt2.b("Clear", -33626879508348928L, ij2.w(), null, composerImpl, 3120, 4);
        return Unit.INSTANCE;
    }

    private static final Unit backIconBody(Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        if (!(($changed & 3) != 2 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        tt2.b("Back", -4294967296L, l47.s(), null, composerImpl, 3120, 4);
        return Unit.INSTANCE;
    }

    public final Function2 getBackIconLambda() {
        return backIconLambda;
    }

    public final Function2 getClearButtonLambda() {
        return clearButtonLambda;
    }

    public final Function2 getPlaceholderIconLambda() {
        return placeholderIconLambda;
    }

    public final Function3 getNoShowsFoundLambda() {
        return noShowsFoundLambda;
    }

    public final Function4 getSearchResultCardLambda() {
        return searchResultCardLambda;
    }

    public final Function3 getAddShowLoadingLambda() {
        return addShowLoadingLambda;
    }

    public final Function2 getSearchPromptLambda() {
        return searchPromptLambda;
    }

    public final Function3 getAddShowShimmerLambda() {
        return addShowShimmerLambda;
    }
}
