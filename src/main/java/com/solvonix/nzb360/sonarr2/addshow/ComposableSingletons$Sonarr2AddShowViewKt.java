/*
 * Holds, as static singletons, the fixed composable pieces of the add-show search screen: a search
 * prompt, placeholder, clear and back icons, a "No shows found" message, a shimmer wrapper and a
 * loading card. The loading pieces chain together: searchResultCardBody draws a rounded card whose
 * content is the addShowLoadingLambda field, and that body lays out a Row of shimmer boxes with a
 * nested Column. Every body checks its $changed bits first and returns d67.a without drawing when
 * the check fails. The public static methods forward to the private bodies, and the getters hand
 * the stored fields to callers.
 */
package com.solvonix.nzb360.sonarr2.addshow;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ComposableBlock;
import unnamed.ComposableFunctionDispatcher;
import unnamed.ScopedComposableBlock;
import unnamed.ai2;
import unnamed.bw;
import unnamed.d67;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.fh2;
import unnamed.fn5;
import unnamed.hg0;
import unnamed.hx1;
import unnamed.i97;
import unnamed.ih2;
import unnamed.ij2;
import unnamed.k54;
import unnamed.kh2;
import unnamed.km5;
import unnamed.l47;
import unnamed.lm5;
import unnamed.mb3;
import unnamed.mq3;
import unnamed.mz0;
import unnamed.n54;
import unnamed.q12;
import unnamed.r56;
import unnamed.s14;
import unnamed.sx3;
import unnamed.tt2;
import unnamed.tu0;
import unnamed.ut4;
import unnamed.uu0;
import unnamed.vu0;
import unnamed.w78;
import unnamed.wn2;
import unnamed.wv7;
import unnamed.xr6;
import unnamed.ys6;
import unnamed.yv;
import unnamed.zi;

public final class ComposableSingletons$Sonarr2AddShowViewKt {
    public static final ComposableSingletons$Sonarr2AddShowViewKt INSTANCE = new ComposableSingletons$Sonarr2AddShowViewKt();
    private static fh2 searchPromptLambda = new androidx.compose.runtime.internal.a(826285548, false, new ComposableBlock((byte) 18));
    private static fh2 placeholderIconLambda = new androidx.compose.runtime.internal.a(-1408759251, false, new ComposableBlock((byte) 19));
    private static fh2 clearButtonLambda = new androidx.compose.runtime.internal.a(-1864243225, false, new ComposableBlock((byte) 20));
    private static fh2 backIconLambda = new androidx.compose.runtime.internal.a(-395617051, false, new ComposableBlock((byte) 21));
    private static ih2 addShowShimmerLambda = new androidx.compose.runtime.internal.a(931337462, false, new ScopedComposableBlock((byte) 15));
    private static ih2 noShowsFoundLambda = new androidx.compose.runtime.internal.a(2018681982, false, new ScopedComposableBlock((byte) 16));
    private static ih2 addShowLoadingLambda = new androidx.compose.runtime.internal.a(644288045, false, new ScopedComposableBlock((byte) 17));
    /**
     * Uses ComposableFunctionDispatcher because its body takes an extra int besides the mb3 item
     * scope and the composer.
     */
    private static kh2 searchResultCardLambda = new androidx.compose.runtime.internal.a(2138383711, false, new ComposableFunctionDispatcher((byte) 28));

    public static d67 clearButton(mz0 composer, int $changed) {
        return clearButtonBody(composer, $changed);
    }

    public static d67 addShowShimmer(zi scope, mz0 composer, int i) {
        return addShowShimmerBody(scope, composer, i);
    }

    public static d67 placeholderIcon(mz0 composer, int i) {
        return placeholderIconBody(composer, i);
    }

    public static d67 searchResultCard(mb3 itemScope, int i, mz0 composer, int i2) {
        return searchResultCardBody(itemScope, i, composer, i2);
    }

    public static d67 searchPrompt(mz0 composer, int i) {
        return searchPromptBody(composer, i);
    }

    public static d67 backIcon(mz0 composer, int i) {
        return backIconBody(composer, i);
    }

    public static d67 addShowLoading(vu0 scope, mz0 composer, int i) {
        return addShowLoadingBody(scope, composer, i);
    }

