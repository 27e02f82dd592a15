package com.solvonix.nzb360.lidarr2.manualimport;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Quality;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import unnamed.bw;
import unnamed.dn5;
import unnamed.ee3;
import unnamed.f21;
import unnamed.ft0;
import unnamed.hx1;
import unnamed.je2;
import unnamed.l47;
import unnamed.lm5;
import unnamed.lt0;
import unnamed.mb1;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.o13;
import unnamed.r56;
import unnamed.rr7;
import unnamed.tt2;
import unnamed.WeightModifier;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ComposeBridges;
import unnamed.TextComposable;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import unnamed.TextStyleValue;

/**
 * Draws one selectable quality definition.
 */
public final class Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 implements Function4 {
    final List $items;
    final MutableState $selectedId$delegate$inlined;

    public Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(List list, MutableState selectedIdState) {
        this.$items = list;
        this.$selectedId$delegate$inlined = selectedIdState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope itemScope, int i, Composer composer, int changed) {
        int dirty;
        // The flag bits follow the same rules as in the manual-import row: 4 or 2 for the scope,
        // and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Lidarr2QualityDefinition lidarr2QualityDefinition = (Lidarr2QualityDefinition) this.$items.get(i);
            composerImpl.startReplaceGroup(-1730312672);
            Lidarr2Quality quality = lidarr2QualityDefinition.getQuality();
            // A row is selected when its quality id, or null if it has none, matches the current
            // selection.
            boolean selected = o13.l(quality != null ? Integer.valueOf(quality.getId()) : null, Lidarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(this.$selectedId$delegate$inlined));
            Modifier.Companion companion = Modifier.Companion;
            // The row is full width with rounded corners, and it is tinted with the accent colour
            // only when selected.
            Modifier background = ComposeBridges.background(mb1.s(r56.f(companion, 1.0f), lm5.b(10.0f)), selected ? lt0.c(0.12f, NColor.Companion.getLidarrColorAccent_0d7_KjU()) : 0L, ft0.e);
            // The click handler is rebuilt when the selection state or this definition changes,
            // because it captures both.
            boolean stale = composerImpl.changed(this.$selectedId$delegate$inlined) | composerImpl.changedInstance(lidarr2QualityDefinition);
            Object onClick = composerImpl.rememberedValue();
            if (stale || onClick == Composer.Companion.getEmpty()) {
                onClick = new Lidarr2ManualImportComposablesKt$QualityPickerSheet$1$2$1$2$1$1(lidarr2QualityDefinition, this.$selectedId$delegate$inlined);
                composerImpl.updateRememberedValue(onClick);
            }
            Modifier rowModifier = f21.E(rr7.d(background, false, null, null, (Function0) onClick, 15), 10.0f, 12.0f);
            Alignment.Vertical verticalAlignment = hx1.C;
            // The measure policy for the row layout.
            MeasurePolicy measurePolicy = dn5.a(bw.a, verticalAlignment, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // These setters run on both branches above, so a reused node gets the same policy,
            // locals, hash and modifier as a new one.
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            ee3.v(composerImpl);
            ee3.w(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = lidarr2QualityDefinition.getTitle();
            // Selected rows use a different font weight. The other style fields keep the
            // typography values.
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, selected ? je2.x : je2.v, null, 0L, null, 0, 0L, null, null, 16777211);
            long textColor = selected ? NColor.Companion.getLidarrColorAccent_0d7_KjU() : -4294967296L;
            TextComposable.text(title, new WeightModifier(1.0f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
            if (selected) {
                // The two branches open groups with different keys, so the check icon's state is
                // never matched with the empty branch.
                composerImpl.startReplaceGroup(-849037695);
                ImageVector checkIcon = l47.u();
                tt2.b(null, NColor.Companion.getLidarrColorAccent_0d7_KjU(), checkIcon, r56.o(companion, 16.0f), composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(-848925258);
            }
            // Closes the branch group, then the row node, then the item group opened at the start.
            // All three are needed to keep them balanced.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
