/*
 * Draws the server tab of the torrent client screen as a scrolling lazy list built with Jetpack
 * Compose. TorServerTab_DzVHIIc takes the UI state, extra bottom padding and three click
 * callbacks, and remembers a list builder. That builder adds keyed items for a client header,
 * transfer statistics, an optional disk card, an action group and a maintenance group. The
 * sections draw through the private composables here: BigStat_T042LqI for stat cards, KeyValue for
 * label/value lines, and ActionGroup, which stacks ServerRowView rows with a RowDivider between
 * them. Each restartable function packs its argument comparisons into a dirty value, skips its
 * body when nothing changed, and stores a block that calls it again on recomposition.
 */
package com.solvonix.nzb360.torrents2.ui;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.sabnzbd2.ui.SabColors;
import com.solvonix.nzb360.torrents.TorrentServerInfo;
import com.solvonix.nzb360.torrents2.TorItem;
import com.solvonix.nzb360.torrents2.TorState;
import com.solvonix.nzb360.torrents2.Torrents2Contract;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import unnamed.ActionsSectionLambda;
import unnamed.AlignmentLambda;
import unnamed.AlignmentLineValue;
import unnamed.ArrFunctionDispatch;
import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BaselineAlignElement;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import unnamed.BoxMeasurePolicy;
import unnamed.BoxMeasureResult;
import unnamed.CardEventFactory;
import unnamed.ChangedFlags;
import unnamed.ChevronIcon;
import unnamed.ClickableModifier;
import unnamed.ClipModifiers;
import unnamed.ColorModifiers;
import unnamed.ColumnScopeHelper;
import unnamed.ComposeModifier;
import unnamed.ComposeNodeFactory;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeRef;
import unnamed.ComposeSetters;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.ContentColors;
import unnamed.CornerRadius;
import unnamed.DiskSectionLambda;
import unnamed.DrawHelper;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.HashHelper;
import unnamed.IconComponents;
import unnamed.ImageComposable;
import unnamed.ImageVector;
import unnamed.IterablesKt;
import unnamed.LabelPositioner;
import unnamed.LazyListBuilder;
import unnamed.ListRecomposeLambda;
import unnamed.LoadingViewLambda;
import unnamed.MaintenanceSectionLambda;
import unnamed.MeasurePolicy;
import unnamed.NoOpModifier;
import unnamed.NodeConstructor;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesImpl;
import unnamed.RemoveFinishedIcon;
import unnamed.RowScopeImpl;
import unnamed.ScopeUpdateScope;
import unnamed.ServerSectionLambda;
import unnamed.ServerTabListContent;
import unnamed.SettingsIcon;
import unnamed.SizeModifiers;
import unnamed.SortCallback;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.StatRecomposeLambda;
import unnamed.Strings;
import unnamed.StringsKt;
import unnamed.TaggedValue;
import unnamed.TextComposable;
import unnamed.TypeAdapters;
import unnamed.UnitValue;
import unnamed.Validator;
import unnamed.VerticalAlignment;
import unnamed.VerticalAlignment2;
import unnamed.WebIcon;
import unnamed.WeightElement;

/**
 * Holds only static functions and no fields, so nothing here keeps state between calls except
 * values stored in the composer through rememberedValue.
 */
public final class TorServerTabKt {
    /**
     * Stacks the rows of one action card in list order: a full-width column clipped to 16-unit
     * corners on the card colour, with RowDivider emitted before every row but the first. Example:
     * three rows give row, divider, row, divider, row. An empty list still emits the empty card
     * column.
     */
    private static final void ActionGroup(List<ServerRow> list, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1179692410);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller left bits 1–2 of changed empty, they are filled from the composer: 4
            // if the list differs from the last composition, 2 if it matches. Bit 3 of changed
            // switches the comparison from changed to changedInstance.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when (dirty & 3) == 2, meaning the list slot reads as unchanged
        // and bit 0 is clear. Example: dirty 2 skips; dirty 3 or 6 runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeModifier modifier = BackgroundKt.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), CornerRadius.rounded(16.0F)), SabColors.INSTANCE.getCard_0d7_KjU(), IterablesKt.rectangleShape);
            BoxMeasureResult boxMeasureResult = BoxLayout.columnMeasurePolicy(Arrangements.top, TaggedValue.start, composerImpl, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are gathered first, then written into the node opened below through the setters,
            // measure policy first and modifier last.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, modifier);
            ComposeNodeFactory.Companion.getClass();
            // A new node is created while the composer is inserting fresh content; otherwise the
            // node already at this position is reused and only its setters are reapplied.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, boxMeasureResult);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            // setModifierAndIterate stores the materialized modifier on the column and returns an
            // iterator over the rows, so each row is emitted as a child of the card column.
            Iterator iterator = Validator.setModifierAndIterate(composerImpl, materializedModifier, TypeAdapters.setModifier, 1376933059, list);
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping negative after more than Integer.MAX_VALUE
                // rows; it throws instead of drawing with a wrong index.
                if (index < 0) {
                    IterablesKt.throwIndexOverflow();
                    throw null;
                }
                ServerRow serverRow = (ServerRow) next;
                // A divider separates each row from the one above it
                if (index > 0) {
                    // The divider and no-divider cases open replace groups with different keys, so
                    // the first row and later rows keep distinct group identities in the composer.
                    composerImpl.startReplaceGroup(-93495432);
                    RowDivider(composerImpl, 0);
                } else {
                    composerImpl.startReplaceGroup(1396620438);
                }
                composerImpl.end(false);
                // Each row is passed changed 0, so ServerRowView compares the row object itself to
                // decide whether to redraw it.
                ServerRowView(serverRow, composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.end(false);
            // end(true) closes the column node opened by startReusableNode, after all rows and
            // dividers were emitted into it.
            composerImpl.end(true);
        } else {
            // Nothing changed: skipToGroupEnd keeps the card emitted on the previous pass as is.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted; its block
        // re-invokes ActionGroup with the same list and the changed value this call received.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ListRecomposeLambda((byte) 6, changed, list);
        }
    }

