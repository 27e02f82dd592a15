/*
 * Renders a manual-import screen with Jetpack Compose. A scaffold holds a header with a top app
 * bar and an import-mode row, a body that lists import items as cards with series, episode,
 * quality and language fields, and a bar with the submit button. User actions leave only as
 * Sonarr2ManualImportContract.Event values passed to onEvent, and nothing here writes to UIState
 * directly. UIState.getActivePicker() selects at most one modal bottom sheet, and each sheet keeps
 * its own search text, selection or proper/real flags in remembered MutableState until it reports
 * a choice. Public ...Accessor methods forward to the private bodies, and ...Recompose methods
 * re-enter each composable with its original arguments.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.text.TextStyle;
import unnamed.TextButtons;
import unnamed.TopBars;
import unnamed.Sheets;
import unnamed.CardElevationDp;
import unnamed.OutlinedFieldColorDefaults;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Episode;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Language;
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportItem;
import com.solvonix.nzb360.sonarr2.api.Sonarr2ManualImportRejection;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Quality;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityDefinition;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityRevision;
import com.solvonix.nzb360.sonarr2.api.Sonarr2QualityWrapper;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Series;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import unnamed.AlignmentLambda;
import unnamed.Alignments;
import unnamed.AndroidLocals;
import unnamed.Api30BarsController;
import unnamed.Api35BarsController;
import unnamed.Arrangements;
import unnamed.BackgroundModifiers;
import unnamed.BottomBarLambda;
import unnamed.BottomSheetRestartLambda;
import androidx.compose.ui.Alignment;
import unnamed.BoxPolicies;
import unnamed.ButtonColorDefaults;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.CardColorDefaults;
import unnamed.Buttons;
import androidx.compose.material3.CardColors;
import unnamed.Cards;
import unnamed.ChangedFlagsUtil;
import unnamed.CheckedChangeLambda;
import unnamed.ClickableAndIcons;
import unnamed.ClipModifiers;
import unnamed.ColorAlpha;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopeHolder;
import unnamed.ComposableLambdas;
import unnamed.ComposeInternals;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ConfirmLanguagesLambda;
import unnamed.ConfirmQualityLambda;
import androidx.compose.ui.window.DialogWindowProvider;
import unnamed.Dialogs;
import unnamed.EffectsAndScrolling;
import unnamed.EmptyModifier;
import androidx.compose.material3.TextFieldColors;
import unnamed.EpisodeFieldClickLambda;
import unnamed.EpisodeIcons;
import unnamed.EpisodeListLambda;
import unnamed.EpisodePickerContentLambda;
import unnamed.EpisodePickerRestartLambda;
import unnamed.EqualityAndIconButtons;
import unnamed.FieldRestartLambda;
import unnamed.FontWeights;
import unnamed.IconViews;
import unnamed.ImportItemsListLambda;
import unnamed.ImportModeRestartLambda;
import unnamed.InlineHelpers;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.ItemCardRestartLambda;
import unnamed.LanguageAndCheckIcons;
import unnamed.LanguagePickerRestartLambda;
import unnamed.LazyListBuilder;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ButtonColors;
import unnamed.LegacyBarsController;
import unnamed.MediaIcons;
import unnamed.MenuStateLambda;
import unnamed.ModifierMaterializer;
import unnamed.MoveIconAndCheckboxColors;
import unnamed.NavigationIconLambda;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdates;
import unnamed.NumberTextFormat;
import unnamed.PaddingInsets;
import unnamed.PaddingModifiers;
import unnamed.PickerContentLambda;
import unnamed.PickerSelectLambda;
import unnamed.Preconditions;
import unnamed.ProgressIndicators;
import unnamed.QualityIcons;
import unnamed.QualityPickerContentLambda;
import unnamed.QualityPickerRestartLambda;
import unnamed.RejectionsConfirmLambda;
import unnamed.RejectionsTextLambda;
import unnamed.RoundedShapes;
import unnamed.RowPolicies;
import unnamed.RowWeightScope;
import unnamed.SaveQualityLambda;
import unnamed.ScaffoldLayouts;
import unnamed.ListsAndComparators;
import unnamed.ScreenContentLambda;
import unnamed.ScreenEventLambda;
import unnamed.ScreenRestartLambda;
import unnamed.ScreenTitleLambda;
import unnamed.SelectAllContentLambda;
import unnamed.SelectableListLambda;
import unnamed.SeriesListLambda;
import unnamed.SeriesPickerRestartLambda;
import androidx.compose.ui.graphics.Shape;
import unnamed.SheetBodyLambda;
import unnamed.SheetInsetsLambda;
import unnamed.SimpleRestartLambda;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacedStyleHelpers;
import unnamed.Spacers;
import unnamed.StateSetterLambda;
import unnamed.StaticPickerLambda;
import unnamed.SubmitButtonContentLambda;
import unnamed.SystemBarsEffectLambda;
import unnamed.TextConcat;
import androidx.compose.foundation.layout.ColumnScope;
import unnamed.TextFields;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import unnamed.ToggleChipRestartLambda;
import unnamed.ToggleClickLambda;
import unnamed.TopBarActionsLambda;
import unnamed.TopBarColorDefaults;
import unnamed.TopBarLambda;
import unnamed.UiNodeFactory;
import unnamed.UiPrimitives;
import unnamed.UncheckedIcons;
import unnamed.VerticalAlign;
import unnamed.ViewInsetsHost;
import unnamed.WeightModifier;
import unnamed.HorizontalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;

public final class Sonarr2ManualImportComposablesKt {

    /**
     * Re-enters ManualImportItemsShimmer for its restart scope. OR-ing 1 into changed sets the
     * force bit (bit 0) before the flags pass through ChangedFlagsUtil.update. The shimmer runs
     * its body whenever the changed value it gets is non-zero.
     */
    private static final Unit manualImportItemsShimmerRecompose(int changed, Composer composerArg,
            int unusedFlags) {
        ManualImportItemsShimmer(composerArg, ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays out the top bar title as a column. The fixed heading "Manual Import" uses titleSmall.
     * Below it comes the subtitle in bodySmall with the bright card text color, but only when the
     * subtitle has non-whitespace text.
     */
    private static final Unit screenTitleContent(String subtitle, Composer composerArg, int changed) {
        // Skip rule for this lambda body: the body runs unless the low two bits of changed equal
        // 2, and even then it is skipped only if the composer reports that it may skip. For
        // example, changed 2 with skipping true jumps to the group end, while changed 3 (force bit
        // set) runs the body.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.COMPANION.getClass();
            // Opens a layout node that the composer.endNode() at the end of this branch must
            // close. On first composition (inserting) a fresh node is built from ComposeUiNode's
            // constructor; on later passes the existing node is reused. The measure policy,
            // resolved composition locals, compound key hash and materialized modifier are then
            // written in that order, and updateCompositeKey runs right after the hash. The same
            // sequence is used for every row, column and box below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextViews.text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, TypeKt.getNzB360Typography().getTitleSmall(), composer, 390, 0, 131066);
            // A whitespace-only subtitle takes the empty replace group. The two branches use
            // different group keys, so when the subtitle switches between blank and non-blank, the
            // subtitle Text's slots are created or discarded instead of being matched against the
            // other branch.
            if (!StringsKt.isBlank(subtitle)) {
                composer.startReplaceGroup(1465499783);
                TextStyle captionStyle = TypeKt.getNzB360Typography().getBodySmall();
                TextViews.text(subtitle, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1465658317);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws an icon button that calls onBack when pressed. The icon comes from a shared singleton
     * composable lambda, so no new lambda is built per composition. Skipping follows the same
     * low-two-bits rule as screenTitleContent.
     */
    private static final Unit actionButtonContent(Function0 onBack, Composer composerArg, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            EqualityAndIconButtons.iconButton(1572864, 62, composer, onBack,
                    ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$_172913493$app(), null,
                    null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a select-all text button only when the state has at least one import item; an empty
     * list takes an empty replace group so the group structure stays stable. The click callback is
     * remembered and rebuilt only when composer.changed(onEvent) reports a new onEvent. The
     * button's label is a remembered composable built from allSelected.
     */
    private static final Unit selectAllRowBody(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            boolean allSelected, RowScope scope, Composer composerArg, int changed) {
        scope.getClass();
        // For these RowScope lambda bodies the skip test masks the force bit and bit 4 (0x11). The
        // body is skipped only when the result is exactly 16 and the composer is skipping.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            if (!state.getImportItems().isEmpty()) {
                composer.startReplaceGroup(-206098187);
                boolean eventChanged = composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (eventChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ScreenEventLambda(onEvent, (byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                TextButtons.textButton((Function0) remembered, null, false, null, null, null,
                        ComposableLambdas.remember(-541412968, new SelectAllContentLambda((byte) 10, allSelected),
                                composer),
                        composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-205501406);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the select-all label from an 18dp icon, a 6dp gap and the text. When allSelected is
     * true, the icon tint and text color both switch to the Sonarr color and the text reads
     * "Deselect All" instead of "Select All". Otherwise both use the same fixed color value.
     */
    private static final Unit selectAllLabelBody(boolean allSelected, RowScope scope,
            Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            ImageVector icon = ClickableAndIcons.selectAllIcon();
            long tint = allSelected ? NColor.Companion.getSonarrColor_0d7_KjU() : -4294967296L;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            IconViews.icon(null, tint, icon, SizeModifiers.size(modifier, 18.0F), composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
            TextViews.text(allSelected ? "Deselect All" : "Select All", null,
                    allSelected ? NColor.Companion.getSonarrColor_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composer, 0, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the bar holding the import button. It is a column painted with the background color on
     * a rectangle, padded for the navigation bar and then by 16dp on every side. Inside is one
     * full-width button, 52dp tall with 14dp rounded corners in the Sonarr color, whose click
     * callback is remembered against onEvent.
     */
    private static final Unit submitBarBody(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            Composer composerArg, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            NColor.Companion companion = NColor.Companion;
            long bgColor_0d7_KjU = companion.getBgColor_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier barModifier = PaddingModifiers.paddingAll(ModifierMaterializer.navigationBarsPadding(
                    BackgroundModifiers.background(modifier, bgColor_0d7_KjU, rectangle)), 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, barModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The button is enabled only when at least one index is selected and no submit is
            // running. For example, two selected indices with isSubmitting false enable it, and
            // the same selection with isSubmitting true disables it, so the button cannot be
            // pressed again while a submit is in progress.
            boolean enabled = !((Collection) state.getSelectedIndices()).isEmpty() && !state.isSubmitting();
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 52.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
            PaddingInsets defaultPadding = ButtonColorDefaults.defaultPadding;
            ButtonColors colors = ButtonColorDefaults.colors(companion.getSonarrColor_0d7_KjU(), 0L,
                    ColorAlpha.withAlpha(0.3F, companion.getSonarrColor_0d7_KjU()), 0L, composer, 10);
            boolean eventChanged = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            if (eventChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenEventLambda(onEvent, (byte) 24);
                composer.updateRememberedValue(remembered);
            }
            Buttons.button((Function0) remembered, buttonModifier, enabled, shape, colors, null, null, null,
                    ComposableLambdas.remember(-1962870912, new SubmitButtonContentLambda(state, (byte) 0), composer),
                    composer, 805306416, 480);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the import button. While isSubmitting is true it shows a 20dp circular progress
     * indicator instead of text. Otherwise the label is plain "Import" for an empty selection, or
     * the selection count placed between "Import (" and ")" by InlineHelpers.numberInText. The
     * label is drawn in bold bodyLarge with the card color.
     */
    private static final Unit submitButtonBody(Sonarr2ManualImportContract.UIState state, RowScope scope,
            Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            if (state.isSubmitting()) {
                composer.startReplaceGroup(92447823);
                ProgressIndicators.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 20.0F), -4294967296L, 2.0F, 0L,
                        0, 0.0F, composer, 438, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(92626972);
                String label = state.getSelectedIndices().isEmpty() ? "Import"
                        : InlineHelpers.numberInText(state.getSelectedIndices().size(), "Import (", ")");
                TextStyle buttonStyle = TypeKt.getNzB360Typography().getBodyLarge();
                TextViews.text(label, null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null, FontWeights.bold, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 1572864, 0, 131002);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills the area inside the scaffold's padding with a box and picks one of three bodies: a
     * shimmer while items load, the empty-state message when loading has finished with no items,
     * or a lazy column of item cards. Loading is tested first, so an empty item list during
     * loading shows the shimmer rather than the empty message.
     */
    private static final Unit itemsListBody(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            PaddingValues innerPadding, Composer composerArg, int changed) {
        innerPadding.getClass();
        // When bits 1 and 2 are clear, the caller has not said whether innerPadding changed. In
        // that case it is compared here and recorded as 4 (changed) or 2 (unchanged) in those bits
        // before the skip test.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerArg).changed(innerPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps the force bit and bits 1 and 4. The body may be skipped only when the
        // masked value equals 18, that is, innerPadding marked unchanged (2) plus 16 in bit 4,
        // with the force bit clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier boxModifier = PaddingModifiers.paddingValues(SizeModifiers.fillMaxSize(modifier, 1.0F),
                    innerPadding);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            if (state.isLoadingItems()) {
                composer.startReplaceGroup(-1702559976);
                ManualImportItemsShimmer(composer, 0);
                composer.endReplaceGroup();
            } else if (state.getImportItems().isEmpty()) {
                composer.startReplaceGroup(-1702557546);
                ManualImportEmptyState(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1702554935);
                Modifier listModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
                // Cards sit 16dp from the sides and 10dp from the top and bottom of the list, with
                // a 10dp gap between consecutive cards.
                PaddingInsets contentPadding = new PaddingInsets(16.0F, 10.0F, 16.0F, 10.0F);
                SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
                // The two comparisons are joined with the non-short-circuit |, so both composer
                // calls always run. Each call reads its own slot, and skipping one would shift the
                // slots that later calls read. The list builder is rebuilt when the state instance
                // or onEvent changes.
                boolean inputsChanged = composer.changedInstance(state) | composer.changed(onEvent);
                Object remembered = composer.rememberedValue();
                if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ImportItemsListLambda(state, onEvent, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null,
                        null, (Function1) remembered, composer, 24966, 0, 1002);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers one lazy-list item per import item. The key argument is null, so the lazy column
     * identifies items by position, and any state remembered inside an item's content stays with
     * its index when earlier items are removed. Content types come from IndexedItemContentType,
     * and each item's content receives the list, the state and onEvent.
     */
    private static final Unit addImportItems(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            LazyListScope listScope) {
        listScope.getClass();
        List<Sonarr2ManualImportItem> importItems = state.getImportItems();
        int size = importItems.size();
        IndexedItemContentType contentTypes = new IndexedItemContentType(importItems);
        Sonarr2ManualImportComposablesKt$Sonarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3 itemContent = new Sonarr2ManualImportComposablesKt$Sonarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3(importItems,
                state, onEvent);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true,
                itemContent);
        listScope.items(size, null, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Asks for the open picker to close by sending the Event.ClosePicker singleton. The series,
     * quality and language close helpers send the same singleton, so the event itself carries
     * nothing about which sheet was open.
     */
    private static final Unit closeEpisodePickerEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * episode.getClass() works as a null check: a null episode throws NullPointerException before
     * any event is sent. Otherwise a new SelectEpisode event wrapping the chosen episode goes to
     * onEvent.
     */
    private static final Unit selectEpisodeEvent(Function1 onEvent, Sonarr2Episode episode) {
        episode.getClass();
        onEvent.invoke(new Sonarr2ManualImportContract.Event.SelectEpisode(episode));
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as selectEpisodeEvent, for series. The getClass call rejects null with
     * NullPointerException, and the chosen series is wrapped in a SelectSeries event.
     */
    private static final Unit selectSeriesEvent(Function1 onEvent, Sonarr2Series series) {
        series.getClass();
        onEvent.invoke(new Sonarr2ManualImportContract.Event.SelectSeries(series));
        return Unit.INSTANCE;
    }

    /**
     * Sends the shared ClosePicker singleton, exactly as closeEpisodePickerEvent does; only the
     * place it is held from differs.
     */
    private static final Unit closeSeriesPickerEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Packs the quality id and both revision flags into one SaveQuality event, so a quality and
     * its proper and real flags travel together. For example, id 7 with proper true and real false
     * sends SaveQuality(7, true, false).
     */
    private static final Unit selectQualityEvent(Function1 onEvent, int qualityId, boolean proper,
            boolean real) {
        onEvent.invoke(new Sonarr2ManualImportContract.Event.SaveQuality(qualityId, proper, real));
        return Unit.INSTANCE;
    }

    /**
     * Sends the shared ClosePicker singleton used by every picker close helper here.
     */
    private static final Unit closeQualityPickerEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null set with NullPointerException, then sends SaveLanguages wrapping the very set
     * object it received, not a copy.
     */
    private static final Unit saveLanguagesEvent(Function1 onEvent, Set languageIds) {
        languageIds.getClass();
        onEvent.invoke(new Sonarr2ManualImportContract.Event.SaveLanguages(languageIds));
        return Unit.INSTANCE;
    }

    /**
     * Sends the same shared ClosePicker singleton as the other close helpers.
     */
    private static final Unit closeLanguagePickerEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /** The interactive screen's bottom bar (select all, submit), for unnamed.ScreenContentLambda variant 24. */
    public static Unit bottomBarAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            Composer composerArg, int changed) {
        return submitBarBody(state, onEvent, composerArg, changed);
    }

    /**
     * Forwards the header arguments in the same order to the private
     * Sonarr2ManualImportInteractiveScreenHeaderBody and returns its result.
     */
    public static Unit screenHeaderBodyAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            String subtitle, Function0 onBack, boolean allSelected, Composer composerArg, int changed) {
        return Sonarr2ManualImportInteractiveScreenHeaderBody(state, onEvent, subtitle, onBack, allSelected,
                composerArg, changed);
    }

    /**
     * Top-level screen composable. It derives allSelected and the subtitle from state and passes
     * three remembered composable lambdas to the scaffold. Then, outside the scaffold, it composes
     * at most one picker sheet chosen by state.getActivePicker(). Each sheet gets its data from
     * state plus dismiss and select callbacks built from onEvent.
     */
    public static final void Sonarr2ManualImportInteractiveScreen(Sonarr2ManualImportContract.UIState state,
            Function1 onEvent, Function0 onBack, Composer composerArg, int changed) {
        // The three getClass calls fail fast with NullPointerException on a null argument, before
        // the restart group is opened.
        state.getClass();
        onEvent.getClass();
        onBack.getClass();
        Composer composer = (Composer) composerArg;
        // Starts a restart group under a fixed integer key. endRestartGroup near the end closes it
        // on both the run path and the skip path, and the scope it returns lets Compose recompose
        // this function on its own later.
        composer.startRestartGroup(-508836651);
        int dirty;
        // Builds the dirty flags. Bit 0 is the force bit, and each parameter owns three bits
        // starting at bit 1. If the caller left state's bits 1-2 clear, state is compared here: by
        // identity with changedInstance when bit 3 (value 8) is set, otherwise with changed. The
        // result is 4 for changed or 2 for unchanged. A caller that already set those bits keeps
        // its answer.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // onEvent occupies bits 4-6 and is compared by identity, giving 32 for a new instance and
        // 16 for the same one.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        // onBack sits in bits 7-9, giving 256 or 128. The combined finalDirty drives both the skip
        // test and the picker callbacks below.
        int finalDirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        // Mask 0x93 keeps the force bit and the lowest bit of each parameter's group. With all
        // three parameters unchanged, the flags are 2 + 16 + 128 = 146 and the body may skip. A
        // changed state sets 4 instead of 2, the masked value drops to 144, and the body runs.
        if ((finalDirty & 0x93) != 146 || !composer.getSkipping()) {
            // allSelected needs a non-empty list and a selection as large as the list; only the
            // counts are compared. For example, 4 items with 4 selected indices gives true and 4
            // with 3 gives false. 0 items gives false even though both counts are 0, so an empty
            // screen never reads as all selected.
            boolean allSelected = !state.getImportItems().isEmpty()
                    && state.getSelectedIndices().size() == state.getImportItems().size();
            // A non-null download id selects the "Importing from queue" text, which also names the
            // download client when one is present. Without a download id, the subtitle is the
            // state's source path.
            String downloadId = state.getDownloadId();
            Sonarr2ManualImportItem item = null;
            Integer selectedId = null;
            String subtitle;
            if (downloadId != null) {
                String downloadClient = state.getDownloadClient();
                if (downloadClient != null) {
                    // A blank client name is turned into null, so it falls through to the plain
                    // queue text instead of producing a dash followed only by whitespace.
                    if (StringsKt.isBlank(downloadClient)) {
                        downloadClient = null;
                    }
                    if (downloadClient != null) {
                        subtitle = "Importing from queue \u2014 ".concat(downloadClient);
                    } else {
                        subtitle = "Importing from queue";
                    }
                } else {
                    subtitle = "Importing from queue";
                }
            } else {
                subtitle = state.getSourcePath();
            }
            TopBarLambda topBarLambda;
            // The top bar lambda captures state, onEvent, subtitle, onBack and allSelected. The
            // two lambdas built after it capture only state and onEvent.
            topBarLambda = new TopBarLambda(state, onEvent, subtitle, onBack, allSelected, (byte) 4);
            androidx.compose.runtime.internal.ComposableLambdaImpl topBar = ComposableLambdas.remember(-609089127, topBarLambda,
                    composer);
            androidx.compose.runtime.internal.ComposableLambdaImpl bottomBar = ComposableLambdas.remember(190485402,
                    new ScreenContentLambda(state, onEvent, (byte) 24), composer);
            androidx.compose.runtime.internal.ComposableLambdaImpl content = ComposableLambdas.remember(391576676,
                    new BottomBarLambda(state, onEvent, (byte) 0), composer);
            int one = 1;
            ScaffoldLayouts.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, content, composer,
                    806879664, 441);
            // Turns the active picker into a branch number through WhenMappings: SERIES 1, EPISODE
            // 2, QUALITY 3, LANGUAGE 4, and no picker -1. A constant missing from the mapping
            // reads 0, which matches no branch and reaches the throw of
            // ComposeInternals.unexpectedBranch.
            ManualImportPicker activePicker = state.getActivePicker();
            int pickerBranch;
            if (activePicker == null) {
                pickerBranch = -1;
            } else {
                pickerBranch = WhenMappings.$EnumSwitchMapping$0[activePicker.ordinal()];
            }
            if (pickerBranch != -1) {
                Object empty = Composer.Companion.getEmpty();
                // The nested tests pick the sheet: branch 1 composes the series sheet, 2 the
                // episode sheet, 3 the quality sheet and 4 the language sheet. Each sits in its
                // own replace group, so switching pickers swaps whole groups of slots.
                if (pickerBranch != 1) {
                    if (pickerBranch != 2) {
                        if (pickerBranch != 3) {
                            if (pickerBranch != 4) {
                                throw ComposeInternals.unexpectedBranch(composer, 634406730, false);
                            }
                            composer.startReplaceGroup(-1806452695);
                            // The row being edited is looked up with getOrNull, so an index
                            // outside the list gives null rather than an exception. For example,
                            // editing index 5 with 3 items leaves item null, and the sheet opens
                            // with nothing preselected.
                            Number editingIndex = state.getEditingIndex();
                            if (editingIndex != null) {
                                item = (Sonarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                            }
                            List<Sonarr2Language> languages = state.getLanguages();
                            boolean loadingLanguages = state.isLoadingLanguages();
                            Set selectedIds;
                            // The item's languages become a set of their integer ids. A missing
                            // item or a null language list both give the empty set. For example,
                            // languages with ids 1 and 8 produce the set {1, 8}.
                            if (item != null) {
                                Iterable itemLanguages = item.getLanguages();
                                if (itemLanguages != null) {
                                    ArrayList ids = new ArrayList<>(
                                            UiPrimitives.collectionSizeOrDefault(itemLanguages, 10));
                                    for (Sonarr2Language language : (Iterable<Sonarr2Language>) itemLanguages) {
                                        ids.add(Integer.valueOf(language.getId()));
                                    }
                                    selectedIds = CollectionsKt.toSet(ids);
                                    if (selectedIds == null) {
                                        selectedIds = EmptySet.INSTANCE;
                                    }
                                } else {
                                    selectedIds = EmptySet.INSTANCE;
                                }
                            } else {
                                selectedIds = EmptySet.INSTANCE;
                            }
                            // Bits 4-6 of finalDirty hold onEvent's comparison, and the value 32
                            // means a new onEvent instance. Only then, or on first composition
                            // while the slot is still empty, are the remembered dismiss and select
                            // callbacks rebuilt.
                            int eventBits = finalDirty & 0x70;
                            int eventChanged = eventBits == 32 ? 1 : 0;
                            Object remembered = composer.rememberedValue();
                            if (eventChanged != 0 || remembered == empty) {
                                remembered = new ScreenEventLambda(onEvent, (byte) 21);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            // The second rememberedValue call reads the next slot, so the dismiss
                            // callback and the select callback always occupy two consecutive slots
                            // in this group. Changing the number or order of remembered values
                            // here would mismatch them on the next pass.
                            int eventChangedAgain = eventBits == 32 ? 1 : 0;
                            Object rememberedSelect = composer.rememberedValue();
                            if (eventChangedAgain != 0 || rememberedSelect == empty) {
                                rememberedSelect = new PickerSelectLambda(onEvent, (byte) 1);
                                composer.updateRememberedValue(rememberedSelect);
                            }
                            // Passing 0 as changed leaves every parameter's bits clear, so
                            // LanguagePickerSheet compares all five inputs itself.
                            LanguagePickerSheet(languages, loadingLanguages, selectedIds, onDismiss,
                                    (Function1) rememberedSelect, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1807225308);
                            // Quality branch. It uses the same bounds-safe lookup, then preselects
                            // the item's quality id read through the wrapper and the inner
                            // quality. Any null along that chain leaves selectedId null, and
                            // QualityPickerSheet then seeds its choice from the first definition
                            // instead.
                            Number editingIndex = state.getEditingIndex();
                            Sonarr2ManualImportItem editingItem;
                            if (editingIndex != null) {
                                editingItem = (Sonarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                            } else {
                                editingItem = null;
                            }
                            List<Sonarr2QualityDefinition> qualityDefinitions = state.getQualityDefinitions();
                            boolean loadingQualityDefs = state.isLoadingQualityDefs();
                            if (editingItem != null) {
                                Sonarr2QualityWrapper quality = editingItem.getQuality();
                                if (quality != null) {
                                    Sonarr2Quality innerQuality = quality.getQuality();
                                    if (innerQuality != null) {
                                        selectedId = innerQuality.getId();
                                    }
                                }
                            }
                            Sonarr2QualityWrapper quality;
                            Sonarr2QualityRevision revision;
                            boolean proper;
                            // Proper is on when the revision version is 2 or higher. Version 1
                            // gives false, as does any missing link in the chain.
                            if (editingItem != null && (quality = editingItem.getQuality()) != null
                                    && (revision = quality.getRevision()) != null && revision.getVersion() >= 2) {
                                proper = true;
                            } else {
                                proper = false;
                            }
                            Sonarr2QualityWrapper qualityForReal;
                            Sonarr2QualityRevision revisionForReal;
                            int real;
                            // real is read from the same revision chain and defaults to 0, and
                            // isReal is true for any positive value. For example, a revision with
                            // real 1 gives true, while real 0 or a missing revision gives false.
                            if (editingItem != null && (qualityForReal = editingItem.getQuality()) != null
                                    && (revisionForReal = qualityForReal.getRevision()) != null) {
                                real = revisionForReal.getReal();
                            } else {
                                real = 0;
                            }
                            boolean isReal = real > 0;
                            int eventBits = finalDirty & 0x70;
                            int eventChanged = eventBits == 32 ? 1 : 0;
                            Object remembered = composer.rememberedValue();
                            if (eventChanged != 0 || remembered == empty) {
                                remembered = new ScreenEventLambda(onEvent, (byte) 20);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onDismiss = (Function0) remembered;
                            // Same onEvent test as above, written with the variable one: 32 in
                            // bits 4-6 rebuilds the save callback.
                            int eventChangedAgain = eventBits != 32 ? 0 : one;
                            Object rememberedSave = composer.rememberedValue();
                            if (eventChangedAgain != 0 || rememberedSave == empty) {
                                rememberedSave = new SaveQualityLambda(onEvent, (byte) 10);
                                composer.updateRememberedValue(rememberedSave);
                            }
                            // Passing 0 as changed makes QualityPickerSheet compare all seven
                            // inputs itself.
                            QualityPickerSheet(qualityDefinitions, loadingQualityDefs, selectedId, proper, isReal,
                                    onDismiss, (Function3) rememberedSave, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1807877145);
                        // Episode branch. The editing item's series id selects that series'
                        // episodes from state.getEpisodesBySeriesId(). No item, no series or no
                        // map entry all give an empty list, which the episode sheet shows as
                        // "Select a series first". For example, series id 12 with no entry in the
                        // map yields the empty list.
                        Number editingIndex = state.getEditingIndex();
                        Sonarr2ManualImportItem editingItem;
                        if (editingIndex != null) {
                            editingItem = (Sonarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                        } else {
                            editingItem = null;
                        }
                        Sonarr2Series series;
                        Number seriesId;
                        if (editingItem != null && (series = editingItem.getSeries()) != null) {
                            seriesId = series.getId();
                        } else {
                            seriesId = null;
                        }
                        List episodes;
                        if (seriesId != null) {
                            int intValue = seriesId.intValue();
                            episodes = (List) state.getEpisodesBySeriesId().get(intValue);
                            if (episodes == null) {
                                episodes = EmptyList.INSTANCE;
                            }
                        } else {
                            episodes = EmptyList.INSTANCE;
                        }
                        boolean loadingEpisodes = state.isLoadingEpisodes();
                        // The first of the item's episodes is the preselected one, so an item with
                        // several episodes marks only the first as selected.
                        if (editingItem != null) {
                            List<Sonarr2Episode> itemEpisodes = editingItem.getEpisodes();
                            if (itemEpisodes != null) {
                                Sonarr2Episode episode = (Sonarr2Episode) CollectionsKt.firstOrNull(itemEpisodes);
                                if (episode != null) {
                                    selectedId = episode.getId();
                                }
                            }
                        }
                        int eventBits = finalDirty & 0x70;
                        int eventChanged = eventBits == 32 ? 1 : 0;
                        Object remembered = composer.rememberedValue();
                        if (eventChanged != 0 || remembered == empty) {
                            remembered = new ScreenEventLambda(onEvent, (byte) 19);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onDismiss = (Function0) remembered;
                        int eventChangedAgain = eventBits == 32 ? 1 : 0;
                        Object rememberedSelect = composer.rememberedValue();
                        if (eventChangedAgain != 0 || rememberedSelect == empty) {
                            rememberedSelect = new PickerSelectLambda(onEvent, (byte) 3);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        EpisodePickerSheet(episodes, loadingEpisodes, selectedId, onDismiss,
                                (Function1) rememberedSelect, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(634406757);
                    // Series branch. The sheet receives the whole library series list and its
                    // loading flag with no preselected id; search filtering happens inside
                    // SeriesPickerSheet.
                    List<Sonarr2Series> librarySeries = state.getLibrarySeries();
                    boolean loadingSeries = state.isLoadingSeries();
                    int eventBits = finalDirty & 0x70;
                    int eventChanged = eventBits == 32 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (eventChanged != 0 || remembered == empty) {
                        remembered = new ScreenEventLambda(onEvent, (byte) 18);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    int eventChangedAgain = eventBits == 32 ? 1 : 0;
                    Object rememberedSelect = composer.rememberedValue();
                    if (eventChangedAgain != 0 || rememberedSelect == empty) {
                        rememberedSelect = new PickerSelectLambda(onEvent, (byte) 2);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    SeriesPickerSheet(librarySeries, loadingSeries, onDismiss, (Function1) rememberedSelect,
                            composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // No active picker: an empty replace group keeps the group structure in place, so
                // a later picker inserts its sheet at this point.
                composer.startReplaceGroup(-1805909141);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Closes the restart group. When a scope is returned, ScreenRestartLambda is registered
        // with the original arguments and the caller's original changed value, so Compose can
        // later recompose just this screen.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(state, onEvent, onBack, changed, (byte) 0));
        }
    }

    /**
     * Restart entry for the screen. It passes every argument back unchanged except changed, which
     * gains the force bit before ChangedFlagsUtil.update.
     */
    private static final Unit interactiveScreenRecompose(Sonarr2ManualImportContract.UIState state,
            Function1 onEvent, Function0 onBack, int changed, Composer composerArg, int unusedFlags) {
        Sonarr2ManualImportInteractiveScreen(state, onEvent, onBack, composerArg,
                ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Header column: a top app bar built from three remembered lambdas, followed by the
     * import-mode row. The title comes from subtitle, the navigation icon from onBack, and the
     * actions from state, onEvent and allSelected.
     */
    private static final Unit Sonarr2ManualImportInteractiveScreenHeaderBody(
            Sonarr2ManualImportContract.UIState state, Function1 onEvent, String subtitle, Function0 onBack,
            boolean allSelected, Composer composerArg, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TopBars.topAppBar(
                    ComposableLambdas.remember(2032005451, new ScreenTitleLambda(subtitle, (byte) 16), composer), null,
                    ComposableLambdas.remember(1548610825, new NavigationIconLambda(onBack, (byte) 28), composer),
                    ComposableLambdas.remember(-1861817792,
                            new TopBarActionsLambda(state, onEvent, allSelected, (byte) 11), composer),
                    0.0F, null, TopBarColorDefaults.colors(0L, composer, 62), null, null, composer, 3462, 434);
            // The import-mode row shows the state's mode and gets a click callback remembered
            // against onEvent. The row never changes the mode itself; it only reports the tap.
            String importMode = state.getImportMode();
            boolean eventChanged = composer.changed(onEvent);
            Object remembered = composer.rememberedValue();
            if (eventChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ScreenEventLambda(onEvent, (byte) 22);
                composer.updateRememberedValue(remembered);
            }
            ImportModeToggle(importMode, (Function0) remembered, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * A full-width tappable row showing the current import mode. When
     * EqualityAndIconButtons.areEqual finds the mode equal to "move", the row shows the move icon
     * and "Move Files". Any other value, for example "copy", shows the copy icon and
     * "Hardlink/Copy Files". A "Tap to change" hint sits at the end, and a tap anywhere on the row
     * calls onClick.
     */
    private static final void ImportModeToggle(String importMode, Function0 onClick, Composer composerArg,
            int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-395379210);
        int dirty;
        // importMode uses bits 1-3 (4 changed, 2 unchanged), and onClick uses bits 4-6, compared
        // by identity (32 or 16). The skip test below expects 18 when both are unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(importMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            boolean isMove = EqualityAndIconButtons.areEqual(importMode, "move");
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Clipping to the 12dp rounded shape is applied before the card-colored background and
            // the click handler, so both take the rounded shape. The 14dp by 12dp padding comes
            // after them and lies inside the tappable area.
            Modifier clipped = ClipModifiers.clip(PaddingModifiers.paddingEdges(
                    PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F,
                            2),
                    0.0F, 0.0F, 0.0F, 10.0F, 7), RoundedShapes.rounded(12.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ClickableAndIcons.clickable(BackgroundModifiers.background(clipped,
                            companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false, null, null,
                            onClick, 15),
                    14.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon = isMove ? MoveIconAndCheckboxColors.moveIcon() : UiPrimitives.copyIcon();
            IconViews.icon(null, companion.getSonarrColor_0d7_KjU(), icon, SizeModifiers.size(modifier, 18.0F),
                    composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
            String label = isMove ? "Move Files" : "Hardlink/Copy Files";
            TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyLarge();
            // The label takes weight 1 in the row, so it fills the space between the icon and the
            // hint and pushes "Tap to change" to the far end.
            TextViews.text(label, new WeightModifier(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 131064);
            TextStyle captionStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextViews.text("Tap to change", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Registers ImportModeRestartLambda with the original mode, callback and changed value, so
        // this row can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportModeRestartLambda(importMode, onClick, changed, (byte) 9));
        }
    }

    /**
     * Restart entry for ImportModeToggle. Only changed is altered, gaining the force bit.
     */
    private static final Unit importModeToggleRecompose(String importMode, Function0 onClick, int changed,
            Composer composerArg, int unusedFlags) {
        ImportModeToggle(importMode, onClick, composerArg, ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sends the SubmitImport singleton. The event carries no items, so what gets imported is
     * decided from state by whoever handles it.
     */
    private static final Unit submitImportEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.SubmitImport.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends ToggleSelectAll, which carries no target. Whether it selects or deselects depends on
     * the state the handler sees.
     */
    private static final Unit toggleSelectAllEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ToggleSelectAll.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends ToggleImportMode, which carries no mode value. The header row then shows whatever mode
     * the state holds afterwards.
     */
    private static final Unit toggleImportModeEvent(Function1 onEvent) {
        onEvent.invoke(Sonarr2ManualImportContract.Event.ToggleImportMode.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Message shown when loading has finished with no items. It is a vertically scrollable,
     * centered column with a 56dp media icon, a title, and a line of body text at 60% alpha. With
     * no parameters, the body runs whenever changed is non-zero, for example when a restart sets
     * the force bit, or when the composer cannot skip.
     */
    private static final void ManualImportEmptyState(Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-622879002);
        if (changed != 0 || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The vertical scroll uses a scroll state remembered in this composition, so the
            // column can still scroll when its content is taller than the space inside the
            // scaffold padding.
            Modifier scrollModifier = EffectsAndScrolling.verticalScroll(SizeModifiers.fillMaxSize(modifier, 1.0F),
                    EffectsAndScrolling.rememberScroll(composer), true);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center,
                    centerHorizontally, composer, 54);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon = MediaIcons.mediaIcon();
            NColor.Companion companion = NColor.Companion;
            IconViews.icon(null, companion.getCardTextColor_0d7_KjU(), icon, SizeModifiers.size(modifier, 56.0F),
                    composer, 432, 0);
            TextStyle titleStyle = SpacedStyleHelpers.spacerThenTypography(modifier, 12.0F, composer).getTitleSmall();
            TextViews.text("No files found to import", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = SpacedStyleHelpers.spacerThenTypography(modifier, 6.0F, composer).getBodyLarge();
            TextViews.text("Nothing new was found in this location", null,
                    ColorAlpha.withAlpha(0.6F, companion.getCardTextColor_0d7_KjU()), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleRestartLambda(changed, (byte) 0));
        }
    }

    /**
     * Restart entry for ManualImportEmptyState; the force bit is OR-ed into changed before
     * ChangedFlagsUtil.update.
     */
    private static final Unit manualImportEmptyStateRecompose(int changed, Composer composerArg,
            int unusedFlags) {
        ManualImportEmptyState(composerArg, ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * One tappable field row on the item card: an icon, then a column with a small label above a
     * bold value. When isError is true, the icon tint and the value text both switch to the error
     * color. Bit 8 of defaults means isError was omitted (default false), and bit 32 means the
     * modifier was omitted (default EmptyModifier).
     */
    private static final void ManualImportField(ImageVector icon, String label, String value, boolean isError,
            Function0 onClick, Modifier modifierArg, Composer composerArg, int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(1423065901);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(value) ? 256 : 128;
        }
        // An omitted isError is marked with 0xc00, the static code 0b011 in its bits 10-12, so it
        // never counts as changed. Otherwise isError is compared and marked 2048 or 1024.
        int errorDefault = defaults & 8;
        if (errorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isError) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        Modifier modifier;
        // An omitted modifier is likewise marked static, with 0x30000 in bits 16-18. The actual
        // default is substituted only inside the run branch below.
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            modifier = modifierArg;
        } else if ((0x30000 & changed) == 0) {
            modifier = modifierArg;
            dirty |= composer.changed(modifierArg) ? 131072 : 65536;
        } else {
            modifier = modifierArg;
        }
        // Six parameters: the mask keeps the force bit and the low bit of each group. The body may
        // skip only when the masked value equals 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898,
        // meaning every input is unchanged or static.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            // Defaults are applied after the skip test, so a skipped pass never reads them. The
            // substituted values are also what the restart lambda receives.
            if (errorDefault != 0) {
                isError = false;
            }
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            Modifier clipped = ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ClickableAndIcons.clickable(BackgroundModifiers.background(clipped,
                            companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false, null, null, onClick,
                            15),
                    12.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setPolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(composer, setHash, hash);
            NodeUpdates.updateCompositeKey(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            // The same error color value is used for the icon tint and the value text. Without an
            // error, the icon uses the Sonarr color and the value uses a fixed color.
            long errorColor = -6953053836017664L;
            IconViews.icon(null, isError ? -6953053836017664L : companion.getSonarrColor_0d7_KjU(), icon,
                    SizeModifiers.size(emptyModifier, 15.0F), composer, dirty & 0xe | 0x1b0, 0);
            WeightModifier textColumnWeight = SpacedStyleHelpers.spacerThenWeight(emptyModifier, 8.0F, composer,
                    1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int columnHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textColumnWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeUpdates.set(composer, setLocalMap, columnLocalMap);
            ComposeInternals.setCompositeHash(columnHashCode, composer, setHash, composer);
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            // The label uses bodySmall resized by CommonComposablesKt.getTdp(11). The value uses
            // bodySmall resized by getTdp(12) in bold.
            TextStyle labelStyle = TextStyleSpec.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextViews.text(label, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            TextViews.text(value, null, !isError ? -4294967296L : errorColor, 0L, null, null, null, 0L, null, null, 0L,
                    2, false, 1, 0, null,
                    TextStyleSpec.copy(SpacedStyleHelpers.spacerThenTypography(emptyModifier, 3.0F, composer)
                            .getBodySmall(), 0L, CommonComposablesKt.getTdp(12, composer, 6), FontWeights.bold, null,
                            0L, null, 0, 0L, null, null, 16777209),
                    composer, dirty >> 6 & 0xe, 24960, 110586);
            // The two endNode calls close the text column first and then the outer row. Dropping
            // one would leave the following siblings nested inside this field.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets modifier after the default substitution, plus the defaults
            // mask, so a restarted call treats the same parameters as omitted.
            scope.updateScope(new FieldRestartLambda(icon, label, value, isError, onClick, modifier, changed,
                    defaults, (byte) 3));
        }
    }

    /**
     * One selectable card per import item. It remembers a per-card flag controlling a dialog and
     * derives four display strings from the item: path, language, quality and episode. The card's
     * tap calls onToggle. While the flag is true, an alert dialog with a text lambda built from
     * the item is shown.
     */
    static final void ManualImportItemCard(Sonarr2ManualImportItem item, boolean isSelected, Function0 onToggle,
            Function0 onSeriesClick, Function0 onEpisodeClick, Function0 onQualityClick, Function0 onLanguageClick,
            Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-204612476);
        int dirty;
        // Seven parameters fill bits 1-21. As in the screen, bit 3 (8) switches item to identity
        // comparison, and each callback is compared by identity.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isSelected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeriesClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEpisodeClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onQualityClick) ? 131072 : 65536;
        }
        int finalDirty = (0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onLanguageClick) ? 1048576 : 524288)
                : dirty;
        // The skip test adds the seventh group to the six-parameter value: 74898 + 524288 = 599186
        // when everything is unchanged.
        if ((finalDirty & 0x92493) != 599186 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The dialog flag is created once, starting at false, and is not reset when item or
            // the callbacks change.
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState menuState = (MutableState) remembered;
            // The path text prefers the relative path. When that is blank it falls back to the
            // item name, and when the name is null, to the full path. For example, a
            // whitespace-only relative path with name "Show.S01E01.mkv" shows that name.
            String relativePath = item.getRelativePath();
            if (StringsKt.isBlank(relativePath)) {
                relativePath = item.getName();
                if (relativePath == null) {
                    relativePath = item.getPath();
                }
            }
            String pathText = relativePath;
            // Language text: no languages gives "Select Language", more than one gives
            // "Multi-language", and exactly one gives that language's name. For example, a list of
            // two languages shows "Multi-language" rather than either name.
            String languageText = item.getLanguages().isEmpty() ? "Select Language"
                    : item.getLanguages().size() > 1 ? "Multi-language"
                    : ((Sonarr2Language) CollectionsKt.first(item.getLanguages())).getName();
            // The quality text falls back to "Select Quality" when the wrapper, the inner quality
            // or its name is null.
            Sonarr2QualityWrapper quality = item.getQuality();
            Sonarr2Quality innerQuality;
            String name;
            if (quality == null || (innerQuality = quality.getQuality()) == null
                    || (name = innerQuality.getName()) == null) {
                name = "Select Quality";
            }
            String qualityText = name;
            // The episode text uses the first episode only: its season and episode numbers with
            // the prefixes "S" and "E", followed by a dash and the title when the title has
            // non-whitespace text. With no episodes, the prompt "Select Episode" is shown instead.
            Sonarr2Episode episode = (Sonarr2Episode) CollectionsKt.firstOrNull(item.getEpisodes());
            String episodeText;
            if (episode != null) {
                int seasonNumber = episode.getSeasonNumber();
                int episodeNumber = episode.getEpisodeNumber();
                String title = episode.getTitle();
                String titleSuffix;
                if (title != null) {
                    if (StringsKt.isBlank(title)) {
                        title = null;
                    }
                    if (title != null) {
                        titleSuffix = " \u2014 ".concat(title);
                    } else {
                        titleSuffix = "";
                    }
                } else {
                    titleSuffix = "";
                }
                episodeText = NumberTextFormat.twoNumbersWithSuffix(seasonNumber, episodeNumber, "S", "E",
                        titleSuffix);
            } else {
                episodeText = "Select Episode";
            }
            RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
            Modifier cardModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            NColor.Companion companion = NColor.Companion;
            CardColors cardColors = CardColorDefaults.cardColors(companion.getCardColor_0d7_KjU(), 0L, composer,
                    24576, 14);
            CardElevationDp elevation = new CardElevationDp(1.0F);
            MutableState capturedMenuState = menuState;
            // The card content lambda closes over the item, all five callbacks, the selection
            // flag, the derived strings and the dialog flag. It forwards them to
            // manualImportItemCardContentAccessor together with the scope, composer and flags it
            // receives.
            Function3 cardContent = (scope, contentComposer, flags) -> manualImportItemCardContentAccessor(item,
                    onSeriesClick, episodeText, onEpisodeClick, isSelected, onToggle, pathText, capturedMenuState,
                    qualityText, onQualityClick, languageText, onLanguageClick, (ColumnScope) scope,
                    (Composer) contentComposer, (Integer) flags);
            MutableState shownState = capturedMenuState;
            // The card is clickable with onToggle, so tapping anywhere on it toggles selection.
            // The flags shift onToggle's bits 7-9 down to bits 1-3, its position in Cards.card.
            // For example, onToggle marked 256 (new instance) becomes 4, meaning changed, for the
            // card's first parameter.
            Cards.card(onToggle, cardModifier, false, shape, cardColors, elevation,
                    ComposableLambdas.remember(-53361223, cardContent, composer), composer,
                    finalDirty >> 6 & 0xe | 0x6000030, 196);
            // The dialog is composed only while the flag is true. Its dismiss callback is
            // remembered once against the flag's state object, and its confirm button and text are
            // built from the flag and the item.
            if (isMenuExpanded(shownState)) {
                composer.startReplaceGroup(-1048060705);
                long cascadeMenuBgColor_0d7_KjU = companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape dialogShape = RoundedShapes.rounded(16.0F);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new MenuStateLambda(shownState, (byte) 20);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.alertDialog((Function0) rememberedDismiss,
                        ComposableLambdas.remember(1751093463, new RejectionsConfirmLambda(shownState, (byte) 9),
                                composer),
                        null, null, null,
                        ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$704565843$app(),
                        ComposableLambdas.remember(-630807886, new RejectionsTextLambda(item, (byte) 8), composer),
                        dialogShape, cascadeMenuBgColor_0d7_KjU, 0L, 0L, 0L, null, composer, 1769526, 0, 15900);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1047379170);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemCardRestartLambda(item, isSelected, onToggle, onSeriesClick, onEpisodeClick,
                    onQualityClick, onLanguageClick, changed, (byte) 2));
        }
    }

    /**
     * Reads the dialog flag. Reading it during composition subscribes this card to later writes.
     */
    private static final boolean isMenuExpanded(MutableState menuState) {
        return (Boolean) menuState.getValue();
    }

    /**
     * Writes the dialog flag. Under the structural equality policy, writing the current value
     * again does not trigger recomposition.
     */
    private static final void setMenuExpanded(MutableState menuState, boolean expanded) {
        menuState.setValue(expanded);
    }

    /**
     * Body of the item card. A header row holds the selection checkbox and a weighted column with
     * the path and the formatted size. Only when the item has rejections, it also holds an icon
     * button whose callback is built from the dialog flag. Below a divider come the series field,
     * the episode field, and a row with quality and language fields of equal width.
     */
    private static final Unit manualImportItemCardContent(Sonarr2ManualImportItem item, Function0 onSeriesClick,
            String episodeText, Function0 onEpisodeClick, boolean isSelected, Function0 onToggle, String pathText,
            MutableState menuState, String qualityText, Function0 onQualityClick, String languageText,
            Function0 onLanguageClick, ColumnScope scope, Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier paddedModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    12.0F);
            HorizontalAlign start = Alignments.start;
            Arrangement.Vertical top = Arrangements.top;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdates.set(composer, setHash, hash);
            NodeUpdates.updateCompositeKey(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composer, setModifier, materialized);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int rowHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, rowPolicy);
            NodeUpdates.set(composer, setLocalMap, rowLocalMap);
            ComposeInternals.setCompositeHash(rowHashCode, composer, setHash, composer);
            NodeUpdates.set(composer, setModifier, rowMaterialized);
            // The checkbox's change callback is rebuilt only when onToggle changes. The checked
            // state shown comes from isSelected, not from the checkbox itself.
            boolean toggleChanged = composer.changed(onToggle);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleChanged || remembered == empty) {
                remembered = new CheckedChangeLambda(onToggle, (byte) 15);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            NColor.Companion companion = NColor.Companion;
            UiPrimitives.checkbox(isSelected, onCheckedChange, null, false,
                    MoveIconAndCheckboxColors.checkboxColors(companion.getSonarrColor_0d7_KjU(), 0L, 0L, composer,
                            62),
                    composer, 0, 44);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            Modifier weighted = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int textHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, textColumnPolicy);
            NodeUpdates.set(composer, setLocalMap, textLocalMap);
            ComposeInternals.setCompositeHash(textHashCode, composer, setHash, composer);
            NodeUpdates.set(composer, setModifier, textMaterialized);
            TextStyle pathStyle = TextStyleSpec.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L,
                    CommonComposablesKt.getTdp(13, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextViews.text(pathText, null, -4294967296L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 2, false,
                    4, 0, null, pathStyle, composer, 1573248, 24960, 110522);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            // The size text comes from Helpers.GetStringSizeFromBytes. The getClass call throws
            // NullPointerException if that returns null.
            String sizeText = Helpers.GetStringSizeFromBytes(item.getSize());
            sizeText.getClass();
            TextStyle captionStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextViews.text(sizeText, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            // Closes the path-and-size column, so the rejection button that follows is added to
            // the header row.
            composer.endNode();
            // Items without rejections get an empty replace group in place of the button.
            if (!item.getRejections().isEmpty()) {
                composer.startReplaceGroup(-865400982);
                Object rememberedOpen = composer.rememberedValue();
                if (rememberedOpen == empty) {
                    rememberedOpen = new MenuStateLambda(menuState, (byte) 21);
                    composer.updateRememberedValue(rememberedOpen);
                }
                EqualityAndIconButtons.iconButton(1572870, 62, composer, (Function0) rememberedOpen,
                        ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$643454156$app(), null,
                        null, null, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-865150161);
                composer.endReplaceGroup();
            }
            ComposeInternals.endThenSpacer(composer, true, modifier, 8.0F, composer);
            EffectsAndScrolling.divider(null, 0.0F, ColorAlpha.withAlpha(0.06F, -4294967296L), composer, 384, 3);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            ImageVector seriesIcon = MediaIcons.mediaIcon();
            Sonarr2Series series = item.getSeries();
            String title;
            // The series field shows the series title, or "Select Series" when the series or its
            // title is null. It is drawn as an error only when no series is set.
            if (series == null || (title = series.getTitle()) == null) {
                title = "Select Series";
            }
            // Flags 196656 are 48 plus 196608: the static code 0b011 in the label group (bits 4-6)
            // and in the modifier group (bits 16-18). ManualImportField therefore skips comparing
            // those two arguments, while icon, value, isError and onClick stay uncertain and are
            // compared there.
            ManualImportField(seriesIcon, "Series", title, item.getSeries() == null, onSeriesClick,
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 196656, 0);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            ImageVector episodeIcon = EpisodeIcons.episodeIcon();
            // The episode field is marked as an error only when a series is set but the item has
            // no episodes. For example, an item with no series shows the series field in error and
            // the episode field normally.
            boolean episodeMissing = item.getSeries() != null && item.getEpisodes().isEmpty();
            // The wrapped episode click is rebuilt when the item instance or onEpisodeClick
            // changes. The two comparisons are joined with | so both slots are read.
            boolean episodeInputsChanged = composer.changedInstance(item) | composer.changed(onEpisodeClick);
            Object rememberedEpisodeClick = composer.rememberedValue();
            if (episodeInputsChanged || rememberedEpisodeClick == empty) {
                rememberedEpisodeClick = new EpisodeFieldClickLambda(item, onEpisodeClick, (byte) 16);
                composer.updateRememberedValue(rememberedEpisodeClick);
            }
            ManualImportField(episodeIcon, "Episode", episodeText, episodeMissing, (Function0) rememberedEpisodeClick,
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), composer, 196656, 0);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            MeasurePolicy fieldsRowPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)), Alignments.top, composer, 6);
            int fieldsHashCode = composer.getCompoundKeyHash();
            CompositionLocalMap fieldsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier fieldsMaterialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, fieldsRowPolicy);
            NodeUpdates.set(composer, setLocalMap, fieldsLocalMap);
            ComposeInternals.setCompositeHash(fieldsHashCode, composer, setHash, composer);
            NodeUpdates.set(composer, setModifier, fieldsMaterialized);
            // Quality and language share the row with weight 1 each and 8dp between them. Flags 48
            // mark the label static, and defaults 8 marks isError as omitted, so the field uses
            // its default false regardless of the false passed here.
            ManualImportField(QualityIcons.qualityIcon(), "Quality", qualityText, false, onQualityClick,
                    rowScope.weight(modifier, 1.0F, true), composer, 48, 8);
            ManualImportField(LanguageAndCheckIcons.languageIcon(), "Language", languageText, false, onLanguageClick,
                    rowScope.weight(modifier, 1.0F, true), composer, 48, 8);
            // The two endNode calls close the quality-and-language row and then the card's outer
            // column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The checkbox supplies its new checked value, but onToggle is called without it. The
     * displayed state therefore follows isSelected as the owner of the selection reports it.
     */
    private static final Unit toggleItemSelection(Function0 onToggle, boolean checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Sets the dialog flag to true, so the card shows the dialog on its next composition.
     */
    private static final Unit openRejectionsMenu(MutableState menuState) {
        setMenuExpanded(menuState, true);
        return Unit.INSTANCE;
    }

    /**
     * Calls onEpisodeClick only when the item already has a series; otherwise the tap does
     * nothing. The episode sheet takes its list from the item's series, so there would be nothing
     * to choose.
     */
    private static final Unit openEpisodePickerIfSeries(Sonarr2ManualImportItem item,
            Function0 onEpisodeClick) {
        if (item.getSeries() != null) {
            onEpisodeClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes false to the dialog flag; dismissRejectionsMenu does exactly the same.
     */
    private static final Unit closeRejectionsMenu(MutableState menuState) {
        setMenuExpanded(menuState, false);
        return Unit.INSTANCE;
    }

    /**
     * Dialog text: a column with 6dp spacing and one bodySmall line per rejection reason, each
     * prefixed with a bullet.
     */
    private static final Unit rejectionListBody(Sonarr2ManualImportItem item, Composer composerArg,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)), Alignments.start, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop runs inside its own replace group, so a changing number of rejection lines
            // stays contained within that group.
            composer.startReplaceGroup(-1555463878);
            Iterator<Sonarr2ManualImportRejection> iterator = item.getRejections().iterator();
            while (iterator.hasNext()) {
                TextViews.text(TextConcat.concat("\u2022 ", iterator.next().getReason()), null,
                        NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dialog button: a text button whose callback is built from the dialog flag. It is remembered
     * once with no input check, since the flag's state object is the same for the whole life of
     * the card.
     */
    private static final Unit rejectionMenuBody(MutableState menuState, Composer composerArg,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new MenuStateLambda(menuState, (byte) 19);
                composer.updateRememberedValue(remembered);
            }
            TextButtons.textButton((Function0) remembered, null, false, null, null, null,
                    ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$1410260026$app(),
                    composer, 805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit dismissRejectionsMenu(MutableState menuState) {
        setMenuExpanded(menuState, false);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the item card. Every argument is passed back unchanged except changed,
     * which gains the force bit.
     */
    private static final Unit manualImportItemCardRecompose(Sonarr2ManualImportItem item, boolean isSelected,
            Function0 onToggle, Function0 onSeriesClick, Function0 onEpisodeClick, Function0 onQualityClick,
            Function0 onLanguageClick, int changed, Composer composerArg, int unusedFlags) {
        ManualImportItemCard(item, isSelected, onToggle, onSeriesClick, onEpisodeClick, onQualityClick,
                onLanguageClick, composerArg, ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Placeholder list shown while items load. It uses the same 16dp/10dp content padding and 10dp
     * spacing as the real list, so the layout does not jump when data arrives. Its list builder is
     * remembered once because it has no inputs.
     */
    private static final void ManualImportItemsShimmer(Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-578348605);
        if (changed != 0 || !composer.getSkipping()) {
            Modifier listModifier = SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE, 1.0F);
            PaddingInsets contentPadding = new PaddingInsets(16.0F, 10.0F, 16.0F, 10.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StaticPickerLambda((byte) 9);
                composer.updateRememberedValue(remembered);
            }
            ListsAndComparators.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, null,
                    (Function1) remembered, composer, 12607878, 6, 874);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleRestartLambda(changed, (byte) 1));
        }
    }

    /**
     * Adds five placeholder items, all drawn by the same shared composable lambda.
     */
    private static final Unit addShimmerItems(LazyListScope listScope) {
        listScope.getClass();
        LazyListBuilder.itemsDefault(listScope, 5, null,
                ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$_642028205$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Language sheet. The chosen ids live in a MutableState seeded from selectedIds, and toggles
     * change only that state. The state is re-created from selectedIds whenever selectedIds or
     * languages change, so toggles not yet saved are lost if either input changes while the sheet
     * is composed.
     */
    private static final void LanguagePickerSheet(List<Sonarr2Language> languages, boolean isLoading,
            Set<Integer> selectedIds, Function0 onDismiss, Function1 onSave, Composer composerArg,
            int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(1162262379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(languages) : composer.changedInstance(languages)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // selectedIds sits in bits 7-9. Bit 9 (0x200) selects identity comparison; otherwise
            // the equals-based changed is used.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedIds) : composer.changedInstance(selectedIds))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        int noChange = 0;
        // Five parameters: skipping needs 2 + 16 + 128 + 1024 + 8192 = 9362 after masking.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // The selection is re-seeded when selectedIds is marked changed (256 in bits 7-9) or,
            // if flagged unstable, when changed() reports a difference; languages is tested the
            // same way in bits 1-3. For example, a new set {2, 5} from the screen replaces
            // whatever had been toggled.
            int inputsChanged = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changed(selectedIds)) ? 0
                    : 1)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(languages) ? 1 : noChange);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(selectedIds, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectionState = (MutableState) remembered;
            // The flags move onDismiss from bits 10-12 down to bits 1-3, its position in
            // ManualImportBottomSheet. 0x1b0 puts the static code 0b011 in the title and content
            // groups.
            ManualImportBottomSheet(onDismiss, "Select Languages",
                    ComposableLambdas.remember(-694977321,
                            new PickerContentLambda(isLoading, languages, selectionState, onSave, (byte) 3), composer),
                    composer, dirty >> 9 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LanguagePickerRestartLambda(languages, isLoading, selectedIds, onDismiss, onSave,
                    changed, (byte) 2));
        }
    }

    /**
     * Sheet body for languages. While loading it shows a placeholder lazy column. Otherwise it
     * shows a list capped at 360dp, a 16dp gap, and a full-width Save button 50dp tall that is
     * enabled only when at least one id is selected.
     */
    private static final Unit languagePickerBody(boolean isLoading, List languages, MutableState selectionState,
            Function1 onSave, ColumnScope scope, Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            if (isLoading) {
                composer.startReplaceGroup(1967997215);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StaticPickerLambda((byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1968310098);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Modifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 360.0F, 1);
                SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                boolean listChanged = composer.changedInstance(languages) | composer.changed(selectionState);
                Object remembered = composer.rememberedValue();
                if (listChanged || remembered == empty) {
                    remembered = new SelectableListLambda(languages, selectionState, (byte) 7);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 24582, 0, 1006);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                // With an empty selection the Save button is disabled, so this sheet cannot save
                // an empty language set.
                boolean hasSelection = !((Collection) selectedLanguageIds(selectionState)).isEmpty();
                Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 50.0F);
                RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
                PaddingInsets defaultPadding = ButtonColorDefaults.defaultPadding;
                ButtonColors colors = ButtonColorDefaults.colors(NColor.Companion.getSonarrColor_0d7_KjU(), 0L, 0L,
                        0L, composer, 14);
                boolean saveChanged = composer.changed(onSave) | composer.changed(selectionState);
                Object rememberedConfirm = composer.rememberedValue();
                if (saveChanged || rememberedConfirm == empty) {
                    // The confirm callback is rebuilt when onSave or the selection state object
                    // changes. It holds the state object rather than a copy of the set.
                    rememberedConfirm = new ConfirmLanguagesLambda(onSave, selectionState, (byte) 26);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Buttons.button((Function0) rememberedConfirm, buttonModifier, hasSelection, shape, colors, null, null, null,
                        ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$621153987$app(),
                        composer, 805306416, 480);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds six items, each drawn by the same shared composable lambda.
     */
    private static final Unit addLanguageHeaderItem(LazyListScope listScope) {
        listScope.getClass();
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$515780204$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Adds one row per language, with keys and content types derived from the list through the key
     * lambda. Each row's content receives the list and the shared selection state.
     */
    private static final Unit addLanguageListItems(List languages, MutableState selectionState,
            LazyListScope listScope) {
        listScope.getClass();
        StaticPickerLambda keyLambda = new StaticPickerLambda((byte) 7);
        Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$1 defaultContentType = Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$1.INSTANCE;
        int size = languages.size();
        Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$2 keys = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$2(keyLambda,
                languages);
        Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$3 contentTypes = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$3(defaultContentType,
                languages);
        Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4 itemContent = new Sonarr2ManualImportComposablesKt$LanguagePickerSheet$lambda$3$1$0$$inlined$items$default$4(languages,
                selectionState);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key for a language row: its id, boxed. Lazy-list keys must be unique within a list, so two
     * languages sharing an id cannot be listed together.
     */
    private static final Object languageItemKey(Sonarr2Language language) {
        language.getClass();
        return language.getId();
    }

    /**
     * Reads the current set of chosen ids. Reading during composition subscribes the caller to
     * later writes.
     */
    static final Set<Integer> selectedLanguageIds(MutableState selectionState) {
        return (Set) selectionState.getValue();
    }

    /** The language sheet's selected ids, under the name its item lambdas read them by. */
    static final Set<Integer> LanguagePickerSheet$lambda$1(androidx.compose.runtime.MutableState selectionState) {
        return (Set) selectionState.getValue();
    }

    /** Replaces the language sheet's selected ids (its checkbox lambdas). */
    static final void LanguagePickerSheet$lambda$2(androidx.compose.runtime.MutableState selectionState, Set<Integer> selectedIds) {
        selectionState.setValue(selectedIds);
    }

    /**
     * Reads the set at the moment of the call and passes it to onSave, so a confirm sends whatever
     * was toggled up to that point.
     */
    private static final Unit notifySelectedLanguages(Function1 onSave, MutableState selectionState) {
        onSave.invoke(selectedLanguageIds(selectionState));
        return Unit.INSTANCE;
    }

    /**
     * Replaces the whole set. Under the structural policy, writing an equal set does not trigger
     * recomposition, so only a set with different contents is shown.
     */
    static final void setSelectedLanguageIds(MutableState selectionState, Set<Integer> ids) {
        selectionState.setValue(ids);
    }

    /**
     * Restart entry for the language sheet; only changed is altered, gaining the force bit.
     */
    private static final Unit languagePickerRecompose(List languages, boolean isLoading, Set selectedIds,
            Function0 onDismiss, Function1 onSave, int changed, Composer composerArg, int unusedFlags) {
        LanguagePickerSheet(languages, isLoading, selectedIds, onDismiss, onSave, composerArg,
                ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Quality sheet. The chosen quality id and the proper and real flags each live in their own
     * state. The id is seeded from selectedQualityId, or from the first definition's quality when
     * that is null, and re-seeded when selectedQualityId or definitions change. Each flag is
     * re-seeded only when its own input changes.
     */
    private static final void QualityPickerSheet(List<Sonarr2QualityDefinition> definitions, boolean isLoading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            Composer composerArg, int changed) {
        // initialQualityId is a separate variable so the fallback affects only the seed. The
        // restart lambda still receives the original selectedQualityId.
        Integer initialQualityId = selectedQualityId;
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-120357287);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(definitions) : composer.changedInstance(definitions)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedQualityId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(proper) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(real) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        int finalDirty = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSave) ? 1048576 : 524288)
                : dirty;
        int noChange = 0;
        // Seven parameters: skipping needs 599186 after masking, the same value as the item card.
        if ((0x92493 & finalDirty) != 599186 || !composer.getSkipping()) {
            // Re-seed test: 256 in bits 7-9 means selectedQualityId changed. definitions counts as
            // changed when marked 4 in bits 1-3, or, with bit 3 set, when changed() reports a
            // difference.
            int inputsChanged = ((finalDirty & 0x380) == 256 ? 1 : 0)
                    | ((finalDirty & 0xe) != 4 && ((finalDirty & 8) == 0 || !composer.changed(definitions)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputsChanged != 0 || remembered == empty) {
                // Without a current quality, preselect the first definition's quality.
                if (selectedQualityId == null) {
                    Sonarr2QualityDefinition definition = (Sonarr2QualityDefinition) kotlin.collections.CollectionsKt
                            .firstOrNull(definitions);
                    // An empty definitions list, or a first definition without a quality, leaves
                    // the seed null, and the body then disables Save.
                    if (definition != null) {
                        Sonarr2Quality quality = definition.getQuality();
                        if (quality != null) {
                            initialQualityId = quality.getId();
                        } else {
                            initialQualityId = null;
                        }
                    } else {
                        initialQualityId = null;
                    }
                }
                remembered = SnapshotStateKt.mutableStateOf(initialQualityId, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState qualityState = (MutableState) remembered;
            // 2048 in bits 10-12 means proper changed. Then, or when the slot is still empty,
            // ComposeInternals.rememberFlagState supplies the flag state; otherwise the remembered
            // one is kept.
            int properChanged = (finalDirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedProper = composer.rememberedValue();
            MutableState properState = (MutableState) (properChanged != 0 || rememberedProper == empty
                    ? ComposeInternals.rememberFlagState(proper, composer)
                    : rememberedProper);
            // Same rule for real, using 16384 in bits 13-15.
            int realChanged = (0xe000 & finalDirty) == 16384 ? 1 : noChange;
            Object rememberedReal = composer.rememberedValue();
            MutableState realState = (MutableState) (realChanged != 0 || rememberedReal == empty
                    ? ComposeInternals.rememberFlagState(real, composer)
                    : rememberedReal);
            // onDismiss moves from bits 16-18 to bits 1-3 for ManualImportBottomSheet, and 0x1b0
            // marks title and content static.
            ManualImportBottomSheet(onDismiss, "Select Quality",
                    ComposableLambdas.remember(-1890733203, new QualityPickerContentLambda(isLoading, definitions,
                            qualityState, onSave, properState, realState, (byte) 2), composer),
                    composer, finalDirty >> 15 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QualityPickerRestartLambda(definitions, isLoading, selectedQualityId, proper, real,
                    onDismiss, onSave, changed, (byte) 2));
        }
    }

    /**
     * Restart entry for the quality sheet; every argument is passed back unchanged except changed,
     * which gains the force bit.
     */
    private static final Unit qualityPickerRecompose(List definitions, boolean isLoading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            int changed, Composer composerArg, int unusedFlags) {
        QualityPickerSheet(definitions, isLoading, selectedQualityId, proper, real, onDismiss, onSave, composerArg,
                ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Sheet body for quality. While loading it shows a placeholder list. Otherwise it shows the
     * definitions in a list capped at 320dp, a divider between 12dp gaps, a row with Proper and
     * Real toggle chips, and a Save button enabled only while a quality id is chosen.
     */
    private static final Unit qualityPickerBody(boolean isLoading, List definitions, MutableState qualityState,
            Function3 onSave, MutableState properState, MutableState realState, ColumnScope scope,
            Composer composerArg, int changed) {
        scope.getClass();
        boolean hasQuality = true;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            if (isLoading) {
                composer.startReplaceGroup(1663269577);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StaticPickerLambda((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1663605090);
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                Modifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 320.0F, 1);
                SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                boolean listChanged = composer.changedInstance(definitions) | composer.changed(qualityState);
                Object remembered = composer.rememberedValue();
                if (listChanged || remembered == empty) {
                    remembered = new SelectableListLambda(definitions, qualityState, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 24582, 0, 1006);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                EffectsAndScrolling.divider(null, 0.0F, ColorAlpha.withAlpha(0.06F, -4294967296L), composer, 384, 3);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                        new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)), Alignments.top, composer,
                        6);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                NodeUpdates.updateCompositeKey(composer);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each chip reads its flag state and gets a setter callback remembered against
                // that same state object.
                boolean properSelected = isProperSelected(properState);
                boolean properStateChanged = composer.changed(properState);
                Object rememberedProper = composer.rememberedValue();
                if (properStateChanged || rememberedProper == empty) {
                    rememberedProper = new StateSetterLambda(properState, (byte) 26);
                    composer.updateRememberedValue(rememberedProper);
                }
                Function1 onProperChange = (Function1) rememberedProper;
                // The weight check follows RowScope.weight's rule: the constant 1.0 is above zero,
                // so the failure never fires, and the weight is capped at Float.MAX_VALUE. That
                // leaves 1.0, so the two chips split the row equally with 10dp between them.
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                float maxWeight = Float.MAX_VALUE;
                ManualImportToggleChip("Proper", properSelected, onProperChange,
                        new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 6, 0);
                boolean realSelected = isRealSelected(realState);
                boolean realStateChanged = composer.changed(realState);
                Object rememberedReal = composer.rememberedValue();
                if (realStateChanged || rememberedReal == empty) {
                    rememberedReal = new StateSetterLambda(realState, (byte) 27);
                    composer.updateRememberedValue(rememberedReal);
                }
                Function1 onRealChange = (Function1) rememberedReal;
                if (!(1.0F > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero");
                }
                ManualImportToggleChip("Real", realSelected, onRealChange,
                        new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), composer, 6, 0);
                ComposeInternals.endThenSpacer(composer, true, modifier, 16.0F, composer);
                // Save is disabled while no quality id is chosen, which happens when there was no
                // definition to seed one from.
                if (selectedQualityId(qualityState) == null) {
                    hasQuality = false;
                }
                Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 50.0F);
                RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
                PaddingInsets defaultPadding = ButtonColorDefaults.defaultPadding;
                ButtonColors colors = ButtonColorDefaults.colors(NColor.Companion.getSonarrColor_0d7_KjU(), 0L, 0L,
                        0L, composer, 14);
                // Four comparisons are joined with | so every slot is read. The confirm callback
                // holds the three state objects and onSave and is rebuilt when any of them
                // changes.
                boolean confirmChanged = composer.changed(qualityState) | composer.changed(onSave)
                        | composer.changed(properState) | composer.changed(realState);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    ConfirmQualityLambda confirmLambda = new ConfirmQualityLambda(qualityState, onSave, properState,
                            realState, (byte) 2);
                    composer.updateRememberedValue(confirmLambda);
                    rememberedConfirm = confirmLambda;
                }
                Buttons.button((Function0) rememberedConfirm, buttonModifier, hasQuality, shape, colors, null, null, null,
                        ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$_541094911$app(),
                        composer, 805306416, 480);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds six items drawn by one shared composable lambda.
     */
    private static final Unit addQualityHeaderItem(LazyListScope listScope) {
        listScope.getClass();
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$_768539336$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Adds one row per quality definition, with keys and content types derived from the list. Each
     * row's content is a QualityPickerItem holding the list and the selected-id state.
     */
    private static final Unit addQualityListItems(List definitions, MutableState qualityState,
            LazyListScope listScope) {
        listScope.getClass();
        StaticPickerLambda keyLambda = new StaticPickerLambda((byte) 13);
        Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$1 defaultContentType = Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$1.INSTANCE;
        int size = definitions.size();
        Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2 keys = new Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2(keyLambda,
                definitions);
        Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3 contentTypes = new Sonarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3(defaultContentType,
                definitions);
        QualityPickerItem itemContent = new QualityPickerItem(definitions,
                qualityState);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * The row key is the definition's own id, while the selection stores the inner quality's id;
     * these are different fields.
     */
    private static final Object qualityItemKey(Sonarr2QualityDefinition definition) {
        definition.getClass();
        return definition.getId();
    }

    /**
     * Reads the chosen quality id; null means nothing is chosen.
     */
    static final Integer selectedQualityId(MutableState qualityState) {
        return (Integer) qualityState.getValue();
    }

    private static final boolean isProperSelected(MutableState properState) {
        return (Boolean) properState.getValue();
    }

    /**
     * Chip setter for proper: forwards the new value to setProperFlag, which writes the proper
     * state.
     */
    private static final Unit setProperSelectedState(MutableState properState, boolean selected) {
        setProperFlag(properState, selected);
        return Unit.INSTANCE;
    }

    private static final boolean isRealSelected(MutableState realState) {
        return (Boolean) realState.getValue();
    }

    private static final Unit setRealSelectedState(MutableState realState, boolean selected) {
        setRealFlag(realState, selected);
        return Unit.INSTANCE;
    }

    /**
     * Sends the choice only when a quality id is set; with null nothing happens. For example, id 9
     * with proper false and real true calls onSave(9, false, true).
     */
    private static final Unit confirmQualityChoice(MutableState qualityState, Function3 onSave,
            MutableState properState, MutableState realState) {
        Number qualityId = selectedQualityId(qualityState);
        if (qualityId != null) {
            onSave.invoke(qualityId.intValue(), isProperSelected(properState), isRealSelected(realState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the chosen id. An equal Integer does not trigger recomposition under the structural
     * policy.
     */
    static final void setSelectedQualityId(MutableState qualityState, Integer qualityId) {
        qualityState.setValue(qualityId);
    }

    private static final void setProperFlag(MutableState properState, boolean selected) {
        properState.setValue(selected);
    }

    private static final void setRealFlag(MutableState realState, boolean selected) {
        realState.setValue(selected);
    }

    /**
     * Episode sheet. It remembers the search text, sorts the episodes by season and then by
     * episode number, filters the sorted list by the search text, and passes both the unfiltered
     * and the filtered list to the body. The sort is recomputed only when episodes changes, and
     * the filter only when the sorted list or the query changes.
     */
    private static final void EpisodePickerSheet(List<Sonarr2Episode> episodes, boolean isLoading,
            Integer selectedEpisodeId, Function0 onDismiss, Function1 onSelect, Composer composerArg,
            int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(1384192855);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(episodes) : composer.changedInstance(episodes)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedEpisodeId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int finalDirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSelect) ? 16384 : 8192)
                : dirty;
        // Five parameters: skipping at 9362 after masking, as in the language sheet.
        if ((finalDirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The search state is created once and is not reset when episodes changes, so a
                // typed query stays while the sheet remains composed.
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchState = (MutableState) remembered;
            int episodesChanged = (finalDirty & 0xe) != 4 && ((finalDirty & 8) == 0 || !composer.changed(episodes))
                    ? 0 : 1;
            Object rememberedSorted = composer.rememberedValue();
            if (episodesChanged != 0 || rememberedSorted == empty) {
                // sortedWith returns a new sorted list. compareBy compares by the first key and
                // uses the second only to break ties, so, for example, S2E1 comes after S1E10.
                rememberedSorted = CollectionsKt.sortedWith(episodes, ListsAndComparators.compareBy(
                        new StaticPickerLambda((byte) 10), new StaticPickerLambda((byte) 11)));
                composer.updateRememberedValue(rememberedSorted);
            }
            Iterable episodesToShow = (List) rememberedSorted;
            String query = episodeSearchText(searchState);
            // Both the sorted list and the query go through composer.changed, joined with | so
            // each reads its slot.
            boolean filterChanged = composer.changed(episodesToShow) | composer.changed(query);
            Object rememberedFiltered = composer.rememberedValue();
            if (filterChanged || rememberedFiltered == empty) {
                // A blank query keeps the sorted list. Otherwise an episode matches when its code
                // from InlineHelpers.twoNumbers contains the query, or its title does, both
                // ignoring case. For example, the query "pilot" keeps an episode titled "Pilot"
                // even though its code does not match.
                if (!StringsKt.isBlank(episodeSearchText(searchState))) {
                    ArrayList matches = new ArrayList<>();
                    for (Object element : episodesToShow) {
                        Object current;
                        Object candidate = current = element;
                        Sonarr2Episode episode = (Sonarr2Episode) current;
                        if (!StringsKt.contains(InlineHelpers.twoNumbers(episode.getSeasonNumber(),
                                episode.getEpisodeNumber(), "S", "E"), episodeSearchText(searchState), true)) {
                            String title = episode.getTitle();
                            if (title == null
                                    || !StringsKt.contains(title, episodeSearchText(searchState), true)) {
                                // Neither the code nor a non-null title matched, so this episode
                                // is left out.
                                continue;
                            }
                        }
                        matches.add(candidate);
                    }
                    episodesToShow = matches;
                }
                composer.updateRememberedValue(episodesToShow);
                rememberedFiltered = episodesToShow;
            }
            List filteredEpisodes = (List) rememberedFiltered;
            // The flags move onDismiss from bits 10-12 to bits 1-3. The content lambda also
            // receives the full list, which the body uses to decide on the search field and the
            // no-series message.
            ManualImportBottomSheet(onDismiss, "Select Episode",
                    ComposableLambdas.remember(-753928085, new EpisodePickerContentLambda(isLoading, episodes,
                            filteredEpisodes, selectedEpisodeId, onSelect, searchState, (byte) 1), composer),
                    composer, finalDirty >> 9 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodePickerRestartLambda(episodes, isLoading, selectedEpisodeId, onDismiss,
                    onSelect, changed, (byte) 1));
        }
    }

    /**
     * Primary sort key: the season number, boxed as a Comparable.
     */
    private static final Comparable episodeSeasonKey(Sonarr2Episode episode) {
        episode.getClass();
        return episode.getSeasonNumber();
    }

    /**
     * Secondary sort key: the episode number within a season.
     */
    private static final Comparable episodeNumberKey(Sonarr2Episode episode) {
        episode.getClass();
        return episode.getEpisodeNumber();
    }

    /**
     * Sheet body for episodes. It shows a search field when not loading and more than six episodes
     * exist. It then shows one of: a placeholder list while loading, "Select a series first" when
     * there are no episodes, "No episodes found" when the search removed them all, or the filtered
     * list capped at 420dp.
     */
    private static final Unit episodePickerBody(boolean isLoading, List episodes, List filteredEpisodes,
            Integer selectedEpisodeId, Function1 onSelect, MutableState searchState, ColumnScope scope,
            Composer composerArg, int changed) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment center = Alignments.center;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            // The search field only appears once there are more than six episodes.
            if (!isLoading && episodes.size() > 6) {
                composer.startReplaceGroup(-1887512476);
                String query = episodeSearchText(searchState);
                NColor.Companion companion = NColor.Companion;
                long sonarrColor_0d7_KjU = companion.getSonarrColor_0d7_KjU();
                long unfocusedBorder = ColorAlpha.withAlpha(0.3F, -33626879508348928L);
                TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L,
                        companion.getBgColor_0d7_KjU(), companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null,
                        sonarrColor_0d7_KjU, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477452, 4095);
                RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
                Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                // The query setter is remembered once, since the search state object never changes
                // for this sheet.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StateSetterLambda(searchState, (byte) 28);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onQueryChange = (Function1) remembered;
                ComposableSingletons$Sonarr2ManualImportComposablesKt singletons = ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE;
                TextFields.outlinedTextField(query, onQueryChange, fieldModifier, false, false, null, null,
                        singletons.getLambda$1725762111$app(), singletons.getLambda$1158850078$app(), null, null, null,
                        null, true, 0, 0, shape, fieldColors, composer, 113246640, 12582912, 1965688);
                InlineHelpers.spacerThenEnd(modifier, 10.0F, composer, false);
            } else {
                composer.startReplaceGroup(-1886571657);
                composer.endReplaceGroup();
            }
            if (isLoading) {
                composer.startReplaceGroup(1324617727);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new StaticPickerLambda((byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                ListsAndComparators.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                // No episodes at all gets the series prompt, because the screen passes an empty
                // list when the item has no series or that series has no entry in the episode map.
                boolean noEpisodes = episodes.isEmpty();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (noEpisodes) {
                    composer.startReplaceGroup(1324626656);
                    Modifier boxModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                            0.0F, 20.0F, 0.0F, 20.0F, 5);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setPolicy, boxPolicy);
                    NodeUpdates.set(composer, setLocalMap, localMap);
                    ComposeInternals.setCompositeHash(hashCode, composer, setHash, composer);
                    NodeUpdates.set(composer, setModifier, materialized);
                    TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyLarge();
                    TextViews.text("Select a series first", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                            131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (filteredEpisodes.isEmpty()) {
                    composer.startReplaceGroup(1324635596);
                    Modifier boxModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                            0.0F, 40.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, setPolicy, boxPolicy);
                    NodeUpdates.set(composer, setLocalMap, localMap);
                    ComposeInternals.setCompositeHash(hashCode, composer, setHash, composer);
                    NodeUpdates.set(composer, setModifier, materialized);
                    TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyLarge();
                    TextViews.text("No episodes found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1324644795);
                    Modifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 420.0F, 1);
                    SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                    // The list builder is rebuilt when the filtered list instance, the selected id
                    // or onSelect changes, so each new filter result rebuilds it.
                    boolean listChanged = composer.changedInstance(filteredEpisodes)
                            | composer.changed(selectedEpisodeId) | composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if (listChanged || remembered == empty) {
                        remembered = new EpisodeListLambda(filteredEpisodes, selectedEpisodeId, onSelect, (byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ListsAndComparators.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                            (Function1) remembered, composer, 24582, 0, 1006);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds eight items drawn by one shared composable lambda.
     */
    private static final Unit addEpisodeSearchHint(LazyListScope listScope) {
        listScope.getClass();
        LazyListBuilder.itemsDefault(listScope, 8, null,
                ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$_1863419309$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Adds one row per episode, with keys and content types derived from the list. Each row's
     * content receives the list, the selected id and onSelect.
     */
    private static final Unit addEpisodeItems(List episodes, Integer selectedEpisodeId, Function1 onSelect,
            LazyListScope listScope) {
        listScope.getClass();
        StaticPickerLambda keyLambda = new StaticPickerLambda((byte) 5);
        Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$1 defaultContentType = Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$1.INSTANCE;
        int size = episodes.size();
        Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$2 keys = new Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$2(keyLambda,
                episodes);
        Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$3 contentTypes = new Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$3(defaultContentType,
                episodes);
        Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$4 itemContent = new Sonarr2ManualImportComposablesKt$EpisodePickerSheet$lambda$5$4$0$$inlined$items$default$4(episodes,
                selectedEpisodeId, onSelect);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key for an episode row: the episode id.
     */
    private static final Object episodeItemKey(Sonarr2Episode episode) {
        episode.getClass();
        return episode.getId();
    }

    /**
     * Reads the episode search text. Reads during composition subscribe the caller to later
     * changes.
     */
    private static final String episodeSearchText(MutableState searchState) {
        return (String) searchState.getValue();
    }

    /**
     * A null query throws NullPointerException through getClass; otherwise it becomes the new
     * search text and re-filters on the next composition.
     */
    private static final Unit updateEpisodeSearch(MutableState searchState, String query) {
        query.getClass();
        setEpisodeSearchText(searchState, query);
        return Unit.INSTANCE;
    }

    private static final void setEpisodeSearchText(MutableState searchState, String query) {
        searchState.setValue(query);
    }

    /**
     * Restart entry for the episode sheet; only changed is altered, gaining the force bit.
     */
    private static final Unit episodePickerRecompose(List episodes, boolean isLoading, Integer selectedEpisodeId,
            Function0 onDismiss, Function1 onSelect, int changed, Composer composerArg, int unusedFlags) {
        EpisodePickerSheet(episodes, isLoading, selectedEpisodeId, onDismiss, onSelect, composerArg,
                ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Series sheet. It remembers search text for as long as the sheet is composed and filters the
     * list by title, ignoring case. The filter is recomputed when the list or the query changes,
     * and a blank query passes the original list instance through. Only the filtered list reaches
     * the body.
     */
    private static final void SeriesPickerSheet(List<Sonarr2Series> seriesList, boolean isLoading,
            Function0 onDismiss, Function1 onSelect, Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-873368062);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(seriesList) : composer.changedInstance(seriesList)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLoading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        boolean noChange = false;
        // Four parameters: skipping needs 2 + 16 + 128 + 1024 = 1170 after masking.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState searchState = (MutableState) remembered;
            String query = seriesSearchText(searchState);
            // seriesList counts as changed when marked 4 in bits 1-3 or, with bit 3 set, when
            // changed() reports a difference. The query always goes through composer.changed.
            boolean filterChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(seriesList) ? true
                    : noChange) | composer.changed(query);
            Object rememberedFiltered = composer.rememberedValue();
            if (filterChanged || rememberedFiltered == empty) {
                if (StringsKt.isBlank(seriesSearchText(searchState))) {
                    rememberedFiltered = seriesList;
                } else {
                    ArrayList matches = new ArrayList<>();
                    rememberedFiltered = matches;
                    Iterator<Sonarr2Series> iterator = seriesList.iterator();
                    while (iterator.hasNext()) {
                        Object current;
                        Object candidate = current = iterator.next();
                        // A series matches when its title contains the query ignoring case. For
                        // example, "office" matches a title containing "Office" anywhere.
                        if (StringsKt.contains(((Sonarr2Series) current).getTitle(), seriesSearchText(searchState), true)) {
                            matches.add(candidate);
                        }
                    }
                }
                // The remembered value is either the original list or the new list of matches.
                composer.updateRememberedValue(rememberedFiltered);
            }
            List filteredSeries = (List) rememberedFiltered;
            // onDismiss moves from bits 7-9 to bits 1-3 for the bottom sheet.
            ManualImportBottomSheet(onDismiss, "Select Series",
                    ComposableLambdas.remember(1911143534,
                            new PickerContentLambda(isLoading, filteredSeries, onSelect, searchState, (byte) 4),
                            composer),
                    composer, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeriesPickerRestartLambda(seriesList, isLoading, onDismiss, onSelect, changed,
                    (byte) 2));
        }
    }

    /**
     * Sheet body for series. The search field is always shown, followed by a 10dp gap and one of:
     * a placeholder list while loading, "No series found" when the list is empty, or the list
     * capped at 420dp. The sheet passes its filtered list here, so the empty message covers both
     * an empty library and a query that matched nothing.
     */
    private static final Unit seriesPickerBody(boolean isLoading, List seriesList, Function1 onSelect,
            MutableState searchState, ColumnScope scope, Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            String query = seriesSearchText(searchState);
            NColor.Companion companion = NColor.Companion;
            long sonarrColor_0d7_KjU = companion.getSonarrColor_0d7_KjU();
            long unfocusedBorder = ColorAlpha.withAlpha(0.3F, -33626879508348928L);
            TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                    companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null, sonarrColor_0d7_KjU, unfocusedBorder, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 2147477452, 4095);
            RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The query setter is remembered once, since the search state object stays the
                // same for the sheet.
                remembered = new StateSetterLambda(searchState, (byte) 25);
                composer.updateRememberedValue(remembered);
            }
            Function1 onQueryChange = (Function1) remembered;
            ComposableSingletons$Sonarr2ManualImportComposablesKt singletons = ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE;
            TextFields.outlinedTextField(query, onQueryChange, fieldModifier, false, false, null, null,
                    singletons.getLambda$1233680661$app(), singletons.getLambda$_1113556202$app(), null, null, null,
                    null, true, 0, 0, shape, fieldColors, composer, 113246640, 12582912, 1965688);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            if (isLoading) {
                composer.startReplaceGroup(-1637036126);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object rememberedShimmer = composer.rememberedValue();
                if (rememberedShimmer == empty) {
                    rememberedShimmer = new StaticPickerLambda((byte) 4);
                    composer.updateRememberedValue(rememberedShimmer);
                }
                ListsAndComparators.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) rememberedShimmer, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else if (seriesList.isEmpty()) {
                composer.startReplaceGroup(-1637027219);
                Modifier boxModifier = PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                        0.0F, 40.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                UiNodeFactory.COMPANION.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Integer hash = hashCode;
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                NodeUpdates.updateCompositeKey(composer);
                NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyLarge();
                TextViews.text("No series found", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1637018670);
                Modifier listModifier = SizeModifiers.heightIn(modifier, 0.0F, 420.0F, 1);
                SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // Rebuilt when the list instance or onSelect changes, so each new filter result
                // builds a new list lambda.
                boolean listChanged = composer.changedInstance(seriesList) | composer.changed(onSelect);
                Object rememberedList = composer.rememberedValue();
                if (listChanged || rememberedList == empty) {
                    rememberedList = new SeriesListLambda(seriesList, onSelect, (byte) 4);
                    composer.updateRememberedValue(rememberedList);
                }
                ListsAndComparators.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                        (Function1) rememberedList, composer, 24582, 0, 1006);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds six items drawn by one shared composable lambda.
     */
    private static final Unit addSeriesSearchHeader(LazyListScope listScope) {
        listScope.getClass();
        LazyListBuilder.itemsDefault(listScope, 6, null,
                ComposableSingletons$Sonarr2ManualImportComposablesKt.INSTANCE.getLambda$1244375430$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Adds one row per series. SeriesPickerKey and SeriesPickerContentType derive keys and content
     * types from the list, and SeriesPickerItem draws each row with onSelect.
     */
    private static final Unit addSeriesItems(List seriesList, Function1 onSelect, LazyListScope listScope) {
        listScope.getClass();
        StaticPickerLambda keyLambda = new StaticPickerLambda((byte) 8);
        SeriesPickerNullKey defaultContentType = SeriesPickerNullKey.INSTANCE;
        int size = seriesList.size();
        SeriesPickerKey keys = new SeriesPickerKey(keyLambda,
                seriesList);
        SeriesPickerContentType contentTypes = new SeriesPickerContentType(defaultContentType,
                seriesList);
        SeriesPickerItem itemContent = new SeriesPickerItem(seriesList,
                onSelect);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key for a series row: the series id.
     */
    private static final Object seriesItemKey(Sonarr2Series series) {
        series.getClass();
        return series.getId();
    }

    private static final String seriesSearchText(MutableState searchState) {
        return (String) searchState.getValue();
    }

    /**
     * A null query throws NullPointerException through getClass; otherwise it replaces the search
     * text, and the list is re-filtered on the next composition.
     */
    private static final Unit updateSeriesSearch(MutableState searchState, String query) {
        query.getClass();
        setSeriesSearchText(searchState, query);
        return Unit.INSTANCE;
    }

    private static final void setSeriesSearchText(MutableState searchState, String query) {
        searchState.setValue(query);
    }

    /**
     * Restart entry for the series sheet; only changed is altered, gaining the force bit.
     */
    private static final Unit seriesPickerRecompose(List seriesList, boolean isLoading, Function0 onDismiss,
            Function1 onSelect, int changed, Composer composerArg, int unusedFlags) {
        SeriesPickerSheet(seriesList, isLoading, onDismiss, onSelect, composerArg,
                ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shared modal sheet for all four pickers. It is a bottom sheet with a remembered sheet state
     * and the card color, whose body draws the title and then the given content. onDismiss is
     * passed straight to the sheet.
     */
    private static final void ManualImportBottomSheet(Function0 onDismiss, String title, Function3 content,
            Composer composerArg, int changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(-2084235265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // Three parameters: skipping needs 146 after masking.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // onDismiss is the first parameter of both this function and the sheet, so dirty & 0xe
            // passes its bits 1-3 on unchanged.
            Sheets.modalBottomSheet(onDismiss, null, Sheets.rememberSheetState(null, composer, 6, 2), 0.0F, false, null,
                    NColor.Companion.getCardColor_0d7_KjU(), 0L, 0L, null, null, new SheetInsetsLambda(0),
                    ComposableLambdas.remember(1621222237, new SheetBodyLambda(title, content, (byte) 2), composer),
                    composer, dirty & 0xe, 3456, 4026);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BottomSheetRestartLambda(onDismiss, title, content, changed, (byte) 3));
        }
    }

    /**
     * Sheet body. A SideEffect built from the current View runs after each successful composition
     * and is rebuilt when the View instance changes. Then a column with 16dp horizontal padding
     * and 24dp at the bottom shows the bold title, a 12dp gap and the caller's content.
     */
    private static final Unit manualImportSheetBody(String title, Function3 content, ColumnScope scope,
            Composer composerArg, int changed) {
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerArg;
        if (shouldRun || !composer.getSkipping()) {
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean viewChanged = composer.changedInstance(view);
            Object remembered = composer.rememberedValue();
            if (viewChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new SystemBarsEffectLambda(view, (byte) 18);
                composer.updateRememberedValue(remembered);
            }
            EffectsAndScrolling.sideEffect((Function0) remembered, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = PaddingModifiers.paddingEdges(PaddingModifiers.paddingSymmetricDefault(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start,
                    composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleSmall();
            TextViews.text(title, null, -4294967296L, 0L, null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, 1573248, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
            // Flags 6 put the static code 0b011 in the first parameter's bits, marking the column
            // scope as unchanging for the content.
            Integer contentFlags = 6;
            content.invoke(ColumnScopeHolder.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Does anything only when the view's parent is a DialogWindowProvider with a window. In that
     * case a controller is chosen by SDK level (35 and up, 30 to 34, or older), and
     * setLightAppearance(false) is applied to it. For example, SDK 33 uses Api30BarsController.
     */
    private static final Unit updateSystemBarAppearance(View view) {
        ViewParent parent = view.getParent();
        DialogWindowProvider windowOwner;
        if (parent instanceof DialogWindowProvider) {
            windowOwner = (DialogWindowProvider) parent;
        } else {
            windowOwner = null;
        }
        if (windowOwner != null) {
            Window dialogWindow = windowOwner.getWindow();
            if (dialogWindow != null) {
                View decorView = dialogWindow.getDecorView();
                ViewInsetsHost insetsHost = new ViewInsetsHost(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new Api35BarsController(dialogWindow, insetsHost)
                        : sdkInt >= 30 ? new Api30BarsController(dialogWindow, insetsHost)
                        : new LegacyBarsController(dialogWindow, insetsHost)).setLightAppearance(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the bottom sheet; only changed is altered, gaining the force bit.
     */
    private static final Unit manualImportBottomSheetRecompose(Function0 onDismiss, String title,
            Function3 content, int changed, Composer composerArg, int unusedFlags) {
        ManualImportBottomSheet(onDismiss, title, content, composerArg, ChangedFlagsUtil.update(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for a field row. The defaults mask is passed back unchanged, so omitted
     * parameters stay omitted.
     */
    private static final Unit manualImportFieldRecompose(ImageVector icon, String label, String value,
            boolean isError, Function0 onClick, Modifier modifier, int changed, int defaults,
            Composer composerArg, int unusedFlags) {
        ManualImportField(icon, label, value, isError, onClick, modifier, composerArg,
                ChangedFlagsUtil.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Toggle chip: a rounded, tappable row with a weighted label and a check or unchecked icon at
     * the end. When checked, the background is the Sonarr color at 15% alpha, and the label and
     * icon use the Sonarr color. Bit 8 of defaults means the modifier was omitted.
     */
    private static final void ManualImportToggleChip(String label, boolean checked, Function1 onCheckedChange,
            Modifier modifierArg, Composer composerArg, int changed, int defaults) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(973752247);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = modifierArg;
        } else if ((changed & 0xc00) == 0) {
            modifier = modifierArg;
            dirty |= composer.changed(modifierArg) ? 2048 : 1024;
        } else {
            modifier = modifierArg;
        }
        // Four parameters: skipping needs 1170 after masking.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                modifier = emptyModifier;
            }
            Modifier clipped = ClipModifiers.clip(modifier, RoundedShapes.rounded(10.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier backgroundModifier = BackgroundModifiers.background(clipped,
                    checked ? ColorAlpha.withAlpha(0.15F, companion.getSonarrColor_0d7_KjU())
                            : companion.getBgColor_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            // The click callback captures checked as well as onCheckedChange, so it is rebuilt
            // when either is marked changed (256 in bits 7-9 or 32 in bits 4-6). Otherwise it
            // would keep an old checked value after the flag flipped.
            int inputsChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (inputsChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ToggleClickLambda((byte) 16, onCheckedChange, checked);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(
                    ClickableAndIcons.clickable(backgroundModifier, false, null, null, (Function0) remembered, 15),
                    12.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer,
                    48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = hashCode;
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            NodeUpdates.updateCompositeKey(composer);
            NodeUpdates.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle bodyStyle = TypeKt.getNzB360Typography().getBodyLarge();
            long textColor = checked ? companion.getSonarrColor_0d7_KjU() : -4294967296L;
            // The label takes weight 1, so the icon sits at the right edge of the chip.
            TextViews.text(label, new WeightModifier(1.0F, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, bodyStyle, composer, dirty & 0xe, 0, 131064);
            ImageVector icon;
            long iconTint;
            if (checked) {
                icon = LanguageAndCheckIcons.checkIcon();
                iconTint = companion.getSonarrColor_0d7_KjU();
            } else {
                icon = UncheckedIcons.uncheckedIcon();
                iconTint = companion.getCardTextColor_0d7_KjU();
            }
            IconViews.icon(null, iconTint, icon, SizeModifiers.size(emptyModifier, 16.0F), composer, 432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleChipRestartLambda(label, checked, onCheckedChange, modifier, changed,
                    defaults, (byte) 2));
        }
    }

    /**
     * Sends the opposite of the captured value, so the chip holds no state of its own. For
     * example, a chip shown checked reports false.
     */
    private static final Unit invokeToggleChip(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the toggle chip; only changed is altered, gaining the force bit.
     */
    private static final Unit manualImportToggleChipRecompose(String label, boolean checked,
            Function1 onCheckedChange, Modifier modifier, int changed, int defaults, Composer composerArg,
            int unusedFlags) {
        ManualImportToggleChip(label, checked, onCheckedChange, modifier, composerArg,
                ChangedFlagsUtil.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The public accessors from here on forward their arguments to the private members above and
     * return their results, mostly in the same argument order.
     */
    public static Unit dismissRejectionsMenuAccessor(MutableState menuState) {
        return dismissRejectionsMenu(menuState);
    }

    public static Unit setProperSelectedStateAccessor(MutableState properState, boolean selected) {
        return setProperSelectedState(properState, selected);
    }

    public static Unit addLanguageListItemsAccessor(List languages, MutableState selectionState,
            LazyListScope listScope) {
        return addLanguageListItems(languages, selectionState, listScope);
    }

    public static Unit closeSeriesPickerEventAccessor(Function1 onEvent) {
        return closeSeriesPickerEvent(onEvent);
    }

    /**
     * This accessor takes onSave before selectionState, while languagePickerBody takes them the
     * other way round; the two are swapped in the call below.
     */
    public static Unit languagePickerBodyAccessor(boolean isLoading, List languages, Function1 onSave,
            MutableState selectionState, ColumnScope scope, Composer composerArg, int changed) {
        return languagePickerBody(isLoading, languages, selectionState, onSave, scope, composerArg, changed);
    }

    public static Unit closeEpisodePickerEventAccessor(Function1 onEvent) {
        return closeEpisodePickerEvent(onEvent);
    }

    public static Unit closeRejectionsMenuAccessor(MutableState menuState) {
        return closeRejectionsMenu(menuState);
    }

    public static Unit addShimmerItemsAccessor(LazyListScope listScope) {
        return addShimmerItems(listScope);
    }

    public static Unit episodePickerRecomposeAccessor(List episodes, boolean isLoading,
            Integer selectedEpisodeId, Function0 onDismiss, Function1 onSelect, int changed,
            Composer composerArg, int unusedFlags) {
        return episodePickerRecompose(episodes, isLoading, selectedEpisodeId, onDismiss, onSelect, changed,
                composerArg, unusedFlags);
    }

    public static Unit seriesPickerBodyAccessor(boolean isLoading, List seriesList, Function1 onSelect,
            MutableState searchState, ColumnScope scope, Composer composerArg, int changed) {
        return seriesPickerBody(isLoading, seriesList, onSelect, searchState, scope, composerArg, changed);
    }

    public static Unit addLanguageHeaderItemAccessor(LazyListScope listScope) {
        return addLanguageHeaderItem(listScope);
    }

    public static Unit qualityPickerRecomposeAccessor(List definitions, boolean isLoading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            int changed, Composer composerArg, int unusedFlags) {
        return qualityPickerRecompose(definitions, isLoading, selectedQualityId, proper, real, onDismiss, onSave,
                changed, composerArg, unusedFlags);
    }

    public static Unit toggleSelectAllEventAccessor(Function1 onEvent) {
        return toggleSelectAllEvent(onEvent);
    }

    /**
     * The argument order matches the card content lambda in ManualImportItemCard, followed by
     * scope, composer and flags.
     */
    public static Unit manualImportItemCardContentAccessor(Sonarr2ManualImportItem item,
            Function0 onSeriesClick, String episodeText, Function0 onEpisodeClick, boolean isSelected,
            Function0 onToggle, String pathText, MutableState menuState, String qualityText,
            Function0 onQualityClick, String languageText, Function0 onLanguageClick, ColumnScope scope,
            Composer composerArg, int changed) {
        return manualImportItemCardContent(item, onSeriesClick, episodeText, onEpisodeClick, isSelected, onToggle,
                pathText, menuState, qualityText, onQualityClick, languageText, onLanguageClick, scope, composerArg,
                changed);
    }

    public static Unit seriesPickerRecomposeAccessor(List seriesList, boolean isLoading, Function0 onDismiss,
            Function1 onSelect, int changed, Composer composerArg, int unusedFlags) {
        return seriesPickerRecompose(seriesList, isLoading, onDismiss, onSelect, changed, composerArg, unusedFlags);
    }

    public static Unit itemsListBodyAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            PaddingValues innerPadding, Composer composerArg, int changed) {
        return itemsListBody(state, onEvent, innerPadding, composerArg, changed);
    }

    public static Unit toggleItemSelectionAccessor(Function0 onToggle, boolean checked) {
        return toggleItemSelection(onToggle, checked);
    }

    public static Unit selectAllLabelBodyAccessor(boolean allSelected, RowScope scope,
            Composer composerArg, int changed) {
        return selectAllLabelBody(allSelected, scope, composerArg, changed);
    }

    public static Unit selectAllRowBodyAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            boolean allSelected, RowScope scope, Composer composerArg, int changed) {
        return selectAllRowBody(state, onEvent, allSelected, scope, composerArg, changed);
    }

    public static Unit rejectionListBodyAccessor(Sonarr2ManualImportItem item, Composer composerArg,
            int changed) {
        return rejectionListBody(item, composerArg, changed);
    }

    public static Unit manualImportToggleChipRecomposeAccessor(String label, boolean checked,
            Function1 onCheckedChange, Modifier modifier, int changed, int defaults, Composer composerArg,
            int unusedFlags) {
        return manualImportToggleChipRecompose(label, checked, onCheckedChange, modifier, changed, defaults,
                composerArg, unusedFlags);
    }

    public static Object episodeItemKeyAccessor(Sonarr2Episode episode) {
        return episodeItemKey(episode);
    }

    public static Unit updateSeriesSearchAccessor(MutableState searchState, String query) {
        return updateSeriesSearch(searchState, query);
    }

    public static Unit actionButtonContentAccessor(Function0 onBack, Composer composerArg, int changed) {
        return actionButtonContent(onBack, composerArg, changed);
    }

    public static Unit manualImportSheetBodyAccessor(String title, Function3 content, ColumnScope scope,
            Composer composerArg, int changed) {
        return manualImportSheetBody(title, content, scope, composerArg, changed);
    }

    public static Object languageItemKeyAccessor(Sonarr2Language language) {
        return languageItemKey(language);
    }

    public static Unit saveLanguagesEventAccessor(Function1 onEvent, Set languageIds) {
        return saveLanguagesEvent(onEvent, languageIds);
    }

    public static Unit setRealSelectedStateAccessor(MutableState realState, boolean selected) {
        return setRealSelectedState(realState, selected);
    }

    public static Unit confirmQualityChoiceAccessor(MutableState qualityState, Function3 onSave,
            MutableState properState, MutableState realState) {
        return confirmQualityChoice(qualityState, onSave, properState, realState);
    }

    public static Unit addSeriesSearchHeaderAccessor(LazyListScope listScope) {
        return addSeriesSearchHeader(listScope);
    }

    public static Unit screenTitleContentAccessor(String subtitle, Composer composerArg, int changed) {
        return screenTitleContent(subtitle, composerArg, changed);
    }

    public static Unit manualImportItemsShimmerRecomposeAccessor(int changed, Composer composerArg,
            int unusedFlags) {
        return manualImportItemsShimmerRecompose(changed, composerArg, unusedFlags);
    }

    public static Unit openRejectionsMenuAccessor(MutableState menuState) {
        return openRejectionsMenu(menuState);
    }

    public static Unit importModeToggleRecomposeAccessor(String importMode, Function0 onClick, int changed,
            Composer composerArg, int unusedFlags) {
        return importModeToggleRecompose(importMode, onClick, changed, composerArg, unusedFlags);
    }

    public static Unit addImportItemsAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            LazyListScope listScope) {
        return addImportItems(state, onEvent, listScope);
    }

    public static Unit addEpisodeSearchHintAccessor(LazyListScope listScope) {
        return addEpisodeSearchHint(listScope);
    }

    public static Unit interactiveScreenRecomposeAccessor(Sonarr2ManualImportContract.UIState state,
            Function1 onEvent, Function0 onBack, int changed, Composer composerArg, int unusedFlags) {
        return interactiveScreenRecompose(state, onEvent, onBack, changed, composerArg, unusedFlags);
    }

    public static Unit invokeToggleChipAccessor(Function1 onCheckedChange, boolean checked) {
        return invokeToggleChip(onCheckedChange, checked);
    }

    public static Unit manualImportEmptyStateRecomposeAccessor(int changed, Composer composerArg,
            int unusedFlags) {
        return manualImportEmptyStateRecompose(changed, composerArg, unusedFlags);
    }

    public static Unit submitImportEventAccessor(Function1 onEvent) {
        return submitImportEvent(onEvent);
    }

    public static Unit openEpisodePickerIfSeriesAccessor(Sonarr2ManualImportItem item,
            Function0 onEpisodeClick) {
        return openEpisodePickerIfSeries(item, onEpisodeClick);
    }

    public static Comparable episodeNumberKeyAccessor(Sonarr2Episode episode) {
        return episodeNumberKey(episode);
    }

    public static Unit manualImportFieldRecomposeAccessor(ImageVector icon, String label, String value,
            boolean isError, Function0 onClick, Modifier modifier, int changed, int defaults,
            Composer composerArg, int unusedFlags) {
        return manualImportFieldRecompose(icon, label, value, isError, onClick, modifier, changed, defaults,
                composerArg, unusedFlags);
    }

    public static Comparable episodeSeasonKeyAccessor(Sonarr2Episode episode) {
        return episodeSeasonKey(episode);
    }

    public static Unit addEpisodeItemsAccessor(List episodes, Integer selectedEpisodeId, Function1 onSelect,
            LazyListScope listScope) {
        return addEpisodeItems(episodes, selectedEpisodeId, onSelect, listScope);
    }

    public static Unit selectEpisodeEventAccessor(Function1 onEvent, Sonarr2Episode episode) {
        return selectEpisodeEvent(onEvent, episode);
    }

    public static Unit closeQualityPickerEventAccessor(Function1 onEvent) {
        return closeQualityPickerEvent(onEvent);
    }

    public static Unit submitButtonBodyAccessor(Sonarr2ManualImportContract.UIState state,
            RowScope scope, Composer composerArg, int changed) {
        return submitButtonBody(state, scope, composerArg, changed);
    }

    public static Unit addQualityHeaderItemAccessor(LazyListScope listScope) {
        return addQualityHeaderItem(listScope);
    }

    public static Object seriesItemKeyAccessor(Sonarr2Series series) {
        return seriesItemKey(series);
    }

    public static Unit selectQualityEventAccessor(Function1 onEvent, int qualityId, boolean proper,
            boolean real) {
        return selectQualityEvent(onEvent, qualityId, proper, real);
    }

    public static Unit updateSystemBarAppearanceAccessor(View view) {
        return updateSystemBarAppearance(view);
    }

    public static Unit addQualityListItemsAccessor(List definitions, MutableState qualityState,
            LazyListScope listScope) {
        return addQualityListItems(definitions, qualityState, listScope);
    }

    public static Unit manualImportBottomSheetRecomposeAccessor(Function0 onDismiss, String title,
            Function3 content, int changed, Composer composerArg, int unusedFlags) {
        return manualImportBottomSheetRecompose(onDismiss, title, content, changed, composerArg, unusedFlags);
    }

    public static Unit addSeriesItemsAccessor(List seriesList, Function1 onSelect, LazyListScope listScope) {
        return addSeriesItems(seriesList, onSelect, listScope);
    }

    public static Unit qualityPickerBodyAccessor(boolean isLoading, List definitions, MutableState qualityState,
            Function3 onSave, MutableState properState, MutableState realState, ColumnScope scope,
            Composer composerArg, int changed) {
        return qualityPickerBody(isLoading, definitions, qualityState, onSave, properState, realState, scope,
                composerArg, changed);
    }

    public static Unit submitBarBodyAccessor(Sonarr2ManualImportContract.UIState state, Function1 onEvent,
            Composer composerArg, int changed) {
        return submitBarBody(state, onEvent, composerArg, changed);
    }

    public static Unit updateEpisodeSearchAccessor(MutableState searchState, String query) {
        return updateEpisodeSearch(searchState, query);
    }

    public static Object qualityItemKeyAccessor(Sonarr2QualityDefinition definition) {
        return qualityItemKey(definition);
    }

    public static Unit manualImportItemCardRecomposeAccessor(Sonarr2ManualImportItem item, boolean isSelected,
            Function0 onToggle, Function0 onSeriesClick, Function0 onEpisodeClick, Function0 onQualityClick,
            Function0 onLanguageClick, int changed, Composer composerArg, int unusedFlags) {
        return manualImportItemCardRecompose(item, isSelected, onToggle, onSeriesClick, onEpisodeClick,
                onQualityClick, onLanguageClick, changed, composerArg, unusedFlags);
    }

    public static Unit selectSeriesEventAccessor(Function1 onEvent, Sonarr2Series series) {
        return selectSeriesEvent(onEvent, series);
    }

    public static Unit closeLanguagePickerEventAccessor(Function1 onEvent) {
        return closeLanguagePickerEvent(onEvent);
    }

    public static Unit rejectionMenuBodyAccessor(MutableState menuState, Composer composerArg,
            int changed) {
        return rejectionMenuBody(menuState, composerArg, changed);
    }

    public static Unit languagePickerRecomposeAccessor(List languages, boolean isLoading, Set selectedIds,
            Function0 onDismiss, Function1 onSave, int changed, Composer composerArg, int unusedFlags) {
        return languagePickerRecompose(languages, isLoading, selectedIds, onDismiss, onSave, changed, composerArg,
                unusedFlags);
    }

    public static Unit toggleImportModeEventAccessor(Function1 onEvent) {
        return toggleImportModeEvent(onEvent);
    }

    public static Unit episodePickerBodyAccessor(boolean isLoading, List episodes, List filteredEpisodes,
            Integer selectedEpisodeId, Function1 onSelect, MutableState searchState, ColumnScope scope,
            Composer composerArg, int changed) {
        return episodePickerBody(isLoading, episodes, filteredEpisodes, selectedEpisodeId, onSelect, searchState,
                scope, composerArg, changed);
    }

    public static Unit notifySelectedLanguagesAccessor(Function1 onSave, MutableState selectionState) {
        return notifySelectedLanguages(onSave, selectionState);
    }

    /**
     * Maps each picker enum constant's ordinal to the branch number the screen tests. Each store
     * is wrapped in its own catch of NoSuchFieldError, so a constant absent at run time leaves its
     * slot at 0 while the other mappings still load.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ManualImportPicker.values().length];
            try {
                mapping[ManualImportPicker.SERIES.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.EPISODE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.QUALITY.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.LANGUAGE.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }

    // The quality picker's selected id under the names its row class (QualityPickerItem) and click
    // handler call.

    static final Integer QualityPickerSheet$lambda$1(MutableState qualityState) {
        return selectedQualityId(qualityState);
    }

    /**
     * Writes the selected quality id. Writing an equal value does not trigger recomposition under
     * the structural policy.
     */
    static final void QualityPickerSheet$lambda$2(MutableState qualityState, Integer qualityId) {
        setSelectedQualityId(qualityState, qualityId);
    }
}
