/*
 * Renders one notification entry as a tappable card in a vertical column. The card holds a header
 * row (importance icon, uppercase title and relative age), an optional subject, the description,
 * and an actions bar with an Archive confirm button that animates in and out. Three remembered
 * Boolean states drive it: expanded, the dismissed value seen on the previous composition, and
 * archiving. A card tap changes expanded. Confirming the archive sets archiving and passes the
 * entry id to the dismiss callback. The parent's dismissed argument then clears archiving, and can
 * collapse the card, on later compositions. Public static methods forward to the private lambda
 * bodies so other classes can call them.
 */
package com.solvonix.nzb360.unraid.cards.common;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ConfirmButtonKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.api.NotificationEntry;
import com.solvonix.nzb360.unraid.api.NotificationImportance;
import com.solvonix.nzb360.unraid.api.UnraidAPIKt;

import java.util.Locale;

import unnamed.AlertIcons;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BoxLayoutFactory;
import androidx.compose.material3.ButtonColors;
import unnamed.ByteIndexedSupplier;
import unnamed.CardDefaultsProvider;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ClipModifiers;
import androidx.compose.material3.ButtonDefaults;
import unnamed.ColorNodeElement;
import unnamed.ColumnLayout;
import unnamed.ArchiveNotificationAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeSetters;
import unnamed.ComposerHelpers;
import unnamed.CornerRadius;
import unnamed.DispatchFunction;
import unnamed.DividerComposable;
import unnamed.ArchiveLabelLambda;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.ExtentModifiers;
import unnamed.IconComposable;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.InfoIcons;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.LinearProgressBar;
import unnamed.ListReader;
import unnamed.PaddingModifiers;
import unnamed.Preconditions;
import unnamed.RowPolicy;
import unnamed.NotificationActionsBarLambda;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.ComposeStyleHelper;
import unnamed.SizeTransitions;
import unnamed.StateDispatchLambda;
import androidx.compose.runtime.MutableState;
import unnamed.TextAligns;
import unnamed.TextComposable;
import unnamed.WarningIcons;
import unnamed.WhenFailures;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * Holds the composable, its private lambda bodies, the Boolean state accessors, and public
 * forwarders that expose those bodies.
 */
