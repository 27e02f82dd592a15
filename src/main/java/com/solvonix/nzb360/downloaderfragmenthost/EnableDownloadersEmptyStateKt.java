/*
 * Draws a placeholder shown in place of a download queue: a faded mock queue fills the area, a
 * gradient darkens its lower part, and a card at the bottom holds three client icons, a headline,
 * body text and a control wired to the caller's click callback. EnableDownloadersEmptyState is the
 * public entry and emits GhostQueue, then a gradient Box, then EnableCard, in that order inside
 * one Box. GhostQueue builds its mock from the two static lists and GhostPill. Every composable
 * here follows one restart-group pattern: fold parameter comparisons into changed flags, run or
 * skip the body, then register an update block that reruns it through a restart helper with bit 0
 * set. The preview wraps the public entry in a fixed-size box with a remembered callback.
 */
package com.solvonix.nzb360.downloaderfragmenthost;

import androidx.compose.material3.e;
import androidx.compose.ui.node.b;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Triple;

import unnamed.Alignment;
import unnamed.AlphaModifiers;
import unnamed.AnimatedContentHelper;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BackgroundStyle;
import unnamed.BoxComposable;
import unnamed.ByteIndexedSupplier;
import unnamed.CardDefaultsProvider;
import unnamed.ChangedFlags;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasurePolicy;
import unnamed.ColumnScopeInstance;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableSlotLambda;
import unnamed.ComposableUpdater;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerHelpers;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.CoroutineErrors;
import unnamed.DimensionUnits;
import unnamed.EnableCardLambda;
import unnamed.EnableDownloadersLambda;
import unnamed.FontFamily;
import unnamed.HorizontalAlignment;
import unnamed.LabelPositioner;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesImpl;
import unnamed.RoundedCornerSpec;
import unnamed.RowLayout;
import unnamed.RowMeasurePolicy;
import unnamed.ScopeUpdateScope;
import unnamed.Shape;
import unnamed.SizeModifiers;
import unnamed.SpacerComposable;
import unnamed.SurfaceParams;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TextStyleValue;
import unnamed.UiNodeCompanion;
import unnamed.Unit;
import unnamed.WeightElement;
import unnamed.ZeroArgFunction;

public final class EnableDownloadersEmptyStateKt {
    /**
     * Colours are held as packed longs and handed unchanged to background, text-style and colour
     * helpers. PaneBg backs the preview and, at 0.92 alpha, ends the bottom gradient. OverlayCard
     * fills EnableCard, GhostCard and GhostBar paint the mock queue, TextPrimary and TextBody
     * colour the two texts, and ButtonText goes to cardColors.
     */
    private static final long PaneBg = -62166202750861312L;
    private static final long OverlayCard = -59056736622870528L;
    private static final long OverlayBorder = -54818050578317312L;
    private static final long GhostCard = -59622997996077056L;
    private static final long GhostBar = -55665786928234496L;
    private static final long TextPrimary = -6499307721064448L;
    private static final long TextBody = -21191175364935680L;
    private static final long ButtonText = -68364252875849728L;
    // Height fractions of the bars in the ghost speed graph.
    private static final List<Float> ghostSpeedBars = CollectionUtils.asList(new Float[]{Float.valueOf(0.3f), Float.valueOf(0.55f), Float.valueOf(0.4f), Float.valueOf(0.75f), Float.valueOf(0.6f), Float.valueOf(0.9f), Float.valueOf(0.5f), Float.valueOf(0.7f)});
    // Each ghost row: title width, progress fraction (0 hides the progress bar), subtitle width.
    private static final List<Triple<Float, Float, Float>> ghostQueueRows = CollectionUtils.asList(new Triple[]{new Triple<>(Float.valueOf(0.78f), Float.valueOf(0.64f), Float.valueOf(0.4f)), new Triple<>(Float.valueOf(0.62f), Float.valueOf(0.28f), Float.valueOf(0.34f)), new Triple<>(Float.valueOf(0.7f), Float.valueOf(0.08f), Float.valueOf(0.46f)), new Triple<>(Float.valueOf(0.56f), Float.valueOf(0.0f), Float.valueOf(0.38f)), new Triple<>(Float.valueOf(0.74f), Float.valueOf(0.0f), Float.valueOf(0.42f))});

