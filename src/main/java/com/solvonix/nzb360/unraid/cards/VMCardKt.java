/*
 * Renders an Unraid "Virtual Machines" card with Jetpack Compose, written as explicit composer
 * calls. VMCard builds a subtitle from the loading flag and the VM list, then hands a body lambda
 * to the shared card container. The body animates between a loading placeholder and the content,
 * which is either one RowVMItem per VM with dividers between them or NoVMsLayout. Each row
 * remembers its own expanded and pending states. Tapping a row opens a panel of ConfirmButtons
 * that pass the VM id to the stop, start or reboot callback and mark the row pending until a
 * composition sees refreshing false. Every public composable registers an update block that calls
 * it again with bit 0 of its flags set, so the body runs instead of being skipped.
 */
package com.solvonix.nzb360.unraid.cards;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.ConfirmButtonKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.nzb360.unraid.api.VMInfo;
import com.solvonix.nzb360.unraid.api.VMState;
import com.solvonix.nzb360.unraid.api.VirtualMachine;
import com.solvonix.nzb360.unraid.cards.common.UnraidCardContainerKt;

import java.util.ArrayList;

import unnamed.Alignments;
import unnamed.AlignmentLambda;
import unnamed.ArgumentChecks;
import unnamed.Arrangements;
import unnamed.BoxPolicies;
import unnamed.BoxScopeAligner;
import unnamed.CardContentLambda;
import unnamed.CardDefaultsProvider;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.CollectionUtils;
import unnamed.ColorMath;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ComposableBlock;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeEffects;
import unnamed.ComposeStyleHelper;
import unnamed.ConfirmRebootLambda;
import unnamed.ConfirmStartLambda;
import unnamed.ContainerIcons;
import unnamed.DividerComposable;
import unnamed.EmptyCallback;
import unnamed.EmptyMarker;
import unnamed.EmptyStateIcons;
import unnamed.FourColorSet;
import unnamed.HorizontalAlign;
import unnamed.IconComposable;
import unnamed.LayoutShortcuts;
import unnamed.ModifierMaterializer;
import unnamed.NoVMsLayoutUpdateBlock;
import kotlin.jvm.functions.Function2;
import unnamed.NodeShortcuts;
import unnamed.NodeUpdates;
import unnamed.PaddingModifiers;
import unnamed.ProgressSpinner;
import unnamed.RebootLabelLambda;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowVMItemContentLambda;
import unnamed.RowVMItemUpdateBlock;
import unnamed.RunningIcons;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.StartStopLabelLambda;
import unnamed.StoppedIcons;
import unnamed.StringCallback;
import unnamed.TextComposable;
import unnamed.ToggleLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.VMCardBody;
import unnamed.VMCardUpdateBlock;
import unnamed.VerticalAlign;
import unnamed.VisibilityAnimations;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.WeightModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.MutableState;
import unnamed.TextStyleValue;

/**
 * Holds the card's composables as static methods. Each public composable opens a restart group,
 * compares its arguments against the composer's slots to decide whether it can skip, and registers
 * an update block for restarts. Private methods hold lambda bodies and state accessors, and the
 * public access methods at the end forward to them.
 */
