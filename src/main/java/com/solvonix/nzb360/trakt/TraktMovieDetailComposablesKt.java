package com.solvonix.nzb360.trakt;

import android.graphics.Rect;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.ui.theme.TypeKt;
import java.util.Iterator;
import java.util.List;
import unnamed.Updater;
import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.BoxWithConstraintsLayout;
import unnamed.CardDefaultsProvider;
import unnamed.CastCrewContentLambda;
import unnamed.CastCrewSectionRestarter;
import unnamed.CastGridContentLambda;
import unnamed.CastGridRestarter;
import unnamed.ChangedFlags;
import unnamed.ClickLambda;
import unnamed.CollectionErrors;
import unnamed.ColorStateLambda;
import unnamed.ColoredTextLambda;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeImpl;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeNodeHelper;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.ConstraintsScope;
import unnamed.ConstraintsScopeImpl;
import unnamed.ContentSizeAnimation;
import unnamed.CornerShapes;
import unnamed.DirectorIcons;
import unnamed.EasingCurve;
import unnamed.EasingLambda;
import unnamed.EmptyMarker;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import unnamed.FontWeights;
import unnamed.GroupHelpers;
import unnamed.MusicIcons;
import unnamed.NodeHelpers;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import unnamed.SaveableState;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerHelpers;
import unnamed.StateFactoryLambda;
import unnamed.TextComposable;
import unnamed.ToggleLambda;
import unnamed.Updaters;
import unnamed.VisibilityHelpers;
import androidx.compose.animation.AnimatedVisibilityScope;
import android.content.Context;
import com.uwetrottmann.tmdb2.entities.CrewMember;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Currency;
import unnamed.AnimatedContentHelper;
import androidx.compose.ui.draw.ClipKt;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BatteryIconCache;
import unnamed.BoxComposable;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.BoxLayout;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.BoxLayoutFactory;
import androidx.compose.foundation.layout.RowKt;
import unnamed.ByteIndexedSupplier;
import unnamed.CardEventFactory;
import unnamed.CertificationBadgeLambda;
import unnamed.ComposeBridges;
import unnamed.CollectionUtils;
import unnamed.ColorResources;
import unnamed.ComposeSetters;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.CrewGridLambda;
import unnamed.CrewMemberClickLambda;
import unnamed.CrewRowLambda;
import unnamed.DashboardContentLambda;
import unnamed.DetailRowLambda;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import unnamed.IconComponents;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestHelper;
import unnamed.InfoGridContentLambda;
import unnamed.InfoGridSectionLambda;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.ModifierNodeScheduler;
import unnamed.PaddingModifiers;
import androidx.compose.runtime.DisposableEffectResult;
import unnamed.SpacerComposable;
import unnamed.StringUtils;
import unnamed.SurfaceParams;
import unnamed.NamesBridges;
import unnamed.Validator;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextViewKt;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.Movie;
import java.text.NumberFormat;
import unnamed.AnalyticsTracker;
import unnamed.AndroidLocals;
import unnamed.ArrFunctionDispatch;
import unnamed.BiometricChecker;
import unnamed.ClickableModifiers;
import unnamed.ColorModifiers;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeStyleHelper;
import unnamed.ContentScales;
import unnamed.DigitalIcons;
import unnamed.DispatchingSupplier;
import unnamed.ImageRequestConfig;
import unnamed.KeyHashUpdater;
import unnamed.MathUtils;
import unnamed.OverviewRestartLambda;
import unnamed.RowScopeHolder;
import androidx.compose.ui.text.SpanStyle;
import unnamed.TaggedRestartLambda;
import androidx.compose.foundation.layout.IntrinsicSize;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.collections.builders.ListBuilder;
import unnamed.RouteContentThunk;
import unnamed.ComposerHelpers;
import unnamed.DefaultLambdaFactory;
import unnamed.MenuContentLambda;
import unnamed.PreconditionUtil;
import unnamed.RecomposeLambda;
import unnamed.ItemsContentLambda;
import unnamed.ContentLambda;
import unnamed.DrawHelper;
import unnamed.StateUpdateLambda;
import androidx.compose.animation.core.RepeatMode;
import kotlin.collections.EmptyList;
import unnamed.ActionAndStateLambda;
import unnamed.AnimatedFloat;
import unnamed.AnimatedStateLambda;
import unnamed.AnimationModifiers;
import unnamed.AppIcons;
import unnamed.BackgroundModifiers;
import unnamed.BoxComposables;
import unnamed.ButtonComposables;
import unnamed.ChangedFlagsLambda;
import unnamed.ClickModifiers;
import unnamed.ColorMath;
import unnamed.CommonHelpers;
import unnamed.ComponentHelpers;
import unnamed.ComposeHelpers;
import unnamed.Easings;
import unnamed.EmptyModifier;
import unnamed.AnimationTransitions;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.IconComposables;
import unnamed.InfiniteTransitions;
import unnamed.LayerModifiers;
import unnamed.ModifierMaterializer;
import unnamed.NoCaptureLambda;
import unnamed.NodeUpdater;
import unnamed.Preconditions;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsProperties;
import unnamed.Spacers;
import unnamed.StringCaptureLambda;
import unnamed.StringJoin;
import unnamed.TextComposables;
import unnamed.VerticalAlign;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.AlignmentLambdas;
import unnamed.AnimationSpecs;
import unnamed.ArrowIcons;
import unnamed.Backgrounds;
import unnamed.Borders;
import unnamed.Boxes;
import unnamed.Clickables;
import unnamed.ColorUtils;
import unnamed.Columns;
import unnamed.CommonUtils;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodes;
import unnamed.ContentLambdas;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import unnamed.IconViews;
import unnamed.LayoutConstraints;
import unnamed.Layouts;
import unnamed.Paddings;
import unnamed.PlacementLambdas;
import unnamed.RestartLambdas;
import unnamed.RowScopeInstance;
import unnamed.Rows;
import androidx.compose.ui.graphics.Shape;
import unnamed.Sizes;
import unnamed.SlotMarkers;
import unnamed.StarIcons;
import unnamed.Strings;
import unnamed.SubcomposeLayouts;
import unnamed.TextShift;
import unnamed.TextWeight;
import unnamed.Texts;
import unnamed.TransitionLambdas;
import unnamed.UiNodes;
import unnamed.ColumnLayoutFactory;
import unnamed.CoroutineBuilders;
import unnamed.EasingCurves;
import unnamed.FunctionRouter;
import unnamed.IconProvider;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import unnamed.PulseColorLambda;
import unnamed.RatingsRailSourceUpdate;
import unnamed.ReleaseDateUpdate;
import unnamed.ReviewsSheetUpdate;
import unnamed.SemanticsSetters;
import unnamed.SkeletonUpdate;
import unnamed.TraktMovieDetailLambda;
import com.uwetrottmann.tmdb2.entities.Review;
import unnamed.ItemClickCallback;
import unnamed.CircularProgressIndicators;
import unnamed.ReviewsSheetCallback;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import unnamed.RecommendedMoviesAction;
import unnamed.RecommendedMoviesContent;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.StreamingSectionAction;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import unnamed.StreamingRowsContent;
import androidx.compose.foundation.layout.SpacerKt;
import unnamed.MultiScreenInvoker;
import unnamed.RecommendedCallbackWrapper;
import unnamed.InlineHelpers;
import unnamed.LazyLists;
import com.solvonix.nzb360.radarrapi.Image;
import unnamed.BackgroundModifier;
import unnamed.BoundsRect;
import unnamed.BoxPolicies;
import unnamed.ClipModifier;
import unnamed.ColorOps;
import unnamed.ColumnLayoutPolicy;
import unnamed.Coordinates;
import unnamed.CoordinatesUtil;
import unnamed.HorizontalAlign;
import unnamed.LambdaGroup;
import unnamed.ModalSheetCalls;
import unnamed.ModifierRoot;
import unnamed.RoundedShapes;
import androidx.compose.material3.ButtonKt;
import unnamed.TextUtil;
import unnamed.UiNodeCompanion;
import unnamed.Weight;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import unnamed.ColorValue;
import unnamed.TextStyleValue;
import unnamed.TransitionFactory;

/**
 * Composables for the Trakt movie detail screen, with their restart helpers and the accessors the
 * lambda classes call. Each composable reads the incoming changed bits, can skip its body when
 * nothing changed, and registers a restart block that re-invokes it with the same arguments.
 */
// Rating-source buttons, the ratings rail and its fit-to-width layout.
public final class TraktMovieDetailComposablesKt {
    /**
     * Width of one cast tile. CastGrid divides the available width by this plus CastGridSpacing to
     * count columns, and each CastMemberItem and the view-all tile are given exactly this width,
     * so columns line up from row to row.
     */
    private static final float CastGridItemWidth;
    /**
     * Number of rows the cast grid shows while collapsed. CastGrid computes its slot count as
     * columns * 3 with a literal 3, the same value as this constant.
     */
    public static final int CastGridMaxCollapsedRows = 3;
    /**
     * Gap between cast tiles. It is the vertical gap between grid rows, the minimum horizontal gap
     * assumed when counting columns, and the horizontal gap itself when only one column fits.
     */
    private static final float CastGridSpacing;
    /**
     * Packed color constants for the five rating sources built in QuickActionsRow; each becomes
     * the accent of a RatingRowItem and is exposed through a getter further down. This one is also
     * the tint of the star icon in the rail summary.
     */
    private static final long IMDbYellow;
    private static final long MetacriticGrey;
    /**
     * Number of provider logos meant to be visible. ProviderLogoRow takes the literal 6, the same
     * value, and puts a +N tile after the sixth logo.
     */
    private static final int ProviderLogoMaxVisible = 6;
    /**
     * Width kept free beside the ratings rail. QuickActionsRow adds 42 to it, giving 182, and
     * passes the sum to RatingsRailFit as the extra width that must fit next to the rail's widest
     * probe width.
     */
    private static final float RatingsRailNeighborMinWidth;
    private static final long RottenTomatoesRed;
    private static final long TMDBGreen;
    private static final long TraktPurple;
    /**
     * Easing object built in the static block from an EasingLambda; accessBounceInEasingLambda0
     * exposes the curve body BounceInEasing$lambda$0 by value.
     */
    static final EasingCurve BounceInEasing;

    static {
        // All constants are assigned once when the class is loaded and are not written again; the
        // floats are layout sizes and the longs are packed colors in the form the color parameters
        // below take.
        CastGridItemWidth = 76.0F;
        CastGridSpacing = 6.0F;
        IMDbYellow = -2879517873930240L;
        MetacriticGrey = -15538478712356864L;
        RatingsRailNeighborMinWidth = 140.0F;
        RottenTomatoesRed = -164613211553792L;
        TMDBGreen = -40594403089186816L;
        TraktPurple = -15326161299046400L;
        BounceInEasing = new EasingLambda((byte) 11);
    }

    /**
     * Bridge to QuickActionsRow$lambda$4, the body that turns the rating items into a RatingsRail.
     * Its parameter names are generic; the body reads them as the rating items, the UI state, the
     * reviews action and the long-click action, in that order.
     */
    public static Unit quickActionsRowRestart(List list, TraktMovieDetailContract.UiState state,
            Function0 firstAction, Function0 secondAction, Composer composer, int changed) {
        return QuickActionsRow$lambda$4(list, state, firstAction, secondAction, composer, changed);
    }

    /**
     * Bridge to the default bounds handler of the recommended movies section, which only
     * null-checks the Rect and returns Unit.
     */
    public static Unit recommendedMoviesRect(Rect rect) {
        return TraktRecommendedMoviesSection$lambda$0$0(rect);
    }

    // Damped oscillation that settles at 1
    private static final float BounceInEasing$lambda$0(float fraction) {
        // Any fraction at or past 1 returns exactly 1, because the formula itself only comes close
        // at the end: at 1 it gives 1 - e^-7 * cos(11), about 0.999996.
        if (fraction >= 1.0F) {
            return 1.0F;
        }
        // Worked values: at 0 the result is 1 - 1 * 1 = 0; at 0.2, e^-1.4 is about 0.247 and
        // cos(2.2) about -0.589, giving about 1.145, so the curve overshoots past 1; at 0.5,
        // e^-3.5 is about 0.030 and cos(5.5) about 0.709, giving about 0.979.
        return 1.0F - (float) Math.exp(-7.0F * fraction) * (float) Math.cos(fraction * 11.0F);
    }

    /**
     * Bridge for CastCrewContentLambda to CastCrewSection$lambda$1, the body of the Cast & Crew
     * card; hasCrew is computed by the caller and handed through unchanged.
     */
    public static Unit castCrewSectionContent(TraktMovieDetailContract.UiState state, Function1 onCastClick,
            boolean hasCrew, Function1 onCrewClick, Composer composer, int changed) {
        return CastCrewSection$lambda$1(state, onCastClick, hasCrew, onCrewClick, composer, changed);
    }

