package com.solvonix.nzb360.trakt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import unnamed.AlignmentLambdas;
import unnamed.Alignments;
import unnamed.AnimatedContentScope;
import unnamed.AnimationSpecs;
import unnamed.Arrangements;
import unnamed.ArrowIcons;
import unnamed.Backgrounds;
import unnamed.Borders;
import unnamed.Boxes;
import unnamed.ChangedFlags;
import unnamed.Clickables;
import unnamed.ColorUtils;
import unnamed.Columns;
import unnamed.CommonUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodes;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ContentLambdas;
import unnamed.ContentTransform;
import unnamed.CornerShapes;
import unnamed.EmptyModifier;
import unnamed.EnterTransition;
import unnamed.ExitTransition;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.Function2;
import unnamed.Function3;
import unnamed.Function4;
import unnamed.IconViews;
import unnamed.LayoutConstraints;
import unnamed.Layouts;
import unnamed.LocalMap;
import unnamed.MeasuredChild;
import unnamed.ModifierMaterializer;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.Paddings;
import unnamed.PlacementLambdas;
import unnamed.Ranges;
import unnamed.RecomposeScope;
import unnamed.RestartLambdas;
import unnamed.RowScopeInstance;
import unnamed.Rows;
import unnamed.RuntimeComposer;
import unnamed.Shape;
import unnamed.Sizes;
import unnamed.SlotMarkers;
import unnamed.SpacedArrangement;
import unnamed.StarIcons;
import unnamed.Strings;
import unnamed.SubcomposeLayouts;
import unnamed.SubcomposeScope;
import unnamed.TextShift;
import unnamed.TextWeight;
import unnamed.Texts;
import unnamed.TransitionLambdas;
import unnamed.TransitionScope;
import unnamed.UiNodes;
import unnamed.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.TextStyle;

// Rating-source buttons, the ratings rail and its fit-to-width layout.
public final class TraktMovieDetailComposablesKt {
    /**
     * Tint of the star icon next to the average rating.
     */
    private static final long IMDbYellow;