public final class VMCardKt {
    /**
     * Draws the empty-list placeholder: a box filling the available space, holding a centred row
     * with an icon, an 8dp gap and a hint text. It takes no arguments, so it runs only when
     * changed is nonzero or the composer is not skipping.
     */
    public static final void NoVMsLayout(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1644850545);
        // Any nonzero changed, including bit 0 added by the restart path, runs the body. Otherwise
        // the composer skips to the group end and keeps the previous output.
        if (changed != 0 || !impl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillMax(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(impl, boxModifier);
            // Every layout in this file follows the same node steps: start a reusable node, create
            // it when the composer is inserting new content or reuse the existing one, then set
            // the measure policy, composition locals, key hash and modifier on it.
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(impl, measurePolicySetter, boxPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(impl, localMapSetter, boxLocals);
            Integer boxedKeyHash = boxKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(impl, keyHashSetter, boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(impl, modifierSetter, boxMaterialized);
            // The row is padded 8dp on every side and aligned horizontally centred inside the box
            // scope, so it stays in the middle of the full-size box.
            Modifier paddedModifier = PaddingModifiers.all(modifier, 8.0F);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            Modifier rowModifier = BoxScopeAligner.INSTANCE.align(paddedModifier, centerHorizontally);
            VerticalAlign centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.center, centerVertically, impl, 54);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measurePolicySetter, rowPolicy);
            NodeUpdates.set(impl, localMapSetter, rowLocals);
            NodeShortcuts.updateKeyHash(rowKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, rowMaterialized);
            ImageVector icon = EmptyStateIcons.emptyIcon();
            NColor.Companion companion = NColor.Companion;
            IconComposable.icon("Started", companion.getCardTextColorBright_0d7_KjU(), icon, SizeModifiers.size(modifier, 20.0F),
                    impl, 432, 0);
            // The 8dp spacer keeps the icon and the hint text apart inside the centred row.
            SpacerComposable.spacer(impl, SizeModifiers.width(modifier, 8.0F));
            TextComposable.text("Add a VM in Unraid to manage", null, companion.getCardTextColorBright_0d7_KjU(), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(14, impl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), impl, 6,
                    0, 131066);
            // The first endNode closes the row and the second closes the box. The row was opened
            // inside the box, so they must be closed in this order to keep the composer's node
            // stack balanced.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the block
        // registered here later calls NoVMsLayout again through noVMsLayoutUpdate.
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new NoVMsLayoutUpdateBlock(changed, (byte) 25));
        }
    }

    /**
     * Restart entry point: calls NoVMsLayout again with bit 0 set in the stored flags, which makes
     * the check at the top run the body instead of skipping.
     */
    private static final Unit noVMsLayoutUpdate(int changed, Composer composer, int unusedChanged) {
        NoVMsLayout(composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One VM row: a clickable header with a state icon and the name, plus an animated action panel
     * that is shown while the row is expanded. Each callback receives the VM id. In defaults, bit
     * 8 marks refreshing as left out, and 0x10, 0x20 and 0x40 mark the stop, start and reboot
     * callbacks.
     */
    public static final void RowVMItem(String id, String name, boolean running, boolean refreshing,
            StringCallback onStop, StringCallback onStart, StringCallback onReboot, Composer composer,
            int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1933622425);
        // dirty starts from the caller's flags and gains a result for each parameter in its own
        // 3-bit slot: id at bits 1-3, name at 4-6, running at 7-9, and so on. The lower value
        // means unchanged and the doubled value means changed, so id reports 2 or 4 and name
        // reports 16 or 32.
        int dirty;
        // The composer is asked only when the caller's slot for this parameter is zero. A caller
        // that already knows the answer passes it in changed, and the comparison is not repeated.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(name) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(running) ? 256 : 128;
        }
        int refreshingDefault = defaults & 8;
        // A left-out argument sets both bits of its slot (0xc00 for refreshing). That includes bit
        // 10, the bit the skip test reads, so a defaulted argument counts as unchanged and never
        // blocks skipping on its own.
        if (refreshingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(refreshing) ? 2048 : 1024;
        }
        int stopDefault = defaults & 0x10;
        // The three callback branches compare by identity through changedInstance. Each local copy
        // equals the argument until a remembered default replaces it further down.
        StringCallback stopAction;
        if (stopDefault != 0) {
            dirty |= 0x6000;
            stopAction = onStop;
        } else if ((changed & 0x6000) == 0) {
            stopAction = onStop;
            dirty |= impl.changedInstance(onStop) ? 16384 : 8192;
        } else {
            stopAction = onStop;
        }
        int startDefault = defaults & 0x20;
        StringCallback startAction;
        if (startDefault != 0) {
            dirty |= 0x30000;
            startAction = onStart;
        } else if ((0x30000 & changed) == 0) {
            startAction = onStart;
            dirty |= impl.changedInstance(onStart) ? 131072 : 65536;
        } else {
            startAction = onStart;
        }
        int rebootDefault = defaults & 0x40;
        StringCallback rebootAction;
        if (rebootDefault != 0) {
            dirty |= 0x180000;
            rebootAction = onReboot;
        } else if ((0x180000 & changed) == 0) {
            rebootAction = onReboot;
            dirty |= impl.changedInstance(onReboot) ? 1048576 : 524288;
        } else {
            rebootAction = onReboot;
        }
        StringCallback restartStopAction;
        // 0x92493 keeps bit 0 and the low bit of each of the seven slots. 599186 equals
        // 2+16+128+1024+8192+65536+524288, the value when every parameter reported unchanged and
        // bit 0 is clear. Any changed argument, the force bit, or a composer that is not skipping
        // runs the body.
        if ((0x92493 & dirty) != 599186 || !impl.getSkipping()) {
            if (refreshingDefault != 0) {
                refreshing = false;
            }
            // Defaults are resolved only on the running path. Remembered values are read slot by
            // slot in call order, so these remember blocks must keep the same sequence in every
            // composition, or later reads would pick up the wrong slot.
            Object empty = Composer.Companion.getEmpty();
            // A left-out callback becomes a placeholder that is remembered once. Its identity
            // stays the same across recompositions, so it never marks the row as changed.
            if (stopDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 23);
                    impl.updateRememberedValue(remembered);
                }
                stopAction = (StringCallback) remembered;
            }
            if (startDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 24);
                    impl.updateRememberedValue(remembered);
                }
                startAction = (StringCallback) remembered;
            }
            if (rebootDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 25);
                    impl.updateRememberedValue(remembered);
                }
                rebootAction = (StringCallback) remembered;
            }
            // Four row states are remembered in this order: expanded, wasRefreshing,
            // startStopPending and rebootPending. Each starts false and lasts as long as the row
            // stays in composition.
            Object expandedValue = impl.rememberedValue();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Object wasRefreshingValue = impl.rememberedValue();
            if (wasRefreshingValue == empty) {
                wasRefreshingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(wasRefreshingValue);
            }
            MutableState wasRefreshing = (MutableState) wasRefreshingValue;
            // Collapse the action panel once a refresh has finished
            if (isExpanded(expanded) && isWasRefreshing(wasRefreshing) && !refreshing) {
                setExpanded(expanded, false);
            }
            // wasRefreshing stores this composition's refreshing value for the next one. Trace:
            // with the panel open and refreshing true, true is stored. The next composition with
            // refreshing false finds expanded and wasRefreshing both true, closes the panel, then
            // stores false.
            setWasRefreshing(wasRefreshing, refreshing);
            Object startStopValue = impl.rememberedValue();
            if (startStopValue == empty) {
                startStopValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(startStopValue);
            }
            MutableState startStopPending = (MutableState) startStopValue;
            // A pending flag survives only while the caller reports refreshing. The first
            // composition that sees refreshing false clears it, which turns the panel's progress
            // label back into the plain action label.
            if (isStartStopPending(startStopPending) && !refreshing) {
                setStartStopPending(startStopPending, false);
            }
            Object rebootValue = impl.rememberedValue();
            if (rebootValue == empty) {
                rebootValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(rebootValue);
            }
            MutableState rebootPending = (MutableState) rebootValue;
            if (isRebootPending(rebootPending) && !refreshing) {
                setRebootPending(rebootPending, false);
            }
            // The toggle lambda is remembered without keys. It captures only the expanded state
            // object, which is itself remembered and never replaced.
            Object toggleValue = impl.rememberedValue();
            if (toggleValue == empty) {
                toggleValue = new ToggleLambda(expanded, (byte) 4);
                impl.updateRememberedValue(toggleValue);
            }
            Function0 toggle = (Function0) toggleValue;
            Modifier.Companion modifier = Modifier.Companion;
            // The whole header row is clickable, and each tap flips expanded through the
            // remembered toggle lambda.
            Modifier rowModifier = PaddingModifiers.symmetricWithMask(
                    ClickableModifier.clickable(modifier, false, null, null, toggle, 15), 0.0F, 12.0F, 1);
            VerticalAlign centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            NColor.Companion companion;
            // The running and stopped icons sit in separate replace groups, so a state change
            // swaps the icon's group instead of updating it in place. Both branches also assign
            // companion, which the name text reads below.
            if (running) {
                impl.startReplaceGroup(-1485863578);
                ImageVector icon = RunningIcons.runningIcon();
                companion = NColor.Companion;
                IconComposable.icon("Started", companion.getNzb360GreenColor_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 20.0F), impl, 432, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1485620631);
                ImageVector icon = StoppedIcons.stoppedIcon();
                companion = NColor.Companion;
                IconComposable.icon("Stopped", companion.getReadarrColorAccent_0d7_KjU(), icon,
                        SizeModifiers.size(modifier, 20.0F), impl, 432, 0);
                impl.endReplaceGroup();
            }
            // The name takes the width left after a 12dp gap. It uses a fixed colour constant when
            // running and the bright card text colour otherwise. Its flags come from dirty >> 3 &
            // 0xe, which moves name's slot (bits 4-6) into the first slot (bits 1-3) of the text
            // call.
            TextComposable.text(name,
                    PaddingModifiers.sides(LayoutShortcuts.spaceThenWeight(modifier, 12.0F, impl, 1.0F, true), 0.0F,
                    0.0F, 6.0F, 0.0F, 11),
                    running ? -4294967296L : companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null,
                    TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getTitleSmall(), 0L,
                    CommonComposablesKt.getTdp(14, impl, 6), null, null, 0L, null, 0, 0L, null, null, 16777213), impl,
                    dirty >> 3 & 0xe, 24960, 110584);
            // The header row is closed before the panel, so the panel is laid out as a sibling
            // below the header rather than inside it.
            impl.endNode();
            // The panel is composed while expanded, expanding and shrinking vertically as it
            // appears and disappears. Its content lambda captures running, the resolved callbacks,
            // the id and both pending states. restartStopAction is assigned inside the argument
            // list, so the restart block below receives the same stop callback.
            VisibilityAnimations.animatedVisibility(isExpanded(expanded), null,
                    unnamed.SizeTransitions.expandVertically(null, null, 15), unnamed.SizeTransitions.shrinkVertically(null, null, 15),
                    null, ComposableLambdaFactory.create(-445684337, new RowVMItemContentLambda(running,
                    restartStopAction = stopAction, startAction, id, rebootAction, startStopPending, rebootPending),
                    impl), impl, 200064, 18);
        } else {
            impl.skipToGroupEnd();
            // The skip path resolves no defaults, so the restart block receives the callbacks
            // exactly as they were passed in.
            restartStopAction = stopAction;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RowVMItemUpdateBlock(id, name, running, refreshing, restartStopAction,
                    startAction, rebootAction, changed, defaults));
        }
    }

    /**
     * The pending, expanded and wasRefreshing accessors unbox the Boolean held in each
     * MutableState. A read during composition subscribes the current scope, so a later write
     * recomposes it.
     */
    private static final boolean isStartStopPending(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setStartStopPending(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean isRebootPending(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setRebootPending(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean isExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setExpanded(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean isWasRefreshing(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void setWasRefreshing(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Body of the remembered toggle lambda: it writes the negation of expanded, so two taps return
     * the row to its first state.
     */
    private static final Unit toggleExpanded(MutableState expanded) {
        setExpanded(expanded, !isExpanded(expanded));
        return Unit.INSTANCE;
    }

    /**
     * The card: works out a subtitle from loading and info, then passes everything to the shared
     * card container together with a body lambda. In defaults, bit 1 stands for loading, 2 for
     * info and 4 for refreshing, and 8, 0x10 and 0x20 for the stop, start and reboot callbacks.
     */
    public static final void VMCard(boolean loading, VMInfo info, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1136201983);
        int loadingDefault = defaults & 1;
        int dirty;
        if (loadingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int infoDefault = defaults & 2;
        if (infoDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Bit 0x40 in the caller's flags chooses identity comparison through changedInstance
            // over equality comparison through changed for info.
            dirty |= ((changed & 0x40) == 0 ? impl.changed(info) : impl.changedInstance(info)) ? 32 : 16;
        }
        int refreshingDefault = defaults & 4;
        if (refreshingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(refreshing) ? 256 : 128;
        }
        int stopDefault = defaults & 8;
        StringCallback stopAction;
        if (stopDefault != 0) {
            dirty |= 0xc00;
            stopAction = onStop;
        } else if ((changed & 0xc00) == 0) {
            stopAction = onStop;
            dirty |= impl.changedInstance(onStop) ? 2048 : 1024;
        } else {
            stopAction = onStop;
        }
        int startDefault = defaults & 0x10;
        StringCallback startAction;
        if (startDefault != 0) {
            dirty |= 0x6000;
            startAction = onStart;
        } else if ((changed & 0x6000) == 0) {
            startAction = onStart;
            dirty |= impl.changedInstance(onStart) ? 16384 : 8192;
        } else {
            startAction = onStart;
        }
        int rebootDefault = defaults & 0x20;
        StringCallback rebootAction;
        if (rebootDefault != 0) {
            dirty |= 0x30000;
            rebootAction = onReboot;
        } else if ((0x30000 & changed) == 0) {
            rebootAction = onReboot;
            dirty |= impl.changedInstance(onReboot) ? 131072 : 65536;
        } else {
            rebootAction = onReboot;
        }
        // runningCount stays 0 when info is null or left out, when its list is null, and on the
        // skip path.
        int runningCount = 0;
        VMInfo currentInfo;
        // Same skip rule as the rows, with six slots. 74898 equals 2+16+128+1024+8192+65536, so
        // the body is skipped only when every argument reported unchanged, bit 0 is clear and the
        // composer allows skipping.
        if ((0x12493 & dirty) != 74898 || !impl.getSkipping()) {
            if (loadingDefault != 0) {
                loading = false;
            }
            if (infoDefault != 0) {
                currentInfo = null;
            } else {
                currentInfo = info;
            }
            if (refreshingDefault != 0) {
                refreshing = false;
            }
            Object empty = Composer.Companion.getEmpty();
            if (stopDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 26);
                    impl.updateRememberedValue(remembered);
                }
                stopAction = (StringCallback) remembered;
            }
            if (startDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 27);
                    impl.updateRememberedValue(remembered);
                }
                startAction = (StringCallback) remembered;
            }
            if (rebootDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new EmptyCallback((byte) 28);
                    impl.updateRememberedValue(remembered);
                }
                rebootAction = (StringCallback) remembered;
            }
            // Count the running VMs for the card subtitle
            if (currentInfo != null) {
                Iterable virtualMachines = currentInfo.getVirtualMachines();
                if (virtualMachines != null) {
                    // Running machines are collected into a list, and its size becomes the count.
                    // Only the exact RUNNING state is counted, so any other state counts as not
                    // running.
                    ArrayList list = new ArrayList<>();
                    for (Object machine : virtualMachines) {
                        if (((VirtualMachine) machine).getState() == VMState.RUNNING) {
                            list.add(machine);
                        }
                    }
                    runningCount = list.size();
                }
            }
            // The subtitle is chosen in this order: loading gives "Loading...", null info gives
            // "No VMs found", an empty list gives "No VMs running", and otherwise a count is
            // shown. For example, 1 running out of 3 gives "1 of 3 VMs running", while 0 out of 1
            // gives "0 of 1 VM running" because a size of 1 drops the plural s.
            UnraidCardContainerKt.UnraidCardContainer_VkC8ne4(null, null, ContainerIcons.vmIcon(), "Virtual Machines",
                    loading ? "Loading..."
                    : currentInfo != null
                    ? !currentInfo.getVirtualMachines().isEmpty()
                    ? runningCount + " of " + currentInfo.getVirtualMachines().size() + " VM"
                    + (currentInfo.getVirtualMachines().size() == 1 ? "" : "s") + " running" : "No VMs running"
                    : "No VMs found", 0L, null, false, false, null, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaFactory.create(1909864182,
                    new VMCardBody(loading, currentInfo, refreshing, stopAction, startAction, rebootAction), impl),
                    impl, 3072, 48, 2019);
        } else {
            impl.skipToGroupEnd();
            // Keeping the caller's info on the skip path means the restart block replays the value
            // that is actually on screen.
            currentInfo = info;
        }
        ScopeUpdateScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets currentInfo, which is null when info was left out and
            // otherwise the caller's value.
            restartScope.updateScope(new VMCardUpdateBlock(loading, currentInfo, refreshing, stopAction, startAction,
                    rebootAction, changed, defaults));
        }
    }

    /**
     * Body placed inside the card container: an 8dp spacer, then animated content keyed on
     * loading. It animates between the loading placeholder and the VM content, and passes each
     * target value to the content lambda as showLoading.
     */
    private static final Unit vmCardBody(boolean loading, VMInfo info, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer is
        // skipping.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            SpacerComposable.spacer(impl, SizeModifiers.height(Modifier.Companion, 8.0F));
            ComposeEffects.animatedContent(loading, null, null, null, null, null,
                    ComposableLambdaFactory.create(-928936173,
                    new CardContentLambda(info, refreshing, onStop, onStart, onReboot, (byte) 1), impl), impl,
                    1572864, 62);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for one animation target: a column holding the loading placeholder, one row per VM,
     * or the empty-state layout. It branches on showLoading, the value supplied by the animation,
     * so during a transition the outgoing and incoming content each draw their own branch.
     */
    public static final Unit vmCardContent(VMInfo info, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, AnimatedContentScope scope, boolean showLoading,
            Composer composer, int changed) {
        // showLoading's slot is bits 4-6. When the caller left it empty, it is compared here and
        // gets 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(showLoading) ? 32 : 16;
        }
        // 0x91 selects bits 0, 4 and 7. 144 is 16 + 128, so the body is skipped only when
        // showLoading was unchanged, bit 7 is set, bit 0 is clear and the composer allows
        // skipping.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    impl, 0);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, Modifier.Companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Branches are checked in this order: loading first, then a non-empty list. Anything
            // else, including null info, falls through to the empty layout.
            if (showLoading) {
                impl.startReplaceGroup(1938920347);
                DockerVMLoadingViewKt.DockerVMLoadingView(5, impl, 6, 0);
                impl.endReplaceGroup();
            } else if (info != null && !info.getVirtualMachines().isEmpty()) {
                impl.startReplaceGroup(1939160752);
                Iterable virtualMachines = info.getVirtualMachines();
                if (virtualMachines == null) {
                    impl.startReplaceGroup(1939160751);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1939160752);
                    // index tells the first row apart from later ones. The negative check catches
                    // int overflow once more than Integer.MAX_VALUE items have been counted.
                    int index = 0;
                    for (Object item : virtualMachines) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        VirtualMachine machine = (VirtualMachine) item;
                        // Divider between consecutive rows
                        if (index > 0) {
                            // Both branches open a replace group with different keys, and the
                            // shared endReplaceGroup below closes whichever one was opened. This
                            // keeps the first row and later rows structurally distinct.
                            impl.startReplaceGroup(-533529128);
                            DividerComposable.divider(null, 1.0F, ColorMath.withAlpha(0.1F, -4294967296L), impl, 432,
                                    1);
                        } else {
                            impl.startReplaceGroup(-533466663);
                        }
                        impl.endReplaceGroup();
                        // Each row is called with changed and defaults of 0, so every argument is
                        // compared against its slot and the row uses the card's resolved
                        // callbacks. running is true only for the exact RUNNING state.
                        RowVMItem(machine.getId(), machine.getName(), machine.getState() == VMState.RUNNING,
                                refreshing, onStop, onStart, onReboot, impl, 0, 0);
                        index = nextIndex;
                    }
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1586571030);
                // Called with flags 0, so the placeholder can skip when the composer allows it.
                NoVMsLayout(impl, 0);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for a row: replays the stored arguments and defaults with bit 0 set,
     * which forces the row body to run.
     */
    private static final Unit rowVMItemUpdate(String id, String name, boolean running, boolean refreshing,
            StringCallback onStop, StringCallback onStart, StringCallback onReboot, int changed, int defaults,
            Composer composer, int unusedChanged) {
        RowVMItem(id, name, running, refreshing, onStop, onStart, onReboot, composer, ChangedFlags.update(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry point for the card: replays the stored arguments with bit 0 set, so the card
     * body and its subtitle are computed again.
     */
    private static final Unit vmCardUpdate(boolean loading, VMInfo info, boolean refreshing,
            StringCallback onStop, StringCallback onStart, StringCallback onReboot, int changed, int defaults,
            Composer composer, int unusedChanged) {
        VMCard(loading, info, refreshing, onStop, onStart, onReboot, composer, ChangedFlags.update(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Accepts a VM id and returns without doing anything. The same holds for the other no-op
     * methods below, both row-level and card-level.
     */
    private static final Unit noOpRowStop(String id) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpRowStart(String id) {
        return Unit.INSTANCE;
    }

    /**
     * Label inside the start/stop button. While pending it shows a 16dp spinner, an 8dp gap and
     * "Stopping..." or "Starting...", chosen by running; otherwise it shows "Stop VM" or "Start
     * VM".
     */
    private static final Unit rowStartStopTile(boolean running, MutableState pending, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        // Skipped only when the low two bits of changed equal 2 and the composer is skipping, the
        // same rule as the card body.
        if (shouldRun || !impl.getSkipping()) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Reading pending here subscribes the label, so when the confirm action writes true
            // this label is recomposed with the spinner.
            if (isStartStopPending(pending)) {
                impl.startReplaceGroup(-1878835305);
                ProgressSpinner.show(SizeModifiers.size(modifier, 16.0F), -4294967296L, 3.0F, 0L, 0, 0.0F, impl, 438,
                        56);
                SpacerComposable.spacer(impl, SizeModifiers.width(modifier, 8.0F));
                String label = running ? "Stopping..." : "Starting...";
                TextComposable.text(label, null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, TypeKt.getNzB360Typography().getBodyMedium(), impl, 384, 0, 131066);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1878172866);
                // The inner replace groups keep the Stop and Start texts as separate slot groups,
                // so a change in running replaces one text with the other.
                if (running) {
                    impl.startReplaceGroup(-1878102651);
                    TextComposable.text("Stop VM", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), impl, 390, 0, 131066);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1877766332);
                    TextComposable.text("Start VM", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), impl, 390, 0, 131066);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm action for start/stop: first marks the row pending, then calls onStop with the id
     * for a running VM, or onStart otherwise. running is the value captured when the lambda was
     * built; the remember keys in the panel rebuild it whenever running changes.
     */
    private static final Unit rowStartStopConfirmed(boolean running, StringCallback onStop, String id,
            StringCallback onStart, MutableState pending) {
        setStartStopPending(pending, true);
        if (running) {
            onStop.invoke(id);
        } else {
            onStart.invoke(id);
        }
        return Unit.INSTANCE;
    }

    /**
     * Label inside the reboot button: a 16dp spinner with "Rebooting..." while pending, otherwise
     * plain "Reboot".
     */
    private static final Unit rowRebootTile(MutableState pending, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            VerticalAlign centerVertically = Alignments.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = impl.getCompoundKeyHash();
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            NodeUpdates.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Reading the reboot state here subscribes the label, so the confirm action's write
            // switches it to the progress form.
            if (isRebootPending(pending)) {
                impl.startReplaceGroup(622747745);
                ProgressSpinner.show(SizeModifiers.size(modifier, 16.0F), -4294967296L, 3.0F, 0L, 0, 0.0F, impl, 438,
                        56);
                TextComposable.text("Rebooting...", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, unnamed.CardEventFactory.spacedTypography(modifier, 8.0F, impl).getBodyMedium(),
                        impl, 390, 0, 131066);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(623451073);
                TextComposable.text("Reboot", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, TypeKt.getNzB360Typography().getBodyMedium(), impl, 390, 0, 131066);
                impl.endReplaceGroup();
            }
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm action for reboot: sets the reboot state to pending, then passes the id to onReboot.
     */
    private static final Unit rowRebootConfirmed(StringCallback onReboot, String id, MutableState pending) {
        setRebootPending(pending, true);
        onReboot.invoke(id);
        return Unit.INSTANCE;
    }

    /**
     * Action panel under an expanded row: a column clipped to 16dp rounded corners on the card
     * background colour, holding a row of ConfirmButtons spaced 8dp apart and a trailing spacer.
     * The start/stop button is always present and its container colour follows running. The reboot
     * button appears only for a running VM.
     */
    private static final Unit rowConfirmContent(boolean running, StringCallback onStop, StringCallback onStart,
            String id, StringCallback onReboot, MutableState startStopPending, MutableState rebootPending,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        // 0x11 selects bits 0 and 4, so the panel is skipped only when bit 4 is set, bit 0 is
        // clear and the composer allows skipping.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer impl = (Composer) composer;
        if (shouldRun || !impl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // Clipping comes before the background in the modifier chain, so the rectangular fill
            // is cut to the rounded 16dp shape.
            Modifier clipped = ComposeEffects.clip(PaddingModifiers.sides(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    RoundedShapes.rounded(16.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier panelModifier = SizeModifiers.fillMax(PaddingModifiers.symmetric(ComposeStyleHelper.background(
                    clipped, companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 16.0F, 4.0F), 1.0F);
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    impl, 0);
            int columnKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(impl, panelModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(impl, measurePolicySetter, columnPolicy);
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(impl, localMapSetter, columnLocals);
            Integer boxedKeyHash = columnKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(impl, keyHashSetter, boxedKeyHash);
            NodeUpdates.commitKeyHash(impl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(impl, modifierSetter, columnMaterialized);
            // The button row fills the column's width and is padded 8dp; its arrangement puts 8dp
            // between the buttons.
            Modifier buttonRowModifier = PaddingModifiers.all(
                    NodeShortcuts.spaceThenFillWidth(modifier, 8.0F, impl, modifier, 1.0F), 8.0F);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.top, impl, 6);
            int rowKeyHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(impl, buttonRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, measurePolicySetter, rowPolicy);
            NodeUpdates.set(impl, localMapSetter, rowLocals);
            NodeShortcuts.updateKeyHash(rowKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, rowMaterialized);
            // Whether the buttons ask for confirmation comes from a global setting read during
            // composition. Both buttons read the same setting.
            Boolean confirmSetting = GlobalSettings.UNRAID_CONFIRM_DOCKER_VM_ACTIONS;
            boolean confirmActions = confirmSetting;
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            unnamed.FixedPadding defaultPadding = CardDefaultsProvider.defaultPadding;
            // A running VM gets the Unraid colour for the start/stop button, a stopped one the
            // dark green; the other colour slots are the same in both cases.
            androidx.compose.material3.ButtonColors colors = CardDefaultsProvider.colors(
                    running ? companion.getUnraidColor_0d7_KjU() : companion.getNzb360GreenColorDark_0d7_KjU(),
                    companion.getUnraidColorAccent_0d7_KjU(), companion.getUnraidColor_0d7_KjU(),
                    companion.getUnraidColorAccent_0d7_KjU(), impl, 0);
            // The label lambda reads startStopPending, so the button text switches to the progress
            // form as soon as the confirm action sets it.
            kotlin.jvm.functions.Function3 label = ComposableLambdaFactory.create(2041213298,
                    new StartStopLabelLambda(running, startStopPending, (byte) 10), impl);
            ComposableSingletons$VMCardKt singletons = ComposableSingletons$VMCardKt.INSTANCE;
            kotlin.jvm.functions.Function3 icon = (kotlin.jvm.functions.Function3) singletons.getLambda$1582577779$app();
            // The non-short-circuit | makes every changed call run each time. changed stores its
            // argument in a slot, so skipping one would shift the slots read after it. The confirm
            // lambda is rebuilt when running, onStop, id or onStart differs from the last
            // composition.
            boolean invalid = impl.changed(running) | impl.changed(onStop) | impl.changed(id) | impl.changed(onStart);
            Object onConfirm = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || onConfirm == empty) {
                onConfirm = new ConfirmStartLambda(running, onStop, id, onStart, startStopPending, (byte) 1);
                impl.updateRememberedValue(onConfirm);
            }
            ConfirmButtonKt.ConfirmButton(weight, shape, colors, null, label, icon, null, 2000L, confirmActions,
                    (Function0) onConfirm, impl, 12804096, 72);
            // Reboot is only offered for a running VM
            if (running) {
                // Separate replace groups for the present and absent reboot button keep the slot
                // table aligned when running flips between compositions.
                impl.startReplaceGroup(-894423223);
                Boolean rebootConfirmSetting = GlobalSettings.UNRAID_CONFIRM_DOCKER_VM_ACTIONS;
                boolean confirmReboot = rebootConfirmSetting;
                if (!(1.0F > 0.0)) {
                    ArgumentChecks.fail("invalid weight; must be greater than zero");
                }
                WeightModifier rebootWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                        true);
                RoundedCornerShape rebootShape = RoundedShapes.rounded(16.0F);
                androidx.compose.material3.ButtonColors rebootColors = CardDefaultsProvider.colors(companion.getUnraidColorAccent_0d7_KjU(),
                        companion.getUnraidColorAccent_0d7_KjU(), companion.getUnraidColor_0d7_KjU(),
                        companion.getUnraidColorAccent_0d7_KjU(), impl, 0);
                kotlin.jvm.functions.Function3 rebootLabel = ComposableLambdaFactory.create(1521068407,
                        new RebootLabelLambda(rebootPending, (byte) 16), impl);
                kotlin.jvm.functions.Function3 rebootIcon = (kotlin.jvm.functions.Function3) singletons.getLambda$_1679072456$app();
                // The reboot lambda depends only on onReboot and id. rebootPending is the same
                // remembered object for the row's whole lifetime, so it needs no key.
                boolean rebootInvalid = impl.changed(onReboot) | impl.changed(id);
                Object onRebootConfirm = impl.rememberedValue();
                if (rebootInvalid || onRebootConfirm == empty) {
                    onRebootConfirm = new ConfirmRebootLambda(onReboot, id, rebootPending, (byte) 10);
                    impl.updateRememberedValue(onRebootConfirm);
                }
                ConfirmButtonKt.ConfirmButton(rebootWeight, rebootShape, rebootColors, null, rebootLabel, rebootIcon,
                        null, 2000L, confirmReboot, (Function0) onRebootConfirm, impl, 12804096, 72);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-892310387);
                impl.endReplaceGroup();
            }
            // The trailing spacer adds 28dp of height after the button row, leaving room below the
            // buttons inside the panel.
            SpacerComposable.spacer(impl, LayoutShortcuts.closeNodesThenHeight(impl, true, true, modifier, 28.0F));
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit noOpRowReboot(String id) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpCardStop(String id) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpCardStart(String id) {
        return Unit.INSTANCE;
    }

    private static final Unit noOpCardReboot(String id) {
        return Unit.INSTANCE;
    }

    /**
     * Public forwarding methods: each calls the private method of the same name with the same
     * arguments and returns its Unit result, so lambda classes in the package can reach those
     * bodies.
     */
    public static Unit accessRowStartStopConfirmed(boolean running, StringCallback onStop, String id,
            StringCallback onStart, MutableState pending) {
        return rowStartStopConfirmed(running, onStop, id, onStart, pending);
    }

    /**
     * Forwards a row restart, with the stored flags and defaults unchanged; rowVMItemUpdate adds
     * the force bit.
     */
    public static Unit accessRowVMItemUpdate(String id, String name, boolean running, boolean refreshing,
            StringCallback onStop, StringCallback onStart, StringCallback onReboot, int changed, int defaults,
            Composer composer, int unusedChanged) {
        return rowVMItemUpdate(id, name, running, refreshing, onStop, onStart, onReboot, changed, defaults, composer,
                unusedChanged);
    }

    public static Unit accessVmCardContent(VMInfo info, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, AnimatedContentScope scope, boolean showLoading,
            Composer composer, int changed) {
        return vmCardContent(info, refreshing, onStop, onStart, onReboot, scope, showLoading, composer, changed);
    }

    public static Unit accessNoOpRowStop(String id) {
        return noOpRowStop(id);
    }

    public static Unit accessRowStartStopTile(boolean running, MutableState pending, Composer composer,
            int changed) {
        return rowStartStopTile(running, pending, composer, changed);
    }

    public static Unit accessNoOpRowStart(String id) {
        return noOpRowStart(id);
    }

    public static Unit accessNoOpCardReboot(String id) {
        return noOpCardReboot(id);
    }

    /**
     * Forwards a tap on the row header to the expanded toggle.
     */
    public static Unit accessToggleExpanded(MutableState expanded) {
        return toggleExpanded(expanded);
    }

    /**
     * Forwards the placeholder's restart; noVMsLayoutUpdate sets bit 0 before calling NoVMsLayout
     * again.
     */
    public static Unit accessNoVMsLayoutUpdate(int changed, Composer composer, int unusedChanged) {
        return noVMsLayoutUpdate(changed, composer, unusedChanged);
    }

    public static Unit accessNoOpCardStop(String id) {
        return noOpCardStop(id);
    }

    /**
     * Forwards a card restart; vmCardUpdate adds the force bit before calling VMCard.
     */
    public static Unit accessVmCardUpdate(boolean loading, VMInfo info, boolean refreshing,
            StringCallback onStop, StringCallback onStart, StringCallback onReboot, int changed, int defaults,
            Composer composer, int unusedChanged) {
        return vmCardUpdate(loading, info, refreshing, onStop, onStart, onReboot, changed, defaults, composer,
                unusedChanged);
    }

    public static Unit accessNoOpCardStart(String id) {
        return noOpCardStart(id);
    }

    public static Unit accessNoOpRowReboot(String id) {
        return noOpRowReboot(id);
    }

    /**
     * Forwards composition of the reboot button's label for one row's pending state.
     */
    public static Unit accessRowRebootTile(MutableState pending, Composer composer, int changed) {
        return rowRebootTile(pending, composer, changed);
    }

    /**
     * Forwards the card body; the composer and flags reach vmCardBody unchanged.
     */
    public static Unit accessVmCardBody(boolean loading, VMInfo info, boolean refreshing, StringCallback onStop,
            StringCallback onStart, StringCallback onReboot, Composer composer, int changed) {
        return vmCardBody(loading, info, refreshing, onStop, onStart, onReboot, composer, changed);
    }

    /**
     * Takes pending before id but passes them to rowRebootConfirmed as id then pending. Callers
     * must use this order, because swapping the arguments would not compile against either
     * signature.
     */
    public static Unit accessRowRebootConfirmed(StringCallback onReboot, MutableState pending, String id) {
        return rowRebootConfirmed(onReboot, id, pending);
    }

    /**
     * Forwards composition of the action panel, passing the animated visibility scope and both of
     * the row's pending states.
     */
    public static Unit accessRowConfirmContent(boolean running, StringCallback onStop, StringCallback onStart,
            String id, StringCallback onReboot, MutableState startStopPending, MutableState rebootPending,
            AnimatedVisibilityScope scope, Composer composer, int changed) {
        return rowConfirmContent(running, onStop, onStart, id, onReboot, startStopPending, rebootPending, scope,
                composer, changed);
    }
}
