/*
 * Builds the Jetpack Compose UI for a queue tab. A header shows an item count; below it, a
 * pull-to-refresh area shows one of three things: a shimmer placeholder while loading with no
 * items, an empty-state message when there are none, or a lazy list of expandable cards. Each card
 * derives its title, status pill, progress, detail line and warnings from a Sonarr2QueueItem, and
 * shows action buttons when expanded. Removal goes through a confirmation dialog whose radio
 * choices become three booleans for the caller's onRemove callback. Grabbing is handed to onGrab,
 * while series detail and manual import start activities through the Context.
 */
package com.solvonix.nzb360.sonarr2.composables;

import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.core.RepeatMode;
import unnamed.TextButtons;
import unnamed.CardElevationDp;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Quality;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityWrapper;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueItem;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QueueStatusMessage;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailView;
import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActionButtonRestartLambda;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AndroidLocals;
import unnamed.AnimatedVisibilities;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.ArrayFilters;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.BaseModifier;
import unnamed.BlocklistOptionLambda;
import unnamed.BoxLayouts;
import unnamed.BoxComposables;
import unnamed.AnimationTransitions;
import unnamed.SizeTransitions;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.Brush;
import unnamed.CardColorDefaults;
import androidx.compose.material3.CardColors;
import unnamed.Cards;
import unnamed.ChangedFlags;
import unnamed.Clickables;
import unnamed.Clipping;
import unnamed.ColumnLayouts;
import unnamed.ColumnScopeImpl;
import unnamed.CommonOutlines;
import unnamed.CommonValues;
import unnamed.ComposableLambdas;
import unnamed.ComposeOutlines;
import unnamed.ComposeSpecs;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.ConfirmButtonLambda;
import unnamed.ConfirmClickLambda;
import unnamed.CoreUtils;
import unnamed.CornerShapes;
import unnamed.CountText;
import unnamed.DeleteIcon;
import unnamed.DialogTitleLambda;
import unnamed.Dialogs;
import unnamed.DismissButtonLambda;
import unnamed.DownloadIcon;
import unnamed.Easings;
import unnamed.EmptyStateRestartLambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.ExpandedActionsLambda;
import unnamed.FontWeights;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.IconViews;
import unnamed.ImportIcon;
import unnamed.InfiniteTransitions;
import unnamed.ItemActionLambda;
import unnamed.ItemKeyLambda;
import unnamed.ItemRestartLambda;
import unnamed.LazyItemsScope;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LazyLists;
import unnamed.LinearGradientBrush;
import unnamed.ModifierMaterializer;
import unnamed.MutableStateLambda;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import unnamed.OpenSeriesLambda;
import unnamed.PaddingInsets;
import unnamed.Paddings;
import unnamed.LinearProgressBar;
import unnamed.PullRefresh;
import unnamed.QueueIcon;
import unnamed.QueueListContentLambda;
import unnamed.QueueStatusPillRestartLambda;
import unnamed.QueueListRestartLambda;
import unnamed.QueueTabContentLambda;
import unnamed.QueueTabRestartLambda;
import unnamed.RadioButtons;
import unnamed.RadioRowRestartLambda;
import androidx.compose.ui.graphics.Shape;
import unnamed.RemoveCallbackLambda;
import unnamed.RemoveDialogBodyLambda;
import unnamed.RowLayouts;
import unnamed.RowScopeImpl;
import unnamed.SharedOutlines;
import unnamed.ShimmerItemLambda;
import unnamed.ShimmerItemsLambda;
import unnamed.ShimmerRestartLambda;
import unnamed.Sizing;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import androidx.compose.foundation.layout.RowScope;
import unnamed.StyleValues;
import unnamed.TextChecks;
import unnamed.TextConcat;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import unnamed.UiNodeCompanion;
import unnamed.WeightModifier;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;

/**
 * All members are static. Per-card and per-dialog state lives in Compose remembered slots, not in
 * fields; the only fields are the two accent colors.
 */
public final class Sonarr2QueueComposablesKt {
    /**
     * Accent for the Import Failed and Failed pills, and for the Remove button's icon, label and
     * tinted background.
     */
    private static final long QueueFailedColor;
    /**
     * Accent for the Import Pending, Delayed, Client Unavailable and Warning pills, and for each
     * card's warning lines and their overflow counter.
     */
    private static final long QueueWarningColor;

    static {
        // Packed Compose color values
        QueueFailedColor = -6953053836017664L;
        QueueWarningColor = -6295550177574912L;
    }

    /**
     * Public bridge to QueueStatusPill$lambda$1, which re-runs QueueStatusPill with bit 0 of
     * changed set. The last argument is not read.
     */
    public static Unit restartQueueStatusPill(QueueStatusMeta meta, int changed, Composer composer, int ignored) {
        return QueueStatusPill$lambda$1(meta, changed, composer, ignored);
    }

    /**
     * Public bridge to the card body. canGrab carries the card's "delay" status test and canImport
     * its completed-with-warning test; both only reach the expanded action row.
     */
    public static Unit cardContent(boolean showProgress, Sonarr2QueueItem item, String title, QueueStatusMeta meta,
            MutableState expanded, boolean canGrab, Function1 onGrab, boolean canImport, Context context,
            MutableState removeShown, ColumnScope cardScope, Composer composer, int changed) {
        return Sonarr2QueueCard$lambda$7(showProgress, item, title, meta, expanded, canGrab, onGrab, canImport, context,
                removeShown, cardScope, composer, changed);
    }

    /**
     * Public bridge to the dialog's dismiss button, a text button that calls onDismiss directly on
     * tap.
     */
    public static Unit removeDialogDismissButton(Function0 onDismiss, Composer composer, int changed) {
        return Sonarr2QueueRemoveDialog$lambda$7(onDismiss, composer, changed);
    }

    /**
     * Public bridge to the pull-to-refresh content, which picks the shimmer, the empty state or
     * the list from isLoading and whether the list is empty.
     */
    public static Unit queueTabContent(boolean isLoading, List list, float bottomPadding, Function4 onRemove,
            Function1 onGrab, BoxScope boxScope, Composer composer, int changed) {
        return Sonarr2QueueTab_nYkSgmE$lambda$0$1$0(isLoading, list, bottomPadding, onRemove, onGrab, boxScope, composer,
                changed);
    }

    /**
     * Public bridge that re-invokes the queue list with bit 0 of changed set, so the list body
     * cannot be skipped on that pass.
     */
    public static Unit restartQueueList(List list, float bottomPadding, Function4 onRemove, Function1 onGrab,
            int changed, Composer composer, int ignored) {
        return Sonarr2QueueList_uFdPcIQ$lambda$1(list, bottomPadding, onRemove, onGrab, changed, composer, ignored);
    }

    /**
     * Writes false to removeShown. On the card's next composition the dialog's replace group is
     * not emitted, so the dialog leaves the screen and its remembered choices are dropped.
     */
    public static Unit hideRemoveDialog(MutableState removeShown) {
        return Sonarr2QueueCard$lambda$8$0(removeShown);
    }

    /**
     * Public bridge for restarting the shimmer list. defaults still carries its item-count bit, so
     * a defaulted count resolves to 6 again on the restart.
     */
    public static Unit restartShimmerList(float bottomPadding, int itemCount, int changed, int defaults,
            Composer composer, int ignored) {
        return Sonarr2QueueShimmerList__orJrPs$lambda$2(bottomPadding, itemCount, changed, defaults, composer, ignored);
    }

