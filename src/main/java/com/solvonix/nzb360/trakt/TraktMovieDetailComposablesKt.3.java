package com.solvonix.nzb360.trakt;

import android.content.Context;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ExpandableTextViewKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard.movies.watchproviders.WatchProvider;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.uwetrottmann.tmdb2.entities.BaseMovie;
import com.uwetrottmann.tmdb2.entities.Movie;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AndroidLocals;
import unnamed.AnimatedContentHelper;
import unnamed.ArrFunctionDispatch;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BiometricChecker;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import unnamed.ChangedFlags;
import unnamed.ClickableModifiers;
import unnamed.ColorModifiers;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.ComposeLambdaSwitch;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.ContentScales;
import unnamed.CornerRadius;
import unnamed.DigitalIcons;
import unnamed.DispatchingSupplier;
import unnamed.Function3;
import unnamed.ImageRequestBuilder;
import unnamed.ImageRequestConfig;
import unnamed.KeyHashUpdater;
import unnamed.MathUtils;
import unnamed.ModifierNodeScheduler;
import unnamed.MutableState;
import unnamed.NodeConstructor;
import unnamed.OverviewRestartLambda;
import unnamed.PaddingModifiers;
import unnamed.RowScopeHolder;
import unnamed.ScopeUpdateScope;
import unnamed.ShapeValue;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpanStyleValue;
import unnamed.StringUtils;
import unnamed.TaggedRestartLambda;
import unnamed.TextComposable;
import unnamed.TypeAdapters;
import unnamed.Unit;
import unnamed.ZeroArgFunction;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.AlignmentLambda;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * Composables for the Trakt movie detail screen, with their restart helpers and the accessors the
 * lambda classes call. Each composable reads the incoming changed bits, can skip its body when
 * nothing changed, and registers a restart block that re-invokes it with the same arguments.
 */
public final class TraktMovieDetailComposablesKt {