    /**
     * Shows the cast grid and the crew rows inside a SectionCard titled Cast & Crew, or draws
     * nothing when the state has no cast and no directors, writers or music composers. The card
     * content is a remembered composable lambda keyed 1229665812 that receives hasCrew, so the
     * content decides about the divider without reading the three crew lists again.
     */
    public static final void CastCrewSection(TraktMovieDetailContract.UiState state, Function1 onCastClick,
            Function1 onCrewClick, Composer composer, int changed) {
        // getClass() on each argument throws NullPointerException at the start when a caller
        // passes null, before any group is opened.
        state.getClass();
        onCastClick.getClass();
        onCrewClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-847485000);
        int dirty;
        // Slot for state: when the caller gave no change information (bits with values 2 and 4
        // clear), the 8 bit chooses identity comparison over equals, and the slot becomes 4 for
        // changed or 2 for the same value.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onCastClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onCrewClick) ? 256 : 128;
        }
        boolean hasCrew = false;
        // 0x93 keeps bit value 1 (forced run) and the low "same" bit of each of the three slots
        // (2, 16, 128); only when the result is 146, all same with no forced run, and the composer
        // is skipping is the body skipped.
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            // hasCrew turns true as soon as any crew list is non-empty; it drives both the early
            // exit below and whether the card draws a divider between cast and crew.
            if (!state.getDirectors().isEmpty() || !state.getWriters().isEmpty() || !state.getMusicComposers().isEmpty()) {
                hasCrew = true;
            }
            // With nothing to show, the restart group is ended here and a restart registered
            // before returning, so the group opened above stays balanced and a later state that
            // has cast or crew can recompose this call.
            if (state.getCastMembers().isEmpty() && !hasCrew) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new CastCrewSectionRestarter(state, onCastClick, onCrewClick, changed, (byte) 0));
                    return;
                }
                return;
            }
            // The title is a literal and the content lambda receives state, onCastClick, hasCrew
            // and onCrewClick; the trailing integers are change and default flags matched to
            // SectionCard's parameter list, so changing the arguments passed here means changing
            // them too.
            Radarr2MovieDetailComposablesKt.SectionCard("Cast & Crew", null, null, null, null, null,
                    (Function3) ComposableLambdaFactory.remember(1229665812,
                            new CastCrewContentLambda(state, onCastClick, hasCrew, onCrewClick), impl),
                    impl, 1572870, 62);
        } else {
            // A skip reuses everything this group emitted last time without running the body.
            impl.skipToGroupEnd();
        }
        // The restarter is registered on the normal path as well; it differs from the early-exit
        // one only by the byte passed last.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CastCrewSectionRestarter(state, onCastClick, onCrewClick, changed, (byte) 1));
        }
    }

    /**
     * Restart body: re-enters CastCrewSection with bit value 1 set in the captured changed bits so
     * it recomposes rather than skips; the trailing updated argument is not read.
     */
    private static final Unit CastCrewSection$lambda$0(TraktMovieDetailContract.UiState state,
            Function1 onCastClick, Function1 onCrewClick, int changed, Composer composer, int updated) {
        CastCrewSection(state, onCastClick, onCrewClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the Cast & Crew card: the cast grid when there is cast, a divider only when both
     * cast and crew exist, then a column of three crew rows. (changed & 3) != 2 holds when
     * something changed or a run was forced.
     */
    private static final Unit CastCrewSection$lambda$1(TraktMovieDetailContract.UiState state,
            Function1 onCastClick, boolean hasCrew, Function1 onCrewClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            if (!state.getCastMembers().isEmpty()) {
                // Each branch opens a replace group with its own key, so the slot table stays
                // consistent when the cast list goes from empty to non-empty or back.
                impl.startReplaceGroup(1198187403);
                // Color 0L with defaults 4 makes CastGrid replace the color with its default
                // accent.
                CastGrid_FNF3uiM(state.getCastMembers(), onCastClick, 0L, impl, 0, 4);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1198251790);
                impl.endReplaceGroup();
            }
            boolean empty = state.getCastMembers().isEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            if (!empty && hasCrew) {
                // Divider between the cast grid and the crew rows
                GroupHelpers.startGroupWithSpacer(impl, 1198315681, modifier, 18.0F, impl);
                ComposeUtils.divider(null, 0.0F, NColor.Companion.getBgColor_0d7_KjU(), impl, 0, 3);
                SpacerHelpers.spacerEndGroup(modifier, 18.0F, impl, false);
            } else {
                impl.startReplaceGroup(1198481934);
                impl.endReplaceGroup();
            }
            // The crew rows stack in a Column spaced 16 apart; a CrewRow for an empty list emits
            // no node, so no gap is left for a missing role.
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, impl, 6);
            // Node emission follows one pattern throughout the file: read the compound key hash
            // and composition locals, materialize the modifier, create the node when inserting or
            // reuse it otherwise, then set measure policy, locals, key hash and modifier in that
            // order.
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(impl, modifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            Updaters.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updaters.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            Updaters.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            Updaters.applyKeyHash(impl);
            Updaters.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The three rows share onCrewClick and differ in title, icon and list; each CrewRow
            // returns early without output when its list is empty.
            CrewRow("Director", DirectorIcons.directorIcon(), state.getDirectors(), onCrewClick, impl, 6);
            CrewRow("Writers", VisibilityHelpers.writerIcon(), state.getWriters(), onCrewClick, impl, 6);
            CrewRow("Music", MusicIcons.musicIcon(), state.getMusicComposers(), onCrewClick, impl, 6);
            // Closes the crew Column node opened above.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Second restart body for CastCrewSection, identical to CastCrewSection$lambda$0; each is
     * reached through its own access method.
     */
    private static final Unit CastCrewSection$lambda$2(TraktMovieDetailContract.UiState state,
            Function1 onCastClick, Function1 onCrewClick, int changed, Composer composer, int updated) {
        CastCrewSection(state, onCastClick, onCrewClick, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out cast tiles in rows that fill the width, collapsed to three rows with a view-all
     * tile until the user expands it, plus an animated Show Less button while expanded. The color
     * defaults to NColor's accent when the 4 bit of defaults is set. The show-all flag is stored
     * with rememberSaveable, so it survives activity recreation.
     */
    public static final void CastGrid_FNF3uiM(List<? extends CastMember> list, Function1 onCastClick, long color,
            Composer composer, int changed, int defaults) {
        list.getClass();
        onCastClick.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1738570553);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(list) : impl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onCastClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For the color slot, a defaulted color counts as unchanged (128), because the value
            // is replaced below anyway.
            dirty |= (defaults & 4) == 0 && impl.changed(color) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !impl.getSkipping()) {
            impl.startDefaults();
            // On a restart (bit value 1) with valid defaults the earlier color is kept; on a first
            // run a defaulted color is replaced with the accent.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                int defaultColorMask = defaults & 4;
            } else if ((defaults & 4) != 0) {
                color = NColor.Companion.getRadarrColor_0d7_KjU();
            }
            impl.endDefaults();
            // An empty key array means rememberSaveable never resets the flag because of a key
            // change.
            Object[] keys = new Object[0];
            // The state factory is remembered, so rememberSaveable receives the same function
            // object on every run.
            Object factory = impl.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new StateFactoryLambda((byte) 15);
                impl.updateRememberedValue(factory);
            }
            MutableState showAll = (MutableState) SaveableState.rememberSaveable(keys, (Function0) factory, impl, 48);
            // BoxWithConstraints hands the available maxWidth to CastGridContentLambda, which
            // needs it to count columns; that lambda is remembered under key 709548465 together
            // with the list, the flag, the color and the click handler.
            BoxWithConstraintsLayout.boxWithConstraints(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    ComposableLambdaFactory.remember(709548465,
                            new CastGridContentLambda(list, showAll, color, onCastClick), impl),
                    impl, 3078, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restarter captures the color after defaulting, along with the original changed
            // and defaults values.
            scope.updateScope(new CastGridRestarter(list, onCastClick, color, changed, defaults));
        }
    }

    /**
     * Initial saveable state: collapsed, compared structurally, so writing the same Boolean again
     * does not invalidate readers.
     */
    private static final MutableState CastGrid_FNF3uiM$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Reads show-all; a read during composition subscribes the reader, so a toggle recomposes the
     * grid content.
     */
    private static final boolean CastGrid_FNF3uiM$lambda$1(MutableState showAll) {
        return (Boolean) showAll.getValue();
    }

    /**
     * Writes show-all; the view-all tile writes true and the Show Less button writes false.
     */
    private static final void CastGrid_FNF3uiM$lambda$2(MutableState showAll, boolean expanded) {
        showAll.setValue(expanded);
    }

    /**
     * Grid content inside BoxWithConstraints. Example with maxWidth 360, spacing 6 and item width
     * 76: columns = 366 / 82 = 4.46, cut to 4; rowSpacing = (360 - 304) / 3 = 18.67; the collapsed
     * view holds 12 slots. With 20 cast members and show-all false, 11 members show in rows of 4,
     * 4 and 3, and a +9 tile fills the twelfth slot.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3(List list, MutableState showAll, long color,
            Function1 onCastClick, ConstraintsScope scope, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        scope.getClass();
        // The constraints scope is compared by equals, so new constraints rerun the body and
        // recount columns.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            ConstraintsScopeImpl constraints = (ConstraintsScopeImpl) scope;
            float maxWidth = constraints.maxWidth();
            float spacing = CastGridSpacing;
            float itemWidth = CastGridItemWidth;
            // Number of fixed-width items that fit in one row, gaps included
            int columns = (int) ((maxWidth + spacing + 0.0F) / (itemWidth + spacing + 0.0F));
            // A width narrower than one tile still gives one column rather than zero; zero would
            // make chunked throw and the last-row division below divide by zero.
            if (columns < 1) {
                columns = 1;
            }
            float rowSpacing;
            // With one column there is no gap to spread, and columns - 1 would be zero, so the
            // plain spacing is used.
            if (columns > 1) {
                // Spread the leftover width evenly over the gaps
                rowSpacing = (constraints.maxWidth() - (itemWidth * columns + 0.0F) + 0.0F) / (columns - 1) + 0.0F;
            } else {
                rowSpacing = spacing;
            }
            // Slots in the collapsed view: columns * 3, e.g. 12 for four columns.
            int maxCollapsedItems = columns * 3;
            int collapsed;
            // The grid collapses only while show-all is false and the list overflows the slots; a
            // list that exactly fills them, 12 of 12, shows whole without a tile.
            if (!CastGrid_FNF3uiM$lambda$1(showAll) && list.size() > maxCollapsedItems) {
                collapsed = 1;
            } else {
                collapsed = 0;
            }
            List visibleItems;
            if (collapsed != 0) {
                // The last slot is taken by the "view all" tile
                visibleItems = CollectionsKt.take(list, maxCollapsedItems - 1);
            } else {
                visibleItems = list;
            }
            Modifier.Companion companion = Modifier.Companion;
            // animateContentSize with a 300 ms tween smooths the height change when rows appear or
            // disappear after a toggle.
            Modifier columnModifier = ContentSizeAnimation.animateContentSize(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    ComposeUtils.tween(300, 0, null, 6), 2);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 5)), Alignments.START, impl, 6);
            int hashCode = impl.getCompoundKeyHash();
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(impl, columnModifier);
            ComposeUiNode.Companion.getClass();
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setPolicy, columnPolicy);
            Updaters.set(impl, setLocals, locals);
            NodeHelpers.setKeyHash(hashCode, impl, setKeyHash, impl);
            Updaters.set(impl, setModifier, materialized);
            // Replace group around the row loop, so the number of rows may differ between
            // compositions.
            impl.startReplaceGroup(-717756484);
            int rowIndex = 0;
            for (Object row : CollectionsKt.chunked(visibleItems, columns)) {
                int nextIndex = rowIndex + 1;
                // Guard kept from an indexed loop: an index that has overflowed below zero throws
                // instead of continuing.
                if (rowIndex < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                List rowItems = (List) row;
                // lastRow marks the row holding the final visible item; for 11 visible items in 4
                // columns it is row (11 - 1) / 4 = 2, the third row.
                int lastRow = rowIndex == (visibleItems.size() - 1) / columns ? 1 : 0;
                // Rows use rowSpacing, so a full row of tiles reaches both edges; a shorter row
                // keeps the same gap and simply ends early.
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(rowSpacing, true, new AlignmentLambda((byte) 5)), Alignments.TOP, impl, 0);
                int rowHash = impl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposeNodeHelper.materialize(impl, companion);
                ComposeUiNode.Companion.getClass();
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, setPolicy, rowPolicy);
                Updaters.set(impl, setLocals, rowLocals);
                NodeHelpers.setKeyHash(rowHash, impl, setKeyHash, impl);
                // Sets the row modifier, opens a group keyed 201237448 and returns an iterator
                // over the row's members; the endReplaceGroup after the loop closes that group.
                Iterator iterator = NodeHelpers.setModifierAndIterate(impl, rowModifier, setModifier, 201237448, rowItems);
                Object empty;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // The Empty marker is read on every pass, and the last read stays in empty for
                    // the tile's remember check after the loop.
                    empty = Composer.Companion.getEmpty();
                    if (!hasNext) {
                        break;
                    }
                    CastMember member = (CastMember) iterator.next();
                    // The click lambda is rebuilt when onCastClick or this member changes and
                    // reused otherwise, so CastMemberItem can skip when nothing else changed.
                    boolean invalid = impl.changed(onCastClick) | impl.changedInstance(member);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ClickLambda(onCastClick, member, (byte) 6);
                        impl.updateRememberedValue(onClick);
                    }
                    // Every tile gets the fixed item width, which is what keeps the columns
                    // aligned across rows.
                    CastMemberItem(member, (Function0) onClick, SizeModifiers.width(companion, CastGridItemWidth), impl, 384, 0);
                }
                impl.endReplaceGroup();
                // The view-all tile goes only at the end of the last row and only while the grid
                // is collapsed.
                if (lastRow != 0 && collapsed != 0) {
                    impl.startReplaceGroup(1943618375);
                    // hiddenCount includes the member whose slot the tile took: 20 members with 11
                    // visible gives 9.
                    int hiddenCount = list.size() - visibleItems.size();
                    boolean invalid = impl.changed(showAll);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ToggleLambda(showAll, (byte) 18);
                        impl.updateRememberedValue(onClick);
                    }
                    // The tile gets the same width as the cast tiles and the grid's accent color.
                    ViewAllTile_ww6aTOc(hiddenCount, (Function0) onClick, SizeModifiers.width(companion, CastGridItemWidth), color, impl, 384, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1943953764);
                    impl.endReplaceGroup();
                }
                impl.endNode();
                rowIndex = nextIndex;
            }
            impl.endReplaceGroup();
            // Show Less appears only when expanded and the list is long enough to have collapsed;
            // a short list never shows it.
            boolean showLessVisible = CastGrid_FNF3uiM$lambda$1(showAll) && list.size() > maxCollapsedItems;
            // The fade in waits 150 ms and then runs for 200 ms; the fade out runs for 100 ms with
            // no delay.
            EnterTransition enter = AnimationTransitions.fadeIn(ComposeUtils.tween(200, 150, null, 4), 0.0F, 2);
            ExitTransition exit = AnimationTransitions.fadeOut(ComposeUtils.tween(100, 0, null, 6), 0.0F, 2);
            androidx.compose.runtime.internal.ComposableLambdaImpl showLessContent = ComposableLambdaFactory.remember(352212387,
                    new ColorStateLambda((byte) 5, color, showAll), impl);
            // AnimatedVisibility in the Column scope, so the button's appearance and removal
            // animate within the grid column.
            VisibilityHelpers.animatedVisibility(ColumnScopeImpl.INSTANCE, showLessVisible, null, enter, exit, null,
                    showLessContent, impl, 1600518, 18);
            // Closes the grid Column node.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tile click: hands the member to onCastClick.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3$0$0$0$0$0$0(Function1 onCastClick, CastMember member) {
        onCastClick.invoke(member);
        return Unit.INSTANCE;
    }

    /**
     * View-all click: sets show-all to true, which recomposes the grid expanded.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3$0$0$0$1$0(MutableState showAll) {
        CastGrid_FNF3uiM$lambda$2(showAll, true);
        return Unit.INSTANCE;
    }

    /**
     * Show Less button: full width, 40 high, corner radius 10, background color from NColor, with
     * its label built by ColoredTextLambda in the grid's accent color. The click lambda is rebuilt
     * when the showAll state object changes.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3$0$1(MutableState showAll, long color,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            boolean invalid = impl.changed(showAll);
            Object onClick = impl.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
                onClick = new ToggleLambda(showAll, (byte) 19);
                impl.updateRememberedValue(onClick);
            }
            Function0 collapse = (Function0) onClick;
            Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 40.0F);
            RoundedCornerShape shape = CornerShapes.rounded(10.0F);
            PaddingValues defaultPadding = CardDefaultsProvider.DEFAULT_PADDING;
            ButtonKt.Button(collapse, modifier, false, shape,
                    CardDefaultsProvider.cardColors(NColor.Companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, impl, 14), null, null, null, null,
                    (Function3) ComposableLambdaFactory.remember(-2037166157, new ColoredTextLambda(color, (byte) 14), impl), impl, 805306416, 484);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Show Less click: sets show-all to false, collapsing the grid again.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3$0$1$0$0(MutableState showAll) {
        CastGrid_FNF3uiM$lambda$2(showAll, false);
        return Unit.INSTANCE;
    }

    /**
     * Show Less label: body-small typography at size 13 from getTdp, medium weight, in the accent
     * color.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$3$0$1$1(long color, RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            androidx.compose.ui.text.TextStyle style = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(13, impl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            TextComposable.text("Show Less", null, color, 0L, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                    1572870, 0, 131002);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for CastGrid; passing defaults on means the color default is applied again on
     * restart when still needed.
     */
    private static final Unit CastGrid_FNF3uiM$lambda$4(List list, Function1 onCastClick, long color, int changed,
            int defaults, Composer composer, int updated) {
        CastGrid_FNF3uiM(list, onCastClick, color, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A clickable centered column: a 72 by 100 rounded photo box, the person's name in semibold
     * below it, and the character name when present. The photo comes from photoUrl; without one
     * the first letter of the name is drawn instead. The whole column is the click target, not
     * just the photo.
     */
    public static final void CastMemberItem(CastMember member, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        member.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(580314094);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(member) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // The 4 bit of defaults means the caller left out modifier; it then counts as unchanged
        // (0x180) and is replaced by Modifier.Companion inside the body.
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            flags |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((flags & 0x93) != 146 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // The Android Context is read from LocalContext for building the image request.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The clickable is applied to the caller's modifier, so a width passed by the caller,
            // such as the grid's tile width, bounds the click area.
            Modifier clickable = ComposeBridges.clickable(modifier2, false, null, null, onClick, 15);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridges.packedStart(), horizontalAlignment, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer hashCodeValue = hashCode;
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setHashCode, hashCodeValue);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            // Photo box: 72 wide, 100 high, clipped to radius 12, with the NColor background
            // showing wherever the image has not drawn.
            Modifier photoBox = ClipKt.clip(ComposeBridges.height(ComposeBridges.width(emptyModifier, 72.0F), 100.0F), ComposeBridges.roundedCornerShape(12.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier photoBackground = ComposeBridges.background(photoBox, companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode1 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, photoBackground);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, localMap1);
            ComposerHelpers.setCompositeKeyHash(hashCode1, composerImpl, setHashCode, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, materialized1);
            String personPhotoUrl = photoUrl(member);
            if (personPhotoUrl != null) {
                // The photo and initial branches use different replace group keys, so switching
                // between them drops the other branch's slots.
                ImageRequestBuilder request = ImageRequestHelper.startReplaceGroupAndRequest(composerImpl, -1905948381, context);
                request.data = personPhotoUrl;
                ImageRequestConfig.configure(request);
                // The image fills the box and is cropped to it; the person's name serves as its
                // content description.
                ModifierNodeScheduler.asyncImage(request.build(), member.getPersonName(), SizeKt.fillMaxWidth(SizeKt.fillMaxHeight(emptyModifier, 1.0F), 1.0F), ContentScale.Companion.getCrop(), 0.0F, composerImpl, 1573248, 1976);
                composerImpl.endReplaceGroup();
            } else {
                // No photo: show the first letter of the name instead
                composerImpl.startReplaceGroup(-1905610481);
                String personName = member.getPersonName();
                personName.getClass();
                // take(1) returns an empty string for an empty name instead of throwing.
                String initial = StringsKt.take(personName, 1);
                androidx.compose.ui.text.TextStyle bodyLarge = TypeKt.getNzB360Typography().getTitleMedium();
                TextComposable.text(initial, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, bodyLarge, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            // This helper stands where the photo box node closes; the only other endNode in this
            // body closes the outer column.
            Validator.endNodeWithSpacer(composerImpl, true, emptyModifier, 5.0F, composerImpl);
            String personName = member.getPersonName();
            personName.getClass();
            androidx.compose.ui.text.TextStyle nameStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), FontWeight.Companion.getSemiBold(), null, 0L,
                    null, 0, 0L, null, null, 16777209);
            TextComposable.text(personName, null, -4294967296L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(3), 0L, 2, false, 2, 0, null,
                    nameStyle, composerImpl, 384, 24960, 109562);
            // A null or blank character becomes null, and then no character line is drawn.
            String character = member.getCharacter();
            if (character == null || StringsKt.isBlank(character)) {
                character = null;
            }
            if (character == null) {
                composerImpl.startReplaceGroup(-1066443871);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1066443870);
                androidx.compose.ui.text.TextStyle labelSmall2 = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                long cardTextColorBright_0d7_KjU = companion.getCardTextColorBright_0d7_KjU();
                TextComposable.text(character, ComposeBridges.padding(emptyModifier, 0.0F, 1.0F, 0.0F, 0.0F, 13), cardTextColorBright_0d7_KjU, 0L, null, null,
                        null, 0L, null, NamesBridges.textAlign(3), 0L, 2, false, 2, 0, null, labelSmall2, composerImpl, 48, 24960, 109560);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures modifier2, the modifier after defaulting.
            scope.updateScope(new DashboardContentLambda(member, onClick, modifier2, changed, defaults, (byte) 19, false));
        }
    }

    private static final Unit CastMemberItem$lambda$1(CastMember member, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bit 0 is set on changed before re-entry. composerImpl.getInserting() receives that bit as its first
        // argument.
        CastMemberItem(member, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws str inside a rounded border of width 1.6 with padding 6 by 2, moved up by 1, in bold
     * at size 12. With one parameter there is a single change slot to check.
     */
    public static final void CertificationBadge(String str, Composer composer, int changed) {
        str.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2069068796);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | (composerImpl.changed(str) ? 4 : 2);
        } else {
            flags = changed;
        }
        // (flags & 3) != 2 holds when the single slot reads changed or a run is forced.
        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            Modifier modifier = ClipKt.clip(ColorResources.offset(Modifier.Companion, 0.0F, -1.0F, 1), ComposeBridges.roundedCornerShape(6.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier padding = ComposeBridges.padding(BatteryIconCache.border(modifier, 1.6F, companion.getCardTextColorBright_0d7_KjU(), ComposeBridges.roundedCornerShape(6.0F)), 6.0F, 2.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padding);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashCodeValue = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            androidx.compose.ui.text.TextStyle labelSmall = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // flags & 0xe passes str's change bits straight into the text's first slot, so the
            // text call can skip when str is unchanged.
            TextComposable.text(str, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelSmall, composerImpl, flags & 0xe | 0x180000, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CertificationBadgeLambda(str, changed, (byte) 25));
        }
    }

    /**
     * Restart body for CertificationBadge.
     */
    private static final Unit CertificationBadge$lambda$1(String str, int changed, Composer composer, int force) {
        CertificationBadge(str, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * A labelled group for one crew role: an icon and title row, an 8-high gap, then a FlowRow of
     * clickable name chips that wraps onto new lines. An empty list ends the restart group at once
     * and emits nothing, so roles without people take no space.
     */
    private static final void CrewRow(String str, ImageVector icon, List<? extends CrewMember> list, Function1 onCrewClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-464491129);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(str) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For the list slot, the 0x200 bit chooses identity comparison instead of equals.
            flags |= ((changed & 0x200) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 256 : 128;
        }
        int flags2 = (changed & 0xc00) == 0 ? flags | (composerImpl.changedInstance(onCrewClick) ? 2048 : 1024) : flags;
        ScopeUpdateScope scope;
        CrewRowLambda restart;
        // 0x493 checks bit value 1 and the "same" bit of the four slots; 1170 means all four
        // unchanged.
        if ((flags2 & 0x493) != 1170 || !composerImpl.getSkipping()) {
            if (list.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new CrewRowLambda(str, icon, list, onCrewClick, changed, (byte) 4);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeBridges.packedStart(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer hashCodeValue = hashCode;
            Function2 setHashCode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setHashCode, hashCodeValue);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridges.packedStart(), centerVertically, composerImpl, 48);
            int hashCode1 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, localMap1);
            ComposerHelpers.setCompositeKeyHash(hashCode1, composerImpl, setHashCode, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, materialized1);
            NColor.Companion companion = NColor.Companion;
            // The role icon is 15 wide in the accent color, moved up by 1 to sit level with the
            // title text.
            IconComponents.icon(null, companion.getRadarrColor_0d7_KjU(), icon, ColorResources.offset(ComposeBridges.size(emptyModifier, 15.0F), 0.0F, -1.0F, 1), composerImpl,
                    flags2 >> 3 & 0xe | 0x1b0, 0);
            androidx.compose.ui.text.TextStyle labelLarge = TextStyleValue.copy(CardEventFactory.spacedTypography(emptyModifier, 6.0F, composerImpl).getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, 0L, null, 0, 0L,
                    null, null, 16777213);
            // Role title in semibold at size 12, taking its change bits from the first slot.
            TextComposable.text(str, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelLarge, composerImpl, flags2 & 0xe | 0x180000, 0, 131002);
            composerImpl.endNode();
            SpacerComposable.Spacer(composerImpl, ComposeBridges.height(emptyModifier, 8.0F));
            // Both FlowRow arrangements space items by 8, horizontally and between wrapped lines;
            // the chip content lambda is remembered under key -740442292 with the list and the
            // click handler.
            FlowLayoutKt.FlowRow(null, new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), null, 0, 0,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(-740442292, new CrewGridLambda(list, onCrewClick, (byte) 7), composerImpl), composerImpl, 1573296, 57);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart on the normal path; it differs from the empty-list one only by the byte passed
        // last.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new CrewRowLambda(str, icon, list, onCrewClick, changed, (byte) 5);
        scope.updateScope(restart);
    }

    private static final Unit CrewRow$lambda$0(String str, ImageVector icon, List list, Function1 onCrewClick, int changed, Composer composer, int force) {
        CrewRow(str, icon, list, onCrewClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One chip per crew member: the name in medium weight at size 13 on a background rounded to
     * radius 8, with padding 10. A member whose name is null fails at getClass() with
     * NullPointerException.
     */
    private static final Unit CrewRow$lambda$1$1(List list, Function1 onCrewClick, FlowRowScope flowScope, Composer composer, int changed) {
        flowScope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            for (CrewMember member : (List<CrewMember>) list) {
                String name = member.name;
                name.getClass();
                androidx.compose.ui.text.TextStyle chipStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), FontWeight.Companion.getMedium(), null,
                        0L, null, 0, 0L, null, null, 16777209);
                RoundedCornerShape chipShape = ComposeBridges.roundedCornerShape(8.0F);
                Modifier chip = ComposeBridges.background(ClipKt.clip(Modifier.Companion, chipShape), NColor.Companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                // Each chip's click lambda is remembered and rebuilt when onCrewClick or the
                // member changes.
                boolean inputsChanged = composerImpl.changed(onCrewClick) | composerImpl.changedInstance(member);
                Object onClick = composerImpl.rememberedValue();
                if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new CrewMemberClickLambda(onCrewClick, member, (byte) 1);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The padding is applied after the clickable, so the whole padded chip responds to
                // taps, not just the text.
                TextComposable.text(name, ComposeBridges.padding(ComposeBridges.clickable(chip, false, null, null, (Function0) onClick, 15), 10.0F, 10.0F), -4294967296L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, chipStyle, composerImpl, 384, 0, 131064);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Chip click: hands the member to onCrewClick.
     */
    private static final Unit CrewRow$lambda$1$1$0$0$0(Function1 onCrewClick, CrewMember member) {
        onCrewClick.invoke(member);
        return Unit.INSTANCE;
    }

    /**
     * Second restart body for CrewRow, identical to CrewRow$lambda$0.
     */
    private static final Unit CrewRow$lambda$2(String str, ImageVector icon, List list, Function1 onCrewClick, int changed, Composer composer, int force) {
        CrewRow(str, icon, list, onCrewClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge to the rail row content that draws one RatingsRailSource per rating item.
     */
    public static Unit quickActionsRowContent(List list, RowScope rowScope, Composer composer, int changed) {
        return QuickActionsRow$lambda$4$1(list, rowScope, composer, changed);
    }

    /**
     * A full-width row with 10 vertical padding: an icon of size 17, the label, a weight-1 spacer
     * that pushes the value to the end, then the value in medium weight, at most two lines, with
     * 16 start padding so it keeps away from the label. The icon color defaults to NColor's accent
     * when the 8 bit of defaults is set.
     */
    public static final void DetailRow_ww6aTOc(ImageVector icon, String label, String value, long iconColor, Composer composer, int changed, int defaults) {
        icon.getClass();
        label.getClass();
        value.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1131202186);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted icon color counts as unchanged because the value is replaced below.
            flags |= (defaults & 8) == 0 && composerImpl.changed(iconColor) ? 2048 : 1024;
        }
        if ((flags & 0x493) != 1170 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // On a restart with valid defaults the earlier color stays; the color slot's bits are
            // cleared because that value no longer comes from the caller, so the icon call does
            // not read stale change bits.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    flags &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Default icon color
                iconColor = NColor.Companion.getRadarrColor_0d7_KjU();
                flags &= ~0x1c00;
            }
            composerImpl.endDefaults();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier paddings = ComposeBridges.padding(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 10.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeBridges.packedStart(), centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, paddings);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hashCodeValue = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCodeValue);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // flags & 0x1c00 hands the icon color's change bits on to the icon call.
            IconComponents.icon(null, iconColor, icon, ComposeBridges.size(emptyModifier, 17.0F), composerImpl, flags & 0xe | 0x1b0 | flags & 0x1c00, 0);
            androidx.compose.ui.text.TextStyle bodyMedium = TextStyleValue.copy(CardEventFactory.spacedTypography(emptyModifier, 10.0F, composerImpl).getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0,
                    0L, null, null, 16777213);
            TextComposable.text(label, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, bodyMedium, composerImpl, flags >> 3 & 0xe, 0, 131066);
            // A weight-1 spacer with fill takes all remaining width, so the label sits at the
            // start and the value at the end of the row.
            SpacerComposable.Spacer(composerImpl, new LayoutWeightElement(1.0F, true));
            androidx.compose.ui.text.TextStyle valueStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), FontWeight.Companion.getMedium(), null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // flags >> 6 & 0xe moves the value's bits down from slot 0x380 into the text's first
            // slot.
            TextComposable.text(value, ComposeBridges.padding(emptyModifier, 16.0F, 0.0F, 0.0F, 0.0F, 14), -4294967296L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(6),
                    0L, 2, false, 2, 0, null, valueStyle, composerImpl, flags >> 6 & 0xe | 0x1b0, 24960, 109560);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailRowLambda(icon, label, value, iconColor, changed, defaults, (byte) 2));
        }
    }

    private static final Unit DetailRow_ww6aTOc$lambda$1(ImageVector icon, String label, String value, long iconColor, int changed, int defaults, Composer composer,
            int force) {
        DetailRow_ww6aTOc(icon, label, value, iconColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bridge to CastGrid's restart body.
     */
    public static Unit restartCastGrid(List list, Function1 onCastClick, long color, int changed, int defaults, Composer composer, int force) {
        return CastGrid_FNF3uiM$lambda$4(list, onCastClick, color, changed, defaults, composer, force);
    }

    /**
     * Bridge to RatingsRailSkeleton's restart body; its first argument is the skeleton row count,
     * not a change mask.
     */
    public static Unit restartRatingsRailSkeleton(int changed, int defaults, Composer composer, int force) {
        return RatingsRailSkeleton$lambda$3(changed, defaults, composer, force);
    }

    /**
     * Bridge to the crew chip click body.
     */
    public static Unit onCrewMemberClick(Function1 onCrewClick, CrewMember member) {
        return CrewRow$lambda$1$1$0$0$0(onCrewClick, member);
    }

    /**
     * Bridge to the LazyRow content that adds one item per recommended movie.
     */
    public static Unit recommendedMoviesItems(List list, Function1 onMovieClick, LazyListScope listScope) {
        return TraktRecommendedMoviesSection$lambda$4$1$0(list, onMovieClick, listScope);
    }

    /**
     * Bridge to the cast grid content for CastGridContentLambda.
     */
    public static Unit castGridContent(List list, MutableState state, long color, Function1 onCastClick, ConstraintsScope constraintsScope, Composer composer, int changed) {
        return CastGrid_FNF3uiM$lambda$3(list, state, color, onCastClick, constraintsScope, composer, changed);
    }

    /**
     * Details card: the three release dates side by side, then the original language and, when
     * enabled, budget and revenue. The date format is stored with remember and handed to the card
     * content together with the state.
     */
    public static final void InfoGridSection(TraktMovieDetailContract.UiState state, Composer composer, int changed) {
        state.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1226848858);
        int flags;
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((flags & 3) != 2 || !composerImpl.getSkipping()) {
            Date cinemasRelease = state.getCinemasRelease();
            Date digitalRelease = state.getDigitalRelease();
            Date physicalRelease = state.getPhysicalRelease();
            // The stored SimpleDateFormat is rebuilt whenever any of the three dates reads
            // changed, and reused otherwise.
            boolean datesChanged = composerImpl.changed(cinemasRelease) | composerImpl.changed(digitalRelease) | composerImpl.changed(physicalRelease);
            Object cached = composerImpl.rememberedValue();
            if (datesChanged || cached == Composer.Companion.getEmpty()) {
                // The pattern uses the default locale, so weekday and month names follow the
                // device language.
                cached = new SimpleDateFormat("EEE, MMM d, yyy", Locale.getDefault());
                composerImpl.updateRememberedValue(cached);
            }
            SimpleDateFormat format = (SimpleDateFormat) cached;
            // InfoGridContentLambda carries the state and the format into the card body.
            Radarr2MovieDetailComposablesKt.SectionCard("Details", null, null, null, null, null,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(-1043834366, new InfoGridContentLambda(state, format, (byte) 8), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoGridSectionLambda(state, changed, (byte) 13));
        }
    }

    /**
     * Body of the Details card; it reads dates, language and amounts straight from the state on
     * every run.
     */
    private static final Unit InfoGridSection$lambda$1(TraktMovieDetailContract.UiState state, SimpleDateFormat format,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 1);
            // The row gives its three release items equal shares through weight 1 each.
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.START, Alignments.START, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier1);
            ImageVector theaters = MathUtils.theatersIcon();
            Date cinemasRelease = state.getCinemasRelease();
            String format2;
            // A missing date shows as Unknown, which ReleaseDateItem then draws in the dimmer card
            // text color.
            if (cinemasRelease == null || (format2 = format.format(cinemasRelease)) == null) {
                format2 = "Unknown";
            }
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            // Defaults 16 sets the 0x10 bit that ReleaseDateItem reads as use the default tint.
            ReleaseDateItem_yrwZFoE(theaters, "Theaters", format2, rowScope.weight(modifierCompanion, 1.0F, true), 0L, composerImpl, 48, 16);
            ImageVector digital = DigitalIcons.digitalIcon();
            Date digitalRelease = state.getDigitalRelease();
            String format3;
            if (digitalRelease == null || (format3 = format.format(digitalRelease)) == null) {
                format3 = "Unknown";
            }
            ReleaseDateItem_yrwZFoE(digital, "Digital", format3, rowScope.weight(modifierCompanion, 1.0F, true), 0L, composerImpl, 48, 16);
            ImageVector physical = ComposableLambdaFactory.physicalIcon();
            Date physicalRelease = state.getPhysicalRelease();
            String format4;
            if (physicalRelease == null || (format4 = format.format(physicalRelease)) == null) {
                format4 = "Unknown";
            }
            ReleaseDateItem_yrwZFoE(physical, "Physical", format4, rowScope.weight(modifierCompanion, 1.0F, true), 0L, composerImpl, 48, 16);
            composerImpl.endNode();
            NColor.Companion companion = NColor.Companion;
            // Divider between the date row and the detail rows.
            ColorValue.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
            ImageVector originalLanguage = BiometricChecker.languageIcon();
            BaseMovie tmdbMovie = state.getTmdbMovie();
            // A missing movie or language code reaches originalLanguageDisplayName as null and
            // shows Unknown; defaults 8 gives DetailRow its default icon color.
            DetailRow_ww6aTOc(originalLanguage, "Original Language", originalLanguageDisplayName(tmdbMovie != null ? tmdbMovie.original_language : null), 0L, composerImpl, 48, 8);
            // A static global flag read during composition; it is not observable state, so a
            // change shows only when this body next recomposes for another reason.
            if (GlobalSettings.DASHBOARD_MOVIES_BUDGET_REVENUE_ENABLED) {
                composerImpl.startReplaceGroup(-1305583654);
                Movie tmdbMovie2 = state.getTmdbMovie();
                String str = null;
                if (tmdbMovie2 != null) {
                    Long budget = tmdbMovie2.budget;
                    Long revenue;
                    // Shown unless both budget and revenue are zero
                    if (budget == null || budget.longValue() != 0L || (revenue = tmdbMovie2.revenue) == null
                            || revenue.longValue() != 0L) {
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
                        // The figures are in US dollars, so the dollar currency is set while the
                        // default locale still picks the number layout.
                        currencyInstance.setCurrency(Currency.getInstance("USD"));
                        // No fraction digits, so amounts show as whole dollars.
                        currencyInstance.setMaximumFractionDigits(0);
                        Long budget1 = tmdbMovie2.budget;
                        // Example: budget 100000000 and revenue 250000000 format as whole-dollar
                        // amounts 100,000,000 and 250,000,000 with the currency symbol placed per
                        // the default locale, and the difference 150000000 is labelled Profit; a
                        // null amount counts as 0.
                        String format5 = currencyInstance.format(budget1 != null ? budget1.longValue() : 0L);
                        Long revenue1 = tmdbMovie2.revenue;
                        String format6 = currencyInstance.format(revenue1 != null ? revenue1.longValue() : 0L);
                        Long revenue2 = tmdbMovie2.revenue;
                        long longValue = revenue2 != null ? revenue2.longValue() : 0L;
                        Long budget2 = tmdbMovie2.budget;
                        String format7 = currencyInstance.format(longValue - (budget2 != null ? budget2.longValue() : 0L));
                        Long revenue3 = tmdbMovie2.revenue;
                        long longValue2 = revenue3 != null ? revenue3.longValue() : 0L;
                        Long budget3 = tmdbMovie2.budget;
                        // Loss only when revenue is strictly below budget; equal amounts read
                        // Profit with a zero difference.
                        String resultLabel = longValue2 - (budget3 != null ? budget3.longValue() : 0L) < 0L ? "Loss" : "Profit";
                        str = ComposeStyleHelper.buildString(new StringBuilder().append(format5).append(" / ").append(format6).append(" - (").append(resultLabel),
                                " ", format7, ")");
                    }
                }
                // str stays null when there is no movie or both amounts are zero, and then neither
                // the divider nor the row is drawn.
                if (str != null) {
                    composerImpl.startReplaceGroup(-1304918952);
                    ColorValue.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
                    // InfoRow places the label above the value.
                    InfoRow("Budget / Revenue", str, composerImpl, 6);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1304788256);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1304778336);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for InfoGridSection.
     */
    private static final Unit InfoGridSection$lambda$2(TraktMovieDetailContract.UiState uiState, int changed, Composer composer, int changed1) {
        InfoGridSection(uiState, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Label above value at full width with 10 vertical padding; the value is smaller and limited
     * to two lines.
     */
    public static final void InfoRow(String label, String value, Composer composer, int changed) {
        int changed2;
        label.getClass();
        value.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-810671620);
        if ((changed & 6) == 0) {
            changed2 = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composerImpl.changed(value) ? 32 : 16;
        }
        // 19 is 0x13: bit value 1 plus the "same" bit of both slots; 18 means both unchanged.
        if ((changed2 & 19) != 18 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 1);
            MeasurePolicy boxMeasureResult = BoxLayout.measurePolicy(Arrangements.TOP, Alignments.TOP, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasureResult);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier1);
            androidx.compose.ui.text.TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(label, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, changed2 & 14, 0, 131066);
            // changed2 >> 3 & 14 moves the value's change bits down into the text call's first
            // slot.
            TextComposable.text(value, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 4.0F, composerImpl).getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.MEDIUM, null, 0L, null, 0, 0L, null, null, 16777209), composerImpl, ((changed2 >> 3) & 14) | 384, 24960, 110586);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArrFunctionDispatch(label, value, changed, (byte) 6));
        }
    }

    /**
     * Restart body for InfoRow.
     */
    private static final Unit InfoRow$lambda$1(String label, String value, int changed, Composer composer, int changed1) {
        InfoRow(label, value, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    // Accessors through which the lambda classes reach the private lambda bodies.
    public static Unit callCertificationBadgeLambda(int changed, String certification, Composer composer, int changed1) {
        // Argument order differs from the accessor's: the body takes the text first and the
        // captured changed bits second.
        return CertificationBadge$lambda$1(certification, changed, composer, changed1);
    }

    public static Object callRecommendedMovieKeyLambda(BaseMovie movie) {
        // Bridge to the recommended movie key rule: the movie id, or its hash code when the id is
        // null.
        return TraktRecommendedMoviesSection$lambda$4$1$0$0(movie);
    }

    public static Unit callRatingSourceButtonLambda(String source, long tint, String name, Float rating, Function0 onClick, Function0 isLoading, Modifier modifier, int changed, int defaultFlags, Composer composer, int changed1) {
        // Bridge to RatingSourceButton's restart body.
        return RatingSourceButton_oC9nPe0$lambda$1(source, tint, name, rating, onClick, isLoading, modifier, changed, defaultFlags, composer, changed1);
    }

    public static Unit callRatingsRailLambda(double rating, int votes, String label, Function0 onClick, Modifier modifier, Function0 onSecondaryClick, boolean enabled, int count, Function3 content, int changed, int defaultFlags, Composer composer, int changed1) {
        // Bridge to RatingsRail's restart body.
        return RatingsRail$lambda$1(rating, votes, label, onClick, modifier, onSecondaryClick, enabled, count, content, changed, defaultFlags, composer, changed1);
    }

    public static Unit callQuickActionLambda(Function0 action, MutableState state) {
        // Bridge to a rating chip click that closes the menu, then runs the action.
        return QuickActionsRow$lambda$3$7$0$0(action, state);
    }

    public static Unit callQuickActionsRowRestart(TraktMovieDetailContract.UiState uiState, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction, int changed, Composer composer, int changed1) {
        // Bridge to QuickActionsRow's restart body; the eight actions keep the order of
        // QuickActionsRow's own parameters.
        return QuickActionsRow$lambda$6(uiState, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, changed, composer, changed1);
    }

    /**
     * Overview card whose body is an expandable text; linkColor defaults to NColor's accent when
     * the 4 bit of defaultFlags is set. overview may be null, unlike onClick, which is
     * null-checked.
     */
    public static final void OverviewSection_FNF3uiM(String overview, Function0 onClick, long linkColor, Composer composer, int changed, int defaultFlags) {
        int changed2;
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(52032704);
        if ((changed & 6) == 0) {
            changed2 = (composerImpl.changed(overview) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int colorFlag;
            // A defaulted link color counts as unchanged because it is replaced below.
            if ((defaultFlags & 4) == 0 && composerImpl.changed(linkColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            changed2 |= colorFlag;
        }
        if ((changed2 & 147) != 146 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int colorDefault = defaultFlags & 4;
            } else if ((defaultFlags & 4) != 0) {
                linkColor = NColor.Companion.getRadarrColor_0d7_KjU();
            }
            composerImpl.endDefaults();
            // ComposeLambdaSwitch carries onClick, overview and linkColor into the card body.
            Radarr2MovieDetailComposablesKt.SectionCard("Overview", null, null, null, null, null,
                    (Function3) ComposableLambdaFactory.composableLambda(803380452, new ComposeLambdaSwitch(onClick, overview, linkColor, (byte) 8), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverviewRestartLambda(overview, onClick, linkColor, changed, defaultFlags));
        }
    }

    /**
     * Card body: a Box with a combined-clickable modifier around the expandable overview text.
     */
    private static final Unit OverviewSection_FNF3uiM$lambda$0(Function0 onClick, String overview, long linkColor, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldCompose || !composerImpl.getSkipping()) {
            // A DispatchingSupplier is stored once and reused, so the clickable receives the same
            // handler object on each run.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchingSupplier((byte) 14);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 noOpAction = (Function0) remembered;
            // onClick sits in the argument position where RatingSourceButton passes its long-click
            // handler, and the stored DispatchingSupplier sits where RatingSourceButton passes its
            // plain click.
            Modifier clickableModifier = ClickModifiers.combinedClickable(Modifier.Companion, false, null, onClick, noOpAction, 239);
            MeasurePolicy backgroundStyle = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, clickableModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), backgroundStyle);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
            // Null, empty or blank text all end as No information, so the text view never receives
            // an empty string.
            if (overview != null) {
                if (StringUtils.isBlank(overview)) {
                    overview = null;
                }
                if (overview == null) {
                    overview = "No information";
                }
            } else {
                overview = "No information";
            }
            // Size 14 from getTdp goes to the text view; the base style gets line height 20 and
            // the bright card text color.
            long tdp = CommonComposablesKt.getTdp(14, composerImpl, 6);
            androidx.compose.ui.text.TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, 0L, null, 0, CommonComposablesKt.getTdp(20, composerImpl, 6), null, null, 16646142);
            // Both span styles use linkColor in semibold; the same style is built twice, once for
            // each argument.
            SpanStyle expandableTexts_textStyle = NamesBridges.spanStyle(linkColor, 0L, ContentColors.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            SpanStyle expandableTexts_linkStyle = NamesBridges.spanStyle(linkColor, 0L, ContentColors.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            ExpandableTextViewKt.ExpandableTextView_49Kdoak(null, null, textStyle, null, overview, 5, null,
                    expandableTexts_textStyle, null, expandableTexts_linkStyle, null, tdp,
                    composerImpl, 196608, 0, 1355);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for OverviewSection.
     */
    private static final Unit OverviewSection_FNF3uiM$lambda$1(String overview, Function0 onClick, long linkColor, int changed, int defaultFlags, Composer composer, int changed1) {
        OverviewSection_FNF3uiM(overview, onClick, linkColor, composer, ChangedFlags.update(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Bridge to the Details card body.
     */
    public static Unit callInfoGridSectionLambda(TraktMovieDetailContract.UiState uiState, SimpleDateFormat simpleDateFormat, Composer composer, int changed) {
        return InfoGridSection$lambda$1(uiState, simpleDateFormat, composer, changed);
    }

    /**
     * A row, spaced 8, of provider logos 36 square with radius 9, plus a +N tile when there are
     * more than six. Example: nine providers give six logos and +3.
     */
    private static final void ProviderLogoRow(List<? extends WatchProvider> list, Composer composer, int changed) {
        Shape shape = CollectionUtils.RECTANGLE;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1071836520);
        int changed2;
        if ((changed & 6) == 0) {
            // The 8 bit chooses identity comparison for the list.
            changed2 = changed | (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed2 & 3) != 2 || !composerImpl.getSkipping()) {
            // Context for building the image requests.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap composeRef = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, setLocalMap, composeRef);
            KeyHashUpdater.apply(hashCode, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, modifier);
            composerImpl.startReplaceGroup(1587138153);
            // At most six provider logos are shown
            for (WatchProvider provider : (List<WatchProvider>) CollectionsKt.take(list, 6)) {
                // Logo tile: 36 square, clipped to radius 9, with the NColor background behind the
                // image.
                Modifier modifier2 = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.rounded(9.0F)), NColor.Companion.getBgColor_0d7_KjU(), shape);
                MeasurePolicy backgroundStyle = BoxComposable.measurePolicy(Alignments.TOP_START, false);
                int hashCode2 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap composeRef2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposeNodeHelper.materializeModifier(composerImpl, modifier2);
                ComposeUiNode.Companion.getClass();
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, backgroundStyle);
                ComposeSetters.set(composerImpl, setLocalMap, composeRef2);
                KeyHashUpdater.apply(hashCode2, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, modifier3);
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                // The provider's logo path is appended to a fixed image base address.
                requestBuilder.data = AnalyticsTracker.concat("https://image.tmdb.org/t/p/w185", provider.logoPath);
                ImageRequestConfig.configure(requestBuilder);
                // The provider name is the content description; the image is cropped to fill the
                // tile.
                ModifierNodeScheduler.asyncImage(requestBuilder.build(), provider.providerName, SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), 1.0F), ContentScales.CROP, 0.0F, composerImpl, 1573248, 1976);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            // size is zero or negative for six or fewer providers, and then no overflow tile is
            // drawn.
            int size = list.size() - 6;
            if (size > 0) {
                composerImpl.startReplaceGroup(1957356109);
                Modifier modifier4 = AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.rounded(9.0F));
                NColor.Companion companion = NColor.Companion;
                // The overflow tile's background is the same NColor color as its text at 0.18
                // alpha.
                Modifier modifier5 = BackgroundKt.background(modifier4, ColorModifiers.withAlpha(0.18F, companion.getTraktColor_0d7_KjU()), shape);
                MeasurePolicy backgroundStyle2 = BoxComposable.measurePolicy(Alignments.CENTER, false);
                int hashCode3 = composerImpl.getCompoundKeyHash();
                CompositionLocalMap composeRef3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier6 = ComposeNodeHelper.materializeModifier(composerImpl, modifier5);
                ComposeUiNode.Companion.getClass();
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, backgroundStyle2);
                ComposeSetters.set(composerImpl, setLocalMap, composeRef3);
                KeyHashUpdater.apply(hashCode3, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, modifier6);
                androidx.compose.ui.text.TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
                // Text is + followed by the number of providers not shown.
                TextComposable.text("+" + size, null, companion.getTraktColor_0d7_KjU(), 0L, null, ContentColors.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572864, 0, 131002);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1957733782);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TaggedRestartLambda((byte) 9, changed, list));
        }
    }

    /**
     * Restart body for ProviderLogoRow.
     */
    private static final Unit ProviderLogoRow$lambda$1(List list, int changed, Composer composer, int changed1) {
        ProviderLogoRow(list, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge to the Show Less label body.
     */
    public static Unit callCastGridLambda(long color, RowScope baseCallback, Composer composer, int changed) {
        return CastGrid_FNF3uiM$lambda$3$0$1$1(color, baseCallback, composer, changed);
    }

    /**
     * Top action row: the primary pill button on the left and, on the right, either the full
     * ratings rail or a compact consensus button with a dropdown, whichever RatingsRailFit finds
     * room for. It collects up to five rating items from the state, each only when its value is
     * above zero, and keeps the dropdown's open flag in a remembered MutableState shared by the
     * clicks, the menu and the consensus button.
     */
    public static final void QuickActionsRow(TraktMovieDetailContract.UiState uiState, Function0 onPrimaryClick,
            Function0 onTmdbClick, Function0 onImdbClick, Function0 onRatingsLongClick,
            Function0 onOpenMoreReviews, Function0 onRottenTomatoesClick,
            Function0 onMetacriticClick, Function0 onTraktClick, Composer composer, int changed) {
        // Every argument is null-checked before the restart group opens.
        uiState.getClass();
        onPrimaryClick.getClass();
        onTmdbClick.getClass();
        onImdbClick.getClass();
        onRatingsLongClick.getClass();
        onOpenMoreReviews.getClass();
        onRottenTomatoesClick.getClass();
        onMetacriticClick.getClass();
        onTraktClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1427642477);
        // Each parameter owns a group of change bits in "dirty"
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPrimaryClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onTmdbClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onImdbClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRatingsLongClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenMoreReviews) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onRottenTomatoesClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onMetacriticClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onTraktClick) ? 67108864 : 33554432;
        }
        // 0x2492493 holds bit value 1 and the "same" bit of all nine slots; 38347922 means none
        // changed.
        if ((dirty & 0x2492493) != 38347922 || !composerImpl.getSkipping()) {
            // primaryActionState picks the label, colors and enabled flag from the state on each
            // run of the body.
            PrimaryActionState primaryAction = primaryActionState(uiState);
            Object rememberedMenuState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The menu flag is created once with plain remember, so it starts closed again
            // whenever the row re-enters composition.
            if (rememberedMenuState == empty) {
                rememberedMenuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMenuState);
            }
            MutableState menuExpanded = (MutableState) rememberedMenuState;
            // Replace group around the item building, keeping the varying set of inner groups
            // self-contained.
            composerImpl.startReplaceGroup(1869876665);
            ListBuilder builder = CollectionUtils.createListBuilder();
            Number imdbRating = uiState.getImdbRating();
            Number traktValue = null;
            // A null or non-positive rating is treated as absent.
            if (imdbRating == null || !(imdbRating.doubleValue() > 0.0)) {
                imdbRating = null;
            }
            // Each source has two replace groups whose keys differ by one, so presence and absence
            // of that source are tracked as separate groups.
            if (imdbRating == null) {
                composerImpl.startReplaceGroup(-248229928);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-248229927);
                Object[] formatArgs = new Object[1];
                double doubleValue = imdbRating.doubleValue();
                long accentColor = IMDbYellow;
                formatArgs[0] = doubleValue;
                // %.1f rounds to one decimal in the default locale, so the separator may be a
                // comma: 7.25 reads 7.3 or 7,3 depending on locale.
                String value = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                // fillFraction maps the 0 to 10 rating onto 0 to 1, e.g. 7.3 to 0.73; the drawing
                // code clamps it.
                Float fillFraction = (float) (doubleValue / 10.0);
                // The click lambda is rebuilt only when the fourth parameter's slot (0x1c00) reads
                // 2048, changed, or when nothing is stored yet.
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    // RouteContentThunk pairs the source's action with the menu flag; the byte
                    // passed differs for each source.
                    rememberedClick = new RouteContentThunk(onImdbClick, menuExpanded, (byte) 12);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                // This first source alone also gets a long-click, built from onRatingsLongClick
                // and rebuilt when its slot (0xe000) reads changed.
                boolean longClickChanged = (0xe000 & dirty) == 16384;
                Object rememberedLongClick = composerImpl.rememberedValue();
                if (longClickChanged || rememberedLongClick == empty) {
                    rememberedLongClick = new RouteContentThunk(onRatingsLongClick, menuExpanded, (byte) 13);
                    composerImpl.updateRememberedValue(rememberedLongClick);
                }
                Function0 onLongClick = (Function0) rememberedLongClick;
                // Only this item carries a long-click; the other four pass null in that position.
                builder.add(new RatingRowItem("IMDb", accentColor, value, fillFraction, onClick, onLongClick, null));
                composerImpl.endReplaceGroup();
            }
            BaseMovie tmdbMovie = uiState.getTmdbMovie();
            Number voteAverage;
            // The second source reads vote_average from the movie; no movie means no item.
            if (tmdbMovie == null || (voteAverage = tmdbMovie.vote_average) == null
                    || !(voteAverage.doubleValue() > 0.0)) {
                voteAverage = null;
            }
            if (voteAverage == null) {
                composerImpl.startReplaceGroup(-247776119);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-247776118);
                Object[] formatArgs = new Object[1];
                double doubleValue = voteAverage.doubleValue();
                long accentColor = TMDBGreen;
                formatArgs[0] = doubleValue;
                String value = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                Float fillFraction = (float) (doubleValue / 10.0);
                // 0x380 is the third parameter's slot, which holds this source's click handler.
                boolean clickChanged = (dirty & 0x380) == 256;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onTmdbClick, menuExpanded, (byte) 14);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                builder.add(new RatingRowItem("TMDB", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            Number rottenTomatoesRating = uiState.getRottenTomatoesRating();
            // The percentage sources use intValue, so a fractional value is cut before the
            // positive check: 0.5 becomes 0 and the item is dropped.
            if (rottenTomatoesRating == null || rottenTomatoesRating.intValue() <= 0) {
                rottenTomatoesRating = null;
            }
            if (rottenTomatoesRating == null) {
                composerImpl.startReplaceGroup(-247403468);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-247403467);
                int intValue = rottenTomatoesRating.intValue();
                long accentColor = RottenTomatoesRed;
                // Shown as the whole number with a percent sign, e.g. 85%, filling 0.85 of the
                // bar.
                String value = AnalyticsTracker.concat(intValue, "%");
                Float fillFraction = intValue / 100.0F;
                boolean clickChanged = (0x380000 & dirty) == 1048576;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onRottenTomatoesClick, menuExpanded, (byte) 15);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                builder.add(new RatingRowItem("RT", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            Number metacriticRating = uiState.getMetacriticRating();
            if (metacriticRating == null || metacriticRating.intValue() <= 0) {
                metacriticRating = null;
            }
            if (metacriticRating == null) {
                composerImpl.startReplaceGroup(-247045604);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-247045603);
                int intValue = metacriticRating.intValue();
                long accentColor = MetacriticGrey;
                // Shown as the bare number out of 100, e.g. 72, filling 0.72 of the bar.
                String value = String.valueOf(intValue);
                Float fillFraction = intValue / 100.0F;
                boolean clickChanged = (0x1c00000 & dirty) == 8388608;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onMetacriticClick, menuExpanded, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                builder.add(new RatingRowItem("MC", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            Number traktRating = uiState.getTraktRating();
            // Same rule as the other sources, written the other way round: the value is copied
            // into traktValue only when positive.
            if (traktRating != null && traktRating.doubleValue() > 0.0) {
                traktValue = traktRating;
            }
            if (traktValue == null) {
                composerImpl.startReplaceGroup(-246699675);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-246699674);
                Object[] formatArgs = new Object[1];
                double doubleValue = traktValue.doubleValue();
                long accentColor = TraktPurple;
                formatArgs[0] = doubleValue;
                String value = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                Float fillFraction = (float) (doubleValue / 10.0);
                boolean clickChanged = (dirty & 0xe000000) == 67108864;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onTraktClick, menuExpanded, (byte) 17);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                builder.add(new RatingRowItem("Trakt", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.endReplaceGroup();
            }
            // The list order is fixed: the five sources in the order above, skipping those that
            // are absent.
            List ratingItems = builder.build();
            composerImpl.endReplaceGroup();
            // The rail content is remembered as a ContentLambda over the items, the state and the
            // two rating callbacks; it is both the probe RatingsRailFit measures and the rail
            // drawn when it fits.
            androidx.compose.runtime.internal.ComposableLambdaImpl ratingsRail = ComposableLambdaFactory.rememberComposableLambda(526296189,
                    new ContentLambda(ratingItems, uiState, onOpenMoreReviews, onRatingsLongClick, (byte) 16, false),
                    composerImpl);
            // The rail is considered only while ratings load or when at least two items exist;
            // otherwise RatingsRailFit receives false, reports no fit, and the consensus button is
            // used.
            boolean showRail = uiState.isLoadingRatings() || ratingItems.size() >= 2;
            // Extra width is 42 + 140 = 182, required on top of the rail's own widest width.
            float minRailWidth = 42.0F + RatingsRailNeighborMinWidth + 0.0F;
            // The content lambda receives the fit result and builds the row through lambda$made$2
            // with the primary action, the rail and the menu flag.
            RatingsRailFit_uFdPcIQ(showRail, minRailWidth, ratingsRail,
                    ComposableLambdaFactory.rememberComposableLambda(544784998,
                    (Function3) (railFits, innerComposer, innerChanged) -> lambda$made$2(primaryAction, onPrimaryClick,
                    ratingsRail, uiState, ratingItems, onRatingsLongClick, menuExpanded, onOpenMoreReviews,
                    (Boolean) railFits, (Composer) innerComposer, (Integer) innerChanged), composerImpl),
                    composerImpl, 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // RecomposeLambda captures all nine arguments and the original changed bits.
            scope.updateScope(new RecomposeLambda(uiState, onPrimaryClick, onTmdbClick, onImdbClick, onRatingsLongClick,
                    onOpenMoreReviews, onRottenTomatoesClick, onMetacriticClick, onTraktClick, changed));
        }
    }

    /**
     * Closes the menu before running the action, so the flag is already false when the action
     * runs, even if the action throws.
     */
    private static final Unit QuickActionsRow$lambda$3$1$0$0(Function0 zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Builds the rail from the items. The average is 10 times the mean fill fraction: 0.73, 0.85
     * and 0.72 give 7.67, shown as 7.7. Items without a fraction are left out of the mean, and
     * with none at all the stdlib average of an empty list is NaN.
     */
    private static final Unit QuickActionsRow$lambda$4(List ratingItems, TraktMovieDetailContract.UiState uiState,
            Function0 onOpenMoreReviews, Function0 onRatingsLongClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            ArrayList fillFractions = new ArrayList<>();
            Iterator iterator = ratingItems.iterator();
            while (iterator.hasNext()) {
                Float fillFraction = ((RatingRowItem) iterator.next()).getFillFraction();
                if (fillFraction != null) {
                    fillFractions.add(fillFraction);
                }
            }
            double averageRating = 10.0 * CollectionsKt.averageOfFloat(fillFractions);
            int size = ratingItems.size();
            boolean loadingRatings = uiState.isLoadingRatings();
            // The rail gets a fixed click label, the reviews action as click, the long-click for
            // the summary, the loading flag, four skeleton rows and the per-source rows as
            // content.
            RatingsRail(averageRating, size, "Open TMDB reviews", onOpenMoreReviews,
                    SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0F), onRatingsLongClick, loadingRatings, 4,
                    ComposableLambdaFactory.rememberComposableLambda(-565018800,
                    new ItemsContentLambda(ratingItems, (byte) 10), composerImpl), composerImpl, 113271168, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Rail rows: one RatingsRailSource per item in list order; defaults 64 sets the 0x40 bit, so
     * each row uses its default modifier.
     */
    private static final Unit QuickActionsRow$lambda$4$1(List ratingItems, RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            for (RatingRowItem ratingRowItem : (List<RatingRowItem>) ratingItems) {
                RatingsRailSource_oC9nPe0(ratingRowItem.getLabel(), ratingRowItem.getAccentColor_0d7_KjU(),
                        ratingRowItem.getValue(), ratingRowItem.getFillFraction(), ratingRowItem.getOnClick(),
                        ratingRowItem.getOnLongClick(), null, composerImpl, 0, 64);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Row content run after the fit check, with the fit result in railFits.
     */
    private static final Unit QuickActionsRow$lambda$5(PrimaryActionState primaryAction, Function0 onPrimaryClick,
            Function2 ratingsRail, TraktMovieDetailContract.UiState uiState, List ratingItems,
            Function0 onRatingsLongClick, MutableState menuExpanded, Function0 onOpenMoreReviews,
            boolean railFits, Composer composer, int changed) {
        if ((changed & 6) == 0) {
            // railFits gets its own slot in changed, so switching between fit and no fit reruns
            // the body.
            changed |= ((Composer) composer).changed(railFits) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // IntrinsicSize.Min height lets the pill and the right-hand child take the same height
            // through fillMaxHeight.
            Modifier rowModifier = PaddingModifiers.padding(
                    DrawHelper.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min), 16.0F,
                    12.0F);
            // Children are spaced 10 apart.
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(
                    new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP,
                    composerImpl, 6);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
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
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposeSetters.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materializedRow);
            String label = primaryAction.getLabel();
            long containerColor_0d7_KjU = primaryAction.getContainerColor_0d7_KjU();
            long contentColor_0d7_KjU = primaryAction.getContentColor_0d7_KjU();
            boolean enabled = primaryAction.getEnabled();
            // The weight check runs on the literal 1, so it does not throw here.
            if (!(1.0F > 0.0)) {
                PreconditionUtil.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The pill takes weight 1 and the full row height; defaults 64 sets its 0x40 bit, so
            // it has no long-click.
            TraktPillButton_K2djEUw(label, containerColor_0d7_KjU, contentColor_0d7_KjU,
                    SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    1.0F), enabled, onPrimaryClick, null, composerImpl, 0, 64);
            // When the rail fits it is drawn through the same ratingsRail lambda that served as
            // the probe.
            if (railFits) {
                composerImpl.startReplaceGroup(-220791221);
                ratingsRail.invoke(composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(547072385);
                if (!(1.0F > 0.0)) {
                    PreconditionUtil.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Otherwise the right-hand part is a weight-1 box holding the consensus button and
                // its dropdown.
                Modifier boxModifier = SizeModifiers.fillMaxHeight(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedBox = ComposeNodeHelper.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, boxLocalMap);
                ComposerHelpers.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, materializedBox);
                boolean loadingRatings = uiState.isLoadingRatings();
                Modifier buttonModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
                // The open handler is stored once; it only touches menuExpanded, which is the same
                // object for the life of the row.
                Object rememberedOpen = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedOpen == empty) {
                    rememberedOpen = new StateUpdateLambda(menuExpanded, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedOpen);
                }
                // Defaults 8 sets the consensus button's padding bit, so the 0 passed here becomes
                // its default horizontal padding of 10.
                RatingConsensusButton_jIwJxvA(ratingItems, buttonModifier, loadingRatings, 0.0F,
                        (Function0) rememberedOpen, onRatingsLongClick, composerImpl, 24624, 8);
                // Reading the flag here subscribes this body, so opening or closing the menu
                // recomposes it.
                boolean expanded = QuickActionsRow$lambda$1(menuExpanded);
                long cascadeMenuBgColor_0d7_KjU = NColor.Companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape menuShape = CornerRadius.roundedShape(14.0F);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdateLambda(menuExpanded, (byte) 17);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                // Dropdown with corner radius 14 on the cascade menu background; its content is a
                // MenuContentLambda over the items, the reviews action, the state and the menu
                // flag.
                DefaultLambdaFactory.dropdownMenu(expanded, (Function0) rememberedDismiss, null, 0L, null, null,
                        menuShape, cascadeMenuBgColor_0d7_KjU, 0.0F,
                        ComposableLambdaFactory.rememberComposableLambda(1289980953,
                        new MenuContentLambda(ratingItems, onOpenMoreReviews, uiState, menuExpanded, (byte) 0),
                        composerImpl), composerImpl, 48, 1852);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dropdown content: a placeholder row when there are no items, otherwise a 232-wide grid of
     * RatingSourceButtons; then a faint divider and one button whose remembered action pairs
     * onAction with the dialog state.
     */
    private static final Unit QuickActionsRow$lambda$5$0$0$2(List ratingItems, Function0 onAction,
            TraktMovieDetailContract.UiState state, MutableState dialogOpenState, ColumnScope columnScope,
            Composer composer, int changed) {
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        boolean paramsChanged = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (paramsChanged || !composerImpl.getSkipping()) {
            boolean empty = ratingItems.isEmpty();
            EmptyModifier modifierRoot = EmptyModifier.instance;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With no items the row says Loading ratings… while ratings load and No ratings
            // available afterwards.
            if (empty) {
                composerImpl.startReplaceGroup(-1544696412);
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(modifierRoot, 16.0F, 14.0F);
                VerticalAlign verticalAlign = Alignments.centerVertically;
                MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)),
                        verticalAlign, composerImpl, 54);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, rowPolicy);
                NodeUpdater.set(composerImpl, localsSetter, locals);
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, materialized);
                ImageVector icon = AppIcons.ratingIcon();
                NColor.Companion companion = NColor.Companion;
                IconComposables.icon(null, companion.getCardTextColorBright_0d7_KjU(), icon, null, composerImpl, 48, 4);
                TextComposables.text(state.isLoadingRatings() ? "Loading ratings\u2026" : "No ratings available", null,
                        companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1543905633);
                // Four ratings are laid out as two rows of two, anything else in rows of three
                int perRow;
                if (ratingItems.size() == 4) {
                    perRow = 2;
                } else {
                    perRow = 3;
                }
                // Example: 5 items in rows of 3 give [3, 2]; 4 items give [2, 2]; 2 items give a
                // single row of 2.
                List rows = CollectionsKt.chunked(ratingItems, perRow);
                Modifier columnModifier = SizeModifiers.width(PaddingModifiers.paddingEach(modifierRoot, 10.0F, 8.0F, 10.0F, 4.0F), 232.0F);
                MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)),
                        Alignments.start, composerImpl, 6);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, columnPolicy);
                NodeUpdater.set(composerImpl, localsSetter, locals);
                ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, materialized);
                composerImpl.startReplaceGroup(-1303476156);
                for (List row : (ArrayList<List>) rows) {
                    MeasurePolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)),
                            Alignments.top, composerImpl, 6);
                    int rowKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, policySetter, rowPolicy);
                    NodeUpdater.set(composerImpl, localsSetter, rowLocals);
                    ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
                    Iterator iterator = ComposeHelpers.setModifierAndIterate(composerImpl, rowModifier, modifierSetter, -866669288, row);
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // weight is reset to 1 on each pass, before the end check.
                        float weight = 1.0F;
                        if (!hasNext) {
                            break;
                        }
                        RatingRowItem item = (RatingRowItem) iterator.next();
                        String label = item.getLabel();
                        long accentColor_0d7_KjU = item.getAccentColor_0d7_KjU();
                        String value = item.getValue();
                        Float fillFraction = item.getFillFraction();
                        Function0 onClick = item.getOnClick();
                        Function0 onLongClick = item.getOnLongClick();
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Each button takes weight 1 in its row, so a full row splits the 232
                        // width, minus gaps, evenly.
                        RatingSourceButton_oC9nPe0(label, accentColor_0d7_KjU, value, fillFraction, onClick,
                                onLongClick, new LayoutWeightElement(weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true),
                                composerImpl, 0, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // A single row is not padded, so one or two items stretch across the full
                    // width.
                    if (rows.size() > 1) {
                        composerImpl.startReplaceGroup(-1096254338);
                        // Pad a short last row so its buttons keep the same width
                        int missing = perRow - row.size();
                        // For [3, 2] the second row gets one weight-1 spacer, so its two buttons
                        // keep the width of those above.
                        for (int index = 0; index < missing; index++) {
                            if (!(1.0F > 0.0)) {
                                Preconditions.fail("invalid weight; must be greater than zero");
                            }
                            Spacers.spacer(composerImpl, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1096194756);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                }
                // Ends the groups and the column node opened for the grid branch.
                ComposeHelpers.endNodes(composerImpl, false, true, false);
            }
            // Divider at 0.08 alpha with 4 vertical padding between the grid and the action
            // button.
            ComponentHelpers.divider(PaddingModifiers.paddingDefaults(modifierRoot, 0.0F, 4.0F, 1), 0.0F,
                    ColorMath.withAlpha(0.08F, -4294967296L), composerImpl, 390, 2);
            // The button's content and icon come from ComposableSingletons, lambdas that hold no
            // captured values.
            ComposableSingletons$TraktMovieDetailComposablesKt singletons = ComposableSingletons$TraktMovieDetailComposablesKt.INSTANCE;
            Function2 buttonContent = singletons.getLambda$_1887479223$app();
            // The action lambda is rebuilt when onAction changes and reused otherwise.
            boolean actionChanged = composerImpl.changed(onAction);
            Object remembered = composerImpl.rememberedValue();
            if (actionChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionAndStateLambda(onAction, dialogOpenState, (byte) 18);
                composerImpl.updateRememberedValue(remembered);
            }
            ButtonComposables.button(buttonContent, (Function0) remembered, null, singletons.getLambda$1047565158$app(),
                    null, false, null, null, null, composerImpl, 3078, 500);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for QuickActionsRow.
     */
    private static final Unit QuickActionsRow$lambda$6(TraktMovieDetailContract.UiState state, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function0 seventhAction,
            Function0 eighthAction, int changed, Composer composer, int unusedFlags) {
        QuickActionsRow(state, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction,
                seventhAction, eighthAction, composer, CollectionUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bridge to StreamingSection's restart body.
     */
    public static Unit invokeStreamingSectionLambda(List availableItems, List selectedItems, Function0 onEdit,
            int changed, Composer composer, int flags) {
        return StreamingSection$lambda$0(availableItems, selectedItems, onEdit, changed, composer, flags);
    }

    /**
     * Placeholder for the consensus button while ratings load: a pulsing row with a rating icon
     * and a 30 by 16 bar, a 1 by 28 divider, and a 2 by 2 grid of 20 by 8 chip shapes. Having no
     * parameters, it runs whenever changed is non-zero or the composer is not skipping.
     */
    static final void RatingButtonSkeleton(Composer composer, int changed) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(129838496);
        if (changed != 0 || !composerImpl.getSkipping()) {
            // Alpha animates from 0.45 to 1 and back, 750 ms each way, repeating for as long as
            // this is composed.
            AnimatedFloat pulseAlpha = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("ratingSkeleton", composerImpl, 0), 0.45F, 1.0F,
                    ComponentHelpers.infiniteRepeatable(ComponentHelpers.tween(750, 0, Easings.defaultEasing, 2),
                            RepeatMode.Reverse, 4),
                    "ratingSkeletonPulse", composerImpl, 29112, 0);
            // Shared fill for all placeholder shapes at 0.16 alpha.
            long placeholderColor = ColorMath.withAlpha(0.16F, -4294967296L);
            VerticalAlign verticalAlign = Alignments.centerVertically;
            SpacedArrangement outerArrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            // The layer block is rebuilt when the animated state object changes; it reads the
            // value inside the graphics layer, so the pulse redraws the layer without recomposing.
            boolean pulseChanged = composerImpl.changed(pulseAlpha);
            Object remembered = composerImpl.rememberedValue();
            if (pulseChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AnimatedStateLambda(pulseAlpha, (byte) 4);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 layerBlock = (Function1) remembered;
            EmptyModifier modifierRoot = EmptyModifier.instance;
            Modifier pulseModifier = LayerModifiers.withLayer(modifierRoot, layerBlock);
            MeasurePolicy outerPolicy = RowPolicies.rowPolicy(outerArrangement, verticalAlign, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, pulseModifier);
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, outerPolicy);
            NodeUpdater.set(composerImpl, localsSetter, locals);
            ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, materialized);
            MeasurePolicy labelPolicy = RowPolicies.rowPolicy(new SpacedArrangement(4.0F, true, new AlignmentLambda((byte) 5)),
                    verticalAlign, composerImpl, 54);
            int labelKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap labelLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier labelModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, labelPolicy);
            NodeUpdater.set(composerImpl, localsSetter, labelLocals);
            ComposeHelpers.setKeyHash(labelKeyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, labelModifier);
            ImageVector icon = AppIcons.ratingIcon();
            IconComposables.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), icon,
                    SizeModifiers.size(modifierRoot, 16.0F), composerImpl, 432, 0);
            BoxComposables.box(BackgroundModifiers.background(AnimationModifiers.clip(
                    SizeModifiers.height(SizeModifiers.width(modifierRoot, 30.0F), 16.0F), CornerShapes.rounded(5.0F)),
                    placeholderColor, rectangle), composerImpl, 0);
            composerImpl.endNode();
            BoxComposables.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(modifierRoot, 1.0F), 28.0F),
                    ColorMath.withAlpha(0.12F, -4294967296L), rectangle), composerImpl, 6);
            MeasurePolicy chipsPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(5.0F, true, new AlignmentLambda((byte) 5)),
                    Alignments.start, composerImpl, 6);
            int chipsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap chipsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier chipsModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policySetter, chipsPolicy);
            NodeUpdater.set(composerImpl, localsSetter, chipsLocals);
            ComposeHelpers.setKeyHash(chipsKeyHash, composerImpl, keyHashSetter, composerImpl);
            NodeUpdater.set(composerImpl, modifierSetter, chipsModifier);
            composerImpl.startReplaceGroup(126261046);
            // Two chip rows of two chips each, mirroring the consensus button's chip layout.
            for (int row = 0; row < 2; row++) {
                MeasurePolicy chipRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)),
                        Alignments.top, composerImpl, 6);
                int chipRowKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap chipRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier chipRowModifier = ModifierMaterializer.materialize(composerImpl, modifierRoot);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, policySetter, chipRowPolicy);
                NodeUpdater.set(composerImpl, localsSetter, chipRowLocals);
                ComposeHelpers.setKeyHash(chipRowKeyHash, composerImpl, keyHashSetter, composerImpl);
                NodeUpdater.set(composerImpl, modifierSetter, chipRowModifier);
                composerImpl.startReplaceGroup(1831701344);
                for (int chip = 0; chip < 2; chip++) {
                    BoxComposables.box(BackgroundModifiers.background(AnimationModifiers.clip(
                            SizeModifiers.height(SizeModifiers.width(modifierRoot, 20.0F), 8.0F), CornerShapes.rounded(3.0F)),
                            placeholderColor, rectangle), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                composerImpl.endNode();
            }
            // Ends the chip column and the outer row.
            ComposeHelpers.endNodes(composerImpl, false, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart for RatingButtonSkeleton with the original changed value.
            restartScope.updateScope(new ChangedFlagsLambda(changed, (byte) 17));
        }
    }

    /**
     * Layer block: copies the current pulse value to the layer alpha.
     */
    private static final Unit RatingButtonSkeleton$lambda$0$0(State pulseAlpha, GraphicsLayerScope layerScope) {
        float floatValue = ((Number) pulseAlpha.getValue()).floatValue();
        ((GraphicsLayerScope) layerScope).setAlpha(floatValue);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RatingButtonSkeleton.
     */
    private static final Unit RatingButtonSkeleton$lambda$2(int changed, Composer composer, int unusedFlags) {
        RatingButtonSkeleton(composer, CollectionUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Compact ratings summary. With one item it shows that item's value; with several, the average
     * of the fill fractions on a 0 to 10 scale plus a chip per item; while placeholder is true it
     * shows the loading form. Changes animate through AnimatedContent keyed on a
     * RatingButtonContent, and the card is clickable, long-clickable and carries a spoken
     * description.
     */
    public static final void RatingConsensusButton_jIwJxvA(List<RatingRowItem> items, Modifier modifier, boolean placeholder,
            float horizontalPadding, Function0 onClick, Function0 onLongClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1273700635);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 4 : 2) | changed;
        }
        // Bits 2, 4, 8 and 0x20 of defaults mark the modifier, placeholder, padding and long-click
        // as left out; each such parameter counts as unchanged.
        int modifierDefault = defaults & 2;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        int placeholderDefault = defaults & 4;
        if (placeholderDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(placeholder) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(horizontalPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        Function0 actualLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            actualLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            actualLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            actualLongClick = onLongClick;
        }
        // 0x12493 covers six slots and bit value 1; 74898 means all unchanged.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.instance;
            }
            if (placeholderDefault != 0) {
                placeholder = false;
            }
            if (paddingDefault != 0) {
                // Default horizontal padding is 10.
                horizontalPadding = 10.0F;
            }
            if (longClickDefault != 0) {
                actualLongClick = null;
            }
            ArrayList fractions = new ArrayList<>();
            Iterator<RatingRowItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                Float fillFraction = iterator.next().getFillFraction();
                if (fillFraction != null) {
                    fractions.add(fillFraction);
                }
            }
            // An empty fraction list becomes null, so no average is taken over nothing and the
            // texts fall back to 0.0.
            if (fractions.isEmpty()) {
                fractions = null;
            }
            // Average of the fill fractions on a 0-10 scale
            Double average;
            if (fractions != null) {
                average = CollectionsKt.averageOfFloat(fractions) * 10.0;
            } else {
                average = null;
            }
            double noAverage = 0.0;
            Object empty = Composer.Companion.getEmpty();
            String description;
            // The description is chosen in order: placeholder, then empty, then a single item,
            // then the average; each branch has its own replace group key.
            if (placeholder) {
                composerImpl.startReplaceGroup(768102876);
                composerImpl.endReplaceGroup();
                description = "Loading ratings";
            } else if (items.isEmpty()) {
                composerImpl.startReplaceGroup(932772710);
                composerImpl.endReplaceGroup();
                description = "No ratings";
            } else if (items.size() == 1) {
                composerImpl.startReplaceGroup(39386907);
                composerImpl.endReplaceGroup();
                // Single item example: label A and value 7.3 give A rating 7.3.
                description = StringJoin.concat(((RatingRowItem) CollectionsKt.first(items)).getLabel(), " rating ",
                        ((RatingRowItem) CollectionsKt.first(items)).getValue());
            } else {
                composerImpl.startReplaceGroup(39389222);
                // Several items, e.g. labels A and B with values 7.3 and 6.9: the mean fill is
                // 0.71, so the text is Average rating 7.1. followed by A 7.3, B 6.9, joined
                // without a limit.
                String averageText = String.format("Average rating %.1f. ",
                        Arrays.copyOf(new Object[]{Double.valueOf(average != null ? average.doubleValue() : 0.0)}, 1));
                // The join transform is stored once; it is built from a byte alone and captures no
                // values.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoCaptureLambda((byte) 4);
                    composerImpl.updateRememberedValue(remembered);
                }
                description = averageText.concat(CollectionsKt.joinToString(items, ", ", "", "", -1, "...", (Function1) remembered));
                composerImpl.endReplaceGroup();
            }
            // valueText is null while loading or empty, the item's own text for one item, and
            // otherwise the average to one decimal.
            String valueText = !placeholder && !items.isEmpty()
                    ? items.size() == 1 ? ((RatingRowItem) CollectionsKt.first(items)).getValue()
                    : String.format("%.1f",
                    Arrays.copyOf(new Object[]{Double.valueOf(average != null ? average.doubleValue() : noAverage)}, 1)) : null;
            List chips;
            // Chips only for two or more items: one chip per item with its value and accent color.
            if (!placeholder && items.size() > 1) {
                ArrayList chipList = new ArrayList<>(CommonHelpers.sizeOrDefault(items, 10));
                chips = chipList;
                for (RatingRowItem item : items) {
                    chipList.add(new RatingChip(item.getValue(), item.getAccentColor_0d7_KjU(), null));
                }
            } else {
                chips = EmptyList.INSTANCE;
            }
            // RatingButtonContent is the AnimatedContent target; a new instance is built on each
            // run, and AnimatedContent animates when the target differs by equals from the last
            // one.
            RatingButtonContent content = new RatingButtonContent(placeholder, valueText, chips);
            // The card is clipped to radius 16 on the card color; the long-click and the click go
            // in that order into combinedClickable.
            Modifier clickModifier = ClickModifiers.combinedClickable(BackgroundModifiers.background(
                    AnimationModifiers.clip(actualModifier, CornerShapes.rounded(16.0F)), NColor.Companion.getCardColor_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape()), false, null, actualLongClick, onClick, 239);
            // The semantics block is rebuilt when the description text changes.
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new StringCaptureLambda(description, (byte) 25);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            // The padding comes after semantics and clickable, so the padded area is part of the
            // touch target.
            Modifier boxModifier = PaddingModifiers.paddingSymmetric(
                    SemanticsModifiers.semantics(clickModifier, (Function1) semanticsBlock), horizontalPadding, 8.0F);
            Alignment center = Alignments.center;
            MeasurePolicy boxPolicy = BoxComposables.boxPolicy(center, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            NodeUpdater.applyPending(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The transition spec is stored once and reused.
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == empty) {
                transitionSpec = new NoCaptureLambda((byte) 5);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            AnimationModifiers.animatedContent(content, null, (Function1) transitionSpec, center, "ratingButtonContent", null,
                    ComposableSingletons$TraktMovieDetailComposablesKt.INSTANCE.getLambda$96397712$app(), composerImpl, 1600896,
                    34);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart captures the values after defaulting, and passes defaults along as well.
            Modifier finalModifier = actualModifier;
            boolean finalPlaceholder = placeholder;
            float finalPadding = horizontalPadding;
            Function0 finalLongClick = actualLongClick;
            restartScope.updateScope((given0, given1) -> restartRatingConsensusButton(items, finalModifier, finalPlaceholder,
                    finalPadding, onClick, finalLongClick, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Join transform: label and value separated by one space.
     */
    private static final CharSequence RatingConsensusButton_jIwJxvA$lambda$2$0(RatingRowItem item) {
        return StringJoin.concat(item.getLabel(), " ", item.getValue());
    }

    /**
     * Sets the card's spoken description.
     */
    private static final Unit RatingConsensusButton_jIwJxvA$lambda$4$0(String description, SemanticsPropertyReceiver receiver) {
        SemanticsProperties.setContentDescription(description, receiver);
        return Unit.INSTANCE;
    }

    /**
     * Enter: fade in over 220 ms and scale up from 0.92 over 280 ms, both after a 60 ms delay;
     * exit: fade out over 120 ms; size changes use a default size transform.
     */
    private static final androidx.compose.animation.ContentTransform RatingConsensusButton_jIwJxvA$lambda$5$0$0(androidx.compose.animation.AnimatedContentTransitionScope scope) {
        EnterTransition enter = AnimationTransitions.fadeIn(ComponentHelpers.tween(220, 60, null, 4), 0.0F, 2)
                .plus(AnimationTransitions.scaleIn(ComponentHelpers.tween(280, 60, null, 4), 0.92F, 4));
        ExitTransition exit = AnimationTransitions.fadeOut(ComponentHelpers.tween(120, 0, null, 6), 0.0F, 2);
        return scope.using(unnamed.SweepBridges.contentTransform(enter, exit), AnimationModifiers.sizeTransform(null, 2));
    }

    /**
     * Restart body for RatingConsensusButton.
     */
    private static final Unit RatingConsensusButton_jIwJxvA$lambda$6(List items, Modifier modifier, boolean placeholder,
            float horizontalPadding, Function0 onClick, Function0 onLongClick, int changed, int defaults,
            Composer composer, int unusedFlags) {
        RatingConsensusButton_jIwJxvA(items, modifier, placeholder, horizontalPadding, onClick, onLongClick, composer,
                CollectionUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A small clickable card for one rating source in the dropdown: the label and an arrow on top,
     * the value in bold at size 17 below, and a 34 by 3 progress track when progress is given. The
     * background is 0.28 alpha inside a rounded 12 shape with a thin border.
     */
    public static final void RatingSourceButton_oC9nPe0(String label, long color, String value, Float progress,
            Function0 onClick, Function0 onLongClick, Modifier modifier, Composer composer, int changed,
            int defaults) {
        label.getClass();
        value.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1247889112);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        // Defaults: the 8 bit leaves out progress (null, no track), 0x20 the long-click, 0x40 the
        // modifier.
        int progressDefault = defaults & 8;
        Float currentProgress;
        if (progressDefault != 0) {
            dirty |= 0xc00;
            currentProgress = progress;
        } else if ((changed & 0xc00) == 0) {
            currentProgress = progress;
            dirty |= composerImpl.changed(progress) ? 2048 : 1024;
        } else {
            currentProgress = progress;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int longClickDefault = defaults & 0x20;
        Function0 currentOnLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            currentOnLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            currentOnLongClick = onLongClick;
        }
        int modifierDefault = defaults & 0x40;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            currentModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            currentModifier = modifier;
        }
        // 0x92493 covers seven slots and bit value 1; 599186 means none changed.
        if ((dirty & 0x92493) != 599186 || !composerImpl.getSkipping()) {
            if (progressDefault != 0) {
                currentProgress = null;
            }
            if (longClickDefault != 0) {
                currentOnLongClick = null;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            SpacedArrangement columnArrangement = new SpacedArrangement(6.0F, true, new AlignmentLambdas((byte) 5));
            Modifier clipped = ComposeUtils.clip(currentModifier, CornerShapes.rounded(12.0F));
            long backgroundColor = ColorUtils.withAlpha(0.28F, -72057594037927936L);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Order: clip, background, border, then combinedClickable, and padding 8 by 9 last so
            // it lies inside the touch area.
            Modifier buttonModifier = Paddings.padding(Clickables.combinedClickable(Borders.border(
                    Backgrounds.background(clipped, backgroundColor, rectangle), 1.0F,
                    ColorUtils.withAlpha(0.07F, -4294967296L), CornerShapes.rounded(12.0F)), false, null,
                    currentOnLongClick, onClick, 239), 8.0F, 9.0F);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(columnArrangement, centerHorizontally,
                    composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            UiNodes.companion.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.commitKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(
                    new SpacedArrangement(4.0F, true, new AlignmentLambdas((byte) 5)), centerVertically, composerImpl,
                    54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocalMap, rowLocalMap);
            ComposeNodes.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            androidx.compose.ui.text.TextStyle baseLabelStyle = TypeKt.getNzB360Typography().getLabelSmall();
            androidx.compose.ui.text.font.FontWeight semiBold = TextWeight.semiBold;
            androidx.compose.ui.text.TextStyle labelStyle = TextStyleValue.copy(baseLabelStyle, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6),
                    semiBold, null, CommonComposablesKt.getTdp(0.5, composerImpl, 6), null, 0, 0L, null, null,
                    16777081);
            // Shifts the color's changed bits into the text's color slot.
            int colorFlags = dirty << 3 & 0x380;
            Texts.text(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composerImpl, dirty & 0xe | colorFlags, 0, 131066);
            ImageVector arrow = ArrowIcons.arrow();
            IconViews.icon(null, ColorUtils.withAlpha(0.55F, -4294967296L), arrow, Sizes.size(emptyModifier, 10.0F),
                    composerImpl, 3504, 0);
            composerImpl.endNode();
            // The value text uses the label's color and takes its own change bits from slot 0x380
            // shifted down into the first slot.
            Texts.text(value, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().getTitleMedium(), 0L,
                    CommonComposablesKt.getTdp(17, composerImpl, 6), TextWeight.bold, null, 0L, null, 0, 0L, null,
                    null, 16777209), composerImpl, dirty >> 6 & 0xe | colorFlags, 0, 131066);
            // The track exists only with a progress value; the fill fraction is clamped to 0..1,
            // so 1.3 draws a full fill and -0.2 draws none.
            if (currentProgress != null) {
                composerImpl.startReplaceGroup(2146497427);
                Modifier trackModifier = Backgrounds.background(ComposeUtils.clip(
                        Sizes.height(Sizes.width(emptyModifier, 34.0F), 3.0F), CornerShapes.rounded(2.0F)),
                        ColorUtils.withAlpha(0.12F, -4294967296L), rectangle);
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, trackModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
                Updater.set(composerImpl, setLocalMap, boxLocalMap);
                ComposeNodes.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, boxModifier);
                // Filled part of the track, as wide as the clamped progress.
                ComposeNodes.box(Backgrounds.background(ComposeUtils.clip(Sizes.fillMaxHeight(
                        Sizes.fillMaxWidth(emptyModifier, RangesKt.coerceIn(currentProgress.floatValue(), 0.0F, 1.0F)), 1.0F),
                        CornerShapes.rounded(2.0F)), color, rectangle), composerImpl, 0, true, false);
            } else {
                composerImpl.startReplaceGroup(2147048080);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the progress, long-click and modifier after defaulting.
            scope.updateScope(new RestartLambdas(label, color, value, currentProgress, onClick, currentOnLongClick,
                    currentModifier, changed, defaults, (byte) 1));
        }
    }

    /**
     * Restart body for RatingSourceButton.
     */
    private static final Unit RatingSourceButton_oC9nPe0$lambda$1(String label, long color, String value,
            Float progress, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int defaults,
            Composer composer, int ignoredChanged) {
        RatingSourceButton_oC9nPe0(label, color, value, progress, onClick, onLongClick, modifier, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card that shows a pulsing skeleton while loading, or a summary followed by per-source rows,
     * switching through AnimatedContent on the loading flag. The summary shows the average to one
     * decimal and the source count and is clickable with clickLabel, onClick and onLongClick;
     * content draws the rows in a RowScope.
     */
    public static final void RatingsRail(double averageRating, int sourceCount, String clickLabel, Function0 onClick,
            Modifier modifier, Function0 onLongClick, boolean loading, int skeletonCount, Function3 content,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        clickLabel.getClass();
        onClick.getClass();
        content.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-619277129);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(averageRating) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(sourceCount) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(clickLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Defaults: 0x10 modifier, 0x20 long-click, 0x40 loading, 0x80 skeleton count; each
        // defaulted one counts as unchanged.
        int modifierDefault = defaults & 0x10;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            currentModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            currentModifier = modifier;
        }
        int longClickDefault = defaults & 0x20;
        Function0 currentOnLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            currentOnLongClick = onLongClick;
        } else if ((0x30000 & changed) == 0) {
            currentOnLongClick = onLongClick;
            dirty |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
        } else {
            currentOnLongClick = onLongClick;
        }
        int loadingDefault = defaults & 0x40;
        if (loadingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(loading) ? 1048576 : 524288;
        }
        int skeletonDefault = defaults & 0x80;
        if (skeletonDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(skeletonCount) ? 8388608 : 4194304;
        }
        int fullDirty = (changed & 0x6000000) == 0
                ? dirty | (composerImpl.changedInstance(content) ? 67108864 : 33554432) : dirty;
        // 0x2492493 checks nine slots and bit value 1; 38347922 means all unchanged.
        if ((fullDirty & 0x2492493) != 38347922 || !composerImpl.getSkipping()) {
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (longClickDefault != 0) {
                currentOnLongClick = null;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (skeletonDefault != 0) {
                // Default skeleton row count is 3.
                skeletonCount = 3;
            }
            // Card: radius 16 on the card color; the content inside fills its height.
            Modifier cardModifier = Backgrounds.background(ComposeUtils.clip(currentModifier, CornerShapes.rounded(16.0F)),
                    NColor.Companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, cardModifier);
            UiNodes.companion.getClass();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updater.commitKeyHash(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier contentModifier = Sizes.fillMaxHeight(emptyModifier, 1.0F);
            Boolean loadingState = loading;
            Object transitionSpec = composerImpl.rememberedValue();
            if (transitionSpec == SlotMarkers.EMPTY) {
                transitionSpec = new TransitionLambdas((byte) 6);
                composerImpl.updateRememberedValue(transitionSpec);
            }
            // Local copies captured by the content lambda, so it reads the values after
            // defaulting.
            int rowSkeletonCount = skeletonCount;
            Function0 rowOnLongClick = currentOnLongClick;
            // Switches between the skeleton (while loading) and the rating row.
            ComposeUtils.animatedContent(loadingState, contentModifier, (Function1) transitionSpec, null,
                    "ratingsRailContent", null,
                    (Function4) ComposableLambdas.remember(-879592512,
                    (Function4) (animatedScope, state, innerComposer, innerChanged) -> ratingsRailContent(
                    rowSkeletonCount, clickLabel, rowOnLongClick, onClick, content, averageRating, sourceCount,
                    (AnimatedContentScope) animatedScope, (Boolean) state, (Composer) innerComposer,
                    (Integer) innerChanged), composerImpl), composerImpl, fullDirty >> 18 & 0xe | 0x1861b0, 40);
            // Closes the card box after the animated content.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the modifier, long-click, loading flag and skeleton count after
            // defaulting.
            Modifier restartModifier = currentModifier;
            Function0 restartOnLongClick = currentOnLongClick;
            boolean restartLoading = loading;
            int restartSkeletonCount = skeletonCount;
            scope.updateScope((restartComposer, restartChanged) -> ratingsRailRestart(averageRating, sourceCount,
                    clickLabel, onClick, restartModifier, restartOnLongClick, restartLoading, restartSkeletonCount,
                    content, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Rail transition: fade in over 220 ms after 60 ms, fade out over 120 ms, with a default size
     * transform so the card resizes between skeleton and rows.
     */
    private static final ContentTransform RatingsRail$lambda$0$0$0(AnimatedContentTransitionScope transitionScope) {
        transitionScope.getClass();
        EnterTransition enter = AnimationTransitions.fadeIn(AnimationSpecs.tween(220, 60, null, 4), 0.0F, 2);
        ExitTransition exit = AnimationTransitions.fadeOut(AnimationSpecs.tween(120, 0, null, 6), 0.0F, 2);
        return transitionScope.using(unnamed.SweepBridges.contentTransform(enter, exit), ComposeUtils.sizeTransform(null, 2));
    }

    /**
     * AnimatedContent body for one value of the loading flag.
     */
    private static final Unit RatingsRail$lambda$0$1(int skeletonCount, String clickLabel, Function0 onLongClick,
            Function0 onClick, Function3 content, double averageRating, int sourceCount,
            AnimatedContentScope animatedScope, boolean loading, Composer composer, int changed) {
        animatedScope.getClass();
        if ((changed & 0x30) == 0) {
            // loading gets slot 0x30, since the first slot belongs to the AnimatedContentScope.
            changed |= ((Composer) composer).changed(loading) ? 32 : 16;
        }
        // 0x91 checks bit value 1 and the "same" bits of the second and third slots; 144 means
        // those are unchanged.
        boolean shouldRun = (changed & 0x91) != 144;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            if (loading) {
                composerImpl.startReplaceGroup(-345012197);
                // The skeleton draws the given number of placeholder rows.
                RatingsRailSkeleton(skeletonCount, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-344878432);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                Modifier outerModifier = Sizes.fillMaxHeight(emptyModifier, 1.0F);
                Alignment.Vertical centerVertically = Alignments.centerVertically;
                MeasurePolicy outerPolicy = Rows.rowMeasurePolicy(Arrangements.rowStart, centerVertically,
                        composerImpl, 48);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, outerModifier);
                UiNodes.companion.getClass();
                composerImpl.startNode();
                boolean inserting = composerImpl.getInserting();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composerImpl, setMeasurePolicy, outerPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composerImpl, setLocalMap, localMap);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Updater.set(composerImpl, setKeyHash, keyHashValue);
                Updater.commitKeyHash(composerImpl);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composerImpl, setModifier, materialized);
                // Summary block: faint background, padding 14, and clickLabel as the click label,
                // then the long-click and the click.
                Modifier summaryModifier = Paddings.paddingWithDefaults(Clickables.combinedClickable(
                        Backgrounds.background(Sizes.fillMaxHeight(emptyModifier, 1.0F),
                        ColorUtils.withAlpha(0.05F, -4294967296L), RectangleShapeKt.getRectangleShape()), false, clickLabel,
                        onLongClick, onClick, 237), 14.0F, 0.0F, 2);
                MeasurePolicy summaryPolicy = Rows.rowMeasurePolicy(
                        new SpacedArrangement(8.0F, true, new AlignmentLambdas((byte) 5)), centerVertically,
                        composerImpl, 54);
                int summaryKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap summaryLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier summaryMaterialized = ModifierMaterializer.materialize(composerImpl, summaryModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, summaryPolicy);
                Updater.set(composerImpl, setLocalMap, summaryLocalMap);
                ComposeNodes.applyKeyHash(summaryKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, summaryMaterialized);
                MeasurePolicy scorePolicy = Rows.rowMeasurePolicy(
                        new SpacedArrangement(3.0F, true, new AlignmentLambdas((byte) 5)), centerVertically,
                        composerImpl, 54);
                int scoreKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap scoreLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier scoreMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, scorePolicy);
                Updater.set(composerImpl, setLocalMap, scoreLocalMap);
                ComposeNodes.applyKeyHash(scoreKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, scoreMaterialized);
                ImageVector star = StarIcons.star();
                // The star uses the same packed color as the first rating source's accent.
                IconViews.icon(null, IMDbYellow, star, Sizes.size(emptyModifier, 18.0F), composerImpl, 3504, 0);
                // Average to one decimal in the default locale, e.g. 7.67 as 7.7, bold at size 20
                // and limited to one line.
                Texts.text(String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(averageRating)}, 1)), null,
                        -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyleValue.copy(TypeKt.getNzB360Typography().getTitleMedium(), 0L,
                        CommonComposablesKt.getTdp(20, composerImpl, 6), TextWeight.bold, null, 0L,
                        TextShift.of(-0.18F), 0, 0L, null, null, 16776953), composerImpl, 384, 24576, 114682);
                composerImpl.endNode();
                MeasurePolicy captionPolicy = Columns.columnMeasurePolicy(Arrangements.columnTop,
                        Alignments.alignStart, composerImpl, 0);
                int captionKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap captionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier captionMaterialized = ModifierMaterializer.materialize(composerImpl, emptyModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, captionPolicy);
                Updater.set(composerImpl, setLocalMap, captionLocalMap);
                ComposeNodes.applyKeyHash(captionKeyHash, composerImpl, setKeyHash, composerImpl);
                Updater.set(composerImpl, setModifier, captionMaterialized);
                androidx.compose.ui.text.TextStyle averageStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                Texts.text("average", null, ColorUtils.withAlpha(0.8F, -4294967296L), 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, averageStyle, composerImpl, 390, 24576, 114682);
                // Caption is the count followed by sources, e.g. 3 sources; a count of 1 reads 1
                // sources.
                String sourcesText = Strings.concat(sourceCount, " sources");
                androidx.compose.ui.text.TextStyle sourcesStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), 0L,
                        CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                        16777213);
                Texts.text(sourcesText, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 1, 0, null, sourcesStyle, composerImpl, 0, 24576, 114682);
                composerImpl.endNode();
                composerImpl.endNode();
                Integer rowScopeChanged = 6;
                // The per-source rows are drawn inside the outer Row after the summary block.
                content.invoke(RowScopeInstance.INSTANCE, composerImpl, rowScopeChanged);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RatingsRail.
     */
    private static final Unit RatingsRail$lambda$1(double averageRating, int sourceCount, String clickLabel,
            Function0 onClick, Modifier modifier, Function0 onLongClick, boolean loading, int skeletonCount,
            Function3 content, int changed, int defaults, Composer composer, int ignoredChanged) {
        RatingsRail(averageRating, sourceCount, clickLabel, onClick, modifier, onLongClick, loading, skeletonCount,
                content, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Decides during measuring whether the rail fits beside its neighbor. It subcomposes the probe
     * to read its widest intrinsic width, compares that plus extraWidth with the available width,
     * then subcomposes content with the answer; SubcomposeLayout is what allows composing content
     * after a measurement in the same pass.
     */
    public static final void RatingsRailFit_uFdPcIQ(boolean checkFit, float extraWidth, Function2 probe,
            Function3 content, Composer composer, int changed) {
        probe.getClass();
        content.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1948441250);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(checkFit) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(extraWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(probe) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        int changedBit = 1;
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier fullWidth = Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            // The measure policy is rebuilt when checkFit, extraWidth, probe or content reads
            // changed, and reused otherwise.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : changedBit);
            Object measurePolicy = composerImpl.rememberedValue();
            if (invalid != 0 || measurePolicy == SlotMarkers.EMPTY) {
                measurePolicy = (Function2) (scope, constraints) -> ratingsRailFitMeasure(checkFit, probe, extraWidth,
                        content, (SubcomposeMeasureScope) scope, LayoutConstraints.of(constraints));
                composerImpl.updateRememberedValue(measurePolicy);
            }
            // The layout fills the width, so the max width it receives is the row width the fit is
            // tested against.
            SubcomposeLayouts.subcomposeLayout(fullWidth, (Function2) measurePolicy, composerImpl, 6, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart passes the four arguments and the original changed bits.
            scope.updateScope((restartComposer, restartChanged) -> ratingsRailFitRestart(checkFit, extraWidth, probe,
                    content, changed, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Measure pass for RatingsRailFit.
     */
    private static final MeasureResult RatingsRailFit_uFdPcIQ$lambda$0$0(boolean checkFit, Function2 probe,
            float extraWidth, Function3 content, SubcomposeMeasureScope scope, LayoutConstraints constraints) {
        scope.getClass();
        Integer maxHeight = null;
        boolean fits;
        // The rail fits when the widest probe item plus the extra width stays within the max width.
        if (checkFit && LayoutConstraints.hasBoundedWidth(constraints)) {
            // The probe is subcomposed under its own slot id, railProbe, apart from the row slot.
            Iterator iterator = scope.subcompose("railProbe", probe).iterator();
            Integer widest;
            if (!iterator.hasNext()) {
                widest = null;
            } else {
                // Each probe node reports its max intrinsic width for an unbounded height, and the
                // largest is kept.
                widest = ((Measurable) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                while (iterator.hasNext()) {
                    Integer itemWidth = ((Measurable) iterator.next()).maxIntrinsicWidth(Integer.MAX_VALUE);
                    if (((Comparable) widest).compareTo((Object) itemWidth) < 0) {
                        widest = itemWidth;
                    }
                }
            }
            // With no probe nodes the probe width counts as 0.
            int probeWidth = widest != null ? widest.intValue() : 0;
            // Example at density 2: a widest probe of 300 px plus 182 rounded to 364 px gives 664,
            // which fits in 1080 but not in 600.
            if (LayoutConstraints.roundToPx(scope, extraWidth) + probeWidth <= LayoutConstraints.maxWidth(constraints)) {
                fits = true;
            } else {
                fits = false;
            }
        } else {
            // An unbounded width or checkFit false gives no fit.
            fits = false;
        }
        ContentLambdas rowContent = new ContentLambdas(content, fits, (byte) 6);
        // The row slot is subcomposed with fits baked in through ContentLambdas, so the content is
        // recomposed when the answer changes.
        Iterable rowMeasurables = scope.subcompose("row", (Function2) new ComposableLambdaImpl(-2006673405, true, rowContent));
        ArrayList placeables = new ArrayList<>(CommonUtils.collectionSizeOrDefault(rowMeasurables, 10));
        for (Measurable measurable : (Iterable<Measurable>) rowMeasurables) {
            // Each row node is measured against a copy of the incoming constraints made with
            // LayoutConstraints.copy.
            placeables.add(LayoutConstraints.measure(measurable, LayoutConstraints.copy(constraints, 0, 0, 0, 0, 11)));
        }
        // The layout is as wide as the max width and as tall as the tallest row node; with no
        // nodes its height is 0.
        int width = LayoutConstraints.maxWidth(constraints);
        Iterator iterator = placeables.iterator();
        if (iterator.hasNext()) {
            Integer tallest = ((Placeable) iterator.next()).getHeight();
            // The labelled loop tracks the maximum: it restarts the outer loop to store each
            // larger height and stops when the iterator is exhausted.
            findMax: while (true) {
                maxHeight = tallest;
                while (iterator.hasNext()) {
                    tallest = ((Placeable) iterator.next()).getHeight();
                    if (((Comparable) maxHeight).compareTo((Object) tallest) < 0) {
                        continue findMax;
                    }
                }
                break;
            }
        }
        // The placement lambda places every node at the top-left corner.
        return Layouts.layout(scope, width, maxHeight != null ? maxHeight.intValue() : 0,
                new PlacementLambdas(placeables, (byte) 0));
    }

    /**
     * Row slot content: calls the caller's content with the fit result.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$0$0$1(Function3 itemContent, boolean value, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            itemContent.invoke(value, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Places each node at 0, 0 with zero z index, so they overlap at the top-left.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$0$0$4(List placeables, Placeable.PlacementScope scope) {
        Iterator iterator = placeables.iterator();
        while (iterator.hasNext()) {
            scope.place((Placeable) iterator.next(), 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RatingsRailFit.
     */
    private static final Unit RatingsRailFit_uFdPcIQ$lambda$1(boolean value, float weight, Function2 content, Function3 itemContent,
            int changed, Composer composer, int ignored) {
        RatingsRailFit_uFdPcIQ(value, weight, content, itemContent, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Pulsing placeholder for the rail: a header with an icon and placeholder shapes, then count
     * rows, each a narrow bar beside two stacked shapes. The whole block gets the content
     * description Loading ratings.
     */
    private static final void RatingsRailSkeleton(int count, Composer composer, int changed) {
        Shape rectangleShape = CollectionUtils.rectangleShape;
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignments.START;
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1006657680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(count) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            // Alpha runs from 0.45 to 1 and back, 750 ms each way with the standard easing,
            // repeating while composed.
            State pulse = TransitionFactory.animateFloat(TransitionFactory.rememberInfiniteTransition("ratingsRailSkeleton", composerImpl, 0), 0.45F, 1.0F,
                    AnimationSpecs.repeatable(AnimationSpecs.tween(750, 0, EasingCurves.standard, 2), RepeatMode.Reverse, 4), "ratingsRailSkeletonPulse", composerImpl, 29112, 0);
            // -4294967296L is opaque white in packed color form
            long placeholderColor = ColorModifiers.copyWithAlpha(0.16F, -4294967296L);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            boolean pulseChanged = composerImpl.changed(pulse);
            Object alphaBlock = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The layer block reads the pulse inside the graphics layer, so only the layer redraws
            // as it animates.
            if (pulseChanged || alphaBlock == empty) {
                alphaBlock = new PulseColorLambda(pulse, (byte) 5);
                composerImpl.updateRememberedValue(alphaBlock);
            }
            Modifier pulsing = CoroutineBuilders.graphicsLayer(fullWidth, (Function1) alphaBlock);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is stored once; it sets the fixed description.
            if (semanticsBlock == empty) {
                semanticsBlock = new FunctionRouter((byte) 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier rootModifier = SemanticsModifiers.semantics(pulsing, (Function1) semanticsBlock);
            MeasurePolicy rootPolicy = BoxLayoutFactory.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rootHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposeNodeHelper.materialize(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rootPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, rootLocals);
            ComposerHelpers.applyCompositeKeyHash(rootHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rootMaterialized);
            Modifier headerModifier = PaddingModifiers.paddingDefault(BackgroundKt.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    ColorModifiers.copyWithAlpha(0.05F, -4294967296L), rectangleShape), 14.0F, 0.0F, 2);
            MeasurePolicy headerPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeNodeHelper.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, headerLocals);
            ComposerHelpers.applyCompositeKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            MeasurePolicy iconRowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(3.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int iconRowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap iconRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconRowMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, iconRowPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, iconRowLocals);
            ComposerHelpers.applyCompositeKeyHash(iconRowHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, iconRowMaterialized);
            ImageVector vector = IconProvider.ratingsIcon();
            IconComponents.icon(null, NColor.Companion.getCardTextColorBright_0d7_KjU(), vector, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
            BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 32.0F), 20.0F),
                    CornerRadius.roundedCorner(5.0F)), placeholderColor, rectangleShape), composerImpl, 0);
            composerImpl.endNode();
            MeasurePolicy headerColumnPolicy = ColumnLayoutFactory.measurePolicy(new SurfaceParams(5.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
            int headerColumnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerColumnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, headerColumnPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, headerColumnLocals);
            ComposerHelpers.applyCompositeKeyHash(headerColumnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerColumnMaterialized);
            BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 42.0F), 9.0F),
                    CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0);
            NodeHelpers.boxAndEndNodes(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 52.0F), 9.0F),
                    CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0, true, true);
            // Group around the row loop, so the count may change between compositions.
            composerImpl.startReplaceableGroup(266709097);
            // One placeholder source row per expected rating
            for (int index = 0; index < count; index++) {
                Modifier rowModifier = PaddingModifiers.paddingDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 14.0F, 0.0F, 2);
                MeasurePolicy rowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
                int rowHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeSetters.set(composerImpl, setCompositionLocalMap, rowLocals);
                ComposerHelpers.applyCompositeKeyHash(rowHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 4.0F), 30.0F),
                        CornerRadius.roundedCorner(2.0F)), ColorModifiers.copyWithAlpha(0.12F, -4294967296L), rectangleShape), composerImpl, 0);
                MeasurePolicy rowColumnPolicy = ColumnLayoutFactory.measurePolicy(new SurfaceParams(6.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
                int rowColumnHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap rowColumnLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowColumnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, rowColumnPolicy);
                ComposeSetters.set(composerImpl, setCompositionLocalMap, rowColumnLocals);
                ComposerHelpers.applyCompositeKeyHash(rowColumnHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, rowColumnMaterialized);
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 30.0F), 9.0F),
                        CornerRadius.roundedCorner(3.0F)), placeholderColor, rectangleShape), composerImpl, 0);
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 28.0F), 16.0F),
                        CornerRadius.roundedCorner(4.0F)), placeholderColor, rectangleShape), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart for RatingsRailSkeleton with the count and the original changed value.
            scopeUpdateScope.updateScope(new SkeletonUpdate(count, changed, (byte) 3));
        }
    }

    /**
     * Copies the current pulse value to the layer alpha.
     */
    private static final Unit RatingsRailSkeleton$lambda$0$0(State state, GraphicsLayerScope layer) {
        float floatValue = ((Number) state.getValue()).floatValue();
        ((GraphicsLayerScope) layer).setAlpha(floatValue);
        return Unit.INSTANCE;
    }

    /**
     * Sets the fixed description on the placeholder block.
     */
    private static final Unit RatingsRailSkeleton$lambda$1$0(SemanticsPropertyReceiver listener) {
        SemanticsSetters.setContentDescription("Loading ratings", listener);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for RatingsRailSkeleton.
     */
    private static final Unit RatingsRailSkeleton$lambda$3(int count, int changed, Composer composer, int ignored) {
        RatingsRailSkeleton(count, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One row in the rail: a 4 by 30 bar that fills from the left by fraction in the accent color,
     * then a column with the title in the accent color and the value below. Without a value it
     * shows View in the dimmer text color; without a value or a fraction the bar stays empty. The
     * whole row runs onClick, and onSecondaryClick is its long-click.
     */
    public static final void RatingsRailSource_oC9nPe0(String title, long color, String value, Float fraction, Function0 onClick,
            Function0 onSecondaryClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2039400901);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(fraction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        int secondaryClickDefault = defaults & 0x20;
        Function0 secondaryClick;
        if (secondaryClickDefault != 0) {
            dirty |= 0x30000;
            secondaryClick = onSecondaryClick;
        } else if ((0x30000 & changed) == 0) {
            secondaryClick = onSecondaryClick;
            dirty |= composerImpl.changedInstance(onSecondaryClick) ? 131072 : 65536;
        } else {
            secondaryClick = onSecondaryClick;
        }
        int modifierDefault = defaults & 0x40;
        Modifier rootModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180000;
            rootModifier = modifier;
        } else if ((0x180000 & changed) == 0) {
            rootModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        } else {
            rootModifier = modifier;
        }
        // 0x92493 checks seven slots and bit value 1; 599186 means none changed.
        if ((0x92493 & dirty) != 599186 || !composerImpl.getSkipping()) {
            if (secondaryClickDefault != 0) {
                secondaryClick = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            rootModifier = modifierDefault != 0 ? modifierCompanion : rootModifier;
            // Full width, clickable, then padding 14 inside the touch area.
            Modifier rowModifier = PaddingModifiers.paddingDefault(ClickModifiers.combinedClickable(SizeModifiers.fillMaxWidth(rootModifier, 1.0F), false, null,
                    secondaryClick, onClick, 239), 14.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = BoxLayoutFactory.measurePolicy(new SurfaceParams(8.0F, true, new AlignmentLambda((byte) 5)), centerVertically, composerImpl, 54);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setCompositionLocalMap, rowLocals);
            Integer rowHashValue = rowHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, rowHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, rowMaterialized);
            Modifier barShape = AnimatedContentHelper.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 4.0F), 30.0F), CornerRadius.roundedCorner(2.0F));
            long barColor = ColorModifiers.copyWithAlpha(0.12F, -4294967296L);
            Shape rectangleShape = CollectionUtils.rectangleShape;
            Modifier barModifier = BackgroundKt.background(barShape, barColor, rectangleShape);
            MeasurePolicy barPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int barHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap barLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposeNodeHelper.materialize(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, barPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, barLocals);
            ComposerHelpers.applyCompositeKeyHash(barHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, barMaterialized);
            // The bar is filled only when there is a rating to show
            if (value != null && fraction != null) {
                composerImpl.startReplaceableGroup(-1799345986);
                // The fill width is the fraction clamped to 0..1 of the bar's width of 4.
                BoxComposable.box(BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F),
                        MathUtils.coerceIn(fraction, 0.0F, 1.0F)), CornerRadius.roundedCorner(2.0F)), color, rectangleShape), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1799049037);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.top, Alignments.START, composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocalMap, columnLocals);
            ComposerHelpers.applyCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
            androidx.compose.ui.text.TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleSmall();
            androidx.compose.ui.text.font.FontWeight labelWeight = ContentColors.label;
            // dirty & 0xe passes the title's bits, and dirty << 3 & 0x380 moves the color's bits
            // into the text's color slot.
            TextComposable.text(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyleValue.copy(titleStyle, 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), labelWeight, null,
                    CommonComposablesKt.getTdp(0.5, composerImpl, 6), null, 0, 0L, null, null, 16777081), composerImpl,
                    dirty & 0xe | dirty << 3 & 0x380, 24576, 114682);
            androidx.compose.ui.text.TextStyle valueStyle;
            long valueColor;
            String valueText;
            // Example: value null shows View at size 13; value 7.3 shows 7.3 at size 17.
            if (value == null) {
                composerImpl.startReplaceableGroup(-1146942489);
                valueStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), ContentColors.body, null, 0L,
                        null, 0, 0L, null, null, 16777209);
                composerImpl.endReplaceGroup();
                valueColor = NColor.Companion.getCardTextColorBright_0d7_KjU();
                valueText = "View";
            } else {
                composerImpl.startReplaceableGroup(-1147067605);
                valueStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(17, composerImpl, 6), ContentColors.value, null, 0L,
                        null, 0, 0L, null, null, 16777209);
                composerImpl.endReplaceGroup();
                valueText = value;
                valueColor = -4294967296L;
            }
            TextComposable.text(valueText, null, valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    valueStyle, composerImpl, 0, 24576, 114682);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the secondary click and modifier after defaulting.
            scopeUpdateScope.updateScope(new RatingsRailSourceUpdate(title, color, value, fraction, onClick, secondaryClick, rootModifier, changed, defaults, (byte) 2));
        }
    }

    /**
     * Restart body for RatingsRailSource.
     */
    private static final Unit RatingsRailSource_oC9nPe0$lambda$1(String title, long color, String value, Float fraction, Function0 onClick,
            Function0 onSecondaryClick, Modifier modifier, int changed, int defaults, Composer composer, int ignored) {
        RatingsRailSource_oC9nPe0(title, color, value, fraction, onClick, onSecondaryClick, modifier, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * A centered column: a tinted icon of size 20, the title, then the value in at most two lines.
     * The tint defaults to NColor's accent when the 0x10 bit of defaults is set, and the modifier
     * to Modifier.Companion when the 8 bit is set.
     */
    public static final void ReleaseDateItem_yrwZFoE(ImageVector imageVector, String title, String value, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-508739084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(imageVector) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier rootModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            rootModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            rootModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            rootModifier = modifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(tint) ? 16384 : 8192;
        }
        // 0x2493 checks five slots and bit value 1; 9362 means none changed.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // On a restart with valid defaults the tint's bits are cleared and the earlier values
            // kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    rootModifier = modifierCompanion;
                }
                if ((defaults & 0x10) != 0) {
                    tint = NColor.Companion.getRadarrColor_0d7_KjU();
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayoutFactory.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(composerImpl, rootModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Integer columnHashValue = columnHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnHashValue);
            ComposeSetters.finishCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            Modifier iconModifier = SizeModifiers.size(modifierCompanion, 20.0F);
            int shiftedDirty = dirty >> 3;
            // Moves the icon's and tint's change bits into the icon call's slots.
            IconComponents.icon(null, tint, imageVector, iconModifier, composerImpl, shiftedDirty & 0x1c00 | (dirty & 0xe | 0x1b0), 0);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 8.0F, composerImpl).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            NColor.Companion colors = NColor.Companion;
            TextComposable.text(title, null, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, shiftedDirty & 0xe, 0, 131066);
            androidx.compose.ui.text.TextStyle valueStyle = TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 4.0F, composerImpl).getBodyMedium(), 0L,
                    CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.body, null, 0L, null, 0, 0L, null, null, 16777209);
            // The value's color follows a literal string check, so any value equal to Unknown is
            // dimmed, as the missing dates from InfoGridSection$lambda$1 are.
            TextComposable.text(value, null, value.equals("Unknown") ? colors.getCardTextColor_0d7_KjU() : -4294967296L, 0L, null, null,
                    null, 0L, null, NamesBridges.textAlign(3), 0L, 2, false, 2, 0, null, valueStyle, composerImpl, dirty >> 6 & 0xe, 24960, 109562);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the modifier and tint after defaulting.
            scopeUpdateScope.updateScope(new ReleaseDateUpdate(imageVector, title, value, rootModifier, tint, changed, defaults));
        }
    }

    private static final Unit ReleaseDateItem_yrwZFoE$lambda$1(ImageVector imageVector, String title, String value, Modifier modifier, long tint,
            int changed, int defaults, Composer composer, int ignored) {
        // Restart body for ReleaseDateItem.
        ReleaseDateItem_yrwZFoE(imageVector, title, value, modifier, tint, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Modal bottom sheet on the card color, dismissed through onDismiss, whose content is a
     * reviews column built by TraktMovieDetailLambda from the state.
     */
    public static final void ReviewsSheet(TraktMovieDetailContract.UiState state, Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-629588725);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // dirty >> 3 & 0xe moves onDismiss's bits into the sheet's first slot; the sheet state
            // comes from rememberSheetState.
            ModalSheetCalls.modalBottomSheet(onDismiss, null, ModalSheetCalls.rememberSheetState(null, composerImpl, 6, 2), 0.0F, false, null,
                    NColor.Companion.getCardColor_0d7_KjU(), 0L, 0L, null, null, null,
                    ComposableLambdaFactory.composableLambda(-1511424919, new TraktMovieDetailLambda(state, (byte) 0), composerImpl), composerImpl,
                    dirty >> 3 & 0xe, 3072, 8122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ReviewsSheetUpdate(state, onDismiss, changed, (byte) 16));
        }
    }

    // ─── ReviewsSheet ────────────────────────────────────────────────────────

    private static final Unit ReviewsSheet$lambda$0(TraktMovieDetailContract.UiState state, ColumnScope columnScopeReceiver, Composer composer, int p) {
        // Sheet content: a column at 85% of the height with padding 20, a bold Reviews title, a 14
        // gap, then one of three states and a closing 16 gap.
        Alignment centerAlignment = Alignment.Companion.getTopCenter();
        columnScopeReceiver.getClass();
        boolean changed = (p & 0x11) != 16;
        int skipFlag = p & 1;
        Composer composerImpl = (Composer) composer;
        if (changed || !composerImpl.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = ComposeBridges.padding(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.85F), 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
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
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materializedModifier);
            androidx.compose.ui.text.TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleMedium();
            TextComposable.text("Reviews", null, -4294967296L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                    1573254, 0, 131002);
            SpacerKt.Spacer(ComposeBridges.height(baseModifier, 14.0F), composerImpl, 0);
            // Loading comes first: a spinner 40 below the title, even when earlier reviews exist.
            if (state.isLoadingReviews()) {
                composerImpl.startReplaceGroup(1471339597);
                Modifier boxModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, boxLocalMap);
                ComposerHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, boxMaterializedModifier);
                CircularProgressIndicators.indeterminate(null, NColor.Companion.getRadarrColor_0d7_KjU(), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (state.getReviews().isEmpty()) {
                composerImpl.startReplaceGroup(1471601671);
                Modifier boxModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                int boxKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposeSetters.set(composerImpl, setLocalMap, boxLocalMap);
                ComposerHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, boxMaterializedModifier);
                androidx.compose.ui.text.TextStyle emptyStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text("No reviews found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1471925063);
                // Weight 1 gives the list the rest of the sheet's height, and it scrolls within
                // that.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                SpacedArrangement spacing = new SpacedArrangement(14.0F, true, new AlignmentLambda((byte) 5));
                PaddingValues contentPadding = ComposeBridges.paddingValues(0.0F, 10.0F, 1);
                boolean stateChanged = composerImpl.changedInstance(state);
                Object listContent = composerImpl.rememberedValue();
                // The list content is rebuilt when state differs from the stored one or the slot
                // still holds Composer.Companion.getEmpty(), so it always reads the current state's reviews.
                if (stateChanged || listContent == Composer.Companion.getEmpty()) {
                    listContent = new ReviewsSheetCallback(state, (byte) 21);
                    composerImpl.updateRememberedValue(listContent);
                }
                // Items are spaced 14 apart with 10 vertical content padding.
                LazyLists.column(weightElement, null, contentPadding, spacing, null, null, false, null, null, (Function1) listContent, composerImpl, 24960, 0, 1002);
                composerImpl.endReplaceGroup();
            }
            // Helper at the end of the column after the three states, with the 16 closing gap.
            InlineHelpers.spacerThenEnd(baseModifier, 16.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * List content: one item per review, keyed through FunctionRouter, with a default content type
     * for each.
     */
    private static final Unit ReviewsSheet$lambda$0$0$2$0(TraktMovieDetailContract.UiState state, LazyListScope listScope) {
        listScope.getClass();
        List<Review> reviews = state.getReviews();
        FunctionRouter keyFunction = new FunctionRouter((byte) 8);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1 defaultContentType = TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$1.INSTANCE;
        int size = reviews.size();
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2 itemKey = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$2(keyFunction,
                reviews);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3 itemContentType = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$3(defaultContentType,
                reviews);
        TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4 itemContent = new TraktMovieDetailComposablesKt$ReviewsSheet$lambda$0$0$2$0$$inlined$items$default$4(reviews);
        androidx.compose.runtime.internal.ComposableLambdaImpl itemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent);
        // Lazy list keys must be unique; two reviews with the same key make the list throw.
        listScope.items(size, itemKey, itemContentType, (Function4) itemLambda);
        return Unit.INSTANCE;
    }

    // Key for a review: its id, or its hash code when it has no id.
    private static final Object ReviewsSheet$lambda$0$0$2$0$0(Review review) {
        review.getClass();
        String id = review.id;
        if (id == null) {
            // The hash code is turned into a String, so fallback keys have the same type as real
            // ids.
            return String.valueOf(review.hashCode());
        }
        return id;
    }

    private static final Unit ReviewsSheet$lambda$1(TraktMovieDetailContract.UiState state, Function0 zeroArgFunction, int p, Composer composer,
            int i) {
        // Restart body for ReviewsSheet.
        ReviewsSheet(state, zeroArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(p | 1));
        return Unit.INSTANCE;
    }

    // ─── StreamingSection ────────────────────────────────────────────────────

    // Accessor for the QuickActionsRow click lambda.
    public static Unit quickActionsRowLambda(Function0 zeroArgFunction, MutableState value) {
        // Routes to the same close-then-run body as the other chip clicks.
        return QuickActionsRow$lambda$3$5$0$0(zeroArgFunction, value);
    }

    /**
     * Where-to-watch card with a streaming row and a buy-or-rent row of provider logos; onClick is
     * passed to SectionCard. When both lists are empty the group ends at once and nothing is
     * drawn.
     */
    public static final void StreamingSection(List<? extends WatchProvider> flatrate, List<? extends WatchProvider> rent,
            Function0 onClick, Composer composer, int p) {
        flatrate.getClass();
        rent.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-789119683);
        int changed;
        if ((p & 6) == 0) {
            changed = (((p & 8) == 0 ? composerImpl.changed(flatrate) : composerImpl.changedInstance(flatrate)) ? 4 : 2) | p;
        } else {
            changed = p;
        }
        if ((p & 0x30) == 0) {
            // The 0x40 bit chooses identity comparison for rent.
            changed |= ((p & 0x40) == 0 ? composerImpl.changed(rent) : composerImpl.changedInstance(rent)) ? 32 : 16;
        }
        if ((p & 0x180) == 0) {
            changed |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0x93) != 146 || !composerImpl.getSkipping()) {
            if (flatrate.isEmpty() && rent.isEmpty()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new StreamingSectionAction(flatrate, rent, onClick, p, (byte) 1));
                    return;
                }
                return;
            }
            // changed << 3 & 0x1c00 moves onClick's bits from slot 0x180 to SectionCard's fourth
            // slot, where onClick is passed.
            Radarr2MovieDetailComposablesKt.SectionCard("Where to Watch", null, null, onClick, null, null,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(592666209, new StreamingRowsContent(flatrate, rent, (byte) 7), composerImpl), composerImpl, changed << 3 & 0x1c00 | 0x180006, 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StreamingSectionAction(flatrate, rent, onClick, p, (byte) 2));
        }
    }

    private static final Unit StreamingSection$lambda$0(List list, List list2, Function0 zeroArgFunction, int p, Composer composer, int i) {
        // Restart body for StreamingSection.
        StreamingSection(list, list2, zeroArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(p | 1));
        return Unit.INSTANCE;
    }

    /**
     * Card body: each non-empty list gets a semibold header at size 12, an 8 gap and a logo row;
     * the 14 gap between them appears only when both lists are present.
     */
    private static final Unit StreamingSection$lambda$1(List list, List list2, Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (changed || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            if (!list.isEmpty()) {
                composerImpl.startReplaceGroup(1149947128);
                androidx.compose.ui.text.TextStyle headerStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text("Streaming On", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, FontWeight.Companion.getSemiBold(), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 1572870, 0, 131002);
                SpacerKt.Spacer(ComposeBridges.height(baseModifier, 8.0F), composerImpl, 0);
                ProviderLogoRow(list, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1150222935);
                composerImpl.endReplaceGroup();
            }
            if (!list.isEmpty() && !list2.isEmpty()) {
                // The group this helper opens is closed by the endReplaceGroup on the next line.
                GroupHelpers.startGroupWithSpacer(composerImpl, 1150297614, baseModifier, 14.0F, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1150367767);
                composerImpl.endReplaceGroup();
            }
            if (!list2.isEmpty()) {
                composerImpl.startReplaceGroup(1150419289);
                androidx.compose.ui.text.TextStyle headerStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                        0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text("Buy / Rent On", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, FontWeight.Companion.getSemiBold(), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composerImpl, 1572870, 0, 131002);
                SpacerKt.Spacer(ComposeBridges.height(baseModifier, 8.0F), composerImpl, 0);
                ProviderLogoRow(list2, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1150694135);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit StreamingSection$lambda$2(List list, List list2, Function0 zeroArgFunction, int p, Composer composer, int i) {
        // Second restart body for StreamingSection, identical to the first.
        StreamingSection(list, list2, zeroArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(p | 1));
        return Unit.INSTANCE;
    }

    // ── Pill button ─────────────────────────────────────────────────────────

    // Accessor for the InfoRow recompose lambda.
    public static Unit infoRowLambda(String str, String str2, int i, Composer composer, int i2) {
        // Routes to InfoRow's restart body.
        return InfoRow$lambda$1(str, str2, i, composer, i2);
    }

    /**
     * A rounded pill of radius 16 filled with bgColor, showing label in textColor, semibold, on
     * one line. Defaults: modifier (8 bit), enabled true (0x10 bit), no long-click (0x40 bit).
     * With enabled false the combinedClickable is built disabled.
     */
    public static final void TraktPillButton_K2djEUw(String label, long bgColor, long textColor, Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongClick,
            Composer composer, int p0, int p1) {
        label.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(578770789);
        int changed;
        if ((p0 & 6) == 0) {
            changed = (composerImpl.changed(label) ? 4 : 2) | p0;
        } else {
            changed = p0;
        }
        if ((p0 & 0x30) == 0) {
            changed |= composerImpl.changed(bgColor) ? 32 : 16;
        }
        if ((p0 & 0x180) == 0) {
            changed |= composerImpl.changed(textColor) ? 256 : 128;
        }
        int modifierDefault = p1 & 8;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            changed |= 0xc00;
            actualModifier = modifier;
        } else if ((p0 & 0xc00) == 0) {
            actualModifier = modifier;
            changed |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = p1 & 0x10;
        if (enabledDefault != 0) {
            changed |= 0x6000;
        } else if ((p0 & 0x6000) == 0) {
            changed |= composerImpl.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & p0) == 0) {
            changed |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
        }
        int longClickDefault = p1 & 0x40;
        if (longClickDefault != 0) {
            changed |= 0x180000;
        } else if ((p0 & 0x180000) == 0) {
            changed |= composerImpl.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        Function0 actualOnLongClick;
        if ((0x92493 & changed) != 599186 || !composerImpl.getSkipping()) {
            Modifier.Companion baseModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = baseModifier;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (longClickDefault != 0) {
                actualOnLongClick = null;
            } else {
                actualOnLongClick = onLongClick;
            }
            // Order: clip, background, then combinedClickable with the enabled flag, and padding
            // 16 last so it is inside the touch area.
            Modifier pillModifier = ComposeBridges.padding(ComposeBridges.combinedClickableLong(ComposeBridges.background(ClipKt.clip(actualModifier, ComposeBridges.roundedCornerShape(16.0F)), bgColor, RectangleShapeKt.getRectangleShape()), enabled, null, actualOnLongClick, onClick, 238), 0.0F, 16.0F, 1);
            Alignment centerAlignment = Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerMaterializedModifier = ComposedModifierKt.materializeModifier(composerImpl, pillModifier);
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
            ComposeSetters.set(composerImpl, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, outerMaterializedModifier);
            // Inner box of height 18 holding the centered label.
            Modifier innerModifier = ComposeBridges.height(baseModifier, 18.0F);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterializedModifier = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, innerLocalMap);
            ComposerHelpers.setCompositeKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, innerMaterializedModifier);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // changed & 0xe and changed & 0x380 pass the label's and text color's bits on to the
            // text.
            TextComposable.text(label, null, textColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, NamesBridges.textAlign(3), 0L, 2, false, 1, 0, null, labelStyle, composerImpl,
                    changed & 0xe | 0x180000 | changed & 0x380, 24960, 109498);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the restart keeps the raw onLongClick.
            actualOnLongClick = onLongClick;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart captures the modifier, enabled flag and long-click after defaulting.
            scope.updateScope(new ContentLambda(label, bgColor, textColor, actualModifier, enabled, onClick, actualOnLongClick, p0, p1));
        }
    }

    private static final Unit TraktPillButton_K2djEUw$lambda$1(String label, long bgColor, long textColor, Modifier modifier, boolean enabled, Function0 onClick,
            Function0 onLongClick, int p, int p2, Composer composer, int i) {
        // Restart body for TraktPillButton.
        TraktPillButton_K2djEUw(label, bgColor, textColor, modifier, enabled, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(p | 1), p2);
        return Unit.INSTANCE;
    }

    // ── TraktRecommendedMoviesSection ─────────────────────────────────────────

    public static final void TraktRecommendedMoviesSection(String title, List<? extends BaseMovie> items, Function1 onItemClick, Function1 onBoundsChanged,
            Function0 onDispose, Composer composer, int p, int p1) {
        // Recommended movies card: a LazyRow of items in a SectionCard titled with title,
        // reporting the row's bounds through onBoundsChanged and running onDispose when it leaves
        // composition. Empty items end the group at once with nothing drawn. Both callbacks are
        // optional.
        title.getClass();
        items.getClass();
        onItemClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1834983710);
        int changed;
        if ((p & 6) == 0) {
            changed = (composerImpl.changed(title) ? 4 : 2) | p;
        } else {
            changed = p;
        }
        if ((p & 0x30) == 0) {
            // The 0x40 bit chooses identity comparison for items.
            changed |= ((p & 0x40) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 32 : 16;
        }
        if ((p & 0x180) == 0) {
            changed |= composerImpl.changedInstance(onItemClick) ? 256 : 128;
        }
        int boundsDefault = p1 & 8;
        Function1 actualOnBoundsChanged;
        if (boundsDefault != 0) {
            changed |= 0xc00;
            actualOnBoundsChanged = onBoundsChanged;
        } else if ((p & 0xc00) == 0) {
            actualOnBoundsChanged = onBoundsChanged;
            changed |= composerImpl.changedInstance(onBoundsChanged) ? 2048 : 1024;
        } else {
            actualOnBoundsChanged = onBoundsChanged;
        }
        int disposeDefault = p1 & 0x10;
        Function0 actualOnDispose;
        if (disposeDefault != 0) {
            changed |= 0x6000;
            actualOnDispose = onDispose;
        } else if ((p & 0x6000) == 0) {
            actualOnDispose = onDispose;
            changed |= composerImpl.changedInstance(onDispose) ? 16384 : 8192;
        } else {
            actualOnDispose = onDispose;
        }
        int noChange = 0;
        ScopeUpdateScope scope;
        RecommendedMoviesAction restart;
        if ((changed & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            // An omitted callback is replaced by a stored FunctionRouter or DispatchingSupplier.
            // It is created once and reused for as long as the stored value is not Composer.Companion.getEmpty().
            if (boundsDefault != 0) {
                Object cached = composerImpl.rememberedValue();
                if (cached == empty) {
                    cached = new FunctionRouter((byte) 9);
                    composerImpl.updateRememberedValue(cached);
                }
                actualOnBoundsChanged = (Function1) cached;
            }
            if (disposeDefault != 0) {
                Object cached = composerImpl.rememberedValue();
                if (cached == empty) {
                    cached = new DispatchingSupplier((byte) 16);
                    composerImpl.updateRememberedValue(cached);
                }
                actualOnDispose = (Function0) cached;
            }
            // The empty check follows the callback defaults, so the restart registered here
            // already carries the stored handlers.
            if (items.isEmpty()) {
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    restart = new RecommendedMoviesAction(title, items, onItemClick, actualOnBoundsChanged, actualOnDispose, p, p1, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The effect lambda is rebuilt when the onDispose slot (0xe000) reads changed.
            int disposeChanged = (0xe000 & changed) == 16384 ? 1 : noChange;
            Object effect = composerImpl.rememberedValue();
            if (disposeChanged != 0 || effect == empty) {
                effect = new RecommendedCallbackWrapper(actualOnDispose, (byte) 19);
                composerImpl.updateRememberedValue(effect);
            }
            Function1 disposableEffect = (Function1) effect;
            // Keyed on Unit, so the effect starts once when the section enters composition, and
            // its result is run when it leaves.
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposableEffect, composerImpl, 0);
            // changed & 0xe passes the title's bits to SectionCard.
            Radarr2MovieDetailComposablesKt.SectionCard(title, null, null, null, null, null,
                    (Function3) ComposableLambdaFactory.rememberComposableLambda(-1878766786, new RecommendedMoviesContent(actualOnBoundsChanged, items, onItemClick, (byte) 1), composerImpl), composerImpl, changed & 0xe | 0x180000, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RecommendedMoviesAction(title, items, onItemClick, actualOnBoundsChanged, actualOnDispose, p, p1, (byte) 0);
        scope.updateScope(restart);
    }

    /**
     * Default bounds handler: null-checks the Rect and does nothing else.
     */
    private static final Unit TraktRecommendedMoviesSection$lambda$0$0(Rect rect) {
        rect.getClass();
        return Unit.INSTANCE;
    }

    private static final Unit TraktRecommendedMoviesSection$lambda$2(String title, List items, Function1 onItemClick, Function1 onBoundsChanged, Function0 onDispose, int p,
            int p1, Composer composer, int i) {
        // Restart body for TraktRecommendedMoviesSection.
        TraktRecommendedMoviesSection(title, items, onItemClick, onBoundsChanged, onDispose, composer, RecomposeScopeImplKt.updateChangedFlags(p | 1), p1);
        return Unit.INSTANCE;
    }

    /**
     * Effect body: returns a DisposableEffectResult built on onDispose.
     */
    private static final DisposableEffectResult TraktRecommendedMoviesSection$lambda$3$0(Function0 onDispose, DisposableEffectScope effectScope) {
        effectScope.getClass();
        return new TraktMovieDetailComposablesKt$TraktRecommendedMoviesSection$lambda$3$0$$inlined$onDispose$1(onDispose);
    }

    /**
     * Card body: a LazyRow spaced 12 whose position is reported through onBoundsChanged.
     */
    private static final Unit TraktRecommendedMoviesSection$lambda$4(Function1 onBoundsChanged, List items, Function1 onItemClick, Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int skipFlag = i & 1;
        Composer composerImpl = (Composer) composer;
        if (changed || !composerImpl.getSkipping()) {
            SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5));
            boolean callbackChanged = composerImpl.changed(onBoundsChanged);
            Object cached = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bounds callback is rebuilt when onBoundsChanged differs or the slot holds Composer.Companion.getEmpty().
            if (callbackChanged || cached == empty) {
                cached = new ItemClickCallback(onBoundsChanged, (byte) 17);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 boundsCallback = (Function1) cached;
            // onGloballyPositioned runs after layout whenever the row's global position or size
            // may have changed.
            Modifier rowModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(Modifier.Companion, boundsCallback);
            // Row content is rebuilt when items or onItemClick change.
            boolean contentChanged = composerImpl.changedInstance(items) | composerImpl.changed(onItemClick);
            Object rowContent = composerImpl.rememberedValue();
            if (contentChanged || rowContent == empty) {
                rowContent = new MultiScreenInvoker(items, onItemClick, (byte) 9);
                composerImpl.updateRememberedValue(rowContent);
            }
            LazyLists.row(rowModifier, null, null, spacing, null, null, false, null, null, (Function1) rowContent, composerImpl, 24576, 0, 1006);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final float getRatingsRailNeighborMinWidth() {
        return RatingsRailNeighborMinWidth;
    }

    /**
     * Getters expose the packed color and size constants to code outside this class.
     */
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
    private static final Unit TraktRecommendedMoviesSection$lambda$4$0$0(Function1 onItemBounds, Coordinates coordinates) {
        coordinates.getClass();
        // The float edges are cut toward zero by the int casts, e.g. 10.9 becomes 10.
        BoundsRect bounds = CoordinatesUtil.rootOf(coordinates).boundingBoxOf(coordinates, true);
        onItemBounds.invoke(new Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        return Unit.INSTANCE;
    }

    /**
     * LazyRow items: one per movie, keyed through LambdaGroup, with a default content type.
     */
    private static final Unit TraktRecommendedMoviesSection$lambda$4$1$0(List movies, Function1 onClick, LazyListScope scope) {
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
        // Keys must be unique; two movies with the same key make the list throw.
        scope.items(size, keyFactory, contentTypeFactory, (Function4) content);
        return Unit.INSTANCE;
    }

    // Item key: the movie id, or its hash code when it has none.
    private static final Object TraktRecommendedMoviesSection$lambda$4$1$0$0(BaseMovie movie) {
        movie.getClass();
        Integer id = movie.id;
        if (id == null) {
            // With no id the hash code is boxed as an Integer, the same type as a real id.
            return movie.hashCode();
        }
        return id;
    }

    private static final Unit TraktRecommendedMoviesSection$lambda$5(String label, List movies, Function1 onClick, Function1 onItemBounds, Function0 onMore, int changed,
            int defaults, Composer composer, int force) {
        // Second restart body for TraktRecommendedMoviesSection.
        TraktRecommendedMoviesSection(label, movies, onClick, onItemBounds, onMore, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Clickable column with a 72 by 100 tile tinted at 0.18 alpha of color showing +count, and
     * View All below in semibold at size 11. The modifier defaults with the 4 bit, the color with
     * the 8 bit.
     */
    public static final void ViewAllTile_ww6aTOc(int count, Function0 onClick, Modifier modifier, long color, Composer composer, int changed, int defaults) {
        int dirty = changed;
        onClick.getClass();
        Composer composerCore = (Composer) composer;
        composerCore.startRestartGroup(423407763);
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(count) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerCore.changedInstance(onClick) ? 32 : 16;
        }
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
            dirty |= (defaults & 8) == 0 && composerCore.changed(color) ? 2048 : 1024;
        }
        if ((dirty & 0x493) != 1170 || !composerCore.getSkipping()) {
            composerCore.startDefaults();
            ModifierRoot root = ModifierRoot.INSTANCE;
            Modifier rootModifier = root;
            // On a restart with valid defaults the color bits are cleared and the earlier values
            // kept.
            if ((changed & 1) != 0 && !composerCore.getDefaultsInvalid()) {
                composerCore.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = rootModifier;
                }
                if ((defaults & 8) != 0) {
                    color = NColor.Companion.getRadarrColor_0d7_KjU();
                    dirty &= ~0x1c00;
                }
            }
            composerCore.endDefaults();
            Modifier clickableModifier = ClickModifiers.clickable(currentModifier, false, null, null, onClick, 15);
            HorizontalAlign horizontalAlign = Alignments.centerHorizontally;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, horizontalAlign, composerCore, 48);
            int keyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerCore, clickableModifier);
            UiNodeCompanion.COMPANION.getClass();
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(constructor);
            } else {
                composerCore.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerCore, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerCore, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerCore, setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composerCore);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerCore, setModifier, columnModifier);
            // 72x100 rounded tile tinted with the accent color.
            Modifier tileModifier = BackgroundModifier.background(ClipModifier.clip(SizeModifiers.height(SizeModifiers.width(root, 72.0F), 100.0F), RoundedShapes.rounded(12.0F)), ColorOps.withAlpha(0.18F, color), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.center, false);
            int boxKeyHash = composerCore.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composerCore.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerCore, tileModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(constructor);
            } else {
                composerCore.useNode();
            }
            NodeUpdater.set(composerCore, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerCore, setLocalMap, boxLocalMap);
            KeyHashUpdater.setKeyHash(boxKeyHash, composerCore, setKeyHash, composerCore);
            NodeUpdater.set(composerCore, setModifier, boxModifier);
            // Example: count 9 shows +9.
            String countText = "+" + count;
            androidx.compose.ui.text.TextStyle countStyle = TypeKt.getNzB360Typography().getTitleMedium();
            androidx.compose.ui.text.font.FontWeight bold = Weight.bold;
            // dirty >> 3 & 0x380 moves the color's bits from 0x1c00 into the text's color slot.
            int colorFlags = dirty >> 3 & 0x380;
            TextComposables.text(countText, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composerCore, colorFlags | 0x180000, 0,
                    131002);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyleValue.copy(ComposeStyleHelper.endGroupSpacerThenTypography(composerCore, true, root, 9.0F, composerCore).getLabelSmall(), 0L, CommonComposablesKt.getTdp(11, composerCore, 6), Weight.semiBold, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            TextComposables.text("View All", null, color, 0L, null, null, null, 0L, null, NamesBridges.textAlign(3), 0L, 2, false, 1, 0, null, labelStyle, composerCore,
                    colorFlags | 6, 24960, 109562);
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            Modifier finalModifier = currentModifier;
            long finalColor = color;
            // The restart captures the modifier and color after defaulting.
            restartScope.updateScope((composerArg, changedArg) -> accessViewAllTileLambda1(count, onClick, finalModifier, finalColor, changed, defaults, (Composer) composerArg, (Integer) changedArg));
        }
    }

    private static final Unit ViewAllTile_ww6aTOc$lambda$1(int count, Function0 onClick, Modifier modifier, long color, int changed, int defaults, Composer composer, int force) {
        // Restart body for ViewAllTile.
        ViewAllTile_ww6aTOc(count, onClick, modifier, color, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Turns a language code into its English name, e.g. fr into French and ja into Japanese; null,
     * blank and unrecognized codes give Unknown.
     */
    public static final String originalLanguageDisplayName(String languageCode) {
        if (languageCode != null && !TextUtil.isBlank(languageCode)) {
            // new Locale takes the code as the language, and the name is asked for in English
            // whatever the device locale.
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
     * Returns the URL of the first image whose cover type equals castmember, or null when images
     * is null, empty or has no such entry.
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
            } while (!Intrinsics.areEqual(((Image) candidate).getCoverType(), "castmember"));
            Image image = (Image) candidate;
            if (image != null) {
                return image.getUrl();
            }
            return null;
        }
        return null;
    }

    /**
     * Picks the primary button from the state: the first rule that holds wins, in this order: the
     * exists flag, the state string available, the state string requested, the use flag, the
     * global enable flag off, and otherwise the default add. Only the global-flag case returns a
     * disabled button.
     */
    private static final PrimaryActionState primaryActionState(TraktMovieDetailContract.UiState state) {
        if (state.getExistsInRadarr()) {
            NColor.Companion companion;
            return new PrimaryActionState("View in Radarr", (companion = NColor.Companion).getRadarrColor_0d7_KjU(),
                    companion.getBgColor_0d7_KjU(), true, null);
        }
        // Literal string matches; any other value, null included, falls through to the next rule.
        if (Intrinsics.areEqual(state.getSeerrState(), "available")) {
            return new PrimaryActionState("Available in Seerr", -50983804424159232L,
                    NColor.Companion.getBgColor_0d7_KjU(), true, null);
        }
        if (Intrinsics.areEqual(state.getSeerrState(), "requested")) {
            return new PrimaryActionState("Requested in Seerr", -46084062783209472L, -4294967296L, true, null);
        }
        if (state.getUseSeerr()) {
            return new PrimaryActionState("Add via Seerr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L, true,
                    null);
        }
        // Static global flag; this branch alone returns enabled false.
        if (!GlobalSettings.RADARR_ENABLED) {
            NColor.Companion companion;
            return new PrimaryActionState("Enable Radarr", (companion = NColor.Companion).getCardColor_0d7_KjU(),
                    companion.getCardTextColor_0d7_KjU(), false, null);
        }
        return new PrimaryActionState("Add to Radarr", NColor.Companion.getCardColor_0d7_KjU(), -4294967296L, true,
                null);
    }

    // Bridges from generated lambdas to their bodies.

    public static Unit accessRatingConsensusButtonLambda6(List rows, Modifier modifier, boolean flag, float width, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer,
            int force) {
        // Bridge to RatingConsensusButton's restart body.
        return RatingConsensusButton_jIwJxvA$lambda$6(rows, modifier, flag, width, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static Unit accessOverviewSectionLambda000() {
        // Bridge to the overview card's stored default handler, which returns Unit.
        return OverviewSection_FNF3uiM$lambda$0$0$0();
    }

    public static Unit accessReviewsSheetLambda1(TraktMovieDetailContract.UiState state, Function0 onDismiss, int changed, Composer composer, int force) {
        // Bridge to ReviewsSheet's restart body.
        return ReviewsSheet$lambda$1(state, onDismiss, changed, composer, force);
    }

    public static Unit accessRatingButtonSkeletonLambda2(int changed, Composer composer, int force) {
        // Bridge to RatingButtonSkeleton's restart body.
        return RatingButtonSkeleton$lambda$2(changed, composer, force);
    }

    public static Unit accessQuickActionsRowLambda3300(Function0 action, MutableState state) {
        // Bridge to a close-then-run chip click.
        return QuickActionsRow$lambda$3$3$0$0(action, state);
    }

    public static Unit accessOverviewSectionLambda0(Function0 onClick, String text, long color, Composer composer, int changed) {
        // Bridge to the overview card body.
        return OverviewSection_FNF3uiM$lambda$0(onClick, text, color, composer, changed);
    }

    public static Unit accessQuickActionsRowLambda50010(MutableState state) {
        // Bridge to the dropdown dismiss handler.
        return QuickActionsRow$lambda$5$0$0$1$0(state);
    }

    public static Unit accessCastMemberItemLambda1(CastMember member, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bridge to CastMemberItem's restart body.
        return CastMemberItem$lambda$1(member, onClick, modifier, changed, defaults, composer, force);
    }

    public static ContentTransform accessRatingConsensusButtonLambda500(AnimatedContentTransitionScope scope) {
        // Bridge to the consensus button's transition spec.
        return RatingConsensusButton_jIwJxvA$lambda$5$0$0(scope);
    }

    public static Unit accessQuickActionsRowLambda5(PrimaryActionState actionState, Function0 onPrimary, androidx.compose.runtime.internal.ComposableLambdaImpl content,
            TraktMovieDetailContract.UiState state, List items, Function0 onSecondary, MutableState holder, Function0 onOther, boolean flag, Composer composer, int changed) {
        // Bridge to the quick-actions row body that runs after the fit check.
        return QuickActionsRow$lambda$5(actionState, onPrimary, content, state, items, onSecondary, holder, onOther, flag, composer, changed);
    }

    public static Unit accessProviderLogoRowLambda1(List providers, int changed, Composer composer, int force) {
        // Bridge to ProviderLogoRow's restart body.
        return ProviderLogoRow$lambda$1(providers, changed, composer, force);
    }

    public static Unit accessCastCrewSectionLambda2(TraktMovieDetailContract.UiState state, Function1 onCastClick, Function1 onCrewClick, int changed, Composer composer, int force) {
        // Bridge to CastCrewSection's second restart body.
        return CastCrewSection$lambda$2(state, onCastClick, onCrewClick, changed, composer, force);
    }

    public static Unit accessCastGridLambda300010(MutableState state) {
        // Bridge to the view-all click.
        return CastGrid_FNF3uiM$lambda$3$0$0$0$1$0(state);
    }

    public static Unit accessQuickActionsRowLambda500220(Function0 action, MutableState state) {
        // Bridge to the dropdown action button's close-then-run body.
        return QuickActionsRow$lambda$5$0$0$2$2$0(action, state);
    }

    public static Unit accessReviewsSheetLambda0020(TraktMovieDetailContract.UiState state, LazyListScope scope) {
        // Bridge to the reviews list content.
        return ReviewsSheet$lambda$0$0$2$0(state, scope);
    }

    public static Unit accessRatingButtonSkeletonLambda00(State scope, GraphicsLayerScope state) {
        // Bridge to the button skeleton's layer block; despite the names, the first argument is
        // the pulse state and the second the layer.
        return RatingButtonSkeleton$lambda$0$0(scope, state);
    }

    public static Unit accessTraktRecommendedMoviesSectionLambda2(String label, List movies, Function1 onClick, Function1 onItemBounds, Function0 onMore, int changed, int defaults, Composer composer, int force) {
        // Bridge to the recommended section's first restart body.
        return TraktRecommendedMoviesSection$lambda$2(label, movies, onClick, onItemBounds, onMore, changed, defaults, composer, force);
    }

    public static Unit accessStreamingSectionLambda1(List providers, List otherProviders, Composer composer, int changed) {
        // Bridge to the where-to-watch card body.
        return StreamingSection$lambda$1(providers, otherProviders, composer, changed);
    }

    public static Unit accessTraktPillButtonLambda1(String label, long containerColor, long contentColor, Modifier modifier, boolean enabled, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, int force) {
        // Bridge to TraktPillButton's restart body.
        return TraktPillButton_K2djEUw$lambda$1(label, containerColor, contentColor, modifier, enabled, onClick, onLongClick, changed, defaults, composer, force);
    }

    public static Unit accessQuickActionsRowLambda3110(Function0 action, MutableState state) {
        // Bridge to a close-then-run chip click.
        return QuickActionsRow$lambda$3$1$1$0(action, state);
    }

    public static Unit accessTraktRecommendedMoviesSectionLambda4(Function1 onItemBounds, List movies, Function1 onClick, Composer composer, int changed) {
        // Bridge to the recommended movies card body.
        return TraktRecommendedMoviesSection$lambda$4(onItemBounds, movies, onClick, composer, changed);
    }

    public static Unit accessCastGridLambda30100(MutableState state) {
        // Bridge to the Show Less click.
        return CastGrid_FNF3uiM$lambda$3$0$1$0$0(state);
    }

    public static Unit accessRatingsRailFitLambda004(ArrayList placeables, Placeable.PlacementScope scope) {
        // Bridge to the rail fit placement.
        return RatingsRailFit_uFdPcIQ$lambda$0$0$4(placeables, scope);
    }

    public static Unit accessQuickActionsRowLambda50000(MutableState state) {
        // Bridge to the consensus button's open handler.
        return QuickActionsRow$lambda$5$0$0$0$0(state);
    }

    public static Unit accessOverviewSectionLambda1(String text, int changed, long color, Function0 onClick, int defaults, Composer composer, int force) {
        // The accessor's order is text, changed, color, onClick, defaults; the body takes text,
        // onClick, color, changed, defaults.
        return OverviewSection_FNF3uiM$lambda$1(text, onClick, color, changed, defaults, composer, force);
    }

    public static Unit accessCastGridLambda3000000(Function1 onClick, CastMember member) {
        // Bridge to the cast tile click.
        return CastGrid_FNF3uiM$lambda$3$0$0$0$0$0$0(onClick, member);
    }

    public static Unit accessReleaseDateItemLambda1(ImageVector icon, String label, String value, Modifier modifier, long color, int changed, int defaults, Composer composer, int force) {
        // Bridge to ReleaseDateItem's restart body.
        return ReleaseDateItem_yrwZFoE$lambda$1(icon, label, value, modifier, color, changed, defaults, composer, force);
    }

    public static Object accessReviewsSheetLambda00200(Review review) {
        // Bridge to the review key rule.
        return ReviewsSheet$lambda$0$0$2$0$0(review);
    }

    public static Unit accessRatingsRailFitLambda1(boolean flag, float minWidth, Function2 leading, Function3 content, int changed, Composer composer, int force) {
        // Bridge to RatingsRailFit's restart body; minWidth is the extra width and leading the
        // probe.
        return RatingsRailFit_uFdPcIQ$lambda$1(flag, minWidth, leading, content, changed, composer, force);
    }

    public static Unit accessTraktRecommendedMoviesSectionLambda10() {
        // Bridge to the recommended section's default dispose handler.
        return TraktRecommendedMoviesSection$lambda$1$0();
    }

    public static Unit accessRatingsRailFitLambda001(Function3 content, boolean flag, Composer composer, int changed) {
        // Bridge to the fit layout's row slot content.
        return RatingsRailFit_uFdPcIQ$lambda$0$0$1(content, flag, composer, changed);
    }

    public static float accessBounceInEasingLambda0(float fraction) {
        // Bridge to the bounce curve.
        return BounceInEasing$lambda$0(fraction);
    }

    public static Unit accessInfoGridSectionLambda2(TraktMovieDetailContract.UiState state, int changed, Composer composer, int force) {
        // Bridge to InfoGridSection's restart body.
        return InfoGridSection$lambda$2(state, changed, composer, force);
    }

    public static Unit accessStreamingSectionLambda2(List providers, List otherProviders, Function0 onClick, int changed, Composer composer, int force) {
        // Bridge to the second StreamingSection restart body.
        return StreamingSection$lambda$2(providers, otherProviders, onClick, changed, composer, force);
    }

    public static Unit accessRatingsRailLambda01(int index, String label, Function0 onClick, Function0 onLongClick, Function3 content, double value, int number, AnimatedContentScope scope, boolean flag,
            Composer composer, int changed) {
        // Names are generic: index is the skeleton count, and the third and fourth arguments reach
        // the body as its long-click and click, in that order.
        return RatingsRail$lambda$0$1(index, label, onClick, onLongClick, content, value, number, scope, flag, composer, changed);
    }

    public static Unit accessTraktRecommendedMoviesSectionLambda400(Function1 onItemBounds, Coordinates coordinates) {
        // Bridge to the bounds report for the recommended row.
        return TraktRecommendedMoviesSection$lambda$4$0$0(onItemBounds, coordinates);
    }

    public static MeasureResult accessRatingsRailFitLambda00(boolean flag, Function2 leading, float minWidth, Function3 content, SubcomposeMeasureScope scope, LayoutConstraints constraints) {
        // Bridge to the fit measure pass; leading is the probe and minWidth the extra width.
        return RatingsRailFit_uFdPcIQ$lambda$0$0(flag, leading, minWidth, content, scope, constraints);
    }

    public static Unit accessCrewRowLambda11(List crew, Function1 onClick, FlowRowScope scope, Composer composer, int changed) {
        // Bridge to the crew chip content.
        return CrewRow$lambda$1$1(crew, onClick, scope, composer, changed);
    }

    public static Unit accessCrewRowLambda0(String title, ImageVector icon, List crew, Function1 onClick, int changed, Composer composer, int force) {
        // Bridge to CrewRow's first restart body.
        return CrewRow$lambda$0(title, icon, crew, onClick, changed, composer, force);
    }

    public static DisposableEffectResult accessTraktRecommendedMoviesSectionLambda30(Function0 action, DisposableEffectScope scope) {
        // Bridge to the recommended section's effect body.
        return TraktRecommendedMoviesSection$lambda$3$0(action, scope);
    }

    public static Unit accessTraktRecommendedMoviesSectionLambda5(String label, List movies, Function1 onClick, Function1 onItemBounds, Function0 onMore, int changed, int defaults, Composer composer, int force) {
        // Bridge to the recommended section's second restart body.
        return TraktRecommendedMoviesSection$lambda$5(label, movies, onClick, onItemBounds, onMore, changed, defaults, composer, force);
    }

    public static Unit accessDetailRowLambda1(ImageVector icon, String label, String value, long color, int changed, int defaults, Composer composer, int force) {
        // Bridge to DetailRow's restart body.
        return DetailRow_ww6aTOc$lambda$1(icon, label, value, color, changed, defaults, composer, force);
    }

    public static Unit accessReviewsSheetLambda0(TraktMovieDetailContract.UiState state, ColumnScope scope, Composer composer, int changed) {
        // Bridge to the reviews sheet content.
        return ReviewsSheet$lambda$0(state, scope, composer, changed);
    }

    public static Unit accessCrewRowLambda2(String title, ImageVector icon, List crew, Function1 onClick, int changed, Composer composer, int force) {
        // Bridge to CrewRow's second restart body.
        return CrewRow$lambda$2(title, icon, crew, onClick, changed, composer, force);
    }

    public static Unit accessQuickActionsRowLambda5002(List items, Function0 action, TraktMovieDetailContract.UiState state, MutableState holder, ColumnScope scope, Composer composer, int changed) {
        // Bridge to the dropdown content.
        return QuickActionsRow$lambda$5$0$0$2(items, action, state, holder, scope, composer, changed);
    }

    public static CharSequence accessRatingConsensusButtonLambda20(RatingRowItem item) {
        // Bridge to the consensus description's join transform.
        return RatingConsensusButton_jIwJxvA$lambda$2$0(item);
    }

    public static Unit accessRatingConsensusButtonLambda40(String description, SemanticsPropertyReceiver receiver) {
        // Bridge to the consensus button's semantics block.
        return RatingConsensusButton_jIwJxvA$lambda$4$0(description, receiver);
    }

    public static Unit accessQuickActionsRowLambda3900(Function0 action, MutableState state) {
        // Bridge to a close-then-run chip click.
        return QuickActionsRow$lambda$3$9$0$0(action, state);
    }

    public static ContentTransform accessRatingsRailLambda000(AnimatedContentTransitionScope scope) {
        // Bridge to the rail's transition spec.
        return RatingsRail$lambda$0$0$0(scope);
    }

    public static Unit accessCastGridLambda301(MutableState state, long color, AnimatedVisibilityScope scope, Composer composer, int changed) {
        // Bridge to the Show Less button.
        return CastGrid_FNF3uiM$lambda$3$0$1(state, color, scope, composer, changed);
    }

    public static MutableState accessCastGridLambda00() {
        // Bridge to the cast grid's initial saveable state.
        return CastGrid_FNF3uiM$lambda$0$0();
    }

    public static Unit accessRatingsRailSkeletonLambda00(State scope, GraphicsLayerScope state) {
        // Bridge to the rail skeleton's layer block; the first argument is the pulse state.
        return RatingsRailSkeleton$lambda$0$0(scope, state);
    }

    public static Unit accessQuickActionsRowLambda3100(Function0 action, MutableState state) {
        // Bridge to the close-then-run body that the other chip clicks route to.
        return QuickActionsRow$lambda$3$1$0$0(action, state);
    }

    public static Unit accessViewAllTileLambda1(int count, Function0 onClick, Modifier modifier, long color, int changed, int defaults, Composer composer, int force) {
        // Bridge to ViewAllTile's restart body.
        return ViewAllTile_ww6aTOc$lambda$1(count, onClick, modifier, color, changed, defaults, composer, force);
    }

    public static Unit accessRatingsRailSourceLambda1(String label, long color, String value, Float rating, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        // Bridge to RatingsRailSource's restart body.
        return RatingsRailSource_oC9nPe0$lambda$1(label, color, value, rating, onClick, onLongClick, modifier, changed, defaults, composer, force);
    }

    public static Unit accessCastCrewSectionLambda0(TraktMovieDetailContract.UiState state, Function1 onCastClick, Function1 onCrewClick, int changed, Composer composer, int force) {
        // Bridge to CastCrewSection's first restart body.
        return CastCrewSection$lambda$0(state, onCastClick, onCrewClick, changed, composer, force);
    }

    public static Unit accessRatingsRailSkeletonLambda10(SemanticsPropertyReceiver receiver) {
        // Bridge to the rail skeleton's semantics block.
        return RatingsRailSkeleton$lambda$1$0(receiver);
    }

    // The remaining lambda bodies the composables above and the lambda classes call: the ratings
    // menu's open / dismiss / pick handlers (menuExpanded holds whether the dropdown is open), the
    // default no-op callbacks, and the entry points the Java lambdas of the rail, the consensus
    // button and the rail fit layout call, each forwarding to its lambda body.

    private static final boolean QuickActionsRow$lambda$1(MutableState menuExpanded) {
        // Reads the menu flag; a read during composition subscribes the reader.
        return ((Boolean) menuExpanded.getValue()).booleanValue();
    }

    private static final void QuickActionsRow$lambda$2(MutableState menuExpanded, boolean expanded) {
        // Writes the menu flag; the structural equality policy means writing the current value
        // does not invalidate readers.
        menuExpanded.setValue(Boolean.valueOf(expanded));
    }

    // A rating chip's click: the menu closes first, then the chip's action runs.
    private static final Unit QuickActionsRow$lambda$3$1$1$0(Function0 action, MutableState menuExpanded) {
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    private static final Unit QuickActionsRow$lambda$3$3$0$0(Function0 action, MutableState menuExpanded) {
        // Same close-then-run body, reached through accessQuickActionsRowLambda3300.
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    private static final Unit QuickActionsRow$lambda$3$5$0$0(Function0 action, MutableState menuExpanded) {
        // Same close-then-run body, reached through quickActionsRowLambda.
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    private static final Unit QuickActionsRow$lambda$3$7$0$0(Function0 action, MutableState menuExpanded) {
        // Same close-then-run body, reached through callQuickActionLambda.
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    private static final Unit QuickActionsRow$lambda$3$9$0$0(Function0 action, MutableState menuExpanded) {
        // Same close-then-run body, reached through accessQuickActionsRowLambda3900.
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    // The consensus button opens the ratings menu.
    private static final Unit QuickActionsRow$lambda$5$0$0$0$0(MutableState menuExpanded) {
        QuickActionsRow$lambda$2(menuExpanded, true);
        return Unit.INSTANCE;
    }

    // Tapping outside the menu closes it.
    private static final Unit QuickActionsRow$lambda$5$0$0$1$0(MutableState menuExpanded) {
        QuickActionsRow$lambda$2(menuExpanded, false);
        return Unit.INSTANCE;
    }

    // The menu's action button: the menu closes first, then the action runs.
    private static final Unit QuickActionsRow$lambda$5$0$0$2$2$0(Function0 action, MutableState menuExpanded) {
        return QuickActionsRow$lambda$3$1$0$0(action, menuExpanded);
    }

    // OverviewSection's default onClick: nothing happens.
    private static final Unit OverviewSection_FNF3uiM$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    // TraktRecommendedMoviesSection's default onDispose: nothing happens.
    private static final Unit TraktRecommendedMoviesSection$lambda$1$0() {
        return Unit.INSTANCE;
    }

    private static Unit lambda$made$2(PrimaryActionState primaryAction, Function0 onPrimaryClick, ComposableLambdaImpl ratingsRail,
            TraktMovieDetailContract.UiState uiState, List ratingItems, Function0 onRatingsLongClick, MutableState menuExpanded,
            Function0 onOpenMoreReviews, Boolean railFits, Composer composer, Integer changed) {
        // Adapter for the Java lambda in QuickActionsRow: unboxes railFits and changed and
        // forwards to the row body.
        return QuickActionsRow$lambda$5(primaryAction, onPrimaryClick, ratingsRail, uiState, ratingItems, onRatingsLongClick,
                menuExpanded, onOpenMoreReviews, railFits.booleanValue(), composer, changed.intValue());
    }

    private static Unit restartRatingConsensusButton(List<RatingRowItem> items, Modifier modifier, boolean placeholder,
            float horizontalPadding, Function0 onClick, Function0 onLongClick, int changed, int defaults, Composer composer, Integer force) {
        // Adapter for the restart registered in RatingConsensusButton: unboxes the changed value.
        return RatingConsensusButton_jIwJxvA$lambda$6(items, modifier, placeholder, horizontalPadding, onClick, onLongClick,
                changed, defaults, composer, force.intValue());
    }

    private static Unit ratingsRailContent(int skeletonCount, String clickLabel, Function0 onLongClick, Function0 onClick,
            Function3 content, double averageRating, int sourceCount, AnimatedContentScope animatedScope, Boolean loading,
            Composer composer, Integer changed) {
        // Adapter for the rail's AnimatedContent content: unboxes loading and changed.
        return RatingsRail$lambda$0$1(skeletonCount, clickLabel, onLongClick, onClick, content, averageRating, sourceCount,
                animatedScope, loading.booleanValue(), composer, changed.intValue());
    }

    private static Unit ratingsRailRestart(double averageRating, int sourceCount, String clickLabel, Function0 onClick,
            Modifier modifier, Function0 onLongClick, boolean loading, int skeletonCount, Function3 content, int changed,
            int defaults, Composer composer, Integer force) {
        // Adapter for the restart registered in RatingsRail.
        return RatingsRail$lambda$1(averageRating, sourceCount, clickLabel, onClick, modifier, onLongClick, loading,
                skeletonCount, content, changed, defaults, composer, force.intValue());
    }

    private static MeasureResult ratingsRailFitMeasure(boolean checkFit, Function2 probe, float extraWidth, Function3 content,
            SubcomposeMeasureScope scope, LayoutConstraints constraints) {
        // Adapter that hands the measure pass to the fit layout.
        return RatingsRailFit_uFdPcIQ$lambda$0$0(checkFit, probe, extraWidth, content, scope, constraints);
    }

    private static Unit ratingsRailFitRestart(boolean checkFit, float extraWidth, Function2 probe, Function3 content,
            int changed, Composer composer, Integer force) {
        // Adapter for the restart registered in RatingsRailFit.
        return RatingsRailFit_uFdPcIQ$lambda$1(checkFit, extraWidth, probe, content, changed, composer, force.intValue());
    }
}
