/*
 * Renders one settings row from a LegacySetting and picks a layout by its subtype: list, toggle,
 * text, multi-select, info text or action. Current values come from the three maps by the
 * setting's key, and the setting's own default is used when a key is absent. User actions go back
 * out through the callback parameters, mostly through remembered lambdas that are rebuilt only
 * when their inputs change. The whole body sits in one restart group, and both restart paths call
 * LegacyRow_HY8N3ZM again with the same arguments. Small static helpers forward click and change
 * events to the callbacks and to the settings' optional onChanged hooks.
 */
package com.solvonix.nzb360.settings.components;

import android.content.Context;


import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.AndroidLocals;
import unnamed.Arrangements;
import unnamed.ArrayUtils;
import unnamed.BoxLayout;
import unnamed.PathRelativeMoveNode;
import unnamed.ChangedFlags;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerHelpers;
import unnamed.PathRelativeArcNode;
import unnamed.FallbackIcon;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.ImageVectorBuilder;
import unnamed.Invokable;
import unnamed.LambdaDispatcher2;
import unnamed.MultiCaseFunction;
import unnamed.PaddingModifiers;
import unnamed.PathMoveNode;
import unnamed.SizeModifiers;
import unnamed.SolidColorPainter;
import unnamed.StringResources;
import unnamed.TextComposable;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import unnamed.Alignments;
import unnamed.PathBuilder;
import unnamed.ColorValue;
import unnamed.TextStyleValue;

public final class LegacySettingRowKt {
    /** The gear icon, built by the first row that shows it and reused by every later row. */
    private static ImageVector settingsIcon;

