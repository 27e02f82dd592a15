/*
 * Renders the dashboard card that lists popular songs for one chart country, along with the
 * loading placeholders and status messages it shows. PopularMusicCard reads the country, item
 * count and theme from the card's custom config. It takes the loaded charts out of the card data
 * when that data is the PopularMusic variant, and passes all of it to a remembered content lambda
 * inside DashCardContainer. That content draws a header, then an animated switch over four states
 * (loading, error, empty, content), then either a footer that opens the full chart screen or a
 * plain spacer. Loading shows one shimmer LoadingChartRow per configured item, error and empty
 * both use CardMessage, and content shows the first itemCount songs as rows that open the song
 * unless the dashboard is being edited. The public static methods at the end delegate to the
 * private bodies so that code outside this class can invoke them.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import android.content.Context;
import android.content.Intent;

import unnamed.Buttons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.popularmusic.ChartCountry;
import com.solvonix.nzb360.popularmusic.PopularMusicChartView;
import com.solvonix.nzb360.popularmusic.PopularMusicCharts;
import com.solvonix.nzb360.popularmusic.PopularMusicComposablesKt;
import com.solvonix.nzb360.popularmusic.PopularMusicItem;
import com.solvonix.nzb360.popularmusic.PopularMusicNavigation;
import com.solvonix.nzb360.popularmusic.PopularMusicRepository;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import unnamed.ActionLambda;
import unnamed.Alignments;
import unnamed.AlignmentLambda;
import unnamed.AndroidLocals;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.Arrangements;
import unnamed.ArrowIcons;
import unnamed.BackgroundModifiers;
import unnamed.ButtonColorDefaults;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import unnamed.CardRestartLambda;
import unnamed.ChartOpenLambda;
import unnamed.ClickableModifiers;
import unnamed.ColorUtils;
import unnamed.ColumnLayout;
import unnamed.ComposableFunction4;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeShortcuts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.EmptyMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.HeaderIcons;
import unnamed.IconComposables;
import unnamed.IntRestartLambda;
import unnamed.ItemClickLambda;
import unnamed.LabelContentLambda;
import unnamed.LayoutHelpers;
import unnamed.MessageRestartLambda;
import unnamed.ModifierMaterializer;
import unnamed.MusicCardContentLambda;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import unnamed.NumberStrings;
import unnamed.PaddingModifiers;
import unnamed.RetryIcons;
import unnamed.RoundedShapes;
import unnamed.RowLayout;
import androidx.compose.foundation.layout.RowScope;
import unnamed.ShimmerBox;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.StringConcat;
import unnamed.TextAligns;
import unnamed.TextComposables;
import unnamed.TransitionHelpers;
import unnamed.WeightModifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Holds only static composables and their callbacks; the class has no fields, so any state across
 * recompositions lives in what the Composer remembers.
 */
