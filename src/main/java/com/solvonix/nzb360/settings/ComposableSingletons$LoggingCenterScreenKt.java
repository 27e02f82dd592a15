/*
 * Supplies the composable pieces for the logging-center screen's nav-drawer instructions: a
 * labelled fallback block, a row of three numbered steps, and the three mini illustrations those
 * steps show. The fallback body emits a layout node that holds a section label and
 * LoggingCenterScreenKt.NavDrawerSteps. The steps body emits a padded row whose Step calls receive
 * the three mini lambdas held in this class's own static fields. All five lambdas are created once
 * in static fields and handed out by getters, and two of them also have getLambda$ aliases. The
 * mini bodies work out the receiver's change bits themselves before delegating to
 * LoggingCenterScreenKt.
 */
package com.solvonix.nzb360.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

import unnamed.Arrangements;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import unnamed.PaddingModifiers;
import unnamed.RowPolicy;
import unnamed.SurfaceParams;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.AlignmentLambda;
import unnamed.Alignments;

public final class ComposableSingletons$LoggingCenterScreenKt {
    public static final ComposableSingletons$LoggingCenterScreenKt INSTANCE = new ComposableSingletons$LoggingCenterScreenKt();
    /**
     * The fallback content takes an AnimatedVisibilityScope receiver, so it fits where animated
     * content is expected; the scope is only null-checked.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> navDrawerFallbackContentLambda = (Function3) new ComposableLambdaImpl(1025013068, false, (Function3) (s, c, ch) -> navDrawerFallbackContent$lambda$2$0((AnimatedVisibilityScope) s, (Composer) c, (Integer) ch));
    /**
     * The three mini lambdas take a BoxScope receiver. Inside this class, navDrawerStepsContent
     * uses them as the content of its Step calls.
     */
    private static Function3<BoxScope, Composer, Integer, Unit> miniDrawerOpenContentLambda = (Function3) new ComposableLambdaImpl(1132826401, false, (Function3) (s, c, ch) -> miniDrawerOpenContent$lambda$4$0((BoxScope) s, (Composer) c, (Integer) ch));
    private static Function3<BoxScope, Composer, Integer, Unit> miniDrawerHoldContentLambda = (Function3) new ComposableLambdaImpl(-896052200, false, (Function3) (s, c, ch) -> miniDrawerHoldContent$lambda$5$0((BoxScope) s, (Composer) c, (Integer) ch));
    private static Function3<BoxScope, Composer, Integer, Unit> miniEnableDialogContentLambda = (Function3) new ComposableLambdaImpl(110870489, false, (Function3) (s, c, ch) -> miniEnableDialogContent$lambda$7$0((BoxScope) s, (Composer) c, (Integer) ch));
    /**
     * This lambda takes a ColumnScope receiver but lays out its own row node.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> navDrawerStepsContentLambda = (Function3) new ComposableLambdaImpl(1580245834, false, (Function3) (s, c, ch) -> navDrawerStepsContent$lambda$3$0((ColumnScope) s, (Composer) c, (Integer) ch));

    /**
     * The public $0 forwarders pass their arguments straight to the private bodies below.
     */
    public static Unit miniEnableDialogContent$lambda$7$0(BoxScope valueSelector, Composer composer, int $changed) {
        return miniEnableDialogContent$lambda$7(valueSelector, composer, $changed);
    }

    public static Unit miniDrawerOpenContent$lambda$4$0(BoxScope valueSelector, Composer composer, int $changed) {
        return miniDrawerOpenContent$lambda$4(valueSelector, composer, $changed);
    }

    public static Unit navDrawerFallbackContent$lambda$2$0(AnimatedVisibilityScope columnScope2, Composer composer, int $changed) {
        return navDrawerFallbackContent$lambda$2(columnScope2, composer, $changed);
    }

    public static Unit miniDrawerHoldContent$lambda$5$0(BoxScope valueSelector, Composer composer, int $changed) {
        return miniDrawerHoldContent$lambda$5(valueSelector, composer, $changed);
    }

    public static Unit navDrawerStepsContent$lambda$3$0(ColumnScope columnScopeReceiver, Composer composer, int $changed) {
        return navDrawerStepsContent$lambda$3(columnScopeReceiver, composer, $changed);
    }