    /**
     * Draws one tinted action button: a rounded, clickable box whose background is color at 15%
     * alpha, with a centered row of a 16dp icon and a semi-bold label, both in color. Bit 0x10 of
     * defaults marks modifier, the fifth parameter, as defaulted; it then becomes fillMaxWidth.
     * The action-row callers pass defaults 0 and a weight modifier, so their buttons split the row
     * equally.
     */
    private static final void QueueExpandedActionButton_T042LqI(ImageVector icon, String label, long color,
            Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        // The integer key names this function's group. It must be closed by the endRestartGroup
        // below on both the drawing path and the skipping path.
        composerImpl.startRestartGroup(-901724151);
        int dirty;
        // Each parameter owns a 3-bit slot in changed, starting at bit 1 (icon uses mask 0xe,
        // tested here with 6). When the caller left a slot empty, the composer compares against
        // the last value and records 4 for different or 2 for same. For example, a new icon turns
        // a zero slot into 4.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // defaults & 0x10 is bit 4, meaning the fifth parameter (modifier) was omitted. A
        // defaulted modifier is marked as already settled (0x6000) rather than compared, since its
        // real value is only chosen in the body.
        int modifierDefaulted = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // The body is skipped only when all five slots report same and bit 0 (force) is clear.
        // 0x2492 = 9362 is the sum of the five "same" bits: 2 + 16 + 128 + 1024 + 8192. Any
        // difference, a forced restart, or a composer that is not skipping draws the body.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            if (modifierDefaulted != 0) {
                // The default is built inside the drawing branch, so nothing is allocated on a
                // skipped pass.
                actualModifier = Sizing.fillMaxWidth(base, 1.0F);
            }
            // The clip comes before the background, so the 15% tint fills only the 10dp rounded
            // shape, and the click handler is attached to that clipped, tinted box.
            Modifier boxModifier = Paddings.paddingSymmetricDefaults(
                    Clickables.clickable(Backgrounds.background(Clipping.clip(actualModifier, CornerShapes.rounded(10.0F)),
                            ColorValue.withAlpha(0.15F, color), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15),
                    0.0F, 14.0F, 1);
            // The box centers its single child, the icon-and-label row.
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.CENTER, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            UiNodeCompanion.INSTANCE.getClass();
            // Node emission: startReusableNode opens a layout node. createNode builds it on first
            // insertion and useNode reuses it on recomposition. The setters then push the measure
            // policy, composition locals, key hash and modifier. Each startReusableNode here is
            // closed by an endNode in reverse order, the row before the box.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // The row puts 6dp between icon and label and centers them vertically.
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            // The icon's changed bits come from dirty. The icon slot (0xe) stays where it is, and
            // color's slot moves from bits 7-9 to bits 10-12 (dirty << 3 & 0x1c00) to match the
            // argument positions the icon call uses.
            IconViews.icon(null, color, icon, Sizing.size(base, 16.0F), composerImpl,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
            // The text's flags move label's slot from bits 4-6 down to bits 1-3 (dirty >> 3 & 0xe)
            // and pass color's slot (0x380) unchanged.
            TextViews.text(label, null, color, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composerImpl, dirty >> 3 & 0xe | 0x180000 | dirty & 0x380, 0, 131002);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing changed, the earlier output stays in place and the composer jumps past
            // this group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. The lambda
        // registered on it calls this function again with the same arguments and modifier when
        // that happens.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonRestartLambda(icon, label, color, onClick, actualModifier, changed, defaults,
                    (byte) 3));
        }
    }

    /**
     * Restart entry that re-calls the button with bit 0 set in changed. The final int is not read.
     */
    private static final Unit QueueExpandedActionButton_T042LqI$lambda$1(ImageVector icon, String label, long color,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        QueueExpandedActionButton_T042LqI(icon, label, color, onClick, modifier, composer, ChangedFlags.update(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-width clickable row holding a radio button and a label, padded 4dp vertically. The row
     * and the radio get the same onClick, so tapping anywhere on the row acts like tapping the
     * radio. selected only drives the radio's checked look; the caller keeps the real selection in
     * its own state.
     */
    private static final void QueueRadioRow(String label, boolean selected, Function0 onClick, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1538819097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x92 = 146 is the "same" bit of all three slots. Any other value, or a composer that is
        // not skipping, draws the row.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = Paddings.paddingSymmetricDefaults(
                    Clickables.clickable(Sizing.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15), 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Children are placed from the start and centered vertically, so the radio and the
            // label line up.
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The radio's flags come from dirty >> 3 & 0x7e. This shifts selected's slot (bits
            // 4-6) and onClick's slot (bits 7-9) down into bits 1-6, the first two slots of the
            // radio call. The selected color is the Sonarr accent.
            RadioButtons.radioButton(selected, onClick, null, true,
                    StyleValues.radioColors(NColor.Companion.getSonarrColor_0d7_KjU(),
                            ColorValue.withAlpha(0.5F, -4294967296L), composerImpl),
                    composerImpl, dirty >> 3 & 0x7e);
            // The label keeps its own slot (dirty & 0xe) and is set in bodyMedium with a 4dp gap
            // after the radio.
            TextViews.text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    CommonOutlines.gapThenTypography(base, 4.0F, composerImpl).getBodyMedium(), composerImpl, dirty & 0xe | 0x180, 0,
                    131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioRowRestartLambda(label, selected, onClick, changed, (byte) 14));
        }
    }

    private static final Unit QueueRadioRow$lambda$1(String label, boolean selected, Function0 onClick, int changed,
            Composer composer, int ignored) {
        QueueRadioRow(label, selected, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Small capsule showing meta's label in meta's color over that same color at 18% alpha. The
     * 50% corner radius makes the box a pill at any size, and the text is 11sp medium weight with
     * 0.3sp letter spacing.
     */
    private static final void QueueStatusPill(QueueStatusMeta meta, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1039095768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(meta) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, the low two bits equal to 2 mean "same and not forced"; only then
        // can the pill skip.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            RoundedCornerShape pillShape = CornerShapes.roundedPercent(50);
            Modifier pillModifier = Paddings.paddingSymmetric(
                    Backgrounds.background(Clipping.clip(BaseModifier.INSTANCE, pillShape),
                            ColorValue.withAlpha(0.18F, meta.getColor_0d7_KjU()), RectangleShapeKt.getRectangleShape()),
                    8.0F, 3.0F);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, pillModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String label = meta.getLabel();
            TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
            long color_0d7_KjU = meta.getColor_0d7_KjU();
            FontWeight medium = FontWeights.MEDIUM;
            TextViews.text(label, null, color_0d7_KjU, StyleValues.sp(11), null, medium, null, StyleValues.sp(0.3), null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 102260736, 0, 130730);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QueueStatusPillRestartLambda(meta, changed, (byte) 1));
        }
    }

    private static final Unit QueueStatusPill$lambda$1(QueueStatusMeta meta, int changed, Composer composer,
            int ignored) {
        QueueStatusPill(meta, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Composes one queue entry: a clickable card whose body is cardContent, plus the remove dialog
     * while removeShown is true. Each card remembers two booleans, expanded and removeShown, both
     * starting false. Remembered slots are matched by call order, so these remember blocks and the
     * click handler must keep their order and must not become conditional. The status tests are
     * recomputed from item on every composition, so a refreshed item updates the card without
     * resetting the remembered state.
     */
    static final void Sonarr2QueueCard(Sonarr2QueueItem item, Function4 onRemove, Function1 onGrab, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-950944980);
        int dirty;
        if ((changed & 6) == 0) {
            // For item's slot, bit 3 (value 8) decides the comparison: clear means changed(item)
            // by equality, set means changedInstance(item) by identity.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 32 : 16;
        }
        // onGrab's slot is filled the same way as the others and folded into flags, which drives
        // the skip test below.
        int flags = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onGrab) ? 256 : 128) : dirty;
        if ((flags & 0x93) != 146 || !composerImpl.getSkipping()) {
            // The current Android Context is read once here and captured by the series-detail and
            // manual-import actions.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object removeShownValue = composerImpl.rememberedValue();
            if (removeShownValue == empty) {
                removeShownValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(removeShownValue);
            }
            MutableState removeShown = (MutableState) removeShownValue;
            String title = displayTitle(item);
            QueueStatusMeta meta = queueStatusMeta(item);
            // The progress bar shows only for the statuses downloading, paused and queued. For
            // example, "completed" or "delay" gives no bar.
            boolean showProgress = CoreUtils.areEqual(item.getStatus(), "downloading")
                    || CoreUtils.areEqual(item.getStatus(), "paused")
                    || CoreUtils.areEqual(item.getStatus(), "queued");
            // A "delay" status is what enables Grab Now: delayed is passed to cardContent in the
            // canGrab position.
            boolean delayed = CoreUtils.areEqual(item.getStatus(), "delay");
            // Import is offered only when the status is "completed" and the tracked download
            // status is "warning". A completed item whose tracked status is anything else gets no
            // Import button.
            boolean importable = CoreUtils.areEqual(item.getStatus(), "completed")
                    && CoreUtils.areEqual(item.getTrackedDownloadStatus(), "warning");
            RoundedCornerShape cardShape = CornerShapes.rounded(14.0F);
            Modifier cardModifier = Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F);
            long cardColor_0d7_KjU = NColor.Companion.getCardColor_0d7_KjU();
            CardColors cardColors = CardColorDefaults.cardColors(cardColor_0d7_KjU, 0L, composerImpl, 24576, 14);
            CardElevationDp cardElevation = new CardElevationDp(1.0F);
            // The click handler is created once per card over the expanded state and reused, so
            // the card does not receive a new onClick object on each recomposition.
            Object toggleValue = composerImpl.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new MutableStateLambda(expanded, (byte) 25);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function0 onCardClick = (Function0) toggleValue;
            // The card body lambda is remembered under a fixed key. It captures the title, status
            // meta and flags computed above for this composition.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdas.remember(-561851305,
                    (Function3) (cardScope, innerComposer, innerChanged) -> cardContent(showProgress, item, title, meta,
                            expanded, delayed, onGrab, importable, context, removeShown, (ColumnScope) cardScope,
                            (Composer) innerComposer, (Integer) innerChanged),
                    composerImpl);
            Cards.clickableCard(onCardClick, cardModifier, false, cardShape, cardColors, cardElevation, content,
                    composerImpl, 100663350, 196);
            // The dialog sits in a replace group that exists only while removeShown is true. Once
            // removeShown returns to false the group is removed, so the dialog's remembered
            // removal choices reset to their defaults the next time it opens.
            if (Sonarr2QueueCard$lambda$4(removeShown)) {
                composerImpl.startReplaceGroup(10197672);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    // The dismiss callback is built once over removeShown. Dismissing hides the
                    // dialog without calling onRemove.
                    dismissValue = new MutableStateLambda(removeShown, (byte) 27);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                int itemFlags = flags & 0xe;
                // The removal callback is rebuilt when onRemove's slot reads different ((flags &
                // 0x70) == 32), when item's slot reads different (4), or, for an item slot with
                // bit 3 set, when the item instance changed. Otherwise the stored callback is
                // reused, so it never holds an outdated item or onRemove.
                int invalid = ((flags & 0x70) == 32 ? 1 : 0)
                        | (itemFlags != 4 && ((flags & 8) == 0 || !composerImpl.changedInstance(item)) ? 0 : 1);
                Object removeValue = composerImpl.rememberedValue();
                if (invalid != 0 || removeValue == empty) {
                    removeValue = new RemoveCallbackLambda(onRemove, item, removeShown, (byte) 29);
                    composerImpl.updateRememberedValue(removeValue);
                }
                // itemFlags forwards item's own slot to the dialog, so the dialog can skip when
                // the item is unchanged.
                Sonarr2QueueRemoveDialog(item, onDismiss, (Function3) removeValue, composerImpl,
                        Sonarr2QueueItem.$stable | 0x30 | itemFlags);
                composerImpl.endReplaceGroup();
            } else {
                // This empty group under its own key keeps the group sequence consistent while the
                // dialog is hidden.
                composerImpl.startReplaceGroup(10518646);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(item, onRemove, onGrab, changed, (byte) 21));
        }
    }

    /**
     * Unboxes the remembered value, so the state must hold a non-null Boolean; the remembered
     * initial FALSE guarantees that.
     */
    private static final boolean Sonarr2QueueCard$lambda$1(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Restart entry that re-composes the card with bit 0 set in changed. The final int is not
     * read.
     */
    private static final Unit Sonarr2QueueCard$lambda$10(Sonarr2QueueItem item, Function4 onRemove, Function1 onGrab,
            int changed, Composer composer, int ignored) {
        Sonarr2QueueCard(item, onRemove, onGrab, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writes the expanded flag. Compose state writes schedule recomposition of every scope that
     * read it.
     */
    private static final void Sonarr2QueueCard$lambda$2(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Reads whether the remove dialog is open. Sonarr2QueueCard reads it during composition, so
     * writes reopen or close the dialog.
     */
    private static final boolean Sonarr2QueueCard$lambda$4(MutableState removeShown) {
        return (Boolean) removeShown.getValue();
    }

    /**
     * Writes the dialog-open flag used by show, hide and the post-removal close.
     */
    private static final void Sonarr2QueueCard$lambda$5(MutableState removeShown, boolean value) {
        removeShown.setValue(value);
    }

    /**
     * Flips expanded from false to true and back. It is reached through toggleCardExpanded.
     */
    private static final Unit Sonarr2QueueCard$lambda$6$0(MutableState expanded) {
        Sonarr2QueueCard$lambda$2(expanded, !Sonarr2QueueCard$lambda$1(expanded));
        return Unit.INSTANCE;
    }

    /**
     * Card body: a column with 10dp padding holding, in order, a title row, a status row, an
     * optional progress bar, an optional detail line, an optional warning block and the animated
     * action row. Each optional part is wrapped in its own keyed replace group, and its else
     * branch emits an empty group with a different key. That keeps the composer's group layout
     * aligned when a part appears or disappears between compositions.
     */
    private static final Unit Sonarr2QueueCard$lambda$7(boolean showProgress, Sonarr2QueueItem item, String title,
            QueueStatusMeta meta, MutableState expanded, boolean canGrab, Function1 onGrab, boolean canImport,
            Context context, MutableState removeShown, ColumnScope cardScope, Composer composer, int changed) {
        cardScope.getClass();
        // A value of 16 in bits 0 and 4 of changed means the inputs are unchanged and no redraw is
        // forced. Only then, with a skipping composer, is the body skipped.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = Paddings.paddingAll(Sizing.fillMaxWidth(base, 1.0F), 10.0F);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = Arrangements.START;
            // The title row lays children from the start, centered vertically; it is closed by the
            // endNodeWithSpacer call after the title.
            MeasurePolicy titleRowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composerImpl,
                    48);
            int titleRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, titleRowLocals);
            ComposeOutlines.setCompositeKeyHash(titleRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, titleRowModifier);
            // The title style is titleSmall with its font size and line height replaced by
            // getTdp(14) and getTdp(17) from the shared common composables.
            TextStyle titleStyle = TextStyleSpec.copy(TypeKt.getNzB360Typography().getTitleSmall(), 0L,
                    CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, 16646141);
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            // The title gets all remaining row width through weight 1, so long titles wrap instead
            // of pushing other content out.
            TextViews.text(title, new WeightModifier(1.0F, true), -4294967296L, 0L, null, semiBold, null, 0L, null, null,
                    0L, 2, false, 2, 0, null, titleStyle, composerImpl, 1573248, 24960, 110520);
            ComposeOutlines.endNodeWithSpacer(composerImpl, true, base, 8.0F, composerImpl);
            MeasurePolicy statusRowPolicy = RowLayouts.measurePolicy(startArrangement, centerVertically, composerImpl,
                    48);
            int statusRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statusRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, statusRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, statusRowLocals);
            ComposeOutlines.setCompositeKeyHash(statusRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, statusRowModifier);
            // The status row holds the pill first and then, in some cases, the time left.
            QueueStatusPill(meta, composerImpl, 0);
            String timeleft = item.getTimeleft();
            // Time left appears only for a "downloading" item with a non-blank value. For example,
            // a paused item that still reports a time left shows only its pill.
            if (timeleft != null && !TextChecks.isBlank(timeleft) && CoreUtils.areEqual(item.getStatus(), "downloading")) {
                CommonOutlines.startGroupWithGap(composerImpl, 700281045, base, 8.0F, composerImpl);
                String remaining = item.getTimeleft();
                TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
                TextViews.text(remaining, null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 1, 0, null, smallStyle, composerImpl, 0, 24576, 114682);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(700472284);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The fraction is computed once per composition and handed to the indicator through a
            // lambda. A refreshed item recomposes the card and supplies the new value.
            if (showProgress) {
                SharedOutlines.startGroupWithSpacer(composerImpl, -893127976, base, 10.0F, composerImpl);
                float progressFraction = progressFraction(item);
                Modifier progressModifier = Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 4.0F),
                        CornerShapes.rounded(2.0F));
                NColor.Companion companion = NColor.Companion;
                // The bar is full width and 4dp tall with 2dp rounded ends. It uses the Sonarr
                // accent for progress and the bright card color for the track, and the
                // stop-drawing callback does nothing.
                LinearProgressBar.linearProgressIndicator(() -> progressFraction, progressModifier, companion.getSonarrColor_0d7_KjU(),
                        companion.getCardColorBright_0d7_KjU(), 0, 0.0F, (Function1) stop -> Unit.INSTANCE, composerImpl, 0, 16);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-892750303);
                composerImpl.endReplaceGroup();
            }
            // The size text is formatted first and then dropped unless the size is positive. The
            // !(x > 0) form also drops NaN. For example, size 0 leaves the detail line without a
            // size.
            String sizeText = formatQueueSize(item.getSize());
            if (!(item.getSize() > 0.0)) {
                sizeText = null;
            }
            Sonarr2QualityWrapper quality = item.getQuality();
            Sonarr2Quality innerQuality;
            String name;
            // The quality name needs both the wrapper and its inner quality; a null at either
            // level leaves the name out.
            if (quality != null && (innerQuality = quality.getQuality()) != null) {
                name = innerQuality.getName();
            } else {
                name = null;
            }
            // Nulls are removed before joining with " · ", and limit -1 means nothing is cut. For
            // example, "700 MB", "WEB 1080p", a null indexer and "client1" give "700 MB · WEB
            // 1080p · client1". With all four null the result is empty and the line below is
            // hidden.
            String details = CollectionsKt.joinToString(ArrayFilters.filterNotNull(new String[]{sizeText, name,
                    item.getIndexer(), item.getDownloadClient()}), " \u00b7 ", "", "", -1, "...", null);
            if (!TextChecks.isBlank(details)) {
                TextStyle detailStyle = SharedOutlines.startGroupSpacerTypography(composerImpl, -892445697, base,
                        10.0F, composerImpl).getBodySmall();
                TextViews.text(details, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 2, false, 1, 0, null, detailStyle, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-892228511);
                composerImpl.endReplaceGroup();
            }
            // The warning block appears when there are status messages or a non-blank error
            // message; warningMessages supplies its lines.
            if (hasWarnings(item)) {
                SharedOutlines.startGroupWithSpacer(composerImpl, -892167317, base, 8.0F, composerImpl);
                List<String> warnings = warningMessages(item);
                // Warning lines are stacked in a start-aligned column with 2dp between them.
                MeasurePolicy warningsPolicy = ColumnLayouts.measurePolicy(
                        new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
                int warningsHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap warningsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier warningsModifier = ModifierMaterializer.materialize(composerImpl, base);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, warningsPolicy);
                NodeUpdater.set(composerImpl, setLocals, warningsLocals);
                ComposeOutlines.setCompositeKeyHash(warningsHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, warningsModifier);
                if (Sonarr2QueueCard$lambda$1(expanded)) {
                    // Expanded: list every warning
                    composerImpl.startReplaceGroup(-1475513323);
                    Iterator<String> iterator = warnings.iterator();
                    while (iterator.hasNext()) {
                        String line = TextConcat.concat("\u2022 ", iterator.next());
                        TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextViews.text(line, null, QueueWarningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, smallStyle, composerImpl, 384, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    // Collapsed: first warning plus a count of the rest
                    composerImpl.startReplaceGroup(-1475352371);
                    // firstOrNull guards an empty list. hasWarnings is true whenever
                    // statusMessages is non-empty, even if every entry's message list is empty. In
                    // that case no first line exists and only an empty group is emitted.
                    String first = (String) CollectionsKt.firstOrNull(warnings);
                    if (first == null) {
                        composerImpl.startReplaceGroup(-1475311855);
                    } else {
                        composerImpl.startReplaceGroup(-1475311854);
                        String line = "\u2022 ".concat(first);
                        TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextViews.text(line, null, QueueWarningColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, smallStyle, composerImpl, 384, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                    // The counter appears only when there is more than one warning. For example,
                    // three warnings show the first line plus a counter built from 2, in the
                    // warning color at 70% alpha.
                    if (warnings.size() > 1) {
                        composerImpl.startReplaceGroup(-1475146283);
                        String more = CountText.format(warnings.size() - 1, "+ ", " more");
                        TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextViews.text(more, null, ColorValue.withAlpha(0.7F, QueueWarningColor), 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, composerImpl, 384, 0, 131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1475008054);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-891408127);
                composerImpl.endReplaceGroup();
            }
            // Reading expanded here subscribes this body to it, so toggling the card recomposes
            // the section that shows or hides the actions.
            boolean isExpanded = Sonarr2QueueCard$lambda$1(expanded);
            // Showing the actions fades them in while expanding vertically; hiding them fades out
            // while shrinking, so the card height animates.
            EnterTransition enter = AnimationTransitions.fadeIn(null, 0.0F, 3)
                    .plus(SizeTransitions.expandVertically(null, null, 15));
            ExitTransition exit = AnimationTransitions.fadeOut(null, 0.0F, 3)
                    .plus(SizeTransitions.shrinkVertically(null, null, 15));
            // The action-row content is remembered under a fixed key with the item, both
            // capability flags, the context and removeShown.
            androidx.compose.runtime.internal.ComposableLambdaImpl actions = ComposableLambdas.remember(1882996297,
                    new ExpandedActionsLambda(item, canGrab, onGrab, canImport, context, removeShown, (byte) 2),
                    composerImpl);
            AnimatedVisibilities.animatedVisibility(ColumnScopeImpl.INSTANCE, isExpanded, null, enter, exit, null,
                    actions, composerImpl, 1600518, 18);
            // Closes the card's outer padded column, which was opened at the top of this body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Expanded action row: a column with one row of equally weighted buttons spaced 8dp apart. The
     * series button appears only when a positive series id is found, Remove always appears, Grab
     * Now only with canGrab and Import only with canImport. A row therefore holds one to four
     * buttons, each taking an equal share of the width.
     */
    private static final Unit Sonarr2QueueCard$lambda$7$0$4(Sonarr2QueueItem item, boolean canGrab, Function1 onGrab,
            boolean canImport, Context context, MutableState removeShown, AnimatedVisibilityScope visibilityScope,
            Composer composer, int changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Alignment center = Alignments.CENTER;
        visibilityScope.getClass();
        // The same skip rule as the card body: 16 in bits 0 and 4 means unchanged and not forced.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, base);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // A spacer comes before the button row, and the row fills the full card width.
            Modifier buttonRowModifier = ComposeOutlines.spacerThenFillWidth(base, 10.0F, composerImpl, base, 1.0F);
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP, composerImpl, 6);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocals, rowLocals);
            ComposeOutlines.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowModifier);
            // Prefer the embedded series id, fall back to the item's seriesId; non-positive ids count as missing
            Sonarr2Series series = item.getSeries();
            // For example, a series with id 0 and an item seriesId of 42 resolve to 42. A null
            // series with seriesId 0 resolves to null, and no series button is drawn.
            Number seriesId = null;
            resolveSeriesId: {
                Number candidate;
                if (series != null) {
                    int id = series.getId();
                    candidate = id;
                    if (id <= 0) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        seriesId = candidate;
                        break resolveSeriesId;
                    }
                }
                int itemSeriesId = item.getSeriesId();
                candidate = itemSeriesId;
                if (itemSeriesId > 0) {
                    seriesId = candidate;
                }
            }
            Object empty = Composer.Companion.getEmpty();
            RowScope rowScope = RowScopeImpl.INSTANCE;
            // With no usable id, an empty group under a different key keeps the group layout
            // stable instead of emitting the button.
            if (seriesId == null) {
                composerImpl.startReplaceGroup(1791500309);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1791500310);
                int intValue = seriesId.intValue();
                // Weight 1 makes this button share the row equally with the others. The clip
                // precedes the 15% Sonarr-accent tint, so the tint stays inside the 10dp corners.
                Modifier seriesButton = Backgrounds.background(
                        Clipping.clip(rowScope.weight(base, 1.0F, true), CornerShapes.rounded(10.0F)),
                        ColorValue.withAlpha(0.15F, NColor.Companion.getSonarrColor_0d7_KjU()), rectangle);
                // The open-series callback is rebuilt when the context instance or the resolved id
                // changes, so a tap always uses the current id.
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changed(intValue);
                Object openValue = composerImpl.rememberedValue();
                if (invalid || openValue == empty) {
                    openValue = new OpenSeriesLambda(context, intValue, (byte) 1);
                    composerImpl.updateRememberedValue(openValue);
                }
                unnamed.BoxWithConstraintsLayout.boxWithConstraints(Paddings.paddingSymmetricDefaults(
                        Clickables.clickable(seriesButton, false, null, null, (Function0) openValue, 15), 0.0F, 14.0F, 1),
                        center, ComposableSingletons$Sonarr2QueueComposablesKt.INSTANCE.getLambda$_633201777$app(),
                        composerImpl, 3120, 4);
                composerImpl.endReplaceGroup();
            }
            // Remove is built inline but has the same shape, 15% tint, padding, 6dp icon-label
            // spacing and 16dp icon as QueueExpandedActionButton, in the failure accent.
            Modifier removeClip = Clipping.clip(rowScope.weight(base, 1.0F, true), CornerShapes.rounded(10.0F));
            long failedColor = QueueFailedColor;
            Modifier removeBackground = Backgrounds.background(removeClip, ColorValue.withAlpha(0.15F, failedColor),
                    rectangle);
            Object showRemoveValue = composerImpl.rememberedValue();
            // The click callback is created once over removeShown, since the state object itself
            // never changes for a card.
            if (showRemoveValue == empty) {
                showRemoveValue = new MutableStateLambda(removeShown, (byte) 26);
                composerImpl.updateRememberedValue(showRemoveValue);
            }
            Modifier removeModifier = Paddings.paddingSymmetricDefaults(
                    Clickables.clickable(removeBackground, false, null, null, (Function0) showRemoveValue, 15), 0.0F,
                    14.0F, 1);
            MeasurePolicy removeBoxPolicy = BoxLayouts.measurePolicy(center, false);
            int removeBoxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap removeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeBoxModifier = ModifierMaterializer.materialize(composerImpl, removeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, removeBoxPolicy);
            NodeUpdater.set(composerImpl, setLocals, removeBoxLocals);
            ComposeOutlines.setCompositeKeyHash(removeBoxHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, removeBoxModifier);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy removeRowPolicy = RowLayouts.measurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int removeRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap removeRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeRowModifier = ModifierMaterializer.materialize(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, removeRowPolicy);
            NodeUpdater.set(composerImpl, setLocals, removeRowLocals);
            ComposeOutlines.setCompositeKeyHash(removeRowHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, removeRowModifier);
            // Closing both nodes after the label ends the Remove button's inner row and then its
            // box, in that order.
            IconViews.icon(null, failedColor, DeleteIcon.getVector(), Sizing.size(base, 16.0F), composerImpl, 3504, 0);
            TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
            TextViews.text("Remove", null, failedColor, 0L, null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composerImpl, 1573254, 0, 131002);
            composerImpl.endNode();
            composerImpl.endNode();
            // The grab callback is rebuilt when onGrab or the item instance changes, so it always
            // carries the current item.
            if (canGrab) {
                composerImpl.startReplaceGroup(1793926649);
                ImageVector grabIcon = DownloadIcon.getVector();
                long sonarrColor_0d7_KjU = NColor.Companion.getSonarrColor_0d7_KjU();
                boolean invalid = composerImpl.changed(onGrab) | composerImpl.changedInstance(item);
                Object grabValue = composerImpl.rememberedValue();
                if (invalid || grabValue == empty) {
                    grabValue = new ItemActionLambda(onGrab, item, (byte) 17);
                    composerImpl.updateRememberedValue(grabValue);
                }
                // The button gets weight 1 and defaults 0, so its modifier is used as given
                // instead of the full-width default.
                QueueExpandedActionButton_T042LqI(grabIcon, "Grab Now", sonarrColor_0d7_KjU, (Function0) grabValue,
                        rowScope.weight(base, 1.0F, true), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1794105395);
                composerImpl.endReplaceGroup();
            }
            // The import callback is rebuilt when the context or the item instance changes, since
            // both are captured for the manual-import launch.
            if (canImport) {
                composerImpl.startReplaceGroup(1794171487);
                ImageVector importIcon = ImportIcon.getVector();
                long nzb360GreenColor_0d7_KjU = NColor.Companion.getNzb360GreenColor_0d7_KjU();
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                Object importValue = composerImpl.rememberedValue();
                if (invalid || importValue == empty) {
                    importValue = new ItemActionLambda(context, item, (byte) 18);
                    composerImpl.updateRememberedValue(importValue);
                }
                QueueExpandedActionButton_T042LqI(importIcon, "Import", nzb360GreenColor_0d7_KjU, (Function0) importValue,
                        rowScope.weight(base, 1.0F, true), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1794990259);
                composerImpl.endReplaceGroup();
            }
            // These two endNode calls close the button row and then the outer column opened at the
            // top of this body.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the series detail screen with the id in the int extra "seriesId". No
     * FLAG_ACTIVITY_NEW_TASK is set, so context must be able to start an activity on its own task,
     * such as an Activity.
     */
    private static final Unit Sonarr2QueueCard$lambda$7$0$4$0$0$2$0$0(Context context, int seriesId) {
        context.startActivity(new Intent(context, Sonarr2SeriesDetailView.class).putExtra("seriesId", seriesId));
        return Unit.INSTANCE;
    }

    private static final Unit Sonarr2QueueCard$lambda$7$0$4$0$0$3$0(MutableState removeShown) {
        Sonarr2QueueCard$lambda$5(removeShown, true);
        return Unit.INSTANCE;
    }

    private static final Unit Sonarr2QueueCard$lambda$7$0$4$0$0$5$0(Function1 onGrab, Sonarr2QueueItem item) {
        onGrab.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Starts the manual import screen with the item's downloadId and downloadClient as string
     * extras named "downloadId" and "downloadClient".
     */
    private static final Unit Sonarr2QueueCard$lambda$7$0$4$0$0$6$0(Context context, Sonarr2QueueItem item) {
        Intent intent = new Intent(context, Sonarr2ManualImportView.class);
        intent.putExtra("downloadId", item.getDownloadId());
        intent.putExtra("downloadClient", item.getDownloadClient());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Hides the dialog without removing anything. It backs the dismiss callback remembered in
     * Sonarr2QueueCard.
     */
    private static final Unit Sonarr2QueueCard$lambda$8$0(MutableState removeShown) {
        Sonarr2QueueCard$lambda$5(removeShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Passes the item and the dialog's three choices to onRemove, then closes the dialog. The
     * close runs after the callback, so if onRemove throws the dialog stays open.
     */
    private static final Unit Sonarr2QueueCard$lambda$9$0(Function4 onRemove, Sonarr2QueueItem item,
            MutableState removeShown, boolean removeFromClient, boolean blocklist, boolean skipRedownload) {
        onRemove.invoke(item, removeFromClient, blocklist, skipRedownload);
        Sonarr2QueueCard$lambda$5(removeShown, false);
        return Unit.INSTANCE;
    }

    /**
     * Empty-state view: a column that fills the space and scrolls vertically, with only
     * bottomPadding applied at the bottom. It centers a 64dp queue icon, a "Queue is empty"
     * headline and a dimmed hint line.
     */
    private static final void Sonarr2QueueEmptyState_8Feqmps(float bottomPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1351047858);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(bottomPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The single bottomPadding slot decides skipping: 2 in the low bits means same and not
        // forced.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = Paddings.paddingEdgesDefaults(
                    ComposeSpecs.verticalScroll(Sizing.fillMaxSize(base, 1.0F), ComposeSpecs.rememberScrollState(composerImpl),
                            true),
                    0.0F, 0.0F, 0.0F, bottomPadding, 7);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Children are centered both vertically and horizontally, so the message sits in the
            // middle of the tab area.
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.CENTER, centerHorizontally,
                    composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector queueIcon = QueueIcon.getVector();
            NColor.Companion companion = NColor.Companion;
            IconViews.icon(null, companion.getCardTextColor_0d7_KjU(), queueIcon, Sizing.size(base, 64.0F), composerImpl,
                    432, 0);
            // A 12dp spacer separates the icon from the headline, which uses titleMedium in the
            // card text color.
            TextStyle headlineStyle = SharedOutlines.spacerThenTypography(base, 12.0F, composerImpl).getTitleMedium();
            TextViews.text("Queue is empty", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 6, 0, 131066);
            TextStyle hintStyle = SharedOutlines.spacerThenTypography(base, 8.0F, composerImpl).getBodyMedium();
            // The hint uses the card text color at 50% alpha, preceded by an 8dp spacer.
            TextViews.text("Active downloads will show up here", null,
                    ColorValue.withAlpha(0.5F, companion.getCardTextColor_0d7_KjU()), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EmptyStateRestartLambda(bottomPadding, changed, (byte) 3));
        }
    }

    private static final Unit Sonarr2QueueEmptyState_8Feqmps$lambda$1(float bottomPadding, int changed,
            Composer composer, int ignored) {
        Sonarr2QueueEmptyState_8Feqmps(bottomPadding, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lazy column of queue entries. Content padding is 16dp on the sides, 8dp on top and
     * bottomPadding + 16dp at the bottom, with 10dp between items. The lambda that declares the
     * items is remembered and rebuilt only when list, onRemove or onGrab reports a change, so
     * other recompositions reuse it.
     */
    private static final void Sonarr2QueueList_uFdPcIQ(List<Sonarr2QueueItem> list, float bottomPadding,
            Function4 onRemove, Function1 onGrab, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-808953539);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(bottomPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onGrab) ? 2048 : 1024;
        }
        // 0x492 = 1170 is the "same" bit of all four slots (2 + 16 + 128 + 1024); any other value
        // draws the list.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier listModifier = Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0F);
            // For example, bottomPadding 80 gives 96dp of bottom content padding; the trailing + 0
            // adds nothing.
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            // The lambda is rebuilt when list reads different (4) or, with bit 3 set, its instance
            // changed; when onRemove reads different (256 within 0x380); or when onGrab reads
            // different (2048 within 0x1c00). bottomPadding is not tested because the lambda does
            // not capture it.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object contentValue = composerImpl.rememberedValue();
            if (invalid != 0 || contentValue == Composer.Companion.getEmpty()) {
                contentValue = new QueueListContentLambda(list, onRemove, onGrab, (byte) 2);
                composerImpl.updateRememberedValue(contentValue);
            }
            LazyLists.column(listModifier, null, contentPadding, spacing, null, null, false, null, null,
                    (Function1) contentValue, composerImpl, 24582, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QueueListRestartLambda(list, bottomPadding, onRemove, onGrab, changed, (byte) 2));
        }
    }

    /**
     * Declares list.size() items. Each index gets a key, a content type and item content built
     * over the list and both callbacks.
     */
    private static final Unit Sonarr2QueueList_uFdPcIQ$lambda$0$0(List list, Function4 onRemove, Function1 onGrab,
            LazyListScope listScope) {
        listScope.getClass();
        ItemKeyLambda keyLambda = new ItemKeyLambda((byte) 2);
        Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 contentType = Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1.INSTANCE;
        int size = list.size();
        Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2 keyFactory = new Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2(keyLambda,
                list);
        Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3 contentTypeFactory = new Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3(contentType,
                list);
        Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4 itemContent = new Sonarr2QueueComposablesKt$Sonarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4(list,
                onRemove, onGrab);
        androidx.compose.runtime.internal.ComposableLambdaImpl itemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
                802480018, true, itemContent);
        listScope.items(size, keyFactory, contentTypeFactory, (Function4) itemLambda);
        return Unit.INSTANCE;
    }

    /**
     * The lazy-list key is the queue item's id. Lazy-list keys must be unique within the list. A
     * stable key lets each card keep its remembered expanded state when entries move.
     */
    private static final Object Sonarr2QueueList_uFdPcIQ$lambda$0$0$0(Sonarr2QueueItem item) {
        item.getClass();
        return item.getId();
    }

    /**
     * Restart entry that re-composes the list with bit 0 set in changed. The final int is not
     * read.
     */
    private static final Unit Sonarr2QueueList_uFdPcIQ$lambda$1(List list, float bottomPadding, Function4 onRemove,
            Function1 onGrab, int changed, Composer composer, int ignored) {
        Sonarr2QueueList_uFdPcIQ(list, bottomPadding, onRemove, onGrab, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Alert dialog asking how to remove an item. It remembers two choices: removeFromClient,
     * starting true, and blocklistOption, starting NONE. The body's radio rows edit them, and the
     * confirm button reads them at tap time. onConfirm receives (removeFromClient, blocklist,
     * skipRedownload). onDismiss serves both the dismiss button and the dialog's own dismiss
     * request.
     */
    private static final void Sonarr2QueueRemoveDialog(Sonarr2QueueItem item, Function0 onDismiss, Function3 onConfirm,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1893305802);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // 0x92 = 146 means all three slots read same; only then, with a skipping composer, is the
        // dialog skipped.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Object removeFromClientValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (removeFromClientValue == empty) {
                // By default the download is removed from the download client rather than ignored.
                removeFromClientValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(removeFromClientValue);
            }
            MutableState removeFromClient = (MutableState) removeFromClientValue;
            Object blocklistValue = composerImpl.rememberedValue();
            if (blocklistValue == empty) {
                // By default nothing is blocklisted.
                blocklistValue = SnapshotStateKt.mutableStateOf(QueueBlocklistOption.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(blocklistValue);
            }
            MutableState blocklistOption = (MutableState) blocklistValue;
            // The dialog title uses the same display title as the card, so both name the item the
            // same way.
            String title = displayTitle(item);
            RoundedCornerShape dialogShape = CornerShapes.rounded(16.0F);
            // The confirm and body lambdas share the same two MutableState objects, which is how
            // choices made in the body reach the confirm action. dirty >> 3 & 0xe passes
            // onDismiss's slot as the dialog's first-parameter flags, and the corner radius is
            // 16dp.
            Dialogs.alertDialog(onDismiss,
                    ComposableLambdas.remember(-1845472238,
                            new ConfirmButtonLambda(onConfirm, blocklistOption, removeFromClient, (byte) 2), composerImpl),
                    null, ComposableLambdas.remember(-1755411948, new DismissButtonLambda(onDismiss, (byte) 1), composerImpl),
                    null, ComposableLambdas.remember(-1665351658, new DialogTitleLambda(title, (byte) 17), composerImpl),
                    ComposableLambdas.remember(527162135,
                            new RemoveDialogBodyLambda(removeFromClient, blocklistOption, (byte) 8), composerImpl),
                    dialogShape, -56513510393249792L, 0L, 0L, 0L, null, composerImpl, dirty >> 3 & 0xe | 0x61b0c30, 0,
                    15892);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRestartLambda(item, onDismiss, onConfirm, changed, (byte) 20));
        }
    }

    /**
     * Reads the removal choice. True means remove from the download client; false means ignore and
     * keep the download in the client.
     */
    private static final boolean Sonarr2QueueRemoveDialog$lambda$1(MutableState removeFromClient) {
        return (Boolean) removeFromClient.getValue();
    }

    /**
     * Restart entry that re-composes the dialog with bit 0 set in changed. The final int is not
     * read.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$10(Sonarr2QueueItem item, Function0 onDismiss,
            Function3 onConfirm, int changed, Composer composer, int ignored) {
        Sonarr2QueueRemoveDialog(item, onDismiss, onConfirm, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void Sonarr2QueueRemoveDialog$lambda$2(MutableState removeFromClient, boolean value) {
        removeFromClient.setValue(value);
    }

    /**
     * Casts the remembered value back to QueueBlocklistOption; the state only ever holds NONE,
     * SEARCH or ONLY.
     */
    private static final QueueBlocklistOption Sonarr2QueueRemoveDialog$lambda$4(MutableState blocklistOption) {
        return (QueueBlocklistOption) blocklistOption.getValue();
    }

    private static final void Sonarr2QueueRemoveDialog$lambda$5(MutableState blocklistOption,
            QueueBlocklistOption option) {
        blocklistOption.setValue(option);
    }

    /**
     * Confirm button: a text button whose click handler is rebuilt when onConfirm changes. The
     * handler captures the two state objects rather than their values, so it sees the latest
     * choices when tapped.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$6(Function3 onConfirm, MutableState blocklistOption,
            MutableState removeFromClient, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            boolean invalid = composerImpl.changed(onConfirm);
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new ConfirmClickLambda(onConfirm, blocklistOption, removeFromClient, (byte) 2);
                composerImpl.updateRememberedValue(clickValue);
            }
            TextButtons.textButton((Function0) clickValue, null, false, null, null, null,
                    ComposableSingletons$Sonarr2QueueComposablesKt.INSTANCE.getLambda$_123070833$app(), composerImpl,
                    805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Traced for each option: NONE gives blocklist false and skipRedownload true; SEARCH gives
     * true and false; ONLY gives true and true. removeFromClient is read at tap time and passed
     * first.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$6$0$0(Function3 onConfirm, MutableState blocklistOption,
            MutableState removeFromClient) {
        // NONE skips the blocklist; only SEARCH asks for a new download
        boolean blocklist = Sonarr2QueueRemoveDialog$lambda$4(blocklistOption) != QueueBlocklistOption.NONE;
        boolean skipRedownload = Sonarr2QueueRemoveDialog$lambda$4(blocklistOption) != QueueBlocklistOption.SEARCH;
        onConfirm.invoke(Sonarr2QueueRemoveDialog$lambda$1(removeFromClient), blocklist, skipRedownload);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss button: calls onDismiss unchanged. Its label comes from a shared singleton lambda.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$7(Function0 onDismiss, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            TextButtons.textButton(onDismiss, null, false, null, null, null,
                    ComposableSingletons$Sonarr2QueueComposablesKt.INSTANCE.getLambda$_33010543$app(), composerImpl,
                    805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog title "Remove \"<title>\"" in titleMedium; for example, a card titled Show - S1E5
     * gives Remove "Show - S1E5".
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$8(String title, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            TextViews.text(ComposeOutlines.concat("Remove \"", title, "\""), null, -4294967296L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleMedium(), composerImpl, 384, 0,
                    131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog body, in order: a "Removal" heading and two radio rows that show the true and false
     * sides of removeFromClient. After a 10dp gap comes a "Blocklist" heading and one row per
     * QueueBlocklistOption: NONE, SEARCH, ONLY. Each row's click callback is created once, because
     * it only writes into a state object that stays the same for the dialog's lifetime.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9(MutableState removeFromClient,
            MutableState blocklistOption, Composer composer, int changed) {
        boolean blocklistOnly = false;
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, base);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            NColor.Companion companion = NColor.Companion;
            long cardTextColorBright_0d7_KjU = companion.getCardTextColorBright_0d7_KjU();
            TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
            FontWeight semiBold = FontWeights.SEMI_BOLD;
            TextViews.text("Removal", null, cardTextColorBright_0d7_KjU, 0L, null, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, smallStyle, composerImpl, 1572870, 0, 131002);
            boolean removeSelected = Sonarr2QueueRemoveDialog$lambda$1(removeFromClient);
            Object removeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (removeValue == empty) {
                removeValue = new MutableStateLambda(removeFromClient, (byte) 28);
                composerImpl.updateRememberedValue(removeValue);
            }
            // 390 marks the label's and the callback's slots as settled and leaves selected to be
            // compared.
            QueueRadioRow("Remove from download client", removeSelected, (Function0) removeValue, composerImpl, 390);
            // This is the inverse of the row above, so exactly one of the two removal rows is
            // selected at any time.
            boolean ignoreSelected = !Sonarr2QueueRemoveDialog$lambda$1(removeFromClient);
            Object ignoreValue = composerImpl.rememberedValue();
            if (ignoreValue == empty) {
                ignoreValue = new MutableStateLambda(removeFromClient, (byte) 29);
                composerImpl.updateRememberedValue(ignoreValue);
            }
            QueueRadioRow("Ignore download (keep in client)", ignoreSelected, (Function0) ignoreValue, composerImpl, 390);
            Spacers.spacer(composerImpl, Sizing.height(base, 10.0F));
            TextViews.text("Blocklist", null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, semiBold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 1572870, 0,
                    131002);
            // Each blocklist row is selected by comparing the current option with its own
            // constant, so exactly one of the three rows shows as selected.
            boolean noneSelected = Sonarr2QueueRemoveDialog$lambda$4(blocklistOption) == QueueBlocklistOption.NONE;
            Object noneValue = composerImpl.rememberedValue();
            if (noneValue == empty) {
                noneValue = new BlocklistOptionLambda(blocklistOption, (byte) 0);
                composerImpl.updateRememberedValue(noneValue);
            }
            QueueRadioRow("Do not blocklist", noneSelected, (Function0) noneValue, composerImpl, 390);
            boolean searchSelected = Sonarr2QueueRemoveDialog$lambda$4(blocklistOption) == QueueBlocklistOption.SEARCH;
            Object searchValue = composerImpl.rememberedValue();
            if (searchValue == empty) {
                searchValue = new BlocklistOptionLambda(blocklistOption, (byte) 1);
                composerImpl.updateRememberedValue(searchValue);
            }
            QueueRadioRow("Blocklist and search again", searchSelected, (Function0) searchValue, composerImpl, 390);
            // blocklistOnly starts false on every run and becomes true only for ONLY, matching the
            // equality tests of the other two rows.
            if (Sonarr2QueueRemoveDialog$lambda$4(blocklistOption) == QueueBlocklistOption.ONLY) {
                blocklistOnly = true;
            }
            Object onlyValue = composerImpl.rememberedValue();
            if (onlyValue == empty) {
                onlyValue = new MutableStateLambda(blocklistOption, (byte) 24);
                composerImpl.updateRememberedValue(onlyValue);
            }
            QueueRadioRow("Blocklist only", blocklistOnly, (Function0) onlyValue, composerImpl, 390);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Selects "Remove from download client" by writing true.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9$0$0$0(MutableState removeFromClient) {
        Sonarr2QueueRemoveDialog$lambda$2(removeFromClient, true);
        return Unit.INSTANCE;
    }

    /**
     * Selects "Ignore download (keep in client)" by writing false.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9$0$1$0(MutableState removeFromClient) {
        Sonarr2QueueRemoveDialog$lambda$2(removeFromClient, false);
        return Unit.INSTANCE;
    }

    /**
     * Selects "Do not blocklist", which turns off both blocklisting and re-searching on confirm.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9$0$2$0(MutableState blocklistOption) {
        Sonarr2QueueRemoveDialog$lambda$5(blocklistOption, QueueBlocklistOption.NONE);
        return Unit.INSTANCE;
    }

    /**
     * Selects "Blocklist and search again", the only option that makes skipRedownload false on
     * confirm.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9$0$3$0(MutableState blocklistOption) {
        Sonarr2QueueRemoveDialog$lambda$5(blocklistOption, QueueBlocklistOption.SEARCH);
        return Unit.INSTANCE;
    }

    /**
     * Selects "Blocklist only": blocklist true and skipRedownload true on confirm.
     */
    private static final Unit Sonarr2QueueRemoveDialog$lambda$9$0$4$0(MutableState blocklistOption) {
        Sonarr2QueueRemoveDialog$lambda$5(blocklistOption, QueueBlocklistOption.ONLY);
        return Unit.INSTANCE;
    }

    /**
     * Loading placeholder: a lazy column of itemCount card outlines whose thumbnail and bars are
     * painted with a moving linear gradient. Bit 2 of defaults marks itemCount as omitted, and it
     * then becomes 6. Content padding and 10dp spacing match Sonarr2QueueList.
     */
    private static final void Sonarr2QueueShimmerList__orJrPs(float bottomPadding, int itemCount, Composer composer,
            int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-780548814);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(bottomPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // A defaulted itemCount is marked settled (0x30) instead of compared, because its real
        // value is only chosen in the body.
        int countDefaulted = defaults & 2;
        if (countDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(itemCount) ? 32 : 16;
        }
        // 0x12 = 18 is the "same" bit of both slots.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            if (countDefaulted != 0) {
                itemCount = 6;
            }
            // The infinite transition animates from 0 to 1000 over 1000 ms with linear easing and
            // restarts from 0 each cycle, so the value grows by about 1 per millisecond.
            State translate = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("queue_shimmer", composerImpl, 0), 0.0F, 1000.0F,
                    ComposeSpecs.infiniteRepeatable(ComposeSpecs.tween(1000, 0, Easings.LINEAR, 2), RepeatMode.Restart,
                            4),
                    "queue_shimmer_translate", composerImpl, 29112, 0);
            // Three stops: 6% alpha edges around a 16% alpha highlight, all from one base color,
            // so a brighter band sweeps across the dimmer outline.
            Color[] colors = new Color[3];
            long edgeColor = ColorValue.withAlpha(0.06F, -4294967296L);
            colors[0] = ColorValue.box(edgeColor);
            long highlightColor = ColorValue.withAlpha(0.16F, -4294967296L);
            colors[1] = ColorValue.box(highlightColor);
            long trailingColor = ColorValue.withAlpha(0.06F, -4294967296L);
            colors[2] = ColorValue.box(trailingColor);
            List colorList = CommonValues.listOf(colors);
            // Gradient offsets packed as (x << 32) with y = 0
            long start = (long) Float.floatToRawIntBits(Sonarr2QueueShimmerList__orJrPs$lambda$0(translate) - 300.0F) << 32;
            // Start x is translate - 300 and end x is translate; for example, 500 gives 200 to
            // 500. At 0 the band spans -300 to 0, left of the items. Both y halves are zero bits,
            // which reads as 0.0f.
            long end = (long) Float.floatToRawIntBits(Sonarr2QueueShimmerList__orJrPs$lambda$0(translate)) << 32;
            LinearGradientBrush gradient = new LinearGradientBrush(colorList, null, start, end, 0);
            Modifier listModifier = Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0F);
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            // The items lambda is rebuilt when itemCount's slot reads different ((dirty & 0x70) ==
            // 32) or the gradient differs from the stored one. Since the offsets follow the
            // animation, a new brush reaches the items as it moves.
            boolean invalid = ((dirty & 0x70) == 32) | composerImpl.changed(gradient);
            Object contentValue = composerImpl.rememberedValue();
            if (invalid || contentValue == Composer.Companion.getEmpty()) {
                contentValue = new ShimmerItemsLambda(itemCount, gradient, (byte) 5);
                composerImpl.updateRememberedValue(contentValue);
            }
            // The shimmer column uses the same content padding and 10dp item spacing as the real
            // list.
            LazyLists.column(listModifier, null, contentPadding, spacing, null, null, false, null, null,
                    (Function1) contentValue, composerImpl, 12607494, 0, 874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerRestartLambda(bottomPadding, itemCount, changed, defaults, (byte) 5));
        }
    }

    /**
     * Reading the animated State during composition makes the shimmer list recompose as the value
     * changes, which is what moves the gradient.
     */
    private static final float Sonarr2QueueShimmerList__orJrPs$lambda$0(State translate) {
        return ((Number) translate.getValue()).floatValue();
    }

    /**
     * Declares itemCount items without keys, all painted with the same brush; for example, the
     * default gives six placeholder cards.
     */
    private static final Unit Sonarr2QueueShimmerList__orJrPs$lambda$1$0(int itemCount, Brush brush,
            LazyListScope listScope) {
        listScope.getClass();
        ShimmerItemLambda itemLambda = new ShimmerItemLambda(brush, (byte) 9);
        LazyItemsScope.items(listScope, itemCount, null,
                new androidx.compose.runtime.internal.ComposableLambdaImpl(-1056924766, true, itemLambda), 6);
        return Unit.INSTANCE;
    }

    /**
     * One placeholder card, 88dp tall, in the card color with 14dp corners and 10dp padding. It
     * holds a 48dp-wide thumbnail block at full height, then a weighted column of three bars. The
     * bars are 60%, 40% and 30% wide and 16, 12 and 10dp tall, separated by 10dp and 8dp spacers,
     * all painted with brush. index is not used, so every row looks the same.
     */
    private static final Unit Sonarr2QueueShimmerList__orJrPs$lambda$1$0$0(Brush brush, LazyItemScope itemScope,
            int index, Composer composer, int changed) {
        itemScope.getClass();
        boolean shouldRun = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier cardModifier = Paddings.paddingAll(Backgrounds.background(
                    Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 1.0F), 88.0F), CornerShapes.rounded(14.0F)),
                    NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 10.0F);
            MeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            BoxComposables.box(Backgrounds.brushBackground(
                    Clipping.clip(Sizing.fillMaxSize(Sizing.width(base, 48.0F), 1.0F), CornerShapes.rounded(6.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0);
            // A 12dp spacer separates the thumbnail from the text column, which takes the
            // remaining width with weight 1.
            WeightModifier textColumnWeight = SharedOutlines.spacerThenWeight(base, 12.0F, composerImpl, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, textColumnWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            ComposeOutlines.setCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            BoxComposables.box(Backgrounds.brushBackground(
                    Clipping.clip(Sizing.height(Sizing.fillMaxWidth(base, 0.6F), 16.0F), CornerShapes.rounded(4.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0);
            BoxComposables.box(Backgrounds.brushBackground(
                    Clipping.clip(Sizing.height(ComposeOutlines.spacerThenFillWidth(base, 10.0F, composerImpl, base, 0.4F),
                            12.0F), CornerShapes.rounded(4.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0);
            // The last bar is drawn by the same helper that then closes the text column and the
            // card row nodes.
            ComposeOutlines.boxThenEndNodes(Backgrounds.brushBackground(
                    Clipping.clip(Sizing.height(ComposeOutlines.spacerThenFillWidth(base, 8.0F, composerImpl, base, 0.3F),
                            10.0F), CornerShapes.rounded(4.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that re-runs the shimmer list with bit 0 set in changed. It keeps defaults, so
     * an omitted count is still replaced by 6.
     */
    private static final Unit Sonarr2QueueShimmerList__orJrPs$lambda$2(float bottomPadding, int itemCount, int changed,
            int defaults, Composer composer, int ignored) {
        Sonarr2QueueShimmerList__orJrPs(bottomPadding, itemCount, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public entry for the whole queue tab. A full-size column holds a header row (queue icon,
     * "Queue" title and, for a non-empty list, a count badge), then a weighted box with the
     * pull-to-refresh area. isLoading only matters while list is empty. isRefreshing and onRefresh
     * go to the pull-to-refresh box. onRemove receives (item, removeFromClient, blocklist,
     * skipRedownload) and onGrab the item to grab.
     */
    public static final void Sonarr2QueueTab_nYkSgmE(List<Sonarr2QueueItem> list, boolean isLoading,
            boolean isRefreshing, Function0 onRefresh, Function4 onRemove, Function1 onGrab, float bottomPadding,
            Composer composer, int changed) {
        Alignment topStart = Alignments.TOP_START;
        // Each getClass call throws NullPointerException right away if its argument is null, so
        // list and the three callbacks must be non-null.
        list.getClass();
        onRefresh.getClass();
        onRemove.getClass();
        onGrab.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(959459836);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isRefreshing) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onGrab) ? 131072 : 65536;
        }
        // bottomPadding's slot occupies bits 19-21 (0x180000); a new value sets 1048576 and forces
        // a redraw.
        int flags = (0x180000 & changed) == 0 ? dirty | (composerImpl.changed(bottomPadding) ? 1048576 : 524288) : dirty;
        // 0x92492 = 599186 is the "same" bit of all seven slots; for example, a new list sets its
        // slot to 4, and the tab draws.
        if ((flags & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = Sizing.fillMaxSize(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.START,
                    composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer hash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The header spans the full width with 16dp horizontal padding, 20dp top padding and
            // 12dp bottom padding.
            Modifier headerModifier = Paddings.paddingEdgesDefaults(
                    Paddings.paddingSymmetricDefaults(Sizing.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F,
                    12.0F, 5);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayouts.measurePolicy(Arrangements.START, centerVertically, composerImpl,
                    48);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocals, headerLocals);
            ComposeOutlines.setCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            ImageVector queueIcon = QueueIcon.getVector();
            NColor.Companion companion = NColor.Companion;
            IconViews.icon(null, companion.getSonarrColor_0d7_KjU(), queueIcon, Sizing.size(base, 20.0F), composerImpl,
                    432, 0);
            TextStyle headerStyle = CommonOutlines.gapThenTypography(base, 6.0F, composerImpl).getTitleLarge();
            // "Queue" uses weight 1 without fill, so the reserved space pushes the count badge to
            // the end of the row.
            TextViews.text("Queue", new WeightModifier(1.0F, false), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, headerStyle, composerImpl, 390, 0, 131064);
            // The badge shows only for a non-empty list; for example, three items show "3" in the
            // Sonarr accent on an 18% tinted pill.
            if (!list.isEmpty()) {
                CommonOutlines.startGroupWithGap(composerImpl, 987931452, base, 8.0F, composerImpl);
                Modifier badgeModifier = Paddings.paddingSymmetric(
                        Backgrounds.background(Clipping.clip(base, CornerShapes.roundedPercent(50)),
                                ColorValue.withAlpha(0.18F, companion.getSonarrColor_0d7_KjU()), RectangleShapeKt.getRectangleShape()),
                        10.0F, 4.0F);
                MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(topStart, false);
                int badgeHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composerImpl, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, badgePolicy);
                NodeUpdater.set(composerImpl, setLocals, badgeLocals);
                ComposeOutlines.setCompositeKeyHash(badgeHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, badgeMaterialized);
                String countText = String.valueOf(list.size());
                TextStyle badgeStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextViews.text(countText, null, companion.getSonarrColor_0d7_KjU(), 0L, null, FontWeights.SEMI_BOLD, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 1572864, 0, 131002);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(988427328);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The content box takes all the height left under the header (weight 1, fill true).
            WeightModifier contentWeight = new WeightModifier(1.0F, true);
            MeasurePolicy contentPolicy = BoxLayouts.measurePolicy(topStart, false);
            int contentHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, contentPolicy);
            NodeUpdater.set(composerImpl, setLocals, contentLocals);
            ComposeOutlines.setCompositeKeyHash(contentHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, contentMaterialized);
            Modifier refreshModifier = Sizing.fillMaxSize(base, 1.0F);
            // The pull-to-refresh content is remembered under a fixed key. It captures isLoading,
            // list, bottomPadding and both callbacks.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdas.remember(-1399078108,
                    new QueueTabContentLambda(isLoading, list, bottomPadding, onRemove, onGrab, (byte) 2), composerImpl);
            // flags >> 6 moves isRefreshing's slot (bits 7-9) to bits 1-3 (0xe) and onRefresh's
            // slot (bits 10-12) to bits 4-6 (0x70), the first two parameter slots of the
            // pull-to-refresh call.
            int shifted = flags >> 6;
            PullRefresh.pullToRefreshBox(isRefreshing, onRefresh, refreshModifier, null, null, null, true, 0.0F, content,
                    composerImpl, shifted & 0xe | 0x6000180 | shifted & 0x70);
            composerImpl.endNode();
            // These two endNode calls close the content box and then the tab's outer column.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QueueTabRestartLambda(list, isLoading, isRefreshing, onRefresh, onRemove, onGrab,
                    bottomPadding, changed, (byte) 2));
        }
    }

    /**
     * Picks exactly one view. Loading with no items shows the shimmer; no items otherwise shows
     * the empty state; any items show the list. Loading while items are present keeps the list on
     * screen, for example during a refresh.
     */
    private static final Unit Sonarr2QueueTab_nYkSgmE$lambda$0$1$0(boolean isLoading, List list, float bottomPadding,
            Function4 onRemove, Function1 onGrab, BoxScope boxScope, Composer composer, int changed) {
        boxScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            if (isLoading && list.isEmpty()) {
                composerImpl.startReplaceGroup(-189295469);
                // itemCount 0 with bit 2 of defaults set means the shimmer ignores the 0 and uses
                // its default of 6 rows.
                Sonarr2QueueShimmerList__orJrPs(bottomPadding, 0, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            } else if (list.isEmpty()) {
                composerImpl.startReplaceGroup(-189292526);
                Sonarr2QueueEmptyState_8Feqmps(bottomPadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-189290102);
                Sonarr2QueueList_uFdPcIQ(list, bottomPadding, onRemove, onGrab, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Sonarr2QueueTab_nYkSgmE$lambda$1(List list, boolean isLoading, boolean isRefreshing,
            Function0 onRefresh, Function4 onRemove, Function1 onGrab, float bottomPadding, int changed,
            Composer composer, int ignored) {
        Sonarr2QueueTab_nYkSgmE(list, isLoading, isRefreshing, onRefresh, onRemove, onGrab, bottomPadding, composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public bridge to the dialog title slot, which renders Remove "<title>" in titleMedium.
     */
    public static Unit removeDialogTitle(String title, Composer composer, int changed) {
        return Sonarr2QueueRemoveDialog$lambda$8(title, composer, changed);
    }

    /**
     * Public bridge that declares one lazy item per queue entry, keyed by each item's id.
     */
    public static Unit queueListItems(List list, Function4 onRemove, Function1 onGrab, LazyListScope listScope) {
        return Sonarr2QueueList_uFdPcIQ$lambda$0$0(list, onRemove, onGrab, listScope);
    }

    /**
     * Public bridge that sets removeFromClient to true, the "Remove from download client" choice.
     */
    public static Unit selectRemoveFromClient(MutableState removeFromClient) {
        return Sonarr2QueueRemoveDialog$lambda$9$0$0$0(removeFromClient);
    }

    /**
     * Public bridge that selects QueueBlocklistOption.NONE.
     */
    public static Unit selectNoBlocklist(MutableState blocklistOption) {
        return Sonarr2QueueRemoveDialog$lambda$9$0$2$0(blocklistOption);
    }

    /**
     * Prefers a non-blank series title. With an episode it appends unpadded season and episode
     * numbers; for example, season 1 episode 5 gives "Title - S1E5". Without an episode it returns
     * the bare series title. A missing or blank series title falls back to the item's own title.
     */
    private static final String displayTitle(Sonarr2QueueItem item) {
        Sonarr2Series series = item.getSeries();
        String seriesTitle = null;
        if (series != null) {
            String title = series.getTitle();
            if (title != null && !TextChecks.isBlank(title)) {
                seriesTitle = title;
            }
        }
        Sonarr2Episode episode = item.getEpisode();
        if (seriesTitle != null) {
            if (episode != null) {
                int seasonNumber = episode.getSeasonNumber();
                int episodeNumber = episode.getEpisodeNumber();
                return new StringBuilder(seriesTitle).append(" - S").append(seasonNumber).append("E").append(episodeNumber)
                        .toString();
            }
            return seriesTitle;
        }
        return item.getTitle();
    }

    /**
     * Public bridge to the item-key function, which returns item.getId().
     */
    public static Object queueItemKey(Sonarr2QueueItem item) {
        return Sonarr2QueueList_uFdPcIQ$lambda$0$0$0(item);
    }

    /**
     * Public bridge that selects QueueBlocklistOption.ONLY.
     */
    public static Unit selectBlocklistOnly(MutableState blocklistOption) {
        return Sonarr2QueueRemoveDialog$lambda$9$0$4$0(blocklistOption);
    }

    /**
     * Uses binary units: 1024^3 bytes per GB and 1024^2 per MB. For example, 1610612736 bytes give
     * "1.5 GB", 524288000 give "500 MB", 2048 give "2 KB" and 0 gives "0 KB". String.format
     * without a Locale uses the default locale, so the decimal mark can be a comma.
     */
    private static final String formatQueueSize(double bytes) {
        double gigabytes = bytes / 1.073741824E09;
        double megabytes = bytes / 1.048576E06;
        if (gigabytes >= 1.0) {
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(gigabytes)}, 1));
        }
        if (megabytes >= 1.0) {
            return String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1));
        }
        return String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1));
    }

    /**
     * Public bridge that sets removeFromClient to false, the "Ignore download (keep in client)"
     * choice.
     */
    public static Unit selectIgnoreDownload(MutableState removeFromClient) {
        return Sonarr2QueueRemoveDialog$lambda$9$0$1$0(removeFromClient);
    }

    /**
     * Public bridge that flips the card's expanded flag.
     */
    public static Unit toggleCardExpanded(MutableState expanded) {
        return Sonarr2QueueCard$lambda$6$0(expanded);
    }

    /**
     * True when there is at least one status message entry or a non-blank error message. An empty
     * statusMessages list with a null or blank error gives false.
     */
    private static final boolean hasWarnings(Sonarr2QueueItem item) {
        if (item.getStatusMessages().isEmpty()) {
            String errorMessage = item.getErrorMessage();
            if (errorMessage == null || TextChecks.isBlank(errorMessage)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Public bridge that selects QueueBlocklistOption.SEARCH.
     */
    public static Unit selectBlocklistAndSearch(MutableState blocklistOption) {
        return Sonarr2QueueRemoveDialog$lambda$9$0$3$0(blocklistOption);
    }

    /**
     * Public bridge that sets removeShown to true; on the card's next composition the dialog is
     * emitted.
     */
    public static Unit showRemoveDialog(MutableState removeShown) {
        return Sonarr2QueueCard$lambda$7$0$4$0$0$3$0(removeShown);
    }

    /**
     * Public bridge for restarting an action button with the same icon, label, color, callback,
     * modifier and defaults.
     */
    public static Unit restartExpandedActionButton(ImageVector icon, String label, long color, Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        return QueueExpandedActionButton_T042LqI$lambda$1(icon, label, color, onClick, modifier, changed, defaults,
                composer, ignored);
    }

    /**
     * Public bridge that declares itemCount placeholder items painted with the given gradient.
     */
    public static Unit shimmerItems(int itemCount, LinearGradientBrush gradient, LazyListScope listScope) {
        return Sonarr2QueueShimmerList__orJrPs$lambda$1$0(itemCount, gradient, listScope);
    }

    /**
     * Public bridge that turns the dialog's current choices into onConfirm's three booleans.
     */
    public static Unit confirmRemoval(Function3 onConfirm, MutableState blocklistOption, MutableState removeFromClient) {
        return Sonarr2QueueRemoveDialog$lambda$6$0$0(onConfirm, blocklistOption, removeFromClient);
    }

    /**
     * Public bridge for restarting a queue card with bit 0 set in changed.
     */
    public static Unit restartQueueCard(Sonarr2QueueItem item, Function4 onRemove, Function1 onGrab, int changed,
            Composer composer, int ignored) {
        return Sonarr2QueueCard$lambda$10(item, onRemove, onGrab, changed, composer, ignored);
    }

    /**
     * Public bridge that draws one placeholder card; index is passed through but not used.
     */
    public static Unit shimmerItem(Brush brush, LazyItemScope itemScope, int index, Composer composer, int changed) {
        return Sonarr2QueueShimmerList__orJrPs$lambda$1$0$0(brush, itemScope, index, composer, changed);
    }

    /**
     * Public bridge for restarting the remove dialog with the same item and callbacks.
     */
    public static Unit restartRemoveDialog(Sonarr2QueueItem item, Function0 onDismiss, Function3 onConfirm, int changed,
            Composer composer, int ignored) {
        return Sonarr2QueueRemoveDialog$lambda$10(item, onDismiss, onConfirm, changed, composer, ignored);
    }

    /**
     * The result is the downloaded share of size, clamped to 0..1. For example, size 1000 with
     * sizeleft 250 gives 0.75. A size of zero or below returns 0 before dividing, and a sizeleft
     * larger than size clamps to 0.
     */
    private static final float progressFraction(Sonarr2QueueItem item) {
        if (item.getSize() <= 0.0) {
            return 0.0F;
        }
        return RangesKt.coerceIn((float) ((item.getSize() - item.getSizeleft()) / item.getSize()), 0.0F, 1.0F);
    }

    /**
     * Public bridge that opens series detail for the given id through context.
     */
    public static Unit openSeriesDetail(Context context, int seriesId) {
        return Sonarr2QueueCard$lambda$7$0$4$0$0$2$0$0(context, seriesId);
    }

    /**
     * The tracked download state is checked before status, so "completed" with state
     * "importPending" shows Import Pending. Known statuses map to fixed labels and colors. Any
     * other value is shown with its first character title-cased in Locale.ROOT; for example,
     * "unknownState" becomes "UnknownState". status must be non-null because length() is called on
     * it.
     */
    private static final QueueStatusMeta queueStatusMeta(Sonarr2QueueItem item) {
        if (CoreUtils.areEqual(item.getTrackedDownloadState(), "importFailed")) {
            return new QueueStatusMeta("Import Failed", QueueFailedColor, null);
        }
        if (CoreUtils.areEqual(item.getTrackedDownloadState(), "importPending")) {
            return new QueueStatusMeta("Import Pending", QueueWarningColor, null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "completed")) {
            return new QueueStatusMeta("Completed", NColor.Companion.getNzb360GreenColor_0d7_KjU(), null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "downloading")) {
            return new QueueStatusMeta("Downloading", NColor.Companion.getSonarrColor_0d7_KjU(), null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "paused")) {
            return new QueueStatusMeta("Paused", NColor.Companion.getCardTextColorBright_0d7_KjU(), null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "queued")) {
            return new QueueStatusMeta("Queued", NColor.Companion.getCardTextColorBright_0d7_KjU(), null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "delay")) {
            return new QueueStatusMeta("Delayed", QueueWarningColor, null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "downloadClientUnavailable")) {
            return new QueueStatusMeta("Client Unavailable", QueueWarningColor, null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "failed")) {
            return new QueueStatusMeta("Failed", QueueFailedColor, null);
        }
        if (CoreUtils.areEqual(item.getStatus(), "warning")) {
            return new QueueStatusMeta("Warning", QueueWarningColor, null);
        }
        // Unknown status: show it with its first letter in title case
        String status = item.getStatus();
        // An empty status skips the title-casing and is shown as an empty label.
        if (status.length() > 0) {
            StringBuilder builder = new StringBuilder();
            status = CommonOutlines.titlecaseFirst(SharedOutlines.charAt(status, 0), Locale.ROOT, builder, status, 1);
        }
        long cardTextColorBright_0d7_KjU = NColor.Companion.getCardTextColorBright_0d7_KjU();
        return new QueueStatusMeta(status, cardTextColorBright_0d7_KjU, null);
    }

    /**
     * Public bridge to the expanded action row inside the card's animated visibility scope.
     */
    public static Unit cardExpandedActions(Sonarr2QueueItem item, boolean canGrab, Function1 onGrab, boolean canImport,
            Context context, MutableState removeShown, AnimatedVisibilityScope visibilityScope, Composer composer,
            int changed) {
        return Sonarr2QueueCard$lambda$7$0$4(item, canGrab, onGrab, canImport, context, removeShown, visibilityScope,
                composer, changed);
    }

    /**
     * Public bridge for restarting a radio row with the same label, selection and callback.
     */
    public static Unit restartQueueRadioRow(String label, boolean selected, Function0 onClick, int changed,
            Composer composer, int ignored) {
        return QueueRadioRow$lambda$1(label, selected, onClick, changed, composer, ignored);
    }

    /**
     * Public bridge to the dialog's confirm button slot.
     */
    public static Unit removeDialogConfirmButton(Function3 onConfirm, MutableState blocklistOption,
            MutableState removeFromClient, Composer composer, int changed) {
        return Sonarr2QueueRemoveDialog$lambda$6(onConfirm, blocklistOption, removeFromClient, composer, changed);
    }

    /**
     * Public bridge that opens manual import for the item's download.
     */
    public static Unit openManualImport(Context context, Sonarr2QueueItem item) {
        return Sonarr2QueueCard$lambda$7$0$4$0$0$6$0(context, item);
    }

    /**
     * Public bridge for restarting the empty state with the same bottom padding.
     */
    public static Unit restartEmptyState(float bottomPadding, int changed, Composer composer, int ignored) {
        return Sonarr2QueueEmptyState_8Feqmps$lambda$1(bottomPadding, changed, composer, ignored);
    }

    /**
     * Public bridge that hands the item to onGrab.
     */
    public static Unit grabNow(Function1 onGrab, Sonarr2QueueItem item) {
        return Sonarr2QueueCard$lambda$7$0$4$0$0$5$0(onGrab, item);
    }

    /**
     * Flattens each status message's list of messages in order, then appends the error message
     * when it is non-blank. For example, entries with 1 and 2 lines plus an error give 4 entries,
     * with the error last. Blank lines inside status messages are kept.
     */
    private static final List<String> warningMessages(Sonarr2QueueItem item) {
        Iterable statusMessages = item.getStatusMessages();
        ArrayList messages = new ArrayList<>();
        for (Sonarr2QueueStatusMessage message : (Iterable<Sonarr2QueueStatusMessage>) statusMessages) {
            CollectionsKt.addAll(messages, message.getMessages());
        }
        String errorMessage = item.getErrorMessage();
        return CollectionsKt.plus(messages, CommonValues.listOfNotNull(
                errorMessage == null || TextChecks.isBlank(errorMessage) ? null : errorMessage));
    }

    /**
     * Public bridge to the dialog body with its removal and blocklist radio rows.
     */
    public static Unit removeDialogBody(MutableState removeFromClient, MutableState blocklistOption, Composer composer,
            int changed) {
        return Sonarr2QueueRemoveDialog$lambda$9(removeFromClient, blocklistOption, composer, changed);
    }

    /**
     * Public bridge that forwards the removal choices to onRemove and then closes the dialog.
     */
    public static Unit removeQueueItem(Function4 onRemove, Sonarr2QueueItem item, MutableState removeShown,
            boolean removeFromClient, boolean blocklist, boolean skipRedownload) {
        return Sonarr2QueueCard$lambda$9$0(onRemove, item, removeShown, removeFromClient, blocklist, skipRedownload);
    }

    /**
     * Public bridge for restarting the whole queue tab with bit 0 set in changed.
     */
    public static Unit restartQueueTab(List list, boolean isLoading, boolean isRefreshing, Function0 onRefresh,
            Function4 onRemove, Function1 onGrab, float bottomPadding, int changed, Composer composer, int ignored) {
        return Sonarr2QueueTab_nYkSgmE$lambda$1(list, isLoading, isRefreshing, onRefresh, onRemove, onGrab,
                bottomPadding, changed, composer, ignored);
    }
}
