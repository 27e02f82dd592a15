package com.solvonix.nzb360.dashboard2.composables.cards;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.material3.SheetState;
import unnamed.Buttons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.ShimmerBoxKt;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.helpers.NZB360LicenseHelper;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.api.Container;
import com.solvonix.nzb360.unraid.api.ContainerState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import unnamed.CardContentLambda;
import unnamed.CardLambdaL;
import unnamed.ContainerArrowLambda;
import unnamed.ContainerChipLambda;
import unnamed.ContainerGroupLambda;
import unnamed.ContainerHeaderLambda;
import unnamed.ContainerIconLambda;
import unnamed.ContainerIconLambda2;
import unnamed.ContainerLambda;
import unnamed.ContainerSelectLambda;
import unnamed.ContainerSheetLambda;
import unnamed.DashboardCardLambda;
import unnamed.DashboardCardLambda2;
import unnamed.DockerContainersCardLambda;
import unnamed.DockerLockedLambda;
import unnamed.OpenWebUiLambda;
import unnamed.Provider2;
import unnamed.ServiceEnableLambda;
import unnamed.SheetWindowEffectLambda;
import unnamed.SkeletonLambda;
import unnamed.ToggleContainerLambda;
import unnamed.UpdateContainerLambda;
import unnamed.TextConcat;
import unnamed.DockerGroupCountLabel;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.Icons;
import unnamed.ButtonColorDefaults;
import unnamed.DockerWebUiButtonColors;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import com.bumptech.glide.RequestBuilder;
import unnamed.GroupHelpers;
import unnamed.ComposeStyleHelper;
import unnamed.DockerRunningCountSummary;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.OffsetModifiers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.browser.customtabs.CustomTabsIntent;
import unnamed.CircularProgressIndicators;
import unnamed.Arrangements;
import unnamed.TextLayoutOutlines;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ComposeSetters;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.collections.CollectionsKt;
import unnamed.ModalSheetCalls;
import unnamed.ZeroWindowInsets;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material.icons.filled.LockKt;
import unnamed.ComposerHelpers;
import unnamed.ComposeInternals;
import unnamed.AndroidLocals;
import unnamed.BorderModifiers;
import unnamed.LegacyInsetsController;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import unnamed.PainterResources;
import unnamed.ApiThirtyInsetsController;
import unnamed.ApiThirtyFiveInsetsController;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import unnamed.AnimatedContentHelper;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import com.bumptech.glide.integration.compose.CrossFade;
import unnamed.OutlinedButtons;
import unnamed.AlignmentLambda;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.EffectsAndScrolling;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import unnamed.ComposeBridges;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.material.icons.filled.StopKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import unnamed.WeightModifier;
import androidx.compose.material.icons.filled.ViewInArKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import unnamed.TextAligns;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.material.icons.filled.UpgradeKt;
import unnamed.TextComposable;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.InlineHelpers;
import unnamed.SpacedArrangement;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.window.DialogWindowProvider;
import unnamed.ComposableLambdaFactory;
import unnamed.PackedColorArgb;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import unnamed.TextStyleValue;

public final class DockerContainersCardKt {
    /**
     * Public forwarder to DockerContainersCard$lambda$5, the body that draws the header and the
     * animated content. Its parameter list matches the values DockerContainersCard hands to
     * DashboardCardLambda: the counts, the data object, the callbacks, showNames and the shared
     * selectedContainer state.
     */
    public static Unit cardContent(boolean loading, int runningCount, int totalCount, int updateCount,
            DashboardCardData.DockerContainers containers, Function0 onUpdateAll, Function0 onHeaderLongClick,
            Function0 onHeaderClick, DashboardCard card, Function1 onServiceAction, Function0 onUnlock, boolean showNames,
            MutableState selectedContainer, Composer composer, int changed) {
        return DockerContainersCard$lambda$5(loading, runningCount, totalCount, updateCount, containers, onUpdateAll,
                onHeaderLongClick, onHeaderClick, card, onServiceAction, onUnlock, showNames, selectedContainer,
                composer, changed);
    }