public final class NotificationItemKt {
    /**
     * Composes one notification card. It uses the Compose restart-group protocol: $changed carries
     * caller-known change flags in 3-bit slots per argument, and $default has one bit per argument
     * left at its default. Bit 1 is entry, 2 is compact, 4 is showBorder, 8 is dismissed and 0x10
     * is onDismiss. Omitted arguments get a sample INFO entry, compact=false, showBorder=true,
     * dismissed=false and a remembered handler.
     */
    public static final void NotificationItem(NotificationEntry entry, boolean compact, boolean showBorder, boolean dismissed,
            Function1 onDismiss, Composer composer, int $changed, int $default) {
        NotificationEntry item = entry;
        int $dirty = $changed;
        Composer p = (Composer) composer;
        p.startRestartGroup(-849411848);
        if (($changed & 6) == 0) {
            // When the caller has not already classified entry, it is compared here: 4 means
            // changed and 2 means unchanged. A defaulted entry always counts as unchanged. Bit 8
            // of $changed picks an equality comparison (changed) or an instance comparison
            // (changedInstance).
            $dirty = (($default & 1) == 0 && (($changed & 8) == 0 ? p.changed(entry) : p.changedInstance(entry)) ? 4 : 2) | $changed;
        }
        int compactDefault = $default & 2;
        if (compactDefault != 0) {
            // A defaulted argument gets both low bits of its slot set, so the skip test below
            // treats it like an unchanged argument rather than comparing a value the caller never
            // passed.
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= p.changed(compact) ? 32 : 16;
        }
        int borderDefault = $default & 4;
        if (borderDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= p.changed(showBorder) ? 256 : 128;
        }
        int dismissedDefault = $default & 8;
        if (dismissedDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= p.changed(dismissed) ? 2048 : 1024;
        }
        int dismissDefault = $default & 0x10;
        Function1 dismissHandler;
        if (dismissDefault != 0) {
            $dirty |= 0x6000;
            // Every branch assigns dismissHandler so it is definitely set before use. The default
            // case replaces it later, inside the defaults block.
            dismissHandler = onDismiss;
        } else if (($changed & 0x6000) == 0) {
            dismissHandler = onDismiss;
            $dirty |= p.changedInstance(onDismiss) ? 16384 : 8192;
        } else {
            dismissHandler = onDismiss;
        }
        // The mask keeps bit 0 (the force bit) and the lowest bit of each of the five argument
        // slots. Equality with 0x2492 means nothing is forced and every argument is unchanged or
        // defaulted. For example, all five unchanged gives 2|16|128|1024|8192 = 9362, and the body
        // is then skipped if the composer allows skipping.
        if (($dirty & 0x2493) != 9362 || !p.getSkipping()) {
            p.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a forced restart, defaults that are still valid are kept from the previous pass
            // instead of being rebuilt.
            if (($changed & 1) != 0 && !p.getDefaultsInvalid()) {
                p.skipToGroupEnd();
            } else {
                // The sample entry is used only when the caller omitted entry. A passed entry is
                // kept as is.
                item = ($default & 1) != 0
                        ? new NotificationEntry("test-id-123", "Test Notification",
                        "Notice [TOWER] - Data_cache disk returned to normal utilization level",
                        "This is a test notification for demonstration purposes.", NotificationImportance.INFO,
                        "/Dashboard", "UNREAD", "2025-08-10T12:34:56.000Z", "Sun 10 Aug 2025 12:34:56 PM") : item;
                if (compactDefault != 0) {
                    compact = false;
                }
                if (borderDefault != 0) {
                    showBorder = true;
                }
                if (dismissedDefault != 0) {
                    dismissed = false;
                }
                if (dismissDefault != 0) {
                    // The default dismiss handler is remembered once, so recompositions reuse the
                    // same instance and callers see a stable lambda.
                    Object value$iv = p.rememberedValue();
                    if (value$iv == empty) {
                        value$iv = new DispatchFunction((byte) 6);
                        p.updateRememberedValue(value$iv);
                    }
                    dismissHandler = (Function1) value$iv;
                }
            }
            p.endDefaults();
            // The expanded flag starts false, so every card first appears collapsed with its
            // actions bar hidden.
            Object value$iv2 = p.rememberedValue();
            if (value$iv2 == empty) {
                value$iv2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(value$iv2);
            }
            MutableState expanded$delegate = (MutableState) value$iv2;
            Object value$iv3 = p.rememberedValue();
            if (value$iv3 == empty) {
                value$iv3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(value$iv3);
            }
            // This holds the dismissed value from the previous composition, so a transition from
            // true to false can be detected.
            MutableState localDismissed$delegate = (MutableState) value$iv3;
            // Collapse the card once an archived notification comes back
            if (readExpanded(expanded$delegate) && readDismissed(localDismissed$delegate) && !dismissed) {
                writeExpanded(expanded$delegate, false);
            }
            // Recording the current dismissed value must come after the check above; otherwise the
            // check would compare against the value it is about to see.
            writeDismissed(localDismissed$delegate, dismissed);
            Object value$iv4 = p.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                p.updateRememberedValue(value$iv4);
            }
            MutableState archiving$delegate = (MutableState) value$iv4;
            // Archiving survives only while the parent reports the entry as dismissed. If
            // dismissed comes back false, for example after archiving fails, the label returns
            // from the progress view to "Archive".
            if (readArchiving(archiving$delegate) && !dismissed) {
                writeArchiving(archiving$delegate, false);
            }
            Modifier.Companion card = Modifier.Companion;
            Modifier modifier$iv$iv = PaddingModifiers.paddingSymmetric(card, 8.0F, 8.0F);
            // The click handler is remembered once with the expanded state, so the clickable
            // modifier is not rebuilt on each recomposition.
            Object onClick = p.rememberedValue();
            if (onClick == empty) {
                onClick = new StateDispatchLambda(expanded$delegate, (byte) 22);
                p.updateRememberedValue(onClick);
            }
            // The whole padded card is the click target, and it becomes the outer column node
            // emitted below.
            Modifier clickableCard = ClickableModifier.clickable(modifier$iv$iv, false, null, null, (Function0) onClick, 15);
            MeasurePolicy columnMeasurePolicy$iv = ColumnLayout.measurePolicy(Arrangements.top, Alignments.START, p, 0);
            int compositeKeyHash$iv$iv = p.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap$iv$iv = p.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv = ComposeNodeHelper.materialize(p, clickableCard);
            ComposeUiNode.Companion.getClass();
            p.startReusableNode();
            boolean inserting = p.getInserting();
            // The node factory fetched here is reused for the nested row nodes that follow.
            Function0 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                p.createNode(factory$iv$iv);
            } else {
                p.useNode();
            }
            Function2 map$delegate = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(p, map$delegate, columnMeasurePolicy$iv);
            Function2 instances$delegate = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(p, instances$delegate, currentCompositeLocalMap$iv$iv);
            Integer compositeKeyHash = compositeKeyHash$iv$iv;
            Function2 instances$delegate2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(p, instances$delegate2, compositeKeyHash);
            ComposeSetters.applyHashUpdate(p);
            Function2 map$delegate2 = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(p, map$delegate2, materializedModifier$iv$iv);
            Modifier modifier$iv$iv2 = SizeModifiers.fillWidth(card, 1.0F);
            Alignment.Vertical verticalAlignment$iv = Alignments.CENTER_VERTICALLY;
            // The header row spreads its children apart and centres them vertically: the title
            // group on one side, the age on the other.
            MeasurePolicy rowMeasurePolicy$iv = BoxLayoutFactory.measurePolicy(Arrangements.spaceBetween, verticalAlignment$iv, p, 54);
            int compositeKeyHash$iv$iv2 = p.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap$iv$iv2 = p.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv2 = ComposeNodeHelper.materialize(p, modifier$iv$iv2);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory$iv$iv);
            } else {
                p.useNode();
            }
            ComposeSetters.set(p, map$delegate, rowMeasurePolicy$iv);
            ComposeSetters.set(p, instances$delegate, currentCompositeLocalMap$iv$iv2);
            ComposerHelpers.setCompositeHash(compositeKeyHash$iv$iv2, p, instances$delegate2, p);
            ComposeSetters.set(p, map$delegate2, materializedModifier$iv$iv2);
            // The title group gets weight 0.83 and the age gets 0.17 below, so together they split
            // the row width fully. For example, 300 width units yields about 249 for the title and
            // 51 for the age.
            float titleWeight = 0.83F;
            // This repeats the layout rule that a weight must be positive. With these constants
            // the check never fires, and the clamp to Float.MAX_VALUE leaves 0.83 unchanged.
            if (!(0.83F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement modifier$iv$iv3 = new LayoutWeightElement(0.83F > Float.MAX_VALUE ? Float.MAX_VALUE : titleWeight, true);
            MeasurePolicy rowMeasurePolicy$iv2 = BoxLayoutFactory.measurePolicy(Arrangements.start, verticalAlignment$iv, p, 48);
            int compositeKeyHash$iv$iv3 = p.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap$iv$iv3 = p.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv3 = ComposeNodeHelper.materialize(p, modifier$iv$iv3);
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory$iv$iv);
            } else {
                p.useNode();
            }
            ComposeSetters.set(p, map$delegate, rowMeasurePolicy$iv2);
            ComposeSetters.set(p, instances$delegate, currentCompositeLocalMap$iv$iv3);
            ComposerHelpers.setCompositeHash(compositeKeyHash$iv$iv3, p, instances$delegate2, p);
            ComposeSetters.set(p, map$delegate2, materializedModifier$iv$iv3);
            NotificationImportance importance = item.getImportance();
            // The table maps enum ordinals to case numbers 1 to 3. Each case also assigns colors,
            // which the title color, age, description and divider reuse later. The throwing
            // default guarantees colors is set before that use.
            int[] importanceMapping = WhenMappings.$EnumSwitchMapping$0;
            NColor.Companion colors;
            switch (importanceMapping[importance.ordinal()]) {
                case 1:
                    {
                        p.startReplaceGroup(519126900);
                        ImageVector alertIcon = AlertIcons.error();
                        colors = NColor.Companion;
                        // Each importance gets its own 16-size icon and tint: error icon for
                        // ALERT, info icon for INFO, warning icon for WARNING. Each branch is
                        // wrapped in its own replace group so switching importance replaces the
                        // icon's slots instead of mismatching them.
                        IconComposable.icon(null, colors.getUnraidColor_0d7_KjU(), alertIcon, SizeModifiers.size(card, 16.0F), p, 432, 0);
                        p.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        p.startReplaceGroup(519421865);
                        ImageVector infoIcon = InfoIcons.info();
                        colors = NColor.Companion;
                        IconComposable.icon(null, colors.getNzb360GreenColor_0d7_KjU(), infoIcon, SizeModifiers.size(card, 16.0F), p, 432, 0);
                        p.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        p.startReplaceGroup(519730160);
                        ImageVector lWarning = WarningIcons.warning();
                        colors = NColor.Companion;
                        IconComposable.icon(null, colors.getUnraidWarning_0d7_KjU(), lWarning, SizeModifiers.size(card, 16.0F), p, 432, 0);
                        p.endReplaceGroup();
                        break;
                    }
                default:
                    throw ComposerHelpers.unexpectedBranch(p, 1125122557, false);
            }
            SpacerComposable.spacer(p, SizeModifiers.width(card, 6.0F));
            // Locale.ROOT keeps uppercasing independent of the device locale, so the same title
            // always yields the same letters.
            String title = item.getTitle().toUpperCase(Locale.ROOT);
            TextStyle titleBaseStyle = TypeKt.getNzB360Typography().getTitleSmall();
            long titleSize;
            // Compact cards use a 13 title size and full cards use 15. Each branch opens its own
            // replace group, and the single endReplaceGroup after the if closes whichever group
            // was opened.
            if (compact) {
                p.startReplaceGroup(1125159805);
                titleSize = CommonComposablesKt.getTdp(13, p, 6);
            } else {
                p.startReplaceGroup(1125160189);
                titleSize = CommonComposablesKt.getTdp(15, p, 6);
            }
            p.endReplaceGroup();
            TextStyle titleStyle = TextStyleValue.copy(titleBaseStyle, 0L, titleSize, null, null, 0L, null, 0, 0L, null, null, 16777213);
            long titleColor;
            // The title color follows the same importance mapping as the icon tint, so the title
            // and icon always match.
            switch (importanceMapping[item.getImportance().ordinal()]) {
                case 1:
                    titleColor = colors.getUnraidColor_0d7_KjU();
                    break;
                case 2:
                    titleColor = colors.getNzb360GreenColor_0d7_KjU();
                    break;
                case 3:
                    titleColor = colors.getUnraidWarning_0d7_KjU();
                    break;
                default:
                    WhenFailures.noWhenBranchMatched();
                    return;
            }
            TextComposable.text(title, PaddingModifiers.paddingEdges(ExtentModifiers.extent(card, 0.0F, 1.0F, 1), 0.0F, 0.0F, 8.0F, 0.0F, 11), titleColor, 0L, null, null,
                    null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, p, 48, 24960, 110584);
            // Closes the title group row, leaving the age text as the header row's second weighted
            // child.
            p.endNode();
            // The age label is computed from the entry timestamp on every composition, not
            // remembered.
            String formatRelativeAge$iv = UnraidAPIKt.formatRelativeAge(item.getTimestamp(), false);
            TextStyle ageStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, p, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            long ageColor = colors.getCardTextColorBright_0d7_KjU();
            if (!(0.17F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // The age text takes the remaining 0.17 of the row. The alignment is set through
            // TextAligns.byValue(6).
            TextComposable.text(formatRelativeAge$iv, new LayoutWeightElement(0.17F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.17F, true), ageColor, 0L,
                    null, null, null, 0L, null, TextAligns.byValue(6), 0L, 0, false, 0, 0, null, ageStyle, p, 0, 0, 130040);
            ComposerHelpers.endNodeWithSpacer(p, true, card, 12.0F, p);
            // The subject line appears only in full mode. The empty replace group in the other
            // branch keeps the group structure the same shape across both branches.
            if (!compact) {
                p.startReplaceGroup(-281114003);
                String subject = item.getSubject();
                TextStyle subjectBaseStyle = TypeKt.getNzB360Typography().getTitleSmall();
                long subjectSize;
                if (compact) {
                    p.startReplaceGroup(-1394536955);
                    subjectSize = CommonComposablesKt.getTdp(13, p, 6);
                } else {
                    p.startReplaceGroup(-1394536571);
                    subjectSize = CommonComposablesKt.getTdp(15, p, 6);
                }
                p.endReplaceGroup();
                TextStyle subjectStyle = TextStyleValue.copy(subjectBaseStyle, 0L, subjectSize, null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text(subject, ExtentModifiers.extent(card, 0.0F, 1.0F, 1), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, subjectStyle, p, 432, 0, 131064);
                ListReader.spacerThenEnd(card, 12.0F, p, false);
            } else {
                p.startReplaceGroup(-280788224);
                p.endReplaceGroup();
            }
            // The description is shown in both modes. Its size (15) and line height (18) come from
            // getTdp.
            String description = item.getDescription();
            TextStyle descriptionStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(15, p, 6), null, null, 0L,
                    null, 0, CommonComposablesKt.getTdp(18, p, 6), null, null, 16646141);
            TextComposable.text(description, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, descriptionStyle, p, 0, 0, 131066);
            SpacerComposable.spacer(p, SizeModifiers.height(card, 16.0F));
            // Reading the expanded state here subscribes this composition to it, so a tap
            // recomposes the card and animates the actions bar in or out.
            boolean expanded = readExpanded(expanded$delegate);
            EnterTransition enterTransition = SizeTransitions.expandVertically(null, null, 15);
            ExitTransition exitTransition = SizeTransitions.shrinkVertically(null, null, 15);
            // The actions-bar content is remembered as a composable lambda that captures compact,
            // the dismiss handler, the entry and the archiving state.
            ComposableLambdaImpl actionsBar = ComposableLambdaFactory.rememberLambda(-426567318, new NotificationActionsBarLambda(compact, dismissHandler, item, archiving$delegate), p);
            // The actions bar is shown only while expanded. It expands vertically on entry and
            // shrinks vertically on exit.
            DividerComposable.animatedVisibility(ColumnScopeInstance.INSTANCE, expanded, null, enterTransition, exitTransition, null, actionsBar, p, 1600518, 18);
            // Draws a 1-unit divider in the card color under the content only when showBorder is
            // true. The empty group in the else branch keeps the group layout balanced.
            if (showBorder) {
                p.startReplaceGroup(-277720929);
                ColorValue.divider(null, 1.0F, colors.getCardColor_0d7_KjU(), p, 48, 1);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(-277617792);
                p.endReplaceGroup();
            }
            // Closes the outer clickable column opened at the start of the body.
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        // When the runtime hands back a restart scope, the resolved arguments are captured. A
        // later recomposition then reruns this function with the same entry, flags and handler,
        // including any filled-in defaults.
        ScopeUpdateScope scope = p.endRestartGroup();
        if (scope != null) {
            NotificationEntry finalEntry = item;
            boolean finalCompact = compact;
            boolean finalShowBorder = showBorder;
            boolean finalDismissed = dismissed;
            Function1 finalOnDismiss = dismissHandler;
            scope.updateScope((composerArg, changedArg) -> restartItem(finalEntry, finalCompact, finalShowBorder, finalDismissed,
                    finalOnDismiss, $changed, $default, (Composer) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Default dismiss handler body: it ignores the id and does nothing.
     */
    private static final Unit NotificationItem$lambda$0$0(String id) {
        return Unit.INSTANCE;
    }

    /**
     * Flips the expanded flag. Each call inverts it, so two taps return the card to its original
     * state.
     */
    private static final Unit NotificationItem$lambda$10$0(MutableState expanded$delegate) {
        writeExpanded(expanded$delegate, !readExpanded(expanded$delegate));
        return Unit.INSTANCE;
    }

    /**
     * Composes the actions bar inside the animated visibility. The bar is a centred column holding
     * a confirm button that is 0.8 of the width, whose action archives the entry.
     */
    private static final Unit NotificationItem$lambda$11$1(boolean compact, Function1 onDismiss, NotificationEntry entry,
            MutableState archiving$delegate, AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int it) {
        // The check runs the body unless the flags report its input as unchanged and the call is
        // not forced; in that case it skips when the composer allows.
        boolean shouldRun = (it & 0x11) != 16;
        int force = it & 1;
        Composer p = (Composer) composer;
        if (shouldRun || !p.getSkipping()) {
            Alignment.Horizontal horizontalAlignment$iv = Alignments.CENTER_HORIZONTALLY;
            Modifier.Companion card = Modifier.Companion;
            // Builds the bar modifier from the inside out: 12 bottom padding, a 16-radius rounded
            // clip, a background, 16 by 4 symmetric padding, then full width. Compact cards pass
            // 0L instead of the card color for the background.
            Modifier barModifier = SizeModifiers.fillWidthFraction(PaddingModifiers.paddingSymmetric(BackgroundModifiers.background(ClipModifiers.clip(
                    PaddingModifiers.paddingEdges(card, 0.0F, 0.0F, 0.0F, 12.0F, 7), CornerRadius.rounded(16.0F)),
                    compact ? 0L : NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 16.0F, 4.0F), 1.0F);
            MeasurePolicy columnMeasurePolicy$iv = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment$iv, p, 48);
            int compositeKeyHash$iv$iv = p.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap$iv$iv = p.getCurrentCompositionLocalMap();
            Modifier materializedModifier$iv$iv = ComposeNodeHelper.materialize(p, barModifier);
            ComposeUiNode.Companion.getClass();
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy$iv);
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositeLocalMap$iv$iv);
            Integer compositeKeyHash = compositeKeyHash$iv$iv;
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSetters.applyHashUpdate(p);
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetModifier(), materializedModifier$iv$iv);
            Modifier buttonModifier = SizeModifiers.fillWidthFraction(PaddingModifiers.paddingWithDefaults(card, 0.0F, 8.0F, 1), 0.8F)
                    .then(new ColorNodeElement(horizontalAlignment$iv));
            RoundedCornerShape buttonShape = CornerRadius.rounded(16.0F);
            ButtonDefaults colorDefaults = ButtonDefaults.INSTANCE;
            NColor.Companion colors = NColor.Companion;
            // Button colors are built from the Unraid accent and base colors. The 0 passed last is
            // the changed-flags argument.
            ButtonColors buttonColors = CardDefaultsProvider.colors(colors.getUnraidColorAccent_0d7_KjU(), -4294967296L, colors.getUnraidColor_0d7_KjU(),
                    colors.getUnraidColorAccent_0d7_KjU(), p, 0);
            // The label lambda captures the archiving state, so the button text switches to the
            // progress view as soon as archiving is set.
            Function3 archiveLabel = (Function3) ComposableLambdaFactory.rememberLambda(380627569, new ArchiveLabelLambda(archiving$delegate), p);
            Function3 confirmContent = ComposableSingletons$NotificationItemKt.INSTANCE.getLambda$_18085198$app();
            // Both checks are evaluated with a non-short-circuit OR, so both always run. The
            // confirm action is rebuilt whenever the handler or entry changes, so it never
            // dismisses a stale id.
            boolean invalid = p.changed(onDismiss) | p.changedInstance(entry);
            Object onConfirm = p.rememberedValue();
            if (invalid || onConfirm == Composer.Companion.getEmpty()) {
                onConfirm = new ArchiveNotificationAction(onDismiss, entry, archiving$delegate);
                p.updateRememberedValue(onConfirm);
            }
            // The remembered confirm action is passed as the button's final callback, together
            // with the label and confirm-content lambdas.
            ConfirmButtonKt.ConfirmButton(buttonModifier, buttonShape, buttonColors, null, archiveLabel, confirmContent, null, 2000L, false,
                    (Function0) onConfirm, p, 12804096, 328);
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Composes the button label as a row. While archiving is true it shows a small linear progress
     * indicator followed by "Archiving...". Otherwise it shows "Archive". Each branch has its own
     * replace group.
     */
    private static final Unit NotificationItem$lambda$11$1$0$0(MutableState archiving$delegate, Composer composer, int it) {
        boolean shouldRun = (it & 3) != 2;
        int force = it & 1;
        Composer p = (Composer) composer;
        if (shouldRun || !p.getSkipping()) {
            Alignment.Vertical verticalAlignment$iv = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowMeasurePolicy$iv = BoxLayoutFactory.measurePolicy(Arrangements.start, verticalAlignment$iv, p, 48);
            int compositeKeyHash$iv$iv = p.getCompoundKeyHash();
            CompositionLocalMap currentCompositeLocalMap$iv$iv = p.getCurrentCompositionLocalMap();
            Modifier.Companion card = Modifier.Companion;
            Modifier materializedModifier$iv$iv = ComposeNodeHelper.materialize(p, card);
            ComposeUiNode.Companion.getClass();
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                p.useNode();
            }
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy$iv);
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositeLocalMap$iv$iv);
            Integer compositeKeyHash = compositeKeyHash$iv$iv;
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSetters.applyHashUpdate(p);
            ComposeSetters.set(p, ComposeUiNode.Companion.getSetModifier(), materializedModifier$iv$iv);
            if (readArchiving(archiving$delegate)) {
                p.startReplaceGroup(176410263);
                LinearProgressBar.indicator(SizeModifiers.size(card, 16.0F), -4294967296L, 3.0F, 0L, 0, 0.0F, p, 438, 56);
                TextComposable.text("Archiving...", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, ComposeStyleHelper.spacerThenTypography(card, 8.0F, p).getBodyMedium(), p, 390, 0, 131066);
                p.endReplaceGroup();
            } else {
                p.startReplaceGroup(177062038);
                TextComposable.text("Archive", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TypeKt.getNzB360Typography().getBodyMedium(), p, 390, 0, 131066);
                p.endReplaceGroup();
            }
            p.endNode();
        } else {
            p.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets archiving before calling the handler, so the label shows "Archiving..." on the next
     * composition even if the handler returns immediately. The handler receives only the entry id.
     */
    private static final Unit NotificationItem$lambda$11$1$0$1$0(Function1 onDismiss, NotificationEntry entry, MutableState archiving$delegate) {
        writeArchiving(archiving$delegate, true);
        onDismiss.invoke(entry.getId());
        return Unit.INSTANCE;
    }

    /**
     * Restart body: reruns the composable with the captured arguments and passes $changed with its
     * low bit set, which marks the call as forced.
     */
    private static final Unit NotificationItem$lambda$12(NotificationEntry entry, boolean compact, boolean showBorder, boolean dismissed,
            Function1 onDismiss, int $changed, int $default, Composer composer, int force) {
        NotificationItem(entry, compact, showBorder, dismissed, onDismiss, composer, ChangedFlags.update($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Each accessor unboxes or stores the Boolean held in a state created with Boolean.FALSE.
     * Reading it inside composition subscribes the caller to later writes.
     */
    private static final boolean readExpanded(MutableState $this$getValue$iv) {
        return (Boolean) $this$getValue$iv.getValue();
    }

    private static final void writeExpanded(MutableState $this$setValue$iv, boolean value) {
        $this$setValue$iv.setValue(value);
    }

    private static final boolean readDismissed(MutableState $this$getValue$iv) {
        return (Boolean) $this$getValue$iv.getValue();
    }

    private static final void writeDismissed(MutableState $this$setValue$iv, boolean value) {
        $this$setValue$iv.setValue(value);
    }

    private static final boolean readArchiving(MutableState $this$getValue$iv) {
        return (Boolean) $this$getValue$iv.getValue();
    }

    private static final void writeArchiving(MutableState $this$setValue$iv, boolean value) {
        $this$setValue$iv.setValue(value);
    }

    /**
     * Forwards to the no-op default dismiss body.
     */
    public static Unit defaultDismiss(String id) {
        return NotificationItem$lambda$0$0(id);
    }

    /**
     * Forwards to the actions-bar body so it can be invoked as the AnimatedVisibility content.
     */
    public static Unit actionsBar(boolean compact, Function1 onDismiss, NotificationEntry entry, MutableState archiving$delegate,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        return NotificationItem$lambda$11$1(compact, onDismiss, entry, archiving$delegate, scope, composer, changed);
    }

    /**
     * Forwards to the toggle that flips expanded on a card tap.
     */
    public static Unit toggleExpanded(MutableState expanded$delegate) {
        return NotificationItem$lambda$10$0(expanded$delegate);
    }

    /**
     * Forwards to the archive action: set archiving, then pass the id to onDismiss.
     */
    public static Unit archive(Function1 onDismiss, NotificationEntry entry, MutableState archiving$delegate) {
        return NotificationItem$lambda$11$1$0$1$0(onDismiss, entry, archiving$delegate);
    }

    /**
     * Forwards to the Archive / Archiving label body.
     */
    public static Unit archiveLabel(MutableState archiving$delegate, Composer composer, int changed) {
        return NotificationItem$lambda$11$1$0$0(archiving$delegate, composer, changed);
    }

    /**
     * Forwards to the restart body used by the restart scope above.
     */
    public static Unit restartItem(NotificationEntry entry, boolean compact, boolean showBorder, boolean dismissed,
            Function1 onDismiss, int $changed, int $default, Composer composer, int force) {
        return NotificationItem$lambda$12(entry, compact, showBorder, dismissed, onDismiss, $changed, $default, composer, force);
    }

    /**
     * Maps NotificationImportance ordinals to the case numbers used by the switches in
     * NotificationItem.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The table is sized to the enum's current value count. Any ordinal not assigned below
            // keeps 0, which falls into the default branches: the first switch throws and the
            // second returns early.
            int[] mapping = new int[NotificationImportance.values().length];
            try {
                // Each assignment is guarded, so a constant missing from the enum at run time
                // leaves its entry at 0 instead of failing class initialisation.
                mapping[NotificationImportance.ALERT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[NotificationImportance.INFO.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[NotificationImportance.WARNING.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
