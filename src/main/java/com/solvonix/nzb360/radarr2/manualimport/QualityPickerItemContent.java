/*
 * Renders one row of the quality picker's lazy list. It reads definition i and marks it selected
 * when its quality id equals the id held in the shared selection state. It draws a full-width
 * rounded chip that gets a tinted background when selected and a remembered click action that
 * updates that state. Inside a layout node it places the title, weighted to take the free width,
 * and a check icon shown only for the selected row. As in other item renderers, the body is
 * skipped when the change flags and composer allow it.
 */
package com.solvonix.nzb360.radarr2.manualimport;


import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.AnimatedContentHelper;
import unnamed.ComposeBridges;
import unnamed.BiometricChecker;
import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.ClickableModifier;
import unnamed.ColorModifiers;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import unnamed.CollectionUtils;
import unnamed.ContentColors;
import unnamed.IconComponents;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PaddingModifiers;
import unnamed.RoundedShapes;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.TextStyleValue;

// package: com.solvonix.nzb360.radarr2.manualimport
public final class QualityPickerItemContent
        implements Function4 {
    final List items;
    final MutableState selectedIdDelegate;

    public QualityPickerItemContent(List list, MutableState selectedIdState) {
        items = list;
        selectedIdDelegate = selectedIdState;
    }

    public final void invoke(LazyItemScope scope, int index, Composer composer, int changed) {
        // Compose change flags: 4/2 for the scope, 32/16 for the index
        int dirty;
        // Missing scope bits are filled from the composer: 4 if the scope changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (((Composer) composer).changed(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Missing index bits are filled the same way: 32 if the index changed, 16 if not.
        if ((changed & 0x30) == 0) {
            dirty |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Skipping needs scope 2, index 16, bit 128 set and bit 0 clear. With changed = 0 and
        // nothing new, dirty is 18 and the row is redrawn.
        boolean needsRecompose = (dirty & 0x93) != 146;
        int groupFlag = dirty & 1;
        Composer composerImpl = (Composer) composer;
        if (needsRecompose || !composerImpl.getSkipping()) {
            Radarr2QualityDefinition definition = (Radarr2QualityDefinition) items.get(index);
            composerImpl.startReplaceGroup(21262854);
            Radarr2Quality quality = definition.getQuality();
            // areEqual is null-safe. A definition with no quality compares null with the stored
            // id, so it matches only if the delegate also yields null.
            boolean isSelected = Intrinsics.areEqual(quality != null ? Integer.valueOf(quality.getId()) : null,
                    Radarr2ManualImportComposablesKt.QualityPickerSheet$lambda$1(selectedIdDelegate));
            Modifier.Companion companion = Modifier.Companion;
            // The selected row gets a 12% alpha radarr-color fill behind the rounded clip. Other
            // rows get the zero color value.
            Modifier chipModifier = ComposeBridges.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), RoundedShapes.rounded(10.0F)),
                    isSelected ? ColorModifiers.withAlpha(0.12F, NColor.Companion.getRadarrColor_0d7_KjU()) : 0L, CollectionUtils.RECTANGLE_SHAPE);
            // The click action is rebuilt only when the selection state object or the definition
            // instance changes. Otherwise the cached one is reused.
            boolean paramsChanged = composerImpl.changed(selectedIdDelegate) | composerImpl.changedInstance(definition);
            Object cachedValue = composerImpl.rememberedValue();
            if (paramsChanged || cachedValue == Composer.Companion.getEmpty()) {
                cachedValue = new QualitySelectAction(definition,
                        selectedIdDelegate);
                composerImpl.updateRememberedValue(cachedValue);
            }
            // The click handler is applied before the padding, so the whole chip, padding
            // included, responds to taps.
            Modifier clickableModifier = PaddingModifiers.padding(ClickableModifier.clickable(chipModifier, false, null, null, (Function0) cachedValue, 15), 10.0F, 12.0F);
            Alignment.Vertical alignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.START, alignment, composerImpl, 48);
            int idHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposeNodeHelper.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            // From here to endNode the row's layout node is either created on first insertion or
            // reused. Its properties are then written in order: measure policy, composition locals
            // and key hash, then reconcile, and the modifier last.
            composerImpl.startReusableNode();
            // Inserting is true only while this slot is first being composed. Later passes update
            // the existing node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRef);
            Integer idHashValue = idHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), idHashValue);
            ComposeSetters.reconcile(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), contentModifier);
            String title = definition.getTitle();
            // Only the weight slot of the body style is replaced, stronger when selected. The
            // final mask keeps every other field from the theme style.
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, 0L, isSelected ? ContentColors.STRONG : ContentColors.NORMAL, null, 0L, null, 0, 0L, null, null,
                    16777211);
            long titleColor = isSelected ? NColor.Companion.getRadarrColor_0d7_KjU() : -4294967296L;
            // The weight of 1 with fill set lets the title take all space left in the row, which
            // pushes the check icon to the end.
            TextComposable.text(title, new LayoutWeightElement(1.0F, true), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composerImpl, 0, 0, 131064);
            // The two branches use different group keys so the slots for the icon and for its
            // absence are never mixed up when selection flips.
            if (isSelected) {
                composerImpl.startReplaceGroup(902692893);
                ImageVector icon = BiometricChecker.checkIcon();
                IconComponents.icon(null, NColor.Companion.getRadarrColor_0d7_KjU(), icon, SizeModifiers.size(companion, 16.0F), composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group is still opened so the structure stays balanced when the row is
                // not selected.
                composerImpl.startReplaceGroup(902825356);
                composerImpl.endReplaceGroup();
            }
            // Closes the node opened at startReusableNode. The outer replace group is closed next,
            // in reverse order of opening.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            return;
        }
        // Nothing relevant changed, so the previous output for this row is reused.
        composerImpl.skipToGroupEnd();
    }

    // Generic entry point; unboxes the arguments for the typed overload
    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Unboxing throws ClassCastException if the index or flags are not Numbers.
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
