/*
 * Draws the gesture-navigation settings screen as Compose UI and keeps which picker dialog is open
 * in one remembered state holder. GestureNavSettingsScreen fills a settings scaffold with three
 * cards and a live preview. It then opens a picker dialog for the initial downloader or the
 * swipe-area size, chosen by that state. Rows in the cards set the state to open a picker, and the
 * picker callbacks map the picked label back to an enum entry, forward it to the caller's callback
 * and clear the state. Every composable here registers a restart lambda through a public wrapper,
 * so the composer can rerun it with the force bit set. Three vector icons are built on first use
 * and kept in static fields.
 */
package com.solvonix.nzb360.settings.common;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.settings.components.SettingsColors;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

import unnamed.Alignments;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Arrangements;
import androidx.compose.ui.graphics.Shape;
import unnamed.BackgroundModifiers;
import androidx.compose.material3.MaterialTheme;
import unnamed.BoxComposable;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import unnamed.BoxScopeImpl;
import unnamed.PathBuilders;
import unnamed.ChangedFlags;
import unnamed.ClipModifiers;
import unnamed.ClosePathNode;
import unnamed.CollectionUtils;
import androidx.compose.ui.graphics.Color;
import unnamed.ColumnLayouts;
import unnamed.ComposableLambdaFactory;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeSetters;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.VerticalSplitKt;
import unnamed.ComposerHelpers;
import androidx.compose.material.icons.outlined.DownloadKt;
import androidx.compose.material.icons.outlined.SortKt;
import androidx.compose.material.icons.outlined.SearchKt;
import androidx.compose.material.icons.outlined.HistoryKt;
import androidx.compose.material.icons.outlined.MoreVertKt;
import unnamed.EmptyMarker;
import unnamed.EmptyPathData;
import androidx.compose.material.icons.filled.AddKt;
import unnamed.FontWeights;
import kotlin.jvm.functions.Function3;
import unnamed.IconComponents;
import kotlin.jvm.functions.Function2;
import unnamed.ObjectChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.PaddingModifiers;
import unnamed.PathMoveNode;
import unnamed.PathRelativeLineNode;
import androidx.compose.ui.graphics.vector.PathNode;
import unnamed.RowLayouts;
import unnamed.RowPolicy;
import unnamed.SizeModifiers;
import unnamed.ComposeBridges;
import unnamed.ColorModifiers;
import unnamed.SolidColorPainter;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.VectorIconBuilder;
import unnamed.VectorPathBuilder;
import unnamed.WhenErrors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.PathBuilder;
import unnamed.TextStyleValue;

/**
 * Holds only static members: the screen entry point, its private composables and lambda bodies,
 * and public wrappers that the lambdas and restart scopes call into.
 */
public final class GestureNavSettingsScreenKt {

