package com.solvonix.nzb360.tracearr;

import unnamed.Buttons;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.ai0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.an4;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.bw;
import unnamed.cs;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.f21;
import unnamed.f24;
import unnamed.fx3;
import unnamed.g90;
import unnamed.gy0;
import unnamed.hx1;
import unnamed.i97;
import unnamed.je2;
import unnamed.k7;
import unnamed.lm5;
import unnamed.lq3;
import unnamed.lt0;
import unnamed.r56;
import unnamed.ss1;
import unnamed.tt2;
import unnamed.tu0;
import unnamed.w78;
import unnamed.wn2;
import unnamed.wv7;
import unnamed.wz2;
import unnamed.xr6;
import unnamed.zz7;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import unnamed.ys6;

public final class TracearrViewKt {

    /**
     * Evaluation-mode card shown above sample data. onUpgradeTap is handed to the card content
     * through k7 and is the only input that decides whether the card has to be rebuilt.
     */
    static final void TracearrEvaluationBanner(Function0 onUpgradeTap, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1036305888);
        int $dirty;
        // When bits 1–2 of $changed (mask 6) are zero, the caller has not said whether
        // onUpgradeTap changed, so it is checked here. The result is 4 when $composer.i reports a
        // difference and 2 otherwise. Any other value of those bits is taken from the caller as
        // is.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onUpgradeTap) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The low two bits of $dirty decide the path. When they equal 2, false is passed as the
        // second argument to T, and that is the case that can reach the skip branch below.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier cardModifier = f21.E(r56.f(Modifier.Companion, 1.0F), 16.0F, 8.0F);
            RoundedCornerShape cardShape = lm5.b(12.0F);
            NColor.Companion companion = NColor.Companion;
            // The border is 1.0 wide and uses the Tracearr accent colour run through lt0.c with
            // 0.5. The background is the shared card colour, so the banner matches the other
            // cards.
            w78.c(cardModifier, cardShape, wv7.n(companion.getCardColor_0d7_KjU(), 0L, $composer, 24576, 14), null,
                    wz2.a(1.0F, lt0.c(0.5F, companion.getTracearrColorAccent_0d7_KjU())),
                    zz7.M(312734354, new k7(onUpgradeTap, (byte) 13), $composer), $composer, 196614, 8);
        } else {
            $composer.skipToGroupEnd();
        }
        // This runs after both branches, so a restart is registered whether the card was built or
        // skipped.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        // u() may return null. In that case no restart lambda is stored.
        if (scopeUpdateScope != null) {
            // g90 keeps the original $changed and not $dirty, so a restart re-derives the
            // parameter bits itself.
            scopeUpdateScope.updateScope(new g90(onUpgradeTap, $changed, (byte) 11));
        }
    }

    // Card content: title row with icon, description text and the upgrade button.
    private static final Unit TracearrEvaluationBanner$lambda$0(Function0 onUpgradeTap, ColumnScope columnScope, Composer composer, int $changed) {
        // The content is built unless the 0x11 bits of $changed read exactly 16.
        boolean shouldCompose = ($changed & 0x11) != 16;
        int changedBit = $changed & 1;
        Composer $composer = (Composer) composer;
        if (shouldCompose || !$composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = f21.D(modifierCompanion, 16.0F);
            MeasurePolicy columnMeasurePolicy = tu0.a(bw.c, hx1.E, $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = wn2.y($composer, paddedModifier);
            // The column node is created from nodeFactory only while inserting. Otherwise p0 is
            // used, and the same setters then apply the policy, locals, key hash and modifier.
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ee3.w($composer, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ee3.w($composer, setLocals, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ee3.w($composer, setKeyHash, columnKey);
            ee3.v($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ee3.w($composer, setModifier, columnModifier);
            Alignment.Vertical verticalAlignment = hx1.C;
            // Row holding the icon and the title, using hx1.C as its vertical alignment.
            MeasurePolicy rowMeasurePolicy = dn5.a(bw.a, verticalAlignment, $composer, 54);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = wn2.y($composer, modifierCompanion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ee3.w($composer, setMeasurePolicy, rowMeasurePolicy);
            ee3.w($composer, setLocals, rowLocals);
            i97.p(rowKeyHash, $composer, setKeyHash, $composer);
            ee3.w($composer, setModifier, rowModifier);
            ImageVector icon = f24.t();
            NColor.Companion companion = NColor.Companion;
            // The icon is 18 square and tinted with the same accent colour as the title and the
            // border.
            tt2.b(null, companion.getTracearrColorAccent_0d7_KjU(), icon, r56.o(modifierCompanion, 18.0F), $composer, 432, 0);
            TextStyle baseTitleStyle = cs.g(modifierCompanion, 8.0F, $composer).k;
            je2 titleWeight = je2.x;
            // The title derives from the base style, overriding size 15 and weight je2.x.
            TextStyle titleStyle = ys6.b(baseTitleStyle, 0L, fx3.o(15), titleWeight, null, 0L, null, 0, 0L, null, null, 16777209);
            xr6.b("Evaluation Version", null, companion.getTracearrColorAccent_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 6, 0, 131066);
            // The body text uses size 14 and also passes 19 in a later size slot.
            TextStyle bodyStyle = ys6.b(an4.j($composer, true, modifierCompanion, 8.0F, $composer).k, 0L, fx3.o(14), null, null, 0L, null, 0, fx3.o(19), null,
                    null, 16646141);
            xr6.b("The data below is sample data to give you a preview of what the Tracearr integration can display. Upgrade Tracearr through the Upgrade Center to unlock and view your actual server data.",
                    null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, $composer, 6, 0, 131066);
            Modifier buttonModifier = i97.e(modifierCompanion, 12.0F, $composer, modifierCompanion, 1.0F);
            PaddingValues contentPadding = ai0.a;
            // The whole button invokes onUpgradeTap directly. Its label comes from a shared
            // composable singleton.
            Buttons.button(onUpgradeTap, buttonModifier, false, null, ai0.a(companion.getTracearrColor_0d7_KjU(), 0L, 0L, 0L, $composer, 14), null, null, null,
                    ComposableSingletons$TracearrViewKt.INSTANCE.getLambda$953146744$app(), $composer, 805306416, 492);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // Both branches return Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for a restart. $changed is ORed with 1 and passed through lq3.H before
     * recomposing.
     */
    private static final Unit TracearrEvaluationBanner$lambda$1(Function0 onUpgradeTap, int $changed, Composer composer, int $force) {
        TracearrEvaluationBanner(onUpgradeTap, composer, lq3.H($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the restart lambda. Its signature must stay in step with the private
     * lambda.
     */
    public static Unit renderEvaluationBanner(Function0 onUpgradeTap, int $changed, Composer composer, int $force) {
        return TracearrEvaluationBanner$lambda$1(onUpgradeTap, $changed, composer, $force);
    }

    /**
     * Public forwarder to the card content lambda.
     */
    public static Unit renderEvaluationBannerContent(Function0 onUpgradeTap, ColumnScope columnScope, Composer composer, int $changed) {
        return TracearrEvaluationBanner$lambda$0(onUpgradeTap, columnScope, composer, $changed);
    }
}
