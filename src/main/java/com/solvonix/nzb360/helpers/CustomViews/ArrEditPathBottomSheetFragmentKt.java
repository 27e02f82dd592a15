/*
 * Builds the Compose UI of a bottom sheet that changes where one Readarr, Sonarr, Radarr or Lidarr
 * item lives on disk, either by picking a root folder from a dropdown or by typing a new path.
 * BottomSheetScreen remembers three states (whether the confirm step is showing, the chosen root
 * folder and the typed path) and animates between DefaultEditContent, which collects the choice,
 * and MoveFilesContent, which asks whether files should be moved. Choices flow back through
 * remembered callbacks into those states, and final answers reach the view model as Event objects
 * passed to setEvent, as do the start and cancel of direct path editing. RootFolderDropdown keeps
 * its own expanded and selected states and reports picks through onFolderSelected. Every
 * composable follows the Compose runtime protocol of changed bit flags, remembered slots read in a
 * fixed order, paired node starts and ends, and a restart lambda that reruns the function with the
 * same arguments.
 */
package com.solvonix.nzb360.helpers.CustomViews;

import unnamed.Buttons;
import unnamed.NamesBridges;
import unnamed.FilledFieldColorDefaults;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.CustomViews.ArrActivityQueueBottomSheetFragment.ArrActivityQueueBottomSheetFragment;
import com.solvonix.nzb360.radarrapi.RootFolder;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;
import java.util.Objects;

import unnamed.Alignments;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import androidx.compose.foundation.BorderStroke;
import unnamed.Boxes;
import androidx.compose.material3.ButtonColors;
import unnamed.Colors;
import unnamed.Columns;
import unnamed.ComposableLambdas;
import unnamed.ComposeHelpers;
import unnamed.ComposeSupport;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ContentAnimations;
import unnamed.Dividers;
import unnamed.DropdownMenuItems;
import unnamed.ExposedDropdownDefaults;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import unnamed.ExposedDropdowns;
import unnamed.ExposedDropdownMenus;
import unnamed.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.LayoutWeightElement;
import unnamed.ModifierMaterializer;
import unnamed.NoWhenBranch;
import kotlin.jvm.functions.Function2;
import unnamed.PaddingHelpers;
import unnamed.PaddingInsets;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.Paddings;
import unnamed.Preconditions;
import androidx.compose.foundation.shape.RoundedCornerShape;
import unnamed.RoundedCorners;
import androidx.compose.foundation.layout.RowScope;
import unnamed.Rows;
import androidx.compose.ui.graphics.Shape;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StringConcat;
import unnamed.StringTrims;
import androidx.compose.material3.TextFieldColors;
import unnamed.Texts;
import unnamed.Updater;
import unnamed.Visibility;
import unnamed.EditPathStartDirectEditLambda;
import unnamed.EditPathRootFolderSelectLambda;
import unnamed.EditPathEditButtonLambda;
import unnamed.EditPathEditContentLambda;
import unnamed.EditPathRootFolderPickerLambda;
import unnamed.EditPathEditContentRestartLambda;
import unnamed.EditPathDropdownExpandedLambda;
import unnamed.EditPathRootFolderItemsLambda;
import unnamed.EditPathRootFolderMenuLambda;
import unnamed.kr_2;
import unnamed.EditPathDropdownDismissLambda;
import unnamed.EditPathMoveStepLambda;
import unnamed.EditPathCurrentPathLambda;
import unnamed.EditPathConfirmLambda;
import unnamed.EditPathIgnoreValueLambda;
import unnamed.EditPathFolderMenuItemTextLambda;
import unnamed.EditPathCancelEditLambda;
import unnamed.EditPathTextChangeLambda;
import unnamed.EditPathBottomSheetRestartLambda;
import unnamed.EditPathMoveFilesRestartLambda;
import unnamed.EditPathDropdownIconLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.TextStyleValue;

/**
 * Holds only static functions; all UI state lives in MutableState objects remembered in the
 * composition and handed between functions as parameters.
 */
public final class ArrEditPathBottomSheetFragmentKt {

