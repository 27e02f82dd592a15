package com.solvonix.nzb360.tracearr.composables;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.bumptech.glide.integration.compose.GlideImageKt;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.ImageHelper;
import com.solvonix.nzb360.helpers.KotlineHelpersKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.tracearr.api.MediaHistoryEntryV2;
import com.solvonix.nzb360.tracearr.api.MediaHistoryUserV2;
import com.solvonix.nzb360.tracearr.api.MediaStatsResponseV2;
import com.solvonix.nzb360.tracearr.api.MediaStatsTotalsV2;
import com.solvonix.nzb360.tracearr.api.MediaStatsWindowV2;
import com.solvonix.nzb360.tracearr.api.MediaStatsWindowsV2;
import com.solvonix.nzb360.tracearr.api.MediaWatcherV2;
import com.solvonix.nzb360.tracearr.api.TracearrAPI;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import unnamed.ArrayUtils;
import unnamed.WatchHistorySectionsLambda;
import unnamed.SectionLabelLambda;
import unnamed.WatcherCardMiniLambda;
import unnamed.Arrangements;
import unnamed.WatchHistoryCardLambda;
import unnamed.StatStripLambda;
import unnamed.ChevronRotation;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AnimateFloatHelper;
import unnamed.WatchHistoryStatsLambda;
import unnamed.UserAvatarLambda;
import unnamed.BoxLayoutFactory;
import unnamed.DispatchingSupplier;
import unnamed.MathUtils;
import unnamed.ComposeSetters;
import unnamed.RecomposeLambda;
import unnamed.TypeAdapters;
import unnamed.MapEntriesHelper;
import unnamed.PaddingModifiers;
import unnamed.LinearProgressBar;
import unnamed.CollectionUtils;
import unnamed.DimensionUnits;
import unnamed.EmptyPathData;
import unnamed.DividerComposable;
import unnamed.BoxComposable;
import androidx.compose.ui.layout.ContentScale;
import unnamed.GradientBrushSpec;
import unnamed.CompatUtils;
import unnamed.ComposerHelpers;
import unnamed.BatteryIconCache;
import unnamed.ActivityTimelineLambda;
import unnamed.ContentColors;
import unnamed.LayoutDirectionResolver;
import unnamed.StringUtils;
import unnamed.LoadingViewLambda;
import unnamed.WatchHistoryContentLambda;
import unnamed.CornerRadius;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.AnimatedContentHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import unnamed.DashboardFloatProvider;
import androidx.compose.material.icons.Icons;
import unnamed.SizeModifiers;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.SolidColorPainter;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.AvatarLetterLambda;
import unnamed.ComposeNodeHelper;
import unnamed.PlatformChipsLambda;
import unnamed.ExpandToggleLambda;
import unnamed.BackgroundKt;
import unnamed.TextComposable;
import androidx.compose.material.icons.outlined.PlayArrowKt;
import unnamed.ListReader;
import unnamed.StatStripCellLambda;
import unnamed.ImageVectorBuilder;
import unnamed.SurfaceParams;
import unnamed.PlatformChipsContentLambda;
import androidx.compose.ui.draw.RotateKt;
import unnamed.StatusPillLambda;
import unnamed.ComposableLambdaFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material.icons.outlined.ScheduleKt;
import androidx.compose.material.icons.outlined.PeopleKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import com.bumptech.glide.integration.compose.Placeholder;
import androidx.compose.foundation.ScrollKt;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * Holds no instance state. Apart from the shared watcher card shape, the only static values it
 * reads are the trending icon cached in DimensionUnits.trendingUpIcon and
 * GlobalSettings.TRACEARR_PERSONAL_USER_ID.
 */
public final class TracearrWatchHistoryCardKt {

    private static final int MAX_HISTORY_ROWS = 6;

    /**
     * One shape instance shared by the mini and wide watcher cards. Each card uses it for both the
     * clip and the border, so the two outlines line up.
     */
    private static final RoundedCornerShape WatcherCardShape = CornerRadius.roundedCornerShape(14.0F);

