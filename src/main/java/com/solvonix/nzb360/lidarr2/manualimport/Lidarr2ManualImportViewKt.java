/*
 * Renders the Lidarr manual-import flow with Compose and turns user actions into
 * Lidarr2ManualImportContract events. Lidarr2ManualImportScreen sets the status-bar appearance,
 * installs a system back handler, animates between the browser and interactive screens by
 * state.getScreen(), and pins a notification to the bottom. The browser body stacks a path field,
 * a list area and a footer with two import actions; the list area shows a shimmer, the root
 * folders, an empty message or the current directories. Browser actions leave as events through
 * eventSender, while renderNavigationIcon passes onBack directly to iconButton. The composables
 * share one scheme: per-parameter dirty bits decide whether to skip, nodes are emitted in a fixed
 * order, and the render…Body helpers re-run a composable with changed | 1.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.e;
import androidx.compose.material3.u;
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

import unnamed.ActionScope;
import unnamed.Alignments;
import unnamed.AnimatedScope;
import unnamed.ApiThirtyFiveInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.Arrangements;
import unnamed.BackActionLambda;
import unnamed.BorderStrokeValue;
import unnamed.BoxAlignment;
import unnamed.BoxLayouts;
import unnamed.BoxScopeSingleton;
import unnamed.BrowserContentLambda;
import unnamed.ButtonDefaultsProvider;
import unnamed.ButtonRowScope;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ColorModifiers;
import unnamed.ColumnLayouts;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableActionLambda;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableUpdater;
import unnamed.ComposeExtras;
import unnamed.ComposeSetters;
import unnamed.ComposeSpacing;
import unnamed.ComposeSupport;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerHelpers;
import unnamed.ComposerImpl;
import unnamed.CompositionLocals;
import unnamed.ContentTransformSpec;
import unnamed.CornerShapes;
import unnamed.EmptyMarker;
import unnamed.EnterTransitionSpec;
import unnamed.EventSenderFunction1;
import unnamed.EventSenderLambda;
import unnamed.ExitTransitionSpec;
import unnamed.FolderIcons;
import unnamed.FontWeights;
import unnamed.FourColorSet;
import unnamed.Function1;
import unnamed.HorizontalAlignment;
import unnamed.IconComponents;
import unnamed.ImageVector;
import unnamed.InputConfig;
import unnamed.KeyboardOptions;
import unnamed.KindedFunction1;
import unnamed.LazyListComposables;
import unnamed.LegacyInsetsController;
import unnamed.ListScope;
import unnamed.ListScopeImpl;
import unnamed.LocalValueMap;
import unnamed.ManualImportContent;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NavigationIcons;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesImpl;
import unnamed.PaddingValuesSpec;
import unnamed.Pairs;
import unnamed.PreconditionUtil;
import unnamed.ProgressIndicators;
import unnamed.RestartScope;
import unnamed.RoundedCornerSpec;
import unnamed.RowLayouts;
import unnamed.RowMeasurePolicy;
import unnamed.RowRecomposeLambda;
import unnamed.ScaffoldComposable;
import unnamed.ScreenRecomposeLambda;
import unnamed.SearchTextField;
import unnamed.ShapeConstants;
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
import unnamed.TextFieldColors;
import unnamed.TextStyleValue;
import unnamed.TopBarDefaults;
import unnamed.TransitionScope;
import unnamed.UiHelpers;
import unnamed.Unit;
import unnamed.VerticalAlignment;
import unnamed.VerticalArrangement;
import unnamed.ViewDisposer;
import unnamed.WeightElement;
import unnamed.ZeroArgFunction;

public final class Lidarr2ManualImportViewKt {
    /**
     * Loading placeholder list. It has no parameters to compare, so instead of a dirty mask it
     * passes changed != 0 to shouldExecute. renderBrowserContentBody calls it with 0, which leaves
     * the decision to the composer, while renderShimmerListBody passes changed | 1, whose bit 0
     * arrives as the first argument.
     */
    private static final void BrowserShimmerList(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(407620139);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            Modifier listModifier = SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F);
            PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 8.0F, 16.0F, 8.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true, new SpacingAlignmentLambda((byte) 5));
            Object listContent = composerImpl.rememberedValue();
            // The item lambda captures nothing, so it is built on the first composition, stored
            // with updateRememberedValue, and reused on every later pass.
            if (listContent == ComposerEmpty.VALUE) {
                listContent = new KindedFunction1((byte) 10);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null,
                    (Function1) listContent, composerImpl, 12607878, 6, 874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Only a non-null restart scope receives the block, and the block keeps the incoming
        // changed value for the restart.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdater(changed, (byte) 23);
        }
    }

    // Eight placeholder rows while the folder listing loads.
    private static final Unit addShimmerItemsBody(ListScope scope) {
        // All 8 items are drawn by the same singleton lambda.
        ListScope.itemsDefault(scope, 8, null,
                ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$_507056997$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for BrowserShimmerList: it ORs bit 0 into the saved flags before re-running
     * it, and it ignores the trailing int.
     */
    private static final Unit renderShimmerListBody(int changed, Composer composer, int unusedChanged) {
        BrowserShimmerList(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one directory entry as a clickable full-width row: an icon, a 12-wide gap, then the
     * name. The directory uses flag bits 0x6 and onClick uses bits 0x30. When a field is 0 the
     * composer compares the value and records 4 or 2 (32 or 16 for onClick). Example: changed = 0
     * with both values unchanged gives dirty = 2 | 16 = 18, and (18 & 0x13) == 18 makes the second
     * shouldExecute argument false.
     */
    static final void DirectoryRow(Lidarr2Directory directory, ZeroArgFunction onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1936788106);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the incoming flags selects changedInstance over changed for the directory
            // comparison; DirectoryItemContent passes Lidarr2Directory.$stable as the flags.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(directory) : composerImpl.changedInstance(directory)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A new onClick instance records 32 and makes the row run, which is why callers
            // remember the callback instead of building one on every pass.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only a type exactly equal to "parent" gets the parent-directory icon and the bright
            // text color; any other type is drawn as a subfolder with the accent icon color.
            boolean isParent = SharedHelpers.areEqual(directory.getType(), "parent");
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Modifier order: fill the width, clip to 10-radius corners, make it clickable with
            // onClick, then apply symmetric padding of 6 and 12 inside the clickable area.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                    ComposeExtras.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerShapes.rounded(10.0F)),
                    false, null, null, onClick, 15), 6.0F, 12.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                    composerImpl, 48);
            // Emits the row's layout node. The key hash and composition locals are read before
            // startReusableNode; a node is created only while inserting and is reused otherwise;
            // then the measure policy, locals, key hash and modifier are set on it in that order.
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, NodeSetters.setCompositeKeyHash, hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, NodeSetters.setModifier, materialized);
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
            // Both branches use the same 18-size icon and 12-wide spacer, so parent and subfolder
            // names start at the same offset.
            IconComponents.icon(null, iconColor, icon, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
            String name = directory.getName();
            TextStyleValue nameStyle = TypeKt.getNzB360Typography().k;
            // The name takes the bright card color for the parent entry and the fixed color
            // constant for every other row.
            TextComposable.text(name, null, isParent ? colors.getCardTextColorBright_0d7_KjU() : -4294967296L, 0L, null,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composerImpl, 0, 24960, 110586);
            // end(true) closes the row node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block stores the original changed value, not dirty, so a restart repeats the
        // comparisons instead of reusing this pass's results.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRecomposeLambda(directory, onClick, changed, (byte) 19);
        }
    }

    /**
     * Restart entry for a directory row: it passes the same directory and callback again with bit
     * 0 set, and it ignores the trailing int.
     */
    private static final Unit renderDirectoryRowBody(Lidarr2Directory directory, ZeroArgFunction onClick, int changed,
            Composer composer, int unusedChanged) {
        DirectoryRow(directory, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Root composable with three flag fields: 0x6 for state, 0x30 for eventSender and 0x180 for
     * onBack. It can skip only when dirty & 0x93 equals 2 | 16 | 128 = 146. For example, a new
     * eventSender instance records 32 instead of 16, so dirty & 0x93 becomes 2 | 128 = 130 and the
     * body runs.
     */
    public static final void Lidarr2ManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The status-bar effect captures the current LocalView and is rebuilt only when that
            // view instance changes; it is handed to sideEffect on every run of this body.
            View view = (View) composerImpl.consume(CompositionLocals.localView);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object systemBarsEffect = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            if (viewChanged || systemBarsEffect == empty) {
                systemBarsEffect = new ViewDisposer(view, (byte) 5);
                composerImpl.updateRememberedValue(systemBarsEffect);
            }
            UiHelpers.sideEffect((ZeroArgFunction) systemBarsEffect, composerImpl);
            // The system back gesture returns to the browser only when the interactive screen was opened from it.
            boolean backEnabled = state.getScreen() == ManualImportScreen.INTERACTIVE && state.getCameFromBrowser();
            // eventSenderBits isolates the eventSender field of dirty; only the value 32, meaning
            // it was compared and found changed, rebuilds the handlers keyed on it, and any other
            // value in the field reuses the remembered one.
            int eventSenderBits = dirty & 0x70;
            boolean backSenderChanged = eventSenderBits == 32;
            Object onSystemBack = composerImpl.rememberedValue();
            if (backSenderChanged || onSystemBack == empty) {
                onSystemBack = new EventSenderLambda(eventSender, (byte) 10);
                composerImpl.updateRememberedValue(onSystemBack);
            }
            // backHandler receives the remembered handler on every run; only its enabled flag
            // follows the state.
            ComposableLambdaFactory.backHandler(0, backEnabled, (ZeroArgFunction) onSystemBack, composerImpl, 0);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Full-size gradient background in the Lidarr accent color; it is the modifier of the
            // box that holds the animated screens and the notification.
            Modifier background = ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(
                    SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), NColor.Companion.getLidarrColorAccent_0d7_KjU(),
                    0.0F, composerImpl, 6, 2);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, background);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, NodeSetters.setCompositeKeyHash, hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, NodeSetters.setModifier, materialized);
            // The screen is read once and given to animatedContent as its target, so a switch
            // between BROWSER and INTERACTIVE in state drives the transition.
            ManualImportScreen screen = state.getScreen();
            // The transition spec captures nothing, so it is created once and reused.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new KindedFunction1((byte) 9);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // The per-screen content is a ManualImportContent capturing state, eventSender and
            // onBack, wrapped by rememberLambda under a fixed key, and the animation is labelled
            // "manualImportScreen".
            ComposeExtras.animatedContent(screen, null, (Function1) transitionSpec, null, "manualImportScreen", null,
                    ComposableLambdaFactory.rememberLambda(-1160448755,
                            new ManualImportContent(state, eventSender, onBack, (byte) 2), composerImpl),
                    composerImpl, 1597824, 42);
            // The notification is emitted after the animated content, so it is drawn above it, and
            // it is aligned to the bottom center of the box.
            Nzb360NotificationItem notificationItem = state.getNotificationItem();
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            Modifier notificationModifier = BoxScopeSingleton.INSTANCE.align(modifierCompanion, bottomCenter);
            // The dismiss handler follows the same rebuild rule as the back handler: only an
            // eventSender field of exactly 32 replaces it.
            boolean dismissSenderChanged = eventSenderBits == 32;
            Object onDismiss = composerImpl.rememberedValue();
            if (dismissSenderChanged || onDismiss == empty) {
                onDismiss = new EventSenderLambda(eventSender, (byte) 11);
                composerImpl.updateRememberedValue(onDismiss);
            }
            Nzb360NotificationKt.Nzb360Notification_tOXsyB8(notificationModifier, notificationItem, null, null, 0.0F,
                    0.0F, 0L, (ZeroArgFunction) onDismiss, composerImpl, Nzb360NotificationItem.$stable << 3, 124);
            // Closes the background box node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps state, eventSender, onBack and the original changed value.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRecomposeLambda(state, eventSender, onBack, changed, (byte) 1);
        }
    }

    // Keeps system bar icons light on the dark screen background.
    private static final Unit configureSystemBarsBody(View view) {
        Context context = view.getContext();
        Activity activity;
        // Only a context that is itself an Activity is handled; any other context leaves activity
        // null and the method returns without touching a window.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            // A null window is skipped as well, so the method can run before the activity has a
            // window.
            if (window != null) {
                View decorView = window.getDecorView();
                SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                // The insets controller depends on the API level: 35 and up, 30 to 34, and below
                // 30 each use their own class, all built on the same window and decor-view
                // keyboard controller.
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new ApiThirtyFiveInsetsController(window, keyboardController)
                        : sdkInt >= 30 ? new ApiThirtyInsetsController(window, keyboardController)
                                : new LegacyInsetsController(window, keyboardController))
                        .setAppearanceLightStatusBars(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the BackToBrowser singleton; it reads no state, so the handler only needs eventSender.
     */
    private static final Unit sendBackToBrowserBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        return Unit.INSTANCE;
    }

    // Cross-fade between the browser and the interactive screen.
    private static final ContentTransformSpec createContentTransformBody(TransitionScope scope) {
        EnterTransitionSpec enter = androidx.compose.animation.b.f(null, 0.0F, 3);
        ExitTransitionSpec exit = androidx.compose.animation.b.g(null, 0.0F, 3);
        return new ContentTransformSpec(enter, exit);
    }

    /**
     * Content for one screen value inside animatedContent. Only the screen field (0x30) is
     * compared, by its ordinal, and the body runs unless (changed & 0x91) equals 16 | 128 = 144.
     * Each branch sits in its own replace group, so switching screens replaces the other branch's
     * slots instead of reusing them.
     */
    private static final Unit renderScreenForTypeBody(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, AnimatedScope animatedScope, ManualImportScreen screen, Composer composer,
            int changed) {
        if ((changed & 0x30) == 0) {
            int ordinal = screen.ordinal();
            changed |= ((ComposerImpl) composer).changed(ordinal) ? 32 : 16;
        }
        boolean shouldCompose = (changed & 0x91) != 144;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            switch (screen) {
                case BROWSER:
                    composerImpl.startReplaceGroup(1500246245);
                    ManualImportBrowserScreen(state, eventSender, onBack, composerImpl,
                            Lidarr2ManualImportContract.UIState.$stable);
                    composerImpl.end(false);
                    break;
                case INTERACTIVE:
                    {
                        composerImpl.startReplaceGroup(1500250883);
                        // The interactive back callback captures state, eventSender and onBack, so
                        // it is rebuilt when any of them changes; state is compared by instance
                        // and the two functions with changed.
                        boolean backChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender)
                                | composerImpl.changed(onBack);
                        Object onInteractiveBack = composerImpl.rememberedValue();
                        if (backChanged || onInteractiveBack == ComposerEmpty.VALUE) {
                            onInteractiveBack = new ComposableActionLambda(state, eventSender, onBack, (byte) 7);
                            composerImpl.updateRememberedValue(onInteractiveBack);
                        }
                        Lidarr2ManualImportComposablesKt.Lidarr2ManualImportInteractiveScreen(state, eventSender,
                                (ZeroArgFunction) onInteractiveBack, composerImpl,
                                Lidarr2ManualImportContract.UIState.$stable);
                        composerImpl.end(false);
                        break;
                    }
                default:
                    // Any ManualImportScreen value other than BROWSER and INTERACTIVE throws here
                    // instead of drawing nothing.
                    throw ComposerHelpers.unexpectedBranch(composerImpl, 1500244666, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back behaviour for the interactive screen: when it was opened from the browser,
     * BackToBrowser returns there; otherwise onBack leaves the flow. For example, with
     * cameFromBrowser false only onBack.invoke() runs and no event is sent.
     */
    private static final Unit onManualImportScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack) {
        if (state.getCameFromBrowser()) {
            eventSender.invoke(Lidarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
        } else {
            onBack.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the ClearNotification singleton; it carries no data about which notification was
     * shown.
     */
    private static final Unit sendClearNotificationBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.ClearNotification.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the root screen: it passes the same three values again with bit 0 set, and
     * it ignores the trailing int.
     */
    private static final Unit renderManualImportScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, int changed, Composer composer, int unusedChanged) {
        Lidarr2ManualImportScreen(state, eventSender, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Browser scaffold with the same three flag fields and the same 146 skip rule as the root
     * screen.
     */
    private static final void ManualImportBrowserScreen(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Two slots are filled through rememberLambda under fixed keys: the first lambda
            // captures only onBack, and the second captures state and eventSender for the body.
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
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value, so a restart repeats all three
            // comparisons.
            scope.block = new ScreenRecomposeLambda(state, eventSender, onBack, changed, (byte) 2);
        }
    }

    /**
     * Runs unless the low two flag bits equal 2, the unchanged and not-forced case. The navigation
     * lambda captures onBack, and the colors come from TopBarDefaults.colors.
     */
    private static final Unit renderTopBarBody(ZeroArgFunction onBack, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            androidx.compose.material3.a.b(
                    ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$_232308719$app(), null,
                    ComposableLambdaFactory.rememberLambda(-1104719281, new BackActionLambda(onBack, (byte) 9),
                            composerImpl),
                    null, 0.0F, null, TopBarDefaults.colors(0L, composerImpl, 62), null, null, composerImpl, 390, 442);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same two-bit skip rule as renderTopBarBody; onBack is passed to iconButton without wrapping,
     * and the icon comes from a singleton lambda.
     */
    private static final Unit renderNavigationIconBody(ZeroArgFunction onBack, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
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
            Function1 eventSender, PaddingValuesSpec innerPadding, Composer composer, int changed) {
        // Only innerPadding is a compared parameter (bits 0x6), because state and eventSender are
        // captured by the enclosing lambda. The body runs unless changed & 0x13 equals 18, meaning
        // padding unchanged (2) plus bit 16 from the caller.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(innerPadding) ? 4 : 2;
        }
        boolean shouldCompose = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            // Root column: it fills the size inside the scaffold padding and stacks the header,
            // the weighted list box and the footer from the top. The node constructor and the four
            // setters are read once here and reused for every nested node below.
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier rootModifier = PaddingModifiers.paddingValues(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                    innerPadding);
            HorizontalAlignment startAlignment = Alignments.start;
            VerticalArrangement topArrangement = Arrangements.top;
            ColumnMeasurePolicy rootPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int rootHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeSupport.materializeModifier(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.setCompositionLocalMap;
            ComposeSetters.set(composerImpl, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setKeyHash, rootHashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, rootMaterialized);

            // Header with the path field
            Modifier headerModifier = PaddingModifiers.paddingSymmetricDefault(modifierCompanion, 16.0F, 0.0F, 2);
            // Header column with symmetric padding of 16 and 0; a 4-high spacer sits above the
            // path field and a 16-high spacer below it.
            ColumnMeasurePolicy headerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int headerHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeSupport.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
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
            // The path style is a copy of a theme typography style with one field replaced by
            // getTdp(16).
            TextStyleValue pathStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().j, 0L,
                    CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, 2, 119);
            // The Done action captures state, so it is rebuilt whenever state or eventSender
            // changes; a stale instance would keep reading an older path.
            boolean doneActionChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
            Object doneAction = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.VALUE;
            if (doneActionChanged || doneAction == empty) {
                doneAction = new StateEventLambda(state, eventSender, (byte) 1);
                composerImpl.updateRememberedValue(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            InputConfig keyboardActions = new InputConfig(null, onDone, null, 61);
            NColor.Companion colors = NColor.Companion;
            long accentColor = colors.getLidarrColorAccent_0d7_KjU();
            long unfocusedBorderColor = ColorModifiers.withAlpha(0.4F, -33626879508348928L);
            TextFieldColors textFieldColors = u.g(-4294967296L, -4294967296L, 0L, 0L, 0L, 0L, 0L,
                    colors.getLidarrColorAccent_0d7_KjU(), 0L,
                    null, accentColor, unfocusedBorderColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477196, 4095);
            RoundedCornerSpec fieldShape = CornerShapes.rounded(12.0F);
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            // The text-change handler captures only eventSender, so unlike the Done action it
            // survives state changes.
            boolean pathSenderChanged = composerImpl.changed(eventSender);
            Object pathChange = composerImpl.rememberedValue();
            if (pathSenderChanged || pathChange == empty) {
                pathChange = new EventSenderFunction1(eventSender, (byte) 7);
                composerImpl.updateRememberedValue(pathChange);
            }
            Function1 onPathChange = (Function1) pathChange;
            ComposableSingletons$Lidarr2ManualImportViewKt singletons = ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE;
            // The field shows state.getCurrentPath() and reports edits through onPathChange, so
            // typed text appears only after a new state with the updated path arrives.
            SearchTextField.outlinedTextField(currentPath, onPathChange, fieldModifier, false, false, pathStyle, null,
                    singletons.getLambda$1730827227$app(), singletons.getLambda$_169089252$app(), null, null,
                    keyboardOptions, keyboardActions, true, 0, 0, fieldShape, textFieldColors, composerImpl, 113246592,
                    12779520, 1867352);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // Closes the header column node.
            composerImpl.end(true);

            // Folder list area
            WeightElement listWeight = new WeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int boxHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeSupport.materializeModifier(composerImpl, listWeight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composerImpl, setLocals, boxLocals);
            ComposerHelpers.setCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            // Exactly one branch is drawn, tested in this order. For example, loading with
            // directories [a, b] and path "/music" fails the first three tests and keeps the old
            // directory list on screen. A blank path with no root folders and no directories
            // reaches the "No subfolders here" message.
            if (state.isBrowserLoading() && state.getDirectories().isEmpty()) {
                composerImpl.startReplaceGroup(-409765576);
                // Passing 0 as flags means BrowserShimmerList's run condition changed != 0 is
                // false on this path.
                BrowserShimmerList(composerImpl, 0);
                composerImpl.end(false);
            } else if (StringUtils.isBlank(state.getCurrentPath()) && !state.getRootFolders().isEmpty()) {
                // With no path entered yet, the root folders are listed with 10 spacing, after a
                // header item.
                composerImpl.startReplaceGroup(182298211);
                Modifier listModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 4.0F, 16.0F, 4.0F);
                SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true,
                        new SpacingAlignmentLambda((byte) 5));
                // The list content captures state and eventSender, so it is rebuilt when either of
                // them changes.
                boolean listContentChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
                Object listContent = composerImpl.rememberedValue();
                if (listContentChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 2);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false,
                        null, null, (Function1) listContent, composerImpl, 24966, 0, 1002);
                composerImpl.end(false);
            } else if (state.getDirectories().isEmpty()) {
                // Empty state, shown when the folder listing came back empty or when there is no
                // path and no root folder: a centered folder icon and message.
                composerImpl.startReplaceGroup(183035360);
                // The column is vertically scrollable with a remembered scroll state, and its
                // content is centered both ways.
                Modifier emptyModifier = UiHelpers.verticalScroll(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F),
                        UiHelpers.rememberScrollState(composerImpl), true);
                HorizontalAlignment centerAlignment = Alignments.centerHorizontally;
                ColumnMeasurePolicy emptyPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.center,
                        centerAlignment, composerImpl, 54);
                int emptyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalValueMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyMaterialized = ComposeSupport.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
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
                TextStyleValue emptyStyle = ComposeSpacing.spacedTypography(modifierCompanion, 10.0F, composerImpl).k;
                TextComposable.text("No subfolders here", null, colors.getCardTextColor_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 6, 0, 131066);
                // The first end closes the empty-state column node and the second closes this
                // branch's replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // The directory list uses 2 spacing, tighter than the 10 used for root folders,
                // with the same padding.
                composerImpl.startReplaceGroup(183622314);
                Modifier listModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                PaddingValuesImpl listPadding = new PaddingValuesImpl(16.0F, 4.0F, 16.0F, 4.0F);
                SpacedArrangement listArrangement = new SpacedArrangement(2.0F, true,
                        new SpacingAlignmentLambda((byte) 5));
                // Same rebuild rule as the root-folder list: a changed state or eventSender
                // replaces the content lambda.
                boolean listContentChanged = composerImpl.changedInstance(state) | composerImpl.changed(eventSender);
                Object listContent = composerImpl.rememberedValue();
                if (listContentChanged || listContent == empty) {
                    listContent = new StateEventLambda(state, eventSender, (byte) 3);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyListComposables.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false,
                        null, null, (Function1) listContent, composerImpl, 24966, 0, 1002);
                composerImpl.end(false);
            }
            // Closes the weighted list box node.
            composerImpl.end(true);

            // Footer with the import buttons
            Modifier footerModifier = PaddingModifiers.paddingAll(modifierCompanion, 16.0F);
            ColumnMeasurePolicy footerPolicy = ColumnLayouts.columnMeasurePolicy(topArrangement, startAlignment,
                    composerImpl, 0);
            int footerHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposeSupport.materializeModifier(composerImpl, footerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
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
            // The buttons sit in a row with 10 spacing between them, aligned to the top.
            RowMeasurePolicy buttonRowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(10.0F, true, new SpacingAlignmentLambda((byte) 5)), Alignments.top,
                    composerImpl, 6);
            int buttonRowHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ComposeSupport.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
            ComposeSetters.set(composerImpl, setLocals, buttonRowLocals);
            ComposerHelpers.setCompositeKeyHash(buttonRowHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, buttonRowMaterialized);
            // Automatic import needs a non-blank path and no start in progress. For example, path
            // "/music" with isStartingAutoImport true gives false, so the action is disabled while
            // it is starting.
            boolean autoImportEnabled = !StringUtils.isBlank(state.getCurrentPath()) && !state.isStartingAutoImport();
            if (!(1.0F > 0.0)) {
                PreconditionUtil.fail("invalid weight; must be greater than zero");
            }
            // Both buttons get the same weight of 1 and a height of 50, and they use 14-radius
            // corners.
            Modifier autoImportModifier = SizeModifiers.height(
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerSpec autoImportShape = CornerShapes.rounded(14.0F);
            long borderAccentColor = colors.getLidarrColorAccent_0d7_KjU();
            // The border alpha depends only on the path (1.0 when it is non-blank, 0.3 when it is
            // blank), so the border stays at full strength while a start is in progress.
            BorderStrokeValue autoImportBorder = SurfaceModifiers.borderStroke(1.0F, ColorModifiers
                    .withAlpha(!StringUtils.isBlank(state.getCurrentPath()) ? 1.0F : 0.3F, borderAccentColor));
            PaddingValuesImpl buttonPadding = ButtonDefaultsProvider.contentPadding;
            FourColorSet autoImportColors = ButtonDefaultsProvider.outlinedColors(colors.getLidarrColorAccent_0d7_KjU(),
                    0L, composerImpl, 13);
            // This handler captures only eventSender, so a state change does not replace it.
            boolean autoImportSenderChanged = composerImpl.changed(eventSender);
            Object autoImportClick = composerImpl.rememberedValue();
            if (autoImportSenderChanged || autoImportClick == empty) {
                autoImportClick = new EventSenderLambda(eventSender, (byte) 12);
                composerImpl.updateRememberedValue(autoImportClick);
            }
            // The label is a rememberLambda wrapping a lambda that captures state, so it is
            // redrawn with the current isStartingAutoImport value.
            e.i((ZeroArgFunction) autoImportClick, autoImportModifier, autoImportEnabled, autoImportShape,
                    autoImportColors, autoImportBorder, null,
                    ComposableLambdaFactory.rememberLambda(1626268935, new StateContentLambda(state, (byte) 1),
                            composerImpl),
                    composerImpl, 805306368, 416);
            // The interactive action needs only a non-blank path, so it stays enabled while an
            // automatic import is starting.
            boolean interactiveEnabled = !StringUtils.isBlank(state.getCurrentPath());
            if (!(1.0F > 0.0)) {
                PreconditionUtil.fail("invalid weight; must be greater than zero");
            }
            Modifier interactiveModifier = SizeModifiers.height(
                    new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
            RoundedCornerSpec interactiveShape = CornerShapes.rounded(14.0F);
            FourColorSet interactiveColors = ButtonDefaultsProvider.filledColors(colors.getLidarrColorAccent_0d7_KjU(),
                    0L, ColorModifiers.withAlpha(0.3F, colors.getLidarrColorAccent_0d7_KjU()), 0L, composerImpl, 10);
            // Same rule as the automatic-import handler: it is rebuilt only when eventSender
            // changes.
            boolean interactiveSenderChanged = composerImpl.changed(eventSender);
            Object interactiveClick = composerImpl.rememberedValue();
            if (interactiveSenderChanged || interactiveClick == empty) {
                interactiveClick = new EventSenderLambda(eventSender, (byte) 13);
                composerImpl.updateRememberedValue(interactiveClick);
            }
            e.c((ZeroArgFunction) interactiveClick, interactiveModifier, interactiveEnabled, interactiveShape,
                    interactiveColors, null, null, null, singletons.getLambda$_996781239$app(), composerImpl, 805306368,
                    480);
            // Closes the three nodes still open: the button row, the footer column and the root
            // column.
            ComposerHelpers.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * When the current path is blank, no event is sent; otherwise BrowseTo carries the path
     * exactly as typed.
     */
    private static final Unit browseToCurrentPathBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ActionScope actionScope) {
        if (!StringUtils.isBlank(state.getCurrentPath())) {
            eventSender.invoke(new Lidarr2ManualImportContract.Event.BrowseTo(state.getCurrentPath()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Each text change becomes a PathTextChanged event carrying the whole new path, not a delta.
     */
    private static final Unit sendPathChangedBody(Function1 eventSender, String path) {
        eventSender.invoke(new Lidarr2ManualImportContract.Event.PathTextChanged(path));
        return Unit.INSTANCE;
    }

    /**
     * A header item comes first, then one item per root folder. The key lookup, the type lookup
     * and the item content all read the same rootFolders list, so index i refers to the same
     * folder in each.
     */
    private static final Unit addRootFolderItemsBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ListScope scope) {
        ListScope.itemDefault(scope, null,
                ComposableSingletons$Lidarr2ManualImportViewKt.INSTANCE.getLambda$862991466$app(), 3);
        List<Lidarr2RootFolder> rootFolders = state.getRootFolders();
        KindedFunction1 keyFunction = new KindedFunction1((byte) 7);
        RootFolderContentTypeDefault contentType = RootFolderContentTypeDefault.INSTANCE;
        int size = rootFolders.size();
        RootFolderKeyLookup keyLookup = new RootFolderKeyLookup(keyFunction, rootFolders);
        RootFolderTypeLookup typeLookup = new RootFolderTypeLookup(contentType, rootFolders);
        RootFolderItemContent itemContent = new RootFolderItemContent(rootFolders, eventSender);
        ComposableLambdaImpl content = new ComposableLambdaImpl(802480018, true, itemContent);
        ((ListScopeImpl) scope).items(size, keyLookup, typeLookup, content);
        return Unit.INSTANCE;
    }

    /**
     * Root-folder items are keyed by their id alone.
     */
    private static final Object rootFolderKeyBody(Lidarr2RootFolder folder) {
        return folder.getId();
    }

    /**
     * Directory items get no header; every item's content type is null, and the key, type and
     * content all read the same directories list.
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
        ((ListScopeImpl) scope).items(size, keyLookup, typeLookup, content);
        return Unit.INSTANCE;
    }

    // A directory's key combines its path and type, since the parent entry may repeat a path.
    private static final Object directoryKeyBody(Lidarr2Directory directory) {
        return Pairs.of(directory.getPath(), directory.getType());
    }

    /**
     * Emits the StartAutomaticImport singleton; the path is not sent with it.
     */
    private static final Unit sendStartAutomaticImportBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.StartAutomaticImport.INSTANCE);
        return Unit.INSTANCE;
    }

    // Shows a spinner while the automatic import is starting, otherwise the button label.
    private static final Unit renderAutoImportLabelBody(Lidarr2ManualImportContract.UIState state,
            ButtonRowScope rowScope, Composer composer, int changed) {
        // Runs unless changed & 0x11 equals 16; each label branch sits in its own replace group,
        // so swapping between spinner and text replaces the other branch's slots.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            if (state.isStartingAutoImport()) {
                composerImpl.startReplaceGroup(946808435);
                ProgressIndicators.circular(SizeModifiers.size(ModifierCompanion.INSTANCE, 18.0F),
                        NColor.Companion.getLidarrColorAccent_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(947008540);
                TextStyleValue labelStyle = TypeKt.getNzB360Typography().k;
                TextComposable.text("Automatic Import", null, 0L, 0L, null, FontWeights.labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572870, 0, 131006);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the NavigateToInteractive singleton; the screen switch itself follows from the state
     * that comes back.
     */
    private static final Unit sendNavigateToInteractiveBody(Function1 eventSender) {
        eventSender.invoke(Lidarr2ManualImportContract.Event.NavigateToInteractive.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the browser scaffold: it passes the same values again with bit 0 set, and
     * it ignores the trailing int.
     */
    private static final Unit renderBrowserScreenBody(Lidarr2ManualImportContract.UIState state,
            Function1 eventSender, ZeroArgFunction onBack, int changed, Composer composer, int unusedChanged) {
        ManualImportBrowserScreen(state, eventSender, onBack, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one root folder as a clickable full-width row with a folder icon in the accent color,
     * a 10-wide gap and the path. It uses the same flag fields and 18 skip value as DirectoryRow.
     */
    static final void RootFolderRow(Lidarr2RootFolder folder, ZeroArgFunction onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier clipped = ComposeExtras.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    CornerShapes.rounded(12.0F));
            NColor.Companion colors = NColor.Companion;
            // The background uses a rectangle shape; the rounded 12-radius look comes from the
            // clip applied before it.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier.clickable(
                    SurfaceModifiers.background(clipped, colors.getCardColor_0d7_KjU(), ShapeConstants.rectangle), false,
                    null, null, onClick, 15), 14.0F, 12.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            RowMeasurePolicy measurePolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                    composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeSupport.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, NodeSetters.setCompositionLocalMap, localMap);
            Integer hashValue = hashCode;
            ComposeSetters.set(composerImpl, NodeSetters.setCompositeKeyHash, hashValue);
            ComposeSetters.updateCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, NodeSetters.setModifier, materialized);
            ImageVector folderIcon = FolderIcons.folderIcon();
            IconComponents.icon(null, colors.getLidarrColorAccent_0d7_KjU(), folderIcon,
                    SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 10.0F));
            String path = folder.getPath();
            TextStyleValue pathStyle = TypeKt.getNzB360Typography().k;
            // The path text has a weight of 1, so it takes the width left over after the icon and
            // the spacer.
            TextComposable.text(path, new WeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, pathStyle, composerImpl, 384, 24960, 110584);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block keeps the original changed value, so a restart repeats both
        // comparisons.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RowRecomposeLambda(folder, onClick, changed, (byte) 20);
        }
    }

    /**
     * Restart entry for a root-folder row: it passes the same values again with bit 0 set, and it
     * ignores the trailing int.
     */
    private static final Unit renderRootFolderRowBody(Lidarr2RootFolder folder, ZeroArgFunction onClick, int changed,
            Composer composer, int unusedChanged) {
        RootFolderRow(folder, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each public method from here to the end forwards its arguments unchanged to the matching
     * private body and returns that body's result.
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
            ZeroArgFunction onBack, AnimatedScope animatedScope, ManualImportScreen screen, Composer composer,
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

    public static Unit renderDirectoryRow(Lidarr2Directory directory, ZeroArgFunction onClick, int changed,
            Composer composer, int unusedChanged) {
        return renderDirectoryRowBody(directory, onClick, changed, composer, unusedChanged);
    }

    public static Unit browseToCurrentPath(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ActionScope actionScope) {
        return browseToCurrentPathBody(state, eventSender, actionScope);
    }

    public static ContentTransformSpec createContentTransform(TransitionScope scope) {
        return createContentTransformBody(scope);
    }

    public static Unit renderNavigationIcon(ZeroArgFunction onBack, Composer composer, int changed) {
        return renderNavigationIconBody(onBack, composer, changed);
    }

    public static Unit renderBrowserScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, int changed, Composer composer, int unusedChanged) {
        return renderBrowserScreenBody(state, eventSender, onBack, changed, composer, unusedChanged);
    }

    public static Unit renderManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack, int changed, Composer composer, int unusedChanged) {
        return renderManualImportScreenBody(state, eventSender, onBack, changed, composer, unusedChanged);
    }

    public static Unit renderBrowserContent(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            PaddingValuesSpec innerPadding, Composer composer, int changed) {
        return renderBrowserContentBody(state, eventSender, innerPadding, composer, changed);
    }

    public static Unit onManualImportScreen(Lidarr2ManualImportContract.UIState state, Function1 eventSender,
            ZeroArgFunction onBack) {
        return onManualImportScreenBody(state, eventSender, onBack);
    }

    public static Unit renderTopBar(ZeroArgFunction onBack, Composer composer, int changed) {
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

    public static Unit renderAutoImportLabel(Lidarr2ManualImportContract.UIState state, ButtonRowScope rowScope,
            Composer composer, int changed) {
        return renderAutoImportLabelBody(state, rowScope, composer, changed);
    }

    public static Unit renderShimmerList(int changed, Composer composer, int unusedChanged) {
        return renderShimmerListBody(changed, composer, unusedChanged);
    }

    public static Unit renderRootFolderRow(Lidarr2RootFolder folder, ZeroArgFunction onClick, int changed,
            Composer composer, int unusedChanged) {
        return renderRootFolderRowBody(folder, onClick, changed, composer, unusedChanged);
    }

    public static Unit sendNavigateToInteractive(Function1 eventSender) {
        return sendNavigateToInteractiveBody(eventSender);
    }
}
