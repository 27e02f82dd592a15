/*
 * Provides two cached composable lambdas for a progress card: a 22-unit "Open menu" icon and a
 * small "LIMIT" badge. Each lambda is built once as a ComposableLambdaImpl in a static field,
 * returned by its getter, and run through the matching public static entry point. The badge emits
 * its own box node by hand: it gathers the box policy, the composition locals and the modifier,
 * opens a reusable node, writes those values onto it, and then adds the text as a child before
 * closing the node.
 */
package com.solvonix.nzb360.sabnzbd2.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.datastore.preferences.protobuf.z;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.AnimatedContentHelper;
import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BoxComposable;
import unnamed.CollectionUtils;
import unnamed.ColumnScope2;
import unnamed.ComposableFunction;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalScope;
import unnamed.CornerRadius;
import unnamed.FontWeights;
import unnamed.Function2;
import unnamed.IconComponents;
import unnamed.LambdaFactoryA;
import unnamed.LambdaFactoryB;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.PaddingModifiers;
import unnamed.RoundedCornerSpec;
import unnamed.SizeModifiers;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.TypeAdapters;
import unnamed.Unit;

public final class ComposableSingletons$SabProgressCardKt {
    public static final ComposableSingletons$SabProgressCardKt INSTANCE = new ComposableSingletons$SabProgressCardKt();

    /**
     * This field is typed Function2 because the body takes only a composer and a flags int; the
     * badge field below is a ComposableFunction because its body also takes a receiver.
     */
    private static Function2 lambda$607850765 = new ComposableLambdaImpl(607850765, false, new LambdaFactoryA((byte) 17));

    private static ComposableFunction _lambda$_176164840 = new ComposableLambdaImpl(-176164840, false, new LambdaFactoryB((byte) 25));

    // Entry points called by the lambda factory classes.
    public static Unit openMenuIcon(Composer composer, int i) {
        return lambda_607850765$lambda$0(composer, i);
    }

    public static Unit limitBadge(ColumnScope2 SabFlatIconButton, Composer composer, int i) {
        return lambda__176164840$lambda$0(SabFlatIconButton, composer, i);
    }

    private static final Unit lambda_607850765$lambda$0(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body has no parameters to compare, so only bits 1 and 2 are tested: i & 3 equal to 2
        // makes the second argument false.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            IconComponents.icon("Open menu", -4294967296L, z.n(), SizeModifiers.size(ModifierCompanion.companion, 22.0f), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__176164840$lambda$0(ColumnScope2 SabFlatIconButton, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The receiver is not read, so mask 17 looks only at bits 1 and 16; i & 17 equal to 16
        // passes false as the second argument.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            RoundedCornerSpec cornerSpec = CornerRadius.of(5.0f);
            Modifier clipped = AnimatedContentHelper.clip(ModifierCompanion.companion, cornerSpec);
            SabColors colors = SabColors.INSTANCE;
            // Clip comes before background, so the amber fill follows the 5-unit rounded corners;
            // the padding of 5 and 2 is added inside that fill.
            Modifier modifier = PaddingModifiers.paddingSymmetric(BackgroundKt.background(clipped, colors.getAmber_0d7_KjU(), CollectionUtils.defaultShape), 5.0f, 2.0f);
            BackgroundStyle rememberBox = BoxComposable.rememberBox(TaggedValue.TOP_START, false);
            // The key hash, composition locals and resolved modifier are read before the node
            // opens and are written onto it right after, each under its adapter tag.
            int i2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalScope currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier resolveModifier = ComposeNodeHelper.resolveModifier(composerImpl, modifier);
            // startReusableNode pairs with endGroup(true) below; whatever is emitted between them,
            // here the LIMIT text, becomes the box's content.
            composerImpl.startReusableNode();
            // On first insertion a new node is created by passing b.g0 to createNode; on later
            // passes useNode reuses the existing node.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, rememberBox);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, currentCompositionLocalScope);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, Integer.valueOf(i2));
            ComposeSetters.finishNode(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, resolveModifier);
            // The caption style is copied with bold weight and two getTdp values, 9.5 and 0.4, in
            // place of its own.
            TextStyleValue textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().caption, 0L, CommonComposablesKt.getTdp(9.5, composerImpl, 6), FontWeights.bold, null, CommonComposablesKt.getTdp(0.4, composerImpl, 6), null, 0, 0L, null, null, 16777081);
            // The label is drawn in the palette's background color over the amber fill.
            TextComposable.text("LIMIT", null, colors.getBg_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131066);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$607850765$app() {
        return lambda$607850765;
    }

    public final ComposableFunction getLambda$_176164840$app() {
        return _lambda$_176164840;
    }
}
