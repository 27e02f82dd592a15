/*
 * Builds three composable lambdas once, as static singletons, each a ComposableLambdaImpl wrapping
 * a Function3 that unboxes its arguments and calls a private body. Two bodies render a single text
 * label inside a RowScope: "Remove" and "Cancel". The third renders a series icon inside a
 * BoxWithConstraintsScope, with a "View" label only when there is room. Callers reach the lambdas
 * through the getLambda getters, and the access$ methods expose the bodies. Every body uses the
 * same flow: decide from the changed mask and the composer whether to emit content, otherwise skip
 * to the end of the group, then return Unit.
 */
package com.solvonix.nzb360.sonarr2.composables;

import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import unnamed.ViewSeriesIcon;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import unnamed.BoxConstraints;
import unnamed.AlignmentLambda;
import unnamed.ComposeBridges;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.TextComposable;
import unnamed.SpacedArrangement;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;

public final class ComposableSingletons$Sonarr2QueueComposablesKt {
    public static final ComposableSingletons$Sonarr2QueueComposablesKt INSTANCE = new ComposableSingletons$Sonarr2QueueComposablesKt();
    /**
     * The first argument repeats the number in the field name and serves as this lambda's key.
     * This one wraps the "Remove" label body.
     */
    private static Function3 lambda$_123070833 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-123070833, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            Unit lambda__123070833$lambda$0;
            // changed arrives boxed as an Integer and is unboxed here, so a null value would throw
            // NullPointerException.
            lambda__123070833$lambda$0 = ComposableSingletons$Sonarr2QueueComposablesKt.lambda__123070833$lambda$0((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            return lambda__123070833$lambda$0;
        }
    });
    /**
     * Wraps the "Cancel" label body under its own key.
     */
    private static Function3 lambda$_33010543 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-33010543, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            Unit lambda__33010543$lambda$0;
            lambda__33010543$lambda$0 = ComposableSingletons$Sonarr2QueueComposablesKt.lambda__33010543$lambda$0((RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
            return lambda__33010543$lambda$0;
        }
    });
    /**
     * Wraps the adaptive icon body and receives a BoxWithConstraintsScope rather than a RowScope.
     */
    private static Function3 lambda$_633201777 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-633201777, false, new Function3() {
        @Override
        public final Object invoke(Object scope, Object composer, Object changed) {
            Unit lambda__633201777$lambda$0;
            lambda__633201777$lambda$0 = ComposableSingletons$Sonarr2QueueComposablesKt.lambda__633201777$lambda$0((BoxWithConstraintsScope) scope, (Composer) composer, ((Integer) changed).intValue());
            return lambda__633201777$lambda$0;
        }
    });

    /**
     * Passes straight through to the private body so that code outside this class can call it. The
     * two methods below do the same for the label bodies.
     */
    public static Unit access$lambda__633201777$lambda$0(BoxWithConstraintsScope QueueTextWithHeader, Composer composer, int changed) {
        return lambda__633201777$lambda$0(QueueTextWithHeader, composer, changed);
    }

    public static Unit access$lambda__123070833$lambda$0(RowScope ActionRow, Composer composer, int changed) {
        return lambda__123070833$lambda$0(ActionRow, composer, changed);
    }

    public static Unit access$lambda__33010543$lambda$0(RowScope ActionRow, Composer composer, int changed) {
        return lambda__33010543$lambda$0(ActionRow, composer, changed);
    }

    private static final Unit lambda__123070833$lambda$0(RowScope ActionRow, Composer composer, int changed) {
        // The label is emitted unless changed & 17 equals exactly 16 and the composer is skipping.
        // For example, changed 0 or 17 always composes, while 16 during a skipping pass falls
        // through to skipToGroupEnd.
        boolean shouldCompose = (changed & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // Differs from the "Cancel" label only in the text, the fixed colour literal and
            // FontWeight.Companion.getSemiBold(); the trailing int arguments differ with them, so change them together
            TextComposable.text("Remove", null, -6953053836017664L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
        } else {
            // Skipping keeps the label from the previous composition instead of emitting it again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__33010543$lambda$0(RowScope ActionRow, Composer composer, int changed) {
        // Uses the same skip test as the "Remove" body.
        boolean shouldCompose = (changed & 17) != 16;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // Colour comes from the theme getter getCardTextColorBright, and no font weight is
            // set. The trailing ints 6, 0 and 262138 go with this particular set of arguments.
            TextComposable.text("Cancel", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 262138);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__633201777$lambda$0(BoxWithConstraintsScope QueueTextWithHeader, Composer composer, int changed) {
        // When the bits in 6 are clear, the composer is asked whether QueueTextWithHeader changed.
        // It ORs in 4 if so and 2 if not, which makes the test below meaningful.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(QueueTextWithHeader) ? 4 : 2;
        }
        // Skipping is possible only when changed & 19 equals 18. For example, 2 from the check
        // above plus 16 gives 18 while the composer is skipping.
        boolean shouldCompose = (changed & 19) != 18;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // Float.compare is positive only when maxWidth is strictly above 70, so a width of
            // exactly 70 takes the icon-only branch.
            int widthComparison = Float.compare(BoxConstraints.maxWidth(QueueTextWithHeader), 70.0F);
            Modifier.Companion modifier = Modifier.Companion;
            // Wider than 70: icon followed by the "View" label, otherwise the icon alone
            if (widthComparison > 0) {
                // The two branches open replace groups with different keys, so crossing the width
                // threshold replaces the previous content instead of updating it in place.
                composerImpl.startReplaceGroup(-217667871);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                // The row spaces its children 6 apart and centres them vertically, which lines the
                // icon up with the label.
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), alignment, composerImpl, 54);
                // The key hash, composition locals and materialized modifier are read before the
                // node starts, then written into it by the setters below.
                int compositeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // A node is created only while the composer is inserting. On recomposition,
                // useNode reuses the node already present.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // The setters run in this order: measure policy, locals, key hash, then modifier.
                // afterKeyHash is called between the key hash and the modifier.
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = compositeKeyHash;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSetters.afterKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                ImageVector icon = ViewSeriesIcon.getVector();
                NColor.Companion companion = NColor.Companion;
                // The icon carries the content description "View series" and the Sonarr colour,
                // with its size set through ComposeBridges.size(modifier, 16.0F). The narrow
                // branch repeats this call.
                ComposeBridges.icon(icon, "View series", ComposeBridges.size(modifier, 16.0F), companion.getSonarrColor_0d7_KjU(), composerImpl, 432, 0);
                TextStyle textStyle = TypeKt.getNzB360Typography().getBodyMedium();
                // The label uses body-medium typography in semi-bold and the same Sonarr colour as
                // the icon.
                TextComposable.text("View", null, companion.getSonarrColor_0d7_KjU(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572870, 0, 131002);
                // endNode closes the row before endReplaceGroup closes the group, mirroring
                // startReplaceGroup followed by startReusableNode above.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // The narrow branch emits the icon directly, in its own group, with no row node
                // around it.
                composerImpl.startReplaceGroup(-217170383);
                ImageVector icon = ViewSeriesIcon.getVector();
                ComposeBridges.icon(icon, "View series", ComposeBridges.size(modifier, 16.0F), NColor.Companion.getSonarrColor_0d7_KjU(), composerImpl, 432, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the shared static instance, so every caller receives the same lambda
     * object.
     */
    public final Function3 getLambda$_123070833$app() {
        return lambda$_123070833;
    }

    public final Function3 getLambda$_33010543$app() {
        return lambda$_33010543;
    }

    public final Function3 getLambda$_633201777$app() {
        return lambda$_633201777;
    }
}
