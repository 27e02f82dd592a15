package com.solvonix.nzb360.radarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.ai2;
import unnamed.bh2;
import unnamed.bw;
import unnamed.ch2;
import unnamed.cs;
import unnamed.d67;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.em5;
import unnamed.f21;
import unnamed.hx1;
import unnamed.kh2;
import unnamed.lm5;
import unnamed.lz0;
import unnamed.mb1;
import unnamed.mb3;
import unnamed.mz0;
import unnamed.r56;
import unnamed.rr7;
import unnamed.u93;
import unnamed.ut4;
import unnamed.uy0;
import unnamed.wn2;
import unnamed.xr6;
import unnamed.ym3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4 implements kh2 {
    final List $items;
    final ch2 $onSelect$inlined;

    public Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4(List list, ch2 onSelect) {
        this.$items = list;
        this.$onSelect$inlined = onSelect;
    }

    /**
     * Draws one movie row: the title, then "(year)" when a year is known. Tapping the row passes
     * this movie to onSelect.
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
            Radarr2Movie radarr2Movie = (Radarr2Movie) this.$items.get(index);
            composerImpl.c0(-2113187332);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = mb1.s(r56.f(modifierCompanion, 1.0f), lm5.b(10.0f));
            ch2 onSelect = this.$onSelect$inlined;
            // The click handler captures both onSelect and the movie, so it is rebuilt when either
            // of them is flagged.
            boolean invalid = composerImpl.g(onSelect) | composerImpl.i(radarr2Movie);
            Object onClick = composerImpl.Q();
            if (invalid || onClick == lz0.a) {
                Radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1 radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1 = new Radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1(onSelect, radarr2Movie);
                composerImpl.m0(radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1);
                onClick = radarr2ManualImportComposablesKt$MoviePickerSheet$1$4$1$2$1$1;
            }
            Modifier padded = f21.E(rr7.d(clipped, false, null, null, (bh2) onClick, 15), 10.0f, 12.0f);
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
            xr6.b(radarr2Movie.getTitle(), new u93(1.0f, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 384, 24960, 110584);
            // A year of 0 or less is left out entirely, rather than shown as "(0)". For example,
            // 2019 is shown as "(2019)".
            if (radarr2Movie.getYear() > 0) {
                cs.u(composerImpl, 649617082, modifierCompanion, 8.0f, composerImpl);
                xr6.b(ym3.g(radarr2Movie.getYear(), "(", ")"), null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().l, composerImpl, 0, 0, 131066);
                composerImpl.q(false);
            } else {
                // This branch has its own key and closes with q(false), just as the year branch
                // does, so both paths make the same number of closing calls.
                composerImpl.c0(649839073);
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