    /**
     * A rounded button showing a label row with an arrow, a bold value and, when progress is
     * non-null, a small progress track. Click is required and long-click is optional.
     */
    public static final void RatingSourceButton_oC9nPe0(String label, long color, String value, Float progress,
            Function0 onClick, Function0 onLongClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        // getClass() throws NullPointerException on null, so these required arguments fail fast
        // before any group is started.
        label.getClass();
        value.getClass();
        onClick.getClass();
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-1247889112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedLong(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        int progressDefault = defaults & 8;
        Float currentProgress;
        if (progressDefault != 0) {
            // A defaulted parameter is marked static so it never causes a re-run by itself. Its
            // actual default is assigned inside the body, and whatever the caller passed is
            // ignored.
            dirty |= 0xc00;
            currentProgress = progress;
        } else if ((changed & 0xc00) == 0) {
            currentProgress = progress;
            dirty |= composerImpl.changed(progress) ? 2048 : 1024;
        } else {
            currentProgress = progress;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        Function0 currentOnLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            currentOnLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            currentOnLongClick = onLongClick;
        }
        int modifierDefault = defaults & 0x40;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            currentModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        // Compose's changed flags give each parameter a three-bit slot, with 2 meaning "same" and
        // 4 meaning "different". The body is skipped only when every slot reports "same" and bit
        // 0, the force bit, is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Defaults apply only here. A defaulted progress hides the bar, and a defaulted
            // long-click means no long-press action.
            if (progressDefault != 0) {
                currentProgress = null;
            }
            if (longClickDefault != 0) {
                currentOnLongClick = null;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            // 6 dp spacing between the label row, value and progress track.
            SpacedArrangement columnArrangement = new SpacedArrangement(6.0F, true, new AlignmentLambdas((byte) 5));
            Modifier clipped = ComposeUtils.clip(currentModifier, CornerShapes.rounded(12.0F));
            long backgroundColor = ColorUtils.withAlpha(0.28F, -72057594037927936L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier buttonModifier = Paddings.padding(Clickables.combinedClickable(Borders.border(
                    Backgrounds.background(clipped, backgroundColor, rectangle), 1.0F,
                    ColorUtils.withAlpha(0.07F, -4294967296L), CornerShapes.rounded(12.0F)), false, null,
                    currentOnLongClick, onClick, 239), 8.0F, 9.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(columnArrangement, centerHorizontally,
                    composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            UiNodes.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = b.g0;
            // The first composition creates the node; later passes reuse it and only re-run the
            // setters that follow.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.commitKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentLambdas((byte) 5)), centerVertically, composerImpl,
                    54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            androidx.compose.ui.text.TextStyle baseLabelStyle = TypeKt.getNzB360Typography().labelStyle;
            TextWeight semiBold = TextWeight.semiBold;
            androidx.compose.ui.text.TextStyle labelStyle = TextStyle.copy(baseLabelStyle, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                    semiBold, null, CommonComposablesKt.getTdp(0.5, composerImpl, 6), null, 0, 0L, null, null,
                    16777081);
            // Shifts the color's changed bits into the text's color slot.
            int colorFlags = dirty << 3 & 0x380;
            // Passes label's slot (bits 1-3) as the text's first slot, and the color slot as the
            // text's color slot.
            Texts.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, dirty & 0xe | colorFlags, 0, 131066);
            ImageVector arrow = ArrowIcons.arrow();
            IconViews.icon(null, ColorUtils.withAlpha(0.55F, -4294967296L), arrow, Sizes.size(emptyModifier, 10.0F),
                    composerImpl, 3504, 0);
            // Closes the label row, so the value text below sits in the column rather than in the
            // row.
            composerImpl.end(true);
            // Shifting right by 6 moves value's slot from bits 7-9 into bits 1-3, the text's first
            // slot.
            Texts.text(value, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(TypeKt.getNzB360Typography().valueStyle, 0L,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), TextWeight.bold, null, 0L, null, 0, 0L, null,
                    null, 16777209), composerImpl, dirty >> 6 & 0xe | colorFlags, 0, 131066);
            // Each branch uses its own group key, so switching progress between null and a value
            // replaces this slot's content. The empty group in the else branch keeps the group
            // structure matching.
            if (currentProgress != null) {
                composerImpl.startReplaceGroup(2146497427);
                // The track is 34 by 3 dp. A progress of 0.5 fills 17 dp, and values outside 0..1
                // are clamped.
                Modifier trackModifier = Backgrounds.background(ComposeUtils.clip(
                        Sizes.height(Sizes.width(emptyModifier, 34.0F), 3.0F), CornerShapes.rounded(2.0F)),
                        ColorUtils.withAlpha(0.12F, -4294967296L), rectangle);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap boxLocalMap = composerImpl.currentLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, trackModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Updater.set(composerImpl, setLocalMap, boxLocalMap);
                ComposeNodes.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, boxModifier);
                // Filled part of the track, as wide as the clamped progress.
                ComposeNodes.box(Backgrounds.background(ComposeUtils.clip(Sizes.fillMaxHeight(
                        Sizes.fillMaxWidth(emptyModifier, Ranges.coerceIn(currentProgress, 0.0F, 1.0F)), 1.0F),
                        CornerShapes.rounded(2.0F)), color, rectangle), composerImpl, 0, true, false);
            } else {
                composerImpl.startReplaceGroup(2147048080);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the same arguments and flags so a restart rebuilds the button with
            // identical inputs.
            scope.block = new RestartLambdas(label, color, value, currentProgress, onClick, currentOnLongClick,
                    currentModifier, changed, defaults, (byte) 1);
        }
    }

    private static final Unit RatingSourceButton_oC9nPe0$lambda$1(String label, long color, String value,
            Float progress, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        // Setting bit 0 makes the skip test fail, so a restart always re-runs the body.
        RatingSourceButton_oC9nPe0(label, color, value, progress, onClick, onLongClick, modifier, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A rounded card that animates between a skeleton while loading and a summary of the average
     * and source count, followed by the caller's content. Defaults are no modifier, no long-click,
     * loading false and skeletonCount 3.
     */
    public static final void RatingsRail(double averageRating, int sourceCount, String clickLabel, Function0 onClick,
            Modifier modifier, Function0 onLongClick, boolean loading, int skeletonCount, Function3 content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        clickLabel.getClass();
        onClick.getClass();
        content.getClass();
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-619277129);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedDouble(averageRating) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInt(sourceCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(clickLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int longClickDefault = defaults & 0x20;
        Function0 currentOnLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            currentOnLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            currentOnLongClick = onLongClick;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedBoolean(loading) ? 1048576 : 524288;
        }
        int skeletonDefault = defaults & 0x80;
        if (skeletonDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInt(skeletonCount) ? 8388608 : 4194304;
        }
        int fullDirty = (changed & 0x6000000) == 0
                ? dirty | (composerImpl.changedInstance(content) ? 67108864 : 33554432) : dirty;
        if (composerImpl.shouldExecute(fullDirty & 1, (fullDirty & 0x2492493) != 38347922)) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (longClickDefault != 0) {
                currentOnLongClick = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (skeletonDefault != 0) {
                skeletonCount = 3;
            }
            Modifier cardModifier = Backgrounds.background(ComposeUtils.clip(currentModifier, CornerShapes.rounded(16.0F)),
                    NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            UiNodes.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, NodeSetters.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, NodeSetters.setKeyHash, keyHashValue);
            Updater.commitKeyHash(composerImpl);
            Updater.set(composerImpl, NodeSetters.setModifier, materialized);
            Modifier contentModifier = Sizes.fillMaxHeight(emptyModifier, 1.0F);
            Boolean loadingState = loading;
            // Remembered once, so recomposition does not hand animatedContent a new transition
            // lambda each time.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == SlotMarkers.EMPTY) {
                transitionSpec = new TransitionLambdas((byte) 6);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            int rowSkeletonCount = skeletonCount;
            Function0 rowOnLongClick = currentOnLongClick;
            // Switches between the skeleton (while loading) and the rating row.
            ComposeUtils.animatedContent(loadingState, contentModifier, (Function1) transitionSpec, null,
                    "ratingsRailContent", null,
                    ComposableLambdas.remember(-879592512,
                    (Function4) (animatedScope, state, innerComposer, innerChanged) -> ratingsRailContent(
                    rowSkeletonCount, clickLabel, rowOnLongClick, onClick, content, averageRating, sourceCount,
                    (AnimatedContentScope) animatedScope, (Boolean) state, (Composer) innerComposer,
                    (Integer) innerChanged), composerImpl), composerImpl, fullDirty >> 18 & 0xe | 0x1861b0, 40);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            Function0 restartOnLongClick = currentOnLongClick;
            boolean restartLoading = loading;
            int restartSkeletonCount = skeletonCount;
            // The restart reuses the resolved values but still passes defaults, so defaulted
            // parameters are reset again on restart.
            scope.block = (restartComposer, restartChanged) -> ratingsRailRestart(averageRating, sourceCount,
                    clickLabel, onClick, restartModifier, restartOnLongClick, restartLoading, restartSkeletonCount,
                    content, changed, defaults, (Composer) restartComposer, (Integer) restartChanged);
        }
    }

    private static final ContentTransform RatingsRail$lambda$0$0$0(TransitionScope transitionScope) {
        transitionScope.getClass();
        // The entering content starts 60 ms after the switch and runs 220 ms, while the leaving
        // content takes 120 ms, so the two overlap only briefly.
        EnterTransition enter = androidx.compose.animation.b.f(AnimationSpecs.tween(220, 60, null, 4), 0.0F, 2);
        ExitTransition exit = androidx.compose.animation.b.g(AnimationSpecs.tween(120, 0, null, 6), 0.0F, 2);
        return transitionScope.using(new ContentTransform(enter, exit), ComposeUtils.sizeTransform(null, 2));
    }

    private static final Unit RatingsRail$lambda$0$1(int skeletonCount, String clickLabel, Function0 onLongClick,
            Function0 onClick, Function3 content, double averageRating, int sourceCount,
            AnimatedContentScope animatedScope, boolean loading, Composer composer, int changed) {
        animatedScope.getClass();
        if ((changed & 0x30) == 0) {
            changed |= ((RuntimeComposer) composer).changedBoolean(loading) ? 32 : 16;
        }
        // Only loading is tracked here. The body is skipped when loading reports "same" and no
        // forced run is requested.
        boolean shouldRun = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
            // While loading, only the skeleton is shown, sized by skeletonCount (3 when
            // defaulted).
            if (loading) {
                composerImpl.startReplaceGroup(-345012197);
                RatingsRailSkeleton(skeletonCount, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-344878432);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier outerModifier = Sizes.fillMaxHeight(emptyModifier, 1.0F);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy outerPolicy = Rows.rowMeasurePolicy(Arrangements.rowStart, centerVertically,
                        composerImpl, 48);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap localMap = composerImpl.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                UiNodes.companion.getClass();
                composerImpl.startNode();
                boolean inserting = composerImpl.inserting;
                NodeFactory nodeFactory = b.g0;
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                Updater.set(composerImpl, setMeasurePolicy, outerPolicy);
                NodeSetter setLocalMap = NodeSetters.setLocalMap;
                Updater.set(composerImpl, setLocalMap, localMap);
                Integer keyHashValue = keyHash;
                NodeSetter setKeyHash = NodeSetters.setKeyHash;
                Updater.set(composerImpl, setKeyHash, keyHashValue);
                Updater.commitKeyHash(composerImpl);
                NodeSetter setModifier = NodeSetters.setModifier;
                Updater.set(composerImpl, setModifier, materialized);
                // Only the summary block is clickable. clickLabel is its accessibility action
                // label, and it has 14 dp horizontal padding.
                Modifier summaryModifier = Paddings.paddingWithDefaults(Clickables.combinedClickable(
                        Backgrounds.background(Sizes.fillMaxHeight(emptyModifier, 1.0F),
                        ColorUtils.withAlpha(0.05F, -4294967296L), RectangleShapeKt.getRectangleShape()), false, clickLabel,
                        onLongClick, onClick, 237), 14.0F, 0.0F, 2);
                MeasurePolicy summaryPolicy = Rows.rowMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new AlignmentLambdas((byte) 5)), centerVertically,
                        composerImpl, 54);
                int summaryKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap summaryLocalMap = composerImpl.currentLocalMap();
                Modifier summaryMaterialized = ModifierMaterializer.materialize(composerImpl, summaryModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, summaryPolicy);
                Updater.set(composerImpl, setLocalMap, summaryLocalMap);
                ComposeNodes.applyKeyHash(summaryKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, summaryMaterialized);
                MeasurePolicy scorePolicy = Rows.rowMeasurePolicy(
                        new SpacedArrangement(3.0F, true, new AlignmentLambdas((byte) 5)), centerVertically,
                        composerImpl, 54);
                int scoreKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap scoreLocalMap = composerImpl.currentLocalMap();
                Modifier scoreMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, scorePolicy);
                Updater.set(composerImpl, setLocalMap, scoreLocalMap);
                ComposeNodes.applyKeyHash(scoreKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, scoreMaterialized);
                ImageVector star = StarIcons.star();
                IconViews.icon(null, IMDbYellow, star, Sizes.size(emptyModifier, 18.0F), composerImpl, 3504, 0);
                // Shows the average with one decimal, for example 7.456 as "7.5". String.format
                // uses the default locale, so the separator can be a comma.
                Texts.text(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(averageRating)}, 1)), null,
                        -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle.copy(TypeKt.getNzB360Typography().valueStyle, 0L,
                        CommonComposablesKt.getTdp(20, composerImpl, 6), TextWeight.bold, null, 0L,
                        new TextShift(-0.18F), 0, 0L, null, null, 16776953), composerImpl, 384, 24576, 114682);
                composerImpl.end(true);
                MeasurePolicy captionPolicy = Columns.columnMeasurePolicy(Arrangements.columnTop,
                        Alignments.alignStart, composerImpl, 0);
                int captionKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalMap captionLocalMap = composerImpl.currentLocalMap();
                Modifier captionMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, captionPolicy);
                Updater.set(composerImpl, setLocalMap, captionLocalMap);
                ComposeNodes.applyKeyHash(captionKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, captionMaterialized);
                androidx.compose.ui.text.TextStyle averageStyle = TextStyle.copy(TypeKt.getNzB360Typography().captionStyle, 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                Texts.text("average", null, ColorUtils.withAlpha(0.8F, -4294967296L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, averageStyle, composerImpl, 390, 24576, 114682);
                // For example, 5 becomes "5 sources".
                String sourcesText = Strings.concat(sourceCount, " sources");
                androidx.compose.ui.text.TextStyle sourcesStyle = TextStyle.copy(TypeKt.getNzB360Typography().captionStyle, 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                Texts.text(sourcesText, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, sourcesStyle, composerImpl, 0, 24576, 114682);
                // The first end closes the caption column, and the next closes the clickable
                // summary row.
                composerImpl.end(true);
                composerImpl.end(true);
                Integer rowScopeChanged = 6;
                // The caller's items are composed inside the outer row after the summary block,
                // using the row scope.
                content.invoke(RowScopeInstance.INSTANCE, composerImpl, rowScopeChanged);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit RatingsRail$lambda$1(double averageRating, int sourceCount, String clickLabel,
            Function0 onClick, Modifier modifier, Function0 onLongClick, boolean loading, int skeletonCount,
            Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        // Setting bit 0 forces the body to run on restart rather than skip.
        RatingsRail(averageRating, sourceCount, clickLabel, onClick, modifier, onLongClick, loading, skeletonCount,
                content, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A full-width rail that can first check whether its probe content fits the available width
     * before composing the row.
     */
    public static final void RatingsRailFit_uFdPcIQ(boolean checkFit, float extraWidth, Function2 probe,
            Function3 content, Composer composer, int changed) {
        probe.getClass();
        content.getClass();
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(-1948441250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(checkFit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFloat(extraWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(probe) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        int changedBit = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier fullWidth = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The remembered measure policy captures all four inputs, so it is rebuilt only when
            // one of their slots reports "changed" (value 4 in its three bits). For example,
            // content's slot at bits 10-12 reads 2048 when changed.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : changedBit);
            Object measurePolicy = composerImpl.rememberedValue();
            if (invalid != 0 || measurePolicy == SlotMarkers.EMPTY) {
                measurePolicy = (Function2) (scope, constraints) -> ratingsRailFitMeasure(checkFit, probe, extraWidth,
                        content, (SubcomposeScope) scope, (LayoutConstraints) constraints);
                composerImpl.updateRememberedValue(measurePolicy);
            }
            SubcomposeLayouts.subcomposeLayout(fullWidth, (Function2) measurePolicy, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = (restartComposer, restartChanged) -> ratingsRailFitRestart(checkFit, extraWidth, probe,
                    content, changed, (Composer) restartComposer, (Integer) restartChanged);
        }
    }

    /**
     * Measures the rail in two passes. An optional probe pass decides whether the rail fits, and
     * that answer is then passed to the real row content. When checkFit is false, or the width is
     * unbounded, the probe is never composed and fits stays false.
     */
    private static final MeasureResult RatingsRailFit_uFdPcIQ$lambda$0$0(boolean checkFit, Function2 probe,
            float extraWidth, Function3 content, SubcomposeScope scope, LayoutConstraints constraints) {
        scope.getClass();
        Integer maxHeight = null;
        boolean fits;
        // The rail fits when the widest probe item plus the extra width stays within the max width.
        if (checkFit && LayoutConstraints.hasBoundedWidth(constraints.value)) {
            // "railProbe" and "row" must stay distinct slot ids. Sharing one would make the two
            // subcompositions reuse each other's content.
            Iterator iterator = scope.subcompose("railProbe", probe).iterator();
            Integer widest;
            if (!iterator.hasNext()) {
                widest = null;
            } else {
                // Asks each probe item for its widest natural width with no height limit. Probe
                // items are only measured this way and are never placed.
                widest = ((Measurable) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                while (iterator.hasNext()) {
                    Integer itemWidth = ((Measurable) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                    if (((Comparable) widest).compareTo((Object) itemWidth) < 0) {
                        widest = itemWidth;
                    }
                }
            }
            // An empty probe counts as width 0, so only extraWidth is tested against the max
            // width.
            int probeWidth = widest != null ? widest.intValue() : 0;
            // The comparison is inclusive. For example, a widest probe item of 300 px plus
            // extraWidth 24 dp at density 2 (48 px) fits only when maxWidth is at least 348 px.
            if (scope.roundToPx(extraWidth) + probeWidth <= LayoutConstraints.maxWidth(constraints.value)) {
                fits = true;
            } else {
                fits = false;
            }
        } else {
            fits = false;
        }
        // The row content receives the fits result, so it can choose its wide or narrow form.
        ContentLambdas rowContent = new ContentLambdas(content, fits, (byte) 6);
        Iterable rowMeasurables = scope.subcompose("row", new ComposableLambdaImpl(-2006673405, true, rowContent));
        ArrayList placeables = new ArrayList<>(CommonUtils.collectionSizeOrDefault(rowMeasurables, 10));
        for (Measurable measurable : (Iterable<Measurable>) rowMeasurables) {
            placeables.add(measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 11)));
        }
        // The layout always takes the full max width whatever the children measure. Its height is
        // the tallest child, or 0 when the row content emits nothing.
        int width = LayoutConstraints.maxWidth(constraints.value);
        Iterator iterator = placeables.iterator();
        if (iterator.hasNext()) {
            Integer tallest = ((MeasuredChild) iterator.next()).height;
            // Finds the tallest child. When a taller child turns up, the labeled continue restarts
            // the outer loop so it is recorded. For example, heights 40, 56, 48 give 56.
            findMax: while (true) {
                maxHeight = tallest;
                while (iterator.hasNext()) {
                    tallest = ((MeasuredChild) iterator.next()).height;
                    if (((Comparable) maxHeight).compareTo((Object) tallest) < 0) {
                        continue findMax;
                    }
                }
                break;
            }
        }
        return Layouts.layout(scope, width, maxHeight != null ? maxHeight.intValue() : 0,
                new PlacementLambdas(placeables, (byte) 0));
    }
}
