/*
 * Renders a dashboard card that charts downloaded volume over a chosen period as columns.
 * DownloadHistoryCard reads the card's "theme" option and wraps a remembered content lambda in
 * DashCardContainer. The content body reads the card's DownloadHistory data and its "cardHeight"
 * and "timeRange" options. It then draws a header with a total line, followed by a box holding the
 * column chart, a loading bar while data loads and a prompt with a button when a service must be
 * enabled. The total line is picked by historyTotalText inside AnimatedContent, keyed on the
 * loading flag, and each public static method forwards to one private body.
 */
package com.solvonix.nzb360.dashboard2.composables.cards;

import unnamed.Buttons;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;
import com.solvonix.nzb360.dashboard2.data.CardType;
import com.solvonix.nzb360.dashboard2.data.DashboardCard;
import com.solvonix.nzb360.dashboard2.data.DashboardCardConfig;
import com.solvonix.nzb360.dashboard2.data.DashboardCardData;
import com.solvonix.nzb360.ui.theme.TypeKt;

import unnamed.ColumnCharts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import unnamed.CardDefaultsProvider;
import unnamed.Checks;
import unnamed.FixedPadding;
import unnamed.ColorResources;
import unnamed.Arrangements;
import unnamed.ChartEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.BarData;
import unnamed.ChartLabelStyle;
import unnamed.AlphaModifiers;
import unnamed.BoxLayoutFactory;
import unnamed.ComposeSetters;
import androidx.compose.animation.core.SpringSpec;
import unnamed.TypeAdapters;
import unnamed.DiskSpaceCardUpdater;
import unnamed.ConfigSupplier;
import unnamed.PaddingModifiers;
import unnamed.LabelOption;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.CollectionUtils;
import unnamed.LabelConfig;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.BoxComposable;
import unnamed.LinearProgressIndicators;
import unnamed.ChartLambda;
import unnamed.AxisLine;
import androidx.compose.ui.graphics.Brush;
import unnamed.TaggedValue;
import unnamed.ComposerHelpers;
import unnamed.GridLinesConfig;
import unnamed.StringUtils;
import androidx.compose.foundation.layout.BoxScopeInstance;
import unnamed.ChartAnimation;
import unnamed.ChangedFlags;
import unnamed.ColorModifiers;
import unnamed.AnimatedContentHelper;
import unnamed.ColorNodeElement;
import unnamed.DownloadHistoryContentLambda;
import unnamed.HistoryTextContent;
import unnamed.SizeModifiers;
import unnamed.CardContentLambda;
import unnamed.ClickableModifier;
import unnamed.CardClickLambda;
import unnamed.AxisConfig;
import unnamed.ByteIndexedSupplier;
import unnamed.SpacerComposable;
import unnamed.IconComponents;
import unnamed.BoxLayout;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.BarStyle;
import unnamed.TextAligns;
import unnamed.ComposeNodeHelper;
import unnamed.TextComposable;
import unnamed.ListReader;
import unnamed.BarCornerRadius;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material3.ButtonColors;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import androidx.compose.animation.AnimatedContentScope;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

/**
 * The class holds no fields; every value kept between recompositions lives in the Composer's
 * remembered slots.
 */
