/*
 * Draws the queue tab with Jetpack Compose: a header with an item-count badge sits above a
 * pull-to-refresh box. That box holds a sweeping-gradient placeholder list during the first load,
 * an empty-state message, or a lazy list of cards keyed by item id. Each card turns one
 * Radarr2QueueItem into a status pill, progress bar, detail line and warnings, and a tap toggles
 * an animated row of actions. Remove opens a dialog whose two radio groups become three booleans
 * passed to the caller's onRemove. Grab Now calls onGrab, and the other actions start activities.
 * Every composable records which parameters changed, skips when allowed, then registers a restart
 * lambda.
 */
package com.solvonix.nzb360.radarr2.composables;

import android.content.Context;
import android.content.Intent;

import androidx.compose.animation.core.RepeatMode;
import unnamed.TextButtons;
import unnamed.AnimationTransitions;
import unnamed.SizeTransitions;
import androidx.compose.foundation.layout.RowScope;
import unnamed.CardElevationDp;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityWrapper;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueItem;
import com.solvonix.nzb360.radarr2.api.Radarr2QueueStatusMessage;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailView;
import com.solvonix.nzb360.radarr2.manualimport.Radarr2ManualImportView;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.ActionButtonRestartLambda;
import unnamed.AlertDialogs;
import unnamed.AndroidLocals;
import unnamed.AnimatedVisibilities;
import unnamed.ArrangementAlignLambda;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BoxComposable;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.CardColorsHelper;
import androidx.compose.material3.CardColors;
import unnamed.Cards;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeImpl;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.CommonInlines;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.DimensionUnits;
import unnamed.DismissButtonLambda;
import unnamed.Easings;
import unnamed.EmptyStateRestartLambda;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.ExpandedActionsLambda;
import unnamed.FloatRanges;
import unnamed.FontWeightValue;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.GrabIcons;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.IconComponents;
import unnamed.ImportIcons;
import unnamed.InfiniteAnimations;
import unnamed.InlineHelpers;
import unnamed.IntStrings;
import unnamed.LayoutHelpers;
import unnamed.LazyColumns;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LazyListScopeRef;
import unnamed.LinearGradientBrush;
import unnamed.LinearProgressBar;
import unnamed.ModifierMaterializer;
import unnamed.NodeInlines;
import unnamed.OpenMovieLambda;
import unnamed.PaddingInsets;
import unnamed.PaddingModifiers;
import androidx.compose.ui.graphics.Brush;
import unnamed.PullToRefresh;
import unnamed.QueueIcons;
import unnamed.QueueItemActionLambda;
import unnamed.QueueItemRestartLambda;
import unnamed.QueueKeyLambda;
import unnamed.QueueListItemsLambda;
import unnamed.QueueListRestartLambda;
import unnamed.QueueTabContentLambda;
import unnamed.QueueTabRestartLambda;
import unnamed.RadioButtons;
import unnamed.RadioRowRestartLambda;
import unnamed.RemoveActionLambda;
import unnamed.RemoveConfirmButtonLambda;
import unnamed.RemoveConfirmLambda;
import unnamed.RemoveIcons;
import unnamed.RemoveOptionsLambda;
import unnamed.RemoveTitleLambda;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowScopeImpl;
import unnamed.ScrollAndTweens;
import androidx.compose.ui.graphics.Shape;
import unnamed.ShimmerItemLambda;
import unnamed.ShimmerItemsLambda;
import unnamed.ShimmerRestartLambda;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StateActionLambda;
import unnamed.StatusPillRestartLambda;
import unnamed.TextComposable;
import unnamed.TextJoins;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

public final class Radarr2QueueComposablesKt {
    /**
     * Packed color for failure states. It is used by the Import Failed and Failed pills and by the
     * Remove button's icon, label and its 15% alpha background.
     */
    private static final long QueueFailedColor = -6953053836017664L;
    /**
     * Packed color for warning states. It is used by the Import Pending, Delayed, Client
     * Unavailable and Warning pills, by every bullet line of the card's warnings block, and at 70%
     * alpha by the "+ N more" line.
     */
    private static final long QueueWarningColor = -6295550177574912L;

    /**
     * Forwards to the Grab Now click body, so the item reaches onGrab unchanged.
     */
    public static Unit onGrabNowClick(Function1 onGrab, Radarr2QueueItem item) {
        return Radarr2QueueCard$lambda$8$0$4$0$0$5$0(onGrab, item);
    }

    /**
     * Supplies the lazy list key for one row: the item's id. Compose requires keys to be unique
     * within one list, so two queue items sharing an id cannot be shown together.
     */
    public static Object queueItemKey(Radarr2QueueItem item) {
        return Radarr2QueueList_uFdPcIQ$lambda$0$0$0(item);
    }

    /**
     * Entry point for the animated action row shown under an expanded card; it forwards every
     * argument in order to the private body.
     */
    public static Unit expandedActionsContent(Radarr2QueueItem item, boolean canGrab, Function1 onGrab, boolean canImport,
            Context context, MutableState removeDialogState, AnimatedVisibilityScope scope, Composer composer, int changed) {
        return Radarr2QueueCard$lambda$8$0$4(item, canGrab, onGrab, canImport, context, removeDialogState, scope, composer,
                changed);
    }

    /**
     * Restart entry for the queue list; force carries the composer's request and is accepted but
     * not read by the forwarded call.
     */
    public static Unit queueListRestart(List items, float bottomPadding, Function4 onRemove, Function1 onGrab,
            int changed, Composer composer, int force) {
        return Radarr2QueueList_uFdPcIQ$lambda$1(items, bottomPadding, onRemove, onGrab, changed, composer, force);
    }

    /**
     * Selects "Blocklist and search again" in the remove dialog by writing SEARCH into the shared
     * option state.
     */
    public static Unit selectBlocklistSearch(MutableState blocklistState) {
        return QueueRemoveDialog$lambda$10$0$3$0(blocklistState);
    }

    /**
     * Selects "Blocklist only" in the remove dialog by writing ONLY into the shared option state.
     */
    public static Unit selectBlocklistOnly(MutableState blocklistState) {
        return QueueRemoveDialog$lambda$10$0$4$0(blocklistState);
    }

    /**
     * Entry point for the pull-to-refresh content; it picks the placeholder list, the empty state
     * or the real list.
     */
    public static Unit queueTabContent(boolean isLoading, List items, float bottomPadding, Function4 onRemove,
            Function1 onGrab, BoxScope scope, Composer composer, int changed) {
        return Radarr2QueueTab_nYkSgmE$lambda$0$1$0(isLoading, items, bottomPadding, onRemove, onGrab, scope, composer,
                changed);
    }

