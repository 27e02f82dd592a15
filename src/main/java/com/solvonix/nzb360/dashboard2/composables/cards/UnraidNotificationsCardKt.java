/*
 * Draws the Unraid notifications dashboard card and passes user actions back to the caller through
 * the callback parameters. UnraidNotificationsCard reads the data, loading, mutation, auto-hide
 * and theme settings from the card, then hands a remembered content lambda to DashCardContainer.
 * That content draws a header with a count, an Archive All confirm button shifted up beside the
 * header, and an animated body. The body shows a loading row, an error, a service-disabled prompt
 * or one NotificationItem per entry. A remembered archiving flag links three parts: the
 * archive-all action sets it, the button label reads it, and the content pass clears it.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ConfirmButtonKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.api.NotificationList;
import com.solvonix.nzb360.unraid.api.NotificationsInfo;
import com.solvonix.nzb360.unraid.cards.common.NotificationItemKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.CardDefaultsProvider;
import unnamed.NotificationsCardContentLambda;
import unnamed.Arrangements;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import unnamed.LinearProgressBar;
import unnamed.CollectionUtils;
import unnamed.BoxComposable;
import unnamed.MeasureLambda;
import unnamed.BatteryIconCache;
import unnamed.CornerRadius;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.AnimatedContentHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ButtonColors;
import unnamed.LayoutConstraints;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.CardLambdaL;
import unnamed.ComposableDispatcher2;
import unnamed.SpacerComposable;
import androidx.compose.ui.layout.MeasureResult;
import unnamed.BoxLayout;
import unnamed.NotificationsBodyLambda;
import unnamed.NotificationsCardRestartLambda;
import unnamed.ArchiveAllLambda;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.PlaceLambda;
import unnamed.DispatchCallback;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Holds only static composables and their helper bodies, with no fields; per-card state lives in
 * the Compose slot table through rememberedValue and updateRememberedValue.
 */
