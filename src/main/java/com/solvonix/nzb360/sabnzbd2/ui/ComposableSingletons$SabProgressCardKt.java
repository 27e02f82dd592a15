package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material.icons.Icons;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.BackgroundKt;
import unnamed.BoxComposable;
import unnamed.CollectionUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.CornerRadius;
import unnamed.FontWeights;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.IconComponents;
import unnamed.LambdaFactoryA;
import unnamed.LambdaFactoryB;
import unnamed.PaddingModifiers;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.TextStyleValue;

/**
 * Static composable pieces for the progress card: the menu icon and the LIMIT badge, each created
 * once when the class loads.
 */
public final class ComposableSingletons$SabProgressCardKt {
    public static final ComposableSingletons$SabProgressCardKt INSTANCE = new ComposableSingletons$SabProgressCardKt();

    private static Function2 lambda$607850765 = new ComposableLambdaImpl(607850765, false, new LambdaFactoryA((byte) 17));

    private static ComposableLambda _lambda$_176164840 = new ComposableLambdaImpl(-176164840, false, new LambdaFactoryB((byte) 25));

    // Entry points called by the lambda factory classes.
    public static Unit openMenuIcon(Composer composer, int i) {
        return lambda_607850765$lambda$0(composer, i);
    }

    public static Unit limitBadge(AnimatedVisibilityScope SabFlatIconButton, Composer composer, int i) {
        return lambda__176164840$lambda$0(SabFlatIconButton, composer, i);
    }

    /**
     * Draws the "Open menu" icon at size 22.
     */
    private static final Unit lambda_607850765$lambda$0(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // With no parameters, only bits 0 and 1 decide: i = 2 skips, while i = 0, 1 or 3 runs the
        // body.
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            IconComponents.icon("Open menu", -4294967296L, androidx.compose.material.icons.rounded.MenuKt.getMenu(Icons.Rounded.INSTANCE), SizeModifiers.size(Modifier.Companion, 22.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the LIMIT badge: bold caption-style text in the background colour on an amber rounded
     * box.
     */
    private static final Unit lambda__176164840$lambda$0(AnimatedVisibilityScope SabFlatIconButton, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // The receiver is never read, so no changed() check is made; skipping needs i & 17 == 16,
        // e.g. i = 16 skips and i = 17 runs.
        if ((i & 17) != 16 || !composerImpl.getSkipping()) {
            RoundedCornerShape cornerSpec = CornerRadius.of(5.0f);
            // Clipping comes before the background, so the amber fill takes the 5-radius corners;
            // swapping the two would paint square corners.
            Modifier clipped = AnimatedContentHelper.clip(Modifier.Companion, cornerSpec);
            SabColors colors = SabColors.INSTANCE;
            // Padding is applied after the background, so the 5 by 2 inset sits inside the amber
            // area.
            Modifier modifier = PaddingModifiers.paddingSymmetric(BackgroundKt.background(clipped, colors.getAmber_0d7_KjU(), CollectionUtils.defaultShape), 5.0f, 2.0f);
            MeasurePolicy rememberBox = BoxComposable.rememberBox(Alignments.TOP_START, false);
            int i2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolveModifier = ComposeNodeHelper.resolveModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            // A node is created only on first composition and reused afterwards, so the setters
            // below run on both paths.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBox);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(i2));
            ComposeSetters.finishNode(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), resolveModifier);
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().caption, 0L, CommonComposablesKt.getTdp(9.5, composerImpl, 6), FontWeights.bold, null, CommonComposablesKt.getTdp(0.4, composerImpl, 6), null, 0, 0L, null, null, 16777081);
            TextComposable.text("LIMIT", null, colors.getBg_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131066);
            // endGroup(true) closes the node opened by startReusableNode; the text must be emitted
            // before it to become the box's child.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$607850765$app() {
        return lambda$607850765;
    }

    public final ComposableLambda getLambda$_176164840$app() {
        return _lambda$_176164840;
    }
}
