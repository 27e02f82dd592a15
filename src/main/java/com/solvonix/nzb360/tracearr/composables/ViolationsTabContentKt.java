/*
 * Renders the Tracearr rule-violations tab as Jetpack Compose UI. The tab has a header with the
 * total count, two rows of filter chips (severity and status), and then a spinner, an empty-state
 * message or one card for each violation that passes both filters. ViolationsTabContent keeps the
 * two filter selections in remembered state and filters the incoming list on each executed
 * composition. It hands that state to the chip rows, whose click callbacks write new values back
 * and so drive recomposition. ViolationCard builds each card from the violation's severity, rule,
 * user, server and timestamp and delegates the picture to UserAvatar, and FilterChip, FilterRow,
 * UserAvatar, ViolationCard and ViolationsTabContent each register a restart block that re-invokes
 * themselves.
 */
package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.runtime.m;
import androidx.compose.ui.node.b;

import com.bumptech.glide.integration.compose.d;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.tracearr.api.Violation;
import com.solvonix.nzb360.tracearr.api.ViolationSeverity;
import com.solvonix.nzb360.tracearr.api.ViolationUser;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.AlignmentSelector;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.AvatarIcons;
import unnamed.BackgroundModifiers;
import unnamed.BoxAlignment;
import unnamed.BoxLayout;
import unnamed.Callback;
import unnamed.ChangedFlags;
import unnamed.ClickableModifiers;
import unnamed.ClipModifiers;
import unnamed.ColorUtils;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableFunction;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.CompositionLocalMap;
import unnamed.ContentScales;
import unnamed.EmptyMarker;
import unnamed.FontWeight;
import unnamed.GlideTransforms;
import unnamed.GroupHelpers;
import unnamed.HeaderIcons;
import unnamed.HorizontalAlignment;
import unnamed.IconComposables;
import unnamed.ImageVector;
import unnamed.MeasurePolicy;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.ModifierMaterializer;
import unnamed.MutableState;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.OffsetModifiers;
import unnamed.PaddingModifiers;
import unnamed.ProgressIndicators;
import unnamed.RecomposeScope;
import unnamed.RoundedShape;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScrollAndDividers;
import unnamed.Shapes;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StringHelpers;
import unnamed.Strings;
import unnamed.TextAlignment;
import unnamed.TextComposables;
import unnamed.TextStyle;
import unnamed.TextUnits;
import unnamed.UiHelpers;
import unnamed.Unit;
import unnamed.VerticalAlignment;
import unnamed.WeightModifier;
import unnamed.WhenBranches;

/**
 * Holder of static composables. Only ViolationCard and ViolationsTabContent are public; the chip,
 * row, avatar, filter-state and restart helpers are private and are reached only from within this
 * class.
 */
