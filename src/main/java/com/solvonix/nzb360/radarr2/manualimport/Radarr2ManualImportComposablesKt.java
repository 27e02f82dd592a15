/*
 * Draws the interactive manual import screen with Jetpack Compose: a scaffold whose top bar shows
 * a source line, a select-all action and an import-mode toggle, whose body lists one card per
 * import item, and whose bottom bar submits the selection. User actions leave through the onEvent
 * callback as Radarr2ManualImportContract.Event values. The local state held here is sheet and
 * card state: the movie search text, the pending language set, the chosen quality with its Proper
 * and Real flags, and each card's rejections-dialog flag. state.getActivePicker() decides which of
 * three bottom sheets (movie, quality or language) is drawn over the scaffold, and all three are
 * built on ManualImportBottomSheet. The composables fold per-parameter change bits into a dirty
 * mask, skip when nothing changed, and register a restart lambda that calls them again with bit 0
 * of changed set; the small public static methods forward to private bodies so code outside the
 * class can reach them.
 */
package com.solvonix.nzb360.radarr2.manualimport;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import unnamed.TextButtons;
import unnamed.CardElevationDp;
import unnamed.OutlinedFieldColorDefaults;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.radarr2.api.Radarr2Language;
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportItem;
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportQuality;
import com.solvonix.nzb360.radarr2.api.Radarr2ManualImportRejection;
import com.solvonix.nzb360.radarr2.api.Radarr2Movie;
import com.solvonix.nzb360.radarr2.api.Radarr2Quality;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityDefinition;
import com.solvonix.nzb360.radarr2.api.Radarr2QualityRevision;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import unnamed.TextConcat;
import unnamed.Radarr2ManualImportItemCardRestartLambda;
import unnamed.ButtonColorDefaults;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ManualImportToggleChipRestartLambda;
import unnamed.ComposeStyleHelper;
import unnamed.PaddingInsets;
import unnamed.SheetInsetsLambda;
import unnamed.Dialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.ManualImportBottomSheetContentLambda;
import unnamed.Arrangements;
import unnamed.ManualImportPickerSheetRestartLambda;
import unnamed.MediaIcons;
import unnamed.ManualImportPickerConfirmLambda;
import unnamed.Radarr2ManualImportPlaceholderRestartLambda;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function4;
import unnamed.ComposeSetters;
import unnamed.ManualImportSheetWindowLambda;
import unnamed.ComposeBridges;
import androidx.compose.foundation.layout.PaddingKt;
import unnamed.CircularProgressIndicators;
import unnamed.ManualImportTopBarLambda;
import unnamed.MoveIconAndCheckboxColors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ImportModeToggleRestartLambda;
import unnamed.Buttons;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.RowWeightScope;
import unnamed.RadarrManualImportShimmerAndKeyLambda;
import unnamed.ComposerHelpers;
import unnamed.ComposeInternals;
import unnamed.Radarr2ManualImportItemsListLambda;
import unnamed.AndroidLocals;
import unnamed.UncheckedIcons;
import unnamed.LegacyInsetsController;
import androidx.compose.ui.text.font.FontWeight;
import unnamed.Radarr2RejectionsDialogTextLambda;
import unnamed.ScaffoldLayouts;
import unnamed.Radarr2ManualImportScreenContentLambda;
import unnamed.ApiThirtyInsetsController;
import unnamed.Radarr2RejectionsDialogStateLambda;
import unnamed.LanguageAndCheckIcons;
import unnamed.Radarr2ManualImportRestartLambda;
import unnamed.ApiThirtyFiveInsetsController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.Radarr2ManualImportSubmitButtonLambda;
import androidx.compose.ui.draw.ClipKt;
import unnamed.Preconditions;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.LazyListBuilder;
import unnamed.TextFields;
import unnamed.Radarr2PickerStateSetterLambda;
import unnamed.EqualityAndIconButtons;
import unnamed.Sheets;
import unnamed.ManualImportPickerListLambda;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.TextFieldColors;
import unnamed.AlignmentLambda;
import unnamed.RadarrManualImportEventLambda;
import unnamed.ManualImportQualityConfirmLambda;
import unnamed.ManualImportQualityResultLambda;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.ManualImportFieldRestartLambda;
import unnamed.RadarrMoviePickerContentLambda;
import unnamed.ClickableAndIcons;
import unnamed.ManualImportBottomSheetRestartLambda;
import unnamed.SpacedStyleHelpers;
import unnamed.RadarrRejectionsConfirmButtonLambda;
import unnamed.EffectsAndScrolling;
import unnamed.ManualImportMovieOrArtistListLambda;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnKt;
import unnamed.WeightModifier;
import unnamed.ManualImportQualityPickerContentLambda;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import unnamed.TopBarColorDefaults;
import unnamed.QualityIcons;
import unnamed.ManualImportQualityPickerRestartLambda;
import unnamed.Cards;
import unnamed.ManualImportBottomBarLambda;
import unnamed.ManualImportTopBarTitleLambda;
import unnamed.ManualImportItemCheckedLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import unnamed.CardColorDefaults;
import unnamed.ManualImportPickerResultLambda;
import unnamed.ManualImportNavigationIconLambda;
import unnamed.TextComposable;
import unnamed.ManualImportPickerSheetContentLambda;
import unnamed.InlineHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;
import unnamed.ManualImportSelectAllContentLambda;
import unnamed.SpacedArrangement;
import unnamed.LazyLists;
import androidx.compose.material3.ButtonColors;
import unnamed.ManualImportItemPickerRestartLambda;
import androidx.compose.ui.window.DialogWindowProvider;
import unnamed.TopBars;
import unnamed.ModifierMaterializer;
import unnamed.UiPrimitives;
import unnamed.ManualImportToggleChipClickLambda;
import unnamed.ManualImportTopBarActionsLambda;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import unnamed.TextStyleValue;

/**
 * Holder of static composables and their lambda bodies; it has no instance state, and all state
 * lives in the Compose slot table or in the UIState passed in.
 */
public final class Radarr2ManualImportComposablesKt {

