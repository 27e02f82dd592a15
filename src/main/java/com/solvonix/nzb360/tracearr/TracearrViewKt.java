/*
 * Draws a card saying the Tracearr data shown is sample data, whose last element receives
 * onUpgradeTap. TracearrEvaluationBanner builds the card and passes k7 (holding onUpgradeTap with
 * tag 13) as its content. The content lambda lays out a column holding an icon-and-title row, a
 * description and that element. Afterwards the banner stores a g90 holding the same arguments with
 * tag 11, and lambda$1 re-enters the banner with bit 1 set in $changed. The two public render
 * methods expose the private lambdas with their arguments unchanged.
 */
package com.solvonix.nzb360.tracearr;

import androidx.compose.material3.e;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.ai0;
import unnamed.ai2;
import unnamed.an4;
import unnamed.aq4;
import unnamed.bh2;
import unnamed.bw;
import unnamed.cs;
import unnamed.d67;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.f24;
import unnamed.fn5;
import unnamed.fx3;
import unnamed.g90;
import unnamed.gy0;
import unnamed.hx1;
import unnamed.i97;
import unnamed.je2;
import unnamed.k54;
import unnamed.k7;
import unnamed.km5;
import unnamed.lm5;
import unnamed.lq3;
import unnamed.lt0;
import unnamed.mz0;
import unnamed.n54;
import unnamed.nb0;
import unnamed.r56;
import unnamed.ss1;
import unnamed.tt2;
import unnamed.tu0;
import unnamed.ut4;
import unnamed.uu0;
import unnamed.vu0;
import unnamed.w78;
import unnamed.wn2;
import unnamed.wv7;
import unnamed.wz2;
import unnamed.xr6;
import unnamed.ys6;
import unnamed.zd5;
import unnamed.zu2;
import unnamed.zz7;

public final class TracearrViewKt {

