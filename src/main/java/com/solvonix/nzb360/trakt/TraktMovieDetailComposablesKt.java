package com.solvonix.nzb360.trakt;

import android.graphics.Rect;
import androidx.compose.ui.node.b;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.radarrapi.CastMember;
import com.solvonix.nzb360.ui.theme.TypeKt;
import java.util.Iterator;
import java.util.List;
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
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeUtils;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ConstraintsScope;
import unnamed.ConstraintsScopeImpl;
import unnamed.ContentSizeAnimation;
import unnamed.CornerShapes;
import unnamed.DirectorIcons;
import unnamed.EasingCurve;
import unnamed.EasingLambda;
import unnamed.EmptyMarker;
import unnamed.EnterTransitionSpec;
import unnamed.ExitTransitionSpec;
import unnamed.FontWeights;
import unnamed.GroupHelpers;
import unnamed.LocalsMap;
import unnamed.MusicIcons;
import unnamed.MutableState;
import unnamed.NodeConstructor;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.OneArgFunction;
import unnamed.PaddingValuesImpl;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.RowScopeApi;
import unnamed.SaveableState;
import unnamed.ScopeUpdateScope;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerHelpers;
import unnamed.StateFactoryLambda;
import unnamed.TextComposable;
import unnamed.ToggleLambda;
import unnamed.UnitResult;
import unnamed.Updaters;
import unnamed.VisibilityHelpers;
import unnamed.VisibilityScope;
import unnamed.ZeroArgFunction;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.TextStyleValue;

public final class TraktMovieDetailComposablesKt {
    private static final float CastGridItemWidth;
    public static final int CastGridMaxCollapsedRows = 3;
    private static final float CastGridSpacing;
    private static final long IMDbYellow;
    private static final long MetacriticGrey;
    private static final int ProviderLogoMaxVisible = 6;
    private static final float RatingsRailNeighborMinWidth;
    private static final long RottenTomatoesRed;
    private static final long TMDBGreen;
    private static final long TraktPurple;
    static final EasingCurve BounceInEasing;