    // Bottom sheet content: container summary followed by its actions
    private static final void ContainerActionSheet(Container container, boolean isRunning, Function0 onStartStop,
            Function0 onUpdate, Composer composer, int changed) {
        // changed packs three bits per parameter after bit 0: container in bits 1-3, isRunning in
        // 4-6, onStartStop in 7-9 and onUpdate in 10-12. In each slot a low value of 2 (shifted)
        // means same and 4 means different. The top bit, 8 for container, makes the check use
        // changedInstance instead of changed. A slot that arrives as zero is compared here; a slot
        // the caller already filled is copied into dirty unchanged.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1855517745);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(container) : composerImpl.changedInstance(container)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isRunning) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onStartStop) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onUpdate) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each slot (bits 1, 4, 7, 10), and 1170 is that set
        // without bit 0. The body is therefore skipped only when no rerun was forced and every
        // argument came out same or static. Example: if isRunning flips, its slot gets 32 instead
        // of 16, bit 4 is clear, the test fails and the sheet is drawn again.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The sheet column fills the width and is padded, then given navigationBarsPadding,
            // then padded again with only the fourth value, 32, set. The last element therefore
            // keeps a gap above the system navigation bar on top of its inset.
            Modifier sheetModifier = ComposeBridges.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(ComposeBridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 24.0F, 0.0F, 2)), 0.0F, 0.0F, 0.0F,
                    32.0F, 7);
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical topArrangement = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, sheetModifier);
            ComposeUiNode.Companion.getClass();
            // Layout nodes are emitted by hand. startReusableNode, then createNode on first
            // insertion or useNode when an existing node is reused, then the measure policy,
            // composition locals, key hash and materialized modifier are written into the node.
            // Each node opened this way must be closed again in the same nesting as the layout
            // tree, or the composer's node stack goes out of step.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            // The header row lays out the icon, the name/status column, a weight spacer and the
            // state badge, all centred vertically.
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // 48 is 0x30, which fills the size slot with both low bits so ContainerIcon treats the
            // literal 36 as static and never compares it. The final 0 in defaults keeps the given
            // size instead of ContainerIcon's 24 fallback.
            ContainerIcon(container.getIcon(), 36, composerImpl, 48, 0);
            SpacerKt.Spacer(ComposeBridges.width(emptyModifier, 12.0F), composerImpl, 0);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composerImpl, 0);
            int titleKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeSetters.set(composerImpl, setLocalMap, titleLocalMap);
            ComposerHelpers.setCompositeKeyHash(titleKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, titleMaterialized);
            TextComposable.text(container.getName(), null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TypeKt.getNzB360Typography().getTitleMedium(), composerImpl, 384, 0, 131066);
            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 5.0F), composerImpl, 0);
            // Both branches open a replace group with its own key, the empty else branch included.
            // Switching between a blank and a non-blank status then swaps whole groups instead of
            // leaving the slot table out of step with the code.
            if (!StringsKt.isBlank(container.getStatus())) {
                composerImpl.startReplaceGroup(688413572);
                String status = container.getStatus();
                // The status line reuses bodySmall with only the size replaced by getTdp(12). The
                // 16777213 mask marks which copy arguments were left at their defaults.
                TextStyle statusStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                TextComposable.text(status, null, ComposeBridges.withAlpha(0.5F, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, statusStyle, composerImpl, 384, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(688737987);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The weight-1 spacer takes whatever row width is left after the icon and title
            // column, which pushes the state badge to the row's end.
            SpacerKt.Spacer(new WeightModifier(1.0F, true), composerImpl, 0);
            // Badge background: the green colour at 0.15 alpha for a running container, otherwise
            // the shared colour constant at 0.08 alpha. The label colour below follows the same
            // isRunning choice.
            Modifier badgeModifier = ComposeBridges.padding(ComposeBridges.background(ClipKt.clip(emptyModifier, ComposeBridges.roundedCornerShape(6.0F)),
                    isRunning ? ComposeBridges.withAlpha(0.15F, NColor.Companion.getNzb360GreenColor_0d7_KjU())
                            : ComposeBridges.withAlpha(0.08F, -4294967296L),
                    RectangleShapeKt.getRectangleShape()), 8.0F, 4.0F);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int badgeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, badgePolicy);
            ComposeSetters.set(composerImpl, setLocalMap, badgeLocalMap);
            ComposerHelpers.setCompositeKeyHash(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, badgeMaterialized);
            // The label depends only on isRunning, which the card computes as state == RUNNING.
            // Every state other than RUNNING, not only a stopped one, therefore reads "Stopped".
            String stateLabel = isRunning ? "Running" : "Stopped";
            TextStyle stateStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(stateLabel, null, isRunning ? NColor.Companion.getNzb360GreenColor_0d7_KjU() : ComposeBridges.withAlpha(0.5F, -4294967296L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateStyle, composerImpl, 0, 0,
                    131066);
            // After the badge, the header row is closed and a 20 high spacer follows, then a faint
            // divider and a 16 spacer before the action buttons.
            SpacerKt.Spacer(ComposeStyleHelper.endRowThenHeight(composerImpl, true, true, emptyModifier, 20.0F), composerImpl, 0);
            EffectsAndScrolling.divider(null, 0.0F, ComposeBridges.withAlpha(0.08F, -4294967296L), composerImpl, 384, 3);
            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 16.0F), composerImpl, 0);
            // The web-interface button appears only for a running container whose web UI string is
            // non-empty. A stopped container gets no button even if it has an address.
            if (container.getWebUIString().length() > 0 && isRunning) {
                composerImpl.startReplaceGroup(996883091);
                Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
                Modifier webUiModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                PaddingValues contentPadding = ButtonColorDefaults.defaultPadding;
                ButtonColors webUiColors = DockerWebUiButtonColors.outlinedButtonColors(-4294967296L, 0L, composerImpl, 13);
                RoundedCornerShape webUiShape = ComposeBridges.roundedCornerShape(12.0F);
                // The remembered click handler is rebuilt when the context instance changed or
                // when container is different. (dirty & 0xe) == 4 reuses the comparison already
                // made at the top, and changedInstance is called again only when bit 3 marks
                // container for instance comparison.
                boolean invalid = composerImpl.changedInstance(context)
                        | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(container));
                // rememberedValue reads the next slot in call order. The remember calls in this
                // group must keep their order and count across recompositions, or a handler would
                // be read from another call's slot.
                Object openWebUi = composerImpl.rememberedValue();
                if (invalid || openWebUi == Composer.Companion.getEmpty()) {
                    openWebUi = new OpenWebUiLambda(context, container, (byte) 0);
                    composerImpl.updateRememberedValue(openWebUi);
                }
                // The button's content lambda is remembered under a fixed key and captures
                // container, so its label and address follow the current container.
                OutlinedButtons.outlinedButton((Function0) openWebUi, webUiModifier, false, webUiShape, webUiColors, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(1973893266, new ContainerArrowLambda(container, (byte) 6), composerImpl), composerImpl,
                        805306416, 484);
                InlineHelpers.spacerThenEnd(emptyModifier, 10.0F, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(998860829);
                composerImpl.endReplaceGroup();
            }
            // The start/stop button is full width and 45 high, and its colours depend on
            // isRunning.
            Modifier toggleModifier = ComposeBridges.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 45.0F);
            PaddingValues toggleDefaults = ButtonColorDefaults.defaultPadding;
            NColor.Companion companion;
            long containerColor;
            long contentColor;
            // Running: the red colour at 0.4 alpha behind the shared content colour, for a stop
            // action. Stopped: the green at 0.5 alpha with green content, for a start action.
            // companion is assigned in both branches because the update button below reads accent
            // colours from it.
            if (isRunning) {
                companion = NColor.Companion;
                containerColor = ComposeBridges.withAlpha(0.4F, companion.getOverseerrRed_0d7_KjU());
                contentColor = -4294967296L;
            } else {
                companion = NColor.Companion;
                containerColor = ComposeBridges.withAlpha(0.5F, companion.getNzb360GreenColor_0d7_KjU());
                contentColor = companion.getNzb360GreenColor_0d7_KjU();
            }
            ButtonColors toggleColors = ButtonColorDefaults.colors(containerColor, contentColor, 0L, 0L, composerImpl, 12);
            // dirty >> 6 & 0xe moves onStartStop's slot (bits 7-9) down to slot 0 (bits 1-3), the
            // onClick position of Buttons.button, so the comparison made here is passed on.
            // Example: different gives 0x100, which becomes 4. 0x30000030 adds fixed bits for two
            // later slots.
            Buttons.button(onStartStop, toggleModifier, false, ComposeBridges.roundedCornerShape(12.0F), toggleColors, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(-599534283, new DashboardCardLambda2((byte) 3, isRunning), composerImpl), composerImpl,
                    dirty >> 6 & 0xe | 0x30000030, 484);
            // The update button exists only when the container reports an available update. Its
            // label is a shared singleton lambda, so nothing container-specific is captured in it.
            if (container.isUpdateAvailable()) {
                GroupHelpers.startGroupWithSpacer(composerImpl, 1000489383, emptyModifier, 10.0F, composerImpl);
                Modifier updateModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                ButtonColors updateColors = ButtonColorDefaults.colors(ComposeBridges.withAlpha(0.15F, companion.getTracearrColorAccent_0d7_KjU()),
                        companion.getTracearrColorAccent_0d7_KjU(), 0L, 0L, composerImpl, 12);
                // dirty >> 9 & 0xe shifts onUpdate's slot from bits 10-12 down to onClick's slot.
                // Example: 2048 (different) becomes 4 and 1024 (same) becomes 2.
                Buttons.button(onUpdate, updateModifier, false, ComposeBridges.roundedCornerShape(12.0F), updateColors, null, null, null,
                        ComposableSingletons$DockerContainersCardKt.INSTANCE.getLambda$421192967$app(), composerImpl,
                        dirty >> 9 & 0xe | 0x30000030, 484);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1001402333);
                composerImpl.endReplaceGroup();
            }
            // The version footer is drawn only for a non-blank version, centred, at 0.35 alpha, as
            // "Version: " followed by the version string.
            if (!StringsKt.isBlank(container.getVersion())) {
                GroupHelpers.startGroupWithSpacer(composerImpl, 1001495767, emptyModifier, 14.0F, composerImpl);
                String versionText = TextConcat.concat("Version: ", container.getVersion());
                TextStyle versionStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                long versionColor = ComposeBridges.withAlpha(0.35F, -4294967296L);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                TextComposable.text(versionText, new HorizontalAlignElement(centerHorizontally), versionColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, versionStyle, composerImpl, 384, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1001839805);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            // When skipped, the composer jumps over the group and keeps the nodes emitted last
            // time untouched.
            composerImpl.skipToGroupEnd();
        }
        // The restart scope gets the original changed, not dirty, so a rerun compares every
        // argument again. ContainerActionSheet$lambda$1 then adds bit 0 so the rerun cannot skip.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerSheetLambda(container, isRunning, onStartStop, onUpdate, changed, (byte) 1));
        }
    }

    // Opens the container's web interface in a custom tab
    private static final Unit ContainerActionSheet$lambda$0$1$0(Context context, Container container) {
        // The custom tab is asked to show the page title. The container's web UI string is parsed
        // into a Uri as is and opened with the given context.
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setShowTitle(true);
        intentBuilder.build().launchUrl(context, Uri.parse(container.getWebUIString()));
        return Unit.INSTANCE;
    }

    /**
     * Content of the web-interface button: a row with a globe icon, the label and an open-in-new
     * icon, then the raw address in a second, smaller line below.
     */
    private static final Unit ContainerActionSheet$lambda$0$2(Container container, RowScope rowScope, Composer composer,
            int changed) {
        // Content lambdas use their own test: they are skipped only when bit 0 is clear and bit 4
        // is set, and getSkipping is true.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, centerHorizontally, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // Both icons are 17 in size and shifted up by 1 so they line up with the label text
            // between them.
            ComposeBridges.icon(LanguageKt.getLanguage(Icons.Filled.INSTANCE), null, OffsetModifiers.offset(ComposeBridges.size(emptyModifier, 17.0F), 0.0F, -1.0F, 1), 0L, composerImpl, 432, 8);
            TextComposable.text("View web interface", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextLayoutOutlines.widthSpacerThenTypography(emptyModifier, 8.0F, composerImpl).getBodyMedium(), composerImpl, 6, 0, 131070);
            SpacerKt.Spacer(ComposeBridges.width(emptyModifier, 8.0F), composerImpl, 0);
            ComposeBridges.icon(OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE), null, OffsetModifiers.offset(ComposeBridges.size(emptyModifier, 17.0F), 0.0F, -1.0F, 1), 0L, composerImpl, 432, 8);
            ComposeInternals.endThenSpacer(composerImpl, true, emptyModifier, 2.0F, composerImpl);
            // The address line uses bodySmall at size 10 in the bright text colour, so the user
            // sees which address the button opens.
            String webUIString = container.getWebUIString();
            TextStyle addressStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(10, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                    16777213);
            TextComposable.text(webUIString, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, addressStyle, composerImpl, 0, 24960, 110586);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the start/stop button. It picks the label and icon from isRunning, matching the
     * colour choice made in ContainerActionSheet.
     */
    private static final Unit ContainerActionSheet$lambda$0$3(boolean isRunning, RowScope rowScope, Composer composer,
            int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Running shows a red stop icon and "Stop Container". Otherwise a play icon in the
            // default tint and "Start Container". Each branch has its own replace group so that
            // flipping isRunning swaps the whole row content.
            if (isRunning) {
                composerImpl.startReplaceGroup(-60723950);
                ImageVector stopIcon = StopKt.getStop(Icons.Filled.INSTANCE);
                Modifier iconModifier = ComposeBridges.size(emptyModifier, 18.0F);
                ComposeBridges.icon(stopIcon, null, iconModifier, NColor.Companion.getOverseerrRed_0d7_KjU(), composerImpl, 432, 0);
                TextComposable.text("Stop Container", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copy(TextLayoutOutlines.widthSpacerThenTypography(emptyModifier, 8.0F, composerImpl).getTitleSmall(), 0L,
                                CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null,
                                null, 16777213),
                        composerImpl, 6, 0, 131070);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-60276000);
                ComposeBridges.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, ComposeBridges.size(emptyModifier, 18.0F), 0L, composerImpl, 432, 8);
                TextComposable.text("Start Container", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copy(TextLayoutOutlines.widthSpacerThenTypography(emptyModifier, 8.0F, composerImpl).getTitleSmall(), 0L,
                                CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null,
                                null, 16777213),
                        composerImpl, 6, 0, 131070);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ContainerActionSheet$lambda$1(Container container, boolean isRunning, Function0 onStartStop,
            Function0 onUpdate, int changed, Composer composer, int restartChanged) {
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags, so the rerun reaches T with a non-zero forceFlag.
        ContainerActionSheet(container, isRunning, onStartStop, onUpdate, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One tappable chip per container: the icon or a progress spinner, an optional update badge,
     * and an optional name. A click runs onClick, which the group lambdas below build to select
     * the container.
     */
    private static final void ContainerChip(Container container, boolean showName, boolean isPending, Function0 onClick,
            Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1897388842);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(container) : composerImpl.changedInstance(container)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isPending) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Same four-slot skip test as ContainerActionSheet: container, showName, isPending and
        // onClick must all come out same or static.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            int running;
            // RUNNING decides the accent. The green accent is used for running containers, the
            // faded shared colour for every other state. The chip background is the accent at 0.1
            // alpha, so stopped chips look muted.
            if (container.getState() == ContainerState.RUNNING) {
                running = 1;
            } else {
                running = 0;
            }
            long accentColor;
            if (running != 0) {
                accentColor = NColor.Companion.getOverseerrGreen_0d7_KjU();
            } else {
                accentColor = ComposeBridges.withAlpha(0.3F, -4294967296L);
            }
            RoundedCornerShape chipShape = ComposeBridges.roundedCornerShape(10.0F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The chain is clip, background, clickable, then padding. Because padding comes last,
            // the 12 by 9 inset lies inside the clipped, clickable area, so the whole chip,
            // padding included, responds to a tap.
            Modifier chipModifier = ComposeBridges.padding(ComposeBridges.clickable(ComposeBridges.background(ClipKt.clip(emptyModifier, chipShape), ComposeBridges.withAlpha(0.1F, accentColor),
                    ComposeBridges.roundedCornerShape(10.0F)), false, null, null, onClick, 15), 12.0F, 9.0F);
            MeasurePolicy chipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, chipModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, chipPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Icon box and name are spaced 5 apart and centred vertically in the chip row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(5.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // The icon box aligns its children to the bottom end, which places the update badge
            // over the lower-right corner of the icon. The badge's 3, 3 offset then pushes it
            // slightly past that corner.
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomEnd(), false);
            int iconBoxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap iconBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, iconBoxPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, iconBoxLocalMap);
            ComposerHelpers.setCompositeKeyHash(iconBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, iconBoxMaterialized);
            // While the container's id is in the pending set, a 20-size spinner in the accent
            // colour replaces the icon. This gives feedback between a start/stop or update request
            // and the next data refresh.
            if (isPending) {
                composerImpl.startReplaceGroup(-135376452);
                CircularProgressIndicators.indeterminate(ComposeBridges.size(emptyModifier, 20.0F), accentColor, 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-135165342);
                ContainerIcon(container.getIcon(), 23, composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            }
            // The badge needs an available update and no pending action, so it never overlaps the
            // spinner.
            if (container.isUpdateAvailable() && !isPending) {
                composerImpl.startReplaceGroup(-134967686);
                Alignment badgeAlignment = Alignment.Companion.getCenter();
                // The badge is a 12 circle filled with the background colour, holding a 9-size
                // upgrade icon in the accent colour. It is the only icon in the chip with a
                // content description.
                Modifier badgeShape = ClipKt.clip(OffsetModifiers.offset(ComposeBridges.size(emptyModifier, 12.0F), 3.0F, 3.0F), RoundedCornerShapeKt.getCircleShape());
                NColor.Companion companion = NColor.Companion;
                Modifier badgeModifier = ComposeBridges.background(badgeShape, companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false);
                int badgeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, badgePolicy);
                ComposeSetters.set(composerImpl, setLocalMap, badgeLocalMap);
                ComposerHelpers.setCompositeKeyHash(badgeKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, badgeMaterialized);
                ImageVector updateIcon = UpgradeKt.getUpgrade(Icons.Filled.INSTANCE);
                ComposeBridges.icon(updateIcon, "Update available", ComposeBridges.size(emptyModifier, 9.0F),
                        companion.getTracearrColorAccent_0d7_KjU(), composerImpl, 432, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-134302116);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The name is drawn only when showName is true, capped at 110 wide. It is brighter
            // (0.9 alpha) for running containers than for the rest (0.55).
            if (showName) {
                composerImpl.startReplaceGroup(1316196952);
                String name = container.getName();
                TextStyle nameStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                long nameColor = ComposeBridges.withAlpha(running != 0 ? 0.9F : 0.55F, -4294967296L);
                TextComposable.text(name, ComposeBridges.widthIn(emptyModifier, 0.0F, 110.0F, 1), nameColor, 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, nameStyle, composerImpl, 48, 24960, 110584);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1316577942);
                composerImpl.endReplaceGroup();
            }
            // The two endNode calls close the chip row and then the outer chip box, in reverse
            // order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart scope for the chip. ContainerChip$lambda$1 reruns it with the captured arguments
        // and bit 0 forced.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerChipLambda(container, showName, isPending, onClick, changed, (byte) 1));
        }
    }

    private static final Unit ContainerChip$lambda$1(Container container, boolean showName, boolean isPending,
            Function0 onClick, int changed, Composer composer, int restartChanged) {
        ContainerChip(container, showName, isPending, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Group caption: a 7-size dot and "title (count)", both in the given colour.
     */
    private static final void ContainerGroupHeader_XO_JAsU(String title, int count, long color, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1918765048);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        // Three parameters, so the mask is 0x93 (bits 0, 1, 4, 7) against 146 (bits 1, 4, 7).
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposeBridges.padding(emptyModifier, 4.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The dot is a clipped circle with a plain rectangle background. The clip gives it its
            // round shape.
            BoxKt.Box(ComposeBridges.background(ClipKt.clip(ComposeBridges.size(emptyModifier, 7.0F), RoundedCornerShapeKt.getCircleShape()), color, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
            SpacerKt.Spacer(ComposeBridges.width(emptyModifier, 6.0F), composerImpl, 0);
            // The label is built as title + " (" and then appendCount adds the count and ")". For
            // "Running" with 3 the pieces are "Running (", 3 and ")". dirty & 0x380 passes color's
            // slot (bits 7-9) straight on, because color is also the third argument of text.
            TextComposable.text(DockerGroupCountLabel.appendCount(count, ")", new StringBuilder().append(title).append(" (")), null, color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null,
                            null, 0L, null, 0, 0L, null, null, 16777213),
                    composerImpl, dirty & 0x380, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerHeaderLambda(color, title, count, changed));
        }
    }

    private static final Unit ContainerGroupHeader_XO_JAsU$lambda$1(String title, int count, long color, int changed,
            Composer composer, int restartChanged) {
        ContainerGroupHeader_XO_JAsU(title, count, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Loads the container icon; falls back to a generic icon when there is no URL or loading failed
    public static final void ContainerIcon(String iconUrl, int size, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1001301698);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(iconUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // defaults bit 1 marks size as not supplied. Its slot is then forced to 0x30 (static), so
        // no comparison is made, and the body uses 24.
        int sizeDefaulted = defaults & 2;
        if (sizeDefaulted != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        // Two parameters: 0x13 is bit 0 and the low bits of slots 0 and 1, and 18 is the skip
        // pattern.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            if (sizeDefaulted != 0) {
                size = 24;
            }
            // loadFailed is recreated as false only when iconUrl compared different (slot value 4)
            // or on first composition. Example: URL A fails, the state turns true and the fallback
            // is shown; the URL changes to B, a new false state lets B load. If the URL stays the
            // same, the earlier failure is kept, so a broken URL is not retried on every
            // recomposition.
            int urlDirty = dirty & 0xe;
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlChanged != 0 || remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState loadFailed = (MutableState) remembered;
            // iconUrl must not be null, since its length is read directly. An empty string goes
            // straight to the fallback.
            int length = iconUrl.length();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // A network image is tried only for a non-empty URL that has not failed yet. Otherwise
            // the placeholder circle is drawn.
            if (length > 0 && !ContainerIcon$lambda$1(loadFailed)) {
                composerImpl.startReplaceGroup(1231208584);
                Modifier imageModifier = ComposeBridges.size(emptyModifier, size);
                // The request transform is remembered per loadFailed instance. After the state is
                // recreated for a new URL, the transform is rebuilt around the new state object
                // and does not keep writing to the old one.
                boolean stateChanged = composerImpl.changed(loadFailed);
                Object transform = composerImpl.rememberedValue();
                if (stateChanged || transform == empty) {
                    transform = new ContainerIconLambda(loadFailed, (byte) 27);
                    composerImpl.updateRememberedValue(transform);
                }
                Function1 requestTransform = (Function1) transform;
                // urlDirty carries iconUrl's slot as GlideImage's model slot. The image is fitted
                // into a square of the given size with a cross-fade, and the remembered transform
                // is applied to the request.
                GlideImageKt.GlideImage(iconUrl, null, imageModifier, null, ContentScale.Companion.getFit(), 0.0F, null, null, null, CrossFade.Companion, requestTransform,
                        composerImpl, urlDirty | 0x30006030, 0, 488);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1232129191);
                Alignment centerAlignment = Alignment.Companion.getCenter();
                // Fallback: a circle of the given size in the bright card colour, holding a
                // generic icon at 0.67 of that size. For the sheet's 36 that is 24.12; for a
                // chip's 23 it is 15.41.
                float sizeDp = size;
                Modifier clipped = ClipKt.clip(ComposeBridges.size(emptyModifier, sizeDp), RoundedCornerShapeKt.getCircleShape());
                NColor.Companion companion = NColor.Companion;
                Modifier fallbackModifier = ComposeBridges.background(clipped, companion.getCardColorBright_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int compositeKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fallbackModifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = compositeKeyHash;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSetters.afterKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                ImageVector fallbackIcon = ViewInArKt.getViewInAr(Icons.Filled.INSTANCE);
                ComposeBridges.icon(fallbackIcon, null, ComposeBridges.size(emptyModifier, sizeDp * 0.67F + 0.0F),
                        companion.getCardTextColorBright_0d7_KjU(), composerImpl, 48, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerIconLambda2(iconUrl, size, changed, defaults, (byte) 1));
        }
    }

    /**
     * Reads the loadFailed flag that decides between the network image and the placeholder.
     */
    private static final boolean ContainerIcon$lambda$1(MutableState loadFailed) {
        return (Boolean) loadFailed.getValue();
    }

    /**
     * Package-private, unlike the getter, so other classes in this package can set the flag.
     * Setting it to true switches the next composition to the placeholder.
     */
    static final void ContainerIcon$lambda$2(MutableState loadFailed, boolean value) {
        loadFailed.setValue(value);
    }

    /**
     * Adds a ContainerIconRequestListener that holds loadFailed to the Glide request and returns
     * the builder for the request to continue with.
     */
    private static final RequestBuilder ContainerIcon$lambda$3$0(MutableState loadFailed, RequestBuilder request) {
        RequestBuilder withListener = request.addListener(new ContainerIconRequestListener(loadFailed));
        return withListener;
    }

    /**
     * Reruns ContainerIcon with bit 0 forced and the same defaults, so a defaulted size stays 24.
     */
    private static final Unit ContainerIcon$lambda$5(String iconUrl, int size, int changed, int defaults, Composer composer,
            int restartChanged) {
        ContainerIcon(iconUrl, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final void DockerCardHeader(boolean loading, int runningCount, int totalCount, int updateCount,
            boolean updatingAll, Function0 onUpdateAll, Function0 onHeaderLongClick, Function0 onHeaderClick, Composer composer,
            int changed) {
        // dirty starts as changed and gains a same/different slot for each of the eight arguments
        // not already known.
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-910613218);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(loading) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(runningCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(totalCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(updateCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(updatingAll) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUpdateAll) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderLongClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderClick) ? 8388608 : 4194304;
        }
        // Eight slots: 0x492493 covers bit 0 and each slot's low bit up to bit 22. The header
        // skips only when all eight came out same or static.
        if ((0x492493 & dirty) != 4793490 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The whole header box is one click target for onHeaderClick and onHeaderLongClick.
            // The Update All chip inside has its own clickable.
            Modifier headerModifier = ComposeBridges.combinedClickableLong(SizeKt.fillMaxWidth(emptyModifier, 1.0F), false, null, onHeaderClick, onHeaderLongClick, 239);
            Alignment boxAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            ComposeUiNode.Companion.getClass();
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
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The inner row is padded 16, 22, 16, 14 and uses SpaceBetween. This pins the title
            // group to the start and the actions group to the end.
            Modifier rowModifier = SizeKt.fillMaxWidth(ComposeBridges.padding(emptyModifier, 16.0F, 22.0F, 16.0F, 14.0F), 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, centerVertically, composerImpl, 48);
            int titleRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, titleRowLocalMap);
            ComposerHelpers.setCompositeKeyHash(titleRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, titleRowMaterialized);
            // Fixed 24-size Unraid drawable before the title column.
            ImageKt.Image(PainterResources.painterResource(R.drawable.unraid_icon, composerImpl, 0), null, ComposeBridges.size(emptyModifier, 24.0F), null, null, 0.0F,
                    null, composerImpl, 440, 120);
            SpacerKt.Spacer(ComposeBridges.width(emptyModifier, 8.0F), composerImpl, 0);
            MeasurePolicy titleColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int titleColumnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, titleColumnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, titleColumnLocalMap);
            ComposerHelpers.setCompositeKeyHash(titleColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, titleColumnMaterialized);
            TextStyle titleStyle = TypeKt.getNzB360Typography().getBodySmall();
            long titleSize = CommonComposablesKt.getTdp(12, composerImpl, 6);
            NColor.Companion companion = NColor.Companion;
            TextComposable.text("Docker Containers", null, companion.getUnraidColorAccent_0d7_KjU(), titleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131050);
            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 4.0F), composerImpl, 0);
            // While loading the summary reads "Loading...". Otherwise joinCounts receives the
            // running count, the total, " / " and " Running". With 3 of 5 running, those pieces
            // are 3, 5, " / " and " Running".
            String summary = loading ? "Loading..." : DockerRunningCountSummary.joinCounts(runningCount, totalCount, " / ", " Running");
            TextStyle summaryStyle = TypeKt.getNzB360Typography().getTitleSmall();
            TextComposable.text(summary, null, -4294967296L, CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, summaryStyle, composerImpl, 384, 0, 131050);
            composerImpl.endNode();
            composerImpl.endNode();
            // The actions group spaces its items 8 apart: the optional Update All chip and the
            // arrow.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int actionsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, actionsPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, actionsLocalMap);
            ComposerHelpers.setCompositeKeyHash(actionsKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, actionsMaterialized);
            // Update All is offered only once data has loaded and at least one container has an
            // update. With updateCount 0 the group is empty.
            if (!loading && updateCount > 0) {
                composerImpl.startReplaceGroup(1523951799);
                // The chip's clickable is enabled only while updatingAll is false. Taps during a
                // running bulk update are therefore ignored instead of calling onUpdateAll again.
                Modifier updateAllModifier = ComposeBridges.padding(ComposeBridges.clickable(ComposeBridges.background(ClipKt.clip(emptyModifier, ComposeBridges.roundedCornerShape(8.0F)),
                        ComposeBridges.withAlpha(0.15F, companion.getTracearrColorAccent_0d7_KjU()), RectangleShapeKt.getRectangleShape()), !updatingAll, null, null,
                        onUpdateAll, 14), 8.0F, 7.0F);
                MeasurePolicy updateAllPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                int updateAllKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap updateAllLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier updateAllMaterialized = ComposedModifierKt.materializeModifier(composerImpl, updateAllModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, updateAllPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, updateAllLocalMap);
                ComposerHelpers.setCompositeKeyHash(updateAllKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, updateAllMaterialized);
                MeasurePolicy updateAllRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl,
                        54);
                int updateAllRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap updateAllRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier updateAllRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, updateAllRowPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, updateAllRowLocalMap);
                ComposerHelpers.setCompositeKeyHash(updateAllRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, updateAllRowMaterialized);
                // During a bulk update an 11-size spinner replaces the 13-size upgrade icon. The
                // label stays visible.
                if (updatingAll) {
                    composerImpl.startReplaceGroup(421154168);
                    long tracearrColorAccent_0d7_KjU = companion.getTracearrColorAccent_0d7_KjU();
                    CircularProgressIndicators.indeterminate(ComposeBridges.size(emptyModifier, 11.0F), tracearrColorAccent_0d7_KjU, 1.5F, 0L, 0, 0.0F, composerImpl,
                            390, 56);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(421481497);
                    ImageVector updateIcon = UpgradeKt.getUpgrade(Icons.Filled.INSTANCE);
                    ComposeBridges.icon(updateIcon, null, ComposeBridges.size(emptyModifier, 13.0F), companion.getTracearrColorAccent_0d7_KjU(),
                            composerImpl, 432, 0);
                    composerImpl.endReplaceGroup();
                }
                // numberInText receives updateCount with "Update All (" and ")". With 4 updates
                // those pieces are "Update All (", 4 and ")".
                String updateAllLabel = InlineHelpers.numberInText(updateCount, "Update All (", ")");
                TextStyle updateAllStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getTitleSmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                TextComposable.text(updateAllLabel, null, companion.getTracearrColorAccent_0d7_KjU(), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, updateAllStyle, composerImpl, 0, 0, 131066);
                ComposerHelpers.endGroups(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(1525743103);
                composerImpl.endReplaceGroup();
            }
            // The trailing arrow is hidden while loading, so the header shows no navigation hint
            // before data exists.
            if (!loading) {
                composerImpl.startReplaceGroup(1525806250);
                ComposeBridges.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), null, ComposeBridges.size(emptyModifier, 24.0F), -4294967296L, composerImpl, 3504, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1526059551);
                composerImpl.endReplaceGroup();
            }
            // Closes the actions row, the main row and the outer box in one call after the last
            // child.
            ComposerHelpers.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original changed and calls restartDockerCardHeader,
            // which adds bit 0 before calling DockerCardHeader again.
            scope.updateScope((restartComposer, restartChanged) -> restartDockerCardHeader(loading, runningCount, totalCount,
                    updateCount, updatingAll, onUpdateAll, onHeaderLongClick, onHeaderClick, changed,
                    (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    private static final Unit DockerCardHeader$lambda$1(boolean loading, int runningCount, int totalCount,
            int updateCount, boolean updatingAll, Function0 onUpdateAll, Function0 onHeaderLongClick, Function0 onHeaderClick,
            int changed, Composer composer, int restartChanged) {
        DockerCardHeader(loading, runningCount, totalCount, updateCount, updatingAll, onUpdateAll, onHeaderLongClick,
                onHeaderClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top-level composable for the card. onToggleContainer receives a container id and the wanted
     * running state, onUpdateContainer receives an id, and the other callbacks are passed to the
     * container, header and body.
     */
    public static final void DockerContainersCard(DashboardCard card, boolean isEditing, Function1 onCardAction,
            Function1 onServiceAction, Function0 onHeaderClick, Function2 onToggleContainer, Function1 onUpdateContainer, Function0 onUpdateAll,
            Function0 onHeaderLongClick, Function0 onUnlock, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(278295813);
        // defaults bit 0 marks card as not supplied. Its slot is set to static (6) and the body
        // treats the card as null.
        int cardDefaulted = defaults & 1;
        int dirty;
        if (cardDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEditing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCardAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onServiceAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onToggleContainer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUpdateContainer) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUpdateAll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderLongClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUnlock) ? 536870912 : 268435456;
        }
        DashboardCard currentCard;
        // Ten slots fill bits 1-30 of changed, so this single int has just bit 31 left. 0x12492493
        // tests bit 0 and each slot's low bit, with 306783378 as the all-same pattern.
        if ((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping()) {
            if (cardDefaulted != 0) {
                currentCard = null;
            } else {
                currentCard = card;
            }
            DashboardCardData cardData;
            if (currentCard != null) {
                cardData = currentCard.getCardData();
            } else {
                cardData = null;
            }
            DashboardCardData.DockerContainers containers;
            // Any other card data type, or a missing card, leaves containers null. This then shows
            // as loading, with zero counts.
            if (cardData instanceof DashboardCardData.DockerContainers) {
                containers = (DashboardCardData.DockerContainers) cardData;
            } else {
                containers = null;
            }
            DashboardCardConfig config;
            Map<String, String> customConfig;
            String showNamesValue;
            boolean showNames;
            // showNames is true only if the config holds a "showNames" entry that
            // Boolean.parseBoolean accepts, meaning "true" in any letter case. A missing card,
            // config, map or entry means false.
            if (currentCard != null && (config = currentCard.getConfig()) != null
                    && (customConfig = config.getCustomConfig()) != null
                    && (showNamesValue = customConfig.get("showNames")) != null) {
                showNames = Boolean.parseBoolean(showNamesValue);
            } else {
                showNames = false;
            }
            // No DockerContainers data counts as loading, so the header says "Loading..." and the
            // body shows the skeleton.
            boolean loading;
            if (containers != null) {
                loading = containers.isLoading();
            } else {
                loading = true;
            }
            List<Container> runningSource;
            int runningCount;
            // Counts containers whose state is exactly RUNNING. A null or empty list gives 0.
            if (containers != null && (runningSource = containers.getContainers()) != null) {
                if (runningSource.isEmpty()) {
                    runningCount = 0;
                } else {
                    Iterator<Container> iterator = runningSource.iterator();
                    runningCount = 0;
                    while (iterator.hasNext()) {
                        // Count overflow guard
                        if (iterator.next().getState() == ContainerState.RUNNING && ++runningCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } else {
                runningCount = 0;
            }
            List<Container> allContainers;
            int totalCount;
            // totalCount is the list size, so it covers every state. With 5 containers of which 3
            // are RUNNING, the header gets 3 and 5.
            if (containers != null && (allContainers = containers.getContainers()) != null) {
                totalCount = allContainers.size();
            } else {
                totalCount = 0;
            }
            List<Container> updateSource;
            int updateCount;
            // Counts containers with an update available, whatever their state. This number gates
            // and labels the Update All chip.
            if (containers != null && (updateSource = containers.getContainers()) != null) {
                if (updateSource.isEmpty()) {
                    updateCount = 0;
                } else {
                    Iterator<Container> iterator = updateSource.iterator();
                    updateCount = 0;
                    while (iterator.hasNext()) {
                        if (iterator.next().isUpdateAvailable() && ++updateCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } else {
                updateCount = 0;
            }
            // selectedContainer is remembered with no keys. It lasts across recompositions and is
            // shared by the chips, the sheet and its actions. null means the sheet is closed.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedContainer = (MutableState) remembered;
            DashboardCardConfig themeConfig;
            Map<String, String> themeCustomConfig;
            String theme;
            // A missing card, config, map or "theme" entry falls back to "default" before the
            // theme reaches DashCardContainer.
            if (currentCard == null || (themeConfig = currentCard.getConfig()) == null
                    || (themeCustomConfig = themeConfig.getCustomConfig()) == null
                    || (theme = themeCustomConfig.get("theme")) == null) {
                theme = "default";
            }
            NColor.Companion companion = NColor.Companion;
            // The card background is the Unraid colour at 0.1 alpha.
            long containerColor = ComposeBridges.withAlpha(0.1F, companion.getUnraidColor_0d7_KjU());
            // The card content is remembered under a fixed key. It captures the counts, data,
            // callbacks, showNames and selectedContainer computed in this composition.
            ComposableLambdaImpl content = ComposableLambdaFactory.rememberComposableLambda(-1302307407,
                    new DashboardCardLambda(loading, runningCount, totalCount, updateCount, containers, onUpdateAll,
                            onHeaderLongClick, onHeaderClick, currentCard, onServiceAction, onUnlock, showNames,
                            selectedContainer),
                    composerImpl);
            // Shifting by 12 moves each slot four slots up, three bits each. isEditing (bits 4-6)
            // lands in DashCardContainer's slot 5 (0x70000) and onCardAction (bits 7-9) in slot 6
            // (0x380000). Defaults 154 is bits 1, 3, 4 and 7, the four null arguments.
            int shiftedDirty = dirty << 12;
            CardContainerKt.DashCardContainer_IkByU14(theme, null, containerColor, null, null, isEditing, onCardAction,
                    null, content, composerImpl, 0x70000 & shiftedDirty | 0x6000000 | shiftedDirty & 0x380000, 154);
            // The sheet is composed only while a container is selected. Setting the state to null
            // removes it on the next recomposition.
            Container container = DockerContainersCard$lambda$3(selectedContainer);
            if (container == null) {
                composerImpl.startReplaceGroup(1429739003);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1429739004);
                SheetState sheetState = ModalSheetCalls.rememberSheetState(null, composerImpl, 6, 2);
                // isRunning is fixed when the sheet is drawn. The toggle action then sends its
                // inverse as the wanted state.
                boolean isRunning = container.getState() == ContainerState.RUNNING;
                // The dismiss handler is built once without keys. That is enough because the
                // selectedContainer object it captures is itself remembered once and never
                // replaced.
                Object dismiss = composerImpl.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new DockerContainersCardLambda(selectedContainer, (byte) 28);
                    composerImpl.updateRememberedValue(dismiss);
                }
                // The sheet uses the card colour. Its content lambda captures the container,
                // isRunning, both container callbacks and selectedContainer, so its actions can
                // close the sheet.
                ModalSheetCalls.modalBottomSheet((Function0) dismiss, null, sheetState, 0.0F, false, null, companion.getCardColor_0d7_KjU(), 0L, 0L, null,
                        new CardLambdaL((byte) 5), null,
                        ComposableLambdaFactory.rememberComposableLambda(-747105281, new ContainerLambda(container, isRunning, onToggleContainer,
                                onUpdateContainer, selectedContainer), composerImpl),
                        composerImpl, 6, 3072, 6074);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, currentCard keeps the caller's card, so the restart scope below reruns
            // with the same argument.
            currentCard = card;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope carries the original changed and defaults. A defaulted card is
            // still treated as null on the rerun.
            scope.updateScope(new DashboardCardLambda2(currentCard, isEditing, onCardAction, onServiceAction,
                    onHeaderClick, onToggleContainer, onUpdateContainer, onUpdateAll, onHeaderLongClick, onUnlock,
                    changed, defaults));
        }
    }

    /**
     * Reads the container whose sheet is open, or null when none is.
     */
    private static final Container DockerContainersCard$lambda$3(MutableState selectedContainer) {
        return (Container) selectedContainer.getValue();
    }

    /**
     * Writes the selection. A non-null value opens the sheet and null closes it.
     */
    private static final void DockerContainersCard$lambda$4(MutableState selectedContainer, Container container) {
        selectedContainer.setValue(container);
    }

    private static final Unit DockerContainersCard$lambda$5(boolean loading, int runningCount, int totalCount,
            int updateCount, DashboardCardData.DockerContainers containers, Function0 onUpdateAll, Function0 onHeaderLongClick,
            Function0 onHeaderClick, DashboardCard card, Function1 onServiceAction, Function0 onUnlock, boolean showNames,
            MutableState selectedContainer, Composer composer, int changed) {
        // With no data there is no bulk update in progress, so the header gets false.
        boolean updatingAllDefault = false;
        boolean notSkippable = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        // This body has no slot of its own to compare, only bit 0 and bit 1. It runs unless
        // changed is exactly 2 with skipping allowed.
        if (notSkippable || !composerImpl.getSkipping()) {
            DockerCardHeader(loading, runningCount, totalCount, updateCount,
                    containers != null ? containers.isUpdatingAll() : updatingAllDefault, onUpdateAll,
                    onHeaderLongClick, onHeaderClick, composerImpl, 0);
            // AnimatedContentHelper.AnimatedContent receives loading as its first argument, and the card body gets it back as its
            // own loading parameter.
            AnimatedContentHelper.AnimatedContent(loading, null, null, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(188691342, new CardContentLambda(containers, card, onServiceAction, onUnlock, showNames,
                            selectedContainer, (byte) 1), composerImpl),
                    composerImpl, 1572864, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Card body. It chooses one layout per loading and data state, in a fixed order of priority.
     */
    private static final Unit DockerContainersCard$lambda$5$0(DashboardCardData.DockerContainers containers,
            DashboardCard card, Function1 onServiceAction, Function0 onUnlock, boolean showNames, MutableState selectedContainer,
            AnimatedContentScope contentScope, boolean loading, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        // loading's slot is 0x30 here, after the AnimatedContentScope in slot 0. 16 marks it same
        // and 32 different.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(loading) ? 32 : 16;
        }
        // Skipping needs bit 0 clear and both bits 4 and 7 set. Bit 4 is the same flag loading got
        // just above.
        boolean notSkippable = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            // Order of checks: loading first, then error, then service-disabled, then the licence
            // lock, then the list. An error therefore hides the lock, and the lock hides the list.
            if (loading) {
                composerImpl.startReplaceGroup(-808381260);
                DockerContainersSkeletonLayout(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (containers != null) {
                    // On error the group is closed before the early return, keeping the composer's
                    // group stack balanced.
                    if (containers.isError()) {
                        composerImpl.startReplaceGroup(-808281471);
                        DockerErrorLayout(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // When the Unraid service must be enabled, a panel shows the card's type and a
                    // button whose handler sends that type to onServiceAction.
                    if (containers.getNeedsServiceEnabled()) {
                        composerImpl.startReplaceGroup(-808177094);
                        CardType type = card != null ? card.getType() : null;
                        // The handler is rebuilt when onServiceAction or the card instance
                        // changes, so it never sends an old card's type.
                        boolean invalid = composerImpl.changed(onServiceAction) | composerImpl.changedInstance(card);
                        Object enableService = composerImpl.rememberedValue();
                        if (invalid || enableService == Composer.Companion.getEmpty()) {
                            enableService = new ServiceEnableLambda(onServiceAction, card, (byte) 11);
                            composerImpl.updateRememberedValue(enableService);
                        }
                        UnraidSummaryCardKt.UnraidServiceDisabledLayout(type, (Function0) enableService, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                }
                // Reached also when containers is null, in which case the list below falls back to
                // an empty list.
                if (NZB360LicenseHelper.INSTANCE.isLocked(NZB360LicenseHelper.Service.Unraid)) {
                    composerImpl.startReplaceGroup(-807888949);
                    DockerLockedLayout(onUnlock, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-807667392);
                    List containerList;
                    // A null data object or list becomes EmptyList, which leads to "No containers
                    // found".
                    if (containers == null || (containerList = containers.getContainers()) == null) {
                        containerList = EmptyList.INSTANCE;
                    }
                    boolean isEmpty = containerList.isEmpty();
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // An empty list gets a padded text message instead of the group layout. Each
                    // branch has its own replace group.
                    if (isEmpty) {
                        composerImpl.startReplaceGroup(-807653566);
                        Modifier emptyStateModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 16.0F, 12.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int compositeKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, emptyStateModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                        ComposeSetters.set(composerImpl, setLocalMap, localMap);
                        ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ComposeSetters.set(composerImpl, setModifier, materialized);
                        TextStyle emptyStyle = TypeKt.getNzB360Typography().getBodyLarge();
                        TextComposable.text("No containers found", null, ComposeBridges.withAlpha(0.5F, -4294967296L), 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 390, 0, 131066);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-807073928);
                        // The group column is padded 12 horizontally and holds up to two header
                        // and flow-row pairs.
                        Modifier listModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 0.0F, 2);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
                        int compositeKeyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, listModifier);
                        ComposeUiNode.Companion.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposeSetters.set(composerImpl, setLocalMap, localMap);
                        ComposerHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                        ComposeSetters.set(composerImpl, setModifier, materialized);
                        // The Running group takes only RUNNING containers and the Stopped group
                        // takes every other state, so each container counted in totalCount
                        // appears in exactly one group.
                        ArrayList running = new ArrayList<>();
                        Iterator iterator = containerList.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (((Container) item).getState() == ContainerState.RUNNING) {
                                running.add(item);
                            }
                        }
                        // Both passes keep the list's order, so chips appear in each group in the
                        // same order as the data. Five containers with three RUNNING give groups
                        // of three and two.
                        ArrayList stopped = new ArrayList<>();
                        Iterator stoppedIterator = containerList.iterator();
                        while (stoppedIterator.hasNext()) {
                            Object item = stoppedIterator.next();
                            if (((Container) item).getState() != ContainerState.RUNNING) {
                                stopped.add(item);
                            }
                        }
                        // A group with no containers draws neither header nor flow row.
                        if (!running.isEmpty()) {
                            composerImpl.startReplaceGroup(-636230233);
                            // changed 6 fills the title slot with both low bits, marking "Running"
                            // as static. count and color are compared inside ContainerGroupHeader.
                            ContainerGroupHeader_XO_JAsU("Running", running.size(),
                                    NColor.Companion.getNzb360GreenColor_0d7_KjU(), composerImpl, 6);
                            // The chips flow into rows spaced 6 apart in both directions and wrap
                            // when a row is full.
                            FlowLayoutKt.FlowRow(ComposerHelpers.spacerThenFillWidth(emptyModifier, 6.0F, composerImpl, emptyModifier, 1.0F),
                                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), null,
                                    0, 0,
                                    (Function3) ComposableLambdaFactory.rememberComposableLambda(-1125556020, new ContainerGroupLambda(running, showNames, containers,
                                            selectedContainer, (byte) 0), composerImpl),
                                    composerImpl, 1573302, 56);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-635201002);
                            composerImpl.endReplaceGroup();
                        }
                        // The divider only separates two groups. It is left out when either group
                        // is empty.
                        if (!running.isEmpty() && !stopped.isEmpty()) {
                            composerImpl.startReplaceGroup(-635118015);
                            EffectsAndScrolling.divider(ComposeBridges.padding(emptyModifier, 0.0F, 10.0F, 1), 0.0F, ComposeBridges.withAlpha(0.08F, -4294967296L), composerImpl,
                                    390, 2);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-634882570);
                            composerImpl.endReplaceGroup();
                        }
                        if (!stopped.isEmpty()) {
                            composerImpl.startReplaceGroup(-634797568);
                            // 390 is 0x186: slot 0 (title) and slot 2 (color) are static, and the
                            // count is still compared.
                            ContainerGroupHeader_XO_JAsU("Stopped", stopped.size(), ComposeBridges.withAlpha(0.4F, -4294967296L),
                                    composerImpl, 390);
                            FlowLayoutKt.FlowRow(ComposerHelpers.spacerThenFillWidth(emptyModifier, 6.0F, composerImpl, emptyModifier, 1.0F),
                                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), null,
                                    0, 0,
                                    (Function3) ComposableLambdaFactory.rememberComposableLambda(-109142460, new ContainerGroupLambda(stopped, showNames, containers,
                                            selectedContainer, (byte) 1), composerImpl),
                                    composerImpl, 1573302, 56);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-633761610);
                            composerImpl.endReplaceGroup();
                        }
                        // A 12 spacer closes the list before the card's bottom edge.
                        SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 12.0F), composerImpl, 0);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sends the card's CardType to onServiceAction, the same type that UnraidServiceDisabledLayout
     * received.
     */
    private static final Unit DockerContainersCard$lambda$5$0$0$0(Function1 onServiceAction, DashboardCard card) {
        onServiceAction.invoke(card.getType());
        return Unit.INSTANCE;
    }

    /**
     * Emits one ContainerChip per running container.
     */
    private static final Unit DockerContainersCard$lambda$5$0$2$2(List list, boolean showNames,
            DashboardCardData.DockerContainers containers, MutableState selectedContainer, FlowRowScope flowScope, Composer composer,
            int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            for (Container container : (List<Container>) list) {
                Set pendingActionContainerIds;
                // The pending set is read from the data object for each chip. A missing set counts
                // as empty, so no chip shows a spinner.
                if (containers == null
                        || (pendingActionContainerIds = containers.getPendingActionContainerIds()) == null) {
                    pendingActionContainerIds = EmptySet.INSTANCE;
                }
                // A chip is pending when its container id is in the set.
                boolean isPending = pendingActionContainerIds.contains(container.getId());
                boolean containerChanged = composerImpl.changedInstance(container);
                // Inside the loop, remember slots are matched by position. The i-th chip reuses
                // the i-th click handler, and changedInstance replaces it when a different
                // container now sits at that position.
                Object onClick = composerImpl.rememberedValue();
                if (containerChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ContainerSelectLambda(container, selectedContainer, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                ContainerChip(container, showNames, isPending, (Function0) onClick, composerImpl, Container.$stable);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DockerContainersCard$lambda$5$0$2$2$0$0$0(Container container, MutableState selectedContainer) {
        DockerContainersCard$lambda$4(selectedContainer, container);
        return Unit.INSTANCE;
    }

    /**
     * Same loop for the stopped group. The only difference is the ContainerSelectLambda tag.
     */
    private static final Unit DockerContainersCard$lambda$5$0$2$3(List list, boolean showNames,
            DashboardCardData.DockerContainers containers, MutableState selectedContainer, FlowRowScope flowScope, Composer composer,
            int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            for (Container container : (List<Container>) list) {
                Set pendingActionContainerIds;
                if (containers == null
                        || (pendingActionContainerIds = containers.getPendingActionContainerIds()) == null) {
                    pendingActionContainerIds = EmptySet.INSTANCE;
                }
                boolean isPending = pendingActionContainerIds.contains(container.getId());
                boolean containerChanged = composerImpl.changedInstance(container);
                Object onClick = composerImpl.rememberedValue();
                if (containerChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ContainerSelectLambda(container, selectedContainer, (byte) 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                ContainerChip(container, showNames, isPending, (Function0) onClick, composerImpl, Container.$stable);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DockerContainersCard$lambda$5$0$2$3$0$0$0(Container container, MutableState selectedContainer) {
        DockerContainersCard$lambda$4(selectedContainer, container);
        return Unit.INSTANCE;
    }

    /**
     * Clears the selection. The sheet branch in DockerContainersCard then sees null and drops the
     * sheet.
     */
    private static final Unit DockerContainersCard$lambda$6$0$0(MutableState selectedContainer) {
        DockerContainersCard$lambda$4(selectedContainer, null);
        return Unit.INSTANCE;
    }

    /**
     * Supplies the sheet's window insets: a ZeroWindowInsets built in its own replace group.
     */
    private static final WindowInsets DockerContainersCard$lambda$6$1(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1192747061);
        ZeroWindowInsets insets = new ZeroWindowInsets();
        composerImpl.endReplaceGroup();
        return insets;
    }

    /**
     * Sheet content. It styles the sheet window, builds the two action handlers and draws
     * ContainerActionSheet.
     */
    private static final Unit DockerContainersCard$lambda$6$2(Container container, boolean isRunning,
            Function2 onToggleContainer, Function1 onUpdateContainer, MutableState selectedContainer, ColumnScope columnScope, Composer composer,
            int changed) {
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            // The effect is keyed on the current View. A new view disposes the previous effect and
            // runs it again against the new window.
            View view = (View) composerImpl.consume(AndroidLocals.localView);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object windowEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The window effect is rebuilt only when the view reports a difference. It runs
            // through DisposableEffect keyed on that view.
            if (viewChanged || windowEffect == empty) {
                windowEffect = new SheetWindowEffectLambda(view, (byte) 1);
                composerImpl.updateRememberedValue(windowEffect);
            }
            EffectsKt.DisposableEffect(view, (Function1) windowEffect, composerImpl, 0);
            // The toggle handler is rebuilt when the callback, the container or isRunning changes.
            // Otherwise a click could send the inverse of an outdated state.
            boolean toggleInvalid = composerImpl.changed(onToggleContainer) | composerImpl.changedInstance(container)
                    | composerImpl.changed(isRunning);
            Object toggle = composerImpl.rememberedValue();
            if (toggleInvalid || toggle == empty) {
                toggle = new ToggleContainerLambda(onToggleContainer, container, isRunning, selectedContainer);
                composerImpl.updateRememberedValue(toggle);
            }
            Function0 onStartStop = (Function0) toggle;
            // The update handler depends on the callback and the container only, since updating
            // does not depend on the running state.
            boolean updateInvalid = composerImpl.changed(onUpdateContainer) | composerImpl.changedInstance(container);
            Object update = composerImpl.rememberedValue();
            if (updateInvalid || update == empty) {
                update = new UpdateContainerLambda(onUpdateContainer, container, selectedContainer, (byte) 21);
                composerImpl.updateRememberedValue(update);
            }
            ContainerActionSheet(container, isRunning, onStartStop, (Function0) update, composerImpl, Container.$stable);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Tints the sheet window's navigation bar with the card colour
    private static final DisposableEffectResult DockerContainersCard$lambda$6$2$0$0(View view, DisposableEffectScope effectScope) {
        // The window is found only when the view's parent is a DialogWindowProvider. In any other
        // setup nothing is changed.
        ViewParent parent = view.getParent();
        boolean hasWindowProvider = parent instanceof DialogWindowProvider;
        Window window = null;
        DialogWindowProvider windowProvider;
        if (hasWindowProvider) {
            windowProvider = (DialogWindowProvider) parent;
        } else {
            windowProvider = null;
        }
        if (windowProvider != null) {
            window = windowProvider.getWindow();
        }
        if (window != null) {
            // The navigation bar takes the card colour, the same colour as the sheet. Light
            // navigation bar icons are then turned off through the controller picked by API level.
            window.setNavigationBarColor(PackedColorArgb.toArgb(NColor.Companion.getCardColor_0d7_KjU()));
            SoftwareKeyboardControllerCompat insetsView = new SoftwareKeyboardControllerCompat(view);
            // The controller is chosen by API level: one for 35 and up, one for 30 to 34, one
            // below 30. Each then gets setLightNavigationBars(false).
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new ApiThirtyFiveInsetsController(window, insetsView)
                    : sdkInt >= 30 ? new ApiThirtyInsetsController(window, insetsView) : new LegacyInsetsController(window, insetsView)).setLightNavigationBars(false);
        }
        // DisposableEffect requires this result. It is what runs when the view key changes or the
        // sheet content leaves composition.
        return new DockerContainersCardKt$DockerContainersCard$lambda$6$2$0$0$$inlined$onDispose$1();
    }

    /**
     * Asks for the opposite of the current state; a running container gets false. The selection is
     * cleared after the callback, so the sheet closes right away and the chip's spinner shows the
     * pending action.
     */
    private static final Unit DockerContainersCard$lambda$6$2$1$0(Function2 onToggleContainer, Container container,
            boolean isRunning, MutableState selectedContainer) {
        onToggleContainer.invoke(container.getId(), !isRunning);
        DockerContainersCard$lambda$4(selectedContainer, null);
        return Unit.INSTANCE;
    }

    /**
     * Requests an update by id, then closes the sheet the same way as the toggle.
     */
    private static final Unit DockerContainersCard$lambda$6$2$2$0(Function1 onUpdateContainer, Container container,
            MutableState selectedContainer) {
        onUpdateContainer.invoke(container.getId());
        DockerContainersCard$lambda$4(selectedContainer, null);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for DockerContainersCard. Bit 0 is forced and defaults are passed back
     * unchanged.
     */
    private static final Unit DockerContainersCard$lambda$7(DashboardCard card, boolean isEditing, Function1 onCardAction,
            Function1 onServiceAction, Function0 onHeaderClick, Function2 onToggleContainer, Function1 onUpdateContainer, Function0 onUpdateAll,
            Function0 onHeaderLongClick, Function0 onUnlock, int changed, int defaults, Composer composer, int restartChanged) {
        DockerContainersCard(card, isEditing, onCardAction, onServiceAction, onHeaderClick, onToggleContainer,
                onUpdateContainer, onUpdateAll, onHeaderLongClick, onUnlock, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Placeholder shown while loading. Shimmer boxes laid out the way the chips will be.
     */
    private static final void DockerContainersSkeletonLayout(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1665164319);
        // With no parameters, any bit in changed forces the body; only changed 0 with skipping
        // allowed can skip.
        if (changed != 0 || !composerImpl.getSkipping()) {
            // The shimmer colours go faint, brighter, faint (0.05, 0.15, 0.05 alpha) and are
            // shared by every box.
            Object[] shimmerColors = new Object[3];
            long edgeColor = ComposeBridges.withAlpha(0.05F, -4294967296L);
            shimmerColors[0] = ComposeBridges.boxColor(edgeColor);
            long highlightColor = ComposeBridges.withAlpha(0.15F, -4294967296L);
            shimmerColors[1] = ComposeBridges.boxColor(highlightColor);
            long trailingColor = ComposeBridges.withAlpha(0.05F, -4294967296L);
            shimmerColors[2] = ComposeBridges.boxColor(trailingColor);
            List colorList = CollectionsKt.listOf(shimmerColors);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier skeletonModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, skeletonModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 14.0F), composerImpl, 0);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5));
            SpacedArrangement verticalSpacing = new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5));
            // The placeholders use the same 6 spacing as the chip flow rows, so the swap to real
            // chips keeps a similar shape.
            FlowLayoutKt.FlowRow(SizeKt.fillMaxWidth(emptyModifier, 1.0F), horizontalSpacing, verticalSpacing, null, 0, 0,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(2088224230, new SkeletonLambda(colorList, (byte) 1), composerImpl), composerImpl, 1573302,
                    56);
            InlineHelpers.spacerThenEnd(emptyModifier, 12.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Provider2(changed, (byte) 13));
        }
    }

    private static final Unit DockerContainersSkeletonLayout$lambda$0$0(List shimmerColors, FlowRowScope flowScope,
            Composer composer, int changed) {
        int index = 0;
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (notSkippable || !composerImpl.getSkipping()) {
            // Eleven boxes, each drawn with 46, 40 and 10, regardless of how many containers are
            // expected.
            for (; index < 11; index++) {
                ShimmerBoxKt.ShimmerBox_KLGhzwk(null, 46.0F, 40.0F, 10.0F, shimmerColors, null, composerImpl, 28080,
                        33);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit DockerContainersSkeletonLayout$lambda$1(int changed, Composer composer, int restartChanged) {
        DockerContainersSkeletonLayout(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Panel shown when the data reports an error. It has no parameters, so it uses the same
     * changed != 0 test as the skeleton.
     */
    private static final void DockerErrorLayout(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1397011342);
        if (changed != 0 || !composerImpl.getSkipping()) {
            Modifier outerPadding = ComposeBridges.padding(Modifier.Companion, 8.0F, 6.0F);
            NColor.Companion companion = NColor.Companion;
            // The modifier chain is padding, a 1-wide border in the Unraid colour at 0.1 alpha, a
            // background at 0.5 alpha of the base colour, inner padding 16 by 12, and full width.
            Modifier errorModifier = SizeKt.fillMaxWidth(ComposeBridges.padding(ComposeBridges.background(BorderModifiers.border(outerPadding, 1.0F,
                    ComposeBridges.withAlpha(0.1F, companion.getUnraidColor_0d7_KjU()), ComposeBridges.roundedCornerShape(12.0F)),
                    ComposeBridges.withAlpha(0.5F, companion.getBgColor_0d7_KjU()), ComposeBridges.roundedCornerShape(12.0F)), 16.0F, 12.0F), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, errorModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle errorStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), companion.getCardTextColorBright_0d7_KjU(), 0L,
                    null, null, 0L, null, 0, CommonComposablesKt.getTdp(18, composerImpl, 6), null, null, 16646142);
            // The message tells the user to check that Unraid is enabled and connecting. The text
            // is drawn at size 14 with line height from getTdp(18).
            TextComposable.text("Error loading containers. Ensure Unraid is enabled and connecting successfully.", null, 0L,
                    CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, errorStyle, composerImpl, 6, 0, 131054);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Provider2(changed, (byte) 12));
        }
    }

    private static final Unit DockerErrorLayout$lambda$1(int changed, Composer composer, int restartChanged) {
        DockerErrorLayout(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Panel shown when the Unraid licence is locked: a lock icon, a title, an explanation and a
     * button that runs onUnlock.
     */
    private static final void DockerLockedLayout(Function0 onUnlock, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1717929344);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onUnlock) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // One slot: bit 0 and onUnlock's low bit. 3 against 2 decides the skip.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier outerModifier = SizeKt.fillMaxWidth(ComposeBridges.padding(emptyModifier, 16.0F, 8.0F), 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            ComposeUiNode.Companion.getClass();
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
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Modifier columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical topArrangement = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
            ComposerHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
            Modifier panelWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            NColor.Companion companion = NColor.Companion;
            Modifier panelModifier = ComposeBridges.padding(BorderModifiers.border(panelWidth, 1.0F, ComposeBridges.withAlpha(0.15F, companion.getUnraidColor_0d7_KjU()),
                    ComposeBridges.roundedCornerShape(12.0F)), 16.0F, 20.0F);
            MeasurePolicy panelPolicy = ColumnKt.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
            int panelKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap panelLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier panelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, panelPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, panelLocalMap);
            ComposerHelpers.setCompositeKeyHash(panelKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, panelMaterialized);
            ImageVector lockIcon = LockKt.getLock(Icons.Filled.INSTANCE);
            // The lock icon and the button colours use the Unraid accent, tying the panel to that
            // module.
            ComposeBridges.icon(lockIcon, null, ComposeBridges.size(emptyModifier, 28.0F), companion.getUnraidColorAccent_0d7_KjU(), composerImpl,
                    432, 0);
            TextStyle titleStyle = ComposeStyleHelper.spacerThenTypography(emptyModifier, 10.0F, composerImpl).getTitleSmall();
            TextComposable.text("Unraid Unlock Required", null, -4294967296L, CommonComposablesKt.getTdp(14, composerImpl, 6), null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 390, 0, 131050);
            TextStyle messageStyle = TextStyleValue.copy(ComposeStyleHelper.spacerThenTypography(emptyModifier, 4.0F, composerImpl).getBodySmall(), 0L, 0L, null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 16646143);
            long messageSize = CommonComposablesKt.getTdp(12, composerImpl, 6);
            // The explanation is drawn in the bright text colour at size 12, with a custom line
            // height and TextAligns.byValue(3).
            TextComposable.text("Unlock the Unraid module to manage your Docker containers from the dashboard.", null,
                    companion.getCardTextColorBright_0d7_KjU(), messageSize, null, null, null, 0L, null, TextAligns.byValue(3), 0L,
                    0, false, 0, 0, null, messageStyle, composerImpl, 6, 0, 130026);
            SpacerKt.Spacer(ComposeBridges.height(emptyModifier, 14.0F), composerImpl, 0);
            RoundedCornerShape buttonShape = ComposeBridges.roundedCornerShape(10.0F);
            PaddingValues contentPadding = ButtonColorDefaults.defaultPadding;
            // dirty & 0xe passes onUnlock's slot straight to the button's onClick slot, since both
            // are slot 0.
            Buttons.button(onUnlock, null, false, buttonShape,
                    ButtonColorDefaults.colors(ComposeBridges.withAlpha(0.15F, companion.getUnraidColorAccent_0d7_KjU()),
                            companion.getUnraidColorAccent_0d7_KjU(), 0L, 0L, composerImpl, 12),
                    null, null, null,
                    ComposableSingletons$DockerContainersCardKt.INSTANCE.getLambda$2028070114$app(), composerImpl,
                    dirty & 0xe | 0x30000000, 486);
            ComposerHelpers.endGroups(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DockerLockedLambda(onUnlock, changed, (byte) 1));
        }
    }

    private static final Unit DockerLockedLayout$lambda$1(Function0 onUnlock, int changed, Composer composer,
            int restartChanged) {
        DockerLockedLayout(onUnlock, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder: runs onUpdateContainer with the id, then clears the selection.
     */
    public static Unit updateContainerAndDismiss(Function1 onUpdateContainer, Container container, MutableState selectedContainer) {
        return DockerContainersCard$lambda$6$2$2$0(onUpdateContainer, container, selectedContainer);
    }

    /**
     * Public forwarder: asks onToggleContainer for the opposite of isRunning, then clears the
     * selection.
     */
    public static Unit toggleContainerAndDismiss(Function2 onToggleContainer, Container container, boolean isRunning,
            MutableState selectedContainer) {
        return DockerContainersCard$lambda$6$2$1$0(onToggleContainer, container, isRunning, selectedContainer);
    }

    public static Unit restartContainerGroupHeader(String title, int count, long color, int changed, Composer composer,
            int restartChanged) {
        return ContainerGroupHeader_XO_JAsU$lambda$1(title, count, color, changed, composer, restartChanged);
    }

    /**
     * Public forwarder that sends the card's type to onServiceAction.
     */
    public static Unit enableService(Function1 onServiceAction, DashboardCard card) {
        return DockerContainersCard$lambda$5$0$0$0(onServiceAction, card);
    }

    public static Unit restartContainerActionSheet(Container container, boolean isRunning, Function0 onStartStop,
            Function0 onUpdate, int changed, Composer composer, int restartChanged) {
        return ContainerActionSheet$lambda$1(container, isRunning, onStartStop, onUpdate, changed, composer,
                restartChanged);
    }

    public static Unit restartDockerLockedLayout(Function0 onUnlock, int changed, Composer composer, int restartChanged) {
        return DockerLockedLayout$lambda$1(onUnlock, changed, composer, restartChanged);
    }

    /**
     * Public forwarder to the window styling effect used by the sheet's DisposableEffect.
     */
    public static DisposableEffectResult applySheetWindowStyle(View view, DisposableEffectScope effectScope) {
        return DockerContainersCard$lambda$6$2$0$0(view, effectScope);
    }

    public static Unit restartSkeletonLayout(int changed, Composer composer, int restartChanged) {
        return DockerContainersSkeletonLayout$lambda$1(changed, composer, restartChanged);
    }

    public static Unit restartContainerIcon(String iconUrl, int size, int changed, int defaults, Composer composer,
            int restartChanged) {
        return ContainerIcon$lambda$5(iconUrl, size, changed, defaults, composer, restartChanged);
    }

    public static Unit selectStoppedContainer(Container container, MutableState selectedContainer) {
        return DockerContainersCard$lambda$5$0$2$3$0$0$0(container, selectedContainer);
    }

    public static Unit restartContainerChip(Container container, boolean showName, boolean isPending, Function0 onClick,
            int changed, Composer composer, int restartChanged) {
        return ContainerChip$lambda$1(container, showName, isPending, onClick, changed, composer, restartChanged);
    }

    public static Unit restartDockerCardHeader(boolean loading, int runningCount, int totalCount, int updateCount,
            boolean updatingAll, Function0 onUpdateAll, Function0 onHeaderLongClick, Function0 onHeaderClick, int changed,
            Composer composer, int restartChanged) {
        return DockerCardHeader$lambda$1(loading, runningCount, totalCount, updateCount, updatingAll, onUpdateAll,
                onHeaderLongClick, onHeaderClick, changed, composer, restartChanged);
    }

    public static Unit startStopButtonContent(boolean isRunning, RowScope rowScope, Composer composer, int changed) {
        return ContainerActionSheet$lambda$0$3(isRunning, rowScope, composer, changed);
    }

    public static Unit restartDockerContainersCard(DashboardCard card, boolean isEditing, Function1 onCardAction,
            Function1 onServiceAction, Function0 onHeaderClick, Function2 onToggleContainer, Function1 onUpdateContainer, Function0 onUpdateAll,
            Function0 onHeaderLongClick, Function0 onUnlock, int changed, int defaults, Composer composer, int restartChanged) {
        return DockerContainersCard$lambda$7(card, isEditing, onCardAction, onServiceAction, onHeaderClick,
                onToggleContainer, onUpdateContainer, onUpdateAll, onHeaderLongClick, onUnlock, changed, defaults,
                composer, restartChanged);
    }

    /**
     * Public forwarder for the running group's chips. It accepts the ArrayList built by the
     * partition in the card body.
     */
    public static Unit runningContainersContent(ArrayList list, boolean showNames,
            DashboardCardData.DockerContainers containers, MutableState selectedContainer, FlowRowScope flowScope, Composer composer,
            int changed) {
        return DockerContainersCard$lambda$5$0$2$2(list, showNames, containers, selectedContainer, flowScope, composer,
                changed);
    }

    /**
     * Public forwarder that closes the sheet by clearing the selection.
     */
    public static Unit dismissActionSheet(MutableState selectedContainer) {
        return DockerContainersCard$lambda$6$0$0(selectedContainer);
    }

    public static Unit restartErrorLayout(int changed, Composer composer, int restartChanged) {
        return DockerErrorLayout$lambda$1(changed, composer, restartChanged);
    }

    public static Unit selectRunningContainer(Container container, MutableState selectedContainer) {
        return DockerContainersCard$lambda$5$0$2$2$0$0$0(container, selectedContainer);
    }

    /**
     * Public forwarder that attaches the loadFailed listener to a Glide request.
     */
    public static RequestBuilder attachIconErrorListener(MutableState loadFailed, RequestBuilder request) {
        return ContainerIcon$lambda$3$0(loadFailed, request);
    }

    public static Unit webUiButtonContent(Container container, RowScope rowScope, Composer composer, int changed) {
        return ContainerActionSheet$lambda$0$2(container, rowScope, composer, changed);
    }

    /**
     * Public forwarder that opens the container's web UI string in a custom tab with the given
     * context.
     */
    public static Unit openWebUi(Context context, Container container) {
        return ContainerActionSheet$lambda$0$1$0(context, container);
    }

    public static WindowInsets sheetWindowInsets(Composer composer, int changed) {
        return DockerContainersCard$lambda$6$1(composer, changed);
    }

    public static Unit actionSheetContent(Container container, boolean isRunning, Function2 onToggleContainer,
            Function1 onUpdateContainer, MutableState selectedContainer, ColumnScope columnScope, Composer composer, int changed) {
        return DockerContainersCard$lambda$6$2(container, isRunning, onToggleContainer, onUpdateContainer,
                selectedContainer, columnScope, composer, changed);
    }

    public static Unit cardBody(DashboardCardData.DockerContainers containers, DashboardCard card,
            Function1 onServiceAction, Function0 onUnlock, boolean showNames, MutableState selectedContainer, AnimatedContentScope contentScope,
            boolean loading, Composer composer, int changed) {
        return DockerContainersCard$lambda$5$0(containers, card, onServiceAction, onUnlock, showNames,
                selectedContainer, contentScope, loading, composer, changed);
    }

    public static Unit stoppedContainersContent(ArrayList list, boolean showNames,
            DashboardCardData.DockerContainers containers, MutableState selectedContainer, FlowRowScope flowScope, Composer composer,
            int changed) {
        return DockerContainersCard$lambda$5$0$2$3(list, showNames, containers, selectedContainer, flowScope, composer,
                changed);
    }

    public static Unit skeletonContent(List shimmerColors, FlowRowScope flowScope, Composer composer, int changed) {
        return DockerContainersSkeletonLayout$lambda$0$0(shimmerColors, flowScope, composer, changed);
    }
}