    static final void TracearrEvaluationBanner(bh2 onUpgradeTap, mz0 composer, int $changed) {
        ai2 $composer = (ai2) composer;
        $composer.e0(-1036305888);
        int $dirty;
        // When $changed has both bits of mask 6 clear, $dirty is rebuilt from a check on
        // onUpgradeTap (4 if true, 2 if false) OR-ed with the incoming bits. Otherwise $changed is
        // used as is.
        if (($changed & 6) == 0) {
            $dirty = ($composer.i(onUpgradeTap) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // T gets bit 1 of $dirty and a flag that is false only when the low two bits equal 2, e.g.
        // $dirty 2. The card is built when T returns true, and W is called otherwise.
        if ($composer.T($dirty & 1, ($dirty & 3) != 2)) {
            n54 cardModifier = f21.E(r56.f(k54.c, 1.0F), 16.0F, 8.0F);
            km5 cardShape = lm5.b(12.0F);
            NColor.Companion companion = NColor.Companion;
            // Arguments are the card color, a value from wz2.a built from 1.0 and the accent color
            // with 0.5 applied by lt0.c, and the content from zz7.M wrapping k7 with onUpgradeTap
            // and tag 13.
            w78.c(cardModifier, cardShape, wv7.n(companion.getCardColor_0d7_KjU(), 0L, $composer, 24576, 14), null,
                    wz2.a(1.0F, lt0.c(0.5F, companion.getTracearrColorAccent_0d7_KjU())),
                    zz7.M(312734354, new k7(onUpgradeTap, (byte) 13), $composer), $composer, 196614, 8);
        } else {
            $composer.W();
        }
        zd5 scopeUpdateScope = $composer.u();
        // If u returns a scope, its d field receives a g90 holding onUpgradeTap and the original
        // $changed with tag 11, the same pair renderEvaluationBanner takes. If u returns null,
        // nothing is stored.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new g90(onUpgradeTap, $changed, (byte) 11);
        }
    }

    // Card content: title row with icon, description text and the upgrade button.
    private static final d67 TracearrEvaluationBanner$lambda$0(bh2 onUpgradeTap, vu0 columnScope, mz0 composer, int $changed) {
        // Content is built unless the bits under mask 0x11 equal exactly 16. For example, $changed
        // 16 goes straight to W, while 0 or 17 go on to T's check.
        boolean shouldCompose = ($changed & 0x11) != 16;
        int changedBit = $changed & 1;
        ai2 $composer = (ai2) composer;
        if ($composer.T(changedBit, shouldCompose)) {
            k54 modifierCompanion = k54.c;
            n54 paddedModifier = f21.D(modifierCompanion, 16.0F);
            uu0 columnMeasurePolicy = tu0.a(bw.c, hx1.E, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.U);
            ut4 columnLocals = $composer.m();
            n54 columnModifier = wn2.y($composer, paddedModifier);
            // Each node follows a fixed order: g0, then create with nodeFactory when T is set or
            // reuse with p0. Measure policy, locals and the key hash (Long.hashCode of U) are then
            // set, ee3.v is called, and the modifier is set last. The row below repeats this
            // order, with i97.p doing the key-hash step.
            $composer.g0();
            boolean inserting = $composer.T;
            ss1 nodeFactory = b.g0;
            if (inserting) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            gy0 setMeasurePolicy = em5.z;
            ee3.w($composer, setMeasurePolicy, columnMeasurePolicy);
            gy0 setLocals = em5.y;
            ee3.w($composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            gy0 setKeyHash = em5.A;
            ee3.w($composer, setKeyHash, columnKey);
            ee3.v($composer);
            gy0 setModifier = em5.x;
            ee3.w($composer, setModifier, columnModifier);
            nb0 verticalAlignment = hx1.C;
            fn5 rowMeasurePolicy = dn5.a(bw.a, verticalAlignment, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.U);
            ut4 rowLocals = $composer.m();
            n54 rowModifier = wn2.y($composer, modifierCompanion);
            $composer.g0();
            if ($composer.T) {
                $composer.l(nodeFactory);
            } else {
                $composer.p0();
            }
            ee3.w($composer, setMeasurePolicy, rowMeasurePolicy);
            ee3.w($composer, setLocals, rowLocals);
            i97.p(rowKeyHash, $composer, setKeyHash, $composer);
            ee3.w($composer, setModifier, rowModifier);
            zu2 icon = f24.t();
            NColor.Companion companion = NColor.Companion;
            // The icon from f24.t gets the accent color and size value 18. The title style copies
            // the base with size value 15 and je2.x. The body style uses 14 and 19 as its two size
            // values.
            tt2.b(null, companion.getTracearrColorAccent_0d7_KjU(), icon, r56.o(modifierCompanion, 18.0F), $composer, 432, 0);
            ys6 baseTitleStyle = cs.g(modifierCompanion, 8.0F, $composer).k;
            je2 titleWeight = je2.x;
            ys6 titleStyle = ys6.b(baseTitleStyle, 0L, fx3.o(15), titleWeight, null, 0L, null, 0, 0L, null, null, 16777209);
            xr6.b("Evaluation Version", null, companion.getTracearrColorAccent_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 6, 0, 131066);
            ys6 bodyStyle = ys6.b(an4.j($composer, true, modifierCompanion, 8.0F, $composer).k, 0L, fx3.o(14), null, null, 0L, null, 0, fx3.o(19), null,
                    null, 16646141);
            xr6.b("The data below is sample data to give you a preview of what the Tracearr integration can display. Upgrade Tracearr through the Upgrade Center to unlock and view your actual server data.",
                    null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, $composer, 6, 0, 131066);
            n54 buttonModifier = i97.e(modifierCompanion, 12.0F, $composer, modifierCompanion, 1.0F);
            aq4 contentPadding = ai0.a;
            // The element receives onUpgradeTap directly. Its colors come from ai0.a built on the
            // Tracearr color, and its label comes from the ComposableSingletons lambda.
            e.c(onUpgradeTap, buttonModifier, false, null, ai0.a(companion.getTracearrColor_0d7_KjU(), 0L, 0L, 0L, $composer, 14), null, null, null,
                    ComposableSingletons$TracearrViewKt.INSTANCE.getLambda$953146744$app(), $composer, 805306416, 492);
            $composer.q(true);
        } else {
            $composer.W();
        }
        return d67.a;
    }

    private static final d67 TracearrEvaluationBanner$lambda$1(bh2 onUpgradeTap, int $changed, mz0 composer, int $force) {
        // $force is never read. Bit 1 is OR-ed into $changed before lq3.H handles it, e.g. 0
        // becomes lq3.H(1).
        TracearrEvaluationBanner(onUpgradeTap, composer, lq3.H($changed | 1));
        return d67.a;
    }

    public static d67 renderEvaluationBanner(bh2 onUpgradeTap, int $changed, mz0 composer, int $force) {
        return TracearrEvaluationBanner$lambda$1(onUpgradeTap, $changed, composer, $force);
    }

    public static d67 renderEvaluationBannerContent(bh2 onUpgradeTap, vu0 columnScope, mz0 composer, int $changed) {
        return TracearrEvaluationBanner$lambda$0(onUpgradeTap, columnScope, composer, $changed);
    }
}