    /**
     * Restart body used through legacyRowRecomposeAlt: it re-runs the row with the same arguments
     * and ORs 1 into the first flags word before ChangedFlags.updateChangedFlags. Whenever bit 0
     * reaches dirty, the skip check in LegacyRow_HY8N3ZM cannot match, because 306783378 is even.
     */
    private static final Unit recomposeLegacyRow(LegacySetting setting, Map stringValues, Map boolValues, Map setValues, long color, Function2 onStringChange, Function2 onBoolChange, Function1 onListChange, Function2 onTextChange, Function2 onSetChange, boolean showIcon, int changed, int changed1, int defaults, Composer composer, int unusedChanged) {
        LegacyRow_HY8N3ZM(setting, stringValues, boolValues, setValues, color, onStringChange, onBoolChange, onListChange, onTextChange, onSetChange, showIcon, composer, ChangedFlags.updateChangedFlags(changed | 1), ChangedFlags.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Each argument owns a 3-bit slot in changed/dirty: bits 1–3 for setting, 4–6 for
     * stringValues, and so on up to bits 28–30 for onSetChange. showIcon uses bits 1–2 of
     * changed1, and defaults bit 10 (0x400) marks showIcon as omitted, which makes it false.
     */
    public static final void LegacyRow_HY8N3ZM(LegacySetting setting, Map<String, String> stringValues, Map<String, Boolean> boolValues, Map<String, ? extends Set<String>> setValues, long color, Function2 onStringChange, Function2 onBoolChange, Function1 onListChange, Function2 onTextChange, Function2 onSetChange, boolean showIcon, Composer composer, int changed, int changed1, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1269412993);
        // Mark each argument as changed or unchanged since the previous composition
        int dirty;
        // When the caller left this slot undetermined (bits 1–2 zero), the composer is asked. Bit
        // 3 selects changedInstance (reference) over changed (equals), and the slot then gets 4
        // for changed or 2 for unchanged. Example: an unchanged setting with changed = 0 gives
        // dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(setting) : composerImpl.changedInstance(setting)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(stringValues) : composerImpl.changedInstance(stringValues)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(boolValues) : composerImpl.changedInstance(boolValues)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(setValues) : composerImpl.changedInstance(setValues)) ? 2048 : 1024;
        }
        // color is a primitive long, so it has no instance bit and uses the long overload; the
        // same 4/2 scheme lands in bits 13–15, giving 16384 for changed and 8192 for unchanged.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(color) ? 16384 : 8192;
        }
        // Callbacks are always compared by reference, so a new lambda object from the caller
        // counts as changed even if it behaves the same.
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onStringChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onBoolChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onListChange) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onTextChange) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onSetChange) ? 536870912 : 268435456;
        }
        // Bit 10 of defaults belongs to showIcon, the eleventh parameter. When it is set, the slot
        // is forced to 6, so (dirty1 & 3) reads 2 if bit 0 is clear, and an omitted showIcon does
        // not block skipping.
        int showIconDefault = defaults & 0x400;
        int dirty1;
        if (showIconDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = (changed1 & 6) == 0 ? changed1 | (composerImpl.changed(showIcon) ? 4 : 2) : changed1;
        }
        // The row skips only when three things hold: every slot in dirty has its low "unchanged"
        // bit set with bit 0 clear (306783378 is 0x12492492, exactly those slot bits), showIcon
        // reads unchanged, and the composer allows skipping. Otherwise the whole row is
        // recomposed.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2 || !composerImpl.getSkipping()) {
            if (showIconDefault != 0) {
                // The default is applied here, so the code below and the restart lambda see false.
                showIcon = false;
            }
            // An invisible setting emits nothing, but the restart group must still be closed and
            // its restart lambda registered before returning. Otherwise startRestartGroup would
            // have no matching endRestartGroup and the row would have no scope to recompose
            // through.
            if (!((Boolean) setting.getVisible().invoke()).booleanValue()) {
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    // This is captured after the default was applied, while changed and defaults
                    // keep their incoming values, so the restart applies the same default again.
                    final boolean restartShowIcon = showIcon;
                    scope.updateScope((c, i) -> legacyRowRecompose(setting, stringValues, boolValues, setValues, color, onStringChange, onBoolChange, onListChange, onTextChange, onSetChange, restartShowIcon, changed, changed1, defaults, (Composer) c, (Integer) i));
                }
                return;
            }
            ImageVector imageVector;
            // showIcon selects FallbackIcon and otherwise the gear is used. ListPref, TextPref and
            // ActionPref replace this with their own icon when they have one; TogglePref and
            // InfoPref do not use imageVector.
            if (showIcon) {
                imageVector = FallbackIcon.get();
            } else {
                // Default gear icon, built once and cached
                imageVector = settingsIcon;
                // The gear is built only while settingsIcon is null and then kept in a static
                // field for the life of the process. Edits to the path steps below therefore show
                // only in a fresh process.
                if (imageVector == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColorPainter solidColor = new SolidColorPainter(0L);
                    SolidColorPainter solidColor2 = new SolidColorPainter(-72057594037927936L);
                    ArrayList arrayList = new ArrayList<>(32);
                    arrayList.add(new PathMoveNode(12.0f, 12.0f));
                    arrayList.add(new PathRelativeMoveNode(-3.0f, 0.0f));
                    arrayList.add(new PathRelativeArcNode(3.0f, 3.0f, 0.0f, true, true, 6.0f, 0.0f));
                    arrayList.add(new PathRelativeArcNode(3.0f, 3.0f, 0.0f, true, true, -6.0f, 0.0f));
                    // The gear is two paths added to the same builder with identical addPath
                    // arguments: the inner ring from the node list above and the outer outline
                    // from the PathBuilder below.
                    ImageVectorBuilder.addPath(builder, arrayList, 0, solidColor, solidColor2, 2.0f, 1, 1, 4.0f);
                    SolidColorPainter solidColor3 = new SolidColorPainter(0L);
                    SolidColorPainter solidColor4 = new SolidColorPainter(-72057594037927936L);
                    PathBuilder path = PathBuilder.at(19.4f, 15.0f);
                    path.arcToRelative(1.65f, 1.65f, 0.33f, 1.82f, false);
                    path.lineToRelative(0.06f, 0.06f);
                    path.arcToRelative(2.0f, 2.0f, 0.0f, 2.83f, true);
                    path.arcToRelative(2.0f, 2.0f, -2.83f, 0.0f, true);
                    path.lineToRelative(-0.06f, -0.06f);
                    path.arcToRelative(1.65f, 1.65f, -1.82f, -0.33f, false);
                    path.arcToRelative(1.65f, 1.65f, -1.0f, 1.51f, false);
                    path.verticalLineTo(21.0f);
                    path.arcToRelative(2.0f, 2.0f, -2.0f, 2.0f, true);
                    path.arcToRelative(2.0f, 2.0f, -2.0f, -2.0f, true);
                    path.verticalLineToRelative(-0.09f);
                    path.arcTo(1.65f, 1.65f, 9.0f, 19.4f, false);
                    path.arcToRelative(1.65f, 1.65f, -1.82f, 0.33f, false);
                    path.lineToRelative(-0.06f, 0.06f);
                    path.arcToRelative(2.0f, 2.0f, -2.83f, 0.0f, true);
                    path.arcToRelative(2.0f, 2.0f, 0.0f, -2.83f, true);
                    path.lineToRelative(0.06f, -0.06f);
                    path.arcToRelative(1.65f, 1.65f, 0.33f, -1.82f, false);
                    path.arcToRelative(1.65f, 1.65f, -1.51f, -1.0f, false);
                    path.horizontalLineTo(3.0f);
                    path.arcToRelative(2.0f, 2.0f, -2.0f, -2.0f, true);
                    path.arcToRelative(2.0f, 2.0f, 2.0f, -2.0f, true);
                    path.horizontalLineToRelative(0.09f);
                    path.arcTo(1.65f, 1.65f, 4.6f, 9.0f, false);
                    path.arcToRelative(1.65f, 1.65f, -0.33f, -1.82f, false);
                    path.lineToRelative(-0.06f, -0.06f);
                    path.arcToRelative(2.0f, 2.0f, 0.0f, -2.83f, true);
                    path.arcToRelative(2.0f, 2.0f, 2.83f, 0.0f, true);
                    path.lineToRelative(0.06f, 0.06f);
                    path.arcToRelative(1.65f, 1.65f, 1.82f, 0.33f, false);
                    path.horizontalLineTo(9.0f);
                    path.arcToRelative(1.65f, 1.65f, 1.0f, -1.51f, false);
                    path.verticalLineTo(3.0f);
                    path.arcToRelative(2.0f, 2.0f, 2.0f, -2.0f, true);
                    path.arcToRelative(2.0f, 2.0f, 2.0f, 2.0f, true);
                    path.verticalLineToRelative(0.09f);
                    path.arcToRelative(1.65f, 1.65f, 1.0f, 1.51f, false);
                    path.arcToRelative(1.65f, 1.65f, 1.82f, -0.33f, false);
                    path.lineToRelative(0.06f, -0.06f);
                    path.arcToRelative(2.0f, 2.0f, 2.83f, 0.0f, true);
                    path.arcToRelative(2.0f, 2.0f, 0.0f, 2.83f, true);
                    path.lineToRelative(-0.06f, 0.06f);
                    path.arcToRelative(1.65f, 1.65f, -0.33f, 1.82f, false);
                    path.verticalLineTo(9.0f);
                    path.arcToRelative(1.65f, 1.65f, 1.51f, 1.0f, false);
                    path.horizontalLineTo(21.0f);
                    path.arcToRelative(2.0f, 2.0f, 2.0f, 2.0f, true);
                    path.arcToRelative(2.0f, 2.0f, -2.0f, 2.0f, true);
                    path.horizontalLineToRelative(-0.09f);
                    path.arcToRelative(1.65f, 1.65f, -1.51f, 1.0f, false);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, solidColor3, solidColor4, 2.0f, 1, 1, 4.0f);
                    imageVector = builder.build();
                    settingsIcon = imageVector;
                }
            }
            // Exactly one branch runs per pass, and each wraps its output in a replace group with
            // its own key. A row that switches setting type therefore replaces its content instead
            // of reusing slots left by another branch.
            boolean isListPref = setting instanceof LegacySetting.ListPref;
            // This sentinel is what rememberedValue returns when nothing has been stored yet; each
            // remember below compares against it so its lambda is built on first composition.
            Object empty = Composer.Companion.getEmpty();
            if (isListPref) {
                composerImpl.startReplaceGroup(-103859984);
                Context context = (Context) composerImpl.consume(AndroidLocals.localContext);
                LegacySetting.ListPref pref = (LegacySetting.ListPref) setting;
                // A missing key falls back to the setting's default; a stored value is used as-is.
                String str = stringValues.get(pref.getKey());
                if (str == null) {
                    str = pref.getDefault();
                }
                String title = pref.getTitle();
                List entries = ArrayUtils.toList(StringResources.stringArrayResource(pref.getEntriesRes(), composerImpl));
                List values = ArrayUtils.toList(StringResources.stringArrayResource(pref.getValuesRes(), composerImpl));
                // The select callback is rebuilt when onStringChange's slot reports changed
                // (131072, bits 16–18), the setting changed, the Context instance changed, or str
                // changed. str is one of the lambda's captured inputs, so leaving it out would
                // keep a stale value.
                boolean changedInstance = (dirty & 0x70000) == 131072 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(setting))
                        | composerImpl.changedInstance(context) | composerImpl.changed(str);
                Object remembered = composerImpl.rememberedValue();
                if (changedInstance || remembered == empty) {
                    LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(onStringChange, setting, context, str, (byte) 12);
                    composerImpl.updateRememberedValue(lambdaDispatcher2);
                    remembered = lambdaDispatcher2;
                }
                Function1 onSelect = (Function1) remembered;
                // ListChoice bundles title, labels, values, current value and select callback, and
                // a new one is created on every pass.
                ListChoice listChoice = new ListChoice(title, entries, values, str, onSelect);
                // A setting icon overrides the gear or fallback chosen above; with none, the
                // earlier choice stays.
                ImageVector icon = pref.getIcon();
                if (icon != null) {
                    imageVector = icon;
                }
                String rowTitle = pref.getTitle();
                String currentLabel = listChoice.getCurrentLabel();
                Color colorValue = ColorValue.box(color);
                // listChoice is a new object each pass and changedInstance compares references, so
                // this click lambda is rebuilt every time this branch recomposes.
                boolean choiceChanged = (dirty & 0x1c00000) == 8388608 | composerImpl.changedInstance(listChoice);
                Object rememberedClick = composerImpl.rememberedValue();
                if (choiceChanged || rememberedClick == empty) {
                    // A click does not change the value itself; it passes the ListChoice, which
                    // carries onSelect, to onListChange.
                    rememberedClick = (Function0) () -> listChoiceChanged(onListChange, listChoice);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                // dirty & 0xe000 forwards color's slot without shifting, because
                // ColorValue.box(color) is also the fifth argument here (bits 13–15). The trailing
                // 8 sets defaults bit 3, the index of the null argument.
                SettingsComponentsKt.SettingsRow_jM_yU8I(imageVector, rowTitle, currentLabel, null, colorValue, (Function0) rememberedClick, composerImpl, dirty & 0xe000, 8);
                composerImpl.endReplaceGroup();
            } else if (setting instanceof LegacySetting.TogglePref) {
                composerImpl.startReplaceGroup(-102862776);
                // Toggle rows show an icon only when showIcon is set, and then it is FallbackIcon,
                // never the gear or a setting icon.
                ImageVector toggleIcon = showIcon ? FallbackIcon.get() : null;
                LegacySetting.TogglePref pref = (LegacySetting.TogglePref) setting;
                String title = pref.getTitle();
                String subtitle = pref.getSubtitle();
                Boolean stored = boolValues.get(pref.getKey());
                // An absent key falls back to the setting's default; a stored false stays false.
                boolean checked = stored != null ? stored.booleanValue() : pref.getDefault();
                // invalid is 1 when onBoolChange's slot reports changed (1048576, bits 19–21) or
                // the setting changed, which are the two values the remembered Invokable captures.
                int invalid = ((dirty & 0x380000) == 1048576 ? 1 : 0)
                        | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(setting)) ? 0 : 1);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new Invokable(onBoolChange, setting, (byte) 20);
                    composerImpl.updateRememberedValue(remembered);
                }
                // color is passed twice, raw and boxed, at argument indexes 7 and 8. Shifting
                // dirty left by 9 moves color's slot (bits 13–15) to bits 22–24, and shifting by
                // 12 moves it to bits 25–27, matching those indexes. defaults 72 = 8 + 64 marks
                // the null Modifier (index 3) and the false (index 6).
                SettingsComponentsKt.SettingsSwitchRow_oT9z1FA(title, checked, (Function1) remembered, (Modifier) null, toggleIcon, subtitle, false, color,
                        ColorValue.box(color), composerImpl, dirty << 9 & 0x1c00000 | dirty << 12 & 0xe000000, 72);
                composerImpl.endReplaceGroup();
            } else if (setting instanceof LegacySetting.TextPref) {
                composerImpl.startReplaceGroup(-102240544);
                LegacySetting.TextPref pref = (LegacySetting.TextPref) setting;
                // A missing key uses the setting's default; the text is shown as the row's value
                // and is captured by the click handler.
                String str4 = stringValues.get(pref.getKey());
                if (str4 == null) {
                    str4 = pref.getDefault();
                }
                ImageVector icon = pref.getIcon();
                if (icon != null) {
                    imageVector = icon;
                }
                String title2 = pref.getTitle();
                Color colorValue = ColorValue.box(color);
                // The handler is keyed on onTextChange's slot (67108864, bits 25–27), the setting
                // and str4, the three inputs the MultiCaseFunction captures. It is cast to
                // Function0, so it serves as the row's argument-free click handler.
                boolean changedInstance2 = (dirty & 0xe000000) == 67108864 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(setting))
                        | composerImpl.changed(str4);
                Object remembered = composerImpl.rememberedValue();
                if (changedInstance2 || remembered == empty) {
                    remembered = new MultiCaseFunction(onTextChange, setting, str4, (byte) 28);
                    composerImpl.updateRememberedValue(remembered);
                }
                SettingsComponentsKt.SettingsRow_jM_yU8I(imageVector, title2, str4, null, colorValue, (Function0) remembered, composerImpl, dirty & 0xe000, 8);
                composerImpl.endReplaceGroup();
            } else if (setting instanceof LegacySetting.MultiSelectPref) {
                composerImpl.startReplaceGroup(-101963063);
                LegacySetting.MultiSelectPref pref = (LegacySetting.MultiSelectPref) setting;
                List entries = ArrayUtils.toList(StringResources.stringArrayResource(pref.getEntriesRes(), composerImpl));
                List values = ArrayUtils.toList(StringResources.stringArrayResource(pref.getValuesRes(), composerImpl));
                // A missing key is treated the same as a stored empty set.
                Set selected = setValues.get(pref.getKey());
                if (selected == null) {
                    selected = EmptySet.INSTANCE;
                }
                String emptyLabel;
                // With nothing selected, the row shows the setting's empty label instead of an
                // empty string.
                if (selected.isEmpty()) {
                    emptyLabel = pref.getEmptyLabel();
                } else {
                    // Map each selected value to its entry label
                    ArrayList labels = new ArrayList<>();
                    for (String value : (Iterable<String>) selected) {
                        // The label is the entry at the value's index in values. An unknown value
                        // gives -1, getOrNull returns null and the value is dropped. Example:
                        // selected {b, a}, values [a, b] and entries [Alpha, Beta] give labels
                        // Beta and Alpha in some order.
                        String label = (String) CollectionsKt.getOrNull(entries, values.indexOf(value));
                        if (label != null) {
                            labels.add(label);
                        }
                    }
                    // Sorting makes the text independent of set order, and limit -1 means nothing
                    // is truncated, so the example reads "Alpha, Beta". If every selected value is
                    // unknown, the text is empty rather than the empty label.
                    emptyLabel = CollectionsKt.joinToString(CollectionsKt.sorted(labels), ", ", "", "", -1, "...", null);
                }
                String title3 = pref.getTitle();
                Color colorValue2 = ColorValue.box(color);
                // The handler is keyed on onSetChange's slot (536870912, bits 28–30), the setting
                // and the selected set by reference. A new Set object with the same contents still
                // rebuilds the handler.
                boolean changedInstance3 = (dirty & 0x70000000) == 536870912 | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(setting))
                        | composerImpl.changedInstance(selected);
                Object remembered = composerImpl.rememberedValue();
                if (changedInstance3 || remembered == empty) {
                    remembered = new MultiCaseFunction(onSetChange, setting, selected, (byte) 29);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Multi-select rows have no per-setting icon and use imageVector as chosen above.
                SettingsComponentsKt.SettingsRow_jM_yU8I(imageVector, title3, emptyLabel, null, colorValue2, (Function0) remembered, composerImpl, dirty & 0xe000, 8);
                composerImpl.endReplaceGroup();
            } else if (setting instanceof LegacySetting.InfoPref) {
                composerImpl.startReplaceGroup(135276332);
                // Info rows draw only text, with no icon or click: a full-width column padded by
                // 16 and 13 holds a single text.
                Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 13.0f);
                MeasurePolicy measurePolicy = BoxLayout.columnMeasurePolicy(Arrangements.top, Alignments.TOP, composerImpl, 0);
                // The steps from here to endNode emit a layout node by hand. The node is reused or
                // created, then its measure policy, composition locals, key hash and modifier are
                // set before the child text, and endNode must pair with startReusableNode.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                // A node is created only while inserting; on recomposition useNode reuses the
                // existing node.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer valueOf = keyHash;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                ComposeSetters.commitKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                String text = ((LegacySetting.InfoPref) setting).getText();
                // The style starts from the body-small typography and takes two sizes from
                // getTdp(12) and getTdp(17).
                TextStyle style = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(12, composerImpl, 6), null, null,
                        0L, null, 0, CommonComposablesKt.getTdp(17, composerImpl, 6), null, null, 16646141);
                TextComposable.text(text, null, SettingsColors.INSTANCE.getLabelMuted_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (setting instanceof LegacySetting.ActionPref) {
                composerImpl.startReplaceGroup(-101059692);
                Context context2 = (Context) composerImpl.consume(AndroidLocals.localContext);
                LegacySetting.ActionPref pref = (LegacySetting.ActionPref) setting;
                ImageVector icon = pref.getIcon();
                if (icon != null) {
                    imageVector = icon;
                }
                String title = pref.getTitle();
                // A subtitle provider that yields a value wins over the static subtitle
                Function0 subtitleProvider = pref.getSubtitleProvider();
                String subtitle;
                // The provider runs on every composition of this row; a null result falls back to
                // the static subtitle.
                if (subtitleProvider == null || (subtitle = (String) subtitleProvider.invoke()) == null) {
                    subtitle = pref.getSubtitle();
                }
                boolean showChevron = pref.getShowChevron();
                boolean destructive = pref.getDestructive();
                // The click is keyed only on the setting and the Context, the two values it
                // captures; no callback parameter is involved because the action comes from the
                // setting's own onClick.
                boolean changedInstance4 = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(setting)) | composerImpl.changedInstance(context2);
                Object remembered = composerImpl.rememberedValue();
                if (changedInstance4 || remembered == empty) {
                    remembered = (Function0) () -> actionPrefClick(setting, context2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // dirty << 9 moves color's slot to bits 22–24, which belong to the boxed color at
                // index 7; defaults 8 marks the null Modifier at index 3.
                SettingsComponentsKt.SettingsActionRow_AAXhOkM(imageVector, title, (Function0) remembered, (Modifier) null, subtitle, showChevron, destructive,
                        ColorValue.box(color), composerImpl, dirty << 9 & 0x1c00000, 8);
                composerImpl.endReplaceGroup();
            } else {
                // A LegacySetting subtype without a branch above ends here and throws, so each new
                // subtype needs its own branch.
                throw ComposerHelpers.branchError(composerImpl, 135197665, false);
            }
        } else {
            // All inputs are unchanged, so the previous output of the whole group is kept.
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is registered, so there is nothing to update.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        final boolean restartShowIcon2 = showIcon;
        // This is the same restart wiring as the invisible path, but through
        // legacyRowRecomposeAlt; both end in LegacyRow_HY8N3ZM with the incoming flags.
        scope.updateScope((c, i) -> legacyRowRecomposeAlt(setting, stringValues, boolValues, setValues, color, onStringChange, onBoolChange, onListChange, onTextChange, onSetChange, restartShowIcon2, changed, changed1, defaults, (Composer) c, (Integer) i));
    }

    /**
     * Hands the ListChoice to the caller's list handler.
     */
    private static final Unit listChoiceChangedImpl(Function1 function1, ListChoice listChoice) {
        function1.invoke(listChoice);
        return Unit.INSTANCE;
    }

    /**
     * Reached only from the ActionPref branch, where the cast holds; it passes the row's Context
     * to the setting's onClick.
     */
    private static final Unit actionPrefClickImpl(LegacySetting legacySetting, Context context) {
        ((LegacySetting.ActionPref) legacySetting).getOnClick().invoke(context);
        return Unit.INSTANCE;
    }

    /**
     * Passes the setting and the set to onSetChange as given.
     */
    private static final Unit multiSelectChangedImpl(Function2 function2, LegacySetting legacySetting, Set set) {
        function2.invoke(legacySetting, set);
        return Unit.INSTANCE;
    }

    /**
     * Passes the setting and the text to onTextChange as given.
     */
    private static final Unit textPrefChangedImpl(Function2 function2, LegacySetting legacySetting, String str) {
        function2.invoke(legacySetting, str);
        return Unit.INSTANCE;
    }

    /**
     * The value is first stored through onBoolChange under the setting's key, and then the
     * optional onChanged hook gets the same value, so the hook runs only after the store call
     * returns.
     */
    private static final Unit togglePrefChangedImpl(Function2 function2, LegacySetting legacySetting, boolean z) {
        function2.invoke(((LegacySetting.TogglePref) legacySetting).getKey(), Boolean.valueOf(z));
        Function1 onChanged = ((LegacySetting.TogglePref) legacySetting).getOnChanged();
        if (onChanged != null) {
            onChanged.invoke(Boolean.valueOf(z));
        }
        return Unit.INSTANCE;
    }

    /**
     * str2 is stored under the setting's key first, and then the optional onChanged hook receives
     * context, str and str2 in that order.
     */
    private static final Unit listPrefChangedImpl(Function2 function2, LegacySetting legacySetting, Context context, String str, String str2) {
        function2.invoke(((LegacySetting.ListPref) legacySetting).getKey(), str2);
        Function3 onChanged = ((LegacySetting.ListPref) legacySetting).getOnChanged();
        if (onChanged != null) {
            onChanged.invoke(context, str, str2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target registered at the end of LegacyRow_HY8N3ZM; it delegates to
     * recomposeLegacyRow.
     */
    public static final Unit legacyRowRecomposeAlt(LegacySetting legacySetting, Map map, Map map2, Map map3, long color, Function2 function2, Function2 function22, Function1 function1, Function2 function23, Function2 function24, boolean z, int i, int i2, int i3, Composer composer, int i4) {
        return recomposeLegacyRow(legacySetting, map, map2, map3, color, function2, function22, function1, function23, function24, z, i, i2, i3, composer, i4);
    }

    /**
     * Restart target registered on the invisible path; it delegates to recomposeLegacyRowAgain.
     */
    public static final Unit legacyRowRecompose(LegacySetting setting, Map stringValues, Map boolValues, Map setValues, long color, Function2 onStringChange, Function2 onBoolChange, Function1 onListChange, Function2 onTextChange, Function2 onSetChange, boolean showIcon, int changed, int changed2, int defaults, Composer composer, int $changed) {
        return recomposeLegacyRowAgain(setting, stringValues, boolValues, setValues, color, onStringChange, onBoolChange, onListChange, onTextChange, onSetChange, showIcon, changed, changed2, defaults, composer, $changed);
    }

    /**
     * Click entry for action rows; it delegates to actionPrefClickImpl.
     */
    public static final Unit actionPrefClick(LegacySetting setting, Context context) {
        return actionPrefClickImpl(setting, context);
    }

    /**
     * Public entry that delegates to multiSelectChangedImpl.
     */
    public static final Unit multiSelectChanged(Function2 onSetChange, LegacySetting setting, Set newValues) {
        return multiSelectChangedImpl(onSetChange, setting, newValues);
    }

    /**
     * Same body as recomposeLegacyRow: it re-runs the row with 1 ORed into the first flags word.
     */
    private static final Unit recomposeLegacyRowAgain(LegacySetting legacySetting, Map map, Map map2, Map map3, long color, Function2 function2, Function2 function22, Function1 function1, Function2 function23, Function2 function24, boolean z, int i, int i2, int i3, Composer composer, int i4) {
        LegacyRow_HY8N3ZM(legacySetting, map, map2, map3, color, function2, function22, function1, function23, function24, z, composer, ChangedFlags.updateChangedFlags(i | 1), ChangedFlags.updateChangedFlags(i2), i3);
        return Unit.INSTANCE;
    }

    /**
     * Public entry that delegates to textPrefChangedImpl.
     */
    public static final Unit textPrefChanged(Function2 onTextChange, LegacySetting setting, String text) {
        return textPrefChangedImpl(onTextChange, setting, text);
    }

    /**
     * Public entry that delegates to togglePrefChangedImpl, which stores the value before calling
     * the hook.
     */
    public static final Unit togglePrefChanged(Function2 onBoolChange, LegacySetting setting, boolean newVal) {
        return togglePrefChangedImpl(onBoolChange, setting, newVal);
    }

    /**
     * Public entry that delegates to listPrefChangedImpl, with v as the value to store.
     */
    public static final Unit listPrefChanged(Function2 onStringChange, LegacySetting setting, Context ctx, String current, String v) {
        return listPrefChangedImpl(onStringChange, setting, ctx, current, v);
    }

    /**
     * Click entry for list rows; it delegates to listChoiceChangedImpl.
     */
    public static final Unit listChoiceChanged(Function1 onListChange, ListChoice choice) {
        return listChoiceChangedImpl(onListChange, choice);
    }
}
