/*
 * Jetpack Compose UI pieces: a clickable card header (icon, subtitle, title and an optional
 * trailing arrow), a fixed-size placeholder tile with a tinted drawable, and a full-width flow row
 * of filter chips that reports each toggled selection as a new list. Each composable first folds
 * its `changed` and `defaults` bitmasks into dirty flags, skips its body when nothing changed,
 * otherwise emits layout nodes, and finally registers a restart lambda that calls it again with
 * bit 0 of `changed` set. The private lambda bodies are reached through the public invoke*
 * forwarders near the end, and getTdp turns a number into a font-size long using the current
 * LocalDensity.
 */
package com.solvonix.nzb360.commoncomposeviews;

import androidx.compose.material3.ChipKt;

import com.solvonix.nzb360.R;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import unnamed.Arrangements;
import unnamed.BackgroundKt;
import unnamed.BoxComposable;
import unnamed.BoxLayout;
import unnamed.BoxLayoutFactory;
import unnamed.CallbackWrapper;
import unnamed.ChangedFlags;
import unnamed.ChipGroupRestartLambda;
import unnamed.ChipLabelRenderer;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorResources;
import unnamed.ComponentDefaults;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposableUpdater;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.ComposeStyleHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.CornerModifiers;
import unnamed.EmptyPathData;
import unnamed.FilterChipLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.IconComponents;
import unnamed.ImageVectorBuilder;
import unnamed.LabelPositioner;
import unnamed.LayoutDirectionResolver;
import unnamed.LocalDensityHolder;
import unnamed.PaddingModifiers;
import unnamed.PathCloseNode;
import unnamed.PathLineNode;
import unnamed.PathMoveNode;
import unnamed.PathRelativeLineNode;
import unnamed.ComposeBridges;
import unnamed.TintColorFilter;
import androidx.compose.ui.graphics.Shape;
import unnamed.SizeModifiers;
import unnamed.SolidColorPainter;
import unnamed.SpacerComposable;
import unnamed.TextComposable;
import unnamed.NamesBridges;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import unnamed.Alignments;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SelectableChipColors;
import unnamed.ColorValue;