public final class UnraidNotificationsCardKt {
    /**
     * Top-level card composable. Each of the eight non-Composer parameters owns a three-bit slot
     * in changed and dirty, and bit 0 of changed is the force flag. Bit 0 of defaults marks
     * dashboardCard as omitted, and the card is then treated as null. Every path ends the restart
     * group it opens and registers a restart lambda when the composer returns a scope.
     */
    public static final void UnraidNotificationsCard(DashboardCard dashboardCard, boolean isEditMode, Function1 onDismiss,
            Function1 onClick, Function0 onHeaderClick, Function0 onHeaderLongClick, Function1 onItemDismiss,
            Function1 onCardTypeSelected, Composer composer, int changed, int defaults) {
        DashboardCard currentCard = dashboardCard;
        // Each getClass call throws NullPointerException on a null callback, so all six callbacks
        // must be non-null; only dashboardCard may be null.
        onDismiss.getClass();
        onClick.getClass();
        onHeaderClick.getClass();
        onHeaderLongClick.getClass();
        onItemDismiss.getClass();
        onCardTypeSelected.getClass();
        Composer composerImpl = (Composer) composer;
        // The key must stay the same across compositions, and endRestartGroup is reached on both
        // the auto-hide exit and the normal exit, keeping group nesting balanced.
        composerImpl.startRestartGroup(1954249168);
        int cardDefault = defaults & 1;
        int dirty;
        // An omitted card gets slot value 6, the static marker, so it is never compared; a
        // supplied card is compared only when the caller left its slot at zero.
        if (cardDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // With bit 3 (value 8) of changed clear, the card is compared by equality through
            // changed, otherwise by identity through changedInstance; the slot becomes 4 when it
            // differs and 2 when it matches.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(dashboardCard)
                    : composerImpl.changedInstance(dashboardCard)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEditMode) ? 32 : 16;
        }
        // Worked example for the onDismiss slot (bits 7 to 9): when the caller passes nothing
        // there, a new lambda instance adds 256 and the same instance adds 128; each later slot
        // repeats this three bits further left.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onItemDismiss) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onCardTypeSelected) ? 8388608 : 4194304;
        }
        // sendingMutation stays false unless notification data is present; noNotifications starts
        // true so that missing data counts as empty.
        boolean sendingMutation = false;
        boolean noNotifications = true;
        ScopeUpdateScope scope;
        NotificationsCardRestartLambda restartLambda;
        DashboardCard scopeCard;
        // 4793490 is 0x492492. The body is skipped only when every slot reads unchanged, the force
        // bit is clear and the composer also allows skipping; any changed argument or a forced run
        // recomposes.
        if ((0x492493 & dirty) != 4793490 || !composerImpl.getSkipping()) {
            NotificationsInfo info = null;
            if (cardDefault != 0) {
                // An omitted card becomes null, which leaves notifications and info null below.
                currentCard = null;
            }
            DashboardCardData cardData;
            if (currentCard != null) {
                cardData = currentCard.getCardData();
            } else {
                cardData = null;
            }
            DashboardCardData.UnraidNotifications notifications;
            // Any other card data type also leaves notifications and info null; with loading false
            // the header then reads "Couldn't connect".
            if (cardData instanceof DashboardCardData.UnraidNotifications) {
                notifications = (DashboardCardData.UnraidNotifications) cardData;
            } else {
                notifications = null;
            }
            if (notifications != null) {
                info = notifications.getNotificationsInfo();
            }
            DashboardCardConfig config;
            Map<String, String> customConfig;
            String autoHideValue;
            boolean parseBoolean;
            // autoHide comes from the custom config map. A missing card, config, map or key means
            // false, and Boolean.parseBoolean yields true only for "true" in any case, so values
            // such as "yes" or "1" keep the card visible.
            if (currentCard != null && (config = currentCard.getConfig()) != null
                    && (customConfig = config.getCustomConfig()) != null
                    && (autoHideValue = customConfig.get("autoHide")) != null) {
                parseBoolean = Boolean.parseBoolean(autoHideValue);
            } else {
                parseBoolean = false;
            }
            // With auto-hide on and outside edit mode, an empty card renders nothing.
            if (parseBoolean && !isEditMode) {
                // Because noNotifications starts true, a null info, notification list or entry
                // list hides the card just as an empty list does.
                if (info != null) {
                    NotificationList notificationList = info.getNotifications();
                    if (notificationList != null) {
                        List<NotificationEntry> list = notificationList.getList();
                        if (list != null) {
                            noNotifications = list.isEmpty();
                        }
                    }
                }
                // The group is closed before returning, so the composer's nesting stays balanced
                // even though nothing was emitted, and the scope still receives a restart lambda
                // holding the same arguments.
                if (noNotifications) {
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restartLambda = new NotificationsCardRestartLambda(currentCard, isEditMode, onDismiss, onClick,
                                onHeaderClick, onHeaderLongClick, onItemDismiss, onCardTypeSelected, changed, defaults,
                                (byte) 0);
                        scope.updateScope(restartLambda);
                        return;
                    }
                    return;
                }
            }
            boolean loading;
            // Without UnraidNotifications data, loading and sendingMutation both stay false.
            if (notifications != null) {
                loading = notifications.isLoading();
                sendingMutation = notifications.isSendingMutation();
            } else {
                loading = false;
            }
            DashboardCardConfig themeConfig;
            Map<String, String> themeCustomConfig;
            String theme;
            // theme is read from the same custom config map and falls back to "default" when any
            // link of the chain is null.
            if (currentCard == null || (themeConfig = currentCard.getConfig()) == null
                    || (themeCustomConfig = themeConfig.getCustomConfig()) == null
                    || (theme = themeCustomConfig.get("theme")) == null) {
                theme = "default";
            }
            // The container background is the Unraid color at 10% alpha.
            long background = ColorModifiers.withAlpha(0.1F, NColor.Companion.getUnraidColor_0d7_KjU());
            // The content lambda is remembered under a fixed key and captures every value it draws
            // with. scopeCard is assigned inline here so that the restart lambda at the end
            // receives the card used in this pass.
            ComposableLambdaImpl content = ComposableLambdaFactory.rememberComposableLambda(645316476,
                    new NotificationsCardContentLambda(sendingMutation, loading, info, onHeaderClick, onHeaderLongClick,
                            onItemDismiss, notifications, scopeCard = currentCard, onClick, onCardTypeSelected),
                    composerImpl);
            // Shifting dirty by 12 moves every slot four positions, because DashCardContainer
            // takes isEditMode at slot 5 and onDismiss at slot 6 instead of slots 1 and 2. Masks
            // 0x70000 and 0x380000 keep just those two slots. 0x6000000 marks the content lambda
            // in slot 8 as static, and defaults 154 (binary 10011010) marks slots 1, 3, 4 and 7,
            // the four null arguments, as omitted.
            int shifted = dirty << 12;
            CardContainerKt.DashCardContainer_IkByU14(theme, null, background, null, null, isEditMode, onDismiss, null,
                    content, composerImpl, 0x70000 & shifted | 0x6000000 | shifted & 0x380000, 154);
        } else {
            // Nothing changed, so the previously emitted UI stays and the composer jumps past this
            // group.
            composerImpl.skipToGroupEnd();
            scopeCard = currentCard;
        }
        // A null scope means there is nothing to restart. Otherwise the lambda is stored so the
        // card can recompose on its own with the original changed and defaults values.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The lambda carries scopeCard, which is null when the card argument was omitted.
        restartLambda = new NotificationsCardRestartLambda(scopeCard, isEditMode, onDismiss, onClick, onHeaderClick,
                onHeaderLongClick, onItemDismiss, onCardTypeSelected, changed, defaults, (byte) 1);
        scope.updateScope(restartLambda);
    }

    /**
     * Restart body that re-enters the card. ChangedFlags.updateChangedFlags gets changed with bit
     * 0 set, so the rerun cannot be skipped, and defaults passes through unchanged.
     */
    private static final Unit UnraidNotificationsCard$lambda$0(DashboardCard card, boolean isEditMode,
            Function1 onDismiss, Function1 onClick, Function0 onHeaderClick, Function0 onHeaderLongClick,
            Function1 onItemDismiss, Function1 onCardTypeSelected, int changed, int defaults, Composer composer,
            int force) {
        UnraidNotificationsCard(card, isEditMode, onDismiss, onClick, onHeaderClick, onHeaderLongClick, onItemDismiss,
                onCardTypeSelected, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card content drawn inside DashCardContainer. It runs unless bits 0 and 1 of changed read
     * exactly 2 while the composer is skipping. It draws the header, then the archive button only
     * when entries exist, then the body animated on loading.
     */
    private static final Unit UnraidNotificationsCard$lambda$1(boolean sendingMutation, boolean loading,
            NotificationsInfo info, Function0 onHeaderClick, Function0 onHeaderLongClick,
            Function1 onItemDismiss, DashboardCardData.UnraidNotifications notifications, DashboardCard card,
            Function1 onClick, Function1 onCardTypeSelected, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // The archiving flag is created on first composition only, starting false, and
            // survives later passes. Under structural equality, writing the same Boolean again
            // does not invalidate its readers.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState archiving = (MutableState) remembered;
            // A set archiving flag is cleared on the first composition that sees sendingMutation
            // false. The button label then falls back to "Archive All", while the data's own
            // mutation flag is passed on to each item.
            if (UnraidNotificationsCard$lambda$1$1(archiving) && !sendingMutation) {
                UnraidNotificationsCard$lambda$1$2(archiving, false);
            }
            // The subtitle is picked in order: "Loading..." while loading, "Couldn't connect" when
            // info is null, then by list size. An empty list gives "No Notifications", one entry
            // gives "1 Notification", and three give "3 Notifications".
            CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(false,
                    loading ? "Loading..."
                    : info == null ? "Couldn't connect"
                    : info.getNotifications().getList().isEmpty() ? "No Notifications"
                    : info.getNotifications().getList().size() == 1 ? "1 Notification"
                    : AnalyticsTracker.concat(info.getNotifications().getList().size(), " Notifications"),
                    "Unraid Notifications", unnamed.NotificationsHeaderIcon.icon(), null,
                    NColor.Companion.getUnraidColorAccent_0d7_KjU(), onHeaderClick, onHeaderLongClick, composerImpl,
                    384, 17);
            NotificationList notificationList;
            Collection list;
            boolean hasNotifications;
            // This is the same null-tolerant chain as the auto-hide check; a missing list hides
            // the archive button.
            if (info != null && (notificationList = info.getNotifications()) != null
                    && (list = notificationList.getList()) != null) {
                hasNotifications = !list.isEmpty();
            } else {
                hasNotifications = false;
            }
            if (hasNotifications) {
                // The two replace groups use different keys, so the button and its empty
                // alternative keep separate slot-table entries as the list empties or fills.
                composerImpl.startReplaceGroup(350544978);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Full width with 52dp of padding, wrapped in a layout modifier whose measure
                // block is remembered once and reused on every pass.
                Modifier padded = PaddingModifiers.paddingEach(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F,
                        0.0F, 52.0F, 0.0F, 11);
                Object measureBlock = composerImpl.rememberedValue();
                if (measureBlock == empty) {
                    measureBlock = new MeasureLambda((byte) 17);
                    composerImpl.updateRememberedValue(measureBlock);
                }
                // A top-start Box node holds the button. The node is created on insertion and
                // reused afterwards, and its measure policy, composition locals, key hash and
                // modifier are set in that order before the children run.
                Modifier boxModifier = androidx.compose.ui.layout.LayoutModifierKt.layout(padded, (Function3) measureBlock);
                MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, boxModifier);
                ComposeUiNode.Companion.getClass();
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
                ComposeSetters.applyCompositeKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                PaddingValues contentPadding = CardDefaultsProvider.contentPadding;
                // Colors, the 24dp rounded shape and the label lambda are prepared here. The label
                // reads archiving, so setting the flag changes the text without the button's
                // arguments changing.
                ButtonColors colors = CardDefaultsProvider.colors(0L, -4294967296L, 0L, 0L, composerImpl, 12);
                RoundedCornerShape shape = CornerRadius.roundedCornerShape(24.0F);
                Function3 buttonContent = (Function3) ComposableLambdaFactory.rememberComposableLambda(218948001,
                        new unnamed.ArchiveButtonContent(archiving), composerImpl);
                Function3 confirmContent = ComposableSingletons$UnraidNotificationsCardKt.INSTANCE
                        .getLambda$1770602530$app();
                // The archive-all action is rebuilt whenever onItemDismiss or info changes, so a
                // tap collects ids from the list now shown. Otherwise the remembered instance is
                // reused.
                boolean invalid = composerImpl.changed(onItemDismiss) | composerImpl.changedInstance(info);
                Object onConfirm = composerImpl.rememberedValue();
                if (invalid || onConfirm == empty) {
                    onConfirm = new ArchiveAllLambda(onItemDismiss, info, archiving, (byte) 0);
                    composerImpl.updateRememberedValue(onConfirm);
                }
                // The remembered action is the button's only callback. endNode then closes the Box
                // and endReplaceGroup closes the group, in reverse order of opening.
                ConfirmButtonKt.ConfirmButton(modifierCompanion, shape, colors, null, buttonContent, confirmContent, null,
                        0L, false, (Function0) onConfirm, composerImpl, 221190, 456);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group sequence in the same shape whether or not the
                // button appears.
                composerImpl.startReplaceGroup(353208870);
                composerImpl.endReplaceGroup();
            }
            // The body is swapped with an animation when loading flips. 1572864 marks the content
            // lambda in slot 6 as static, and 62 marks the five null arguments in slots 1 to 5 as
            // omitted.
            AnimatedContentHelper.AnimatedContent(loading, null, null, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(-543003623,
                            new NotificationsBodyLambda(notifications, card, onClick, onHeaderClick, info,
                                    sendingMutation, onCardTypeSelected),
                            composerImpl),
                    composerImpl, 1572864, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the archiving flag. During composition this read subscribes the current scope, so a
     * later write recomposes it.
     */
    private static final boolean UnraidNotificationsCard$lambda$1$1(MutableState archiving) {
        return (Boolean) archiving.getValue();
    }

    /**
     * Writes the archiving flag. The archive-all action writes true, and the content pass writes
     * false once sendingMutation is false.
     */
    private static final void UnraidNotificationsCard$lambda$1$2(MutableState archiving, boolean value) {
        archiving.setValue(value);
    }

    // Measures the button and moves it up by 53dp so it sits level with the card header.
    private static final MeasureResult UnraidNotificationsCard$lambda$1$3$0(MeasureScope measureScope,
            Measurable measurable, LayoutConstraints constraints) {
        measureScope.getClass();
        measurable.getClass();
        Placeable placeable = LayoutConstraints.measure(measurable, constraints);
        // The offset is negative, so the child is placed above its own box. At density 2, for
        // example, 53dp rounds to 106px and the offset is -106.
        int offset = -LayoutConstraints.roundToPx(measureScope, 53.0F);
        // The reported height shrinks by the same amount and is clamped at zero. A 96px button
        // reports max(96 - 106, 0) = 0 and adds no height under the header, while a 150px child
        // would report 44px.
        int height = Math.max(placeable.getHeight() + offset, 0);
        // The width is passed through unchanged, no alignment lines are reported, and placement is
        // left to a lambda holding the placeable and offset.
        return measureScope.layout(placeable.getWidth(), height, kotlin.collections.MapsKt.emptyMap(), new PlaceLambda(placeable, offset, (byte) 2));
    }

    private static final Unit UnraidNotificationsCard$lambda$1$3$0$0(Placeable placeable, int offset,
            Placeable.PlacementScope placementScope) {
        placementScope.getClass();
        // The child goes at x 0 and at the negative y offset, with z-index 0.
        placementScope.place(placeable, 0, offset, 0.0F);
        return Unit.INSTANCE;
    }

    /**
     * Label content of the archive button, laid out as a vertically centered Row. It runs unless
     * bits 0 and 1 of changed read 2 while the composer is skipping.
     */
    private static final Unit UnraidNotificationsCard$lambda$1$4$0(MutableState archiving, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Alignment.Vertical verticalAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, verticalAlignment,
                    composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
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
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // While archiving, a 16dp circular indicator with a 3dp stroke in the accent color, a
            // zero-width spacer and "Archiving..." replace the "Archive All" text. Each branch has
            // its own replace-group key, so switching state swaps the slot contents instead of
            // reusing them.
            if (UnraidNotificationsCard$lambda$1$1(archiving)) {
                composerImpl.startReplaceGroup(1379772081);
                Modifier indicatorModifier = SizeModifiers.size(modifierCompanion, 16.0F);
                NColor.Companion companion = NColor.Companion;
                LinearProgressBar.circularProgressIndicator(indicatorModifier, companion.getUnraidColorAccent_0d7_KjU(), 3.0F, 0L,
                        0, 0.0F, composerImpl, 390, 56);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 0.0F));
                // Both labels share 18dp horizontal padding, the bodyMedium style and the Unraid
                // accent color.
                Modifier textModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 18.0F, 0.0F, 2);
                TextStyle textStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text("Archiving...", textModifier, companion.getUnraidColorAccent_0d7_KjU(), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1380540633);
                Modifier textModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 18.0F, 0.0F, 2);
                TextStyle textStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text("Archive All", textModifier, NColor.Companion.getUnraidColorAccent_0d7_KjU(), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0,
                        131064);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Archive-all action. It sets archiving to true before calling the callback, so the label
     * shows progress right away; the content pass clears it later once sendingMutation is false.
     * It needs info and its list to be non-null, which holds because the button is composed only
     * when hasNotifications is true.
     */
    private static final Unit UnraidNotificationsCard$lambda$1$4$1$0(Function1 onArchive, NotificationsInfo info,
            MutableState archiving) {
        UnraidNotificationsCard$lambda$1$2(archiving, true);
        Iterable list = info.getNotifications().getList();
        // Ids are gathered in list order into a list sized by collectionSizeOrDefault, with 10 as
        // its fallback. Three entries yield three ids and a single call to onArchive, not one call
        // per entry.
        Collection ids = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (NotificationEntry entry : (Iterable<NotificationEntry>) list) {
            ids.add(entry.getId());
        }
        onArchive.invoke(ids);
        return Unit.INSTANCE;
    }

    /**
     * Body under the header, composed by AnimatedContent for each loading value. The isLoading
     * slot (bits 4 to 6) is filled in here when the caller left it empty. The work is skipped only
     * when the masked flags equal 144 and the composer is skipping.
     */
    private static final Unit UnraidNotificationsCard$lambda$1$5(DashboardCardData.UnraidNotifications notifications,
            DashboardCard card, Function1 onClick, Function0 onHeaderClick, NotificationsInfo info,
            boolean sendingMutation, Function1 onCardTypeSelected, ColumnScope contentScope, boolean isLoading,
            Composer composer, int changed) {
        contentScope.getClass();
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(isLoading) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // Branches are tried in order: loading placeholder, error, service-disabled prompt,
            // then the list. The error and prompt branches close their replace group before
            // returning early, so the group nesting stays balanced.
            if (isLoading) {
                composerImpl.startReplaceGroup(-1774064776);
                DiskSpaceCardKt.LoadingDiskItem(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                Object empty = Composer.Companion.getEmpty();
                if (notifications != null) {
                    if (notifications.isError()) {
                        composerImpl.startReplaceGroup(-1773981572);
                        UnraidSummaryCardKt.ErrorUnraid(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    // This check is reached only when the data is not in error; a null
                    // notifications object skips both checks and goes straight to the list.
                    if (notifications.getNeedsServiceEnabled()) {
                        composerImpl.startReplaceGroup(-1773872824);
                        CardType type = card.getType();
                        // The enable action is remembered and rebuilt when onClick or the card
                        // changes; a tap passes the card's type to onClick.
                        boolean invalid = composerImpl.changed(onClick) | composerImpl.changedInstance(card);
                        Object onEnable = composerImpl.rememberedValue();
                        if (invalid || onEnable == empty) {
                            onEnable = new unnamed.EnableServiceClick(onClick, card);
                            composerImpl.updateRememberedValue(onEnable);
                        }
                        UnraidSummaryCardKt.UnraidServiceDisabledLayout(type, (Function0) onEnable, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                }
                composerImpl.startReplaceGroup(-1773648198);
                // The list column fills the width with 16dp horizontal padding and sends any tap
                // on it to onHeaderClick, so tapping the list acts like tapping the header.
                Modifier columnModifier = ClickableModifier.clickable(
                        PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                                16.0F, 0.0F, 2),
                        false, null, null, onHeaderClick, 15);
                MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.START,
                        composerImpl, 0);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, columnModifier);
                ComposeUiNode.Companion.getClass();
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
                ComposeSetters.applyCompositeKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                NotificationList notificationList;
                Iterable list;
                // A null info or notification list leaves list null, which emits an empty group
                // inside an empty column.
                if (info != null && (notificationList = info.getNotifications()) != null) {
                    list = notificationList.getList();
                } else {
                    list = null;
                }
                if (list == null) {
                    composerImpl.startReplaceGroup(-1926997180);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1926997179);
                    int index = 0;
                    // index counts the entries, and the negative check throws if the int counter
                    // wraps past Integer.MAX_VALUE.
                    for (Object item : list) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        // With three entries, indexes 0 and 1 get a divider, and index 2, equal to
                        // size - 1, does not.
                        NotificationEntry entry = (NotificationEntry) item;
                        // Every entry but the last shows a divider.
                        boolean showDivider = index != info.getNotifications().getList().size() - 1;
                        // Each entry's archive callback is remembered at its position in the loop
                        // and rebuilt when onCardTypeSelected or that entry changes. It hands the
                        // entry's own id to onCardTypeSelected.
                        boolean invalid = composerImpl.changed(onCardTypeSelected) | composerImpl.changedInstance(entry);
                        Object onArchive = composerImpl.rememberedValue();
                        if (invalid || onArchive == empty) {
                            onArchive = new DispatchCallback(onCardTypeSelected, entry, (byte) 15);
                            composerImpl.updateRememberedValue(onArchive);
                        }
                        // Every row receives the same sendingMutation value from the card data,
                        // while the archive button uses its own archiving flag.
                        NotificationItemKt.NotificationItem(entry, true, showDivider, sendingMutation,
                                (Function1) onArchive, composerImpl, NotificationEntry.$stable | 0x30, 0);
                        index = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Enable-service tap handler; it passes the card's type, not the card itself, to onClick.
     */
    private static final Unit UnraidNotificationsCard$lambda$1$5$0$0(Function1 onClick, DashboardCard card) {
        onClick.invoke(card.getType());
        return Unit.INSTANCE;
    }

    /**
     * Per-entry archive handler. The incoming id is only null-checked, and the value sent to
     * onArchive is always the captured entry's id.
     */
    private static final Unit UnraidNotificationsCard$lambda$1$5$1$0$0$0(Function1 onArchive, NotificationEntry entry,
            String id) {
        id.getClass();
        onArchive.invoke(entry.getId());
        return Unit.INSTANCE;
    }

    /**
     * Same re-entry as lambda$0, statement for statement: the force bit is set through
     * updateChangedFlags and defaults is kept.
     */
    private static final Unit UnraidNotificationsCard$lambda$2(DashboardCard card, boolean isEditMode,
            Function1 onDismiss, Function1 onClick, Function0 onHeaderClick, Function0 onHeaderLongClick,
            Function1 onItemDismiss, Function1 onCardTypeSelected, int changed, int defaults, Composer composer,
            int force) {
        UnraidNotificationsCard(card, isEditMode, onDismiss, onClick, onHeaderClick, onHeaderLongClick, onItemDismiss,
                onCardTypeSelected, composer, ChangedFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public forward to the enable-service handler; the result is always Unit.
     */
    public static Unit enableServiceClick(Function1 onClick, DashboardCard card) {
        return UnraidNotificationsCard$lambda$1$5$0$0(onClick, card);
    }

    /**
     * Public forward to the body composable; the caller must supply a non-null contentScope, which
     * the body null-checks.
     */
    public static Unit notificationsBody(DashboardCardData.UnraidNotifications notifications, DashboardCard card,
            Function1 onClick, Function0 onHeaderClick, NotificationsInfo info, boolean sendingMutation,
            Function1 onCardTypeSelected, ColumnScope contentScope, boolean isLoading, Composer composer, int changed) {
        return UnraidNotificationsCard$lambda$1$5(notifications, card, onClick, onHeaderClick, info, sendingMutation,
                onCardTypeSelected, contentScope, isLoading, composer, changed);
    }

    /**
     * Public forward to the measure block that lifts the archive button by 53dp.
     */
    public static MeasureResult measureArchiveButton(MeasureScope measureScope, Measurable measurable,
            LayoutConstraints constraints) {
        return UnraidNotificationsCard$lambda$1$3$0(measureScope, measurable, constraints);
    }

    /**
     * Public forward to the card content; changed bits 0 and 1 decide whether it skips.
     */
    public static Unit cardContent(boolean sendingMutation, boolean loading, NotificationsInfo info,
            Function0 onHeaderClick, Function0 onHeaderLongClick, Function1 onItemDismiss,
            DashboardCardData.UnraidNotifications notifications, DashboardCard card, Function1 onClick,
            Function1 onCardTypeSelected, Composer composer, int changed) {
        return UnraidNotificationsCard$lambda$1(sendingMutation, loading, info, onHeaderClick, onHeaderLongClick,
                onItemDismiss, notifications, card, onClick, onCardTypeSelected, composer, changed);
    }

    /**
     * Public forward to the per-entry archive handler, which ignores the id argument beyond its
     * null check.
     */
    public static Unit archiveNotification(Function1 onArchive, NotificationEntry entry, String id) {
        return UnraidNotificationsCard$lambda$1$5$1$0$0$0(onArchive, entry, id);
    }

    /**
     * Public forward to the archive-all action. Calling it sets archiving to true before onArchive
     * runs, and info must hold a non-null list.
     */
    public static Unit archiveAll(Function1 onArchive, NotificationsInfo info, MutableState archiving) {
        return UnraidNotificationsCard$lambda$1$4$1$0(onArchive, info, archiving);
    }

    /**
     * Public forward to the first restart body; the card is re-entered with the force bit set.
     */
    public static Unit recomposeHiddenCard(DashboardCard card, boolean isEditMode, Function1 onDismiss,
            Function1 onClick, Function0 onHeaderClick, Function0 onHeaderLongClick, Function1 onItemDismiss,
            Function1 onCardTypeSelected, int changed, int defaults, Composer composer, int force) {
        return UnraidNotificationsCard$lambda$0(card, isEditMode, onDismiss, onClick, onHeaderClick, onHeaderLongClick,
                onItemDismiss, onCardTypeSelected, changed, defaults, composer, force);
    }

    /**
     * Public forward to the archive button label, which shows a spinner and "Archiving..." while
     * the flag is set.
     */
    public static Unit archiveButtonContent(MutableState archiving, Composer composer, int changed) {
        return UnraidNotificationsCard$lambda$1$4$0(archiving, composer, changed);
    }

    /**
     * Public forward to the placement step that puts the button at the negative offset.
     */
    public static Unit placeArchiveButton(Placeable placeable, int offset, Placeable.PlacementScope placementScope) {
        return UnraidNotificationsCard$lambda$1$3$0$0(placeable, offset, placementScope);
    }

    /**
     * Public forward to the second restart body, which behaves exactly like the first.
     */
    public static Unit recomposeCard(DashboardCard card, boolean isEditMode, Function1 onDismiss, Function1 onClick,
            Function0 onHeaderClick, Function0 onHeaderLongClick, Function1 onItemDismiss,
            Function1 onCardTypeSelected, int changed, int defaults, Composer composer, int force) {
        return UnraidNotificationsCard$lambda$2(card, isEditMode, onDismiss, onClick, onHeaderClick, onHeaderLongClick,
                onItemDismiss, onCardTypeSelected, changed, defaults, composer, force);
    }
}