    static {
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

    public static UnitResult quickActionsRowRestart(List list, TraktMovieDetailContract.UiState state,
            ZeroArgFunction firstAction, ZeroArgFunction secondAction, Composer composer, int changed) {
        return QuickActionsRow$lambda$4(list, state, firstAction, secondAction, composer, changed);
    }

    public static UnitResult recommendedMoviesRect(Rect rect) {
        return TraktRecommendedMoviesSection$lambda$0$0(rect);
    }

    // Damped oscillation that settles at 1
    private static final float BounceInEasing$lambda$0(float fraction) {
        // This returns exactly 1 at the end. The formula alone gives about 0.999996 at 1, because
        // e^-7 × cos(11) ≈ 0.000004. At 0 it gives 0, and at 0.3 it gives about 1.12, so it
        // overshoots before settling.
        if (fraction >= 1.0F) {
            return 1.0F;
        }
        return 1.0F - (float) Math.exp(-7.0F * fraction) * (float) Math.cos(fraction * 11.0F);
    }

    public static UnitResult castCrewSectionContent(TraktMovieDetailContract.UiState state, OneArgFunction onCastClick,
            boolean hasCrew, OneArgFunction onCrewClick, Composer composer, int changed) {
        return CastCrewSection$lambda$1(state, onCastClick, hasCrew, onCrewClick, composer, changed);
    }

    public static final void CastCrewSection(TraktMovieDetailContract.UiState state, OneArgFunction onCastClick,
            OneArgFunction onCrewClick, Composer composer, int changed) {
        state.getClass();
        onCastClick.getClass();
        onCrewClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-847485000);
        int dirty;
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
        // Each parameter has two dirty bits, 01 for "unchanged" and 10 for "changed". 0x93 keeps
        // the force bit plus the low bit of each of the three parameters. The result equals 146
        // only when all three are unchanged and nothing forces a run, and only then is the body
        // skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Crew counts as present when any one of directors, writers or composers is non-empty.
            if (!state.getDirectors().isEmpty() || !state.getWriters().isEmpty() || !state.getMusicComposers().isEmpty()) {
                hasCrew = true;
            }
            // With no cast and no crew, no card is emitted at all. The restart scope is still
            // registered, so a later state with members recomposes this function.
            if (state.getCastMembers().isEmpty() && !hasCrew) {
                ScopeUpdateScope scope = impl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CastCrewSectionRestarter(state, onCastClick, onCrewClick, changed, (byte) 0);
                    return;
                }
                return;
            }
            // The card's content lambda is remembered under a fixed key, so the same composable
            // instance is reused across recompositions.
            Radarr2MovieDetailComposablesKt.SectionCard("Cast & Crew", null, null, null, null, null,
                    ComposableLambdaFactory.remember(1229665812,
                            new CastCrewContentLambda(state, onCastClick, hasCrew, onCrewClick), impl),
                    impl, 1572870, 62);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CastCrewSectionRestarter(state, onCastClick, onCrewClick, changed, (byte) 1);
        }
    }

    private static final UnitResult CastCrewSection$lambda$0(TraktMovieDetailContract.UiState state,
            OneArgFunction onCastClick, OneArgFunction onCrewClick, int changed, Composer composer, int updated) {
        // Setting bit 1 forces the restarted call to run its body rather than skip.
        CastCrewSection(state, onCastClick, onCrewClick, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastCrewSection$lambda$1(TraktMovieDetailContract.UiState state,
            OneArgFunction onCastClick, boolean hasCrew, OneArgFunction onCrewClick, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            // The empty replace group in the else branch keeps group keys stable whether or not
            // the grid is emitted.
            if (!state.getCastMembers().isEmpty()) {
                impl.startReplaceGroup(1198187403);
                CastGrid_FNF3uiM(state.getCastMembers(), onCastClick, 0L, impl, 0, 4);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1198251790);
                impl.endGroup(false);
            }
            boolean empty = state.getCastMembers().isEmpty();
            Modifier.Companion modifier = Modifier.Companion;
            // The divider appears only when both a cast grid and crew rows are shown. An empty
            // replace group keeps the group structure the same in either branch.
            if (!empty && hasCrew) {
                // Divider between the cast grid and the crew rows
                GroupHelpers.startGroupWithSpacer(impl, 1198315681, modifier, 18.0F, impl);
                ComposeUtils.divider(null, 0.0F, NColor.Companion.getBgColor_0d7_KjU(), impl, 0, 3);
                SpacerHelpers.spacerEndGroup(modifier, 18.0F, impl, false);
            } else {
                impl.startReplaceGroup(1198481934);
                impl.endGroup(false);
            }
            // Crew rows are stacked with 16 between them inside their own column node.
            MeasurePolicy policy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier materialized = ComposeNodeHelper.materialize(impl, modifier);
            ComposeNodeFactory.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(b.g0);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, NodeSetters.SET_MEASURE_POLICY, policy);
            Updaters.set(impl, NodeSetters.SET_LOCALS, locals);
            Integer integer = hashCode;
            Updaters.set(impl, NodeSetters.SET_KEY_HASH, integer);
            Updaters.applyKeyHash(impl);
            Updaters.set(impl, NodeSetters.SET_MODIFIER, materialized);
            CrewRow("Director", DirectorIcons.directorIcon(), state.getDirectors(), onCrewClick, impl, 6);
            CrewRow("Writers", VisibilityHelpers.writerIcon(), state.getWriters(), onCrewClick, impl, 6);
            CrewRow("Music", MusicIcons.musicIcon(), state.getMusicComposers(), onCrewClick, impl, 6);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastCrewSection$lambda$2(TraktMovieDetailContract.UiState state,
            OneArgFunction onCastClick, OneArgFunction onCrewClick, int changed, Composer composer, int updated) {
        // This has the same forced re-entry as the other restarter, and it is used when the card
        // was emitted.
        CastCrewSection(state, onCastClick, onCrewClick, composer, ChangedFlags.update(changed | 1));
        return UnitResult.INSTANCE;
    }

    public static final void CastGrid_FNF3uiM(List<? extends CastMember> list, OneArgFunction onCastClick, long color,
            Composer composer, int changed, int defaults) {
        list.getClass();
        onCastClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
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
            // When color is defaulted its dirty bits are always marked unchanged, since the value
            // is computed inside the function.
            dirty |= (defaults & 4) == 0 && impl.changed(color) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            impl.startDefaults();
            // A call that passes the force bit with valid defaults skips default evaluation.
            // Otherwise, when defaults bit 4 is set, the caller gave no color and the Radarr color
            // is used.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                int defaultColorMask = defaults & 4;
            } else if ((defaults & 4) != 0) {
                color = NColor.Companion.getRadarrColor_0d7_KjU();
            }
            impl.endDefaults();
            Object[] keys = new Object[0];
            Object factory = impl.rememberedValue();
            if (factory == ComposerEmpty.EMPTY) {
                factory = new StateFactoryLambda((byte) 15);
                impl.updateRememberedValue(factory);
            }
            // showAll is kept with rememberSaveable, so the expanded or collapsed choice survives
            // recreation of the screen. It starts as false, meaning collapsed.
            MutableState showAll = (MutableState) SaveableState.rememberSaveable(keys, (ZeroArgFunction) factory, impl, 48);
            BoxWithConstraintsLayout.boxWithConstraints(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), null,
                    ComposableLambdaFactory.remember(709548465,
                            new CastGridContentLambda(list, showAll, color, onCastClick), impl),
                    impl, 3078, 6);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new CastGridRestarter(list, onCastClick, color, changed, defaults);
        }
    }

    /**
     * The initial saveable state is collapsed.
     */
    private static final MutableState CastGrid_FNF3uiM$lambda$0$0() {
        return androidx.compose.runtime.m.i(Boolean.FALSE);
    }

    private static final boolean CastGrid_FNF3uiM$lambda$1(MutableState showAll) {
        return (Boolean) showAll.getValue();
    }

    private static final void CastGrid_FNF3uiM$lambda$2(MutableState showAll, boolean expanded) {
        showAll.setValue(expanded);
    }

    private static final UnitResult CastGrid_FNF3uiM$lambda$3(List list, MutableState showAll, long color,
            OneArgFunction onCastClick, ConstraintsScope scope, Composer composer, int changed) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        scope.getClass();
        // The scope's dirty bits are derived here because BoxWithConstraints can recompose this
        // lambda when only the constraints change.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body is skipped only when the scope is unchanged and nothing forces a run, which is
        // the pattern 0x12 under the mask 0x13.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            ConstraintsScopeImpl constraints = (ConstraintsScopeImpl) scope;
            float maxWidth = constraints.maxWidth();
            float spacing = CastGridSpacing;
            float itemWidth = CastGridItemWidth;
            // Number of fixed-width items that fit in one row, gaps included
            int columns = (int) ((maxWidth + spacing + 0.0F) / (itemWidth + spacing + 0.0F));
            // A width narrower than one item gives 0 columns, for example (50 + 6) / 82. Clamping
            // to 1 avoids dividing by zero here and in the row-chunking below.
            if (columns < 1) {
                columns = 1;
            }
            float rowSpacing;
            if (columns > 1) {
                // Spread the leftover width evenly over the gaps
                rowSpacing = (constraints.maxWidth() - (itemWidth * columns + 0.0F) + 0.0F) / (columns - 1) + 0.0F;
            } else {
                // A single column has no gaps to spread over, so the base spacing is kept and the
                // division by columns - 1 is never reached.
                rowSpacing = spacing;
            }
            // The 3 here is the same value as CastGridMaxCollapsedRows. With 4 columns at most 12
            // slots show while collapsed.
            int maxCollapsedItems = columns * 3;
            int collapsed;
            // Collapsing happens only when the list overflows the slots. A list of exactly 12 with
            // 4 columns shows every member and no tile.
            if (!CastGrid_FNF3uiM$lambda$1(showAll) && list.size() > maxCollapsedItems) {
                collapsed = 1;
            } else {
                collapsed = 0;
            }
            List visibleItems;
            if (collapsed != 0) {
                // The last slot is taken by the "view all" tile
                visibleItems = kotlin.collections.a.R0(list, maxCollapsedItems - 1);
            } else {
                visibleItems = list;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Animating the content size lets the grid's height grow and shrink over 300 ms when
            // rows are added or removed by toggling.
            Modifier columnModifier = ContentSizeAnimation.animateContentSize(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    ComposeUtils.tween(300, 0, null, 6), 2);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(spacing, true, new AlignmentLambda((byte) 5)), Alignments.START, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalsMap locals = impl.currentLocals();
            Modifier materialized = ComposeNodeHelper.materialize(impl, columnModifier);
            ComposeNodeFactory.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = b.g0;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Updaters.set(impl, setPolicy, columnPolicy);
            Updaters.set(impl, setLocals, locals);
            NodeHelpers.setKeyHash(hashCode, impl, setKeyHash, impl);
            Updaters.set(impl, setModifier, materialized);
            impl.startReplaceGroup(-717756484);
            int rowIndex = 0;
            for (Object row : kotlin.collections.a.o0(visibleItems, columns)) {
                int nextIndex = rowIndex + 1;
                // The index is checked for wrap-around past Int.MAX_VALUE before use, which is the
                // standard indexed-loop guard.
                if (rowIndex < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                List rowItems = (List) row;
                // The last row is found from the visible count rather than the full list. With 11
                // visible items in 4 columns, (11 - 1) / 4 = 2, so row index 2 holds 3 members and
                // the view-all tile takes its fourth slot.
                int lastRow = rowIndex == (visibleItems.size() - 1) / columns ? 1 : 0;
                RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(rowSpacing, true, new AlignmentLambda((byte) 5)), Alignments.TOP, impl, 0);
                int rowHash = Long.hashCode(impl.compoundKeyHash);
                LocalsMap rowLocals = impl.currentLocals();
                Modifier rowModifier = ComposeNodeHelper.materialize(impl, companion);
                ComposeNodeFactory.COMPANION.getClass();
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                Updaters.set(impl, setPolicy, rowPolicy);
                Updaters.set(impl, setLocals, rowLocals);
                NodeHelpers.setKeyHash(rowHash, impl, setKeyHash, impl);
                Iterator iterator = NodeHelpers.setModifierAndIterate(impl, rowModifier, setModifier, 201237448, rowItems);
                EmptyMarker empty;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    empty = ComposerEmpty.EMPTY;
                    if (!hasNext) {
                        break;
                    }
                    CastMember member = (CastMember) iterator.next();
                    // The click lambda is rebuilt only when onCastClick or the member changes.
                    // Otherwise the remembered instance is reused, so CastMemberItem sees the same
                    // lambda on each recomposition.
                    boolean invalid = impl.changed(onCastClick) | impl.changedInstance(member);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ClickLambda(onCastClick, member, (byte) 6);
                        impl.updateRememberedValue(onClick);
                    }
                    CastMemberItem(member, (ZeroArgFunction) onClick, SizeModifiers.width(companion, CastGridItemWidth), impl, 384, 0);
                }
                impl.endGroup(false);
                // The view-all tile is placed only on the last row, and only while collapsed.
                // Every other row gets an empty replace group.
                if (lastRow != 0 && collapsed != 0) {
                    impl.startReplaceGroup(1943618375);
                    // The tile counts the members left out. With 20 members and 11 shown it reads
                    // 9.
                    int hiddenCount = list.size() - visibleItems.size();
                    // The tile's click lambda is remembered per showAll state object, so the tile
                    // gets the same instance until showAll changes.
                    boolean invalid = impl.changed(showAll);
                    Object onClick = impl.rememberedValue();
                    if (invalid || onClick == empty) {
                        onClick = new ToggleLambda(showAll, (byte) 18);
                        impl.updateRememberedValue(onClick);
                    }
                    ViewAllTile_ww6aTOc(hiddenCount, (ZeroArgFunction) onClick, SizeModifiers.width(companion, CastGridItemWidth), color, impl, 384, 0);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(1943953764);
                    impl.endGroup(false);
                }
                impl.endGroup(true);
                rowIndex = nextIndex;
            }
            impl.endGroup(false);
            // The collapse button needs the grid expanded and more members than fit collapsed. If
            // the list later shrinks to the limit, the button hides even though showAll stays
            // true.
            boolean showLessVisible = CastGrid_FNF3uiM$lambda$1(showAll) && list.size() > maxCollapsedItems;
            // The collapse button animates in and out with its own timing, separate from the
            // grid's size animation.
            EnterTransitionSpec enter = androidx.compose.animation.b.f(ComposeUtils.tween(200, 150, null, 4), 0.0F, 2);
            ExitTransitionSpec exit = androidx.compose.animation.b.g(ComposeUtils.tween(100, 0, null, 6), 0.0F, 2);
            androidx.compose.runtime.internal.a showLessContent = ComposableLambdaFactory.remember(352212387,
                    new ColorStateLambda((byte) 5, color, showAll), impl);
            VisibilityHelpers.animatedVisibility(ColumnScopeImpl.INSTANCE, showLessVisible, null, enter, exit, null,
                    showLessContent, impl, 1600518, 18);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastGrid_FNF3uiM$lambda$3$0$0$0$0$0$0(OneArgFunction onCastClick, CastMember member) {
        onCastClick.invoke(member);
        return UnitResult.INSTANCE;
    }

    /**
     * This sets showAll to true, which expands the grid.
     */
    private static final UnitResult CastGrid_FNF3uiM$lambda$3$0$0$0$1$0(MutableState showAll) {
        CastGrid_FNF3uiM$lambda$2(showAll, true);
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastGrid_FNF3uiM$lambda$3$0$1(MutableState showAll, long color,
            VisibilityScope scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            boolean invalid = impl.changed(showAll);
            Object onClick = impl.rememberedValue();
            if (invalid || onClick == ComposerEmpty.EMPTY) {
                onClick = new ToggleLambda(showAll, (byte) 19);
                impl.updateRememberedValue(onClick);
            }
            ZeroArgFunction collapse = (ZeroArgFunction) onClick;
            Modifier modifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 40.0F);
            RoundedCornerShape shape = CornerShapes.rounded(10.0F);
            PaddingValuesImpl defaultPadding = CardDefaultsProvider.DEFAULT_PADDING;
            // A full-width card 40 high with rounded corners, which runs the remembered onClick
            // when tapped.
            androidx.compose.material3.e.c(collapse, modifier, false, shape,
                    CardDefaultsProvider.cardColors(NColor.Companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, impl, 14), null, null, null,
                    ComposableLambdaFactory.remember(-2037166157, new ColoredTextLambda(color, (byte) 14), impl), impl, 805306416, 484);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * This sets showAll to false, which collapses the grid back to its row limit.
     */
    private static final UnitResult CastGrid_FNF3uiM$lambda$3$0$1$0$0(MutableState showAll) {
        CastGrid_FNF3uiM$lambda$2(showAll, false);
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastGrid_FNF3uiM$lambda$3$0$1$1(long color, RowScopeApi scope, Composer composer, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(force, shouldRun)) {
            TextStyle style = TextStyleValue.copy(TypeKt.getNzB360Typography().bodySmall, 0L, CommonComposablesKt.getTdp(13, impl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            TextComposable.text("Show Less", null, color, 0L, null, FontWeights.MEDIUM, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, impl,
                    1572870, 0, 131002);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    private static final UnitResult CastGrid_FNF3uiM$lambda$4(List list, OneArgFunction onCastClick, long color, int changed,
            int defaults, Composer composer, int updated) {
        // Re-entry for a recomposed CastGrid. The force bit is set and the caller's defaults mask
        // is passed through unchanged, so a defaulted color is resolved again.
        CastGrid_FNF3uiM(list, onCastClick, color, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitResult.INSTANCE;
    }
}
