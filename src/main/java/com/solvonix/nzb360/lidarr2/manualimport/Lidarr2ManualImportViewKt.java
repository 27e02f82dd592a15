package com.solvonix.nzb360.lidarr2.manualimport;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.Buttons;
import unnamed.OutlinedButtons;
import unnamed.OutlinedFieldColorDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrGradientBackgroundKt;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Directory;
import com.solvonix.nzb360.lidarr2.api.Lidarr2RootFolder;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import androidx.compose.foundation.text.KeyboardActionScope;
import unnamed.Alignments;
import unnamed.ApiThirtyFiveInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.Arrangements;
import unnamed.BackActionLambda;
import unnamed.BorderStrokeValue;
import unnamed.BoxLayouts;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.BrowserContentLambda;
import unnamed.ButtonDefaultsProvider;
import androidx.compose.foundation.layout.RowScope;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ColorModifiers;
import unnamed.ColumnLayouts;
import unnamed.ComposableActionLambda;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableUpdater;
import unnamed.ComposeExtras;
import unnamed.ComposeSetters;
import unnamed.ComposeSpacing;
import unnamed.ComposeSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.CompositionLocals;
import androidx.compose.animation.ContentTransform;
import unnamed.CornerShapes;
import unnamed.EmptyMarker;
import androidx.compose.animation.EnterTransition;
import unnamed.EventSenderFunction1;
import unnamed.EventSenderLambda;
import androidx.compose.animation.ExitTransition;
import unnamed.FolderIcons;
import unnamed.FontWeights;
import unnamed.FourColorSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.IconComponents;
import unnamed.InputConfig;
import unnamed.KeyboardOptions;
import unnamed.KindedFunction1;
import unnamed.LazyListComposables;
import unnamed.LegacyInsetsController;
import unnamed.ListScope;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.ManualImportContent;
import unnamed.NavigationIcons;
import kotlin.jvm.functions.Function2;
import unnamed.PaddingModifiers;
import kotlin.TuplesKt;
import unnamed.PreconditionUtil;
import unnamed.ProgressIndicators;
import unnamed.RowLayouts;
import unnamed.RowRecomposeLambda;
import unnamed.ScaffoldComposable;
import unnamed.ScreenRecomposeLambda;
import unnamed.SearchTextField;
import unnamed.SharedHelpers;
import unnamed.SizeModifiers;
import unnamed.SoftKeyboardController;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.SpacingAlignmentLambda;
import unnamed.StateContentLambda;
import unnamed.StateEventLambda;
import unnamed.StringUtils;
import unnamed.SurfaceModifiers;
import unnamed.TextComposable;
import androidx.compose.material3.TextFieldColors;
import unnamed.TopBarDefaults;
import androidx.compose.animation.AnimatedContentTransitionScope;
import unnamed.UiHelpers;
import unnamed.ViewDisposer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.TextStyleValue;

/**
 * Placeholder list shown while a folder listing loads with nothing yet to display. It takes no
 * parameters, so the body may be skipped only when called with changed equal to 0; any other
 * value, including the forced bit of a restart, runs it.
 */
