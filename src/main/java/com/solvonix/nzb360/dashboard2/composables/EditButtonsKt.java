/*
 * Draws a fixed-width rounded row of four equally weighted buttons, each running one
 * caller-supplied callback when pressed. EditButtons records which arguments changed in a bit
 * mask, then either skips the whole group or emits the row node and its four buttons. Each
 * button's click handler is remembered across recompositions and rebuilt only when its callback
 * changes. The restart scope stores the arguments so the group can be run again later through
 * EditButtons$lambda$1. The public run and restart methods let code outside the class call the
 * private helpers.
 */
package com.solvonix.nzb360.dashboard2.composables;

import unnamed.Buttons;

import com.solvonix.nzb360.commoncomposeviews.NColor;

import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BorderModifiers;
import unnamed.BoxLayoutFactory;
import kotlin.jvm.functions.Function0;
import unnamed.CallbackLambda;
import unnamed.CardDefaultsProvider;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeSetters;
import unnamed.FixedPadding;
import androidx.compose.material3.ButtonColors;
import unnamed.PaddingModifiers;
import unnamed.RestartLambda;
import unnamed.RoundedShapes;
import unnamed.RowWeightScope;
import unnamed.SizeModifiers;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;

public final class EditButtonsKt {
    /**
     * Follows the Compose calling shape: the changed mask carries three bits per argument from bit
     * 1 upward, bit 0 forces a redraw, and bit 0 of defaults says whether the modifier was left
     * out.
     */
    public static final void EditButtons(Modifier modifier, Function0 onFirstClick, Function0 onSecondClick,
            Function0 onThirdClick, Function0 onFourthClick, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException on null, so a missing callback fails here before
        // any group starts.
        onFirstClick.getClass();
        onSecondClick.getClass();
        onThirdClick.getClass();
        onFourthClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1006840084);
        int modifierDefaulted = defaults & 1;
        Modifier actualModifier;
        int dirty;
        // Collect the changed bits for each parameter
        if (modifierDefaulted != 0) {
            // When the modifier is defaulted both of its slot bits (6) are set, so it is never
            // compared with the previous value.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // The slot becomes 4 when the modifier differs from the last composition and 2 when it
            // is the same.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        // Each callback slot sits three bits above the one before: for the first callback, 32
        // means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onFirstClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSecondClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onThirdClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onFourthClick) ? 16384 : 8192;
        }
        // The skip check needs every slot to read unchanged (2, 16, 128, 1024, 8192 add up to
        // 9362) and bit 0 to be clear. For example, if the first callback changed, its slot is 32,
        // the masked value becomes 9346, and the body runs.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                actualModifier = companion;
            }
            // The width is set first and the padding is applied inside it.
            Modifier sizedModifier = PaddingModifiers.padding(SizeModifiers.width(actualModifier, 200.0F), 10.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(34.0F);
            // The background is 75% opacity of the app background color, clipped to the 34-unit
            // rounded shape. A thin border at 15% opacity follows the same curve.
            Modifier rowModifier = BorderModifiers.border(
                    BackgroundModifiers.background(sizedModifier,
                            ColorModifiers.withAlpha(0.75F, NColor.Companion.getBgColor_0d7_KjU()), shape),
                    1.0F, ColorModifiers.withAlpha(0.15F, -4294967296L), RoundedShapes.rounded(34.0F));
            // The row places its children from the start edge, aligned to the top.
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, Alignments.TOP,
                    composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            // A new layout node is created while inserting, otherwise the existing one is reused.
            // The measure policy, composition locals and key hash are set before the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSetters.updateNode(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            // All four buttons use weight 0.25 and fill, so they split the row's width equally.
            Modifier firstModifier = rowScope.weight(companion, 0.25F, true);
            // Zero padding on every side lets the button content use the whole weighted cell.
            FixedPadding firstPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
            FixedPadding defaultPadding = CardDefaultsProvider.contentPadding;
            // All four buttons receive the same color arguments, so only their content and
            // callbacks differ.
            ButtonColors firstColors = CardDefaultsProvider.colors(0L, -4294967296L, 0L, 0L, composerImpl, 12);
            // This is 1 only when the first callback's slot reads 32, meaning it changed since the
            // last composition.
            int firstChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object firstAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The wrapper is rebuilt when the callback changed or nothing has been stored yet.
            // Otherwise the stored one is reused, so the button sees a stable click handler.
            if (firstChanged != 0 || firstAction == empty) {
                firstAction = new CallbackLambda(onFirstClick, (byte) 5);
                composerImpl.updateRememberedValue(firstAction);
            }
            Function0 firstCallback = (Function0) firstAction;
            // Each button's content comes from a lambda held by this singleton, so it is shared
            // across recompositions.
            ComposableSingletons$EditButtonsKt singletons = ComposableSingletons$EditButtonsKt.INSTANCE;
            Buttons.button(firstCallback, firstModifier, false, null, firstColors, null, null, firstPadding,
                    singletons.getLambda$_1517804480$app(), composerImpl, 817889280, 364);
            Modifier secondModifier = rowScope.weight(companion, 0.25F, true);
            FixedPadding secondPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
            ButtonColors secondColors = CardDefaultsProvider.colors(0L, -4294967296L, 0L, 0L, composerImpl, 12);
            // The same remember pattern is used with the second callback's slot, where 256 means
            // changed.
            int secondChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object secondAction = composerImpl.rememberedValue();
            if (secondChanged != 0 || secondAction == empty) {
                secondAction = new CallbackLambda(onSecondClick, (byte) 6);
                composerImpl.updateRememberedValue(secondAction);
            }
            Buttons.button((Function0) secondAction, secondModifier, false, null, secondColors, null, null, secondPadding,
                    singletons.getLambda$1016052329$app(), composerImpl, 817889280, 364);
            Modifier thirdModifier = rowScope.weight(companion, 0.25F, true);
            FixedPadding thirdPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
            ButtonColors thirdColors = CardDefaultsProvider.colors(0L, -4294967296L, 0L, 0L, composerImpl, 12);
            // For the third callback, 2048 in its slot means changed.
            int thirdChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object thirdAction = composerImpl.rememberedValue();
            if (thirdChanged != 0 || thirdAction == empty) {
                thirdAction = new CallbackLambda(onThirdClick, (byte) 7);
                composerImpl.updateRememberedValue(thirdAction);
            }
            Buttons.button((Function0) thirdAction, thirdModifier, false, null, thirdColors, null, null, thirdPadding,
                    singletons.getLambda$_21064248$app(), composerImpl, 817889280, 364);
            Modifier fourthModifier = rowScope.weight(companion, 0.25F, true);
            FixedPadding fourthPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
            ButtonColors fourthColors = CardDefaultsProvider.colors(0L, -4294967296L, 0L, 0L, composerImpl, 12);
            // For the fourth callback, 16384 in its slot means changed.
            int fourthChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object fourthAction = composerImpl.rememberedValue();
            if (fourthChanged != 0 || fourthAction == empty) {
                fourthAction = new CallbackLambda(onFourthClick, (byte) 8);
                composerImpl.updateRememberedValue(fourthAction);
            }
            Buttons.button((Function0) fourthAction, fourthModifier, false, null, fourthColors, null, null, fourthPadding,
                    singletons.getLambda$_1058180825$app(), composerImpl, 817889280, 364);
            // This closes the row node opened by startReusableNode, so all four buttons become its
            // children.
            composerImpl.endNode();
        } else {
            // The output from the previous composition is kept unchanged.
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when the group read no observed state. Otherwise it receives a lambda
        // that calls EditButtons again with the same arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(actualModifier, onFirstClick, onSecondClick, onThirdClick,
                    onFourthClick, changed, defaults, (byte) 3));
        }
    }

    /**
     * Runs the wrapped callback and returns Unit. The three helpers below do the same.
     */
    private static final Unit EditButtons$lambda$0$0$0(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit EditButtons$lambda$0$1$0(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit EditButtons$lambda$0$2$0(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit EditButtons$lambda$0$3$0(Function0 callback) {
        callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 in changed forces the next run to recompose instead of skipping, while
     * defaults stays the same.
     */
    private static final Unit EditButtons$lambda$1(Modifier modifier, Function0 onFirstClick,
            Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, int changed, int defaults,
            Composer composer, int force) {
        EditButtons(modifier, onFirstClick, onSecondClick, onThirdClick, onFourthClick, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * These public methods only forward to the private helpers above, keeping them reachable from
     * outside the class.
     */
    public static Unit runFourthClick(Function0 callback) {
        return EditButtons$lambda$0$3$0(callback);
    }

    /**
     * Forwards a restart request to EditButtons$lambda$1 with all captured arguments.
     */
    public static Unit restartEditButtons(Modifier modifier, Function0 onFirstClick,
            Function0 onSecondClick, Function0 onThirdClick, Function0 onFourthClick, int changed, int defaults,
            Composer composer, int force) {
        return EditButtons$lambda$1(modifier, onFirstClick, onSecondClick, onThirdClick, onFourthClick, changed,
                defaults, composer, force);
    }

    public static Unit runThirdClick(Function0 callback) {
        return EditButtons$lambda$0$2$0(callback);
    }

    public static Unit runFirstClick(Function0 callback) {
        return EditButtons$lambda$0$0$0(callback);
    }

    public static Unit runSecondClick(Function0 callback) {
        return EditButtons$lambda$0$1$0(callback);
    }
}
