/*
 * Draws a full-width, clickable section header on the dashboard, and the card's custom "theme"
 * setting picks its look: "default" shows a small colored bar above the title, and any other value
 * shows only a colored divider. While showEditButtons is true, an edit-button strip is shown
 * through animated visibility at the top-right corner, and each of its four buttons sends its own
 * EditOption to onOption. The main composable records which arguments changed and skips work when
 * none did. It also registers a restart callback that runs it again with the same arguments, and
 * the static helpers route the stored lambdas back into the private bodies.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.dashboard2.composables.EditButtonsKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.EditOption;

import java.util.Map;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BoxComposable;
import unnamed.ChangedFlags;
import unnamed.ClickLambda;
import unnamed.ClickableModifier;
import unnamed.ColumnLayout;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.ContentLambda;
import unnamed.CornerRadius;
import unnamed.DividerComposable;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.PaddingModifiers;
import unnamed.ServiceFactory;
import unnamed.SizeModifiers;
import unnamed.TextComposable;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.ZeroArgWrapper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class SectionCardKt {
    /**
     * Bit 0 of defaults means card was left out and is then treated as null. changed holds the
     * caller's per-parameter change state in 3-bit slots at bits 1, 4, 7, 10, 13 and 16, and dirty
     * fills in any slot the caller left at zero.
     */
    public static final void SectionCard_FU0evQE(DashboardCard card, String title, long color, boolean showEditButtons,
            Function1 onOption, Function0 onClick, Composer composer, int changed, int defaults) {
        DashboardCard currentCard = card;
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        // This group has to be closed by endRestartGroup on both the drawing path and the skipping
        // path, or the composer's group stack goes out of balance.
        composerImpl.startRestartGroup(283210347);
        int cardDefault = defaults & 1;
        // Bit flags recording which parameters changed since the last composition.
        if (cardDefault != 0) {
            // Setting the slot to 6 includes bit 1, so a card left out by default does not by
            // itself stop the skip check from passing.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 3 of changed chooses an equality comparison through changed() or an identity
            // comparison through changedInstance(). A result of 4 marks the card as changed and 2
            // marks it as unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2)
                    | changed;
        }
        // Each remaining parameter is compared only when the caller left its slot empty. A changed
        // value sets the slot's upper bit (for title, 32) and an unchanged value sets the lower
        // bit (16).
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showEditButtons) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The two lambdas are compared by identity, so a new lambda instance counts as a
            // change even if it has the same body.
            dirty |= composerImpl.changedInstance(onOption) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the lower bit of each slot, and 74898 is 0x12492, the value
        // when every slot reads unchanged and bit 0 is clear. Work is skipped only when that
        // pattern matches and the composer allows skipping.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            // A defaulted card becomes null here, and this value is also the one captured for the
            // restart callback.
            currentCard = cardDefault != 0 ? null : currentCard;
            DashboardCardConfig config;
            Map<String, String> customConfig;
            String theme;
            // Any missing link in the chain falls back to "default": a null card, a null config, a
            // null custom map or a map without a "theme" key.
            if (currentCard == null || (config = currentCard.getConfig()) == null
                    || (customConfig = config.getCustomConfig()) == null || (theme = customConfig.get("theme")) == null) {
                theme = "default";
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidthModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // This is true only when onClick's slot holds exactly 131072 (0x20000), the changed
            // bit. A caller-reported unchanged value (65536) keeps the old handler.
            int onClickChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            // Remembered values are read back in call order, so the click handler must stay the
            // first remember in this group. It is rebuilt on first composition or when onClick
            // changed.
            Object clickValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onClickChanged != 0 || clickValue == empty) {
                clickValue = new ZeroArgWrapper(onClick, (byte) 7);
                composerImpl.updateRememberedValue(clickValue);
            }
            Function0 clickHandler = (Function0) clickValue;
            // The second handler captures no arguments, so it is created only on first composition
            // and then reused.
            Object longClickValue = composerImpl.rememberedValue();
            if (longClickValue == empty) {
                longClickValue = new ServiceFactory((byte) 10);
                composerImpl.updateRememberedValue(longClickValue);
            }
            Modifier clickableModifier = ClickableModifier.clickable$default(fillWidthModifier, false, null,
                    clickHandler, (Function0) longClickValue, 239);
            // The outer Box stacks the header content and the edit buttons, aligning children to
            // the top-start corner.
            MeasurePolicy boxPolicy = BoxComposable.boxPolicy(Alignments.TOP_START, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposeNodeHelper.materializeModifier(composerImpl, clickableModifier);
            // On first insertion a new layout node is created, and otherwise the existing node is
            // reused. Its measure policy, locals, key hash and modifier are then set, and the node
            // stays open until the endNode after the edit buttons.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSetters.endSet(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materializedModifier);
            // Each theme branch sits in a replace group with its own key, so switching the theme
            // swaps the content instead of trying to reuse the other branch's slots.
            if (theme.equals("default")) {
                composerImpl.startReplaceGroup(-833170566);
                Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion, 16.0F, 24.0F, 16.0F, 16.0F);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.START,
                        composerImpl, 0);
                int columnKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposeNodeHelper.materializeModifier(composerImpl, paddedModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
                ComposerHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, columnModifier);
                // The accent bar is painted in the card color with rounded corners of radius 14,
                // above the title.
                BoxComposable.box(BackgroundModifiers.background(
                        SizeModifiers.size(SizeModifiers.height(modifierCompanion, 3.0F), 60.0F), color,
                        CornerRadius.circular(14.0F)), composerImpl, 0);
                // The title takes titleSmall with its font size replaced by getTdp(22). dirty >> 3
                // & 0xe moves title's slot from bits 4–6 down to bits 1–3 for the text call, so a
                // changed title (32) arrives as 4.
                TextComposable.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        unnamed.TextStyleValue.copy(
                                ComposeStyleHelper.spacerThenTypography(modifierCompanion, 8.0F, composerImpl).getTitleSmall(), 0L,
                                CommonComposablesKt.getTdp(22, composerImpl, 6), null, null, 0L, null, 0, 0L, null,
                                null, 16777213),
                        composerImpl, dirty >> 3 & 0xe, 0, 131070);
                // Closes the column node that was opened for the default theme.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-832695553);
                // dirty & 0x380 passes the color's slot (bits 7–9) unchanged, because color is the
                // third argument of the divider as well.
                unnamed.ColorValue.horizontalDivider(PaddingModifiers.padding(modifierCompanion, 16.0F, 16.0F, 16.0F, 24.0F),
                        1.0F, color, composerImpl, dirty & 0x380 | 0x30, 0);
                composerImpl.endReplaceGroup();
            }
            Alignment topEnd = Alignments.TOP_END;
            // dirty >> 9 & 0xe moves showEditButtons' slot from bits 10–12 to bits 1–3, since
            // visibility is the first argument of this call.
            DividerComposable.animatedVisibility(showEditButtons, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd),
                    null, null, null,
                    ComposableLambdaFactory.composableLambda(746081997, new unnamed.SectionEditButtonsContent(onOption),
                            composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x30000, 28);
            // Closes the outer Box node that was opened before the theme branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The returned scope is non-null only when this group has to be able to restart. The
        // callback then composes again with the captured arguments.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            DashboardCard restartCard = currentCard;
            restartScope.updateScope((restartComposer, restartFlags) -> restartSectionCard(restartCard, title, color,
                    showEditButtons, onOption, onClick, changed, defaults, (Composer) restartComposer,
                    (Integer) restartFlags));
        }
    }

    /**
     * Backs the remembered click handler, which just forwards the click to the caller's onClick.
     */
    private static final Unit SectionCard_FU0evQE$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Backs the second handler built on first composition, which does nothing and returns Unit.
     */
    private static final Unit SectionCard_FU0evQE$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content of the animated visibility. It builds four remembered callbacks, one for each
     * EditOption, and each is rebuilt only when onOption changes.
     */
    private static final Unit SectionCard_FU0evQE$lambda$2$1(BoxScope scope, Function1 onOption,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        // The body is skipped only when bit 4 of changed is set and bit 0 is clear, and the
        // composer also allows skipping.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier modifier = scope.align(Modifier.Companion, Alignments.TOP_END);
            // changed(onOption) is called again before each remember because every remembered slot
            // needs its own comparison. Skipping one call would shift the slots that later lambdas
            // read from.
            boolean moveUpChanged = composerImpl.changed(onOption);
            Object moveUpValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (moveUpChanged || moveUpValue == empty) {
                moveUpValue = new unnamed.SectionEditOptionLambda(onOption, (byte) 11);
                composerImpl.updateRememberedValue(moveUpValue);
            }
            Function0 onMoveUp = (Function0) moveUpValue;
            boolean moveDownChanged = composerImpl.changed(onOption);
            Object moveDownValue = composerImpl.rememberedValue();
            if (moveDownChanged || moveDownValue == empty) {
                moveDownValue = new unnamed.SectionEditOptionLambda(onOption, (byte) 12);
                composerImpl.updateRememberedValue(moveDownValue);
            }
            Function0 onMoveDown = (Function0) moveDownValue;
            boolean configChanged = composerImpl.changed(onOption);
            Object configValue = composerImpl.rememberedValue();
            if (configChanged || configValue == empty) {
                configValue = new unnamed.SectionEditOptionLambda(onOption, (byte) 13);
                composerImpl.updateRememberedValue(configValue);
            }
            Function0 onConfig = (Function0) configValue;
            boolean deleteChanged = composerImpl.changed(onOption);
            Object deleteValue = composerImpl.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new unnamed.SectionEditOptionLambda(onOption, (byte) 14);
                composerImpl.updateRememberedValue(deleteValue);
            }
            // Passes the handlers in the order move up, move down, config, delete.
            EditButtonsKt.EditButtons(modifier, onMoveUp, onMoveDown, onConfig, (Function0) deleteValue,
                    composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each of the four helpers sends one fixed EditOption to onOption.
     */
    private static final Unit SectionCard_FU0evQE$lambda$2$1$0$0(Function1 onOption) {
        onOption.invoke(EditOption.MoveUp);
        return Unit.INSTANCE;
    }

    private static final Unit SectionCard_FU0evQE$lambda$2$1$1$0(Function1 onOption) {
        onOption.invoke(EditOption.MoveDown);
        return Unit.INSTANCE;
    }

    private static final Unit SectionCard_FU0evQE$lambda$2$1$2$0(Function1 onOption) {
        onOption.invoke(EditOption.Config);
        return Unit.INSTANCE;
    }

    private static final Unit SectionCard_FU0evQE$lambda$2$1$3$0(Function1 onOption) {
        onOption.invoke(EditOption.Delete);
        return Unit.INSTANCE;
    }

    /**
     * The restart body calls the composable again with changed | 1 passed through
     * ChangedFlags.update, and ignores the flags given to the callback.
     */
    private static final Unit SectionCard_FU0evQE$lambda$3(DashboardCard card, String title, long color,
            boolean showEditButtons, Function1 onOption, Function0 onClick, int changed, int defaults,
            Composer composer, int flags) {
        SectionCard_FU0evQE(card, title, color, showEditButtons, onOption, onClick, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public bridges that let the stored lambdas reach the private bodies.
     */
    public static Unit invokeDelete(Function1 onOption) {
        return SectionCard_FU0evQE$lambda$2$1$3$0(onOption);
    }

    public static Unit noOp() {
        return SectionCard_FU0evQE$lambda$1$0();
    }

    public static Unit invokeConfig(Function1 onOption) {
        return SectionCard_FU0evQE$lambda$2$1$2$0(onOption);
    }

    public static Unit invokeMoveUp(Function1 onOption) {
        return SectionCard_FU0evQE$lambda$2$1$0$0(onOption);
    }

    public static Unit invokeClick(Function0 onClick) {
        return SectionCard_FU0evQE$lambda$0$0(onClick);
    }

    public static Unit editButtonsContent(Function1 onOption, AnimatedVisibilityScope visibilityScope, Composer composer,
            int changed) {
        // Uses the BoxScopeInstance singleton as the scope for aligning the edit buttons.
        return SectionCard_FU0evQE$lambda$2$1(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE, onOption, visibilityScope, composer,
                changed);
    }

    public static Unit invokeMoveDown(Function1 onOption) {
        return SectionCard_FU0evQE$lambda$2$1$1$0(onOption);
    }

    public static Unit restartSectionCard(DashboardCard card, String title, long color, boolean showEditButtons,
            Function1 onOption, Function0 onClick, int changed, int defaults, Composer composer, int flags) {
        return SectionCard_FU0evQE$lambda$3(card, title, color, showEditButtons, onOption, onClick, changed, defaults,
                composer, flags);
    }
}
