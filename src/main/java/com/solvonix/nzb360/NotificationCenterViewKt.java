/*
 * Builds the Compose notification settings screen: a scaffold titled "Notifications" whose column
 * holds an intro text, an enable switch with a check-interval row, an animated
 * battery-optimization note, per-service alert switches and a deep-links row.
 * NotificationSettingsScreen owns the screen's one piece of local state, a remembered boolean that
 * says whether the interval picker dialog is open. It hands that state down through the content
 * lambdas: the interval row sets it true, and the dialog's dismiss path sets it false. Intervals
 * are (minutes, label) pairs. Minutes are looked up to get a label for display, and
 * onIntervalPicked maps a label back to minutes. The public static methods only forward to private
 * implementations, and the lambdas built here call those forwarders.
 */
package com.solvonix.nzb360;

import unnamed.EnterExitTransitions;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.settings.components.SettingsColors;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import androidx.compose.material3.MaterialTheme;
import unnamed.ComposerHelpers;
import unnamed.DashboardCardLambda;
import unnamed.Arrangements;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.outlined.NotificationsKt;
import androidx.compose.foundation.layout.RowKt;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.PaddingModifiers;
import androidx.compose.material.icons.outlined.BatteryAlertKt;
import unnamed.CollectionUtils;
import androidx.compose.runtime.Composer;
import unnamed.EmptyPathData;
import unnamed.DividerComposable;
import unnamed.DispatchingLambda;
import androidx.compose.material.icons.outlined.LinkKt;
import kotlin.jvm.functions.Function3;
import unnamed.ComposeBridges;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.AnimatedContentHelper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SizeModifiers;
import unnamed.ClickableModifier;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.SolidColorPainter;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.ImageVectorBuilder;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.PathBuilders;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.PathBuilder;
import unnamed.TextStyleValue;

/**
 * Holds only static composable helpers, plus one static icon cache shared by every composition in
 * the process.
 */
public final class NotificationCenterViewKt {
    /** The interval row's schedule icon, built by the first composition that shows it. */
    private static ImageVector cachedScheduleIcon;