    /**
     * Renders the bottom card: a column filled with OverlayCard under a 24 corner radius, holding
     * an icon row, a headline, body text and a control bound to zeroArgFunction. Bits 1-3 of i
     * (mask 6 test) describe the callback and bits 4-6 (mask 48 test) the modifier.
     */
    private static final void EnableCard(ZeroArgFunction zeroArgFunction, Modifier modifier, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-951493777);
        // The callback slot is empty when the caller knew nothing about it; changedInstance then
        // compares by identity and records 4 for changed or 2 for same.
        if ((i & 6) == 0) {
            i2 = i | (composer2.changedInstance(zeroArgFunction) ? 4 : 2);
        } else {
            i2 = i;
        }
        // The modifier is compared with changed() instead of identity and records 32 for changed
        // or 16 for same.
        if ((i & 48) == 0) {
            i2 |= composer2.changed(modifier) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the low bit of each parameter slot, and 18 means both slots say
        // same with bit 0 clear. Example: i = 0 with both unchanged gives i2 = 2 | 16 = 18, 18 &
        // 19 = 18, so the second argument is false.
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Background is applied before padding, so the OverlayCard fill and its rounded
            // corners cover the padded area while the children sit inset by 22, 24, 22 and 22.
            Modifier modifierPadding = PaddingModifiers.padding(BackgroundKt.background(SizeModifiers.fillMaxWidth(modifier, 1.0f), OverlayCard, CornerRadius.circular(24.0f)), 22.0f, 24.0f, 22.0f, 22.0f);
            HorizontalAlignment centerHorizontally = TaggedValue.CENTER_HORIZONTALLY;
            // Children are stacked from the top and centred horizontally.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer2, 48);
            // Node emission, repeated for every layout below: capture the composite key hash and
            // current locals, materialize the modifier, then create or reuse a node and push
            // measure policy, locals, key hash and modifier into it in that order. Children
            // emitted afterwards belong to this node until its matching endNode.
            int iHashCode = Long.hashCode(composer2.compositeKeyHash);
            ComposeRef reference = composer2.reference();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer2, modifierPadding);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.inserting;
            ByteIndexedSupplier nodeFactory = b.g0;
            // inserting decides between building a fresh node and reusing the one already at this
            // slot, so the setters that follow apply to whichever node is current.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
            ComposeSetters.set(composer2, setMeasurePolicy, columnMeasurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeFactory.SetResolvedCompositionLocals;
            ComposeSetters.set(composer2, setCompositionLocals, reference);
            Integer compositeKeyHash = iHashCode;
            NodeSetter setCompositeKeyHash = ComposeNodeFactory.SetCompositeKeyHash;
            ComposeSetters.set(composer2, setCompositeKeyHash, compositeKeyHash);
            ComposeSetters.applyCompositeKeyHash(composer2);
            NodeSetter setModifier = ComposeNodeFactory.SetModifier;
            ComposeSetters.set(composer2, setModifier, modifierMaterialize);
            // The icon row's first policy argument is a SurfaceParams built with 14, the same
            // value the spacers below use, and its children are centred vertically.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(new SurfaceParams(14.0f, true, new CoroutineErrors((byte) 5)), TaggedValue.VERTICAL_CENTER, composer2, 54);
            int iHashCode2 = Long.hashCode(composer2.compositeKeyHash);
            ComposeRef reference2 = composer2.reference();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The row carries a bare modifier, so it wraps only its three icons and the parent
            // column centres it.
            Modifier modifierMaterialize2 = ComposeNodeHelper.materialize(composer2, modifierCompanion);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, setMeasurePolicy, rowMeasurePolicy);
            ComposeSetters.set(composer2, setCompositionLocals, reference2);
            ComposerHelpers.setCompositeKeyHash(iHashCode2, composer2, setCompositeKeyHash, composer2);
            ComposeSetters.set(composer2, setModifier, modifierMaterialize2);
            // Each icon is 36 square; the second argument is its content description.
            ComposableLambdaFactory.Image(LabelPositioner.painterResource(R.drawable.sab2_64, composer2, 0), "SABnzbd", SizeModifiers.size(modifierCompanion, 36.0f), null, null, 0.0f, null, composer2, 440, 120);
            ComposableLambdaFactory.Image(LabelPositioner.painterResource(R.drawable.nzbget_icon, composer2, 0), "NZBGet", SizeModifiers.size(modifierCompanion, 36.0f), null, null, 0.0f, null, composer2, 440, 120);
            ComposableLambdaFactory.Image(LabelPositioner.painterResource(R.drawable.torrent_icon, composer2, 0), "Torrents", SizeModifiers.size(modifierCompanion, 36.0f), null, null, 0.0f, null, composer2, 440, 120);
            // Closes the icon row; the spacer and texts that follow are children of the column
            // again.
            composer2.endNode(true);
            SpacerComposable.Spacer(composer2, SizeModifiers.height(modifierCompanion, 14.0f));
            FontFamily customFontFamily = TypeKt.getCustomFontFamily();
            ContentColors fontWeight = ContentColors.NORMAL;
            long jFontSize = DimensionUnits.sp(22);
            long jLineHeight = DimensionUnits.sp(26);
            long j2 = TextPrimary;
            // Headline at 22sp on a 26sp line in TextPrimary with the app's custom font; the
            // embedded newline forces a break after the comma.
            TextComposable.Text("Your downloads,\none swipe away", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleValue(j2, jFontSize, fontWeight, customFontFamily, 0L, null, null, 3, 0, jLineHeight, 16613336), composer2, 6, 0, 131070);
            SpacerComposable.Spacer(composer2, SizeModifiers.height(modifierCompanion, 14.0f));
            FontFamily customFontFamily2 = TypeKt.getCustomFontFamily();
            long jFontSize2 = DimensionUnits.sp(14);
            long jLineHeight2 = DimensionUnits.sp(20);
            long j3 = TextBody;
            // Body text at 14sp on a 20sp line in TextBody with the same font; the weight slot is
            // null here where the headline passes NORMAL.
            TextComposable.Text("Enable SABnzbd, NZBGet or a torrent client and its live queue shows up right here, from any screen.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new TextStyleValue(j3, jFontSize2, null, customFontFamily2, 0L, null, null, 3, 0, jLineHeight2, 16613340), composer2, 6, 0, 131070);
            // The control's height is fixed at 48.
            Modifier modifierButton = SizeModifiers.height(ComposerHelpers.weight(modifierCompanion, 18.0f, composer2, modifierCompanion, 1.0f), 48.0f);
            RoundedCornerSpec roundedCornerSpecCircular = CornerRadius.circular(24.0f);
            PaddingValuesImpl paddingValuesImpl = CardDefaultsProvider.DEFAULT_PADDING;
            // The click callback goes through as the first argument, and its flag bits (i2 & 14)
            // are merged into the flags so the callee can reuse this group's comparison. Colours
            // pair the app's green with ButtonText, and the content is the shared singleton
            // lambda.
            e.c(zeroArgFunction, modifierButton, false, roundedCornerSpecCircular, CardDefaultsProvider.cardColors(NColor.Companion.getNzb360GreenColor_0d7_KjU(), ButtonText, 0L, 0L, composer2, 12), null, null, null, ComposableSingletons$EnableDownloadersEmptyStateKt.INSTANCE.getLambda$_658892331$app(), composer2, (i2 & 14) | 805306416, 484);
            // Closes the outer column; everything emitted since it opened is its content.
            composer2.endNode(true);
        } else {
            // Nothing changed and bit 0 is clear, so the nodes emitted last time stay as they are.
            composer2.skipToGroupEnd();
        }
        // When a scope comes back, its update block captures the original i, not i2, so a rerun
        // does its comparisons again from the caller's flags.
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new EnableCardLambda(zeroArgFunction, modifier, i, (byte) 9);
        }
    }

    /**
     * Rerun entry: ORs bit 0 into the captured flags (0 becomes 1, marking the call as forced),
     * passes them through updateChangedFlags and calls EnableCard with the captured callback and
     * modifier.
     */
    private static final Unit enableCardRestart(ZeroArgFunction zeroArgFunction, Modifier modifier, int i, Composer composer, int i2) {
        EnableCard(zeroArgFunction, modifier, composer, ChangedFlags.updateChangedFlags(i | 1));

        return Unit.INSTANCE;
    }

    /**
     * Fills all the space it is given and clips to it, then stacks the faded mock, a bottom
     * gradient and EnableCard. onEnableClick reaches only EnableCard. With a single parameter,
     * only the callback's slot in the flags matters.
     */
    public static final void EnableDownloadersEmptyState(ZeroArgFunction onEnableClick, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1705015102);
        if ((i & 6) == 0) {
            i2 = i | (composer2.changedInstance(onEnableClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        // With one parameter the skip test uses mask 3, and 2 means the callback reported same
        // with bit 0 clear. Example: the preview passes 6, so changedInstance is skipped, i2 = 6,
        // 6 & 3 = 2, and the second argument is false.
        if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // clipToBounds stops children that measure larger than this Box from drawing outside
            // it.
            Modifier modifierFillMaxSize = AnimatedContentHelper.clipToBounds(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f));
            BackgroundStyle boxMeasurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.TOP_START, false);
            int iHashCode = Long.hashCode(composer2.compositeKeyHash);
            ComposeRef reference = composer2.reference();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composer2, modifierFillMaxSize);
            UiNodeCompanion.INSTANCE.getClass();
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(b.g0);
            } else {
                composer2.useNode();
            }
            ComposeSetters.set(composer2, ComposeNodeFactory.SetMeasurePolicy, boxMeasurePolicy);
            ComposeSetters.set(composer2, ComposeNodeFactory.SetResolvedCompositionLocals, reference);
            Integer compositeKeyHash = iHashCode;
            ComposeSetters.set(composer2, ComposeNodeFactory.SetCompositeKeyHash, compositeKeyHash);
            ComposeSetters.applyCompositeKeyHash(composer2);
            ComposeSetters.set(composer2, ComposeNodeFactory.SetModifier, modifierMaterialize);
            // The mock queue fills the Box, is padded by 22, 28, 22 and 0, and is drawn at 0.35
            // alpha so it reads as a faded backdrop. Flags 0 make GhostQueue compare its modifier
            // itself.
            GhostQueue(AlphaModifiers.alpha(PaddingModifiers.paddingWithMask(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), 22.0f, 28.0f, 22.0f, 0.0f, 8), 0.35f), composer2, 0);
            Alignment bottomCenter = TaggedValue.BOTTOM_CENTER;
            ColumnScopeInstance modifierColumnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The gradient layer is aligned to the bottom centre, spans the full width and 0.55 of
            // the height, so it covers only the lower part of the mock.
            Modifier modifierAlign = SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifierColumnScopeInstance.align(modifierCompanion, bottomCenter), 1.0f), 0.55f);
            // Two gradient stops: the first is built from 0L, the second is PaneBg at alpha 0.92.
            ColorModifiers[] colorModifiersArr = new ColorModifiers[2];
            colorModifiersArr[0] = new ColorModifiers(0L);
            long fadedPaneBg = ColorModifiers.withAlpha(0.92f, PaneBg);
            colorModifiersArr[1] = new ColorModifiers(fadedPaneBg);
            // This Box has no children, so its gradient brush is all it draws, over the mock and
            // under the card emitted next.
            BoxComposable.Box(BackgroundKt.backgroundBrush(modifierAlign, ComposeNodeFactory.verticalGradient(CollectionUtils.asList(colorModifiersArr), 0.0f, 0.0f, 14), null, 0.0f, 6), composer2, 0);
            // The card is aligned to the bottom centre and inset by 14, 0, 14 and 28. i2 & 14
            // forwards only the callback's bits, leaving the modifier's bits at 0 so EnableCard
            // checks the modifier with changed().
            EnableCard(onEnableClick, PaddingModifiers.paddingWithMask(modifierColumnScopeInstance.align(modifierCompanion, bottomCenter), 14.0f, 0.0f, 14.0f, 28.0f, 2), composer2, i2 & 14);
            composer2.endNode(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // Rerun path keeps the callback and the original flags for
            // enableDownloadersEmptyStateRestart.
            scopeUpdate.updateBlock = new EnableDownloadersLambda(onEnableClick, i, (byte) 2);
        }
    }

    /**
     * ORs bit 0 into the captured flags so the rerun of EnableDownloadersEmptyState counts as
     * forced, with the same callback.
     */
    private static final Unit enableDownloadersEmptyStateRestart(ZeroArgFunction zeroArgFunction, int i, Composer composer, int i2) {
        EnableDownloadersEmptyState(zeroArgFunction, composer, ChangedFlags.updateChangedFlags(i | 1));

        return Unit.INSTANCE;
    }

    /**
     * Preview host: a 340 by 780 box filled with PaneBg in the shape
     * CollectionUtils.DEFAULT_ALIGNMENT, containing the empty state. Having no parameters, it runs
     * its body whenever any flag bit is set and otherwise skips.
     */
    private static final void EnableDownloadersEmptyStatePreview(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(279401710);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            long j = PaneBg;
            Shape shape = CollectionUtils.DEFAULT_ALIGNMENT;
            Modifier modifierHeight = SizeModifiers.height(SizeModifiers.width(BackgroundKt.background(ModifierCompanion.INSTANCE, j, shape), 340.0f), 780.0f);
            BackgroundStyle boxMeasurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.TOP_START, false);
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            ComposeRef reference = composerImpl.reference();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl, modifierHeight);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeNodeFactory.SetMeasurePolicy, boxMeasurePolicy);
            ComposeSetters.set(composerImpl, ComposeNodeFactory.SetResolvedCompositionLocals, reference);
            Integer compositeKeyHash = iHashCode;
            ComposeSetters.set(composerImpl, ComposeNodeFactory.SetCompositeKeyHash, compositeKeyHash);
            ComposeSetters.applyCompositeKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeNodeFactory.SetModifier, modifierMaterialize);
            // ComposerEmpty.EMPTY means nothing is stored yet. The callback object is created once
            // and stored, so later passes get the same instance back instead of allocating a new
            // one.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = new ByteIndexedSupplier((byte) 3);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // Flags 6 mark the callback slot as already known, so the callee skips its own
            // changedInstance check.
            EnableDownloadersEmptyState((ZeroArgFunction) objRememberedValue, composerImpl, 6);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Keeps the preview's original flags for its rerun.
            scopeUpdate.updateBlock = new ComposableUpdater(i, (byte) 14);
        }
    }

    /**
     * Returns Unit and does nothing else; runPreviewEmptyLambda reaches it from outside the class.
     */
    private static final Unit previewEmptyLambda() {

        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 on the captured flags and recomposes the preview with them.
     */
    private static final Unit enableDownloadersEmptyStatePreviewRestart(int i, Composer composer, int i2) {
        EnableDownloadersEmptyStatePreview(composer, ChangedFlags.updateChangedFlags(i | 1));

        return Unit.INSTANCE;
    }

    /**
     * Draws one rounded bar f wide and f2 high in GhostBar. A corner radius of half the height
     * turns the short ends into full semicircles: 110 by 16 gets radius 8, and 64 by 26 gets 13.
     */
    private static final void GhostPill_i1RSzL4(float f, float f2, Composer composer, int i) {
        int i2;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1274063141);
        // Both sizes are compared by value. GhostQueue passes 54, which is 6 | 48, so neither
        // comparison runs and i2 stays 54.
        if ((i & 6) == 0) {
            i2 = i | (composer2.changed(f) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(f2) ? 32 : 16;
        }
        // Example: i2 = 54 gives 54 & 19 = 18, so the second argument is false just as when both
        // sizes report same.
        if (composer2.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            BoxComposable.Box(BackgroundKt.background(SizeModifiers.sizeWidthHeight(ModifierCompanion.INSTANCE, f, f2), GhostBar, CornerRadius.circular(0.0f + (f2 / 2.0f))), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The update block here is an inline lambda that reaches ghostPillRestart through the
            // public runGhostPillRestart, capturing both sizes and the original flags.
            scopeUpdate.updateBlock = (given0, given1) -> runGhostPillRestart(f, f2, i, (Composer) given0, (Integer) given1);
        }
    }

    /**
     * Forced rerun of one pill with its captured width and height.
     */
    private static final Unit ghostPillRestart(float f, float f2, int i, Composer composer, int i2) {
        GhostPill_i1RSzL4(f, f2, composer, ChangedFlags.updateChangedFlags(i | 1));

        return Unit.INSTANCE;
    }

    /**
     * Builds the faded mock inside a start-aligned column made with SurfaceParams 14: a header row
     * of two pills, a speed card of bottom-aligned bars from ghostSpeedBars, then one card per
     * entry of ghostQueueRows. All geometry comes from the static lists, so the modifier is the
     * only input that can change between passes.
     */
    private static final void GhostQueue(Modifier modifier, Composer composer, int i) {
        int i2;
        // The setters and the start alignment are read once and reused by every node emitted
        // below, including those inside the row loop.
        NodeSetter setModifier = ComposeNodeFactory.SetModifier;
        NodeSetter setCompositeKeyHash = ComposeNodeFactory.SetCompositeKeyHash;
        NodeSetter setCompositionLocals = ComposeNodeFactory.SetResolvedCompositionLocals;
        NodeSetter setMeasurePolicy = ComposeNodeFactory.SetMeasurePolicy;
        HorizontalAlignment start = TaggedValue.START;
        ComposerImpl composerImpl3 = (ComposerImpl) composer;
        composerImpl3.startRestartGroup(-929117428);
        if ((i & 6) == 0) {
            i2 = i | (composerImpl3.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // Single-parameter skip test: i2 & 3 == 2 means the modifier reported same and bit 0 is
        // clear.
        if (composerImpl3.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SurfaceParams(14.0f, true, new CoroutineErrors((byte) 5)), start, composerImpl3, 6);
            int iHashCode5 = Long.hashCode(composerImpl3.compositeKeyHash);
            ComposeRef reference = composerImpl3.reference();
            Modifier modifierMaterialize3 = ComposeNodeHelper.materialize(composerImpl3, modifier);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl3.startReusableNode();
            boolean inserting = composerImpl3.inserting;
            ByteIndexedSupplier nodeFactory = b.g0;
            if (inserting) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            ComposeSetters.set(composerImpl3, setMeasurePolicy, columnMeasurePolicy);
            ComposeSetters.set(composerImpl3, setCompositionLocals, reference);
            ComposerHelpers.setCompositeKeyHash(iHashCode5, composerImpl3, setCompositeKeyHash, composerImpl3);
            ComposeSetters.set(composerImpl3, setModifier, modifierMaterialize3);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier modifierHeaderRow = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            // Space-between arrangement pushes the first pill to the start and the second to the
            // end of the full-width row.
            RowMeasurePolicy headerRowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, TaggedValue.VERTICAL_CENTER, composerImpl3, 54);
            int iHashCode6 = Long.hashCode(composerImpl3.compositeKeyHash);
            ComposeRef reference2 = composerImpl3.reference();
            Modifier modifierMaterialize = ComposeNodeHelper.materialize(composerImpl3, modifierHeaderRow);
            composerImpl3.startReusableNode();
            if (composerImpl3.inserting) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            ComposeSetters.set(composerImpl3, setMeasurePolicy, headerRowMeasurePolicy);
            ComposeSetters.set(composerImpl3, setCompositionLocals, reference2);
            ComposerHelpers.setCompositeKeyHash(iHashCode6, composerImpl3, setCompositeKeyHash, composerImpl3);
            ComposeSetters.set(composerImpl3, setModifier, modifierMaterialize);
            // Header pills: a 110 by 16 bar and a 64 by 26 bar.
            GhostPill_i1RSzL4(110.0f, 16.0f, composerImpl3, 54);
            GhostPill_i1RSzL4(64.0f, 26.0f, composerImpl3, 54);
            composerImpl3.endNode(true);
            // Speed card is 84 high and full width, with GhostCard behind a 16 radius and 14 of
            // padding inside it, which leaves 56 of height for the bars.
            Modifier modifierM794paddingAll = PaddingModifiers.paddingAll(BackgroundKt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 84.0f), GhostCard, CornerRadius.circular(16.0f)), 14.0f);
            // Bars line up along the bottom edge; the row's first policy argument is a
            // SurfaceParams built with 6.
            RowMeasurePolicy speedRowMeasurePolicy = RowLayout.rowMeasurePolicy(new SurfaceParams(6.0f, true, new CoroutineErrors((byte) 5)), TaggedValue.BOTTOM, composerImpl3, 54);
            int iHashCode7 = Long.hashCode(composerImpl3.compositeKeyHash);
            ComposeRef reference3 = composerImpl3.reference();
            Modifier modifierMaterialize4 = ComposeNodeHelper.materialize(composerImpl3, modifierM794paddingAll);
            composerImpl3.startReusableNode();
            if (composerImpl3.inserting) {
                composerImpl3.createNode(nodeFactory);
            } else {
                composerImpl3.useNode();
            }
            ComposeSetters.set(composerImpl3, setMeasurePolicy, speedRowMeasurePolicy);
            ComposeSetters.set(composerImpl3, setCompositionLocals, reference3);
            ComposerHelpers.setCompositeKeyHash(iHashCode7, composerImpl3, setCompositeKeyHash, composerImpl3);
            ComposeSetters.set(composerImpl3, setModifier, modifierMaterialize4);
            composerImpl3.startReplaceableGroup(-1966359743);
            Iterator<Float> it = ghostSpeedBars.iterator();
            while (it.hasNext()) {
                float floatValue = it.next().floatValue();
                // Each bar has weight 1, so every bar gets an equal share of the row width, and it
                // fills its fraction of the 56 height: 0.3 gives 16.8, 0.9 gives 50.4.
                BoxComposable.Box(BackgroundKt.background(SizeModifiers.fillMaxHeight(new WeightElement(1.0f, true), floatValue), GhostBar, CornerRadius.circular(3.0f)), composerImpl3, 0);
            }
            composerImpl3.endNode(false);
            composerImpl3.endNode(true);
            composerImpl3.startReplaceableGroup(-1180561707);
            // Each Triple gives title width fraction, progress fraction and subtitle width
            // fraction, read in that order.
            for (Triple<Float, Float, Float> next : ghostQueueRows) {
                float fFloatValue = next.component1().floatValue();
                float fFloatValue2 = next.component2().floatValue();
                float fFloatValue3 = next.component3().floatValue();
                // Row card spans the full width, with GhostCard behind a 16 radius and 14 of
                // padding inside.
                Modifier modifierM794paddingAll2 = PaddingModifiers.paddingAll(BackgroundKt.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), GhostCard, CornerRadius.circular(16.0f)), 14.0f);
                // Inside each card the title, track and subtitle stack from the start edge; the
                // column is built with SurfaceParams 10.
                ColumnMeasurePolicy rowCardMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SurfaceParams(10.0f, true, new CoroutineErrors((byte) 5)), start, composerImpl3, 6);
                int iHashCode8 = Long.hashCode(composerImpl3.compositeKeyHash);
                ComposeRef reference4 = composerImpl3.reference();
                Modifier modifierMaterialize5 = ComposeNodeHelper.materialize(composerImpl3, modifierM794paddingAll2);
                UiNodeCompanion.INSTANCE.getClass();
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeSetters.set(composerImpl3, setMeasurePolicy, rowCardMeasurePolicy);
                ComposeSetters.set(composerImpl3, setCompositionLocals, reference4);
                ComposerHelpers.setCompositeKeyHash(iHashCode8, composerImpl3, setCompositeKeyHash, composerImpl3);
                ComposeSetters.set(composerImpl3, setModifier, modifierMaterialize5);
                // Title bar is 12 high; for the first row, 0.78 of the card's inner width.
                Modifier modifierTitle = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, fFloatValue), 12.0f);
                long j = GhostBar;
                BoxComposable.Box(BackgroundKt.background(modifierTitle, j, CornerRadius.circular(6.0f)), composerImpl3, 0);
                // Progress track is full width and 6 high, with a 3 radius so its ends are round;
                // any fill is drawn inside it.
                Modifier modifierTrack = BackgroundKt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 6.0f), j, CornerRadius.circular(3.0f));
                BackgroundStyle boxMeasurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.TOP_START, false);
                int iHashCode10 = Long.hashCode(composerImpl3.compositeKeyHash);
                ComposeRef reference5 = composerImpl3.reference();
                Modifier modifierMaterialize6 = ComposeNodeHelper.materialize(composerImpl3, modifierTrack);
                composerImpl3.startReusableNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                ComposeSetters.set(composerImpl3, setMeasurePolicy, boxMeasurePolicy);
                ComposeSetters.set(composerImpl3, setCompositionLocals, reference5);
                ComposerHelpers.setCompositeKeyHash(iHashCode10, composerImpl3, setCompositeKeyHash, composerImpl3);
                ComposeSetters.set(composerImpl3, setModifier, modifierMaterialize6);
                // Only a positive fraction draws a fill, in the SABnzbd colour. The first three
                // rows get 0.64, 0.28 and 0.08 of the track, and the last two, at 0.0, leave the
                // track empty.
                if (fFloatValue2 > 0.0f) {
                    BoxComposable.Box(BackgroundKt.background(ComposeStyleHelper.fillFraction(composerImpl3, 318373761, modifierCompanion, fFloatValue2, 6.0f), NColor.Companion.getSABnzbd_Color_0d7_KjU(), CornerRadius.circular(3.0f)), composerImpl3, 0);
                    composerImpl3.endNode(false);
                } else {
                    // The empty branch uses a different group key from the one passed to
                    // fillFraction, so switching a row between filled and empty uses distinct
                    // groups.
                    composerImpl3.startReplaceableGroup(318670710);
                    composerImpl3.endNode(false);
                }
                // Closes the track box.
                composerImpl3.endNode(true);
                // Subtitle bar is 10 high with a 5 radius; for the first row, 0.4 of the inner
                // width.
                BoxComposable.Box(BackgroundKt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, fFloatValue3), 10.0f), j, CornerRadius.circular(5.0f)), composerImpl3, 0);
                // Closes this row's card, so the next iteration's card becomes a sibling in the
                // outer column.
                composerImpl3.endNode(true);
            }
            composerImpl3.endNode(false);
            composerImpl3.endNode(true);
        } else {
            composerImpl3.skipToGroupEnd();
        }
        // Rerun path keeps the modifier and the original flags.
        ScopeUpdateScope scopeUpdate = composerImpl3.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposableSlotLambda(modifier, i, (byte) 2);
        }
    }

    /**
     * Forced rerun of the mock queue with the captured modifier.
     */
    private static final Unit ghostQueueRestart(Modifier modifier, int i, Composer composer, int i2) {
        GhostQueue(modifier, composer, ChangedFlags.updateChangedFlags(i | 1));

        return Unit.INSTANCE;
    }

    /**
     * The public methods from here to the end of the class forward their arguments unchanged to
     * the private function of the matching name and return its Unit.
     */
    public static Unit runPreviewEmptyLambda() {
        return previewEmptyLambda();
    }

    /**
     * Target of the ghost pill's update block.
     */
    public static Unit runGhostPillRestart(float f, float f2, int i, Composer composer, int i2) {
        return ghostPillRestart(f, f2, i, composer, i2);
    }

    public static Unit runEnableCardRestart(ZeroArgFunction zeroArgFunction, Modifier modifier, int i, Composer composer, int i2) {
        return enableCardRestart(zeroArgFunction, modifier, i, composer, i2);
    }

    public static Unit runEnableDownloadersEmptyStateRestart(ZeroArgFunction zeroArgFunction, int i, Composer composer, int i2) {
        return enableDownloadersEmptyStateRestart(zeroArgFunction, i, composer, i2);
    }

    public static Unit runEnableDownloadersEmptyStatePreviewRestart(int i, Composer composer, int i2) {
        return enableDownloadersEmptyStatePreviewRestart(i, composer, i2);
    }

    /**
     * Forwards to ghostQueueRestart.
     */
    public static Unit runGhostQueueRestart(Modifier modifier, int i, Composer composer, int i2) {
        return ghostQueueRestart(modifier, i, composer, i2);
    }
}
