/*
 * Holds two composable bodies for the chart screen, each stored once in a static field and handed
 * out by a getter. One draws the back icon content and the other draws an icon followed by the
 * text "Try again". Each body first checks its flags through ui.T and draws only when that returns
 * true; otherwise it calls ui.W.
 */
package com.solvonix.nzb360.popularmusic;

import androidx.compose.runtime.internal.a;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;

import unnamed.BackButtonInvoker;
import unnamed.TryAgainInvoker;
import unnamed.ai2;
import unnamed.cs;
import unnamed.d67;
import unnamed.fh2;
import unnamed.gn5;
import unnamed.ih2;
import unnamed.k54;
import unnamed.l47;
import unnamed.mz0;
import unnamed.ps3;
import unnamed.r56;
import unnamed.tt2;
import unnamed.xr6;
import unnamed.ys6;
import unnamed.zu2;

public final class ComposableSingletons$PopularMusicChartViewKt {
    public static final ComposableSingletons$PopularMusicChartViewKt INSTANCE = new ComposableSingletons$PopularMusicChartViewKt();
    /**
     * Built once with key -1187649400 around BackButtonInvoker(10), and getLambda$_1187649400$app
     * returns this same object on every call.
     */
    private static fh2 _lambda$_1187649400 = new a(-1187649400, false, new BackButtonInvoker((byte) 10));
    /**
     * Built once with key 272884326 around TryAgainInvoker(13).
     */
    private static ih2 lambda$272884326 = new a(272884326, false, new TryAgainInvoker((byte) 13));

    public static d67 tryAgainContent(gn5 scope, mz0 composer, int i) {
        return lambda_272884326$lambda$0(scope, composer, i);
    }

    public static d67 backIconContent(mz0 composer, int i) {
        return lambda__1187649400$lambda$0(composer, i);
    }

    public final fh2 getLambda$_1187649400$app() {
        return _lambda$_1187649400;
    }

    private static final d67 lambda__1187649400$lambda$0(mz0 composer, int i) {
        // changed is false only when the low two bits equal 2. For example, i = 2 gives false and
        // i = 3 gives true, while skipFlag takes bit 0 only.
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        ai2 ui = (ai2) composer;
        if (ui.T(skipFlag, changed)) {
            tt2.b("Back", -4294967296L, l47.s(), null, ui, 3120, 4);
        } else {
            ui.W();
        }
        return d67.a;
    }

    public final ih2 getLambda$272884326$app() {
        return lambda$272884326;
    }

    private static final d67 lambda_272884326$lambda$0(gn5 scope, mz0 composer, int i) {
        // This body tests against mask 17 rather than 3: i = 16 gives false, and i = 17 or i = 0
        // give true.
        boolean changed = (i & 17) != 16;
        int skipFlag = i & 1;
        ai2 ui = (ai2) composer;
        if (ui.T(skipFlag, changed)) {
            zu2 icon = ps3.n();
            tt2.b(null, 0L, icon, r56.o(k54.c, 18.0F), ui, 432, 8);
            ys6 textStyle = cs.g(k54.c, 8.0F, ui).i;
            // The text size comes from getTdp(14, ui, 6), and the style is the field i of the
            // value cs.g returns.
            xr6.b("Try again", null, 0L, CommonComposablesKt.getTdp(14, ui, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, ui, 6, 0, 131054);
        } else {
            ui.W();
        }
        return d67.a;
    }
}