    /**
     * Top-level screen composable. The trailing changed and changed1 words carry the caller's
     * per-argument change flags. This method adds its own checks, composes the scaffold, and
     * composes the picker dialog while the picker state is true. It returns nothing; recomposition
     * is arranged through the restart scope registered at the end.
     */
    static final void NotificationSettingsScreen(boolean isEnabled, int checkIntervalMinutes, List<Pair<Integer, String>> intervalOptions, boolean serviceAlerts, List<NotificationServiceUi> services, Function0 onBack, Function1 onEnabledChange, Function2 onServiceAlertsChange, Function1 onIntervalChange, Function0 onBatteryOptimizationNoteClick, Function0 onDeepLinksClick, Composer composer, int changed, int changed1) {
        Composer $composer2 = (Composer) composer;
        $composer2.startRestartGroup(-978658701);
        // Collect which arguments changed since the last composition.
        int $dirty2;
        // An argument is compared here only when the caller left its flag bits unset; otherwise
        // the caller's flags are kept as they are.
        if ((changed & 6) == 0) {
            $dirty2 = ($composer2.changed(isEnabled) ? 4 : 2) | changed;
        } else {
            $dirty2 = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty2 |= $composer2.changed(checkIntervalMinutes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For list arguments, a caller-supplied bit chooses between an equality comparison
            // (changed) and an identity comparison (changedInstance).
            $dirty2 |= ((changed & 0x200) == 0 ? $composer2.changed(intervalOptions) : $composer2.changedInstance(intervalOptions)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty2 |= $composer2.changed(serviceAlerts) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty2 |= ((0x8000 & changed) == 0 ? $composer2.changed(services) : $composer2.changedInstance(services)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty2 |= $composer2.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            $dirty2 |= $composer2.changedInstance(onEnabledChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            $dirty2 |= $composer2.changedInstance(onServiceAlertsChange) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            $dirty2 |= $composer2.changedInstance(onIntervalChange) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            $dirty2 |= $composer2.changedInstance(onBatteryOptimizationNoteClick) ? 536870912 : 268435456;
        }
        // The eleventh argument, onDeepLinksClick, has its flags in the second word, so they are
        // collected into $dirty3 instead of $dirty2.
        int $dirty3 = (changed1 & 6) == 0 ? changed1 | ($composer2.changedInstance(onDeepLinksClick) ? 4 : 2) : changed1;
        // Work is skipped only when every argument is reported unchanged and the composer allows
        // skipping; any change or forced pass recomposes the whole body.
        if (($dirty2 & 0x12492493) != 306783378 || ($dirty3 & 3) != 2 || !$composer2.getSkipping()) {
            Object rememberedValue = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The picker state is created once, starting closed, and then survives recompositions
            // in the slot table. Later passes read the same MutableState back.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(rememberedValue);
            }
            MutableState pickerOpen$delegate = (MutableState) rememberedValue;
            // Linear search for the first pair whose minutes equal checkIntervalMinutes. For
            // example, with options (30, "30 min") and (60, "1 hr") and a value of 60, the label
            // becomes "1 hr".
            Iterator<Pair<Integer, String>> iterator = intervalOptions.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((Number) ((Pair) next).getFirst()).intValue() != checkIntervalMinutes);
            Pair $this$findFirst$iv = (Pair) next;
            String intervalLabel;
            // The label falls back to "1 hr" when no pair matches (say 45 minutes in the list
            // above) or when the matching pair has a null label.
            if ($this$findFirst$iv == null || (intervalLabel = (String) $this$findFirst$iv.getSecond()) == null) {
                intervalLabel = "1 hr";
            }
            // A final copy is needed so the content lambda below can capture the resolved label.
            final String shownIntervalLabel = intervalLabel;
            // The content lambda captures the current arguments and the picker state, and hands
            // them to notificationSettingsContent for the scaffold's column.
            SettingsComponentsKt.SettingsScaffold_3f6hBDE("Notifications", onBack, null, null, 0L, null,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(2113860119, (Function3) (scope, c, ch) -> notificationSettingsContent(isEnabled, serviceAlerts, onEnabledChange, shownIntervalLabel, pickerOpen$delegate, onBatteryOptimizationNoteClick, services, onServiceAlertsChange, onDeepLinksClick, (ColumnScope) scope, (Composer) c, (Integer) ch), $composer2),
                    $composer2, $dirty2 >> 12 & 0x70 | 0x180006, 60);
            // The dialog is composed only while the state is true. The two branches use different
            // replace-group keys so their slot contents never get mixed up when the state flips.
            if (isPickerOpen(pickerOpen$delegate)) {
                $composer2.startReplaceGroup(-979445653);
                // Only the labels are offered to the picker, in list order, so a chosen label has
                // to be matched back to its pair to recover the minutes.
                ArrayList<String> options = new ArrayList<>(CollectionUtils.sizeOrDefault(intervalOptions, 10));
                Iterator<Pair<Integer, String>> iterator1 = intervalOptions.iterator();
                while (iterator1.hasNext()) {
                    options.add(iterator1.next().getSecond());
                }
                // The selection callback is rebuilt only when intervalOptions or onIntervalChange
                // was reported changed, or on first use. The bits tested are the ones set above
                // for those two arguments.
                int $dirty$iv$iv = (($dirty2 & 0x380) != 256 && (($dirty2 & 0x200) == 0 || !$composer2.changedInstance(intervalOptions)) ? 0 : 1)
                        | (($dirty2 & 0xe000000) != 67108864 ? 0 : 1);
                Object value$iv$iv2 = $composer2.rememberedValue();
                if ($dirty$iv$iv != 0 || value$iv$iv2 == empty) {
                    value$iv$iv2 = new DispatchingLambda(intervalOptions, onIntervalChange, pickerOpen$delegate, (byte) 4);
                    $composer2.updateRememberedValue(value$iv$iv2);
                }
                Function1 onPick = (Function1) value$iv$iv2;
                // The dismiss callback is remembered with no keys because its only capture, the
                // state object, stays the same instance across recompositions.
                Object value$iv3 = $composer2.rememberedValue();
                if (value$iv3 == empty) {
                    value$iv3 = (Function0) () -> closeIntervalPicker(pickerOpen$delegate);
                    $composer2.updateRememberedValue(value$iv3);
                }
                // The current label is passed as the selected option, so the dialog opens with the
                // active interval highlighted.
                SettingsComponentsKt.PickerDialog("Check interval", options, intervalLabel, onPick, (Function0) value$iv3, $composer2, 24582);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-979042033);
                $composer2.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the previously emitted UI is kept as it is.
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        // A restart scope is registered only when the composer returns one.
        if (scopeUpdateScope != null) {
            // Restarts this composable with the same arguments on recomposition.
            scopeUpdateScope.updateScope(new DashboardCardLambda(isEnabled, checkIntervalMinutes, intervalOptions, serviceAlerts, services, onBack, onEnabledChange, onServiceAlertsChange, onIntervalChange, onBatteryOptimizationNoteClick, onDeepLinksClick, changed, changed1));
        }
    }

    /**
     * Reads the picker-open flag. The boxed Boolean is unboxed and is false until the interval row
     * sets it.
     */
    private static final boolean isPickerOpen(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Writes the picker-open flag; the write triggers recomposition of any scope that read it.
     */
    private static final void setPickerOpen(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Column body of the scaffold, in this order: a spacer, the intro text, the "Notify Service"
     * card, the animated battery note, the "Per-Service Alerts" card, another spacer, and the
     * deep-links card. The ColumnScope receiver is folded into $changed when the caller left its
     * bits unset.
     */
    private static final Unit notificationSettingsContentImpl(boolean isEnabled, boolean serviceAlerts, Function1 onEnabledChange, String intervalLabel, MutableState pickerOpen, Function0 onBatteryOptimizationNoteClick, List services, Function2 onServiceAlertsChange, Function0 onDeepLinksClick, ColumnScope $this$item, Composer $composer, int $changed) {
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$item) ? 4 : 2;
        }
        Composer composer2 = (Composer) $composer;
        // When the scope is unchanged and skipping is allowed, the whole body is skipped.
        if (($changed & 0x13) != 18 || !composer2.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            SpacerComposable.Spacer(composer2, SizeModifiers.height(modifier, 6.0F)); TextStyle t = TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composer2, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, composer2, 6), null, null, 16646141);
            TextComposable.Text("nzb360 checks your servers in the background and posts a notification when something new is downloaded. It's built to be very light on battery.",
                    null, SettingsColors.INSTANCE.getDialogContentText_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, t, composer2, 6, 0, 131066);
            SettingsComponentsKt.SectionLabel_PIknLig("Notify Service", null, null, null, false, null, null, composer2, 6, 126);
            // The first card gets the enable switch and the interval row, together with the shared
            // picker state that the row uses to open the dialog.
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.rememberComposableLambda(1596074566, (Function3) (scope, c, ch) -> notifyServiceSection(isEnabled, onEnabledChange, intervalLabel, pickerOpen, (ColumnScope) scope, (Composer) c, (Integer) ch), composer2), composer2, 48, 1);
            // The battery note is shown only while both isEnabled and serviceAlerts are true. It
            // fades in while expanding vertically and fades out while shrinking, so the rows below
            // slide rather than jump.
            DividerComposable.animatedVisibility($this$item, isEnabled && serviceAlerts, null, EnterExitTransitions.fadeIn().plus(EnterExitTransitions.expandVertically()),
                    EnterExitTransitions.fadeOut().plus(EnterExitTransitions.shrinkVertically()), null,
                    ComposableLambdaFactory.rememberComposableLambda(1442702399, (Function3) (scope, c, ch) -> batteryOptimizationNote(onBatteryOptimizationNoteClick, (AnimatedVisibilityScope) scope, (Composer) c, (Integer) ch), composer2), composer2,
                    0x186c00 | $changed & 0xe, 18);
            SettingsComponentsKt.SectionLabel_PIknLig("Per-Service Alerts", null, null, null, false, null, null, composer2, 6, 126);
            // Each row in this card toggles one service through onServiceAlertsChange, with the
            // row's index.
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.rememberComposableLambda(2094360879, (Function3) (scope, c, ch) -> serviceAlertRows(services, onServiceAlertsChange, (ColumnScope) scope, (Composer) c, (Integer) ch), composer2), composer2, 48, 1);
            SpacerComposable.Spacer(composer2, SizeModifiers.height(modifier, 20.0F));
            // The deep-links card is separated from the alert card by the 20-unit spacer above it.
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposableLambdaFactory.rememberComposableLambda(-403155954, (Function3) (scope, c, ch) -> deepLinksRow(onDeepLinksClick, (ColumnScope) scope, (Composer) c, (Integer) ch), composer2), composer2, 48, 1);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Despite its name, this composes the "Enable notifications" switch, which calls
     * onEnabledChange. Only while isEnabled is true does it also compose a divider and the "Check
     * interval" row, and that row opens the picker.
     */
    private static final Unit openPickerAction(boolean isEnabled, Function1 onEnabledChange, String intervalLabel, MutableState pickerOpen, ColumnScope $this$item, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (($changed & 0x11) != 16 || !composer.getSkipping()) {
            SettingsComponentsKt.SettingsSwitchRow_oT9z1FA("Enable notifications", isEnabled, onEnabledChange, null, NotificationsKt.getNotifications(Icons.Outlined.INSTANCE),
                    "Turn the background media-notifier on.", false, NColor.Companion.getNzb360GreenColor_0d7_KjU(),
                    null, composer, 196614, 328);
            // The disabled branch opens and closes an empty replace group with its own key,
            // keeping the group structure consistent when the switch is toggled.
            if (isEnabled) {
                composer.startReplaceGroup(-925142779);
                SettingsComponentsKt.RowDivider_kHDZbjc(16.0F, composer, 6, 0);
                ImageVector m$iv = cachedScheduleIcon;
                // The schedule icon is built once and cached.
                if (m$iv == null) {
                    // Starts a 24 by 24 vector named "Outlined.Schedule". The path commands that
                    // follow draw the icon, and the result is stored in the static cache so later
                    // compositions reuse the same ImageVector.
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Schedule", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    EmptyList arg0$iv = EmptyPathData.EMPTY;
                    SolidColorPainter arg1$iv = new SolidColorPainter(-72057594037927936L);
                    PathBuilder it$iv = PathBuilder.at(11.99F, 2.0F);
                    it$iv.curveTo(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    it$iv.reflectiveCurveToRelative(4.47F, 10.0F, 9.99F, 10.0F);
                    it$iv.curveTo(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                    it$iv.reflectiveCurveTo(17.52F, 2.0F, 11.99F, 2.0F);
                    it$iv.close();
                    it$iv.moveTo(12.0F, 20.0F);
                    it$iv.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                    it$iv.reflectiveCurveToRelative(3.58F, -8.0F, 8.0F, -8.0F);
                    it$iv.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
                    it$iv.reflectiveCurveToRelative(-3.58F, 8.0F, -8.0F, 8.0F);
                    PathBuilders.closeMoveToLineTo(it$iv, 12.5F, 7.0F, 11.0F, 7.0F);
                    it$iv.verticalLineToRelative(6.0F);
                    it$iv.lineToRelative(5.25F, 3.15F);
                    PathBuilders.lineToRelativeTwiceClose(it$iv, 0.75F, -1.23F, -4.5F, -2.67F);
                    // Adds the finished path nodes to the builder with full fill alpha before
                    // building.
                    ImageVectorBuilder.addPath(builder, it$iv.nodes, 0, arg1$iv, null, 1.0F, 0, 2, 1.0F);
                    m$iv = builder.build();
                    cachedScheduleIcon = m$iv;
                }
                // The open-picker callback is remembered once; it captures only the stable state
                // object.
                Object value$iv$iv = composer.rememberedValue();
                if (value$iv$iv == Composer.Companion.getEmpty()) {
                    value$iv$iv = (Function0) () -> openIntervalPicker(pickerOpen);
                    composer.updateRememberedValue(value$iv$iv);
                }
                // The row shows the schedule icon, the title and the current interval label as its
                // value, and clicking it sets the picker state true.
                SettingsComponentsKt.SettingsRow_jM_yU8I(m$iv, "Check interval", intervalLabel, null, null, (Function0) value$iv$iv, composer, 196656, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-924843908);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the picker by setting the shared state true. This causes NotificationSettingsScreen to
     * recompose and show the dialog.
     */
    private static final Unit openPickerAction$0(MutableState mutableState) {
        setPickerOpen(mutableState, true);
        return Unit.INSTANCE;
    }

    /**
     * Content of the animated battery note. An outer layout node holds a spacer and then a
     * clickable, full-width, rounded, amber-tinted row with a battery icon and a hint text.
     * Tapping anywhere on the row calls onClick.
     */
    private static final Unit batteryOptimizationNoteImpl(Function0 onClick, AnimatedVisibilityScope $this$AnimatedVisibility, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (($changed & 0x11) != 16 || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = BoxLayout.rememberBox(Arrangements.TOP, Alignments.START, composer, 0);
            int instance$iv2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentState1$iv$iv = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier$iv = Modifier.Companion;
            Modifier composed$iv$iv = ComposeNodeHelper.composed(composer, modifier$iv);
            ComposeUiNode.Companion.getConstructor().getClass();
            // A new layout node is created when the composer is inserting; otherwise the existing
            // node from the previous composition is reused.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node. These setters only take effect when the value differs from what the node
            // already holds.
            ComposeSetters.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composer, setLocalMap, currentState1$iv$iv);
            Integer keyHash = instance$iv2;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composer, setKeyHash, keyHash);
            ComposeSetters.applyCompositeKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composer, setModifier, composed$iv$iv);
            // The clip comes first, so the tinted background and the click ripple below stay
            // inside the 14-unit rounded corners.
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier$iv, 12.0F)); Modifier clipped = AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(modifier$iv, 1.0F), ComposeBridges.roundedCornerShape(14.0F));
            SettingsColors colors = SettingsColors.INSTANCE;
            // Modifier order matters. The background is drawn within the clipped shape, the
            // clickable area covers the whole tinted box, and the 14-unit padding is applied
            // inside it, so the empty margins are tappable too.
            Modifier modifier$iv2 = PaddingModifiers.padding(ClickableModifier.clickable(ComposeBridges.background(clipped, ColorModifiers.withAlpha(0.14F, colors.getAmber_0d7_KjU()), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15),
                    14.0F);
            Alignment.Vertical vertical$iv2 = Alignments.CENTER_VERTICALLY;
            // The row centers its children vertically, so the 20-unit icon lines up with the
            // wrapped text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.START, vertical$iv2, composer, 48);
            int instance$iv3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentState1$iv$iv2 = composer.getCurrentCompositionLocalMap();
            Modifier composed$iv$iv2 = ComposeNodeHelper.composed(composer, modifier$iv2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composer, setLocalMap, currentState1$iv$iv2);
            ComposerHelpers.setCompositeKeyHash(instance$iv3, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, composed$iv$iv2);
            ImageVector icon = BatteryAlertKt.getBatteryAlert(Icons.Outlined.INSTANCE);
            IconComponents.Icon(null, colors.getAmber_0d7_KjU(), icon, SizeModifiers.size(modifier$iv, 20.0F), composer, 432, 0);
            SpacerComposable.Spacer(composer, SizeModifiers.width(modifier$iv, 12.0F)); TextStyle r = TextStyleValue.copy(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(16, composer, 6), null, null, 16646141);
            TextComposable.Text("For reliable notifications, tap to exclude nzb360 from battery optimization.", null,
                    colors.getDialogContentText_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, r, composer, 6, 0, 131066);
            // The two endNode calls close the inner row and then the outer node, matching the two
            // startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes one switch row per service, in list order, with a divider before every row except
     * the first. An empty list composes nothing.
     */
    private static final Unit serviceAlertRowsImpl(List services, Function2 onServiceToggled, ColumnScope $this$item, Composer $composer, int $changed) {
        Composer $composer3 = (Composer) $composer;
        if (($changed & 0x11) != 16 || !$composer3.getSkipping()) {
            Iterator iterator = services.iterator();
            int index$iv = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int index$iv2 = index$iv + 1;
                // Guards against the index counter wrapping negative past Integer.MAX_VALUE; if
                // that happens, an exception is thrown.
                if (index$iv < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                NotificationServiceUi service$iv = (NotificationServiceUi) item;
                // Both branches open a replace group, with different keys, and the endReplaceGroup
                // below closes whichever one was opened.
                if (index$iv > 0) {
                    $composer3.startReplaceGroup(-1027737788);
                    SettingsComponentsKt.RowDivider_kHDZbjc(16.0F, $composer3, 6, 0);
                } else {
                    $composer3.startReplaceGroup(-1795071524);
                }
                $composer3.endReplaceGroup();
                String label$iv = service$iv.getLabel();
                String description$iv = service$iv.getDescription();
                boolean enabled$iv = service$iv.getEnabled();
                long accent_0d7_KjU = service$iv.getAccent_0d7_KjU();
                // Each row's callback is rebuilt when onServiceToggled or the row's index changes,
                // so it always reports the row's current position.
                boolean $changed$iv2 = $composer3.changed(onServiceToggled) | $composer3.changed(index$iv);
                Object value$iv = $composer3.rememberedValue();
                if ($changed$iv2 || value$iv == Composer.Companion.getEmpty()) {
                    // The index is copied into a final local for capture. For example, toggling
                    // the third row off calls onServiceToggled(2, false).
                    final int toggledIndex = index$iv;
                    value$iv = (Function1) checked -> onServiceToggled(onServiceToggled, toggledIndex, (Boolean) checked);
                    $composer3.updateRememberedValue(value$iv);
                }
                SettingsComponentsKt.SettingsSwitchRow_oT9z1FA(label$iv, enabled$iv, (Function1) value$iv, null, null, description$iv, false,
                        accent_0d7_KjU, null, $composer3, 0, 344);
                index$iv = index$iv2;
            }
        } else {
            $composer3.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the row index and the boxed checked value to the caller's two-argument callback.
     */
    private static final Unit onServiceToggledImpl(Function2 onServiceToggled, int i, boolean z) {
        onServiceToggled.invoke(i, Boolean.valueOf(z));
        return Unit.INSTANCE;
    }

    /**
     * A single action row with a link icon, a title and a description; clicking it calls onClick.
     */
    private static final Unit deepLinksRowImpl(Function0 onClick, ColumnScope $this$item, Composer $composer, int $changed) {
        Composer composer = (Composer) $composer;
        if (($changed & 0x11) != 16 || !composer.getSkipping()) {
            SettingsComponentsKt.SettingsActionRow_AAXhOkM(LinkKt.getLink(Icons.Outlined.INSTANCE), "nzb360 deep links", onClick, null,
                    "Launch nzb360 screens straight from Notifiarr, Ntfy, Tasker, and more.", true, false, null, composer,
                    221232, 200);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reverse lookup. The first pair whose label equals the picked string (null-safe) supplies the
     * minutes passed to onIntervalChange. With duplicate labels the first pair wins. If nothing
     * matches, the callback is not called, but the picker is still closed.
     */
    private static final Unit onIntervalPickedImpl(List list, Function1 onIntervalChange, MutableState pickerOpen$delegate, String str) {
        Iterator iterator = list.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!Intrinsics.areEqual(((Pair) next).getSecond(), str));
        Pair match = (Pair) next;
        if (match != null) {
            onIntervalChange.invoke(match.getFirst());
        }
        // The picker is closed on every path, so a selection always dismisses the dialog.
        setPickerOpen(pickerOpen$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Closes the picker without changing the interval.
     */
    private static final Unit closeIntervalPickerAction(MutableState mutableState) {
        setPickerOpen(mutableState, false);
        return Unit.INSTANCE;
    }

    /**
     * Re-enters the screen from its restart scope with the saved arguments. The first flags word
     * is passed with its low bit set, and both words go through updateChangedFlags before the
     * call.
     */
    private static final Unit notificationSettingsScreenEntryImpl(boolean z, int i, List list, boolean z2, List list2, Function0 onBack, Function1 onEnabledChange, Function2 onServiceAlertsChange, Function1 onIntervalChange, Function0 onBatteryOptimizationNoteClick, Function0 onDeepLinksClick, int i2, int i3, Composer $composer, int $changed1) {
        NotificationSettingsScreen(z, i, list, z2, list2, onBack, onEnabledChange, onServiceAlertsChange, onIntervalChange, onBatteryOptimizationNoteClick, onDeepLinksClick, $composer, ChangedFlags.updateChangedFlags(i2 | 1), ChangedFlags.updateChangedFlags(i3));
        return Unit.INSTANCE;
    }

    /**
     * Maps a picked label back to its minutes and closes the picker; see onIntervalPickedImpl.
     */
    public static Unit onIntervalPicked(List list, Function1 onIntervalChange, MutableState mutableState, String str) {
        return onIntervalPickedImpl(list, onIntervalChange, mutableState, str);
    }

    /**
     * Called by the per-service alert card's lambda.
     */
    public static Unit serviceAlertRows(List list, Function2 onServiceToggled, ColumnScope scope, Composer composer, int i) {
        return serviceAlertRowsImpl(list, onServiceToggled, scope, composer, i);
    }

    /**
     * Called by the scaffold content lambda in NotificationSettingsScreen.
     */
    public static Unit notificationSettingsContent(boolean z, boolean z2, Function1 onEnabledChange, String str, MutableState mutableState, Function0 onBatteryOptimizationNoteClick, List list, Function2 onServiceAlertsChange, Function0 onDeepLinksClick, ColumnScope scope, Composer composer, int i) {
        return notificationSettingsContentImpl(z, z2, onEnabledChange, str, mutableState, onBatteryOptimizationNoteClick, list, onServiceAlertsChange, onDeepLinksClick, scope, composer, i);
    }

    /**
     * Called by each service row's remembered toggle callback.
     */
    public static Unit onServiceToggled(Function2 onServiceToggled, int i, boolean z) {
        return onServiceToggledImpl(onServiceToggled, i, z);
    }

    /**
     * Called by the "Notify Service" card's lambda; it composes the enable switch and the interval
     * row.
     */
    public static Unit notifyServiceSection(boolean z, Function1 onEnabledChange, String str, MutableState mutableState, ColumnScope scope, Composer composer, int i) {
        return openPickerAction(z, onEnabledChange, str, mutableState, scope, composer, i);
    }

    /**
     * Called by the interval row's remembered click callback.
     */
    public static Unit openIntervalPicker(MutableState mutableState) {
        return openPickerAction$0(mutableState);
    }

    /**
     * Called by the picker dialog's dismiss callback.
     */
    public static Unit closeIntervalPicker(MutableState mutableState) {
        return closeIntervalPickerAction(mutableState);
    }

    /**
     * Public forwarder for restarting the screen with its saved arguments and flag words.
     */
    public static Unit notificationSettingsScreenEntry(boolean z, int i, List list, boolean z2, List list2, Function0 onBack, Function1 onEnabledChange, Function2 onServiceAlertsChange, Function1 onIntervalChange, Function0 onBatteryOptimizationNoteClick, Function0 onDeepLinksClick, int i2, int i3, Composer composer, int i4) {
        return notificationSettingsScreenEntryImpl(z, i, list, z2, list2, onBack, onEnabledChange, onServiceAlertsChange, onIntervalChange, onBatteryOptimizationNoteClick, onDeepLinksClick, i2, i3, composer, i4);
    }

    /**
     * Called by the animated visibility lambda that wraps the battery note.
     */
    public static Unit batteryOptimizationNote(Function0 onClick, AnimatedVisibilityScope scope, Composer composer, int i) {
        return batteryOptimizationNoteImpl(onClick, scope, composer, i);
    }

    /**
     * Called by the deep-links card's lambda.
     */
    public static Unit deepLinksRow(Function0 onClick, ColumnScope scope, Composer composer, int i) {
        return deepLinksRowImpl(onClick, scope, composer, i);
    }
}