    /**
     * Entry composable for the screen. It derives allSelected and the top-bar subtitle from state,
     * hands three composable lambdas to ScaffoldLayouts.scaffold, and then, depending on
     * state.getActivePicker(), adds one picker sheet whose callbacks turn user choices into
     * onEvent calls. changed carries the caller's knowledge of which arguments differ from the
     * previous composition.
     */
    public static final void Radarr2ManualImportInteractiveScreen(Radarr2ManualImportContract.UIState state, Function1 onEvent,
            Function0 onBack, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end of the method; the
        // integer is a fixed group key for this call site, so it must stay stable for the slot
        // table to match groups across recompositions.
        composerImpl.startRestartGroup(1315646046);
        int dirtyBase;
        // Each parameter owns a three-bit slot in changed: state uses bits 1 to 3, onEvent bits 4
        // to 6 and onBack bits 7 to 9. When a slot's two low bits are zero the caller did not
        // know, so the composer is asked and 4 (differs) or 2 (same) is written into the slot; bit
        // 3 of this slot (value 8) selects changedInstance, an identity check, over changed, an
        // equality check.
        if ((changed & 6) == 0) {
            dirtyBase = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            // onEvent slot: 32 means the callback instance differs from the one remembered, 16
            // means it is the same.
            dirtyBase |= composerImpl.changedInstance(onEvent) ? 32 : 16;
        }
        // onBack slot: 256 for a new instance, 128 for the same one; the result becomes the full
        // dirty mask.
        int dirty = (changed & 0x180) == 0 ? dirtyBase | (composerImpl.changedInstance(onBack) ? 256 : 128) : dirtyBase;
        // The body is skipped only when dirty & 0x93 equals 146, which is 2 + 16 + 128, so all
        // three slots read as unchanged and bit 0 is clear, and the composer allows skipping. A
        // restart passes bit 0 set, so for example 147 & 0x93 gives 147, not 146, and the body
        // runs.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // True only when there is at least one item and the selected count matches the item
            // count; 3 items with 3 selected gives true, 3 with 2 gives false, and 0 items gives
            // false even though both sizes are 0.
            boolean allSelected = !state.getImportItems().isEmpty()
                    && state.getSelectedIndices().size() == state.getImportItems().size();
            // The subtitle depends on where the files come from: a non-null downloadId means the
            // import comes from the queue, otherwise the state's source path is shown as given.
            String downloadId = state.getDownloadId();
            Radarr2ManualImportItem languageItem = null;
            Integer qualityId = null;
            String sourcePath;
            if (downloadId != null) {
                String downloadClient = state.getDownloadClient();
                if (downloadClient != null) {
                    // A blank client name is treated like no client, so only a name with visible
                    // characters is appended.
                    if (StringsKt.isBlank(downloadClient)) {
                        downloadClient = null;
                    }
                    if (downloadClient != null) {
                        // With client name "alpha" the subtitle becomes "Importing from queue —
                        // alpha"; the separator is the em dash written as an escape.
                        sourcePath = "Importing from queue \u2014 ".concat(downloadClient);
                    } else {
                        sourcePath = "Importing from queue";
                    }
                } else {
                    sourcePath = "Importing from queue";
                }
            } else {
                sourcePath = state.getSourcePath();
            }
            ManualImportTopBarLambda topBarBody;
            // The top bar body captures state, onEvent, the computed sourcePath, onBack and
            // allSelected; it renders through the title, navigation and actions lambdas defined
            // further down.
            topBarBody = new ManualImportTopBarLambda(state, onEvent, sourcePath, onBack, allSelected, (byte) 3);
            // The three scaffold slots are wrapped as composable lambdas under fixed keys; topBar,
            // bottomBar and content are built in this order before the scaffold call.
            androidx.compose.runtime.internal.ComposableLambdaImpl topBar = ComposableLambdaFactory.rememberComposableLambda(1215393570, topBarBody, composerImpl);
            androidx.compose.runtime.internal.ComposableLambdaImpl bottomBar = ComposableLambdaFactory.rememberComposableLambda(2014968099, new ManualImportBottomBarLambda(state, onEvent, (byte) 13),
                    composerImpl);
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdaFactory.rememberComposableLambda(-2078907923, new Radarr2ManualImportScreenContentLambda(state, onEvent, (byte) 0),
                    composerImpl);
            int flagSet = 1;
            // Scaffold is emitted before any picker sheet, so a sheet is composed after the screen
            // and sits over it; the trailing integers are change and default flags for the
            // scaffold's own parameters.
            ScaffoldLayouts.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composerImpl, 806879664, 441);
            // Picker dispatch: a null picker maps to -1 and draws nothing, otherwise the enum
            // ordinal is translated through WhenMappings into 1, 2 or 3.
            ManualImportPicker activePicker = state.getActivePicker();
            int pickerCase;
            if (activePicker == null) {
                pickerCase = -1;
            } else {
                // WhenMappings maps MOVIE to 1, QUALITY to 2 and LANGUAGE to 3; an enum constant
                // not listed there keeps the array default 0.
                pickerCase = WhenMappings.$EnumSwitchMapping$0[activePicker.ordinal()];
            }
            if (pickerCase != -1) {
                // Sentinel the slot table returns for a slot that has never been written;
                // comparing against it detects the first composition of each remembered value.
                Object emptySlot = Composer.Companion.getEmpty();
                if (pickerCase != 1) {
                    if (pickerCase != 2) {
                        if (pickerCase != 3) {
                            // Reached for any mapped value other than 1, 2 or 3, such as the 0
                            // left for an unlisted constant; the throwable produced by
                            // ComposerHelpers.unexpectedBranch is thrown.
                            throw ComposerHelpers.unexpectedBranch(composerImpl, 1615648803, false);
                        }
                        // Language picker branch, wrapped in its own replace group so switching
                        // between pickers replaces the previous sheet's slots instead of reusing
                        // them.
                        composerImpl.startReplaceGroup(-1453319168);
                        Number editingIndex = state.getEditingIndex();
                        if (editingIndex != null) {
                            // getOrNull returns null for an index outside the list, and a null
                            // item leads to an empty preselection rather than an exception.
                            languageItem = (Radarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                        }
                        List<Radarr2Language> languages = state.getLanguages();
                        boolean loadingLanguages = state.isLoadingLanguages();
                        Set selectedLanguageIds;
                        if (languageItem != null) {
                            // The preselected ids come from the edited item's languages; an item
                            // with languages whose ids are 1 and 3 yields the set {1, 3}, and a
                            // null list yields the empty set.
                            Iterable itemLanguages = languageItem.getLanguages();
                            if (itemLanguages != null) {
                                ArrayList languageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemLanguages, 10));
                                for (Radarr2Language language : (Iterable<Radarr2Language>) itemLanguages) {
                                    languageIds.add(Integer.valueOf(language.getId()));
                                }
                                selectedLanguageIds = CollectionsKt.toSet(languageIds);
                                if (selectedLanguageIds == null) {
                                    selectedLanguageIds = EmptySet.INSTANCE;
                                }
                            } else {
                                selectedLanguageIds = EmptySet.INSTANCE;
                            }
                        } else {
                            selectedLanguageIds = EmptySet.INSTANCE;
                        }
                        // dirty & 0x70 is the onEvent slot; 32 means onEvent changed, so both
                        // callbacks below are rebuilt, otherwise the remembered instances are
                        // reused. rememberedValue reads slots in order, so the dismiss callback
                        // must stay ahead of the confirm callback.
                        int eventBits = dirty & 0x70;
                        int dismissChanged = eventBits == 32 ? 1 : 0;
                        Object cachedDismiss = composerImpl.rememberedValue();
                        if (dismissChanged != 0 || cachedDismiss == emptySlot) {
                            cachedDismiss = new RadarrManualImportEventLambda(onEvent, (byte) 17);
                            composerImpl.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        int confirmChanged = eventBits == 32 ? 1 : 0;
                        Object cachedConfirm = composerImpl.rememberedValue();
                        if (confirmChanged != 0 || cachedConfirm == emptySlot) {
                            cachedConfirm = new ManualImportPickerResultLambda(onEvent, (byte) 29);
                            composerImpl.updateRememberedValue(cachedConfirm);
                        }
                        // Passing 0 as changed leaves every slot uncertain, so LanguagePickerSheet
                        // compares each argument itself.
                        LanguagePickerSheet(languages, loadingLanguages, selectedLanguageIds, onDismiss,
                                (Function1) cachedConfirm, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Quality picker branch; it derives the current quality id and the Proper
                        // and Real flags from the edited item before opening the sheet.
                        composerImpl.startReplaceGroup(-1454126377);
                        Number editingIndex = state.getEditingIndex();
                        Radarr2ManualImportItem qualityItem;
                        if (editingIndex != null) {
                            qualityItem = (Radarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                        } else {
                            qualityItem = null;
                        }
                        List<Radarr2QualityDefinition> qualityDefinitions = state.getQualityDefinitions();
                        boolean loadingQualityDefs = state.isLoadingQualityDefs();
                        if (qualityItem != null) {
                            Radarr2ManualImportQuality itemQuality = qualityItem.getQuality();
                            if (itemQuality != null) {
                                Radarr2Quality qualityType = itemQuality.getQuality();
                                if (qualityType != null) {
                                    // qualityId stays null when the item, its quality or the inner
                                    // quality is absent; QualityPickerSheet then falls back to the
                                    // first definition.
                                    qualityId = qualityType.getId();
                                }
                            }
                        }
                        Radarr2ManualImportQuality versionQuality;
                        Radarr2QualityRevision revision;
                        boolean isProper;
                        // Proper is set when revision version is 2 or higher. Version 1 gives
                        // false, version 2 gives true, and version 3 also gives true.
                        if (qualityItem != null && (versionQuality = qualityItem.getQuality()) != null
                                && (revision = versionQuality.getRevision()) != null && revision.getVersion() >= 2) {
                            isProper = true;
                        } else {
                            isProper = false;
                        }
                        Radarr2ManualImportQuality realQuality;
                        Radarr2QualityRevision realRevision;
                        int real;
                        // Real is read from the same revision as Proper; a missing quality or
                        // revision gives 0.
                        if (qualityItem != null && (realQuality = qualityItem.getQuality()) != null
                                && (realRevision = realQuality.getRevision()) != null) {
                            real = realRevision.getReal();
                        } else {
                            real = 0;
                        }
                        // Any positive count marks the file as Real: 1 or 2 gives true, 0 gives
                        // false.
                        boolean isReal = real > 0;
                        // Same onEvent slot test as in the language branch; the dismiss slot is
                        // read before the confirm slot.
                        int eventBits = dirty & 0x70;
                        int dismissChanged = eventBits == 32 ? 1 : 0;
                        Object cachedDismiss = composerImpl.rememberedValue();
                        if (dismissChanged != 0 || cachedDismiss == emptySlot) {
                            cachedDismiss = new RadarrManualImportEventLambda(onEvent, (byte) 16);
                            composerImpl.updateRememberedValue(cachedDismiss);
                        }
                        Function0 onDismiss = (Function0) cachedDismiss;
                        // flagSet is 1, so this is the same test as the other branches: rebuild
                        // when the onEvent slot reads 32.
                        int confirmChanged = eventBits != 32 ? 0 : flagSet;
                        Object cachedConfirm = composerImpl.rememberedValue();
                        if (confirmChanged != 0 || cachedConfirm == emptySlot) {
                            cachedConfirm = new ManualImportQualityResultLambda(onEvent, (byte) 6);
                            composerImpl.updateRememberedValue(cachedConfirm);
                        }
                        // The sheet receives the derived id and flags as its starting values
                        // together with a three-argument confirm callback built from onEvent.
                        QualityPickerSheet(qualityDefinitions, loadingQualityDefs, qualityId, isProper, isReal,
                                onDismiss, (Function3) cachedConfirm, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Movie picker branch; it passes the library movies and their loading flag,
                    // with callbacks cached against onEvent like the other branches.
                    composerImpl.startReplaceGroup(1615649416);
                    List<Radarr2Movie> libraryMovies = state.getLibraryMovies();
                    boolean loadingMovies = state.isLoadingMovies();
                    int eventBits = dirty & 0x70;
                    int dismissChanged = eventBits == 32 ? 1 : 0;
                    Object cachedDismiss = composerImpl.rememberedValue();
                    if (dismissChanged != 0 || cachedDismiss == emptySlot) {
                        cachedDismiss = new RadarrManualImportEventLambda(onEvent, (byte) 15);
                        composerImpl.updateRememberedValue(cachedDismiss);
                    }
                    Function0 onDismiss = (Function0) cachedDismiss;
                    int selectChanged = eventBits == 32 ? 1 : 0;
                    Object cachedSelect = composerImpl.rememberedValue();
                    if (selectChanged != 0 || cachedSelect == emptySlot) {
                        cachedSelect = new ManualImportPickerResultLambda(onEvent, (byte) 28);
                        composerImpl.updateRememberedValue(cachedSelect);
                    }
                    // Passing 0 as changed makes MoviePickerSheet compare every argument itself.
                    MoviePickerSheet(libraryMovies, loadingMovies, onDismiss, (Function1) cachedSelect, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            } else {
                // An empty replace group keeps the group structure the same shape when no picker
                // is open.
                composerImpl.startReplaceGroup(-1452775614);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer keeps the previously
            // emitted content for this group.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may need recomposing; the lambda
        // registered there calls the screen again with the same arguments and the original changed
        // value.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new Radarr2ManualImportRestartLambda(state, onEvent, onBack, changed, (byte) 0));
        }
    }

    /**
     * Movie chosen in the picker becomes a SelectMovie event carrying the Radarr2Movie.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$6$0(Function1 onEvent, Radarr2Movie movie) {
        onEvent.invoke(new Radarr2ManualImportContract.Event.SelectMovie(movie));
        return Unit.INSTANCE;
    }

    /**
     * Dismissing the sheet sends the ClosePicker singleton.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$8$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Forwards the quality sheet's result as a SaveQuality event with the chosen id and both
     * flags, in that order.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$9$0(Function1 onEvent, int qualityId, boolean proper,
            boolean real) {
        onEvent.invoke(new Radarr2ManualImportContract.Event.SaveQuality(qualityId, proper, real));
        return Unit.INSTANCE;
    }

    /**
     * Title block of the top app bar: a column with the fixed "Manual Import" heading and, below
     * it, the subtitle computed by the screen.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$0(String subtitle, Composer composer,
            int changed) {
        // (changed & 3) == 2 means the lambda's inputs are the same and bit 0 is clear; only then
        // may the composer skip.
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // Emits a column node inline: a measure policy, then startReusableNode, createNode on
            // first insertion or useNode when reusing, then setters for the policy, composition
            // locals, key hash and modifier. Children follow and endNode closes the node, so every
            // startReusableNode needs a matching endNode.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The heading uses the titleMedium style of the app typography; the long argument list
            // passes defaults for the other text options.
            TextComposable.text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.getNzB360Typography().getTitleMedium(), composerImpl, 390, 0, 131066);
            // A blank subtitle shows no second line at all; a replace group per case keeps the two
            // shapes apart in the slot table.
            if (!StringsKt.isBlank(subtitle)) {
                composerImpl.startReplaceGroup(1818401864);
                TextStyle subtitleStyle = TypeKt.getNzB360Typography().getBodySmall();
                TextComposable.text(subtitle, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 2, false, 1, 0, null, subtitleStyle, composerImpl, 0, 24960, 110586);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1818766052);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Actions slot of the top app bar: a select-all text button that is shown only when there are
     * import items.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$2(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, boolean allSelected, RowScope rowScope, Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // With an empty item list there is nothing to select, so an empty replace group is
            // emitted instead of the button.
            if (!state.getImportItems().isEmpty()) {
                composerImpl.startReplaceGroup(146807180);
                // The click callback is cached and rebuilt only when onEvent is no longer equal to
                // the remembered one.
                boolean onEventChanged = composerImpl.changed(onEvent);
                Object cached = composerImpl.rememberedValue();
                if (onEventChanged || cached == Composer.Companion.getEmpty()) {
                    cached = new RadarrManualImportEventLambda(onEvent, (byte) 14);
                    composerImpl.updateRememberedValue(cached);
                }
                // The button content is the icon and label composable defined further down,
                // wrapped under a fixed key with allSelected captured.
                TextButtons.textButton((Function0) cached, null, false, null, null, null,
                        ComposableLambdaFactory.rememberComposableLambda(1283069729, new ManualImportSelectAllContentLambda((byte) 7, allSelected), composerImpl), composerImpl, 805306368, 510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(147711481);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Submit click sends the SubmitImport singleton; enabling is decided by the bottom bar.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$3$0$0$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.SubmitImport.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Content of the submit button: a progress spinner while submitting, otherwise a label with
     * the selection count.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$3$0$1(Radarr2ManualImportContract.UIState state,
            RowScope rowScope, Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // While state.isSubmitting() is true the label is replaced by a 20 dp indeterminate
            // spinner with a 2 dp stroke.
            if (state.isSubmitting()) {
                composerImpl.startReplaceGroup(445343270);
                CircularProgressIndicators.indeterminate(ComposeBridges.size(Modifier.Companion, 20.0F), -4294967296L, 2.0F, 0L, 0, 0.0F, composerImpl, 438, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(445526697);
                // With nothing selected the label is "Import"; otherwise
                // InlineHelpers.numberInText combines the selected count with the "Import (" and
                // ")" pieces.
                String label = state.getSelectedIndices().isEmpty() ? "Import"
                        : InlineHelpers.numberInText(state.getSelectedIndices().size(), "Import (", ")");
                TextStyle labelStyle = TypeKt.getNzB360Typography().getTitleSmall();
                TextComposable.text(label, null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, labelStyle, composerImpl, 1572864, 0, 131002);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirmed language ids become a SaveLanguages event with the set as passed.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$13$0(Function1 onEvent, Set selectedIds) {
        onEvent.invoke(new Radarr2ManualImportContract.Event.SaveLanguages(selectedIds));
        return Unit.INSTANCE;
    }

    /**
     * Tapping the import-mode row sends the ToggleImportMode singleton; the new mode comes back
     * through state.getImportMode().
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$3$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.ToggleImportMode.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Top bar body: a column that stacks the top app bar and, below it, the import-mode toggle
     * row.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, String sourcePath, Function0 onBack, boolean allSelected, Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The app bar gets three composable lambdas: the title with the subtitle, the back
            // icon wired to onBack, and the actions with the select-all button.
            TopBars.topAppBar(ComposableLambdaFactory.rememberComposableLambda(-438479148, new ManualImportTopBarTitleLambda(sourcePath, (byte) 5), composerImpl), null,
                    ComposableLambdaFactory.rememberComposableLambda(-921873774, new ManualImportNavigationIconLambda(onBack, (byte) 17), composerImpl),
                    ComposableLambdaFactory.rememberComposableLambda(-37335095, new ManualImportTopBarActionsLambda(state, onEvent, allSelected, (byte) 7), composerImpl), 0.0F, null,
                    TopBarColorDefaults.colors(0L, composerImpl, 62), null, null, composerImpl, 3462, 434);
            // The toggle's click callback is cached against onEvent and handed to ImportModeToggle
            // together with the current mode string.
            String importMode = state.getImportMode();
            boolean onEventChanged = composerImpl.changed(onEvent);
            Object cached = composerImpl.rememberedValue();
            if (onEventChanged || cached == Composer.Companion.getEmpty()) {
                cached = new RadarrManualImportEventLambda(onEvent, (byte) 19);
                composerImpl.updateRememberedValue(cached);
            }
            ImportModeToggle(importMode, (Function0) cached, composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Bottom bar body: a padded column holding one full-width submit button.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$3(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            NColor.Companion companion = NColor.Companion;
            long bgColor_0d7_KjU = companion.getBgColor_0d7_KjU();
            Shape rectangleShape = RectangleShapeKt.getRectangleShape();
            Modifier.Companion modifier = Modifier.Companion;
            // background is applied before navigationBarsPadding and the 16 dp padding, so the
            // colored area also covers the inset and padding space under the button.
            Modifier barModifier = ComposeBridges.padding(ModifierMaterializer.navigationBarsPadding(ComposeBridges.background(modifier, bgColor_0d7_KjU, rectangleShape)), 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Submitting is possible with at least one selected index and no submit in flight; 2
            // selected and not submitting gives true, 0 selected or submitting gives false.
            boolean canSubmit = !((Collection) state.getSelectedIndices()).isEmpty() && !state.isSubmitting();
            // Full-width button 52 dp tall with 14 dp rounded corners.
            Modifier buttonModifier = ComposeBridges.height(SizeKt.fillMaxWidth(modifier, 1.0F), 52.0F);
            RoundedCornerShape shape = ComposeBridges.roundedCornerShape(14.0F);
            PaddingInsets contentPadding = ButtonColorDefaults.defaultPadding;
            // One of the color arguments is the getRadarrColor_0d7_KjU color at 0.3 alpha; the
            // others are the defaults of ButtonColorDefaults.colors.
            ButtonColors buttonColors = ButtonColorDefaults.colors(companion.getRadarrColor_0d7_KjU(), 0L,
                    ComposeBridges.withAlpha(0.3F, companion.getRadarrColor_0d7_KjU()), 0L, composerImpl, 10);
            // The click callback is cached against onEvent like the other callbacks on this
            // screen.
            boolean onEventChanged = composerImpl.changed(onEvent);
            Object cached = composerImpl.rememberedValue();
            if (onEventChanged || cached == Composer.Companion.getEmpty()) {
                cached = new RadarrManualImportEventLambda(onEvent, (byte) 18);
                composerImpl.updateRememberedValue(cached);
            }
            // canSubmit drives the enabled flag, and the label comes from the submit content
            // lambda that captures state.
            Buttons.button((Function0) cached, buttonModifier, canSubmit, shape, buttonColors, null, null, null,
                    ComposableLambdaFactory.rememberComposableLambda(-138388215, new Radarr2ManualImportSubmitButtonLambda(state, (byte) 0), composerImpl), composerImpl, 805306416, 480);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Another dismiss path that sends ClosePicker; the screen wires one per sheet.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$5$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Select-all click sends the ToggleSelectAll singleton; whether it selects or clears is
     * decided outside this file.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.ToggleSelectAll.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Icon and label of the select-all button; both switch on allSelected.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$2$1(boolean allSelected, RowScope rowScope,
            Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            ImageVector icon = ClickableAndIcons.selectAllIcon();
            // With allSelected true the icon and text use the getRadarrColor_0d7_KjU color and the
            // label reads "Deselect All"; otherwise they use the fixed color constant and "Select
            // All".
            long tint = allSelected ? NColor.Companion.getRadarrColor_0d7_KjU() : -4294967296L;
            Modifier.Companion modifier = Modifier.Companion;
            ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 18.0F), tint, composerImpl, 432, 0);
            SpacerKt.Spacer(ComposeBridges.width(modifier, 6.0F), composerImpl, 0);
            TextComposable.text(allSelected ? "Deselect All" : "Select All", null,
                    allSelected ? NColor.Companion.getRadarrColor_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 0, 0, 131066);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for the screen; it is reached through the public updateInteractiveScreen
     * forwarder.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$14(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, Function0 onBack, int changed, Composer composer, int force) {
        // Restart entry: re-invokes the screen with bit 0 of changed set. It reaches the
        // composable through RecomposeScopeImplKt.updateChangedFlags.
        Radarr2ManualImportInteractiveScreen(state, onEvent, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$12$0(Function1 onEvent) {
        onEvent.invoke(Radarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Scaffold content: a box padded by the scaffold's insets that shows a loading shimmer, an
     * empty message or the list of item cards.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$4(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, PaddingValues paddingValues, Composer composer, int changed) {
        // The padding slot is filled from the composer when the caller left it uncertain: 4 if the
        // PaddingValues differ, 2 if equal.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when changed & 0x13 equals 18 and the composer allows skipping;
        // bit 0 set by a restart always forces the body.
        boolean needsCompose = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The box fills the screen and is inset by the scaffold padding, so content stays
            // clear of the top and bottom bars.
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), paddingValues);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Loading wins over emptiness: while items load the shimmer is shown even if the list
            // is currently empty, and the empty message appears only after loading ends.
            if (state.isLoadingItems()) {
                composerImpl.startReplaceGroup(-721344927);
                ManualImportItemsShimmer(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state.getImportItems().isEmpty()) {
                composerImpl.startReplaceGroup(-721342497);
                ManualImportEmptyState(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-721339931);
                Modifier listModifier = SizeKt.fillMaxSize(modifier, 1.0F);
                // The list uses content padding of 16, 10, 16 and 10 dp and a spacing of 10 dp
                // between cards, the same values as the shimmer list so the layout does not jump
                // when loading ends.
                PaddingInsets contentPadding = new PaddingInsets(16.0F, 10.0F, 16.0F, 10.0F);
                SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
                // The item builder is cached on the identity of state and the equality of onEvent,
                // so a new UIState instance rebuilds the list content.
                boolean listInputsChanged = composerImpl.changedInstance(state) | composerImpl.changed(onEvent);
                Object cached = composerImpl.rememberedValue();
                if (listInputsChanged || cached == Composer.Companion.getEmpty()) {
                    cached = new Radarr2ManualImportItemsListLambda(state, onEvent, (byte) 0);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(listModifier, null, contentPadding, arrangement, null, null, false, null, null, (Function1) cached,
                        composerImpl, 24966, 0, 1002);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation slot of the app bar: an icon button that calls onBack, with the icon taken from
     * the shared singleton lambdas.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$2$0$1(Function0 onBack, Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            EqualityAndIconButtons.iconButton(1572864, 62, composerImpl, onBack,
                    ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$1651569204$app(), null,
                    null, null, false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Declares the item cards: one list entry per import item, with no key provider, so entries
     * are identified by their position and a reorder is treated as changed content.
     */
    private static final Unit Radarr2ManualImportInteractiveScreen$lambda$4$0$0$0(Radarr2ManualImportContract.UIState state,
            Function1 onEvent, LazyListScope listScope) {
        List<Radarr2ManualImportItem> importItems = state.getImportItems();
        int size = importItems.size();
        // Content types come from ItemContentTypeLookup over the same list, and
        // ManualImportItemRenderer draws the entry for a given index from importItems, state and
        // onEvent.
        ItemContentTypeLookup contentTypeProvider = new ItemContentTypeLookup(importItems);
        ManualImportItemRenderer itemContent = new ManualImportItemRenderer(importItems,
                state, onEvent);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true,
                itemContent);
        listScope.items(size, null, contentTypeProvider, (Function4) composableContent);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the screen's restart body; arguments pass through unchanged.
     */
    public static Unit updateInteractiveScreen(Radarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack,
            int changed, Composer composer, int force) {
        return Radarr2ManualImportInteractiveScreen$lambda$14(state, onEvent, onBack, changed, composer, force);
    }

    /**
     * Public forwarder to LanguagePickerSheet's restart body.
     */
    public static Unit updateLanguagePickerSheet(List languages, boolean loading, Set selectedIds, Function0 onDismiss,
            Function1 onConfirm, int changed, Composer composer, int force) {
        return LanguagePickerSheet$lambda$4(languages, loading, selectedIds, onDismiss, onConfirm, changed, composer,
                force);
    }

    /**
     * Public forwarder to MoviePickerSheet's restart body.
     */
    public static Unit updateMoviePickerSheet(List movies, boolean loading, Function0 onDismiss, Function1 onSelect, int changed,
            Composer composer, int force) {
        return MoviePickerSheet$lambda$5(movies, loading, onDismiss, onSelect, changed, composer, force);
    }

    /**
     * Public forwarder to ManualImportItemCard's restart body.
     */
    public static Unit updateItemCard(Radarr2ManualImportItem item, boolean selected, Function0 onToggle, Function0 onMovieClick,
            Function0 onQualityClick, Function0 onLanguageClick, int changed, Composer composer, int force) {
        return ManualImportItemCard$lambda$8(item, selected, onToggle, onMovieClick, onQualityClick, onLanguageClick,
                changed, composer, force);
    }

    /**
     * Public forwarder to ManualImportEmptyState's restart body.
     */
    public static Unit updateEmptyState(int changed, Composer composer, int force) {
        return ManualImportEmptyState$lambda$1(changed, composer, force);
    }

    /**
     * Public forwarder to QualityPickerSheet's restart body.
     */
    public static Unit updateQualityPickerSheet(List definitions, boolean loading, Integer selectedQualityId,
            boolean proper, boolean real, Function0 onDismiss, Function3 onConfirm, int changed, Composer composer, int force) {
        return QualityPickerSheet$lambda$10(definitions, loading, selectedQualityId, proper, real, onDismiss, onConfirm,
                changed, composer, force);
    }

    /**
     * Public forwarder that closes a card's rejections dialog by writing false into its
     * showRejections state.
     */
    public static Unit dismissRejectionsDialog(MutableState showRejections) {
        return ManualImportItemCard$lambda$5$0(showRejections);
    }

    /**
     * Public forwarder that sends ToggleSelectAll through onEvent.
     */
    public static Unit toggleSelectAll(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(onEvent);
    }

    /**
     * Public forwarder to ManualImportToggleChip's restart body.
     */
    public static Unit updateToggleChip(String label, boolean checked, Function1 onCheckedChange, Modifier modifier, int changed,
            int defaults, Composer composer, int force) {
        return ManualImportToggleChip$lambda$2(label, checked, onCheckedChange, modifier, changed, defaults, composer,
                force);
    }

    /**
     * Public forwarder to ManualImportItemsShimmer's restart body.
     */
    public static Unit updateItemsShimmer(int changed, Composer composer, int force) {
        return ManualImportItemsShimmer$lambda$1(changed, composer, force);
    }

    /**
     * Public forwarder to the select-all button content.
     */
    public static Unit selectAllButtonContent(boolean allSelected, RowScope rowScope, Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$2$1(allSelected, rowScope, composer, changed);
    }

    /**
     * Public forwarder that sends ClosePicker through onEvent.
     */
    public static Unit closeQualityPicker(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$8$0(onEvent);
    }

    /**
     * Public forwarder to the back icon button of the top bar.
     */
    public static Unit topBarNavigationIcon(Function0 onBack, Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$1(onBack, composer, changed);
    }

    /**
     * Public forwarder that sends a SelectMovie event for the given movie.
     */
    public static Unit selectMovie(Function1 onEvent, Radarr2Movie movie) {
        return Radarr2ManualImportInteractiveScreen$lambda$6$0(onEvent, movie);
    }

    /**
     * Clickable card-colored row that shows the current import mode with an icon, a label and a
     * "Tap to change" hint; onClick is invoked on tap and the mode itself is not changed here.
     */
    private static final void ImportModeToggle(String importMode, Function0 onClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-379156804);
        int dirty;
        // importMode uses bits 1 to 3 of changed and onClick bits 4 to 6; the composer fills in
        // any slot the caller left uncertain.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(importMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // Skipping needs dirty & 0x13 to equal 18, which is 2 + 16: both slots unchanged and bit 0
        // clear.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            // Only an importMode that EqualityAndIconButtons.areEqual matches against "move" shows the move label and icon.
            // Any other mode is shown as hardlink/copy.
            boolean isMove = EqualityAndIconButtons.areEqual(importMode, "move");
            Modifier.Companion modifier = Modifier.Companion;
            // The row fills the width, has 16 dp horizontal and 10 dp bottom margin, and is
            // clipped to 12 dp rounded corners before the background, so both the color and the
            // click ripple stay inside the rounded shape.
            Modifier clipped = ClipKt.clip(ComposeBridges.padding(ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7),
                    ComposeBridges.roundedCornerShape(12.0F));
            NColor.Companion companion = NColor.Companion;
            // clickable is applied before the inner 14 and 12 dp padding, so the whole padded area
            // responds to taps.
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(ComposeBridges.background(clipped, companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false, null, null,
                    onClick, 15), 14.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The move mode shows the move icon; every other mode shows the copy icon.
            ImageVector icon = isMove ? MoveIconAndCheckboxColors.moveIcon() : UiPrimitives.copyIcon();
            ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 18.0F), companion.getRadarrColor_0d7_KjU(), composerImpl, 432, 0);
            SpacerKt.Spacer(ComposeBridges.width(modifier, 10.0F), composerImpl, 0);
            String label = isMove ? "Move Files" : "Hardlink/Copy Files";
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            // The label has weight 1, so it takes the free width and pushes the hint to the right
            // edge.
            TextComposable.text(label, new WeightModifier(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, 384, 0, 131064);
            TextStyle hintStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text("Tap to change", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, hintStyle, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original changed value; its body adds bit 0 so the row
        // recomposes.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ImportModeToggleRestartLambda(importMode, onClick, changed, (byte) 6));
        }
    }

    /**
     * Restart body: calls ImportModeToggle again with bit 0 of changed set through
     * updateChangedFlags; force is not passed on.
     */
    private static final Unit ImportModeToggle$lambda$1(String importMode, Function0 onClick, int changed, Composer composer,
            int force) {
        ImportModeToggle(importMode, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder that returns the definition's id, used as a list key.
     */
    public static Object qualityDefinitionKey(Radarr2QualityDefinition definition) {
        return QualityPickerSheet$lambda$9$1$0$0(definition);
    }

    /**
     * Public forwarder that closes the rejections dialog by writing false into showRejections.
     */
    public static Unit confirmRejectionsDialog(MutableState showRejections) {
        return ManualImportItemCard$lambda$6$0$0(showRejections);
    }

    /**
     * Public forwarder to the quality sheet's content.
     */
    public static Unit qualityPickerContent(boolean loading, List definitions, MutableState selectedState, Function3 onConfirm,
            MutableState properState, MutableState realState, ColumnScope columnScope, Composer composer, int changed) {
        return QualityPickerSheet$lambda$9(loading, definitions, selectedState, onConfirm, properState, realState,
                columnScope, composer, changed);
    }

    /**
     * Bottom sheet for choosing languages. It keeps the pending set in local state seeded from
     * selectedIds, lets the list toggle it, and hands the set to onConfirm only when the confirm
     * button is pressed; onDismiss closes it without a result.
     */
    private static final void LanguagePickerSheet(List<Radarr2Language> languages, boolean loading,
            Set<Integer> selectedIds, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1178484785);
        int dirty;
        // Slots: languages bits 1 to 3, loading bits 4 to 6, selectedIds bits 7 to 9, onDismiss
        // bits 10 to 12 and onConfirm bits 13 to 15; bit 8 and bit 0x200 choose identity over
        // equality checks for the two collections.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(languages) : composerImpl.changedInstance(languages)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(selectedIds) : composerImpl.changedInstance(selectedIds)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        int unchanged = 0;
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so skipping needs all five slots unchanged and bit 0
        // clear.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            // The pending set is re-created when selectedIds reads as changed (slot value 256, or
            // the instance bit set and the composer reports a change) or when languages changes
            // the same way; otherwise the remembered state keeps the user's toggles across
            // recompositions.
            int inputsChanged = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composerImpl.changed(selectedIds)) ? 0 : 1)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(languages) ? 1 : unchanged);
            Object cached = composerImpl.rememberedValue();
            if (inputsChanged != 0 || cached == Composer.Companion.getEmpty()) {
                // structuralEqualityPolicy means writing a set equal to the current one does not
                // notify readers.
                cached = SnapshotStateKt.mutableStateOf(selectedIds, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState selectionState = (MutableState) cached;
            // Passes "Select Languages" as the title; dirty >> 9 & 0xe moves onDismiss's flags
            // from bits 10 to 12 down to bits 1 to 3, the first slot of ManualImportBottomSheet,
            // and 0x1b0 fills the title and content slots with both low bits set.
            ManualImportBottomSheet(onDismiss, "Select Languages",
                    ComposableLambdaFactory.rememberComposableLambda(-678754915, new ManualImportPickerSheetContentLambda(loading, languages, selectionState, onConfirm, (byte) 2), composerImpl),
                    composerImpl, dirty >> 9 & 0xe | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ManualImportPickerSheetRestartLambda(languages, loading, selectedIds, onDismiss, onConfirm, changed, (byte) 1));
        }
    }

    /**
     * Reads the pending set; reading inside composition subscribes the caller to later changes.
     */
    static final Set<Integer> LanguagePickerSheet$lambda$1(MutableState selectionState) {
        return (Set) selectionState.getValue();
    }

    /**
     * Replaces the pending set; readers recompose only when the new set is not equal to the old
     * one.
     */
    static final void LanguagePickerSheet$lambda$2(MutableState selectionState, Set<Integer> selectedIds) {
        selectionState.setValue(selectedIds);
    }

    /**
     * Sheet content for languages: a shimmer list while loading, otherwise the scrollable language
     * list followed by a confirm button.
     */
    private static final Unit LanguagePickerSheet$lambda$3(boolean loading, List languages, MutableState selectionState,
            Function1 onConfirm, ColumnScope columnScope, Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Object emptySlot = Composer.Companion.getEmpty();
            if (loading) {
                composerImpl.startReplaceGroup(-81607607);
                // Placeholder list with 8 dp spacing; its builder has no inputs, so it is created
                // once and reused.
                SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object cached = composerImpl.rememberedValue();
                if (cached == emptySlot) {
                    cached = new RadarrManualImportShimmerAndKeyLambda((byte) 1);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(null, null, null, arrangement, null, null, false, null, null, (Function1) cached, composerImpl,
                        12607488, 6, 879);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-81213566);
                Modifier.Companion modifier = Modifier.Companion;
                // The list grows with its content up to 360 dp, then scrolls inside the sheet.
                Modifier listModifier = ComposeBridges.heightIn(modifier, 0.0F, 360.0F, 1);
                SpacedArrangement arrangement = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // The list builder is rebuilt when the languages list instance or the selection
                // state changes.
                boolean listInputsChanged = composerImpl.changedInstance(languages) | composerImpl.changed(selectionState);
                Object cached = composerImpl.rememberedValue();
                if (listInputsChanged || cached == emptySlot) {
                    cached = new ManualImportPickerListLambda(languages, selectionState, (byte) 4);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(listModifier, null, null, arrangement, null, null, false, null, null, (Function1) cached,
                        composerImpl, 24582, 0, 1006);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 16.0F), composerImpl, 0);
                // Confirm is disabled while the pending set is empty, so an empty set cannot be
                // confirmed through this button.
                boolean hasSelection = !((Collection) LanguagePickerSheet$lambda$1(selectionState)).isEmpty();
                Modifier buttonModifier = ComposeBridges.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50.0F);
                RoundedCornerShape shape = ComposeBridges.roundedCornerShape(14.0F);
                PaddingInsets contentPadding = ButtonColorDefaults.defaultPadding;
                ButtonColors buttonColors = ButtonColorDefaults.colors(NColor.Companion.getRadarrColor_0d7_KjU(), 0L, 0L, 0L, composerImpl, 14);
                // The confirm click is rebuilt when onConfirm or the selection state object
                // changes; it reads the set when clicked, not when built.
                boolean clickInputsChanged = composerImpl.changed(onConfirm) | composerImpl.changed(selectionState);
                Object cachedClick = composerImpl.rememberedValue();
                if (clickInputsChanged || cachedClick == emptySlot) {
                    cachedClick = new ManualImportPickerConfirmLambda(onConfirm, selectionState, (byte) 16);
                    composerImpl.updateRememberedValue(cachedClick);
                }
                Buttons.button((Function0) cachedClick, buttonModifier, hasSelection, shape, buttonColors, null, null, null,
                        ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$637376393$app(),
                        composerImpl, 805306416, 480);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Six placeholder rows drawn with the shared shimmer item lambda.
     */
    private static final Unit LanguagePickerSheet$lambda$3$0$0(LazyListScope listScope) {
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$532002610$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Builds the language list: one entry per language with a key provider and a content-type
     * provider built over the list, and each row receives the shared selection state.
     */
    private static final Unit LanguagePickerSheet$lambda$3$1$0(List languages, MutableState selectionState, LazyListScope listScope) {
        RadarrManualImportShimmerAndKeyLambda keyFactory = new RadarrManualImportShimmerAndKeyLambda((byte) 6);
        LanguageItemsNullKey defaultContentType = LanguageItemsNullKey.INSTANCE;
        int size = languages.size();
        LanguageItemsKey keyProvider = new LanguageItemsKey(keyFactory,
                languages);
        LanguageItemsContentType contentTypeProvider = new LanguageItemsContentType(defaultContentType,
                languages);
        Radarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4 itemContent = new Radarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4(languages,
                selectionState);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keyProvider, contentTypeProvider, (Function4) composableContent);
        return Unit.INSTANCE;
    }

    /**
     * Key function for a language row: its id, so rows keep their state when the list order
     * changes.
     */
    private static final Object LanguagePickerSheet$lambda$3$1$0$0(Radarr2Language language) {
        return language.getId();
    }

    /**
     * Confirms with the pending set as it is at click time.
     */
    private static final Unit LanguagePickerSheet$lambda$3$2$0(Function1 onConfirm, MutableState selectionState) {
        onConfirm.invoke(LanguagePickerSheet$lambda$1(selectionState));
        return Unit.INSTANCE;
    }

    /**
     * Restart body for LanguagePickerSheet with bit 0 of changed set.
     */
    private static final Unit LanguagePickerSheet$lambda$4(List languages, boolean loading, Set selectedIds,
            Function0 onDismiss, Function1 onConfirm, int changed, Composer composer, int force) {
        LanguagePickerSheet(languages, loading, selectedIds, onDismiss, onConfirm, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared modal bottom sheet: card-colored container, a title, then the caller's content in a
     * padded column; onDismiss is called when the sheet is dismissed.
     */
    private static final void ManualImportBottomSheet(Function0 onDismiss, String title, Function3 content, Composer composer,
            int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2068012859);
        int dirty;
        // Slots: onDismiss bits 1 to 3, title bits 4 to 6 and content bits 7 to 9.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, so the sheet skips only with all three inputs unchanged and bit 0
        // clear.
        if ((dirty & 0x93) != 146 || !composerImpl.getSkipping()) {
            // The sheet state comes from Sheets.rememberSheetState, so it survives recomposition;
            // dirty & 0xe passes onDismiss's slot through to the sheet.
            Sheets.modalBottomSheet(onDismiss, null, Sheets.rememberSheetState(null, composerImpl, 6, 2), 0.0F, false, null,
                    NColor.Companion.getCardColor_0d7_KjU(), 0L, 0L, null, null, new SheetInsetsLambda(0),
                    ComposableLambdaFactory.rememberComposableLambda(1637444643, new ManualImportBottomSheetContentLambda(title, content, (byte) 1), composerImpl), composerImpl, dirty & 0xe,
                    3456, 4026);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ManualImportBottomSheetRestartLambda(onDismiss, title, content, changed, (byte) 2));
        }
    }

    /**
     * Sheet body: configures the hosting window through a cached callback, then lays out the title
     * and the caller's content.
     */
    private static final Unit ManualImportBottomSheet$lambda$0(String title, Function3 content, ColumnScope columnScope,
            Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            // The current View is read from the composition local; the window callback is rebuilt
            // when the view instance changes.
            View view = (View) composerImpl.consume(AndroidLocals.localView);
            boolean viewChanged = composerImpl.changedInstance(view);
            Object cached = composerImpl.rememberedValue();
            if (viewChanged || cached == Composer.Companion.getEmpty()) {
                cached = new ManualImportSheetWindowLambda(view, (byte) 11);
                composerImpl.updateRememberedValue(cached);
            }
            // The cached window callback is passed to EffectsAndScrolling.sideEffect instead of
            // being called directly during composition.
            EffectsAndScrolling.sideEffect((Function0) cached, composerImpl);
            Modifier.Companion modifier = Modifier.Companion;
            // Content fills the width with 16 dp side padding and 24 dp bottom padding.
            Modifier columnModifier = ComposeBridges.padding(ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleMedium();
            // Semi-bold title, followed by a 12 dp gap before the content.
            TextComposable.text(title, null, -4294967296L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 1573248, 0, 131002);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), composerImpl, 0);
            Integer contentChanged = 6;
            // Content receives the column scope and 6 as its changed flags.
            content.invoke(ColumnScopeInstance.INSTANCE, composerImpl, contentChanged);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Looks for the window of the dialog that hosts the sheet: the view's parent must implement
     * DialogWindowProvider and return a non-null window, otherwise nothing is changed.
     */
    private static final Unit ManualImportBottomSheet$lambda$0$0$0(View view) {
        ViewParent parent = view.getParent();
        DialogWindowProvider windowProvider;
        if (parent instanceof DialogWindowProvider) {
            windowProvider = (DialogWindowProvider) parent;
        } else {
            windowProvider = null;
        }
        if (windowProvider != null) {
            Window window = windowProvider.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // The keyboard controller wraps the window's decor view and is passed into
                // whichever insets controller is created below.
                SoftwareKeyboardControllerCompat decorController = new SoftwareKeyboardControllerCompat(decorView);
                // The controller class depends on the SDK level: 35 or newer uses ApiThirtyFiveInsetsController, 30 to 34
                // uses ApiThirtyInsetsController, and 29 or below uses LegacyInsetsController. All three receive the same window and decorController
                // before setLightStatusBars(false).
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new ApiThirtyFiveInsetsController(window, decorController)
                        : sdkInt >= 30 ? new ApiThirtyInsetsController(window, decorController) : new LegacyInsetsController(window, decorController)).setLightStatusBars(false);
            }
        }
        // Returns Unit whether or not a window was found, so the side effect never fails for a
        // view outside a dialog.
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ManualImportBottomSheet with bit 0 of changed set.
     */
    private static final Unit ManualImportBottomSheet$lambda$1(Function0 onDismiss, String title, Function3 content, int changed,
            Composer composer, int force) {
        ManualImportBottomSheet(onDismiss, title, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Centered message shown when loading has finished and no import items were returned.
     */
    private static final void ManualImportEmptyState(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-606656596);
        // With no parameters, any non-zero changed (such as bit 0 from a restart) runs the body; a
        // changed of 0 allows skipping.
        if (changed != 0 || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The column fills the screen and scrolls vertically, so the message stays reachable
            // on small screens.
            Modifier columnModifier = EffectsAndScrolling.verticalScroll(SizeKt.fillMaxSize(modifier, 1.0F), EffectsAndScrolling.rememberScroll(composerImpl), true);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are centered both vertically and horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontalAlignment, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon = MediaIcons.mediaIcon();
            NColor.Companion companion = NColor.Companion;
            // A 56 dp icon tinted with the card text color heads the message.
            ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 56.0F), companion.getCardTextColor_0d7_KjU(), composerImpl, 432, 0);
            TextStyle titleStyle = ComposeStyleHelper.spacerThenTypography(modifier, 12.0F, composerImpl).getTitleMedium();
            TextComposable.text("No files found to import", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 6, 0, 131066);
            TextStyle subtitleStyle = ComposeStyleHelper.spacerThenTypography(modifier, 6.0F, composerImpl).getBodyMedium();
            // The second line uses the same text color at 0.6 alpha so it reads as secondary.
            TextComposable.text("Nothing new was found in this location", null,
                    ComposeBridges.withAlpha(0.6F, companion.getCardTextColor_0d7_KjU()), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composerImpl, 6, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda for the empty state; it carries only the changed value.
            restartScope.updateScope(new Radarr2ManualImportPlaceholderRestartLambda(changed, (byte) 14));
        }
    }

    /**
     * Restart body for ManualImportEmptyState with bit 0 of changed set.
     */
    private static final Unit ManualImportEmptyState$lambda$1(int changed, Composer composer, int force) {
        ManualImportEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One clickable field row: an icon, a small label and a value. With highlightMissing true both
     * the icon and the value switch to a warning color; onClick opens the matching picker.
     */
    private static final void ManualImportField(ImageVector icon, String label, String value, boolean highlightMissing,
            Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1439288307);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(value) ? 256 : 128;
        }
        // Bit 8 of defaults means highlightMissing was omitted; its slot is then marked with 0xc00
        // and the value is forced to false inside the body.
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(highlightMissing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means the modifier was omitted; its slot is marked with 0x30000 and
        // Modifier.Companion is used in the body.
        int modifierDefault = defaults & 0x20;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            fieldModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            fieldModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        } else {
            fieldModifier = modifier;
        }
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, so skipping needs all six slots unchanged
        // and bit 0 clear.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            // Defaults are applied only inside the composing branch, after the change checks, so
            // the omitted values never affect the dirty mask.
            if (highlightDefault != 0) {
                highlightMissing = false;
            }
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                fieldModifier = emptyModifier;
            }
            // The given modifier is clipped to 10 dp rounded corners before the background and
            // click, so the ripple stays inside the shape.
            Modifier clipped = ClipKt.clip(fieldModifier, ComposeBridges.roundedCornerShape(10.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(ComposeBridges.background(clipped, companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false, null, null,
                    onClick, 15), 12.0F, 10.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            // Fixed color constant used for both the icon tint and the value text when
            // highlightMissing is true.
            long warningColor = -6953053836017664L;
            // dirty & 0xe forwards the icon's slot to the icon composable, and 0x1b0 fills the
            // other two slots with both low bits set.
            ComposeBridges.icon(icon, null, ComposeBridges.size(emptyModifier, 15.0F),
                    highlightMissing ? -6953053836017664L : companion.getRadarrColor_0d7_KjU(), composerImpl, dirty & 0xe | 0x1b0, 0);
            // A spacer of 8 dp and a column with weight 1 follow the icon, so the text column
            // takes the remaining width.
            WeightModifier weightModifier = SpacedStyleHelpers.spacerThenWeight(emptyModifier, 8.0F, composerImpl, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weightModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, columnLocalMap);
            ComposerHelpers.setCompositeKeyHash(columnHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, columnMaterialized);
            // The label uses bodySmall at a size of 11 from getTdp; the copy replaces only that
            // field.
            TextStyle labelStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(11, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            // dirty >> 3 & 0xe moves the label's flags from bits 4 to 6 to bits 1 to 3 for the
            // text composable.
            TextComposable.text(label, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, labelStyle, composerImpl, dirty >> 3 & 0xe, 0, 131066);
            // The value is semi-bold at size 12 from getTdp, preceded by a 3 dp gap; dirty >> 6 &
            // 0xe forwards the value's slot.
            TextComposable.text(value, null, !highlightMissing ? -4294967296L : warningColor, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null,
                    TextStyleValue.copy(ComposeStyleHelper.spacerThenTypography(emptyModifier, 3.0F, composerImpl).getBodySmall(), 0L,
                            CommonComposablesKt.getTdp(12, composerImpl, 6), FontWeight.Companion.getSemiBold(), null, 0L, null, 0, 0L, null, null,
                            16777209),
                    composerImpl, dirty >> 6 & 0xe, 24960, 110586);
            // Two endNode calls close the text column and then the outer row, in the reverse order
            // of their start.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved modifier together with the original changed
            // and defaults.
            restartScope.updateScope(new ManualImportFieldRestartLambda(icon, label, value, highlightMissing, onClick, fieldModifier, changed, defaults,
                    (byte) 2));
        }
    }

    /**
     * Restart body for ManualImportField with bit 0 of changed set and defaults passed through.
     */
    private static final Unit ManualImportField$lambda$1(ImageVector icon, String label, String value, boolean highlightMissing,
            Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ManualImportField(icon, label, value, highlightMissing, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card for one import item: a checkbox header with path, size and an optional rejections
     * button, then movie, quality and language fields. Clicking the card calls onToggle, the
     * fields call their pickers, and a rejections dialog opens from local state.
     */
    static final void ManualImportItemCard(Radarr2ManualImportItem item, boolean selected, Function0 onToggle,
            Function0 onMovieClick, Function0 onQualityClick, Function0 onLanguageClick, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1060454669);
        int dirtyBase;
        // Six slots: item, selected, onToggle, onMovieClick, onQualityClick and onLanguageClick,
        // from bits 1 to 3 up to bits 16 to 18.
        if ((changed & 6) == 0) {
            dirtyBase = (((changed & 8) == 0 ? composerImpl.changed(item) : composerImpl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composerImpl.changedInstance(onMovieClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composerImpl.changedInstance(onQualityClick) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyBase | (composerImpl.changedInstance(onLanguageClick) ? 131072 : 65536)
                : dirtyBase;
        // Same six-slot threshold as ManualImportField: 74898 means everything unchanged with bit
        // 0 clear.
        if ((dirty & 0x12493) != 74898 || !composerImpl.getSkipping()) {
            // The dialog flag is remembered once per card and starts false; it is not tied to the
            // item, so it stays with the card's position in the composition.
            Object cached = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (cached == emptySlot) {
                cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState showRejections = (MutableState) cached;
            // The path shown prefers relativePath; when it is blank the item's name is used, and
            // when the name is null the full path.
            String relativePath = item.getRelativePath();
            if (StringsKt.isBlank(relativePath)) {
                relativePath = item.getName();
                if (relativePath == null) {
                    relativePath = item.getPath();
                }
            }
            String displayPath = relativePath;
            // With no languages the field prompts "Select Language", with two or more it reads
            // "Multi-language", and with exactly one it shows that language's name.
            String languageText = item.getLanguages().isEmpty() ? "Select Language"
                    : item.getLanguages().size() > 1 ? "Multi-language"
                    : ((Radarr2Language) CollectionsKt.first(item.getLanguages())).getName();
            Radarr2ManualImportQuality quality = item.getQuality();
            Radarr2Quality qualityDetails;
            String name;
            // The quality name falls back to "Select Quality" when the item has no quality, no
            // inner quality or no name.
            if (quality == null || (qualityDetails = quality.getQuality()) == null
                    || (name = qualityDetails.getName()) == null) {
                name = "Select Quality";
            }
            RoundedCornerShape shape = ComposeBridges.roundedCornerShape(14.0F);
            Modifier cardModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            NColor.Companion companion = NColor.Companion;
            CardColors cardColors = CardColorDefaults.cardColors(companion.getCardColor_0d7_KjU(), 0L, composerImpl, 24576, 14);
            CardElevationDp cardElevation = new CardElevationDp(1.0F);
            MutableState rejectionsState = showRejections;
            final String qualityName = name;
            // Card content is a lambda that passes the computed texts and callbacks to
            // itemCardContent with the column scope and composer it receives.
            Function3 cardContent = (columnScope, contentComposer, contentChanged) -> itemCardContent(item, onMovieClick,
                    selected, onToggle, displayPath, rejectionsState, qualityName, onQualityClick, languageText,
                    onLanguageClick, (ColumnScope) columnScope, (Composer) contentComposer, (Integer) contentChanged);
            MutableState dialogState = rejectionsState;
            // dirty >> 6 & 0xe moves onToggle's flags from bits 7 to 9 to the card's first slot,
            // because the card's click is onToggle.
            Cards.card(onToggle, cardModifier, false, shape, cardColors, cardElevation,
                    ComposableLambdaFactory.rememberComposableLambda(1146205800, cardContent, composerImpl), composerImpl, dirty >> 6 & 0xe | 0x6000030, 196);
            // The dialog is composed after the card and only while the flag is true.
            if (ManualImportItemCard$lambda$1(dialogState)) {
                composerImpl.startReplaceGroup(1778100456);
                long cascadeMenuBgColor_0d7_KjU = companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape dialogShape = ComposeBridges.roundedCornerShape(16.0F);
                // The dismiss callback captures only the stable state object, so it is created
                // once and never rebuilt.
                Object cachedDismiss = composerImpl.rememberedValue();
                if (cachedDismiss == emptySlot) {
                    cachedDismiss = new Radarr2RejectionsDialogStateLambda(dialogState, (byte) 23);
                    composerImpl.updateRememberedValue(cachedDismiss);
                }
                // The dialog has a confirm button that closes it, a title from the shared
                // singletons, a text listing the item's rejections, 16 dp corners and the cascade
                // menu background color.
                Dialogs.alertDialog((Function0) cachedDismiss, ComposableLambdaFactory.rememberComposableLambda(-953209082, new RadarrRejectionsConfirmButtonLambda(dialogState, (byte) 2), composerImpl), null,
                        null, null,
                        ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$1420745602$app(),
                        ComposableLambdaFactory.rememberComposableLambda(2014234273, new Radarr2RejectionsDialogTextLambda(item, (byte) 12), composerImpl), dialogShape,
                        cascadeMenuBgColor_0d7_KjU, 0L, 0L, 0L, null, composerImpl, 1769526, 0, 15900);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1778851183);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures all six arguments and the original changed value.
            restartScope.updateScope(new Radarr2ManualImportItemCardRestartLambda(item, selected, onToggle, onMovieClick, onQualityClick, onLanguageClick, changed,
                    (byte) 4));
        }
    }

    /**
     * Reads the dialog flag; reading it in composition subscribes the card to later changes.
     */
    private static final boolean ManualImportItemCard$lambda$1(MutableState showRejections) {
        return (Boolean) showRejections.getValue();
    }

    /**
     * Writes the dialog flag; the card recomposes and shows or hides the dialog.
     */
    private static final void ManualImportItemCard$lambda$2(MutableState showRejections, boolean visible) {
        showRejections.setValue(visible);
    }

    /**
     * Body of the item card: header row, divider, movie field, then quality and language fields
     * side by side.
     */
    private static final Unit ManualImportItemCard$lambda$4(Radarr2ManualImportItem item, Function0 onMovieClick,
            boolean selected, Function0 onToggle, String displayPath, MutableState showRejections, String qualityText,
            Function0 onQualityClick, String languageText, Function0 onLanguageClick, ColumnScope columnScope, Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            // The content column fills the card width with 12 dp padding on all sides.
            Modifier columnModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 12.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical verticalArrangement = Arrangements.Top;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composerImpl, setModifier, materialized);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48);
            int headerHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, headerLocalMap);
            ComposerHelpers.setCompositeKeyHash(headerHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, headerMaterialized);
            // The checkbox callback is cached and rebuilt only when onToggle changes; it ignores
            // the new checked value and calls onToggle.
            boolean toggleChanged = composerImpl.changed(onToggle);
            Object cached = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (toggleChanged || cached == emptySlot) {
                cached = new ManualImportItemCheckedLambda(onToggle, (byte) 11);
                composerImpl.updateRememberedValue(cached);
            }
            Function1 onCheckedChange = (Function1) cached;
            NColor.Companion companion = NColor.Companion;
            // The checkbox shows selected, so the state belongs to the caller; toggling it does
            // not change it here.
            UiPrimitives.checkbox(selected, onCheckedChange, null, false,
                    MoveIconAndCheckboxColors.checkboxColors(companion.getRadarrColor_0d7_KjU(), 0L, 0L, composerImpl, 62), composerImpl, 0, 44);
            SpacerKt.Spacer(ComposeBridges.width(modifier, 4.0F), composerImpl, 0);
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            // The info column takes weight 1 in the header row, so the rejections button stays at
            // the right edge.
            Modifier infoModifier = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl, 0);
            int infoHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposedModifierKt.materializeModifier(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, infoPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, infoLocalMap);
            ComposerHelpers.setCompositeKeyHash(infoHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, infoMaterialized);
            // The path is bodyMedium at size 13, semi-bold, so long names fit in the card.
            TextStyle pathStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6),
                    null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(displayPath, null, -4294967296L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 2, false, 4, 0, null,
                    pathStyle, composerImpl, 1573248, 24960, 110522);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 4.0F), composerImpl, 0);
            // Helpers.GetStringSizeFromBytes turns the item's byte size into display text.
            String sizeText = Helpers.GetStringSizeFromBytes(item.getSize());
            TextStyle sizeStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text(sizeText, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, sizeStyle, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            // The rejections button appears only when the item has rejections; its click sets the
            // dialog flag to true.
            if (!item.getRejections().isEmpty()) {
                composerImpl.startReplaceGroup(-111162981);
                Object cachedShow = composerImpl.rememberedValue();
                if (cachedShow == emptySlot) {
                    cachedShow = new Radarr2RejectionsDialogStateLambda(showRejections, (byte) 24);
                    composerImpl.updateRememberedValue(cachedShow);
                }
                EqualityAndIconButtons.iconButton(1572870, 62, composerImpl, (Function0) cachedShow,
                        ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$_1162120901$app(),
                        null, null, null, false);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-110912160);
                composerImpl.endReplaceGroup();
            }
            // ComposeInternals.endThenSpacer closes the header row node before the 8 dp gap, so
            // the fields below belong to the outer column.
            ComposeInternals.endThenSpacer(composerImpl, true, modifier, 8.0F, composerImpl);
            // A thin divider at 0.06 alpha separates the header from the fields.
            EffectsAndScrolling.divider(null, 0.0F, ComposeBridges.withAlpha(0.06F, -4294967296L), composerImpl, 384, 3);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 10.0F), composerImpl, 0);
            ImageVector movieIcon = MediaIcons.mediaIcon();
            Radarr2Movie movie = item.getMovie();
            String movieText;
            // A movie with a positive year shows "Title (Year)", for example "Heat (1995)"; year 0
            // or below shows only the title, and a null result falls back to "Select Movie".
            if (movie != null) {
                if (movie.getYear() > 0) {
                    movieText = movie.getTitle() + " (" + movie.getYear() + ")";
                } else {
                    movieText = movie.getTitle();
                }
                if (movieText == null) {
                    movieText = "Select Movie";
                }
            } else {
                movieText = "Select Movie";
            }
            // highlightMissing is true exactly when the item has no movie; 196656 is 0x30030,
            // which marks the label and modifier slots with both low bits set.
            ManualImportField(movieIcon, "Movie", movieText, item.getMovie() == null, onMovieClick,
                    SizeKt.fillMaxWidth(modifier, 1.0F), composerImpl, 196656, 0);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 8.0F), composerImpl, 0);
            // Quality and language share a row with 8 dp spacing and top alignment.
            MeasurePolicy fieldsRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignment.Companion.getTop(), composerImpl, 6);
            int fieldsHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap fieldsLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier fieldsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, setMeasurePolicy, fieldsRowPolicy);
            ComposeSetters.set(composerImpl, setLocalMap, fieldsLocalMap);
            ComposerHelpers.setCompositeKeyHash(fieldsHash, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeSetters.set(composerImpl, setModifier, fieldsMaterialized);
            // Each field gets weight 1, so the two split the row evenly; defaults 8 applies the
            // default false for highlightMissing, and 48 marks the label slot.
            ManualImportField(QualityIcons.qualityIcon(), "Quality", qualityText, false, onQualityClick, rowScope.weight(modifier, 1.0F, true),
                    composerImpl, 48, 8);
            ManualImportField(LanguageAndCheckIcons.languageIcon(), "Language", languageText, false, onLanguageClick,
                    rowScope.weight(modifier, 1.0F, true), composerImpl, 48, 8);
            // Closes the fields row and then the outer content column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Checkbox change handler: calls onToggle whether the new value is true or false.
     */
    private static final Unit ManualImportItemCard$lambda$4$0$0$0$0(Function0 onToggle, boolean checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Opens the rejections dialog.
     */
    private static final Unit ManualImportItemCard$lambda$4$0$0$2$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, true);
        return Unit.INSTANCE;
    }

    /**
     * Dismissing the dialog clears the flag.
     */
    private static final Unit ManualImportItemCard$lambda$5$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, false);
        return Unit.INSTANCE;
    }

    /**
     * Confirm button of the dialog: a text button whose cached callback clears the flag; the
     * callback is created once because it captures only the state object.
     */
    private static final Unit ManualImportItemCard$lambda$6(MutableState showRejections, Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Object cached = composerImpl.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new Radarr2RejectionsDialogStateLambda(showRejections, (byte) 25);
                composerImpl.updateRememberedValue(cached);
            }
            TextButtons.textButton((Function0) cached, null, false, null, null, null,
                    ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$1533004329$app(),
                    composerImpl, 805306374, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Confirm click clears the flag, hiding the dialog.
     */
    private static final Unit ManualImportItemCard$lambda$6$0$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, false);
        return Unit.INSTANCE;
    }

    /**
     * Text of the rejections dialog: a column with 6 dp spacing and one bullet line per rejection
     * reason.
     */
    private static final Unit ManualImportItemCard$lambda$7(Radarr2ManualImportItem item, Composer composer, int changed) {
        boolean needsCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignment.Companion.getStart(), composerImpl, 6);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            composerImpl.startReplaceGroup(-1020577259);
            // Each reason is prefixed with "• "; the loop runs inside one replace group, so a
            // changed number of rejections recomposes inside that group.
            Iterator<Radarr2ManualImportRejection> iterator = item.getRejections().iterator();
            while (iterator.hasNext()) {
                TextComposable.text(TextConcat.concat("\u2022 ", iterator.next().getReason()), null,
                        NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composerImpl, 0, 0, 131066);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ManualImportItemCard with bit 0 of changed set.
     */
    private static final Unit ManualImportItemCard$lambda$8(Radarr2ManualImportItem item, boolean selected,
            Function0 onToggle, Function0 onMovieClick, Function0 onQualityClick, Function0 onLanguageClick, int changed, Composer composer,
            int force) {
        ManualImportItemCard(item, selected, onToggle, onMovieClick, onQualityClick, onLanguageClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Loading placeholder for the item list: a full-size lazy column using the same padding and
     * spacing as the real list.
     */
    private static final void ManualImportItemsShimmer(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-562126199);
        // With no parameters, a non-zero changed runs the body and 0 allows skipping.
        if (changed != 0 || !composerImpl.getSkipping()) {
            Modifier listModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 10.0F, 16.0F, 10.0F);
            SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            // The list builder has no inputs, so it is created once.
            Object cached = composerImpl.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new RadarrManualImportShimmerAndKeyLambda((byte) 3);
                composerImpl.updateRememberedValue(cached);
            }
            LazyLists.column(listModifier, null, contentPadding, arrangement, null, null, false, null, null, (Function1) cached,
                    composerImpl, 12607878, 6, 874);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda for the shimmer; it carries only the changed value.
            restartScope.updateScope(new Radarr2ManualImportPlaceholderRestartLambda(changed, (byte) 13));
        }
    }

    /**
     * Five placeholder rows drawn with the shared shimmer lambda.
     */
    private static final Unit ManualImportItemsShimmer$lambda$0$0(LazyListScope listScope) {
        LazyListBuilder.itemsDefault(listScope, 5, null,
                ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$_625805799$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ManualImportItemsShimmer with bit 0 of changed set.
     */
    private static final Unit ManualImportItemsShimmer$lambda$1(int changed, Composer composer, int force) {
        ManualImportItemsShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Clickable chip with a label and a check or unchecked icon; tapping calls onCheckedChange
     * with the opposite of checked, and the caller owns the checked state.
     */
    private static final void ManualImportToggleChip(String label, boolean checked, Function1 onCheckedChange, Modifier modifier,
            Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(989974653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onCheckedChange) ? 256 : 128;
        }
        // Bit 8 of defaults means the modifier was omitted; Modifier.Companion is used inside the
        // body.
        int modifierDefault = defaults & 8;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            chipModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        // 1170 is 2 + 16 + 128 + 1024, so the chip skips only with all four slots unchanged and
        // bit 0 clear.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                chipModifier = emptyModifier;
            }
            Modifier clipped = ClipKt.clip(chipModifier, ComposeBridges.roundedCornerShape(10.0F));
            NColor.Companion companion = NColor.Companion;
            // Checked chips get the getRadarrColor_0d7_KjU color at 0.15 alpha as background;
            // unchecked chips use the plain background color.
            Modifier background = ComposeBridges.background(clipped,
                    checked ? ComposeBridges.withAlpha(0.15F, companion.getRadarrColor_0d7_KjU()) : companion.getBgColor_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            // The click callback captures checked and onCheckedChange, so it is rebuilt when
            // either slot reads as changed (256 or 32); a stale checked value would send the wrong
            // toggle.
            int clickInputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cached = composerImpl.rememberedValue();
            if (clickInputsChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ManualImportToggleChipClickLambda((byte) 9, onCheckedChange, checked);
                composerImpl.updateRememberedValue(cached);
            }
            // clickable is applied before the 12 dp padding, so the padded area also responds.
            Modifier padded = ComposeBridges.padding(ComposeBridges.clickable(background, false, null, null, (Function0) cached, 15), 12.0F, 12.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, verticalAlignment, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSetters.afterKeyHash(composerImpl);
            ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            // The label switches to the accent color when checked and has weight 1, so the icon
            // sits at the right edge.
            long labelColor = checked ? companion.getRadarrColor_0d7_KjU() : -4294967296L;
            TextComposable.text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, dirty & 0xe, 0, 131064);
            ImageVector icon;
            long radarrColor_0d7_KjU;
            // Checked shows the check icon in the accent color; unchecked shows the unchecked icon
            // in the card text color.
            if (checked) {
                icon = LanguageAndCheckIcons.checkIcon();
                radarrColor_0d7_KjU = companion.getRadarrColor_0d7_KjU();
            } else {
                icon = UncheckedIcons.uncheckedIcon();
                radarrColor_0d7_KjU = companion.getCardTextColor_0d7_KjU();
            }
            ComposeBridges.icon(icon, null, ComposeBridges.size(emptyModifier, 16.0F), radarrColor_0d7_KjU, composerImpl, 432, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda receives the resolved modifier with the original changed and
            // defaults.
            restartScope.updateScope(new ManualImportToggleChipRestartLambda(label, checked, onCheckedChange, chipModifier, changed, defaults, (byte) 1));
        }
    }

    /**
     * Inverts the captured value: a chip showing true sends false, and one showing false sends
     * true.
     */
    private static final Unit ManualImportToggleChip$lambda$0$0(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ManualImportToggleChip with bit 0 of changed set.
     */
    private static final Unit ManualImportToggleChip$lambda$2(String label, boolean checked, Function1 onCheckedChange,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        ManualImportToggleChip(label, checked, onCheckedChange, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Bottom sheet for picking a movie: it keeps a search text, filters the movies by title, and
     * calls onSelect with the chosen movie; onDismiss closes it.
     */
    private static final void MoviePickerSheet(List<Radarr2Movie> movies, boolean loading, Function0 onDismiss,
            Function1 onSelect, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1145879349);
        int dirty;
        // Slots: movies bits 1 to 3, loading bits 4 to 6, onDismiss bits 7 to 9 and onSelect bits
        // 10 to 12.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(movies) : composerImpl.changedInstance(movies)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 2048 : 1024;
        }
        boolean unchanged = false;
        // Same four-slot threshold as the chip: 1170 means nothing changed and bit 0 is clear.
        if ((dirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            Object cached = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (cached == emptySlot) {
                // The search text starts empty and is remembered once, so it survives
                // recomposition while the sheet stays in the composition.
                cached = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState queryState = (MutableState) cached;
            String query = MoviePickerSheet$lambda$1(queryState);
            // The filtered list is recomputed when movies reads as changed or the query differs
            // from the remembered one; the query is read here so typing triggers a new filter.
            boolean filterInputsChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changed(movies) ? true
                    : unchanged) | composerImpl.changed(query);
            Object cachedFiltered = composerImpl.rememberedValue();
            if (filterInputsChanged || cachedFiltered == emptySlot) {
                // A blank query returns the movies list itself, not a copy.
                if (StringsKt.isBlank(MoviePickerSheet$lambda$1(queryState))) {
                    cachedFiltered = movies;
                } else {
                    ArrayList matches = new ArrayList<>();
                    cachedFiltered = matches;
                    Iterator<Radarr2Movie> iterator = movies.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        // Matching is a case-insensitive substring test on the title: query "ali"
                        // keeps "Alien" and "Ali" and drops "Heat".
                        if (StringsKt.contains(((Radarr2Movie) next).getTitle(), MoviePickerSheet$lambda$1(queryState), true)) {
                            matches.add(candidate);
                        }
                    }
                }
                // The filtered result is stored in its own slot, right after the query state slot,
                // so the order of these remembered values must stay fixed.
                composerImpl.updateRememberedValue(cachedFiltered);
            }
            List filteredMovies = (List) cachedFiltered;
            // dirty >> 6 & 0xe moves onDismiss's flags from bits 7 to 9 to the first slot of
            // ManualImportBottomSheet; the content captures both the full and the filtered list.
            ManualImportBottomSheet(onDismiss, "Select Movie",
                    ComposableLambdaFactory.rememberComposableLambda(329416927, new RadarrMoviePickerContentLambda(loading, movies, filteredMovies, onSelect, queryState, (byte) 4),
                            composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ManualImportItemPickerRestartLambda(movies, loading, onDismiss, onSelect, changed, (byte) 1));
        }
    }

    /**
     * Reads the search text and subscribes the reader to changes.
     */
    private static final String MoviePickerSheet$lambda$1(MutableState queryState) {
        return (String) queryState.getValue();
    }

    /**
     * Replaces the search text, which leads to a new filter pass.
     */
    private static final void MoviePickerSheet$lambda$2(MutableState queryState, String query) {
        queryState.setValue(query);
    }

    /**
     * Sheet content for movies: an optional search field, then a shimmer, an empty message or the
     * filtered list.
     */
    private static final Unit MoviePickerSheet$lambda$4(boolean loading, List movies, List filteredMovies,
            Function1 onSelect, MutableState queryState, ColumnScope columnScope, Composer composer, int changed) {
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Modifier.Companion modifier = Modifier.Companion;
            Object emptySlot = Composer.Companion.getEmpty();
            // The search field only appears once the list is long enough to need it.
            if (!loading && movies.size() > 6) {
                composerImpl.startReplaceGroup(-340523988);
                String query = MoviePickerSheet$lambda$1(queryState);
                NColor.Companion companion = NColor.Companion;
                long radarrColor_0d7_KjU = companion.getRadarrColor_0d7_KjU();
                long dimmedColor = ComposeBridges.withAlpha(0.3F, -33626879508348928L);
                // Outlined field colors built from fixed values, the background color and the
                // accent color; only the named arguments are set, the rest stay at 0L.
                TextFieldColors textFieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                        companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null, radarrColor_0d7_KjU, dimmedColor, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composerImpl, 2147477452, 4095);
                RoundedCornerShape shape = ComposeBridges.roundedCornerShape(12.0F);
                Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Object cached = composerImpl.rememberedValue();
                if (cached == emptySlot) {
                    // The text-change callback captures only the query state, so it is created
                    // once.
                    cached = new Radarr2PickerStateSetterLambda(queryState, (byte) 15);
                    composerImpl.updateRememberedValue(cached);
                }
                Function1 onQueryChange = (Function1) cached;
                ComposableSingletons$Radarr2ManualImportComposablesKt singletons = ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE;
                // The field shows the current query and writes edits back through onQueryChange;
                // its label and placeholder lambdas come from the shared singletons.
                TextFields.outlinedTextField(query, onQueryChange, fieldModifier, false, false, null, null,
                        singletons.getLambda$_2084142669$app(), singletons.getLambda$_1311100718$app(), null, null,
                        null, null, true, 0, 0, shape, textFieldColors, composerImpl, 113246640, 12582912, 1965688);
                // InlineHelpers.spacerThenEnd adds a 10 dp gap and closes the replace group opened
                // for the search field.
                InlineHelpers.spacerThenEnd(modifier, 10.0F, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(-339579325);
                composerImpl.endReplaceGroup();
            }
            // Loading takes priority: six placeholder rows are shown even when a query is present.
            if (loading) {
                composerImpl.startReplaceGroup(-339526873);
                SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object cached = composerImpl.rememberedValue();
                if (cached == emptySlot) {
                    cached = new RadarrManualImportShimmerAndKeyLambda((byte) 4);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(null, null, null, arrangement, null, null, false, null, null, (Function1) cached, composerImpl,
                        12607488, 6, 879);
                composerImpl.endReplaceGroup();
            } else if (filteredMovies.isEmpty()) {
                composerImpl.startReplaceGroup(-339118820);
                Modifier boxModifier = ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 40.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSetters.afterKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextStyle textStyle = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text("No movies found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 6, 0, 131066);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-338801938);
                // The list grows up to 420 dp tall and then scrolls inside the sheet.
                Modifier listModifier = ComposeBridges.heightIn(modifier, 0.0F, 420.0F, 1);
                SpacedArrangement arrangement = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // The list builder is rebuilt when the filtered list instance or onSelect changes.
                boolean listInputsChanged = composerImpl.changedInstance(filteredMovies) | composerImpl.changed(onSelect);
                Object cached = composerImpl.rememberedValue();
                if (listInputsChanged || cached == emptySlot) {
                    cached = new ManualImportMovieOrArtistListLambda(filteredMovies, onSelect, (byte) 3);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(listModifier, null, null, arrangement, null, null, false, null, null, (Function1) cached,
                        composerImpl, 24582, 0, 1006);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Text-field callback: stores the new query.
     */
    private static final Unit MoviePickerSheet$lambda$4$0$0(MutableState queryState, String query) {
        MoviePickerSheet$lambda$2(queryState, query);
        return Unit.INSTANCE;
    }

    /**
     * Six placeholder rows drawn with the shared shimmer lambda.
     */
    private static final Unit MoviePickerSheet$lambda$4$1$0(LazyListScope listScope) {
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$862097607$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Builds the movie list: one entry per filtered movie with a key provider and a content-type
     * provider built over the list, and each row receives onSelect.
     */
    private static final Unit MoviePickerSheet$lambda$4$3$0(List movies, Function1 onSelect, LazyListScope listScope) {
        RadarrManualImportShimmerAndKeyLambda keyFactory = new RadarrManualImportShimmerAndKeyLambda((byte) 5);
        MovieItemsNullKey defaultContentType = MovieItemsNullKey.INSTANCE;
        int size = movies.size();
        MovieItemsKey keyProvider = new MovieItemsKey(keyFactory,
                movies);
        MovieItemsContentType contentTypeProvider = new MovieItemsContentType(defaultContentType,
                movies);
        Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4 itemContent = new Radarr2ManualImportComposablesKt$MoviePickerSheet$lambda$4$3$0$$inlined$items$default$4(movies,
                onSelect);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keyProvider, contentTypeProvider, (Function4) composableContent);
        return Unit.INSTANCE;
    }

    /**
     * Key function for a movie row: its id.
     */
    private static final Object MoviePickerSheet$lambda$4$3$0$0(Radarr2Movie movie) {
        return movie.getId();
    }

    /**
     * Restart body for MoviePickerSheet with bit 0 of changed set.
     */
    private static final Unit MoviePickerSheet$lambda$5(List movies, boolean loading, Function0 onDismiss, Function1 onSelect,
            int changed, Composer composer, int force) {
        MoviePickerSheet(movies, loading, onDismiss, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the five-row item shimmer.
     */
    public static Unit itemsShimmerList(LazyListScope listScope) {
        return ManualImportItemsShimmer$lambda$0$0(listScope);
    }

    /**
     * Public forwarder that returns the language's id as a key.
     */
    public static Object languageKey(Radarr2Language language) {
        return LanguagePickerSheet$lambda$3$1$0$0(language);
    }

    /**
     * Public forwarder to the item list builder.
     */
    public static Unit importItemsList(Radarr2ManualImportContract.UIState state, Function1 onEvent, LazyListScope listScope) {
        return Radarr2ManualImportInteractiveScreen$lambda$4$0$0$0(state, onEvent, listScope);
    }

    /**
     * Bottom sheet for picking a quality definition with Proper and Real flags. It holds the
     * selection and both flags in local state seeded from the arguments, and calls onConfirm with
     * (id, proper, real) when confirmed.
     */
    private static final void QualityPickerSheet(List<Radarr2QualityDefinition> definitions, boolean loading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onConfirm, Composer composer,
            int changed) {
        // initialQualityId starts as the given id and is replaced only when the given id is null.
        Integer initialQualityId = selectedQualityId;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-104134881);
        int dirtyBase;
        // Seven slots: definitions, loading, selectedQualityId, proper, real, onDismiss and
        // onConfirm, from bits 1 to 3 up to bits 19 to 21.
        if ((changed & 6) == 0) {
            dirtyBase = (((changed & 8) == 0 ? composerImpl.changed(definitions) : composerImpl.changedInstance(definitions)) ? 4 : 2)
                    | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composerImpl.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composerImpl.changed(selectedQualityId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composerImpl.changed(proper) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composerImpl.changed(real) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composerImpl.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int dirty = (0x180000 & changed) == 0 ? dirtyBase | (composerImpl.changedInstance(onConfirm) ? 1048576 : 524288)
                : dirtyBase;
        int unchanged = 0;
        // 599186 is 74898 + 524288, the six-slot value plus onConfirm's unchanged bit, so all
        // seven slots must read as unchanged with bit 0 clear.
        if ((0x92493 & dirty) != 599186 || !composerImpl.getSkipping()) {
            // The selection is re-seeded when selectedQualityId reads as changed (256) or
            // definitions changes, which replaces any choice made in the sheet.
            int selectionInputsChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composerImpl.changed(definitions)) ? 0 : 1);
            Object cached = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (selectionInputsChanged != 0 || cached == emptySlot) {
                // A null starting id falls back to the first definition's quality id; with first
                // quality id 7 the sheet opens with 7 selected, and with no definitions or no
                // quality it stays null.
                if (selectedQualityId == null) {
                    Radarr2QualityDefinition definition = (Radarr2QualityDefinition) CollectionsKt.firstOrNull(definitions);
                    if (definition != null) {
                        Radarr2Quality quality = definition.getQuality();
                        if (quality != null) {
                            initialQualityId = quality.getId();
                        } else {
                            initialQualityId = null;
                        }
                    } else {
                        initialQualityId = null;
                    }
                }
                // Equal writes of the selected id do not notify readers because of
                // structuralEqualityPolicy.
                cached = SnapshotStateKt.mutableStateOf(initialQualityId, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(cached);
            }
            MutableState selectedState = (MutableState) cached;
            // The Proper state is rebuilt through ComposerHelpers.rememberMutableState when
            // proper's slot reads 2048; otherwise the cached state is reused.
            int properChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedProper = composerImpl.rememberedValue();
            MutableState properState = (MutableState) (properChanged != 0 || cachedProper == emptySlot ? ComposerHelpers.rememberMutableState(proper, composerImpl)
                    : cachedProper);
            // The Real state follows the same rule with slot value 16384.
            int realChanged = (0xe000 & dirty) == 16384 ? 1 : unchanged;
            Object cachedReal = composerImpl.rememberedValue();
            MutableState realState = (MutableState) (realChanged != 0 || cachedReal == emptySlot ? ComposerHelpers.rememberMutableState(real, composerImpl)
                    : cachedReal);
            // dirty >> 15 & 0xe moves onDismiss's flags from bits 16 to 18 to the first slot of
            // ManualImportBottomSheet.
            ManualImportBottomSheet(onDismiss, "Select Quality",
                    ComposableLambdaFactory.rememberComposableLambda(-1874510797,
                            new ManualImportQualityPickerContentLambda(loading, definitions, selectedState, onConfirm, properState, realState, (byte) 1),
                            composerImpl),
                    composerImpl, dirty >> 15 & 0xe | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ManualImportQualityPickerRestartLambda(definitions, loading, selectedQualityId, proper, real, onDismiss, onConfirm,
                    changed, (byte) 1));
        }
    }

    /**
     * Reads the selected quality id; null means nothing is selected.
     */
    static final Integer QualityPickerSheet$lambda$1(MutableState selectedState) {
        return (Integer) selectedState.getValue();
    }

    private static final Unit QualityPickerSheet$lambda$10(List definitions, boolean loading, Integer selectedQualityId,
            boolean proper, boolean real, Function0 onDismiss, Function3 onConfirm, int changed, Composer composer, int force) {
        QualityPickerSheet(definitions, loading, selectedQualityId, proper, real, onDismiss, onConfirm, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writes the selected quality id.
     */
    static final void QualityPickerSheet$lambda$2(MutableState selectedState, Integer qualityId) {
        selectedState.setValue(qualityId);
    }

    /**
     * Reads the Proper flag.
     */
    private static final boolean QualityPickerSheet$lambda$4(MutableState properState) {
        return (Boolean) properState.getValue();
    }

    /**
     * Writes the Proper flag.
     */
    private static final void QualityPickerSheet$lambda$5(MutableState properState, boolean proper) {
        properState.setValue(proper);
    }

    /**
     * Reads the Real flag.
     */
    private static final boolean QualityPickerSheet$lambda$7(MutableState realState) {
        return (Boolean) realState.getValue();
    }

    /**
     * Writes the Real flag.
     */
    private static final void QualityPickerSheet$lambda$8(MutableState realState, boolean real) {
        realState.setValue(real);
    }

    /**
     * Sheet content for quality: a shimmer while loading, otherwise the definition list, a
     * divider, the Proper and Real chips and a confirm button.
     */
    private static final Unit QualityPickerSheet$lambda$9(boolean loading, List definitions, MutableState selectedState,
            Function3 onConfirm, MutableState properState, MutableState realState, ColumnScope columnScope, Composer composer, int changed) {
        // The confirm button is enabled by default and turned off below when no id is selected.
        boolean hasSelection = true;
        boolean needsCompose = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (needsCompose || !composerImpl.getSkipping()) {
            Object emptySlot = Composer.Companion.getEmpty();
            if (loading) {
                composerImpl.startReplaceGroup(-386335245);
                SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object cached = composerImpl.rememberedValue();
                if (cached == emptySlot) {
                    cached = new RadarrManualImportShimmerAndKeyLambda((byte) 2);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(null, null, null, arrangement, null, null, false, null, null, (Function1) cached, composerImpl,
                        12607488, 6, 879);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-385914544);
                Modifier.Companion modifier = Modifier.Companion;
                // The definition list grows up to 320 dp and then scrolls.
                Modifier listModifier = ComposeBridges.heightIn(modifier, 0.0F, 320.0F, 1);
                SpacedArrangement arrangement = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // The list builder is rebuilt when the definitions instance or the selection state
                // changes.
                boolean listInputsChanged = composerImpl.changedInstance(definitions) | composerImpl.changed(selectedState);
                Object cached = composerImpl.rememberedValue();
                if (listInputsChanged || cached == emptySlot) {
                    cached = new ManualImportPickerListLambda(definitions, selectedState, (byte) 3);
                    composerImpl.updateRememberedValue(cached);
                }
                LazyLists.column(listModifier, null, null, arrangement, null, null, false, null, null, (Function1) cached,
                        composerImpl, 24582, 0, 1006);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), composerImpl, 0);
                EffectsAndScrolling.divider(null, 0.0F, ComposeBridges.withAlpha(0.06F, -4294967296L), composerImpl, 384, 3);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), composerImpl, 0);
                // The two chips sit in one row with 10 dp spacing.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), Alignment.Companion.getTop(), composerImpl, 6);
                int hashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer keyHash = hashCode;
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSetters.afterKeyHash(composerImpl);
                ComposeSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each chip's change callback is cached and rebuilt only when its state object
                // changes.
                boolean properChecked = QualityPickerSheet$lambda$4(properState);
                boolean properStateChanged = composerImpl.changed(properState);
                Object cachedProper = composerImpl.rememberedValue();
                if (properStateChanged || cachedProper == emptySlot) {
                    cachedProper = new Radarr2PickerStateSetterLambda(properState, (byte) 13);
                    composerImpl.updateRememberedValue(cachedProper);
                }
                Function1 onProperChange = (Function1) cachedProper;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                // "Proper" chip with weight 1, sharing the row evenly with "Real".
                ManualImportToggleChip("Proper", properChecked, onProperChange,
                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 6, 0);
                boolean realChecked = QualityPickerSheet$lambda$7(realState);
                boolean realStateChanged = composerImpl.changed(realState);
                Object cachedReal = composerImpl.rememberedValue();
                if (realStateChanged || cachedReal == emptySlot) {
                    cachedReal = new Radarr2PickerStateSetterLambda(realState, (byte) 14);
                    composerImpl.updateRememberedValue(cachedReal);
                }
                Function1 onRealChange = (Function1) cachedReal;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                ManualImportToggleChip("Real", realChecked, onRealChange,
                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 6, 0);
                // ComposeInternals.endThenSpacer closes the chip row before the 16 dp gap above
                // the button.
                ComposeInternals.endThenSpacer(composerImpl, true, modifier, 16.0F, composerImpl);
                // With no selected id the button is disabled, and confirming would send nothing.
                if (QualityPickerSheet$lambda$1(selectedState) == null) {
                    hasSelection = false;
                }
                Modifier buttonModifier = ComposeBridges.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50.0F);
                RoundedCornerShape shape = ComposeBridges.roundedCornerShape(14.0F);
                PaddingInsets contentPadding = ButtonColorDefaults.defaultPadding;
                ButtonColors buttonColors = ButtonColorDefaults.colors(NColor.Companion.getRadarrColor_0d7_KjU(), 0L, 0L, 0L, composerImpl, 14);
                // The confirm callback is rebuilt when any of its four captured inputs changes.
                boolean confirmInputsChanged = composerImpl.changed(selectedState) | composerImpl.changed(onConfirm)
                        | composerImpl.changed(properState) | composerImpl.changed(realState);
                Object cachedConfirm = composerImpl.rememberedValue();
                if (confirmInputsChanged || cachedConfirm == emptySlot) {
                    ManualImportQualityConfirmLambda confirmAction = new ManualImportQualityConfirmLambda(selectedState, onConfirm, properState, realState, (byte) 1);
                    composerImpl.updateRememberedValue(confirmAction);
                    cachedConfirm = confirmAction;
                }
                Buttons.button((Function0) cachedConfirm, buttonModifier, hasSelection, shape, buttonColors, null, null, null,
                        ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$_524872505$app(),
                        composerImpl, 805306416, 480);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Six placeholder rows drawn with the shared shimmer lambda.
     */
    private static final Unit QualityPickerSheet$lambda$9$0$0(LazyListScope listScope) {
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Radarr2ManualImportComposablesKt.INSTANCE.getLambda$_752316930$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Builds the definition list: one entry per definition with a key provider and a content-type
     * provider, and each row receives the selection state.
     */
    private static final Unit QualityPickerSheet$lambda$9$1$0(List definitions, MutableState selectedState, LazyListScope listScope) {
        RadarrManualImportShimmerAndKeyLambda keyFactory = new RadarrManualImportShimmerAndKeyLambda((byte) 7);
        QualityItemsNullKey defaultContentType = QualityItemsNullKey.INSTANCE;
        int size = definitions.size();
        QualityItemsKey keyProvider = new QualityItemsKey(keyFactory,
                definitions);
        QualityItemsContentType contentTypeProvider = new QualityItemsContentType(defaultContentType,
                definitions);
        Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 itemContent = new Radarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(definitions,
                selectedState);
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keyProvider, contentTypeProvider, (Function4) composableContent);
        return Unit.INSTANCE;
    }

    /**
     * Key function for a definition row: its id.
     */
    private static final Object QualityPickerSheet$lambda$9$1$0$0(Radarr2QualityDefinition definition) {
        return definition.getId();
    }

    /**
     * Chip callback: writes the new Proper value.
     */
    private static final Unit QualityPickerSheet$lambda$9$2$0$0(MutableState properState, boolean proper) {
        QualityPickerSheet$lambda$5(properState, proper);
        return Unit.INSTANCE;
    }

    /**
     * Chip callback: writes the new Real value.
     */
    private static final Unit QualityPickerSheet$lambda$9$2$1$0(MutableState realState, boolean real) {
        QualityPickerSheet$lambda$8(realState, real);
        return Unit.INSTANCE;
    }

    /**
     * Confirm handler: reads the selection and both flags at click time.
     */
    private static final Unit QualityPickerSheet$lambda$9$3$0(MutableState selectedState, Function3 onConfirm, MutableState properState,
            MutableState realState) {
        Number selectedId = QualityPickerSheet$lambda$1(selectedState);
        // A null selection makes the click a no-op; otherwise onConfirm receives the id as an int
        // with the current Proper and Real values.
        if (selectedId != null) {
            onConfirm.invoke(selectedId.intValue(), QualityPickerSheet$lambda$4(properState),
                    QualityPickerSheet$lambda$7(realState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder that writes the Real flag.
     */
    public static Unit setRealChecked(MutableState realState, boolean real) {
        return QualityPickerSheet$lambda$9$2$1$0(realState, real);
    }

    /**
     * Public forwarder to the submit button content.
     */
    public static Unit submitButtonContent(Radarr2ManualImportContract.UIState state, RowScope rowScope, Composer composer,
            int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$3$0$1(state, rowScope, composer, changed);
    }

    /**
     * Public forwarder to the definition list builder.
     */
    public static Unit qualityDefinitionsList(List definitions, MutableState selectedState, LazyListScope listScope) {
        return QualityPickerSheet$lambda$9$1$0(definitions, selectedState, listScope);
    }

    /**
     * Public forwarder to the top bar title block.
     */
    public static Unit topBarTitle(String subtitle, Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$0(subtitle, composer, changed);
    }

    /**
     * Public forwarder to the rejections dialog confirm button.
     */
    public static Unit rejectionsDialogConfirmButton(MutableState showRejections, Composer composer, int changed) {
        return ManualImportItemCard$lambda$6(showRejections, composer, changed);
    }

    /**
     * Public forwarder to the language sheet content; note the argument order differs from the
     * private body, which takes selectionState before onConfirm.
     */
    public static Unit languagePickerContent(boolean loading, List languages, Function1 onConfirm, MutableState selectionState,
            ColumnScope columnScope, Composer composer, int changed) {
        return LanguagePickerSheet$lambda$3(loading, languages, selectionState, onConfirm, columnScope, composer,
                changed);
    }

    /**
     * Public forwarder to the movie sheet shimmer.
     */
    public static Unit moviePickerShimmer(LazyListScope listScope) {
        return MoviePickerSheet$lambda$4$1$0(listScope);
    }

    /**
     * Public forwarder that stores a new movie search text.
     */
    public static Unit setMovieQuery(MutableState queryState, String query) {
        return MoviePickerSheet$lambda$4$0$0(queryState, query);
    }

    /**
     * Public forwarder that confirms the pending language set.
     */
    public static Unit confirmLanguages(Function1 onConfirm, MutableState selectionState) {
        return LanguagePickerSheet$lambda$3$2$0(onConfirm, selectionState);
    }

    /**
     * Public forwarder to ManualImportBottomSheet's restart body.
     */
    public static Unit updateBottomSheet(Function0 onDismiss, String title, Function3 content, int changed, Composer composer,
            int force) {
        return ManualImportBottomSheet$lambda$1(onDismiss, title, content, changed, composer, force);
    }

    /**
     * Public forwarder to the top bar body.
     */
    public static Unit screenTopBar(Radarr2ManualImportContract.UIState state, Function1 onEvent, String sourcePath,
            Function0 onBack, boolean allSelected, Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$2(state, onEvent, sourcePath, onBack, allSelected, composer,
                changed);
    }

    /**
     * Public forwarder to the top bar actions.
     */
    public static Unit topBarActions(Radarr2ManualImportContract.UIState state, Function1 onEvent, boolean allSelected,
            RowScope rowScope, Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$2(state, onEvent, allSelected, rowScope, composer,
                changed);
    }

    /**
     * Public forwarder to the rejections dialog text.
     */
    public static Unit rejectionsDialogText(Radarr2ManualImportItem item, Composer composer, int changed) {
        return ManualImportItemCard$lambda$7(item, composer, changed);
    }

    /**
     * Public forwarder that sends SubmitImport.
     */
    public static Unit submitImport(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$3$0$0$0(onEvent);
    }

    /**
     * Public forwarder to the scaffold content.
     */
    public static Unit screenContent(Radarr2ManualImportContract.UIState state, Function1 onEvent, PaddingValues paddingValues,
            Composer composer, int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$4(state, onEvent, paddingValues, composer, changed);
    }

    /**
     * Public forwarder that opens the rejections dialog.
     */
    public static Unit showRejectionsDialog(MutableState showRejections) {
        return ManualImportItemCard$lambda$4$0$0$2$0(showRejections);
    }

    /**
     * Public forwarder that returns the movie's id as a key.
     */
    public static Object movieKey(Radarr2Movie movie) {
        return MoviePickerSheet$lambda$4$3$0$0(movie);
    }

    /**
     * Public forwarder to the movie sheet content.
     */
    public static Unit moviePickerContent(boolean loading, List movies, List filteredMovies, Function1 onSelect,
            MutableState queryState, ColumnScope columnScope, Composer composer, int changed) {
        return MoviePickerSheet$lambda$4(loading, movies, filteredMovies, onSelect, queryState, columnScope, composer,
                changed);
    }

    /**
     * Public forwarder to ImportModeToggle's restart body.
     */
    public static Unit updateImportModeToggle(String importMode, Function0 onClick, int changed, Composer composer, int force) {
        return ImportModeToggle$lambda$1(importMode, onClick, changed, composer, force);
    }

    /**
     * Public forwarder to the chip click, which sends the inverted value.
     */
    public static Unit onToggleChipClick(Function1 onCheckedChange, boolean checked) {
        return ManualImportToggleChip$lambda$0$0(onCheckedChange, checked);
    }

    /**
     * Public forwarder to the bottom bar body.
     */
    public static Unit screenBottomBar(Radarr2ManualImportContract.UIState state, Function1 onEvent, Composer composer,
            int changed) {
        return Radarr2ManualImportInteractiveScreen$lambda$3(state, onEvent, composer, changed);
    }

    /**
     * Public forwarder to the quality confirm handler.
     */
    public static Unit confirmQuality(MutableState selectedState, Function3 onConfirm, MutableState properState, MutableState realState) {
        return QualityPickerSheet$lambda$9$3$0(selectedState, onConfirm, properState, realState);
    }

    /**
     * Public forwarder to ManualImportField's restart body.
     */
    public static Unit updateField(ImageVector icon, String label, String value, boolean highlightMissing, Function0 onClick,
            Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return ManualImportField$lambda$1(icon, label, value, highlightMissing, onClick, modifier, changed, defaults,
                composer, force);
    }

    /**
     * Public forwarder that sends ClosePicker.
     */
    public static Unit closeMoviePicker(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$5$0(onEvent);
    }

    /**
     * Public forwarder that sends a SaveQuality event.
     */
    public static Unit saveQuality(Function1 onEvent, int qualityId, boolean proper, boolean real) {
        return Radarr2ManualImportInteractiveScreen$lambda$9$0(onEvent, qualityId, proper, real);
    }

    /**
     * Public forwarder to the language list builder.
     */
    public static Unit languagesList(List languages, MutableState selectionState, LazyListScope listScope) {
        return LanguagePickerSheet$lambda$3$1$0(languages, selectionState, listScope);
    }

    /**
     * Public forwarder that sends ClosePicker.
     */
    public static Unit closeLanguagePicker(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$12$0(onEvent);
    }

    /**
     * Public forwarder that sends a SaveLanguages event.
     */
    public static Unit saveLanguages(Function1 onEvent, Set selectedIds) {
        return Radarr2ManualImportInteractiveScreen$lambda$13$0(onEvent, selectedIds);
    }

    /**
     * Public forwarder to the sheet window setup.
     */
    public static Unit configureSheetWindow(View view) {
        return ManualImportBottomSheet$lambda$0$0$0(view);
    }

    /**
     * Public forwarder to the language sheet shimmer.
     */
    public static Unit languagePickerShimmer(LazyListScope listScope) {
        return LanguagePickerSheet$lambda$3$0$0(listScope);
    }

    /**
     * Public forwarder that sends ToggleImportMode.
     */
    public static Unit toggleImportMode(Function1 onEvent) {
        return Radarr2ManualImportInteractiveScreen$lambda$2$0$3$0(onEvent);
    }

    /**
     * Public forwarder to the quality sheet shimmer.
     */
    public static Unit qualityPickerShimmer(LazyListScope listScope) {
        return QualityPickerSheet$lambda$9$0$0(listScope);
    }

    /**
     * Public forwarder to the bottom sheet body.
     */
    public static Unit bottomSheetContent(String title, Function3 content, ColumnScope columnScope, Composer composer, int changed) {
        return ManualImportBottomSheet$lambda$0(title, content, columnScope, composer, changed);
    }

    /**
     * Public forwarder that writes the Proper flag.
     */
    public static Unit setProperChecked(MutableState properState, boolean proper) {
        return QualityPickerSheet$lambda$9$2$0$0(properState, proper);
    }

    /**
     * Public forwarder to the movie list builder.
     */
    public static Unit moviesList(List movies, Function1 onSelect, LazyListScope listScope) {
        return MoviePickerSheet$lambda$4$3$0(movies, onSelect, listScope);
    }

    /**
     * Public forwarder to the item card body; the card's content lambda calls it with the values
     * computed in ManualImportItemCard.
     */
    public static Unit itemCardContent(Radarr2ManualImportItem item, Function0 onMovieClick, boolean selected, Function0 onToggle,
            String displayPath, MutableState showRejections, String qualityText, Function0 onQualityClick, String languageText,
            Function0 onLanguageClick, ColumnScope columnScope, Composer composer, int changed) {
        return ManualImportItemCard$lambda$4(item, onMovieClick, selected, onToggle, displayPath, showRejections,
                qualityText, onQualityClick, languageText, onLanguageClick, columnScope, composer, changed);
    }

    /**
     * Public forwarder to the checkbox handler, which calls onToggle and ignores checked.
     */
    public static Unit onItemCheckedChange(Function0 onToggle, boolean checked) {
        return ManualImportItemCard$lambda$4$0$0$0$0(onToggle, checked);
    }

    /**
     * Ordinal table for the picker switch: index by ManualImportPicker.ordinal() to get 1 for
     * MOVIE, 2 for QUALITY, 3 for LANGUAGE, and 0 for an unlisted constant.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized to the enum's current constant count, so every ordinal is a valid
            // index.
            int[] mapping = new int[ManualImportPicker.values().length];
            // Each assignment is guarded separately, so a constant that cannot be resolved at run
            // time leaves its entry at 0 while the others are still filled in.
            try {
                mapping[ManualImportPicker.MOVIE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.QUALITY.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.LANGUAGE.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