public final class PopularMusicCardKt {
    /**
     * Shows a centred message in a full-width column, with an optional button below it. The
     * defaults mask marks which optional arguments the caller left out: bit 2 for actionLabel and
     * bit 4 for onAction. A defaulted label becomes null, so no button is drawn. For example, the
     * empty-chart call passes defaults 6, which defaults both, so only the text appears.
     */
    private static final void CardMessage(String message, String actionLabel, Function0 onAction, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(903298143);
        int dirty;
        // Each parameter owns a 3-bit slot in the changed mask, starting at bit 1. When the caller
        // sent no information for message (slot is 0), it is compared here, recording 4 for
        // changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int labelDefault = defaults & 2;
        String label;
        // A defaulted label is marked static (0x30) because it will always resolve to null, so it
        // can never trigger recomposition by itself.
        if (labelDefault != 0) {
            dirty |= 0x30;
            label = actionLabel;
        } else if ((changed & 0x30) == 0) {
            label = actionLabel;
            dirty |= composerImpl.changed(actionLabel) ? 32 : 16;
        } else {
            label = actionLabel;
        }
        int actionDefault = defaults & 4;
        Function0 action;
        if (actionDefault != 0) {
            dirty |= 0x180;
            action = onAction;
        } else if ((changed & 0x180) == 0) {
            action = onAction;
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        } else {
            action = onAction;
        }
        // 0x93 keeps the force bit and the low bit of each slot. The result equals 146 only when
        // message reports 2, label 16 and action 128, with force clear. For example, a new message
        // string records 4 instead of 2, the masked value drops to 144, and the body runs instead
        // of skipping.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            if (labelDefault != 0) {
                label = null;
            }
            if (actionDefault != 0) {
                // The default action is created once and kept by the composer. Each recomposition
                // therefore reuses the same function object, and the button's onClick is not seen
                // as changed.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionLambda((byte) 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                action = (Function0) remembered;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 24.0F, 16.0F);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            // The order of these calls matters. First start the reusable node, then create it when
            // the composer is inserting or reuse it otherwise, then apply the measure policy,
            // locals, key hash and finally the materialized modifier. Only after that are the
            // children emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdater.applyPending(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle style = TypeKt.getNzB360Typography().getBodyLarge();
            long fontSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
            // dirty & 0xe forwards only message's change bits into the text's first slot, so the
            // text can skip when the message is unchanged.
            TextComposables.text(message, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), fontSize, null, null, null, 0L, null,
                    TextAligns.byValue(3), 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe, 0, 130026);
            // The button branch and the empty else branch each use their own group key. Switching
            // between showing a button and not showing one then replaces that group as a whole.
            if (label != null) {
                LayoutHelpers.startGroupAndSpacer(composerImpl, 553837848, modifierCompanion, 12.0F, composerImpl);
                ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                ButtonColors colors = ButtonColorDefaults.colors(ColorUtils.withAlpha(0.12F, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
                // dirty >> 6 & 0xe moves action's slot (bits 7 to 9) down to the button's first
                // slot. For example, a changed action recorded as 256 becomes 4.
                Buttons.button(action, SizeModifiers.height(modifierCompanion, 44.0F), false, null, colors, null, null, null,
                        ComposableLambdas.remember(-1476197314, new LabelContentLambda(label, (byte) 4), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30000030, 492);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(554423097);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a lambda holding the resolved label and action,
        // so Compose can re-run just this function later with the same arguments.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MessageRestartLambda(message, label, action, changed, defaults, (byte) 9));
        }
    }

    /**
     * No-op callback that only returns Unit.
     */
    private static final Unit CardMessage$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Button content: an 18-size refresh icon, an 8-wide gap, then the label in the small title
     * style. The body is skipped only when the masked bits equal 16 and the composer allows
     * skipping.
     */
    private static final Unit CardMessage$lambda$1$0(String label, RowScope rowScope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            ImageVector icon = RetryIcons.refresh();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            IconComposables.icon(null, 0L, icon, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 8);
            TextStyle style = ComposeShortcuts.spacerWidthThenTypography(modifierCompanion, 8.0F, composerImpl).getTitleSmall();
            TextComposables.text(label, null, 0L, CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, style, composerImpl, 0, 0, 131054);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body that calls CardMessage again with the force bit (1) set and the flags adjusted
     * by updateChangedFlags, so the re-run does not skip.
     */
    private static final Unit CardMessage$lambda$2(String message, String actionLabel, Function0 onAction, int changed, int defaults, Composer composer, int force) {
        CardMessage(message, actionLabel, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Placeholder for one chart row. It draws a 32-wide leading gap, a 46-square rounded shimmer
     * block, then a weighted column holding two shimmer bars at 60% and 35% of that column's
     * width. It has no parameters, so a non-zero changed value is the only thing that forces it to
     * run while skipping is possible.
     */
    private static final void LoadingChartRow(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-737331654);
        if (changed != 0 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.symmetricPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 3.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The constructor and the four setters are fetched once and reused for both the row
            // node and the nested column node.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, hash);
            NodeUpdater.applyPending(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, materialized);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 32.0F));
            ShimmerBox.show(ComposeShortcuts.roundedCorners(8.0F, SizeModifiers.size(modifierCompanion, 46.0F), null, 1, null), composerImpl, 0);
            // The column gets the row width left after a 12-wide gap. Its 0.6 and 0.35 fill
            // fractions are measured against that remainder, not the full row.
            Modifier weighted = LayoutHelpers.spacerThenWeight(modifierCompanion, 12.0F, composerImpl, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int columnHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            ComposeHelpers.setKeyHash(columnHashCode, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            ShimmerBox.show(ComposeShortcuts.roundedCorners(7.0F, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 0.6F), 14.0F), null, 1, null), composerImpl, 0);
            ComposeHelpers.shimmerThenEndGroups(ComposeShortcuts.roundedCorners(6.0F, SizeModifiers.height(ComposeHelpers.spacerThenFillWidth(modifierCompanion, 8.0F, composerImpl, modifierCompanion, 0.35F), 12.0F), null, 1, null), composerImpl, 0, true, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntRestartLambda(changed, (byte) 9));
        }
    }

    /**
     * Restart body that re-runs LoadingChartRow with the force bit set.
     */
    private static final Unit LoadingChartRow$lambda$1(int changed, Composer composer, int force) {
        LoadingChartRow(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the card. It reads three custom config keys: country, itemCount and
     * theme. A missing config, map or key passes null to fromConfig and cardItemCountFromConfig,
     * and makes the theme "default".
     */
    public static final void PopularMusicCard(DashboardCard card, boolean isEditing, Function1 onCardEvent, Function0 onHeaderAction, Function0 onRetry, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-32775471);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 8 in card's slot, card is compared by identity
            // (changedInstance) instead of by equality (changed).
            dirty = (((changed & 8) == 0 ? composerImpl.changed(card) : composerImpl.changedInstance(card)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEditing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCardEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onHeaderAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 16384 : 8192;
        }
        // 0x2493 keeps the force bit and the low bit of all five slots. It equals 9362, which is 2
        // + 16 + 128 + 1024 + 8192, only when every argument reported same and force is clear. Any
        // single change breaks that match and runs the body.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
            DashboardCardData cardData = card.getCardData();
            boolean isPopularMusic = cardData instanceof DashboardCardData.PopularMusic;
            // Stays null; it is the fallback for loadedCharts when the card data is not the
            // PopularMusic variant.
            PopularMusicCharts charts = null;
            DashboardCardData.PopularMusic music;
            if (isPopularMusic) {
                music = (DashboardCardData.PopularMusic) cardData;
            } else {
                music = null;
            }
            ChartCountry.Companion companion = ChartCountry.Companion;
            DashboardCardConfig config = card.getConfig();
            Map<String, String> customConfig;
            String countryValue;
            // The custom config can be absent at either level, and either gap yields a null
            // country value.
            if (config != null && (customConfig = config.getCustomConfig()) != null) {
                countryValue = customConfig.get("country");
            } else {
                countryValue = null;
            }
            ChartCountry country = companion.fromConfig(countryValue);
            PopularMusicRepository repository = PopularMusicRepository.INSTANCE;
            DashboardCardConfig itemCountConfig = card.getConfig();
            Map<String, String> itemCountCustomConfig;
            String itemCountValue;
            if (itemCountConfig != null && (itemCountCustomConfig = itemCountConfig.getCustomConfig()) != null) {
                itemCountValue = itemCountCustomConfig.get("itemCount");
            } else {
                itemCountValue = null;
            }
            int cardItemCountFromConfig = repository.cardItemCountFromConfig(itemCountValue);
            // For another data variant, charts become null and songs an empty list. The content
            // lambda then shows the loading state, because music is null.
            PopularMusicCharts loadedCharts = music != null ? music.getCharts() : charts;
            List songs;
            if (loadedCharts == null || (songs = loadedCharts.getSongs()) == null) {
                songs = EmptyList.INSTANCE;
            }
            DashboardCardConfig themeConfig = card.getConfig();
            Map<String, String> themeCustomConfig;
            String theme;
            if (themeConfig == null || (themeCustomConfig = themeConfig.getCustomConfig()) == null
                    || (theme = themeCustomConfig.get("theme")) == null) {
                theme = "default";
            }
            // The container tint is the popular-music accent at 25% alpha.
            long containerColor = ColorUtils.withAlpha(0.25F, PopularMusicComposablesKt.getPopularMusicAccent());
            // The content lambda is remembered under a fixed key and receives everything it needs
            // as captured values. The card body adds no state of its own.
            ComposableLambdaImpl content = ComposableLambdas.remember(-1660224899,
                    new MusicCardContentLambda(music, country, loadedCharts, context, onHeaderAction, songs, cardItemCountFromConfig, onRetry, isEditing), composerImpl);
            // Shifting by 12 moves isEditing's slot (bits 4 to 6) to bits 16 to 18 and
            // onCardEvent's slot (bits 7 to 9) to bits 19 to 21. Those are the container's slots
            // for its sixth and seventh arguments, which are the positions these two values are
            // passed in.
            int shifted = dirty << 12;
            // 0x6000000 marks the content argument (ninth slot) as static. The defaults mask 154
            // sets bits 1, 3, 4 and 7, so the four arguments passed as null take the container's
            // defaults.
            CardContainerKt.DashCardContainer_IkByU14(theme, null, containerColor, null, null, isEditing, onCardEvent, null, content, composerImpl,
                    0x70000 & shifted | 0x6000000 | shifted & 0x380000, 154);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all five arguments plus the original changed flags, so
            // the whole card can be recomposed on its own.
            scope.updateScope(new CardRestartLambda(card, isEditing, onCardEvent, onHeaderAction, onRetry, changed, (byte) 5));
        }
    }

    /**
     * Card body drawn inside the container: the header, a 4-high spacer, the animated state
     * switch, then either the see-all footer or a 16-high spacer. The body is skipped only when
     * bit 1 is set without the force bit and the composer allows skipping.
     */
    private static final Unit PopularMusicCard$lambda$0(DashboardCardData.PopularMusic music, ChartCountry country,
            PopularMusicCharts charts, Context context, Function0 onHeaderAction, List list, int itemCount, Function0 onRetry, boolean isEditing, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // A missing PopularMusic value counts as loading, so the header also shows its loading
            // state when the card holds other data.
            boolean isLoading = music != null ? music.isLoading() : true;
            String subtitle = StringConcat.join("Last.fm \u00b7 ", country.getName());
            ImageVector headerIcon = HeaderIcons.popularSongs();
            long popularMusicAccent = PopularMusicComposablesKt.getPopularMusicAccent();
            Object empty = Composer.Companion.getEmpty();
            Function0 onTitleClick;
            // The header title gets a click handler that opens the full chart only once charts
            // exist; otherwise it gets null. The handler is remembered and rebuilt only when the
            // context or country instance changes.
            if (charts != null) {
                composerImpl.startReplaceGroup(1083749522);
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(country);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ChartOpenLambda(context, country, (byte) 0);
                    composerImpl.updateRememberedValue(remembered);
                }
                onTitleClick = (Function0) remembered;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1083774848);
                composerImpl.endReplaceGroup();
                onTitleClick = null;
            }
            CommonComposablesKt.Dashboard2CardHeader_1YH7lEI(isLoading, "Popular Songs", subtitle, headerIcon, null, popularMusicAccent, onTitleClick,
                    onHeaderAction, composerImpl, 48, 16);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
            // Already loaded charts win over a reload or an error. With no music value, or loading
            // with no charts, the state is Loading. If error is set and there are no charts, it is
            // Error. Otherwise an empty song list gives Empty and anything else Content. For
            // example, isLoading true with 10 cached songs still shows Content.
            TransitionHelpers.animatedContent(music != null && (!music.isLoading() || charts != null)
                    ? music.isError() && charts == null ? CardState.Error
                    : list.isEmpty() ? CardState.Empty : CardState.Content : CardState.Loading, null, null, null,
                    "popular_music_card_state", null,
                    ComposableLambdas.remember(53978881,
                    (ComposableFunction4) (scope, state, innerComposer, innerChanged) -> cardStateContent(onRetry, country, itemCount, list, isEditing, context,
                    (AnimatedContentScope) scope, (CardState) state, (Composer) innerComposer, (Integer) innerChanged), composerImpl), composerImpl, 1597440, 46);
            // The footer appears only when there are more songs than fit. For example, 50 songs
            // with itemCount 5 shows the footer, while exactly 5 songs shows only the spacer.
            if (list.size() > itemCount) {
                composerImpl.startReplaceGroup(1085322214);
                Modifier background = BackgroundModifiers.background(TransitionHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(PaddingModifiers.padding(modifierCompanion, 16.0F, 14.0F, 16.0F, 16.0F), 1.0F), 44.0F), RoundedShapes.rounded(10.0F)),
                        ColorUtils.withAlpha(0.14F, PopularMusicComposablesKt.getPopularMusicAccent()), RectangleShapeKt.getRectangleShape());
                // The footer's click handler is remembered under the same context and country
                // identity check as the header's, but as a separate remembered value.
                boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(country);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ChartOpenLambda(context, country, (byte) 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                Modifier clickable = ClickableModifiers.clickable(background, false, null, null, (Function0) remembered, 15);
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.center, Alignments.centerVertically, composerImpl, 54);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, clickable);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                NodeUpdater.applyPending(composerImpl);
                NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The label is built from the total song count with the "See top " and " songs"
                // pieces, not from itemCount.
                String seeAllText = NumberStrings.wrap(list.size(), "See top ", " songs");
                TextStyle style = TypeKt.getNzB360Typography().getTitleSmall();
                long fontSize = CommonComposablesKt.getTdp(14, composerImpl, 6);
                TextComposables.text(seeAllText, null, PopularMusicComposablesKt.getPopularMusicAccent(), fontSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131050);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 4.0F));
                ImageVector arrowIcon = ArrowIcons.forward();
                IconComposables.icon(null, PopularMusicComposablesKt.getPopularMusicAccent(), arrowIcon, SizeModifiers.size(modifierCompanion, 18.0F), composerImpl, 432, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // This branch opens a replaceable group with its own key and a 16-high spacer,
                // then closes the group. The footer and no-footer branches therefore occupy
                // distinct groups.
                LayoutHelpers.startGroupAndSpacer(composerImpl, 1086405540, modifierCompanion, 16.0F, composerImpl);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit PopularMusicCard$lambda$0$0$0(Context context, ChartCountry country) {
        PopularMusicCard$openFullChart(context, country);
        return Unit.INSTANCE;
    }

    /**
     * Draws the body for one CardState inside the animated switch. Each case is wrapped in its own
     * replaceable group key, so the composer replaces the whole subtree when the state changes.
     */
    private static final Unit PopularMusicCard$lambda$0$1(Function0 onRetry, ChartCountry country, int itemCount, List list, boolean isEditing,
            Context context, AnimatedContentScope scope, CardState state, Composer composer, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Horizontal start = Alignments.start;
        // When the caller sent no information for state, its ordinal is compared, so a move
        // between states is detected by enum position.
        if ((changed & 0x30) == 0) {
            int ordinal = state.ordinal();
            changed |= ((Composer) composer).changed(ordinal) ? 32 : 16;
        }
        // Skipping requires the masked bits to equal 144 exactly, with the force bit clear and the
        // state slot reporting unchanged.
        boolean shouldRun = (changed & 0x91) != 144;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            int stateIndex = state.ordinal();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Ordinals follow CardState: Loading, Error, Empty, Content.
            switch (stateIndex) {
                case 0:
                    {
                        composerImpl.startReplaceGroup(334099688);
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, localMap);
                        ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        composerImpl.startReplaceGroup(-1398687723);
                        // One shimmer row is drawn per configured item; with itemCount 0 the
                        // column stays empty.
                        for (int row = 0; row < itemCount; row++) {
                            LoadingChartRow(composerImpl, 0);
                        }
                        ComposeHelpers.endGroups(composerImpl, false, true, false);
                        break;
                    }
                case 1:
                    composerImpl.startReplaceGroup(334105231);
                    // changed 54 sets bits 1, 2, 4 and 5, marking the message and label slots as
                    // static because both are constants. Only onRetry is left to be compared.
                    CardMessage("Couldn\u2019t reach Last.fm.", "Try again", onRetry, composerImpl, 54, 0);
                    composerImpl.endReplaceGroup();
                    break;
                case 2:
                    composerImpl.startReplaceGroup(334111925);
                    // Defaults 6 marks both the label and the action as defaulted, so this message
                    // appears without a button.
                    CardMessage(ComposeHelpers.concat("Last.fm has no song chart for ", country.getName(), " right now."), null, null,
                            composerImpl, 0, 6);
                    composerImpl.endReplaceGroup();
                    break;
                case 3:
                    {
                        composerImpl.startReplaceGroup(334117137);
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), start, composerImpl, 6);
                        int hashCode = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
                        NodeUpdater.set(composerImpl, setLocalMap, localMap);
                        ComposeHelpers.setKeyHash(hashCode, composerImpl, setKeyHash, composerImpl);
                        NodeUpdater.set(composerImpl, setModifier, materialized);
                        composerImpl.startReplaceGroup(-241404979);
                        // take caps the rows at itemCount. For example, 50 songs with itemCount 5
                        // draws the first five, and a list shorter than itemCount is drawn whole.
                        for (PopularMusicItem item : (List<PopularMusicItem>) CollectionsKt.take(list, itemCount)) {
                            // Each row's click handler is rebuilt only when isEditing changes or
                            // the context or item instance differs. Otherwise the remembered
                            // handler is reused, so the row sees a stable onClick.
                            boolean invalid = composerImpl.changed(isEditing) | composerImpl.changedInstance(context) | composerImpl.changedInstance(item);
                            Object remembered = composerImpl.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                remembered = new ItemClickLambda(isEditing, context, item, (byte) 5);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            PopularMusicComposablesKt.PopularMusicRow__jt2gSs(item, (Function0) remembered, null, 0.0F, composerImpl,
                                    PopularMusicItem.$stable, 12);
                        }
                        ComposeHelpers.endGroups(composerImpl, false, true, false);
                        break;
                    }
                default:
                    // Any ordinal outside the four cases ends in a thrown exception instead of
                    // drawing nothing.
                    throw ComposeHelpers.unexpectedBranch(composerImpl, 334098830, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler for a song row. While the dashboard is in editing mode the tap is ignored;
     * otherwise PopularMusicNavigation opens the item.
     */
    private static final Unit PopularMusicCard$lambda$0$1$1$0$0$0(boolean isEditing, Context context, PopularMusicItem item) {
        if (!isEditing) {
            PopularMusicNavigation.INSTANCE.open(context, item);
        }
        return Unit.INSTANCE;
    }

    /**
     * Footer click body; it opens the same full chart screen as the header title.
     */
    private static final Unit PopularMusicCard$lambda$0$2$0(Context context, ChartCountry country) {
        PopularMusicCard$openFullChart(context, country);
        return Unit.INSTANCE;
    }

    private static final Unit PopularMusicCard$lambda$1(DashboardCard card, boolean isEditing, Function1 onCardEvent, Function0 onHeaderAction, Function0 onRetry, int changed,
            Composer composer, int force) {
        PopularMusicCard(card, isEditing, onCardEvent, onHeaderAction, onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Launches PopularMusicChartView with the country's code in the "country" extra. Both the
     * header title and the footer reach this method.
     */
    private static final void PopularMusicCard$openFullChart(Context context, ChartCountry country) {
        context.startActivity(new Intent(context, PopularMusicChartView.class).putExtra("country", country.getCode()));
    }

    /**
     * Public entry for the card's restart body; it re-runs PopularMusicCard with the force bit
     * set.
     */
    public static Unit popularMusicCardRestart(DashboardCard card, boolean isEditing, Function1 onCardEvent, Function0 onHeaderAction, Function0 onRetry, int changed, Composer composer, int force) {
        return PopularMusicCard$lambda$1(card, isEditing, onCardEvent, onHeaderAction, onRetry, changed, composer, force);
    }

    public static Unit loadingChartRowRestart(int changed, Composer composer, int force) {
        return LoadingChartRow$lambda$1(changed, composer, force);
    }

    /**
     * Public entry for CardMessage's restart body, which passes the stored defaults mask through
     * unchanged.
     */
    public static Unit cardMessageRestart(String message, String actionLabel, Function0 onAction, int changed, int defaults, Composer composer, int force) {
        return CardMessage$lambda$2(message, actionLabel, onAction, changed, defaults, composer, force);
    }

    /**
     * Public entry for the header title's click, which opens the full chart for the given country.
     */
    public static Unit openChartFromHeader(Context context, ChartCountry country) {
        return PopularMusicCard$lambda$0$0$0(context, country);
    }

    /**
     * Public entry for the CardMessage button content: the refresh icon followed by the label.
     */
    public static Unit cardMessageButtonContent(String label, RowScope rowScope, Composer composer, int changed) {
        return CardMessage$lambda$1$0(label, rowScope, composer, changed);
    }

    public static Unit cardMessageNoAction() {
        return CardMessage$lambda$0$0();
    }

    /**
     * Public entry for the footer's click, which opens the full chart for the given country.
     */
    public static Unit openChartFromFooter(Context context, ChartCountry country) {
        return PopularMusicCard$lambda$0$2$0(context, country);
    }

    /**
     * Public entry for a song row's click; it does nothing while isEditing is true.
     */
    public static Unit openItem(boolean isEditing, Context context, PopularMusicItem item) {
        return PopularMusicCard$lambda$0$1$1$0$0$0(isEditing, context, item);
    }

    /**
     * Public entry for the card body drawn inside the container, taking the values captured by
     * PopularMusicCard.
     */
    public static Unit popularMusicCardContent(DashboardCardData.PopularMusic music, ChartCountry country, PopularMusicCharts charts,
            Context context, Function0 onHeaderAction, List list, int itemCount, Function0 onRetry, boolean isEditing, Composer composer, int changed) {
        return PopularMusicCard$lambda$0(music, country, charts, context, onHeaderAction, list, itemCount, onRetry, isEditing, composer, changed);
    }

    /**
     * Public entry used by the animated switch to draw the body for one CardState.
     */
    public static Unit cardStateContent(Function0 onRetry, ChartCountry country, int itemCount, List list, boolean isEditing, Context context, AnimatedContentScope scope,
            CardState state, Composer composer, int changed) {
        return PopularMusicCard$lambda$0$1(onRetry, country, itemCount, list, isEditing, context, scope, state, composer, changed);
    }
}
