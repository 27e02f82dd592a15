package com.solvonix.nzb360.trakt;

import android.graphics.Rect;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.radarrapi.Image;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.Review;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import unnamed.Action0;
import unnamed.Action1;
import unnamed.Action2;
import unnamed.Action3;
import unnamed.Alignments;
import unnamed.AnimatedScope;
import unnamed.Arrangements;
import unnamed.BackgroundModifier;
import unnamed.BoundsRect;
import unnamed.BoxPolicies;
import unnamed.ChangedFlags;
import unnamed.ClickModifiers;
import unnamed.ClipModifier;
import unnamed.ColorOps;
import unnamed.ColumnContentScope;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposerApi;
import unnamed.ComposerCore;
import unnamed.Coordinates;
import unnamed.CoordinatesUtil;
import unnamed.EffectResult;
import unnamed.EffectScope;
import unnamed.Equality;
import unnamed.FlowScope;
import unnamed.HorizontalAlign;
import unnamed.IconVector;
import unnamed.KeyHashUpdater;
import unnamed.LambdaGroup;
import unnamed.LayoutConstraints;
import unnamed.LayoutHelpers;
import unnamed.LayoutPolicy;
import unnamed.ListScope;
import unnamed.ListScopeImpl;
import unnamed.LocalMap;
import unnamed.MeasureOutcome;
import unnamed.ModifierMaterializer;
import unnamed.ModifierRoot;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.PlaceScope;
import unnamed.RestartScope;
import unnamed.RoundedShapes;
import unnamed.SemanticsReceiver;
import unnamed.SizeModifiers;
import unnamed.SkeletonBoxScope;
import unnamed.SkeletonState;
import unnamed.StateHolder;
import unnamed.SubcomposeScope;
import unnamed.TextAlignValue;
import unnamed.TextComposables;
import unnamed.TextStyleSpec;
import unnamed.TextUtil;
import unnamed.TransitionScope;
import unnamed.TransitionSpec;
import unnamed.UiNodeCompanion;
import unnamed.UnitValue;
import unnamed.VisibilityScope;
import unnamed.Weight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Holds the movie-detail composables and their shared constants. The colors are kept as long
 * values and handed to the composables as longs.
 */
public final class TraktMovieDetailComposablesKt {
    private static final float RatingsRailNeighborMinWidth;
    private static final long TraktPurple;
    private static final long TMDBGreen;
    private static final long RottenTomatoesRed;
    private static final long IMDbYellow;
    private static final long MetacriticGrey;
    private static final float CastGridItemWidth;
    private static final float CastGridSpacing;

    public static final float getRatingsRailNeighborMinWidth() {
        return RatingsRailNeighborMinWidth;
    }

    public static final long getTraktPurple() {
        return TraktPurple;
    }

    public static final long getTMDBGreen() {
        return TMDBGreen;
    }

    public static final long getRottenTomatoesRed() {
        return RottenTomatoesRed;
    }

    public static final long getIMDbYellow() {
        return IMDbYellow;
    }

    public static final long getMetacriticGrey() {
        return MetacriticGrey;
    }

    public static final float getCastGridItemWidth() {
        return CastGridItemWidth;
    }

    public static final float getCastGridSpacing() {
        return CastGridSpacing;
    }

    // Reports the item's bounds in root coordinates.
    private static final UnitValue TraktRecommendedMoviesSection$lambda$4$0$0(Action1 onItemBounds, Coordinates coordinates) {
        // getClass() is used only as a null check and throws NullPointerException when coordinates
        // is null.
        coordinates.getClass();
        // These are the item's bounds measured against the root layout, so callers receive
        // window-level positions, not positions relative to the list.
        BoundsRect bounds = CoordinatesUtil.rootOf(coordinates).boundingBoxOf(coordinates, true);
        // Casting to int truncates each edge toward zero: a left edge at 10.7 becomes 10 and a
        // right edge at 99.9 becomes 99.
        onItemBounds.invoke(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return UnitValue.INSTANCE;
    }

    /**
     * Registers one list item per movie, in list order. An empty list adds no items. Keys, content
     * types and item content are each looked up by index in the same list, so that list must not
     * change while it is being registered.
     */
    private static final UnitValue TraktRecommendedMoviesSection$lambda$4$1$0(List movies, Action1 onClick, ListScope scope) {
        scope.getClass();
        LambdaGroup keySelector = new LambdaGroup((byte) 3);
        TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$1 contentType = TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$1.INSTANCE;
        int size = movies.size();
        TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$2 keyFactory = new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$2(keySelector,
                movies);
        TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3 contentTypeFactory = new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$3(contentType,
                movies);
        TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$4 itemContent = new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$4$1$0$$inlined$items$default$4(movies,
                onClick);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent);
        ((ListScopeImpl) scope).addItems(size, keyFactory, contentTypeFactory, content);
        return UnitValue.INSTANCE;
    }

