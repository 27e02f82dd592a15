package com.solvonix.nzb360.trakt;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.builders.ListBuilder;

import unnamed.AnalyticsTracker;
import unnamed.ComposerImpl;
import unnamed.ZeroArgFunction;
import unnamed.Unit;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import unnamed.TypeAdapters;
import unnamed.PaddingModifiers;
import unnamed.Function2;
import unnamed.CollectionUtils;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.RouteContentThunk;
import unnamed.BoxComposable;
import unnamed.ComposerHelpers;
import unnamed.Function3;
import unnamed.DefaultLambdaFactory;
import unnamed.MenuContentLambda;
import unnamed.CornerRadius;
import unnamed.ComposerEmpty;
import unnamed.PreconditionUtil;
import unnamed.Composer;
import unnamed.ComposableLambdaHolder;
import unnamed.SizeModifiers;
import unnamed.MutableState;
import unnamed.RecomposeLambda;
import unnamed.BackgroundStyle;
import unnamed.ByteIndexedSupplier;
import unnamed.ComposeRef;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.SurfaceParams;
import unnamed.ItemsContentLambda;
import unnamed.ContentLambda;
import unnamed.ScopeUpdateScope;
import unnamed.DrawHelper;
import unnamed.StateUpdateLambda;
import unnamed.ComposableLambdaFactory;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.Alignments;
import unnamed.AlignmentLambda;

public final class TraktMovieDetailComposablesKt {

    /**
     * Accent colors are stored as packed color longs, one per rating source, and are passed
     * through unchanged to each RatingRowItem.
     */
    private static final long IMDbYellow;
    private static final long MetacriticGrey;
    private static final float RatingsRailNeighborMinWidth;
    private static final long RottenTomatoesRed;
    private static final long TMDBGreen;
    private static final long TraktPurple;

