/*
 * Builds the Logging Center settings screen in Jetpack Compose. The screen is a scaffold holding
 * an intro text, a privacy callout, a logging card (switch, inspector row and clear row), an
 * animated block shown while logging is off, and a help card, with a full-screen inspector overlay
 * on top. LoggingCenterScreen works out the entry and error counts from the logs list on each run.
 * It keeps two Boolean states, inspector visibility (saveable) and an inspector option flag (plain
 * remembered), and passes them to the card content and the overlay. Step lays out a bordered
 * preview box that hosts content supplied by the caller above a numbered caption, and the Mini*
 * composables draw small mock drawer and dialog pieces into a BoxScope. The functions with restart
 * groups turn their inputs into dirty flags, skip when nothing changed, and register a restart
 * lambda that calls back through the public entry points at the bottom.
 */
package com.solvonix.nzb360.settings;

import androidx.compose.runtime.internal.ComposableLambda;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.fragments.navigation_fragment.UniversalLoggingItem;
import com.solvonix.nzb360.settings.components.SettingsColors;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.universal_logging.UniversalLoggingViewKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.EmptyList;

import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AlphaModifiers;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BoolCallbackLambda;
import unnamed.BoxLayout;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.BoxScopeInstance;
import unnamed.BoxScopeLambda;
import unnamed.ByteIdLambda;
import unnamed.CallbackLambda;
import unnamed.CallbackStateLambda;
import unnamed.ChangedFlags;
import unnamed.ClearIcons;
import unnamed.ClickableModifiers;
import unnamed.ClipModifiers;
import unnamed.ColumnLayout;
import unnamed.CommonOutlines;
import unnamed.ComposeHelpers;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.EmptyMarker;
import unnamed.FeedbackIcons;
import unnamed.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.ImageVectorBuilder;
import unnamed.InsetsHolder;
import unnamed.IntLambda;
import unnamed.LayoutOutlines;
import unnamed.MiniPartRestartLambda;
import unnamed.ModifierIntsLambda;
import unnamed.ModifierOutlines;
import kotlin.jvm.functions.Function2;
import unnamed.NoteAltIcon;
import unnamed.NumberStrings;
import unnamed.OffsetModifiers;
import unnamed.OpenInNewIcon;
import unnamed.PaddingModifiers;
import unnamed.PathAndTextOutlines;
import unnamed.PathCloseNode;
import unnamed.PathLineNode;
import unnamed.PathMoveNode;
import unnamed.PathRelativeCurveNode;
import unnamed.PathRelativeLineNode;
import androidx.compose.ui.graphics.Shape;
import unnamed.EnterExitTransitions;
import unnamed.RoundedShapes;
import unnamed.RowLayout;
import unnamed.RowOutlines;
import unnamed.ScreenRestartLambda;
import unnamed.SizeModifiers;
import unnamed.SolidColor;
import unnamed.SpacedArrangement;
import unnamed.SpacerOutlines;
import unnamed.Spacers;
import unnamed.NamesBridges;
import unnamed.StateLambda;
import unnamed.StepLambda;
import unnamed.TextComposables;
import unnamed.TextLayoutOutlines;
import unnamed.ThreeCallbackLambda;
import unnamed.TwoStateLambda;
import unnamed.VectorDefaults;
import unnamed.VerifiedUserIcon;
import unnamed.VisibilityAndIcons;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

public final class LoggingCenterScreenKt {

    // Packed Compose color values
    private static final long PrivacyGreen = -32710973437509632L;
    /**
     * Title color of the privacy callout; the callout's fill, badge and shield icon use
     * PrivacyGreen instead.
     */
    private static final long PrivacyTitle = -20866853794480128L;
    /**
     * Text color of the error badge in InspectorRow, and at 16% alpha its background.
     */
    private static final long ErrorRed = -4693471541592064L;
    /**
     * Text color of the mock ENABLE button, and at 16% alpha its fill.
     */
    private static final long EnableGreen = -41446709284306944L;
    /**
     * Tint for the Discord drawable in DiscordRow's icon chip.
     */
    private static final long DiscordBlurple = -32486209208975360L;
    /**
     * Shared accent: switch accent and icon tint while logging is on, step numbers in Step
     * captions, the ring and HOLD tag in MiniDrawerHold, the marker in MiniDrawerOpen, and the
     * border of the mock ENABLE button.
     */
    private static final long LoggingAmberText = -6825415997915136L;
    /**
     * Card fill of the mock dialog in MiniEnableDialog.
     */
    private static final long DialogCard = -60188146972753920L;
    /**
     * Color of the thin line under the mock dialog title.
     */
    private static final long DialogLine = -52839990505242624L;
    /**
     * Full-size scrim behind the mock dialog card.
     */
    private static final long DialogScrim = -67253737541861376L;
    /**
     * Background of the 96-unit preview box in Step.
     */
    private static final long MiniBg = -63580204768952320L;
    /**
     * Fill of the small rounded square in MiniLogoRow.
     */
    private static final long MiniGreen = -54449735657848832L;
    /**
     * Full-width, 8-unit-tall highlighted bar in MiniDrawerOpen.
     */
    private static final long MiniGreenRow = -58710407639990272L;
    /**
     * Default bar color that MiniBarLine uses when the color argument is marked defaulted.
     */
    private static final long MiniBar = -55665769748365312L;
    /**
     * Outline of Step's preview box and fill of the footer bar in MiniFooter.
     */
    private static final long MiniBorder = -59056719443001344L;
    /**
     * Settings icon tint in the footer of MiniDrawerOpen.
     */
    private static final long MiniGear = -15258120427143168L;

