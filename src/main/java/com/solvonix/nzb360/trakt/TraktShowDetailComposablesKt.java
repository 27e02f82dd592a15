/*
 * Renders the TV-show parts of a Trakt detail screen with Jetpack Compose: a cast card, a details
 * grid built from a TMDB show, a quick-actions row, and a horizontally scrolling card of similar
 * shows. The quick-actions row pairs a primary action, chosen from Sonarr and Seerr state, with
 * either a ratings rail or a consensus button that opens a dropdown. Each public composable
 * follows one pattern: open a restart group, fold per-parameter change bits into a dirty mask,
 * skip the body when nothing changed, then register a restart lambda that calls it again with the
 * same arguments. Private bodies and callbacks are reached through the public run* methods. The
 * only state kept across recompositions is a remembered boolean MutableState holding whether the
 * ratings dropdown is open; the dismiss helpers set it to false before they run the caller's
 * action.
 */
package com.solvonix.nzb360.trakt;

import android.graphics.Rect;

import androidx.compose.foundation.layout.IntrinsicSize;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.sonarr2.detail.Sonarr2SeriesDetailComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.BaseTvShow;
import com.uwetrottmann.tmdb2.entities.Network;
import com.uwetrottmann.tmdb2.entities.TvShow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.builders.ListBuilder;

import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.Bounds;
import unnamed.BoxLayouts;
import unnamed.CastGridLambda;
import unnamed.ChangedFlags;
import unnamed.Checks;
import unnamed.ColorMath;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeHelpers;
import unnamed.ConsensusMenuLambda;
import unnamed.CoordinateUtils;
import unnamed.Coordinates;
import unnamed.CornerShapes;
import unnamed.DateIcons;
import unnamed.DismissActionLambda;
import androidx.compose.runtime.DisposableEffectResult;
import unnamed.DisposableEffectLambda;
import unnamed.DropdownToggleLambda;
import unnamed.Effects;
import unnamed.EmptyModifier;
import unnamed.IconViews;
import unnamed.InfoGridLambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.LanguageIcons;
import unnamed.LayoutFunctions;
import androidx.compose.ui.Modifier;
import unnamed.LazyRowContentLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.ListBuilders;
import unnamed.ListRestartLambda;
import unnamed.Menus;
import unnamed.ModifierMaterializer;
import androidx.compose.runtime.MutableState;
import unnamed.NoArgLambda;
import unnamed.NodeUpdater;
import unnamed.Paddings;
import unnamed.PositionModifiers;
import unnamed.PositionedLambda;
import unnamed.Preconditions;
import unnamed.QuickActionsRestartLambda;
import unnamed.RatingIcons;
import unnamed.RatingsRailLambda;
import unnamed.RatingsSourcesLambda;
import unnamed.RowLayouts;
import unnamed.RowWeights;
import unnamed.SectionRestartLambda;
import unnamed.ShowIcons;
import unnamed.SimilarShowsLambda;
import unnamed.SingleArgLambda;
import unnamed.Sizes;
import unnamed.SpacedArrangement;
import unnamed.StateRestartLambda;
import unnamed.StatusIcons;
import unnamed.StringConcat;
import unnamed.Strings;
import unnamed.TextViews;
import unnamed.UiNode;
import unnamed.WeightModifier;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Static functions only; the class holds no fields, and all per-call state lives in the Composer's
 * slot table.
 */