    /**
     * Renders the primary action button beside a ratings area built only from sources with a
     * positive score. uiState and all eight callbacks must be non-null.
     */
    public static final void QuickActionsRow(TraktMovieDetailContract.UiState uiState, ZeroArgFunction onPrimaryClick,
            ZeroArgFunction onTmdbClick, ZeroArgFunction onImdbClick, ZeroArgFunction onRatingsLongClick,
            ZeroArgFunction onOpenMoreReviews, ZeroArgFunction onRottenTomatoesClick,
            ZeroArgFunction onMetacriticClick, ZeroArgFunction onTraktClick, Composer composer, int changed) {
        // getClass() on each argument throws NullPointerException at once. A null argument
        // therefore fails before any group is started.
        uiState.getClass();
        onPrimaryClick.getClass();
        onTmdbClick.getClass();
        onImdbClick.getClass();
        onRatingsLongClick.getClass();
        onOpenMoreReviews.getClass();
        onRottenTomatoesClick.getClass();
        onMetacriticClick.getClass();
        onTraktClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1427642477);
        // Each parameter owns a group of change bits in "dirty"
        int dirty;
        // uiState uses bits 1-2, and bit 3 picks identity rather than equality comparison. 4 means
        // changed and 2 means unchanged. If the caller already set either bit, the check is
        // skipped.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uiState) : composerImpl.changedInstance(uiState)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter sits three bits higher: onPrimaryClick writes 32 or 16, onTmdbClick
        // 256 or 128, and so on up to onTraktClick with 67108864 or 33554432.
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
        // The body is skipped only when bit 0 is clear and every one of the nine parameter groups
        // reads binary 010, meaning "unchanged". 38347922 is 0x2492492, exactly that pattern, and
        // the mask 0x2492493 adds bit 0 to it.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            PrimaryActionState primaryAction = primaryActionState(uiState);
            // The menu open flag starts false and is stored once per call site. It survives
            // recomposition but resets when this row leaves the composition.
            Object rememberedMenuState = composerImpl.rememberedValue();
            ComposableLambdaHolder empty = ComposerEmpty.EMPTY;
            if (rememberedMenuState == empty) {
                rememberedMenuState = androidx.compose.runtime.m.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedMenuState);
            }
            MutableState menuExpanded = (MutableState) rememberedMenuState;
            composerImpl.startReplaceGroup(1869876665);
            ListBuilder builder = CollectionUtils.createListBuilder();
            Number imdbRating = uiState.getImdbRating();
            Number traktValue = null;
            // A rating of zero or below is treated as missing, so its chip is left out rather than
            // shown as 0.0.
            if (imdbRating == null || !(imdbRating.doubleValue() > 0.0)) {
                imdbRating = null;
            }
            if (imdbRating == null) {
                // The hidden and shown branches use distinct group keys. This keeps the remembered
                // click lambdas from being matched to the wrong branch when a rating appears or
                // disappears.
                composerImpl.startReplaceGroup(-248229928);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-248229927);
                Object[] formatArgs = new Object[1];
                double doubleValue = imdbRating.doubleValue();
                long accentColor = IMDbYellow;
                formatArgs[0] = doubleValue;
                // The default locale is used, so 7.4 shows as "7,4" where the decimal separator is
                // a comma. The fill fraction is then 7.4 / 10 = 0.74.
                String value = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                Float fillFraction = (float) (doubleValue / 10.0);
                // Only the onImdbClick group (bits 10-12) is tested here. 2048 means that callback
                // changed, which forces a new thunk so the chip never keeps calling an outdated
                // handler.
                boolean clickChanged = (dirty & 0x1c00) == 2048;
                Object rememberedClick = composerImpl.rememberedValue();
                // rememberedValue reads slots in call order, so the click slot must be read before
                // the long-click slot on every pass. Swapping them would give each lambda the
                // other's stored value.
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onImdbClick, menuExpanded, (byte) 12);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                ZeroArgFunction onClick = (ZeroArgFunction) rememberedClick;
                boolean longClickChanged = (0xe000 & dirty) == 16384;
                Object rememberedLongClick = composerImpl.rememberedValue();
                if (longClickChanged || rememberedLongClick == empty) {
                    rememberedLongClick = new RouteContentThunk(onRatingsLongClick, menuExpanded, (byte) 13);
                    composerImpl.updateRememberedValue(rememberedLongClick);
                }
                ZeroArgFunction onLongClick = (ZeroArgFunction) rememberedLongClick;
                // Only the IMDb chip gets a long-click handler. The other chips leave it unset.
                builder.add(new RatingRowItem("IMDb", accentColor, value, fillFraction, onClick, onLongClick, null));
                composerImpl.end(false);
            }
            BaseMovie tmdbMovie = uiState.getTmdbMovie();
            Number voteAverage;
            if (tmdbMovie == null || (voteAverage = tmdbMovie.vote_average) == null
                    || !(voteAverage.doubleValue() > 0.0)) {
                voteAverage = null;
            }
            if (voteAverage == null) {
                composerImpl.startReplaceGroup(-247776119);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-247776118);
                Object[] formatArgs = new Object[1];
                double doubleValue = voteAverage.doubleValue();
                long accentColor = TMDBGreen;
                formatArgs[0] = doubleValue;
                String value = String.format("%.1f", Arrays.copyOf(formatArgs, 1));
                Float fillFraction = (float) (doubleValue / 10.0);
                boolean clickChanged = (dirty & 0x380) == 256;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onTmdbClick, menuExpanded, (byte) 14);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                ZeroArgFunction onClick = (ZeroArgFunction) rememberedClick;
                builder.add(new RatingRowItem("TMDB", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.end(false);
            }
            Number rottenTomatoesRating = uiState.getRottenTomatoesRating();
            if (rottenTomatoesRating == null || rottenTomatoesRating.intValue() <= 0) {
                rottenTomatoesRating = null;
            }
            if (rottenTomatoesRating == null) {
                composerImpl.startReplaceGroup(-247403468);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-247403467);
                int intValue = rottenTomatoesRating.intValue();
                long accentColor = RottenTomatoesRed;
                String value = AnalyticsTracker.concat(intValue, "%");
                // Percentage scores are divided by 100, not 10: 85 gives a fill of 0.85. This
                // keeps every source on the same 0-1 scale.
                Float fillFraction = intValue / 100.0F;
                boolean clickChanged = (0x380000 & dirty) == 1048576;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onRottenTomatoesClick, menuExpanded, (byte) 15);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                ZeroArgFunction onClick = (ZeroArgFunction) rememberedClick;
                builder.add(new RatingRowItem("RT", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.end(false);
            }
            Number metacriticRating = uiState.getMetacriticRating();
            if (metacriticRating == null || metacriticRating.intValue() <= 0) {
                metacriticRating = null;
            }
            if (metacriticRating == null) {
                composerImpl.startReplaceGroup(-247045604);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-247045603);
                int intValue = metacriticRating.intValue();
                long accentColor = MetacriticGrey;
                String value = String.valueOf(intValue);
                Float fillFraction = intValue / 100.0F;
                boolean clickChanged = (0x1c00000 & dirty) == 8388608;
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new RouteContentThunk(onMetacriticClick, menuExpanded, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                ZeroArgFunction onClick = (ZeroArgFunction) rememberedClick;
                builder.add(new RatingRowItem("MC", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.end(false);
            }
            Number traktRating = uiState.getTraktRating();
            if (traktRating != null && traktRating.doubleValue() > 0.0) {
                traktValue = traktRating;
            }
            if (traktValue == null) {
                composerImpl.startReplaceGroup(-246699675);
                composerImpl.end(false);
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
                ZeroArgFunction onClick = (ZeroArgFunction) rememberedClick;
                builder.add(new RatingRowItem("Trakt", accentColor, value, fillFraction, onClick, null, 32, null));
                composerImpl.end(false);
            }
            // The list holds only sources with a positive score, in the fixed order IMDb, TMDB,
            // RT, MC, Trakt. It is rebuilt on every run and never remembered.
            List ratingItems = builder.build();
            composerImpl.end(false);
            androidx.compose.runtime.internal.a ratingsRail = ComposableLambdaFactory.rememberComposableLambda(526296189,
                    new ContentLambda(ratingItems, uiState, onOpenMoreReviews, onRatingsLongClick, (byte) 16, false),
                    composerImpl);
            // With fewer than two ratings the rail is hidden unless ratings are still loading. An
            // empty or single-item rail is therefore only shown as a loading placeholder.
            boolean showRail = uiState.isLoadingRatings() || ratingItems.size() >= 2;
            // This is the minimum width the rail needs: 42 plus RatingsRailNeighborMinWidth. The
            // trailing 0.0F adds nothing.
            float minRailWidth = 42.0F + RatingsRailNeighborMinWidth + 0.0F;
            RatingsRailFit_uFdPcIQ(showRail, minRailWidth, ratingsRail,
                    ComposableLambdaFactory.rememberComposableLambda(544784998,
                    (Function3) (railFits, innerComposer, innerChanged) -> lambda$made$2(primaryAction, onPrimaryClick,
                    ratingsRail, uiState, ratingItems, onRatingsLongClick, menuExpanded, onOpenMoreReviews,
                    (Boolean) railFits, (Composer) innerComposer, (Integer) innerChanged), composerImpl),
                    composerImpl, 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart scope re-invokes this function with the same arguments and the caller's
        // original changed flags, not the computed dirty bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeLambda(uiState, onPrimaryClick, onTmdbClick, onImdbClick, onRatingsLongClick,
                    onOpenMoreReviews, onRottenTomatoesClick, onMetacriticClick, onTraktClick, changed);
        }
    }

    private static final boolean QuickActionsRow$lambda$1(MutableState menuExpanded) {
        return (Boolean) menuExpanded.getValue();
    }

    private static final void QuickActionsRow$lambda$2(MutableState menuExpanded, boolean expanded) {
        menuExpanded.setValue(expanded);
    }

    /**
     * The menu is closed before the action runs, so it is already shut even if the action throws
     * or navigates away. The sibling lambdas below follow the same order.
     */
    private static final Unit QuickActionsRow$lambda$3$1$0$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$3$1$1$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$3$3$0$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$3$5$0$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$3$7$0$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$3$9$0$0(ZeroArgFunction zeroArgFunction, MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        zeroArgFunction.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$4(List ratingItems, TraktMovieDetailContract.UiState uiState,
            ZeroArgFunction onOpenMoreReviews, ZeroArgFunction onRatingsLongClick, Composer composer, int changed) {
        // This lambda is skipped only when bit 0 is clear and bits 0-1 read 2, meaning the caller
        // reports nothing changed.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ArrayList fillFractions = new ArrayList<>();
            Iterator iterator = ratingItems.iterator();
            while (iterator.hasNext()) {
                Float fillFraction = ((RatingRowItem) iterator.next()).getFillFraction();
                if (fillFraction != null) {
                    fillFractions.add(fillFraction);
                }
            }
            // Items without a fill fraction are left out. Fractions are on a 0-1 scale, so the
            // factor 10 returns the result to the 0-10 scale: 0.74 maps back to 7.4.
            double averageRating = 10.0 * kotlin.collections.a.n0(fillFractions);
            int size = ratingItems.size();
            boolean loadingRatings = uiState.isLoadingRatings();
            RatingsRail(averageRating, size, "Open TMDB reviews", onOpenMoreReviews,
                    SizeModifiers.fillMaxHeight(Modifier.Companion, 1.0F), onRatingsLongClick, loadingRatings, 4,
                    ComposableLambdaFactory.rememberComposableLambda(-565018800,
                    new ItemsContentLambda(ratingItems, (byte) 10), composerImpl), composerImpl, 113271168, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$4$1(List ratingItems, RowScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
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

    private static final Unit QuickActionsRow$lambda$5(PrimaryActionState primaryAction, ZeroArgFunction onPrimaryClick,
            Function2 ratingsRail, TraktMovieDetailContract.UiState uiState, List ratingItems,
            ZeroArgFunction onRatingsLongClick, MutableState menuExpanded, ZeroArgFunction onOpenMoreReviews,
            boolean railFits, Composer composer, int changed) {
        // railFits is the only parameter compared here. Its state goes into bits 1-2 as 4
        // (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedBoolean(railFits) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row takes the minimum intrinsic height of its children. That lets the
            // fillMaxHeight children stretch to the tallest one instead of growing without limit.
            // The padding is 16 and 12.
            Modifier rowModifier = PaddingModifiers.padding(
                    DrawHelper.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), IntrinsicSize.Min), 16.0F,
                    12.0F);
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowMeasurePolicy(
                    new SurfaceParams(10.0F, true, new AlignmentLambda((byte) 5)), Alignments.TOP,
                    composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedRow = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
            ComposeNodeFactory.Companion.getClass();
            // On first insertion a new node is created; afterwards the existing node is reused.
            // The setters below must then run in this order for the node being built.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            ByteIndexedSupplier nodeFactory = b.g0;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.MEASURE_POLICY_SETTER;
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeLambdaDispatcher2 setLocalMap = TypeAdapters.LOCAL_MAP_SETTER;
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            ComposeLambdaDispatcher2 setKeyHash = TypeAdapters.KEY_HASH_SETTER;
            ComposeSetters.set(composerImpl, setKeyHash, boxedKeyHash);
            ComposeSetters.commitKeyHash(composerImpl);
            ComposeLambdaDispatcher2 setModifier = TypeAdapters.MODIFIER_SETTER;
            ComposeSetters.set(composerImpl, setModifier, materializedRow);
            String label = primaryAction.getLabel();
            long containerColor_0d7_KjU = primaryAction.getContainerColor_0d7_KjU();
            long contentColor_0d7_KjU = primaryAction.getContentColor_0d7_KjU();
            boolean enabled = primaryAction.getEnabled();
            if (!(1.0F > 0.0)) {
                PreconditionUtil.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the pill button its share of the row width. Full height makes it
            // match the rail or box beside it.
            TraktPillButton_K2djEUw(label, containerColor_0d7_KjU, contentColor_0d7_KjU,
                    SizeModifiers.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                    1.0F), enabled, onPrimaryClick, null, composerImpl, 0, 64);
            // When the rail fits beside the primary button it is shown inline. Otherwise the
            // ratings collapse into one consensus button that opens a dropdown listing them.
            if (railFits) {
                composerImpl.startReplaceGroup(-220791221);
                ratingsRail.invoke(composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(547072385);
                if (!(1.0F > 0.0)) {
                    PreconditionUtil.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                Modifier boxModifier = SizeModifiers.fillMaxHeight(
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                BackgroundStyle boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
                int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                ComposeRef boxLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier materializedBox = ComposeNodeHelper.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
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
                // The open and dismiss lambdas are remembered without keys because they capture
                // only menuExpanded, which is itself remembered for the life of this call site.
                Object rememberedOpen = composerImpl.rememberedValue();
                ComposableLambdaHolder empty = ComposerEmpty.EMPTY;
                if (rememberedOpen == empty) {
                    rememberedOpen = new StateUpdateLambda(menuExpanded, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedOpen);
                }
                RatingConsensusButton_jIwJxvA(ratingItems, buttonModifier, loadingRatings, 0.0F,
                        (ZeroArgFunction) rememberedOpen, onRatingsLongClick, composerImpl, 24624, 8);
                // Reading the state during composition makes this lambda recompose when the menu
                // opens or closes.
                boolean expanded = QuickActionsRow$lambda$1(menuExpanded);
                long cascadeMenuBgColor_0d7_KjU = NColor.Companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape menuShape = CornerRadius.roundedShape(14.0F);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new StateUpdateLambda(menuExpanded, (byte) 17);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                DefaultLambdaFactory.dropdownMenu(expanded, (ZeroArgFunction) rememberedDismiss, null, 0L, null, null,
                        menuShape, cascadeMenuBgColor_0d7_KjU, 0.0F,
                        ComposableLambdaFactory.rememberComposableLambda(1289980953,
                        new MenuContentLambda(ratingItems, onOpenMoreReviews, uiState, menuExpanded, (byte) 0),
                        composerImpl), composerImpl, 48, 1852);
                // The first end(true) closes the box node, end(false) closes its replace group,
                // and the end(true) further down closes the row node. The count must match the
                // starts or the slot table goes out of step.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the ratings dropdown. The lambda that follows sets the flag back to false on dismiss.
     */
    private static final Unit QuickActionsRow$lambda$5$0$0$0$0(MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, true);
        return Unit.INSTANCE;
    }

    private static final Unit QuickActionsRow$lambda$5$0$0$1$0(MutableState mutableState) {
        QuickActionsRow$lambda$2(mutableState, false);
        return Unit.INSTANCE;
    }
}