    /**
     * Row that clears the captured logs. It holds a clear-icon chip and a title, both faded to 40%
     * alpha when disabled. The click handler is attached only when enabled. The logging card
     * passes enabled as count > 0, so an empty log list leaves this row inert.
     */
    private static final void ClearRow(boolean enabled, Function0 onClear, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-341553415);
        int $dirty;
        // $changed holds three bits per parameter above a force bit at bit 0. When the caller left
        // enabled's slot (mask 6) empty, the composer compares the value itself and records 4 for
        // different or 2 for same.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(enabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // onClear is compared by instance in the next slot (mask 0x30). 32 records a new lambda
        // object and 16 records the same one.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onClear) ? 32 : 16;
        }
        // 0x13 keeps the force bit and the low bit of both slots, and 18 is 2 | 16, both inputs
        // unchanged. The body is skipped only in that case and only when the composer allows
        // skipping. A restart ORs in bit 0, which gives 19, so the body always runs again.
        if (($dirty & 0x13) != 18 || !$composer.getSkipping()) {
            float alpha;
            // The same alpha is applied to the chip icon, the chip background and the title, so
            // the disabled row fades as a whole.
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.4F;
            }
            Modifier.Companion companion = Modifier.Companion;
            // The else branch chains bare Modifier.Companion, which adds nothing, so a disabled
            // row has no click target at all rather than a handler that ignores taps.
            Modifier rowModifier = PaddingModifiers.paddingHV(SizeModifiers.fillMaxWidth(companion, 1.0F)
                    .then(enabled ? ClickableModifiers.clickable(companion, false, null, null, onClear, 15) : companion),
                    15.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            // When this slot is composed for the first time (inserting), a new layout node is
            // created; later runs reuse it. The measure policy, composition locals, compound key
            // hash and materialized modifier are then set on that node. Everything emitted before
            // the matching endNode becomes a child of this row.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Both chip colors are faded by alpha before being passed, so IconChip receives colors
            // that are already dimmed.
            SettingsComponentsKt.IconChip_1wkBAMs(ClearIcons.clearIcon(),
                    ColorValue.withAlpha(alpha, NColor.Companion.getCardTextColorBright_0d7_KjU()),
                    ColorValue.withAlpha(alpha, SettingsColors.INSTANCE.getChipBg_0d7_KjU()), $composer, 0);
            // Keeps the body-large style but replaces its font size with getTdp(15).
            androidx.compose.ui.text.TextStyle titleStyle = TextStyleValue.copy(
                    TextLayoutOutlines.widthSpacerThenTypography(companion, 13.0F, $composer).getBodyLarge(), 0L,
                    CommonComposablesKt.getTdp(15, $composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            androidx.compose.ui.text.font.FontWeight medium = FontWeight.medium;
            // The title's packed color constant is faded by the same alpha as the chip.
            long textColor = ColorValue.withAlpha(alpha, -4294967296L);
            // LayoutWeightElement(1, true) lets the title take all width left after the chip.
            TextComposables.text("Clear captured logs", new LayoutWeightElement(1.0F, true), textColor, 0L, null, medium, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131000);
            // Closes the row node opened above; skipping this would nest later siblings inside the
            // row.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup gives back a scope only when this group can be restarted. The lambda
        // stored there calls ClearRow again with the same enabled, onClear and original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoolCallbackLambda(enabled, onClear, $changed, (byte) 3));
        }
    }

    /**
     * Restart body. It ORs the force bit into the original flags and passes them through
     * updateChangedFlags, so the re-run cannot take the skip branch.
     */
    private static final Unit ClearRow$lambda$1(boolean enabled, Function0 onClear, int $changed, Composer composer,
            int force) {
        ClearRow(enabled, onClear, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row that is always clickable and invokes onDiscord. It holds a Discord drawable chip tinted
     * DiscordBlurple, a weighted text column with a title and a muted subtitle, and a trailing
     * 16-unit open-in-new icon.
     */
    private static final void DiscordRow(Function0 onDiscord, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(531699422);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(onDiscord) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // With one parameter, mask 3 covers the force bit and the low bit of onDiscord's slot; 2
        // means the same instance and no force.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingHV(ClickableModifiers.clickable(
                    SizeModifiers.fillMaxWidth(companion, 1.0F), false, null, null, onDiscord, 15), 15.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            // The node factory and the four setters are read once here and reused for the nested
            // text column below.
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            int discordIcon = R.drawable.discord;
            long blurple = DiscordBlurple;
            SettingsColors colors = SettingsColors.INSTANCE;
            SettingsComponentsKt.DrawableIconChip_1wkBAMs(discordIcon, blurple, colors.getChipBg_0d7_KjU(), $composer, 48);
            // Weight 1 makes the text column take the width between the chip and the trailing
            // icon.
            Modifier textColumnModifier = PaddingModifiers.paddingDefault(
                    SpacerOutlines.widthSpacerThenWeight(companion, 13.0F, $composer, 1.0F, true), 0.0F, 0.0F, 12.0F,
                    0.0F, 11);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier($composer, textColumnModifier);
            // Nested column node; its children are the title and the subtitle, and it is closed by
            // the endNode after the subtitle.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            ComposeSetters.set($composer, localsSetter, columnLocalMap);
            LayoutOutlines.setKeyHash(columnKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, columnMaterialized);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L,
                    CommonComposablesKt.getTdp(15, $composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposables.text("Join the Discord", null, 0L, 0L, null, FontWeight.medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131006);
            // Subtitle style: body-small with font size getTdp(12) and line height getTdp(16).
            androidx.compose.ui.text.TextStyle subtitleStyle = TextStyleValue.copy(
                    SpacerOutlines.heightSpacerThenTypography(companion, 3.0F, $composer).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(12, $composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(16, $composer, 6), null, null, 16646141);
            TextComposables.text("Ask the nzb360 community for help.", null, colors.getLabelMuted_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 6, 0, 131066);
            // Closes the text column, so the icon emitted next becomes the row's third child.
            $composer.endNode();
            // The vector is built only on a composition that finds the static cache empty. It is
            // then stored in OpenInNewIcon.cached, and later compositions reuse the same
            // ImageVector instead of rebuilding the path.
            ImageVector openInNew = OpenInNewIcon.cached;
            if (openInNew == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.OpenInNew", 24.0F, 24.0F,
                        24.0F, 24.0F, 0L, 0, true, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidColor fill = new SolidColor(-72057594037927936L);
                // Two closed subpaths in a 24 by 24 viewport, filled with one solid color and
                // added to the builder as a single path.
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(19.0F, 19.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(7.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(5.0F);
                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineToRelative(-7.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineToRelative(7.0F);
                path.close();
                path.moveTo(14.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(3.59F);
                path.lineToRelative(-9.83F, 9.83F);
                path.lineToRelative(1.41F, 1.41F);
                path.lineTo(19.0F, 6.41F);
                path.verticalLineTo(10.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineToRelative(-7.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                openInNew = builder.build();
                OpenInNewIcon.cached = openInNew;
            }
            // Trailing icon at 16 units with a fixed packed tint rather than a theme color.
            VisibilityAndIcons.icon(null, -46060298729160704L, openInNew, SizeModifiers.size(companion, 16.0F),
                    $composer, 3504, 0);
            // Closes the outer row after its three children: chip, text column and icon.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart lambda that re-invokes DiscordRow through discordRowRestart.
            scope.updateScope(new CallbackLambda(onDiscord, $changed, (byte) 3));
        }
    }

    private static final Unit DiscordRow$lambda$1(Function0 onDiscord, int $changed, Composer composer, int force) {
        DiscordRow(onDiscord, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Row that opens the log inspector. It holds an icon chip, a weighted column with a title and
     * a count summary, an error badge when errors > 0, and a trailing chevron when enabled or a
     * 16-unit disabled icon otherwise. enabled decides both the 40% fade and whether onOpen is
     * attached as the click handler.
     */
    private static final void InspectorRow(boolean enabled, int count, int errors, Function0 onOpen,
            Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1164971307);
        // Four inputs fill slots 0–3: enabled (mask 6), count (0x30), errors (0x180) and onOpen
        // (0xc00). The ints and the Boolean are compared by value and onOpen by instance.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(enabled) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(count) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(errors) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        // 0x493 keeps the force bit and the low bit of each of the four slots, and 1170 is 2 | 16
        // | 128 | 1024, all four unchanged. Any changed count or error total therefore rebuilds
        // the row.
        if (($dirty & 0x493) != 1170 || !$composer.getSkipping()) {
            float alpha;
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.4F;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Like ClearRow, a disabled row chains Modifier.Companion instead of a clickable, so
            // taps on it do nothing.
            Modifier rowModifier = PaddingModifiers.paddingHV(SizeModifiers.fillMaxWidth(companion, 1.0F)
                    .then(enabled ? ClickableModifiers.clickable(companion, false, null, null, onOpen, 15) : companion),
                    15.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            ImageVector inspectIcon = ComposeNodeHelper.inspectIcon();
            // Chip icon and chip background are both faded by the row's alpha before IconChip sees
            // them.
            long iconColor = ColorValue.withAlpha(alpha, NColor.Companion.getCardTextColorBright_0d7_KjU());
            SettingsColors colors = SettingsColors.INSTANCE;
            SettingsComponentsKt.IconChip_1wkBAMs(inspectIcon, iconColor,
                    ColorValue.withAlpha(alpha, colors.getChipBg_0d7_KjU()), $composer, 0);
            // Weight 1 lets the text column fill the space between the chip and the trailing badge
            // or icon.
            LayoutWeightElement textWeight = SpacerOutlines.widthSpacerThenWeight(companion, 13.0F, $composer, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier($composer, textWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            ComposeSetters.set($composer, localsSetter, columnLocalMap);
            LayoutOutlines.setKeyHash(columnKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, columnMaterialized);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L,
                    CommonComposablesKt.getTdp(15, $composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            androidx.compose.ui.text.font.FontWeight medium = FontWeight.medium;
            // Title color is a fixed packed value faded by alpha; disabled gives 40% of it.
            TextComposables.text("Open log inspector", null, ColorValue.withAlpha(alpha, -4294967296L), 0L, null, medium,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 1572870, 0, 131002);
            // A 3-unit gap separates the title from the summary line.
            Spacers.spacer($composer, SizeModifiers.height(companion, 3.0F));
            // A count of 0 shows a fixed message. Otherwise countLabel builds the text from the
            // count, a space and "entry" when count is 1 or "entries" for any other count.
            String summary = count == 0 ? "Nothing captured yet"
                    : TextLayoutOutlines.countLabel(count, " ", count == 1 ? "entry" : "entries");
            androidx.compose.ui.text.TextStyle summaryStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(12, $composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(16, $composer, 6), null, null, 16646141);
            // The summary uses the muted label color, faded like the rest of the row.
            TextComposables.text(summary, null, ColorValue.withAlpha(alpha, colors.getLabelMuted_0d7_KjU()), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, $composer, 0, 0, 131066);
            // Closes the text column before the optional badge and the trailing icon are added to
            // the row.
            $composer.endNode();
            // The error badge exists only for errors > 0. Each branch opens a replace group with
            // its own key, so when errors crosses zero the composer swaps the badge slots for the
            // empty group instead of mixing them. The empty else group keeps the two branches
            // structurally paired.
            if (errors > 0) {
                $composer.startReplaceGroup(76315498);
                // A single error uses a fixed string; any other count goes through withSuffix, so
                // 3 is given withSuffix(3, " errors").
                String errorLabel = errors == 1 ? "1 error" : NumberStrings.withSuffix(errors, " errors");
                // Badge style: body-small at getTdp(11), bold.
                androidx.compose.ui.text.TextStyle errorStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                        CommonComposablesKt.getTdp(11, $composer, 6), FontWeight.bold, null, 0L, null, 0, 0L, null, null,
                        16777209);
                long errorColor = ErrorRed;
                // The text is ErrorRed over a 16%-alpha ErrorRed background, clipped to 6-unit
                // rounded corners and padded 7 by 2.
                TextComposables.text(errorLabel, PaddingModifiers.paddingHV(BackgroundModifiers.background(
                        ClipModifiers.clip(companion, RoundedShapes.rounded(6.0F)), ColorValue.withAlpha(0.16F, errorColor),
                        RectangleShapeKt.getRectangleShape()), 7.0F, 2.0F), errorColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, errorStyle, $composer, 384, 0, 131064);
                RowOutlines.widthSpacerThenEnd(companion, 8.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(76814257);
                $composer.endReplaceGroup();
            }
            // The trailing element follows enabled, again in keyed replace groups. Enabled shows
            // ChevronRight with default arguments; disabled shows a fixed-tint 16-unit disabled
            // icon.
            if (enabled) {
                $composer.startReplaceGroup(76837259);
                SettingsComponentsKt.ChevronRight_Iv8Zu3U(0L, $composer, 0, 1);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(76896407);
                VisibilityAndIcons.icon(null, -46060298729160704L, ComposeUtils.disabledIcon(),
                        SizeModifiers.size(companion, 16.0F), $composer, 3504, 0);
                $composer.endReplaceGroup();
            }
            // Closes the outer row.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart here is a Java lambda that casts the composer and force arguments and
            // forwards to inspectorRowRestart with the original $changed.
            scope.updateScope((restartComposer, force) -> inspectorRowRestart(enabled, count, errors, onOpen, $changed,
                    (Composer) restartComposer, (Integer) force));
        }
    }

    /**
     * Restart body: sets the force bit so the re-run executes the row body.
     */
    private static final Unit InspectorRow$lambda$1(boolean enabled, int count, int errors, Function0 onOpen,
            int $changed, Composer composer, int force) {
        InspectorRow(enabled, count, errors, onOpen, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public screen composable. loggingEnabled and logs come from the caller. The callbacks report
     * back navigation, the logging toggle (given a Boolean), clearing, per-item actions from the
     * inspector, feedback, the help center and Discord. The screen stores no copy of the logs: it
     * counts them on every run and hands the same list to UniversalLoggingView.
     */
    public static final void LoggingCenterScreen(boolean loggingEnabled, List<UniversalLoggingItem> logs,
            Function0 onBack, Function1 onToggleLogging, Function0 onClearLogs, Function1 onItemAction,
            Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
            Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(149479296);
        int $dirty;
        // Nine inputs fill slots 0–8 of $changed, three bits each, in declaration order. Each slot
        // is filled only when the caller left it empty.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(loggingEnabled) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // logs goes through changed (equals) by default. When bit 0x40 of its slot is already
            // set by the caller, it goes through changedInstance, a reference check.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(logs) : $composer.changedInstance(logs)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onBack) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onToggleLogging) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onClearLogs) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            // onItemAction's slot starts at bit 16: 131072 records a new instance and 65536 the
            // same one.
            $dirty |= $composer.changedInstance(onItemAction) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSendFeedback) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenHelpCenter) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onOpenDiscord) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps the force bit and the low bit of all nine slots, and 38347922 is
        // 0x2492492, the "unchanged" bit in each. The whole screen runs again if any one input
        // changed or the force bit is set.
        if ((0x2492493 & $dirty) != 38347922 || !$composer.getSkipping()) {
            // An empty input array means rememberSaveable has no keys. The visibility state is
            // restored when the host is recreated and is never reset by changes to the other
            // arguments.
            Object[] saveableInputs = new Object[0];
            // getEmpty() is the sentinel for a slot not yet filled. The initializer is created on
            // the first run only, and later runs hand rememberSaveable the same object.
            Object rememberedInit = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedInit == empty) {
                rememberedInit = new ByteIdLambda((byte) 28);
                $composer.updateRememberedValue(rememberedInit);
            }
            // inspectorVisible is shared by the card's open action, the overlay condition, the
            // back handler and the close and disable actions below.
            MutableState inspectorVisible = (MutableState) ComposeUtils.rememberSaveable(saveableInputs,
                    (Function0) rememberedInit, $composer, 48);
            // Plain remember is used here, so unlike visibility this flag starts again at false
            // after recreation. The open action also resets it to false.
            Object rememberedOption = $composer.rememberedValue();
            if (rememberedOption == empty) {
                rememberedOption = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(rememberedOption);
            }
            MutableState inspectorOption = (MutableState) rememberedOption;
            // Counts are worked out from logs on every run, not remembered. For example, three
            // items with one Severity.Error give size 3 and errors 1; an empty list gives 0 and 0
            // without iterating.
            int size = logs.size();
            int errorCount;
            if (logs.isEmpty()) {
                errorCount = 0;
            } else {
                Iterator<UniversalLoggingItem> iterator = logs.iterator();
                errorCount = 0;
                while (iterator.hasNext()) {
                    // Only Severity.Error items are counted. The ++errorCount < 0 test catches int
                    // overflow past Integer.MAX_VALUE and throws from throwCountOverflow instead
                    // of reporting a negative total.
                    if (iterator.next().getServerity() == UniversalLoggingItem.Severity.Error && ++errorCount < 0) {
                        CommonOutlines.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Copied into an effectively final local so the content lambda below can capture it.
            int errors = errorCount;
            // The scaffold body is wrapped with a fixed key so the same composable lambda object
            // is kept across runs. It forwards every captured value to screenContent.
            ComposableLambda content = ComposeHelpers.rememberComposableLambda(1133566756,
                    (Function3) (scope, contentComposer, contentChanged) -> screenContent(loggingEnabled, size,
                    onToggleLogging, errors, inspectorVisible, onClearLogs, inspectorOption, onSendFeedback,
                    onOpenHelpCenter, onOpenDiscord, (ColumnScope) scope, (Composer) contentComposer,
                    (Integer) contentChanged), $composer);
            // Shifting by one slot moves onBack's flags from bits 7–9 to bits 4–6, the slot of the
            // scaffold's second argument, where onBack is passed. The same shifted value later
            // supplies logs' flags to UniversalLoggingView.
            int shifted = $dirty >> 3;
            SettingsComponentsKt.SettingsScaffold_3f6hBDE("Logging Center", onBack, null, null, 0L, null, (Function3) content,
                    $composer, shifted & 0x70 | 0x180006, 60);
            // Full-screen log inspector shown over the settings screen
            if (LoggingCenterScreen$lambda$1(inspectorVisible)) {
                $composer.startReplaceGroup(-739678809);
                // The back callback is remembered and rebuilt only when inspectorVisible reports a
                // change. This avoids registering a new lambda object on every run.
                boolean backChanged = $composer.changed(inspectorVisible);
                Object onBackPressed = $composer.rememberedValue();
                if (backChanged || onBackPressed == empty) {
                    onBackPressed = new StateLambda(inspectorVisible, (byte) 13);
                    $composer.updateRememberedValue(onBackPressed);
                }
                // The back handler is composed only inside this branch, so back presses are
                // intercepted only while the overlay is showing.
                ComposeHelpers.backHandler(0, false, (Function0) onBackPressed, $composer, 1);
                // The overlay fills the screen with the settings background color and is padded by
                // the system-bar insets. It is emitted after the scaffold under the same parent.
                Modifier overlayModifier = BackgroundModifiers.background(
                        SizeModifiers.fillMaxSize(Modifier.Companion, 1.0F),
                        SettingsColors.INSTANCE.getBg_0d7_KjU(), RectangleShapeKt.getRectangleShape());
                WeakHashMap insetViews = InsetsHolder.views;
                Modifier paddedOverlay = ModifierOutlines.windowInsetsPadding(overlayModifier,
                        ComposeUtils.windowInsets($composer).systemBars);
                // A box with top-start alignment hosts UniversalLoggingView as its only child.
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                int keyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier($composer, paddedOverlay);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer.useNode();
                }
                ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHashBoxed = keyHash;
                ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
                ComposeSetters.applyKeyHash($composer);
                ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Reading the option flag here subscribes this scope, so toggling it recomposes
                // the inspector with the new value.
                boolean optionValue = LoggingCenterScreen$lambda$4(inspectorOption);
                boolean closeChanged = $composer.changed(inspectorVisible);
                Object onClose = $composer.rememberedValue();
                // The close callback captures inspectorVisible and is rebuilt when that state
                // reports a change.
                if (closeChanged || onClose == empty) {
                    onClose = new StateLambda(inspectorVisible, (byte) 14);
                    $composer.updateRememberedValue(onClose);
                }
                Function0 closeInspector = (Function0) onClose;
                Object onToggleOption = $composer.rememberedValue();
                // This closure depends only on inspectorOption, whose remembered instance never
                // changes, so it is created once and never rebuilt.
                if (onToggleOption == empty) {
                    onToggleOption = new StateLambda(inspectorOption, (byte) 15);
                    $composer.updateRememberedValue(onToggleOption);
                }
                Function0 toggleOption = (Function0) onToggleOption;
                // Rebuilt when onToggleLogging's slot (bits 10–12) reads 2048, meaning the caller
                // passed a new instance, or when inspectorVisible changes; the closure captures
                // both.
                boolean disableChanged = ($dirty & 0x1c00) == 2048 | $composer.changed(inspectorVisible);
                Object onDisable = $composer.rememberedValue();
                if (disableChanged || onDisable == empty) {
                    onDisable = new CallbackStateLambda(onToggleLogging, inspectorVisible, (byte) 9);
                    $composer.updateRememberedValue(onDisable);
                }
                // shifted & 0xe puts logs' flags in slot 0. 0xe000 & $dirty keeps onClearLogs in
                // slot 4, where it is again the fifth argument. $dirty << 3 & 0x380000 moves
                // onItemAction from slot 5 to slot 6. The trailing 128 is bit 7 of the default
                // mask, matching the eighth argument passed as null.
                UniversalLoggingViewKt.UniversalLoggingView(logs, optionValue, closeInspector, toggleOption, onClearLogs,
                        (Function0) onDisable, onItemAction, null, $composer,
                        shifted & 0xe | 0xc00 | 0xe000 & $dirty | $dirty << 3 & 0x380000, 128);
                // Closes the overlay box and then the replace group opened for the visible branch.
                $composer.endNode();
                $composer.endReplaceGroup();
            } else {
                // When the overlay is hidden, an empty replace group with a different key stands
                // in for it, so the group structure still lines up when visibility flips.
                $composer.startReplaceGroup(-738976318);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart object holding all nine arguments and the original flags, forwarded to
            // loggingCenterScreenRestart.
            scope.updateScope(new ScreenRestartLambda(loggingEnabled, logs, onBack, onToggleLogging, onClearLogs,
                    onItemAction, onSendFeedback, onOpenHelpCenter, onOpenDiscord, $changed));
        }
    }

    /**
     * Creates a Boolean state starting at false. Structural equality means writing the value it
     * already holds does not invalidate readers. Exposed as createInspectorState.
     */
    private static final MutableState LoggingCenterScreen$lambda$0$0() {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Unboxes the visibility state; calling it during composition subscribes the calling scope to
     * changes.
     */
    private static final boolean LoggingCenterScreen$lambda$1(MutableState inspectorVisible) {
        return (Boolean) inspectorVisible.getValue();
    }

    /**
     * Restart body for the screen: forces a re-run with the stored arguments.
     */
    private static final Unit LoggingCenterScreen$lambda$10(boolean loggingEnabled, List logs, Function0 onBack,
            Function1 onToggleLogging, Function0 onClearLogs, Function1 onItemAction,
            Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
            int $changed, Composer composer, int force) {
        LoggingCenterScreen(loggingEnabled, logs, onBack, onToggleLogging, onClearLogs, onItemAction, onSendFeedback,
                onOpenHelpCenter, onOpenDiscord, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writes the visibility state. Every show or hide action below goes through here.
     */
    private static final void LoggingCenterScreen$lambda$2(MutableState inspectorVisible, boolean value) {
        inspectorVisible.setValue(value);
    }

    /**
     * Unboxes the option flag.
     */
    private static final boolean LoggingCenterScreen$lambda$4(MutableState inspectorOption) {
        return (Boolean) inspectorOption.getValue();
    }

    /**
     * Writes the option flag; used by the open and toggle actions.
     */
    private static final void LoggingCenterScreen$lambda$5(MutableState inspectorOption, boolean value) {
        inspectorOption.setValue(value);
    }

    /**
     * Scaffold body inside its ColumnScope. From top to bottom it shows the intro text, a 14-unit
     * gap, the privacy callout, the Logging label and card, the animated block, and the "Need a
     * hand?" label and help card.
     */
    private static final Unit LoggingCenterScreen$lambda$7(boolean loggingEnabled, int count, Function1 onToggleLogging,
            int errors, MutableState inspectorVisible, Function0 onClearLogs, MutableState inspectorOption,
            Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
            ColumnScope scope, Composer composer, int $changed) {
        // scope is compared only when its slot is empty. Its bits are forwarded to
        // animatedVisibility below as $changed & 0xe, because that call receives this scope.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean anyChanged = ($changed & 0x13) != 18;
        int skipBit = $changed & 1;
        Composer $composer = (Composer) composer;
        // The body runs unless the flags report unchanged inputs with no force bit and the
        // composer allows skipping.
        if (anyChanged || !$composer.getSkipping()) {
            androidx.compose.ui.text.TextStyle introStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L,
                    CommonComposablesKt.getTdp(14, $composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(20, $composer, 6), null, null, 16646141);
            long mutedColor = SettingsColors.INSTANCE.getValueMuted_0d7_KjU();
            Modifier.Companion companion = Modifier.Companion;
            // Intro text in the muted value color, body-medium at getTdp(14) with line height
            // getTdp(20).
            TextComposables.text("Log connection and other errors from each service to help troubleshoot connectivity issues.",
                    PaddingModifiers.paddingDefault(companion, 8.0F, 4.0F, 8.0F, 0.0F, 8), mutedColor, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, introStyle, $composer, 6, 0, 131064);
            Spacers.spacer($composer, SizeModifiers.height(companion, 14.0F));
            // $changed 0 lets PrivacyCallout skip on later runs, since it takes no inputs.
            PrivacyCallout($composer, 0);
            SettingsComponentsKt.SectionLabel_PIknLig("Logging", null, null, null, false, null, null, $composer, 6, 126);
            // The card body is a remembered composable lambda with a fixed key, forwarding to
            // loggingCardContent with the counts and both state holders.
            SettingsComponentsKt.SettingsCard(null,
                    (Function3) ComposeHelpers.rememberComposableLambda(-605375917,
                    (Function3) (cardScope, cardComposer, cardChanged) -> loggingCardContent(loggingEnabled, count,
                    onToggleLogging, errors, inspectorVisible, onClearLogs, inspectorOption,
                    (ColumnScope) cardScope, (Composer) cardComposer, (Integer) cardChanged), $composer),
                    $composer, 48, 1);
            // Navigation drawer hint, shown only while logging is off
            VisibilityAndIcons.animatedVisibility(scope, !loggingEnabled, null,
                    EnterExitTransitions.expandVertically().plus(EnterExitTransitions.fadeIn()),
                    EnterExitTransitions.shrinkVertically().plus(EnterExitTransitions.fadeOut()),
                    null, ComposableSingletons$LoggingCenterScreenKt.INSTANCE.getLambda$1025013068$app(), $composer,
                    $changed & 0xe | 0x186c00, 18);
            // Help section. Its card body is a ThreeCallbackLambda over the three help callbacks,
            // remembered under a fixed key.
            SettingsComponentsKt.SectionLabel_PIknLig("Need a hand?", null, null, null, false, null, null, $composer, 6,
                    126);
            SettingsComponentsKt.SettingsCard(null, (Function3) ComposeHelpers.rememberComposableLambda(1954277948,
                    new ThreeCallbackLambda(onSendFeedback, onOpenHelpCenter, onOpenDiscord, (byte) 10), $composer),
                    $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Logging card body: the switch row, the inspector row and the clear row, with dividers
     * between them.
     */
    private static final Unit LoggingCenterScreen$lambda$7$0(boolean loggingEnabled, int count,
            Function1 onToggleLogging, int errors, MutableState inspectorVisible, Function0 onClearLogs,
            MutableState inspectorOption, ColumnScope scope, Composer composer, int $changed) {
        // Never reassigned, so the clear row's enabled argument reduces to count > 0.
        boolean clearEnabled = true;
        boolean anyChanged = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        Composer $composer = (Composer) composer;
        if (anyChanged || !$composer.getSkipping()) {
            // The outlined note icon is built once and cached in NoteAltIcon.cached. It is made of
            // three filled paths: the first comes from a PathBuilder, and the other two are the
            // node lists pencilNodes and tipNodes.
            ImageVector noteIcon = NoteAltIcon.cached;
            if (noteIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NoteAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidColor fill = new SolidColor(-72057594037927936L);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(19.0F, 3.0F);
                path.horizontalLineToRelative(-4.18F);
                path.curveTo(14.4F, 1.84F, 13.3F, 1.0F, 12.0F, 1.0F);
                path.reflectiveCurveTo(9.6F, 1.84F, 9.18F, 3.0F);
                path.horizontalLineTo(5.0F);
                path.curveTo(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(14.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(5.0F);
                path.curveTo(21.0F, 3.9F, 20.1F, 3.0F, 19.0F, 3.0F);
                path.close();
                path.moveTo(12.0F, 2.75F);
                path.curveToRelative(0.41F, 0.0F, 0.75F, 0.34F, 0.75F, 0.75F);
                path.reflectiveCurveTo(12.41F, 4.25F, 12.0F, 4.25F);
                path.reflectiveCurveToRelative(-0.75F, -0.34F, -0.75F, -0.75F);
                path.reflectiveCurveTo(11.59F, 2.75F, 12.0F, 2.75F);
                path.close();
                path.moveTo(19.0F, 19.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineTo(5.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineTo(19.0F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                SolidColor pencilFill = new SolidColor(-72057594037927936L);
                // The second and third paths are built from raw path node objects rather than a
                // PathBuilder, each in a list sized for 32 nodes.
                ArrayList pencilNodes = new ArrayList<>(32);
                pencilNodes.add(new PathMoveNode(15.08F, 11.03F));
                pencilNodes.add(new PathRelativeLineNode(-2.12F, -2.12F));
                pencilNodes.add(new PathRelativeLineNode(-5.96F, 5.95F));
                pencilNodes.add(new PathRelativeLineNode(0.0F, 2.14F));
                LayoutOutlines.addRelativeLine(2.1F, 0.0F, pencilNodes);
                // The single PathCloseNode.INSTANCE object is added to both node lists.
                Object close = PathCloseNode.INSTANCE;
                pencilNodes.add(close);
                ImageVectorBuilder.addPath(builder, pencilNodes, 0, pencilFill, null, 1.0F, 0, 2, 1.0F);
                SolidColor tipFill = new SolidColor(-72057594037927936L);
                ArrayList tipNodes = new ArrayList<>(32);
                tipNodes.add(new PathMoveNode(16.85F, 9.27F));
                tipNodes.add(new PathRelativeCurveNode(0.2F, -0.2F, 0.2F, -0.51F, 0.0F, -0.71F));
                tipNodes.add(new PathRelativeLineNode(-1.41F, -1.41F));
                tipNodes.add(new PathRelativeCurveNode(-0.2F, -0.2F, -0.51F, -0.2F, -0.71F, 0.0F));
                tipNodes.add(new PathRelativeLineNode(-1.06F, 1.06F));
                tipNodes.add(new PathRelativeLineNode(2.12F, 2.12F));
                tipNodes.add(new PathLineNode(16.85F, 9.27F));
                tipNodes.add(close);
                ImageVectorBuilder.addPath(builder, tipNodes, 0, tipFill, null, 1.0F, 0, 2, 1.0F);
                noteIcon = builder.build();
                NoteAltIcon.cached = noteIcon;
            }
            Color iconTint;
            // The icon tint is the boxed amber color only while logging is on; otherwise null is
            // passed.
            if (loggingEnabled) {
                long amber = LoggingAmberText;
                iconTint = ColorValue.box(amber);
            } else {
                iconTint = null;
            }
            // When logging is on, countWithPrefix builds the subtitle from "Recording · ", the
            // count and "entry" for 1 or "entries" otherwise. When off, the fixed "Off" text is
            // shown whatever the count.
            SettingsComponentsKt.SettingsSwitchRow_oT9z1FA("Enable Logging", loggingEnabled, onToggleLogging, null,
                    noteIcon,
                    loggingEnabled ? PathAndTextOutlines.countWithPrefix(count, "Recording \u00b7 ", " ",
                    count == 1 ? "entry" : "entries")
                    : "Off \u00b7 nothing is being recorded", false, LoggingAmberText, iconTint, $composer, 12582918,
                    72);
            SettingsComponentsKt.RowDivider_kHDZbjc(0.0F, $composer, 0, 1);
            // The inspector stays reachable after logging is turned off as long as entries remain.
            // Logging off with 5 entries gives true; off with 0 gives false.
            boolean inspectorEnabled = loggingEnabled || count > 0;
            // The open callback is a closure over both state holders, rebuilt only when
            // inspectorVisible reports a change.
            boolean inspectorChanged = $composer.changed(inspectorVisible);
            Object openInspector = $composer.rememberedValue();
            if (inspectorChanged || openInspector == Composer.Companion.getEmpty()) {
                openInspector = new TwoStateLambda(inspectorOption, inspectorVisible, (byte) 8);
                $composer.updateRememberedValue(openInspector);
            }
            // $changed 0 leaves every slot empty, so InspectorRow compares all four arguments
            // itself.
            InspectorRow(inspectorEnabled, count, errors, (Function0) openInspector, $composer, 0);
            SettingsComponentsKt.RowDivider_kHDZbjc(0.0F, $composer, 0, 1);
            // Only a non-empty log can be cleared; count 0 disables the row.
            ClearRow(count <= 0 ? false : clearEnabled, onClearLogs, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opening first resets the option flag to false and then shows the inspector, so each opening
     * starts with the flag off.
     */
    private static final Unit LoggingCenterScreen$lambda$7$0$0$0(MutableState inspectorOption,
            MutableState inspectorVisible) {
        LoggingCenterScreen$lambda$5(inspectorOption, false);
        LoggingCenterScreen$lambda$2(inspectorVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Help card body: a feedback row with a subtitle, a help center row without one, and the
     * Discord row, separated by dividers.
     */
    private static final Unit LoggingCenterScreen$lambda$7$1(Function0 onSendFeedback,
            Function0 onOpenHelpCenter, Function0 onOpenDiscord, ColumnScope scope,
            Composer composer, int $changed) {
        boolean anyChanged = ($changed & 0x11) != 16;
        int skipBit = $changed & 1;
        Composer $composer = (Composer) composer;
        if (anyChanged || !$composer.getSkipping()) {
            SettingsComponentsKt.SettingsRow_jM_yU8I(FeedbackIcons.feedbackIcon(), "Send feedback", null,
                    "Paste a copied log so I can see what failed.", null, onSendFeedback, $composer, 3120, 20);
            SettingsComponentsKt.RowDivider_kHDZbjc(0.0F, $composer, 0, 1);
            SettingsComponentsKt.SettingsRow_jM_yU8I(VisibilityAndIcons.helpIcon(), "Help center", null, null, null,
                    onOpenHelpCenter, $composer, 48, 28);
            SettingsComponentsKt.RowDivider_kHDZbjc(0.0F, $composer, 0, 1);
            // $changed 0 makes DiscordRow compare onOpenDiscord itself.
            DiscordRow(onOpenDiscord, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the inspector; reached through dismissInspector.
     */
    private static final Unit LoggingCenterScreen$lambda$8$0(MutableState inspectorVisible) {
        LoggingCenterScreen$lambda$2(inspectorVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Hides the inspector; reached through closeInspector.
     */
    private static final Unit LoggingCenterScreen$lambda$9$0$0(MutableState inspectorVisible) {
        LoggingCenterScreen$lambda$2(inspectorVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Flips the option flag by reading it and writing back the negation.
     */
    private static final Unit LoggingCenterScreen$lambda$9$1$0(MutableState inspectorOption) {
        LoggingCenterScreen$lambda$5(inspectorOption, !LoggingCenterScreen$lambda$4(inspectorOption));
        return Unit.INSTANCE;
    }

    /**
     * Turns logging off through the caller's callback first, then hides the inspector.
     */
    private static final Unit LoggingCenterScreen$lambda$9$2$0(Function1 onToggleLogging, MutableState inspectorVisible) {
        onToggleLogging.invoke(Boolean.FALSE);
        LoggingCenterScreen$lambda$2(inspectorVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Draws one rounded bar (corners 3) whose width is the given fraction of the parent and whose
     * height is in units. Bit 2 of $default substitutes height 5 and bit 4 substitutes MiniBar for
     * the color.
     */
    private static final void MiniBarLine_FNF3uiM(float fraction, int height, long color, Composer composer,
            int $changed, int $default) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(19369474);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(fraction) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // A defaulted parameter gets 0x30 or 0x180 in its slot, which counts as unchanged.
        // MiniDrawerOpen passes $default 6, so the 0 and 0L it sends are replaced by 5 and
        // MiniBar.
        int heightDefault = $default & 2;
        if (heightDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(height) ? 32 : 16;
        }
        int colorDefault = $default & 4;
        if (colorDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(color) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of the three slots, and 146 is 2 | 16 | 128.
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            // Defaults are applied only in the branch that runs the body, after the flags were
            // computed from the raw arguments.
            if (heightDefault != 0) {
                height = 5;
            }
            if (colorDefault != 0) {
                color = MiniBar;
            }
            // fillMaxWidth takes the fraction, so 0.6 makes the bar 60% of the column width. The
            // clip comes before the background so the fill follows the rounded corners.
            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.height(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, fraction), height),
                    RoundedShapes.rounded(3.0F)), color, RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original $default, so the defaults are applied again on the
            // re-run.
            scope.updateScope(new MiniPartRestartLambda(fraction, height, color, $changed, $default));
        }
    }

    private static final Unit MiniBarLine_FNF3uiM$lambda$0(float fraction, int height, long color, int $changed,
            int $default, Composer composer, int force) {
        // Restart body: forces a re-run with the stored arguments and default mask.
        MiniBarLine_FNF3uiM(fraction, height, color, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Mock drawer drawn inside the caller's box. A padded column holds a logo row and a bar at 40%
     * alpha, a weighted spacer and an amber footer. An amber ring and a "HOLD" tag are placed at
     * the box's top end.
     */
    static final void MiniDrawerHold(BoxScope boxScope, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1671785724);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier drawerModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxSize(companion, 1.0F), 8.0F);
            // Children are spaced 6 units apart vertically.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignments.start, $composer, 6);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, drawerModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            // Logo row at 40% alpha; 6 marks the modifier slot as static and $default 0 means it
            // is used as given.
            MiniLogoRow(AlphaModifiers.alpha(companion, 0.4F), $composer, 6, 0);
            // The bar sits in its own box so the 40% alpha applies to the whole group.
            Modifier dimmedBox = AlphaModifiers.alpha(companion, 0.4F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodeHelper.materializeModifier($composer, dimmedBox);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, boxPolicy);
            ComposeSetters.set($composer, localsSetter, boxLocalMap);
            LayoutOutlines.setKeyHash(boxKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, boxMaterialized);
            // $default 6 defaults height and color, so this bar is 5 units tall in MiniBar at 60%
            // width.
            MiniBarLine_FNF3uiM(0.6F, 0, 0L, $composer, 6, 6);
            $composer.endNode();
            // The weight-1 spacer takes the remaining height and pushes the footer to the bottom
            // of the column.
            Spacers.spacer($composer, new LayoutWeightElement(1.0F, true));
            long amber = LoggingAmberText;
            // 438 marks all three arguments static, and $default 0 keeps barAlpha at 0.4 instead
            // of the 1.0 default.
            MiniFooter_3IgeMak(14, amber, 0.4F, $composer, 438, 0);
            // Closes the column. The ring and the tag below are children of the caller's box, not
            // of the column, so they can use boxScope.align.
            $composer.endNode();
            Alignment topEnd = Alignments.topEnd;
            // The ring is 30 units, aligned to the box's top end and offset by 1 and -1.
            Modifier ringModifier = SizeModifiers.size(OffsetModifiers.offset(boxScope.align(companion, topEnd), 1.0F,
                    -1.0F), 30.0F);
            RoundedCornerShape circle = RoundedShapes.circle;
            Modifier clippedRing = ClipModifiers.clip(ringModifier, circle);
            long ringFill = ColorValue.withAlpha(0.14F, amber);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // 14% amber fill inside a 2-unit circular border at 55% amber.
            BoxLayout.box(ModifierOutlines.border(BackgroundModifiers.background(clippedRing, ringFill, rectangle), 2.0F,
                    ColorValue.withAlpha(0.55F, amber), circle), $composer, 0);
            androidx.compose.ui.text.TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
            long fontSize = CommonComposablesKt.getTdp(8, $composer, 6);
            long lineHeight = CommonComposablesKt.getTdp(9, $composer, 6);
            androidx.compose.ui.text.TextStyle holdStyle = TextStyleValue.copy(smallStyle, 0L, fontSize, FontWeight.bold, null, 0L, null, 0, lineHeight,
                    null, null, 16646137);
            long background = SettingsColors.INSTANCE.getBg_0d7_KjU();
            // The "HOLD" tag is offset 26 and -26 from the top-end corner. Its text uses the
            // settings background color on a solid amber rounded fill.
            TextComposables.text("HOLD", PaddingModifiers.paddingHV(BackgroundModifiers.background(
                    ClipModifiers.clip(OffsetModifiers.offset(boxScope.align(companion, topEnd), 26.0F, -26.0F),
                    RoundedShapes.rounded(4.0F)), amber, rectangle), 5.0F, 1.0F), background, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, holdStyle, $composer, 6, 0, 131064);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxScopeLambda(boxScope, $changed, (byte) 7));
        }
    }

    private static final Unit MiniDrawerHold$lambda$1(BoxScope boxScope, int $changed, Composer composer, int force) {
        MiniDrawerHold(boxScope, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Mock open drawer. A padded column holds the logo row, a highlighted full-width bar, two
     * shorter default bars, a weighted spacer and a footer. An 18-unit amber circle marker is
     * placed at the start edge of the box, vertically centered.
     */
    static final void MiniDrawerOpen(BoxScope boxScope, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1921953519);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier drawerModifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(companion, 1.0F), 12.0F, 8.0F,
                    8.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignments.start, $composer, 6);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, drawerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // No modifier is passed: $default 1 gives the logo row Modifier.Companion.
            MiniLogoRow(null, $composer, 0, 1);
            // All three arguments are explicit here: 438 marks them static and $default 0 keeps
            // them.
            MiniBarLine_FNF3uiM(1.0F, 8, MiniGreenRow, $composer, 438, 0);
            MiniBarLine_FNF3uiM(0.6F, 0, 0L, $composer, 6, 6);
            MiniBarLine_FNF3uiM(0.5F, 0, 0L, $composer, 6, 6);
            Spacers.spacer($composer, new LayoutWeightElement(1.0F, true));
            // $default 4 defaults barAlpha, so the 0.0F passed is replaced by 1.0 and the footer
            // bar is fully opaque.
            MiniFooter_3IgeMak(10, MiniGear, 0.0F, $composer, 54, 4);
            $composer.endNode();
            // offsetDefault with mask 2 leaves the second offset at its default, so only the
            // 4-unit offset passed first is applied.
            Modifier markerModifier = SizeModifiers.size(OffsetModifiers.offsetDefault(
                    boxScope.align(companion, Alignments.centerStart), 4.0F, 0.0F, 2), 18.0F);
            RoundedCornerShape circle = RoundedShapes.circle;
            Modifier clippedMarker = ClipModifiers.clip(markerModifier, circle);
            long amber = LoggingAmberText;
            // 25% amber fill inside a 2-unit solid amber circular border.
            BoxLayout.box(ModifierOutlines.border(BackgroundModifiers.background(clippedMarker,
                    ColorValue.withAlpha(0.25F, amber), RectangleShapeKt.getRectangleShape()), 2.0F, amber, circle), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxScopeLambda(boxScope, $changed, (byte) 6));
        }
    }

    private static final Unit MiniDrawerOpen$lambda$1(BoxScope boxScope, int $changed, Composer composer, int force) {
        MiniDrawerOpen(boxScope, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Mock confirmation dialog drawn inside the caller's box. A scrim fills the box, and a
     * centered card holds a title, a line and a CANCEL / ENABLE row.
     */
    static final void MiniEnableDialog(BoxScope boxScope, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(644193473);
        // The run decision looks only at the force bit. A plain call with $changed 0 may skip; a
        // restart with bit 0 set always runs the body.
        int skipBit = $changed & 1;
        if (skipBit != 0 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier scrimModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            long scrim = DialogScrim;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The scrim covers the whole box, and 7 units of padding inset the card from it. The
            // box centers its child.
            Modifier paddedScrim = PaddingModifiers.paddingAll(BackgroundModifiers.background(scrimModifier, scrim,
                    rectangle), 7.0F);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, paddedScrim);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, boxPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            Modifier cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.fillMaxWidth(companion, 1.0F), RoundedShapes.rounded(6.0F)), DialogCard, rectangle),
                    7.0F);
            // The card column spaces its children 5 units apart.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(5.0F, true, new AlignmentLambda((byte) 5)), Alignments.start, $composer, 6);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier($composer, cardModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            ComposeSetters.set($composer, localsSetter, columnLocalMap);
            LayoutOutlines.setKeyHash(columnKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, columnMaterialized);
            androidx.compose.ui.text.TextStyle smallStyle = TypeKt.getNzB360Typography().getBodySmall();
            long fontSize = CommonComposablesKt.getTdp(8, $composer, 6);
            long lineHeight = CommonComposablesKt.getTdp(9, $composer, 6);
            androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.semiBold;
            // Title text in semibold body-small at getTdp(8) with line height getTdp(9).
            TextComposables.text("Enable logging?", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TextStyleValue.copy(smallStyle, 0L, fontSize, semiBold, null, 0L, null, 0, lineHeight, null,
                    null, 16646137), $composer, 390, 0, 131066);
            // 438 marks all three arguments static: a 90%-wide, 4-unit line in DialogLine.
            MiniBarLine_FNF3uiM(0.9F, 4, DialogLine, $composer, 438, 0);
            Modifier buttonRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // spaceBetween pushes CANCEL to the start and ENABLE to the end of the row.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spaceBetween, centerVertically,
                    $composer, 54);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier($composer, buttonRowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, rowPolicy);
            ComposeSetters.set($composer, localsSetter, rowLocalMap);
            LayoutOutlines.setKeyHash(rowKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, rowMaterialized);
            androidx.compose.ui.text.TextStyle cancelStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(6.5, $composer, 6), semiBold, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(7, $composer, 6), null, null, 16646137);
            // CANCEL uses the muted value color at getTdp(6.5).
            TextComposables.text("CANCEL", null, SettingsColors.INSTANCE.getValueMuted_0d7_KjU(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, $composer, 6, 0, 131066);
            androidx.compose.ui.text.TextStyle enableBase = TextLayoutOutlines.widthSpacerThenTypography(companion, 5.0F, $composer).getBodySmall();
            long enableFontSize = CommonComposablesKt.getTdp(6.5, $composer, 6);
            long enableLineHeight = CommonComposablesKt.getTdp(7, $composer, 6);
            androidx.compose.ui.text.TextStyle enableStyle = TextStyleValue.copy(enableBase, 0L, enableFontSize, FontWeight.bold, null, 0L, null, 0,
                    enableLineHeight, null, null, 16646137);
            long enableGreen = EnableGreen;
            // The ENABLE badge has green text over a 16% green fill, with a 1.5-unit border in 70%
            // amber. Fill and border both use 3-unit rounded corners and the text is padded 4 by
            // 2.
            TextComposables.text("ENABLE",
                    PaddingModifiers.paddingHV(ModifierOutlines.border(BackgroundModifiers.background(
                    ClipModifiers.clip(companion, RoundedShapes.rounded(3.0F)), ColorValue.withAlpha(0.16F, enableGreen),
                    rectangle), 1.5F, ColorValue.withAlpha(0.7F, LoggingAmberText), RoundedShapes.rounded(3.0F)), 4.0F,
                    2.0F), enableGreen, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, enableStyle,
                    $composer, 390, 0, 131064);
            // At this point the scrim box, the card column and the button row started above are
            // all still open.
            LayoutOutlines.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxScopeLambda(boxScope, $changed, (byte) 8));
        }
    }

    private static final Unit MiniEnableDialog$lambda$1(BoxScope boxScope, int $changed, Composer composer, int force) {
        MiniEnableDialog(boxScope, composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Footer row: a settings icon of size iconSize tinted iconColor, then a weighted bar 8 units
     * tall with 4-unit corners, filled MiniBorder and faded by barAlpha. Bit 4 of $default makes
     * barAlpha 1.0.
     */
    private static final void MiniFooter_3IgeMak(int iconSize, long iconColor, float barAlpha, Composer composer,
            int $changed, int $default) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1044897568);
        int $dirty;
        // iconSize and iconColor have no default bit and are always compared when their slots are
        // empty.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(iconSize) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(iconColor) ? 32 : 16;
        }
        int alphaDefault = $default & 4;
        if (alphaDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(barAlpha) ? 256 : 128;
        }
        // 0x93 keeps the force bit and the low bit of the three slots, and 146 means all three are
        // unchanged.
        if (($dirty & 0x93) != 146 || !$composer.getSkipping()) {
            if (alphaDefault != 0) {
                barAlpha = 1.0F;
            }
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            // The row has no modifier beyond Modifier.Companion, so its size comes from its
            // children and the parent's constraints.
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The settings icon vector is built once and stored in the static
            // ChangedFlags.settingsIcon, so other footers reuse it.
            ImageVector settingsIcon = ChangedFlags.settingsIcon;
            if (settingsIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        false, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidColor fill = new SolidColor(-72057594037927936L);
                PathBuilder path = LayoutOutlines.newPathMovedTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                LayoutOutlines.lineToCloseMoveTo(path, 19.14F, 12.94F, 12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                path.reflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                settingsIcon = builder.build();
                ChangedFlags.settingsIcon = settingsIcon;
            }
            // $dirty << 6 & 0x1c00 moves iconColor's flags from bits 4–6 up to bits 10–12 of the
            // icon call's flags.
            VisibilityAndIcons.icon(null, iconColor, settingsIcon, SizeModifiers.size(companion, iconSize), $composer,
                    $dirty << 6 & 0x1c00 | 0x30, 0);
            // The weight-1 bar takes the width left after the icon. Alpha is applied before the
            // clip and the background, so barAlpha fades the filled bar.
            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(AlphaModifiers.alpha(SizeModifiers.height(
                    SpacerOutlines.widthSpacerThenWeight(companion, 4.0F, $composer, 1.0F, true), 8.0F), barAlpha),
                    RoundedShapes.rounded(4.0F)), MiniBorder, RectangleShapeKt.getRectangleShape()), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Restart object with the footer's arguments and both masks, forwarded to
            // miniFooterRestart.
            scope.updateScope(new MiniPartRestartLambda(iconSize, iconColor, barAlpha, $changed, $default));
        }
    }

    private static final Unit MiniFooter_3IgeMak$lambda$1(int iconSize, long iconColor, float barAlpha, int $changed,
            int $default, Composer composer, int force) {
        MiniFooter_3IgeMak(iconSize, iconColor, barAlpha, composer, ChangedFlags.updateChangedFlags($changed | 1),
                $default);
        return Unit.INSTANCE;
    }

    /**
     * Logo row: an 8-unit MiniGreen square with 2-unit corners, followed by "nzb360" in semibold
     * body-small at getTdp(8). The modifier is optional: bit 1 of $default replaces it with
     * Modifier.Companion.
     */
    private static final void MiniLogoRow(Modifier modifier, Composer composer, int $changed, int $default) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1701638855);
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier rowModifier;
        // A defaulted modifier gets 6 in its slot and is never compared; the caller's value is
        // replaced inside the run branch.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            rowModifier = modifier;
        } else if (($changed & 6) == 0) {
            rowModifier = modifier;
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            rowModifier = modifier;
            $dirty = $changed;
        }
        // With a single slot, mask 3 and value 2 mean the modifier is unchanged and no force is
        // set.
        if (($dirty & 3) != 2 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                rowModifier = companion;
            }
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashBoxed = keyHash;
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            ComposeSetters.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            BoxLayout.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(companion, 8.0F),
                    RoundedShapes.rounded(2.0F)), MiniGreen, RectangleShapeKt.getRectangleShape()), $composer, 0);
            androidx.compose.ui.text.TextStyle logoBase = TextLayoutOutlines.widthSpacerThenTypography(companion, 4.0F, $composer).getBodySmall();
            long fontSize = CommonComposablesKt.getTdp(8, $composer, 6);
            long lineHeight = CommonComposablesKt.getTdp(9, $composer, 6);
            TextComposables.text("nzb360", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyleValue.copy(logoBase, 0L, fontSize, FontWeight.semiBold, null, 0L, null, 0, lineHeight,
                    null, null, 16646137), $composer, 390, 0, 131066);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the modifier as resolved together with the original $default, so
            // the default is applied again on a re-run.
            scope.updateScope(new ModifierIntsLambda(rowModifier, $changed, $default, (byte) 8));
        }
    }

    private static final Unit MiniLogoRow$lambda$1(Modifier modifier, int $changed, int $default, Composer composer,
            int force) {
        MiniLogoRow(modifier, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * A card whose body is a shared singleton lambda. With no parameters, any nonzero $changed,
     * such as the force bit from a restart, makes it run again.
     */
    static final void NavDrawerSteps(Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1823959513);
        if ($changed != 0 || !$composer.getSkipping()) {
            SettingsComponentsKt.SettingsCard(null,
                    ComposableSingletons$LoggingCenterScreenKt.INSTANCE.getLambda$1580245834$app(), $composer, 48, 1);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntLambda($changed, (byte) 26));
        }
    }

    private static final Unit NavDrawerSteps$lambda$0(int $changed, Composer composer, int force) {
        NavDrawerSteps(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Privacy callout row with no inputs. It holds a circular badge with a shield icon next to a
     * column with a title and a body text. $changed != 0 means only a forced or flagged call runs
     * the body when skipping is allowed.
     */
    private static final void PrivacyCallout(Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(149609540);
        if ($changed != 0 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier calloutModifier = ClipModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0F),
                    RoundedShapes.rounded(16.0F));
            long green = PrivacyGreen;
            long calloutFill = ColorValue.withAlpha(0.12F, green);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Fill is 12% green, clipped to 16-unit corners, with padding of 15 horizontally and
            // 14 vertically.
            Modifier paddedCallout = PaddingModifiers.paddingHV(BackgroundModifiers.background(calloutModifier,
                    calloutFill, rectangle), 15.0F, 14.0F);
            Alignment.Vertical top = Alignments.top;
            // Top alignment keeps the badge level with the title when the body text wraps onto
            // several lines.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, top, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, paddedCallout);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            // Badge: a 36-unit circle in 16% green whose box centers the 20-unit icon.
            Modifier badgeModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(companion,
                    36.0F), RoundedShapes.circle), ColorValue.withAlpha(0.16F, green), rectangle);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodeHelper.materializeModifier($composer, badgeModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, boxPolicy);
            ComposeSetters.set($composer, localsSetter, boxLocalMap);
            LayoutOutlines.setKeyHash(boxKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, boxMaterialized);
            // The shield vector is built once and cached in VerifiedUserIcon.cached.
            ImageVector shieldIcon = VerifiedUserIcon.cached;
            if (shieldIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VerifiedUser", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                SolidColor fill = new SolidColor(-72057594037927936L);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(12.0F, 1.0F);
                path.lineTo(3.0F, 5.0F);
                path.verticalLineToRelative(6.0F);
                path.curveToRelative(0.0F, 5.55F, 3.84F, 10.74F, 9.0F, 12.0F);
                path.curveToRelative(5.16F, -1.26F, 9.0F, -6.45F, 9.0F, -12.0F);
                path.lineTo(21.0F, 5.0F);
                path.lineToRelative(-9.0F, -4.0F);
                path.close();
                path.moveTo(19.0F, 11.0F);
                path.curveToRelative(0.0F, 4.52F, -2.98F, 8.69F, -7.0F, 9.93F);
                path.curveToRelative(-4.02F, -1.24F, -7.0F, -5.41F, -7.0F, -9.93F);
                path.lineTo(5.0F, 6.3F);
                path.lineToRelative(7.0F, -3.11F);
                PathAndTextOutlines.relativeLineThenLineClose(path, 7.0F, 3.11F, 19.0F, 11.0F);
                path.moveTo(7.41F, 11.59F);
                path.lineTo(6.0F, 13.0F);
                path.lineToRelative(4.0F, 4.0F);
                path.lineToRelative(8.0F, -8.0F);
                PathAndTextOutlines.relativeLineThenLineClose(path, -1.41F, -1.42F, 10.0F, 14.17F);
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                shieldIcon = builder.build();
                VerifiedUserIcon.cached = shieldIcon;
            }
            // The icon is tinted with the same green as the callout fill, at full strength.
            VisibilityAndIcons.icon(null, green, shieldIcon, SizeModifiers.size(companion, 20.0F), $composer, 3504, 0);
            // The two endNodes at the end of this method close only the column and the row, so the
            // text column has to end up as the badge's sibling in the row.
            SpacerOutlines.endThenWidthSpacer($composer, true, companion, 13.0F, $composer);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    $composer, 0);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            ComposeSetters.set($composer, localsSetter, columnLocalMap);
            LayoutOutlines.setKeyHash(columnKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, columnMaterialized);
            // Title in semibold body-large at getTdp(15) and colored PrivacyTitle.
            androidx.compose.ui.text.TextStyle titleStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L,
                    CommonComposablesKt.getTdp(15, $composer, 6), FontWeight.semiBold, null, 0L, null, 0, 0L, null, null,
                    16777209);
            TextComposables.text("Logs never leave your device.", null, PrivacyTitle, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 390, 0, 131066);
            // Body style: body-small at getTdp(13) with line height getTdp(19), in the muted value
            // color.
            androidx.compose.ui.text.TextStyle bodyStyle = TextStyleValue.copy(
                    SpacerOutlines.heightSpacerThenTypography(companion, 4.0F, $composer).getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(13, $composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(19, $composer, 6), null, null, 16646141);
            TextComposables.text("Logs are kept in memory only. They\u2019re cleared whenever nzb360 restarts, and nothing is uploaded unless you paste it somewhere.",
                    null, SettingsColors.INSTANCE.getValueMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, $composer, 6, 0, 131066);
            // Closes the text column, then the callout row.
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntLambda($changed, (byte) 25));
        }
    }

    private static final Unit PrivacyCallout$lambda$1(int $changed, Composer composer, int force) {
        PrivacyCallout(composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Numbered instruction block. A 96-unit-tall preview box with MiniBg fill and a 1-unit
     * MiniBorder outline, both with 9-unit corners, hosts content. Below it a caption shows the
     * number in amber semibold, two spaces, then text. Bit 4 of $default makes modifier
     * Modifier.Companion.
     */
    static final void Step(int number, String text, Modifier modifier, Function3 content, Composer composer,
            int $changed, int $default) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-117496487);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(number) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(text) ? 32 : 16;
        }
        // A defaulted modifier gets 0x180 in its slot and is not compared.
        int modifierDefault = $default & 4;
        Modifier stepModifier;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            stepModifier = modifier;
        } else if (($changed & 0x180) == 0) {
            stepModifier = modifier;
            $dirty |= $composer.changed(modifier) ? 256 : 128;
        } else {
            stepModifier = modifier;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(content) ? 2048 : 1024;
        }
        // Four slots (number, text, modifier, content); 1170 is 2 | 16 | 128 | 1024, all
        // unchanged.
        if (($dirty & 0x493) != 1170 || !$composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                stepModifier = companion;
            }
            // The preview box and the caption are spaced 8 units apart.
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.start, $composer, 6);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materializeModifier($composer, stepModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set($composer, measurePolicySetter, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set($composer, localsSetter, localMap);
            Integer keyHashBoxed = keyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set($composer, keyHashSetter, keyHashBoxed);
            ComposeSetters.applyKeyHash($composer);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set($composer, modifierSetter, materialized);
            Modifier previewModifier = ModifierOutlines.border(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 96.0F),
                    RoundedShapes.rounded(9.0F)), MiniBg, RectangleShapeKt.getRectangleShape()), 1.0F, MiniBorder,
                    RoundedShapes.rounded(9.0F));
            // Keeps content's flags (bits 10–12) for passing into the content call.
            int contentDirty = $dirty & 0x1c00;
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeNodeHelper.materializeModifier($composer, previewModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeSetters.set($composer, measurePolicySetter, boxPolicy);
            ComposeSetters.set($composer, localsSetter, boxLocalMap);
            LayoutOutlines.setKeyHash(boxKeyHash, $composer, keyHashSetter, $composer);
            ComposeSetters.set($composer, modifierSetter, boxMaterialized);
            // contentDirty >> 6 & 0x70 moves those bits to 4–6, the slot after the scope in the
            // content lambda's own flags. 6 marks the scope slot static, since BoxScopeInstance is
            // a single shared object.
            Integer contentChanged = contentDirty >> 6 & 0x70 | 6;
            // Content draws into the preview box through BoxScopeInstance, so it can use align.
            // MiniDrawerHold, MiniDrawerOpen and MiniEnableDialog all take such a BoxScope.
            content.invoke(BoxScopeInstance.INSTANCE, $composer, contentChanged);
            $composer.endNode();
            // Step number highlighted in amber, followed by the step text
            AnnotatedString.Builder label = new AnnotatedString.Builder();
            // pushStyle returns an index for the amber semibold span. The finally block pops it
            // even if append throws, so text is always appended unstyled.
            int styleIndex = label.pushStyle(NamesBridges.spanStyle(LoggingAmberText, 0L, FontWeight.semiBold, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                // For number 2 this appends "2  ", the only styled part of the caption.
                label.append(number + "  ");
            } finally {
                label.pop(styleIndex);
            }
            label.append(text);
            // Caption base color is a fixed packed value, with body-small at getTdp(13) and line
            // height getTdp(17).
            TextComposables.annotatedText(label.toAnnotatedString(), null, -6499299131129856L, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, null,
                    TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(13, $composer, 6), null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(17, $composer, 6), null, null, 16646141), $composer, 384, 0, 262138);
            // Closes the Step column after the preview box and the caption.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the resolved modifier and the original $default, and forwards
            // them to stepRestart.
            scope.updateScope(new StepLambda(number, text, stepModifier, content, $changed, $default));
        }
    }

    private static final Unit Step$lambda$1(int number, String text, Modifier modifier, Function3 content,
            int $changed, int $default, Composer composer, int force) {
        Step(number, text, modifier, content, composer, ChangedFlags.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Entry points called by the lambda and restart classes
    public static Unit miniDrawerOpenRestart(BoxScope boxScope, int $changed, Composer composer, int force) {
        // Public path back into MiniDrawerOpen's restart body.
        return MiniDrawerOpen$lambda$1(boxScope, $changed, composer, force);
    }

    /**
     * Parameter order differs from the body it calls: $changed comes first here and is passed
     * third.
     */
    public static Unit clearRowRestart(int $changed, boolean enabled, Function0 onClear, Composer composer,
            int force) {
        return ClearRow$lambda$1(enabled, onClear, $changed, composer, force);
    }

    /**
     * Public wrapper for the Boolean state factory that starts at false.
     */
    public static MutableState createInspectorState() {
        return LoggingCenterScreen$lambda$0$0();
    }

    /**
     * Public path back into MiniBarLine's restart body, keeping the default mask.
     */
    public static Unit miniBarLineRestart(float fraction, int height, long color, int $changed, int $default,
            Composer composer, int force) {
        return MiniBarLine_FNF3uiM$lambda$0(fraction, height, color, $changed, $default, composer, force);
    }

    /**
     * Public wrapper for the help card body, used by the card lambda in screenContent's flow.
     */
    public static Unit helpCardContent(Function0 onSendFeedback, Function0 onOpenHelpCenter,
            Function0 onOpenDiscord, ColumnScope scope, Composer composer, int $changed) {
        return LoggingCenterScreen$lambda$7$1(onSendFeedback, onOpenHelpCenter, onOpenDiscord, scope, composer,
                $changed);
    }

    /**
     * Public path back into Step's restart body.
     */
    public static Unit stepRestart(int number, String text, Modifier modifier, Function3 content, int $changed,
            int $default, Composer composer, int force) {
        return Step$lambda$1(number, text, modifier, content, $changed, $default, composer, force);
    }

    /**
     * Public wrapper for the logging card body that the remembered card lambda calls.
     */
    public static Unit loggingCardContent(boolean loggingEnabled, int count, Function1 onToggleLogging, int errors,
            MutableState inspectorVisible, Function0 onClearLogs, MutableState inspectorOption,
            ColumnScope scope, Composer composer, int $changed) {
        return LoggingCenterScreen$lambda$7$0(loggingEnabled, count, onToggleLogging, errors, inspectorVisible,
                onClearLogs, inspectorOption, scope, composer, $changed);
    }

    public static Unit miniLogoRowRestart(Modifier modifier, int $changed, int $default, Composer composer, int force) {
        // Public path back into MiniLogoRow's restart body.
        return MiniLogoRow$lambda$1(modifier, $changed, $default, composer, force);
    }

    public static Unit miniEnableDialogRestart(BoxScope boxScope, int $changed, Composer composer, int force) {
        // Public path back into MiniEnableDialog's restart body.
        return MiniEnableDialog$lambda$1(boxScope, $changed, composer, force);
    }

    public static Unit miniDrawerHoldRestart(BoxScope boxScope, int $changed, Composer composer, int force) {
        // Public path back into MiniDrawerHold's restart body.
        return MiniDrawerHold$lambda$1(boxScope, $changed, composer, force);
    }

    public static Unit inspectorRowRestart(boolean enabled, int count, int errors, Function0 onOpen, int $changed,
            Composer composer, int force) {
        // Target of InspectorRow's restart lambda.
        return InspectorRow$lambda$1(enabled, count, errors, onOpen, $changed, composer, force);
    }

    public static Unit navDrawerStepsRestart(int $changed, Composer composer, int force) {
        // Public path back into NavDrawerSteps' restart body.
        return NavDrawerSteps$lambda$0($changed, composer, force);
    }

    public static Unit closeInspector(MutableState inspectorVisible) {
        // Hides the inspector. It has the same effect as dismissInspector but goes through a
        // separate body.
        return LoggingCenterScreen$lambda$9$0$0(inspectorVisible);
    }

    public static Unit loggingCenterScreenRestart(boolean loggingEnabled, List logs, Function0 onBack,
            Function1 onToggleLogging, Function0 onClearLogs, Function1 onItemAction,
            Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
            int $changed, Composer composer, int force) {
        // Public path back into the screen's restart body with all nine arguments.
        return LoggingCenterScreen$lambda$10(loggingEnabled, logs, onBack, onToggleLogging, onClearLogs, onItemAction,
                onSendFeedback, onOpenHelpCenter, onOpenDiscord, $changed, composer, force);
    }

    public static Unit screenContent(boolean loggingEnabled, int count, Function1 onToggleLogging, int errors,
            MutableState inspectorVisible, Function0 onClearLogs, MutableState inspectorOption,
            Function0 onSendFeedback, Function0 onOpenHelpCenter, Function0 onOpenDiscord,
            ColumnScope scope, Composer composer, int $changed) {
        // Target of the scaffold content lambda; forwards the scope and flags to the screen body.
        return LoggingCenterScreen$lambda$7(loggingEnabled, count, onToggleLogging, errors, inspectorVisible,
                onClearLogs, inspectorOption, onSendFeedback, onOpenHelpCenter, onOpenDiscord, scope, composer,
                $changed);
    }

    public static Unit dismissInspector(MutableState inspectorVisible) {
        // Hides the inspector, like closeInspector.
        return LoggingCenterScreen$lambda$8$0(inspectorVisible);
    }

    public static Unit toggleInspectorOption(MutableState inspectorOption) {
        // Flips the option flag; it takes the one state holder whose instance never changes.
        return LoggingCenterScreen$lambda$9$1$0(inspectorOption);
    }

    public static Unit disableLoggingAndClose(Function1 onToggleLogging, MutableState inspectorVisible) {
        // Calls onToggleLogging with false and then hides the inspector, in that order.
        return LoggingCenterScreen$lambda$9$2$0(onToggleLogging, inspectorVisible);
    }

    public static Unit openInspector(MutableState inspectorOption, MutableState inspectorVisible) {
        // Resets the option flag and then shows the inspector.
        return LoggingCenterScreen$lambda$7$0$0$0(inspectorOption, inspectorVisible);
    }

    /**
     * barAlpha comes first here but is passed third, after iconSize and iconColor.
     */
    public static Unit miniFooterRestart(float barAlpha, int iconSize, long iconColor, int $changed, int $default,
            Composer composer, int force) {
        return MiniFooter_3IgeMak$lambda$1(iconSize, iconColor, barAlpha, $changed, $default, composer, force);
    }

    public static Unit privacyCalloutRestart(int $changed, Composer composer, int force) {
        // Public path back into PrivacyCallout's restart body.
        return PrivacyCallout$lambda$1($changed, composer, force);
    }

    public static Unit discordRowRestart(Function0 onDiscord, int $changed, Composer composer, int force) {
        // Public path back into DiscordRow's restart body.
        return DiscordRow$lambda$1(onDiscord, $changed, composer, force);
    }
}