public final class DownloadHistoryCardKt {
    /**
     * dashboardCard supplies config and data, z and function1 go straight to the container,
     * function12 is handed to the content lambda and zeroArgFunction is the click action. i
     * carries Compose changed flags, three bits per parameter starting at bit 1. Bit 0 of i2 set
     * means dashboardCard was left at its default.
     */
    public static final void DownloadHistoryCard(DashboardCard dashboardCard, boolean z, Function1 function1, Function1 function12, Function0 zeroArgFunction, Composer composer, int i, int i2) {
        int i3;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(396728074);
        // When the card is defaulted, its flag slot is filled without comparing, since the card is
        // replaced by null further down.
        boolean defaultCard = (i2 & 1) != 0;
        if (defaultCard) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            // When the caller supplied no flags for the card, it is compared now. Bit 3 of i picks
            // changedInstance (identity) over changed (equals), and the result writes 4 for
            // changed or 2 for unchanged into the card's slot.
            i3 = (((i & 8) == 0 ? composerImpl.changed(dashboardCard) : composerImpl.changedInstance(dashboardCard)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Each remaining parameter is compared only if the caller left its slot at zero. 32/16,
        // 256/128, 2048/1024 and 16384/8192 are the changed/unchanged values for z, function1,
        // function12 and zeroArgFunction.
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.changedInstance(zeroArgFunction) ? 16384 : 8192;
        }
        // The body is skipped only when every parameter reports unchanged (the masked flags equal
        // 9362) and the composer allows skipping. Any changed or unknown parameter forces a full
        // rerun.
        if ((i3 & 9363) != 9362 || !composerImpl.getSkipping()) {
            if (defaultCard) {
                // A defaulted card is treated as absent, so each lookup below yields null and the
                // theme stays "default".
                dashboardCard = null;
            }
            DashboardCardConfig config = dashboardCard != null ? dashboardCard.getConfig() : null;
            Map<String, String> customConfig = config != null ? config.getCustomConfig() : null;
            // The theme falls back to "default" when there is no card, config, custom map or
            // "theme" entry. For example, a map holding theme=compact yields "compact".
            String str = "default";
            if (customConfig != null) {
                String str2 = customConfig.get("theme");
                if (str2 != null) {
                    str = str2;
                }
            }
            // The container background is the Sonarr color at 10% alpha.
            long j = ColorModifiers.withAlpha(0.1f, NColor.Companion.getSonarrColor_0d7_KjU());
            // The function is created only while the slot is empty and read back afterwards, so
            // the clickable modifier receives the same instance on every recomposition.
            Object Q = composerImpl.rememberedValue();
            if (Q == Composer.Companion.getEmpty()) {
                Q = new ConfigSupplier((byte) 27);
                composerImpl.updateRememberedValue(Q);
            }
            Modifier f = ClickableModifier.clickable$default(Modifier.Companion, false, null, zeroArgFunction, (Function0) Q, 239);
            // The content lambda is remembered under a fixed key and captures the card and
            // function12; DashCardContainer draws it as the card body.
            ComposableLambdaImpl M = ComposableLambdaFactory.rememberLambda(1969700278, new DownloadHistoryContentLambda(dashboardCard, function12), composerImpl);
            // Shifting by 12 moves z's flag bits (4–6) to 16–18 and function1's bits (7–9) to
            // 19–21. Those are the slots they occupy as the sixth and seventh arguments of
            // DashCardContainer, and the masks 458752 and 3670016 keep just those bits.
            int i4 = i3 << 12;
            CardContainerKt.DashCardContainer_IkByU14(str, f, j, null, null, z, function1, null, M, composerImpl, (458752 & i4) | 100663296 | (i4 & 3670016), 152);
        } else {
            // Nothing changed, so the UI emitted last time is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets an updater holding the same arguments, so this card can later be
        // rerun on its own.
        ScopeUpdateScope u = composerImpl.endRestartGroup();
        if (u != null) {
            u.updateScope(new DiskSpaceCardUpdater(dashboardCard, z, function1, function12, zeroArgFunction, i, i2, (byte) 1));
        }
    }

    /**
     * Does nothing and returns Unit; it is reached through noOp.
     */
    private static final Unit DownloadHistoryCard$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the card body: a header row, then a box with the chart and its overlays. The four
     * ComposeUiNode setters fetched here are applied to each layout node this method emits. The
     * body skips only when its flags report unchanged and the composer allows skipping.
     */
    private static final Unit DownloadHistoryCard$lambda$1(DashboardCard dashboardCard, Function1 function1, Composer composer, int i) {
        Function2 composeLambdaDispatcher2 = ComposeUiNode.Companion.getSetModifier();
        Function2 composeLambdaDispatcher22 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 composeLambdaDispatcher23 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 composeLambdaDispatcher24 = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment centerAlignment = Alignment.Companion.getCenter();
        Alignment.Horizontal verticalAlignment = Alignment.Companion.getStart();
        Composer composerImpl = (Composer) composer;
        if ((i & 3) != 2 || !composerImpl.getSkipping()) {
            // Data is used only when it is a DownloadHistory. A missing card or any other data
            // type leaves downloadHistory null and items empty.
            DashboardCardData cardData = dashboardCard != null ? dashboardCard.getCardData() : null;
            DashboardCardData.DownloadHistory downloadHistory = cardData instanceof DashboardCardData.DownloadHistory ? (DashboardCardData.DownloadHistory) cardData : null;
            List items = downloadHistory != null ? downloadHistory.getItems() : null;
            if (items == null) {
                items = EmptyList.INSTANCE;
            }
            // The bar list is rebuilt only on first composition or when items differs from last
            // time; otherwise the remembered list is reused.
            boolean g = composerImpl.changed(items);
            Object Q = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (g || Q == empty) {
                ArrayList arrayList = new ArrayList();
                // Each item is a Pair of a bar name and a list of (series name, value) pairs. Each
                // inner pair becomes one ChartEntry of that bar's BarData, in the same order.
                for (Pair pair : (List<Pair>) items) {
                    String str = (String) pair.getFirst();
                    Iterable<Pair> list = (Iterable) pair.getSecond();
                    ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                    for (Pair pair2 : list) {
                        String str2 = (String) pair2.getFirst();
                        double doubleValue = ((Number) pair2.getSecond()).doubleValue();
                        String str3 = (String) pair2.getFirst();
                        // The series "Usenet" gets a SABnzbd-color gradient fading to 50% alpha,
                        // and "Torrents" gets the light torrent color faded the same way. Any
                        // other name falls back to the SABnzbd gradient.
                        Brush w = Intrinsics.areEqual(str3, "Usenet") ? TypeAdapters.gradient(CollectionUtils.listOf(new ColorModifiers(NColor.Companion.getSABnzbd_Color_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.5f, NColor.Companion.getSABnzbd_Color_0d7_KjU()))), 0.0f, 0.0f, 14) : Intrinsics.areEqual(str3, "Torrents") ? TypeAdapters.gradient(CollectionUtils.listOf(new ColorModifiers(NColor.Companion.getTorrentColorLight_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.5f, NColor.Companion.getTorrentColorLight_0d7_KjU()))), 0.0f, 0.0f, 14) : TypeAdapters.gradient(CollectionUtils.listOf(new ColorModifiers(NColor.Companion.getSABnzbd_Color_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.5f, NColor.Companion.getSABnzbd_Color_0d7_KjU()))), 0.0f, 0.0f, 14);
                        arrayList2.add(new ChartEntry(str2, doubleValue, w));
                    }
                    arrayList.add(new BarData(str, arrayList2));
                }
                // With no items, a single blank bar of value 0.0 is added, so the chart still
                // receives one bar to draw.
                if (items.isEmpty()) {
                    Brush w2 = TypeAdapters.gradient(CollectionUtils.listOf(new ColorModifiers(NColor.Companion.getSABnzbd_Color_0d7_KjU()), new ColorModifiers(ColorModifiers.withAlpha(0.5f, NColor.Companion.getSABnzbd_Color_0d7_KjU()))), 0.0f, 0.0f, 14);
                    arrayList.add(new BarData(" ", CollectionUtils.listOfSingle(new ChartEntry(" ", 0.0d, w2))));
                }
                composerImpl.updateRememberedValue(arrayList);
                Q = arrayList;
            }
            List list2 = (List) Q;
            DashboardCardConfig config = dashboardCard != null ? dashboardCard.getConfig() : null;
            Map<String, String> customConfig = config != null ? config.getCustomConfig() : null;
            String str5 = customConfig != null ? customConfig.get("cardHeight") : null;
            // Chart height: "large" gives 210 and "small" gives 120. "normal", an unknown value or
            // a missing entry keep 160.
            float f = 160.0f;
            if (str5 != null) {
                // This is a string switch on hashCode followed by equals. The "normal" case only
                // checks the match and keeps the default, and any other string sharing a hash also
                // keeps it.
                switch (str5.hashCode()) {
                    case -1039745817:
                        str5.equals("normal");
                        break;
                    case 102742843:
                        if (str5.equals("large")) {
                            f = 210.0f;
                            break;
                        }
                        break;
                    case 109548807:
                        if (str5.equals("small")) {
                            f = 120.0f;
                            break;
                        }
                        break;
                }
            }
            DashboardCardConfig config2 = dashboardCard != null ? dashboardCard.getConfig() : null;
            Map<String, String> customConfig2 = config2 != null ? config2.getCustomConfig() : null;
            String str6 = customConfig2 != null ? customConfig2.get("timeRange") : null;
            // Period in weeks: "1 week" gives 1 and "1 month" gives 4, while "2 weeks", any other
            // value or no entry keep 2. This number drives bar width, label spacing and the period
            // wording.
            int weeks = 2;
            if (str6 != null) {
                switch (str6.hashCode()) {
                    case -1840314991:
                        str6.equals("2 weeks");
                        break;
                    case 1436026499:
                        if (str6.equals("1 week")) {
                            weeks = 1;
                        }
                        break;
                    case 1558220241:
                        if (str6.equals("1 month")) {
                            weeks = 4;
                        }
                        break;
                }
            }
            Modifier modifier = Modifier.Companion;
            // A 6-unit gap sits above the header.
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 6.0f));
            Alignment.Vertical rowAlignment = Alignments.TOP;
            // The header row holds an icon, a gap, then a column with the title and the total
            // line.
            Modifier rowModifier = ColorResources.minSize(PaddingModifiers.padding(modifier, 16.0f, 14.0f), 0.0f, 0.0f, 1);
            MeasurePolicy rowPolicy = BoxLayoutFactory.rowPolicy(Arrangements.rowArrangement, rowAlignment, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap m = composerImpl.getCurrentCompositionLocalMap();
            Modifier y = ComposeNodeHelper.materializeModifier(composerImpl, rowModifier);
            // Each layout node follows the same order: startNode, create it on first insertion or
            // reuse it otherwise, then set measure policy, composition locals, key hash and
            // modifier before any children are emitted.
            composerImpl.startNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, composeLambdaDispatcher24, rowPolicy);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher23, m);
            ComposerHelpers.setKeyHash(hashCode, composerImpl, composeLambdaDispatcher22, composerImpl);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2, y);
            // The header icon is 24 units square and is followed by an 8-unit gap.
            IconComponents.icon(null, -4294967296L, unnamed.DownloadHistoryHeaderIcon.icon(), SizeModifiers.size(modifier, 24.0f), composerImpl, 3504, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifier, 8.0f));
            Arrangement.Vertical columnArrangement = Arrangements.columnArrangement;
            MeasurePolicy columnPolicy = BoxLayout.columnPolicy(columnArrangement, verticalAlignment, composerImpl, 0);
            int hashCode1 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap m1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier y1 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, composeLambdaDispatcher24, columnPolicy);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher23, m1);
            ComposerHelpers.setKeyHash(hashCode1, composerImpl, composeLambdaDispatcher22, composerImpl);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2, y1);
            // The title is drawn in the app's green, label-small style, at 12 units scaled through
            // getTdp.
            TextComposable.text("Download History", null, NColor.Companion.getNzb360GreenColor_0d7_KjU(), CommonComposablesKt.getTdp(12, composerImpl, 6), null, null, null, 0L, null, TextAligns.byValue(3), 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getLabelSmall(), composerImpl, 6, 0, 130026);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 4.0f));
            // Switches between total texts when the loading flag changes. The key is null when
            // there is no DownloadHistory, which historyTotalText treats as not loading, and weeks
            // is captured for the period wording.
            AnimatedContentHelper.AnimatedContent(downloadHistory != null ? Boolean.valueOf(downloadHistory.isLoading()) : null, null, null, null, null, null, ComposableLambdaFactory.rememberLambda(410628665, new HistoryTextContent(downloadHistory, weeks), composerImpl), composerImpl, 1572864, 62);
            // Closes the column first, then the row, the reverse of the order in which they were
            // opened.
            composerImpl.endNode();
            composerImpl.endNode();
            // The box stacks the chart with the loading bar and the enable prompt drawn on top of
            // it.
            MeasurePolicy boxPolicy = BoxComposable.boxPolicy(Alignments.TOP_START, false);
            int hashCode2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap m2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier y2 = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, composeLambdaDispatcher24, boxPolicy);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher23, m2);
            ComposerHelpers.setKeyHash(hashCode2, composerImpl, composeLambdaDispatcher22, composerImpl);
            ComposeSetters.set(composerImpl, composeLambdaDispatcher2, y2);
            boolean needsServiceEnabled = downloadHistory != null && downloadHistory.getNeedsServiceEnabled();
            // The chart fills the width at height f. While a service must be enabled, it is dimmed
            // to 30% alpha beneath the prompt drawn later.
            Modifier chartModifier = PaddingModifiers.paddingMasked(SizeModifiers.fillMaxHeight(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), f), 1.0f).then(needsServiceEnabled ? AlphaModifiers.alpha(modifier, 0.3f) : modifier), 19.0f, 0.0f, 2);
            // Created only while the slot is empty, then reused and wrapped in ChartAnimation.
            Object delayValue = composerImpl.rememberedValue();
            if (delayValue == empty) {
                delayValue = new ChartLambda((byte) 14);
                composerImpl.updateRememberedValue(delayValue);
            }
            Function1 function12 = (Function1) delayValue;
            ChartAnimation chartAnimation = new ChartAnimation(function12);
            // Bar width then follows weeks: 16 for one week, 12 for two and 7 for four.
            BarCornerRadius cornerRadius = new BarCornerRadius(16.0f, 16.0f, 12);
            // Bars get thinner as the time range grows
            BarStyle barStyle = new BarStyle(weeks == 1 ? 16.0f : weeks == 4 ? 7.0f : 12.0f, 2.0f, cornerRadius, 8);
            // The spring uses damping ratio 0.5 and stiffness 200.
            SpringSpec Z = androidx.compose.animation.core.AnimationSpecKt.spring(0.5f, 200.0f, null);
            AxisLine axisLine = new AxisLine(false, null, 30);
            AxisLine axisLine3 = new AxisLine(false, null, 31);
            GridLinesConfig gridLinesConfig = new GridLinesConfig(true, axisLine, axisLine3);
            // Label-small is copied twice, and the second copy sets the font size to 11 scaled
            // units; the same style is rebuilt for the axis and the value labels.
            TextStyle b = TextStyleValue.copy(TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), -4294967296L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            List labels;
            // Labels come from the items only once data has loaded. While loading, or with no
            // data, eight blank labels are used instead.
            if (downloadHistory != null && !downloadHistory.isLoading()) {
                ArrayList labelList = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                labels = labelList;
                // index counts items from 0. With weeks=2 and five items, indices 0, 2 and 4 get
                // the name cut by StringUtils.take(3, ...), and 1 and 3 get " ". With weeks=1,
                // every bar gets a name.
                int index = 0;
                for (Object item : items) {
                    Pair pair = (Pair) item;
                    // Only every n-th bar gets a label, n being the number of weeks shown
                    labelList.add(Math.floorMod(index, weeks) == 0 ? StringUtils.take(3, (String) pair.getFirst()) : " ");
                    index++;
                }
            } else {
                labels = CollectionUtils.listOf(new String[]{" ", " ", " ", " ", " ", " ", " ", " "});
            }
            // Labels follow item order. With empty items the chart holds one placeholder bar while
            // this list is empty.
            LabelConfig labelConfig = new LabelConfig(true, b, labels, new LabelOption(5), 20);
            TextStyle b2 = TextStyleValue.copy(TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), -4294967296L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            // The value formatter is created once while the slot is empty, then reused and passed
            // to AxisConfig.
            Object formatterValue = composerImpl.rememberedValue();
            if (formatterValue == empty) {
                formatterValue = new ChartLambda((byte) 15);
                composerImpl.updateRememberedValue(formatterValue);
            }
            Function1 function13 = (Function1) formatterValue;
            // Draws the remembered bar list with the bar style, labels, axis, grid, value-label
            // style, animation and spring built above.
            ColumnCharts.columnChart(chartModifier, list2, barStyle, labelConfig, new AxisConfig(true, b2, function13, 92), gridLinesConfig, new ChartLabelStyle(true, TextStyleValue.copy(TextStyleValue.copy(TypeKt.getNzB360Typography().getLabelSmall(), -4294967296L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777214), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), 4), chartAnimation, Z, composerImpl, 0);
            BoxScope alignScope = BoxScopeInstance.INSTANCE;
            // The loading bar spans 40% of the width at 40% alpha, centered, green on a 20% alpha
            // green track. It is shown only while isLoading is true.
            if (downloadHistory != null ? downloadHistory.isLoading() : false) {
                // Each branch opens its own replace group with a distinct key, even when it is
                // empty, so flipping the condition swaps that group rather than shifting later
                // remembered slots.
                composerImpl.startReplaceGroup(-68651322);
                NColor.Companion companion = NColor.Companion;
                LinearProgressIndicators.linearProgress(alignScope.align(AlphaModifiers.alpha(ColorResources.sized(SizeModifiers.fillMaxWidth(modifier, 0.4f), 20.0f, 6.0f), 0.4f), centerAlignment), companion.getNzb360GreenColor_0d7_KjU(), ColorModifiers.withAlpha(0.2f, companion.getNzb360GreenColor_0d7_KjU()), null, null, 0.0f, 0.0f, 0.0f, 0.0f, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-67809486);
                composerImpl.endReplaceGroup();
            }
            if (downloadHistory != null ? downloadHistory.getNeedsServiceEnabled() : false) {
                composerImpl.startReplaceGroup(-67731118);
                // The prompt column is centered over the dimmed chart and holds a message, an
                // 8-unit gap and a button.
                Modifier alignedModifier = alignScope.align(modifier, centerAlignment);
                MeasurePolicy a2 = BoxLayout.columnPolicy(columnArrangement, verticalAlignment, composerImpl, 0);
                int L = composerImpl.getCompoundKeyHash();
                CompositionLocalMap m3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier y3 = ComposeNodeHelper.materializeModifier(composerImpl, alignedModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, composeLambdaDispatcher24, a2);
                ComposeSetters.set(composerImpl, composeLambdaDispatcher23, m3);
                ComposerHelpers.setKeyHash(L, composerImpl, composeLambdaDispatcher22, composerImpl);
                ComposeSetters.set(composerImpl, composeLambdaDispatcher2, y3);
                TextComposable.text("Enable SABnzbd or Torrents to Populate", null, NColor.Companion.getCardTextColorBright_0d7_KjU(), CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 6, 0, 131050);
                SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifier, 8.0f));
                ColorNodeElement colorNodeElement = new ColorNodeElement(Alignment.Companion.getCenterHorizontally());
                FixedPadding defaultPadding = CardDefaultsProvider.defaultPadding;
                ButtonColors a3 = CardDefaultsProvider.colors(ColorModifiers.withAlpha(0.3f, -4294967296L), -4294967296L, 0L, 0L, composerImpl, 12);
                // The click handler is rebuilt only when function1 or the card changes; otherwise
                // the button keeps the same instance.
                boolean changed = composerImpl.changed(function1) | composerImpl.changedInstance(dashboardCard);
                Object Q2 = composerImpl.rememberedValue();
                if (changed || Q2 == empty) {
                    Q2 = new CardClickLambda(function1, dashboardCard, (byte) 12);
                    composerImpl.updateRememberedValue(Q2);
                }
                // The button's content is a shared singleton composable lambda.
                Buttons.button((Function0) Q2, colorNodeElement, false, null, a3, null, null, null, ComposableSingletons$DownloadHistoryCardKt.INSTANCE.getLambda$39617976$app(), composerImpl, 805306368, 492);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-66993070);
                composerImpl.endReplaceGroup();
            }
            // Ends the body through endNodeWithSpacer with a 16-unit size.
            ComposerHelpers.endNodeWithSpacer(composerImpl, true, modifier, 16.0f, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * bool is the AnimatedContent target: TRUE shows "Loading...", while FALSE or null shows the
     * period total. i is the week count: 1 gives "week", 4 gives "month" and any other value gives
     * "2 weeks". Bits 32/16 record whether bool changed.
     */
    private static final Unit DownloadHistoryCard$lambda$1$1$0$0(DashboardCardData.DownloadHistory downloadHistory, int i, AnimatedContentScope animatedScope, Boolean bool, Composer composer, int i2) {
        if ((i2 & 48) == 0) {
            i2 |= ((Composer) composer).changed(bool) ? 32 : 16;
        }
        Composer composerImpl = (Composer) composer;
        if ((i2 & 145) != 144 || !composerImpl.getSkipping()) {
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                composerImpl.startReplaceGroup(971790777);
                TextComposable.text("Loading...", null, -4294967296L, CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 390, 0, 131050);
                composerImpl.endReplaceGroup();
            } else {
                String str = "week";
                // While a service still needs enabling, the total is shown as zero; with i=1 this
                // yields "0 GB in last week".
                if (downloadHistory != null && downloadHistory.getNeedsServiceEnabled()) {
                    composerImpl.startReplaceGroup(972155709);
                    if (i != 1) {
                        str = i == 4 ? "month" : "2 weeks";
                    }
                    String text = "0 GB in last ".concat(str);
                    TextComposable.text(text, null, -4294967296L, CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, null, 0L, null, TextAligns.byValue(3), 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 0, 130026);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(972843940);
                    // totalDownloaded is used as given, with no formatting applied here.
                    String totalDownloaded = downloadHistory != null ? downloadHistory.getTotalDownloaded() : null;
                    if (i != 1) {
                        str = i == 4 ? "month" : "2 weeks";
                    }
                    // For example, "12 GB" with i=4 yields "12 GB in last month".
                    String text = totalDownloaded + " in last " + str;
                    TextComposable.text(text, null, -4294967296L, CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, null, 0L, null, TextAligns.byValue(3), 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 0, 130026);
                    composerImpl.endReplaceGroup();
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * i is widened to long before multiplying, so large inputs cannot overflow int: 3 gives 45,
     * and 200000000 gives 3000000000.
     */
    private static final long DownloadHistoryCard$lambda$1$2$0$0(int i) {
        return i * 15L;
    }

    /**
     * %.0f rounds half-up to a whole number using the default locale: 12.5 gives "13 GB" and 0.4
     * gives "0 GB".
     */
    private static final String DownloadHistoryCard$lambda$1$2$2$0(double d) {
        return String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)).concat(" GB");
    }

    /**
     * Passes the card's type to function1, falling back to CardType.DownloadHistory when there is
     * no card or it has no type.
     */
    private static final Unit DownloadHistoryCard$lambda$1$2$3$0$0(Function1 function1, DashboardCard dashboardCard) {
        CardType type;
        if (dashboardCard == null || (type = dashboardCard.getType()) == null) {
            type = CardType.DownloadHistory;
        }
        function1.invoke(type);
        return Unit.INSTANCE;
    }

    /**
     * Calls DownloadHistoryCard again with the captured arguments, setting bit 0 of the flags
     * through updateChangedFlags.
     */
    private static final Unit DownloadHistoryCard$lambda$2(DashboardCard dashboardCard, boolean z, Function1 function1, Function1 function12, Function0 zeroArgFunction, int i, int i2, Composer composer, int i3) {
        DownloadHistoryCard(dashboardCard, z, function1, function12, zeroArgFunction, composer, ChangedFlags.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Public entry to the times-fifteen helper above.
     */
    public static long multiplyByFifteen(int i) {
        return DownloadHistoryCard$lambda$1$2$0$0(i);
    }

    /**
     * Public entry to the empty lambda body.
     */
    public static Unit noOp() {
        return DownloadHistoryCard$lambda$0$0();
    }

    /**
     * Public entry to the total-line body, called with the AnimatedContent scope and target.
     */
    public static Unit historyTotalText(DashboardCardData.DownloadHistory downloadHistory, int i, AnimatedContentScope animatedScope, Boolean bool, Composer composer, int i2) {
        return DownloadHistoryCard$lambda$1$1$0$0(downloadHistory, i, animatedScope, bool, composer, i2);
    }

    /**
     * Public entry to the card body; function1 here is the function12 passed to
     * DownloadHistoryCard.
     */
    public static Unit DownloadHistoryCardContent(DashboardCard dashboardCard, Function1 function1, Composer composer, int i) {
        return DownloadHistoryCard$lambda$1(dashboardCard, function1, composer, i);
    }

    /**
     * Public entry to the card-type callback used by the enable button.
     */
    public static Unit openCardSettings(Function1 function1, DashboardCard dashboardCard) {
        return DownloadHistoryCard$lambda$1$2$3$0$0(function1, dashboardCard);
    }

    /**
     * Public entry to the gigabyte formatter.
     */
    public static String formatGigabytes(double d) {
        return DownloadHistoryCard$lambda$1$2$2$0(d);
    }

    /**
     * Public entry that reruns the card with its captured arguments and flags.
     */
    public static Unit recomposeDownloadHistoryCard(DashboardCard dashboardCard, boolean z, Function1 function1, Function1 function12, Function0 zeroArgFunction, int i, int i2, Composer composer, int i3) {
        return DownloadHistoryCard$lambda$2(dashboardCard, z, function1, function12, zeroArgFunction, i, i2, composer, i3);
    }
}