public final class CommonComposablesKt {
    /**
     * Card header composable. `changed` gives each parameter a 3-bit slot starting at bit 1
     * (isDisabled bits 1–3, title 4–6, subtitle 7–9, imageVector 10–12, painter 13–15,
     * subtitleColor 16–18, onClick 19–21, onLongClick 22–24), and bit 0 forces a rerun. Bit i of
     * `defaults` means parameter i takes its default value.
     */
    public static final void Dashboard2CardHeader_1YH7lEI(boolean isDisabled, String title, String subtitle,
            ImageVector imageVector, Painter painter, long subtitleColor, Function0 onClick,
            Function0 onLongClick, Composer composer, int changed, int defaults) {
        int updateChangedFlags = changed;
        // getClass() on a null title or subtitle throws NullPointerException, so both must be
        // non-null before any composer work starts.
        title.getClass();
        subtitle.getClass();
        Composer startRestartGroup = (Composer) composer;
        // The integer key identifies this restart group in the slot table. Every start* call below
        // needs a matching end* call, in order, before endRestartGroup.
        startRestartGroup.startRestartGroup(-1622338844);
        int isDisabledDefault = defaults & 1;
        if (isDisabledDefault != 0) {
            // A defaulted parameter gets both low bits of its slot (6), so it counts as unchanged
            // without asking the composer. Otherwise, if the caller left the slot unknown, the
            // composer is asked and the slot becomes 4 (changed) or 2 (same).
            updateChangedFlags = changed | 6;
        } else if ((changed & 6) == 0) {
            updateChangedFlags = (startRestartGroup.changed(isDisabled) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            updateChangedFlags |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            updateChangedFlags |= startRestartGroup.changed(subtitle) ? 256 : 128;
        }
        int imageVectorDefault = defaults & 8;
        ImageVector currentImageVector;
        if (imageVectorDefault != 0) {
            updateChangedFlags |= 0xc00;
            currentImageVector = imageVector;
        } else if ((changed & 0xc00) == 0) {
            currentImageVector = imageVector;
            updateChangedFlags |= startRestartGroup.changed(imageVector) ? 2048 : 1024;
        } else {
            currentImageVector = imageVector;
        }
        int painterDefault = defaults & 0x10;
        if (painterDefault != 0) {
            updateChangedFlags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            // Bit 0x8000 is the painter slot's top bit. It selects an identity comparison
            // (changedInstance) instead of changed(), which compares values.
            updateChangedFlags |= ((0x8000 & changed) == 0 ? startRestartGroup.changed(painter)
                    : startRestartGroup.changedInstance(painter)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // When subtitleColor is defaulted, the slot is marked "same" (65536) without a
            // comparison, and that slot is cleared again later once the default has been resolved.
            updateChangedFlags |= (defaults & 0x20) == 0 && startRestartGroup.changed(subtitleColor) ? 131072 : 65536;
        }
        int onClickDefault = defaults & 0x40;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            updateChangedFlags |= 0x180000;
            currentOnClick = onClick;
        } else {
            currentOnClick = onClick;
            if ((changed & 0x180000) == 0) {
                updateChangedFlags |= startRestartGroup.changedInstance(onClick) ? 1048576 : 524288;
            }
        }
        int onLongClickDefault = defaults & 0x80;
        if (onLongClickDefault != 0) {
            updateChangedFlags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            updateChangedFlags |= startRestartGroup.changedInstance(onLongClick) ? 8388608 : 4194304;
        }
        Painter currentPainter;
        Function0 currentOnLongClick;
        // 0x492493 selects bit 0 plus the low bit of every slot, and 4793490 is those low bits
        // alone. The body is skipped only when the force bit is clear, every slot is 2 or 6, and
        // the composer allows skipping. For example, a changed title puts 32 in its slot, bit 4
        // stays clear, and the body runs.
        if ((updateChangedFlags & 0x492493) != 4793490 || !startRestartGroup.getSkipping()) {
            startRestartGroup.startDefaults();
            // On a forced restart, defaults already resolved by an earlier composition stay valid,
            // so the defaults group is skipped and the values passed back in by the restart lambda
            // are kept as they are.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                currentPainter = painter;
                currentOnLongClick = onLongClick;
                updateChangedFlags = (defaults & 0x20) != 0 ? updateChangedFlags & ~0x70000 : updateChangedFlags;
            } else {
                if (isDisabledDefault != 0) {
                    isDisabled = false;
                }
                // currentOnLongClick is set to null first and restored below only when onLongClick
                // was not defaulted, so a defaulted long click is always null.
                currentOnLongClick = null;
                if (imageVectorDefault != 0) {
                    currentImageVector = null;
                }
                currentPainter = painterDefault != 0 ? null : painter;
                if ((defaults & 0x20) != 0) {
                    // The default subtitle colour comes from NColor.Companion. The slot is then
                    // cleared so that the flags no longer claim the colour is unchanged.
                    subtitleColor = NColor.Companion.getSABnzbd_Color_0d7_KjU();
                    updateChangedFlags &= ~0x70000;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                }
                if (onLongClickDefault == 0) {
                    currentOnLongClick = onLongClick;
                }
            }
            startRestartGroup.endDefaults();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier clickableModifier;
            // The tap handler is attached only when the header is enabled and onClick is non-null.
            // The two replace groups have different keys, so switching between the branches does
            // not misalign the slot table.
            if (!isDisabled && currentOnClick != null) {
                startRestartGroup.startReplaceGroup(5515346);
                // 0x380000 masks the onClick slot, and 1048576 is its "changed" value. The
                // remembered wrapper is rebuilt only then or on first composition. In every other
                // case the cached instance is reused.
                int onClickChanged = (updateChangedFlags & 0x380000) == 1048576 ? 1 : 0;
                // rememberedValue reads the next slot in sequence. The remember steps in this
                // method must therefore keep the same count and order on every composition, or the
                // cached values shift onto the wrong slots.
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (onClickChanged != 0 || rememberedValue == emptyValue) {
                    rememberedValue = new CallbackWrapper(currentOnClick, (byte) 18);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                clickableModifier = ClickableModifier.clickable(companion, false, null, null,
                        (Function0) rememberedValue, 15);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(5518124);
                startRestartGroup.endReplaceGroup();
                clickableModifier = companion;
            }
            // The modifier is applied after fillMaxWidth, so the tappable area spans the full
            // width.
            Modifier then = fillMaxWidth.then(clickableModifier);
            // The long-click wrapper is created on every composition path, even when onLongClick
            // is null. For that reason the callback bodies it can reach check for null.
            int onLongClickChanged = (updateChangedFlags & 0x1c00000) == 8388608 ? 1 : 0;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (onLongClickChanged != 0 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new CallbackWrapper(currentOnLongClick, (byte) 19);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function0 longClickCallback = (Function0) rememberedValue2;
            int onClickChanged2 = (updateChangedFlags & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (onClickChanged2 != 0 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new CallbackWrapper(currentOnClick, (byte) 20);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // This combines the clickable branch above with a long-click handler and a second
            // onClick wrapper, all placed on the outer box.
            Modifier combinedClickable = ComposeBridges.combinedClickableLong(then, false, null, longClickCallback,
                    (Function0) rememberedValue3, 239);
            // The outer box node follows the pattern repeated for each node below: read the key
            // hash and composition locals, materialize the modifier, create the node when
            // inserting or reuse it otherwise, then set the measure policy, locals, key hash and
            // modifier.
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierY = ComposeNodeHelper.materialize(startRestartGroup, combinedClickable);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            boolean inserting = startRestartGroup.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.setValue(startRestartGroup, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.setValue(startRestartGroup, setLocalMap, currentCompositionLocalScope);
            Integer compositeKeyHash = currentCompositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.setValue(startRestartGroup, setCompositeKeyHash, compositeKeyHash);
            ComposeSetters.markPendingUpdate(startRestartGroup);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.setValue(startRestartGroup, setModifier, modifierY);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            // This is the inner content area, with edge paddings of 16, 22, 16 and 14 and full
            // width.
            Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(
                    PaddingModifiers.paddingFromEdges(companion, 16.0F, 22.0F, 16.0F, 14.0F), 1.0F);
            // spaceBetween with vertical centring pushes the icon-and-text group and the trailing
            // arrow to opposite ends.
            MeasurePolicy outerRowPolicy = BoxLayoutFactory.create(Arrangements.spaceBetween, centerVertically,
                    startRestartGroup, 54);
            int currentCompositeKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierY2 = ComposeNodeHelper.materialize(startRestartGroup, fillMaxWidth2);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSetters.setValue(startRestartGroup, setMeasurePolicy, outerRowPolicy);
            ComposeSetters.setValue(startRestartGroup, setLocalMap, currentCompositionLocalScope2);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash2, startRestartGroup, setCompositeKeyHash,
                    startRestartGroup);
            ComposeSetters.setValue(startRestartGroup, setModifier, modifierY2);
            // The inner group holds the icon, an 8-wide spacer and the text column, packed from
            // the start.
            MeasurePolicy innerRowPolicy = BoxLayoutFactory.create(Arrangements.start, centerVertically,
                    startRestartGroup, 48);
            int currentCompositeKeyHash3 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope3 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierY3 = ComposeNodeHelper.materialize(startRestartGroup, companion);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSetters.setValue(startRestartGroup, setMeasurePolicy, innerRowPolicy);
            ComposeSetters.setValue(startRestartGroup, setLocalMap, currentCompositionLocalScope3);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash3, startRestartGroup, setCompositeKeyHash,
                    startRestartGroup);
            ComposeSetters.setValue(startRestartGroup, setModifier, modifierY3);
            // The icon is chosen in priority order: imageVector if present, else painter, else the
            // placeholder icon. If both imageVector and painter are given, the vector wins. Every
            // choice is drawn at size 24.
            if (currentImageVector != null) {
                startRestartGroup.startReplaceGroup(-391507986);
                // `>> 9 & 0xe` moves the imageVector slot (bits 10–12) down to bits 1–3 of the
                // flags passed to the call.
                IconComponents.icon(null, -4294967296L, currentImageVector, SizeModifiers.size(companion, 24.0F),
                        startRestartGroup, updateChangedFlags >> 9 & 0xe | 0xdb0, 0);
                startRestartGroup.endReplaceGroup();
            } else if (currentPainter != null) {
                startRestartGroup.startReplaceGroup(-391241541);
                ComposableLambdaFactory.image(currentPainter, null, SizeModifiers.size(companion, 24.0F), null, null,
                        0.0F, null, startRestartGroup, 0x1b8 | updateChangedFlags >> 12 & 0xe, 120);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-391007460);
                IconComponents.icon(null, -4294967296L, ColorValue.getPlaceholderIcon(),
                        SizeModifiers.size(companion, 24.0F), startRestartGroup, 3504, 0);
                startRestartGroup.endReplaceGroup();
            }
            SpacerComposable.spacer(startRestartGroup, SizeModifiers.width(companion, 8.0F));
            // Children stack from the top in emission order, so the subtitle drawn first appears
            // above the title.
            MeasurePolicy columnPolicy = BoxLayout.create(Arrangements.top, Alignments.START, startRestartGroup, 0);
            int currentCompositeKeyHash4 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope4 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierY4 = ComposeNodeHelper.materialize(startRestartGroup, companion);
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            ComposeSetters.setValue(startRestartGroup, setMeasurePolicy, columnPolicy);
            ComposeSetters.setValue(startRestartGroup, setLocalMap, currentCompositionLocalScope4);
            ComposerHelpers.setCompositeKeyHash(currentCompositeKeyHash4, startRestartGroup, setCompositeKeyHash,
                    startRestartGroup);
            ComposeSetters.setValue(startRestartGroup, setModifier, modifierY4);
            TextStyle subtitleStyle = TypeKt.getNzB360Typography().getBodySmall();
            // The subtitle is 12 converted by getTdp. `>> 6 & 0xe` moves the subtitle slot (bits
            // 7–9) to bits 1–3, which is the text's first parameter. `>> 9 & 0x380` moves the
            // subtitleColor slot (bits 16–18) to bits 7–9, which is the text's colour parameter.
            TextComposable.text(subtitle, null, subtitleColor, getTdp(12, startRestartGroup, 6), null, null, null, 0L,
                    null, NamesBridges.textAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, startRestartGroup,
                    updateChangedFlags >> 6 & 0xe | updateChangedFlags >> 9 & 0x380, 0, 130026);
            TextStyle titleStyle = ComposeStyleHelper.spacedTypography(companion, 4.0F, startRestartGroup).getTitleSmall();
            // The title is 17 converted by getTdp. `>> 3 & 0xe` moves the title slot (bits 4–6)
            // into the first parameter slot.
            TextComposable.text(title, null, -4294967296L, getTdp(17, startRestartGroup, 6), null, null, null, 0L,
                    null, NamesBridges.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, startRestartGroup,
                    updateChangedFlags >> 3 & 0xe | 0x180, 0, 130026);
            // These close the column and the inner group. The remaining two endNode calls at the
            // bottom close the padded group and the outer box, matching the four startReusableNode
            // calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            // The condition matches the clickable branch above, so the arrow appears exactly when
            // a tap does something.
            if (currentOnClick != null && !isDisabled) {
                startRestartGroup.startReplaceGroup(54767009);
                // Lazily build and cache the right-arrow icon
                ImageVector arrowIcon = PaddingModifiers.cachedKeyboardArrowRight;
                // The vector is stored in a static field shared by every header, so the 24×24
                // chevron path (a move, lines, relative lines, then close) is built once per
                // process.
                if (arrowIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowRight", 24.0F, 24.0F,
                            24.0F, 24.0F, 0L, 0, false, 96);
                    EmptyList emptyPath = EmptyPathData.EMPTY;
                    SolidColorPainter fill = new SolidColorPainter(-72057594037927936L);
                    ArrayList pathNodes = new ArrayList<>(32);
                    pathNodes.add(new PathMoveNode(8.59F, 16.59F));
                    pathNodes.add(new PathLineNode(13.17F, 12.0F));
                    pathNodes.add(new PathLineNode(8.59F, 7.41F));
                    pathNodes.add(new PathLineNode(10.0F, 6.0F));
                    pathNodes.add(new PathRelativeLineNode(6.0F, 6.0F));
                    pathNodes.add(new PathRelativeLineNode(-6.0F, 6.0F));
                    ComposerHelpers.addRelativeLine(-1.41F, -1.41F, pathNodes);
                    pathNodes.add(PathCloseNode.INSTANCE);
                    ImageVectorBuilder.addPath(builder, pathNodes, 0, fill, null, 1.0F, 0, 2, 1.0F);
                    arrowIcon = builder.build();
                    PaddingModifiers.cachedKeyboardArrowRight = arrowIcon;
                }
                IconComponents.icon(null, -4294967296L, arrowIcon, SizeModifiers.size(companion, 24.0F),
                        startRestartGroup, 3504, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(55002888);
                startRestartGroup.endReplaceGroup();
            }
            startRestartGroup.endNode();
            startRestartGroup.endNode();
        } else {
            // A skipped composition keeps the incoming painter and long-click values so that the
            // restart lambda captures them unchanged.
            startRestartGroup.skipToGroupEnd();
            currentOnLongClick = onLongClick;
            currentPainter = painter;
        }
        // endRestartGroup returns null when nothing in this scope can trigger a recomposition. In
        // that case no restart lambda is registered.
        ScopeUpdateScope restartGroup = startRestartGroup.endRestartGroup();
        if (restartGroup != null) {
            // Copies into effectively final locals let the lambda capture the resolved values. The
            // original `changed` and `defaults` are passed along so that the rerun repeats the
            // same default handling.
            boolean finalIsDisabled = isDisabled;
            ImageVector finalImageVector = currentImageVector;
            Painter finalPainter = currentPainter;
            long finalSubtitleColor = subtitleColor;
            Function0 finalOnClick = currentOnClick;
            Function0 finalOnLongClick = currentOnLongClick;
            restartGroup.updateScope((restartComposer, restartChanged) -> invokeDashboard2CardHeaderRestart(
                    finalIsDisabled, title, subtitle, finalImageVector, finalPainter, finalSubtitleColor, finalOnClick,
                    finalOnLongClick, changed, defaults, (Composer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * This body calls the callback without a null check, so it must only receive a non-null one.
     */
    private static final Unit Dashboard2CardHeader_1YH7lEI$lambda$0$0(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    /**
     * A null check is needed because the long-click wrapper is created even when onLongClick is
     * null, for example when it is defaulted.
     */
    private static final Unit Dashboard2CardHeader_1YH7lEI$lambda$1$0(Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * The second onClick wrapper is also created whether or not onClick is null, hence the same
     * guard.
     */
    private static final Unit Dashboard2CardHeader_1YH7lEI$lambda$2$0(Function0 onClick) {
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Dashboard2CardHeader_1YH7lEI$lambda$4(boolean isDisabled, String title,
            String subtitle, ImageVector imageVector, Painter painter, long subtitleColor, Function0 onClick,
            Function0 onLongClick, int changed, int defaults, Composer composer, int restartChanged) {
        // Setting bit 0 of `changed` forces the rerun past the skip test.
        Dashboard2CardHeader_1YH7lEI(isDisabled, title, subtitle, imageVector, painter, subtitleColor, onClick,
                onLongClick, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The placeholder tile is 66 wide and 100 tall, with the newCardColorBright background in a
     * shared rounded shape. It holds the no_movies drawable, 40 high, centred and tinted with
     * newCardTextColorBright.
     */
    public static final void EmptyMovieImage(Composer composer, int changed) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(802896505);
        // The method takes no parameters, so any set bit in `changed` (such as the restart's force
        // bit) runs the body. When the value is zero, the method skips only if the composer allows
        // it.
        if (changed != 0 || !startRestartGroup.getSkipping()) {
            long cardColor = ColorResources.colorResource(R.color.newCardColorBright, startRestartGroup);
            Shape shape = CollectionUtils.roundedShape;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = CornerModifiers.rounded(8.0F,
                    SizeModifiers.width(SizeModifiers.height(BackgroundKt.background(companion, cardColor, shape),
                            100.0F), 66.0F), null, 1, null);
            MeasurePolicy boxPolicy = BoxComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int currentCompositeKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalScope = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierY = ComposeNodeHelper.materialize(startRestartGroup, cardModifier);
            ComposeUiNode.Companion.getClass();
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                startRestartGroup.useNode();
            }
            ComposeSetters.setValue(startRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.setValue(startRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope);
            Integer compositeKeyHash = currentCompositeKeyHash;
            ComposeSetters.setValue(startRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash);
            ComposeSetters.markPendingUpdate(startRestartGroup);
            ComposeSetters.setValue(startRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifierY);
            Painter painterPainterResource = LabelPositioner.painterResource(R.drawable.no_movies, startRestartGroup, 0);
            long iconColor = ColorResources.colorResource(R.color.newCardTextColorBright, startRestartGroup);
            androidx.compose.ui.graphics.ColorFilter tintColorFilter = TintColorFilter.of(5, iconColor);
            Modifier modifierHeight = SizeModifiers.height(companion, 40.0F);
            Alignment center = Alignments.CENTER;
            // BoxScopeInstance.align centres the image inside the box node opened above. The
            // single endNode call below closes that box.
            ComposableLambdaFactory.image(painterPainterResource, null,
                    androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierHeight, center), null, null, 0.0F, tintColorFilter,
                    startRestartGroup, 56, 56);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartGroup = startRestartGroup.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new ComposableUpdater(changed, (byte) 7));
        }
    }

    private static final Unit EmptyMovieImage$lambda$1(int changed, Composer composer, int restartChanged) {
        EmptyMovieImage(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Chip row composable. `items` decides which chips exist and their order. `selectedItems`
     * decides which chips are shown as selected. The lists themselves are never changed here:
     * every tap sends a new list to onSelectionChange.
     */
    public static final void FilterChipGroup(Modifier modifier, List<String> items, List<String> selectedItems,
            Function1 onSelectionChange, Composer composer, int changed, int defaults) {
        // A null items list, selection list or callback throws NullPointerException before
        // composition starts.
        items.getClass();
        selectedItems.getClass();
        onSelectionChange.getClass();
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1976026906);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 is the top bit of the items slot and selects identity comparison. Bit 0x200
            // does the same for selectedItems below.
            dirty |= ((changed & 0x40) == 0 ? startRestartGroup.changed(items)
                    : startRestartGroup.changedInstance(items)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? startRestartGroup.changed(selectedItems)
                    : startRestartGroup.changedInstance(selectedItems)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= startRestartGroup.changedInstance(onSelectionChange) ? 2048 : 1024;
        }
        // 0x493 selects the force bit and the low bit of the four slots, and 1170 is
        // 2+16+128+1024. The body is skipped only when none of the four parameters changed and
        // nothing forces a rerun.
        if ((dirty & 0x493) != 1170 || !startRestartGroup.getSkipping()) {
            // The default Modifier is resolved only on this path. A skipped call keeps the
            // caller's value, and the restart lambda captures that value.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The flow row fills the width with zero padding and wraps chips onto new lines. Its
            // content lambda, built under a fixed key, carries the lists and the callback to the
            // body below.
            LayoutDirectionResolver.flowRow(
                    PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(currentModifier, 1.0F), 0.0F), null, null,
                    null, 0, 0,
                    ComposableLambdaFactory.composableLambda(-478461867,
                            new FilterChipLambda(items, selectedItems, onSelectionChange, (byte) 2), startRestartGroup),
                    startRestartGroup, 1572864, 62);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope restartGroup = startRestartGroup.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.updateScope(new ChipGroupRestartLambda(currentModifier, items, selectedItems,
                    onSelectionChange, changed, defaults, (byte) 0));
        }
    }

    private static final Unit FilterChipGroup$lambda$0(List items, List selectedItems, Function1 onSelectionChange,
            FlowRowScope scope, Composer composer, int changed) {
        scope.getClass();
        int index = 0;
        // The body runs unless bit 0 is clear and bit 4 is set, or when the composer refuses to
        // skip.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            for (Object obj : items) {
                int nextIndex = index + 1;
                // The index becomes negative only if it overflows past Integer.MAX_VALUE items,
                // and that case throws.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String str = (String) obj;
                // The selected state is an equality check. With items ["x", "x"] and a selection
                // of ["x"], both chips show as selected.
                boolean contains = selectedItems.contains(items.get(index));
                Modifier modifierPaddingOffset = PaddingModifiers.paddingOffset(Modifier.Companion, 8.0F,
                        0.0F, 0.0F, 0.0F, 14);
                PaddingValues chipContentPadding = ComponentDefaults.defaultSpacing;
                SelectableChipColors chipColors = ComponentDefaults.textFieldColors(0L, 0L,
                        NColor.Companion.getNzb360GreenColorDark_0d7_KjU(), -4294967296L, composerImpl, 2431);
                // Any change in selection state, either list, the position or the callback
                // rebuilds the click lambda. Without the rebuild, the lambda would still hold the
                // old `contains` value and would toggle in the wrong direction.
                boolean changedAny = composerImpl.changed(contains) | composerImpl.changedInstance(selectedItems)
                        | composerImpl.changedInstance(items) | composerImpl.changed(index)
                        | composerImpl.changed(onSelectionChange);
                Object rememberedValue = composerImpl.rememberedValue();
                if (changedAny || rememberedValue == Composer.Companion.getEmpty()) {
                    int itemIndex = index;
                    Function0 onChipClick = () -> FilterChipGroup$lambda$0$0$0$0(contains, selectedItems, items,
                            itemIndex, onSelectionChange);
                    composerImpl.updateRememberedValue(onChipClick);
                    rememberedValue = onChipClick;
                }
                // Each chip shows the selected state, the remembered toggle and a label lambda
                // that renders items[index]. The chip is indented by 8 on one edge.
                ChipKt.FilterChip(contains, (Function0) rememberedValue,
                        ComposableLambdaFactory.composableLambda(-540492196,
                                new ChipLabelRenderer((byte) 1, index, items), composerImpl),
                        modifierPaddingOffset, false, null, null, null, chipColors, null, null, null, composerImpl, 3456, 0,
                        16112);
                index = nextIndex;
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Toggles the item in the selection
    private static final Unit FilterChipGroup$lambda$0$0$0$0(boolean isSelected, List selectedItems, List items,
            int index, Function1 onSelectionChange) {
        // Uses Kotlin's minus and plus, which return new lists. For example, with a selection of
        // ["a"], tapping "b" sends ["a", "b"] and tapping "a" sends []. minus removes only the
        // first matching element, so duplicates in the selection drop one at a time.
        onSelectionChange.invoke(isSelected ? CollectionsKt.minus(selectedItems, items.get(index))
                : CollectionsKt.plus(selectedItems, items.get(index)));
        return Unit.INSTANCE;
    }

    private static final Unit FilterChipGroup$lambda$0$0$1(List items, int index, Composer composer, int changed) {
        // The label is skipped only when both of the two low bits of `changed` equal 2 and the
        // composer allows skipping. Otherwise items[index] is drawn in bodyMedium.
        boolean shouldRun = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            TextComposable.text((String) items.get(index), null, -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), composerImpl, 384, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit FilterChipGroup$lambda$1(Modifier modifier, List items, List selectedItems,
            Function1 onSelectionChange, int changed, int defaults, Composer composer, int restartChanged) {
        // The force bit is set again so that the rerun passes the skip test, while `defaults` is
        // kept as given.
        FilterChipGroup(modifier, items, selectedItems, onSelectionChange, composer,
                ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * These public forwarders add no logic. Each one hands its arguments straight to the matching
     * private body above.
     */
    public static Unit invokeFilterChipLabel(List items, int index, Composer composer, int changed) {
        return FilterChipGroup$lambda$0$0$1(items, index, composer, changed);
    }

    public static Unit invokeDashboard2CardHeaderRestart(boolean isDisabled, String title, String subtitle,
            ImageVector imageVector, Painter painter, long subtitleColor, Function0 onClick,
            Function0 onLongClick, int changed, int defaults, Composer composer, int restartChanged) {
        return Dashboard2CardHeader_1YH7lEI$lambda$4(isDisabled, title, subtitle, imageVector, painter,
                subtitleColor, onClick, onLongClick, changed, defaults, composer, restartChanged);
    }

    public static Unit invokeEmptyMovieImageRestart(int changed, Composer composer, int restartChanged) {
        return EmptyMovieImage$lambda$1(changed, composer, restartChanged);
    }

    public static Unit invokeFilterChipContent(List items, List selectedItems, Function1 onSelectionChange,
            FlowRowScope scope, Composer composer, int changed) {
        return FilterChipGroup$lambda$0(items, selectedItems, onSelectionChange, scope, composer, changed);
    }

    public static Unit invokeCardClick(Function0 onClick) {
        return Dashboard2CardHeader_1YH7lEI$lambda$0$0(onClick);
    }

    public static Unit invokeCardLongClick(Function0 onLongClick) {
        return Dashboard2CardHeader_1YH7lEI$lambda$1$0(onLongClick);
    }

    public static Unit invokeCardClickIfSet(Function0 onClick) {
        return Dashboard2CardHeader_1YH7lEI$lambda$2$0(onClick);
    }

    /**
     * Only the first parameter's slot (0xe) is forwarded. The int overload converts the value with
     * no extra arithmetic. For example, 12 becomes dpToSp(density, 12f), and the header passes
     * that long as its font size.
     */
    public static final long getTdp(int value, Composer composer, int changed) {
        return textDp(value, composer, changed & 0xe);
    }

    /**
     * This method has an empty body and does nothing when called.
     */
    public static void getTdp$annotations(double value, Composer composer, int changed) {}

    public static Unit invokeFilterChipGroupRestart(Modifier modifier, List items, List selectedItems,
            Function1 onSelectionChange, int changed, int defaults, Composer composer, int restartChanged) {
        return FilterChipGroup$lambda$1(modifier, items, selectedItems, onSelectionChange, changed, defaults,
                composer, restartChanged);
    }

    /**
     * The `+ 0.0F` leaves every value as it is, except that -0.0 becomes 0.0. The narrowing cast
     * to float can round large or very precise doubles.
     */
    private static final long textDp(double value, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocal localDensity = LocalDensityHolder.LOCAL_DENSITY;
        // consume reads LocalDensity from the current composition, so this must run while a
        // Composer is composing. The `changed` argument is not read.
        return LocalDensityHolder.dpToSp((Density) ((Composer) composer).consume(localDensity), (float) value + 0.0F);
    }

    public static void getTdp$annotations(int value, Composer composer, int changed) {}

    public static final long getTdp(double value, Composer composer, int changed) {
        return textDp(value, composer, changed & 0xe);
    }

    /**
     * This is the int counterpart: the value is widened to float and converted with the same
     * density lookup.
     */
    private static final long textDp(int value, Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocal localDensity = LocalDensityHolder.LOCAL_DENSITY;
        return LocalDensityHolder.dpToSp((Density) ((Composer) composer).consume(localDensity), (float) value);
    }
}