    public static d67 noShowsFound(zi scope, mz0 composer, int i) {
        return noShowsFoundBody(scope, composer, i);
    }

    /**
     * Draws "No shows found" inside one Box whose modifier comes from f21.H applied to
     * r56.f(k54.c, 1.0F), with 120.0F as its second float. The text uses typography slot j and the
     * same colour constant as the clear and placeholder icons.
     */
    private static final d67 noShowsFoundBody(zi $this$AnimatedContent, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        n54 v = f21.H(r56.f(k54.c, 1.0F), 0.0F, 120.0F, 0.0F, 0.0F, 13);
        s14 backgroundStyle = hg0.c(hx1.t, false);
        // The key hash, the composition locals and the modifier from wn2.y are all read before the
        // node is opened, then written into it under the em5 keys in the order below.
        int hashCodeY = Long.hashCode(composerImpl.U);
        ut4 localMap = composerImpl.m();
        n54 nodeModifier = wn2.y(composerImpl, v);
        // Start the Box layout node, creating it when inserting and reusing it otherwise
        composerImpl.g0();
        if (composerImpl.T) {
            composerImpl.l(androidx.compose.ui.node.b.g0);
        } else {
            composerImpl.p0();
        }
        ee3.w(composerImpl, em5.z, backgroundStyle);
        ee3.w(composerImpl, em5.y, localMap);
        Integer numValueOf = hashCodeY;
        ee3.w(composerImpl, em5.A, numValueOf);
        ee3.v(composerImpl);
        ee3.w(composerImpl, em5.x, nodeModifier);
        xr6.b("No shows found", null, -33626879508348928L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().j, composerImpl, 390, 0, 131066);
        // One q(true) for each g0 opened in this method; here there is one.
        composerImpl.q(true);
        return d67.a;
    }

