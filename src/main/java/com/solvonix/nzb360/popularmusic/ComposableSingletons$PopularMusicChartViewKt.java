package com.solvonix.nzb360.popularmusic;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;

import unnamed.BackButtonInvoker;
import unnamed.TryAgainInvoker;
import androidx.compose.runtime.Composer;
import unnamed.cs;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.l47;
import unnamed.ps3;
import unnamed.r56;
import unnamed.tt2;
import unnamed.xr6;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

/**
 * Holds the chart screen's two composable lambdas. They are created once at class load, and the
 * getters hand every caller the same instances.
 */
public final class ComposableSingletons$PopularMusicChartViewKt {
    public static final ComposableSingletons$PopularMusicChartViewKt INSTANCE = new ComposableSingletons$PopularMusicChartViewKt();
    private static Function2 _lambda$_1187649400 = new ComposableLambdaImpl(-1187649400, false, new BackButtonInvoker((byte) 10));
    private static Function3 lambda$272884326 = new ComposableLambdaImpl(272884326, false, new TryAgainInvoker((byte) 13));

    public static Unit tryAgainContent(RowScope scope, Composer composer, int i) {
        return lambda_272884326$lambda$0(scope, composer, i);
    }

    public static Unit backIconContent(Composer composer, int i) {
        return lambda__1187649400$lambda$0(composer, i);
    }

    public final Function2 getLambda$_1187649400$app() {
        return _lambda$_1187649400;
    }

    private static final Unit lambda__1187649400$lambda$0(Composer composer, int i) {
        // changed is false only when the low two bits of i equal 2. For example, i = 2 gives
        // changed false and skipFlag 0. When ui.getInserting() refuses, ui.W runs instead of drawing.
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        Composer ui = (Composer) composer;
        if (changed || !ui.getSkipping()) {
            tt2.b("Back", -4294967296L, l47.s(), null, ui, 3120, 4);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$272884326$app() {
        return lambda$272884326;
    }

    private static final Unit lambda_272884326$lambda$0(RowScope scope, Composer composer, int i) {
        // Same test on bits 0 and 4. i = 16 yields changed false, while i = 17 yields changed
        // true.
        boolean changed = (i & 17) != 16;
        int skipFlag = i & 1;
        Composer ui = (Composer) composer;
        if (changed || !ui.getSkipping()) {
            ImageVector icon = ps3.n();
            tt2.b(null, 0L, icon, r56.o(Modifier.Companion, 18.0F), ui, 432, 8);
            TextStyle textStyle = cs.g(Modifier.Companion, 8.0F, ui).i;
            xr6.b("Try again", null, 0L, CommonComposablesKt.getTdp(14, ui, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, ui, 6, 0, 131054);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
