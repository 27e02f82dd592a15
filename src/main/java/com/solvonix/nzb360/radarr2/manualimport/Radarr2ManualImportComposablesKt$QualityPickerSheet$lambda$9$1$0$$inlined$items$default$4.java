package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.ai2;
import unnamed.bh2;
import unnamed.bw;
import unnamed.d67;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.hx1;
import unnamed.je2;
import unnamed.kh2;
import unnamed.l47;
import unnamed.lm5;
import unnamed.lt0;
import unnamed.lz0;
import unnamed.mb1;
import unnamed.mb3;
import unnamed.mz0;
import unnamed.o13;
import unnamed.r56;
import unnamed.ra4;
import unnamed.rr7;
import unnamed.tt2;
import unnamed.u93;
import unnamed.ut4;
import unnamed.uy0;
import unnamed.wn2;
import unnamed.wz2;
import unnamed.xr6;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ys6;

public final class Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 implements kh2 {
    final List $items;
    final ra4 $selectedId$delegate$inlined;

    public Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(List list, ra4 stateHolder) {
        this.$items = list;
        this.$selectedId$delegate$inlined = stateHolder;
    }

    /**
     * Draws one quality row. A selected row gets a tinted background, bold-weight text in the
     * Radarr colour and a trailing 16-unit icon.
     */
    public final void invoke(mb3 lazyItemScope, int index, mz0 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((ai2) composer).g(lazyItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((ai2) composer).e(index) ? 32 : 16;
        }
        ai2 composerImpl = (ai2) composer;
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            Radarr2QualityDefinition radarr2QualityDefinition = (Radarr2QualityDefinition) this.$items.get(index);
            composerImpl.c0(21262854);
            Radarr2Quality quality = radarr2QualityDefinition.getQuality();
            ra4 stateHolder = this.$selectedId$delegate$inlined;
            // A definition with no quality compares a null id against the held selection, rather
            // than throwing.
            boolean isSelected = o13.l(quality != null ? Integer.valueOf(quality.getId()) : null, Radarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(stateHolder));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = mb1.s(r56.f(modifierCompanion, 1.0f), lm5.b(10.0f));
            // The tint is the Radarr colour at 0.12 alpha. Unselected rows pass 0L instead.
            Modifier background = wz2.g(clipped, isSelected ? lt0.c(0.12f, NColor.Companion.getRadarrColor_0d7_KjU()) : 0L, RectangleShapeKt.getRectangleShape());
            // The handler captures the definition and the state holder, not isSelected, so only
            // those two are checked before a stored handler is reused.
            boolean invalid = composerImpl.g(stateHolder) | composerImpl.i(radarr2QualityDefinition);
            Object onClick = composerImpl.Q();
            if (invalid || onClick == lz0.a) {
                Radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1 radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1 = new Radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(radarr2QualityDefinition, stateHolder);
                composerImpl.m0(radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1);
                onClick = radarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1;
            }
            Modifier padded = f21.E(rr7.d(background, false, null, null, (bh2) onClick, 15), 10.0f, 12.0f);
            MeasurePolicy measurePolicy = dn5.a(bw.a, hx1.C, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.U);
            ut4 localMap = composerImpl.m();
            Modifier materialized = wn2.y(composerImpl, padded);
            uy0.d.getClass();
            composerImpl.g0();
            if (composerImpl.T) {
                composerImpl.l(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.p0();
            }
            ee3.w(composerImpl, em5.z, measurePolicy);
            ee3.w(composerImpl, em5.y, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            ee3.w(composerImpl, em5.A, valueOf);
            ee3.v(composerImpl);
            ee3.w(composerImpl, em5.x, materialized);
            // The typography weight and the text colour both switch on isSelected. If one changes
            // without the other, selected rows will look inconsistent.
            xr6.b(radarr2QualityDefinition.getTitle(), new u93(1.0f, true), isSelected ? NColor.Companion.getRadarrColor_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ys6.b(TypeKt.getNzB360Typography().k, 0L, 0L, isSelected ? je2.x : je2.v, null, 0L, null, 0, 0L, null, null, 16777211), composerImpl, 0, 0, 131064);
            // The icon appears only for the selected row. Other rows still call c0 and q(false)
            // with their own key.
            if (isSelected) {
                composerImpl.c0(902692893);
                ImageVector icon = l47.u();
                tt2.b(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, r56.o(modifierCompanion, 16.0f), composerImpl, 432, 0);
                composerImpl.q(false);
            } else {
                composerImpl.c0(902825356);
                composerImpl.q(false);
            }
            composerImpl.q(true);
            composerImpl.q(false);
            return;
        }
        composerImpl.W();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((mb3) p1, ((Number) p2).intValue(), (mz0) p3, ((Number) p4).intValue());
        return d67.a;
    }
}
