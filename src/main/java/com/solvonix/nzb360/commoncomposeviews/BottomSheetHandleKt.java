package com.solvonix.nzb360.commoncomposeviews;


import unnamed.BackgroundKt;
import unnamed.BoxComposable;
import unnamed.ChangedFlags;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.CornerRadius;
import unnamed.SizeModifiers;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import unnamed.Alignments;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Draws a 40 by 4 bar. Its corner radius of 20 is more than half the height.
 */
public final class BottomSheetHandleKt {
    public static final void BottomSheetHandle(Modifier modifier, Composer composer, int i) {
        // Throws NullPointerException for a null modifier.
        modifier.getClass();
        int i2 = i;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-450414485);
        if ((i2 & 6) == 0) {
            i2 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        // Skipped only when bit 0 is clear and modifier's slot reads "same": bits 0–1 equal 2.
        if ((i2 & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier handleModifier = BackgroundKt.background(SizeModifiers.height(SizeModifiers.width(modifier, 40.0f), 4.0f), NColor.Companion.getCardTextColor_0d7_KjU(), CornerRadius.rounded(20.0f));
            MeasurePolicy boxStyle = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int hash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap scope = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposeNodeHelper.materializeModifier(composerImpl, handleModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                // The first composition creates the box and later ones reuse it. It gets no
                // children, so end(true) follows the setters.
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxStyle);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hash));
            ComposeSetters.finishKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart passes the original flags. The wrapper then sets bit 0 so the body runs.
            scopeUpdateScope.updateScope(new ComposableSlotLambda(modifier, i, (byte) 0));
        }
    }

    private static final Unit BottomSheetHandleWrapper(Modifier modifier, int i, Composer composer, int i1) {
        BottomSheetHandle(modifier, composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit BottomSheetHandleUpdate(Modifier modifier, int i, Composer composer, int i1) {
        return BottomSheetHandleWrapper(modifier, i, composer, i1);
    }
}