public final class Lidarr2ManualImportViewKt {
    private static final void BrowserShimmerList(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(407620139);
        if (changed != 0 || !composerImpl.getSkipping()) {
            Modifier listModifier = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingValues listPadding = unnamed.SweepBridges.paddingValues(16.0F, 8.0F, 16.0F, 8.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true, new SpacingAlignmentLambda((byte) 5));
            // The item builder captures nothing, so it is remembered once with no keys and the
            // same instance reaches the lazy column on every recomposition.
            Object listContent = composerImpl.rememberedValue();
            if (listContent == Composer.Companion.getEmpty()) {
                listContent = new KindedFunction1((byte) 10);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null,
                    (Function1) listContent, composerImpl, 12607878, 6, 874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing read here can restart this call; otherwise the block
        // re-invokes it with the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableUpdater(changed, (byte) 23));
        }
    }

    // Eight placeholder rows while the folder listing loads.
    private static final Unit addShimmerItemsBody(ListScope scope) {
        ListScope.itemsDefault(scope, 8, null,
                ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$_507056997$app(), 6);
        return Unit.INSTANCE;
    }

    private static final Unit renderShimmerListBody(int changed, Composer composer, int unusedChanged) {
        // Setting bit 0 forces the restarted call to run its body rather than skip it.
        BrowserShimmerList(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One entry of the folder listing. A "parent" type gets the parent-folder icon and bright
     * text; every other type gets the subfolder icon in the accent colour. Clicking runs onClick.
     */
    static final void DirectoryRow(Lidarr2Directory directory, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1936788106);
        int dirty;
        // Each parameter has its own flag bits: 4 means reported different, 2 means unchanged.
        // Bits the caller already supplied are kept as passed. Bit 8 selects comparison by
        // identity instead of equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(directory) : composerImpl.changedInstance(directory)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same encoding shifted for the second parameter: 32 different, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 18 is 2 | 16, both parameters unchanged; only then, with no forced bit, may the body be
        // skipped.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // Exact, case-sensitive match; any other type string renders as an ordinary subfolder.
            boolean isParent = SharedHelpers.areEqual(directory.getType(), "parent");
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Clip comes before clickable, so touch feedback stays inside the rounded corners; the
            // padding sits inside the clickable area and enlarges the touch target.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                    ComposeExtras.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerShapes.rounded(10.0F)),
                    false, null, null, onClick, 15), 6.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                    composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, rowModifier);
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused and only the setters below are applied.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon;
            NColor.Companion colors;
            long iconColor;
            if (isParent) {
                icon = NavigationIcons.parentDirectoryIcon();
                colors = NColor.Companion;
                iconColor = colors.getCardTextColorBright_0d7_KjU();
            } else {
                icon = ComposeSupport.subfolderIcon();
                colors = NColor.Companion;
                iconColor = colors.getLidarrColorAccent_0d7_KjU();
            }
            IconComponents.icon(null, iconColor, icon, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
            String name = directory.getName();
            TextStyle nameStyle = TypeKt.getNzB360Typography().k;
            // Parent entries use the bright card colour, all others a fixed colour.
            TextComposable.text(name, null, isParent ? colors.getCardTextColorBright_0d7_KjU() : -4294967296L, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composerImpl, 0, 24960, 110586);
            // Closes the row node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRecomposeLambda(directory, onClick, changed, (byte) 19));
        }
    }