    /**
     * Draws one history entry as a row: a 30-wide left rail holding the avatar and an optional
     * connector, and a content column with the name, episode, start time, a status pill, server
     * and platform details, and the duration. In `changed`, each argument has its own bits: entry
     * 0x6, accent 0x30, hasNext 0x180, fadeTail 0xc00, and bit 0 forces a run. A value of 4 in a
     * slot means the argument differs, 2 means it is the same, and 0 means it must still be
     * compared. For the entry, a set 0x8 bit switches the comparison from changed to
     * changedInstance.
     */
    private static final void ActivityRow_sW7UJKQ(MediaHistoryEntryV2 entry, long accent, boolean hasNext, boolean fadeTail,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1285002344);
        if ((changed & 6) == 0) {
            // The entry slot is filled only when the caller left it at 0. It becomes 4 if the
            // composer saw a different value than last time and 2 if it saw the same one, and the
            // caller's other bits are kept by the OR.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(entry) : composerImpl.changedInstance(entry)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(accent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(hasNext) ? 256 : 128;
        }
        int fadeTailDefault = defaults & 8;
        if (fadeTailDefault != 0) {
            // An omitted fadeTail is a fixed default, so its slot is set to 0xc00 and never
            // compared against the previous run.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fadeTail) ? 2048 : 1024;
        }
        // The mask 0x493 covers the low change bit of all four slots plus the force bit. The
        // result equals 1170 (0x492) only when every argument reported "same" and no force was
        // requested. Only in that case, and only if the composer also allows skipping, is the row
        // left as it was. Any other combination redraws the whole row.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            // The default is resolved after the skip test, so the restart scope at the end
            // captures the value that was actually drawn.
            fadeTail = fadeTailDefault != 0 ? false : fadeTail;
            // An entry counts as watched once it is marked so or reached 85 %.
            boolean watched;
            if (!entry.getWatched()) {
                // A null percentComplete counts as 0, so an entry with neither the watched flag
                // nor a percentage shows as unfinished. For example, 84.9 stays unfinished and
                // 85.0 counts as watched. aggregateSeasons uses the same 85 threshold, so the pill
                // here and the season progress bars agree only while both use the same rule.
                Double percentComplete = entry.getPercentComplete();
                if (!((percentComplete != null ? percentComplete.doubleValue() : 0.0) >= 85.0)) {
                    watched = false;
                } else {
                    watched = true;
                }
            } else {
                watched = true;
            }
            // The name falls back to "Unknown" when there is no user, when the username is null,
            // or when it is blank. A blank name is first turned into null so that both cases reach
            // the same fallback.
            MediaHistoryUserV2 user = entry.getUser();
            String username;
            if (user != null) {
                username = user.getUsername();
                if (username != null) {
                    if (StringUtils.isBlank(username)) {
                        username = null;
                    }
                    if (username == null) {
                        username = "Unknown";
                    }
                } else {
                    username = "Unknown";
                }
            } else {
                username = "Unknown";
            }
            String episodeLabel;
            // Both numbers are required. Season 2 episode 5 gives "S2 · E5", while an entry with
            // either number missing gets null, and the episode text is left out of the header.
            if (entry.getSeasonNumber() != null && entry.getEpisodeNumber() != null) {
                Integer seasonNumber = entry.getSeasonNumber();
                Integer episodeNumber = entry.getEpisodeNumber();
                episodeLabel = "S" + seasonNumber + " \u00b7 E" + episodeNumber;
            } else {
                episodeLabel = null;
            }
            String serverName = entry.getServerName();
            // Blank server and platform names become null so that listOfNotNull drops them. Server
            // "Home" with platform "Android" gives "Home  ·  Android". Only one present gives that
            // name alone. Neither present gives an empty string, and the footer then leaves the
            // details out.
            String server = serverName == null || StringUtils.isBlank(serverName) ? null : serverName;
            String platform = entry.getPlatform();
            // A limit of -1 means joinToString never truncates, so the "..." marker is never
            // added, whatever the length.
            String details = CollectionsKt.joinToString(ArrayUtils.listOfNotNull(new String[]{server, platform == null || StringUtils.isBlank(platform) ? null : platform}), "  \u00b7  ", "", "", -1, "...", null);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // With minimum intrinsic height, the row is exactly as tall as its tallest child, the
            // content column. That bounded height is what lets the rail's fillMaxHeight and the
            // connector's weight stretch down to the bottom of the content instead of collapsing.
            Modifier rowModifier = IntrinsicKt.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), IntrinsicSize.Min);
            Alignment.Vertical top = Alignments.TOP;
            Arrangement.HorizontalOrVertical start = Arrangements.START;
            // The row is arranged from the start with its children aligned to the top, so the
            // avatar sits level with the first text line.
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(start, top, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
            // Every layout in this file follows the same sequence. Start a reusable node, create
            // it on first composition or reuse the existing one, then set the measure policy, the
            // composition locals, the compound key hash and the modifier. Each startReusableNode
            // must be matched by an endNode in reverse order of opening. Otherwise the node tree
            // and the slot table drift apart on the next recomposition.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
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
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // The rail is fixed at 30 wide to match the avatar, and fills the row's full height so
            // that the connector below the avatar has room to stretch.
            Modifier railModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(emptyModifier, 30.0F), 1.0F);
            unnamed.BiasLineAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Arrangement.HorizontalOrVertical topArrangement = Arrangements.TOP;
            // Nested nodes reuse the constructor and setter functions fetched once for the outer
            // row instead of looking them up again.
            MeasurePolicy railPolicy = BoxLayout.columnMeasurePolicy(topArrangement, centerHorizontally, composerImpl, 48);
            int railHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap railLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier railMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, railModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, railPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, railLocals);
            ComposerHelpers.setCompositeKeyHash(railHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, railMaterialized);
            // A 30-square box for the avatar, outlined by a 2-wide circular border drawn in the
            // fixed colour at 8% alpha.
            Modifier avatarModifier = BatteryIconCache.border(SizeModifiers.size(emptyModifier, 30.0F), 2.0F,
                    ColorModifiers.withAlpha(0.08F, -4294967296L), CornerRadius.CIRCLE);
            MeasurePolicy avatarPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int avatarHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap avatarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, avatarModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, avatarPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, avatarLocals);
            ComposerHelpers.setCompositeKeyHash(avatarHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, avatarMaterialized);
            MediaHistoryUserV2 avatarUser = entry.getUser();
            String avatarUrl;
            // avatarUrl is preferred, and thumbUrl is used only when the user has no avatarUrl.
            // Without a user both are null, and UserAvatar then shows the initials on a filled
            // circle.
            if (avatarUser == null || (avatarUrl = avatarUser.getAvatarUrl()) == null) {
                MediaHistoryUserV2 thumbUser = entry.getUser();
                if (thumbUser != null) {
                    avatarUrl = thumbUser.getThumbUrl();
                } else {
                    avatarUrl = null;
                }
            }
            // 384 (0x180) marks UserAvatar's size slot as static, so it never compares the
            // constant 30. The name and URL slots are left at 0, so UserAvatar compares them
            // itself.
            UserAvatar_6a0pyJM(username, avatarUrl, 30.0F, composerImpl, 384, 0);
            // Closes the avatar box. The connector that follows is its sibling in the rail column,
            // directly below it.
            composerImpl.endNode();
            // When another row follows in the same group, a 2-wide accent bar with weight 1 fills
            // whatever rail height remains below the avatar. Consecutive rows therefore join into
            // one continuous vertical line.
            if (hasNext) {
                composerImpl.startReplaceGroup(964081678);
                BoxComposable.box(BackgroundKt.background(SizeModifiers.width(emptyModifier, 2.0F).then(new LayoutWeightElement(1.0F, true)), accent,
                        CollectionUtils.RECTANGLE), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (fadeTail) {
                composerImpl.startReplaceGroup(964316472);
                BoxComposable.box(BackgroundKt.backgroundBrush(SizeModifiers.height(SizeModifiers.width(emptyModifier, 2.0F), 22.0F),
                        TypeAdapters.verticalGradient(CollectionUtils.listOf(new Color[]{unnamed.ColorValue.box(accent), unnamed.ColorValue.box(0L)}), 0.0F,
                                0.0F, 14), null, 0.0F, 6), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(964574020);
                composerImpl.endReplaceGroup();
            }
            // Closes the rail and adds a 12 gap, so the content starts 42 from the row's start.
            // ActivityTimeline uses the same 42 inset for its group headers and the "more" line,
            // so those line up with the text.
            composerImpl.endNode(); SpacerComposable.Spacer(composerImpl, SizeModifiers.width(emptyModifier, 12.0F));
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The content column takes all remaining width (weight 1 with fill). The last padding
            // argument is 16 when a connector or fading tail continues below the row, and 2 when
            // the row ends its group with nothing below. The space between rows comes from this
            // padding, not from spacers.
            Modifier contentModifier = PaddingModifiers.paddingDefault(rowScope.weight(emptyModifier, 1.0F, true), 0.0F, 0.0F, 0.0F,
                    !hasNext && !fadeTail ? 2.0F : 16.0F, 7);
            MeasurePolicy contentPolicy = BoxLayout.columnMeasurePolicy(topArrangement, Alignments.START, composerImpl, 0);
            int contentHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, contentPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, contentLocals);
            ComposerHelpers.setCompositeKeyHash(contentHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, contentMaterialized);
            Modifier headerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // SpaceBetween places the name group at the start and the relative time at the end of
            // the header line.
            MeasurePolicy headerPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, headerLocals);
            ComposerHelpers.setCompositeKeyHash(headerHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            // The weight is set without fill, so the name group can shrink. A long name and
            // episode label then give way before the time text is pushed off.
            Modifier nameModifier = rowScope.weight(emptyModifier, 1.0F, false);
            MeasurePolicy namePolicy = BoxLayoutFactory.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int nameHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap nameLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier nameMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, nameModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, namePolicy);
            ComposeSetters.set(composerImpl, setLocalMap, nameLocals);
            ComposerHelpers.setCompositeKeyHash(nameHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, nameMaterialized);
            TextStyle nameStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null,
                    null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(username, null, -4294967296L, 0L, null, ContentColors.WEIGHT_SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, nameStyle, composerImpl, 1573248, 24960, 110522);
            if (episodeLabel != null) {
                composerImpl.startReplaceGroup(-10254765);
                // Three leading spaces separate the episode label from the name inside the same
                // inner row, with no spacer node in between.
                String paddedEpisode = "   ".concat(episodeLabel);
                TextStyle episodeStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text(paddedEpisode, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 1, 0, null, episodeStyle, composerImpl, 0, 24576, 114682);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-9971549);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            String startedAt = entry.getStartedAt();
            String relativeTime;
            // A missing startedAt gives an empty label. The time text node is still emitted, so
            // the header layout keeps its shape with nothing shown.
            if (startedAt != null) {
                relativeTime = KotlineHelpersKt.toRelativeTime(startedAt, true);
            } else {
                relativeTime = null;
            }
            String timeLabel = relativeTime == null ? "" : relativeTime;
            TextStyle timeStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            NColor.Companion colors = NColor.Companion;
            long cardTextColor_0d7_KjU = colors.getCardTextColor_0d7_KjU();
            // The 8 padding on the time text's leading side keeps it apart from a name group that
            // has used all of its space.
            TextComposable.text(timeLabel, PaddingModifiers.paddingDefault(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F, 14), cardTextColor_0d7_KjU, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 48, 0, 131064);
            // Closes the header row, then adds 7 of vertical space before the footer line.
            composerImpl.endNode(); SpacerComposable.Spacer(composerImpl, SizeModifiers.height(emptyModifier, 7.0F));
            MeasurePolicy footerPolicy = BoxLayoutFactory.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
            int footerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
            // The footer row gets the bare modifier. Its width is bounded by the content column it
            // sits in.
            Modifier footerMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, footerPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, footerLocals);
            ComposerHelpers.setCompositeKeyHash(footerHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, footerMaterialized);
            StatusPill(watched, composerImpl, 0);
            // The details text and its 8 spacer appear only when at least one of server or
            // platform was non-blank.
            if (details.length() > 0) {
                composerImpl.startReplaceGroup(-1419281050);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(emptyModifier, 8.0F));
                TextStyle detailsStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
                long detailsColor = colors.getCardTextColor_0d7_KjU();
                // Details take a weight without fill, so they shrink and get cut off first instead
                // of squeezing the duration.
                TextComposable.text(details, rowScope.weight(emptyModifier, 1.0F, false), detailsColor, 0L, null, null, null, 0L, null, null, 0L,
                        2, false, 1, 0, null, detailsStyle, composerImpl, 0, 24960, 110584);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1418835146);
                composerImpl.endReplaceGroup();
            }
            // This weighted spacer with fill takes up any leftover width and pushes the duration
            // to the trailing end of the footer.
            SpacerComposable.spacer(composerImpl, rowScope.weight(emptyModifier, 1.0F, true));
            // durationMs may be null. How a null or zero duration is formatted is left to
            // toDurationString.
            String duration = KotlineHelpersKt.toDurationString(entry.getDurationMs());
            TextStyle durationStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(duration, null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, durationStyle, composerImpl, 0, 0, 131066);
            // Three layouts are still open at this point: the footer, the content column and the
            // outer row. This closes them together. The rail, avatar, header and name rows were
            // already closed where they ended.
            ComposerHelpers.endGroups(composerImpl, true, true, true);
        } else {
            // Nothing changed and skipping is allowed, so the row emitted last time is kept as it
            // is.
            composerImpl.skipToGroupEnd();
        }
        // The scope is non-null only when the row read state that the runtime tracks. The lambda
        // given to it calls the row again with the same arguments through activityRowRecompose.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the resolved fadeTail. defaults is passed along too, so a rerun with the
            // default bit still set resolves fadeTail to false again.
            boolean finalFadeTail = fadeTail;
            scope.updateScope((nextComposer, nextChanged) -> activityRowRecompose(entry, accent, hasNext, finalFadeTail, changed, defaults,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Re-entry point for the row's restart scope. It ORs 1 into the original flags, which sets the
     * force bit so the skip test fails. It then passes the result through ChangedFlags.update
     * before calling the row.
     */
    private static final Unit ActivityRow_sW7UJKQ$lambda$4(MediaHistoryEntryV2 entry, long accent, boolean hasNext, boolean fadeTail,
            int changed, int defaults, Composer composer, int force) {
        ActivityRow_sW7UJKQ(entry, accent, hasNext, fadeTail, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lists at most six history entries grouped by age, with optional group headers and a "+N more
     * plays" line when entries were cut off. history uses change slot 0x6, with 0x8 selecting
     * identity comparison, and accent uses slot 0x30. Rows get the accent at reduced alpha as
     * their connector colour.
     */
    private static final void ActivityTimeline_RPmYEkk(List<MediaHistoryEntryV2> history, long accent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-576850341);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(history) : composerImpl.changedInstance(history)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(accent) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // The grouping is redone only when history's slot reports "differs" (4), or when
            // history is compared by identity (0x8) and the composer reports it changed. Otherwise
            // the remembered list of groups is reused.
            int historyChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changed(history)) ? 0 : 1;
            Object grouped = composerImpl.rememberedValue();
            // The Empty sentinel means nothing has been remembered yet, which is the case on the
            // first composition.
            if (historyChanged != 0 || grouped == Composer.Companion.getEmpty()) {
                // take keeps the first six entries in list order, so which plays appear depends on
                // how the caller ordered history. groupHistoryByAge sorts the buckets but keeps
                // entry order inside each bucket.
                grouped = groupHistoryByAge(CollectionsKt.take(history, 6));
                composerImpl.updateRememberedValue(grouped);
            }
            List groups = (List) grouped;
            // The accent at 22% alpha becomes the connector colour passed to every row. The raw
            // accent is kept for the "more" line.
            long lineColor = ColorModifiers.withAlpha(0.22F, accent);
            // Headers are drawn only when the six entries span more than one bucket. If all fall
            // into one bucket, the rows appear without a label.
            int showHeaders = groups.size() > 1 ? 1 : 0;
            int hasMore;
            // Uses the full list, not the six shown. Nine entries set hasMore and later give "+3
            // more plays"; six or fewer give no line.
            if (history.size() > 6) {
                hasMore = 1;
            } else {
                hasMore = 0;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, columnModifier);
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
            Iterator groupIterator = ComposerHelpers.setModifierAndIterate(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier(), -1579640533, groups);
            int groupIndex = 0;
            while (groupIterator.hasNext()) {
                Object nextGroup = groupIterator.next();
                int nextGroupIndex = groupIndex + 1;
                // The index can only go negative after int overflow, and the helper throws in that
                // case.
                if (groupIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) nextGroup;
                String label = (String) pair.component1();
                List entries = (List) pair.component2();
                if (showHeaders != 0) {
                    composerImpl.startReplaceGroup(-1508412780);
                    // Locale.ROOT keeps the upper-casing independent of the device language, so
                    // "This week" always becomes "THIS WEEK".
                    String upperLabel = label.toUpperCase(Locale.ROOT);
                    TextStyle labelStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                            CommonComposablesKt.getTdp(10, composerImpl, 6), null, null, CommonComposablesKt.getTdp(0.8, composerImpl, 6), null, 0,
                            0L, null, null, 16777085);
                    long cardTextColor_0d7_KjU = NColor.Companion.getCardTextColor_0d7_KjU();
                    androidx.compose.ui.text.font.FontWeight bold = ContentColors.WEIGHT_BOLD;
                    // The 42 inset equals the 30 rail plus the 12 gap in each row, so headers line
                    // up with the row text. The first header gets no top space, and later headers
                    // get 14 to separate groups.
                    TextComposable.text(upperLabel, PaddingModifiers.paddingDefault(emptyModifier, 42.0F, groupIndex == 0 ? 0.0F : 14.0F, 0.0F, 10.0F, 4),
                            cardTextColor_0d7_KjU, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 1572864, 0,
                            131000);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1508024102);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.startReplaceGroup(-1579624392);
                Iterator entryIterator = entries.iterator();
                int entryIndex = 0;
                while (entryIterator.hasNext()) {
                    Object nextEntry = entryIterator.next();
                    int nextEntryIndex = entryIndex + 1;
                    if (entryIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    MediaHistoryEntryV2 entry = (MediaHistoryEntryV2) nextEntry;
                    int isLast;
                    // True only for the final entry of the final group, which is the last row
                    // drawn on screen.
                    if (groupIndex == groups.size() - 1 && entryIndex == entries.size() - 1) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                    boolean hasNext;
                    // Connectors stop at the end of each group, so the line never runs through the
                    // next group's header.
                    if (entryIndex < entries.size() - 1) {
                        hasNext = true;
                    } else {
                        hasNext = false;
                    }
                    // fadeTail is requested only for the final row, and only when no entries were
                    // cut off. The last row of an earlier group gets neither a connector nor a
                    // tail.
                    ActivityRow_sW7UJKQ(entry, lineColor, hasNext, isLast != 0 && hasMore == 0, composerImpl, MediaHistoryEntryV2.$stable, 0);
                    entryIndex = nextEntryIndex;
                }
                composerImpl.endReplaceGroup();
                groupIndex = nextGroupIndex;
            }
            composerImpl.endReplaceGroup();
            if (hasMore != 0) {
                composerImpl.startReplaceGroup(-1723272067);
                // hasMore guarantees the count is at least 1. For example, 7 entries give "+1 more
                // plays".
                String moreLabel = "+" + (history.size() - 6) + " more plays";
                TextStyle moreStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                        null, null, 0L, null, 0, 0L, null, null, 16777213);
                androidx.compose.ui.text.font.FontWeight semiBold = ContentColors.WEIGHT_SEMI_BOLD;
                // dirty << 3 & 0x380 moves accent's change bits from slot 0x30 into the text's
                // colour slot, so the text compares the colour only when accent's state was not
                // already known.
                TextComposable.text(moreLabel, PaddingModifiers.paddingDefault(emptyModifier, 42.0F, 12.0F, 0.0F, 0.0F, 12), accent, 0L, null, semiBold,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, moreStyle, composerImpl, dirty << 3 & 0x380 | 0x180030, 0, 131000);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1722954627);
                composerImpl.endReplaceGroup();
            }
            // Closes the timeline column after the groups and the optional "more" line.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope reruns the timeline with the same history, accent and original
            // flags.
            scope.updateScope(new ActivityTimelineLambda(history, accent, changed, (byte) 3));
        }
    }

    /**
     * Re-entry point for the timeline's restart scope. Setting bit 0 forces the body to run.
     */
    private static final Unit ActivityTimeline_RPmYEkk$lambda$2(List history, long accent, int changed, Composer composer, int force) {
        ActivityTimeline_RPmYEkk(history, accent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays the platform summaries out as wrapping chips across the full width, spaced 8 apart in
     * both directions. The chip content is remembered as a composable lambda under a fixed key and
     * gets platforms through its captured value.
     */
    private static final void PlatformChips(List<PlatformSummary> platforms, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1051452742);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(platforms) : composerImpl.changedInstance(platforms)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means platforms reported "same" with no force. The flow row is then
        // left as it was, provided skipping is allowed.
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            LayoutDirectionResolver.flowRow(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)),
                    null, 0, 0,
                    (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberComposableLambda(-1068206049, new PlatformChipsContentLambda(platforms, (byte) 9), composerImpl),
                    composerImpl, 1573302, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlatformChipsLambda((byte) 8, changed, platforms));
        }
    }

    /**
     * Draws one chip per summary in list order. aggregatePlatforms has already sorted that list by
     * play count, highest first.
     */
    private static final Unit PlatformChips$lambda$0(List platforms, FlowRowScope flowScope, Composer composer, int changed) {
        // Mask 0x11 covers the force bit and this lambda's change bit. A value of 16 means
        // unchanged and not forced, and only then may the body be skipped.
        boolean shouldCompose = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            for (PlatformSummary summary : (List<PlatformSummary>) platforms) {
                // A corner radius of 999 is larger than half of any chip's height, so both ends
                // come out fully round.
                RoundedCornerShape pillShape = CornerRadius.roundedCornerShape(999.0F);
                Modifier.Companion emptyModifier = Modifier.Companion;
                Modifier clipped = AnimatedContentHelper.clip(emptyModifier, pillShape);
                NColor.Companion colors = NColor.Companion;
                // The order matters. Clip to the pill, fill with the card colour, draw a 1-wide
                // border at 6% alpha, then pad by 11 and 7. Padding comes last so that it sits
                // inside the background and border.
                Modifier chipModifier = PaddingModifiers.paddingSymmetric(BatteryIconCache.border(
                        BackgroundKt.background(clipped, colors.getCardColor_0d7_KjU(), CollectionUtils.RECTANGLE), 1.0F,
                        ColorModifiers.withAlpha(0.06F, -4294967296L), CornerRadius.roundedCornerShape(999.0F)), 11.0F, 7.0F);
                Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
                MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, chipModifier);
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
                // platformIcon picks the glyph from the platform name. "Unknown" is the name
                // aggregatePlatforms gives to entries without a platform.
                ImageVector platformIcon = PlatformIconKt.platformIcon(summary.getName());
                IconComponents.icon(null, TracearrColors.INSTANCE.getAccentCyan_0d7_KjU(), platformIcon, SizeModifiers.size(emptyModifier, 14.0F),
                        composerImpl, 432, 0);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(emptyModifier, 7.0F));
                String name = summary.getName();
                TextStyle nameStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                        null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text(name, null, -4294967296L, 0L, null, ContentColors.WEIGHT_MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        nameStyle, composerImpl, 1573248, 24960, 110522);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(emptyModifier, 7.0F));
                // More than one play shows a count such as "3 plays". A single play shows that
                // play's total watch time instead. Zero plays cannot occur, because every summary
                // groups at least one entry.
                String usage = summary.getPlays() > 1 ? summary.getPlays() + " plays"
                        : KotlineHelpersKt.toDurationString(Long.valueOf(summary.getWatchTimeMs()));
                TextStyle usageStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                        null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text(usage, null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        1, 0, null, usageStyle, composerImpl, 0, 24576, 114682);
                composerImpl.endNode();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-entry point for the chip row's restart scope. It reruns PlatformChips with the force bit
     * set.
     */
    private static final Unit PlatformChips$lambda$1(List platforms, int changed, Composer composer, int force) {
        PlatformChips(platforms, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one season line: a 96-wide column with title and subtitle, a weighted progress bar,
     * and a "N% watched" label. progress uses change slot 0x6 with plain equality, and accent uses
     * 0x30. aggregateSeasons builds the SeasonProgress values.
     */
    private static final void SeasonRow_RPmYEkk(SeasonProgress progress, long accent, Composer composer, int changed) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(194709492);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(progress) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(accent) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // Season 0 is labelled "Specials", and any other number n is labelled "Season n".
            String title = progress.getSeasonNumber() == 0 ? "Specials" : "Season " + progress.getSeasonNumber();
            StringBuilder builder = new StringBuilder();
            // Ten episodes from 2019 give "10 episodes · 2019", and one episode gives "1 episode".
            // A null, zero or negative year is left out together with its separator.
            builder.append(progress.getEpisodeCount());
            builder.append(progress.getEpisodeCount() == 1 ? " episode" : " episodes");
            Number year = progress.getYear();
            if (year != null) {
                if (year.intValue() <= 0) {
                    year = null;
                }
                if (year != null) {
                    builder.append(" \u00b7 " + year.intValue());
                }
            }
            String subtitle = builder.toString();
            float fraction;
            // The watched count is capped at the episode count before dividing. 12 of 10 gives 1.0
            // and 3 of 10 gives 0.3. A season with zero episodes gets 0 instead of a division by
            // zero.
            if (progress.getEpisodeCount() > 0) {
                int episodesWatched = progress.getEpisodesWatched();
                int episodeCount = progress.getEpisodeCount();
                fraction = (float) (episodesWatched > episodeCount ? episodeCount : episodesWatched)
                        / progress.getEpisodeCount();
            } else {
                fraction = 0.0F;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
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
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            // The fixed 96 width makes the bars of all seasons start at the same horizontal
            // position, whatever the title length.
            Modifier labelModifier = SizeModifiers.width(emptyModifier, 96.0F);
            MeasurePolicy labelPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int labelHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, labelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, labelPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, labelLocals);
            ComposerHelpers.setCompositeKeyHash(labelHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, labelMaterialized);
            TextStyle titleStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(title, null, -4294967296L, 0L, null, ContentColors.WEIGHT_MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    titleStyle, composerImpl, 1573248, 24960, 110522);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(emptyModifier, 3.0F)); TextStyle subtitleStyle = TextStyleValue.copyStyle(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            NColor.Companion colors = NColor.Companion;
            TextComposable.text(subtitle, null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, subtitleStyle, composerImpl, 0, 24960, 110586);
            composerImpl.endNode(); SpacerComposable.Spacer(composerImpl, SizeModifiers.width(emptyModifier, 12.0F));
            // The provider is rebuilt only when fraction changes. Between such changes the
            // indicator keeps getting the same function object.
            boolean fractionChanged = composerImpl.changed(fraction);
            Object progressProvider = composerImpl.rememberedValue();
            if (fractionChanged || progressProvider == Composer.Companion.getEmpty()) {
                progressProvider = new DashboardFloatProvider(fraction, (byte) 2);
                composerImpl.updateRememberedValue(progressProvider);
            }
            // The bar takes the width left between the label column and the percentage, 4 high, in
            // the accent colour on the track colour. dirty << 3 & 0x380 moves accent's change bits
            // into the indicator's colour slot.
            LinearProgressBar.linearProgressIndicator((Function0) progressProvider, SizeModifiers.height(new LayoutWeightElement(1.0F, true), 4.0F),
                    accent, TracearrColors.INSTANCE.getProgressTrack_0d7_KjU(), 0, 0.0F, null, composerImpl, dirty << 3 & 0x380, 112);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(emptyModifier, 10.0F));
            // The cast truncates: 2 of 3 gives 0.666… and "66% watched", and a capped 1.0 gives
            // "100% watched".
            String percentLabel = (int) (fraction * 100.0F) + "% watched";
            TextStyle percentStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(percentLabel, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 1, 0, null, percentStyle, composerImpl, 0, 24576, 114682);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> seasonRowRecompose(progress, accent, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Keeps the bar value within 0 to 1 by passing it through MathUtils.coerceIn with those
     * bounds.
     */
    private static final float SeasonRow_RPmYEkk$lambda$1$1$0(float fraction) {
        return MathUtils.coerceIn(fraction, 0.0F, 1.0F);
    }

    /**
     * Re-entry point for the season row's restart scope, reached through seasonRowRecompose.
     */
    private static final Unit SeasonRow_RPmYEkk$lambda$2(SeasonProgress progress, long accent, int changed, Composer composer, int force) {
        SeasonRow_RPmYEkk(progress, accent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A thin horizontal divider in the background colour, padded by 12, placed above each expanded
     * section. It takes no arguments, so any non-zero flag makes it redraw.
     */
    private static final void SectionDivider(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(990236116);
        if (changed != 0 || !composerImpl.getSkipping()) {
            ColorValue.horizontalDivider(PaddingModifiers.paddingSymmetricDefault(Modifier.Companion, 0.0F, 12.0F, 1), 0.0F,
                    NColor.Companion.getBgColor_0d7_KjU(), composerImpl, 6, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingViewLambda(changed, (byte) 16));
        }
    }

    /**
     * Re-entry point for the divider's restart scope. It forces a redraw by setting bit 0.
     */
    private static final Unit SectionDivider$lambda$0(int changed, Composer composer, int force) {
        SectionDivider(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A section heading in the title-small style at size 12, semibold, in the bright card text
     * colour. label uses change slot 0x6.
     */
    private static final void SectionLabel(String label, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(117399518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            TextStyle labelStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getTitleSmall(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            // dirty & 0xe hands the label's change bits straight to the text. 0x180000 marks the
            // font weight as static.
            TextComposable.text(label, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, ContentColors.WEIGHT_SEMI_BOLD, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, dirty & 0xe | 0x180000, 0, 131002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLabelLambda(label, changed, (byte) 23));
        }
    }

    private static final Unit SectionLabel$lambda$0(String label, int changed, Composer composer, int force) {
        SectionLabel(label, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Four equal cells (plays, watch time, viewers and average completion) separated by thin
     * rules, inside a rounded box with a faint fill and border. Change slots are plays 0x6,
     * watchTime 0x30, viewers 0x180, avgCompletion 0xc00, accent 0xe000 and modifier 0x30000.
     * defaults 0x20 means no modifier was passed.
     */
    private static final void StatStrip_FHprtrg(int plays, String watchTime, int viewers, Double avgCompletion, long accent, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1992689240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(plays) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(watchTime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(viewers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(avgCompletion) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(accent) ? 16384 : 8192;
        }
        // When the modifier was omitted, its slot is marked static and the bare Modifier is
        // substituted only after the skip test.
        int modifierDefault = defaults & 0x20;
        Modifier stripModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            stripModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            stripModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        } else {
            stripModifier = modifier;
        }
        // The strip is left as it was only when all six slots report "same" (0x12492 = 74898) and
        // no force is set, and the composer allows skipping.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                stripModifier = emptyModifier;
            }
            // The order matters. Fill the width, clip to a 12-rounded shape, fill at 3% alpha, add
            // a 1-wide border at 7% alpha, then take minimum intrinsic height. The intrinsic
            // height bounds the row at the tallest cell so the separators' fillMaxHeight has a
            // finite height to fill.
            Modifier containerModifier = IntrinsicKt.height(BatteryIconCache.border(BackgroundKt.background(
                    AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(stripModifier, 1.0F), CornerRadius.roundedCornerShape(12.0F)),
                    ColorModifiers.withAlpha(0.03F, -4294967296L), CollectionUtils.RECTANGLE), 1.0F,
                    ColorModifiers.withAlpha(0.07F, -4294967296L), CornerRadius.roundedCornerShape(12.0F)), IntrinsicSize.Min);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, containerModifier);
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
            ImageVector playsIcon = PlayArrowKt.getPlayArrow(Icons.Outlined.INSTANCE);
            String playsText = String.valueOf(plays);
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier playsModifier = rowScope.weight(emptyModifier, 1.0F, true);
            // Accent's bits sit at 0xe000 here and in the cell's iconColor slot, so they pass
            // through without shifting.
            int accentFlags = 0xe000 & dirty;
            // 0xd80 marks the cell's label and value-colour slots as static, because both are
            // constants in these calls. The icon and value text are still compared by the cell.
            int cellFlags = accentFlags | 0xd80;
            StatStripCell_jB83MbM(playsIcon, playsText, "Plays", -4294967296L, accent, playsModifier, composerImpl, cellFlags, 0);
            StatStripSeparator(composerImpl, 0);
            // dirty & 0x70 forwards watchTime's change bits into the cell's value slot, which has
            // the same position in both functions.
            StatStripCell_jB83MbM(ScheduleKt.getSchedule(Icons.Outlined.INSTANCE), watchTime, "Time", -4294967296L, accent, rowScope.weight(emptyModifier, 1.0F, true), composerImpl,
                    dirty & 0x70 | 0xd80 | accentFlags, 0);
            StatStripSeparator(composerImpl, 0);
            StatStripCell_jB83MbM(PeopleKt.getPeople(Icons.Outlined.INSTANCE), String.valueOf(viewers), "Viewers", -4294967296L, accent,
                    rowScope.weight(emptyModifier, 1.0F, true), composerImpl, cellFlags, 0);
            StatStripSeparator(composerImpl, 0);
            // The trending icon is built once and cached.
            ImageVector trendingIcon = DimensionUnits.trendingUpIcon;
            if (trendingIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.TrendingUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                EmptyList emptyPath = EmptyPathData.EMPTY_PATH;
                SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                PathBuilder path = new PathBuilder().moveTo(16.0F, 6.0F).lineToRelative(2.29F, 2.29F);
                path.lineToRelative(-4.88F, 4.88F);
                path.lineToRelative(-4.0F, -4.0F);
                path.lineTo(2.0F, 16.59F);
                path.lineTo(3.41F, 18.0F);
                path.lineToRelative(6.0F, -6.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineToRelative(6.3F, -6.29F);
                path.lineTo(22.0F, 12.0F);
                path.verticalLineTo(6.0F);
                path.horizontalLineToRelative(-6.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill, null, 1.0F, 0, 2, 1.0F);
                trendingIcon = builder.build();
                DimensionUnits.trendingUpIcon = trendingIcon;
            }
            // The average is truncated, so 87.6 gives "87%", and null gives an en dash. Value and
            // icon both use the accent here. dirty >> 3 & 0x1c00 moves accent's bits into the
            // value-colour slot, and 0x180 marks the constant label as static.
            StatStripCell_jB83MbM(trendingIcon, avgCompletion != null ? (int) avgCompletion.doubleValue() + "%" : "\u2013",
                    "Compl.", accent, accent, rowScope.weight(emptyModifier, 1.0F, true), composerImpl, dirty >> 3 & 0x1c00 | 0x180 | accentFlags, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart scope keeps the modifier resolved on this run together with the original
            // flags and defaults.
            scope.updateScope(new StatStripLambda(plays, watchTime, viewers, avgCompletion, accent, stripModifier, changed, defaults));
        }
    }

    /**
     * One stat cell: a 14 icon, a bold value at size 15 and an upper-cased label at size 9 with
     * 0.6 letter spacing, stacked 6 apart and centred. Change slots are icon 0x6, value 0x30,
     * label 0x180, valueColor 0xc00, iconColor 0xe000 and modifier 0x30000. defaults 0x20
     * substitutes the bare Modifier.
     */
    private static final void StatStripCell_jB83MbM(ImageVector icon, String value, String label, long valueColor, long iconColor, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1065578899);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(valueColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(iconColor) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier cellBase;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            cellBase = modifier;
        } else if ((0x30000 & changed) == 0) {
            cellBase = modifier;
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        } else {
            cellBase = modifier;
        }
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                cellBase = emptyModifier;
            }
            // The padding of 4 and 11 is applied on top of the caller's modifier, which carries
            // the weight that sizes the cell.
            Modifier cellModifier = PaddingModifiers.paddingSymmetric(cellBase, 4.0F, 11.0F);
            unnamed.BiasLineAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new SurfaceParams(6.0F, true, new AlignmentLambda((byte) 5)),
                    centerHorizontally, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, cellModifier);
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
            Modifier iconModifier = SizeModifiers.size(emptyModifier, 14.0F);
            int shifted = dirty >> 3;
            // The icon gets its own change bits (dirty & 0xe), the iconColor bits shifted down
            // into its colour slot, and the constant flags 0x1b0 for the fixed size modifier.
            IconComponents.icon(null, iconColor, icon, iconModifier, composerImpl, dirty & 0xe | 0x1b0 | shifted & 0x1c00, 0);
            // After the shift by 3, the mask 0x38e picks out the value's bits (from 0x70) and
            // valueColor's bits (from 0x1c00). This puts them into the text's string and colour
            // slots.
            TextComposable.text(value, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(15, composerImpl, 6),
                            ContentColors.WEIGHT_BOLD, null, 0L, null, 0, 0L, null, null, 16777209), composerImpl, shifted & 0x38e, 24960, 110586);
            // Locale.ROOT gives the same upper-casing on every device, so "Compl." always becomes
            // "COMPL.".
            String upperLabel = label.toUpperCase(Locale.ROOT);
            TextStyle labelStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(9, composerImpl, 6),
                    null, null, CommonComposablesKt.getTdp(0.6, composerImpl, 6), null, 0, 0L, null, null, 16777085);
            TextComposable.text(upperLabel, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, labelStyle, composerImpl, 0, 24576, 114682);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatStripCellLambda(icon, value, label, valueColor, iconColor, cellBase, changed, defaults, (byte) 3));
        }
    }

    private static final Unit StatStripCell_jB83MbM$lambda$1(ImageVector icon, String value, String label, long valueColor, long iconColor,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        StatStripCell_jB83MbM(icon, value, label, valueColor, iconColor, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A 1-wide rule that fills the strip's height, drawn in the fixed colour at 7% alpha. The
     * strip's intrinsic minimum height keeps it bounded.
     */
    private static final void StatStripSeparator(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1173372543);
        if (changed != 0 || !composerImpl.getSkipping()) {
            BoxComposable.box(BackgroundKt.background(SizeModifiers.fillMaxHeight(SizeModifiers.width(Modifier.Companion, 1.0F), 1.0F),
                    ColorModifiers.withAlpha(0.07F, -4294967296L), CollectionUtils.RECTANGLE), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingViewLambda(changed, (byte) 14));
        }
    }

    /**
     * Re-entry point for the separator's restart scope. It forces a redraw by setting bit 0.
     */
    private static final Unit StatStripSeparator$lambda$0(int changed, Composer composer, int force) {
        StatStripSeparator(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit StatStrip_FHprtrg$lambda$1(int plays, String watchTime, int viewers, Double avgCompletion, long accent,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        StatStrip_FHprtrg(plays, watchTime, viewers, avgCompletion, accent, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A small pill. A watched entry gets the green status colour and "WATCHED", and any other
     * entry gets orange and "UNFINISHED". The background is the status colour at 14% alpha, with a
     * solid dot before the label. watched uses change slot 0x6.
     */
    private static final void StatusPill(boolean watched, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-110291231);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(watched) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            TracearrColors colors = TracearrColors.INSTANCE;
            String label;
            long statusColor;
            if (watched) {
                statusColor = colors.getWatchedGreen_0d7_KjU();
                label = "WATCHED";
            } else {
                statusColor = colors.getAbandonedOrange_0d7_KjU();
                label = "UNFINISHED";
            }
            RoundedCornerShape pillShape = CornerRadius.roundedCornerShape(999.0F);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Clipping comes first so the tinted background takes the pill shape. The padding of 7
            // and 2 then sits inside that background.
            Modifier pillModifier = PaddingModifiers.paddingSymmetric(BackgroundKt.background(AnimatedContentHelper.clip(emptyModifier, pillShape),
                    ColorModifiers.withAlpha(0.14F, statusColor), CollectionUtils.RECTANGLE), 7.0F, 2.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, pillModifier);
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
            // A 4-size circular dot in the full-strength status colour, 4 ahead of the label.
            BoxComposable.box(BackgroundKt.background(SizeModifiers.size(emptyModifier, 4.0F), statusColor, CornerRadius.CIRCLE), composerImpl, 0);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(emptyModifier, 4.0F)); TextStyle labelStyle = TextStyleValue.copyStyle(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(9, composerImpl, 6), null, null, CommonComposablesKt.getTdp(0.4, composerImpl, 6), null, 0, 0L, null,
                    null, 16777085);
            TextComposable.text(label, null, statusColor, 0L, null, ContentColors.WEIGHT_BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    labelStyle, composerImpl, 1572864, 24576, 114618);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusPillLambda(changed, watched));
        }
    }

    /**
     * Re-entry point for the pill's restart scope. It forces a redraw with the same watched value.
     */
    private static final Unit StatusPill$lambda$1(boolean watched, int changed, Composer composer, int force) {
        StatusPill(watched, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Two stacked lines: a small bold eyebrow "FROM TRACEARR" in accent cyan with wide letter
     * spacing, above a bold "Watch History" title. It is package-private and takes no arguments,
     * so any non-zero flag makes it redraw.
     */
    static final void TracearrCardHeader(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-865434311);
        if (changed != 0 || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, emptyModifier);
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
            TextStyle eyebrowStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(9, composerImpl, 6),
                    null, null, CommonComposablesKt.getTdp(1.4, composerImpl, 6), null, 0, 0L, null, null, 16777085);
            long accentCyan_0d7_KjU = TracearrColors.INSTANCE.getAccentCyan_0d7_KjU();
            androidx.compose.ui.text.font.FontWeight bold = ContentColors.WEIGHT_BOLD;
            TextComposable.text("FROM TRACEARR", null, accentCyan_0d7_KjU, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, eyebrowStyle, composerImpl, 1572870, 0, 131002);
            SpacerComposable.Spacer(composerImpl, SizeModifiers.height(emptyModifier, 3.0F)); TextComposable.text("Watch History", null, -4294967296L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copyStyle(MaterialTheme.INSTANCE.getTypography(composerImpl, MaterialTheme.$stable).getTitleSmall(), 0L,
                            CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213),
                    composerImpl, 1573254, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingViewLambda(changed, (byte) 15));
        }
    }

    private static final Unit TracearrCardHeader$lambda$1(int changed, Composer composer, int force) {
        TracearrCardHeader(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable. Change slots are lifetimeStats 0x6, watchers 0x30, history 0x180,
     * isLoading 0xc00, isError 0x6000, accent 0x30000 and seasonMetadata 0x180000. The extra bits
     * 0x8, 0x40, 0x200 and 0x200000 switch the matching comparison to changedInstance. defaults
     * 0x40 means seasonMetadata was omitted, and it then becomes an empty list.
     */
    public static final void TracearrWatchHistoryCard_cd68TDI(MediaStatsResponseV2 lifetimeStats, List<MediaWatcherV2> watchers,
            List<MediaHistoryEntryV2> history, boolean isLoading, boolean isError, long accent, List<TracearrSeasonMeta> seasonMetadata,
            Composer composer, int changed, int defaults) {
        List seasons = seasonMetadata;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1430200256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(lifetimeStats) : composerImpl.changedInstance(lifetimeStats)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(watchers) : composerImpl.changedInstance(watchers)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(history) : composerImpl.changedInstance(history)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isError) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(accent) ? 131072 : 65536;
        }
        int seasonsDefault = defaults & 0x40;
        // 1572864 (0x180000) marks the seasons slot as static for the omitted case, because the
        // empty default never changes between runs.
        int seasonsFlags = 1572864;
        if (seasonsDefault == 0) {
            if ((changed & 0x180000) == 0) {
                seasonsFlags = ((changed & 0x200000) == 0 ? composerImpl.changed(seasonMetadata) : composerImpl.changedInstance(seasonMetadata))
                        ? 1048576 : 524288;
                dirty |= seasonsFlags;
            }
        } else {
            dirty |= seasonsFlags;
        }
        int noChange = 0;
        // Skipping requires every slot to report "same" (0x92492 = 599186), no force, and a
        // composer that allows skipping.
        if ((dirty & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            // The empty-list default is applied only when the card is actually composed, after the
            // skip test.
            seasons = seasonsDefault != 0 ? EmptyList.INSTANCE : seasons;
            MediaStatsWindowsV2 windows;
            MediaStatsWindowV2 allTime;
            MediaStatsTotalsV2 combined;
            // Totals come from windows, then allTime, then combined. They are null when any step
            // along that path is missing.
            if (lifetimeStats != null && (windows = lifetimeStats.getWindows()) != null && (allTime = windows.getAllTime()) != null) {
                combined = allTime.getCombined();
            } else {
                combined = null;
            }
            // The card has data when lifetime plays are above zero or history has entries. Missing
            // totals count as 0 plays. For example, null stats with two history entries still
            // count as data.
            int hasData = (combined != null ? combined.getPlays() : 0) <= 0 && history.isEmpty() ? 0 : 1;
            // Case of not loading, failed, and nothing to show: the card emits nothing. The
            // restart group is still ended and its scope registered before returning, which keeps
            // group nesting balanced and lets the card appear once its inputs change.
            if (!isLoading && isError && hasData == 0) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new WatchHistoryCardLambda(lifetimeStats, watchers, history, isLoading, isError, accent, seasons, changed,
                            defaults, (byte) 0));
                    return;
                }
                return;
            }
            // Case of loaded without error but empty: the card also emits nothing, with the same
            // scope handling. Together with the case above, the card shows whenever it is loading
            // or has data. Loading with no data shows the header spinner, and a failure with data
            // keeps showing that data.
            if (!isLoading && !isError && hasData == 0) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new WatchHistoryCardLambda(lifetimeStats, watchers, history, isLoading, isError, accent, seasons, changed,
                            defaults, (byte) 1));
                    return;
                }
                return;
            }
            Double avgCompletion = null;
            // The input array is empty, so argument changes never reset the saved expanded flag.
            Object[] saveableInputs = new Object[0];
            // The state factory is remembered once and handed to rememberSaveable, which calls it
            // only when no saved value exists.
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new DispatchingSupplier((byte) 11);
                composerImpl.updateRememberedValue(stateFactory);
            }
            MutableState expanded = (MutableState) CompatUtils.rememberSaveable(saveableInputs, (Function0) stateFactory, composerImpl, 48);
            // The chevron angle animates towards 180 while expanded and towards 0 while collapsed.
            // The text argument is the animation's label.
            ChevronRotation chevronRotation = AnimateFloatHelper.animateFloat(TracearrWatchHistoryCard_cd68TDI$lambda$3(expanded) ? 180.0F : 0.0F,
                    null, "tracearrHistoryChevronRotation", composerImpl, 3072, 22);
            // The average completion is the mean of the watchers' non-null completionPct values.
            // For example, 80, null and 100 give 90. With no values, avgCompletion stays null and
            // the strip shows a dash.
            ArrayList completions = new ArrayList<>();
            Iterator<MediaWatcherV2> watcherIterator = watchers.iterator();
            while (watcherIterator.hasNext()) {
                Double completionPct = watcherIterator.next().getCompletionPct();
                if (completionPct != null) {
                    completions.add(completionPct);
                }
            }
            if (completions.isEmpty()) {
                completions = null;
            }
            if (completions != null) {
                Iterator completionIterator = completions.iterator();
                double sum = 0.0;
                int count = 0;
                while (completionIterator.hasNext()) {
                    sum = ((Number) completionIterator.next()).doubleValue() + sum;
                    if (++count < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
                avgCompletion = count == 0 ? Double.NaN : sum / count;
            }
            // Each remembered block below reads the next remembered slot in turn. Their order
            // therefore has to stay fixed, because inserting, removing or reordering one would
            // make every later block read another block's value.
            int historyFlags = dirty & 0x380;
            // The platform summaries are rebuilt only when history differs. The check mirrors the
            // one in ActivityTimeline.
            int historyChanged = historyFlags != 256 && ((dirty & 0x200) == 0 || !composerImpl.changed(history)) ? 0 : 1;
            Object platformsValue = composerImpl.rememberedValue();
            if (historyChanged != 0 || platformsValue == empty) {
                platformsValue = aggregatePlatforms(history);
                composerImpl.updateRememberedValue(platformsValue);
            }
            List platforms = (List) platformsValue;
            // Season progress depends on both history and season metadata, so a change to either
            // one rebuilds it.
            int seasonsChanged = (historyFlags != 256 && ((dirty & 0x200) == 0 || !composerImpl.changed(history)) ? 0 : 1)
                    | ((0x380000 & dirty) != 1048576 && ((dirty & 0x200000) == 0 || !composerImpl.changed(seasons)) ? 0 : 1);
            Object seasonsValue = composerImpl.rememberedValue();
            if (seasonsChanged != 0 || seasonsValue == empty) {
                seasonsValue = aggregateSeasons(seasons, history);
                composerImpl.updateRememberedValue(seasonsValue);
            }
            List seasonProgress = (List) seasonsValue;
            // The avatar map is rebuilt only when history changes. Watchers are not consulted,
            // because avatars are taken from the history entries' users.
            int avatarsChanged = historyFlags == 256 || (dirty & 0x200) != 0 && composerImpl.changed(history) ? 1 : noChange;
            Object avatarsValue = composerImpl.rememberedValue();
            if (avatarsChanged != 0 || avatarsValue == empty) {
                // Entries without a user record contribute no avatar.
                ArrayList users = new ArrayList<>();
                Iterator<MediaHistoryEntryV2> historyIterator = history.iterator();
                while (historyIterator.hasNext()) {
                    MediaHistoryUserV2 user = historyIterator.next().getUser();
                    if (user != null) {
                        users.add(user);
                    }
                }
                // The map is pre-sized from the number of users, and never below 16.
                int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(users, 10));
                int mapCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap avatarsByName = new LinkedHashMap<>(mapCapacity);
                for (MediaHistoryUserV2 user : (ArrayList<MediaHistoryUserV2>) users) {
                    String username = user.getUsername();
                    if (username == null) {
                        username = "";
                    }
                    String avatarUrl = user.getAvatarUrl();
                    if (avatarUrl == null) {
                        avatarUrl = user.getThumbUrl();
                    }
                    // A later entry overwrites an earlier one with the same username. avatarUrl
                    // wins over thumbUrl, and the stored value may still be null. A null username
                    // is keyed as the empty string.
                    avatarsByName.put(username, avatarUrl);
                }
                LinkedHashMap namedAvatars = new LinkedHashMap<>();
                avatarsValue = namedAvatars;
                for (Map.Entry entry : (Set<Map.Entry>) avatarsByName.entrySet()) {
                    // Blank keys are dropped, so users without a usable name never match a watcher
                    // lookup.
                    if (!StringUtils.isBlank((String) entry.getKey())) {
                        namedAvatars.put(entry.getKey(), entry.getValue());
                    }
                }
                composerImpl.updateRememberedValue(avatarsValue);
            }
            Map avatars = (Map) avatarsValue;
            // The header gradient uses getTracearrColor at 35, 24 and 12 percent alpha, then ends
            // in the card colour.
            ColorModifiers[] gradientColors = new ColorModifiers[4];
            NColor.Companion colors = NColor.Companion;
            long strongTint = ColorModifiers.withAlpha(0.35F, colors.getTracearrColor_0d7_KjU());
            gradientColors[0] = new ColorModifiers(strongTint);
            long mediumTint = ColorModifiers.withAlpha(0.24F, colors.getTracearrColor_0d7_KjU());
            gradientColors[1] = new ColorModifiers(mediumTint);
            long lightTint = ColorModifiers.withAlpha(0.12F, colors.getTracearrColor_0d7_KjU());
            gradientColors[2] = new ColorModifiers(lightTint);
            long cardColor_0d7_KjU = colors.getCardColor_0d7_KjU();
            gradientColors[3] = new ColorModifiers(cardColor_0d7_KjU);
            List gradientList = CollectionUtils.listOf(gradientColors);
            GradientBrushSpec headerBrush = new GradientBrushSpec(gradientList, null, 0L, 9187343241974906880L, 0);
            MutableState expandedState;
            // The header action lambda is remembered under a fixed key. It captures the loading
            // flag, the accent, the expanded state and the animated rotation.
            androidx.compose.runtime.internal.ComposableLambdaImpl headerAction = ComposableLambdaFactory.rememberComposableLambda(338853096,
                    new WatchHistoryContentLambda(isLoading, accent, expandedState = expanded, chevronRotation), composerImpl);
            boolean expandedChanged = composerImpl.changed(expandedState);
            Object toggle = composerImpl.rememberedValue();
            // The toggle is rebuilt only if the state object itself changes, so the click handler
            // stays the same instance across recompositions.
            if (expandedChanged || toggle == empty) {
                toggle = new ExpandToggleLambda(expandedState, (byte) 15);
                composerImpl.updateRememberedValue(toggle);
            }
            // Reuses SectionCard with the title, the header action, the toggle and the gradient.
            // The body lambda captures every derived value and is remembered under a fixed key.
            Radarr2MovieDetailComposablesKt.SectionCard("Watch History", null, (Function2) headerAction, (Function0) toggle, headerBrush,
                    ComposableSingletons$TracearrWatchHistoryCardKt.INSTANCE.getLambda$1069463685$app(),
                    (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberComposableLambda(1313000548, new WatchHistoryStatsLambda(combined, avgCompletion, accent,
                            expandedState, watchers, avatars, seasonProgress, platforms, history), composerImpl), composerImpl, 1769862,
                    2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope reruns the card with the same inputs and the original flags and
        // defaults.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WatchHistoryCardLambda(lifetimeStats, watchers, history, isLoading, isError, accent, seasons, changed, defaults,
                    (byte) 2));
        }
    }

    /**
     * One of three re-entry functions with identical bodies. Each reruns the card with the force
     * bit set and the original defaults.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$0(MediaStatsResponseV2 lifetimeStats, List watchers, List history,
            boolean isLoading, boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        TracearrWatchHistoryCard_cd68TDI(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Same body as the other two re-entry functions. It forces the card to run again with its
     * original inputs.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$1(MediaStatsResponseV2 lifetimeStats, List watchers, List history,
            boolean isLoading, boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        TracearrWatchHistoryCard_cd68TDI(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Trailing header content. While loading it shows a 14 spinner followed by an 8 gap, then a 28
     * rounded tile holding an 18 chevron rotated by the animated angle. A flags value of 2 means
     * the body may be skipped.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$11(boolean isLoading, long accent, MutableState expanded,
            State rotation, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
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
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            if (isLoading) {
                composerImpl.startReplaceGroup(-450685557);
                LinearProgressBar.circularProgressIndicator(SizeModifiers.size(emptyModifier, 14.0F), TracearrColors.INSTANCE.getAccentCyan_0d7_KjU(),
                        2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
                SpacerComposable.Spacer(composerImpl, SizeModifiers.width(emptyModifier, 8.0F)); composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-450390530);
                composerImpl.endReplaceGroup();
            }
            Modifier buttonModifier = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(emptyModifier, 28.0F),
                    CornerRadius.roundedCornerShape(9.0F)), ColorModifiers.withAlpha(0.06F, -4294967296L), CollectionUtils.RECTANGLE);
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.CENTER, false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, buttonModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, boxLocals);
            ComposerHelpers.setCompositeKeyHash(boxHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, boxMaterialized);
            ImageVector chevron = ExpandMoreKt.getExpandMore(Icons.Filled.INSTANCE);
            // The content description names what a tap would do: "Collapse" when expanded and
            // "Expand" when collapsed.
            IconComponents.icon(TracearrWatchHistoryCard_cd68TDI$lambda$3(expanded) ? "Collapse" : "Expand", accent, chevron,
                    RotateKt.rotate(SizeModifiers.size(emptyModifier, 18.0F), TracearrWatchHistoryCard_cd68TDI$lambda$5(rotation)), composerImpl,
                    0, 0);
            // Closes the chevron tile, then the header row.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Flips the saved flag. Because the write goes through the state object, everything that reads
     * the flag recomposes.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$12$0(MutableState expanded) {
        TracearrWatchHistoryCard_cd68TDI$lambda$4(expanded, !TracearrWatchHistoryCard_cd68TDI$lambda$3(expanded));
        return Unit.INSTANCE;
    }

    /**
     * The part of the card that is always visible: the stat strip from the combined totals, a
     * banner, then the expandable sections. Missing totals give 0 plays, 0 viewers and a null
     * watch time handed to toDurationString.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$13(MediaStatsTotalsV2 combined, Double avgCompletion, long accent,
            MutableState expanded, List watchers, Map avatars, List seasons, List platforms, List history, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Long watchTimeMs;
            int plays;
            if (combined != null) {
                plays = combined.getPlays();
                watchTimeMs = combined.getWatchTimeMs();
            } else {
                watchTimeMs = null;
                plays = 0;
            }
            String watchTime = KotlineHelpersKt.toDurationString(watchTimeMs);
            int viewers = combined != null ? combined.getUniqueUsers() : 0;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // 196608 (0x30000) marks the strip's modifier slot as static, because this padding
            // modifier is built the same way on every run.
            StatStrip_FHprtrg(plays, watchTime, viewers, avgCompletion, accent, PaddingModifiers.paddingDefault(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13),
                    composerImpl, 196608, 0);
            // A non-blank personal user ID selects TracearrWatchHistorySyncBanner. A null or blank
            // one selects TracearrPersonalUserBanner instead.
            String personalUserId = GlobalSettings.TRACEARR_PERSONAL_USER_ID;
            if (personalUserId != null && !StringUtils.isBlank(personalUserId)) {
                composerImpl.startReplaceGroup(1332669849);
                TracearrPersonalUserBannerKt.TracearrWatchHistorySyncBanner(PaddingModifiers.paddingDefault(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1332569378);
                TracearrPersonalUserBannerKt.TracearrPersonalUserBanner(PaddingModifiers.paddingDefault(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                        composerImpl, 6, 0);
                composerImpl.endReplaceGroup();
            }
            // The sections expand and shrink vertically as the flag changes. Their content lambda
            // is remembered under a fixed key and captures the lists and avatars.
            DividerComposable.animatedVisibility(TracearrWatchHistoryCard_cd68TDI$lambda$3(expanded), null,
                    unnamed.EnterExitTransitions.expandVertically(), unnamed.EnterExitTransitions.shrinkVertically(), null,
                    ComposableLambdaFactory.rememberComposableLambda(309267084,
                            new WatchHistorySectionsLambda(watchers, avatars, accent, seasons, platforms, history), composerImpl),
                    composerImpl, 200064, 18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The expanded sections in order: watchers, seasons, platforms, then activity. Each one is
     * drawn only when its list is non-empty and starts with a divider, a label and a spacer. If
     * every list is empty, the result is an empty column.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$13$0(List watchers, Map avatars, long accent, List seasons,
            List platforms, List history, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        boolean shouldCompose = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, columnModifier);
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
            // 6 tells SectionLabel that its constant label needs no comparison.
            if (!watchers.isEmpty()) {
                composerImpl.startReplaceGroup(-300879233);
                SectionDivider(composerImpl, 0);
                SectionLabel("Watchers", composerImpl, 6);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                WatcherCards_XO_JAsU(watchers, avatars, accent, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-300651476);
                composerImpl.endReplaceGroup();
            }
            if (!seasons.isEmpty()) {
                composerImpl.startReplaceGroup(-300588143);
                SectionDivider(composerImpl, 0);
                SectionLabel("Seasons", composerImpl, 6);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(emptyModifier, 8.0F));
                Iterator seasonIterator = seasons.iterator();
                int seasonIndex = 0;
                while (seasonIterator.hasNext()) {
                    Object nextSeason = seasonIterator.next();
                    int nextSeasonIndex = seasonIndex + 1;
                    if (seasonIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    SeasonRow_RPmYEkk((SeasonProgress) nextSeason, accent, composerImpl, 0);
                    // Dividers go between season rows but not after the last one. The two branches
                    // use different group keys so they stay apart in the slot table.
                    if (seasonIndex < seasons.size() - 1) {
                        composerImpl.startReplaceGroup(989234022);
                        ColorValue.horizontalDivider(null, 0.0F, NColor.Companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
                    } else {
                        composerImpl.startReplaceGroup(601523013);
                    }
                    composerImpl.endReplaceGroup();
                    seasonIndex = nextSeasonIndex;
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-300193172);
                composerImpl.endReplaceGroup();
            }
            if (!platforms.isEmpty()) {
                composerImpl.startReplaceGroup(-300141061);
                SectionDivider(composerImpl, 0);
                SectionLabel("Platforms", composerImpl, 6);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                PlatformChips(platforms, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-299940212);
                composerImpl.endReplaceGroup();
            }
            if (!history.isEmpty()) {
                composerImpl.startReplaceGroup(-299889682);
                SectionDivider(composerImpl, 0);
                SectionLabel("Activity", composerImpl, 6);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(emptyModifier, 12.0F));
                ActivityTimeline_RPmYEkk(history, accent, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-299676340);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Third re-entry function with the same body. It reruns the card with bit 0 forced.
     */
    private static final Unit TracearrWatchHistoryCard_cd68TDI$lambda$14(MediaStatsResponseV2 lifetimeStats, List watchers, List history,
            boolean isLoading, boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        TracearrWatchHistoryCard_cd68TDI(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The initial expanded state is false. It uses structural equality, so writing the same value
     * again triggers no recomposition.
     */
    private static final MutableState TracearrWatchHistoryCard_cd68TDI$lambda$2$0() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads the expanded flag. Calling this during composition subscribes the caller to changes.
     */
    private static final boolean TracearrWatchHistoryCard_cd68TDI$lambda$3(MutableState expanded) {
        return (Boolean) expanded.getValue();
    }

    /**
     * Writes the expanded flag. It is used only by the toggle.
     */
    private static final void TracearrWatchHistoryCard_cd68TDI$lambda$4(MutableState expanded, boolean value) {
        expanded.setValue(value);
    }

    /**
     * Reads the current animated chevron angle.
     */
    private static final float TracearrWatchHistoryCard_cd68TDI$lambda$5(State rotation) {
        return ((Number) rotation.getValue()).floatValue();
    }

    /**
     * A circular avatar that loads the image when a URL is present and otherwise draws initials on
     * a filled circle. Change slots are name 0x6, avatarUrl 0x30 and size 0x180. defaults 4 means
     * no size was passed, and the size then becomes 28.
     */
    private static final void UserAvatar_6a0pyJM(String name, String avatarUrl, float size, Composer composer, int changed, int defaults) {
        String url = avatarUrl;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-757169256);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(avatarUrl) ? 32 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(size) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            if (sizeDefault != 0) {
                size = 28.0F;
            }
            // The first two characters, upper-cased. "alice" gives "AL", "j" gives "J", and an
            // empty name gives an empty string.
            String initials = StringUtils.take(2, name).toUpperCase(Locale.ROOT);
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (avatarUrl != null && !StringUtils.isBlank(avatarUrl)) {
                composerImpl.startReplaceGroup(339104807);
                // Plex URLs load directly; others go through the Tracearr server, relative paths resolved against its base URL.
                Object model = StringUtils.contains(avatarUrl, "plex", true) ? url
                        : ImageHelper.GetTracearrGlideUrl(StringsKt.startsWith(avatarUrl, "http", false) ? url
                        : TracearrAPI.INSTANCE.getBaseUrl() + avatarUrl);
                // The image is clipped to a circle of the requested size and crop-scaled, so
                // non-square pictures fill it without stretching.
                Modifier imageModifier = AnimatedContentHelper.clip(SizeModifiers.size(emptyModifier, size), CornerRadius.CIRCLE);
                androidx.compose.runtime.internal.ComposableLambdaImpl placeholderContent = ComposableLambdaFactory.rememberComposableLambda(-343080702,
                        new AvatarLetterLambda(initials, (byte) 24), composerImpl);
                // The placeholder draws the same initials while the image loads, so the circle is
                // never empty.
                Placeholder placeholder = GlideImageKt.placeholder((Function2) placeholderContent);
                // dirty << 3 & 0x70 moves name's change bits into the content-description slot,
                // because the name doubles as the image's description.
                GlideImageKt.GlideImage(model, name, imageModifier, null, ContentScale.Companion.getCrop(), 0.0F, null, null, placeholder, null, null, composerImpl,
                        dirty << 3 & 0x70 | 0x6000, 0, 1768);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(339861610);
                // Without a URL, the initials sit centred on a circle of the same size filled with
                // the bright card colour.
                Modifier initialsModifier = BackgroundKt.background(SizeModifiers.size(emptyModifier, size),
                        NColor.Companion.getCardColorBright_0d7_KjU(), CornerRadius.CIRCLE);
                MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.CENTER, false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, initialsModifier);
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
                TextStyle initialsStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text(initials, null, -4294967296L, 0L, null, ContentColors.WEIGHT_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, initialsStyle, composerImpl, 1573248, 0, 131002);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserAvatarLambda(name, avatarUrl, size, changed, defaults));
        }
    }

    /**
     * The placeholder fills the image's bounds with the bright card colour and centres the
     * initials. The circular clip comes from the image modifier around it.
     */
    private static final Unit UserAvatar_6a0pyJM$lambda$0(String initials, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Modifier placeholderModifier = BackgroundKt.background(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F),
                    NColor.Companion.getCardColorBright_0d7_KjU(), CollectionUtils.RECTANGLE);
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, placeholderModifier);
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
            TextStyle initialsStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(initials, null, -4294967296L, 0L, null, ContentColors.WEIGHT_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    initialsStyle, composerImpl, 1573248, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit UserAvatar_6a0pyJM$lambda$2(String name, String avatarUrl, float size, int changed, int defaults, Composer composer,
            int force) {
        UserAvatar_6a0pyJM(name, avatarUrl, size, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A compact watcher card with the avatar, name and one stat, stacked 7 apart and centred.
     * Change slots are watcher 0x6 (0x8 for identity comparison), avatarUrl 0x30, accent 0x180 and
     * modifier 0xc00. The caller's modifier decides the width: an equal weight for up to four
     * cards, or a fixed 88.
     */
    private static final void WatcherCardMini_FNF3uiM(MediaWatcherV2 watcher, String avatarUrl, long accent, Modifier modifier, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1579949284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(watcher) : composerImpl.changedInstance(watcher)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(avatarUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(accent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            RoundedCornerShape shape = WatcherCardShape;
            // The order matters: clip, fill at 3.5% alpha, then a 1-wide border at 6% alpha using
            // the shared shape, and finally padding of 6 and 12 inside.
            Modifier cardModifier = PaddingModifiers.paddingSymmetric(BatteryIconCache.border(BackgroundKt.background(
                    AnimatedContentHelper.clip(modifier, shape), ColorModifiers.withAlpha(0.035F, -4294967296L), CollectionUtils.RECTANGLE), 1.0F,
                    ColorModifiers.withAlpha(0.06F, -4294967296L), shape), 6.0F, 12.0F);
            unnamed.BiasLineAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = BoxLayout.columnMeasurePolicy(new SurfaceParams(7.0F, true, new AlignmentLambda((byte) 5)),
                    centerHorizontally, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, cardModifier);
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
            // dirty & 0x70 forwards the URL's change bits, and 0x180 marks the constant 32 size as
            // static. watcherName is evaluated here and again for the label, and both calls give
            // the same string.
            UserAvatar_6a0pyJM(watcherName(watcher), avatarUrl, 32.0F, composerImpl, dirty & 0x70 | 0x180, 0);
            String displayName = watcherName(watcher);
            TextStyle nameStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(10.5, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(displayName, null, -4294967296L, 0L, null, ContentColors.WEIGHT_MEDIUM, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, nameStyle, composerImpl, 1573248, 24960, 110522);
            Number completionPct = watcher.getCompletionPct();
            // A known completion is shown truncated, so 92.7 gives "92%". Otherwise the play count
            // is shown with a plural suffix except for exactly one: "1 play", "0 plays", "3
            // plays".
            String stat = completionPct != null ? (int) completionPct.doubleValue() + "%"
                    : watcher.getPlays() + " play" + (watcher.getPlays() != 1 ? "s" : "");
            TextStyle statStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(10, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(stat, null, accent, 0L, null, ContentColors.WEIGHT_BOLD, null, 0L, null, null, 0L, 0, false, 1, 0, null, statStyle,
                    composerImpl, dirty & 0x380 | 0x180000, 24576, 114618);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new WatcherCardMiniLambda(watcher, avatarUrl, accent, modifier, changed, (byte) 3));
        }
    }

    private static final Unit WatcherCardMini_FNF3uiM$lambda$1(MediaWatcherV2 watcher, String avatarUrl, long accent, Modifier modifier,
            int changed, Composer composer, int force) {
        WatcherCardMini_FNF3uiM(watcher, avatarUrl, accent, modifier, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A full-width card used when there is exactly one watcher. It shows a 40 avatar, the name and
     * a summary in a weighted column, and the completion percentage at the end when it is known.
     * Change slots are watcher 0x6, avatarUrl 0x30 and accent 0x180.
     */
    private static final void WatcherCardWide_XO_JAsU(MediaWatcherV2 watcher, String avatarUrl, long accent, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1264847183);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(watcher) : composerImpl.changedInstance(watcher)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(avatarUrl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(accent) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            String displayName = watcherName(watcher);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            RoundedCornerShape shape = WatcherCardShape;
            // Fills the width, clips to the shared shape, fills at 3.5% alpha, draws a 1-wide
            // border, then pads 14 on every side.
            Modifier cardModifier = PaddingModifiers.paddingAll(BatteryIconCache.border(BackgroundKt.background(
                    AnimatedContentHelper.clip(fullWidth, shape), ColorModifiers.withAlpha(0.035F, -4294967296L), CollectionUtils.RECTANGLE), 1.0F,
                    ColorModifiers.withAlpha(0.06F, -4294967296L), shape), 14.0F);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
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
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            UserAvatar_6a0pyJM(displayName, avatarUrl, 40.0F, composerImpl, dirty & 0x70 | 0x180, 0);
            // Weight 1 with fill gives the info column all the width left between the avatar and
            // the optional completion column.
            SpacerComposable.Spacer(composerImpl, SizeModifiers.width(emptyModifier, 12.0F)); LayoutWeightElement infoWeight = new LayoutWeightElement(1.0F, true);
            unnamed.BiasLineAlignment start = Alignments.START;
            Arrangement.HorizontalOrVertical top = Arrangements.TOP;
            MeasurePolicy infoPolicy = BoxLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            int infoHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, infoWeight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, infoLocals);
            ComposerHelpers.setCompositeKeyHash(infoHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, infoMaterialized);
            TextStyle nameStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13.5, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(displayName, null, -4294967296L, 0L, null, ContentColors.WEIGHT_SEMI_BOLD, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, nameStyle, composerImpl, 1573248, 24960, 110522);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(emptyModifier, 4.0F));
            // For example, 3 plays last watched two days ago give "3 plays  ·  2d ago". Without a
            // last-watched day, only the play count is shown.
            StringBuilder builder = new StringBuilder(watcher.getPlays() + " play" + (watcher.getPlays() != 1 ? "s" : ""));
            String lastWatchedDay = watcher.getLastWatchedDay();
            if (lastWatchedDay != null) {
                // relativeDayLabel falls back to the raw text when the day cannot be parsed, so
                // the summary never loses that part.
                builder.append("  \u00b7  " + relativeDayLabel(lastWatchedDay));
            }
            String summary = builder.toString();
            TextStyle summaryStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            NColor.Companion colors = NColor.Companion;
            TextComposable.text(summary, null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                    0, null, summaryStyle, composerImpl, 0, 24960, 110586);
            composerImpl.endNode();
            Number completionPct = watcher.getCompletionPct();
            // The completion column is left out when the value is unknown. The two branch keys
            // differ so each branch keeps its own group.
            if (completionPct == null) {
                composerImpl.startReplaceGroup(1940044987);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1940044988);
                double completion = completionPct.doubleValue();
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(emptyModifier, 10.0F));
                MeasurePolicy completionPolicy = BoxLayout.columnMeasurePolicy(top, Alignments.END, composerImpl, 48);
                int completionHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap completionLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier completionMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, emptyModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, completionPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, completionLocals);
                ComposerHelpers.setCompositeKeyHash(completionHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, completionMaterialized);
                // Shown truncated to a whole percent, so 99.9 gives "99%". dirty & 0x380 forwards
                // accent's change bits into the text's colour slot.
                TextComposable.text((int) completion + "%", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(16, composerImpl, 6),
                                ContentColors.WEIGHT_BOLD, null, 0L, null, 0, 0L, null, null, 16777209), composerImpl, dirty & 0x380, 0, 131066);
                TextStyle completeStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(9, composerImpl, 6), null, null, CommonComposablesKt.getTdp(0.4, composerImpl, 6), null, 0, 0L,
                        null, null, 16777085);
                TextComposable.text("complete", null, colors.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, completeStyle, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(watcher, avatarUrl, accent, changed, (byte) 7));
        }
    }

    private static final Unit WatcherCardWide_XO_JAsU$lambda$1(MediaWatcherV2 watcher, String avatarUrl, long accent, int changed,
            Composer composer, int force) {
        WatcherCardWide_XO_JAsU(watcher, avatarUrl, accent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Chooses the watcher layout by count. Exactly one watcher gets the wide card. Two to four
     * share one row in equal widths. More than four scroll horizontally at a fixed 88 width.
     * Change slots are watchers 0x6, avatars 0x30 and accent 0x180. An empty list would fall into
     * the row branch and draw an empty row, but the sections call this only with a non-empty list.
     */
    private static final void WatcherCards_XO_JAsU(List<MediaWatcherV2> watchers, Map<String, String> avatars, long accent, Composer composer,
            int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical top = Alignments.TOP;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-707558622);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(watchers) : composerImpl.changedInstance(watchers)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(avatars) : composerImpl.changedInstance(avatars)) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? flags | (composerImpl.changed(accent) ? 256 : 128) : flags;
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // Exactly one watcher gets the wide card. Its avatar is looked up the same way as for
            // the mini cards.
            if (watchers.size() == 1) {
                composerImpl.startReplaceGroup(-1358991411);
                WatcherCardWide_XO_JAsU((MediaWatcherV2) CollectionsKt.first(watchers),
                        WatcherCards_XO_JAsU$avatarFor(avatars, (MediaWatcherV2) CollectionsKt.first(watchers)), accent, composerImpl,
                        MediaWatcherV2.$stable | dirty & 0x380);
                composerImpl.endReplaceGroup();
            } else {
                int size = watchers.size();
                Modifier.Companion emptyModifier = Modifier.Companion;
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                if (size <= 4) {
                    // Up to four watchers share the width evenly.
                    composerImpl.startReplaceGroup(-1358987806);
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), top,
                            composerImpl, 6);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeSetters.set(composerImpl, setLocalMap, localMap);
                    ComposerHelpers.setCompositeKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                    Iterator iterator = ComposerHelpers.setModifierAndIterate(composerImpl, materialized, setModifier, -261065186, watchers);
                    while (iterator.hasNext()) {
                        MediaWatcherV2 watcher = (MediaWatcherV2) iterator.next();
                        // Each card gets weight 1 with fill. With three watchers, each takes a
                        // third of the width left after the two 8 gaps.
                        WatcherCardMini_FNF3uiM(watcher, WatcherCards_XO_JAsU$avatarFor(avatars, watcher), accent, new LayoutWeightElement(1.0F, true),
                                composerImpl, MediaWatcherV2.$stable | dirty & 0x380);
                    }
                    ComposerHelpers.endGroups(composerImpl, false, true, false);
                } else {
                    // More watchers scroll horizontally at a fixed card width.
                    composerImpl.startReplaceGroup(-1358978004);
                    Modifier rowModifier = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                            ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), top,
                            composerImpl, 6);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeSetters.set(composerImpl, setLocalMap, localMap);
                    ComposerHelpers.setCompositeKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                    Iterator iterator = ComposerHelpers.setModifierAndIterate(composerImpl, materialized, setModifier, -1100882688, watchers);
                    while (iterator.hasNext()) {
                        MediaWatcherV2 watcher = (MediaWatcherV2) iterator.next();
                        // Fixed 88 width. 0xc00 marks that modifier as static, because it is
                        // rebuilt identically for every card.
                        WatcherCardMini_FNF3uiM(watcher, WatcherCards_XO_JAsU$avatarFor(avatars, watcher), accent,
                                SizeModifiers.width(emptyModifier, 88.0F), composerImpl, MediaWatcherV2.$stable | 0xc00 | dirty & 0x380);
                    }
                    ComposerHelpers.endGroups(composerImpl, false, true, false);
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(watchers, avatars, accent, changed, (byte) 6));
        }
    }

    /**
     * Finds a watcher's avatar in the map built from history, keyed by username. The first lookup
     * uses the display name from watcherName. Null means no avatar, and UserAvatar then draws
     * initials.
     */
    private static final String WatcherCards_XO_JAsU$avatarFor(Map<String, String> avatars, MediaWatcherV2 watcher) {
        String avatar = avatars.get(watcherName(watcher));
        if (avatar == null) {
            // The second lookup uses the raw username. This helps when watcherName returned an
            // identity name, since history keys avatars by username. A null username becomes the
            // empty string, which never matches because blank keys were dropped. The watcher is
            // expected to carry a user, as getUser() is dereferenced directly.
            String username = watcher.getUser().getUsername();
            return avatars.get(username == null ? "" : username);
        }
        return avatar;
    }

    private static final Unit WatcherCards_XO_JAsU$lambda$2(List watchers, Map avatars, long accent, int changed, Composer composer, int force) {
        WatcherCards_XO_JAsU(watchers, avatars, accent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the mini card's re-entry function, taking the same arguments in the same
     * order.
     */
    public static Unit watcherCardMiniRecompose(MediaWatcherV2 watcher, String avatarUrl, long accent, Modifier modifier, int changed,
            Composer composer, int force) {
        return WatcherCardMini_FNF3uiM$lambda$1(watcher, avatarUrl, accent, modifier, changed, composer, force);
    }

    /**
     * Turns history into one summary per platform, giving its play count and its summed duration,
     * sorted by play count with the highest first. The map preserves insertion order, so platforms
     * keep the order in which they first appear until the sort.
     */
    private static final List<PlatformSummary> aggregatePlatforms(List<MediaHistoryEntryV2> history) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : history) {
            String platform = ((MediaHistoryEntryV2) obj).getPlatform();
            if (platform != null) {
                // Null and blank platforms both end up as "Unknown", so they are counted together
                // in one chip.
                if (StringUtils.isBlank(platform)) {
                    platform = null;
                }
                if (platform == null) {
                    platform = "Unknown";
                }
            } else {
                platform = "Unknown";
            }
            // The first entry for a platform creates its list, and later entries append to it.
            Object obj2 = linkedHashMap.get(platform);
            if (obj2 == null) {
                obj2 = new ArrayList(); linkedHashMap.put(platform, obj2);
            }
            ((List) obj2).add(obj);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            int size = list2.size();
            Iterator it2 = list2.iterator();
            long j = 0;
            while (it2.hasNext()) {
                Long durationMs = ((MediaHistoryEntryV2) it2.next()).getDurationMs();
                // A null duration adds 0. For example, iOS plays of 30 minutes and null give one
                // summary with 2 plays and 30 minutes.
                j += durationMs != null ? durationMs.longValue() : 0L;
            }
            arrayList.add(new PlatformSummary(str, size, j));
        }
        // Most played platforms first.
        return CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // Comparing second against first gives descending order. The sort is stable, so
                // platforms with equal play counts keep the order in which they first appeared.
                return Integer.valueOf(((PlatformSummary) second).getPlays()).compareTo(((PlatformSummary) first).getPlays());
            }
        });
    }

    /**
     * Builds one SeasonProgress per metadata season, pairing its episode count and year with the
     * number of distinct episodes watched in history. Without metadata, no seasons are shown at
     * all, even when history has episodes.
     */
    private static final List<SeasonProgress> aggregateSeasons(List<TracearrSeasonMeta> seasonMetadata, List<MediaHistoryEntryV2> history) {
        if (seasonMetadata.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        ArrayList<MediaHistoryEntryV2> arrayList = new ArrayList<>();
        for (MediaHistoryEntryV2 mediaHistoryEntryV2 : history) {
            // The same watched rule as the activity pill: flagged as watched, or a percentComplete
            // of at least 85 with null counting as 0.
            if (mediaHistoryEntryV2.getWatched()) {
                arrayList.add(mediaHistoryEntryV2);
            } else {
                Double percentComplete = mediaHistoryEntryV2.getPercentComplete();
                if ((percentComplete != null ? percentComplete.doubleValue() : 0.0d) >= 85.0d) {
                    arrayList.add(mediaHistoryEntryV2);
                }
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (MediaHistoryEntryV2 mediaHistoryEntryV22 : arrayList) {
            // Entries missing either number cannot be placed in a season, so they are dropped.
            if (mediaHistoryEntryV22.getSeasonNumber() != null && mediaHistoryEntryV22.getEpisodeNumber() != null) {
                arrayList2.add(mediaHistoryEntryV22);
            }
        }
        // Groups the remaining entries by season number in the order the seasons first appear.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : arrayList2) {
            Integer seasonNumber = ((MediaHistoryEntryV2) obj2).getSeasonNumber();
            Object obj3 = linkedHashMap.get(seasonNumber);
            if (obj3 == null) {
                obj3 = new ArrayList();
                linkedHashMap.put(seasonNumber, obj3);
            }
            ((List) obj3).add(obj2);
        }
        // Distinct watched episodes per season.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap.size()));
        Iterator it = linkedHashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            List list3 = (List) entry.getValue();
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list3, 10));
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                arrayList3.add(((MediaHistoryEntryV2) it2.next()).getEpisodeNumber());
            }
            // Counting through a set makes repeat plays of an episode count once. For example,
            // episodes 1, 1 and 2 give 2.
            linkedHashMap2.put(key, CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList3)).size());
        }
        // Metadata is sorted by season number with the highest first. The newest season is shown
        // at the top and season 0, the "Specials" row, at the bottom.
        Iterable iterableP0 = CollectionsKt.sortedWith(seasonMetadata, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Integer.valueOf(((TracearrSeasonMeta) second).getSeasonNumber())
                        .compareTo(((TracearrSeasonMeta) first).getSeasonNumber());
            }
        });
        ArrayList<SeasonProgress> arrayList4 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterableP0, 10));
        Iterator it3 = iterableP0.iterator();
        while (it3.hasNext()) {
            TracearrSeasonMeta tracearrSeasonMeta = (TracearrSeasonMeta) it3.next();
            // A season with no watched entries gets 0. A season that appears in history but not in
            // the metadata is dropped.
            Integer watchedEpisodes = (Integer) linkedHashMap2.get(Integer.valueOf(tracearrSeasonMeta.getSeasonNumber()));
            arrayList4.add(new SeasonProgress(tracearrSeasonMeta.getSeasonNumber(), tracearrSeasonMeta.getEpisodeCount(), tracearrSeasonMeta.getYear(),
                    watchedEpisodes != null ? watchedEpisodes.intValue() : 0));
        }
        return arrayList4;
    }

    /**
     * The row's restart scope calls this forwarder with the arguments in their original order.
     */
    public static Unit activityRowRecompose(MediaHistoryEntryV2 entry, long accent, boolean hasNext, boolean fadeTail, int changed, int defaults,
            Composer composer, int force) {
        return ActivityRow_sW7UJKQ$lambda$4(entry, accent, hasNext, fadeTail, changed, defaults, composer, force);
    }

    /**
     * Public forwarder to the pill's re-entry function.
     */
    public static Unit statusPillRecompose(boolean watched, int changed, Composer composer, int force) {
        return StatusPill$lambda$1(watched, changed, composer, force);
    }

    /**
     * Public forwarder to the chip content lambda body. The flow-row scope is passed through, and
     * the body never reads it.
     */
    public static Unit platformChipsContent(List platforms, FlowRowScope flowScope, Composer composer, int changed) {
        return PlatformChips$lambda$0(platforms, flowScope, composer, changed);
    }

    public static Unit statStripSeparatorRecompose(int changed, Composer composer, int force) {
        return StatStripSeparator$lambda$0(changed, composer, force);
    }

    public static Unit watcherCardsRecompose(List watchers, Map avatars, long accent, int changed, Composer composer, int force) {
        return WatcherCards_XO_JAsU$lambda$2(watchers, avatars, accent, changed, composer, force);
    }

    public static Unit tracearrCardHeaderRecompose(int changed, Composer composer, int force) {
        return TracearrCardHeader$lambda$1(changed, composer, force);
    }

    /**
     * Splits history into up to three buckets by how many whole days ago each play started, and
     * returns them as label and entry-list pairs in a fixed order. Each bucket keeps the input
     * order of its entries, and buckets with no entries are absent from the result.
     */
    private static final List<Pair<String, List<MediaHistoryEntryV2>>> groupHistoryByAge(List<MediaHistoryEntryV2> history) {
        Instant now = Instant.now();
        List order = CollectionUtils.listOf(new String[]{"This week", "This month", "Earlier"});
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : history) {
            MediaHistoryEntryV2 entry = (MediaHistoryEntryV2) obj;
            Object parsed;
            try {
                // Expects the start time in the ISO instant format. A null or unreadable value
                // throws, and the failure is turned into a null instant.
                parsed = Instant.parse(entry.getStartedAt());
            } catch (Throwable e) {
                parsed = ComposerHelpers.createFailure(e);
            }
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            Instant instant = (Instant) parsed;
            // Entries without a readable start time fall into "Earlier".
            long jBetween = instant != null ? ChronoUnit.DAYS.between(instant, now) : Long.MAX_VALUE;
            // The thresholds are: fewer than 7 days gives "This week", 7 to 29 days gives "This
            // month", and 30 or more gives "Earlier". A play 10 days ago lands in "This month",
            // and a negative count lands in "This week".
            String str = jBetween < 7 ? "This week" : jBetween < 30 ? "This month" : "Earlier";
            Object obj2 = linkedHashMap.get(str);
            if (obj2 == null) {
                obj2 = new ArrayList(); linkedHashMap.put(str, obj2);
            }
            ((List) obj2).add(obj);
        }
        // Buckets are sorted by their label's position in the fixed order list, so "This week"
        // always comes first among the buckets present.
        return CollectionsKt.sortedWith(MapEntriesHelper.toList(linkedHashMap), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return Integer.valueOf(order.indexOf(((Pair) first).getFirst())).compareTo(order.indexOf(((Pair) second).getFirst()));
            }
        });
    }

    /**
     * Public access to the clamp used for the season progress bar.
     */
    public static float clampSeasonProgress(float fraction) {
        return SeasonRow_RPmYEkk$lambda$1$1$0(fraction);
    }

    public static Unit watchHistoryCardContent(MediaStatsTotalsV2 combined, Double avgCompletion, long accent, MutableState expanded, List watchers,
            Map avatars, List seasons, List platforms, List history, Composer composer, int changed) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$13(combined, avgCompletion, accent, expanded, watchers, avatars, seasons, platforms, history,
                composer, changed);
    }

    /**
     * Takes changed before label, the reverse of SectionLabel$lambda$0's order.
     */
    public static Unit sectionLabelRecompose(int changed, String label, Composer composer, int force) {
        return SectionLabel$lambda$0(label, changed, composer, force);
    }

    public static Unit watchHistoryCardAlternateImpl(MediaStatsResponseV2 lifetimeStats, List watchers, List history, boolean isLoading,
            boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$14(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, changed,
                defaults, composer, force);
    }

    public static Unit platformChipsRecompose(List platforms, int changed, Composer composer, int force) {
        return PlatformChips$lambda$1(platforms, changed, composer, force);
    }

    public static Unit userAvatarPlaceholder(String initials, Composer composer, int changed) {
        return UserAvatar_6a0pyJM$lambda$0(initials, composer, changed);
    }

    public static Unit statStripCellRecompose(ImageVector icon, String value, String label, long valueColor, long iconColor, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        return StatStripCell_jB83MbM$lambda$1(icon, value, label, valueColor, iconColor, modifier, changed, defaults, composer, force);
    }

    public static Unit sectionDividerRecompose(int changed, Composer composer, int force) {
        return SectionDivider$lambda$0(changed, composer, force);
    }

    public static Unit statStripRecompose(int plays, String watchTime, int viewers, Double avgCompletion, long accent, Modifier modifier,
            int changed, int defaults, Composer composer, int force) {
        return StatStrip_FHprtrg$lambda$1(plays, watchTime, viewers, avgCompletion, accent, modifier, changed, defaults, composer, force);
    }

    /**
     * Returns a new false state on every call. It is not remembered by itself.
     */
    public static MutableState createExpandedState() {
        return TracearrWatchHistoryCard_cd68TDI$lambda$2$0();
    }

    /**
     * Public forwarder to the toggle that flips the expanded flag.
     */
    public static Unit toggleExpanded(MutableState expanded) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$12$0(expanded);
    }

    /**
     * Turns a day text into a short relative label, such as "Today", "3d ago" or "2w ago". The
     * text is returned unchanged when its first ten characters do not parse as an ISO date.
     */
    private static final String relativeDayLabel(String dateText) {
        Object parsed;
        try {
            // Only the first ten characters are parsed. A full timestamp whose text starts with
            // the date works as well as a bare date.
            parsed = LocalDate.parse(StringUtils.take(10, dateText));
        } catch (Throwable e) {
            parsed = ComposerHelpers.createFailure(e);
        }
        LocalDate date = (LocalDate) (parsed instanceof Result.Failure ? null : parsed);
        if (date == null) {
            return dateText;
        }
        // Compared with today's date in the system default time zone.
        long jBetween = ChronoUnit.DAYS.between(date, LocalDate.now());
        // Zero or a negative count gives "Today" and 1 gives "1d ago". Counts 2 to 6 give "Nd
        // ago". 7 to 29 give whole weeks, so 13 gives "1w ago". 30 to 364 give whole months of 30
        // days, so 45 gives "1mo ago". Anything longer gives whole years, so 800 gives "2yr ago".
        return jBetween <= 0L ? "Today"
                : jBetween == 1L ? "1d ago"
                : jBetween < 7L ? jBetween + "d ago"
                : jBetween < 30L ? jBetween / 7L + "w ago"
                : jBetween < 365L ? jBetween / 30L + "mo ago" : jBetween / 365L + "yr ago";
    }

    public static Unit seasonRowRecompose(SeasonProgress progress, long accent, int changed, Composer composer, int force) {
        return SeasonRow_RPmYEkk$lambda$2(progress, accent, changed, composer, force);
    }

    /**
     * Takes size first, then name and URL, a different order from the re-entry function it calls.
     */
    public static Unit userAvatarRecompose(float size, String name, String avatarUrl, int changed, int defaults, Composer composer, int force) {
        return UserAvatar_6a0pyJM$lambda$2(name, avatarUrl, size, changed, defaults, composer, force);
    }

    public static Unit watcherCardWideRecompose(MediaWatcherV2 watcher, String avatarUrl, long accent, int changed, Composer composer, int force) {
        return WatcherCardWide_XO_JAsU$lambda$1(watcher, avatarUrl, accent, changed, composer, force);
    }

    /**
     * Takes accent before history, the reverse of the timeline's own parameter order.
     */
    public static Unit activityTimelineRecompose(long accent, List history, int changed, Composer composer, int force) {
        return ActivityTimeline_RPmYEkk$lambda$2(history, accent, changed, composer, force);
    }

    public static Unit watchHistorySections(List watchers, Map avatars, long accent, List seasons, List platforms, List history,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$13$0(watchers, avatars, accent, seasons, platforms, history, visibilityScope, composer,
                changed);
    }

    /**
     * The display name for a watcher, used for its card label and as the first avatar key. It uses
     * the identity name if that is non-blank, then the username if that is non-blank, and
     * "Unknown" otherwise.
     */
    private static final String watcherName(MediaWatcherV2 mediaWatcherV2) {
        String identityName = mediaWatcherV2.getUser().getIdentityName();
        if (identityName != null) {
            if (StringUtils.isBlank(identityName)) {
                identityName = null;
            }
            if (identityName != null) {
                return identityName;
            }
        }
        String username = mediaWatcherV2.getUser().getUsername();
        // A null or blank username ends as "Unknown", so the returned name is never null or blank.
        if ((username == null || StringUtils.isBlank(username)) && (username = null) == null) {
            username = "Unknown";
        }
        return username;
    }

    public static Unit watchHistoryCardHeaderAction(boolean isLoading, long accent, MutableState expanded, ChevronRotation rotation,
            Composer composer, int changed) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$11(isLoading, accent, expanded, rotation, composer, changed);
    }

    public static Unit watchHistoryCardComposableImpl(MediaStatsResponseV2 lifetimeStats, List watchers, List history, boolean isLoading,
            boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$1(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, changed,
                defaults, composer, force);
    }

    public static Unit watchHistoryCardDefaultImpl(MediaStatsResponseV2 lifetimeStats, List watchers, List history, boolean isLoading,
            boolean isError, long accent, List seasonMetadata, int changed, int defaults, Composer composer, int force) {
        return TracearrWatchHistoryCard_cd68TDI$lambda$0(lifetimeStats, watchers, history, isLoading, isError, accent, seasonMetadata, changed,
                defaults, composer, force);
    }
}