    /**
     * Each search-result slot is a card filled with loading content: modifier r56.h(r56.f(k54.c,
     * 1.0F), 84.0F), a 16.0F rounded-corner spec from lm5.b, colours from wv7.n with the NColor
     * card colour, and addShowLoadingLambda as content. This guard masks bits 0 and 7: with
     * $changed = 128 it passes false, and with 129 it passes true.
     */
    private static final d67 searchResultCardBody(mb3 itemScope, int it, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 129) != 128)) {
            composerImpl.W();
            return d67.a;
        }
        km5 roundedCornerSpecB = lm5.b(16.0F);
        w78.c(r56.h(r56.f(k54.c, 1.0F), 84.0F), roundedCornerSpecB, wv7.n(NColor.Companion.getCardColor_0d7_KjU(), 0L, composerImpl, 24576, 14), null, null, addShowLoadingLambda, composerImpl, 196614, 24);
        return d67.a;
    }

    /**
     * Builds the loading placeholder: a shimmer box given 53.0F, 80.0F and 8.0F, then sx3.c with a
     * 14.0F r56.s modifier, then a Column of three shimmer boxes whose first two arguments are
     * 200.0F/16.0F, 100.0F/12.0F and 140.0F/12.0F.
     */
    private static final d67 addShowLoadingBody(vu0 $this$Card, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        n54 v = f21.E(r56.d(k54.c, 1.0F), 12.0F, 2.0F);
        fn5 measurePolicyA = dn5.a(bw.a, hx1.C, composerImpl, 48);
        int hashCodeY = Long.hashCode(composerImpl.U);
        ut4 localMap = composerImpl.m();
        n54 nodeModifier = wn2.y(composerImpl, v);
        // Start the Row layout node
        composerImpl.g0();
        if (composerImpl.T) {
            composerImpl.l(androidx.compose.ui.node.b.g0);
        } else {
            composerImpl.p0();
        }
        ee3.w(composerImpl, em5.z, measurePolicyA);
        ee3.w(composerImpl, em5.y, localMap);
        Integer numValueOf = hashCodeY;
        ee3.w(composerImpl, em5.A, numValueOf);
        ee3.v(composerImpl);
        ee3.w(composerImpl, em5.x, nodeModifier);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 53.0F, 80.0F, 8.0F, null, null, composerImpl, 3504, 49);
        sx3.c(composerImpl, r56.s(k54.c, 14.0F));
        // Start the nested Column layout node with 8dp spacing
        uu0 measurePolicyA2 = tu0.a(new yv(8.0F, true, new q12((byte) 5)), hx1.E, composerImpl, 6);
        int hashCodeY2 = Long.hashCode(composerImpl.U);
        ut4 localMap2 = composerImpl.m();
        n54 nodeModifier2 = wn2.y(composerImpl, k54.c);
        composerImpl.g0();
        if (composerImpl.T) {
            composerImpl.l(androidx.compose.ui.node.b.g0);
        } else {
            composerImpl.p0();
        }
        ee3.w(composerImpl, em5.z, measurePolicyA2);
        ee3.w(composerImpl, em5.y, localMap2);
        // Writes this nested node's own hashCodeY2 under em5.A through i97.p, instead of the
        // separate boxing and ee3.v steps used for the Row.
        i97.p(hashCodeY2, composerImpl, em5.A, composerImpl);
        ee3.w(composerImpl, em5.x, nodeModifier2);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 200.0F, 16.0F, 0.0F, null, null, composerImpl, 432, 57);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 100.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
        ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 140.0F, 12.0F, 0.0F, null, null, composerImpl, 432, 57);
        // Two q(true) calls, one for each g0 above, the inner Column first; adding or removing a
        // nested node needs a matching change here.
        composerImpl.q(true);
        composerImpl.q(true);
        return d67.a;
    }

    /**
     * Copies typography slot j through ys6.b, passing the bright card text colour and the
     * CommonComposablesKt.getTdp(16, …) value as its first two overrides and defaults for the
     * rest.
     */
    private static final d67 searchPromptBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
            return d67.a;
        }
        ys6 textStyleValueI = TypeKt.getNzB360Typography().j;
        long tdp = CommonComposablesKt.getTdp(16, composerImpl, 6);
        xr6.b("Search shows to add\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ys6.b(textStyleValueI, NColor.Companion.getCardTextColorBright_0d7_KjU(), tdp, null, null, 0L, null, 0, 0L, null, null, 16777212), composerImpl, 6, 0, 131070);
        return d67.a;
    }

    /**
     * Delegates to Sonarr2AddShowViewKt.AddShowShimmer with a 0 flag once the guard passes.
     */
    private static final d67 addShowShimmerBody(zi $this$AnimatedContent, mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 17) != 16)) {
            composerImpl.W();
            return d67.a;
        }
        Sonarr2AddShowViewKt.AddShowShimmer(composerImpl, 0);
        return d67.a;
    }

    /**
     * The three icon bodies differ in their first argument (null, "Clear", "Back"), their colour
     * constant and their image source. The placeholder and clear icons share one colour constant
     * with the "No shows found" text.
     */
    private static final d67 placeholderIconBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
            return d67.a;
        }
        tt2.b(null, -33626879508348928L, mq3.p(), null, composerImpl, 3120, 4);
        return d67.a;
    }

    private static final d67 clearButtonBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
            return d67.a;
        }
        tt2.b("Clear", -33626879508348928L, ij2.w(), null, composerImpl, 3120, 4);
        return d67.a;
    }

    private static final d67 backIconBody(mz0 composer, int $changed) {
        ai2 composerImpl = (ai2) composer;
        if (!composerImpl.T($changed & 1, ($changed & 3) != 2)) {
            composerImpl.W();
            return d67.a;
        }
        // Back uses a different colour constant from the clear and placeholder icons; it is the
        // same value as the one on the bottom sheet's Close labels.
        tt2.b("Back", -4294967296L, l47.s(), null, composerImpl, 3120, 4);
        return d67.a;
    }

    public final fh2 getBackIconLambda() {
        return backIconLambda;
    }

    public final fh2 getClearButtonLambda() {
        return clearButtonLambda;
    }

    public final fh2 getPlaceholderIconLambda() {
        return placeholderIconLambda;
    }

    public final ih2 getNoShowsFoundLambda() {
        return noShowsFoundLambda;
    }

    public final kh2 getSearchResultCardLambda() {
        return searchResultCardLambda;
    }

    public final ih2 getAddShowLoadingLambda() {
        return addShowLoadingLambda;
    }

    public final fh2 getSearchPromptLambda() {
        return searchPromptLambda;
    }

    public final ih2 getAddShowShimmerLambda() {
        return addShowShimmerLambda;
    }
}