public final class TraktShowDetailComposablesKt {
    /**
     * Draws nothing when cast is empty; otherwise shows a "Cast" section card whose body is a cast
     * grid tinted with the Sonarr color, with onClick passed through to it.
     */
    public static final void ShowCastSection(List<? extends CastMember> cast, Function1 onClick, Composer composer, int changed) {
        // getClass() is used only to dereference each argument, so a null cast or onClick fails
        // here with NullPointerException before any group is opened.
        cast.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        // startRestartGroup must be matched by exactly one endRestartGroup on every exit path,
        // including the early return for an empty list below.
        composerImpl.startRestartGroup(-1830147445);
        int dirty;
        // The first parameter owns bits 1-3 of changed. If the caller gave no information (bits 6
        // clear), compare now; bit 8 picks identity comparison over equals. The result stores 4
        // for "changed" and 2 for "same".
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(cast) : composerImpl.changedInstance(cast)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The second parameter's slot is bits 4-6, so the same test is shifted: 48 masks it, 32
        // means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // 18 is "same" in both slots (2|16), and bit 1 is the forced-recompose flag. The body is
        // skipped only when both arguments are unchanged, no recompose is forced, and the composer
        // allows skipping.
        if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
            // An empty list still has to close the restart group and register a restart scope
            // before returning; leaving the group open would unbalance the composition.
            if (cast.isEmpty()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ListRestartLambda((byte) 6, changed, onClick, cast));
                    return;
                }
                return;
            }
            // The grid is wrapped in a remembered composable lambda keyed by a fixed group key, so
            // the card's content keeps one identity across recompositions while its captured cast
            // and onClick are refreshed.
            Radarr2MovieDetailComposablesKt.SectionCard("Cast", null, null, null, null, null, (Function3) ComposableLambdas.remember(-321844761, new CastGridLambda(cast, onClick, (byte) 3), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registering the scope lets Compose rerun only this function, with the original changed
        // bits, when state it read is invalidated.
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new ListRestartLambda((byte) 7, changed, onClick, cast));
        }
    }

    /**
     * Restart entry: calls ShowCastSection again with bit 1 set through ChangedFlags.update, so
     * that run is not skipped. The trailing int is unused.
     */
    private static final Unit castSectionRecompose(List list, Function1 onClick, int changed, Composer composer, int ignored) {
        ShowCastSection(list, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the cast card. Bits 1-2 of changed equal to 2 mean the lambda's parameters are
     * unchanged, which allows skipping.
     */
    private static final Unit castGridBody(List list, Function1 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // The grid comes from the movie screen's composables; only the Sonarr accent color
            // makes it specific to shows.
            TraktMovieDetailComposablesKt.CastGrid_FNF3uiM(list, onClick, NColor.Companion.getSonarrColor_0d7_KjU(), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same behavior as castSectionRecompose: reruns ShowCastSection with the forced-recompose bit
     * and ignores the last argument.
     */
    private static final Unit castSectionWrapper(List list, Function1 onClick, int changed, Composer composer, int ignored) {
        ShowCastSection(list, onClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a "Details" card built from state's TMDB show; every field falls back to a placeholder
     * or is left out, so a null show still renders the card.
     */
    public static final void ShowInfoGridSection(TraktShowDetailContract.UiState state, Composer composer, int changed) {
        // Fails fast with NullPointerException when state is null.
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(286240078);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only state occupies a slot here, so 3 masks bits 0-1 and 2 means "same and not forced".
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            BaseTvShow tmdbShow = state.getTmdbShow();
            Date firstAirDate = tmdbShow != null ? tmdbShow.first_air_date : null;
            TvShow tmdbShow2 = state.getTmdbShow();
            Date lastAirDate = tmdbShow2 != null ? tmdbShow2.last_air_date : null;
            // Both dates are compared with the previous composition using a single |, which
            // evaluates both calls. Each changed() call uses a slot, so neither comparison may be
            // skipped by short-circuiting.
            boolean datesChanged = composerImpl.changed(firstAirDate) | composerImpl.changed(lastAirDate);
            Object remembered = composerImpl.rememberedValue();
            if (datesChanged || remembered == Composer.Companion.getEmpty()) {
                // The formatter is rebuilt only when a date changes, and it takes the default
                // locale at that moment. A locale change alone does not refresh it. "yyy" prints
                // the full year because SimpleDateFormat shortens the year only for exactly two
                // letters.
                remembered = new SimpleDateFormat("EEE, MMM d, yyy", Locale.getDefault());
                composerImpl.updateRememberedValue(remembered);
            }
            SimpleDateFormat simpleDateFormat = (SimpleDateFormat) remembered;
            TvShow tmdbShow3 = state.getTmdbShow();
            // The show and formatter are captured by InfoGridLambda, which calls infoGridBody
            // through runInfoGridBody.
            Radarr2MovieDetailComposablesKt.SectionCard("Details", null, null, null, null, null, (Function3) ComposableLambdas.remember(-2137494670, new InfoGridLambda(tmdbShow3, simpleDateFormat, (byte) 11), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRestartLambda(state, changed, (byte) 14));
        }
    }

    /**
     * Lays out one row with three equal cells (first aired, last aired, episode count), then the
     * language row, and then status and network rows, each preceded by a divider and each shown
     * only when its data is present.
     */
    private static final Unit infoGridBody(TvShow tvShow, SimpleDateFormat simpleDateFormat, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Full-width row with symmetric padding; Arrangements.start and Alignments.top give
            // the row's measure policy below.
            Modifier rowModifier = Paddings.paddingSymmetricDefault(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 1);
            MeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.top, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNode.COMPANION.getClass();
            // Node protocol: start a reusable node, create it when inserting or reuse the existing
            // one, then set measure policy, composition locals, key hash and modifier in that
            // order. The node is closed by endNode after the three cells.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The compound key hash must be set and committed before the modifier so that modifier
            // nodes can read it.
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            NodeUpdater.commitKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Date firstAirDate;
            String firstAiredLabel;
            // A first-air date strictly after the current time is labelled "First Airing". A past
            // date, a missing date and a null show all fall through to "First Aired".
            if (tvShow != null && (firstAirDate = tvShow.first_air_date) != null && firstAirDate.after(new Date())) {
                firstAiredLabel = "First Airing";
            } else {
                firstAiredLabel = "First Aired";
            }
            ImageVector firstAiredIcon = DateIcons.firstAiredIcon();
            Date firstAirDate2;
            String firstAiredText;
            // A missing show or date prints "Unknown" instead of a formatted date.
            if (tvShow == null || (firstAirDate2 = tvShow.first_air_date) == null
                    || (firstAiredText = simpleDateFormat.format(firstAirDate2)) == null) {
                firstAiredText = "Unknown";
            }
            RowWeights rowWeights = RowWeights.INSTANCE;
            // Weight 1 with fill true on each of the three cells splits the row width into thirds.
            // For example, a 360 dp row gives each cell 120 dp.
            Modifier weighted = rowWeights.weight(modifier, 1.0F, true);
            NColor.Companion companion = NColor.Companion;
            TraktMovieDetailComposablesKt.ReleaseDateItem_yrwZFoE(firstAiredIcon, firstAiredLabel, firstAiredText, weighted, companion.getSonarrColor_0d7_KjU(), composerImpl, 0, 0);
            ImageVector lastAiredIcon = DateIcons.lastAiredIcon();
            Date lastAirDate;
            String lastAiredText;
            if (tvShow == null || (lastAirDate = tvShow.last_air_date) == null
                    || (lastAiredText = simpleDateFormat.format(lastAirDate)) == null) {
                lastAiredText = "Unknown";
            }
            TraktMovieDetailComposablesKt.ReleaseDateItem_yrwZFoE(lastAiredIcon, "Last Aired", lastAiredText, rowWeights.weight(modifier, 1.0F, true), companion.getSonarrColor_0d7_KjU(), composerImpl, 48, 0);
            ImageVector episodesIcon = ShowIcons.episodesIcon();
            String episodesText;
            // A null show, a null count and any count of zero or less all print "Unknown". A count
            // of 24 prints "24".
            if (tvShow != null) {
                Integer episodeCount = tvShow.number_of_episodes;
                if (episodeCount != null) {
                    if (episodeCount.intValue() <= 0) {
                        episodeCount = null;
                    }
                    if (episodeCount != null) {
                        episodesText = String.valueOf(episodeCount.intValue());
                        if (episodesText == null) {
                            episodesText = "Unknown";
                        }
                    } else {
                        episodesText = "Unknown";
                    }
                } else {
                    episodesText = "Unknown";
                }
            } else {
                episodesText = "Unknown";
            }
            TraktMovieDetailComposablesKt.ReleaseDateItem_yrwZFoE(episodesIcon, "Episodes", episodesText, rowWeights.weight(modifier, 1.0F, true), companion.getSonarrColor_0d7_KjU(), composerImpl, 48, 0);
            // Closes the row node opened above; the divider and the detail rows that follow are
            // siblings of the row, not children.
            composerImpl.endNode();
            Effects.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
            // Passes null to originalLanguageDisplayName when there is no show and relies on it to
            // produce a fallback text.
            TraktMovieDetailComposablesKt.DetailRow_ww6aTOc(LanguageIcons.languageIcon(), "Original Language", TraktMovieDetailComposablesKt.originalLanguageDisplayName(tvShow != null ? tvShow.original_language : null), companion.getSonarrColor_0d7_KjU(), composerImpl, 48, 0);
            String status;
            // A blank or missing status yields null, and then no status row or divider is drawn.
            if (tvShow == null || (status = tvShow.status) == null || Strings.isBlank(status)) {
                status = null;
            }
            // The empty and non-empty branches use different replace-group keys, so slots
            // remembered in one branch are never read by the other when status appears or
            // disappears.
            if (status == null) {
                composerImpl.startReplaceGroup(-917563635);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-917563634);
                Effects.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
                // The icon and label come from showStatusIcon and showStatusLabel; both lower-case
                // the status with Locale.ROOT.
                TraktMovieDetailComposablesKt.DetailRow_ww6aTOc(showStatusIcon(status), "Status", showStatusLabel(status), companion.getSonarrColor_0d7_KjU(), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            }
            ArrayList<String> networkNames;
            // Collects network names and drops null ones. If none remain, the list is set to null,
            // so a show whose networks all lack names gets no network row.
            if (tvShow != null) {
                Iterable networks = tvShow.networks;
                if (networks != null) {
                    networkNames = new ArrayList<>();
                    for (Network network : (Iterable<Network>) networks) {
                        String name = network.name;
                        if (name != null) {
                            networkNames.add(name);
                        }
                    }
                    if (networkNames.isEmpty()) {
                        networkNames = null;
                    }
                } else {
                    networkNames = null;
                }
            } else {
                networkNames = null;
            }
            if (networkNames != null) {
                composerImpl.startReplaceGroup(-917250596);
                NColor.Companion companion2 = NColor.Companion;
                Effects.divider(null, 0.0F, companion2.getBgColor_0d7_KjU(), composerImpl, 0, 3);
                // Names are joined with ", " and no prefix or suffix; a limit of -1 means no
                // truncation. For example, networks "A" and "B" print "A, B".
                TraktMovieDetailComposablesKt.DetailRow_ww6aTOc(ShowIcons.episodesIcon(), "Network", CollectionsKt.joinToString(networkNames, ", ", "", "", -1, "...", null), companion2.getSonarrColor_0d7_KjU(), composerImpl, 48, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-917077616);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ShowInfoGridSection; forces recomposition through bit 1 and ignores the
     * last argument.
     */
    private static final Unit infoGridWrapper(TraktShowDetailContract.UiState uiState, int changed, Composer composer, int ignored) {
        ShowInfoGridSection(uiState, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the quick-actions row: a primary action from Sonarr and Seerr state, plus up to three
     * rating sources (IMDb, TMDB, Trakt), shown either as a rail or as a consensus button with a
     * dropdown.
     */
    public static final void ShowQuickActionsRow(final TraktShowDetailContract.UiState state, final Function0 onPrimaryActionClick, final Function0 onTmdbClick, final Function0 onImdbClick, final Function0 onImdbLongClick, final Function0 onTraktClick, Composer composer, int changed) {
        // All six arguments are dereferenced so a null fails before composition starts.
        state.getClass();
        onPrimaryActionClick.getClass();
        onTmdbClick.getClass();
        onImdbClick.getClass();
        onImdbLongClick.getClass();
        onTraktClick.getClass();
        Composer composerImpl = (Composer) composer;
        // Six parameters use six three-bit slots in changed, starting at bits 1, 4, 7, 10, 13 and
        // 16. The masks below (6, 48, 384, 3072, 24576, 196608) select those slots in order.
        composerImpl.startRestartGroup(1251177475);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For each callback, the higher value (32, 256, 2048, 16384, 131072) marks a new lambda
        // instance and the lower one marks the same instance.
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onPrimaryActionClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onTmdbClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onImdbClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onImdbLongClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTraktClick) ? 131072 : 65536;
        }
        // 74898 is the "same" bit of every slot. If only onTmdbClick changed, its slot holds 256,
        // which is outside the mask, so the masked value drops to 74898 - 128 = 74770 and the body
        // runs.
        if ((74899 & dirty) != 74898 || !composerImpl.getSkipping()) {
            // Computed on every non-skipped composition; it is not remembered, because it depends
            // only on state.
            final ShowPrimaryActionState primaryAction = showPrimaryActionState(state);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dropdown flag is remembered without keys, starts false, and survives
            // recompositions for as long as this group stays in the composition.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            final MutableState dropdownOpen = (MutableState) remembered;
            // Wraps the conditional rating items in one replace group, so each source's inner
            // group and remembered lambdas keep stable positions.
            composerImpl.startReplaceGroup(-209269856);
            ListBuilder listBuilder = ListBuilders.create();
            Number imdbRating = state.getImdbRating();
            Number traktValue = null;
            // A missing rating, zero, a negative value and NaN all fail the > 0.0 test, and the
            // IMDb item is then left out.
            if (imdbRating == null || !(imdbRating.doubleValue() > 0.0)) {
                imdbRating = null;
            }
            if (imdbRating == null) {
                composerImpl.startReplaceGroup(647669244);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(647669245);
                double imdbValue = imdbRating.doubleValue();
                long imDbYellow = TraktMovieDetailComposablesKt.getIMDbYellow();
                Object[] formatArgs = {imdbValue};
                // "%.1f" rounds to one decimal using the default locale, so 6.66 becomes "6.7",
                // and some locales print a comma as the separator.
                String formatted = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                // The fill fraction is the rating over ten as a Float; for example, a rating of
                // 7.4 gives 0.74.
                Float fillFraction = (float) (imdbValue / 10.0);
                // The click lambda is rebuilt only when onImdbClick's slot shows a new instance
                // (2048) or nothing is remembered yet. 7168 masks that slot.
                boolean clickChanged = (dirty & 7168) == 2048;
                Object clickAction = composerImpl.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new DismissActionLambda(onImdbClick, dropdownOpen, (byte) 19);
                    composerImpl.updateRememberedValue(clickAction);
                }
                Function0 onClick = (Function0) clickAction;
                boolean longClickChanged = (dirty & 57344) == 16384;
                // The long-click lambda is keyed separately on onImdbLongClick's slot (mask 57344,
                // changed value 16384).
                Object longClickAction = composerImpl.rememberedValue();
                if (longClickChanged || longClickAction == empty) {
                    longClickAction = new DismissActionLambda(onImdbLongClick, dropdownOpen, (byte) 20);
                    composerImpl.updateRememberedValue(longClickAction);
                }
                Function0 onLongClick = (Function0) longClickAction;
                // IMDb is the only source added here with a long-click action.
                listBuilder.add(new RatingRowItem("IMDb", imDbYellow, formatted, fillFraction, onClick, onLongClick, null));
                composerImpl.endReplaceGroup();
            }
            BaseTvShow tmdbShow = state.getTmdbShow();
            Number voteAverage;
            if (tmdbShow == null || (voteAverage = tmdbShow.vote_average) == null
                    || !(voteAverage.doubleValue() > 0.0)) {
                voteAverage = null;
            }
            if (voteAverage == null) {
                composerImpl.startReplaceGroup(648122061);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(648122062);
                double tmdbValue = voteAverage.doubleValue();
                long tmdbGreen = TraktMovieDetailComposablesKt.getTMDBGreen();
                Object[] formatArgs2 = {tmdbValue};
                String formatted2 = String.format("%.1f", Arrays.copyOf(formatArgs2, 1));
                Float fillFraction2 = (float) (tmdbValue / 10.0);
                // onTmdbClick's slot is masked by 896; 256 means a new instance, and only then is
                // the remembered lambda replaced.
                boolean tmdbChanged = (dirty & 896) == 256;
                Object tmdbAction = composerImpl.rememberedValue();
                if (tmdbChanged || tmdbAction == empty) {
                    tmdbAction = new DismissActionLambda(onTmdbClick, dropdownOpen, (byte) 21);
                    composerImpl.updateRememberedValue(tmdbAction);
                }
                // The TMDB item is added after IMDb, so list order is IMDb, TMDB, Trakt, with
                // missing sources left out.
                listBuilder.add(new RatingRowItem("TMDB", tmdbGreen, formatted2, fillFraction2, (Function0) tmdbAction, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            // Trakt uses the same > 0.0 rule: a null, zero or NaN rating leaves traktValue null
            // and adds nothing.
            Number traktRating = state.getTraktRating();
            if (traktRating != null && traktRating.doubleValue() > 0.0) {
                traktValue = traktRating;
            }
            if (traktValue == null) {
                composerImpl.startReplaceGroup(648486249);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(648486250);
                double traktDouble = traktValue.doubleValue();
                long traktPurple = TraktMovieDetailComposablesKt.getTraktPurple();
                Object[] formatArgs3 = {traktDouble};
                String formatted3 = String.format("%.1f", Arrays.copyOf(formatArgs3, 1));
                Float fillFraction3 = (float) (traktDouble / 10.0);
                boolean traktChanged = (dirty & 917504) == 131072;
                Object traktAction = composerImpl.rememberedValue();
                if (traktChanged || traktAction == empty) {
                    traktAction = new DismissActionLambda(onTraktClick, dropdownOpen, (byte) 22);
                    composerImpl.updateRememberedValue(traktAction);
                }
                listBuilder.add(new RatingRowItem("Trakt", traktPurple, formatted3, fillFraction3, (Function0) traktAction, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            // The built list holds zero to three items, and it is this list that the rail, the
            // consensus button and the dropdown all show.
            final List ratings = listBuilder.build();
            composerImpl.endReplaceGroup();
            // The rail content is remembered under a fixed key, so the rail keeps one lambda
            // identity while its captured ratings, state and long-click action are refreshed.
            final androidx.compose.runtime.internal.ComposableLambdaImpl ratingsRail = ComposableLambdas.remember(-473583117, new RatingsRailLambda(ratings, state, onImdbLongClick, (byte) 15), composerImpl);
            // The rail is considered only while ratings are loading or when at least two sources
            // exist. With IMDb alone and loading finished, showRail is false.
            boolean showRail = state.isLoadingRatings() || ratings.size() >= 2;
            // The minimum width given to the rail's neighbor is the shared constant plus 42.
            float minWidth = TraktMovieDetailComposablesKt.getRatingsRailNeighborMinWidth() + 42.0F + 0.0F;
            // The trailing lambda receives a Boolean from RatingsRailFit and forwards it, with the
            // captured values, to quickActionsRowLambda through quickActionsRowCallback.
            TraktMovieDetailComposablesKt.RatingsRailFit_uFdPcIQ(showRail, minWidth, ratingsRail, ComposableLambdas.remember(-659326550, (Function3) (given0, given1, given2) -> quickActionsRowCallback(primaryAction, onPrimaryActionClick, ratingsRail, state, ratings, onImdbLongClick, dropdownOpen, (Boolean) given0, (Composer) given1, (Integer) given2), composerImpl), composerImpl, 3456);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart registration runs on both the skipped and the composed path, capturing the
        // original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuickActionsRestartLambda(state, onPrimaryActionClick, onTmdbClick, onImdbClick, onImdbLongClick, onTraktClick, changed, (byte) 12));
        }
    }

    /**
     * Reading the value inside composition subscribes the caller, so a later write recomposes
     * whatever read it.
     */
    private static final boolean isDropdownOpen(MutableState dropdownOpen) {
        return (Boolean) dropdownOpen.getValue();
    }

    private static final void setDropdownOpen(MutableState dropdownOpen, boolean open) {
        dropdownOpen.setValue(open);
    }

    /**
     * Closes the dropdown before running the action, so the flag is already false even if the
     * action throws.
     */
    private static final Unit dismissImdbClick(Function0 action, MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same order as dismissImdbClick: close the dropdown, then run the long-click action.
     */
    private static final Unit dismissImdbLongClick(Function0 action, MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Close-then-invoke wrapper used for the TMDB rating click.
     */
    private static final Unit dismissTmdbClick(Function0 action, MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Close-then-invoke wrapper used for the Trakt rating click.
     */
    private static final Unit dismissTraktClick(Function0 action, MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Rail content: averages the items' fill fractions and scales back to a 0-10 score, then draws
     * the rail with one source per item.
     */
    private static final Unit ratingsRailBody(List list, TraktShowDetailContract.UiState uiState, Function0 onImdbLongClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            // Items without a fill fraction are left out of the average, not counted as zero.
            ArrayList fillFractions = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Float fillFraction = ((RatingRowItem) it.next()).getFillFraction();
                if (fillFraction != null) {
                    fillFractions.add(fillFraction);
                }
            }
            // Fractions 0.74 and 0.68 average 0.71, giving 7.1. An empty list averages to NaN in
            // the Kotlin standard library, which can happen while ratings are still loading.
            double average = 10.0 * CollectionsKt.averageOfFloat(fillFractions);
            int size = list.size();
            boolean loadingRatings = uiState.isLoadingRatings();
            // The rail gets the item count, the loading flag and onImdbLongClick, and it fills the
            // row's height.
            TraktMovieDetailComposablesKt.RatingsRail(average, size, "Open IMDb reviews", onImdbLongClick, Sizes.fillMaxHeight(EmptyModifier.INSTANCE, 1.0F), null, loadingRatings, 3, ComposableLambdas.remember(873993984, new RatingsSourcesLambda(list, (byte) 11), composerImpl), composerImpl, 113271168, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws one rail source per rating item, in list order, passing each item's label, color,
     * value, fraction and actions.
     */
    private static final Unit ratingsRailSources(List list, RowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        Composer composerImpl = (Composer) composer;
        if ((changed & 17) != 16 || !composerImpl.getSkipping()) {
            // The list is cast unchecked; any element that is not a RatingRowItem fails here with
            // ClassCastException.
            for (RatingRowItem ratingRowItem : (List<RatingRowItem>) list) {
                TraktMovieDetailComposablesKt.RatingsRailSource_oC9nPe0(ratingRowItem.getLabel(), ratingRowItem.getAccentColor_0d7_KjU(), ratingRowItem.getValue(), ratingRowItem.getFillFraction(), ratingRowItem.getOnClick(), ratingRowItem.getOnLongClick(), null, composerImpl, 0, 64);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Lays out the primary pill button next to either the ratings rail (railFits true) or a box
     * holding the consensus button and its dropdown.
     */
    private static final Unit quickActionsRowLambda(ShowPrimaryActionState primaryAction, Function0 onPrimaryActionClick, Function2 ratingsRail, TraktShowDetailContract.UiState uiState, List ratings, Function0 onImdbLongClick, MutableState dropdownOpen, boolean railFits, Composer composer, int changed) {
        // railFits is compared here because its slot was not filled by the caller; 4 means changed
        // and 2 means same.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(railFits) ? 4 : 2;
        }
        Composer composerImpl = (Composer) composer;
        // 18 means railFits is unchanged and the remaining slot reports "same". Bit 1 still forces
        // the body to run.
        if ((changed & 19) != 18 || !composerImpl.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Intrinsic min height makes the row as tall as its tallest child's minimum, so
            // children using fillMaxHeight line up at one height.
            Modifier rowModifier = Paddings.paddingSymmetric(LayoutFunctions.heightIntrinsic(Sizes.fillMaxWidth(modifier, 1.0F), IntrinsicSize.Min), 16.0F, 12.0F);
            // Children are spaced 10 apart and aligned to the top.
            MeasurePolicy measurePolicy = RowLayouts.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), Alignments.top, composerImpl, 6);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            NodeUpdater.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            // Everything shown on the button comes from the ShowPrimaryActionState built in
            // ShowQuickActionsRow.
            String label = primaryAction.getLabel();
            long containerColor_0d7_KjU = primaryAction.getContainerColor_0d7_KjU();
            long contentColor_0d7_KjU = primaryAction.getContentColor_0d7_KjU();
            boolean enabled = primaryAction.getEnabled();
            // The weight is the constant 1.0, so this check always passes and the min against
            // Float.MAX_VALUE leaves it at 1.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The button takes weight 1 and full height. The other half also has weight 1 when the
            // consensus box is shown; when the rail is shown, the rail's own modifiers set its
            // width.
            TraktMovieDetailComposablesKt.TraktPillButton_K2djEUw(label, containerColor_0d7_KjU, contentColor_0d7_KjU, Sizes.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), enabled, onPrimaryActionClick, null, composerImpl, 0, 64);
            // Each branch has its own replace-group key, so switching between rail and box
            // disposes one branch's slots and does not reuse them.
            if (railFits) {
                composerImpl.startReplaceGroup(-1458805809);
                ratingsRail.invoke(composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1155432229);
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                // The consensus box also takes weight 1 and full height, so in this branch the row
                // splits evenly between button and box.
                Modifier boxModifier = Sizes.fillMaxHeight(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                // A top-start Box lets the dropdown anchor to the consensus button it contains.
                MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocals, boxLocals);
                ComposeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                boolean loadingRatings = uiState.isLoadingRatings();
                Modifier buttonModifier = Sizes.fillMaxSize(modifier, 1.0F);
                // Both toggle lambdas capture only dropdownOpen, which is itself remembered once,
                // so remembering them once without keys keeps them current.
                Object openAction = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (openAction == empty) {
                    openAction = new DropdownToggleLambda(dropdownOpen, (byte) 22);
                    composerImpl.updateRememberedValue(openAction);
                }
                // Tapping the consensus button runs the first toggle lambda; its long-click goes
                // straight to onImdbLongClick and does not close anything.
                TraktMovieDetailComposablesKt.RatingConsensusButton_jIwJxvA(ratings, buttonModifier, loadingRatings, 0.0F, (Function0) openAction, onImdbLongClick, composerImpl, 24624, 8);
                // Reading the flag here subscribes this lambda, so opening or closing the dropdown
                // recomposes only this scope.
                boolean expanded = isDropdownOpen(dropdownOpen);
                long cascadeMenuBgColor_0d7_KjU = NColor.Companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape shape = CornerShapes.rounded(12.0F);
                Object closeAction = composerImpl.rememberedValue();
                if (closeAction == empty) {
                    closeAction = new DropdownToggleLambda(dropdownOpen, (byte) 23);
                    composerImpl.updateRememberedValue(closeAction);
                }
                // The menu uses rounded 12 dp corners and the cascade menu background; its content
                // is consensusRow, reached through ConsensusMenuLambda.
                Menus.dropdownMenu(expanded, (Function0) closeAction, null, 0L, null, null, shape, cascadeMenuBgColor_0d7_KjU, 0.0F, (Function3) ComposableLambdas.remember(-1196573737, new ConsensusMenuLambda(ratings, onImdbLongClick, uiState, dropdownOpen, (byte) 2), composerImpl), composerImpl, 48, 1852);
                // Closes the box node; it must come before endReplaceGroup so that node and group
                // nesting match.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row node opened at the start of this lambda, after either branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the dropdown flag to true.
     */
    private static final Unit openDropdown(MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, true);
        return Unit.INSTANCE;
    }

    /**
     * Sets the dropdown flag to false.
     */
    private static final Unit closeDropdown(MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        return Unit.INSTANCE;
    }

    /**
     * Dropdown content: either a placeholder row or a row of rating buttons, then a faint divider
     * and a menu item that closes the dropdown and runs onImdbLongClick.
     */
    private static final Unit consensusRow(List ratings, Function0 onImdbLongClick, TraktShowDetailContract.UiState uiState, MutableState dropdownOpen, ColumnScope columnScope, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        columnScope.getClass();
        Composer composerImpl = (Composer) composer;
        if ((changed & 17) != 16 || !composerImpl.getSkipping()) {
            // With no ratings there is nothing to list, so a placeholder row with an icon and text
            // is shown.
            boolean empty = ratings.isEmpty();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (empty) {
                composerImpl.startReplaceGroup(1100455206);
                Modifier rowModifier = Paddings.paddingSymmetric(modifier, 16.0F, 14.0F);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy measurePolicy = RowLayouts.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                UiNode.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, setLocals, localMap);
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                NodeUpdater.set(composerImpl, setModifier, materialized);
                ImageVector icon = RatingIcons.noRatingsIcon();
                NColor.Companion companion = NColor.Companion;
                IconViews.icon(null, companion.getCardTextColorBright_0d7_KjU(), icon, null, composerImpl, 48, 4);
                // The text depends on the loading flag: "Loading ratings…" while loading,
                // otherwise "No ratings available".
                TextViews.text(uiState.isLoadingRatings() ? "Loading ratings\u2026" : "No ratings available", null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1101225122);
                // The row is 232 wide for three or more ratings and 184 otherwise. For example,
                // IMDb and TMDB alone give 184.
                Modifier columnModifier = Sizes.width(Paddings.paddingSides(modifier, 10.0F, 8.0F, 10.0F, 4.0F), ratings.size() >= 3 ? 232.0F : 184.0F);
                MeasurePolicy measurePolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignments.top, composerImpl, 6);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                UiNode.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                NodeUpdater.set(composerImpl, setLocals, localMap);
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, setKeyHash, composerImpl);
                // Applies the modifier to the open node and returns an iterator over ratings,
                // drawing one weighted button per item so they share the width equally.
                Iterator it = ComposeHelpers.applyModifierAndIterate(composerImpl, materialized, setModifier, 1851319969, ratings);
                while (it.hasNext()) {
                    RatingRowItem ratingRowItem = (RatingRowItem) it.next();
                    TraktMovieDetailComposablesKt.RatingSourceButton_oC9nPe0(ratingRowItem.getLabel(), ratingRowItem.getAccentColor_0d7_KjU(), ratingRowItem.getValue(), ratingRowItem.getFillFraction(), ratingRowItem.getOnClick(), ratingRowItem.getOnLongClick(), new WeightModifier(1.0F, true), composerImpl, 0, 0);
                }
                // Closes the node and groups opened by the non-empty branch; the empty branch
                // closes its own node and group directly.
                ComposeHelpers.endNodeGroups(composerImpl, false, true, false);
            }
            // A thin divider with 0.08 alpha separates the rating buttons from the menu item
            // below.
            Effects.divider(Paddings.paddingSymmetricDefault(modifier, 0.0F, 4.0F, 1), 0.0F, ColorMath.withAlpha(0.08F, -4294967296L), composerImpl, 390, 2);
            ComposableSingletons$TraktShowDetailComposablesKt kt = ComposableSingletons$TraktShowDetailComposablesKt.INSTANCE;
            // The menu item's text and trailing content come from the shared ComposableSingletons
            // lambdas.
            Function2 itemText = kt.getLambda$_958493785$app();
            // The item's action is rebuilt when onImdbLongClick changes; it captures dropdownOpen
            // so the menu closes first.
            boolean actionChanged = composerImpl.changed(onImdbLongClick);
            Object action = composerImpl.rememberedValue();
            if (actionChanged || action == Composer.Companion.getEmpty()) {
                action = new DismissActionLambda(onImdbLongClick, dropdownOpen, (byte) 23);
                composerImpl.updateRememberedValue(action);
            }
            // Menus.dropdownMenuItem receives the item text, the action and the second singleton
            // lambda as its third content argument.
            Menus.dropdownMenuItem(itemText, (Function0) action, null, kt.getLambda$_1997387606$app(), null, false, null, null, null, composerImpl, 3078, 500);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Close-then-invoke wrapper for the consensus menu item, matching the other dismiss helpers.
     */
    private static final Unit onConsensusDismiss(Function0 action, MutableState dropdownOpen) {
        setDropdownOpen(dropdownOpen, false);
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for ShowQuickActionsRow; forces recomposition and ignores the last argument.
     */
    private static final Unit quickActionsRowWrapper(TraktShowDetailContract.UiState uiState, Function0 onPrimaryActionClick, Function0 onTmdbClick, Function0 onImdbClick, Function0 onImdbLongClick, Function0 onTraktClick, int changed, Composer composer, int ignored) {
        ShowQuickActionsRow(uiState, onPrimaryActionClick, onTmdbClick, onImdbClick, onImdbLongClick, onTraktClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows a titled card with a lazy row of similar shows. It reports the row's on-screen bounds
     * through onPositioned and calls onUnpositioned when the section leaves composition. Bits 8
     * and 16 of defaults mark those two callbacks as omitted.
     */
    public static final void TraktSimilarShowsSection(String title, List<? extends BaseTvShow> shows, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, Composer composer, int changed, int defaults) {
        title.getClass();
        shows.getClass();
        onOpenShow.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1530595014);
        int dirty;
        // title is a String, so it is compared by equals without the identity path used for the
        // list.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For shows, bit 64 picks identity comparison; 32 means changed and 16 means same.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(shows) : composerImpl.changedInstance(shows)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onOpenShow) ? 256 : 128;
        }
        // When onPositioned is defaulted, its slot is set to 3072 (both low bits), which the skip
        // mask reads as unchanged. The real default is supplied after the skip check.
        int positionedDefault = defaults & 8;
        Function1 positioned;
        if (positionedDefault != 0) {
            dirty |= 3072;
            positioned = onPositioned;
        } else if ((changed & 3072) == 0) {
            positioned = onPositioned;
            dirty |= composerImpl.changedInstance(onPositioned) ? 2048 : 1024;
        } else {
            positioned = onPositioned;
        }
        int unpositionedDefault = defaults & 16;
        Function0 unpositioned;
        // Same treatment for onUnpositioned: a defaulted argument marks its slot 24576 and is
        // replaced below.
        if (unpositionedDefault != 0) {
            dirty |= 24576;
            unpositioned = onUnpositioned;
        } else if ((changed & 24576) == 0) {
            unpositioned = onUnpositioned;
            dirty |= composerImpl.changedInstance(onUnpositioned) ? 16384 : 8192;
        } else {
            unpositioned = onUnpositioned;
        }
        // 9362 is "same" in all five slots. A defaulted callback counts as same because its slot
        // already carries that bit.
        if ((dirty & 9363) != 9362 || !composerImpl.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            // A defaulted callback is replaced by a lambda remembered once, so its identity stays
            // stable across recompositions.
            if (positionedDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new SingleArgLambda((byte) 21);
                    composerImpl.updateRememberedValue(remembered);
                }
                positioned = (Function1) remembered;
            }
            if (unpositionedDefault != 0) {
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoArgLambda((byte) 20);
                    composerImpl.updateRememberedValue(remembered);
                }
                unpositioned = (Function0) remembered;
            }
            // An empty list returns before the disposable effect is set up, so onUnpositioned is
            // never called for a section that showed nothing.
            if (shows.isEmpty()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new SectionRestartLambda(title, shows, onOpenShow, positioned, unpositioned, changed, defaults, (byte) 2));
                    return;
                }
                return;
            }
            // The effect lambda is rebuilt when onUnpositioned's slot shows a new instance (16384
            // under mask 57344).
            boolean unpositionedChanged = (dirty & 57344) == 16384;
            Object remembered = composerImpl.rememberedValue();
            if (unpositionedChanged || remembered == empty) {
                remembered = new DisposableEffectLambda(unpositioned, (byte) 20);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 effect = (Function1) remembered;
            // The key is Unit, so the effect starts once when the section enters composition and
            // is not restarted when unpositioned changes. Its dispose runs the callback captured
            // when it started.
            Effects.disposableEffect(Unit.INSTANCE, effect, composerImpl);
            // (dirty & 14) passes on the title slot's change bits, so SectionCard can skip
            // comparing the title again.
            Radarr2MovieDetailComposablesKt.SectionCard(title, null, null, null, null, null, (Function3) ComposableLambdas.remember(2075027490, new SimilarShowsLambda(positioned, shows, onOpenShow, (byte) 2), composerImpl), composerImpl, (dirty & 14) | 1572864, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers the restart scope with the original, unresolved callbacks and defaults, so a
        // rerun resolves defaults the same way.
        ScopeUpdateScope endScope = composerImpl.endRestartGroup();
        if (endScope == null) {
            return;
        }
        endScope.updateScope(new SectionRestartLambda(title, shows, onOpenShow, positioned, unpositioned, changed, defaults, (byte) 3));
    }

    /**
     * Null-checks the rectangle and does nothing else.
     */
    private static final Unit onRectMeasured(Rect rect) {
        rect.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit.
     */
    private static final Unit noop() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for TraktSimilarShowsSection; keeps the defaults mask so omitted callbacks
     * stay defaulted on rerun.
     */
    private static final Unit similarShowsWrapper(String title, List list, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, int changed, int defaults, Composer composer, int ignored) {
        TraktSimilarShowsSection(title, list, onOpenShow, onPositioned, onUnpositioned, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Builds the disposable-effect result for the similar-shows section; its dispose runs
     * onUnpositioned when the effect leaves composition.
     */
    private static final DisposableEffectResult disposeHandle(final Function0 onUnpositioned, DisposableEffectScope effectScope) {
        effectScope.getClass();
        // Nothing runs at registration; the callback fires only on disposal.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                onUnpositioned.invoke();
            }
        };
    }

    /**
     * Card body: a LazyRow with 12 spacing whose bounds are reported through onPositioned each
     * time it is positioned.
     */
    private static final Unit similarShowsBody(Function1 onPositioned, List list, Function1 onOpenShow, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        if ((changed & 3) != 2 || !composerImpl.getSkipping()) {
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5));
            // The positioned callback is rebuilt when onPositioned changes; otherwise the modifier
            // keeps the same lambda instance.
            boolean positionedChanged = composerImpl.changed(onPositioned);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (positionedChanged || remembered == empty) {
                remembered = new PositionedLambda(onPositioned, (byte) 18);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 positionedCallback = (Function1) remembered;
            Modifier modifier = PositionModifiers.onPositioned(EmptyModifier.INSTANCE, positionedCallback);
            // Item content is rebuilt when the list instance or onOpenShow changes; list uses
            // identity comparison here.
            boolean contentChanged = composerImpl.changedInstance(list) | composerImpl.changed(onOpenShow);
            Object content = composerImpl.rememberedValue();
            if (contentChanged || content == empty) {
                content = new LazyRowContentLambda(list, onOpenShow, (byte) 10);
                composerImpl.updateRememberedValue(content);
            }
            // Only the modifier, the arrangement and the content are passed; the other LazyRow
            // parameters take their defaults.
            LayoutFunctions.lazyRow(modifier, null, null, arrangement, null, null, false, null, null, (Function1) content, composerImpl, 24576, 0, 1006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Converts the layout coordinates into an android.graphics.Rect relative to the root layout
     * and passes it to onPositioned.
     */
    private static final Unit reportShowsBounds(Function1 onPositioned, Coordinates coordinates) {
        coordinates.getClass();
        // true asks for bounds clipped to the parents' bounds, so a row partly scrolled off screen
        // reports only its visible part.
        Bounds bounds = CoordinateUtils.root(coordinates).boundsOf(coordinates, true);
        // Casting to int truncates each edge; a left edge of 10.7 becomes 10.
        onPositioned.invoke(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy item per show, keyed by keyOf and drawn with SimilarShowItem.
     */
    private static final Unit similarShowsItems(final List list, final Function1 onOpenShow, LazyListScope lazyScope) {
        lazyScope.getClass();
        // Produces each item's key from its show.
        final SingleArgLambda keyOf = new SingleArgLambda((byte) 20);
        // Items carry no content type.
        final Function1 noContentType = new Function1() {
            @Override
            public final Void invoke(Object item) {
                return null;
            }
        };
        // The size is read once when the list content is built; the key and content lookups later
        // index into the same list.
        int size = list.size();
        // Maps an index to the key of the show at that index; LazyRow uses it to keep item state
        // across reorders.
        Function1 itemKey = new Function1() {
            @Override
            public Object invoke(Object index) {
                return keyOf.invoke(list.get(((Number) index).intValue()));
            }
        };
        // Maps an index to that item's content type, which is always null here.
        Function1 itemContentType = new Function1() {
            @Override
            public Object invoke(Object index) {
                return noContentType.invoke(list.get(((Number) index).intValue()));
            }
        };
        // Draws one item. It compares itemScope and index into dirty bits and skips the item when
        // neither changed.
        Function4 itemContent = new Function4() {
            public final void invoke(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                int dirty;
                // itemScope fills the first slot; index fills the second (48 mask, 32 for
                // changed).
                if ((itemChanged & 6) == 0) {
                    dirty = (((Composer) itemComposer).changed(itemScope) ? 4 : 2) | itemChanged;
                } else {
                    dirty = itemChanged;
                }
                if ((itemChanged & 48) == 0) {
                    dirty |= ((Composer) itemComposer).changed(index) ? 32 : 16;
                }
                Composer composerImpl = (Composer) itemComposer;
                // 146 is "same" for both slots (2 | 16 | 128); the extra 128 covers the composer
                // parameter's slot.
                if ((dirty & 147) != 146 || !composerImpl.getSkipping()) {
                    // Reads by position, so index must stay below the size captured above.
                    final BaseTvShow show = (BaseTvShow) list.get(index);
                    composerImpl.startReplaceGroup(-768158511);
                    // The click lambda is rebuilt when onOpenShow or this exact show instance
                    // changes.
                    boolean clickChanged = composerImpl.changed(onOpenShow) | composerImpl.changedInstance(show);
                    Object onClick = composerImpl.rememberedValue();
                    if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new Function0() {
                            @Override
                            public Object invoke() {
                                onOpenShow.invoke(show);
                                return Unit.INSTANCE;
                            }
                        };
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Tapping an item calls onOpenShow with that item's show.
                    Sonarr2SeriesDetailComposablesKt.SimilarShowItem(show, (Function0) onClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    return;
                }
                composerImpl.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object itemScope, Object index, Object itemComposer, Object itemChanged) {
                invoke((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) itemComposer, ((Number) itemChanged).intValue());
                return Unit.INSTANCE;
            }
        };
        // Wraps the item content in a composable lambda with a fixed key; true makes it trackable
        // so captured values can be updated.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent);
        // Registers size items at once with index-based key and content-type lookups.
        lazyScope.items(size, itemKey, itemContentType, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key for a show: its TMDB id when present, otherwise its hashCode. LazyRow needs the keys to
     * be unique among items.
     */
    private static final Object showKey(BaseTvShow baseTvShow) {
        baseTvShow.getClass();
        Integer id = baseTvShow.id;
        if (id == null) {
            // The fallback is the object's hashCode.
            return baseTvShow.hashCode();
        }
        return id;
    }

    /**
     * Same rerun as similarShowsWrapper: forces recomposition and keeps the defaults mask.
     */
    private static final Unit similarShowsRecompose(String title, List list, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, int changed, int defaults, Composer composer, int ignored) {
        TraktSimilarShowsSection(title, list, onOpenShow, onPositioned, onUnpositioned, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Entry points used by the shared lambda classes.
    public static Unit runSimilarShowsItems(List list, Function1 onOpenShow, LazyListScope lazyScope) {
        return similarShowsItems(list, onOpenShow, lazyScope);
    }

    /**
     * Public access to dismissTmdbClick.
     */
    public static Unit runDismissTmdbClick(Function0 action, MutableState dropdownOpen) {
        return dismissTmdbClick(action, dropdownOpen);
    }

    /**
     * Public access to similarShowsRecompose.
     */
    public static Unit runSimilarShowsRecompose(String title, List list, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, int changed, int defaults, Composer composer, int ignored) {
        return similarShowsRecompose(title, list, onOpenShow, onPositioned, onUnpositioned, changed, defaults, composer, ignored);
    }

    /**
     * Public access to openDropdown.
     */
    public static Unit runOpenDropdown(MutableState dropdownOpen) {
        return openDropdown(dropdownOpen);
    }

    /**
     * Public access to onRectMeasured.
     */
    public static Unit runOnRectMeasured(Rect rect) {
        return onRectMeasured(rect);
    }

    /**
     * Called directly from the lambda in ShowQuickActionsRow, which forwards the rail-fit Boolean
     * here.
     */
    public static Unit quickActionsRowCallback(ShowPrimaryActionState primaryAction, Function0 onPrimaryActionClick, androidx.compose.runtime.internal.ComposableLambdaImpl ratingsRail, TraktShowDetailContract.UiState uiState, List ratings, Function0 onImdbLongClick, MutableState dropdownOpen, boolean railFits, Composer composer, int changed) {
        return quickActionsRowLambda(primaryAction, onPrimaryActionClick, ratingsRail, uiState, ratings, onImdbLongClick, dropdownOpen, railFits, composer, changed);
    }

    /**
     * Joins the count with " Season" and adds "s" unless the count is 1: 1 gives "1 Season", 0
     * gives "0 Seasons", 3 gives "3 Seasons".
     */
    public static final String formatSeasons(int count) {
        return StringConcat.concat(count, " Season", count != 1 ? "s" : "");
    }

    /**
     * Public access to infoGridWrapper.
     */
    public static Unit runInfoGridWrapper(TraktShowDetailContract.UiState uiState, int changed, Composer composer, int ignored) {
        return infoGridWrapper(uiState, changed, composer, ignored);
    }

    public static Unit runDismissImdbClick(Function0 action, MutableState dropdownOpen) {
        return dismissImdbClick(action, dropdownOpen);
    }

    /**
     * Public access to showKey.
     */
    public static Object runShowKey(BaseTvShow show) {
        return showKey(show);
    }

    /**
     * Public access to disposeHandle.
     */
    public static DisposableEffectResult runDisposeHandle(Function0 onUnpositioned, DisposableEffectScope effectScope) {
        return disposeHandle(onUnpositioned, effectScope);
    }

    /**
     * Public access to noop.
     */
    public static Unit runNoop() {
        return noop();
    }

    /**
     * Public access to castSectionWrapper.
     */
    public static Unit runCastSectionWrapper(List list, Function1 onClick, int changed, Composer composer, int ignored) {
        return castSectionWrapper(list, onClick, changed, composer, ignored);
    }

    public static Unit runReportShowsBounds(Function1 onPositioned, Coordinates coordinates) {
        return reportShowsBounds(onPositioned, coordinates);
    }

    /**
     * Public access to onConsensusDismiss.
     */
    public static Unit runOnConsensusDismiss(Function0 action, MutableState dropdownOpen) {
        return onConsensusDismiss(action, dropdownOpen);
    }

    /**
     * Public access to infoGridBody, which InfoGridLambda uses.
     */
    public static Unit runInfoGridBody(TvShow show, SimpleDateFormat format, Composer composer, int changed) {
        return infoGridBody(show, format, composer, changed);
    }

    public static Unit runQuickActionsRowWrapper(TraktShowDetailContract.UiState uiState, Function0 onPrimaryActionClick, Function0 onTmdbClick, Function0 onImdbClick, Function0 onImdbLongClick, Function0 onTraktClick, int changed, Composer composer, int ignored) {
        return quickActionsRowWrapper(uiState, onPrimaryActionClick, onTmdbClick, onImdbClick, onImdbLongClick, onTraktClick, changed, composer, ignored);
    }

    /**
     * Public access to castGridBody.
     */
    public static Unit runCastGridBody(List list, Function1 onClick, Composer composer, int changed) {
        return castGridBody(list, onClick, composer, changed);
    }

    public static Unit runDismissTraktClick(Function0 action, MutableState dropdownOpen) {
        return dismissTraktClick(action, dropdownOpen);
    }

    /**
     * Public access to castSectionRecompose.
     */
    public static Unit runCastSectionRecompose(List list, Function1 onClick, int changed, Composer composer, int ignored) {
        return castSectionRecompose(list, onClick, changed, composer, ignored);
    }

    /**
     * Picks the primary button; the first matching rule wins. Being in Sonarr beats any Seerr
     * state, and "Enable Sonarr" is the only disabled result.
     */
    private static final ShowPrimaryActionState showPrimaryActionState(TraktShowDetailContract.UiState state) {
        if (state.getExistsInSonarr()) {
            NColor.Companion companion;
            return new ShowPrimaryActionState("View in Sonarr", (companion = NColor.Companion).getSonarrColor_0d7_KjU(),
                    companion.getBgColor_0d7_KjU(), true, null);
        }
        // Seerr states are compared as exact, case-sensitive strings; "Available" would not match.
        if (Checks.areEqual(state.getSeerrState(), "available")) {
            return new ShowPrimaryActionState("Available in Seerr", -50983804424159232L,
                    NColor.Companion.getBgColor_0d7_KjU(), true, null);
        }
        if (Checks.areEqual(state.getSeerrState(), "requested")) {
            return new ShowPrimaryActionState("Requested in Seerr", -46084062783209472L, -4294967296L, true, null);
        }
        // useSeerr is checked only after both Seerr states fail to match, so a show already
        // requested never shows "Add via Seerr".
        if (state.getUseSeerr()) {
            return new ShowPrimaryActionState("Add via Seerr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L,
                    true, null);
        }
        // Reached only when Seerr is not in use; with Sonarr turned off in the global settings the
        // button is shown but disabled.
        if (!GlobalSettings.NZBDRONE_ENABLED) {
            NColor.Companion companion;
            return new ShowPrimaryActionState("Enable Sonarr", (companion = NColor.Companion).getCardColor_0d7_KjU(),
                    companion.getCardTextColor_0d7_KjU(), false, null);
        }
        // Default when Sonarr is enabled and nothing else matched.
        return new ShowPrimaryActionState("Add to Sonarr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L, true,
                null);
    }

    /**
     * Chooses a status icon from the lower-cased status. "returning series" and "in production"
     * break out to the active icon; "canceled" and "ended" get the stopped icon; anything else
     * gets the last-aired icon.
     */
    private static final ImageVector showStatusIcon(String status) {
        // Locale.ROOT keeps lower-casing independent of the device locale, so the case labels
        // match in every locale.
        String lowerStatus = status.toLowerCase(Locale.ROOT);
        lowerStatus.getClass();
        // A string switch compares with equals, so only exact lower-case matches hit a case; for
        // example, "Cancelled" falls to the default.
        switch (lowerStatus) {
            case "returning series":
                break;
            case "canceled":
                return Checks.stoppedIcon();
            case "ended":
                return Checks.stoppedIcon();
            case "in production":
                break;
            default:
                // Unrecognized statuses, such as "planned", use the last-aired icon.
                return DateIcons.lastAiredIcon();
        }
        return StatusIcons.activeIcon();
    }

    /**
     * Renames "returning series", in any letter case, to "Continuing"; every other status is
     * returned unchanged with its original casing, so "Ended" stays "Ended".
     */
    private static final String showStatusLabel(String status) {
        String lowerStatus = status.toLowerCase(Locale.ROOT);
        lowerStatus.getClass();
        return lowerStatus.equals("returning series") ? "Continuing" : status;
    }

    /**
     * Public access to similarShowsWrapper.
     */
    public static Unit runSimilarShowsWrapper(String title, List list, Function1 onOpenShow, Function1 onPositioned, Function0 onUnpositioned, int changed, int defaults, Composer composer, int ignored) {
        return similarShowsWrapper(title, list, onOpenShow, onPositioned, onUnpositioned, changed, defaults, composer, ignored);
    }

    public static Unit runCloseDropdown(MutableState dropdownOpen) {
        return closeDropdown(dropdownOpen);
    }

    /**
     * Public access to consensusRow, the dropdown content that ConsensusMenuLambda draws.
     */
    public static Unit runConsensusRow(List ratings, Function0 onImdbLongClick, TraktShowDetailContract.UiState uiState, MutableState dropdownOpen, ColumnScope columnScope, Composer composer, int changed) {
        return consensusRow(ratings, onImdbLongClick, uiState, dropdownOpen, columnScope, composer, changed);
    }

    /**
     * Public access to ratingsRailBody, used by RatingsRailLambda.
     */
    public static Unit runRatingsRailBody(List list, TraktShowDetailContract.UiState uiState, Function0 onImdbLongClick, Composer composer, int changed) {
        return ratingsRailBody(list, uiState, onImdbLongClick, composer, changed);
    }

    public static Unit runRatingsRailSources(List list, RowScope rowScope, Composer composer, int changed) {
        return ratingsRailSources(list, rowScope, composer, changed);
    }

    public static Unit runDismissImdbLongClick(Function0 action, MutableState dropdownOpen) {
        return dismissImdbLongClick(action, dropdownOpen);
    }

    /**
     * Public access to similarShowsBody, used by SimilarShowsLambda.
     */
    public static Unit runSimilarShowsBody(Function1 onPositioned, List list, Function1 onOpenShow, Composer composer, int changed) {
        return similarShowsBody(onPositioned, list, onOpenShow, composer, changed);
    }
}