    private static final Unit navDrawerFallbackContent$lambda$2(AnimatedVisibilityScope $this$SettingsCard, Composer $composer, int $dirty) {
        // getClass on the receiver throws NullPointerException for a null scope; the scope is not
        // used further.
        $this$SettingsCard.getClass();
        Composer composerImpl = (Composer) $composer;
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            // The measure policy from BoxLayout.measureBox, with the default arrangement and top
            // alignment, is computed before the node starts so it is ready to set on it.
            MeasurePolicy columnMeasurePolicy = BoxLayout.measureBox(Arrangements.DEFAULT, Alignments.TOP, composerImpl, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are read before the node is opened and written onto it afterwards.
            int compositeKeyHash$iv = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposeNodeHelper.materialize(composerImpl, Modifier.Companion);
            // Dereferences the node constructor so that a null factory throws before any node is
            // started.
            ComposeUiNode.Companion.getConstructor().getClass();
            // Emits the layout node: created while inserting, reused otherwise
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Every property is set before the first child, so a reused node is updated with this
            // composition's policy, locals and key hash. The modifier is applied after reconcile.
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash$iv);
            ComposeSetters.reconcile(composerImpl);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized$iv);
            // Children emitted here, after the node's properties and before endNode, become this
            // node's content: the section label first, then the step row from NavDrawerSteps.
            SettingsComponentsKt.SectionLabel_PIknLig("Or from the nav drawer", null, null, null, false, null, null, composerImpl, 6, 126);
            LoggingCenterScreenKt.NavDrawerSteps(composerImpl, 0);
            // endNode must pair with startReusableNode above; without it, later emissions would
            // attach to this node.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit miniEnableDialogContent$lambda$7(BoxScope $this$ActionStepCard, Composer $composer, int $changed) {
        $this$ActionStepCard.getClass();
        // When the caller sent no state for the receiver (values 2 and 4 both clear), the body
        // asks the composer whether the receiver changed and records 4 for changed or 2 for
        // unchanged.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$ActionStepCard) ? 4 : 2;
        }
        Composer composerImpl = (Composer) $composer;
        // Worked example: $changed 16 with an unchanged receiver becomes 18, and 18 & 19 is 18, so
        // a skipping composer skips. A changed receiver gives 20, and 20 & 19 is 16, so
        // MiniEnableDialog is called.
        if (($changed & 19) != 18 || !composerImpl.getSkipping()) {
            // Masking with 14 keeps only the receiver's state bits, so a $changed of 20 passes on
            // 4.
            LoggingCenterScreenKt.MiniEnableDialog($this$ActionStepCard, composerImpl, $changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Uses the same receiver check and masks as the enable-dialog body, but delegates to
     * MiniDrawerOpen.
     */
    private static final Unit miniDrawerOpenContent$lambda$4(BoxScope $this$ActionStepCard, Composer $composer, int $changed) {
        $this$ActionStepCard.getClass();
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$ActionStepCard) ? 4 : 2;
        }
        Composer composerImpl = (Composer) $composer;
        if (($changed & 19) != 18 || !composerImpl.getSkipping()) {
            LoggingCenterScreenKt.MiniDrawerOpen($this$ActionStepCard, composerImpl, $changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit navDrawerStepsContent$lambda$3(ColumnScope $this$AnimatedVisibility, Composer $composer, int $dirty) {
        $this$AnimatedVisibility.getClass();
        Composer composerImpl = (Composer) $composer;
        // The body skips only when the low bit is clear, the value 16 is set and the composer is
        // skipping; $dirty 16 skips, while 17 or 0 emits.
        if (($dirty & 17) != 16 || !composerImpl.getSkipping()) {
            Modifier.Companion modifier$iv$iv = Modifier.Companion;
            // The padding of 14 applies to the row node itself through materialize, while
            // modifier$iv$iv stays the bare Modifier.Companion for the children's weights.
            Modifier padding$default$iv = PaddingModifiers.padding(modifier$iv$iv, 14.0f);
            MeasurePolicy rowMeasurePolicy = BoxLayoutFactory.create(new SurfaceParams(10.0f, true, new AlignmentLambda((byte) 5)), Alignments.START, composerImpl, 6);
            int compositeKeyHash$iv = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized$iv = ComposeNodeHelper.materialize(composerImpl, padding$default$iv);
            ComposeUiNode.Companion.getConstructor().getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash$iv);
            ComposeSetters.reconcile(composerImpl);
            ComposeSetters.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized$iv);
            // RowScopeInstance supplies weight here because this body runs with a ColumnScope
            // receiver, not a RowScope.
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // Each Step gets weight 1.0f with fill true on a fresh Modifier.Companion, so three
            // equal weights give each step one third of the row's width.
            LoggingCenterScreenKt.Step(1, "Open the nav drawer", rowScope.weight(modifier$iv$iv, 1.0f, true), miniDrawerOpenContentLambda, composerImpl, 3126, 0);
            LoggingCenterScreenKt.Step(2, "Hold the Settings gear", rowScope.weight(modifier$iv$iv, 1.0f, true), miniDrawerHoldContentLambda, composerImpl, 3126, 0);
            LoggingCenterScreenKt.Step(3, "Tap Enable", rowScope.weight(modifier$iv$iv, 1.0f, true), miniEnableDialogContentLambda, composerImpl, 3126, 0);
            // endNode closes the row after the third Step, so all three steps attach as its
            // children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit miniDrawerHoldContent$lambda$5(BoxScope $this$ActionStepCard, Composer $composer, int $changed) {
        $this$ActionStepCard.getClass();
        // Uses the same receiver check as the other mini bodies, then delegates to MiniDrawerHold
        // with the receiver's bits.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$ActionStepCard) ? 4 : 2;
        }
        Composer composerImpl = (Composer) $composer;
        if (($changed & 19) != 18 || !composerImpl.getSkipping()) {
            LoggingCenterScreenKt.MiniDrawerHold($this$ActionStepCard, composerImpl, $changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields; the three mini lambdas have no getLambda$ alias.
     */
    public final Function3<BoxScope, Composer, Integer, Unit> getMiniDrawerOpenContentLambda() {
        return miniDrawerOpenContentLambda;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getMiniDrawerHoldContentLambda() {
        return miniDrawerHoldContentLambda;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getMiniEnableDialogContentLambda() {
        return miniEnableDialogContentLambda;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getNavDrawerStepsContentLambda() {
        return navDrawerStepsContentLambda;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getNavDrawerFallbackContentLambda() {
        return navDrawerFallbackContentLambda;
    }

    /** The getters under the names the Kotlin compiler gives them (getLambda$<key>$app), as LoggingCenterScreenKt calls them. */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$1025013068$app() {
        return navDrawerFallbackContentLambda;
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1580245834$app() {
        return navDrawerStepsContentLambda;
    }
}
