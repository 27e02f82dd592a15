package com.solvonix.nzb360.trakt;

import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import java.util.Iterator;
import java.util.List;
import unnamed.AlignedPainter;
import unnamed.AnimatedContentHelper;
import unnamed.AnimatedState;
import unnamed.AnimationSpecs;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BoxComposable;
import unnamed.BoxLayoutFactory;
import unnamed.BoxMeasurePolicy;
import unnamed.ByteIndexedSupplier;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ColorModifiers;
import unnamed.ColumnLayoutFactory;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.CoroutineBuilders;
import unnamed.EasingCurves;
import unnamed.EmptyMarker;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.FunctionRouter;
import unnamed.IconComponents;
import unnamed.IconProvider;
import unnamed.ItemListener;
import unnamed.LayerScope;
import unnamed.MathUtils;
import unnamed.NodeFactoryFunction;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.PulseColorLambda;
import unnamed.RatingsRailSourceUpdate;
import unnamed.ReleaseDateUpdate;
import unnamed.ReviewsSheetUpdate;
import unnamed.ScopeUpdateScope;
import unnamed.SelectedState;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsSetters;
import unnamed.Shape;
import unnamed.SizeModifiers;
import unnamed.SkeletonUpdate;
import unnamed.SurfaceParams;
import unnamed.TextComposable;
import unnamed.TextOverflowValue;
import unnamed.TraktMovieDetailLambda;
import unnamed.TransitionFactory;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.ZeroArgFunction;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.AlignmentLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.TextStyleValue;

/**
 * Composables for the movie detail rating rail, the release date items and the reviews sheet. Each
 * composable follows one pattern: merge the caller's change bits into `dirty`, skip the body when
 * nothing changed, and register a restart block that calls the composable again.
 */
public final class TraktMovieDetailComposablesKt {