    /**
     * Renders the screen from uiState and reports each edit through the matching callback. The
     * composable itself changes only the local dialog state. `changed` carries the caller's
     * per-parameter change bits, and the recomposition body is skipped when all six parameters
     * report unchanged.
     */
    public static final void GestureNavSettingsScreen(GestureNavSettingsViewModel.UiState uiState, Function0 onBack,
            Function1 onDownloaderPaneEnabledChange, Function1 onInitialDownloaderChange,
            Function1 onGestureHintsEnabledChange, Function1 onSwipeSizeChange, Composer composer, int changed) {
        // Each getClass() call throws NullPointerException right away if a required argument is
        // null, before any composer group is opened.
        uiState.getClass();
        onBack.getClass();
        onDownloaderPaneEnabledChange.getClass();
        onInitialDownloaderChange.getClass();
        onGestureHintsEnabledChange.getClass();
        onSwipeSizeChange.getClass();
        Composer composerCore = (Composer) composer;
        // The restart group must be closed by endRestartGroup below on every path, so that the
        // composer can register the restart lambda for this call.
        composerCore.startRestartGroup(-513379496);
        int dirty;
        // Each parameter owns a bit pair in `changed`, with uiState at mask 6 and onBack at 0x30.
        // When the caller left it unset (zero), the composer is asked, and 4 (changed) or 2 (same)
        // is stored, shifted for that parameter. Bit 8 picks identity comparison over equals for
        // uiState.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerCore.changed(uiState) : composerCore.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changedInstance(onDownloaderPaneEnabledChange) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerCore.changedInstance(onInitialDownloaderChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerCore.changedInstance(onGestureHintsEnabledChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerCore.changedInstance(onSwipeSizeChange) ? 131072 : 65536;
        }
        // 74898 is 2|16|128|1024|8192|65536, the "same" bit of all six parameters with force bit 0
        // clear. Only that exact pattern, together with a composer that allows skipping, skips the
        // body.
        if ((0x12493 & dirty) != 74898 || !composerCore.getSkipping()) {
            // Composer.Companion.getEmpty() is the sentinel for "nothing remembered yet", so the
            // MutableState is created once per call site and survives recompositions. A null value
            // means no dialog is shown.
            Object objRememberedValue = composerCore.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objRememberedValue == empty) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerCore.updateRememberedValue(objRememberedValue);
            }
            MutableState dialogState = (MutableState) objRememberedValue;
            // Read once per composition and passed down as the accent colour to the switches, the
            // preview band, the arrow icon and its label.
            long nzb360GreenColor_0d7_KjU = NColor.Companion.getNzb360GreenColor_0d7_KjU();
            // `dirty & 0x70` forwards onBack's change bits in the same position, so the scaffold
            // can skip when onBack is unchanged. The content lambda is keyed so the composer can
            // reuse it across recompositions.
            SettingsComponentsKt.SettingsScaffold_3f6hBDE("Gesture Nav Settings", onBack, null, null, 0L, null,
                    (Function3) ComposableLambdaFactory.composableLambda(310792956, (Function3) (scope, c, ch) -> scaffoldContent(uiState, nzb360GreenColor_0d7_KjU,
                            onDownloaderPaneEnabledChange, dialogState, onGestureHintsEnabledChange, (ColumnScope) scope, (Composer) c, (Integer) ch), composerCore),
                    composerCore, dirty & 0x70 | 0x180006, 60);
            // The enum is turned into a case number through WhenMappings. A null state gives -1,
            // and an ordinal that was never mapped gives 0, which reaches invalidBranch.
            GnDialog dialog = getDialog(dialogState);
            int dialogCase;
            if (dialog == null) {
                dialogCase = -1;
            } else {
                dialogCase = WhenMappings.$EnumSwitchMapping$0[dialog.ordinal()];
            }
            if (dialogCase != -1) {
                if (dialogCase != 1) {
                    if (dialogCase != 2) {
                        throw ComposerHelpers.invalidBranch(composerCore, 563625287, false);
                    }
                    // Case 2, the swipe-size picker. Its labels come from SwipeSize.getEntries()
                    // in declaration order, and the current size's label is passed as the selected
                    // one.
                    composerCore.startReplaceGroup(563640977);
                    Iterable<GestureNavSettingsViewModel.SwipeSize> entries = GestureNavSettingsViewModel.SwipeSize.getEntries();
                    // collectionSizeOrDefault sizes the list from the entries when they form a
                    // collection, and falls back to 10 otherwise.
                    ArrayList<String> labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    for (GestureNavSettingsViewModel.SwipeSize swipeSize : entries) {
                        labels.add(swipeSize.getLabel());
                    }
                    String label = uiState.getSwipeSize().getLabel();
                    // 131072 is the "changed" bit for onSwipeSizeChange at mask 0x70000. The
                    // select lambda is rebuilt in that case so it captures the new callback rather
                    // than a stale one.
                    boolean callbackChanged = (dirty & 0x70000) == 131072;
                    Object objRememberedValue2 = composerCore.rememberedValue();
                    if (callbackChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = (Function1) picked -> selectSwipeSize(onSwipeSizeChange, dialogState, (String) picked);
                        composerCore.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 onSelect = (Function1) objRememberedValue2;
                    // The dismiss lambda captures only the remembered dialogState, so it is
                    // created once and never rebuilt.
                    Object objRememberedValue3 = composerCore.rememberedValue();
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = (Function0) () -> dismissSwipeSizeDialog(dialogState);
                        composerCore.updateRememberedValue(objRememberedValue3);
                    }
                    SettingsComponentsKt.PickerDialog("Swipe area size", labels, label, onSelect,
                            (Function0) objRememberedValue3, composerCore, 24582);
                    composerCore.endReplaceGroup();
                } else {
                    // Case 1, the downloader picker. It lists long labels, while the row in the
                    // downloader card shows the short label. The select lambda must match on long
                    // labels for the lookup to succeed.
                    composerCore.startReplaceGroup(563626309);
                    Iterable<GestureNavSettingsViewModel.InitialDownloader> entries = GestureNavSettingsViewModel.InitialDownloader.getEntries();
                    ArrayList<String> labels = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(entries, 10));
                    for (GestureNavSettingsViewModel.InitialDownloader initialDownloader : entries) {
                        labels.add(initialDownloader.getLongLabel());
                    }
                    String longLabel = uiState.getInitialDownloader().getLongLabel();
                    // 2048 is the "changed" bit for onInitialDownloaderChange at mask 0x1c00, so
                    // the lambda is rebuilt only when that callback changed.
                    boolean callbackChanged = (dirty & 0x1c00) == 2048;
                    Object objRememberedValue2 = composerCore.rememberedValue();
                    if (callbackChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = (Function1) picked -> selectInitialDownloader(onInitialDownloaderChange, dialogState, (String) picked);
                        composerCore.updateRememberedValue(objRememberedValue2);
                    }
                    Function1 onSelect = (Function1) objRememberedValue2;
                    Object objRememberedValue3 = composerCore.rememberedValue();
                    if (objRememberedValue3 == empty) {
                        objRememberedValue3 = (Function0) () -> dismissDownloaderDialog(dialogState);
                        composerCore.updateRememberedValue(objRememberedValue3);
                    }
                    SettingsComponentsKt.PickerDialog("Initial downloader view", labels, longLabel, onSelect,
                            (Function0) objRememberedValue3, composerCore, 24582);
                    composerCore.endReplaceGroup();
                }
            } else {
                // An empty replace group keeps the group structure stable when no dialog is open,
                // so the composer can tell this branch from the two picker branches.
                composerCore.startReplaceGroup(563653212);
                composerCore.endReplaceGroup();
            }
        } else {
            // Skipping reuses the previous output of the whole restart group, dialogs included.
            composerCore.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no state that could invalidate it.
        // Otherwise the lambda reruns this composable with the original parameters.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> restartGestureNavSettingsScreen(uiState, onBack, onDownloaderPaneEnabledChange, onInitialDownloaderChange,
                    onGestureHintsEnabledChange, onSwipeSizeChange, changed, (Composer) c, (Integer) i));
        }
    }

    /** The screen's vector icons, each built by the first composition that shows it and reused after. */
    private static ImageVector swipeIconCache;
    private static ImageVector heightIconCache;
    private static ImageVector arrowIconCache;

    /**
     * Reads the snapshot state, so the composable that calls it recomposes when the dialog
     * changes.
     */
    private static final GnDialog getDialog(MutableState dialogState) {
        return (GnDialog) dialogState.getValue();
    }

    /**
     * Restart body. OR-ing 1 into `changed` sets the force bit, so the rerun cannot take the skip
     * path even if every parameter reports unchanged.
     */
    private static final Unit GestureNavSettingsScreen$lambda$10(GestureNavSettingsViewModel.UiState uiState,
            Function0 onBack, Function1 onDownloaderPaneEnabledChange, Function1 onInitialDownloaderChange,
            Function1 onGestureHintsEnabledChange, Function1 onSwipeSizeChange, int changed, Composer composer,
            int force) {
        GestureNavSettingsScreen(uiState, onBack, onDownloaderPaneEnabledChange, onInitialDownloaderChange,
                onGestureHintsEnabledChange, onSwipeSizeChange, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writing the state schedules recomposition of readers such as GestureNavSettingsScreen.
     * Structural equality makes a write of the same value a no-op.
     */
    private static final void setDialog(MutableState dialogState, GnDialog gnDialog) {
        dialogState.setValue(gnDialog);
    }

    /**
     * Scaffold column content, shown top to bottom: a 6 spacer, the intro text, three labelled
     * cards (downloader pane, navigation bar, bottom swipe area), a 12 spacer and the swipe
     * preview.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3(GestureNavSettingsViewModel.UiState uiState,
            long accentColor, Function1 onDownloaderPaneEnabledChange, MutableState dialogState,
            Function1 onGestureHintsEnabledChange, ColumnScope scope, Composer composer, int changed) {
        scope.getClass();
        // For this lambda the body runs unless the flags equal exactly 16 with force bit 0 clear
        // and the composer allows skipping. The same test recurs in every card lambda below.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerCore = (Composer) composer;
        if (shouldRun || !composerCore.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The intro style copies the theme's bodySmall with its size and line height taken
            // from getTdp(12) and getTdp(17).
            SpacerComposable.spacer(composerCore, SizeModifiers.height(modifier, 6.0F)); TextStyle introStyle = TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composerCore, MaterialTheme.$stable).getBodySmall(),
                    0L, CommonComposablesKt.getTdp(12, composerCore, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composerCore, 6), null, null, 16646141);
            TextComposable.text("Swipe up from the bottom edge of any screen to open the downloader, or sideways to switch services. Fine-tune how that works here.",
                    null, SettingsColors.INSTANCE.getDialogContentText_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, introStyle, composerCore, 6, 0, 131066);
            SettingsComponentsKt.SectionLabel_PIknLig("Downloader Pane", null, null, null, false, null, null, composerCore, 6,
                    126);
            // The card lambdas get distinct keys, so each card's content keeps its own remembered
            // values across recompositions.
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.composableLambda(-165295829,
                    (Function3) (cardScope, c, ch) -> downloaderPaneCardContent(uiState, onDownloaderPaneEnabledChange, accentColor, dialogState, (ColumnScope) cardScope, (Composer) c, (Integer) ch),
                    composerCore), composerCore, 48, 1);
            SettingsComponentsKt.SectionLabel_PIknLig("Navigation Bar", null, null, null, false, null, null, composerCore, 6,
                    126);
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.composableLambda(-1080165868,
                    (Function3) (cardScope, c, ch) -> gestureHintsCardContent(uiState, onGestureHintsEnabledChange, accentColor, (ColumnScope) cardScope, (Composer) c, (Integer) ch), composerCore), composerCore, 48, 1);
            SettingsComponentsKt.SectionLabel_PIknLig("Bottom Swipe Area", null, null, null, false, null, null, composerCore, 6,
                    126);
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.composableLambda(1557693171,
                    (Function3) (cardScope, c, ch) -> swipeAreaCardContent(uiState, dialogState, (ColumnScope) cardScope, (Composer) c, (Integer) ch), composerCore), composerCore, 48, 1);
            SpacerComposable.spacer(composerCore, SizeModifiers.height(modifier, 12.0F));
            // Only the swipe size and the accent colour reach the preview, so it recomposes when
            // either one changes.
            SwipeAreaPreview_RPmYEkk(uiState.getSwipeSize(), accentColor, composerCore, 0);
        } else {
            composerCore.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Downloader-pane card: a switch that forwards toggles straight to the caller. When the pane
     * is enabled, a divider and a row that opens the downloader picker are added below it.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3$0(GestureNavSettingsViewModel.UiState uiState,
            Function1 onDownloaderPaneEnabledChange, long accentColor, MutableState dialogState,
            ColumnScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerCore = (Composer) composer;
        if (shouldRun || !composerCore.getSkipping()) {
            ImageVector paneIcon = VerticalSplitKt.getVerticalSplit(Icons.Outlined.INSTANCE);
            SettingsComponentsKt.SettingsSwitchRow_oT9z1FA("Enable downloader pane", uiState.getDownloaderPaneEnabled(),
                    onDownloaderPaneEnabledChange, null, paneIcon, "Swipe up anywhere to open SABnzbd, NZBget, or Torrents.",
                    false, accentColor, null, composerCore, 196614, 328);
            // The extra row sits in a keyed replace group, and the disabled branch has an empty
            // group with a different key. Toggling the switch therefore inserts or removes exactly
            // this subtree.
            if (uiState.getDownloaderPaneEnabled()) {
                composerCore.startReplaceGroup(1999879721);
                SettingsComponentsKt.RowDivider_kHDZbjc(16.0F, composerCore, 6, 0);
                ImageVector initialViewIcon = DownloadKt.getDownload(Icons.Outlined.INSTANCE);
                String label = uiState.getInitialDownloader().getLabel();
                // Remembered once per slot; the lambda captures only the remembered dialogState.
                Object objRememberedValue = composerCore.rememberedValue();
                if (objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = (Function0) () -> openDownloaderDialog(dialogState);
                    composerCore.updateRememberedValue(objRememberedValue);
                }
                SettingsComponentsKt.SettingsRow_jM_yU8I(initialViewIcon, "Initial downloader view", label, null, null,
                        (Function0) objRememberedValue, composerCore, 196656, 24);
                composerCore.endReplaceGroup();
            } else {
                composerCore.startReplaceGroup(2000200695);
                composerCore.endReplaceGroup();
            }
        } else {
            composerCore.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the downloader picker by setting the dialog state; the screen reacts on its next
     * recomposition.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3$0$0$0(MutableState dialogState) {
        setDialog(dialogState, GnDialog.Downloader);
        return Unit.INSTANCE;
    }

    /**
     * Navigation-bar card: a single switch for gesture hint arrows, drawn with a locally built
     * swipe icon.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3$1(GestureNavSettingsViewModel.UiState uiState,
            Function1 onGestureHintsEnabledChange, long accentColor, ColumnScope scope, Composer composer,
            int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerCore = (Composer) composer;
        if (shouldRun || !composerCore.getSkipping()) {
            // Built once and cached for later compositions
            ImageVector swipeIcon = swipeIconCache;
            // The check and the store are not guarded by any lock; the icon is built again only if
            // the field is still null.
            if (swipeIcon == null) {
                // A 24 by 24 viewport at a default size of 24 by 24. The icon is built from two
                // filled sub-paths, each added with full alpha.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Swipe", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPathData = EmptyPathData.EMPTY;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                VectorPathBuilder path = new VectorPathBuilder((byte) 1);
                path.moveTo(20.5F, 2.0F);
                path.verticalLineToRelative(2.02F);
                path.curveTo(18.18F, 2.13F, 15.22F, 1.0F, 12.0F, 1.0F);
                path.reflectiveCurveTo(5.82F, 2.13F, 3.5F, 4.02F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(2.0F);
                path.verticalLineToRelative(3.5F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(1.5F);
                path.horizontalLineTo(7.0F);
                path.verticalLineTo(5.5F);
                path.horizontalLineTo(4.09F);
                path.curveToRelative(2.11F, -1.86F, 4.88F, -3.0F, 7.91F, -3.0F);
                path.reflectiveCurveToRelative(5.79F, 1.14F, 7.91F, 3.0F);
                path.horizontalLineTo(17.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineToRelative(3.5F);
                path.horizontalLineTo(22.0F);
                path.verticalLineTo(5.5F);
                path.verticalLineTo(2.0F);
                path.horizontalLineTo(20.5F);
                path.close();
                // The first path is handed to the builder before the second one starts, so it is
                // drawn underneath the second.
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                SolidColorPainter fill2 = new SolidColorPainter(-72057594037927936L);
                // The second sub-path is built with helper calls that combine a move with a
                // relative line. The second closeMoveToLineTo call closes one contour and begins
                // another within the same path.
                PathBuilder path2 = PathBuilders.moveToLineToRelative(18.89F, 13.77F, -3.8F, -1.67F);
                path2.curveTo(14.96F, 12.04F, 14.81F, 12.0F, 14.65F, 12.0F);
                path2.horizontalLineTo(14.0F);
                path2.lineToRelative(0.0F, -4.37F);
                path2.curveToRelative(0.0F, -1.32F, -0.96F, -2.5F, -2.27F, -2.62F);
                path2.curveTo(10.25F, 4.88F, 9.0F, 6.05F, 9.0F, 7.5F);
                path2.verticalLineToRelative(8.15F);
                path2.lineToRelative(-1.87F, -0.4F);
                path2.curveToRelative(-0.19F, -0.03F, -1.02F, -0.15F, -1.73F, 0.56F);
                path2.lineTo(4.0F, 17.22F);
                path2.lineToRelative(5.12F, 5.19F);
                path2.curveTo(9.49F, 22.79F, 10.0F, 23.0F, 10.53F, 23.0F);
                path2.horizontalLineToRelative(6.55F);
                path2.curveToRelative(0.98F, 0.0F, 1.81F, -0.7F, 1.97F, -1.67F);
                path2.lineToRelative(0.92F, -5.44F);
                path2.curveTo(20.12F, 15.03F, 19.68F, 14.17F, 18.89F, 13.77F);
                PathBuilders.closeMoveToLineTo(path2, 18.0F, 15.56F, 17.08F, 21.0F);
                path2.horizontalLineToRelative(-6.55F);
                path2.lineToRelative(-3.7F, -3.78F);
                path2.lineTo(11.0F, 18.11F);
                path2.verticalLineTo(7.5F);
                path2.curveTo(11.0F, 7.22F, 11.22F, 7.0F, 11.5F, 7.0F);
                path2.reflectiveCurveTo(12.0F, 7.22F, 12.0F, 7.5F);
                path2.verticalLineToRelative(6.18F);
                path2.horizontalLineToRelative(1.76F);
                path2.lineTo(18.0F, 15.56F);
                path2.close();
                VectorIconBuilder.addPath(builder, path2.nodes, 0, fill2, null, 1.0F, 0, 2, 1.0F);
                // The field keeps the built icon for every later composition of this card.
                swipeIcon = builder.build();
                swipeIconCache = swipeIcon;
            }
            SettingsComponentsKt.SettingsSwitchRow_oT9z1FA("Show gesture hint arrows", uiState.getGestureHintsEnabled(),
                    onGestureHintsEnabledChange, null, swipeIcon,
                    "Show arrows on the nav bar in root service views that hint where to swipe.", false, accentColor,
                    null, composerCore, 196614, 328);
        } else {
            composerCore.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom swipe-area card: one row that shows the current size label and opens the size picker
     * when tapped.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3$2(GestureNavSettingsViewModel.UiState uiState,
            MutableState dialogState, ColumnScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerCore = (Composer) composer;
        if (shouldRun || !composerCore.getSkipping()) {
            // Built once and cached for later compositions
            ImageVector heightIcon = heightIconCache;
            if (heightIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.Height", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPathData = EmptyPathData.EMPTY;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                // A single closed path made only of relative lines, starting at 13, 6.99.
                // lineToRelativeTwiceClose adds the last two segments and closes it.
                PathBuilder path = PathBuilders.moveToLineToRelative(13.0F, 6.99F, 3.0F, 0.0F);
                path.lineToRelative(-4.0F, -3.99F);
                path.lineToRelative(-4.0F, 3.99F);
                path.lineToRelative(3.0F, 0.0F);
                path.lineToRelative(0.0F, 10.02F);
                path.lineToRelative(-3.0F, 0.0F);
                path.lineToRelative(4.0F, 3.99F);
                PathBuilders.lineToRelativeTwiceClose(path, 4.0F, -3.99F, -3.0F, 0.0F);
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                heightIcon = builder.build();
                heightIconCache = heightIcon;
            }
            // getLabel() here matches the labels the size picker lists, so the picker can mark the
            // current size as selected.
            String label = uiState.getSwipeSize().getLabel();
            Object objRememberedValue = composerCore.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0) () -> openSwipeSizeDialog(dialogState);
                composerCore.updateRememberedValue(objRememberedValue);
            }
            SettingsComponentsKt.SettingsRow_jM_yU8I(heightIcon, "Swipe area size", label, null, null,
                    (Function0) objRememberedValue, composerCore, 196656, 24);
        } else {
            composerCore.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the size picker. GestureNavSettingsScreen maps GnDialog.SwipeSize to case 2.
     */
    private static final Unit GestureNavSettingsScreen$lambda$3$2$0$0(MutableState dialogState) {
        setDialog(dialogState, GnDialog.SwipeSize);
        return Unit.INSTANCE;
    }

    /**
     * Maps a picked long label back to an InitialDownloader by linear search over getEntries().
     * For example, if the label equals the second entry's long label, the loop stops on that entry
     * and it is passed to the callback.
     */
    private static final Unit GestureNavSettingsScreen$lambda$5$0(Function1 onInitialDownloaderChange,
            MutableState dialogState, String selectedLabel) {
        selectedLabel.getClass();
        Iterator iterator = GestureNavSettingsViewModel.InitialDownloader.getEntries().iterator();
        Object candidate;
        // The do-while returns the first match, so with duplicate long labels the earliest entry
        // wins. When the iterator runs out, candidate is set to null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ObjectChecks.areEqual(((GestureNavSettingsViewModel.InitialDownloader) candidate).getLongLabel(), selectedLabel));
        GestureNavSettingsViewModel.InitialDownloader initialDownloader = (GestureNavSettingsViewModel.InitialDownloader) candidate;
        // An unknown label leaves the caller uninformed, but the dialog still closes.
        if (initialDownloader != null) {
            onInitialDownloaderChange.invoke(initialDownloader);
        }
        // The dialog closes on every path, match or no match.
        setDialog(dialogState, null);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the downloader picker: closes it without calling any callback.
     */
    private static final Unit GestureNavSettingsScreen$lambda$6$0(MutableState dialogState) {
        setDialog(dialogState, null);
        return Unit.INSTANCE;
    }

    /**
     * Same search as the downloader lookup, but over SwipeSize entries and compared with
     * getLabel(). The first match wins, and no match skips onSwipeSizeChange.
     */
    private static final Unit GestureNavSettingsScreen$lambda$8$0(Function1 onSwipeSizeChange,
            MutableState dialogState, String selectedLabel) {
        selectedLabel.getClass();
        Iterator iterator = GestureNavSettingsViewModel.SwipeSize.getEntries().iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!ObjectChecks.areEqual(((GestureNavSettingsViewModel.SwipeSize) candidate).getLabel(), selectedLabel));
        GestureNavSettingsViewModel.SwipeSize swipeSize = (GestureNavSettingsViewModel.SwipeSize) candidate;
        if (swipeSize != null) {
            onSwipeSizeChange.invoke(swipeSize);
        }
        setDialog(dialogState, null);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the size picker.
     */
    private static final Unit GestureNavSettingsScreen$lambda$9$0(MutableState dialogState) {
        setDialog(dialogState, null);
        return Unit.INSTANCE;
    }

    /**
     * Draws a static mock navigation bar for the preview. A 54-tall full-width box holds a row of
     * four icons and a 38-wide circular button overlaid at its centre.
     */
    private static final void MockNavBar(Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(502212364);
        // With no parameters, any nonzero flag, such as the force bit from the restart lambda,
        // makes the body run.
        if (changed != 0 || !composerCore.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier barSize = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 54.0F);
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier barModifier = BackgroundModifiers.background(barSize, -64993098685480960L, rectangleShape);
            // The box lays children out from the top start, and the circle later picks its own
            // centre alignment through BoxScopeImpl.align.
            MeasurePolicy barPolicy = BoxComposable.measurePolicy(Alignments.topStart, false);
            int barKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap barLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposeNodeHelper.materializeModifier(composerCore, barModifier);
            ComposeUiNode.Companion.getClass();
            // Each layout node follows the same steps: create the node when inserting, or reuse it
            // otherwise; set the measure policy, composition locals, key hash and modifier; emit
            // children; then call endNode. Every startReusableNode needs a matching endNode.
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerCore, setMeasurePolicy, barPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerCore, setLocalMap, barLocals);
            Integer keyHash = barKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerCore, setKeyHash, keyHash);
            // Commits the key hash once the node has received it.
            ComposeSetters.commitKeyHash(composerCore);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerCore, setModifier, barMaterialized);
            // The row fills the bar with 26 of horizontal padding, so the outer icons sit 26 in
            // from each edge.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxSize(modifier, 1.0F), 26.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // With spaceBetween and five children of widths 20, 20, 36, 20 and 20, the 36 spacer
            // is the middle child and lands at the centre. That leaves room for the circle button
            // drawn over it.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically, composerCore, 54);
            int rowKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerCore, rowModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSetters.set(composerCore, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerCore, setLocalMap, rowLocals);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSetters.set(composerCore, setModifier, rowMaterialized);
            IconComponents.icon(null, -28540418459172864L, SortKt.getSort(Icons.Outlined.INSTANCE), SizeModifiers.size(modifier, 20.0F), composerCore, 3504, 0);
            IconComponents.icon(null, -28540418459172864L, SearchKt.getSearch(Icons.Outlined.INSTANCE), SizeModifiers.size(modifier, 20.0F), composerCore, 3504, 0);
            SpacerComposable.spacer(composerCore, SizeModifiers.width(modifier, 36.0F));
            IconComponents.icon(null, -28540418459172864L, HistoryKt.getHistory(Icons.Outlined.INSTANCE), SizeModifiers.size(modifier, 20.0F), composerCore, 3504, 0);
            IconComponents.icon(null, -28540418459172864L, MoreVertKt.getMoreVert(Icons.Outlined.INSTANCE), SizeModifiers.size(modifier, 20.0F), composerCore, 3504, 0);
            // Closes the row, so the circle that follows becomes a second child of the box, drawn
            // over the row.
            composerCore.endNode();
            Alignment center = Alignments.center;
            // Size 38 is applied before the circle clip, and the background after the clip, so the
            // colour fills only the circle at the box centre.
            Modifier centerButtonModifier = BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.size(BoxScopeImpl.INSTANCE.align(modifier, center), 38.0F), RoundedCornerShapeKt.getCircleShape()),
                    -5736001838252032L, rectangleShape);
            MeasurePolicy centerButtonPolicy = BoxComposable.measurePolicy(center, false);
            int centerButtonKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap centerButtonLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier centerButtonMaterialized = ComposeNodeHelper.materializeModifier(composerCore, centerButtonModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSetters.set(composerCore, setMeasurePolicy, centerButtonPolicy);
            ComposeSetters.set(composerCore, setLocalMap, centerButtonLocals);
            ComposerHelpers.setCompositeKeyHash(centerButtonKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSetters.set(composerCore, setModifier, centerButtonMaterialized);
            IconComponents.icon(null, -4294967296L, AddKt.getAdd(Icons.Filled.INSTANCE), SizeModifiers.size(modifier, 20.0F), composerCore, 3504, 0);
            composerCore.endNode();
            // Closes the box opened at the start of the bar.
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        // The restart lambda keeps the original `changed`, and the force bit is added when it
        // runs.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> restartMockNavBar(changed, (Composer) c, (Integer) i));
        }
    }

    private static final Unit MockNavBar$lambda$1(int changed, Composer composer, int force) {
        MockNavBar(composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a card previewing the swipe area for the chosen size. The band height comes from the
     * enum: SHORT 44, NORMAL 74, TALL 104, rising by 30 per step.
     */
    private static final void SwipeAreaPreview_RPmYEkk(GestureNavSettingsViewModel.SwipeSize swipeSize, long accentColor,
            Composer composer, int changed) {
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(831136741);
        int dirty;
        // Change detection uses the enum's ordinal, so two equal sizes compare as unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(swipeSize.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changed(accentColor) ? 32 : 16;
        }
        // 18 is 2|16, the "same" bits of both parameters with force bit 0 clear. Any other
        // pattern, or a composer that cannot skip, runs the body.
        if ((dirty & 0x13) != 18 || !composerCore.getSkipping()) {
            float bandHeight;
            switch (swipeSize) {
                case SHORT:
                    bandHeight = 44.0F;
                    break;
                case NORMAL:
                    bandHeight = 74.0F;
                    break;
                case TALL:
                    bandHeight = 104.0F;
                    break;
                default:
                    WhenErrors.noWhenBranchMatched();
                    return;
            }
            // Copied into a final local so the card lambda can capture it.
            final float previewBandHeight = bandHeight;
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.composableLambda(-1122022380,
                    (Function3) (scope, c, ch) -> swipeAreaPreviewContent(previewBandHeight, accentColor, (ColumnScope) scope, (Composer) c, (Integer) ch), composerCore), composerCore, 48, 1);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, i) -> restartSwipeAreaPreview(swipeSize, accentColor, changed, (Composer) c, (Integer) i));
        }
    }

    /**
     * Preview card body. A padded column holds a header, a rounded frame and a footnote. The frame
     * stacks the accent band, which has the arrow and its label centred, above the mock navigation
     * bar.
     */
    private static final Unit SwipeAreaPreview_RPmYEkk$lambda$0(float bandHeight, long accentColor,
            ColumnScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerCore = (Composer) composer;
        if (shouldRun || !composerCore.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The whole column is inset by 14 on all sides inside the card.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 14.0F);
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerCore, 0);
            int columnKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier(composerCore, columnModifier);
            ComposeUiNode.Companion.getClass();
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerCore, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerCore, setLocalMap, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerCore, setKeyHash, keyHash);
            ComposeSetters.commitKeyHash(composerCore);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerCore, setModifier, columnMaterialized);
            // The header takes the app typography's bodySmall with getTdp(11) as its size and
            // FontWeights.labelWeight as its weight.
            TextStyle headerStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composerCore, 6), FontWeights.labelWeight, null, 0L, null, 0, 0L, null,
                    null, 16777209);
            SettingsColors colors = SettingsColors.INSTANCE;
            TextComposable.text("SWIPE ZONE PREVIEW", null, colors.getLabelMuted_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, headerStyle, composerCore, 6, 0, 131066);
            SpacerComposable.spacer(composerCore, SizeModifiers.height(modifier, 10.0F));
            // Clipping to a 12-radius rounded shape before the background keeps both the band and
            // the mock bar inside rounded corners.
            Modifier frameShape = ClipModifiers.clip(SizeModifiers.fillMaxWidth(modifier, 1.0F), ComposeBridges.roundedCornerShape(12.0F));
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier frameModifier = BackgroundModifiers.background(frameShape, -66405996896976896L, rectangleShape);
            MeasurePolicy framePolicy = ColumnLayouts.columnMeasurePolicy(top, start, composerCore, 0);
            int frameKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap frameLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier frameMaterialized = ComposeNodeHelper.materializeModifier(composerCore, frameModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSetters.set(composerCore, setMeasurePolicy, framePolicy);
            ComposeSetters.set(composerCore, setLocalMap, frameLocals);
            ComposerHelpers.setCompositeKeyHash(frameKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSetters.set(composerCore, setModifier, frameMaterialized);
            // The band spans the full width at the height picked in SwipeAreaPreview_RPmYEkk, so a
            // size change shows as a taller or shorter band. ColorModifiers.withAlpha is called
            // with 0.16 and the accent colour.
            Modifier bandModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier,
                    1.0F), bandHeight), ColorModifiers.withAlpha(0.16F, accentColor), rectangleShape);
            MeasurePolicy bandPolicy = BoxComposable.measurePolicy(Alignments.center, false);
            int bandKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap bandLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier bandMaterialized = ComposeNodeHelper.materializeModifier(composerCore, bandModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSetters.set(composerCore, setMeasurePolicy, bandPolicy);
            ComposeSetters.set(composerCore, setLocalMap, bandLocals);
            ComposerHelpers.setCompositeKeyHash(bandKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSetters.set(composerCore, setModifier, bandMaterialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // A row with no modifier of its own, centred inside the band by the box's centre
            // policy. It places the arrow and its label side by side.
            RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composerCore, 48);
            int rowKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerCore.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerCore, modifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSetters.set(composerCore, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerCore, setLocalMap, rowLocals);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSetters.set(composerCore, setModifier, rowMaterialized);
            // Built once and cached for later compositions
            ImageVector arrowIcon = arrowIconCache;
            if (arrowIcon == null) {
                // Two sub-paths with identical relative segments, one starting at y 17.59 and one
                // at y 11.0. The second outline is the first moved up by 6.59.
                VectorIconBuilder builder = new VectorIconBuilder("Outlined.KeyboardDoubleArrowUp", 24.0F, 24.0F, 24.0F,
                        24.0F, 0L, 0, false, 96);
                EmptyList emptyPathData = EmptyPathData.EMPTY;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathMoveNode(6.0F, 17.59F));
                nodes.add(new PathRelativeLineNode(1.41F, 1.41F));
                nodes.add(new PathRelativeLineNode(4.59F, -4.58F));
                nodes.add(new PathRelativeLineNode(4.59F, 4.58F));
                nodes.add(new PathRelativeLineNode(1.41F, -1.41F));
                nodes.add(new PathRelativeLineNode(-6.0F, -6.0F));
                // The same close node instance ends both node lists.
                PathNode.Close closeNode = ClosePathNode.INSTANCE;
                nodes.add(closeNode);
                VectorIconBuilder.addPath(builder, nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                SolidColorPainter fill2 = new SolidColorPainter(-72057594037927936L);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathMoveNode(6.0F, 11.0F));
                nodes2.add(new PathRelativeLineNode(1.41F, 1.41F));
                nodes2.add(new PathRelativeLineNode(4.59F, -4.58F));
                nodes2.add(new PathRelativeLineNode(4.59F, 4.58F));
                nodes2.add(new PathRelativeLineNode(1.41F, -1.41F));
                nodes2.add(new PathRelativeLineNode(-6.0F, -6.0F));
                nodes2.add(closeNode);
                VectorIconBuilder.addPath(builder, nodes2, 0, fill2, null, 1.0F, 0, 2, 1.0F);
                arrowIcon = builder.build();
                arrowIconCache = arrowIcon;
            }
            // The arrow is tinted with the accent colour at size 15, and the label text uses the
            // same colour.
            IconComponents.icon(null, accentColor, arrowIcon, SizeModifiers.size(modifier, 15.0F), composerCore, 432, 0);
            TextComposable.text("Swipe-sensitive area", null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composerCore, MaterialTheme.$stable).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composerCore, 6), null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composerCore, 6, 0, 131066);
            // The first endNode closes the row and the second closes the band. Order matters:
            // MockNavBar must be emitted into the frame, below the band.
            composerCore.endNode();
            composerCore.endNode();
            // Passing 0 lets the bar skip whenever the composer allows it, since it has no inputs.
            MockNavBar(composerCore, 0);
            // Closes the frame, so the spacer and footnote go back into the outer column.
            composerCore.endNode(); SpacerComposable.spacer(composerCore, SizeModifiers.height(modifier, 9.0F));
                    // The footnote style uses getTdp(11) for its size and getTdp(15) for its line
                    // height.
                    TextStyle footnoteStyle = TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composerCore, MaterialTheme.$stable).getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerCore, 6), null,
                    null, 0L, null, 0, CommonComposablesKt.getTdp(15, composerCore, 6), null, null, 16646141);
            TextComposable.text("The shaded band is how far up from the bottom edge a swipe is recognized.", null,
                    colors.getLabelMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    footnoteStyle, composerCore, 6, 0, 131066);
            // Closes the outer column opened at the start of this lambda, which balances its four
            // startReusableNode calls.
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the preview. The force bit makes the rerun bypass the 18 skip check.
     */
    private static final Unit SwipeAreaPreview_RPmYEkk$lambda$1(GestureNavSettingsViewModel.SwipeSize swipeSize,
            long accentColor, int changed, Composer composer, int force) {
        SwipeAreaPreview_RPmYEkk(swipeSize, accentColor, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public wrappers like this one forward to the private bodies, and the lambdas and restart
     * scopes above call through them.
     */
    public static Unit swipeAreaCardContent(GestureNavSettingsViewModel.UiState uiState, MutableState dialogState,
            ColumnScope scope, Composer composer, int changed) {
        return GestureNavSettingsScreen$lambda$3$2(uiState, dialogState, scope, composer, changed);
    }

    public static Unit downloaderPaneCardContent(GestureNavSettingsViewModel.UiState uiState,
            Function1 onDownloaderPaneEnabledChange, long accentColor, MutableState dialogState,
            ColumnScope scope, Composer composer, int changed) {
        return GestureNavSettingsScreen$lambda$3$0(uiState, onDownloaderPaneEnabledChange, accentColor, dialogState, scope,
                composer, changed);
    }

    public static Unit dismissSwipeSizeDialog(MutableState dialogState) {
        return GestureNavSettingsScreen$lambda$9$0(dialogState);
    }

    /**
     * Called with the label picked in the downloader dialog. It invokes onInitialDownloaderChange
     * only for a known long label, and closes the dialog either way.
     */
    public static Unit selectInitialDownloader(Function1 onInitialDownloaderChange, MutableState dialogState,
            String selectedLabel) {
        return GestureNavSettingsScreen$lambda$5$0(onInitialDownloaderChange, dialogState, selectedLabel);
    }

    public static Unit dismissDownloaderDialog(MutableState dialogState) {
        return GestureNavSettingsScreen$lambda$6$0(dialogState);
    }

    public static Unit openSwipeSizeDialog(MutableState dialogState) {
        return GestureNavSettingsScreen$lambda$3$2$0$0(dialogState);
    }

    public static Unit restartSwipeAreaPreview(GestureNavSettingsViewModel.SwipeSize swipeSize, long accentColor,
            int changed, Composer composer, int force) {
        return SwipeAreaPreview_RPmYEkk$lambda$1(swipeSize, accentColor, changed, composer, force);
    }

    public static Unit gestureHintsCardContent(GestureNavSettingsViewModel.UiState uiState,
            Function1 onGestureHintsEnabledChange, long accentColor, ColumnScope scope, Composer composer,
            int changed) {
        return GestureNavSettingsScreen$lambda$3$1(uiState, onGestureHintsEnabledChange, accentColor, scope, composer,
                changed);
    }

    public static Unit openDownloaderDialog(MutableState dialogState) {
        return GestureNavSettingsScreen$lambda$3$0$0$0(dialogState);
    }

    /**
     * Called with the label picked in the size dialog. It invokes onSwipeSizeChange only for a
     * known label, and closes the dialog either way.
     */
    public static Unit selectSwipeSize(Function1 onSwipeSizeChange, MutableState dialogState,
            String selectedLabel) {
        return GestureNavSettingsScreen$lambda$8$0(onSwipeSizeChange, dialogState, selectedLabel);
    }

    public static Unit swipeAreaPreviewContent(float bandHeight, long accentColor, ColumnScope scope,
            Composer composer, int changed) {
        return SwipeAreaPreview_RPmYEkk$lambda$0(bandHeight, accentColor, scope, composer, changed);
    }

    /**
     * Content lambda of the scaffold. It receives the accent colour and dialogState from the
     * remembered values of GestureNavSettingsScreen.
     */
    public static Unit scaffoldContent(GestureNavSettingsViewModel.UiState uiState, long accentColor,
            Function1 onDownloaderPaneEnabledChange, MutableState dialogState,
            Function1 onGestureHintsEnabledChange, ColumnScope scope, Composer composer, int changed) {
        return GestureNavSettingsScreen$lambda$3(uiState, accentColor, onDownloaderPaneEnabledChange, dialogState,
                onGestureHintsEnabledChange, scope, composer, changed);
    }

    public static Unit restartMockNavBar(int changed, Composer composer, int force) {
        return MockNavBar$lambda$1(changed, composer, force);
    }

    /**
     * Restart entry for the screen, registered through updateScope. The `force` argument is passed
     * through but unused by the body it calls.
     */
    public static Unit restartGestureNavSettingsScreen(GestureNavSettingsViewModel.UiState uiState,
            Function0 onBack, Function1 onDownloaderPaneEnabledChange, Function1 onInitialDownloaderChange,
            Function1 onGestureHintsEnabledChange, Function1 onSwipeSizeChange, int changed, Composer composer,
            int force) {
        return GestureNavSettingsScreen$lambda$10(uiState, onBack, onDownloaderPaneEnabledChange, onInitialDownloaderChange,
                onGestureHintsEnabledChange, onSwipeSizeChange, changed, composer, force);
    }

    /**
     * Maps enum ordinals to 1-based case numbers. Any constant that was not mapped reads as 0, and
     * the screen sends it to invalidBranch.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // The arrays are sized from values(), so every current ordinal is a valid index.
            int[] dialogMapping = new int[GnDialog.values().length];
            // Catching NoSuchFieldError leaves that slot at 0 instead of failing class
            // initialisation when a constant is missing at run time.
            try {
                dialogMapping[GnDialog.Downloader.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                dialogMapping[GnDialog.SwipeSize.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = dialogMapping;
            // Sizes map in declaration order, SHORT to 1, NORMAL to 2 and TALL to 3, with each
            // slot guarded the same way as the dialog entries.
            int[] sizeMapping = new int[GestureNavSettingsViewModel.SwipeSize.values().length];
            try {
                sizeMapping[GestureNavSettingsViewModel.SwipeSize.SHORT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                sizeMapping[GestureNavSettingsViewModel.SwipeSize.NORMAL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                sizeMapping[GestureNavSettingsViewModel.SwipeSize.TALL.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = sizeMapping;
        }
    }
}
