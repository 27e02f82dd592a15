/*
 * Draws a small filled bar, 40 wide and 4 high in the card text color with rounded corners, as one
 * box layout node inside a restartable Compose group. If the group yields a restart scope, a
 * lambda holding the modifier and original flags is stored there so the runtime can call this
 * again; the wrappers rerun it with bit 0 of the flags forced on.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.ui.node.b;

import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BoxComposable;
import unnamed.ChangedFlags;
import unnamed.ComposableSlotLambda;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CornerRadius;
import unnamed.Modifier;
import unnamed.ScopeUpdateScope;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class BottomSheetHandleKt {
    public static final void BottomSheetHandle(Modifier modifier, Composer composer, int i) {
        modifier.getClass();
        int i2 = i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-450414485);
        // When the caller's flags say nothing about the modifier (bits 1 and 2 clear), it is
        // compared with the last composition: 4 marks changed, 2 unchanged.
        if ((i2 & 6) == 0) {
            i2 |= composerImpl.changed(modifier) ? 4 : 2;
        }
        // The second argument is true unless the low two bits equal 2, meaning the modifier is
        // unchanged and nothing forces a run; for example, i2 = 2 leads to skipToGroupEnd.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Modifier handleModifier = BackgroundKt.background(SizeModifiers.height(SizeModifiers.width(modifier, 40.0f), 4.0f), NColor.Companion.getCardTextColor_0d7_KjU(), CornerRadius.rounded(20.0f));
            BackgroundStyle boxStyle = BoxComposable.measurePolicy(TaggedValue.TOP_START, false);
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef scope = composerImpl.currentLocals();
            Modifier modifier2 = ComposeNodeHelper.materializeModifier(composerImpl, handleModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composerImpl.startNode();
            // A node is only created while inserting; otherwise the node from the earlier
            // composition is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and materialized modifier are written onto the
            // node before the node group is ended.
            ComposeSetters.set(composerImpl, TypeAdapters.SET_MEASURE_POLICY, boxStyle);
            ComposeSetters.set(composerImpl, TypeAdapters.SET_LOCALS, scope);
            ComposeSetters.set(composerImpl, TypeAdapters.SET_KEY_HASH, Integer.valueOf(hash));
            ComposeSetters.finishKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.SET_MODIFIER, modifier2);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ComposableSlotLambda(modifier, i, (byte) 0);
        }
    }

    private static final Unit BottomSheetHandleWrapper(Modifier modifier, int i, Composer composer, int i1) {
        // OR-ing 1 sets bit 0, so the check in BottomSheetHandle runs the body.
        BottomSheetHandle(modifier, composer, ChangedFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit BottomSheetHandleUpdate(Modifier modifier, int i, Composer composer, int i1) {
        return BottomSheetHandleWrapper(modifier, i, composer, i1);
    }
}