    /**
     * Root of the sheet: a full-size card-colored box holding a column with a drag handle, a
     * header with an animated back button and the title, a divider, and an animated section that
     * shows either the edit controls or the move-files confirmation depending on isMoving.
     */
    public static final void BottomSheetScreen(Object item, ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1172311708);
        // Compose changed-flag bookkeeping for the parameters
        int dirty;
        // Each parameter owns a three-bit field in changed: item from bit 1, arrType from bit 4,
        // viewModel from bit 7, with bit 0 as the force flag. A field the caller left at zero is
        // filled by asking the composer, giving 2, 16 or 128 for unchanged and 4, 32 or 256 for
        // changed.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(arrType.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 256 : 128;
        }
        // 0x93 keeps bit 0 plus the low bit of each field, and the result equals 146 (2 + 16 +
        // 128) only when all three arguments are unchanged and nothing forces a run; only then may
        // an idle composer skip. Example: arrType switching from Sonarr to Radarr records 32
        // instead of 16, the masked value becomes 130 and the body runs.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // rememberedValue hands back slots by position, so the three states must be fetched in
            // this same order on every pass; the empty marker appears only on the first pass,
            // where each state is created (false, null, empty string) and stored.
            Object rememberedMoving = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedMoving == empty) {
                rememberedMoving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedMoving);
            }
            MutableState isMoving = (MutableState) rememberedMoving;
            Object rememberedFolder = composerImpl.rememberedValue();
            if (rememberedFolder == empty) {
                rememberedFolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedFolder);
            }
            MutableState selectedRootFolder = (MutableState) rememberedFolder;
            Object rememberedPath = composerImpl.rememberedValue();
            if (rememberedPath == empty) {
                rememberedPath = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedPath);
            }
            MutableState newPath = (MutableState) rememberedPath;
            // Picks the accent color from the arr type; Readarr and Lidarr use their accent
            // variants, Sonarr and Radarr their base colors, and the result tints the edit and
            // confirm sections.
            long accentColor;
            NColor.Companion colors;
            switch (arrType) {
                case Readarr:
                    colors = NColor.Companion;
                    accentColor = colors.getReadarrColorAccent_0d7_KjU();
                    break;
                case Sonarr:
                    colors = NColor.Companion;
                    accentColor = colors.getSonarrColor_0d7_KjU();
                    break;
                case Radarr:
                    colors = NColor.Companion;
                    accentColor = colors.getRadarrColor_0d7_KjU();
                    break;
                case Lidarr:
                    colors = NColor.Companion;
                    accentColor = colors.getLidarrColorAccent_0d7_KjU();
                    break;
                // Handles an ArrType value outside the four cases by calling NoWhenBranch.fail and
                // leaving the method, so accentColor is never read unset.
                default:
                    NoWhenBranch.fail();
                    return;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box fills the sheet, paints the card color with a rectangle shape and
            // places its content at top-start.
            Modifier fullSize = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
            long cardColor = colors.getCardColor_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = Backgrounds.background(fullSize, cardColor, rectangle);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, backgroundModifier);
            // Node pattern used for every layout here: on the first pass (inserting) a new UI node
            // is created, otherwise the existing one is reused; then measure policy, composition
            // locals, key hash and modifier are applied through Updater. Each startReusableNode
            // must be matched by exactly one endNode or the composition's groups become
            // unbalanced.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, boxModifier);
            // Column that stacks the handle, header, divider and animated section from the top
            // down.
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, setLocals, columnLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, columnModifier);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            // Drag handle
            Modifier handleModifier = SizeModifiers.height(SizeModifiers.width(Backgrounds.background(
                    ContentAnimations.clip(modifierCompanion, RoundedCorners.shape(26.0F)),
                    colors.getCardColorBright_0d7_KjU(), rectangle), 47.0F), 4.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The 47 by 4 bar is clipped with a 26 corner radius so it renders as a pill, then
            // centered horizontally inside the column.
            Boxes.box(columnScope.align(handleModifier, centerHorizontally), composerImpl, 0);
            // The header box overlays its children, so the back button sits at the left edge on
            // top of the full-width title instead of pushing it aside.
            MeasurePolicy headerPolicy = Boxes.measurePolicy(topStart, false);
            int headerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, headerPolicy);
            Updater.set(composerImpl, setLocals, headerLocals);
            ComposeHelpers.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, headerModifier);
            // The back button shows while the confirm step is up (isMoving) or while the view
            // model reports direct path editing; it slides in horizontally and fades out. Its
            // content lambda is remembered under a fixed key so one instance is reused across
            // passes.
            Visibility.animatedVisibilityInColumn(columnScope, BottomSheetScreen$lambda$1(isMoving)
                    || ((UIState) viewModel.getViewState().getValue()).isEditingPathDirectly(), null,
                    unnamed.SlideTransitions.slideInHorizontally(null, 3), unnamed.AnimationTransitions.fadeOut(null, 0.0F, 3), null,
                    ComposableLambdas.remember(1080271341, new EditPathEditButtonLambda(viewModel, isMoving, (byte) 2), composerImpl),
                    composerImpl, 1600518, 18);
            // The title spans the full width with 18 padding so its alignment is measured against
            // the whole header.
            Modifier titleModifier = SizeModifiers.fillMaxWidth(Paddings.padding(modifierCompanion, 18.0F), 1.0F);
            androidx.compose.ui.text.TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleMedium();
            Texts.text("Edit Path / Root Folder", titleModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(3),
                    0L, 0, false, 0, 0, null, titleStyle, composerImpl, 54, 0, 130044);
            ComposeHelpers.endNodeWithSpacer(composerImpl, true, modifierCompanion, 6.0F, composerImpl);
            Dividers.horizontalDivider(Paddings.paddingSymmetricDefaults(modifierCompanion, 16.0F, 0.0F, 2), 0.0F,
                    colors.getCardColorBright_0d7_KjU(), composerImpl, 6, 2);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0F));
            // Swaps the section when isMoving flips: false renders the edit controls, true renders
            // MoveFilesContent (see renderEditSection). The lambda captures the three states
            // remembered above, so the section reads and writes the same objects this method owns.
            ContentAnimations.animatedContent(BottomSheetScreen$lambda$1(isMoving), null, null, null, null, null,
                    ComposableLambdas.remember(1170317211,
                    (Function4) (contentScope, moving, innerComposer, innerChanged) -> renderEditSectionContent(
                    arrType, item, accentColor, viewModel, selectedRootFolder, newPath, isMoving,
                    (AnimatedContentScope) contentScope, (Boolean) moving, (Composer) innerComposer,
                    (Integer) innerChanged), composerImpl), composerImpl, 1572864, 62);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 24.0F));
            // Closes the column, then the outer box, the two nodes still open at this point.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a restart lambda so Compose can rerun BottomSheetScreen on its own
        // with the original arguments and flags when state it read changes.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new EditPathBottomSheetRestartLambda(item, arrType, viewModel, changed, (byte) 2));
        }
    }

    /**
     * Unboxes isMoving; the state is created with false, so it always holds a Boolean.
     */
    private static final boolean BottomSheetScreen$lambda$1(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Restart entry: passes changed with bit 0 set through updateChangedFlags, so the rerun is
     * forced rather than skipped.
     */
    private static final Unit recomposeBottomSheetScreen(Object item, ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, int changed, Composer composer, int forcedChanged) {
        BottomSheetScreen(item, arrType, viewModel, composer, ComposeSupport.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final void writeBoolean(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final RootFolder readRootFolder(MutableState state) {
        return (RootFolder) state.getValue();
    }

    private static final void writeRootFolder(MutableState state, RootFolder rootFolder) {
        state.setValue(rootFolder);
    }

    private static final String readString(MutableState state) {
        return (String) state.getValue();
    }

    private static final void writeString(MutableState state, String value) {
        state.setValue(value);
    }

    /**
     * Back button content for the header: a button at least 40 high with 4 corner radius, zero
     * content padding and the Back slot as its label. Its click lambda is built from viewModel and
     * isMoving.
     */
    private static final Unit renderEditButtonContent(ArrEditPathBottomSheetViewModel viewModel, MutableState isMoving,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        // The body runs unless bits 0 and 4 of changed read exactly 16, meaning the visibility
        // scope argument is unchanged and nothing forces a run.
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier buttonModifier = PaddingHelpers.paddingSymmetric(
                    SizeModifiers.heightIn(Modifier.Companion, 40.0F), 18.0F, 6.0F);
            RoundedCornerShape shape = RoundedCorners.shape(4.0F);
            PaddingValues contentPadding = new PaddingInsets(0.0F, 0.0F, 0.0F, 0.0F);
            NColor.Companion colors = NColor.Companion;
            ButtonColors buttonColors = NamesBridges.buttonColorsOf(colors.getBgColor_0d7_KjU(), -4294967296L,
                    Colors.withAlpha(0.6F, colors.getBgColor_0d7_KjU()), -4294967296L);
            // changedInstance must be called on every pass because it consumes a slot; a new view
            // model instance rebuilds the click lambda so it never targets a stale one.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onClick = composerImpl.rememberedValue();
            if (viewModelChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new EditPathCancelEditLambda(viewModel, isMoving, (byte) 8);
                composerImpl.updateRememberedValue(onClick);
            }
            // The container uses the sheet background color, and the disabled container is that
            // color at 60 percent alpha.
            Buttons.button((Function0) onClick, buttonModifier, false, shape, buttonColors, null, null, contentPadding,
                    ArrEditPathSheetSlots.getBack(),
                    composerImpl, 817889328, 356);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Leaves both modes the back button covers: isMoving false returns the section to the edit
     * controls, and IsEditingPathDirectly(false) tells the view model to drop direct editing. With
     * both cleared, the header's condition (isMoving or direct editing) is false and the button
     * hides.
     */
    private static final Unit onEditCancelInternal(ArrEditPathBottomSheetViewModel viewModel, MutableState isMoving) {
        writeBoolean(isMoving, false);
        viewModel.setEvent(new Event.IsEditingPathDirectly(false));
        return Unit.INSTANCE;
    }

    /**
     * Body of the animated section, composed per target state: showMoveFiles true renders
     * MoveFilesContent with the stored folder and path, false renders DefaultEditContent wired to
     * callbacks that fill those states.
     */
    private static final Unit renderEditSection(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item,
            long accentColor, ArrEditPathBottomSheetViewModel viewModel, MutableState selectedRootFolder,
            MutableState newPath, MutableState isMoving, AnimatedContentScope contentScope, boolean showMoveFiles,
            Composer composer, int changed) {
        // The animated target boolean occupies bits 4 to 6; when the caller supplied no flag, the
        // composer compares it and records 32 for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(showMoveFiles) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updater.reconcile(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            if (showMoveFiles) {
                // Distinct replace-group keys for the two branches keep their remembered slots
                // apart, so the callbacks remembered in the other branch are never mistaken for
                // MoveFilesContent's slots when the target switches.
                composerImpl.startReplaceGroup(2032448029);
                // Both states are read here, so this branch recomposes when either one is written.
                MoveFilesContent_FHprtrg(arrType, item, readRootFolder(selectedRootFolder), readString(newPath),
                        accentColor, viewModel, composerImpl, 0, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2032459905);
                // Both callbacks are remembered without keys: the MutableState objects they
                // capture come from BottomSheetScreen's remembered slots and keep their identity,
                // so one instance per composition is enough.
                Object rememberedFolderCallback = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedFolderCallback == empty) {
                    rememberedFolderCallback = new kr_2(isMoving, selectedRootFolder, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedFolderCallback);
                }
                Function1 onRootFolderChosen = (Function1) rememberedFolderCallback;
                Object rememberedPathCallback = composerImpl.rememberedValue();
                if (rememberedPathCallback == empty) {
                    // A typed path replaces any earlier folder choice: selectedRootFolder is
                    // nulled before the path is stored and isMoving set. Example: a folder
                    // /data/tv was stored, the user went back and confirmed the path /data/tv2;
                    // MoveFilesContent then sees folder null and path /data/tv2, and because it
                    // checks the folder first this clearing is what lets the path win.
                    rememberedPathCallback = (Function1) path -> {
                        writeRootFolder(selectedRootFolder, null);
                        return selectPathFromPicker(isMoving, newPath, (String) path);
                    };
                    composerImpl.updateRememberedValue(rememberedPathCallback);
                }
                // 27648 is 0x6C00, which pre-fills the flag fields of both callback parameters, so
                // DefaultEditContent never asks the composer about them; defaults 0 means every
                // argument is used as given.
                DefaultEditContent_T042LqI(arrType, viewModel, accentColor, onRootFolderChosen,
                        (Function1) rememberedPathCallback, composerImpl, 27648, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores a folder pick and moves to the confirm step; newPath is left as it was, and since
     * MoveFilesContent checks the folder first, a folder set here decides the message and the
     * event.
     */
    private static final Unit selectRootFolderFromPicker(MutableState isMoving, MutableState selectedRootFolder,
            RootFolder rootFolder) {
        writeBoolean(isMoving, true);
        writeRootFolder(selectedRootFolder, rootFolder);
        return Unit.INSTANCE;
    }

    /**
     * Stores a typed path and moves to the confirm step; the remembered path callback in
     * renderEditSection clears the folder before calling this.
     */
    private static final Unit selectPathFromPicker(MutableState isMoving, MutableState newPath, String path) {
        writeBoolean(isMoving, true);
        writeString(newPath, path);
        return Unit.INSTANCE;
    }

    /**
     * Collects a new location. An animated block keyed on the view model's direct-editing flag
     * comes first; below a divider, the root folder picker appears only while not editing
     * directly; an Apply button at the bottom is enabled once either change flag is true. Four
     * remembered states hold the folder-changed flag, the path-changed flag, the chosen folder and
     * the edited text, and the confirm lambda hands the folder or the text to the two callbacks.
     */
    private static final void DefaultEditContent_T042LqI(ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, long accentColor, Function1 onRootFolderChosen,
            Function1 onPathChosen, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1710557737);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(arrType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 32 : 16;
        }
        // defaults marks arguments the caller omitted: value 4 for accentColor, 8 for the folder
        // callback, 16 for the path callback. An omitted argument gets its flag field forced to
        // 0x180, 0xc00 or 0x6000, so it counts as settled and is never compared.
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 256 : 128;
        }
        int folderCallbackDefault = defaults & 8;
        Function1 rootFolderCallback;
        if (folderCallbackDefault != 0) {
            dirty |= 0xc00;
            rootFolderCallback = onRootFolderChosen;
        } else if ((changed & 0xc00) == 0) {
            rootFolderCallback = onRootFolderChosen;
            dirty |= composerImpl.changedInstance(onRootFolderChosen) ? 2048 : 1024;
        } else {
            rootFolderCallback = onRootFolderChosen;
        }
        int pathCallbackDefault = defaults & 0x10;
        Function1 pathCallback;
        if (pathCallbackDefault != 0) {
            dirty |= 0x6000;
            pathCallback = onPathChosen;
        } else if ((changed & 0x6000) == 0) {
            pathCallback = onPathChosen;
            dirty |= composerImpl.changedInstance(onPathChosen) ? 16384 : 8192;
        } else {
            pathCallback = onPathChosen;
        }
        // 0x2493 keeps bit 0 and the low bit of five fields; 9362 (2 + 16 + 128 + 1024 + 8192)
        // means all five arguments unchanged, the only case in which an idle composer may skip.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            // An omitted color falls back to a fixed constant; otherwise the caller's accent is
            // used for the current path button, the text field colors and the dropdown.
            long buttonColor = colorDefault != 0 ? -4294967296L : accentColor;
            Object empty = Composer.Companion.getEmpty();
            // Omitted callbacks are replaced by remembered lambdas created once, so the confirm
            // logic below always has two non-null functions to call.
            if (folderCallbackDefault != 0) {
                Object defaultFolderCallback = composerImpl.rememberedValue();
                if (defaultFolderCallback == empty) {
                    defaultFolderCallback = new EditPathIgnoreValueLambda((byte) 23);
                    composerImpl.updateRememberedValue(defaultFolderCallback);
                }
                rootFolderCallback = (Function1) defaultFolderCallback;
            }
            if (pathCallbackDefault != 0) {
                Object defaultPathCallback = composerImpl.rememberedValue();
                if (defaultPathCallback == empty) {
                    defaultPathCallback = new EditPathIgnoreValueLambda((byte) 24);
                    composerImpl.updateRememberedValue(defaultPathCallback);
                }
                pathCallback = (Function1) defaultPathCallback;
            }
            // The four states are created in this order on the first pass only: folder-changed
            // false, path-changed false, chosen folder null, edited text. Their order must not
            // change because rememberedValue returns slots by position.
            Object rememberedFolderChanged = composerImpl.rememberedValue();
            if (rememberedFolderChanged == empty) {
                rememberedFolderChanged = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedFolderChanged);
            }
            MutableState rootFolderChanged = (MutableState) rememberedFolderChanged;
            Object rememberedPathChanged = composerImpl.rememberedValue();
            if (rememberedPathChanged == empty) {
                rememberedPathChanged = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedPathChanged);
            }
            MutableState pathChanged = (MutableState) rememberedPathChanged;
            Object rememberedChosenFolder = composerImpl.rememberedValue();
            if (rememberedChosenFolder == empty) {
                rememberedChosenFolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedChosenFolder);
            }
            MutableState chosenRootFolder = (MutableState) rememberedChosenFolder;
            // The edited text is seeded from the view model's current path once; this slot has no
            // key, so a later change to that path does not overwrite what the user typed.
            Object rememberedEditedPath = composerImpl.rememberedValue();
            if (rememberedEditedPath == empty) {
                rememberedEditedPath = SnapshotStateKt.mutableStateOf(((UIState) viewModel.getViewState().getValue()).getCurrentPath(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedEditedPath);
            }
            MutableState editedPath = (MutableState) rememberedEditedPath;
            // Switches content when the view model's direct-editing flag changes; the remembered
            // lambda receives the button color, the view model, the edited text and the
            // path-changed flag.
            ContentAnimations.animatedContent(((UIState) viewModel.getViewState().getValue()).isEditingPathDirectly(),
                    null, null, null, null, null,
                    ComposableLambdas.remember(1801501364, new EditPathEditContentLambda(buttonColor, viewModel, editedPath, pathChanged),
                    composerImpl), composerImpl, 1572864, 62);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier dividerModifier = Paddings.paddingSymmetricDefaults(modifierCompanion, 16.0F, 0.0F, 2);
            NColor.Companion colors = NColor.Companion;
            Dividers.horizontalDivider(dividerModifier, 0.0F, colors.getCardColorBright_0d7_KjU(), composerImpl, 6, 2);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0F));
            // The root folder picker is visible only while the path is not being edited directly,
            // so the two ways of choosing are not offered at once; its lambda gets both folder
            // states to record a pick.
            Visibility.animatedVisibility(!((UIState) viewModel.getViewState().getValue()).isEditingPathDirectly(),
                    null, null, null, null,
                    ComposableLambdas.remember(-756706817,
                    new EditPathRootFolderPickerLambda(viewModel, buttonColor, arrType, rootFolderChanged, chosenRootFolder, (byte) 0),
                    composerImpl), composerImpl, 196608, 30);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            // Enabled once a root folder was picked or the path was edited
            boolean enabled = readIsDirectEdit(rootFolderChanged) || readIsRootFolderChanged(pathChanged);
            Modifier buttonModifier = Paddings.paddingSymmetricDefaults(
                    SizeModifiers.fillMaxWidth(SizeModifiers.height(modifierCompanion, 50.0F), 1.0F), 18.0F, 0.0F, 2);
            RoundedCornerShape shape = RoundedCorners.shape(12.0F);
            ButtonColors buttonColors = NamesBridges.buttonColorsOf(Colors.withAlpha(0.6F, colors.getNzb360GreenColor_0d7_KjU()),
                    -4294967296L, Colors.withAlpha(0.6F, colors.getBgColor_0d7_KjU()), -4294967296L);
            // Tests whether either callback field reads as changed (2048 or 16384). With the 27648
            // flags from renderEditSection the fields read 0xc00 and 0x6000, neither comparison
            // matches, so onConfirm is built once and then kept.
            int callbacksChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object onConfirm = composerImpl.rememberedValue();
            if (callbacksChanged != 0 || onConfirm == empty) {
                onConfirm = new EditPathConfirmLambda(rootFolderCallback, pathCallback, rootFolderChanged, chosenRootFolder, pathChanged,
                        editedPath, (byte) 1);
                composerImpl.updateRememberedValue(onConfirm);
            }
            // Apply uses a 60 percent green container and stays disabled until enabled is true, so
            // taps do nothing before a folder pick or a path edit.
            Buttons.button((Function0) onConfirm, buttonModifier, enabled, shape, buttonColors, null, null, null,
                    ArrEditPathSheetSlots.getApplyChanges(),
                    composerImpl, 805306416, 480);
            // Copies the resolved color back so the restart lambda below reruns with the color
            // this pass used.
            accentColor = buttonColor;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a rerun with the same arguments, flags and defaults so this section can
        // recompose without its parent.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new EditPathEditContentRestartLambda(arrType, viewModel, accentColor, rootFolderCallback, pathCallback, changed,
                    defaults, (byte) 0));
        }
    }

    /**
     * Accepts a folder and returns Unit without using it.
     */
    private static final Unit ignoreFolderInternal(RootFolder rootFolder) {
        return Unit.INSTANCE;
    }

    /**
     * Accepts a path and returns Unit without using it.
     */
    private static final Unit ignorePathInternal(String path) {
        return Unit.INSTANCE;
    }

    private static final void writeRootFolderValue(MutableState state, RootFolder rootFolder) {
        state.setValue(rootFolder);
    }

    private static final String readPathValue(MutableState state) {
        return (String) state.getValue();
    }

    private static final void writePathValue(MutableState state, String path) {
        state.setValue(path);
    }

    /**
     * Draws one state of the edit block. Not editing: a full-width button whose content shows the
     * current path and whose click lambda is keyed on viewModel. Editing: a column with an Edit
     * Path label and a text field bound to editedPath, whose change handler is also keyed on
     * viewModel and receives editedPath and pathChanged.
     */
    private static final Unit renderEditContentBody(long buttonColor, ArrEditPathBottomSheetViewModel viewModel,
            MutableState editedPath, MutableState pathChanged, AnimatedContentScope contentScope,
            boolean editingDirectly, Composer composer, int changed) {
        // The direct-editing boolean occupies bits 4 to 6; an unsupplied flag is filled with 32
        // for changed or 16 for unchanged.
        if ((changed & 0x30) == 0) {
            changed |= ((Composer) composer).changed(editingDirectly) ? 32 : 16;
        }
        boolean shouldRun = (changed & 0x91) != 144;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (!editingDirectly) {
                // Each branch has its own replace-group key so toggling direct editing never
                // reuses the other branch's remembered click or change handler.
                composerImpl.startReplaceGroup(-1384064202);
                Modifier buttonModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                PaddingValues contentPadding = Paddings.paddingValues(0.0F, 12.0F, 1);
                ButtonColors buttonColors = NamesBridges.buttonColorsOf(0L, buttonColor,
                        Colors.withAlpha(0.6F, NColor.Companion.getBgColor_0d7_KjU()), -4294967296L);
                RoundedCornerShape shape = RoundedCorners.shape(12.0F);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object onClick = composerImpl.rememberedValue();
                // Rebuilt when the view model instance changes, so the click never targets a stale
                // one.
                if (viewModelChanged || onClick == empty) {
                    onClick = new EditPathStartDirectEditLambda(viewModel, (byte) 8);
                    composerImpl.updateRememberedValue(onClick);
                }
                Buttons.button((Function0) onClick, buttonModifier, false, shape, buttonColors, null, null, contentPadding,
                        ComposableLambdas.remember(572630655, new EditPathCurrentPathLambda((byte) 0, buttonColor, viewModel), composerImpl),
                        composerImpl, 817889328, 356);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1382199180);
                MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START,
                        composerImpl, 0);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                Updater.reconcile(composerImpl);
                Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                Modifier labelModifier = Paddings.paddingSymmetricDefaults(modifierCompanion, 18.0F, 0.0F, 2);
                androidx.compose.ui.text.TextStyle labelStyle = TypeKt.getNzB360Typography().getTitleSmall();
                Texts.text("Edit Path", labelModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(1), 0L, 0,
                        false, 0, 0, null, labelStyle, composerImpl, 54, 0, 130044);
                // Reading editedPath here subscribes the field, so every keystroke the change
                // handler writes recomposes the field with the new text.
                String path = readPathValue(editedPath);
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object onValueChange = composerImpl.rememberedValue();
                // Keyed on viewModel; the captured states are remembered slots and keep their
                // identity, so they need no key.
                if (viewModelChanged || onValueChange == empty) {
                    onValueChange = new EditPathTextChangeLambda(viewModel, editedPath, pathChanged, (byte) 4);
                    composerImpl.updateRememberedValue(onValueChange);
                }
                Function1 onPathChange = (Function1) onValueChange;
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(
                        Paddings.paddingSymmetric(modifierCompanion, 18.0F, 0.0F), 1.0F);
                androidx.compose.ui.text.TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyMedium();
                NColor.Companion colors = NColor.Companion;
                // The field text uses the bright card text color on the body-medium style, drawn
                // over the card-colored container.
                androidx.compose.ui.text.TextStyle fieldStyle = TextStyleValue.copy(bodyStyle, colors.getCardTextColorBright_0d7_KjU(), 0L, null,
                        null, 0L, null, 0, 0L, null, null, 16777214);
                long containerColor = colors.getCardColor_0d7_KjU();
                long focusedContainerColor = colors.getCardColor_0d7_KjU();
                long textColorBright = colors.getCardTextColorBright_0d7_KjU();
                // The value shown is always editedPath, so the field displays only what the change
                // handler has stored.
                ComposeSupport.textField(path, onPathChange, fieldModifier, false, false, fieldStyle, null, null, null,
                        null, null, null, null, false, 0, 0, null, null,
                        FilledFieldColorDefaults.colors(colors.getCardTextColorBright_0d7_KjU(), textColorBright, 0L, 0L,
                        focusedContainerColor, containerColor, 0L, 0L, 0L, 0L, null, buttonColor,
                        colors.getCardTextColor_0d7_KjU(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composerImpl, 2147477452, 4095), composerImpl, 384, 0, 0, 4194264);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the view model to switch to direct path editing; its flag then flips the animated block
     * to the text field and hides the root folder picker.
     */
    private static final Unit startDirectEditInternal(ArrEditPathBottomSheetViewModel viewModel) {
        viewModel.setEvent(new Event.IsEditingPathDirectly(true));
        return Unit.INSTANCE;
    }

    /**
     * Content of the current path button: a row with a Current Path label and a Tap to edit hint
     * in the accent color, then the path itself on its own line below.
     */
    private static final Unit renderCurrentPathBody(ArrEditPathBottomSheetViewModel viewModel, long accentColor,
            RowScope rowScope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnModifier);
            // The row keeps label and hint side by side from the start edge, top-aligned.
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.START, Alignments.TOP, composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            Modifier labelModifier = Paddings.paddingSymmetricDefaults(modifierCompanion, 18.0F, 0.0F, 2);
            androidx.compose.ui.text.TextStyle labelStyle = TypeKt.getNzB360Typography().getTitleSmall();
            Texts.text("Current Path", labelModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(1), 0L, 0,
                    false, 0, 0, null, labelStyle, composerImpl, 54, 0, 130044);
            Modifier hintModifier = Paddings.paddingSymmetric(modifierCompanion, 2.0F, 4.0F);
            androidx.compose.ui.text.TextStyle hintStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), accentColor, 0L, null, null, 0L,
                    null, 0, 0L, null, null, 16777214);
            Texts.text("Tap to edit", hintModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(1), 0L, 0,
                    false, 0, 0, null, hintStyle, composerImpl, 54, 0, 130044);
            // Closes the row before the path text, so the path is placed below it in the column.
            composerImpl.endNode();
            String currentPath = ((UIState) viewModel.getViewState().getValue()).getCurrentPath();
            // A null current path is shown as Not Provided; the text is display-only and leaves
            // the view model untouched.
            String shownPath = currentPath == null ? "Not Provided" : currentPath;
            Modifier pathModifier = SizeModifiers.fillMaxWidth(
                    Paddings.paddingSymmetric(modifierCompanion, 18.0F, 8.0F), 1.0F);
            androidx.compose.ui.text.TextStyle pathStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(),
                    NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, 0L, null, 0, 0L, null, null,
                    16777214);
            Texts.text(shownPath, pathModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(1), 0L, 0, false,
                    0, 0, null, pathStyle, composerImpl, 48, 0, 130044);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handles every keystroke: stores the text, then sets pathChanged true only when it differs
     * from the view model's current path. Example: with current /tv/Show, typing /tv/Show2 sets
     * true and enables Apply; deleting back to /tv/Show sets false again. Because equals is called
     * on the new text, a null current path makes every text count as changed.
     */
    private static final Unit onPathTextChangedInternal(ArrEditPathBottomSheetViewModel viewModel,
            MutableState editedPath, MutableState pathChanged, String path) {
        writePathValue(editedPath, path);
        if (!path.equals(((UIState) viewModel.getViewState().getValue()).getCurrentPath())) {
            writeIsRootFolderChanged(pathChanged, true);
        } else {
            writeIsRootFolderChanged(pathChanged, false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Content of the root folder picker: the dropdown fed from the view model's loading flag and
     * folder list, followed by a hint that moving to the same root folder renames item folders.
     */
    private static final Unit renderRootFoldersBody(ArrEditPathBottomSheetViewModel viewModel, long accentColor,
            ArrActivityQueueBottomSheetFragment.ArrType arrType, MutableState rootFolderChanged,
            MutableState chosenRootFolder, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Updater.reconcile(composerImpl);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            boolean loadingRootFolders = ((UIState) viewModel.getViewState().getValue()).isLoadingRootFolders();
            List<RootFolder> rootFolders = ((UIState) viewModel.getViewState().getValue()).getRootFolders();
            // Remembered without keys because it captures only the two remembered states, which
            // keep their identity across passes.
            Object onFolderChosen = composerImpl.rememberedValue();
            if (onFolderChosen == Composer.Companion.getEmpty()) {
                onFolderChosen = new kr_2(rootFolderChanged, chosenRootFolder, (byte) 2);
                composerImpl.updateRememberedValue(onFolderChosen);
            }
            // changed 3456 (0xD80) pre-fills the rootFolder and onFolderSelected fields, so only
            // isLoading, rootFolders and accentColor are compared; defaults 208 (0xD0) leaves
            // modifier, backgroundColor and overlayColor to the dropdown's own defaults. The
            // initial selection is null, so the field starts out reading No change.
            RootFolderDropdown_E3aWhrw(loadingRootFolders, rootFolders, null, (Function1) onFolderChosen, null,
                    accentColor, 0L, 0L, composerImpl, 3456, 208);
            String itemsNoun;
            // Plural noun for the hint; an unknown type stops rendering through NoWhenBranch.fail.
            switch (arrType) {
                case Readarr:
                    itemsNoun = "authors";
                    break;
                case Sonarr:
                    itemsNoun = "series";
                    break;
                case Radarr:
                    itemsNoun = "movies";
                    break;
                case Lidarr:
                    itemsNoun = "artists";
                    break;
                default:
                    NoWhenBranch.fail();
                    return null;
            }
            // Example for Radarr: movies with its last letter dropped gives movie, so the hint
            // reads Moving movies to the same root folder can be used to rename movie folders to
            // match updated title or naming format. Sonarr keeps series in both places because its
            // singular and plural match.
            String hint = StringConcat.concat("Moving ", itemsNoun, " to the same root folder can be used to rename ",
                    arrType != ArrActivityQueueBottomSheetFragment.ArrType.Sonarr
                            ? StringTrims.dropLast(1, itemsNoun) : itemsNoun,
                    " folders to match updated title or naming format");
            Modifier hintModifier = SizeModifiers.fillMaxWidth(Paddings.padding(modifierCompanion, 18.0F), 1.0F);
            androidx.compose.ui.text.TextStyle hintStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(),
                    NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, 0L, null, 0,
                    CommonComposablesKt.getTdp(18, composerImpl, 6), null, null, 16646142);
            Texts.text(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, NamesBridges.textAlign(1), 0L, 0, false, 0, 0,
                    null, hintStyle, composerImpl, 48, 0, 130044);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Records a dropdown pick: raises the folder-changed flag, which enables Apply, and keeps the
     * folder for onConfirmEditInternal.
     */
    private static final Unit selectRootFolderInternal(MutableState rootFolderChanged, MutableState chosenRootFolder,
            RootFolder rootFolder) {
        writeIsDirectEdit(rootFolderChanged, true);
        writeRootFolderValue(chosenRootFolder, rootFolder);
        return Unit.INSTANCE;
    }

    /**
     * Runs when Apply is tapped. The folder flag is checked first, so a folder pick wins over an
     * edited path when both flags are set; with neither set nothing is called. The chosen folder
     * must be non-null whenever the flag is set, which selectRootFolderInternal provides by
     * writing both together; otherwise requireNonNull throws before the callback runs.
     */
    private static final Unit onConfirmEditInternal(Function1 onRootFolderChosen, Function1 onPathChosen,
            MutableState rootFolderChanged, MutableState chosenRootFolder, MutableState pathChanged,
            MutableState editedPath) {
        if (readIsDirectEdit(rootFolderChanged)) {
            RootFolder rootFolder = readRootFolderValue(chosenRootFolder);
            Objects.requireNonNull(rootFolder);
            onRootFolderChosen.invoke(rootFolder);
        } else if (readIsRootFolderChanged(pathChanged)) {
            onPathChosen.invoke(readPathValue(editedPath));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DefaultEditContent: forces the rerun by setting bit 0 and keeps the
     * original defaults mask.
     */
    private static final Unit recomposeDefaultEditContent(ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, long accentColor, Function1 onRootFolderChosen,
            Function1 onPathChosen, int changed, int defaults, Composer composer, int forcedChanged) {
        DefaultEditContent_T042LqI(arrType, viewModel, accentColor, onRootFolderChosen, onPathChosen, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final boolean readIsDirectEdit(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void writeIsDirectEdit(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final boolean readIsRootFolderChanged(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void writeIsRootFolderChanged(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final RootFolder readRootFolderValue(MutableState state) {
        return (RootFolder) state.getValue();
    }

    /**
     * Confirm step: a Move Files? title, a message naming the target in bold accent color together
     * with the per-type folder naming rule, and a row of two equal-width buttons. Each button's
     * click lambda captures the target folder, view model, item and path; requestMoveFilesInternal
     * and requestMoveToFolderInternal differ only in the boolean they put into the event.
     */
    public static final void MoveFilesContent_FHprtrg(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item,
            RootFolder rootFolder, String newPath, long accentColor, ArrEditPathBottomSheetViewModel viewModel,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2134929699);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(arrType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(item) ? 32 : 16;
        }
        // defaults value 4 omits rootFolder and 8 omits newPath; an omitted one becomes null once
        // the body runs, which the message and the event senders treat as no target of that kind.
        int folderDefault = defaults & 4;
        RootFolder targetFolder;
        if (folderDefault != 0) {
            dirty |= 0x180;
            targetFolder = rootFolder;
        } else if ((changed & 0x180) == 0) {
            targetFolder = rootFolder;
            dirty |= composerImpl.changedInstance(rootFolder) ? 256 : 128;
        } else {
            targetFolder = rootFolder;
        }
        int pathDefault = defaults & 8;
        String targetPath;
        if (pathDefault != 0) {
            dirty |= 0xc00;
            targetPath = newPath;
        } else if ((changed & 0xc00) == 0) {
            targetPath = newPath;
            dirty |= composerImpl.changed(newPath) ? 2048 : 1024;
        } else {
            targetPath = newPath;
        }
        // accentColor and viewModel have no defaults, so their fields are compared whenever the
        // caller left them empty.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(viewModel) ? 131072 : 65536;
        }
        String pathForScope;
        RootFolder folderForScope;
        // 0x12493 keeps bit 0 and the low bit of all six fields; 74898 (2 + 16 + 128 + 1024 + 8192
        // + 65536) means all six are unchanged.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            if (folderDefault != 0) {
                targetFolder = null;
            }
            if (pathDefault != 0) {
                targetPath = null;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier outerModifier = Paddings.paddingSymmetricDefaults(
                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 18.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composerImpl, outerModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updater.set(composerImpl, setKeyHash, keyHashValue);
            Updater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnModifier);
            Texts.text("Move Files?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getTitleMedium(), composerImpl, 6, 0, 131070);
            Spacers.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));
            // The message is built as an AnnotatedString so only the target path carries the bold
            // accent span.
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append("Move the folders to ");
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.BOLD;
            int styleIndex = builder.pushStyle(NamesBridges.spanStyle(accentColor, 0L, bold, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            // The span is popped in finally so the builder's style stack stays balanced even if
            // reading the folder path throws. The folder path takes precedence; with neither
            // target the span stays empty and the message reads Move the folders to  ?.
            try {
                if (targetFolder != null) {
                    builder.append("'" + targetFolder.getPath() + "'");
                } else if (targetPath != null) {
                    builder.append("'" + targetPath + "'");
                }
            } finally {
                builder.pop(styleIndex);
            }
            String itemNoun;
            switch (arrType) {
                case Readarr:
                    itemNoun = "author";
                    break;
                case Sonarr:
                    itemNoun = "series";
                    break;
                case Radarr:
                    itemNoun = "movie";
                    break;
                case Lidarr:
                    itemNoun = "artist";
                    break;
                default:
                    NoWhenBranch.fail();
                    return;
            }
            // Example for Radarr with folder /data/movies: Move the folders to '/data/movies' ?
            // followed by a blank line and This will also rename the movie folder per the movie
            // folder format in settings.
            builder.append(" ?\n\n");
            builder.append("This will also rename the " + itemNoun + " folder per the " + itemNoun
                    + " folder format in settings.");
            AnnotatedString message = builder.toAnnotatedString();
            androidx.compose.ui.text.TextStyle messageStyle = TypeKt.getNzB360Typography().getBodyLarge();
            long lineHeight = CommonComposablesKt.getTdp(18, composerImpl, 6);
            NColor.Companion colors = NColor.Companion;
            Texts.annotatedText(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    TextStyleValue.copy(messageStyle, colors.getCardTextColorBright_0d7_KjU(), 0L, null, null, 0L, null, 0,
                    lineHeight, null, null, 16646142), composerImpl, 0, 0, 262142);
            // Row with 24 top padding places the two buttons side by side with the leftover space
            // between them.
            Modifier rowOuterModifier = Paddings.paddingEdgesDefaults(modifierCompanion, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composerImpl, 6);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, rowOuterModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, setLocals, rowLocals);
            ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            Updater.set(composerImpl, setModifier, rowModifier);
            Modifier keepHeight = SizeModifiers.height(modifierCompanion, 50.0F);
            // The weight is the constant 1.0, so this check passes and the clamp keeps 1.0; with
            // equal weights the two buttons split the row evenly around the 14 spacer.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier keepModifier = keepHeight.then(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            RoundedCornerShape keepShape = RoundedCorners.shape(12.0F);
            BorderStroke keepBorder = Backgrounds.borderStroke(1.0F, colors.getCardColorBright_0d7_KjU());
            ButtonColors keepColors = NamesBridges.buttonColorsOf(colors.getCardColor_0d7_KjU(), -4294967296L,
                    Colors.withAlpha(0.6F, colors.getBgColor_0d7_KjU()), -4294967296L);
            // Each changed call reads its own slot, so all of them must run on every pass to keep
            // later slots aligned; the non-short-circuit | makes sure none is skipped.
            boolean inputsChanged = composerImpl.changedInstance(targetFolder) | composerImpl.changedInstance(viewModel)
                    | composerImpl.changedInstance(item);
            int pathBits = dirty & 0x1c00;
            // pathBits equal to 2048 means the newPath field was reported as changed; a changed
            // input or path rebuilds the lambda so it never sends a stale target.
            boolean keepChanged = inputsChanged | pathBits == 2048;
            Object onKeepFiles = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (keepChanged || onKeepFiles == empty) {
                onKeepFiles = new EditPathMoveStepLambda(targetFolder, viewModel, item, targetPath, (byte) 0);
                composerImpl.updateRememberedValue(onKeepFiles);
            }
            // The resolved folder and path are kept for the restart lambda, which must rerun with
            // the same values this pass used.
            folderForScope = targetFolder;
            pathForScope = targetPath;
            // Left button: card-colored with a bright card border, labelled by the NoMove slot.
            Buttons.button((Function0) onKeepFiles, keepModifier, false, keepShape, keepColors, null, keepBorder, null,
                    ArrEditPathSheetSlots.getNoMove(), composerImpl, 805306368, 420);
            Spacers.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 14.0F));
            Modifier moveHeight = SizeModifiers.height(modifierCompanion, 50.0F);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier moveModifier = moveHeight.then(
                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            RoundedCornerShape moveShape = RoundedCorners.shape(12.0F);
            ButtonColors moveColors = NamesBridges.buttonColorsOf(Colors.withAlpha(0.6F, colors.getReadarrColorAccent_0d7_KjU()),
                    -4294967296L, Colors.withAlpha(0.6F, colors.getBgColor_0d7_KjU()), -4294967296L);
            boolean moveChanged = composerImpl.changedInstance(folderForScope) | composerImpl.changedInstance(viewModel)
                    | composerImpl.changedInstance(item) | pathBits == 2048;
            Object onMoveFiles = composerImpl.rememberedValue();
            if (moveChanged || onMoveFiles == empty) {
                onMoveFiles = new EditPathMoveStepLambda(folderForScope, viewModel, item, pathForScope, (byte) 1);
                composerImpl.updateRememberedValue(onMoveFiles);
            }
            // Right button: Readarr accent at 60 percent alpha for every arr type, labelled by the
            // YesMove slot.
            Buttons.button((Function0) onMoveFiles, moveModifier, false, moveShape, moveColors, null, null, null,
                    ArrEditPathSheetSlots.getYesMove(), composerImpl, 805306368, 484);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the arguments pass through unchanged to the restart lambda.
            folderForScope = targetFolder;
            pathForScope = targetPath;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new EditPathMoveFilesRestartLambda(arrType, item, folderForScope, pathForScope, accentColor, viewModel, changed,
                    defaults));
        }
    }

    /**
     * Sends the edit with false as the event's boolean: a folder produces EditArrItemRootFolder,
     * otherwise a path produces EditArrItemPath, and with neither nothing is sent. item must be
     * non-null or requireNonNull throws before any event.
     */
    private static final Unit requestMoveFilesInternal(RootFolder rootFolder, ArrEditPathBottomSheetViewModel viewModel,
            Object item, String newPath) {
        if (rootFolder != null) {
            viewModel.setEvent(new Event.EditArrItemRootFolder(Objects.requireNonNull(item), false, rootFolder));
        } else if (newPath != null) {
            viewModel.setEvent(new Event.EditArrItemPath(Objects.requireNonNull(item), false, newPath));
        }
        return Unit.INSTANCE;
    }

    /**
     * Same branching as requestMoveFilesInternal but puts true into the event's boolean.
     */
    private static final Unit requestMoveToFolderInternal(RootFolder rootFolder,
            ArrEditPathBottomSheetViewModel viewModel, Object item, String newPath) {
        if (rootFolder != null) {
            viewModel.setEvent(new Event.EditArrItemRootFolder(Objects.requireNonNull(item), true, rootFolder));
        } else if (newPath != null) {
            viewModel.setEvent(new Event.EditArrItemPath(Objects.requireNonNull(item), true, newPath));
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MoveFilesContent: forces the rerun with bit 0 and keeps the defaults mask.
     */
    private static final Unit recomposeMoveFilesBody(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item,
            RootFolder rootFolder, String newPath, long accentColor, ArrEditPathBottomSheetViewModel viewModel,
            int changed, int defaults, Composer composer, int forcedChanged) {
        MoveFilesContent_FHprtrg(arrType, item, rootFolder, newPath, accentColor, viewModel, composer,
                ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Read-only exposed dropdown listing root folders. It remembers its own expanded flag and
     * current selection, shows a label derived from them in an anchored field, and builds one menu
     * item per folder. Omitted arguments are marked in defaults: 1 isLoading, 16 modifier, 32
     * accentColor, 64 backgroundColor, 128 overlayColor.
     */
    public static final void RootFolderDropdown_E3aWhrw(boolean isLoading, List<? extends RootFolder> rootFolders,
            RootFolder rootFolder, Function1 onFolderSelected, Modifier modifier, long accentColor,
            long backgroundColor, long overlayColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2005458301);
        int loadingDefault = defaults & 1;
        if (loadingDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(isLoading) ? 4 : 2) | changed;
        }
        // When the caller set 0x40 the list is compared by instance; otherwise changed compares it
        // with equals.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(rootFolders)
                    : composerImpl.changedInstance(rootFolders)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(rootFolder) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onFolderSelected) ? 2048 : 1024;
        }
        int colorDefault = defaults & 0x20;
        if (colorDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(accentColor) ? 131072 : 65536;
        }
        Modifier resolvedModifier;
        // 0x10493 checks only isLoading, rootFolders, rootFolder, onFolderSelected and
        // accentColor, so modifier and the two extra colors never prevent a skip; 66706 means
        // those five are unchanged.
        if ((0x10493 & dirty) != 66706 || !composerImpl.getSkipping()) {
            // Defaults group: when the call is forced (bit 0) and the composer is not skipping,
            // the group is skipped and the modifier passed in is kept; otherwise each omitted
            // argument receives its default value.
            composerImpl.startDefaults();
            Modifier modifierCompanion = Modifier.Companion;
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                if (loadingDefault != 0) {
                    isLoading = false;
                }
                resolvedModifier = (defaults & 0x10) != 0 ? modifierCompanion : modifier;
                if (colorDefault != 0) {
                    accentColor = -4294967296L;
                }
                backgroundColor = (defaults & 0x40) != 0 ? NColor.Companion.getBgColor_0d7_KjU() : backgroundColor;
                if ((defaults & 0x80) != 0) {
                    overlayColor = Colors.withAlpha(0.1F, -4294967296L);
                }
            }
            composerImpl.endDefaults();
            // expanded starts closed; selectedFolder is seeded from rootFolder on the first pass
            // only, so a later rootFolder argument does not replace what the user picked.
            Object rememberedExpanded = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(rootFolder, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedFolder = (MutableState) rememberedSelection;
            Modifier boxModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                    18.0F, 8.0F);
            // Read here so the box recomposes when the menu opens or closes.
            boolean isExpanded = readDropdownExpanded(expanded);
            Object onExpandedChange = composerImpl.rememberedValue();
            if (onExpandedChange == empty) {
                onExpandedChange = new EditPathDropdownExpandedLambda(expanded, (byte) 17);
                composerImpl.updateRememberedValue(onExpandedChange);
            }
            // The menu content lambda receives the resolved accent color, the loading flag, both
            // states, the list and the callback.
            ExposedDropdowns.dropdownMenuBox(isExpanded, (Function1) onExpandedChange, boxModifier,
                    ComposableLambdas.remember(1890839571,
                    new EditPathRootFolderMenuLambda(accentColor, isLoading, selectedFolder, expanded, rootFolders, onFolderSelected),
                    composerImpl), composerImpl, 3504, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // Restart values are copied to effectively final locals, as Java lambdas require, and hold
        // the resolved defaults so a rerun reuses what this pass computed.
        boolean finalIsLoading = isLoading;
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            Modifier finalModifier = resolvedModifier;
            long finalAccentColor = accentColor;
            long finalBackgroundColor = backgroundColor;
            long finalOverlayColor = overlayColor;
            recomposeScope.updateScope((innerComposer, innerChanged) -> recomposeRootFolderDropdown(finalIsLoading,
                    rootFolders, rootFolder, onFolderSelected, finalModifier, finalAccentColor, finalBackgroundColor,
                    finalOverlayColor, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    private static final boolean readDropdownExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    private static final void writeDropdownExpanded(MutableState state, boolean value) {
        state.setValue(value);
    }

    private static final RootFolder readSelectedFolder(MutableState state) {
        return (RootFolder) state.getValue();
    }

    private static final void writeSelectedFolder(MutableState state, RootFolder rootFolder) {
        state.setValue(rootFolder);
    }

    /**
     * Writes the expanded flag to the given value.
     */
    private static final Unit setDropdownExpandedInternal(MutableState expanded, boolean value) {
        writeDropdownExpanded(expanded, value);
        return Unit.INSTANCE;
    }

    /**
     * Draws the anchored field and the dropdown menu; the menu is open while expanded is true and
     * closes through a remembered dismiss lambda over expanded.
     */
    private static final Unit renderRootFolderMenuBody(long accentColor, boolean isLoading, MutableState selectedFolder,
            MutableState expanded, List rootFolders, Function1 onFolderSelected, ExposedDropdownMenuBoxScope menuScope,
            Composer composer, int changed) {
        // For the menu scope, bit 8 selects instance comparison; the result sets 4 or 2 in the
        // scope's field.
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? ((Composer) composer).changed(menuScope)
                    : ((Composer) composer).changedInstance(menuScope)) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            // menuAnchor with PrimaryNotEditable ties the menu position to this field and marks it
            // as an anchor that is not typed into.
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(
                    ExposedDropdownMenus.menuAnchor(menuScope, Modifier.Companion, "PrimaryNotEditable"), 1.0F);
            // Precedence: Loading... while the view model loads, then the selected folder's path,
            // then No change. The selection is read twice, and the second read is guarded by
            // requireNonNull.
            StringBuilder label = new StringBuilder();
            if (isLoading) {
                label.append("Loading...");
            } else if (readSelectedFolder(selectedFolder) != null) {
                RootFolder folder = readSelectedFolder(selectedFolder);
                Objects.requireNonNull(folder);
                label.append(folder.getPath());
            } else {
                label.append("No change");
            }
            String labelText = label.toString();
            NColor.Companion colors = NColor.Companion;
            long bgColor = colors.getBgColor_0d7_KjU();
            TextFieldColors fieldColors = ExposedDropdownDefaults.textFieldColors(colors.getBgColor_0d7_KjU(), bgColor,
                    accentColor, accentColor, accentColor, accentColor, composerImpl, 2122311628);
            // Remembered once with no keys; the field's value is always labelText, so typing never
            // changes what is shown.
            Object onValueChange = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onValueChange == empty) {
                onValueChange = new EditPathIgnoreValueLambda((byte) 25);
                composerImpl.updateRememberedValue(onValueChange);
            }
            ComposeSupport.textField(labelText, (Function1) onValueChange, fieldModifier, false, true, null,
                    ArrEditPathSheetSlots.getRootFolder(), null,
                    null, ComposableLambdas.remember(116688908, new EditPathDropdownIconLambda(expanded, (byte) 7), composerImpl), null, null,
                    null, true, 0, 0, null, null, fieldColors, composerImpl, 806903856, 12582912, 0, 4062632);
            long menuColor = colors.getCardColor_0d7_KjU();
            BorderStroke menuBorder = Backgrounds.borderStroke(1.0F, -33626879508348928L);
            boolean isExpanded = readDropdownExpanded(expanded);
            Object onDismiss = composerImpl.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new EditPathDropdownDismissLambda(expanded, (byte) 15);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // & binds tighter than |, so this forwards the menu scope's own flag bits (changed &
            // 0xe) and adds 0x188 on top.
            ExposedDropdowns.dropdownMenu(menuScope, isExpanded, (Function0) onDismiss, null, null, false, null,
                    menuColor, 0.0F, menuBorder,
                    ComposableLambdas.remember(-1322076847,
                    new EditPathRootFolderItemsLambda(rootFolders, onFolderSelected, selectedFolder, expanded, (byte) 2), composerImpl),
                    composerImpl, 0x188 | changed & 0xe, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit consumeTextInternal(String text) {
        return Unit.INSTANCE;
    }

    /**
     * Trailing arrow icon driven by expanded, so it reflects whether the menu is open.
     */
    private static final Unit renderDropdownIconBody(MutableState expanded, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            ExposedDropdownDefaults.INSTANCE.trailingIcon(readDropdownExpanded(expanded), null, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the menu without changing the selection.
     */
    private static final Unit dismissDropdownInternal(MutableState expanded) {
        writeDropdownExpanded(expanded, false);
        return Unit.INSTANCE;
    }

    /**
     * One dropdown item per folder in list order; an empty list yields a menu with no items.
     */
    private static final Unit renderRootFolderItemsBody(List rootFolders, Function1 onFolderSelected,
            MutableState selectedFolder, MutableState expanded, ColumnScope columnScope, Composer composer,
            int changed) {
        boolean shouldRun = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            for (RootFolder folder : (List<RootFolder>) rootFolders) {
                androidx.compose.runtime.internal.ComposableLambdaImpl itemText = ComposableLambdas.remember(931528176,
                        new EditPathFolderMenuItemTextLambda(folder, (byte) 7), composerImpl);
                // Slots inside the loop are positional, so an item's remembered click is rebuilt
                // whenever the folder at that position or the callback differs from the last pass.
                boolean itemChanged = composerImpl.changedInstance(folder) | composerImpl.changed(onFolderSelected);
                Object onClick = composerImpl.rememberedValue();
                if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                    EditPathRootFolderSelectLambda click = new EditPathRootFolderSelectLambda(folder, onFolderSelected, selectedFolder, expanded, (byte) 2);
                    composerImpl.updateRememberedValue(click);
                    onClick = click;
                }
                DropdownMenuItems.dropdownMenuItem(itemText, (Function0) onClick, null, null, null, false, null,
                        ExposedDropdownDefaults.ITEM_PADDING, null, composerImpl, 6, 380);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Item label: the folder path in bold body-small text; requireNonNull throws for a folder
     * without a path.
     */
    private static final Unit renderFolderPathBody(RootFolder rootFolder, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (shouldRun || !composerImpl.getSkipping()) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.pushStyle(NamesBridges.spanStyle(0L, 0L, FontWeight.BOLD, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65531));
            String path = rootFolder.getPath();
            Objects.requireNonNull(path);
            builder.append(path);
            Texts.annotatedText(builder.toAnnotatedString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), -4294967296L,
                    CommonComposablesKt.getTdp(14, composerImpl, 6), null, null, 0L, null, 0, 0L, null, null,
                    16777212), composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the pick as the dropdown's own selection so the field shows its path, closes the
     * menu, then reports the folder to the caller.
     */
    private static final Unit selectRootFolderBody(RootFolder rootFolder, Function1 onFolderSelected,
            MutableState selectedFolder, MutableState expanded) {
        writeSelectedFolder(selectedFolder, rootFolder);
        writeDropdownExpanded(expanded, false);
        onFolderSelected.invoke(rootFolder);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for RootFolderDropdown: forces the rerun with bit 0 and keeps the defaults
     * mask.
     */
    private static final Unit renderRootFolderDropdownBody(boolean isLoading, List rootFolders, RootFolder rootFolder,
            Function1 onFolderSelected, Modifier modifier, long accentColor, long backgroundColor, long overlayColor,
            int changed, int defaults, Composer composer, int forcedChanged) {
        RootFolderDropdown_E3aWhrw(isLoading, rootFolders, rootFolder, onFolderSelected, modifier, accentColor,
                backgroundColor, overlayColor, composer, ComposeSupport.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * From here on, each public method forwards its arguments unchanged to a private counterpart
     * and returns its result, giving code outside this class a way to reach those bodies.
     */
    public static Unit renderEditContent(long buttonColor, ArrEditPathBottomSheetViewModel viewModel,
            MutableState editedPath, MutableState pathChanged, AnimatedContentScope contentScope,
            boolean editingDirectly, Composer composer, int changed) {
        return renderEditContentBody(buttonColor, viewModel, editedPath, pathChanged, contentScope, editingDirectly,
                composer, changed);
    }

    public static Unit requestMoveToFolder(RootFolder rootFolder, ArrEditPathBottomSheetViewModel viewModel,
            Object item, String newPath) {
        return requestMoveToFolderInternal(rootFolder, viewModel, item, newPath);
    }

    public static Unit renderBottomSheet(Object item, ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, int changed, Composer composer, int forcedChanged) {
        return recomposeBottomSheetScreen(item, arrType, viewModel, changed, composer, forcedChanged);
    }

    public static Unit onPathTextChanged(ArrEditPathBottomSheetViewModel viewModel, MutableState editedPath,
            MutableState pathChanged, String path) {
        return onPathTextChangedInternal(viewModel, editedPath, pathChanged, path);
    }

    public static Unit renderEditSectionContent(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item,
            long accentColor, ArrEditPathBottomSheetViewModel viewModel, MutableState selectedRootFolder,
            MutableState newPath, MutableState isMoving, AnimatedContentScope contentScope, boolean showMoveFiles,
            Composer composer, int changed) {
        return renderEditSection(arrType, item, accentColor, viewModel, selectedRootFolder, newPath, isMoving,
                contentScope, showMoveFiles, composer, changed);
    }

    public static Unit renderEditButton(ArrEditPathBottomSheetViewModel viewModel, MutableState isMoving,
            AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        return renderEditButtonContent(viewModel, isMoving, visibilityScope, composer, changed);
    }

    public static Unit recomposeRootFolderDropdown(boolean isLoading, List rootFolders, RootFolder rootFolder,
            Function1 onFolderSelected, Modifier modifier, long accentColor, long backgroundColor, long overlayColor,
            int changed, int defaults, Composer composer, int forcedChanged) {
        return renderRootFolderDropdownBody(isLoading, rootFolders, rootFolder, onFolderSelected, modifier,
                accentColor, backgroundColor, overlayColor, changed, defaults, composer, forcedChanged);
    }

    public static Unit cancelDirectEdit(ArrEditPathBottomSheetViewModel viewModel, MutableState isMoving) {
        return onEditCancelInternal(viewModel, isMoving);
    }

    public static Unit setDropdownExpanded(MutableState expanded, boolean value) {
        return setDropdownExpandedInternal(expanded, value);
    }

    public static Unit recomposeMoveFiles(ArrActivityQueueBottomSheetFragment.ArrType arrType, Object item,
            RootFolder rootFolder, String newPath, long accentColor, ArrEditPathBottomSheetViewModel viewModel,
            int changed, int defaults, Composer composer, int forcedChanged) {
        return recomposeMoveFilesBody(arrType, item, rootFolder, newPath, accentColor, viewModel, changed, defaults,
                composer, forcedChanged);
    }

    public static Unit renderRootFolderMenu(long accentColor, boolean isLoading, MutableState selectedFolder,
            MutableState expanded, List rootFolders, Function1 onFolderSelected, ExposedDropdownMenuBoxScope menuScope,
            Composer composer, int changed) {
        return renderRootFolderMenuBody(accentColor, isLoading, selectedFolder, expanded, rootFolders,
                onFolderSelected, menuScope, composer, changed);
    }

    public static Unit onRootFolderSelected(MutableState isMoving, MutableState selectedRootFolder,
            RootFolder rootFolder) {
        return selectRootFolderFromPicker(isMoving, selectedRootFolder, rootFolder);
    }

    public static Unit renderCurrentPath(ArrEditPathBottomSheetViewModel viewModel, long accentColor,
            RowScope rowScope, Composer composer, int changed) {
        return renderCurrentPathBody(viewModel, accentColor, rowScope, composer, changed);
    }

    public static Unit onRootFolderChosen(MutableState rootFolderChanged, MutableState chosenRootFolder,
            RootFolder rootFolder) {
        return selectRootFolderInternal(rootFolderChanged, chosenRootFolder, rootFolder);
    }

    public static Unit startDirectEdit(ArrEditPathBottomSheetViewModel viewModel) {
        return startDirectEditInternal(viewModel);
    }

    public static Unit consumeText(String text) {
        return consumeTextInternal(text);
    }

    public static Unit recomposeEditContent(ArrActivityQueueBottomSheetFragment.ArrType arrType,
            ArrEditPathBottomSheetViewModel viewModel, long accentColor, Function1 onRootFolderChosen,
            Function1 onPathChosen, int changed, int defaults, Composer composer, int forcedChanged) {
        return recomposeDefaultEditContent(arrType, viewModel, accentColor, onRootFolderChosen, onPathChosen, changed,
                defaults, composer, forcedChanged);
    }

    public static Unit selectRootFolder(RootFolder rootFolder, Function1 onFolderSelected, MutableState selectedFolder,
            MutableState expanded) {
        return selectRootFolderBody(rootFolder, onFolderSelected, selectedFolder, expanded);
    }

    public static Unit renderFolderPath(RootFolder rootFolder, Composer composer, int changed) {
        return renderFolderPathBody(rootFolder, composer, changed);
    }

    public static Unit dismissDropdown(MutableState expanded) {
        return dismissDropdownInternal(expanded);
    }

    public static Unit renderRootFolderItems(List rootFolders, Function1 onFolderSelected, MutableState selectedFolder,
            MutableState expanded, ColumnScope columnScope, Composer composer, int changed) {
        return renderRootFolderItemsBody(rootFolders, onFolderSelected, selectedFolder, expanded, columnScope,
                composer, changed);
    }

    public static Unit renderRootFolderPicker(ArrEditPathBottomSheetViewModel viewModel, long accentColor,
            ArrActivityQueueBottomSheetFragment.ArrType arrType, MutableState rootFolderChanged,
            MutableState chosenRootFolder, AnimatedVisibilityScope visibilityScope, Composer composer, int changed) {
        return renderRootFoldersBody(viewModel, accentColor, arrType, rootFolderChanged, chosenRootFolder,
                visibilityScope, composer, changed);
    }

    public static Unit requestMoveFiles(RootFolder rootFolder, ArrEditPathBottomSheetViewModel viewModel, Object item,
            String newPath) {
        return requestMoveFilesInternal(rootFolder, viewModel, item, newPath);
    }

    public static Unit ignoreFolder(RootFolder rootFolder) {
        return ignoreFolderInternal(rootFolder);
    }

    public static Unit renderDropdownIcon(MutableState expanded, Composer composer, int changed) {
        return renderDropdownIconBody(expanded, composer, changed);
    }

    public static Unit onConfirmEdit(Function1 onRootFolderChosen, Function1 onPathChosen,
            MutableState rootFolderChanged, MutableState chosenRootFolder, MutableState pathChanged,
            MutableState editedPath) {
        return onConfirmEditInternal(onRootFolderChosen, onPathChosen, rootFolderChanged, chosenRootFolder,
                pathChanged, editedPath);
    }

    public static Unit ignorePath(String path) {
        return ignorePathInternal(path);
    }

    public static Unit onPathSelected(MutableState isMoving, MutableState newPath, String path) {
        return selectPathFromPicker(isMoving, newPath, path);
    }
}