    private static final Unit InfoGridSection$lambda$1(TraktMovieDetailContract.UiState state, SimpleDateFormat format,
            Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldCompose)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 1);
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(Arrangements.START, Alignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef composeRef = composerImpl.currentLocalMap();
            Modifier modifier1 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeNodeFactory.COMPANION.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, modifier1);
            ImageVector theaters = MathUtils.theatersIcon();
            Date cinemasRelease = state.getCinemasRelease();
            String format2;
            // A null release date shows "Unknown". The same fallback applies to all three release
            // columns.
            if (cinemasRelease == null || (format2 = format.format(cinemasRelease)) == null) {
                format2 = "Unknown";
            }
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            // Each of the three items gets weight 1 with fill, so Theaters, Digital and Physical
            // split the row width into equal thirds.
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
            // This end closes the release-date row. The divider and the rows below sit outside it.
            composerImpl.end(true);
            NColor.Companion companion = NColor.Companion;
            ColorValue.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
            ImageVector originalLanguage = BiometricChecker.languageIcon();
            BaseMovie tmdbMovie = state.getTmdbMovie();
            // When there is no TMDB movie, null is handed to originalLanguageDisplayName.
            DetailRow_ww6aTOc(originalLanguage, "Original Language", originalLanguageDisplayName(tmdbMovie != null ? tmdbMovie.original_language : null), 0L, composerImpl, 48, 8);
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
                        // No fraction digits, so amounts show as whole currency units in the
                        // default locale's currency.
                        currencyInstance.setMaximumFractionDigits(0);
                        Long budget1 = tmdbMovie2.budget;
                        String format5 = currencyInstance.format(budget1 != null ? budget1.longValue() : 0L);
                        Long revenue1 = tmdbMovie2.revenue;
                        String format6 = currencyInstance.format(revenue1 != null ? revenue1.longValue() : 0L);
                        Long revenue2 = tmdbMovie2.revenue;
                        long longValue = revenue2 != null ? revenue2.longValue() : 0L;
                        Long budget2 = tmdbMovie2.budget;
                        // The net is revenue minus budget, computed as a long.
                        String format7 = currencyInstance.format(longValue - (budget2 != null ? budget2.longValue() : 0L));
                        Long revenue3 = tmdbMovie2.revenue;
                        long longValue2 = revenue3 != null ? revenue3.longValue() : 0L;
                        Long budget3 = tmdbMovie2.budget;
                        // Zero net counts as "Profit". For example, a budget of 100000000 and a
                        // revenue of 250000000 give a net of 150000000 and "Profit". Swap the two
                        // values and the net is -150000000 and "Loss", and the currency formatter
                        // renders the negative amount.
                        String resultLabel = longValue2 - (budget3 != null ? budget3.longValue() : 0L) < 0L ? "Loss" : "Profit";
                        str = ComposeStyleHelper.buildString(new StringBuilder().append(format5).append(" / ").append(format6).append(" - (").append(resultLabel),
                                " ", format7, ")");
                    }
                }
                // str stays null when there is no TMDB movie or both figures are zero, and then
                // neither the divider nor the row is emitted.
                if (str != null) {
                    composerImpl.startReplaceGroup(-1304918952);
                    ColorValue.divider(null, 0.0F, companion.getBgColor_0d7_KjU(), composerImpl, 0, 3);
                    InfoRow("Budget / Revenue", str, composerImpl, 6);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1304788256);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1304778336);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit InfoGridSection$lambda$2(TraktMovieDetailContract.UiState uiState, int changed, Composer composer, int changed1) {
        // Restart entry. The caller's changed bits are passed on with bit 0 set.
        InfoGridSection(uiState, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void InfoRow(String label, String value, Composer composer, int changed) {
        int changed2;
        // Throws NullPointerException when label is null. The same applies to value on the next
        // line.
        label.getClass();
        value.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-810671620);
        // Bits 1–2 describe label. When the caller left them at zero, they are filled in here: 4
        // if label changed since the last composition, 2 if not.
        if ((changed & 6) == 0) {
            changed2 = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        // Bits 4–5 describe value in the same way, with 32 for changed and 16 for unchanged.
        if ((changed & 48) == 0) {
            changed2 |= composerImpl.changed(value) ? 32 : 16;
        }
        // The mask 19 is bits 1, 2 and 16. If both parameters report unchanged (2 | 16 = 18), the
        // second argument is false and the body may be skipped.
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 19) != 18)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 10.0F, 1);
            MeasurePolicy boxMeasureResult = BoxLayout.measurePolicy(Arrangements.TOP, Alignments.TOP, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef composeRef = composerImpl.currentLocalMap();
            Modifier modifier1 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            ComposeNodeFactory.COMPANION.getClass();
            composerImpl.startNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // and the setters below update its measure policy, locals, key hash and modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, boxMeasureResult);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, modifier1);
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyMedium, 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            // The label's own changed bits (changed2 & 14) are forwarded as the text's
            // first-parameter bits.
            TextComposable.text(label, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, changed2 & 14, 0, 131066);
            // Bits 4–5 for value are shifted down by 3 so they land in the text's first-parameter
            // position.
            TextComposable.text(value, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyleValue.copy(ComposeStyleHelper.spacedTypography(modifierCompanion, 4.0F, composerImpl).bodyMedium, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.MEDIUM, null, 0L, null, 0, 0L, null, null, 16777209), composerImpl, ((changed2 >> 3) & 14) | 384, 24960, 110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // endRestartGroup can return null, and then no restart block is registered.
            scope.block = new ArrFunctionDispatch(label, value, changed, (byte) 6);
        }
    }

    private static final Unit InfoRow$lambda$1(String label, String value, int changed, Composer composer, int changed1) {
        InfoRow(label, value, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    // Accessors through which the lambda classes reach the private lambda bodies.
    public static Unit callCertificationBadgeLambda(int changed, String certification, Composer composer, int changed1) {
        return CertificationBadge$lambda$1(certification, changed, composer, changed1);
    }

    public static Object callRecommendedMovieKeyLambda(BaseMovie movie) {
        return TraktRecommendedMoviesSection$lambda$4$1$0$0(movie);
    }

    public static Unit callRatingSourceButtonLambda(String source, long tint, String name, Float rating, ZeroArgFunction onClick, ZeroArgFunction isLoading, Modifier modifier, int changed, int defaultFlags, Composer composer, int changed1) {
        return RatingSourceButton_oC9nPe0$lambda$1(source, tint, name, rating, onClick, isLoading, modifier, changed, defaultFlags, composer, changed1);
    }

    public static Unit callRatingsRailLambda(double rating, int votes, String label, ZeroArgFunction onClick, Modifier modifier, ZeroArgFunction onSecondaryClick, boolean enabled, int count, Function3 content, int changed, int defaultFlags, Composer composer, int changed1) {
        return RatingsRail$lambda$1(rating, votes, label, onClick, modifier, onSecondaryClick, enabled, count, content, changed, defaultFlags, composer, changed1);
    }

    public static Unit callQuickActionLambda(ZeroArgFunction action, MutableState state) {
        return QuickActionsRow$lambda$3$7$0$0(action, state);
    }

    public static Unit callQuickActionsRowRestart(TraktMovieDetailContract.UiState uiState, ZeroArgFunction firstAction, ZeroArgFunction secondAction, ZeroArgFunction thirdAction, ZeroArgFunction fourthAction, ZeroArgFunction fifthAction, ZeroArgFunction sixthAction, ZeroArgFunction seventhAction, ZeroArgFunction eighthAction, int changed, Composer composer, int changed1) {
        return QuickActionsRow$lambda$6(uiState, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, seventhAction, eighthAction, changed, composer, changed1);
    }

    public static final void OverviewSection_FNF3uiM(String overview, ZeroArgFunction onClick, long linkColor, Composer composer, int changed, int defaultFlags) {
        int changed2;
        // Throws NullPointerException when onClick is null.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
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
            // When linkColor is defaulted (defaultFlags bit 4), it is reported as unchanged (128),
            // because the passed value is replaced below anyway.
            if ((defaultFlags & 4) == 0 && composerImpl.changedLong(linkColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            changed2 |= colorFlag;
        }
        // The mask 147 covers bit 0 and the three parameter slots (2 | 16 | 128 = 146). Skipping
        // is possible only when all three report unchanged.
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 147) != 146)) {
            composerImpl.startDefaults();
            // On a forced pass with valid defaults, the default block is skipped and linkColor
            // keeps the value passed in. Otherwise a defaulted linkColor falls back to the Radarr
            // color.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                int colorDefault = defaultFlags & 4;
            } else if ((defaultFlags & 4) != 0) {
                linkColor = NColor.Companion.getRadarrColor_0d7_KjU();
            }
            composerImpl.endDefaults();
            Radarr2MovieDetailComposablesKt.SectionCard("Overview", null, null, null, null, null,
                    ComposableLambdaFactory.composableLambda(803380452, new ComposeLambdaSwitch(onClick, overview, linkColor, (byte) 8), composerImpl), composerImpl, 1572870, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original changed and defaultFlags, so a recomposition
            // applies the same defaulting again.
            scope.block = new OverviewRestartLambda(overview, onClick, linkColor, changed, defaultFlags);
        }
    }

    private static final Unit OverviewSection_FNF3uiM$lambda$0(ZeroArgFunction onClick, String overview, long linkColor, Composer composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldCompose)) {
            Object remembered = composerImpl.rememberedValue();
            // The action is created only on first composition and is then read back from the slot.
            // The clickable therefore receives the same instance on every recomposition.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new DispatchingSupplier((byte) 14);
                composerImpl.updateRememberedValue(remembered);
            }
            ZeroArgFunction noOpAction = (ZeroArgFunction) remembered;
            // The whole overview box is clickable and invokes onClick.
            Modifier clickableModifier = ClickableModifiers.clickable(Modifier.Companion, false, null, onClick, noOpAction, 239);
            BackgroundStyle backgroundStyle = BoxComposable.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef composeRef = composerImpl.currentLocalMap();
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, clickableModifier);
            ComposeNodeFactory.COMPANION.getClass();
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag19b, backgroundStyle);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag18, composeRef);
            Integer integer = hashCode;
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag20, integer);
            ComposeSetters.syncKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.adapterTag17, modifier);
            // Both null and blank overviews display "No information".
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
            long tdp = CommonComposablesKt.getTdp(14, composerImpl, 6);
            TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().bodyMedium, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, 0L, null, 0, CommonComposablesKt.getTdp(20, composerImpl, 6), null, null, 16646142);
            // Both span styles use linkColor in semi-bold.
            SpanStyleValue expandableTexts_textStyle = new SpanStyleValue(linkColor, 0L, ContentColors.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            SpanStyleValue expandableTexts_linkStyle = new SpanStyleValue(linkColor, 0L, ContentColors.SEMI_BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
            ExpandableTextViewKt.ExpandableTextView_49Kdoak(null, null, textStyle, null, overview, 5, null,
                    expandableTexts_textStyle, null, expandableTexts_linkStyle, null, tdp,
                    composerImpl, 196608, 0, 1355);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit OverviewSection_FNF3uiM$lambda$0$0$0() {
        return Unit.INSTANCE;
    }

    private static final Unit OverviewSection_FNF3uiM$lambda$1(String overview, ZeroArgFunction onClick, long linkColor, int changed, int defaultFlags, Composer composer, int changed1) {
        // Restart entry. Bit 0 is set on the original changed bits, and defaultFlags is passed
        // through unchanged.
        OverviewSection_FNF3uiM(overview, onClick, linkColor, composer, ChangedFlags.update(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    public static Unit callInfoGridSectionLambda(TraktMovieDetailContract.UiState uiState, SimpleDateFormat simpleDateFormat, Composer composer, int changed) {
        return InfoGridSection$lambda$1(uiState, simpleDateFormat, composer, changed);
    }

    private static final void ProviderLogoRow(List<? extends WatchProvider> list, Composer composer, int changed) {
        ShapeValue shape = RectangleShapeKt.getRectangleShape();
        ComposeLambdaDispatcher2 setModifier = TypeAdapters.adapterTag17;
        ComposeLambdaDispatcher2 setKeyHash = TypeAdapters.adapterTag20;
        ComposeLambdaDispatcher2 setLocalMap = TypeAdapters.adapterTag18;
        ComposeLambdaDispatcher2 setMeasurePolicy = TypeAdapters.adapterTag19b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1071836520);
        int changed2;
        if ((changed & 6) == 0) {
            // Bit 8 selects the comparison used for the list: changedInstance when it is set,
            // changed otherwise.
            changed2 = changed | (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if (composerImpl.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
            // The context is read from the composition locals and then used to build each image
            // request.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            MeasurePolicy measurePolicy = BoxLayoutFactory.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.START, composerImpl, 6);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef composeRef = composerImpl.currentLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            ComposeNodeFactory.COMPANION.getClass();
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = b.g0;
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
            for (WatchProvider provider : (List<WatchProvider>) kotlin.collections.a.R0(list, 6)) {
                // Every logo sits in a 36 by 36 tile with corners rounded at 9 and the background
                // color.
                Modifier modifier2 = BackgroundKt.background(AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.rounded(9.0F)), NColor.Companion.getBgColor_0d7_KjU(), shape);
                BackgroundStyle backgroundStyle = BoxComposable.measurePolicy(Alignments.TOP_START, false);
                int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeRef composeRef2 = composerImpl.currentLocalMap();
                Modifier modifier3 = ComposeNodeHelper.materializeModifier(composerImpl, modifier2);
                ComposeNodeFactory.COMPANION.getClass();
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, backgroundStyle);
                ComposeSetters.set(composerImpl, setLocalMap, composeRef2);
                KeyHashUpdater.apply(hashCode2, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, modifier3);
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context);
                // The logo URL is the fixed TMDB image base plus the provider's logoPath.
                requestBuilder.data = AnalyticsTracker.concat("https://image.tmdb.org/t/p/w185", provider.logoPath);
                ImageRequestConfig.configure(requestBuilder);
                // The image is cropped to fill the tile, and providerName is passed alongside the
                // request.
                ModifierNodeScheduler.asyncImage(requestBuilder.build(), provider.providerName, SizeModifiers.fillMaxWidth(SizeModifiers.fillMaxHeight(modifierCompanion, 1.0F), 1.0F), ContentScales.CROP, 0.0F, composerImpl, 1573248, 1976);
                composerImpl.end(true);
            }
            // Closes the replace group that wraps the logo loop.
            composerImpl.end(false);
            // Counts the providers left out beyond the six shown. With 9 providers this gives 3
            // and a "+3" tile. With six or fewer, no extra tile appears.
            int size = list.size() - 6;
            if (size > 0) {
                composerImpl.startReplaceGroup(1957356109);
                Modifier modifier4 = AnimatedContentHelper.clip(SizeModifiers.size(modifierCompanion, 36.0F), CornerRadius.rounded(9.0F));
                NColor.Companion companion = NColor.Companion;
                // The overflow tile has the same size and rounding as a logo tile, on the Trakt
                // color at 18% alpha, with the text centered.
                Modifier modifier5 = BackgroundKt.background(modifier4, ColorModifiers.withAlpha(0.18F, companion.getTraktColor_0d7_KjU()), shape);
                BackgroundStyle backgroundStyle2 = BoxComposable.measurePolicy(Alignments.CENTER, false);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                ComposeRef composeRef3 = composerImpl.currentLocalMap();
                Modifier modifier6 = ComposeNodeHelper.materializeModifier(composerImpl, modifier5);
                ComposeNodeFactory.COMPANION.getClass();
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, setMeasurePolicy, backgroundStyle2);
                ComposeSetters.set(composerImpl, setLocalMap, composeRef3);
                KeyHashUpdater.apply(hashCode3, composerImpl, setKeyHash, composerImpl);
                ComposeSetters.set(composerImpl, setModifier, modifier6);
                TextStyle textStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().labelSmall, 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
                TextComposable.text("+" + size, null, companion.getTraktColor_0d7_KjU(), 0L, null, ContentColors.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 1572864, 0, 131002);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1957733782);
                composerImpl.end(false);
            }
            // Closes the row node opened before the loop.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the same list and the original changed bits.
            scope.block = new TaggedRestartLambda((byte) 9, changed, list);
        }
    }

    private static final Unit ProviderLogoRow$lambda$1(List list, int changed, Composer composer, int changed1) {
        ProviderLogoRow(list, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit callCastGridLambda(long color, RowScope baseCallback, Composer composer, int changed) {
        return CastGrid_FNF3uiM$lambda$3$0$1$1(color, baseCallback, composer, changed);
    }
}
