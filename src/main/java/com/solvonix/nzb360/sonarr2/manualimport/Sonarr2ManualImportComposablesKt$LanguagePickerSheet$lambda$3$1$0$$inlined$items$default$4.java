package com.solvonix.nzb360.sonarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.CornerRadius;
import unnamed.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Draws one language row: a clickable box with a checkbox and the language name. The box is
 * checked when the language id is in the selected id list.
 */
public final class Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4 implements Function4 {
    final MutableState $selectedIds$delegate$inlined;
    final List $items;

    public Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4(List list, MutableState mutableState) {
        this.$items = list;
        this.$selectedIds$delegate$inlined = mutableState;
    }

    @Override // Function4
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int i, Composer composer, int i2) {
        int defaultsInvalid;
        // Bit 4 or bit 2 is added only when both bits of mask 6 are clear. Bit 32 or bit 16 is
        // added the same way for mask 48.
        if ((i2 & 6) == 0) {
            defaultsInvalid = i2 | (((Composer) composer).changed(items) ? 4 : 2);
        } else {
            defaultsInvalid = i2;
        }
        if ((i2 & 48) == 0) {
            defaultsInvalid |= ((Composer) composer).changed(i) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        // Against mask 147 the value equals 146 only when bits 2, 16 and 128 are set and bit 1 is
        // clear.
        if ((defaultsInvalid & 147) != 146 || !composerImpl.getSkipping()) {
            final Sonarr2Language sonarr2Language = (Sonarr2Language) this.$items.get(i);
            composerImpl.startReplaceGroup(990227982);
            // The membership test reads the current selected id list on every pass, so the
            // checkbox follows the state.
            boolean zContains = Sonarr2ManualImportComposablesKt.LanguagePickerSheet$lambda$1(this.$selectedIds$delegate$inlined).contains(sonarr2Language.getId());
            Modifier modifierS = AnimatedContentHelper.clip(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), CornerRadius.rounded(10.0f));
            // zContains feeds zG, so a row whose checked state changed gets a new callback that
            // captures the new flag.
            boolean zG = composerImpl.changed(this.$selectedIds$delegate$inlined) | composerImpl.changed(zContains) | composerImpl.changedInstance(sonarr2Language);
            MutableState mutableState = this.$selectedIds$delegate$inlined;
            Object objQ = composerImpl.rememberedValue();
            if (zG || objQ == Composer.Companion.getEmpty()) {
                objQ = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$1$1(zContains, sonarr2Language, mutableState);
                composerImpl.updateRememberedValue(objQ);
            }
            Modifier modifierE = PaddingModifiers.padding(ClickableModifier.clickable(modifierS, false, null, null, (Function0) objQ, 15), 4.0f, 4.0f);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyA = BoxLayoutFactory.measurePolicy(Arrangements.start, alignment, composerImpl, 48);
            int iHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRefM = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierY = ComposeNodeHelper.materialize(composerImpl, modifierE);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyA);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRefM);
            Integer hashCode = iHashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeSetters.applyKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierY);
            final MutableState mutableState2 = this.$selectedIds$delegate$inlined;
            // The checkbox gets its own callback, built the same way, so clicking the row or the
            // box toggles the same id.
            boolean zG2 = composerImpl.changed(mutableState2) | composerImpl.changed(zContains) | composerImpl.changedInstance(sonarr2Language);
            Object objQ2 = composerImpl.rememberedValue();
            if (zG2 || objQ2 == Composer.Companion.getEmpty()) {
                objQ2 = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$1$2$1$2$2$1$1(zContains, sonarr2Language, mutableState2);
                composerImpl.updateRememberedValue(objQ2);
            }
            CollectionUtils.checkbox(zContains, (Function1) objQ2, null, false, CoroutineBuilders.colors(NColor.Companion.getSonarrColor_0d7_KjU(), 0L, 0L, composerImpl, 62), composerImpl, 0, 44);
            // Selected languages get no highlight. The name always uses the fixed color constant.
            TextComposable.text(sonarr2Language.getName(), null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().k, composerImpl, 384, 0, 131066);
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
