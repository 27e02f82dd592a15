package com.solvonix.nzb360.trakt;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import unnamed.ActionAndStateLambda;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AnimatedFloat;
import unnamed.AnimatedStateLambda;
import unnamed.AnimationModifiers;
import unnamed.AppIcons;
import unnamed.BackgroundModifiers;
import unnamed.BoxComposables;
import unnamed.ButtonComposables;
import unnamed.ChangedFlagsLambda;
import unnamed.ClickModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorMath;
import unnamed.ColumnPolicies;
import unnamed.CommonHelpers;
import unnamed.ComponentHelpers;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContentTransition;
import unnamed.ContentTransitionScope;
import unnamed.CornerShapes;
import unnamed.Easings;
import unnamed.EmptyMarker;
import unnamed.EmptyModifier;
import unnamed.EnterAnimation;
import unnamed.ExitAnimation;
import unnamed.IconComposables;
import unnamed.InfiniteTransitions;
import unnamed.LayerModifiers;
import unnamed.LayerScope;
import unnamed.LayerScopeImpl;
import unnamed.LayoutPolicy;
import unnamed.LocalsMap;
import unnamed.ModifierMaterializer;
import unnamed.MutableState;
import unnamed.NoCaptureLambda;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OneArgFunction;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.RestartScope;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.SemanticsReceiver;
import unnamed.ShapeValue;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StringCaptureLambda;
import unnamed.StringJoin;
import unnamed.TextComposables;
import unnamed.TwoArgFunction;
import unnamed.Unit;
import unnamed.ValueState;
import unnamed.VectorImage;
import unnamed.VerticalAlign;
import unnamed.ZeroArgFunction;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class TraktMovieDetailComposablesKt {

    /**
     * Fills the quick actions column in this order: the rating buttons or an empty-state row, then
     * a divider, then the action button.
     */
    private static final Unit QuickActionsRow$lambda$5$0$0$2(List ratingItems, ZeroArgFunction onAction,
            TraktMovieDetailContract.UiState state, MutableState dialogOpenState, ColumnScope columnScope,
            Composer composer, int changed) {
        NodeSetter modifierSetter = NodeSetters.setModifier;
        NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
        NodeSetter localsSetter = NodeSetters.setLocals;
        NodeSetter policySetter = NodeSetters.setMeasurePolicy;
        // A value of 16 under the 0x11 mask means the arguments are marked unchanged and bit 0 is
        // clear; only then may the composer skip this content.
        boolean paramsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, paramsChanged)) {
            boolean empty = ratingItems.isEmpty();
            EmptyModifier modifierRoot = EmptyModifier.instance;
            NodeFactory nodeFactory = b.g0;
            if (empty) {
                composerImpl.startReplaceGroup(-1544696412);
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(modifierRoot, 16.0F, 14.0F);
                VerticalAlign verticalAlign = Alignments.centerVertically;
                RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)),
                        verticalAlign, composerImpl, 54);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                // A node is created on first insertion and reused afterwards. The measure policy,
                // locals, key hash and modifier are then set in that order each time.
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, rowPolicy);
                NodeUpdater.set(composerImpl, localsSetter, locals);
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, materialized);
                VectorImage icon = AppIcons.ratingIcon();
                NColor.Companion companion = NColor.Companion;
                IconComposables.icon(null, companion.getCardTextColorBright_0d7_KjU(), icon, null, composerImpl, 48, 4);
                // Both messages share one row. The loading flag decides which one shows, so an
                // empty list reads as loading until loading ends.
                TextComposables.text(state.isLoadingRatings() ? "Loading ratings\u2026" : "No ratings available", null,
                        companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TypeKt.getNzB360Typography().bodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1543905633);
                // Four ratings are laid out as two rows of two, anything else in rows of three
                int perRow;
                // Worked example: 4 items give rows of 2 and 2. 5 items give rows of 3 and 2; 7
                // items give 3, 3 and 1.
                if (ratingItems.size() == 4) {
                    perRow = 2;
                } else {
                    perRow = 3;
                }
                ArrayList rows = kotlin.collections.a.o0(ratingItems, perRow);
                Modifier columnModifier = SizeModifiers.width(PaddingModifiers.paddingEach(modifierRoot, 10.0F, 8.0F, 10.0F, 4.0F), 232.0F);
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)),
                        Alignments.start, composerImpl, 6);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap locals = composerImpl.currentLocals();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, columnPolicy);
                NodeUpdater.set(composerImpl, localsSetter, locals);
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, materialized);
                composerImpl.startReplaceGroup(-1303476156);
                for (List row : (ArrayList<List>) rows) {
                    RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)),
                            Alignments.top, composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalsMap rowLocals = composerImpl.currentLocals();
                    Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, policySetter, rowPolicy);
                    NodeUpdater.set(composerImpl, localsSetter, rowLocals);
                    ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
                    Iterator iterator = ComposeHelpers.setModifierAndIterate(composerImpl, rowModifier, modifierSetter, -866669288, row);
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        float weight = 1.0F;
                        if (!hasNext) {
                            break;
                        }
                        RatingRowItem item = (RatingRowItem) iterator.next();
                        String label = item.getLabel();
                        long accentColor_0d7_KjU = item.getAccentColor_0d7_KjU();
                        String value = item.getValue();
                        Float fillFraction = item.getFillFraction();
                        ZeroArgFunction onClick = item.getOnClick();
                        ZeroArgFunction onLongClick = item.getOnLongClick();
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Every button gets weight 1, so buttons in one row share its width
                        // equally. Capping at Float.MAX_VALUE keeps the weight finite.
                        RatingSourceButton_oC9nPe0(label, accentColor_0d7_KjU, value, fillFraction, onClick,
                                onLongClick, new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                composerImpl, 0, 0);
                    }
                    composerImpl.endGroup(false);
                    // Spacers are only added when there are several rows. With 5 items the second
                    // row holds 2, so missing is 3 - 2 = 1 and one weighted spacer keeps each
                    // button a third wide. A single row spreads its buttons over the full 232
                    // width.
                    if (rows.size() > 1) {
                        composerImpl.startReplaceGroup(-1096254338);
                        // Pad a short last row so its buttons keep the same width
                        int missing = perRow - row.size();
                        for (int index = 0; index < missing; index++) {
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            Spacers.spacer(composerImpl, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1096194756);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                }
                ComposeHelpers.endNodes(composerImpl, false, true, false);
            }
            // The divider and the action button sit below the ratings in both the empty and the
            // filled cases.
            ComponentHelpers.divider(PaddingModifiers.paddingDefaults(modifierRoot, 0.0F, 4.0F, 1), 0.0F,
                    ColorMath.withAlpha(0.08F, -4294967296L), composerImpl, 390, 2);
            ComposableSingletons$TraktMovieDetailComposablesKt singletons = ComposableSingletons$TraktMovieDetailComposablesKt.INSTANCE;
            TwoArgFunction buttonContent = singletons.getLambda$_1887479223$app();
            // The remembered click handler captures onAction and dialogOpenState. It is rebuilt
            // only when onAction changes or nothing has been stored yet.
            boolean actionChanged = composerImpl.changed(onAction);
            Object remembered = composerImpl.rememberedValue();
            if (actionChanged || remembered == ComposerEmpty.empty) {
                remembered = new ActionAndStateLambda(onAction, dialogOpenState, (byte) 18);
                composerImpl.updateRememberedValue(remembered);
            }
            ButtonComposables.button(buttonContent, (ZeroArgFunction) remembered, null, singletons.getLambda$1047565158$app(),
                    null, false, null, null, null, composerImpl, 3078, 500);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.instance;
    }

    private static final Unit QuickActionsRow$lambda$5$0$0$2$2$0(ZeroArgFunction onAction, MutableState dialogOpenState) {
        // dialogOpenState gets false first, so that state write happens before the action runs.
        QuickActionsRow$lambda$2(dialogOpenState, false);
        onAction.invoke();
        return Unit.instance;
    }

    private static final Unit QuickActionsRow$lambda$6(TraktMovieDetailContract.UiState state, ZeroArgFunction firstAction,
            ZeroArgFunction secondAction, ZeroArgFunction thirdAction, ZeroArgFunction fourthAction,
            ZeroArgFunction fifthAction, ZeroArgFunction sixthAction, ZeroArgFunction seventhAction,
            ZeroArgFunction eighthAction, int changed, Composer composer, int unusedFlags) {
        // Setting bit 0 makes the restarted call recompose rather than skip.
        QuickActionsRow(state, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction,
                seventhAction, eighthAction, composer, CollectionUtils.updateChangedFlags(changed | 1));
        return Unit.instance;
    }

    /**
     * Public entry that forwards straight to the streaming section restart block.
     */
    public static Unit invokeStreamingSectionLambda(List availableItems, List selectedItems, ZeroArgFunction onEdit,
            int changed, Composer composer, int flags) {
        return StreamingSection$lambda$0(availableItems, selectedItems, onEdit, changed, composer, flags);
    }

    /**
     * Draws a pulsing placeholder shaped like the rating button: an icon, a value bar, a rule and
     * a grid of chips.
     */
    static final void RatingButtonSkeleton(Composer composer, int changed) {
        ShapeValue rectangle = RectangleShapeKt.getRectangleShape();
        NodeSetter modifierSetter = NodeSetters.setModifier;
        NodeSetter keyHashSetter = NodeSetters.setCompositeKeyHash;
        NodeSetter localsSetter = NodeSetters.setLocals;
        NodeSetter policySetter = NodeSetters.setMeasurePolicy;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(129838496);
        // This function has no parameters, so any nonzero changed value means it is being asked to
        // run again.
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // The alpha runs from 0.45 to 1.0 over 750 ms and then back again, so one full pulse
            // lasts 1500 ms.
            AnimatedFloat pulseAlpha = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("ratingSkeleton", composerImpl, 0), 0.45F, 1.0F,
                    ComponentHelpers.infiniteRepeatable(ComponentHelpers.tween(750, 0, Easings.defaultEasing, 2),
                            RepeatMode.Reverse, 4),
                    "ratingSkeletonPulse", composerImpl, 29112, 0);
            long placeholderColor = ColorMath.withAlpha(0.16F, -4294967296L);
            VerticalAlign verticalAlign = Alignments.centerVertically;
            SpacedArrangement outerArrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            // The layer block reads pulseAlpha inside the layer scope rather than during
            // composition. It is rebuilt only if the animated state object itself changes.
            boolean pulseChanged = composerImpl.changed(pulseAlpha);
            Object remembered = composerImpl.rememberedValue();
            if (pulseChanged || remembered == ComposerEmpty.empty) {
                remembered = new AnimatedStateLambda(pulseAlpha, (byte) 4);
                composerImpl.updateRememberedValue(remembered);
            }
            OneArgFunction layerBlock = (OneArgFunction) remembered;
            EmptyModifier modifierRoot = EmptyModifier.instance;
            Modifier pulseModifier = LayerModifiers.withLayer(modifierRoot, layerBlock);
            RowPolicy outerPolicy = RowPolicies.rowPolicy(outerArrangement, verticalAlign, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, pulseModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, outerPolicy);
            NodeUpdater.set(composerImpl, localsSetter, locals);
            ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, materialized);
            RowPolicy labelPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 5)),
                    verticalAlign, composerImpl, 54);
            int labelKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap labelLocals = composerImpl.currentLocals();
            Modifier labelModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, labelPolicy);
            NodeUpdater.set(composerImpl, localsSetter, labelLocals);
            ComposeHelpers.setKeyHash(labelKeyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, labelModifier);
            VectorImage icon = AppIcons.ratingIcon();
            IconComposables.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon,
                    SizeModifiers.size(modifierRoot, 16.0F), composerImpl, 432, 0);
            BoxComposables.box(BackgroundModifiers.background(AnimationModifiers.clip(
                    SizeModifiers.height(SizeModifiers.width(modifierRoot, 30.0F), 16.0F), CornerShapes.rounded(5.0F)),
                    placeholderColor, rectangle), composerImpl, 0);
            composerImpl.endGroup(true);
            // A 1 by 28 box serves as the vertical rule between the label and the chip grid.
            BoxComposables.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierRoot, 1.0F), 28.0F),
                    ColorMath.withAlpha(0.12F, -4294967296L), rectangle), composerImpl, 6);
            MeasurePolicy chipsPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(5.0F, true, new AlignmentLambda((byte) 5)),
                    Alignments.start, composerImpl, 6);
            int chipsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap chipsLocals = composerImpl.currentLocals();
            Modifier chipsModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, chipsPolicy);
            NodeUpdater.set(composerImpl, localsSetter, chipsLocals);
            ComposeHelpers.setKeyHash(chipsKeyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, chipsModifier);
            composerImpl.startReplaceGroup(126261046);
            // The placeholder chips form a 2 by 2 grid of 20 by 8 boxes, the same shape as the
            // two-row chip layout of the real button.
            for (int row = 0; row < 2; row++) {
                RowPolicy chipRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)),
                        Alignments.top, composerImpl, 6);
                int chipRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalsMap chipRowLocals = composerImpl.currentLocals();
                Modifier chipRowModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, chipRowPolicy);
                NodeUpdater.set(composerImpl, localsSetter, chipRowLocals);
                ComposeHelpers.setKeyHash(chipRowKeyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, chipRowModifier);
                composerImpl.startReplaceGroup(1831701344);
                for (int chip = 0; chip < 2; chip++) {
                    BoxComposables.box(BackgroundModifiers.background(AnimationModifiers.clip(
                            SizeModifiers.height(SizeModifiers.width(modifierRoot, 20.0F), 8.0F), CornerShapes.rounded(3.0F)),
                            placeholderColor, rectangle), composerImpl, 0);
                }
                composerImpl.endGroup(false);
                composerImpl.endGroup(true);
            }
            ComposeHelpers.endNodes(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChangedFlagsLambda(changed, (byte) 17);
        }
    }

    /**
     * Applies the current animated value as the layer alpha.
     */
    private static final Unit RatingButtonSkeleton$lambda$0$0(ValueState pulseAlpha, LayerScope layerScope) {
        float floatValue = ((Number) pulseAlpha.getValue()).floatValue();
        ((LayerScopeImpl) layerScope).setAlpha(floatValue);
        return Unit.instance;
    }

    private static final Unit RatingButtonSkeleton$lambda$2(int changed, Composer composer, int unusedFlags) {
        // Setting bit 0 makes the restarted call recompose rather than skip.
        RatingButtonSkeleton(composer, CollectionUtils.updateChangedFlags(changed | 1));
        return Unit.instance;
    }

    /**
     * Draws one rounded, clickable summary of several ratings. It shows the single value or the
     * average, with chips for each item, and animates between loading, empty and filled content.
     */
    public static final void RatingConsensusButton_jIwJxvA(List<RatingRowItem> items, Modifier modifier, boolean placeholder,
            float horizontalPadding, ZeroArgFunction onClick, ZeroArgFunction onLongClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1273700635);
        if ((changed & 6) == 0) {
            // Bit 8 of changed picks changedInstance over changed for items. A result of 4 marks
            // items as changed, 2 as unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int placeholderDefault = defaults & 4;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(placeholder) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedFloat(horizontalPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        ZeroArgFunction actualLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            actualLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            actualLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            actualLongClick = onLongClick;
        }
        // Each parameter owns a bit group in dirty: items 0x6, modifier 0x30, placeholder 0x180,
        // horizontalPadding 0xc00, onClick 0x6000, onLongClick 0x30000. The mask 0x12493 takes bit
        // 0 plus the low bit of each group, and 74898 is 0x12492. So the body is skipped only when
        // every parameter is marked unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Defaults are applied only when the body runs. Bits 2, 4, 8 and 0x20 of defaults give
            // an empty modifier, false, 10 padding and no long click.
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            if (placeholderDefault != 0) {
                placeholder = false;
            }
            if (paddingDefault != 0) {
                horizontalPadding = 10.0F;
            }
            if (longClickDefault != 0) {
                actualLongClick = null;
            }
            ArrayList fractions = new ArrayList<>();
            Iterator<RatingRowItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                Float fillFraction = iterator.next().getFillFraction();
                if (fillFraction != null) {
                    fractions.add(fillFraction);
                }
            }
            // An empty list becomes null, so the average is null and not a value computed from no
            // entries. Null fill fractions are left out, so they do not pull the average down.
            if (fractions.isEmpty()) {
                fractions = null;
            }
            // Average of the fill fractions on a 0-10 scale
            Double average;
            if (fractions != null) {
                // Worked example: fractions 0.7 and 0.9 average to 0.8, which gives 8.0 and the
                // text "8.0".
                average = kotlin.collections.a.n0(fractions) * 10.0;
            } else {
                average = null;
            }
            double noAverage = 0.0;
            EmptyMarker empty = ComposerEmpty.empty;
            String description;
            // Placeholder is checked before the empty case, so a loading button says "Loading
            // ratings" even when items is empty.
            if (placeholder) {
                // Each branch opens its own keyed group, even an empty one, so the composer can
                // tell which branch ran last time.
                composerImpl.startReplaceGroup(768102876);
                composerImpl.endGroup(false);
                description = "Loading ratings";
            } else if (items.isEmpty()) {
                composerImpl.startReplaceGroup(932772710);
                composerImpl.endGroup(false);
                description = "No ratings";
            } else if (items.size() == 1) {
                composerImpl.startReplaceGroup(39386907);
                composerImpl.endGroup(false);
                description = StringJoin.concat(((RatingRowItem) kotlin.collections.a.v0(items)).getLabel(), " rating ",
                        ((RatingRowItem) kotlin.collections.a.v0(items)).getValue());
            } else {
                composerImpl.startReplaceGroup(39389222);
                // With several items and no fill fractions the text still reads "Average rating
                // 0.0. ". String.format uses the default locale, so the decimal separator follows
                // it.
                String averageText = String.format("Average rating %.1f. ",
                        Arrays.copyOf(new Object[]{Double.valueOf(average != null ? average.doubleValue() : 0.0)}, 1));
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoCaptureLambda((byte) 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Each item adds "label value" through the lambda below, joined after the average
                // sentence.
                description = averageText.concat(kotlin.collections.a.C0(items, null, null, null, (OneArgFunction) remembered, 31));
                composerImpl.endGroup(false);
            }
            // The value is null while loading or with no items. One item shows its own value as
            // given; two or more show the average to one decimal, 0.0 if none.
            String valueText = !placeholder && !items.isEmpty()
                    ? items.size() == 1 ? ((RatingRowItem) kotlin.collections.a.v0(items)).getValue()
                    : String.format("%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(average != null ? average.doubleValue() : noAverage)}, 1)) : null;
            List chips;
            // Chips are built only for two or more items, one per item in list order. A single
            // item shows its value alone.
            if (!placeholder && items.size() > 1) {
                ArrayList chipList = new ArrayList<>(CommonHelpers.sizeOrDefault(items, 10));
                chips = chipList;
                for (RatingRowItem item : items) {
                    chipList.add(new RatingChip(item.getValue(), item.getAccentColor_0d7_KjU(), null));
                }
            } else {
                chips = EmptyList.INSTANCE;
            }
            RatingButtonContent content = new RatingButtonContent(placeholder, valueText, chips);
            // Clipping comes before the background, so both the fill and the click area use the
            // 16-unit rounded shape.
            Modifier clickModifier = ClickModifiers.combinedClickable(BackgroundModifiers.background(
                    AnimationModifiers.clip(actualModifier, CornerShapes.rounded(16.0F)), NColor.Companion.getCardColor_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape()), false, null, actualLongClick, onClick, 239);
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block captures description, so it is rebuilt whenever the description
            // text changes.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new StringCaptureLambda(description, (byte) 25);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier boxModifier = PaddingModifiers.paddingSymmetric(
                    SemanticsModifiers.semantics(clickModifier, (OneArgFunction) semanticsBlock), horizontalPadding, 8.0F);
            Alignment center = Alignments.center;
            LayoutPolicy boxPolicy = BoxComposables.boxPolicy(center, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalsMap locals = composerImpl.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, boxedKeyHash);
            NodeUpdater.applyPending(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // The transition spec captures nothing, so it is created once and kept for the life of
            // this call site.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new NoCaptureLambda((byte) 5);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            AnimationModifiers.animatedContent(content, null, (OneArgFunction) transitionSpec, center, "ratingButtonContent", null,
                    ComposableSingletons$TraktMovieDetailComposablesKt.INSTANCE.getLambda$96397712$app(), composerImpl, 1600896,
                    34);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = actualModifier;
            boolean finalPlaceholder = placeholder;
            float finalPadding = horizontalPadding;
            ZeroArgFunction finalLongClick = actualLongClick;
            // The restart block passes the caller's original changed and defaults, not dirty, so
            // the default values are chosen again on every restart.
            restartScope.updateBlock = (given0, given1) -> restartRatingConsensusButton(items, finalModifier, finalPlaceholder,
                    finalPadding, onClick, finalLongClick, changed, defaults, (Composer) given0, (Integer) given1);
        }
    }

    /**
     * Gives one item's part of the spoken description, such as "label value".
     */
    private static final CharSequence RatingConsensusButton_jIwJxvA$lambda$2$0(RatingRowItem item) {
        return StringJoin.concat(item.getLabel(), " ", item.getValue());
    }

    private static final Unit RatingConsensusButton_jIwJxvA$lambda$4$0(String description, SemanticsReceiver receiver) {
        SemanticsProperties.setContentDescription(description, receiver);
        return Unit.instance;
    }

    private static final ContentTransition RatingConsensusButton_jIwJxvA$lambda$5$0$0(ContentTransitionScope scope) {
        // The exit tween has no start offset and is shorter than either enter tween, so the old
        // content is leaving while the new one fades and scales in from 0.92.
        EnterAnimation enter = androidx.compose.animation.b.f(ComponentHelpers.tween(220, 60, null, 4), 0.0F, 2)
                .plus(androidx.compose.animation.b.i(ComponentHelpers.tween(280, 60, null, 4), 0.92F, 4));
        ExitAnimation exit = androidx.compose.animation.b.g(ComponentHelpers.tween(120, 0, null, 6), 0.0F, 2);
        return scope.using(new ContentTransition(enter, exit), AnimationModifiers.sizeTransform(null, 2));
    }

    private static final Unit RatingConsensusButton_jIwJxvA$lambda$6(List items, Modifier modifier, boolean placeholder,
            float horizontalPadding, ZeroArgFunction onClick, ZeroArgFunction onLongClick, int changed, int defaults,
            Composer composer, int unusedFlags) {
        // Setting bit 0 makes the restarted call recompose rather than skip. defaults is passed
        // unchanged.
        RatingConsensusButton_jIwJxvA(items, modifier, placeholder, horizontalPadding, onClick, onLongClick, composer,
                CollectionUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.instance;
    }
}