public final class ViolationsTabContentKt {
    /**
     * Draws one clickable pill-shaped filter chip whose fill, border, text colour and weight
     * depend on selected. accentColor is optional: bit 4 in defaultMask marks it as not supplied,
     * and the Tracearr accent from NColor is then used in its place. Callers in that case pass 0L,
     * which is ignored. changed carries the caller's knowledge of each argument in 3-bit slots:
     * bit 1 forces execution, then label (2/4), selected (16/32), accentColor (128/256) and
     * onClick (1024/2048).
     */
    private static final void FilterChip_cf5BqRc(String label, boolean selected, long accentColor, Callback onClick,
            Composer composer, int changed, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(465264915);
        int dirty;
        // When label's slot is empty the caller knows nothing, so the composer compares label with
        // its stored value and records 4 for changed or 2 for unchanged. A non-empty slot is
        // trusted as given.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // selected occupies the second slot. It is compared as a primitive boolean, and 32 means
        // changed, 16 unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        // When the default is in use the passed colour is never compared and the slot records 128
        // (unchanged), because the value that will be drawn comes from NColor, not from the
        // argument.
        if ((changed & 0x180) == 0) {
            int accentBits;
            if ((defaultMask & 4) == 0 && composerImpl.changedLong(accentColor)) {
                accentBits = 256;
            } else {
                accentBits = 128;
            }
            dirty |= accentBits;
        }
        // onClick is compared by instance in the fourth slot. Callers remember their callbacks, so
        // the same object normally arrives on every pass.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 (1171) picks the force bit plus the low bit of every slot. 1170 is 2+16+128+1024,
        // which means all four arguments are unchanged, so only that pattern lets the chip skip.
        // Example: the "All" chip is called with 3078, giving 2 and 1024 from the label and
        // onClick slots, and the default accent adds 128. The chip can therefore skip only when
        // selected also compares unchanged (16).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // On a forced restart with defaults still valid, the defaults group is skipped rather
            // than re-run. The accent slot (0x380 = 128+256+512) is cleared in both paths because
            // a defaulted argument must not be reported as the caller's value.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultMask & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((defaultMask & 4) != 0) {
                // Default accent colour when none was passed
                accentColor = NColor.Companion.getTracearrColorAccent_0d7_KjU();
                dirty &= ~0x380;
            }
            composerImpl.endDefaults();
            long backgroundColor;
            long borderColor;
            long textColor;
            // Selected chips tint themselves with the accent: a 15% alpha fill, a 60% alpha border
            // and full-strength text. Unselected chips use the neutral Tracearr surface, the dark
            // card border and the secondary text colour, so every unselected chip looks the same
            // whatever its accent.
            if (selected) {
                backgroundColor = ColorUtils.withAlpha(0.15F, accentColor);
                borderColor = ColorUtils.withAlpha(0.6F, accentColor);
                textColor = accentColor;
            } else {
                TracearrColors colors = TracearrColors.INSTANCE;
                backgroundColor = colors.getSurfaceMid_0d7_KjU();
                borderColor = colors.getCardBorderDark_0d7_KjU();
                textColor = colors.getTextSecondary_0d7_KjU();
            }
            // Modifiers apply outermost first: a background with a 50% rounded corner (a capsule),
            // then a 1dp border in the same shape, then the click handler, then padding. Because
            // padding is innermost, the whole padded area is tappable and sits inside the border.
            Modifier chipModifier = PaddingModifiers.padding(ClickableModifiers.clickableDefault(UiHelpers.border(
                    BackgroundModifiers.background(ModifierCompanion.INSTANCE, backgroundColor, Shapes.roundedPercent(50)),
                    1.0F, borderColor, Shapes.roundedPercent(50)), false, null, null, onClick, 15), 12.0F, 9.0F);
            // A box node is emitted in a fixed order. The measure policy, the composition locals,
            // the compound key hash and the materialised modifier are set on the node before any
            // child is composed, and the node is created when inserting and reused otherwise.
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, chipModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // Fixed 12sp size and bodySmall style for the chip label, independent of the row
            // title's size.
            long fontSize = TextUnits.sp(12);
            TextStyle style = TypeKt.getNzB360Typography().bodySmall;
            // Weight switches with selection: semibold when selected, normal otherwise. dirty &
            // 0xe passes label's own slot through as the text call's first-argument state, so the
            // text can skip comparing the string again.
            TextComposables.text(label, null, textColor, fontSize, null, selected ? FontWeight.SEMI_BOLD : FontWeight.NORMAL,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe | 0x6000, 0, 130986);
            // Closes the box node opened by startReusableNode; every start must be matched or the
            // composition's slot structure goes out of step.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a recompose scope is returned, its block calls this chip again with the same
        // arguments. The accent is copied into a final local so the lambda can capture it, since
        // the parameter may have been replaced by the default above.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            long finalAccentColor = accentColor;
            scope.block = (nextComposer, nextChanged) -> filterChipRestart(label, selected, finalAccentColor, onClick,
                    changed, defaultMask, nextComposer, nextChanged);
        }
    }

    /**
     * Restart entry point. OR-ing 1 into the original flags sets the force bit so the body runs
     * again even though the arguments themselves have not changed; the flags go through
     * ChangedFlags.updateChangedFlags before the call.
     */
    private static final Unit filterChipRestart(String label, boolean selected, long accentColor, Callback onClick,
            int changed, int defaultMask, Composer composer, int nextChanged) {
        FilterChip_cf5BqRc(label, selected, accentColor, onClick, composer, ChangedFlags.updateChangedFlags(changed | 1),
                defaultMask);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a fixed-width title label followed by a horizontally scrolling row whose children
     * are drawn by content. The title slot uses 2/4 and the content slot 16/32 in changed, with
     * bit 1 as the force flag.
     */
    private static final void FilterRow(String title, ComposableFunction content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1973963499);
        int dirtyTitle;
        if ((changed & 6) == 0) {
            dirtyTitle = changed | (composerImpl.changed(title) ? 4 : 2);
        } else {
            dirtyTitle = changed;
        }
        // content is compared by instance. Callers pass lambdas kept by
        // ComposableLambdas.remember, so the instance is stable between passes.
        int dirty = (changed & 0x30) == 0 ? dirtyTitle | (composerImpl.changedInstance(content) ? 32 : 16) : dirtyTitle;
        // 0x13 (19) is the force bit plus the unchanged bits of both slots, and 18 means both
        // unchanged. The tab passes 54 (6 | 48), which fills both slots, so neither argument is
        // compared and the test always sees 18.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Outer row: 8dp spacing between the title and the chip strip, with children centred
            // vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 5)), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, keyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // The title gets a colon, so "Severity" becomes "Severity:". The fixed 58dp width
            // makes the chip strips of both filter rows start at the same horizontal position.
            String titleText = title + ":";
            long titleColor = NColor.Companion.getCardTextColorBright_0d7_KjU();
            TextStyle titleStyle = TextStyle.copyDefault(TypeKt.getNzB360Typography().bodyMedium, 0L,
                    CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposables.text(titleText, SizeModifiers.width(modifierCompanion, 58.0F), titleColor, 0L, null, null, null,
                    0L, null, new TextAlignment(6), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 130040);
            // Chips scroll horizontally when they do not fit
            Modifier chipsModifier = ScrollAndDividers.horizontalScroll(modifierCompanion,
                    ScrollAndDividers.rememberScrollState(composerImpl), false);
            // Inner row for the chips with 6dp spacing, top-aligned. Its modifier carries the
            // horizontal scroll, so only the chips scroll and the title stays put.
            RowMeasurePolicy chipsPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 5)), Alignments.TOP, composerImpl, 6);
            int chipsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap chipsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ModifierMaterializer.materialize(composerImpl, chipsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, chipsPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, chipsLocalMap);
            // ComposeHelpers.setKeyHash is used here where the outer node used NodeUpdater.set
            // plus finishKeyHash; both set the compound key hash on the node just opened.
            ComposeHelpers.setKeyHash(chipsKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, chipsMaterialized);
            // Shifts content's slot down to slot zero for the lambda's own changed argument. For
            // example, dirty holding 32 (content changed) gives 32 >> 3 = 4, and 4 & 0xe = 4, so
            // the lambda sees its input as changed.
            content.invoke(composerImpl, dirty >> 3 & 0xe);
            // Two ends close the chip row and then the outer row, mirroring the two
            // startReusableNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original title, content and flags so a later
            // recomposition of this scope can re-run FilterRow on its own.
            scope.block = (nextComposer, nextChanged) -> filterRowRestart(title, content, changed, nextComposer,
                    nextChanged);
        }
    }

    private static final Unit filterRowRestart(String title, ComposableFunction content, int changed, Composer composer,
            int nextChanged) {
        // Forces the body to run by setting bit 1 on the original flags.
        FilterRow(title, content, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a circular avatar of size dp for a violation's user. It shows an image when the user
     * has an avatar or thumbnail URL, and otherwise draws a filled circle holding the username's
     * upper-cased first letter, or a placeholder icon when no letter is available.
     */
    private static final void UserAvatar(ViolationUser user, int size, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2033842340);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses between composer.changed and composer.changedInstance for
            // the user argument; either way 4 records changed and 2 unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(user) : composerImpl.changedInstance(user)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // size is compared as an int in the second slot (32 changed, 16 unchanged).
            dirty |= composerImpl.changedInt(size) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The avatar URL is preferred and the thumbnail URL is the fallback. avatarUrl is
            // reassigned together with model, so the "plex" check below looks at whichever URL was
            // actually chosen.
            String avatarUrl = user.getAvatarUrl();
            Object model = avatarUrl;
            if (model == null) {
                avatarUrl = user.getThumbUrl();
                model = avatarUrl;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Separate replace groups with distinct keys keep the image branch and the fallback
            // branch in their own slots, so switching between them on recomposition does not mix
            // their stored state.
            if (model != null) {
                composerImpl.startReplaceGroup(-1093366208);
                // URLs containing "plex" are loaded as they are, others through the Tracearr glide URL
                d.a(!StringHelpers.contains(avatarUrl, "plex", false) ? ImageHelper.GetTracearrGlideUrl(avatarUrl) : model,
                        user.getUsername(), ClipModifiers.clip(SizeModifiers.size(modifierCompanion, size), Shapes.CIRCLE),
                        null, ContentScales.CROP, 0.0F, null, null, null, GlideTransforms.DEFAULT, null, composerImpl,
                        805330944, 0, 1512);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1092927651);
                // The int size is used as a dp float both for the circle and for the derived text
                // and icon sizes below.
                float sizeDp = size;
                Modifier sized = SizeModifiers.size(modifierCompanion, sizeDp);
                TracearrColors colors = TracearrColors.INSTANCE;
                // Fallback circle: the avatar background colour, clipped by drawing it in the
                // circle shape, with its content centred by the box policy that follows.
                Modifier circleModifier = BackgroundModifiers.background(sized, colors.getAvatarBg_0d7_KjU(), Shapes.CIRCLE);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, circleModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(b.g0);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, boxPolicy);
                NodeUpdater.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
                NodeUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
                NodeUpdater.finishKeyHash(composerImpl);
                NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                // Takes the first character of the username and upper-cases it, so "alice" shows
                // "A". A null from firstCharOrNull leaves initial null and selects the icon
                // branch.
                Character firstChar = StringHelpers.firstCharOrNull(user.getUsername());
                Character initial;
                if (firstChar != null) {
                    initial = Character.toUpperCase(firstChar.charValue());
                } else {
                    initial = null;
                }
                if (initial != null) {
                    composerImpl.startReplaceGroup(-272493514);
                    // The letter size is 40% of the avatar: for the 36dp avatar used by
                    // ViolationCard that is 36 × 0.4 = 14.4, packed into a text unit by
                    // TextUnits.pack.
                    TextComposables.text(String.valueOf(initial.charValue()), null, colors.getTextSecondary_0d7_KjU(),
                            TextUnits.pack(sizeDp * 0.4F, 4294967296L), null, FontWeight.SEMI_BOLD, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262058);
                    composerImpl.end(false);
                } else {
                    // No username: show a placeholder icon instead of an initial
                    composerImpl.startReplaceGroup(-272210236);
                    ImageVector placeholderIcon = AvatarIcons.placeholder();
                    // The placeholder icon is 55% of the avatar, so a 36dp avatar gets a 19.8dp
                    // icon, drawn in the secondary text colour.
                    IconComposables.icon(null, colors.getTextSecondary_0d7_KjU(), placeholderIcon,
                            SizeModifiers.size(modifierCompanion, sizeDp * 0.55F + 0.0F), composerImpl, 48, 0);
                    composerImpl.end(false);
                }
                // end(true) closes the fallback box node and end(false) closes the replace group
                // opened for this branch; the order must stay node first, group second.
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs UserAvatar with the same user and size.
            scope.block = (nextComposer, nextChanged) -> userAvatarRestart(user, size, changed, nextComposer, nextChanged);
        }
    }

    private static final Unit userAvatarRestart(ViolationUser user, int size, int changed, Composer composer,
            int nextChanged) {
        UserAvatar(user, size, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders one violation as a bordered card row made of three children. On the left the user's
     * avatar carries a severity-coloured dot, in the middle a weighted column shows the rule name,
     * the user and server, and the formatted time, and on the right a column holds the severity
     * pill and an optional "Acknowledged" label.
     */
    public static final void ViolationCard(Violation violation, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(820519445);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed
                    | (((changed & 8) == 0 ? composerImpl.changed(violation) : composerImpl.changedInstance(violation)) ? 4
                            : 2);
        } else {
            dirty = changed;
        }
        // With a single argument the mask is 3: bit 1 is the force flag, and 2 means violation is
        // unchanged, so only then may the body be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Severity is mapped three times, to a colour, a background and a label. All three
            // switches must be kept in step when a severity is added; a value matching no case
            // reaches WhenBranches.noneMatched and the method then returns from inside its restart
            // group.
            ViolationSeverity severity = violation.getSeverity();
            long severityColor;
            switch (severity) {
                case high:
                    // The high and warning colours are fixed packed colour constants, and
                    // severityFilterChipsContent passes the same constants to its High and Warning
                    // chips, so a change here should be made there too. Low uses the Tracearr
                    // accent.
                    severityColor = -6953053836017664L;
                    break;
                case warning:
                    severityColor = -12208878330576896L;
                    break;
                case low:
                    severityColor = NColor.Companion.getTracearrColorAccent_0d7_KjU();
                    break;
                default:
                    WhenBranches.noneMatched();
                    return;
            }
            // The pill background uses fixed packed constants for high and warning. For low it
            // uses a 15% alpha of the Tracearr colour, which differs from the accent used for the
            // low text and dot.
            long severityBackground;
            switch (violation.getSeverity()) {
                case high:
                    severityBackground = -59943131973419008L;
                    break;
                case warning:
                    severityBackground = -60200460643991552L;
                    break;
                case low:
                    severityBackground = ColorUtils.withAlpha(0.15F, NColor.Companion.getTracearrColor_0d7_KjU());
                    break;
                default:
                    WhenBranches.noneMatched();
                    return;
            }
            String severityLabel;
            switch (violation.getSeverity()) {
                case high:
                    severityLabel = "High";
                    break;
                case warning:
                    severityLabel = "Warning";
                    break;
                case low:
                    severityLabel = "Low";
                    break;
                default:
                    WhenBranches.noneMatched();
                    return;
            }
            String dateText;
            try {
                // Instant.parse reads an ISO-8601 instant. The instant is shifted into the
                // device's default time zone and formatted in the US locale as an abbreviated
                // month, the day, a 12-hour time and an AM/PM marker.
                ZonedDateTime createdAt = Instant.parse(violation.getCreatedAt()).atZone(ZoneId.systemDefault());
                dateText = DateTimeFormatter.ofPattern("MMM d, h:mm a", Locale.US).format(createdAt);
            } catch (Exception e) {
                // Unparseable timestamp: show its first 16 characters
                dateText = StringHelpers.take(16, violation.getCreatedAt());
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            TracearrColors colors = TracearrColors.INSTANCE;
            // Card chain: full width, a filled card background and a 1dp dark border both using
            // 12dp rounded corners, and then 12dp padding inside the border for the content.
            Modifier cardModifier = PaddingModifiers.paddingAll(UiHelpers.border(
                    BackgroundModifiers.background(fullWidth, colors.getCardBackgroundFilled_0d7_KjU(), Shapes.roundedDp(12.0F)),
                    1.0F, colors.getCardBorderDark_0d7_KjU(), Shapes.roundedDp(12.0F)), 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Main card row: 12dp spacing between avatar, details and status, with all three
            // centred vertically.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentSelector((byte) 5)), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, rowKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // Avatar with a small severity dot
            MeasurePolicy avatarPolicy = BoxLayout.boxMeasurePolicy(Alignments.BOTTOM_END, false);
            int avatarKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap avatarLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, avatarPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, avatarLocalMap);
            ComposeHelpers.setKeyHash(avatarKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, avatarMaterialized);
            // The avatar is a fixed 36dp. OR-ing 0x30 into ViolationUser.$stable fills
            // UserAvatar's size slot, so the literal 36 is never compared.
            UserAvatar(violation.getUser(), 36, composerImpl, ViolationUser.$stable | 0x30);
            // The 10dp dot is offset by 1dp on each axis, pushing it slightly past the avatar's
            // corner.
            Modifier dotModifier = OffsetModifiers.offset(SizeModifiers.size(modifierCompanion, 10.0F), 1.0F, 1.0F);
            long cardBackground = colors.getCardBackgroundFilled_0d7_KjU();
            RoundedShape circle = Shapes.CIRCLE;
            // The dot gets a 1.5dp ring in the card's own background colour and is then filled
            // with the severity colour, so the ring separates the dot from the avatar image behind
            // it.
            BoxLayout.box(BackgroundModifiers.background(UiHelpers.border(dotModifier, 1.5F, cardBackground, circle),
                    severityColor, circle), composerImpl, 0);
            // Closes the avatar box before the details column opens, so the dot belongs to the
            // avatar and not to the row.
            composerImpl.end(true);
            // A weight of 1 with fill set gives the details column all the width left after the
            // avatar and the status column, so the status column keeps its natural width at the
            // end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy detailsPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentSelector((byte) 5)), Alignments.START, composerImpl, 6);
            int detailsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap detailsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ModifierMaterializer.materialize(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, detailsPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, detailsLocalMap);
            ComposeHelpers.setKeyHash(detailsKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, detailsMaterialized);
            String ruleName = violation.getRule().getName();
            long textPrimary = colors.getTextPrimary_0d7_KjU();
            TextStyle bodyMedium = TypeKt.getNzB360Typography().bodyMedium;
            // Rule name in semibold primary text using bodyMedium.
            TextComposables.text(ruleName, null, textPrimary, 0L, null, FontWeight.SEMI_BOLD, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, bodyMedium, composerImpl, 1572864, 24960, 110522);
            // Second line joins username and server name with a middle dot, for example "alice ·
            // Main", in the secondary colour using bodySmall.
            TextComposables.text(Strings.concat(violation.getUser().getUsername(), " \u00b7 ", violation.getServerName()),
                    null, colors.getTextSecondary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TypeKt.getNzB360Typography().bodySmall, composerImpl, 0, 24960, 110586);
            // Third line shows the formatted or truncated timestamp in the tertiary colour.
            TextComposables.text(dateText, null, colors.getTextTertiary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, TypeKt.getNzB360Typography().bodySmall, composerImpl, 0, 0, 131066);
            composerImpl.end(true);
            HorizontalAlignment endAlignment = Alignments.END;
            // Status column: end-aligned with 6dp spacing, holding the pill and the optional
            // acknowledged label.
            ColumnMeasurePolicy statusPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentSelector((byte) 5)), endAlignment, composerImpl, 54);
            int statusKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap statusLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, statusPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, statusLocalMap);
            ComposeHelpers.setKeyHash(statusKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, statusMaterialized);
            // Pill chain: the severity background with 6dp rounded corners, then a 1dp border at
            // 40% alpha of the severity colour, then 8dp and 3dp padding inside the border around
            // the label.
            Modifier pillModifier = PaddingModifiers.padding(UiHelpers.border(
                    BackgroundModifiers.background(modifierCompanion, severityBackground, Shapes.roundedDp(6.0F)), 1.0F,
                    ColorUtils.withAlpha(0.4F, severityColor), Shapes.roundedDp(6.0F)), 8.0F, 3.0F);
            MeasurePolicy pillPolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false);
            int pillKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap pillLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier pillMaterialized = ModifierMaterializer.materialize(composerImpl, pillModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, pillPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, pillLocalMap);
            ComposeHelpers.setKeyHash(pillKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, pillMaterialized);
            long labelSize = TextUnits.sp(11);
            FontWeight medium = FontWeight.MEDIUM;
            // Severity label at 11sp, medium weight, in the full severity colour.
            TextComposables.text(severityLabel, null, severityColor, labelSize, null, medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
            composerImpl.end(true);
            // Only acknowledged violations get the green "Acknowledged" text. The else branch
            // opens and closes an empty replace group so both branches leave a group at this
            // position.
            if (violation.getAcknowledged()) {
                composerImpl.startReplaceGroup(-1134709846);
                TextComposables.text("Acknowledged", null, colors.getWatchedGreen_0d7_KjU(), TextUnits.sp(11), null, medium,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597446, 0, 262058);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1134475362);
                composerImpl.end(false);
            }
            // Closes the status column and then the card row, in reverse of their opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs ViolationCard for the same violation.
            scope.block = (nextComposer, nextChanged) -> violationCardRestart(violation, changed, nextComposer, nextChanged);
        }
    }

    private static final Unit violationCardRestart(Violation violation, int changed, Composer composer, int nextChanged) {
        ViolationCard(violation, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the whole tab: the header, the two filter rows and then one of three bodies. A
     * spinner shows while loading is true, an empty-state message shows when nothing passes the
     * filters, and otherwise a card is drawn for each matching violation. The filter selections
     * live in remembered state owned by this composable and start at ALL.
     */
    public static final void ViolationsTabContent(boolean loading, List<Violation> violations, Composer composer,
            int changed) {
        BoxAlignment center = Alignments.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(210941103);
        int dirty;
        if ((changed & 6) == 0) {
            // loading is compared as a boolean in the first slot.
            dirty = changed | (composerImpl.changedBoolean(loading) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 selects composer.changed or composer.changedInstance for the list, with 32
            // recording changed and 16 unchanged.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(violations) : composerImpl.changedInstance(violations))
                    ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Remembered values are matched by call order. The severity holder is read first and
            // the status holder second on every pass, so these two reads must not be reordered or
            // made conditional. On first composition the slot holds the EMPTY marker, so a holder
            // starting at ALL is created and stored.
            Object severityHolder = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (severityHolder == empty) {
                severityHolder = m.i(SeverityFilter.ALL);
                composerImpl.updateRememberedValue(severityHolder);
            }
            // The holder is used through the MutableState interface; the two getter and setter
            // helpers near the end of the class read and write it.
            MutableState severityState = (MutableState) severityHolder;
            Object statusHolder = composerImpl.rememberedValue();
            if (statusHolder == empty) {
                statusHolder = m.i(StatusFilter.ALL);
                composerImpl.updateRememberedValue(statusHolder);
            }
            MutableState statusState = (MutableState) statusHolder;
            // Filtering runs on every executed composition, so the filtered list reflects the
            // current selections and the current input list. Example: with severity HIGH and
            // status PENDING, an unacknowledged high violation is kept, while an acknowledged high
            // one or an unacknowledged warning is dropped.
            ArrayList<Violation> filtered = new ArrayList<>();
            Iterator<Violation> iterator = violations.iterator();
            while (iterator.hasNext()) {
                Violation violation = iterator.next();
                // The filter value is read inside the loop, once for each violation. It is the
                // same value on every iteration of a pass; an empty input list means it is never
                // read here.
                SeverityFilter severityFilter = severityFilterValue(severityState);
                boolean severityMatches;
                switch (severityFilter) {
                    case ALL:
                        severityMatches = true;
                        break;
                    case HIGH:
                        severityMatches = violation.getSeverity() == ViolationSeverity.high;
                        break;
                    case WARNING:
                        severityMatches = violation.getSeverity() == ViolationSeverity.warning;
                        break;
                    case LOW:
                        severityMatches = violation.getSeverity() == ViolationSeverity.low;
                        break;
                    default:
                        WhenBranches.noneMatched();
                        return;
                }
                StatusFilter statusFilter = statusFilterValue(statusState);
                boolean statusMatches;
                // PENDING deliberately falls through to the ALL case. An acknowledged violation
                // stops at the break with false, and an unacknowledged one continues into ALL and
                // gets true.
                switch (statusFilter) {
                    case PENDING:
                        if (violation.getAcknowledged()) {
                            statusMatches = false;
                            break;
                        }
                        // Unacknowledged violations count as pending
                    case ALL:
                        statusMatches = true;
                        break;
                    case ACKNOWLEDGED:
                        statusMatches = violation.getAcknowledged();
                        break;
                    default:
                        WhenBranches.noneMatched();
                        return;
                }
                // A violation is kept only when both the severity test and the status test pass,
                // and kept items stay in their input order.
                if (severityMatches && statusMatches) {
                    filtered.add(violation);
                }
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Outer column fills the width with 16dp and 12dp padding and spaces its children 12dp
            // apart.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F,
                    12.0F);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentSelector((byte) 5)), Alignments.START, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composerImpl, setKeyHash, columnKeyHash);
            NodeUpdater.finishKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);
            // Header: icon, title and total count
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // Header row: the icon, a 6dp spacer, the title and, when there are violations, a
            // count badge, all centred vertically.
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, headerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, headerLocalMap);
            ComposeHelpers.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, headerMaterialized);
            ImageVector headerIcon = HeaderIcons.violationsIcon();
            NColor.Companion nColors = NColor.Companion;
            IconComposables.icon(null, nColors.getTracearrColorAccent_0d7_KjU(), headerIcon,
                    SizeModifiers.size(modifierCompanion, 20.0F), composerImpl, 432, 0);
            Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 6.0F));
            // Title "Rule Violations" in titleSmall with 4dp padding on one side, in a fixed
            // packed colour.
            TextComposables.text("Rule Violations", PaddingModifiers.paddingSidesDefault(modifierCompanion, 0.0F, 4.0F, 0.0F,
                    0.0F, 13), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().titleSmall, composerImpl, 438, 0, 131064);
            // The badge shows the size of the unfiltered list, not the filtered count: five
            // violations of which two match still shows "5". It is hidden for an empty list, and
            // the else branch emits an empty replace group to keep the group structure alike.
            if (!violations.isEmpty()) {
                GroupHelpers.startGroupWithSpacer(composerImpl, -1951177876, modifierCompanion, 8.0F, composerImpl);
                Modifier countModifier = PaddingModifiers.padding(BackgroundModifiers.background(modifierCompanion,
                        nColors.getCardColorBright_0d7_KjU(), Shapes.roundedPercent(50)), 10.0F, 4.0F);
                // Badge box: a capsule (50% corners) in the bright card colour with 10dp and 4dp
                // padding, and its number centred.
                MeasurePolicy countPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int countKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap countLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier countMaterialized = ModifierMaterializer.materialize(composerImpl, countModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, countPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, countLocalMap);
                ComposeHelpers.setKeyHash(countKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, countMaterialized);
                TextComposables.text(String.valueOf(violations.size()), null,
                        TracearrColors.INSTANCE.getTextSecondary_0d7_KjU(), TextUnits.sp(12), null, FontWeight.MEDIUM, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                // end(true) closes the badge box node and end(false) closes the group started by
                // startGroupWithSpacer.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1950561875);
                composerImpl.end(false);
            }
            composerImpl.end(true);
            // Thin 1dp divider at 10% alpha of the header text colour, separating the header from
            // the filter rows.
            ScrollAndDividers.divider(null, 1.0F, ColorUtils.withAlpha(0.1F, -4294967296L), composerImpl, 432, 1);
            // The chip lambda is remembered under a fixed key and captures severityState, which is
            // itself remembered, so the same lambda instance survives across passes. The flags 54
            // (6 | 48) fill both FilterRow slots, so neither argument is compared.
            FilterRow("Severity", ComposableLambdas.remember(-1117569213,
                    (ComposableFunction<Composer, Integer, Unit>) (chipsComposer, chipsChanged) -> severityFilterChipsContent(
                            severityState, chipsComposer, chipsChanged), composerImpl), composerImpl, 54);
            // Same pattern for status, with its own fixed key and the remembered status state.
            FilterRow("Status", ComposableLambdas.remember(1947966124,
                    (ComposableFunction<Composer, Integer, Unit>) (chipsComposer, chipsChanged) -> statusFilterChipsContent(
                            statusState, chipsComposer, chipsChanged), composerImpl), composerImpl, 54);
            ScrollAndDividers.divider(null, 1.0F, ColorUtils.withAlpha(0.1F, -4294967296L), composerImpl, 432, 1);
            // Loading wins over everything: while it is true the spinner shows even if violations
            // already holds items. Only when not loading does the body pick between the empty
            // state and the cards.
            if (loading) {
                composerImpl.startReplaceGroup(-692530502);
                // The spinner box fills the width with 32dp of padding and centres a 32dp circular
                // indicator in the accent colour.
                Modifier loadingModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                        0.0F, 32.0F, 1);
                MeasurePolicy loadingPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int loadingKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap loadingLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ModifierMaterializer.materialize(composerImpl, loadingModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, loadingPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, loadingLocalMap);
                ComposeHelpers.setKeyHash(loadingKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, loadingMaterialized);
                long accentColor = nColors.getTracearrColorAccent_0d7_KjU();
                ProgressIndicators.circular(SizeModifiers.size(modifierCompanion, 32.0F), accentColor, 0.0F, 0L, 0, 0.0F,
                        composerImpl, 6, 60);
                composerImpl.end(true);
                composerImpl.end(false);
            } else if (filtered.isEmpty()) {
                composerImpl.startReplaceGroup(-692085993);
                Modifier emptyModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                        0.0F, 32.0F, 1);
                MeasurePolicy emptyBoxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                int emptyBoxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap emptyBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyBoxMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, emptyBoxPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, emptyBoxLocalMap);
                ComposeHelpers.setKeyHash(emptyBoxKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, emptyBoxMaterialized);
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                // Inner column centres the icon and the message horizontally with 8dp between
                // them.
                ColumnMeasurePolicy emptyColumnPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(8.0F, true, new AlignmentSelector((byte) 5)), centerHorizontally, composerImpl,
                        54);
                int emptyColumnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap emptyColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier emptyColumnMaterialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, emptyColumnPolicy);
                NodeUpdater.set(composerImpl, setLocalMap, emptyColumnLocalMap);
                ComposeHelpers.setKeyHash(emptyColumnKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, emptyColumnMaterialized);
                ImageVector emptyIcon = UiHelpers.emptyStateIcon();
                TracearrColors colors = TracearrColors.INSTANCE;
                IconComposables.icon(null, colors.getWatchedGreen_0d7_KjU(), emptyIcon,
                        SizeModifiers.size(modifierCompanion, 42.0F), composerImpl, 432, 0);
                // The message separates the two cases: "No violations" when the input list itself
                // is empty, and "No matching violations" when items exist but the filters removed
                // them all.
                TextComposables.text(violations.isEmpty() ? "No violations" : "No matching violations", null,
                        colors.getTextTertiary_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null,
                        TextStyle.copyDefault(TypeKt.getNzB360Typography().bodyLarge, 0L,
                                CommonComposablesKt.getTdp(16, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                                16777213), composerImpl, 0, 0, 131066);
                // ComposeHelpers.endNodes is called once after the message, in place of separate
                // end calls for the column, the box and the replace group opened in this branch.
                ComposeHelpers.endNodes(composerImpl, true, true, false);
            } else {
                composerImpl.startReplaceGroup(-691105649);
                // One ViolationCard is emitted for each filtered violation, in the same order as
                // the input list.
                for (Violation violation : filtered) {
                    // Violation.$stable is passed as the card's flags for every item.
                    ViolationCard(violation, composerImpl, Violation.$stable);
                }
                composerImpl.end(false);
            }
            // Closes the outer column opened at the top of the tab.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original loading flag and list; the filter selections
            // are not captured because they live in remembered state.
            scope.block = (nextComposer, nextChanged) -> violationsTabContentRestart(loading, violations, changed,
                    nextComposer, nextChanged);
        }
    }

    /**
     * Reads the current severity selection from its state holder; the value is one of the
     * SeverityFilter constants set through setSeverityFilter.
     */
    private static final SeverityFilter severityFilterValue(MutableState severityFilter$delegate) {
        return (SeverityFilter) severityFilter$delegate.getValue();
    }

    /**
     * Writing a new value into the holder is what triggers recomposition of the tab and the chip
     * rows that read it.
     */
    private static final void setSeverityFilter(MutableState severityFilter$delegate, SeverityFilter severityFilter) {
        severityFilter$delegate.setValue(severityFilter);
    }

    /**
     * Reads the current status selection from its state holder.
     */
    private static final StatusFilter statusFilterValue(MutableState statusFilter$delegate) {
        return (StatusFilter) statusFilter$delegate.getValue();
    }

    /**
     * Stores a new status selection; readers of the holder recompose after this write.
     */
    private static final void setStatusFilter(MutableState statusFilter$delegate, StatusFilter statusFilter) {
        statusFilter$delegate.setValue(statusFilter);
    }

    /**
     * Draws the severity chips All, High, Warning and Low. Each click callback is created once, on
     * first composition, and kept in a remembered slot; the four rememberedValue reads are matched
     * by position, so their order must not change. Each chip's selected flag is recomputed from
     * the current state on every pass.
     */
    private static final Unit severityFilterChipsContent(MutableState filterState, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            // Selection is a plain equality against the current filter value, so exactly one chip
            // in the row is selected at a time.
            boolean allSelected = severityFilterValue(filterState) == SeverityFilter.ALL;
            Object onAll = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (onAll == empty) {
                onAll = (Callback) () -> selectSeverityAll(filterState);
                composerImpl.updateRememberedValue(onAll);
            }
            // The All chip passes 0L with defaultMask 4, so FilterChip ignores the 0L and uses the
            // accent default. Flags 3078 (0xC06) fill the label and onClick slots, leaving only
            // selected to be compared.
            FilterChip_cf5BqRc("All", allSelected, 0L, (Callback) onAll, composerImpl, 3078, 4);
            boolean highSelected = severityFilterValue(filterState) == SeverityFilter.HIGH;
            Object onHigh = composerImpl.rememberedValue();
            if (onHigh == empty) {
                onHigh = (Callback) () -> selectSeverityHigh(filterState);
                composerImpl.updateRememberedValue(onHigh);
            }
            // 3462 is 3078 plus 384 (0x180), which also fills the accent slot, so FilterChip never
            // compares this literal colour. The constant is the same high colour used by
            // ViolationCard.
            FilterChip_cf5BqRc("High", highSelected, -6953053836017664L, (Callback) onHigh, composerImpl, 3462, 0);
            boolean warningSelected = severityFilterValue(filterState) == SeverityFilter.WARNING;
            Object onWarning = composerImpl.rememberedValue();
            if (onWarning == empty) {
                onWarning = (Callback) () -> selectSeverityWarning(filterState);
                composerImpl.updateRememberedValue(onWarning);
            }
            // Warning chip: the same flag pattern as High, using the warning colour constant
            // shared with ViolationCard.
            FilterChip_cf5BqRc("Warning", warningSelected, -12208878330576896L, (Callback) onWarning, composerImpl, 3462, 0);
            boolean lowSelected = severityFilterValue(filterState) == SeverityFilter.LOW;
            // The Low colour comes from a getter rather than a literal, so the chip is called with
            // 3078 and FilterChip compares the colour on each pass; defaultMask 0 keeps it as
            // given.
            long lowColor = NColor.Companion.getTracearrColorAccent_0d7_KjU();
            Object onLow = composerImpl.rememberedValue();
            if (onLow == empty) {
                onLow = (Callback) () -> selectSeverityLow(filterState);
                composerImpl.updateRememberedValue(onLow);
            }
            FilterChip_cf5BqRc("Low", lowSelected, lowColor, (Callback) onLow, composerImpl, 3078, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click target for the All severity chip; it resets the filter so that every severity passes.
     */
    private static final Unit selectSeverityAll(MutableState filterState) {
        setSeverityFilter(filterState, SeverityFilter.ALL);
        return Unit.INSTANCE;
    }

    /**
     * Click target for the High chip; after the write only high-severity violations pass the
     * severity test.
     */
    private static final Unit selectSeverityHigh(MutableState filterState) {
        setSeverityFilter(filterState, SeverityFilter.HIGH);
        return Unit.INSTANCE;
    }

    /**
     * Click target for the Warning chip.
     */
    private static final Unit selectSeverityWarning(MutableState filterState) {
        setSeverityFilter(filterState, SeverityFilter.WARNING);
        return Unit.INSTANCE;
    }

    /**
     * Click target for the Low chip.
     */
    private static final Unit selectSeverityLow(MutableState filterState) {
        setSeverityFilter(filterState, SeverityFilter.LOW);
        return Unit.INSTANCE;
    }

    /**
     * Draws the status chips All, Pending and Acknowledged. Each callback is remembered once in
     * call order, as in the severity row, and every chip passes 0L with defaultMask 4, so all
     * three share the default accent colour.
     */
    private static final Unit statusFilterChipsContent(MutableState filterState, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
            boolean allSelected = statusFilterValue(filterState) == StatusFilter.ALL;
            Object onAll = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (onAll == empty) {
                onAll = (Callback) () -> selectStatusAll(filterState);
                composerImpl.updateRememberedValue(onAll);
            }
            FilterChip_cf5BqRc("All", allSelected, 0L, (Callback) onAll, composerImpl, 3078, 4);
            // Pending is selected only when the state holds PENDING; the filter treats it as "not
            // acknowledged" through the fall-through in the tab's loop.
            boolean pendingSelected = statusFilterValue(filterState) == StatusFilter.PENDING;
            Object onPending = composerImpl.rememberedValue();
            if (onPending == empty) {
                onPending = (Callback) () -> selectStatusPending(filterState);
                composerImpl.updateRememberedValue(onPending);
            }
            // Same flags as the All chip: label and onClick slots filled, colour defaulted, and
            // only selected compared.
            FilterChip_cf5BqRc("Pending", pendingSelected, 0L, (Callback) onPending, composerImpl, 3078, 4);
            boolean acknowledgedSelected = statusFilterValue(filterState) == StatusFilter.ACKNOWLEDGED;
            Object onAcknowledged = composerImpl.rememberedValue();
            if (onAcknowledged == empty) {
                onAcknowledged = (Callback) () -> selectStatusAcknowledged(filterState);
                composerImpl.updateRememberedValue(onAcknowledged);
            }
            FilterChip_cf5BqRc("Acknowledged", acknowledgedSelected, 0L, (Callback) onAcknowledged, composerImpl, 3078, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click target for the All status chip; both acknowledged and unacknowledged violations then
     * pass.
     */
    private static final Unit selectStatusAll(MutableState filterState) {
        setStatusFilter(filterState, StatusFilter.ALL);
        return Unit.INSTANCE;
    }

    /**
     * Click target for Pending; after the write only unacknowledged violations pass the status
     * test.
     */
    private static final Unit selectStatusPending(MutableState filterState) {
        setStatusFilter(filterState, StatusFilter.PENDING);
        return Unit.INSTANCE;
    }

    /**
     * Click target for Acknowledged; after the write only acknowledged violations pass the status
     * test.
     */
    private static final Unit selectStatusAcknowledged(MutableState filterState) {
        setStatusFilter(filterState, StatusFilter.ACKNOWLEDGED);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the tab. It re-invokes ViolationsTabContent with the captured
     * arguments and sets the force bit so the body runs again.
     */
    private static final Unit violationsTabContentRestart(boolean loading, List violations, int changed,
            Composer composer, int nextChanged) {
        ViolationsTabContent(loading, violations, composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