    private static final Unit renderDirectoryRowBody(Lidarr2Directory directory, Function0 onClick, int changed,
            Composer composer, int unusedChanged) {
        DirectoryRow(directory, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root of the manual import flow: keeps status bar icons light, routes the system back
     * gesture, switches between browser and interactive screens and overlays the notification at
     * the bottom.
     */
    public static final void Lidarr2ManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-200867305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(eventSender) ? 32 : 16;
        }
        // Third parameter: 256 different, 128 unchanged.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        // 146 is 2 | 16 | 128, all three parameters unchanged; any difference or a forced bit runs
        // the body.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            View view = (View) composerImpl.consume(CompositionLocals.localView);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object systemBarsEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Recreated when the hosting view instance changes, so the effect always works on the
            // current view.
            if (viewChanged || systemBarsEffect == empty) {
                systemBarsEffect = new ViewDisposer(view, (byte) 5);
                composerImpl.updateRememberedValue(systemBarsEffect);
            }
            UiHelpers.sideEffect((Function0) systemBarsEffect, composerImpl);
            // The system back gesture returns to the browser only when the interactive screen was opened from it.
            boolean backEnabled = state.getScreen() == ManualImportScreen.INTERACTIVE && state.getCameFromBrowser();
            // The sender's flag bits; 32 means it was reported different.
            int eventSenderBits = dirty & 0x70;
            boolean backSenderChanged = eventSenderBits == 32;
            Object onSystemBack = composerImpl.rememberedValue();
            // Rebuilt only when the sender changed, so a stable sender keeps one back lambda
            // across recompositions.
            if (backSenderChanged || onSystemBack == empty) {
                onSystemBack = new EventSenderLambda(eventSender, (byte) 10);
                composerImpl.updateRememberedValue(onSystemBack);
            }
            // When backEnabled is false this handler does not intercept the back press.
            ComposableLambdaFactory.backHandler(0, backEnabled, (Function0) onSystemBack, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(
                    SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), NColor.Companion.getLidarrColorAccent_0d7_KjU(),
                    0.0F, composerImpl, 6, 2);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, background);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ManualImportScreen screen = state.getScreen();
            Object transitionSpec = composerImpl.rememberedValue();
            // The transition spec captures nothing, so it is remembered once with no keys.
            if (transitionSpec == empty) {
                transitionSpec = new KindedFunction1((byte) 9);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // Content is keyed by the screen value, and a new value starts the transition; the
            // string is the transition's label.
            ComposeExtras.animatedContent(screen, null, (Function1) transitionSpec, null, "manualImportScreen", null,
                    ComposableLambdaFactory.rememberLambda(-1160448755,
                            new ManualImportContent(state, eventSender, onBack, (byte) 2), composerImpl),
                    composerImpl, 1597824, 42);
            Nzb360NotificationItem notificationItem = state.getNotificationItem();
            Alignment bottomCenter = Alignments.bottomCenter;
            // Pinned to the bottom centre of the full-screen box and emitted after the content, so
            // it draws above it.
            Modifier notificationModifier = BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter);
            // Uses the same sender bits as the back lambda; the dismiss lambda is rebuilt only
            // when the sender changed.
            boolean dismissSenderChanged = eventSenderBits == 32;
            Object onDismiss = composerImpl.rememberedValue();
            if (dismissSenderChanged || onDismiss == empty) {
                onDismiss = new EventSenderLambda(eventSender, (byte) 11);
                composerImpl.updateRememberedValue(onDismiss);
            }
            Nzb360NotificationKt.Nzb360Notification_tOXsyB8(notificationModifier, notificationItem, null, null, 0.0F,
                    0.0F, 0L, (Function0) onDismiss, composerImpl, Nzb360NotificationItem.$stable << 3, 124);
            // Closes the box node.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposeLambda(state, eventSender, onBack, changed, (byte) 1));
        }
    }

    // Keeps system bar icons light on the dark screen background.
    private static final Unit configureSystemBarsBody(View view) {
        // Only a context that is itself an Activity is handled; any other context, including a
        // wrapper around one, leaves the bars untouched.
        Context context = view.getContext();
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            // A missing window likewise changes nothing.
            if (window != null) {
                View decorView = window.getDecorView();
                SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                // The controller is chosen by API level: 35 and above, 30 to 34, and below 30.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new ApiThirtyFiveInsetsController(window, keyboardController)
                        : sdkInt >= 30 ? new ApiThirtyInsetsController(window, keyboardController)
                                : new LegacyInsetsController(window, keyboardController))
                        .setAppearanceLightStatusBars(false);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendBackToBrowserBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        return Unit.INSTANCE;
    }

    // Cross-fade between the browser and the interactive screen.
    private static final ContentTransform createContentTransformBody(AnimatedContentTransitionScope scope) {
        EnterTransition enter = unnamed.AnimationTransitions.fadeIn(null, 0.0F, 3);
        ExitTransition exit = unnamed.AnimationTransitions.fadeOut(null, 0.0F, 3);
        return androidx.compose.animation.AnimatedContentKt.togetherWith(enter, exit);
    }

    private static final Unit renderScreenForTypeBody(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack, AnimatedContentScope animatedScope, ManualImportScreen screen, Composer composer,
            int changed) {
        // The screen is compared by ordinal, so each enum constant counts as a distinct value.
        if ((changed & 0x30) == 0) {
            int ordinal = screen.ordinal();
            changed |= ((Composer) composer).changed(ordinal) ? 32 : 16;
        }
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // Each branch opens its own replace group, so switching screens discards the other
            // screen's slots instead of reusing them.
            switch (screen) {
                case BROWSER:
                    composerImpl.startReplaceGroup(1500246245);
                    ManualImportBrowserScreen(state, eventSender, onBack, composerImpl,
                            Lidarr2ManualImportContract.UIState.$stable);
                    composerImpl.endReplaceGroup();
                    break;
                case INTERACTIVE:
                    {
                        composerImpl.startReplaceGroup(1500250883);
                        // Rebuilt when state, sender or onBack changes, since the lambda reads the
                        // current state's cameFromBrowser flag.
                        boolean backChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender)
                                | composerImpl.changed(onBack);
                        Object onInteractiveBack = composerImpl.rememberedValue();
                        if (backChanged || onInteractiveBack == Composer.Companion.getEmpty()) {
                            onInteractiveBack = new ComposableActionLambda(state, eventSender, onBack, (byte) 7);
                            composerImpl.updateRememberedValue(onInteractiveBack);
                        }
                        Lidarr2ManualImportComposablesKt.Lidarr2ManualImportInteractiveScreen(state, eventSender,
                                (Function0) onInteractiveBack, composerImpl,
                                Lidarr2ManualImportContract.UIState.$stable);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                // Only BROWSER and INTERACTIVE are handled; any other constant throws, so a new
                // screen needs its own case.
                default:
                    throw ComposerHelpers.unexpectedBranch(composerImpl, 1500244666, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back from the interactive screen returns to the browser when it was opened from there,
     * otherwise leaves through onBack.
     */
    private static final Unit onManualImportScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, Function0 onBack) {
        if (state.getCameFromBrowser()) {
            eventSender.invoke(Lidarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendClearNotificationBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.ClearNotification.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit renderManualImportScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, Function0 onBack, int changed, Composer composer, int unusedChanged) {
        Lidarr2ManualImportScreen(state, eventSender, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Browser screen: a scaffold whose top bar carries onBack and whose content is built from
     * state and eventSender.
     */
    private static final void ManualImportBrowserScreen(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, Function0 onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-278553199);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(eventSender) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            ScaffoldComposable.scaffold(null,
                    ComposableLambdaFactory.rememberLambda(-404075691, new BackActionLambda(onBack, (byte) 10),
                            composerImpl),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdaFactory.rememberLambda(-1172968736,
                            new BrowserContentLambda(state, eventSender, (byte) 1), composerImpl),
                    composerImpl, 806879280, 445);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRecomposeLambda(state, eventSender, onBack, changed, (byte) 2));
        }
    }

    /**
     * Top bar whose navigation action is onBack. Value 2 marks nothing changed; any other value,
     * or the forced bit, runs the body.
     */
    private static final Unit renderTopBarBody(Function0 onBack, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            unnamed.TopBars.topAppBar(
                    ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$_232308719$app(), null,
                    ComposableLambdaFactory.rememberLambda(-1104719281, new BackActionLambda(onBack, (byte) 9),
                            composerImpl),
                    null, 0.0F, null, TopBarDefaults.colors(0L, composerImpl, 62), null, null, composerImpl, 390, 442);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit renderNavigationIconBody(Function0 onBack, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            SharedHelpers.iconButton(1572864, 62, composerImpl, onBack,
                    ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$1035330417$app(), null, null,
                    null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Path field, folder list and the two import buttons.
    private static final Unit renderBrowserContentBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, PaddingValues innerPadding, Composer composer, int changed) {
        // Only innerPadding is compared here; state and eventSender are captured, not passed as
        // tracked parameters.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(innerPadding) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Scaffold padding is applied to the root column so its content clears the top bar.
            Modifier rootModifier = PaddingModifiers.paddingValues(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                    innerPadding);
            Alignment.Horizontal startAlignment = Alignments.start;
            Arrangement.Vertical topArrangement = Arrangements.top;
            MeasurePolicy rootPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int rootHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeSupport.materializeModifier(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, rootHashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rootMaterialized);

            // Header with the path field
            Modifier headerModifier = PaddingModifiers.paddingSymmetricDefault(modifierCompanion, 16.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeSupport.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composerImpl, setLocals, headerLocals);
            ComposerHelpers.setCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
            String currentPath = state.getCurrentPath();
            TextStyle pathStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().j, 0L,
                    CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 2, 119);
            // The done action reads the current path, so it is rebuilt when either state or sender
            // changes.
            boolean doneActionChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
            Object doneAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (doneActionChanged || doneAction == empty) {
                doneAction = new StateEventLambda(state, eventSender, (byte) 1);
                composerImpl.updateRememberedValue(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            InputConfig keyboardActions = new InputConfig(null, onDone, null, 61);
            NColor.Companion colors = NColor.Companion;
            long accentColor = colors.getLidarrColorAccent_0d7_KjU();
            long unfocusedBorderColor = ColorModifiers.withAlpha(0.4F, -33626879508348928L);
            TextFieldColors textFieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, 0L, 0L, 0L,
                    colors.getLidarrColorAccent_0d7_KjU(), 0L,
                    null, accentColor, unfocusedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477196, 4095);
            RoundedCornerShape fieldShape = CornerShapes.rounded(12.0F);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The text change callback needs only the sender, so it is keyed on the sender alone.
            boolean pathSenderChanged = composerImpl.changed(eventSender);
            Object pathChange = composerImpl.rememberedValue();
            if (pathSenderChanged || pathChange == empty) {
                pathChange = new EventSenderFunction1(eventSender, (byte) 7);
                composerImpl.updateRememberedValue(pathChange);
            }
            Function1 onPathChange = (Function1) pathChange;
            ComposableSingletons$Lidarr2ManualImportViewKt singletons = ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE;
            // Every keystroke is forwarded as a path change; the field always shows state's
            // current path and keeps no text of its own.
            SearchTextField.outlinedTextField(currentPath, onPathChange, fieldModifier, false, false, pathStyle, null,
                    singletons.getLambda$1730827227$app(), singletons.getLambda$_169089252$app(), null, null,
                    keyboardOptions, keyboardActions, true, 0, 0, fieldShape, textFieldColors, composerImpl, 113246592,
                    12779520, 1867352);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            composerImpl.endNode();

            // Folder list area
            LayoutWeightElement listWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeSupport.materializeModifier(composerImpl, listWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composerImpl, setLocals, boxLocals);
            ComposerHelpers.setCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            // Branch order matters. Placeholders appear only while loading with no directories
            // listed; during a reload the earlier results stay visible.
            if (state.isBrowserLoading() && state.getDirectories().isEmpty()) {
                composerImpl.startReplaceGroup(-409765576);
                BrowserShimmerList(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (StringUtils.isBlank(state.getCurrentPath()) && !state.getRootFolders().isEmpty()) {
                composerImpl.startReplaceGroup(182298211);
                Modifier listModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                PaddingValues listPadding = unnamed.SweepBridges.paddingValues(16.0F, 4.0F, 16.0F, 4.0F);
                SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true,
                        new SpacingAlignmentLambda((byte) 5));
                boolean listContentChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
                Object listContent = composerImpl.rememberedValue();
                if (listContentChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 2);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false,
                        null, null, (Function1) listContent, composerImpl, 24966, 0, 1002);
                composerImpl.endReplaceGroup();
            } else if (state.getDirectories().isEmpty()) {
                composerImpl.startReplaceGroup(183035360);
                // Scrollable, so a short list area does not clip the icon and message.
                Modifier emptyModifier = UiHelpers.verticalScroll(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                        UiHelpers.rememberScrollState(composerImpl), true);
                Alignment.Horizontal centerAlignment = Alignments.centerHorizontally;
                MeasurePolicy emptyPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.center,
                        centerAlignment, composerImpl, 54);
                int emptyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposeSupport.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, emptyPolicy);
                ComposeSetters.set(composerImpl, setLocals, emptyLocals);
                ComposerHelpers.setCompositeKeyHash(emptyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, emptyMaterialized);
                ImageVector emptyIcon = FolderIcons.folderIcon();
                IconComponents.icon(null, colors.getCardTextColor_0d7_KjU(), emptyIcon,
                        SizeModifiers.size(modifierCompanion, 56.0F), composerImpl, 432, 0);
                TextStyle emptyStyle = ComposeSpacing.spacedTypography(modifierCompanion, 10.0F, composerImpl).k;
                TextComposable.text("No subfolders here", null, colors.getCardTextColor_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 6, 0, 131066);
                // The column node is closed before its enclosing replace group.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Directory rows sit 2 apart, against 10 between root folder rows.
                composerImpl.startReplaceGroup(183622314);
                Modifier listModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                PaddingValues listPadding = unnamed.SweepBridges.paddingValues(16.0F, 4.0F, 16.0F, 4.0F);
                SpacedArrangement listArrangement = new SpacedArrangement(2.0F, true,
                        new SpacingAlignmentLambda((byte) 5));
                boolean listContentChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
                Object listContent = composerImpl.rememberedValue();
                if (listContentChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 3);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false,
                        null, null, (Function1) listContent, composerImpl, 24966, 0, 1002);
                composerImpl.endReplaceGroup();
            }
            // Closes the weighted list box.
            composerImpl.endNode();

            // Footer with the import buttons
            Modifier footerModifier = PaddingModifiers.paddingAll(modifierCompanion, 16.0F);
            MeasurePolicy footerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int footerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposeSupport.materializeModifier(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, footerPolicy);
            ComposeSetters.set(composerImpl, setLocals, footerLocals);
            ComposerHelpers.setCompositeKeyHash(footerHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, footerMaterialized);
            UiHelpers.horizontalDivider(null, 0.0F, ColorModifiers.withAlpha(0.06F, -4294967296L), composerImpl, 384, 3);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            MeasurePolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignmentLambda((byte) 5)), Alignments.top,
                    composerImpl, 6);
            int buttonRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposeSupport.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
            ComposeSetters.set(composerImpl, setLocals, buttonRowLocals);
            ComposerHelpers.setCompositeKeyHash(buttonRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, buttonRowMaterialized);
            // Automatic import needs a non-blank path and is disabled while one is already
            // starting, which blocks repeated taps.
            boolean autoImportEnabled = !StringUtils.isBlank(state.getCurrentPath()) && !state.isStartingAutoImport();
            if (!(1.0F > 0.0)) {
                PreconditionUtil.fail("invalid weight; must be greater than zero");
            }
            Modifier autoImportModifier = SizeModifiers.height(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerShape autoImportShape = CornerShapes.rounded(14.0F);
            long borderAccentColor = colors.getLidarrColorAccent_0d7_KjU();
            // The border drops to 30% alpha with a blank path; it does not react to an import
            // already starting.
            BorderStrokeValue autoImportBorder = SurfaceModifiers.borderStroke(1.0F, ColorModifiers
                    .withAlpha(!StringUtils.isBlank(state.getCurrentPath()) ? 1.0F : 0.3F, borderAccentColor));
            PaddingValues buttonPadding = ButtonDefaultsProvider.contentPadding;
            FourColorSet autoImportColors = ButtonDefaultsProvider.outlinedColors(colors.getLidarrColorAccent_0d7_KjU(),
                    0L, composerImpl, 13);
            boolean autoImportSenderChanged = composerImpl.changed(eventSender);
            Object autoImportClick = composerImpl.rememberedValue();
            if (autoImportSenderChanged || autoImportClick == empty) {
                autoImportClick = new EventSenderLambda(eventSender, (byte) 12);
                composerImpl.updateRememberedValue(autoImportClick);
            }
            OutlinedButtons.outlinedButton((Function0) autoImportClick, autoImportModifier, autoImportEnabled, autoImportShape,
                    autoImportColors, autoImportBorder, null,
                    ComposableLambdaFactory.rememberLambda(1626268935, new StateContentLambda(state, (byte) 1),
                            composerImpl),
                    composerImpl, 805306368, 416);
            // Interactive import needs only a non-blank path; it stays enabled while an automatic
            // import is starting.
            boolean interactiveEnabled = !StringUtils.isBlank(state.getCurrentPath());
            if (!(1.0F > 0.0)) {
                PreconditionUtil.fail("invalid weight; must be greater than zero");
            }
            Modifier interactiveModifier = SizeModifiers.height(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerShape interactiveShape = CornerShapes.rounded(14.0F);
            FourColorSet interactiveColors = ButtonDefaultsProvider.filledColors(colors.getLidarrColorAccent_0d7_KjU(),
                    0L, ColorModifiers.withAlpha(0.3F, colors.getLidarrColorAccent_0d7_KjU()), 0L, composerImpl, 10);
            boolean interactiveSenderChanged = composerImpl.changed(eventSender);
            Object interactiveClick = composerImpl.rememberedValue();
            if (interactiveSenderChanged || interactiveClick == empty) {
                interactiveClick = new EventSenderLambda(eventSender, (byte) 13);
                composerImpl.updateRememberedValue(interactiveClick);
            }
            Buttons.button((Function0) interactiveClick, interactiveModifier, interactiveEnabled, interactiveShape,
                    interactiveColors, null, null, null, singletons.getLambda$_996781239$app(), composerImpl, 805306368,
                    480);
            // Closes the three nodes still open: button row, footer and root column.
            ComposerHelpers.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit browseToCurrentPathBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, KeyboardActionScope actionScope) {
        // A blank path sends no BrowseTo event.
        if (!StringUtils.isBlank(state.getCurrentPath())) {
            eventSender.invoke(new Lidarr2ManualImportContract.Event.BrowseTo(state.getCurrentPath()));
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendPathChangedBody(Function1 eventSender, String path) {
        eventSender.invoke(new Lidarr2ManualImportContract.Event.PathTextChanged(path));
        return Unit.INSTANCE;
    }

    /**
     * A header item first, then one row per root folder; clicking a row browses to that folder's
     * path.
     */
    private static final Unit addRootFolderItemsBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ListScope scope) {
        ListScope.itemDefault(scope, null,
                ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$862991466$app(), 3);
        List<Lidarr2RootFolder> rootFolders = state.getRootFolders();
        KindedFunction1 keyFunction = new KindedFunction1((byte) 7);
        RootFolderContentTypeDefault contentType = RootFolderContentTypeDefault.INSTANCE;
        // The count and both lookups share one list instance, so every index passed back stays in
        // range for it.
        int size = rootFolders.size();
        RootFolderKeyLookup keyLookup = new RootFolderKeyLookup(keyFunction, rootFolders);
        RootFolderTypeLookup typeLookup = new RootFolderTypeLookup(contentType, rootFolders);
        RootFolderItemContent itemContent = new RootFolderItemContent(rootFolders, eventSender);
        ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
        ((LazyListScope) scope).items(size, keyLookup, typeLookup, content);
        return Unit.INSTANCE;
    }

    /**
     * Root folders are keyed by id; two folders sharing an id would give duplicate keys, which the
     * lazy list does not accept.
     */
    private static final Object rootFolderKeyBody(Lidarr2RootFolder folder) {
        return folder.getId();
    }

    /**
     * One row per directory in listing order; clicking a row browses to that directory's path.
     */
    private static final Unit addDirectoryItemsBody(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ListScope scope) {
        List<Lidarr2Directory> directories = state.getDirectories();
        KindedFunction1 keyFunction = new KindedFunction1((byte) 8);
        DirectoryContentTypeDefault contentType = DirectoryContentTypeDefault.INSTANCE;
        int size = directories.size();
        DirectoryKeyLookup keyLookup = new DirectoryKeyLookup(keyFunction, directories);
        DirectoryTypeLookup typeLookup = new DirectoryTypeLookup(contentType, directories);
        DirectoryItemContent itemContent = new DirectoryItemContent(directories, eventSender);
        ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
        ((LazyListScope) scope).items(size, keyLookup, typeLookup, content);
        return Unit.INSTANCE;
    }

    // A directory's key combines its path and type, since the parent entry may repeat a path.
    private static final Object directoryKeyBody(Lidarr2Directory directory) {
        // Entries equal in both path and type would still share a key.
        return TuplesKt.to(directory.getPath(), directory.getType());
    }

    private static final Unit sendStartAutomaticImportBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.StartAutomaticImport.INSTANCE);
        return Unit.INSTANCE;
    }

    // Shows a spinner while the automatic import is starting, otherwise the button label.
    private static final Unit renderAutoImportLabelBody(Lidarr2ManualImportContract.UIState state,
            RowScope rowScope, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // While starting, a spinner replaces the label; the footer's enabled flag keeps the
            // button disabled meanwhile.
            if (state.isStartingAutoImport()) {
                composerImpl.startReplaceGroup(946808435);
                ProgressIndicators.circular(SizeModifiers.size(Modifier.Companion, 18.0F),
                        NColor.Companion.getLidarrColorAccent_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(947008540);
                TextStyle labelStyle = TypeKt.getNzB360Typography().k;
                TextComposable.text("Automatic Import", null, 0L, 0L, null, FontWeights.labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572870, 0, 131006);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit sendNavigateToInteractiveBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.NavigateToInteractive.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit renderBrowserScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, Function0 onBack, int changed, Composer composer, int unusedChanged) {
        ManualImportBrowserScreen(state, eventSender, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One root folder: rounded card-coloured background, folder icon and path. Clicking runs
     * onClick.
     */
    static final void RootFolderRow(Lidarr2RootFolder folder, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2104815120);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(folder) : composerImpl.changedInstance(folder)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier clipped = ComposeExtras.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    CornerShapes.rounded(12.0F));
            NColor.Companion colors = NColor.Companion;
            // The background is drawn inside the clip and the padding sits inside the clickable
            // area, so the whole card, padding included, responds to taps.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                    SurfaceModifiers.background(clipped, colors.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false,
                    null, null, onClick, 15), 14.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignments.centerVertically;
            MeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                    composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector folderIcon = FolderIcons.folderIcon();
            IconComponents.icon(null, colors.getLidarrColorAccent_0d7_KjU(), folderIcon,
                    SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 10.0F));
            String path = folder.getPath();
            TextStyle pathStyle = TypeKt.getNzB360Typography().k;
            // Weight 1 gives the path all width left after the icon and spacer.
            TextComposable.text(path, new LayoutWeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, pathStyle, composerImpl, 384, 24960, 110584);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRecomposeLambda(folder, onClick, changed, (byte) 20));
        }
    }

    private static final Unit renderRootFolderRowBody(Lidarr2RootFolder folder, Function0 onClick, int changed,
            Composer composer, int unusedChanged) {
        RootFolderRow(folder, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * These public entry points forward unchanged to the private bodies above.
     */
    public static Unit addDirectoryItems(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ListScope scope) {
        return addDirectoryItemsBody(state, eventSender, scope);
    }

    public static Unit addShimmerItems(ListScope scope) {
        return addShimmerItemsBody(scope);
    }

    public static Object rootFolderKey(Lidarr2RootFolder folder) {
        return rootFolderKeyBody(folder);
    }

    public static Object directoryKey(Lidarr2Directory directory) {
        return directoryKeyBody(directory);
    }

    public static Unit sendStartAutomaticImport(Function1 eventSender) {
        return sendStartAutomaticImportBody(eventSender);
    }

    public static Unit renderScreenForType(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack, AnimatedContentScope animatedScope, ManualImportScreen screen, Composer composer,
            int changed) {
        return renderScreenForTypeBody(state, eventSender, onBack, animatedScope, screen, composer, changed);
    }

    public static Unit addRootFolderItems(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ListScope scope) {
        return addRootFolderItemsBody(state, eventSender, scope);
    }

    public static Unit sendBackToBrowser(Function1 eventSender) {
        return sendBackToBrowserBody(eventSender);
    }

    public static Unit renderDirectoryRow(Lidarr2Directory directory, Function0 onClick, int changed,
            Composer composer, int unusedChanged) {
        return renderDirectoryRowBody(directory, onClick, changed, composer, unusedChanged);
    }

    public static Unit browseToCurrentPath(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            KeyboardActionScope actionScope) {
        return browseToCurrentPathBody(state, eventSender, actionScope);
    }

    public static ContentTransform createContentTransform(AnimatedContentTransitionScope scope) {
        return createContentTransformBody(scope);
    }

    public static Unit renderNavigationIcon(Function0 onBack, Composer composer, int changed) {
        return renderNavigationIconBody(onBack, composer, changed);
    }

    public static Unit renderBrowserScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack, int changed, Composer composer, int unusedChanged) {
        return renderBrowserScreenBody(state, eventSender, onBack, changed, composer, unusedChanged);
    }

    public static Unit renderManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack, int changed, Composer composer, int unusedChanged) {
        return renderManualImportScreenBody(state, eventSender, onBack, changed, composer, unusedChanged);
    }

    public static Unit renderBrowserContent(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            PaddingValues innerPadding, Composer composer, int changed) {
        return renderBrowserContentBody(state, eventSender, innerPadding, composer, changed);
    }

    public static Unit onManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            Function0 onBack) {
        return onManualImportScreenBody(state, eventSender, onBack);
    }

    public static Unit renderTopBar(Function0 onBack, Composer composer, int changed) {
        return renderTopBarBody(onBack, composer, changed);
    }

    public static Unit configureSystemBars(View view) {
        return configureSystemBarsBody(view);
    }

    public static Unit sendPathChanged(Function1 eventSender, String path) {
        return sendPathChangedBody(eventSender, path);
    }

    public static Unit sendClearNotification(Function1 eventSender) {
        return sendClearNotificationBody(eventSender);
    }

    public static Unit renderAutoImportLabel(Lidarr2ManualImportContract.UIState state, RowScope rowScope,
            Composer composer, int changed) {
        return renderAutoImportLabelBody(state, rowScope, composer, changed);
    }

    public static Unit renderShimmerList(int changed, Composer composer, int unusedChanged) {
        return renderShimmerListBody(changed, composer, unusedChanged);
    }

    public static Unit renderRootFolderRow(Lidarr2RootFolder folder, Function0 onClick, int changed,
            Composer composer, int unusedChanged) {
        return renderRootFolderRowBody(folder, onClick, changed, composer, unusedChanged);
    }

    public static Unit sendNavigateToInteractive(Function1 eventSender) {
        return sendNavigateToInteractiveBody(eventSender);
    }
}
