/*
 * Draws the evaluation-mode Unraid card: a container titled "Evaluation Version" holding a notice
 * and an upgrade button, followed by a spacer, a faint divider and a larger spacer. UnlockCard
 * opens a restart group, works out whether onClick changed, and either draws or skips. The
 * container's content comes from a remembered UnlockCardContentLambda that captures onClick. The
 * content body emits a layout node and sets its measure policy, locals, key hash and modifier. It
 * then adds the notice text and a button whose label is the shared lambda from
 * ComposableSingletons$UnlockCardKt. UnlockCard$lambda$1 re-enters UnlockCard when the card is
 * recomposed.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.material3.e;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainerKt;

import unnamed.CardDefaultsProvider;
import unnamed.ComposerImpl;
import unnamed.PaddingValuesImpl;
import unnamed.CardIcons;
import unnamed.ZeroArgFunction;
import unnamed.Arrangements;
import unnamed.Unit;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.PaddingModifiers;
import unnamed.RestartLambdas;
import unnamed.TaggedValue;
import unnamed.Validator;
import unnamed.ModifierCompanion;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.Composer;
import unnamed.Modifier;
import unnamed.UnlockCardContentLambda;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.BoxLayout;
import unnamed.ComposeRef;
import unnamed.BoxMeasureResult;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.ScopeUpdateScope;
import unnamed.ComposableLambdaFactory;
import unnamed.ColorValue;

public final class UnlockCardKt {

    public static final void UnlockCard(ZeroArgFunction onClick, Composer composer, int i) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(65151713);
        int dirty;
        // onClick is compared only when the caller left bits 1 and 2 of i clear. A changed
        // callback ORs in 4, an unchanged one 2. For i = 0 and the same onClick, dirty = 2, so the
        // low bits equal 2 and the body may be skipped.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(onClick) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The notice and button are not drawn here but inside the content lambda, which holds
            // onClick so the button can invoke it.
            UnraidCardContainerKt.UnraidCardContainer_VkC8ne4(null, null, CardIcons.cardIcon(), "Evaluation Version",
                    "Upgrade to view your actual server info", 0L, null, false, false, null, null,
                    ComposableLambdaFactory.rememberLambda(1742951180, new UnlockCardContentLambda(onClick, (byte) 6),
                            composerImpl),
                    composerImpl, 27648, 48, 2019);
            // Emitted after the container as its siblings: 16 units of space, a 1-unit divider at
            // alpha 0.1, then 24 units.
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 16.0F));
            ColorValue.divider(null, 1.0F, ColorModifiers.withAlpha(0.1F, -4294967296L), composerImpl, 432, 1);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 24.0F));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means there is nothing to restart, so no block is installed.
        if (scope != null) {
            // Lets the card recompose later with the same arguments.
            scope.block = new RestartLambdas(onClick, i, (byte) 14);
        }
    }

    private static final Unit UnlockCard$lambda$0(ZeroArgFunction onClick, Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flag = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flag, changed)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 8.0F));
            BoxMeasureResult measurePolicy = BoxLayout.measurePolicy(Arrangements.top, TaggedValue.start,
                    composerImpl, 0);
            // Folds the long compound key hash into an int, the type the key-hash setter receives.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeNodeFactory.companion.getClass();
            // Emits the column layout node that holds the text and the button.
            composerImpl.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is reused
            // and updated by the setters below.
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            // These setters target the node just started, so they come after createNode or useNode
            // and before the text and button are emitted as children.
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setLocalMap, localMap);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.setKeyHash, integer);
            ComposeSetters.reconcileKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, materialized);
            // The notice style is typography k copied with two sizes taken from getTdp(15) and
            // getTdp(17).
            TextStyleValue style = TextStyleValue.copy(TypeKt.getNzB360Typography().k, 0L,
                    CommonComposablesKt.getTdp(15, composerImpl, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, 16646141);
            NColor.Companion companion = NColor.Companion;
            long cardTextColorBright_0d7_KjU = companion.getCardTextColorBright_0d7_KjU();
            // The notice is padded by 8 on the first side only, the other three being 0, and drawn
            // in the bright card text colour.
            TextComposable.text("Some of the data below is randomly generated to give you a preview of what the Unraid integration can display. Upgrade Unraid through the Upgrade Center to unlock and view your full, real server data.",
                    PaddingModifiers.padding(modifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), cardTextColorBright_0d7_KjU, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 54, 0, 131064);
            Modifier buttonModifier = Validator.spacedFillWidth(modifier, 16.0F, composerImpl, modifier, 1.0F);
            PaddingValuesImpl padding = CardDefaultsProvider.defaultPadding;
            // e.c receives onClick, the modifier built above and colours based on the dark nzb360
            // green. As its content it receives the shared lambda that shows "Visit Upgrade
            // Center".
            e.c(onClick, buttonModifier, false, null,
                    CardDefaultsProvider.buttonColors(companion.getNzb360GreenColorDark_0d7_KjU(), 0L, 0L, 0L,
                            composerImpl, 14),
                    null, null, null, ComposableSingletons$UnlockCardKt.INSTANCE.getLambda$1673757682$app(),
                    composerImpl, 805306416, 492);
            // Closes the node opened by startReusableNode. Without it, the composer's groups would
            // not match up.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit UnlockCard$lambda$1(ZeroArgFunction onClick, int i, Composer composer, int i2) {
        // Reruns UnlockCard with the flags captured by the restart block, with bit 0 forced on
        // before ChangedFlags.update; i = 2 becomes 3.
        UnlockCard(onClick, composer, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Named entry points that let other classes reach the content body and the restart body.
     */
    public static Unit unlockCardContent(ZeroArgFunction onClick, Composer composer, int i) {
        return UnlockCard$lambda$0(onClick, composer, i);
    }

    public static Unit unlockCardRestart(ZeroArgFunction onClick, int i, Composer composer, int i2) {
        return UnlockCard$lambda$1(onClick, i, composer, i2);
    }
}
