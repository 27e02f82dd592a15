/*
 * Holds three composable lambdas for the Unraid screen, each built once in the static initializer
 * and returned by a matching getter. Public invoke methods forward to private render routines for
 * a title, a close icon and a "Confirm?" label. Each routine casts the composer to ComposerImpl
 * and asks shouldExecute whether to render, calling skipToGroupEnd otherwise. The title routine
 * builds its layout node by hand. It gathers a measure policy, key hash, local map and
 * materialized modifier, then opens or reuses the node. Finally it writes those values in, emits
 * the text and ends the node.
 */
package com.solvonix.nzb360.unraid;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.Arrangements;
import unnamed.BoxLayoutFactory;
import unnamed.Checks;
import unnamed.ColorModifiers;
import unnamed.ColumnScope2;
import unnamed.Composer;
import unnamed.ComposeLambdaBody;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.ComposerImpl;
import unnamed.CollectionUtils;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.GradientBrush;
import unnamed.IconComponents;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.PaddingModifiers;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextLambdaBody;
import unnamed.TextStyleValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$UnraidViewKt {
    public static final ComposableSingletons$UnraidViewKt INSTANCE = new ComposableSingletons$UnraidViewKt();

    /**
     * Title lambda, keyed 897649554 and returned by getLambda$897649554$app.
     */
    private static Function2 unraidTitleLambda;

    /**
     * Three-argument lambda taking a column scope, returned by getLambda$_252156920$app.
     */
    private static Function3 _lambda$_252156920;

    private static Function2 _lambda$_521715588;

    static {
        TextLambdaBody ey = new TextLambdaBody((byte) 15);
        unraidTitleLambda = new ComposableLambdaImpl(897649554, false, ey);
        ComposeLambdaBody fy = new ComposeLambdaBody((byte) 14);
        _lambda$_252156920 = new ComposableLambdaImpl(-252156920, false, fy);
        TextLambdaBody ey1 = new TextLambdaBody((byte) 16);
        _lambda$_521715588 = new ComposableLambdaImpl(-521715588, false, ey1);
    }

    public static Unit invokeCloseIcon(ColumnScope2 columnScope, Composer composer, int i) {
        return closeIconBody(columnScope, composer, i);
    }

    public static Unit invokeUnraidTitle(Composer composer, int i) {
        return renderUnraidTitleBody(composer, i);
    }

    public static Unit invokeConfirmText(Composer composer, int i) {
        return renderConfirmTextBody(composer, i);
    }

    private static Unit renderUnraidTitleBody(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Two-argument lambdas test bits 1 and 2: i = 2 gives i & 1 = 0 and (2 & 3) != 2 false,
        // while i = 3 gives 1 and true.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Box measure policy with default arrangement and horizontal-center alignment,
            // computed before the node is opened so it can be written into it.
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.DEFAULT, TaggedValue.HORIZONTAL_CENTER, composerImpl, 48);
            // The long composite key hash is folded to an int with Long.hashCode because
            // setCompositeKeyHash receives it as an Integer.
            int hashCodeCurrentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef localMap = composerImpl.currentLocalMap();
            Modifier modifier = ComposeNodeHelper.materialize(composerImpl, ModifierCompanion.INSTANCE);
            ComposeNodeFactory.Companion.getClass();
            // Creates the layout node on first composition, otherwise reuses the existing one.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            // These writes target the node opened just above, so they come after the createNode or
            // useNode branch; update runs before the modifier is set.
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setLocalMap, localMap);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, Integer.valueOf(hashCodeCurrentCompositeKeyHash));
            ComposeSetters.update(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, modifier);
            // Draws "UNRAID" with titleLarge typography. A copy of that style swaps in a gradient
            // brush over the two Unraid colours, and getTdp(4, ...) supplies one spacing value.
            TextComposable.text("UNRAID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleValue.copy(TypeKt.getNzB360Typography().titleLarge, new GradientBrush(CollectionUtils.listOf(new ColorModifiers[]{new ColorModifiers(NColor.Companion.getUnraidColor_0d7_KjU()), new ColorModifiers(NColor.Companion.getUnraidColorAccent_0d7_KjU())}), null, 0L, 9187343241974906880L, 0), 0L, CommonComposablesKt.getTdp(4, composerImpl, 6), 0L, 33554174), composerImpl, 6, 0, 131070);
            // Ends the node started by startReusableNode, keeping the composer's node nesting
            // balanced.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$897649554$app() {
        return unraidTitleLambda;
    }

    private static Unit closeIconBody(ColumnScope2 columnScope, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Three-argument lambdas test bits 1 and 16: i = 16 gives arguments 0 and false, while i =
        // 17 gives 1 and true.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // Passes the string "Close" and the vector from Checks.closeIcon() to
            // IconComponents.icon.
            IconComponents.icon("Close", -4294967296L, Checks.closeIcon(), null, composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getLambda$_252156920$app() {
        return _lambda$_252156920;
    }

    private static Unit renderConfirmTextBody(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            // Draws "Confirm?" in bodyMedium typography, on the modifier companion padded with 18
            // in the first padding argument and 0 in the second.
            TextComposable.text("Confirm?", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 18.0f, 0.0f, 2), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().bodyMedium, composerImpl, 438, 0, 131064);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_521715588$app() {
        return _lambda$_521715588;
    }
}