    /**
     * Runs the item slot for `value` unless the change bits show nothing changed and no forced run
     * is pending. In that case the whole group is skipped.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$0$0$1(Function3 itemContent, boolean value, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            itemContent.invoke(value, composerImpl, 0);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Places every measured child at the same origin (0, 0) with z-index 0. The children overlap
     * rather than line up, and later placeables draw on top of earlier ones.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$0$0$4(List placeables, AlignedPainter scope) {
        Iterator iterator = placeables.iterator();
        while (iterator.hasNext()) {
            scope.place((Placeable) iterator.next(), 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart entry point. Setting bit 0 of `changed` forces the body to run again instead of
     * skipping on the saved bits.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$1(boolean value, float weight, Function2 content, Function3 itemContent,
            int changed, Composer composer, int ignored) {
        RatingsRailFit_uFdPcIQ(value, weight, content, itemContent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Loading placeholder for the rating rail. It draws a header with an icon and three
     * placeholder bars, then one row per `count`. The whole block pulses in alpha. A `count` of
     * zero or less draws only the header.
     */
    private static final void RatingsRailSkeleton(int count, Composer composer, int changed) {
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        NodeSetter setModifier = TypeAdapters.setModifier;
        NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
        NodeSetter setCompositionLocalMap = TypeAdapters.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
        Alignment.Horizontal start = Alignments.START;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1006657680);
        int dirty;
        // Each parameter has a two-bit slot in `changed`. A zero slot means the caller could not
        // tell whether it changed, so it is compared here: 4 marks it changed and 2 marks it the
        // same.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The group skips only when the slot reads "same" (low bits equal 2) and the force bit is
        // clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Alpha animates between 0.45 and 1.0. Each 750 ms leg reverses direction, so the
            // block fades out and back in without jumping.
            AnimatedState pulse = TransitionFactory.animateFloat(TransitionFactory.rememberInfiniteTransition("ratingsRailSkeleton", composerImpl, 0), 0.45F, 1.0F,
                    AnimationSpecs.repeatable(AnimationSpecs.tween(750, 0, EasingCurves.standard, 2), RepeatMode.Reverse, 4), "ratingsRailSkeletonPulse", composerImpl, 29112, 0);
            // -4294967296L is opaque white in packed color form
            long placeholderColor = ColorModifiers.copyWithAlpha(0.16F, -4294967296L);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The layer block is rebuilt only when the animated state object itself changes. Alpha
            // updates flow through the state the block reads, not through a new block.
            boolean pulseChanged = composerImpl.changed(pulse);
            Object alphaBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (pulseChanged || alphaBlock == empty) {
                alphaBlock = new PulseColorLambda(pulse, (byte) 5);
                composerImpl.updateRememberedValue(alphaBlock);
            }
            // Alpha is applied in a graphics layer, so the pulse changes only the layer and does
            // not recompose the placeholder tree every frame.
            Modifier pulsing = CoroutineBuilders.graphicsLayer(fullWidth, (Function1) alphaBlock);
            // The semantics block has no inputs, so it is created once and kept. It gives the
            // whole placeholder a single "Loading ratings" description.
            Object semanticsBlock = composerImpl.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new FunctionRouter((byte) 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier rootModifier = SemanticsModifiers.semantics(pulsing, (Function1) semanticsBlock);
            MeasurePolicy rootPolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rootHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeNodeHelper.materialize(composerImpl, rootModifier);
            // Each node is created on the first composition and reused on later ones. Every start
            // must be matched by an `endNode`, or the following siblings attach to the wrong
            // parent.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactoryFunction nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rootPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, rootLocals);
            NodeHelpers.applyCompositeKeyHash(rootHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rootMaterialized);
            // Header spacing uses 14 horizontal padding with 8 between children. The 0.05 alpha of
            // white gives the faint header band.
            Modifier headerModifier = PaddingModifiers.paddingDefault(BackgroundKt.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    ColorModifiers.copyWithAlpha(0.05F, -4294967296L), rectangleShape), 14.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int headerHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeNodeHelper.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, headerLocals);
            NodeHelpers.applyCompositeKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            MeasurePolicy iconRowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(3.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int iconRowHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef iconRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconRowMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, iconRowPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, iconRowLocals);
            NodeHelpers.applyCompositeKeyHash(iconRowHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, iconRowMaterialized);
            ImageVector vector = IconProvider.ratingsIcon();
            IconComponents.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), vector, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            // Placeholder for the header value: a 32×20 bar with 5 corner radius.
            BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 32.0F), 20.0F),
                    CornerRadius.roundedCorner(5.0F)), placeholderColor, rectangleShape), composerImpl, 0);
            // Closes the icon row, so the next nodes become siblings inside the header.
            composerImpl.endNode(true);
            MeasurePolicy headerColumnPolicy = ColumnLayoutFactory.measurePolicy(new SurfaceParams(5.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
            int headerColumnHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef headerColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerColumnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerColumnPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, headerColumnLocals);
            NodeHelpers.applyCompositeKeyHash(headerColumnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerColumnMaterialized);
            BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 42.0F), 9.0F),
                    CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0);
            // Draws the second header bar, a 52×9 bar. The two trailing flags close both the
            // header column and the header, so the rows below attach to the root.
            NodeHelpers.boxAndEndNodes(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 52.0F), 9.0F),
                    CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0, true, true);
            // The number of rows depends on `count`, so the loop sits in its own group. The slots
            // before and after it then keep stable positions when `count` changes.
            composerImpl.startReplaceableGroup(266709097);
            // One placeholder source row per expected rating
            for (int index = 0; index < count; index++) {
                Modifier rowModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 14.0F, 0.0F, 2);
                MeasurePolicy rowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
                int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
                ComposeRef rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeSetters.set(composerImpl, setCompositionLocalMap, rowLocals);
                NodeHelpers.applyCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
                // Row geometry matches `RatingsRailSource`: a 4×30 bar, 8 spacing and 14
                // horizontal padding. Each row's column holds a 30×9 and a 28×16 placeholder.
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 4.0F), 30.0F),
                        CornerRadius.roundedCorner(2.0F)), ColorModifiers.copyWithAlpha(0.12F, -4294967296L), rectangleShape), composerImpl, 0);
                MeasurePolicy rowColumnPolicy = ColumnLayoutFactory.measurePolicy(new SurfaceParams(6.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
                int rowColumnHash = Long.hashCode(composerImpl.compositeKeyHash);
                ComposeRef rowColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowColumnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, rowColumnPolicy);
                ComposeSetters.set(composerImpl, setCompositionLocalMap, rowColumnLocals);
                NodeHelpers.applyCompositeKeyHash(rowColumnHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, rowColumnMaterialized);
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 30.0F), 9.0F),
                        CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0);
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 28.0F), 16.0F),
                        CornerRadius.roundedCorner(4.0F)), placeholderColor, rectangleShape), composerImpl, 0);
                // Two ends per row: the first closes the row's column, the second closes the row.
                composerImpl.endNode(true);
                composerImpl.endNode(true);
            }
            // Closes the loop group, then the root node opened before the header.
            composerImpl.endNode(false);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        // The restart block saves the original `changed` bits, not `dirty`.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SkeletonUpdate(count, changed, (byte) 3);
        }
    }

    /**
     * Reads the animated value inside the layer block. A new frame therefore only updates the
     * layer's alpha.
     */
    private static final Unit RatingsRailSkeleton$lambda$0$0(SelectedState state, ByteIndexedSupplier layer) {
        float floatValue = ((Number) state.getValue()).floatValue();
        ((LayerScope) layer).setAlpha(floatValue);
        return Unit.INSTANCE;
    }

    private static final Unit RatingsRailSkeleton$lambda$1$0(ItemListener listener) {
        SemanticsSetters.setContentDescription("Loading ratings", listener);
        return Unit.INSTANCE;
    }

    /**
     * The restart path for the skeleton. The force bit is set so the body does not skip.
     */
    private static final Unit RatingsRailSkeleton$lambda$3(int count, int changed, Composer composer, int ignored) {
        RatingsRailSkeleton(count, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One rating source row: a 4×30 vertical bar, with the title above the value to its right.
     * `fraction` fills the bar from the bottom up to that share of its height. A null `value`
     * shows "View" instead of a number. `defaults` bit 0x20 defaults `onSecondaryClick` to null,
     * and bit 0x40 defaults `modifier` to the plain modifier.
     */
    public static final void RatingsRailSource_oC9nPe0(String title, long color, String value, Float fraction, ZeroArgFunction onClick,
            ZeroArgFunction onSecondaryClick, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2039400901);
        int dirty;
        // Slots of two bits start at bit 1: `title` 0x6, `color` 0x30, `value` 0x180, `fraction`
        // 0xc00, `onClick` 0x6000, `onSecondaryClick` 0x30000, `modifier` 0x180000.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fraction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int secondaryClickDefault = defaults & 0x20;
        ZeroArgFunction secondaryClick;
        // A defaulted parameter is marked static (both slot bits set), so it never counts as
        // changed. Its real value is resolved inside the body.
        if (secondaryClickDefault != 0) {
            dirty |= 0x30000;
            secondaryClick = onSecondaryClick;
        } else if ((0x30000 & changed) == 0) {
            secondaryClick = onSecondaryClick;
            dirty |= composerImpl.changedInstance(onSecondaryClick) ? 131072 : 65536;
        } else {
            secondaryClick = onSecondaryClick;
        }
        int modifierDefault = defaults & 0x40;
        Modifier rootModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            rootModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            rootModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            rootModifier = modifier;
        }
        // The mask keeps the force bit and the "same" bit of each of the seven slots. The body is
        // skipped only when all seven read same and force is clear.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Default values are chosen here, not at the top. A skipped run therefore leaves
            // `secondaryClick` and `rootModifier` as the caller passed them to the restart block.
            if (secondaryClickDefault != 0) {
                secondaryClick = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            rootModifier = modifierDefault != 0 ? modifierCompanion : rootModifier;
            // The click handler sits outside the padding, so the 14 horizontal padding is still
            // part of the touch area across the full width.
            Modifier rowModifier = PaddingModifiers.paddingDefault(ClickableModifier.combinedClickable(SizeModifiers.fillMaxWidth(rootModifier, 1.0F), false, null,
                    secondaryClick, onClick, 239), 14.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactoryFunction nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setCompositionLocalMap = TypeAdapters.setCompositionLocalMap;
            ComposeSetters.set(composerImpl, setCompositionLocalMap, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setCompositeKeyHash, rowHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            NodeSetter setModifier = TypeAdapters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // The track is always drawn at 12% white, even when there is no rating.
            Modifier barShape = AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 4.0F), 30.0F), CornerRadius.roundedCorner(2.0F));
            long barColor = ColorModifiers.copyWithAlpha(0.12F, -4294967296L);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier barModifier = BackgroundKt.background(barShape, barColor, rectangleShape);
            BoxMeasurePolicy barPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int barHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposeNodeHelper.materialize(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, barPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, barLocals);
            NodeHelpers.applyCompositeKeyHash(barHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, barMaterialized);
            // The bar is filled only when there is a rating to show
            if (value != null && fraction != null) {
                composerImpl.startReplaceableGroup(-1799345986);
                // `fraction` is clamped to 0..1 before filling, so odd input cannot overflow the
                // track. For example, 1.3 fills the whole bar, -0.2 draws nothing, and 0.72 fills
                // 72% of the 30 height.
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F),
                        MathUtils.coerceIn(fraction, 0.0F, 1.0F)), CornerRadius.roundedCorner(2.0F)), color, rectangleShape), composerImpl, 0);
                composerImpl.endNode(false);
            } else {
                // A distinct group key keeps the filled and empty branches from sharing slots when
                // `value` or `fraction` toggles between null and set.
                composerImpl.startReplaceableGroup(-1799049037);
                composerImpl.endNode(false);
            }
            composerImpl.endNode(true);
            MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.top, Alignments.START, composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, columnLocals);
            NodeHelpers.applyCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
            TextStyle titleStyle = TypeKt.getNzB360Typography().titleSmall;
            ContentColors labelWeight = ContentColors.label;
            // Forwards this call's title and color change bits into the text's own slots, so the
            // title text can skip when neither changed.
            TextComposable.text(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleValue.copy(titleStyle, 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), labelWeight, null,
                    CommonComposablesKt.getTdp(0.5, composerImpl, 6), null, 0, 0L, null, null, 16777081), composerImpl,
                    dirty & 0xe | dirty << 3 & 0x380, 24576, 114682);
            TextStyle valueStyle;
            long valueColor;
            String valueText;
            // With no value the row invites a tap. It shows "View" at 13 in the bright card color,
            // while a real value is drawn at 17.
            if (value == null) {
                composerImpl.startReplaceableGroup(-1146942489);
                valueStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), ContentColors.body, null, 0L,
                        null, 0, 0L, null, null, 16777209);
                composerImpl.endNode(false);
                valueColor = NColor.Companion.getCardTextColorBright_0d7_KjU();
                valueText = "View";
            } else {
                composerImpl.startReplaceableGroup(-1147067605);
                valueStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(17, composerImpl, 6), ContentColors.value, null, 0L,
                        null, 0, 0L, null, null, 16777209);
                composerImpl.endNode(false);
                valueText = value;
                valueColor = -4294967296L;
            }
            TextComposable.text(valueText, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    valueStyle, composerImpl, 0, 24576, 114682);
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Saves the original `changed` and `defaults`, so a restart resolves the default
            // values again the same way.
            scopeUpdateScope.block = new RatingsRailSourceUpdate(title, color, value, fraction, onClick, secondaryClick, rootModifier, changed, defaults, (byte) 2);
        }
    }

    private static final Unit RatingsRailSource_oC9nPe0$lambda$1(String title, long color, String value, Float fraction, ZeroArgFunction onClick,
            ZeroArgFunction onSecondaryClick, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        RatingsRailSource_oC9nPe0(title, color, value, fraction, onClick, onSecondaryClick, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Icon above a title and a value, all centred in a column. `defaults` bit 8 defaults
     * `modifier` and bit 0x10 defaults `tint` to the Radarr color. `value` must not be null,
     * because it is compared with "Unknown".
     */
    public static final void ReleaseDateItem_yrwZFoE(ImageVector imageVector, String title, String value, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-508739084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier rootModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            rootModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            rootModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            rootModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted tint is never compared, because the caller's argument is not the value
            // used.
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(tint) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The defaults group is recorded so a restarted call can reuse the values resolved
            // last time.
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // On a forced restart with valid defaults, the saved defaults stand. `tint` came from
            // the restart block, so its bits are cleared to mark it uncertain.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipCurrentGroup();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    rootModifier = modifierCompanion;
                }
                if ((defaults & 0x10) != 0) {
                    // The default tint is computed here. Its change bits are cleared because they
                    // described the caller's placeholder argument.
                    tint = NColor.Companion.getRadarrColor_0d7_KjU();
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocalMap, columnLocals);
            Integer columnHashValue = columnHash;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, columnHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, columnMaterialized);
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 20.0F);
            // Shifting by 3 lines this call's slots up with the icon's parameter slots.
            // `imageVector` bits pass straight through, and `tint` moves from 0xe000 to 0x1c00.
            int shiftedDirty = dirty >> 3;
            IconComponents.icon(null, tint, imageVector, iconModifier, composerImpl, shiftedDirty & 0x1c00 | (dirty & 0xe | 0x1b0), 0);
            TextStyle titleStyle = TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 8.0F, composerImpl).bodySmall, 0L,
                    CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            NColor.Companion colors = NColor.Companion;
            TextComposable.text(title, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, shiftedDirty & 0xe, 0, 131066);
            TextStyle valueStyle = TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 4.0F, composerImpl).bodyMedium, 0L,
                    CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.body, null, 0L, null, 0, 0L, null, null, 16777209);
            // The exact text "Unknown" is dimmed to the normal card text color. Any other value is
            // drawn in white.
            TextComposable.text(value, null, value.equals("Unknown") ? colors.getCardTextColor_0d7_KjU() : -4294967296L, 0L, null, null,
                    null, 0L, null, new TextOverflowValue(3), 0L, 2, false, 2, 0, null, valueStyle, composerImpl, dirty >> 6 & 0xe, 24960, 109562);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ReleaseDateUpdate(imageVector, title, value, rootModifier, tint, changed, defaults);
        }
    }

    private static final Unit ReleaseDateItem_yrwZFoE$lambda$1(ImageVector imageVector, String title, String value, Modifier modifier, long tint,
            int changed, int defaults, Composer composer, int ignored) {
        ReleaseDateItem_yrwZFoE(imageVector, title, value, modifier, tint, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bottom sheet listing reviews from `state`. Dismissing the sheet calls `onDismiss`, and the
     * sheet body is built from `state` inside the lambda.
     */
    public static final void ReviewsSheet(TraktMovieDetailContract.UiState state, ZeroArgFunction onDismiss, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-629588725);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of `changed` picks identity comparison over equality for `state`.
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        // The body is skipped only when both `state` and `onDismiss` read same and the force bit
        // is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The content lambda is stored under a fixed key, so recomposition updates its
            // captured `state` rather than replacing the sheet content.
            androidx.compose.material3.e.h(onDismiss, null, androidx.compose.material3.e.p(null, composerImpl, 6, 2), 0.0F, false, null,
                    NColor.Companion.getCardColor_0d7_KjU(), 0L, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1511424919, new TraktMovieDetailLambda(state, (byte) 0), composerImpl), composerImpl,
                    dirty >> 3 & 0xe, 3072, 8122);
        } else {
            composerImpl.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ReviewsSheetUpdate(state, onDismiss, changed, (byte) 16);
        }
    }
}