    /**
     * Tinted pill-shaped action button with a 16dp icon and a semi-bold label, both drawn in color
     * over a 15% alpha fill of the same color. In defaults, bit 0x10 marks modifier as omitted,
     * and it is then replaced by a full-width modifier. Used for Grab Now and Import, each given
     * an equal row weight by the caller.
     */
    private static final void QueueExpandedActionButton_T042LqI(ImageVector icon, String label, long color,
            Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1065448105);
        int dirty;
        // Each parameter owns a three-bit slot in the changed masks, starting at bit 1; bit 0 is
        // the force flag. When the caller left the slot empty, the composer compares the value: 4
        // means it changed and 2 means it is the same. For example, an unchanged icon with changed
        // = 0 gives dirty = 2.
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
        // A defaulted modifier is marked 0x6000, both bits of slot 4, so the skip test below
        // treats it as unchanged and no comparison is spent on a value that will be replaced
        // anyway.
        int modifierDefault = defaults & 0x10;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots; 9362 (0x2492) means every
        // slot said "same" and the force flag is clear. For example, a changed label sets 0x20
        // instead of 0x10, so the masked value differs and the body runs. Otherwise the body runs
        // only when the composer refuses to skip.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // The default is resolved here, inside the body, so a skipped composition leaves
            // actualModifier as the caller passed it.
            if (modifierDefault != 0) {
                actualModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            }
            // Modifier order matters. The clip comes before the background so the tint follows the
            // 10dp corners. Clickable wraps the padded area, so the 14dp vertical padding is part
            // of the touch target. Reordering clip and background would paint square corners.
            Modifier buttonModifier = PaddingModifiers.paddingSymmetricDefault(ClickableModifier.clickable(
                    BackgroundModifiers.background(ClipModifiers.clip(actualModifier, RoundedShapes.ofDp(10.0F)),
                            ColorValue.withAlpha(0.15F, color), RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15), 0.0F, 14.0F, 1);
            // Emits the outer Box node that centers the row. startReusableNode either creates a
            // fresh node when the composer is inserting or reuses the existing one. The four
            // setters then apply measure policy, composition locals, key hash and materialized
            // modifier. Each start must be matched by one endNode below.
            MeasurePolicy boxPolicy = BoxComposable.measurePolicy(Alignments.CENTER, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // Inner row places icon and label 6dp apart, centered vertically; its factory and
            // setters are the ones already fetched for the box.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignLambda((byte) 5)), centerVertically,
                    composerImpl, 54);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocals);
            NodeInlines.setCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowModifier);
            // The icon's flags pass the icon's own slot (dirty & 0xe) through and shift the color
            // slot left by three bits into the slot icon expects for its tint. 0x1b0 marks the
            // remaining arguments as static.
            IconComponents.icon(null, color, icon, SizeModifiers.size(companion, 16.0F), composerImpl,
                    dirty & 0xe | 0x1b0 | dirty << 3 & 0x1c00, 0);
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            // The label's dirty bits are moved from slot 1 down to slot 0 by the shift of 3, and
            // the color slot is kept in place at 0x380.
            TextComposable.text(label, null, color, 0L, null, FontWeightValue.semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composerImpl, dirty >> 3 & 0xe | 0x180000 | dirty & 0x380, 0,
                    131002);
            // Two endNode calls close the row and then the box, matching the two startReusableNode
            // calls; a missing one would misalign every node emitted after this button.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Skipping reuses the nodes already in the tree; no child is re-emitted.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda captures every argument, plus the original changed and defaults, so a later
        // recomposition repeats this exact call.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ActionButtonRestartLambda(icon, label, color, onClick, actualModifier,
                    changed, defaults, (byte) 2));
        }
    }

    private static final Unit QueueExpandedActionButton_T042LqI$lambda$1(ImageVector icon, String label, long color,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets the force bit, which every skip test here includes, so a restart always
        // re-executes the body instead of skipping it.
        QueueExpandedActionButton_T042LqI(icon, label, color, onClick, modifier, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * One radio choice: a full-width clickable row with 4dp vertical padding, holding a radio
     * button and a label. Both the row and the button call onSelect, so tapping anywhere in the
     * row selects the option. Only the selected flag tells the row whether its option is current;
     * it keeps no state of its own.
     */
    private static final void QueueRadioRow(String label, boolean selected, Function0 onSelect, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(428353159);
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
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 covers the force bit and the low bits of slots 0 to 2; 146 (0x92) means label,
        // selected and onSelect all reported "same". Any change, or a force, runs the body.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(ClickableModifier.clickable(
                    SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, null, onSelect, 15), 0.0F, 4.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The selected tint comes from NColor.getRadarrColor and the unselected tint is the
            // packed -4294967296L color at 50% alpha. dirty >> 3 & 0x7e moves the selected slot
            // (0x70) and the onSelect slot (0x380) down one slot, to 0xe and 0x70, matching
            // radioButton's first two parameters.
            RadioButtons.radioButton(selected, onSelect, null, true,
                    DimensionUnits.radioColors(NColor.Companion.getRadarrColor_0d7_KjU(),
                            ColorValue.withAlpha(0.5F, -4294967296L), composerImpl),
                    composerImpl, dirty >> 3 & 0x7e);
            // The label keeps slot 0 unchanged (dirty & 0xe), since it is the first parameter here
            // and the first parameter of text.
            TextComposable.text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, InlineHelpers.rowSpacerTypography(companion, 4.0F, composerImpl).getBodyMedium(), composerImpl,
                    dirty & 0xe | 0x180, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RadioRowRestartLambda(label, selected, onSelect, changed, (byte) 9));
        }
    }

    private static final Unit QueueRadioRow$lambda$1(String label, boolean selected, Function0 onSelect,
            int changed, Composer composer, int force) {
        QueueRadioRow(label, selected, onSelect, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Confirmation dialog for removing one queue item. It remembers two states: removal from the
     * download client (starts true) and the blocklist option (starts NONE). The caller composes it
     * only while its dialog flag is set, so closing the dialog discards both states and the next
     * opening starts from these defaults again. onConfirm receives the three booleans built in the
     * confirm click.
     */
    private static final void QueueRemoveDialog(Radarr2QueueItem item, Function0 onDismiss, Function3 onConfirm,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-310861164);
        int dirty;
        // Bit 3 of the item's slot comes from the caller, which passes Radarr2QueueItem.$stable.
        // When that bit is set the item is compared by identity with changedInstance, otherwise by
        // equality with changed.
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
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // Remembered values are read back by position, so these two rememberedValue calls must
            // stay in this order and unconditional. Moving one behind a branch would hand the
            // boolean state to the option reader, or the reverse. Empty means first composition,
            // and the state is created and stored then.
            Object removeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (removeValue == empty) {
                removeValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(removeValue);
            }
            MutableState removeFromClientState = (MutableState) removeValue;
            Object blocklistValue = composerImpl.rememberedValue();
            if (blocklistValue == empty) {
                blocklistValue = SnapshotStateKt.mutableStateOf(QueueBlocklistOption.NONE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(blocklistValue);
            }
            MutableState blocklistState = (MutableState) blocklistValue;
            // Title choice: the movie's title when a movie is attached and its title is non-null
            // and non-blank, otherwise the queue item's own title. For example, a movie titled "
            // " falls back to item.getTitle().
            Radarr2Movie movie = item.getMovie();
            String title;
            if (movie != null) {
                title = movie.getTitle();
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = item.getTitle();
                    }
                } else {
                    title = item.getTitle();
                }
            } else {
                title = item.getTitle();
            }
            RoundedCornerShape dialogShape = RoundedShapes.ofDp(16.0F);
            // Fills the alert dialog's confirm, dismiss, title and text slots with remembered
            // lambdas, and gives it a 16dp rounded shape and a packed container color. dirty >> 3
            // & 0xe moves onDismiss's slot down to the dialog's first parameter; the rest of the
            // flags mark static arguments.
            AlertDialogs.alertDialog(onDismiss,
                    ComposableLambdaFactory.rememberLambda(-86713012,
                            new RemoveConfirmButtonLambda(onConfirm, blocklistState, removeFromClientState, (byte) 1),
                            composerImpl),
                    null,
                    ComposableLambdaFactory.rememberLambda(483558794, new DismissButtonLambda(onDismiss, (byte) 20),
                            composerImpl),
                    null,
                    ComposableLambdaFactory.rememberLambda(1053830600, new RemoveTitleLambda(title, (byte) 6),
                            composerImpl),
                    ComposableLambdaFactory.rememberLambda(1338966503,
                            new RemoveOptionsLambda(removeFromClientState, blocklistState, (byte) 5), composerImpl),
                    dialogShape, -56513510393249792L, 0L, 0L, 0L, null, composerImpl, dirty >> 3 & 0xe | 0x61b0c30, 0,
                    15892);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new QueueItemRestartLambda(item, onDismiss, onConfirm, changed, (byte) 12));
        }
    }

    /**
     * Reads the removal choice; calling this inside a composable subscribes that scope, so a
     * change recomposes it.
     */
    private static final boolean QueueRemoveDialog$lambda$1(MutableState removeFromClientState) {
        return (Boolean) removeFromClientState.getValue();
    }

    /**
     * Body of the dialog's text slot: a column with the "Removal" section (two radio rows driven
     * by the same boolean, one for true and one for false), a 10dp spacer, and the "Blocklist"
     * section with three rows for NONE, SEARCH and ONLY. Reading the states here is what makes a
     * tap redraw the selection.
     */
    private static final Unit QueueRemoveDialog$lambda$10(MutableState removeFromClientState,
            MutableState blocklistState, Composer composer, int changed) {
        // Stays false unless the blocklist option is ONLY, which sets it before the last row is
        // drawn.
        boolean onlySelected = false;
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START,
                    composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            NColor.Companion colors = NColor.Companion;
            long cardTextColorBright_0d7_KjU = colors.getCardTextColorBright_0d7_KjU();
            TextStyle sectionStyle = TypeKt.getNzB360Typography().getBodySmall();
            FontWeight semiBold = FontWeightValue.semiBold;
            // Flags 1572870 mark the literal text and the fixed weight as static, so the section
            // header is not compared on every recomposition.
            TextComposable.text("Removal", null, cardTextColorBright_0d7_KjU, 0L, null, semiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, sectionStyle, composerImpl, 1572870, 0, 131002);
            boolean removeSelected = QueueRemoveDialog$lambda$1(removeFromClientState);
            // Each row's click lambda is remembered once with no invalidation key: it captures
            // only a MutableState whose identity never changes while the dialog stays open.
            Object removeValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (removeValue == empty) {
                removeValue = new StateActionLambda(removeFromClientState, (byte) 22);
                composerImpl.updateRememberedValue(removeValue);
            }
            // Flags 390 (0x186) mark the literal label (6) and the remembered onSelect (0x180) as
            // certain to be unchanged, leaving only the selected flag to be compared.
            QueueRadioRow("Remove from download client", removeSelected, (Function0) removeValue, composerImpl,
                    390);
            // The keep option is drawn as the negation of the same boolean, so exactly one of the
            // two removal rows appears selected at a time.
            boolean keepSelected = !QueueRemoveDialog$lambda$1(removeFromClientState);
            Object keepValue = composerImpl.rememberedValue();
            if (keepValue == empty) {
                keepValue = new StateActionLambda(removeFromClientState, (byte) 23);
                composerImpl.updateRememberedValue(keepValue);
            }
            QueueRadioRow("Ignore download (keep in client)", keepSelected, (Function0) keepValue, composerImpl,
                    390);
            Spacers.spacer(composerImpl, SizeModifiers.height(companion, 10.0F));
            TextComposable.text("Blocklist", null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, semiBold, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 1572870, 0,
                    131002);
            // Each blocklist row compares the current option against its own constant, so exactly
            // one of NONE, SEARCH and ONLY shows as selected.
            boolean noneSelected = QueueRemoveDialog$lambda$4(blocklistState) == QueueBlocklistOption.NONE;
            Object noneValue = composerImpl.rememberedValue();
            if (noneValue == empty) {
                noneValue = new StateActionLambda(blocklistState, (byte) 24);
                composerImpl.updateRememberedValue(noneValue);
            }
            QueueRadioRow("Do not blocklist", noneSelected, (Function0) noneValue, composerImpl, 390);
            boolean searchSelected = QueueRemoveDialog$lambda$4(blocklistState) == QueueBlocklistOption.SEARCH;
            Object searchValue = composerImpl.rememberedValue();
            if (searchValue == empty) {
                searchValue = new StateActionLambda(blocklistState, (byte) 25);
                composerImpl.updateRememberedValue(searchValue);
            }
            QueueRadioRow("Blocklist and search again", searchSelected, (Function0) searchValue, composerImpl,
                    390);
            if (QueueRemoveDialog$lambda$4(blocklistState) == QueueBlocklistOption.ONLY) {
                onlySelected = true;
            }
            Object onlyValue = composerImpl.rememberedValue();
            if (onlyValue == empty) {
                onlyValue = new StateActionLambda(blocklistState, (byte) 26);
                composerImpl.updateRememberedValue(onlyValue);
            }
            QueueRadioRow("Blocklist only", onlySelected, (Function0) onlyValue, composerImpl, 390);
            // Closes the column node opened at the top of this body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click body of "Remove from download client": stores true.
     */
    private static final Unit QueueRemoveDialog$lambda$10$0$0$0(MutableState removeFromClientState) {
        QueueRemoveDialog$lambda$2(removeFromClientState, true);
        return Unit.INSTANCE;
    }

    /**
     * Click body of "Ignore download (keep in client)": stores false, which onConfirm later
     * receives as its first argument.
     */
    private static final Unit QueueRemoveDialog$lambda$10$0$1$0(MutableState removeFromClientState) {
        QueueRemoveDialog$lambda$2(removeFromClientState, false);
        return Unit.INSTANCE;
    }

    /**
     * Click body of "Do not blocklist": stores NONE.
     */
    private static final Unit QueueRemoveDialog$lambda$10$0$2$0(MutableState blocklistState) {
        QueueRemoveDialog$lambda$5(blocklistState, QueueBlocklistOption.NONE);
        return Unit.INSTANCE;
    }

    /**
     * Click body of "Blocklist and search again": stores SEARCH.
     */
    private static final Unit QueueRemoveDialog$lambda$10$0$3$0(MutableState blocklistState) {
        QueueRemoveDialog$lambda$5(blocklistState, QueueBlocklistOption.SEARCH);
        return Unit.INSTANCE;
    }

    /**
     * Click body of "Blocklist only": stores ONLY.
     */
    private static final Unit QueueRemoveDialog$lambda$10$0$4$0(MutableState blocklistState) {
        QueueRemoveDialog$lambda$5(blocklistState, QueueBlocklistOption.ONLY);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the dialog; setting bit 0 forces the next run past the skip test.
     */
    private static final Unit QueueRemoveDialog$lambda$11(Radarr2QueueItem item, Function0 onDismiss,
            Function3 onConfirm, int changed, Composer composer, int force) {
        QueueRemoveDialog(item, onDismiss, onConfirm, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void QueueRemoveDialog$lambda$2(MutableState removeFromClientState, boolean value) {
        removeFromClientState.setValue(value);
    }

    private static final QueueBlocklistOption QueueRemoveDialog$lambda$4(MutableState blocklistState) {
        return (QueueBlocklistOption) blocklistState.getValue();
    }

    private static final void QueueRemoveDialog$lambda$5(MutableState blocklistState, QueueBlocklistOption option) {
        blocklistState.setValue(option);
    }

    /**
     * Confirm button content. Its click lambda is rebuilt only when onConfirm changes or nothing
     * is remembered yet. The two states are not keys because their identities stay fixed while the
     * dialog is shown. The button's label comes from a shared singleton lambda.
     */
    private static final Unit QueueRemoveDialog$lambda$7(Function3 onConfirm, MutableState blocklistState,
            MutableState removeFromClientState, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            boolean invalid = composerImpl.changed(onConfirm);
            Object clickValue = composerImpl.rememberedValue();
            if (invalid || clickValue == Composer.Companion.getEmpty()) {
                clickValue = new RemoveConfirmLambda(onConfirm, blocklistState, removeFromClientState, (byte) 1);
                composerImpl.updateRememberedValue(clickValue);
            }
            TextButtons.textButton((Function0) clickValue, null, false, null, null, null,
                    ComposableSingletons$Radarr2QueueComposablesKt.INSTANCE.getLambda$_1117242001$app(), composerImpl,
                    805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns the option into two flags. NONE gives blocklist false and skipSearch true, SEARCH
     * gives true and false, and ONLY gives true and true. onConfirm receives (removeFromClient,
     * blocklist, skipSearch), in the same order the card's remove lambda forwards to onRemove.
     */
    private static final Unit QueueRemoveDialog$lambda$7$0$0(Function3 onConfirm, MutableState blocklistState,
            MutableState removeFromClientState) {
        boolean blocklist = QueueRemoveDialog$lambda$4(blocklistState) != QueueBlocklistOption.NONE;
        boolean skipSearch = QueueRemoveDialog$lambda$4(blocklistState) != QueueBlocklistOption.SEARCH;
        onConfirm.invoke(QueueRemoveDialog$lambda$1(removeFromClientState), blocklist, skipSearch);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss button content: it calls onDismiss directly, and its label comes from a shared
     * singleton lambda.
     */
    private static final Unit QueueRemoveDialog$lambda$8(Function0 onDismiss, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            TextButtons.textButton(onDismiss, null, false, null, null, null,
                    ComposableSingletons$Radarr2QueueComposablesKt.INSTANCE.getLambda$_546970195$app(), composerImpl,
                    805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog heading, for example Remove "Some Movie"; the title was resolved by the dialog with
     * the movie-title fallback.
     */
    private static final Unit QueueRemoveDialog$lambda$9(String title, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            TextComposable.text(NodeInlines.concat("Remove \"", title, "\""), null, -4294967296L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getTitleMedium(), composerImpl, 384, 0,
                    131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Small rounded status label: fully rounded corners (50%), a fill of meta's color at 18%
     * alpha, and padding of 8 by 3. The text is drawn at 11sp, medium weight with 0.3sp letter
     * spacing, in meta's full color. It only displays the meta; the label and color are chosen in
     * queueStatusMeta.
     */
    private static final void QueueStatusPill(QueueStatusMeta meta, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1288699272);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(meta) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, 3 covers the force bit and slot 0's low bit; 2 means the meta is
        // unchanged.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            RoundedCornerShape pillShape = RoundedShapes.ofPercent(50);
            Modifier pillModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                    ClipModifiers.clip(Modifier.Companion, pillShape),
                    ColorValue.withAlpha(0.18F, meta.getColor_0d7_KjU()), RectangleShapeKt.getRectangleShape()), 8.0F, 3.0F);
            MeasurePolicy boxPolicy = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, pillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            String label = meta.getLabel();
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            long color_0d7_KjU = meta.getColor_0d7_KjU();
            FontWeight medium = FontWeightValue.medium;
            TextComposable.text(label, null, color_0d7_KjU, DimensionUnits.intSp(11), null, medium, null,
                    DimensionUnits.doubleSp(0.3), null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl,
                    102260736, 0, 130730);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new StatusPillRestartLambda(meta, changed, (byte) 1));
        }
    }

    private static final Unit QueueStatusPill$lambda$1(QueueStatusMeta meta, int changed, Composer composer,
            int force) {
        QueueStatusPill(meta, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One queue card. It keeps two remembered flags: expanded (a tap toggles it) and removeDialog
     * (set by the Remove action). It derives the title, status meta and the isActive, isDelayed
     * and canImport checks from the item, draws the card, and composes QueueRemoveDialog beside
     * the card only while removeDialog is true. Confirming calls onRemove and clears the flag.
     */
    static final void Radarr2QueueCard(Radarr2QueueItem item, Function4 onRemove, Function1 onGrab,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(437572652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onRemove) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onGrab) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) != 146 || !composerImpl.getSkipping()) {
            // The context read from the composition locals is what the movie-detail and
            // manual-import actions use to start activities.
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            // These two remembered flags are read by position; expanded is created first and the
            // dialog flag second. Both start false, so a new card appears collapsed with no
            // dialog.
            Object expandedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(expandedValue);
            }
            MutableState expandedState = (MutableState) expandedValue;
            Object dialogValue = composerImpl.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(dialogValue);
            }
            MutableState removeDialogState = (MutableState) dialogValue;
            Radarr2Movie movie = item.getMovie();
            String title;
            if (movie != null) {
                title = movie.getTitle();
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = item.getTitle();
                    }
                } else {
                    title = item.getTitle();
                }
            } else {
                title = item.getTitle();
            }
            String displayTitle = title;
            QueueStatusMeta meta = queueStatusMeta(item);
            // Only these three statuses count as active, and they alone get a progress bar;
            // "completed", "delay" and unknown statuses do not.
            boolean isActive = CommonInlines.areEqual(item.getStatus(), "downloading")
                    || CommonInlines.areEqual(item.getStatus(), "paused")
                    || CommonInlines.areEqual(item.getStatus(), "queued");
            // isDelayed is handed with the item to the expanded actions content, whose canGrab
            // parameter decides whether Grab Now is offered.
            boolean isDelayed = CommonInlines.areEqual(item.getStatus(), "delay");
            // Import is offered only for a completed download whose tracked status is "warning";
            // either condition alone is not enough.
            boolean canImport = CommonInlines.areEqual(item.getStatus(), "completed")
                    && CommonInlines.areEqual(item.getTrackedDownloadStatus(), "warning");
            RoundedCornerShape cardShape = RoundedShapes.ofDp(14.0F);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            long cardColor_0d7_KjU = NColor.Companion.getCardColor_0d7_KjU();
            CardColors cardColors = CardColorsHelper.cardColors(cardColor_0d7_KjU, 0L, composerImpl, 24576, 14);
            CardElevationDp elevation = new CardElevationDp(1.0F);
            // The card click is remembered once because it only flips a MutableState whose
            // identity never changes.
            Object toggleValue = composerImpl.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new StateActionLambda(expandedState, (byte) 20);
                composerImpl.updateRememberedValue(toggleValue);
            }
            Function0 onCardClick = (Function0) toggleValue;
            // The card body is captured in a remembered composable lambda, so the card can re-run
            // its content without rebuilding the click and color setup.
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdaFactory.rememberLambda(826666327,
                    (Function3) (scope, innerComposer, innerChanged) -> queueCardContent(isActive, item, displayTitle,
                            meta, expandedState, isDelayed, onGrab, canImport, context, removeDialogState,
                            (ColumnScope) scope, (Composer) innerComposer, (Integer) innerChanged),
                    composerImpl);
            Cards.clickableCard(onCardClick, cardModifier, false, cardShape, cardColors, elevation, content,
                    composerImpl, 100663350, 196);
            // Distinct replace-group keys for the two branches let the composer discard the
            // dialog's slots, and with them its remembered choices, as soon as the flag becomes
            // false.
            if (Radarr2QueueCard$lambda$4(removeDialogState)) {
                composerImpl.startReplaceGroup(511664655);
                Object dismissValue = composerImpl.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateActionLambda(removeDialogState, (byte) 21);
                    composerImpl.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The remove lambda is rebuilt when onRemove's slot reads 32 (changed) or the
                // item's slot reads 4. For an item flagged by bit 3, it is also rebuilt when
                // changedInstance finds a different object. For example, with item bits 2 and
                // onRemove bits 16, the remembered lambda is kept.
                int itemBits = dirty2 & 0xe;
                int invalid = ((dirty2 & 0x70) == 32 ? 1 : 0)
                        | (itemBits != 4 && ((dirty2 & 8) == 0 || !composerImpl.changedInstance(item)) ? 0 : 1);
                Object removeValue = composerImpl.rememberedValue();
                if (invalid != 0 || removeValue == empty) {
                    removeValue = new RemoveActionLambda(onRemove, item, removeDialogState, (byte) 22);
                    composerImpl.updateRememberedValue(removeValue);
                }
                // 0x30 marks onDismiss as static because it is remembered once. The item's slot
                // bits and its stability flag are forwarded so the dialog can skip on an unchanged
                // item.
                QueueRemoveDialog(item, onDismiss, (Function3) removeValue, composerImpl,
                        Radarr2QueueItem.$stable | 0x30 | itemBits);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(511978902);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new QueueItemRestartLambda(item, onRemove, onGrab, changed, (byte) 11));
        }
    }

    /**
     * Reads the expanded flag; reading it during composition subscribes the reader to changes.
     */
    private static final boolean Radarr2QueueCard$lambda$1(MutableState expandedState) {
        return (Boolean) expandedState.getValue();
    }

    /**
     * Passes the dialog's three choices to onRemove, then closes the dialog. If onRemove throws,
     * the flag is never cleared and the dialog stays open.
     */
    private static final Unit Radarr2QueueCard$lambda$10$0(Function4 onRemove, Radarr2QueueItem item,
            MutableState removeDialogState, boolean removeFromClient, boolean blocklist, boolean skipSearch) {
        onRemove.invoke(item, removeFromClient, blocklist, skipSearch);
        Radarr2QueueCard$lambda$5(removeDialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the card; it sets the force bit so the card body runs again.
     */
    private static final Unit Radarr2QueueCard$lambda$11(Radarr2QueueItem item, Function4 onRemove,
            Function1 onGrab, int changed, Composer composer, int force) {
        Radarr2QueueCard(item, onRemove, onGrab, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void Radarr2QueueCard$lambda$2(MutableState expandedState, boolean value) {
        expandedState.setValue(value);
    }

    /**
     * Reads the dialog flag; the card's composition reads it to decide whether the dialog branch
     * is emitted.
     */
    private static final boolean Radarr2QueueCard$lambda$4(MutableState removeDialogState) {
        return (Boolean) removeDialogState.getValue();
    }

    private static final void Radarr2QueueCard$lambda$5(MutableState removeDialogState, boolean value) {
        removeDialogState.setValue(value);
    }

    /**
     * Toggles expansion: it reads the current value and stores its negation, so two taps return
     * the card to collapsed.
     */
    private static final Unit Radarr2QueueCard$lambda$7$0(MutableState expandedState) {
        Radarr2QueueCard$lambda$2(expandedState, !Radarr2QueueCard$lambda$1(expandedState));
        return Unit.INSTANCE;
    }

    /**
     * Card body, laid out top to bottom in a full-width column padded 10dp. It holds the title
     * row, the status row (pill plus time left), an optional progress bar, an optional detail
     * line, an optional warnings block, and the animated action row. Everything it shows is
     * derived from its arguments or from the expanded flag, which decides between the full and the
     * shortened warnings.
     */
    private static final Unit Radarr2QueueCard$lambda$8(boolean isActive, Radarr2QueueItem item, String title,
            QueueStatusMeta meta, MutableState expandedState, boolean isDelayed, Function1 onGrab, boolean canImport,
            Context context, MutableState removeDialogState, ColumnScope scope, Composer composer, int changed) {
        // 0x11 covers the force bit and bit 4; 16 means the caller reported no change, and only
        // then may the body be skipped.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0F), 10.0F);
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start,
                    composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Arrangement.Horizontal rowStart = Arrangements.start;
            MeasurePolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composerImpl,
                    48);
            int titleRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowModifier = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, titleRowLocals);
            NodeInlines.setCompositeKeyHash(titleRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, titleRowModifier);
            // The title style copies titleSmall with font size and line height taken from
            // getTdp(14) and getTdp(17). The title then takes the row's remaining width through
            // weight 1 and is limited to two lines.
            TextStyle titleStyle = TextStyleValue.copyDefault(TypeKt.getNzB360Typography().getTitleSmall(), 0L,
                    CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, 16646141);
            FontWeight semiBold = FontWeightValue.semiBold;
            TextComposable.text(title, new LayoutWeightElement(1.0F, true), -4294967296L, 0L, null, semiBold, null, 0L, null,
                    null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 1573248, 24960, 110520);
            NodeInlines.endWithSpacer(composerImpl, true, companion, 8.0F, composerImpl);
            MeasurePolicy statusRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, centerVertically, composerImpl,
                    48);
            int statusRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap statusRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, statusRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, statusRowLocals);
            NodeInlines.setCompositeKeyHash(statusRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, statusRowModifier);
            QueueStatusPill(meta, composerImpl, 0);
            // Time left is shown only while the status is "downloading" and the text is non-blank.
            // In every other case an empty replace group keeps the group structure stable.
            String timeleft = item.getTimeleft();
            if (timeleft != null && !StringsKt.isBlank(timeleft)
                    && CommonInlines.areEqual(item.getStatus(), "downloading")) {
                InlineHelpers.startGroupWithRowSpacer(composerImpl, 1199032056, companion, 8.0F, composerImpl);
                String timeleftText = item.getTimeleft();
                TextStyle timeleftStyle = TypeKt.getNzB360Typography().getBodySmall();
                TextComposable.text(timeleftText, null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, timeleftStyle, composerImpl, 0, 24576, 114682);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1199343420);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The progress bar is 4dp tall, full width, with 2dp rounded corners, tinted with the
            // theme color over getCardColorBright. The fraction is computed once per composition
            // and returned by the progress lambda.
            if (isActive) {
                LayoutHelpers.startGroupWithSpacer(composerImpl, -394251539, companion, 10.0F, composerImpl);
                float progressFraction = progressFraction(item);
                Modifier progressModifier = ClipModifiers.clip(
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 4.0F),
                        RoundedShapes.ofDp(2.0F));
                NColor.Companion colors = NColor.Companion;
                LinearProgressBar.linearProgressIndicator(() -> progressFraction, progressModifier, colors.getRadarrColor_0d7_KjU(),
                        colors.getCardColorBright_0d7_KjU(), 0, 0.0F, (Function1) stop -> Unit.INSTANCE, composerImpl, 0, 16);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-393801791);
                composerImpl.endReplaceGroup();
            }
            // The size text is dropped unless size is greater than zero; the negated test also
            // drops NaN, because comparisons with NaN are false.
            String sizeText = formatQueueSize(item.getSize());
            if (!(item.getSize() > 0.0)) {
                sizeText = null;
            }
            // Quality name is taken only when both the wrapper and its inner quality exist;
            // otherwise that part is left out of the details.
            Radarr2QualityWrapper quality = item.getQuality();
            Radarr2Quality innerQuality;
            String qualityName;
            if (quality != null && (innerQuality = quality.getQuality()) != null) {
                qualityName = innerQuality.getName();
            } else {
                qualityName = null;
            }
            // Joins the present parts with " · " and skips nulls, with no limit on the count. For
            // example, a size of 1610612736 with a quality name and indexer but no client gives
            // "1.5 GB · <quality> · <indexer>". If all four parts are null the result is empty,
            // and no detail line is drawn.
            String details = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{sizeText, qualityName,
                    item.getIndexer(), item.getDownloadClient()}), " \u00b7 ", "", "", -1, "...", null);
            // The detail line is limited to one line and drawn in getCardTextColorBright, below a
            // 10dp gap.
            if (!StringsKt.isBlank(details)) {
                TextStyle detailsStyle = LayoutHelpers.startGroupSpacerTypography(composerImpl, -393492318,
                        companion, 10.0F, composerImpl).getBodySmall();
                TextComposable.text(details, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, detailsStyle, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-393155007);
                composerImpl.endReplaceGroup();
            }
            // The warnings block is drawn only when hasWarnings is true. An expanded card lists
            // every message as a bullet. A collapsed card shows the first message and, when more
            // exist, a dimmed "+ N more" line.
            if (hasWarnings(item)) {
                LayoutHelpers.startGroupWithSpacer(composerImpl, -393077135, companion, 8.0F, composerImpl);
                List<String> warnings = warningMessages(item);
                MeasurePolicy warningsPolicy = ColumnPolicies.columnMeasurePolicy(
                        new SpacedArrangement(2.0F, true, new ArrangementAlignLambda((byte) 5)), start, composerImpl,
                        6);
                int warningsHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap warningsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier warningsModifier = ModifierMaterializer.materialize(composerImpl, companion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, warningsPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, warningsLocals);
                NodeInlines.setCompositeKeyHash(warningsHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, warningsModifier);
                if (Radarr2QueueCard$lambda$1(expandedState)) {
                    composerImpl.startReplaceGroup(-976760421);
                    // The expanded branch iterates the full list; each bullet is drawn with
                    // QueueWarningColor in bodySmall.
                    Iterator<String> iterator = warnings.iterator();
                    while (iterator.hasNext()) {
                        String line = TextJoins.concat("\u2022 ", iterator.next());
                        TextStyle warningStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextComposable.text(line, null, QueueWarningColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, warningStyle, composerImpl, 384, 0, 131066);
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-976410803);
                    // The list can still be empty here: hasWarnings accepts status messages whose
                    // inner message lists are all empty. In that case no bullet is drawn.
                    String firstWarning = (String) CollectionsKt.firstOrNull(warnings);
                    if (firstWarning == null) {
                        composerImpl.startReplaceGroup(-976374441);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-976374440);
                        String line = "\u2022 ".concat(firstWarning);
                        TextStyle warningStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextComposable.text(line, null, QueueWarningColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, warningStyle, composerImpl, 384, 0, 131066);
                        composerImpl.endReplaceGroup();
                    }
                    // For example, three warnings give the first bullet and "+ 2 more"; a single
                    // warning gives no extra line.
                    if (warnings.size() > 1) {
                        composerImpl.startReplaceGroup(-976025969);
                        String moreText = IntStrings.surround(warnings.size() - 1, "+ ", " more");
                        TextStyle moreStyle = TypeKt.getNzB360Typography().getBodySmall();
                        TextComposable.text(moreText, null, ColorValue.withAlpha(0.7F, QueueWarningColor), 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composerImpl, 384, 0,
                                131066);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-975758966);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-391831679);
                composerImpl.endReplaceGroup();
            }
            // The actions fade in while expanding vertically and fade out while shrinking. The
            // content lambda is remembered under a fixed key and carries the item, callbacks,
            // context and dialog flag.
            boolean expanded = Radarr2QueueCard$lambda$1(expandedState);
            EnterTransition enter = AnimationTransitions.fadeIn(null, 0.0F, 3)
                    .plus(SizeTransitions.expandVertically(null, null, 15));
            ExitTransition exit = AnimationTransitions.fadeOut(null, 0.0F, 3)
                    .plus(SizeTransitions.shrinkVertically(null, null, 15));
            androidx.compose.runtime.internal.ComposableLambdaImpl actions = ComposableLambdaFactory.rememberLambda(-1023453367,
                    new ExpandedActionsLambda(item, isDelayed, onGrab, canImport, context, removeDialogState,
                            (byte) 1),
                    composerImpl);
            AnimatedVisibilities.animatedVisibility(ColumnScopeImpl.INSTANCE, expanded, null, enter, exit, null,
                    actions, composerImpl, 1600518, 18);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Action row of an expanded card, placed after a 10dp gap and spaced 8dp apart. It shows a
     * movie-detail button when a positive movie id can be found, then Remove, which opens the
     * dialog. Grab Now appears only when canGrab is set, and Import only when canImport is set.
     * Every button takes weight 1, so the visible buttons share the width equally.
     */
    private static final Unit Radarr2QueueCard$lambda$8$0$4(Radarr2QueueItem item, boolean canGrab, Function1 onGrab,
            boolean canImport, Context context, MutableState removeDialogState, AnimatedVisibilityScope scope,
            Composer composer, int changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Alignment center = Alignments.CENTER;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START,
                    composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Modifier buttonsRowModifier = NodeInlines.spacerThenFillWidth(companion, 10.0F, composerImpl, companion,
                    1.0F);
            MeasurePolicy buttonsRowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new ArrangementAlignLambda((byte) 5)), Alignments.TOP,
                    composerImpl, 6);
            int buttonsRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap buttonsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsRowMaterialized = ModifierMaterializer.materialize(composerImpl, buttonsRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, buttonsRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, buttonsRowLocals);
            NodeInlines.setCompositeKeyHash(buttonsRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, buttonsRowMaterialized);
            Radarr2Movie movie = item.getMovie();
            Number movieId = null;
            // Movie id lookup: the attached movie's id if it is positive, else the item's own
            // movieId if it is positive, else none. For example, a null movie with movieId 42
            // gives 42, and ids of 0 in both places hide the detail button.
            resolveMovieId: {
                Number candidate;
                if (movie != null) {
                    int id = movie.getId();
                    candidate = id;
                    if (id <= 0) {
                        candidate = null;
                    }
                    if (candidate != null) {
                        movieId = candidate;
                        break resolveMovieId;
                    }
                }
                int itemMovieId = item.getMovieId();
                candidate = itemMovieId;
                if (itemMovieId > 0) {
                    movieId = candidate;
                }
            }
            Object empty = Composer.Companion.getEmpty();
            RowScope rowScope = RowScopeImpl.INSTANCE;
            if (movieId == null) {
                composerImpl.startReplaceGroup(-2004693873);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2004693872);
                int intValue = movieId.intValue();
                // The detail button is tinted with the theme color at 15% alpha and clipped to
                // 10dp corners, matching the other buttons.
                Modifier movieButtonModifier = BackgroundModifiers.background(
                        ClipModifiers.clip(rowScope.weight(companion, 1.0F, true), RoundedShapes.ofDp(10.0F)),
                        ColorValue.withAlpha(0.15F, NColor.Companion.getRadarrColor_0d7_KjU()), rectangle);
                // The open action is rebuilt when the context instance or the movie id changes, so
                // a reused card never opens the previous movie.
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changed(intValue);
                Object openValue = composerImpl.rememberedValue();
                if (invalid || openValue == empty) {
                    openValue = new OpenMovieLambda(context, intValue, (byte) 0);
                    composerImpl.updateRememberedValue(openValue);
                }
                unnamed.BoxWithConstraintsLayout.boxWithConstraints(PaddingModifiers.paddingSymmetricDefault(ClickableModifier.clickable(
                        movieButtonModifier, false, null, null, (Function0) openValue, 15), 0.0F, 14.0F, 1),
                        center, ComposableSingletons$Radarr2QueueComposablesKt.INSTANCE.getLambda$755315855$app(),
                        composerImpl, 3120, 4);
                composerImpl.endReplaceGroup();
            }
            // Remove is built inline but matches QueueExpandedActionButton's look: 10dp corners, a
            // 15% alpha fill of the failure color, a clickable area including 14dp vertical
            // padding, and an icon and label 6dp apart.
            Modifier removeClip = ClipModifiers.clip(rowScope.weight(companion, 1.0F, true), RoundedShapes.ofDp(10.0F));
            long failedColor = QueueFailedColor;
            Modifier removeBackground = BackgroundModifiers.background(removeClip,
                    ColorValue.withAlpha(0.15F, failedColor), rectangle);
            // Opening the dialog only sets the card's flag, so this click lambda needs no key and
            // is remembered once.
            Object removeValue = composerImpl.rememberedValue();
            if (removeValue == empty) {
                removeValue = new StateActionLambda(removeDialogState, (byte) 27);
                composerImpl.updateRememberedValue(removeValue);
            }
            Modifier removeButtonModifier = PaddingModifiers.paddingSymmetricDefault(ClickableModifier.clickable(
                    removeBackground, false, null, null, (Function0) removeValue, 15), 0.0F, 14.0F, 1);
            MeasurePolicy removeBoxPolicy = BoxComposable.measurePolicy(center, false);
            int removeBoxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap removeBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeBoxMaterialized = ModifierMaterializer.materialize(composerImpl, removeButtonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, removeBoxPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, removeBoxLocals);
            NodeInlines.setCompositeKeyHash(removeBoxHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, removeBoxMaterialized);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy removeRowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new ArrangementAlignLambda((byte) 5)), centerVertically,
                    composerImpl, 54);
            int removeRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap removeRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier removeRowMaterialized = ModifierMaterializer.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, removeRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, removeRowLocals);
            NodeInlines.setCompositeKeyHash(removeRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, removeRowMaterialized);
            IconComponents.icon(null, failedColor, RemoveIcons.remove(), SizeModifiers.size(companion, 16.0F),
                    composerImpl, 3504, 0);
            TextStyle removeStyle = TypeKt.getNzB360Typography().getBodyMedium();
            TextComposable.text("Remove", null, failedColor, 0L, null, FontWeightValue.semiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, removeStyle, composerImpl, 1573254, 0, 131002);
            composerImpl.endNode();
            composerImpl.endNode();
            if (canGrab) {
                composerImpl.startReplaceGroup(-2000844230);
                ImageVector grabIcon = GrabIcons.grab();
                long radarrColor_0d7_KjU = NColor.Companion.getRadarrColor_0d7_KjU();
                // Grab Now's click is rebuilt when onGrab changes or a different item instance
                // arrives; otherwise the stored lambda is reused.
                boolean invalid = composerImpl.changed(onGrab) | composerImpl.changedInstance(item);
                Object grabValue = composerImpl.rememberedValue();
                if (invalid || grabValue == empty) {
                    grabValue = new QueueItemActionLambda(onGrab, item, (byte) 20);
                    composerImpl.updateRememberedValue(grabValue);
                }
                // Flags 48 mark the literal "Grab Now" label as static; only the icon, color,
                // click and modifier are compared.
                QueueExpandedActionButton_T042LqI(grabIcon, "Grab Now", radarrColor_0d7_KjU, (Function0) grabValue,
                        rowScope.weight(companion, 1.0F, true), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2000451181);
                composerImpl.endReplaceGroup();
            }
            if (canImport) {
                composerImpl.startReplaceGroup(-2000385089);
                ImageVector importIcon = ImportIcons.importIcon();
                long nzb360GreenColor_0d7_KjU = NColor.Companion.getNzb360GreenColor_0d7_KjU();
                // Import's click depends on the context and the item, so either one changing
                // rebuilds it.
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                Object importValue = composerImpl.rememberedValue();
                if (invalid || importValue == empty) {
                    importValue = new QueueItemActionLambda(context, item, (byte) 21);
                    composerImpl.updateRememberedValue(importValue);
                }
                QueueExpandedActionButton_T042LqI(importIcon, "Import", nzb360GreenColor_0d7_KjU,
                        (Function0) importValue, rowScope.weight(companion, 1.0F, true), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1999566317);
                composerImpl.endReplaceGroup();
            }
            // Closes the button row and then the outer column, matching the two nodes opened at
            // the start.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Starts the movie detail screen with the resolved id in the "movieId" extra; callers reach it
     * only with an id greater than zero.
     */
    private static final Unit Radarr2QueueCard$lambda$8$0$4$0$0$2$0$0(Context context, int movieId) {
        context.startActivity(new Intent(context, Radarr2MovieDetailView.class).putExtra("movieId", movieId));
        return Unit.INSTANCE;
    }

    /**
     * Opens the remove dialog by setting the card's flag; the card composes the dialog on its next
     * recomposition.
     */
    private static final Unit Radarr2QueueCard$lambda$8$0$4$0$0$3$0(MutableState removeDialogState) {
        Radarr2QueueCard$lambda$5(removeDialogState, true);
        return Unit.INSTANCE;
    }

    /**
     * Passes the whole queue item to the caller's grab callback.
     */
    private static final Unit Radarr2QueueCard$lambda$8$0$4$0$0$5$0(Function1 onGrab, Radarr2QueueItem item) {
        onGrab.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Starts the manual import screen with the item's download id and download client as string
     * extras. Either value may be null, and the extra is then stored as null.
     */
    private static final Unit Radarr2QueueCard$lambda$8$0$4$0$0$6$0(Context context, Radarr2QueueItem item) {
        Intent intent = new Intent(context, Radarr2ManualImportView.class);
        intent.putExtra("downloadId", item.getDownloadId());
        intent.putExtra("downloadClient", item.getDownloadClient());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Closes the remove dialog without calling onRemove, so any choices made in it are discarded.
     */
    private static final Unit Radarr2QueueCard$lambda$9$0(MutableState removeDialogState) {
        Radarr2QueueCard$lambda$5(removeDialogState, false);
        return Unit.INSTANCE;
    }

    /**
     * Empty-queue message: a 64dp queue icon, "Queue is empty", and a half-transparent hint,
     * centered in a full-size column. verticalScroll makes the column a scroll container, so drags
     * on it produce nested scroll events that the enclosing pull-to-refresh box can consume.
     * bottomPadding is applied only at the bottom edge.
     */
    private static final void Radarr2QueueEmptyState_8Feqmps(float bottomPadding, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2102505745);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(bottomPadding) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, the body is skipped only when bottomPadding is unchanged, the force
        // bit is clear and the composer allows skipping.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingEdgesDefault(ScrollAndTweens.verticalScroll(
                    SizeModifiers.fillMaxSize(companion, 1.0F), ScrollAndTweens.rememberScrollState(composerImpl), true),
                    0.0F, 0.0F, 0.0F, bottomPadding, 7);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                    centerHorizontally, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector queueIcon = QueueIcons.queue();
            NColor.Companion colors = NColor.Companion;
            IconComponents.icon(null, colors.getCardTextColor_0d7_KjU(), queueIcon, SizeModifiers.size(companion, 64.0F),
                    composerImpl, 432, 0);
            TextStyle titleStyle = LayoutHelpers.spacerTypography(companion, 12.0F, composerImpl).getTitleMedium();
            TextComposable.text("Queue is empty", null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131066);
            TextStyle subtitleStyle = LayoutHelpers.spacerTypography(companion, 8.0F, composerImpl).getBodyMedium();
            TextComposable.text("Active downloads will show up here", null,
                    ColorValue.withAlpha(0.5F, colors.getCardTextColor_0d7_KjU()), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new EmptyStateRestartLambda(bottomPadding, changed, (byte) 1));
        }
    }

    private static final Unit Radarr2QueueEmptyState_8Feqmps$lambda$1(float bottomPadding, int changed,
            Composer composer, int force) {
        Radarr2QueueEmptyState_8Feqmps(bottomPadding, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lazy list of queue cards with 10dp between rows. Content padding is 16dp at the sides, 8dp
     * at the top and bottomPadding + 16 at the bottom; for example, a bottomPadding of 56 leaves
     * 72dp below the last card.
     */
    private static final void Radarr2QueueList_uFdPcIQ(List<Radarr2QueueItem> items, float bottomPadding,
            Function4 onRemove, Function1 onGrab, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-691760352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2)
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
        // 0x493 checks the force bit and the low bit of slots 0 to 3; 1170 (0x492) means items,
        // bottomPadding, onRemove and onGrab are all unchanged.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier listModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
            // The row-building lambda is rebuilt when items, onRemove or onGrab changes;
            // bottomPadding is not captured by it, so it is left out of the check.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object contentValue = composerImpl.rememberedValue();
            if (invalid != 0 || contentValue == Composer.Companion.getEmpty()) {
                contentValue = new QueueListItemsLambda(items, onRemove, onGrab, (byte) 1);
                composerImpl.updateRememberedValue(contentValue);
            }
            LazyColumns.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, null,
                    (Function1) contentValue, composerImpl, 24582, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new QueueListRestartLambda(items, bottomPadding, onRemove, onGrab, changed,
                    (byte) 1));
        }
    }

    /**
     * Registers one lazy row per item. Keys come from the item id, every row shares one content
     * type, and each row's content draws Radarr2QueueCard with the two callbacks. The size is read
     * when the rows are registered, so the list object must not change size while the lazy list
     * reads from it.
     */
    private static final Unit Radarr2QueueList_uFdPcIQ$lambda$0$0(List items, Function4 onRemove, Function1 onGrab,
            LazyListScope scope) {
        QueueKeyLambda keyLambda = new QueueKeyLambda((byte) 19);
        Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1 contentTypeLambda = Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$1.INSTANCE;
        int size = items.size();
        Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2 keys = new Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$2(keyLambda,
                items);
        Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3 contentTypes = new Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$3(contentTypeLambda,
                items);
        Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4 itemContent = new Radarr2QueueComposablesKt$Radarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4(items,
                onRemove, onGrab);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        scope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Row key; it must be unique across the list, and it keeps each card's remembered expanded and
     * dialog flags attached to the same item when rows move.
     */
    private static final Object Radarr2QueueList_uFdPcIQ$lambda$0$0$0(Radarr2QueueItem item) {
        return item.getId();
    }

    private static final Unit Radarr2QueueList_uFdPcIQ$lambda$1(List items, float bottomPadding, Function4 onRemove,
            Function1 onGrab, int changed, Composer composer, int force) {
        Radarr2QueueList_uFdPcIQ(items, bottomPadding, onRemove, onGrab, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Placeholder list shown while the queue is loading: count placeholder cards, default 6,
     * painted with a gradient band that sweeps horizontally. The layout, content padding and 10dp
     * spacing match the real list, so the swap to real cards does not jump.
     */
    private static final void Radarr2QueueShimmerList__orJrPs(float bottomPadding, int count, Composer composer,
            int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1195548757);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(bottomPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int countDefault = defaults & 2;
        if (countDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        boolean countChanged = false;
        // 0x13 checks the force bit and the low bits of bottomPadding's and count's slots; 18
        // means both are unchanged.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // The default is applied inside the body. The tab passes 0 together with defaults 2,
            // so count becomes 6 here.
            if (countDefault != 0) {
                count = 6;
            }
            // An infinite transition animates the translation from 0 to 1000 over 1000ms with
            // linear easing, then restarts from 0 rather than reversing.
            State translate = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberTransition("queue_shimmer", composerImpl, 0), 0.0F, 1000.0F,
                    ScrollAndTweens.infiniteRepeatable(ScrollAndTweens.tween(1000, 0, Easings.linear, 2),
                            RepeatMode.Restart, 4),
                    "queue_shimmer_translate", composerImpl, 29112, 0);
            // Three gradient stops: the packed base color at 6%, then 16% in the middle, then 6%
            // again, giving a brighter band between two dim edges.
            Color[] colors = new Color[3];
            long leading = ColorValue.withAlpha(0.06F, -4294967296L);
            colors[0] = ColorValue.box(leading);
            long middle = ColorValue.withAlpha(0.16F, -4294967296L);
            colors[1] = ColorValue.box(middle);
            long trailing = ColorValue.withAlpha(0.06F, -4294967296L);
            colors[2] = ColorValue.box(trailing);
            List colorList = CollectionUtils.listOf(colors);
            // Offsets pack the x coordinate into the high 32 bits with y = 0
            long startOffset = (long) Float.floatToRawIntBits(Radarr2QueueShimmerList__orJrPs$lambda$0(translate) - 300.0F) << 32;
            // The band spans from translate - 300 to translate. For example, at a translation of
            // 500 the gradient runs from x = 200 to x = 500; over one cycle it travels from
            // -300..0 to 700..1000.
            long endOffset = (long) Float.floatToRawIntBits(Radarr2QueueShimmerList__orJrPs$lambda$0(translate)) << 32;
            // A new brush is built on every frame of the animation, because reading the animated
            // value here makes this function recompose as the value changes.
            LinearGradientBrush brush = new LinearGradientBrush(colorList, null, startOffset, endOffset, 0);
            Modifier listModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 8.0F, 16.0F, bottomPadding + 16.0F + 0.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
            // The items lambda is rebuilt when count's slot reads 32 or the brush differs from the
            // stored one. A new translation yields an unequal brush, so every frame hands the rows
            // the current band.
            boolean invalid = ((dirty & 0x70) == 32 ? true : countChanged) | composerImpl.changed(brush);
            Object itemsValue = composerImpl.rememberedValue();
            if (invalid || itemsValue == Composer.Companion.getEmpty()) {
                itemsValue = new ShimmerItemsLambda(count, brush, (byte) 3);
                composerImpl.updateRememberedValue(itemsValue);
            }
            LazyColumns.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, null,
                    (Function1) itemsValue, composerImpl, 12607494, 0, 874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ShimmerRestartLambda(bottomPadding, count, changed, defaults, (byte) 3));
        }
    }

    /**
     * Reads the animated translation; calling it during composition subscribes this function to
     * every frame.
     */
    private static final float Radarr2QueueShimmerList__orJrPs$lambda$0(State translate) {
        return ((Number) translate.getValue()).floatValue();
    }

    /**
     * Adds count identical placeholder rows without keys, each drawn with the same brush.
     */
    private static final Unit Radarr2QueueShimmerList__orJrPs$lambda$1$0(int count, Brush brush,
            LazyListScope scope) {
        ShimmerItemLambda itemLambda = new ShimmerItemLambda(brush, (byte) 7);
        LazyListScopeRef.itemsDefault(scope, count, null,
                new androidx.compose.runtime.internal.ComposableLambdaImpl(919172805, true, itemLambda), 6);
        return Unit.INSTANCE;
    }

    /**
     * One placeholder card: 88dp tall, full width, 14dp rounded corners, card color, 10dp inner
     * padding. A 48dp-wide block on the left fills the height. Beside it, a column takes the
     * remaining width and holds three bars: 60% width by 16dp, 40% by 12dp and 30% by 10dp. Every
     * block is filled with the shared moving brush.
     */
    private static final Unit Radarr2QueueShimmerList__orJrPs$lambda$1$0$0(Brush brush, LazyItemScope itemScope,
            int index, Composer composer, int changed) {
        // 0x81 checks the force bit and bit 7; 128 marks the inputs as unchanged, and only then
        // may the card be skipped.
        boolean shouldRun = (changed & 0x81) != 128;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 88.0F), RoundedShapes.ofDp(14.0F)),
                    NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 10.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.TOP,
                    composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            BoxComposable.box(BackgroundModifiers.backgroundBrush(ClipModifiers.clip(
                    SizeModifiers.fillMaxSize(SizeModifiers.width(companion, 48.0F), 1.0F), RoundedShapes.ofDp(6.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0);
            LayoutWeightElement textWeight = LayoutHelpers.spacerThenWeight(companion, 12.0F, composerImpl, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START,
                    composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, textWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, columnLocals);
            NodeInlines.setCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnModifier);
            BoxComposable.box(BackgroundModifiers.backgroundBrush(ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.6F), 16.0F), RoundedShapes.ofDp(4.0F)),
                    brush, null, 0.0F, 6), composerImpl, 0);
            BoxComposable.box(BackgroundModifiers.backgroundBrush(ClipModifiers.clip(
                    SizeModifiers.height(NodeInlines.spacerThenFillWidth(companion, 10.0F, composerImpl, companion, 0.4F),
                            12.0F),
                    RoundedShapes.ofDp(4.0F)), brush, null, 0.0F, 6), composerImpl, 0);
            NodeInlines.boxAndEnd(BackgroundModifiers.backgroundBrush(ClipModifiers.clip(
                    SizeModifiers.height(NodeInlines.spacerThenFillWidth(companion, 8.0F, composerImpl, companion, 0.3F),
                            10.0F),
                    RoundedShapes.ofDp(4.0F)), brush, null, 0.0F, 6), composerImpl, 0, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the placeholder list; it passes defaults unchanged so count is resolved
     * again the same way.
     */
    private static final Unit Radarr2QueueShimmerList__orJrPs$lambda$2(float bottomPadding, int count, int changed,
            int defaults, Composer composer, int force) {
        Radarr2QueueShimmerList__orJrPs(bottomPadding, count, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top-level queue tab: a full-size column holding a header row and a content box with weight
     * 1. The header has a 20dp icon, the weighted "Queue" title and, when items is non-empty, a
     * pill badge with the item count. The content box holds a pull-to-refresh box driven by
     * isRefreshing and onRefresh, whose content picks what to show from isLoading and items.
     */
    public static final void Radarr2QueueTab_nYkSgmE(List<Radarr2QueueItem> items, boolean isLoading,
            boolean isRefreshing, Function0 onRefresh, Function4 onRemove, Function1 onGrab,
            float bottomPadding, Composer composer, int changed) {
        Alignment topStart = Alignments.TOP_START;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-698028359);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2)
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
        // bottomPadding is slot 6, bits 19 to 21: 1048576 (0x100000) marks it changed and 524288
        // (0x80000) marks it the same.
        int dirty2 = (0x180000 & changed) == 0 ? dirty | (composerImpl.changed(bottomPadding) ? 1048576 : 524288)
                : dirty;
        // 0x92493 checks the force bit and the low bit of all seven slots; 599186 (0x92492) means
        // every parameter is unchanged.
        if ((dirty2 & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START,
                    composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, integer);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Modifier headerModifier = PaddingModifiers.paddingEdgesDefault(PaddingModifiers.paddingSymmetricDefault(
                    SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 20.0F, 0.0F, 12.0F, 5);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically,
                    composerImpl, 48);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, headerLocals);
            NodeInlines.setCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            ImageVector queueIcon = QueueIcons.queue();
            NColor.Companion colors = NColor.Companion;
            IconComponents.icon(null, colors.getRadarrColor_0d7_KjU(), queueIcon, SizeModifiers.size(companion, 20.0F),
                    composerImpl, 432, 0);
            TextStyle headerStyle = InlineHelpers.rowSpacerTypography(companion, 6.0F, composerImpl).getTitleLarge();
            TextComposable.text("Queue", new LayoutWeightElement(1.0F, false), -4294967296L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 390, 0, 131064);
            // The count badge uses fully rounded corners, a fill of the theme color at 18% alpha,
            // and padding of 10 by 4. For example, three items show "3". An empty list leaves an
            // empty group, so no badge is drawn.
            if (!items.isEmpty()) {
                InlineHelpers.startGroupWithRowSpacer(composerImpl, 1996316610, companion, 8.0F, composerImpl);
                Modifier badgeModifier = PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(
                        ClipModifiers.clip(companion, RoundedShapes.ofPercent(50)),
                        ColorValue.withAlpha(0.18F, colors.getRadarrColor_0d7_KjU()), RectangleShapeKt.getRectangleShape()),
                        10.0F, 4.0F);
                MeasurePolicy badgePolicy = BoxComposable.measurePolicy(topStart, false);
                int badgeHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ModifierMaterializer.materialize(composerImpl, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, badgePolicy);
                ComposeSetters.set(composerImpl, setLocalMap, badgeLocals);
                NodeInlines.setCompositeKeyHash(badgeHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, badgeMaterialized);
                String countText = String.valueOf(items.size());
                TextStyle badgeStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text(countText, null, colors.getRadarrColor_0d7_KjU(), 0L, null,
                        FontWeightValue.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle,
                        composerImpl, 1572864, 0, 131002);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1996932611);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // Weight 1 makes the content box take all the height left under the header, which the
            // full-size lists and the empty state then fill.
            LayoutWeightElement contentWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy contentPolicy = BoxComposable.measurePolicy(topStart, false);
            int contentHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, contentLocals);
            NodeInlines.setCompositeKeyHash(contentHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, contentMaterialized);
            Modifier refreshModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdaFactory.rememberLambda(1238400993,
                    new QueueTabContentLambda(isLoading, items, bottomPadding, onRemove, onGrab, (byte) 1),
                    composerImpl);
            // Shifting by 6 moves isRefreshing's slot (0x380) to 0xe and onRefresh's slot (0x1c00)
            // to 0x70, the slots pullToRefreshBox uses for its first two parameters.
            int shifted = dirty2 >> 6;
            PullToRefresh.pullToRefreshBox(isRefreshing, onRefresh, refreshModifier, null, null, null, false, 0.0F,
                    content, composerImpl, shifted & 0xe | 0x6000180 | shifted & 0x70);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new QueueTabRestartLambda(items, isLoading, isRefreshing, onRefresh,
                    onRemove, onGrab, bottomPadding, changed, (byte) 1));
        }
    }

    /**
     * Content choice. A load with no items yet shows the placeholder list. No items and no load
     * shows the empty state. Any items show the list, even while loading, so a refresh over
     * existing rows keeps them visible. Each branch has its own replace-group key, so switching
     * discards the previous branch's remembered state.
     */
    private static final Unit Radarr2QueueTab_nYkSgmE$lambda$0$1$0(boolean isLoading, List items, float bottomPadding,
            Function4 onRemove, Function1 onGrab, BoxScope scope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            if (isLoading && items.isEmpty()) {
                composerImpl.startReplaceGroup(397415952);
                // Passing 0 with defaults 2 marks count as omitted, so the placeholder list draws
                // 6 rows.
                Radarr2QueueShimmerList__orJrPs(bottomPadding, 0, composerImpl, 0, 2);
                composerImpl.endReplaceGroup();
            } else if (items.isEmpty()) {
                composerImpl.startReplaceGroup(397418895);
                Radarr2QueueEmptyState_8Feqmps(bottomPadding, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(397421319);
                Radarr2QueueList_uFdPcIQ(items, bottomPadding, onRemove, onGrab, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Radarr2QueueTab_nYkSgmE$lambda$1(List items, boolean isLoading, boolean isRefreshing,
            Function0 onRefresh, Function4 onRemove, Function1 onGrab, float bottomPadding, int changed,
            Composer composer, int force) {
        Radarr2QueueTab_nYkSgmE(items, isLoading, isRefreshing, onRefresh, onRemove, onGrab, bottomPadding, composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit expandedActionButtonRestart(ImageVector icon, String label, long color, Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return QueueExpandedActionButton_T042LqI$lambda$1(icon, label, color, onClick, modifier, changed, defaults,
                composer, force);
    }

    public static Unit dismissRemoveDialog(MutableState removeDialogState) {
        return Radarr2QueueCard$lambda$9$0(removeDialogState);
    }

    public static Unit removeDialogOptions(MutableState removeFromClientState, MutableState blocklistState,
            Composer composer, int changed) {
        return QueueRemoveDialog$lambda$10(removeFromClientState, blocklistState, composer, changed);
    }

    public static Unit removeDialogDismissButton(Function0 onDismiss, Composer composer, int changed) {
        return QueueRemoveDialog$lambda$8(onDismiss, composer, changed);
    }

    public static Unit shimmerListItems(int count, LinearGradientBrush brush, LazyListScope scope) {
        return Radarr2QueueShimmerList__orJrPs$lambda$1$0(count, brush, scope);
    }

    public static Unit queueTabRestart(List items, boolean isLoading, boolean isRefreshing, Function0 onRefresh,
            Function4 onRemove, Function1 onGrab, float bottomPadding, int changed, Composer composer, int force) {
        return Radarr2QueueTab_nYkSgmE$lambda$1(items, isLoading, isRefreshing, onRefresh, onRemove, onGrab,
                bottomPadding, changed, composer, force);
    }

    /**
     * Formats a byte count with binary units. 1610612736 bytes gives "1.5 GB" (one decimal).
     * 524288000 gives "500 MB", and 512000 gives "500 KB" (no decimals). String.format uses the
     * device's default locale, so the decimal separator can differ. Zero yields "0 KB", though the
     * card hides sizes of zero or less.
     */
    private static final String formatQueueSize(double d) {
        double d1 = d / 1.073741824E09;
        double d2 = d / 1.048576E06;
        if (d1 >= 1.0) {
            return String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(d1)}, 1));
        }
        if (d2 >= 1.0) {
            return String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(d2)}, 1));
        }
        return String.format("%.0f KB", Arrays.copyOf(new Object[]{Double.valueOf(d / 1024.0)}, 1));
    }

    public static Unit keepInClient(MutableState removeFromClientState) {
        return QueueRemoveDialog$lambda$10$0$1$0(removeFromClientState);
    }

    public static Unit removeFromClient(MutableState removeFromClientState) {
        return QueueRemoveDialog$lambda$10$0$0$0(removeFromClientState);
    }

    /**
     * True when the item has any status-message entries, even if their inner message lists are
     * empty, or when its error message is non-null and non-blank. This decides whether the card
     * reserves the warnings block.
     */
    private static final boolean hasWarnings(Radarr2QueueItem item) {
        if (item.getStatusMessages().isEmpty()) {
            String errorMessage = item.getErrorMessage();
            if (errorMessage == null || StringsKt.isBlank(errorMessage)) {
                return false;
            }
        }
        return true;
    }

    public static Unit queueListItems(List items, Function4 onRemove, Function1 onGrab, LazyListScope scope) {
        return Radarr2QueueList_uFdPcIQ$lambda$0$0(items, onRemove, onGrab, scope);
    }

    public static Unit shimmerListRestart(float bottomPadding, int count, int changed, int defaults, Composer composer,
            int force) {
        return Radarr2QueueShimmerList__orJrPs$lambda$2(bottomPadding, count, changed, defaults, composer, force);
    }

    public static Unit statusPillRestart(QueueStatusMeta meta, int changed, Composer composer, int force) {
        return QueueStatusPill$lambda$1(meta, changed, composer, force);
    }

    public static Unit removeDialogConfirmButton(Function3 onConfirm, MutableState blocklistState,
            MutableState removeFromClientState, Composer composer, int changed) {
        return QueueRemoveDialog$lambda$7(onConfirm, blocklistState, removeFromClientState, composer, changed);
    }

    public static Unit onRemoveConfirmed(Function4 onRemove, Radarr2QueueItem item, MutableState removeDialogState,
            boolean removeFromClient, boolean blocklist, boolean skipSearch) {
        return Radarr2QueueCard$lambda$10$0(onRemove, item, removeDialogState, removeFromClient, blocklist, skipSearch);
    }

    public static Unit openMovieDetail(Context context, int movieId) {
        return Radarr2QueueCard$lambda$8$0$4$0$0$2$0$0(context, movieId);
    }

    public static Unit onRemoveConfirmClick(Function3 onConfirm, MutableState blocklistState,
            MutableState removeFromClientState) {
        return QueueRemoveDialog$lambda$7$0$0(onConfirm, blocklistState, removeFromClientState);
    }

    public static Unit queueCardRestart(Radarr2QueueItem item, Function4 onRemove, Function1 onGrab, int changed,
            Composer composer, int force) {
        return Radarr2QueueCard$lambda$11(item, onRemove, onGrab, changed, composer, force);
    }

    /**
     * Downloaded share of the item, clamped to 0..1. For example, a size of 1000 with 250 left
     * gives 0.75. A sizeleft larger than size gives a negative value, which is clamped to 0, and a
     * size of zero or less returns 0 without dividing.
     */
    private static final float progressFraction(Radarr2QueueItem item) {
        if (item.getSize() <= 0.0) {
            return 0.0F;
        }
        return FloatRanges.coerceIn((float) ((item.getSize() - item.getSizeleft()) / item.getSize()), 0.0F, 1.0F);
    }

    public static Unit selectBlocklistNone(MutableState blocklistState) {
        return QueueRemoveDialog$lambda$10$0$2$0(blocklistState);
    }

    /**
     * Chooses the pill label and color. The tracked download state is checked first, so
     * importFailed or importPending overrides a "completed" status. Known statuses are matched
     * next, in order. Any other status is shown with only its first character title-cased, for
     * example "stalled" becomes "Stalled", in getCardTextColorBright. An empty status keeps an
     * empty label.
     */
    private static final QueueStatusMeta queueStatusMeta(Radarr2QueueItem item) {
        if (CommonInlines.areEqual(item.getTrackedDownloadState(), "importFailed")) {
            return new QueueStatusMeta("Import Failed", QueueFailedColor, null);
        }
        if (CommonInlines.areEqual(item.getTrackedDownloadState(), "importPending")) {
            return new QueueStatusMeta("Import Pending", QueueWarningColor, null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "completed")) {
            return new QueueStatusMeta("Completed", NColor.Companion.getNzb360GreenColor_0d7_KjU(), null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "downloading")) {
            return new QueueStatusMeta("Downloading", NColor.Companion.getRadarrColor_0d7_KjU(), null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "paused")) {
            return new QueueStatusMeta("Paused", NColor.Companion.getCardTextColorBright_0d7_KjU(), null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "queued")) {
            return new QueueStatusMeta("Queued", NColor.Companion.getCardTextColorBright_0d7_KjU(), null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "delay")) {
            return new QueueStatusMeta("Delayed", QueueWarningColor, null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "downloadClientUnavailable")) {
            return new QueueStatusMeta("Client Unavailable", QueueWarningColor, null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "failed")) {
            return new QueueStatusMeta("Failed", QueueFailedColor, null);
        }
        if (CommonInlines.areEqual(item.getStatus(), "warning")) {
            return new QueueStatusMeta("Warning", QueueWarningColor, null);
        }
        String status = item.getStatus();
        if (status.length() > 0) {
            StringBuilder builder = new StringBuilder();
            // Capitalize the first character of the raw status
            status = InlineHelpers.titlecaseFirst(LayoutHelpers.charAt(status, 0), Locale.ROOT, builder, status, 1);
        }
        long cardTextColorBright_0d7_KjU = NColor.Companion.getCardTextColorBright_0d7_KjU();
        return new QueueStatusMeta(status, cardTextColorBright_0d7_KjU, null);
    }

    public static Unit openRemoveDialog(MutableState removeDialogState) {
        return Radarr2QueueCard$lambda$8$0$4$0$0$3$0(removeDialogState);
    }

    public static Unit emptyStateRestart(float bottomPadding, int changed, Composer composer, int force) {
        return Radarr2QueueEmptyState_8Feqmps$lambda$1(bottomPadding, changed, composer, force);
    }

    public static Unit removeDialogTitle(String title, Composer composer, int changed) {
        return QueueRemoveDialog$lambda$9(title, composer, changed);
    }

    public static Unit removeDialogRestart(Radarr2QueueItem item, Function0 onDismiss, Function3 onConfirm,
            int changed, Composer composer, int force) {
        return QueueRemoveDialog$lambda$11(item, onDismiss, onConfirm, changed, composer, force);
    }

    public static Unit openManualImport(Context context, Radarr2QueueItem item) {
        return Radarr2QueueCard$lambda$8$0$4$0$0$6$0(context, item);
    }

    public static Unit shimmerItem(Brush brush, LazyItemScope itemScope, int index, Composer composer,
            int changed) {
        return Radarr2QueueShimmerList__orJrPs$lambda$1$0$0(brush, itemScope, index, composer, changed);
    }

    /**
     * Collects the texts to show as warnings: every message of every status message in list order,
     * followed by the error message when it is non-blank. For example, two entries holding one and
     * two messages plus an error give four lines, with the error last.
     */
    private static final List<String> warningMessages(Radarr2QueueItem item) {
        Iterable statusMessages = item.getStatusMessages();
        ArrayList list = new ArrayList<>();
        for (Radarr2QueueStatusMessage message : (Iterable<Radarr2QueueStatusMessage>) statusMessages) {
            CollectionsKt.addAll(list, message.getMessages());
        }
        String errorMessage = item.getErrorMessage();
        return CollectionsKt.plus(list, CollectionUtils.listOfNotNull(
                errorMessage == null || StringsKt.isBlank(errorMessage) ? null : errorMessage));
    }

    public static Unit radioRowRestart(String label, boolean selected, Function0 onSelect, int changed,
            Composer composer, int force) {
        return QueueRadioRow$lambda$1(label, selected, onSelect, changed, composer, force);
    }

    public static Unit toggleExpanded(MutableState expandedState) {
        return Radarr2QueueCard$lambda$7$0(expandedState);
    }

    public static Unit queueCardContent(boolean isActive, Radarr2QueueItem item, String title, QueueStatusMeta meta,
            MutableState expandedState, boolean isDelayed, Function1 onGrab, boolean canImport, Context context,
            MutableState removeDialogState, ColumnScope scope, Composer composer, int changed) {
        return Radarr2QueueCard$lambda$8(isActive, item, title, meta, expandedState, isDelayed, onGrab, canImport,
                context, removeDialogState, scope, composer, changed);
    }
}