    /**
     * Restart entry for ActionGroup: ORs bit 0 into the saved changed value and passes it through
     * ChangedFlags.update before calling ActionGroup again with the same list.
     */
    private static final UnitValue ActionGroup$lambda$1(List list, int changed, Composer composer, int flags) {
        ActionGroup(list, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one statistic card: a small muted label, then a row with a large number, an optional
     * unit and an optional subtitle on a shared baseline. valueColor colours only the unit text;
     * the number uses a fixed colour constant. Bit 0x10 of defaults means the caller omitted
     * subtitle, and it is then treated as null.
     */
    private static final void BigStat_T042LqI(String label, String value, long valueColor, ComposeModifier composeModifier, String subtitle, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1754565238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each further parameter takes the next 3-bit slot: value at 0x30 (32 changed, 16 same),
        // valueColor at 0x180 (256 or 128), the modifier at 0xc00 (2048 or 1024) and subtitle at
        // 0x6000 (16384 or 8192).
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(valueColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(composeModifier) ? 2048 : 1024;
        }
        int subtitleDefault = defaults & 0x10;
        String subtitleText;
        // A defaulted subtitle sets its whole 0x6000 slot without asking the composer, so the
        // omitted argument is never compared.
        if (subtitleDefault != 0) {
            dirty |= 0x6000;
            subtitleText = subtitle;
        } else if ((changed & 0x6000) == 0) {
            subtitleText = subtitle;
            dirty |= composerImpl.changed(subtitle) ? 16384 : 8192;
        } else {
            subtitleText = subtitle;
        }
        // 0x2493 keeps bit 0 plus the low flag of each slot (2, 16, 128, 1024, 8192), and 0x2492
        // is all five low flags set; the body is skipped only when every argument matched and bit
        // 0 is clear. Example: a new value gives 32 instead of 16 in its slot, so the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The default is applied only here, so on the skip path subtitleText keeps whatever
            // the caller passed and that is what the restart block captures.
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            // Splits a formatted value such as "1.2 GB" into its number and its unit
            List parts = StringsKt.split(value, new String[]{" "});
            Object firstPart = kotlin.collections.a.v0(parts);
            // Example: "1.2 GB" gives number "1.2" and unit "GB"; "42" gives the unit "" and no
            // unit text is drawn. Anything after the second space-separated piece is dropped.
            Object secondPart = 1 < parts.size() ? parts.get(1) : "";
            Pair pair = new Pair<>(firstPart, secondPart);
            String numberText = (String) pair.component1();
            String unitText = (String) pair.component2();
            ComposeModifier clippedModifier = ClipModifiers.clip(composeModifier, CornerRadius.rounded(16.0F));
            SabColors sabColors = SabColors.INSTANCE;
            // Clip comes before background and padding, so the card colour fills only the 16-unit
            // rounded shape and the 14 and 12 padding sits inside it.
            ComposeModifier cardModifier = PaddingModifiers.paddingHV(BackgroundKt.background(clippedModifier, sabColors.getCard_0d7_KjU(), IterablesKt.rectangleShape), 14.0F, 12.0F);
            BoxMeasureResult boxMeasureResult = BoxLayout.columnMeasurePolicy(Arrangements.top, TaggedValue.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, cardModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxMeasureResult);
            NodeSetter setCompositionLocals = TypeAdapters.setCompositionLocals;
            ComposeSetters.set(composerImpl, setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            NodeSetter setModifier = TypeAdapters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, materializedModifier);
            SortCallback labelStyle = SortCallback.copy(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.medium, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // The label text receives dirty & 0xe, forwarding only the label's own slot from this
            // call's dirty value.
            TextComposable.text(label, null, sabColors.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, dirty & 0xe, 0, 131066);
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(noOpModifier, 4.0F));
            // A nested row holds number, unit and subtitle on one line; it is opened with the same
            // node steps as the outer column and reuses the same setters.
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, TaggedValue.top, composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef rowLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier rowModifier = ComposeNodeHelper.materialize(composerImpl, noOpModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, setCompositionLocals, rowLocalMap);
            Validator.setKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowModifier);
            SortCallback numberStyle = SortCallback.copy(TypeKt.getNzB360Typography().h, 0L, CommonComposablesKt.getTdp(22, composerImpl, 6), ContentColors.bold, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // The same alignment line is handed to every text in the row through
            // BaselineAlignElement, so the number styled at 22 and the unit and subtitle styled at
            // 12 sit on a common baseline.
            AlignmentLineValue baseline = androidx.compose.ui.layout.a.a;
            TextComposable.text(numberText, new BaselineAlignElement(baseline), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle,
                    composerImpl, 384, 0, 131064);
            // With an empty unit an empty replace group with a different key is opened, so the
            // group structure stays consistent whether or not the unit is drawn.
            if (unitText.length() > 0) {
                composerImpl.startReplaceGroup(-254196805);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(noOpModifier, 4.0F));
                SortCallback unitStyle = SortCallback.copy(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.semiBold, null,
                        0L, null, 0, 0L, null, null, 16777209);
                // dirty & 0x380 forwards valueColor's change bits, so the unit text reacts when
                // only the colour changes.
                TextComposable.text(unitText, new BaselineAlignElement(baseline), valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, unitStyle, composerImpl,
                        dirty & 0x380, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-253970970);
                composerImpl.end(false);
            }
            // The subtitle follows 6 units after the number or unit in the muted colour; its text
            // call receives the subtitle slot shifted down by 12 bits into the first-argument
            // position.
            if (subtitleText != null) {
                composerImpl.startReplaceGroup(-253932623);
                SpacerComposable.spacer(composerImpl, SizeModifiers.width(noOpModifier, 6.0F));
                SortCallback subtitleStyle = SortCallback.copy(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.semiBold, null,
                        0L, null, 0, 0L, null, null, 16777209);
                long textMuted_0d7_KjU = sabColors.getTextMuted_0d7_KjU();
                TextComposable.text(subtitleText, new BaselineAlignElement(baseline), textMuted_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, composerImpl, dirty >> 12 & 0xe, 0, 131064);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-253697178);
                composerImpl.end(false);
            }
            // The first end closes the inner row node and the second closes the outer column node,
            // in the reverse order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block captures subtitleText, null once the default was applied, together
            // with the original changed and defaults values.
            scopeUpdateScope.block = new StatRecomposeLambda(label, value, valueColor, composeModifier, subtitleText, changed, defaults, (byte) 4);
        }
    }

    /**
     * Restart entry for the stat card: ORs bit 0 into the saved changed value and calls
     * BigStat_T042LqI with the captured arguments and the original defaults.
     */
    private static final UnitValue BigStat_T042LqI$lambda$2(String label, String value, long valueColor, ComposeModifier composeModifier, String subtitle, int changed, int defaults,
            Composer composer, int flags) {
        BigStat_T042LqI(label, value, valueColor, composeModifier, subtitle, composer, ChangedFlags.update(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one line of the disk card: the label takes all remaining width (weight 1 with fill
     * true) and the value follows in the muted colour, styled from the result of
     * spacerWithTypography, which also adds a 12-unit spacer.
     */
    private static final void KeyValue(String label, String value, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1589071181);
        int labelDirty;
        if ((changed & 6) == 0) {
            labelDirty = changed | (composerImpl.changed(label) ? 4 : 2);
        } else {
            labelDirty = changed;
        }
        // value uses the 0x30 slot: 32 when changed, 16 when not. The body is skipped only when
        // (dirty & 0x13) == 18, that is both slots at their same values 2 and 16 with bit 0 clear.
        int dirty = (changed & 0x30) == 0 ? labelDirty | (composerImpl.changed(value) ? 32 : 16) : labelDirty;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment2 verticalAlignment2 = TaggedValue.centerVertically;
            // Children are centred vertically in the row, so label and value line up at their
            // middles even with different text styles.
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, verticalAlignment2, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, noOpModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, materializedModifier);
            SortCallback labelStyle = SortCallback.copy(TypeKt.getNzB360Typography().j, 0L, 0L, ContentColors.semiBold, null, 0L, null, 0, 0L, null, null, 16777211);
            TextComposable.text(label, new WeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, dirty & 0xe | 0x180, 0, 131064);
            SortCallback valueStyle = CardEventFactory.spacerWithTypography(noOpModifier, 12.0F, composerImpl).k;
            // The value text receives dirty >> 3 & 0xe, moving value's slot from 0x30 down to the
            // first-argument position the text call expects.
            TextComposable.text(value, null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, valueStyle, composerImpl, dirty >> 3 & 0xe, 24960, 110586);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block stores label, value and the original changed value so KeyValue can
            // be re-run with the same text.
            scopeUpdateScope.block = new ArrFunctionDispatch(label, value, changed, (byte) 5);
        }
    }

    /**
     * Restart entry for KeyValue: ORs bit 0 into the saved changed value and calls KeyValue again
     * with the captured label and value.
     */
    private static final UnitValue KeyValue$lambda$1(String label, String value, int changed, Composer composer, int flags) {
        KeyValue(label, value, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a 1-unit hairline across the full width, inset 52 units on one side; 52 equals
     * ServerRowView's 16 padding plus its 20-unit icon plus its 16-unit spacer, where the row
     * label begins. Having no parameters, it runs whenever changed is non-zero.
     */
    private static final void RowDivider(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(434524950);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            BoxComposable.box(BackgroundKt.background(SizeModifiers.height(PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), 52.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F),
                    SabColors.INSTANCE.getHairline_0d7_KjU(), IterablesKt.rectangleShape), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LoadingViewLambda(changed, (byte) 10);
        }
    }

    /**
     * Restart entry for RowDivider: ORs bit 0 into the saved changed value and draws the divider
     * again.
     */
    private static final UnitValue RowDivider$lambda$0(int changed, Composer composer, int flags) {
        RowDivider(composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws one clickable row: an icon tinted by the row, a 16-unit gap, a label filling the
     * remaining width, then an optional value text and an optional chevron. Tapping anywhere on
     * the row calls serverRow.getOnClick().
     */
    private static final void ServerRowView(ServerRow serverRow, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1557911852);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(serverRow) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            // clickable is applied before the padding, so the touch area includes the 16 and 15
            // padding around the row content, not only the content itself.
            ComposeModifier rowModifier = PaddingModifiers.paddingHV(ClickableModifier.clickable(SizeModifiers.fillMaxWidth(noOpModifier, 1.0F), false, null, null, serverRow.getOnClick(), 15), 16.0F, 15.0F);
            VerticalAlignment2 verticalAlignment2 = TaggedValue.centerVertically;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(Arrangements.start, verticalAlignment2, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, rowModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, materializedModifier);
            ImageVector icon = serverRow.getIcon();
            // The icon is fixed at 20 units and tinted with the row's own tint, so each row
            // controls its icon colour.
            IconComponents.icon(null, serverRow.getTint_0d7_KjU(), icon, SizeModifiers.size(noOpModifier, 20.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, SizeModifiers.size(noOpModifier, 16.0F));
            String label = serverRow.getLabel();
            SortCallback labelStyle = TypeKt.getNzB360Typography().j;
            TextComposable.text(label, new WeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 384, 0, 131064);
            // A null value skips the value text entirely; for example the maintenance row passes
            // null when no torrent is finished, and only the label and icon remain.
            if (serverRow.getValue() != null) {
                composerImpl.startReplaceGroup(2140421517);
                String value = serverRow.getValue();
                SortCallback valueStyle = SortCallback.copy(TypeKt.getNzB360Typography().k, 0L, 0L, ContentColors.medium, null, 0L, null, 0, 0L, null, null,
                        16777211);
                TextComposable.text(value, null, serverRow.getValueColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, valueStyle, composerImpl, 0, 0, 131066);
                // When a chevron follows the value, groupSpacer adds a 4-unit gap between them;
                // without a chevron only an empty replace group is opened.
                if (serverRow.getChevron()) {
                    CardEventFactory.groupSpacer(composerImpl, 1870166092, noOpModifier, 4.0F, composerImpl);
                } else {
                    composerImpl.startReplaceGroup(2140600914);
                }
                composerImpl.end(false);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(2140610834);
                composerImpl.end(false);
            }
            // The chevron is drawn whether or not a value exists, in the dim text colour at 20
            // units.
            if (serverRow.getChevron()) {
                composerImpl.startReplaceGroup(2140640284);
                ImageVector chevron = ChevronIcon.get();
                IconComponents.icon(null, SabColors.INSTANCE.getTextDim_0d7_KjU(), chevron, SizeModifiers.size(noOpModifier, 20.0F), composerImpl, 432, 0);
            } else {
                composerImpl.startReplaceGroup(2140753682);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block is a RetryListener holding the row and the original changed value,
            // so the same row can be redrawn on recomposition.
            scopeUpdateScope.block = new RetryListener(serverRow, changed, (byte) 0);
        }
    }

    /**
     * Restart entry for ServerRowView: ORs bit 0 into the saved changed value and draws the
     * captured row again.
     */
    private static final UnitValue ServerRowView$lambda$1(ServerRow serverRow, int changed, Composer composer, int flags) {
        ServerRowView(serverRow, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the whole tab as a lazy column filling the available space, with 12-unit gaps between
     * items. bottomPadding is added only to the bottom content padding, never to the items
     * themselves.
     */
    public static final void TorServerTab_DzVHIIc(Torrents2Contract.UIState uIState, float bottomPadding, Function0 onClientSettings, Function0 onOpenWebUi, Function0 onRemoveFinished,
            Composer composer, int changed) {
        int dirty = changed;
        // getClass() on each reference argument throws NullPointerException when it is null, so a
        // missing state or callback fails before any composition group is opened.
        uIState.getClass();
        onClientSettings.getClass();
        onOpenWebUi.getClass();
        onRemoveFinished.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(544412755);
        // Slots: uIState in 0x6, where bit 3 selects changedInstance; bottomPadding in 0x30,
        // compared as a float; the three callbacks in 0x180, 0xc00 and 0x6000, compared by
        // instance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(uIState) : composerImpl.changedInstance(uIState)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedFloat(bottomPadding) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClientSettings) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenWebUi) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRemoveFinished) ? 16384 : 8192;
        }
        boolean lastChanged = true;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A null torrent list becomes the empty list here, so the stats and maintenance
            // sections can iterate it without their own null checks.
            TorrentServerInfo serverInfo = uIState.getServerInfo();
            List torrents = uIState.getTorrents();
            if (torrents == null) {
                torrents = EmptyList.INSTANCE;
            }
            ComposeModifier listModifier = SizeModifiers.fillMaxSize(NoOpModifier.INSTANCE, 1.0F);
            // Padding is 12 on each side, 20 at the top and 16 plus bottomPadding at the bottom.
            // Example: bottomPadding 80 gives a bottom padding of 96.
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(12.0F, 20.0F, 12.0F, 16.0F + bottomPadding + 0.0F);
            SpacedArrangement spacedArrangement = new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5));
            // The list content is rebuilt only when one of its inputs changed
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(uIState)) | composerImpl.changedInstance(serverInfo) | composerImpl.changedInstance(torrents)
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | ((dirty & 0xe000) != 16384 ? false : lastChanged);
            // rememberedValue returns ComposerEmpty.EMPTY on the first composition, so the builder
            // is created then and later only when invalid is true; otherwise the builder stored
            // earlier, with its captured values, is reused.
            Object content = composerImpl.rememberedValue();
            if (invalid || content == ComposerEmpty.EMPTY) {
                content = new ServerTabListContent(serverInfo, uIState, torrents, onClientSettings, onOpenWebUi, onRemoveFinished);
                composerImpl.updateRememberedValue(content);
            }
            // The remembered builder is passed as the content function, so lazyColumn calls it to
            // register the keyed sections.
            DrawHelper.lazyColumn(listModifier, null, contentPadding, spacedArrangement, null, null, false, null, null, (Function1) content, composerImpl, 24582, 0, 1002);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda calls torServerTabRecompose with the same arguments and the
            // original changed value.
            scopeUpdateScope.block = (recomposer, flags) -> torServerTabRecompose(uIState, bottomPadding, onClientSettings, onOpenWebUi, onRemoveFinished, changed, (Composer) recomposer, (Integer) flags);
        }
    }

    /**
     * Registers the sections under string keys "header", "stats", "disk", "actions" and
     * "maintenance", in that order; disk is the only item that can be left out.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0(TorrentServerInfo torrentServerInfo, Torrents2Contract.UIState uIState,
            List list, Function0 onClientSettings, Function0 onOpenWebUi, Function0 onRemoveFinished, LazyListBuilder lazyListBuilder) {
        lazyListBuilder.getClass();
        ServerSectionLambda headerContent = new ServerSectionLambda(uIState, torrentServerInfo, (byte) 12);
        LazyListBuilder.item(lazyListBuilder, "header", new androidx.compose.runtime.internal.a(-1299448166, true, headerContent), 2);
        ServerSectionLambda statsContent = new ServerSectionLambda(torrentServerInfo, list, (byte) 13);
        LazyListBuilder.item(lazyListBuilder, "stats", new androidx.compose.runtime.internal.a(248715473, true, statsContent), 2);
        // The disk section is shown only when there is a free space value or a save path to display
        if (torrentServerInfo != null) {
            if (torrentServerInfo.getFreeSpaceBytes() == null) {
                String defaultSavePath = torrentServerInfo.getDefaultSavePath();
                if (defaultSavePath == null || StringsKt.isBlank(defaultSavePath)) {
                    torrentServerInfo = null;
                }
            }
        } else {
            torrentServerInfo = null;
        }
        // At this point torrentServerInfo is non-null only when free space or a non-blank save
        // path exists. Example: no free space and a save path of "   " give no disk item; a free
        // space value alone keeps it.
        if (torrentServerInfo != null) {
            DiskSectionLambda diskContent = new DiskSectionLambda(torrentServerInfo, (byte) 1);
            LazyListBuilder.item(lazyListBuilder, "disk", new androidx.compose.runtime.internal.a(1397835509, true, diskContent), 2);
        }
        ActionsSectionLambda actionsContent = new ActionsSectionLambda(onClientSettings, uIState, onOpenWebUi, (byte) 3);
        LazyListBuilder.item(lazyListBuilder, "actions", new androidx.compose.runtime.internal.a(-1902767662, true, actionsContent), 2);
        MaintenanceSectionLambda maintenanceContent = new MaintenanceSectionLambda(list, onRemoveFinished, (byte) 0);
        LazyListBuilder.item(lazyListBuilder, "maintenance", new androidx.compose.runtime.internal.a(240716499, true, maintenanceContent), 2);
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the centred header: a 64-unit tile rounded at 20 units and tinted with the accent at
     * 20% alpha, holding the 42-unit torrent icon, then the client name and an optional version
     * line. Only getClientName is read from the state and only getVersion from the info.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0$0(Torrents2Contract.UIState uIState, TorrentServerInfo torrentServerInfo,
            ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        columnScopeHelper.getClass();
        // All section bodies use the same rule: skip only when (changed & 0x11) == 16, that is the
        // scope argument is unchanged and bit 0 is clear.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ComposeModifier columnModifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(noOpModifier, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7);
            VerticalAlignment verticalAlignment = TaggedValue.centerHorizontally;
            BoxMeasureResult boxMeasureResult = BoxLayout.columnMeasurePolicy(Arrangements.top, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, columnModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxMeasureResult);
            NodeSetter setCompositionLocals = TypeAdapters.setCompositionLocals;
            ComposeSetters.set(composerImpl, setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            NodeSetter setModifier = TypeAdapters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, materializedModifier);
            ComposeModifier iconBackground = BackgroundKt.background(ClipModifiers.clip(SizeModifiers.size(noOpModifier, 64.0F), CornerRadius.rounded(20.0F)), ColorModifiers.withAlpha(0.2F, TorColors.INSTANCE.getAccent_0d7_KjU()),
                    IterablesKt.rectangleShape);
            // The icon box centres its single child, so the 42-unit image sits in the middle of
            // the 64-unit tile.
            BoxMeasurePolicy boxMeasurePolicy = BoxComposable.boxMeasurePolicy(TaggedValue.center, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef boxLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier boxModifier = ComposeNodeHelper.materialize(composerImpl, iconBackground);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeSetters.set(composerImpl, setCompositionLocals, boxLocalMap);
            Validator.setKeyHash(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, boxModifier);
            ImageComposable.image(LabelPositioner.painterResource(R.drawable.torrent_icon, composerImpl, 0), null, SizeModifiers.size(noOpModifier, 42.0F), null, null, 0.0F, null, composerImpl, 440, 120);
            // endNodeWithSpacer closes the icon box node and is passed a 10-unit gap, placed
            // before the client name.
            Validator.endNodeWithSpacer(composerImpl, true, noOpModifier, 10.0F, composerImpl);
            String clientName = uIState.getClientName();
            // Only an empty client name falls back to "Torrents"; a name made of spaces is shown
            // as given.
            TextComposable.text(clientName.length() == 0 ? "Torrents" : clientName, null, -4294967296L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().g, composerImpl, 384, 0, 131066);
            String versionText = null;
            // Example: a reported version "vX" becomes "Version X". A null or blank version leaves
            // versionText null, and only a leading lowercase v is stripped.
            if (torrentServerInfo != null) {
                String version = torrentServerInfo.getVersion();
                if (version != null) {
                    if (StringsKt.isBlank(version)) {
                        version = null;
                    }
                    if (version != null) {
                        versionText = "Version ".concat(StringsKt.removePrefix(version, "v"));
                    }
                }
            }
            // listOfNotNull yields zero or one element, so the join returns either the version
            // line or an empty string, and the " · " separator never appears with this single
            // input.
            String subtitle = kotlin.collections.a.C0(IterablesKt.listOfNotNull(versionText), " \u00b7 ", null, null, null, 62);
            // An empty subtitle emits only an empty replace group, so the header has no version
            // line when no version is known. A non-empty one gets a 4-unit gap and a muted text
            // whose style comes from groupSpacerWithTypography.
            if (subtitle.length() > 0) {
                SortCallback subtitleStyle = Strings.groupSpacerWithTypography(composerImpl, -628779011, noOpModifier, 4.0F, composerImpl).k;
                TextComposable.text(subtitle, null, SabColors.INSTANCE.getTextMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, subtitleStyle, composerImpl, 0, 24960, 110586);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-628574318);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws a heading and two rows of two stat cards: Downloaded and Uploaded, then Share ratio
     * and Torrents. Every card has weight 1, so each pair splits the row width equally.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0$1(TorrentServerInfo torrentServerInfo, List list, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        columnScopeHelper.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // The heading depends only on whether the downloaded all-time total is present; the
            // uploaded figure picks its own source independently below.
            int hasAllTimeTotals = (torrentServerInfo != null ? torrentServerInfo.getAllTimeDownloadedBytes() : null) != null ? 1 : 0;
            // Server-wide totals when the client reports them, otherwise the sum over the listed torrents
            Long allTimeDownloadedBytes;
            long downloadedBytes;
            if (torrentServerInfo != null && (allTimeDownloadedBytes = torrentServerInfo.getAllTimeDownloadedBytes()) != null) {
                downloadedBytes = allTimeDownloadedBytes;
            } else {
                // Fallback sum over the listed torrents; for example torrents with 2,000 and 3,000
                // bytes downloaded give 5,000.
                Iterator iterator = list.iterator();
                downloadedBytes = 0L;
                while (iterator.hasNext()) {
                    downloadedBytes += ((TorItem) iterator.next()).getDownloadedBytes();
                }
            }
            Long allTimeUploadedBytes;
            long uploadedBytes;
            if (torrentServerInfo != null && (allTimeUploadedBytes = torrentServerInfo.getAllTimeUploadedBytes()) != null) {
                uploadedBytes = allTimeUploadedBytes;
            } else {
                Iterator iterator = list.iterator();
                uploadedBytes = 0L;
                while (iterator.hasNext()) {
                    uploadedBytes += ((TorItem) iterator.next()).getUploadedBytes();
                }
            }
            // The outer column spaces its heading and two rows 8 units apart; each row uses the
            // same 8-unit spacing between its cards.
            BoxMeasureResult boxMeasureResult = BoxLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), TaggedValue.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, noOpModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor nodeConstructor = androidx.compose.ui.node.b.g0;
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = TypeAdapters.setMeasurePolicy;
            ComposeSetters.set(composerImpl, setMeasurePolicy, boxMeasureResult);
            NodeSetter setCompositionLocals = TypeAdapters.setCompositionLocals;
            ComposeSetters.set(composerImpl, setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setCompositeKeyHash = TypeAdapters.setCompositeKeyHash;
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            NodeSetter setModifier = TypeAdapters.setModifier;
            ComposeSetters.set(composerImpl, setModifier, materializedModifier);
            // The heading names the source of the figures: "ALL TIME" for server totals, "ACROSS
            // YOUR TORRENTS" when they were summed from the list.
            String heading = hasAllTimeTotals != 0 ? "ALL TIME" : "ACROSS YOUR TORRENTS";
            SortCallback headingStyle = SortCallback.copy(TypeKt.getNzB360Typography().l, 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), ContentColors.semiBold, null,
                    CommonComposablesKt.getTdp(0.8, composerImpl, 6), null, 0, 0L, null, null, 16777081);
            long textMuted_0d7_KjU = SabColors.INSTANCE.getTextMuted_0d7_KjU();
            TextComposable.text(heading, PaddingModifiers.paddingSides(noOpModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), textMuted_0d7_KjU, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 131064);
            SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
            VerticalAlignment2 verticalAlignment2 = TaggedValue.top;
            MeasurePolicy measurePolicy = BoxLayoutFactory.rowMeasurePolicy(rowArrangement, verticalAlignment2, composerImpl, 6);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef rowLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier rowModifier = ComposeNodeHelper.materialize(composerImpl, noOpModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposeSetters.set(composerImpl, setCompositionLocals, rowLocalMap);
            Validator.setKeyHash(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, rowModifier);
            TorFormat torFormat = TorFormat.INSTANCE;
            String downloadedText = torFormat.size(downloadedBytes);
            TorColors torColors = TorColors.INSTANCE;
            long accent_0d7_KjU = torColors.getAccent_0d7_KjU();
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // changed 6 fills the label slot, so BigStat does not compare the constant label;
            // defaults 16 sets the subtitle default bit, so Downloaded, Uploaded and Share ratio
            // show no subtitle.
            BigStat_T042LqI("Downloaded", downloadedText, accent_0d7_KjU, rowScope.weight(noOpModifier, 1.0F, true), null, composerImpl, 6, 16);
            // torFormat.size produces the text that BigStat splits at its first space into number
            // and unit.
            BigStat_T042LqI("Uploaded", torFormat.size(uploadedBytes), torColors.getGreen_0d7_KjU(), rowScope.weight(noOpModifier, 1.0F, true), null,
                    composerImpl, 6, 16);
            composerImpl.end(true);
            MeasurePolicy secondRowPolicy = BoxLayoutFactory.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), verticalAlignment2, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef secondRowLocalMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier secondRowModifier = ComposeNodeHelper.materialize(composerImpl, noOpModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, secondRowPolicy);
            ComposeSetters.set(composerImpl, setCompositionLocals, secondRowLocalMap);
            Validator.setKeyHash(secondRowKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, secondRowModifier);
            // Locale.US keeps the decimal separator a dot: 3,000 uploaded over 2,000 downloaded
            // gives "1.50", which has no space, so BigStat shows no unit. With nothing downloaded
            // an em dash is shown instead of dividing by zero.
            BigStat_T042LqI("Share ratio",
                    downloadedBytes > 0L
                    ? String.format(Locale.US, "%.2f",
                    Arrays.copyOf(new Object[]{Double.valueOf((double) uploadedBytes / downloadedBytes)}, 1)) : "\u2014",
                    torColors.getAccent_0d7_KjU(), rowScope.weight(noOpModifier, 1.0F, true), null, composerImpl, 6, 16);
            String torrentCount = String.valueOf(list.size());
            long torrentsAccent_0d7_KjU = torColors.getAccent_0d7_KjU();
            ComposeModifier torrentsModifier = rowScope.weight(noOpModifier, 1.0F, true);
            // Counts torrents whose isActive() is true; the ++ < 0 check throws if the count wraps
            // past Integer.MAX_VALUE.
            int activeCount;
            if (list.isEmpty()) {
                activeCount = 0;
            } else {
                Iterator iterator = list.iterator();
                activeCount = 0;
                while (iterator.hasNext()) {
                    if (((TorItem) iterator.next()).isActive() && ++activeCount < 0) {
                        IterablesKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Torrents is the only card passed defaults 0, so its subtitle is used. Example: four
            // active torrents give "4 active" next to the total count.
            BigStat_T042LqI("Torrents", torrentCount, torrentsAccent_0d7_KjU, torrentsModifier, HashHelper.concat(activeCount, " active"), composerImpl, 6, 0);
            // The first end closes the second row node and the second closes the outer column
            // node.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Draws the disk card: a full-width rounded column with 16-unit padding and 12-unit gaps
     * holding up to two KeyValue lines. listContent adds this item only when at least one line has
     * content, so the card is never empty.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0$3(TorrentServerInfo torrentServerInfo, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        columnScopeHelper.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ComposeModifier cardModifier = PaddingModifiers.paddingAll(BackgroundKt.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), CornerRadius.rounded(16.0F)), SabColors.INSTANCE.getCard_0d7_KjU(), IterablesKt.rectangleShape),
                    16.0F);
            BoxMeasureResult boxMeasureResult = BoxLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new AlignmentLambda((byte) 5)), TaggedValue.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ComposeRef localMap = composerImpl.currentCompositionLocalMap();
            ComposeModifier materializedModifier = ComposeNodeHelper.materialize(composerImpl, cardModifier);
            ComposeNodeFactory.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.g0);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, TypeAdapters.setMeasurePolicy, boxMeasureResult);
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositionLocals, localMap);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composerImpl, TypeAdapters.setCompositeKeyHash, keyHashValue);
            ComposeSetters.finishKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, TypeAdapters.setModifier, materializedModifier);
            // torrentServerInfo is dereferenced without a check because listContent registers this
            // item only with a non-null info.
            Number freeSpaceBytes = torrentServerInfo.getFreeSpaceBytes();
            if (freeSpaceBytes == null) {
                // The shown and hidden cases use group keys one apart, so toggling the free space
                // line switches groups instead of reusing the slot.
                composerImpl.startReplaceGroup(-1268175516);
            } else {
                composerImpl.startReplaceGroup(-1268175515);
                long freeSpace = freeSpaceBytes.longValue();
                KeyValue("Free space", TorFormat.INSTANCE.size(freeSpace), composerImpl, 6);
            }
            composerImpl.end(false);
            String defaultSavePath = torrentServerInfo.getDefaultSavePath();
            // A blank path counts as missing, the same test listContent uses to decide whether
            // this card is added at all.
            if (defaultSavePath == null || StringsKt.isBlank(defaultSavePath)) {
                defaultSavePath = null;
            }
            if (defaultSavePath == null) {
                composerImpl.startReplaceGroup(-1268055763);
            } else {
                composerImpl.startReplaceGroup(-1268055762);
                KeyValue("Default save path", defaultSavePath, composerImpl, 6);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Builds two rows, client settings and open web UI, and draws them as one ActionGroup, so a
     * divider separates them. The row list is built anew each time this body runs.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0$4(Function0 onClientSettings, Torrents2Contract.UIState uIState, Function0 onOpenWebUi, ColumnScopeHelper columnScopeHelper,
            Composer composer, int changed) {
        columnScopeHelper.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            ServerRow settingsRow = new ServerRow(SettingsIcon.get(), "Torrent client settings", null, onClientSettings, 0L, 0L, false, 112, null);
            ImageVector webIcon = WebIcon.get();
            String clientName = uIState.getClientName();
            // An empty client name gives "View client on the web"; a name X gives "View X on the
            // web".
            String clientLabel = clientName.length() == 0 ? "client" : clientName;
            ServerRow[] serverRows = new ServerRow[2];
            serverRows[0] = settingsRow;
            String webLabel = "View " + clientLabel + " on the web";
            serverRows[1] = new ServerRow(webIcon, webLabel, null, onOpenWebUi, 0L, 0L, false, 112, null);
            // Both rows are passed to ActionGroup with changed 0, so ActionGroup compares the new
            // list itself.
            ActionGroup(IterablesKt.listOf(serverRows), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Counts torrents whose state is TorState.FINISHED and shows that count as the row's value;
     * zero gives a null value, so ServerRowView draws no number. Tapping the row calls
     * onRemoveFinished.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$0$0$5(List list, Function0 onRemoveFinished, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        columnScopeHelper.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            String noValue = null;
            int finishedCount;
            // An empty list gives 0 without creating an iterator; otherwise each item is checked,
            // and the ++ < 0 test throws on count overflow.
            if (list != null && list.isEmpty()) {
                finishedCount = 0;
            } else {
                Iterator iterator = list.iterator();
                finishedCount = 0;
                while (iterator.hasNext()) {
                    if (((TorItem) iterator.next()).getState() == TorState.FINISHED && ++finishedCount < 0) {
                        IterablesKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // listOfSingle wraps the one row, so this group has no divider.
            ActionGroup(IterablesKt.listOfSingle(new ServerRow(RemoveFinishedIcon.get(), "Remove finished torrents\u2026", finishedCount > 0 ? String.valueOf(finishedCount) : noValue,
                    onRemoveFinished, 0L, 0L, false, 112, null)), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart entry for the tab: ORs bit 0 into the saved changed value and calls
     * TorServerTab_DzVHIIc with the captured state, padding and callbacks.
     */
    private static final UnitValue TorServerTab_DzVHIIc$lambda$1(Torrents2Contract.UIState uIState, float bottomPadding, Function0 onClientSettings, Function0 onOpenWebUi,
            Function0 onRemoveFinished, int changed, Composer composer, int flags) {
        TorServerTab_DzVHIIc(uIState, bottomPadding, onClientSettings, onOpenWebUi, onRemoveFinished, composer, ChangedFlags.update(changed | 1));
        return UnitValue.INSTANCE;
    }

    /**
     * Public forwarder to the maintenance body; it adds no logic and passes its arguments
     * unchanged.
     */
    public static UnitValue maintenanceSection(List list, Function0 onRemoveFinished, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        return TorServerTab_DzVHIIc$lambda$0$0$5(list, onRemoveFinished, columnScopeHelper, composer, changed);
    }

    /**
     * Public forwarder to RowDivider's restart entry, taking the saved changed value first and the
     * composer's flags last.
     */
    public static UnitValue rowDividerRecompose(int changed, Composer composer, int flags) {
        return RowDivider$lambda$0(changed, composer, flags);
    }

    public static UnitValue keyValueRecompose(String label, String value, int changed, Composer composer, int flags) {
        return KeyValue$lambda$1(label, value, changed, composer, flags);
    }

    public static UnitValue actionGroupRecompose(List list, int changed, Composer composer, int flags) {
        return ActionGroup$lambda$1(list, changed, composer, flags);
    }

    /**
     * Called by the restart lambda set in TorServerTab_DzVHIIc; forwards the captured arguments
     * and the original changed value unchanged.
     */
    public static UnitValue torServerTabRecompose(Torrents2Contract.UIState uIState, float bottomPadding, Function0 onClientSettings, Function0 onOpenWebUi, Function0 onRemoveFinished,
            int changed, Composer composer, int flags) {
        return TorServerTab_DzVHIIc$lambda$1(uIState, bottomPadding, onClientSettings, onOpenWebUi, onRemoveFinished, changed, composer, flags);
    }

    /**
     * Public forwarder to BigStat's restart entry; defaults is passed along unchanged, so an
     * omitted subtitle stays omitted on restart.
     */
    public static UnitValue bigStatRecompose(String label, String value, long valueColor, ComposeModifier composeModifier, String subtitle, int changed, int defaults, Composer composer,
            int flags) {
        return BigStat_T042LqI$lambda$2(label, value, valueColor, composeModifier, subtitle, changed, defaults, composer, flags);
    }

    public static UnitValue actionsSection(Function0 onClientSettings, Torrents2Contract.UIState uIState, Function0 onOpenWebUi, ColumnScopeHelper columnScopeHelper,
            Composer composer, int changed) {
        return TorServerTab_DzVHIIc$lambda$0$0$4(onClientSettings, uIState, onOpenWebUi, columnScopeHelper, composer, changed);
    }

    public static UnitValue serverRowViewRecompose(ServerRow serverRow, int changed, Composer composer, int flags) {
        return ServerRowView$lambda$1(serverRow, changed, composer, flags);
    }

    public static UnitValue diskSection(TorrentServerInfo torrentServerInfo, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        return TorServerTab_DzVHIIc$lambda$0$0$3(torrentServerInfo, columnScopeHelper, composer, changed);
    }

    /**
     * Public forwarder to the list builder body, with the same argument order the remembered
     * builder in TorServerTab_DzVHIIc is constructed with.
     */
    public static UnitValue listContent(TorrentServerInfo torrentServerInfo, Torrents2Contract.UIState uIState, List list, Function0 onClientSettings, Function0 onOpenWebUi,
            Function0 onRemoveFinished, LazyListBuilder lazyListBuilder) {
        return TorServerTab_DzVHIIc$lambda$0$0(torrentServerInfo, uIState, list, onClientSettings, onOpenWebUi, onRemoveFinished, lazyListBuilder);
    }

    public static UnitValue headerSection(Torrents2Contract.UIState uIState, TorrentServerInfo torrentServerInfo, ColumnScopeHelper columnScopeHelper, Composer composer,
            int changed) {
        return TorServerTab_DzVHIIc$lambda$0$0$0(uIState, torrentServerInfo, columnScopeHelper, composer, changed);
    }

    /**
     * Public forwarder to the stats body; the torrent list it receives is never null, because
     * TorServerTab_DzVHIIc replaces null with the empty list.
     */
    public static UnitValue statsSection(TorrentServerInfo torrentServerInfo, List list, ColumnScopeHelper columnScopeHelper, Composer composer, int changed) {
        return TorServerTab_DzVHIIc$lambda$0$0$1(torrentServerInfo, list, columnScopeHelper, composer, changed);
    }
}