    // Item key: the movie id, or its hash code when it has none.
    private static final Object TraktRecommendedMoviesSection$lambda$4$1$0$0(BaseMovie movie) {
        movie.getClass();
        Integer id = movie.id;
        if (id == null) {
            // Both branches return an Integer, so a fallback hash can equal another movie's real
            // id. Two movies sharing an id produce the same key.
            return movie.hashCode();
        }
        return id;
    }

    private static final UnitValue TraktRecommendedMoviesSection$lambda$5(String label, List movies, Action1 onClick, Action1 onItemBounds, Action0 onMore, int changed,
            int defaults, ComposerApi composer, int force) {
        // Same restart path as the tile: re-enters the section with bit 0 forced on and the
        // original defaults mask.
        TraktRecommendedMoviesSection(label, movies, onClick, onItemBounds, onMore, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a tinted tile showing "+count" above a "View All" caption. The whole column takes the
     * click, so a tap on the tile or on the caption calls onClick.
     */
    public static final void ViewAllTile_ww6aTOc(int count, Action0 onClick, Modifier modifier, long color, ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        onClick.getClass();
        ComposerCore composerCore = (ComposerCore) composer;
        composerCore.startRestartGroup(423407763);
        // Each parameter has a 3-bit slot in the flags: 4 means changed and 2 means unchanged.
        // This slot is only compared when the caller left it at zero (unknown).
        if ((changed & 6) == 0) {
            dirty = (composerCore.changedInt(count) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changedInstance(onClick) ? 32 : 16;
        }
        // A defaulted modifier gets both 0x180 bits. Bit 7 (128) is the one the skip test reads,
        // so a defaulted modifier always counts as unchanged.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerCore.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0xc00) == 0) {
            // When color is defaulted (defaults bit 8), it is reported as unchanged (1024) without
            // comparing. The value actually used is decided later, in the defaults block.
            dirty |= (defaults & 8) == 0 && composerCore.changedLong(color) ? 2048 : 1024;
        }
        // The body runs unless nothing changed. The mask 0x493 keeps bit 0 and the low bit of each
        // of the four 3-bit parameter slots (values 2, 16, 128 and 1024). The value 1170 (0x492)
        // means all four slots report "unchanged" and no forced run is pending, so the composer
        // may skip the body.
        if (composerCore.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerCore.startDefaults();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier rootModifier = root;
            // Bit 0 is set on restarts, through ChangedFlags.update(changed | 1). If the stored
            // defaults are still valid, the defaults group is skipped and the values from the
            // previous run are kept.
            if ((changed & 1) != 0 && !composerCore.defaultsInvalid()) {
                composerCore.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The color came from a default, not from the caller, so its slot bits are
                    // cleared. The flags then make no claim about whether it changed.
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = rootModifier;
                }
                // The default color is resolved here, inside the defaults group. A caller that
                // passes defaults bit 8 gets the Radarr color whatever value it supplied.
                if ((defaults & 8) != 0) {
                    color = NColor.Companion.getRadarrColor_0d7_KjU();
                    dirty &= ~0x1c00;
                }
            }
            composerCore.endDefaults();
            // The click handler sits on the outer column, not on the tile, so the caption is
            // clickable too.
            Modifier clickableModifier = ClickModifiers.clickable(currentModifier, false, null, null, onClick, 15);
            HorizontalAlign horizontalAlign = Alignments.centerHorizontally;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlign, composerCore, 48);
            // Long.hashCode folds the 64-bit compound key into an int as (int)(x ^ (x >>> 32)).
            // Each node stores this folded value.
            int keyHash = Long.hashCode(composerCore.compoundKeyHash);
            LocalMap localMap = composerCore.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerCore, clickableModifier);
            UiNodeCompanion.COMPANION.getClass();
            composerCore.startReusableNode();
            boolean inserting = composerCore.inserting;
            // The same constructor builds both the column node and the box node.
            NodeConstructor constructor = b.g0;
            // On first composition a node is created. On later passes the existing node is reused
            // and only its setters run.
            if (inserting) {
                composerCore.createNode(constructor);
            } else {
                composerCore.useNode();
            }
            // The measure policy, locals, key hash and modifier are applied in this order for
            // every node. The box node below reuses the same setters.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerCore, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composerCore, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(composerCore, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerCore);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerCore, setModifier, columnModifier);
            // 72x100 rounded tile tinted with the accent color.
            Modifier tileModifier = BackgroundModifier.background(ClipModifier.clip(SizeModifiers.height(SizeModifiers.width(root, 72.0F), 100.0F), RoundedShapes.rounded(12.0F)), ColorOps.withAlpha(0.18F, color), RectangleShapeKt.getRectangleShape());
            // Centers the count text inside the tile.
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composerCore.compoundKeyHash);
            LocalMap boxLocalMap = composerCore.currentLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerCore, tileModifier);
            composerCore.startReusableNode();
            if (composerCore.inserting) {
                composerCore.createNode(constructor);
            } else {
                composerCore.useNode();
            }
            NodeUpdater.set(composerCore, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerCore, setLocalMap, boxLocalMap);
            // Same key-hash step as on the column node, applied to the box.
            KeyHashUpdater.setKeyHash(boxKeyHash, composerCore, setKeyHash, composerCore);
            NodeUpdater.set(composerCore, setModifier, boxModifier);
            // The count is shown as given, with a leading plus: 12 gives "+12", 0 gives "+0" and
            // -3 gives "+-3".
            String countText = "+" + count;
            TextStyleSpec countStyle = TypeKt.getNzB360Typography().countStyle;
            Weight bold = Weight.bold;
            // Moves the color slot (bits 10-12, mask 0x1c00) down three bits to 0x380, which is
            // the slot the text call uses for its color argument. For example, "changed" 2048
            // becomes 256 and "same" 1024 becomes 128.
            int colorFlags = dirty >> 3 & 0x380;
            TextComposables.text(countText, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composerCore, colorFlags | 0x180000, 0,
                    131002);
            // Adds a gap under the tile, then styles the caption from the caption typography at
            // size 11, in semi-bold.
            TextStyleSpec labelStyle = TextStyleSpec.copy(LayoutHelpers.spacerThenTypography(composerCore, true, root, 9.0F, composerCore).captionStyle, 0L, CommonComposablesKt.getTdp(11, composerCore, 6), Weight.semiBold, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            TextComposables.text("View All", null, color, 0L, null, null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, labelStyle, composerCore,
                    colorFlags | 6, 24960, 109562);
            composerCore.endGroup(true);
        } else {
            composerCore.skipToGroupEnd();
        }
        // The scope is null when this call left nothing to restart. Otherwise the block re-runs
        // the tile with the resolved modifier and color. It passes the original changed and
        // defaults flags, and the bridge adds the force bit.
        RestartScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            long finalColor = color;
            restartScope.block = (composerArg, changedArg) -> accessViewAllTileLambda1(count, onClick, finalModifier, finalColor, changed, defaults, (ComposerApi) composerArg, (Integer) changedArg);
        }
    }

    private static final UnitValue ViewAllTile_ww6aTOc$lambda$1(int count, Action0 onClick, Modifier modifier, long color, int changed, int defaults, ComposerApi composer, int force) {
        // OR-ing in bit 0 marks the call as a forced restart, so the defaults check at the top of
        // the composable applies.
        ViewAllTile_ww6aTOc(count, onClick, modifier, color, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Returns the English name of a language code, whatever the device locale is. For example,
     * "fr" gives "French". A null, blank or unrecognised code gives "Unknown" and never null.
     */
    public static final String originalLanguageDisplayName(String languageCode) {
        if (languageCode != null && !TextUtil.isBlank(languageCode)) {
            String displayLanguage = new Locale(languageCode).getDisplayLanguage(Locale.ENGLISH);
            displayLanguage.getClass();
            // An unknown code comes back blank or unchanged.
            if (TextUtil.isBlank(displayLanguage) || displayLanguage.equalsIgnoreCase(languageCode)) {
                displayLanguage = null;
            }
            if (displayLanguage == null) {
                return "Unknown";
            }
            return displayLanguage;
        }
        return "Unknown";
    }

    /**
     * Returns the URL of the first image whose cover type is "castmember". It returns null when
     * the member has no image list, the list is empty, or nothing matches.
     */
    private static final String photoUrl(CastMember member) {
        Iterable images = member.getImages();
        if (images != null) {
            Iterator iterator = images.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!Equality.areEqual(((Image) candidate).getCoverType(), "castmember"));
            Image image = (Image) candidate;
            if (image != null) {
                return image.getUrl();
            }
            return null;
        }
        return null;
    }

    /**
     * Picks the main button from the first rule that matches: already in Radarr, then the Seerr
     * state is "available", then it is "requested", then Seerr is in use, then Radarr is disabled,
     * and otherwise "Add to Radarr".
     */
    private static final PrimaryActionState primaryActionState(TraktMovieDetailContract.UiState state) {
        // Radarr wins over every Seerr state. A movie already in Radarr shows "View in Radarr"
        // even when Seerr reports it as requested.
        if (state.getExistsInRadarr()) {
            NColor.Companion companion;
            return new PrimaryActionState("View in Radarr", (companion = NColor.Companion).getRadarrColor_0d7_KjU(),
                    companion.getBgColor_0d7_KjU(), true, null);
        }
        // The Seerr state is compared with exact lowercase strings. A null or any other value
        // falls through to the later rules.
        if (Equality.areEqual(state.getSeerrState(), "available")) {
            return new PrimaryActionState("Available in Seerr", -50983804424159232L,
                    NColor.Companion.getBgColor_0d7_KjU(), true, null);
        }
        if (Equality.areEqual(state.getSeerrState(), "requested")) {
            return new PrimaryActionState("Requested in Seerr", -46084062783209472L, -4294967296L, true, null);
        }
        if (state.getUseSeerr()) {
            return new PrimaryActionState("Add via Seerr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L, true,
                    null);
        }
        // This is the only state built with false as its fourth argument. Every other state passes
        // true.
        if (!GlobalSettings.RADARR_ENABLED) {
            NColor.Companion companion;
            return new PrimaryActionState("Enable Radarr", (companion = NColor.Companion).getCardColor_0d7_KjU(),
                    companion.getCardTextColor_0d7_KjU(), false, null);
        }
        return new PrimaryActionState("Add to Radarr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L, true,
                null);
    }

    // Bridges from generated lambdas to their bodies.

    public static UnitValue accessRatingConsensusButtonLambda6(List rows, Modifier modifier, boolean flag, float width, Action0 onClick, Action0 onLongClick, int changed, int defaults, ComposerApi composer,
            int force) {
        return RatingConsensusButton_jIwJxvA$lambda$6(rows, modifier, flag, width, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static UnitValue accessOverviewSectionLambda000() {
        return OverviewSection_FNF3uiM$lambda$0$0$0();
    }

    public static UnitValue accessReviewsSheetLambda1(TraktMovieDetailContract.UiState state, Action0 onDismiss, int changed, ComposerApi composer, int force) {
        return ReviewsSheet$lambda$1(state, onDismiss, changed, composer, force);
    }

    public static UnitValue accessRatingButtonSkeletonLambda2(int changed, ComposerApi composer, int force) {
        return RatingButtonSkeleton$lambda$2(changed, composer, force);
    }

    public static UnitValue accessQuickActionsRowLambda3300(Action0 action, StateHolder state) {
        return QuickActionsRow$lambda$3$3$0$0(action, state);
    }

    public static UnitValue accessOverviewSectionLambda0(Action0 onClick, String text, long color, ComposerApi composer, int changed) {
        return OverviewSection_FNF3uiM$lambda$0(onClick, text, color, composer, changed);
    }

    public static UnitValue accessQuickActionsRowLambda50010(StateHolder state) {
        return QuickActionsRow$lambda$5$0$0$1$0(state);
    }

    public static UnitValue accessCastMemberItemLambda1(CastMember member, Action0 onClick, Modifier modifier, int changed, int defaults, ComposerApi composer, int force) {
        return CastMemberItem$lambda$1(member, onClick, modifier, changed, defaults, composer, force);
    }

    public static TransitionSpec accessRatingConsensusButtonLambda500(TransitionScope scope) {
        return RatingConsensusButton_jIwJxvA$lambda$5$0$0(scope);
    }

    public static UnitValue accessQuickActionsRowLambda5(PrimaryActionState actionState, Action0 onPrimary, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            TraktMovieDetailContract.UiState state, List items, Action0 onSecondary, StateHolder holder, Action0 onOther, boolean flag, ComposerApi composer, int changed) {
        return QuickActionsRow$lambda$5(actionState, onPrimary, content, state, items, onSecondary, holder, onOther, flag, composer, changed);
    }

    public static UnitValue accessProviderLogoRowLambda1(List providers, int changed, ComposerApi composer, int force) {
        return ProviderLogoRow$lambda$1(providers, changed, composer, force);
    }

    public static UnitValue accessCastCrewSectionLambda2(TraktMovieDetailContract.UiState state, Action1 onCastClick, Action1 onCrewClick, int changed, ComposerApi composer, int force) {
        return CastCrewSection$lambda$2(state, onCastClick, onCrewClick, changed, composer, force);
    }

    public static UnitValue accessCastGridLambda300010(StateHolder state) {
        return CastGrid_FNF3uiM$lambda$3$0$0$0$1$0(state);
    }

    public static UnitValue accessQuickActionsRowLambda500220(Action0 action, StateHolder state) {
        return QuickActionsRow$lambda$5$0$0$2$2$0(action, state);
    }

    public static UnitValue accessReviewsSheetLambda0020(TraktMovieDetailContract.UiState state, ListScope scope) {
        return ReviewsSheet$lambda$0$0$2$0(state, scope);
    }

    public static UnitValue accessRatingButtonSkeletonLambda00(SkeletonBoxScope scope, SkeletonState state) {
        return RatingButtonSkeleton$lambda$0$0(scope, state);
    }

    public static UnitValue accessTraktRecommendedMoviesSectionLambda2(String label, List movies, Action1 onClick, Action1 onItemBounds, Action0 onMore, int changed, int defaults, ComposerApi composer, int force) {
        return TraktRecommendedMoviesSection$lambda$2(label, movies, onClick, onItemBounds, onMore, changed, defaults, composer, force);
    }

    public static UnitValue accessStreamingSectionLambda1(List providers, List otherProviders, ComposerApi composer, int changed) {
        return StreamingSection$lambda$1(providers, otherProviders, composer, changed);
    }

    public static UnitValue accessTraktPillButtonLambda1(String label, long containerColor, long contentColor, Modifier modifier, boolean enabled, Action0 onClick, Action0 onLongClick, int changed, int defaults, ComposerApi composer, int force) {
        return TraktPillButton_K2djEUw$lambda$1(label, containerColor, contentColor, modifier, enabled, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static UnitValue accessQuickActionsRowLambda3110(Action0 action, StateHolder state) {
        return QuickActionsRow$lambda$3$1$1$0(action, state);
    }

    public static UnitValue accessTraktRecommendedMoviesSectionLambda4(Action1 onItemBounds, List movies, Action1 onClick, ComposerApi composer, int changed) {
        return TraktRecommendedMoviesSection$lambda$4(onItemBounds, movies, onClick, composer, changed);
    }

    public static UnitValue accessCastGridLambda30100(StateHolder state) {
        return CastGrid_FNF3uiM$lambda$3$0$1$0$0(state);
    }

    public static UnitValue accessRatingsRailFitLambda004(ArrayList placeables, PlaceScope scope) {
        return RatingsRailFit_uFdPcIQ$lambda$0$0$4(placeables, scope);
    }

    public static UnitValue accessQuickActionsRowLambda50000(StateHolder state) {
        return QuickActionsRow$lambda$5$0$0$0$0(state);
    }

    public static UnitValue accessOverviewSectionLambda1(String text, int changed, long color, Action0 onClick, int defaults, ComposerApi composer, int force) {
        // Parameters reach this bridge in a different order from the one the target takes: changed
        // comes second here but fourth there. Keep the two lists in step when either one changes.
        return OverviewSection_FNF3uiM$lambda$1(text, onClick, color, changed, defaults, composer, force);
    }

    public static UnitValue accessCastGridLambda3000000(Action1 onClick, CastMember member) {
        return CastGrid_FNF3uiM$lambda$3$0$0$0$0$0$0(onClick, member);
    }

    public static UnitValue accessReleaseDateItemLambda1(IconVector icon, String label, String value, Modifier modifier, long color, int changed, int defaults, ComposerApi composer, int force) {
        return ReleaseDateItem_yrwZFoE$lambda$1(icon, label, value, modifier, color, changed, defaults, composer, force);
    }

    public static Object accessReviewsSheetLambda00200(Review review) {
        return ReviewsSheet$lambda$0$0$2$0$0(review);
    }

    public static UnitValue accessRatingsRailFitLambda1(boolean flag, float minWidth, Action2 leading, Action3 content, int changed, ComposerApi composer, int force) {
        return RatingsRailFit_uFdPcIQ$lambda$1(flag, minWidth, leading, content, changed, composer, force);
    }

    public static UnitValue accessTraktRecommendedMoviesSectionLambda10() {
        return TraktRecommendedMoviesSection$lambda$1$0();
    }

    public static UnitValue accessRatingsRailFitLambda001(Action3 content, boolean flag, ComposerApi composer, int changed) {
        return RatingsRailFit_uFdPcIQ$lambda$0$0$1(content, flag, composer, changed);
    }

    public static float accessBounceInEasingLambda0(float fraction) {
        return BounceInEasing$lambda$0(fraction);
    }

    public static UnitValue accessInfoGridSectionLambda2(TraktMovieDetailContract.UiState state, int changed, ComposerApi composer, int force) {
        return InfoGridSection$lambda$2(state, changed, composer, force);
    }

    public static UnitValue accessStreamingSectionLambda2(List providers, List otherProviders, Action0 onClick, int changed, ComposerApi composer, int force) {
        return StreamingSection$lambda$2(providers, otherProviders, onClick, changed, composer, force);
    }

    public static UnitValue accessRatingsRailLambda01(int index, String label, Action0 onClick, Action0 onLongClick, Action3 content, double value, int number, AnimatedScope scope, boolean flag,
            ComposerApi composer, int changed) {
        return RatingsRail$lambda$0$1(index, label, onClick, onLongClick, content, value, number, scope, flag, composer, changed);
    }

    public static UnitValue accessTraktRecommendedMoviesSectionLambda400(Action1 onItemBounds, Coordinates coordinates) {
        return TraktRecommendedMoviesSection$lambda$4$0$0(onItemBounds, coordinates);
    }

    public static MeasureOutcome accessRatingsRailFitLambda00(boolean flag, Action2 leading, float minWidth, Action3 content, SubcomposeScope scope, LayoutConstraints constraints) {
        return RatingsRailFit_uFdPcIQ$lambda$0$0(flag, leading, minWidth, content, scope, constraints);
    }

    public static UnitValue accessCrewRowLambda11(List crew, Action1 onClick, FlowScope scope, ComposerApi composer, int changed) {
        return CrewRow$lambda$1$1(crew, onClick, scope, composer, changed);
    }

    public static UnitValue accessCrewRowLambda0(String title, IconVector icon, List crew, Action1 onClick, int changed, ComposerApi composer, int force) {
        return CrewRow$lambda$0(title, icon, crew, onClick, changed, composer, force);
    }

    public static EffectResult accessTraktRecommendedMoviesSectionLambda30(Action0 action, EffectScope scope) {
        return TraktRecommendedMoviesSection$lambda$3$0(action, scope);
    }

    public static UnitValue accessTraktRecommendedMoviesSectionLambda5(String label, List movies, Action1 onClick, Action1 onItemBounds, Action0 onMore, int changed, int defaults, ComposerApi composer, int force) {
        return TraktRecommendedMoviesSection$lambda$5(label, movies, onClick, onItemBounds, onMore, changed, defaults, composer, force);
    }

    public static UnitValue accessDetailRowLambda1(IconVector icon, String label, String value, long color, int changed, int defaults, ComposerApi composer, int force) {
        return DetailRow_ww6aTOc$lambda$1(icon, label, value, color, changed, defaults, composer, force);
    }

    public static UnitValue accessReviewsSheetLambda0(TraktMovieDetailContract.UiState state, ColumnContentScope scope, ComposerApi composer, int changed) {
        return ReviewsSheet$lambda$0(state, scope, composer, changed);
    }

    public static UnitValue accessCrewRowLambda2(String title, IconVector icon, List crew, Action1 onClick, int changed, ComposerApi composer, int force) {
        return CrewRow$lambda$2(title, icon, crew, onClick, changed, composer, force);
    }

    public static UnitValue accessQuickActionsRowLambda5002(List items, Action0 action, TraktMovieDetailContract.UiState state, StateHolder holder, ColumnContentScope scope, ComposerApi composer, int changed) {
        return QuickActionsRow$lambda$5$0$0$2(items, action, state, holder, scope, composer, changed);
    }

    public static CharSequence accessRatingConsensusButtonLambda20(RatingRowItem item) {
        return RatingConsensusButton_jIwJxvA$lambda$2$0(item);
    }

    public static UnitValue accessRatingConsensusButtonLambda40(String description, SemanticsReceiver receiver) {
        return RatingConsensusButton_jIwJxvA$lambda$4$0(description, receiver);
    }

    public static UnitValue accessQuickActionsRowLambda3900(Action0 action, StateHolder state) {
        return QuickActionsRow$lambda$3$9$0$0(action, state);
    }

    public static TransitionSpec accessRatingsRailLambda000(TransitionScope scope) {
        return RatingsRail$lambda$0$0$0(scope);
    }

    public static UnitValue accessCastGridLambda301(StateHolder state, long color, VisibilityScope scope, ComposerApi composer, int changed) {
        return CastGrid_FNF3uiM$lambda$3$0$1(state, color, scope, composer, changed);
    }

    public static StateHolder accessCastGridLambda00() {
        return CastGrid_FNF3uiM$lambda$0$0();
    }

    public static UnitValue accessRatingsRailSkeletonLambda00(SkeletonBoxScope scope, SkeletonState state) {
        return RatingsRailSkeleton$lambda$0$0(scope, state);
    }

    public static UnitValue accessQuickActionsRowLambda3100(Action0 action, StateHolder state) {
        return QuickActionsRow$lambda$3$1$0$0(action, state);
    }

    public static UnitValue accessViewAllTileLambda1(int count, Action0 onClick, Modifier modifier, long color, int changed, int defaults, ComposerApi composer, int force) {
        return ViewAllTile_ww6aTOc$lambda$1(count, onClick, modifier, color, changed, defaults, composer, force);
    }

    public static UnitValue accessRatingsRailSourceLambda1(String label, long color, String value, Float rating, Action0 onClick, Action0 onLongClick, Modifier modifier, int changed, int defaults, ComposerApi composer, int force) {
        return RatingsRailSource_oC9nPe0$lambda$1(label, color, value, rating, onClick, onLongClick, modifier, changed, defaults, composer, force);
    }

    public static UnitValue accessCastCrewSectionLambda0(TraktMovieDetailContract.UiState state, Action1 onCastClick, Action1 onCrewClick, int changed, ComposerApi composer, int force) {
        return CastCrewSection$lambda$0(state, onCastClick, onCrewClick, changed, composer, force);
    }

    public static UnitValue accessRatingsRailSkeletonLambda10(SemanticsReceiver receiver) {
        return RatingsRailSkeleton$lambda$1$0(receiver);
    }
}
