/*
 * Draws the interactive manual-import screen with Compose. A scaffold shows a top bar with the
 * title, a select-all action and an import-mode toggle; a body with one card per import item; and
 * a bottom bar that submits the selection. The screen only reads the UIState it is given and
 * reports choices outward as Event objects through onEvent. It keeps just local UI state: search
 * text, a rejections-dialog flag and pending picker choices. When the state names an active
 * picker, one of four sheets (artist, album, tracks, quality) is layered over the scaffold, all
 * built on the shared ManualImportBottomSheet. Each composable follows the Compose calling
 * protocol directly: restart groups, a per-parameter changed bitmask that decides whether its body
 * may be skipped, remembered slots read in a fixed order, and explicit node creation for every
 * box, row and column.
 */
package com.solvonix.nzb360.lidarr2.manualimport;

import android.os.Build;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import unnamed.TextButtons;
import unnamed.Buttons;
import unnamed.Sheets;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Album;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Artist;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportItem;
import com.solvonix.nzb360.lidarr2.api.Lidarr2ManualImportRejection;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Quality;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityDefinition;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityRevision;
import com.solvonix.nzb360.lidarr2.api.Lidarr2QualityWrapper;
import com.solvonix.nzb360.lidarr2.api.Lidarr2Track;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import unnamed.ApiThirtyFiveInsetsController;
import unnamed.ApiThirtyInsetsController;
import unnamed.Alignments;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.Arrangements;
import unnamed.ArrayHelpers;
import unnamed.ArtistIcons;
import unnamed.AlbumIcons;
import unnamed.UiPrimitives;
import unnamed.BackgroundModifiers;
import androidx.compose.ui.Alignment;
import unnamed.BoxLayout;
import unnamed.CardElevationDp;
import androidx.compose.material3.ButtonColors;
import unnamed.ButtonStyle;
import unnamed.CardColorHelpers;
import unnamed.Cards;
import unnamed.ChangedFlags;
import unnamed.CheckIcons;
import unnamed.CheckboxHelpers;
import unnamed.ClickModifiers;
import unnamed.ClipModifiers;
import unnamed.CollectionUtils;
import unnamed.ColorModifiers;
import unnamed.ColumnLayout;
import unnamed.ColumnScopeObject;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeEffects;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeSetters;
import unnamed.ComposeShortcuts;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerHelpers;
import unnamed.AndroidLocals;
import unnamed.ContentPadding;
import unnamed.CornerRadius;
import unnamed.DialogComposable;
import unnamed.EmptyMarker;
import androidx.compose.material3.TextFieldColors;
import unnamed.FontWeights;
import unnamed.HorizontalAlign;
import unnamed.IconComposable;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.KeyboardHelper;
import unnamed.LayoutShortcuts;
import unnamed.LazyListComposable;
import unnamed.LegacyInsetsController;
import unnamed.ListScope;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.MiscHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.PaddingModifiers;
import unnamed.PreconditionHelpers;
import unnamed.ProgressComposable;
import unnamed.QualityIcons;
import unnamed.RowLayout;
import unnamed.OutlinedFieldColorDefaults;
import unnamed.RowScopeObject;
import androidx.compose.foundation.layout.RowScope;
import unnamed.ScaffoldLayouts;
import androidx.compose.ui.graphics.Shape;
import unnamed.SheetInsets;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.StringUtils;
import unnamed.TextComposable;
import unnamed.TextConcat;
import unnamed.TextFields;
import unnamed.TopBarColorHelpers;
import unnamed.TrackIcons;
import unnamed.UncheckedIcons;
import unnamed.VerticalAlign;
import androidx.compose.ui.window.DialogWindowProvider;
import unnamed.Lidarr2RejectionsDialogTextLambda;
import unnamed.Lidarr2ManualImportEventLambda;
import unnamed.ManualImportToggleChipRestartLambda;
import unnamed.ManualImportBottomSheetContentLambda;
import unnamed.Lidarr2RejectionsDialogFlagLambda;
import unnamed.ManualImportPickerSheetRestartLambda;
import unnamed.ManualImportPickerConfirmLambda;
import unnamed.Lidarr2ImportButtonContentLambda;
import unnamed.LidarrImportItemCardRestartLambda;
import unnamed.LidarrImportItemFieldClickLambda;
import unnamed.ManualImportSheetWindowLambda;
import unnamed.ManualImportTopBarLambda;
import unnamed.LidarrAlbumPickerContentLambda;
import unnamed.LidarrAlbumPickerRestartLambda;
import unnamed.ImportModeToggleRestartLambda;
import unnamed.Lidarr2ManualImportPlaceholderRestartLambda;
import unnamed.Lidarr2PickerStateSetterLambda;
import unnamed.ManualImportPickerListLambda;
import unnamed.LidarrImportItemCardLambda;
import unnamed.AlignmentLambda;
import unnamed.ManualImportQualityConfirmLambda;
import unnamed.ManualImportQualityResultLambda;
import unnamed.ManualImportFieldRestartLambda;
import unnamed.LidarrImportPlaceholderListLambda;
import unnamed.LidarrImportItemsListLambda;
import unnamed.LidarrTracksPickerListLambda;
import unnamed.ManualImportBottomSheetRestartLambda;
import unnamed.LidarrPickerKeysAndPlaceholdersLambda;
import unnamed.LidarrAlbumPickerListLambda;
import unnamed.ManualImportMovieOrArtistListLambda;
import unnamed.ManualImportQualityPickerContentLambda;
import unnamed.ManualImportQualityPickerRestartLambda;
import unnamed.EditPathDropdownIconLambda;
import unnamed.ManualImportBottomBarLambda;
import unnamed.ManualImportTopBarTitleLambda;
import unnamed.LidarrManualImportScreenRestartLambda;
import unnamed.ManualImportItemCheckedLambda;
import unnamed.ManualImportPickerResultLambda;
import unnamed.LidarrManualImportScaffoldContentLambda;
import unnamed.ManualImportNavigationIconLambda;
import unnamed.ManualImportPickerSheetContentLambda;
import unnamed.ManualImportSelectAllContentLambda;
import unnamed.ManualImportItemPickerRestartLambda;
import unnamed.ManualImportToggleChipClickLambda;
import unnamed.ManualImportTopBarActionsLambda;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.MutableState;
import unnamed.TextStyleValue;

/**
 * Holds the screen entry point, its private sheets, cards and fields, the small event and
 * state-setting helpers they use, and public static pass-throughs that let code outside the class
 * call those private members.
 */
public final class Lidarr2ManualImportComposablesKt {
    /**
     * Public pass-through to the album sheet's restart callback. It forwards the original changed
     * mask so the sheet can recompose itself outside the screen's own group.
     */
    public static Unit invokeAlbumPickerSheet(List albums, boolean loading, Integer selectedAlbumId,
            Function0 onDismiss, Function1 onSelect, int changed, Composer composerHandle, int force) {
        return AlbumPickerSheet$lambda$5(albums, loading, selectedAlbumId, onDismiss, onSelect, changed, composerHandle,
                force);
    }

    /**
     * Bottom sheet for choosing an album. It keeps its own search text, derives a filtered list
     * from albums and that text, and hands both lists plus the selection to a content lambda shown
     * inside ManualImportBottomSheet. selectedAlbumId may be null when the item has no album yet;
     * onSelect receives the chosen album and onDismiss closes the sheet.
     */
    private static final void AlbumPickerSheet(List<Lidarr2Album> albums, boolean loading, Integer selectedAlbumId,
            Function0 onDismiss, Function1 onSelect, Composer composerHandle, int changed) {
        List<Lidarr2Album> allAlbums = albums;
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(689313549);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1. When the caller left
        // albums undecided (bits 6 are zero), the composer compares it now: by equality, or by
        // identity when bit 8 is set. Value 4 means different and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(albums) : composer.changedInstance(albums)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // loading sits in bits 4 to 6, so its same/different results are 16 and 32. The slots for
        // selectedAlbumId, onDismiss and onSelect follow at 128/256, 1024/2048 and 8192/16384.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedAlbumId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onSelect) ? 16384 : 8192) : dirty;
        boolean unchanged = false;
        // The mask picks the force bit plus the "same" bit of all five slots. Only when every slot
        // is same and force is clear (value 9362) may the body be skipped. Example: albums changed
        // gives 4|16|128|1024|8192 = 9364, masked to 9360, so the body runs.
        if ((dirtyAll & 0x2493) != 9362 || !composer.getSkipping()) {
            // First remembered slot: the search text, created empty on the first composition and
            // kept across recompositions. Every rememberedValue call takes the next slot in this
            // group, so the order of these reads must stay the same on every pass.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState query = (MutableState) remembered;
            String currentQuery = AlbumPickerSheet$lambda$1(query);
            // The cached filter result is stale when albums reported different (slot value 4),
            // when an identity-compared albums list changed now, or when the current query text
            // differs from the last one seen.
            boolean invalid = ((dirtyAll & 0xe) == 4 || (dirtyAll & 8) != 0 && composer.changed(albums) ? true
                    : unchanged) | composer.changed(currentQuery);
            Object filtered = composer.rememberedValue();
            // Second remembered slot: the filtered list. It is recomputed only when stale, so
            // typing one character costs one pass over albums.
            if (invalid || filtered == empty) {
                // A blank query returns the same list instance as albums, so no copy is made when
                // no search is active.
                if (StringUtils.isBlank(AlbumPickerSheet$lambda$1(query))) {
                    filtered = allAlbums;
                } else {
                    // The query is read fresh inside the loop; since composition is
                    // single-threaded, it has the same value as currentQuery for this pass.
                    ArrayList matches = new ArrayList<>();
                    filtered = matches;
                    Iterator<Lidarr2Album> iterator = albums.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        // Keeps an album when its title contains the query, with true passed as
                        // the third argument to containsText. An album with a title that does not
                        // match is dropped, so an empty result leads to the "No albums found"
                        // branch later.
                        if (StringUtils.containsText(((Lidarr2Album) next).getTitle(), AlbumPickerSheet$lambda$1(query),
                                true)) {
                            matches.add(candidate);
                        }
                    }
                }
                composer.updateRememberedValue(filtered);
            }
            List filteredAlbums = (List) filtered;
            // The sheet gets onDismiss's three change bits moved down to its own first slot (shift
            // by 9, mask 0xe). 0x1b0 marks its title and content slots as settled, so the sheet
            // does not compare the constant title or the lambda.
            ManualImportBottomSheet(onDismiss, "Select Album",
                    ComposableLambdaFactory.composableLambda(1075915041,
                            new LidarrAlbumPickerContentLambda(loading, albums, filteredAlbums, selectedAlbumId, onSelect, query, (byte) 0),
                            composer),
                    composer, dirtyAll >> 9 & 0xe | 0x1b0);
        } else {
            // Nothing reported a change and the composer allows skipping, so the previous output
            // of this group is reused as is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group read state that may change later. The restart lambda
        // re-enters this method with the same arguments when that state is invalidated.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LidarrAlbumPickerRestartLambda(albums, loading, selectedAlbumId, onDismiss, onSelect, changed, (byte) 0));
        }
    }

    /**
     * Reads the search text out of its state holder. Reading it during composition subscribes the
     * group to later changes.
     */
    private static final String AlbumPickerSheet$lambda$1(MutableState query) {
        return (String) query.getValue();
    }

    private static final void AlbumPickerSheet$lambda$2(MutableState query, String text) {
        query.setValue(text);
    }

    /**
     * Content of the album sheet. It has up to three parts: a search field for long lists, then
     * one of four bodies: loading placeholders, a no-albums message, a no-matches message, or the
     * scrollable album list. albums is the full list and filteredAlbums the already-filtered one.
     * The query state is shared with AlbumPickerSheet, so typing here feeds the filter computed
     * there.
     */
    private static final Unit AlbumPickerSheet$lambda$4(boolean loading, List albums, List filteredAlbums,
            Integer selectedAlbumId, Function1 onSelect, MutableState query, ColumnScope columnScope,
            Composer composerHandle, int changed) {
        // The node setters are fetched once here and reused by both message boxes below, rather
        // than looked up per box.
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment topCenter = Alignments.TOP_CENTER;
        columnScope.getClass();
        // 0x11 picks the force bit and the scope slot's same bit. Value 16 alone means nothing
        // changed, which is the only case that permits skipping.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // The search field only appears for longer album lists.
            if (!loading && albums.size() > 6) {
                // Seven albums show the field; six or fewer, or any loading state, hide it. The
                // remembered query still applies to filteredAlbums even while the field is hidden.
                composer.startReplaceGroup(-755868502);
                String currentQuery = AlbumPickerSheet$lambda$1(query);
                NColor.Companion companion = NColor.Companion;
                long lidarrColorAccent_0d7_KjU = companion.getLidarrColorAccent_0d7_KjU();
                long cursorColor = ColorModifiers.withAlpha(0.3F, -33626879508348928L);
                TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                        companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null, lidarrColorAccent_0d7_KjU, cursorColor, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, composer, 2147477452, 4095);
                RoundedCornerShape shape = CornerRadius.rounded(12.0F);
                Modifier fieldModifier = SizeModifiers.fillWidth(base, 1.0F);
                // The text-change callback is created once and cached, because it only closes over
                // the query state holder, which itself never changes identity.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new Lidarr2PickerStateSetterLambda(query, (byte) 20);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onQueryChange = (Function1) remembered;
                ComposableSingletons$Lidarr2ManualImportComposablesKt singletons = ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE;
                // The two singleton lambdas fill the field's placeholder and icon positions. The
                // callback writes the typed text into query, which starts the next filter pass in
                // AlbumPickerSheet.
                TextFields.outlinedTextField(currentQuery, onQueryChange, fieldModifier, false, false, null,
                        null, singletons.getLambda$166764533$app(), singletons.getLambda$_1706449004$app(), null, null,
                        null, null, true, 0, 0, shape, fieldColors, composer, 113246640, 12582912, 1965688);
                // Adds a 10-unit spacer below the field and closes the replace group opened above,
                // which keeps the group structure balanced with the empty else branch.
                ComposeShortcuts.spacerThenEndGroup(base, 10.0F, composer, false);
            } else {
                // The empty group mirrors the field branch so that switching between the two never
                // leaves slots from one branch inside the other.
                composer.startReplaceGroup(-754923839);
                composer.endReplaceGroup();
            }
            // While loading, a placeholder list is shown in place of every other state. Its item
            // builder is remembered once because it captures nothing.
            if (loading) {
                composer.startReplaceGroup(-1132729483);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LidarrPickerKeysAndPlaceholdersLambda((byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                LazyListComposable.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) remembered, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                // An artist with no albums at all gets a different message from a search that
                // matched none. The full list decides this, not the filtered one.
                boolean empty2 = albums.isEmpty();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if (empty2) {
                    composer.startReplaceGroup(-1132720604);
                    // Full width with 20 units of padding above and below; the trailing 5 is the
                    // helper's mask of sides left at their defaults.
                    Modifier boxModifier = PaddingModifiers.paddingSides(SizeModifiers.fillWidth(base, 1.0F), 0.0F,
                            20.0F, 0.0F, 20.0F, 5);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topCenter, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materialize(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    // Creates the box node on first insertion and reuses the existing one later.
                    // The setters must follow in this order before children are emitted into it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetters.set(composer, setPolicy, boxPolicy);
                    ComposeSetters.set(composer, setLocals, locals);
                    ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposeSetters.set(composer, setModifier, materialized);
                    TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
                    TextComposable.text("This artist has no albums in Lidarr", null,
                            NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (filteredAlbums.isEmpty()) {
                    composer.startReplaceGroup(-1132711232);
                    Modifier boxModifier = PaddingModifiers.paddingSides(SizeModifiers.fillWidth(base, 1.0F), 0.0F,
                            40.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topCenter, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materialize(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetters.set(composer, setPolicy, boxPolicy);
                    ComposeSetters.set(composer, setLocals, locals);
                    ComposerHelpers.setKeyHash(keyHash, composer, setKeyHash, composer);
                    ComposeSetters.set(composer, setModifier, materialized);
                    TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
                    TextComposable.text("No albums found", null, NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1132701811);
                    // Caps the list at 420 units tall so the sheet stays bounded; a short list
                    // takes only the height it needs.
                    Modifier listModifier = SizeModifiers.heightIn(base, 0.0F, 420.0F, 1);
                    SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                    // The list builder is rebuilt when the filtered list instance, the selection
                    // or the select callback changes. Otherwise the cached one is reused, which
                    // spares the lazy list a new content lambda.
                    boolean invalid = composer.changedInstance(filteredAlbums) | composer.changed(selectedAlbumId)
                            | composer.changed(onSelect);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new LidarrAlbumPickerListLambda(filteredAlbums, selectedAlbumId, onSelect, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    LazyListComposable.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                            (Function1) remembered, composer, 24582, 0, 1006);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AlbumPickerSheet$lambda$4$0$0(MutableState query, String text) {
        text.getClass();
        AlbumPickerSheet$lambda$2(query, text);
        return Unit.INSTANCE;
    }

    /**
     * Builds the loading skeleton: 8 identical placeholder rows with no keys, taken from a shared
     * singleton row lambda.
     */
    private static final Unit AlbumPickerSheet$lambda$4$1$0(LazyListScope listScope) {
        listScope.getClass();
        ListScope.items(listScope, 8, null,
                ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$1611072777$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Lists the filtered albums with the album id as each row's key and a fixed content type. This
     * lets rows keep their identity when filtering removes items above them. Each row gets the
     * album, the current selection and onSelect.
     */
    private static final Unit AlbumPickerSheet$lambda$4$4$0(List albums, Integer selectedAlbumId,
            Function1 onSelect, LazyListScope listScope) {
        listScope.getClass();
        LidarrPickerKeysAndPlaceholdersLambda keySelector = new LidarrPickerKeysAndPlaceholdersLambda((byte) 5);
        Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$1 contentTypeSelector = Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$1.INSTANCE;
        int size = albums.size();
        Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$2 keys = new Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$2(keySelector,
                albums);
        Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$3 contentTypes = new Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$3(contentTypeSelector,
                albums);
        Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$4 itemContent = new Lidarr2ManualImportComposablesKt$AlbumPickerSheet$lambda$4$4$0$$inlined$items$default$4(albums,
                selectedAlbumId, onSelect);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        // Compose rejects duplicate keys in a lazy list, so the albums handed in here must have
        // distinct ids.
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key function for album rows: the album's id. album must be non-null; getClass throws on
     * null.
     */
    private static final Object AlbumPickerSheet$lambda$4$4$0$0(Lidarr2Album album) {
        album.getClass();
        return album.getId();
    }

    /**
     * Restart callback: re-enters AlbumPickerSheet with the original changed mask plus the low
     * bit. In the skip test that bit alone prevents a skip, so the recomposition is forced to run
     * the body.
     */
    private static final Unit AlbumPickerSheet$lambda$5(List albums, boolean loading, Integer selectedAlbumId,
            Function0 onDismiss, Function1 onSelect, int changed, Composer composerHandle, int force) {
        AlbumPickerSheet(albums, loading, selectedAlbumId, onDismiss, onSelect, composerHandle,
                ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bottom sheet for choosing an artist from the library. It mirrors the album sheet: it keeps a
     * search text, filters artists by name, and shows the result inside ManualImportBottomSheet.
     * Unlike the album sheet, only the filtered list reaches the content lambda.
     */
    private static final void ArtistPickerSheet(List<Lidarr2Artist> artists, boolean loading, Function0 onDismiss,
            Function1 onSelect, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(895912796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(artists) : composer.changedInstance(artists)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        boolean unchanged = false;
        // Four parameter slots: the force bit plus the same bits 2, 16, 128 and 1024 make 1170.
        // Any slot reporting different, or the force bit, makes the body run.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            // Search text state, created empty on first composition and taken from the first
            // remembered slot of this group.
            MutableState query = (MutableState) remembered;
            String currentQuery = ArtistPickerSheet$lambda$1(query);
            // The filter is stale when the artist list changed, by equality or by identity
            // depending on bit 8, or when the query text differs from the previous pass.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(artists) ? true : unchanged)
                    | composer.changed(currentQuery);
            Object filtered = composer.rememberedValue();
            if (invalid || filtered == empty) {
                // A blank query keeps the original list instance.
                if (StringUtils.isBlank(ArtistPickerSheet$lambda$1(query))) {
                    filtered = artists;
                } else {
                    ArrayList matches = new ArrayList<>();
                    filtered = matches;
                    Iterator<Lidarr2Artist> iterator = artists.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        // Matching uses the artist name with the same containsText call as the
                        // album filter, so a query of "beat" keeps an artist whose name contains
                        // that text.
                        if (StringUtils.containsText(((Lidarr2Artist) next).getArtistName(),
                                ArtistPickerSheet$lambda$1(query), true)) {
                            matches.add(candidate);
                        }
                    }
                }
                composer.updateRememberedValue(filtered);
            }
            List filteredArtists = (List) filtered;
            // The content lambda gets filteredArtists, not the full list, so an empty search
            // result and an empty library both lead to the same "No artists found" body.
            // onDismiss's bits (shift 6, mask 0xe) become the sheet's first slot.
            ManualImportBottomSheet(onDismiss, "Select Artist",
                    ComposableLambdaFactory.composableLambda(-614542904,
                            new ManualImportPickerSheetContentLambda(loading, filteredArtists, onSelect, query, (byte) 0), composer),
                    composer, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the unfiltered artists, so a restart filters again from the
            // source list.
            scope.updateScope(new ManualImportItemPickerRestartLambda(artists, loading, onDismiss, onSelect, changed, (byte) 0));
        }
    }

    private static final String ArtistPickerSheet$lambda$1(MutableState query) {
        return (String) query.getValue();
    }

    private static final void ArtistPickerSheet$lambda$2(MutableState query, String text) {
        query.setValue(text);
    }

    /**
     * Content of the artist sheet. The search field is always shown here, and loading, empty and
     * list bodies follow. Given the filtered list that ArtistPickerSheet supplies, "No artists
     * found" covers both an empty library and a search with no match.
     */
    private static final Unit ArtistPickerSheet$lambda$4(boolean loading, List artists, Function1 onSelect,
            MutableState query, ColumnScope columnScope, Composer composerHandle, int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            String currentQuery = ArtistPickerSheet$lambda$1(query);
            NColor.Companion companion = NColor.Companion;
            long lidarrColorAccent_0d7_KjU = companion.getLidarrColorAccent_0d7_KjU();
            long cursorColor = ColorModifiers.withAlpha(0.3F, -33626879508348928L);
            TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, companion.getBgColor_0d7_KjU(),
                    companion.getBgColor_0d7_KjU(), 0L, 0L, 0L, null, lidarrColorAccent_0d7_KjU, cursorColor, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 2147477452, 4095);
            // Field shape and colours match the album sheet's search field, so both pickers look
            // the same.
            RoundedCornerShape shape = CornerRadius.rounded(12.0F);
            Modifier.Companion base = Modifier.Companion;
            Modifier fieldModifier = SizeModifiers.fillWidth(base, 1.0F);
            // The text setter is cached once because it closes over the state holder only.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new Lidarr2PickerStateSetterLambda(query, (byte) 17);
                composer.updateRememberedValue(remembered);
            }
            Function1 onQueryChange = (Function1) remembered;
            ComposableSingletons$Lidarr2ManualImportComposablesKt singletons = ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE;
            TextFields.outlinedTextField(currentQuery, onQueryChange, fieldModifier, false, false, null, null,
                    singletons.getLambda$_1292005777$app(), singletons.getLambda$655724656$app(), null, null, null,
                    null, true, 0, 0, shape, fieldColors, composer, 113246640, 12582912, 1965688);
            // A fixed 10-unit gap between the field and whatever body follows.
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 10.0F));
            if (loading) {
                // The placeholder builder is remembered once; it captures nothing, so it never
                // needs rebuilding.
                composer.startReplaceGroup(2129786684);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object placeholders = composer.rememberedValue();
                if (placeholders == empty) {
                    placeholders = new LidarrPickerKeysAndPlaceholdersLambda((byte) 1);
                    composer.updateRememberedValue(placeholders);
                }
                LazyListComposable.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) placeholders, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else if (artists.isEmpty()) {
                composer.startReplaceGroup(2129795592);
                Modifier boxModifier = PaddingModifiers.paddingSides(SizeModifiers.fillWidth(base, 1.0F), 0.0F,
                        40.0F, 0.0F, 0.0F, 13);
                MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materialize(composer, boxModifier);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                // The compound key hash is stored on the node so saved-state lookups for this box
                // are tied to its position in the tree.
                Integer keyHashValue = keyHash;
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposeSetters.updateKeyHash(composer);
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
                TextComposable.text("No artists found", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2129804214);
                // The list is capped at 420 units tall, the same as the album list.
                Modifier listModifier = SizeModifiers.heightIn(base, 0.0F, 420.0F, 1);
                SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // The row builder is rebuilt when the list instance or the select callback
                // changes, which happens on every filter change because each filter pass yields a
                // new list.
                boolean invalid = composer.changedInstance(artists) | composer.changed(onSelect);
                Object listContent = composer.rememberedValue();
                if (invalid || listContent == empty) {
                    listContent = new ManualImportMovieOrArtistListLambda(artists, onSelect, (byte) 1);
                    composer.updateRememberedValue(listContent);
                }
                LazyListComposable.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                        (Function1) listContent, composer, 24582, 0, 1006);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ArtistPickerSheet$lambda$4$0$0(MutableState query, String text) {
        text.getClass();
        ArtistPickerSheet$lambda$2(query, text);
        return Unit.INSTANCE;
    }

    /**
     * Loading skeleton for the artist sheet: 6 placeholder rows from a shared singleton lambda.
     */
    private static final Unit ArtistPickerSheet$lambda$4$1$0(LazyListScope listScope) {
        listScope.getClass();
        ListScope.items(listScope, 6, null,
                ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$_1281311008$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * Emits one keyed row per artist, keyed by artist id with one content type. Each row gets the
     * artist and onSelect.
     */
    private static final Unit ArtistPickerSheet$lambda$4$3$0(List artists, Function1 onSelect,
            LazyListScope listScope) {
        listScope.getClass();
        LidarrPickerKeysAndPlaceholdersLambda keySelector = new LidarrPickerKeysAndPlaceholdersLambda((byte) 3);
        Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$1 contentTypeSelector = Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$1.INSTANCE;
        int size = artists.size();
        Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$2 keys = new Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$2(keySelector,
                artists);
        Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$3 contentTypes = new Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$3(contentTypeSelector,
                artists);
        Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$4 itemContent = new Lidarr2ManualImportComposablesKt$ArtistPickerSheet$lambda$4$3$0$$inlined$items$default$4(artists,
                onSelect);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key function for artist rows; ids must be unique within the list shown.
     */
    private static final Object ArtistPickerSheet$lambda$4$3$0$0(Lidarr2Artist artist) {
        artist.getClass();
        return artist.getId();
    }

    /**
     * Restart callback for the artist sheet; the low bit set on changed makes the re-entry run
     * rather than skip.
     */
    private static final Unit ArtistPickerSheet$lambda$5(List artists, boolean loading, Function0 onDismiss,
            Function1 onSelect, int changed, Composer composerHandle, int force) {
        ArtistPickerSheet(artists, loading, onDismiss, onSelect, composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through for the dialog confirm action that clears the rejections flag.
     */
    public static Unit invokeManualImportItemCard$lambda$7$0$0(MutableState showRejections) {
        return ManualImportItemCard$lambda$7$0$0(showRejections);
    }

    /**
     * Public pass-through for the click gate that runs onClick only once the item has an album.
     */
    public static Unit invokeManualImportItemCard$lambda$5$0$2$0$0(Lidarr2ManualImportItem item,
            Function0 onClick) {
        return ManualImportItemCard$lambda$5$0$2$0$0(item, onClick);
    }

    /**
     * Public pass-through to ManualImportField's restart callback, keeping the defaults mask so
     * default parameters are re-resolved on restart.
     */
    public static Unit invokeManualImportField$lambda$1(ImageVector icon, String label, String value,
            boolean needsAttention, Function0 onClick, Modifier modifier, int changed, int defaults,
            Composer composerHandle, int force) {
        return ManualImportField$lambda$1(icon, label, value, needsAttention, onClick, modifier, changed, defaults,
                composerHandle, force);
    }

    /**
     * Public pass-through for the setter that stores the Proper toggle in its state.
     */
    public static Unit invokeQualityPickerSheet$lambda$9$2$0$0(MutableState proper, boolean checked) {
        return QualityPickerSheet$lambda$9$2$0$0(proper, checked);
    }

    /**
     * Public pass-through to the album sheet content, with both the full and the filtered album
     * lists.
     */
    public static Unit invokeAlbumPickerSheet$lambda$4(boolean loading, List albums, List filteredAlbums,
            Integer selectedAlbumId, Function1 onSelect, MutableState query, ColumnScope columnScope,
            Composer composerHandle, int changed) {
        return AlbumPickerSheet$lambda$4(loading, albums, filteredAlbums, selectedAlbumId, onSelect, query, columnScope,
                composerHandle, changed);
    }

    /**
     * Public pass-through for the icon action that opens the rejections dialog.
     */
    public static Unit invokeManualImportItemCard$lambda$5$0$0$2$0(MutableState showRejections) {
        return ManualImportItemCard$lambda$5$0$0$2$0(showRejections);
    }

    /**
     * Public pass-through for the album key function.
     */
    public static Object invokeAlbumPickerSheet$lambda$4$4$0$0(Lidarr2Album album) {
        return AlbumPickerSheet$lambda$4$4$0$0(album);
    }

    /**
     * Public pass-through that sends ClosePicker.
     */
    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$5$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$5$0(onEvent);
    }

    /**
     * Full-width tappable row showing the current import mode. Only "move" shows the move icon and
     * "Move Files". Any other value, null included, shows the copy icon and "Hardlink/Copy Files".
     * The row does not change the mode itself; it only calls onClick.
     */
    private static final void ImportModeToggle(String importMode, Function0 onClick, Composer composerHandle,
            int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(989858336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(importMode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // Two slots plus the force bit: 18 means both importMode and onClick are unchanged and
        // nothing forces a run.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            // Compares with a null-tolerant equality helper, so a null mode falls to the copy
            // branch instead of throwing.
            boolean isMove = MiscHelpers.areEqual(importMode, "move");
            Modifier.Companion base = Modifier.Companion;
            // Order matters: fill width, 16 units horizontal margin, 10 units bottom margin, then
            // the rounded clip. Clipping after the margins rounds the visible card edge, not the
            // outer space.
            Modifier clipped = ClipModifiers.clip(PaddingModifiers.paddingSides(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 10.0F, 7), CornerRadius.rounded(12.0F));
            NColor.Companion companion = NColor.Companion;
            // The background is painted inside the clip, then made clickable, then padded 14 by
            // 12. The ripple and tap area therefore cover the padded content but not the outer
            // margins.
            Modifier rowModifier = PaddingModifiers.paddingXY(ClickModifiers.clickable(
                    BackgroundModifiers.background(clipped, companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15), 14.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon follows the same boolean as the label, so they always agree.
            ImageVector modeIcon = isMove ? CheckboxHelpers.moveIcon() : UiPrimitives.copyIcon();
            IconComposable.icon(null, companion.getLidarrColorAccent_0d7_KjU(), modeIcon, SizeModifiers.size(base, 18.0F),
                    composer, 432, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 10.0F));
            String modeLabel = isMove ? "Move Files" : "Hardlink/Copy Files";
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            // The weight of 1 lets the label take the spare width, pushing the "Tap to change"
            // hint to the row's right end.
            TextComposable.text(modeLabel, new LayoutWeightElement(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 131064);
            TextStyle hintStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text("Tap to change", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart with the same mode and callback; a later mode change arrives as a new call
            // from the parent, not through this scope.
            scope.updateScope(new ImportModeToggleRestartLambda(importMode, onClick, changed, (byte) 5));
        }
    }

    private static final Unit ImportModeToggle$lambda$1(String importMode, Function0 onClick, int changed,
            Composer composerHandle, int force) {
        ImportModeToggle(importMode, onClick, composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeAlbumPickerSheet$lambda$4$4$0(List albums, Integer selectedAlbumId,
            Function1 onSelect, LazyListScope listScope) {
        return AlbumPickerSheet$lambda$4$4$0(albums, selectedAlbumId, onSelect, listScope);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$6$0(Function1 onEvent,
            Lidarr2Artist artist) {
        return Lidarr2ManualImportInteractiveScreen$lambda$6$0(onEvent, artist);
    }

    public static Unit invokeImportModeToggle$lambda$1(String importMode, Function0 onClick, int changed,
            Composer composerHandle, int force) {
        return ImportModeToggle$lambda$1(importMode, onClick, changed, composerHandle, force);
    }

    /**
     * Public entry point of the screen. It derives a subtitle and an all-selected flag from state,
     * lays out the scaffold with top bar, bottom bar and body, and then shows at most one picker
     * sheet chosen by state.getActivePicker(). The sheets' callbacks are small remembered lambdas
     * that turn sheet results into events on onEvent.
     */
    public static final void Lidarr2ManualImportInteractiveScreen(Lidarr2ManualImportContract.UIState state,
            Function1 onEvent, Function0 onBack, Composer composerHandle, int changed) {
        // getClass on each argument throws NullPointerException at once for a null argument,
        // before any composition work starts.
        state.getClass();
        onEvent.getClass();
        onBack.getClass();
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1279028660);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        // Three slots: state at 4/2, onEvent at 32/16, onBack at 256/128. 146 is all three same
        // with no force bit.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onBack) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) != 146 || !composer.getSkipping()) {
            // An empty item list is never "all selected", even though 0 selected equals 0 items.
            // Example: 3 items with 3 selected gives true, 3 items with 2 selected gives false.
            boolean allSelected = !state.getImportItems().isEmpty()
                    && state.getSelectedIndices().size() == state.getImportItems().size();
            String downloadId = state.getDownloadId();
            Integer selectedId = null;
            String subtitle;
            // A queued download gets "Importing from queue", with " — " and the client name
            // appended when the client is non-blank. Without a download id, the subtitle is the
            // source path.
            if (downloadId != null) {
                String downloadClient = state.getDownloadClient();
                if (downloadClient != null) {
                    // A blank client name is treated like a missing one, so the subtitle never
                    // ends in a dangling dash.
                    if (StringUtils.isBlank(downloadClient)) {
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
            ManualImportTopBarLambda topBarContent;
            // The three slot lambdas are wrapped as composable lambdas with stable keys. The
            // scaffold can then recompose each part on its own when only that part's inputs
            // change.
            topBarContent = new ManualImportTopBarLambda(state, onEvent, subtitle, onBack, allSelected, (byte) 1);
            androidx.compose.runtime.internal.ComposableLambdaImpl topBar = ComposableLambdaFactory.composableLambda(1178776184,
                    topBarContent, composer);
            androidx.compose.runtime.internal.ComposableLambdaImpl bottomBar = ComposableLambdaFactory.composableLambda(1978350713,
                    new ManualImportBottomBarLambda(state, onEvent, (byte) 2), composer);
            androidx.compose.runtime.internal.ComposableLambdaImpl body = ComposableLambdaFactory.composableLambda(-2115525309,
                    new LidarrManualImportScaffoldContentLambda(state, onEvent, (byte) 0), composer);
            int trueFlag = 1;
            // The scaffold takes the top bar, bottom bar and body; the other positions use their
            // defaults.
            ScaffoldLayouts.scaffold(null, topBar, bottomBar, null, null, 0, 0L, 0L, null, body, composer, 806879664,
                    441);
            // Picker choice: null means no sheet (-1). Otherwise the ordinal goes through
            // WhenMappings to 1 artist, 2 album, 3 tracks, 4 quality.
            ManualImportPicker activePicker = state.getActivePicker();
            int pickerBranch;
            if (activePicker == null) {
                pickerBranch = -1;
            } else {
                pickerBranch = WhenMappings.$EnumSwitchMapping$0[activePicker.ordinal()];
            }
            // Each picker branch opens its own replace group with a distinct key, so switching
            // sheets discards the old sheet's remembered state instead of mixing it with the new
            // one.
            if (pickerBranch != -1) {
                Object empty = Composer.Companion.getEmpty();
                if (pickerBranch != 1) {
                    if (pickerBranch != 2) {
                        if (pickerBranch != 3) {
                            if (pickerBranch != 4) {
                                // A mapping of 0 means an enum constant that WhenMappings did not
                                // record. No branch handles it, so composition throws.
                                throw ComposerHelpers.noBranchMatched(composer, 786052760, false);
                            }
                            // Quality branch: looks up the item being edited and passes its
                            // current quality, Proper and Real values as the sheet's starting
                            // point.
                            composer.startReplaceGroup(-1400544899);
                            Number editingIndex = state.getEditingIndex();
                            Lidarr2ManualImportItem item;
                            // getOrNull turns an out-of-range or stale editingIndex into no item,
                            // and the sheet then opens without a preselected quality.
                            if (editingIndex != null) {
                                item = (Lidarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                            } else {
                                item = null;
                            }
                            List<Lidarr2QualityDefinition> qualityDefinitions = state.getQualityDefinitions();
                            boolean definitionsEmpty = state.getQualityDefinitions().isEmpty();
                            // selectedId stays null unless the item, its quality wrapper and the
                            // inner quality are all present.
                            if (item != null) {
                                Lidarr2QualityWrapper quality = item.getQuality();
                                if (quality != null) {
                                    Lidarr2Quality innerQuality = quality.getQuality();
                                    if (innerQuality != null) {
                                        selectedId = innerQuality.getId();
                                    }
                                }
                            }
                            Lidarr2QualityWrapper quality;
                            Lidarr2QualityRevision revision;
                            boolean isProper;
                            // Proper is read as revision version 2 or higher. Version 1 gives
                            // false, and so does a missing item, quality or revision.
                            if (item != null && (quality = item.getQuality()) != null
                                    && (revision = quality.getRevision()) != null && revision.getVersion() >= 2) {
                                isProper = true;
                            } else {
                                isProper = false;
                            }
                            Lidarr2QualityWrapper quality1;
                            Lidarr2QualityRevision revision1;
                            int real;
                            // Real comes from the revision's real count; a missing link gives 0.
                            if (item != null && (quality1 = item.getQuality()) != null
                                    && (revision1 = quality1.getRevision()) != null) {
                                real = revision1.getReal();
                            } else {
                                real = 0;
                            }
                            // Any positive count counts as real. Example: real 1 gives true; real
                            // 0 gives false.
                            boolean isReal = real > 0;
                            // Reads onEvent's slot in dirtyAll; 32 means the caller's callback
                            // differs from last time, so the cached sheet callbacks must be
                            // rebuilt.
                            int eventFlags = dirtyAll & 0x70;
                            int dismissChanged = eventFlags == 32 ? 1 : 0;
                            // The dismiss callback is cached and rebuilt only when onEvent
                            // changed, so the sheet sees the same instance across recompositions
                            // and can skip.
                            Object dismiss = composer.rememberedValue();
                            if (dismissChanged != 0 || dismiss == empty) {
                                dismiss = new Lidarr2ManualImportEventLambda(onEvent, (byte) 7);
                                composer.updateRememberedValue(dismiss);
                            }
                            Function0 onDismiss = (Function0) dismiss;
                            int saveChanged = eventFlags != 32 ? 0 : trueFlag;
                            // The save callback takes the quality id, Proper and Real and is
                            // cached under the same onEvent rule. It takes the next remembered
                            // slot after dismiss, so the two reads must keep this order.
                            Object save = composer.rememberedValue();
                            if (saveChanged != 0 || save == empty) {
                                save = new ManualImportQualityResultLambda(onEvent, (byte) 3);
                                composer.updateRememberedValue(save);
                            }
                            // Passing 0 as changed leaves every slot undecided, so the quality
                            // sheet compares each argument itself.
                            QualityPickerSheet(qualityDefinitions, definitionsEmpty, selectedId, isProper, isReal,
                                    onDismiss, (Function3) save, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Tracks branch: the track list comes from tracksByAlbumId for the
                            // item's album, and the preselection is the set of track ids the item
                            // already holds.
                            composer.startReplaceGroup(-1401204672);
                            Number editingIndex = state.getEditingIndex();
                            Lidarr2ManualImportItem item;
                            if (editingIndex != null) {
                                item = (Lidarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                            } else {
                                item = null;
                            }
                            if (item != null) {
                                Lidarr2Album album = item.getAlbum();
                                if (album != null) {
                                    selectedId = album.getId();
                                }
                            }
                            List tracks;
                            // No album means no lookup and an empty list. An album whose tracks
                            // are not in the map yet also gets an empty list rather than null.
                            if (selectedId != null) {
                                int albumId = selectedId.intValue();
                                tracks = (List) state.getTracksByAlbumId().get(albumId);
                                if (tracks == null) {
                                    tracks = EmptyList.INSTANCE;
                                }
                            } else {
                                tracks = EmptyList.INSTANCE;
                            }
                            boolean loadingTracks = state.isLoadingTracks();
                            Set selectedTrackIds;
                            // Builds a Set of the item's current track ids. The ArrayList is sized
                            // from the tracks collection, and a missing item or track list gives
                            // the empty set.
                            if (item != null) {
                                Iterable itemTracks = item.getTracks();
                                if (itemTracks != null) {
                                    ArrayList trackIds = new ArrayList<>(CollectionUtils.sizeOrDefault(itemTracks, 10));
                                    for (Lidarr2Track track : (Iterable<Lidarr2Track>) itemTracks) {
                                        trackIds.add(Integer.valueOf(track.getId()));
                                    }
                                    selectedTrackIds = CollectionsKt.toSet(trackIds);
                                    if (selectedTrackIds == null) {
                                        selectedTrackIds = EmptySet.INSTANCE;
                                    }
                                } else {
                                    selectedTrackIds = EmptySet.INSTANCE;
                                }
                            } else {
                                selectedTrackIds = EmptySet.INSTANCE;
                            }
                            int eventFlags = dirtyAll & 0x70;
                            int dismissChanged = eventFlags == 32 ? 1 : 0;
                            Object dismiss = composer.rememberedValue();
                            if (dismissChanged != 0 || dismiss == empty) {
                                dismiss = new Lidarr2ManualImportEventLambda(onEvent, (byte) 6);
                                composer.updateRememberedValue(dismiss);
                            }
                            Function0 onDismiss = (Function0) dismiss;
                            int saveChanged = eventFlags == 32 ? 1 : 0;
                            Object save = composer.rememberedValue();
                            if (saveChanged != 0 || save == empty) {
                                save = new ManualImportPickerResultLambda(onEvent, (byte) 6);
                                composer.updateRememberedValue(save);
                            }
                            // The sheet receives fresh tracks and selection each pass. Its own
                            // copy of the selection is reset whenever either argument changes.
                            TracksPickerSheet(tracks, loadingTracks, selectedTrackIds, onDismiss,
                                    (Function1) save, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        // Album branch: the albums come from albumsByArtistId for the item's
                        // artist, and the preselected album is the item's current one.
                        composer.startReplaceGroup(-1401822874);
                        Number editingIndex = state.getEditingIndex();
                        Lidarr2ManualImportItem item;
                        if (editingIndex != null) {
                            item = (Lidarr2ManualImportItem) CollectionsKt.getOrNull(state.getImportItems(), editingIndex.intValue());
                        } else {
                            item = null;
                        }
                        Lidarr2Artist artist;
                        Number artistId;
                        // Without an item or artist, no lookup happens and the sheet gets an empty
                        // list.
                        if (item != null && (artist = item.getArtist()) != null) {
                            artistId = artist.getId();
                        } else {
                            artistId = null;
                        }
                        List albums;
                        if (artistId != null) {
                            int artistIdValue = artistId.intValue();
                            albums = (List) state.getAlbumsByArtistId().get(artistIdValue);
                            if (albums == null) {
                                albums = EmptyList.INSTANCE;
                            }
                        } else {
                            albums = EmptyList.INSTANCE;
                        }
                        // While albums are loading, the sheet shows placeholders even if an old
                        // list is still in the map.
                        boolean loadingAlbums = state.isLoadingAlbums();
                        if (item != null) {
                            Lidarr2Album album = item.getAlbum();
                            if (album != null) {
                                selectedId = album.getId();
                            }
                        }
                        int eventFlags = dirtyAll & 0x70;
                        int dismissChanged = eventFlags == 32 ? 1 : 0;
                        Object dismiss = composer.rememberedValue();
                        if (dismissChanged != 0 || dismiss == empty) {
                            dismiss = new Lidarr2ManualImportEventLambda(onEvent, (byte) 5);
                            composer.updateRememberedValue(dismiss);
                        }
                        Function0 onDismiss = (Function0) dismiss;
                        int selectChanged = eventFlags == 32 ? 1 : 0;
                        Object select = composer.rememberedValue();
                        if (selectChanged != 0 || select == empty) {
                            select = new ManualImportPickerResultLambda(onEvent, (byte) 5);
                            composer.updateRememberedValue(select);
                        }
                        // Selection is reported through the cached select callback, and the
                        // dismiss callback closes the picker.
                        AlbumPickerSheet(albums, loadingAlbums, selectedId, onDismiss, (Function1) select,
                                composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Artist branch: the whole library list is offered, and the sheet's search
                    // filters it locally.
                    composer.startReplaceGroup(786052739);
                    List<Lidarr2Artist> libraryArtists = state.getLibraryArtists();
                    boolean loadingArtists = state.isLoadingArtists();
                    int eventFlags = dirtyAll & 0x70;
                    int dismissChanged = eventFlags == 32 ? 1 : 0;
                    Object dismiss = composer.rememberedValue();
                    if (dismissChanged != 0 || dismiss == empty) {
                        dismiss = new Lidarr2ManualImportEventLambda(onEvent, (byte) 4);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 onDismiss = (Function0) dismiss;
                    int selectChanged = eventFlags == 32 ? 1 : 0;
                    Object select = composer.rememberedValue();
                    if (selectChanged != 0 || select == empty) {
                        select = new ManualImportPickerResultLambda(onEvent, (byte) 4);
                        composer.updateRememberedValue(select);
                    }
                    // The artist sheet gets no preselection; it only reports the chosen artist.
                    ArtistPickerSheet(libraryArtists, loadingArtists, onDismiss, (Function1) select, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                // With no active picker, an empty group keeps this position in the slot table
                // stable for when a picker opens later.
                composer.startReplaceGroup(-1399804340);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-enters the screen with the same state, onEvent and onBack.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LidarrManualImportScreenRestartLambda(state, onEvent, onBack, changed, (byte) 0));
        }
    }

    /**
     * Wraps the chosen album in a SelectAlbum event. A null album throws through getClass before
     * anything is sent.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$10$0(Function1 onEvent,
            Lidarr2Album album) {
        album.getClass();
        onEvent.invoke(new Lidarr2ManualImportContract.Event.SelectAlbum(album));
        return Unit.INSTANCE;
    }

    /**
     * Sends ClosePicker; several of these one-liners exist so each sheet has its own cached
     * dismiss instance.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$14$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends the saved set of track ids as SaveTracks; a null set throws first.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$15$0(Function1 onEvent,
            Set trackIds) {
        trackIds.getClass();
        onEvent.invoke(new Lidarr2ManualImportContract.Event.SaveTracks(trackIds));
        return Unit.INSTANCE;
    }

    /**
     * Sends ClosePicker for another picker's dismiss.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$17$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Packs the three quality sheet results into one SaveQuality event in the order id, proper,
     * real.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$18$0(Function1 onEvent,
            int qualityId, boolean proper, boolean real) {
        onEvent.invoke(new Lidarr2ManualImportContract.Event.SaveQuality(qualityId, proper, real));
        return Unit.INSTANCE;
    }

    /**
     * Restart callback for the screen; the low bit set on changed forces the body to run.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$19(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack, int changed,
            Composer composerHandle, int force) {
        Lidarr2ManualImportInteractiveScreen(state, onEvent, onBack, composerHandle,
                ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Top bar slot: a column holding the app bar (title, back button, select-all action) and,
     * under it, the import-mode toggle.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, String subtitle, Function0 onBack,
            boolean allSelected, Composer composerHandle, int changed) {
        // Single scope slot: 2 means unchanged with no force bit, the only case that may skip.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The three inner lambdas have fixed keys so the app bar can recompose title,
            // navigation and actions apart from each other.
            unnamed.TopBars.topAppBar(
                    ComposableLambdaFactory.composableLambda(-475096534, new ManualImportTopBarTitleLambda(subtitle, (byte) 2), composer), null,
                    ComposableLambdaFactory.composableLambda(-958491160, new ManualImportNavigationIconLambda(onBack, (byte) 8), composer),
                    ComposableLambdaFactory.composableLambda(-73952481, new ManualImportTopBarActionsLambda(state, onEvent, allSelected, (byte) 4),
                            composer),
                    0.0F, null, TopBarColorHelpers.topBarColors(0L, composer, 62), null, null, composer, 3462, 434);
            String importMode = state.getImportMode();
            // The toggle callback is rebuilt only when onEvent differs; otherwise ImportModeToggle
            // gets the same instance and can skip.
            boolean eventChanged = composer.changed(onEvent);
            Object toggle = composer.rememberedValue();
            if (eventChanged || toggle == Composer.Companion.getEmpty()) {
                toggle = new Lidarr2ManualImportEventLambda(onEvent, (byte) 3);
                composer.updateRememberedValue(toggle);
            }
            // changed 0 makes ImportModeToggle compare both of its arguments itself.
            ImportModeToggle(importMode, (Function0) toggle, composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * App bar title: "Manual Import", with the subtitle under it when the subtitle is not blank.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$0(String subtitle,
            Composer composerHandle, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextComposable.text("Manual Import", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TypeKt.getNzB360Typography().getTitleMedium(), composer, 390, 0, 131066);
            // A blank subtitle gets an empty group, so the title column keeps a stable slot layout
            // whether or not a subtitle is shown.
            if (!StringUtils.isBlank(subtitle)) {
                composer.startReplaceGroup(1871542088);
                TextStyle style = TypeKt.getNzB360Typography().getBodySmall();
                TextComposable.text(subtitle, null, NColor.Companion.getCardTextColorBright_0d7_KjU(), 0L, null, null,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1871700622);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation slot: an icon button that calls onBack.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$1(Function0 onBack,
            Composer composerHandle, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            MiscHelpers.iconButton(1572864, 62, composer, onBack,
                    ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$1614951818$app(), null,
                    null, null, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Actions slot: a select-all text button, shown only when there is at least one import item.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$2(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, boolean allSelected,
            RowScope rowScope, Composer composerHandle, int changed) {
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            if (!state.getImportItems().isEmpty()) {
                composer.startReplaceGroup(199944490);
                boolean eventChanged = composer.changed(onEvent);
                Object toggleAll = composer.rememberedValue();
                // The click callback is rebuilt only when onEvent changes.
                if (eventChanged || toggleAll == Composer.Companion.getEmpty()) {
                    toggleAll = new Lidarr2ManualImportEventLambda(onEvent, (byte) 8);
                    composer.updateRememberedValue(toggleAll);
                }
                TextButtons.textButton((Function0) toggleAll, null, false, null, null, null,
                        ComposableLambdaFactory.composableLambda(1246452343, new ManualImportSelectAllContentLambda((byte) 5, allSelected), composer),
                        composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(200552803);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ToggleSelectAll.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Content of the select-all button. When every item is selected, the icon and text take the
     * accent colour and the label reads "Deselect All"; otherwise it reads "Select All".
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$2$1(boolean allSelected,
            RowScope rowScope, Composer composerHandle, int changed) {
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            ImageVector selectIcon = ClickModifiers.selectAllIcon();
            long tint = allSelected ? NColor.Companion.getLidarrColorAccent_0d7_KjU() : -4294967296L;
            Modifier.Companion base = Modifier.Companion;
            IconComposable.icon(null, tint, selectIcon, SizeModifiers.size(base, 18.0F), composer, 432, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 6.0F));
            TextComposable.text(allSelected ? "Deselect All" : "Select All", null,
                    allSelected ? NColor.Companion.getLidarrColorAccent_0d7_KjU() : -4294967296L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.getNzB360Typography().getBodySmall(), composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$2$0$3$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ToggleImportMode.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Bottom bar: a padded column below the system bars holding one full-width import button.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$3(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, Composer composerHandle,
            int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            NColor.Companion companion = NColor.Companion;
            long bgColor_0d7_KjU = companion.getBgColor_0d7_KjU();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier.Companion base = Modifier.Companion;
            // The background is drawn first, so it also fills the system-bar inset area that
            // systemBarsPadding then adds inside it. The 16-unit padding is applied last.
            Modifier barModifier = PaddingModifiers.paddingAll(
                    ComposeNodeHelper.systemBarsPadding(BackgroundModifiers.background(base, bgColor_0d7_KjU, rectangle)),
                    16.0F);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Import needs at least one selected item and no submit in flight. Example: 2 selected
            // while submitting gives false, which stops a second submit.
            boolean canSubmit = !((Collection) state.getSelectedIndices()).isEmpty() && !state.isSubmitting();
            Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 52.0F);
            RoundedCornerShape shape = CornerRadius.rounded(14.0F);
            ContentPadding defaultPadding = ButtonStyle.CONTENT_PADDING;
            // The disabled container colour is the accent at 30% alpha, so a disabled button stays
            // in the screen's colour family.
            ButtonColors colors = ButtonStyle.colors(companion.getLidarrColorAccent_0d7_KjU(), 0L,
                    ColorModifiers.withAlpha(0.3F, companion.getLidarrColorAccent_0d7_KjU()), 0L, composer, 10);
            boolean eventChanged = composer.changed(onEvent);
            Object submit = composer.rememberedValue();
            // The submit callback is cached against onEvent in the same way as the other screen
            // callbacks.
            if (eventChanged || submit == Composer.Companion.getEmpty()) {
                submit = new Lidarr2ManualImportEventLambda(onEvent, (byte) 9);
                composer.updateRememberedValue(submit);
            }
            Buttons.button((Function0) submit, buttonModifier, canSubmit, shape, colors, null, null, null,
                    ComposableLambdaFactory.composableLambda(-175005601, new Lidarr2ImportButtonContentLambda(state, (byte) 0), composer), composer,
                    805306416, 480);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$3$0$0$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.SubmitImport.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Button content: a spinner while submitting. Otherwise the label is "Import" with no
     * selection, or the count formatted by wrapNumber between "Import (" and ")".
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$3$0$1(
            Lidarr2ManualImportContract.UIState state, RowScope rowScope, Composer composerHandle,
            int changed) {
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            if (state.isSubmitting()) {
                composer.startReplaceGroup(498490128);
                ProgressComposable.circular(SizeModifiers.size(Modifier.Companion, 20.0F), -4294967296L, 2.0F,
                        0L, 0, 0.0F, composer, 438, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(498669277);
                String buttonLabel = state.getSelectedIndices().isEmpty() ? "Import"
                        : ComposeShortcuts.wrapNumber(state.getSelectedIndices().size(), "Import (", ")");
                TextStyle style = TypeKt.getNzB360Typography().getTitleSmall();
                TextComposable.text(buttonLabel, null, NColor.Companion.getCardColor_0d7_KjU(), 0L, null,
                        FontWeights.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        1572864, 0, 131002);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body slot: a box padded by the scaffold's insets. It shows the shimmer while items load, the
     * empty state when there are none, or the list of item cards.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$4(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, PaddingValues innerPadding,
            Composer composerHandle, int changed) {
        innerPadding.getClass();
        // innerPadding is this slot's only parameter. It is compared here because the scaffold may
        // pass new insets when bars resize.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerHandle).changed(innerPadding) ? 4 : 2;
        }
        // 0x13 covers the force bit, the scope slot and the padding slot. 18 means both are
        // unchanged.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            Modifier boxModifier = PaddingModifiers.paddingValues(SizeModifiers.fillSize(base, 1.0F), innerPadding);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Loading wins over emptiness: an empty list that is still loading shows the shimmer,
            // not "No files found".
            if (state.isLoadingItems()) {
                composer.startReplaceGroup(-1550914505);
                ManualImportItemsShimmer(composer, 0);
                composer.endReplaceGroup();
            } else if (state.getImportItems().isEmpty()) {
                composer.startReplaceGroup(-1550912075);
                ManualImportEmptyState(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1550909472);
                Modifier listModifier = SizeModifiers.fillSize(base, 1.0F);
                ContentPadding padding = new ContentPadding(16.0F, 10.0F, 16.0F, 10.0F);
                SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
                // Any new state instance rebuilds the list builder, so each new UIState from
                // upstream refreshes all row inputs.
                boolean invalid = composer.changedInstance(state) | composer.changed(onEvent);
                Object listContent = composer.rememberedValue();
                if (invalid || listContent == Composer.Companion.getEmpty()) {
                    listContent = new LidarrImportItemsListLambda(state, onEvent, (byte) 0);
                    composer.updateRememberedValue(listContent);
                }
                LazyListComposable.lazyColumn(listModifier, null, padding, spacing, null, null, false, null, null,
                        (Function1) listContent, composer, 24966, 0, 1002);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits one card row per import item, by index. The row lambda gets the item list, state and
     * onEvent, so each row can look up selection by its index.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, LazyListScope listScope) {
        listScope.getClass();
        List<Lidarr2ManualImportItem> importItems = state.getImportItems();
        int size = importItems.size();
        Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$2 contentTypes = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$2(importItems);
        Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3 itemContent = new Lidarr2ManualImportComposablesKt$Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0$$inlined$itemsIndexed$default$3(importItems,
                state, onEvent);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(2039820996, true,
                itemContent);
        // No keys are given, so rows are identified by position. Remembered row state, such as an
        // open rejections dialog, stays with the index if items are reordered.
        listScope.items(size, null, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Sends ClosePicker.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$5$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Sends SelectArtist for the tapped artist; a null artist throws first.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$6$0(Function1 onEvent,
            Lidarr2Artist artist) {
        artist.getClass();
        onEvent.invoke(new Lidarr2ManualImportContract.Event.SelectArtist(artist));
        return Unit.INSTANCE;
    }

    /**
     * Sends ClosePicker.
     */
    private static final Unit Lidarr2ManualImportInteractiveScreen$lambda$9$0(Function1 onEvent) {
        onEvent.invoke(Lidarr2ManualImportContract.Event.ClosePicker.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through to the tracks list builder.
     */
    public static Unit invokeTracksPickerSheet$lambda$3$3$0(List tracks, MutableState selectedTracks,
            boolean multiDisc, LazyListScope listScope) {
        return TracksPickerSheet$lambda$3$3$0(tracks, selectedTracks, multiDisc, listScope);
    }

    /**
     * Shared modal bottom sheet for every picker. It shows the title and then the caller's content
     * inside a padded column. content is called as a column-scoped composable lambda, and
     * onDismiss is passed to the sheet for outside taps and back presses.
     */
    private static final void ManualImportBottomSheet(Function0 onDismiss, String title, Function3 content,
            Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-698997719);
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
        // Three slots: onDismiss at 4/2, title at 32/16 and content at 256/128; 146 means all
        // same.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // The sheet uses the card colour and a fresh remembered sheet state. Only onDismiss's
            // change bits (dirty & 0xe) are forwarded to it.
            Sheets.modalBottomSheet(onDismiss, null, Sheets.rememberSheetState(null, composer, 6, 2), 0.0F, false, null, NColor.Companion.getCardColor_0d7_KjU(),
                    0L, 0L, null, null, new SheetInsets(0),
                    ComposableLambdaFactory.composableLambda(-1288507513, new ManualImportBottomSheetContentLambda(title, content, (byte) 0), composer),
                    composer, dirty & 0xe, 3456, 4026);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ManualImportBottomSheetRestartLambda(onDismiss, title, content, changed, (byte) 1));
        }
    }

    /**
     * Sheet body: it adjusts the dialog window's appearance, then lays out the title, a 12-unit
     * gap and the caller's content.
     */
    private static final Unit ManualImportBottomSheet$lambda$0(String title, Function3 content,
            ColumnScope columnScope, Composer composerHandle, int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            // The host View is read from the composition locals. The effect is rebuilt only if
            // that View instance changes.
            View view = (View) composer.consume(AndroidLocals.localView);
            boolean viewChanged = composer.changedInstance(view);
            Object effect = composer.rememberedValue();
            if (viewChanged || effect == Composer.Companion.getEmpty()) {
                effect = new ManualImportSheetWindowLambda(view, (byte) 4);
                composer.updateRememberedValue(effect);
            }
            // A side effect runs after each successful composition, by which time the sheet's view
            // is attached and its dialog parent can be found.
            ComposeEffects.sideEffect((Function0) effect, composer);
            Modifier.Companion base = Modifier.Companion;
            // Full width, 16 units side margins, 24 units at the bottom so the last control clears
            // the sheet's edge.
            Modifier columnModifier = PaddingModifiers.paddingSides(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 24.0F, 7);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle titleStyle = TypeKt.getNzB360Typography().getTitleMedium();
            TextComposable.text(title, null, -4294967296L, 0L, null, FontWeights.EMPHASIZED, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 1573248, 0, 131002);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 12.0F));
            Integer contentChanged = 6;
            // The content is called directly with the column scope object, so it lays out inside
            // this column.
            content.invoke(ColumnScopeObject.INSTANCE, composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Turns off light navigation bar appearance on the sheet's dialog window.
    private static final Unit ManualImportBottomSheet$lambda$0$0$0(View view) {
        // Only a parent that provides a dialog window is handled. In any other hierarchy the
        // method does nothing.
        ViewParent parent = view.getParent();
        DialogWindowProvider provider;
        if (parent instanceof DialogWindowProvider) {
            provider = (DialogWindowProvider) parent;
        } else {
            provider = null;
        }
        if (provider != null) {
            Window window = provider.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                KeyboardHelper keyboardHelper = new KeyboardHelper(decorView);
                // The controller class is chosen by platform level: one for 35 and up, one for 30
                // to 34, and a legacy one below 30. All three receive the same window and
                // decor-view helper.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new ApiThirtyFiveInsetsController(window, keyboardHelper)
                        : sdk >= 30 ? new ApiThirtyInsetsController(window, keyboardHelper)
                                : new LegacyInsetsController(window, keyboardHelper)).setLightAppearance(false);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart callback for the bottom sheet; it forces the body to run with the same arguments.
     */
    private static final Unit ManualImportBottomSheet$lambda$1(Function0 onDismiss, String title,
            Function3 content, int changed, Composer composerHandle, int force) {
        ManualImportBottomSheet(onDismiss, title, content, composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Empty result: a full-size, vertically scrollable, centred column with an album icon, a
     * headline and a dimmer explanation.
     */
    private static final void ManualImportEmptyState(Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(762358544);
        // There are no parameters, so any non-zero changed, including the force bit, makes the
        // body run.
        if (changed != 0 || !composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            // Scrolling keeps the message reachable on short screens or large font sizes.
            Modifier columnModifier = ComposeEffects.verticalScroll(SizeModifiers.fillSize(base, 1.0F),
                    ComposeEffects.rememberScroll(composer), true);
            HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.CENTER, centerHorizontally, composer,
                    54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector emptyIcon = AlbumIcons.albumIcon();
            NColor.Companion companion = NColor.Companion;
            IconComposable.icon(null, companion.getCardTextColor_0d7_KjU(), emptyIcon, SizeModifiers.size(base, 56.0F),
                    composer, 432, 0);
            TextStyle titleStyle = LayoutShortcuts.spacerThenTypography(base, 12.0F, composer).getTitleMedium();
            TextComposable.text("No files found to import", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066);
            // The second line uses the card text colour at 60% alpha, below the headline in
            // emphasis.
            TextStyle bodyStyle = LayoutShortcuts.spacerThenTypography(base, 6.0F, composer).getBodyMedium();
            TextComposable.text("Nothing new was found in this location", null,
                    ColorModifiers.withAlpha(0.6F, companion.getCardTextColor_0d7_KjU()), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Lidarr2ManualImportPlaceholderRestartLambda(changed, (byte) 22));
        }
    }

    private static final Unit ManualImportEmptyState$lambda$1(int changed, Composer composerHandle,
            int force) {
        ManualImportEmptyState(composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Tappable label/value tile used for the Artist, Album, Track and Quality fields.
     * needsAttention switches the icon and value to the attention colour. The defaults mask fills
     * in needsAttention (bit 8, false) and modifier (bit 0x20, plain Modifier) when the caller
     * leaves them out.
     */
    private static final void ManualImportField(ImageVector icon, String label, String value, boolean needsAttention,
            Function0 onClick, Modifier modifier, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1486663849);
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
        // A defaulted parameter is marked 0xc00 (settled), so it never counts as changed.
        int attentionDefault = defaults & 8;
        if (attentionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(needsAttention) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // A default modifier is marked settled in the same way; the real value is swapped in only
        // inside the body.
        int modifierDefault = defaults & 0x20;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            fieldModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            fieldModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            fieldModifier = modifier;
        }
        // Six slots plus the force bit; 74898 is every slot same with no force bit. Example: only
        // value changing sets 256 instead of 128 and the body runs.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            // Example: the Quality field passes defaults 8, so needsAttention becomes false
            // whatever boolean was passed.
            if (attentionDefault != 0) {
                needsAttention = false;
            }
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                fieldModifier = base;
            }
            // The clip comes first so the background, the tap ripple and the 12 by 10 padding all
            // sit inside the rounded 10-unit corners.
            Modifier clipped = ClipModifiers.clip(fieldModifier, CornerRadius.rounded(10.0F));
            NColor.Companion companion = NColor.Companion;
            Modifier rowModifier = PaddingModifiers.paddingXY(ClickModifiers.clickable(
                    BackgroundModifiers.background(clipped, companion.getBgColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15), 12.0F, 10.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composer, setPolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composer, setKeyHash, keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composer, setModifier, materialized);
            long attentionColor = -6953053836017664L;
            // The icon uses the fixed attention colour when the field needs input, and the accent
            // otherwise. icon's change bits are passed on so the icon can skip.
            IconComposable.icon(null, needsAttention ? -6953053836017664L : companion.getLidarrColorAccent_0d7_KjU(),
                    icon, SizeModifiers.size(base, 15.0F), composer, dirty & 0xe | 0x1b0, 0);
            // Adds an 8-unit gap after the icon and returns a weight of 1. The text column then
            // takes the rest of the row and long values do not push the tile wider.
            unnamed.WeightModifier textWeight = LayoutShortcuts.spacerThenWeight(base, 8.0F, composer, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materialize(composer, textWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setPolicy, columnPolicy);
            ComposeSetters.set(composer, setLocals, columnLocals);
            ComposerHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, columnMaterialized);
            // Label style: body-small resized to 11 units. The mask argument leaves every other
            // style field as it is.
            TextStyle labelStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodySmall(), 0L,
                    CommonComposablesKt.getTdp(11, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(label, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            // Value style: body-small at 12 units, emphasised, drawn in the attention colour when
            // needed. value's change bits are moved to the text's first slot.
            TextComposable.text(value, null, !needsAttention ? -4294967296L : attentionColor, 0L, null, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null,
                    TextStyleValue.copy(LayoutShortcuts.spacerThenTypography(base, 3.0F, composer).getBodySmall(), 0L,
                            CommonComposablesKt.getTdp(12, composer, 6), FontWeights.EMPHASIZED, null, 0L, null, 0, 0L,
                            null, null, 16777209),
                    composer, dirty >> 6 & 0xe, 24960, 110586);
            // Two nodes close here: the inner text column, then the outer row. Removing either
            // breaks the node nesting for everything composed afterwards.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the original defaults mask, so defaulted parameters are filled in
            // again on restart instead of being treated as explicit.
            scope.updateScope(new ManualImportFieldRestartLambda(icon, label, value, needsAttention, onClick, fieldModifier, changed, defaults,
                    (byte) 1));
        }
    }

    private static final Unit ManualImportField$lambda$1(ImageVector icon, String label, String value,
            boolean needsAttention, Function0 onClick, Modifier modifier, int changed, int defaults,
            Composer composerHandle, int force) {
        ManualImportField(icon, label, value, needsAttention, onClick, modifier, composerHandle,
                ChangedFlags.updateChanged(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Card for one import item. It shows a checkbox, the file name and size, an optional
     * rejections button, and four fields for artist, album, track and quality. It owns one local
     * flag, showRejections, that opens a dialog listing the item's rejection reasons. Tapping the
     * card or the checkbox calls onToggle.
     */
    static final void ManualImportItemCard(Lidarr2ManualImportItem item, boolean selected, Function0 onToggle,
            Function0 onArtistClick, Function0 onAlbumClick, Function0 onTrackClick,
            Function0 onQualityClick, Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(758099097);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onArtistClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onAlbumClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onTrackClick) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onQualityClick) ? 1048576 : 524288)
                : dirty;
        // Seven slots; 599186 is all seven same with no force bit. Any changed callback or item
        // makes the body run.
        if ((dirtyAll & 0x92493) != 599186 || !composer.getSkipping()) {
            // Dialog visibility flag, false on first composition. Because the list rows have no
            // keys, it belongs to the row position.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState showRejections = (MutableState) remembered;
            String name = item.getName();
            String noTrackNumber = null;
            String path;
            String afterSlash;
            // A non-blank name is shown as is. A null or blank name falls back to the path, cut
            // with substringAfterLast at the last '/' and then at the last '\\', each time with
            // the input itself as the fallback, so a file name is shown for either separator
            // style.
            if (name != null) {
                if (StringUtils.isBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    path = item.getPath();
                    afterSlash = StringUtils.substringAfterLast('/', path, path);
                    name = StringUtils.substringAfterLast('\\', afterSlash, afterSlash);
                }
            } else {
                path = item.getPath();
                afterSlash = StringUtils.substringAfterLast('/', path, path);
                name = StringUtils.substringAfterLast('\\', afterSlash, afterSlash);
            }
            // Any missing link in quality, inner quality or name gives "Select Quality".
            Lidarr2QualityWrapper quality = item.getQuality();
            Lidarr2Quality innerQuality;
            String qualityName;
            if (quality == null || (innerQuality = quality.getQuality()) == null
                    || (qualityName = innerQuality.getName()) == null) {
                qualityName = "Select Quality";
            }
            // No tracks gives "Select Track", and two or more give the count joined with "
            // tracks".
            String trackLabel;
            if (item.getTracks().isEmpty()) {
                trackLabel = "Select Track";
            } else if (item.getTracks().size() == 1) {
                Lidarr2Track track = (Lidarr2Track) CollectionsKt.first(item.getTracks());
                String trackNumber = track.getTrackNumber();
                // A single track shows its number and title joined by " — ". A blank or null
                // number is dropped, as is a null title. Example: "3" and "Intro" give "3 —
                // Intro"; a blank number gives "Intro".
                trackLabel = CollectionsKt.joinToString(ArrayHelpers.listOfNotNull(new String[]{trackNumber != null
                        && !StringUtils.isBlank(trackNumber) ? trackNumber : noTrackNumber, track.getTitle()}), " \u2014 ", "", "", -1, "...", null);
            } else {
                trackLabel = TextConcat.joinNumber(item.getTracks().size(), " tracks");
            }
            RoundedCornerShape shape = CornerRadius.rounded(14.0F);
            Modifier cardModifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0F);
            NColor.Companion companion = NColor.Companion;
            MutableState rejectionsState;
            // The whole card is clickable with onToggle. onToggle's change bits are moved to the
            // card's first slot (shift 6, mask 0xe), and the rest of the card's parameters are
            // marked settled.
            Cards.card(onToggle, cardModifier, false, shape,
                    CardColorHelpers.cardColors(companion.getCardColor_0d7_KjU(), 0L, composer, 24576, 14), new CardElevationDp(1.0F),
                    ComposableLambdaFactory.composableLambda(909350350,
                            new LidarrImportItemCardLambda(selected, onToggle, item, name, rejectionsState = showRejections, onArtistClick,
                                    onAlbumClick, trackLabel, onTrackClick, qualityName, onQualityClick),
                            composer),
                    composer, dirtyAll >> 6 & 0xe | 0x6000030, 196);
            // The dialog is composed only while the flag is true. Its remembered callbacks live in
            // this replace group and are dropped when it closes.
            if (ManualImportItemCard$lambda$1(rejectionsState)) {
                composer.startReplaceGroup(1595989604);
                long cascadeMenuBgColor_0d7_KjU = companion.getCascadeMenuBgColor_0d7_KjU();
                RoundedCornerShape dialogShape = CornerRadius.rounded(16.0F);
                // Dismissing by tapping outside clears the flag. The callback closes only over the
                // state holder, so it is created once.
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new Lidarr2RejectionsDialogFlagLambda(rejectionsState, (byte) 11);
                    composer.updateRememberedValue(dismiss);
                }
                // The confirm button comes from a lambda that also clears the flag. The text lists
                // each rejection reason, and the dialog uses the cascade-menu background.
                DialogComposable.alertDialog((Function0) dismiss,
                        ComposableLambdaFactory.composableLambda(-1581162260, new EditPathDropdownIconLambda(rejectionsState, (byte) 25),
                                composer),
                        null, null, null,
                        ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$1667277416$app(),
                        ComposableLambdaFactory.composableLambda(331903687, new Lidarr2RejectionsDialogTextLambda(item, (byte) 19), composer),
                        dialogShape, cascadeMenuBgColor_0d7_KjU, 0L, 0L, 0L, null, composer, 1769526, 0, 15900);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1596676905);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LidarrImportItemCardRestartLambda(item, selected, onToggle, onArtistClick, onAlbumClick, onTrackClick,
                    onQualityClick, changed, (byte) 1));
        }
    }

    /**
     * Reads the rejections flag; reading it during composition subscribes the card to changes.
     */
    private static final boolean ManualImportItemCard$lambda$1(MutableState showRejections) {
        return (Boolean) showRejections.getValue();
    }

    private static final void ManualImportItemCard$lambda$2(MutableState showRejections, boolean visible) {
        showRejections.setValue(visible);
    }

    /**
     * Card body. A header row shows the checkbox, name, size and optional rejections button. Under
     * a divider come two rows of two fields each. The fields' attention flags follow the required
     * order: artist first, then album, then tracks.
     */
    private static final Unit ManualImportItemCard$lambda$5(boolean selected, Function0 onToggle,
            Lidarr2ManualImportItem item, String name, MutableState showRejections, Function0 onArtistClick,
            Function0 onAlbumClick, String trackLabel, Function0 onTrackClick, String qualityName,
            Function0 onQualityClick, ColumnScope columnScope, Composer composerHandle,
            int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingAll(SizeModifiers.fillWidth(base, 1.0F), 12.0F);
            HorizontalAlign start = Alignments.START;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSetters.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSetters.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSetters.set(composer, setKeyHash, keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSetters.set(composer, setModifier, materialized);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposeNodeHelper.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setPolicy, headerPolicy);
            ComposeSetters.set(composer, setLocals, headerLocals);
            ComposerHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, headerMaterialized);
            // The checkbox's new value is ignored and onToggle is called, so the card's selection
            // always comes from the parent's state, never from the checkbox.
            boolean toggleChanged = composer.changed(onToggle);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (toggleChanged || remembered == empty) {
                remembered = new ManualImportItemCheckedLambda(onToggle, (byte) 7);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            NColor.Companion companion = NColor.Companion;
            CollectionUtils.checkbox(selected, onCheckedChange, null, false,
                    CheckboxHelpers.checkboxColors(companion.getLidarrColorAccent_0d7_KjU(), 0L, 0L, composer, 62),
                    composer, 0, 44);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 4.0F));
            RowScope rowScope = RowScopeObject.INSTANCE;
            // The name column takes the spare width between the checkbox and the optional button.
            Modifier titleWeight = rowScope.weight(base, 1.0F, true);
            MeasurePolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int titleKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposeNodeHelper.materialize(composer, titleWeight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setPolicy, titlePolicy);
            ComposeSetters.set(composer, setLocals, titleLocals);
            ComposerHelpers.setKeyHash(titleKeyHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, titleMaterialized);
            TextStyle nameStyle = TextStyleValue.copy(TypeKt.getNzB360Typography().getBodyMedium(), 0L,
                    CommonComposablesKt.getTdp(13, composer, 6), null, null, 0L, null, 0, 0L, null, null, 16777213);
            TextComposable.text(name, null, -4294967296L, 0L, null, FontWeights.EMPHASIZED, null, 0L, null, null, 0L,
                    2, false, 4, 0, null, nameStyle, composer, 1573248, 24960, 110522);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 4.0F));
            // The byte size is formatted by the shared helper. A null result would throw at
            // getClass.
            String sizeText = Helpers.GetStringSizeFromBytes(item.getSize());
            sizeText.getClass();
            TextStyle sizeStyle = TypeKt.getNzB360Typography().getBodySmall();
            TextComposable.text(sizeText, null, companion.getCardTextColorBright_0d7_KjU(), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, sizeStyle, composer, 0, 0, 131066);
            composer.endNode();
            // The rejections button is shown only when the item has at least one rejection, and it
            // sets the flag that opens the dialog.
            if (!item.getRejections().isEmpty()) {
                composer.startReplaceGroup(1778440821);
                Object showDialog = composer.rememberedValue();
                if (showDialog == empty) {
                    showDialog = new Lidarr2RejectionsDialogFlagLambda(showRejections, (byte) 13);
                    composer.updateRememberedValue(showDialog);
                }
                MiscHelpers.iconButton(1572870, 62, composer, (Function0) showDialog,
                        ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$1606165729$app(), null,
                        null, null, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1778691642);
                composer.endReplaceGroup();
            }
            // Closes the header row and adds an 8-unit gap before the divider.
            ComposerHelpers.endNodeThenSpacer(composer, true, base, 8.0F, composer);
            ComposeEffects.divider(null, 0.0F, ColorModifiers.withAlpha(0.06F, -4294967296L), composer, 384, 3);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 10.0F));
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
            VerticalAlign topAlign = Alignments.TOP;
            MeasurePolicy firstRowPolicy = RowLayout.measurePolicy(spacing, topAlign, composer, 6);
            int firstRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposeNodeHelper.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setPolicy, firstRowPolicy);
            ComposeSetters.set(composer, setLocals, firstRowLocals);
            ComposerHelpers.setKeyHash(firstRowKeyHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, firstRowMaterialized);
            ImageVector artistIcon = ArtistIcons.artistIcon();
            // The Artist field needs attention exactly when no artist is set, and shows "Select
            // Artist" as its placeholder text.
            Lidarr2Artist artist = item.getArtist();
            String artistName;
            if (artist == null || (artistName = artist.getArtistName()) == null) {
                artistName = "Select Artist";
            }
            ManualImportField(artistIcon, "Artist", artistName, item.getArtist() == null, onArtistClick,
                    rowScope.weight(base, 1.0F, true), composer, 48, 0);
            ImageVector albumIcon = AlbumIcons.albumIcon();
            Lidarr2Album album = item.getAlbum();
            String title;
            if (album == null || (title = album.getTitle()) == null) {
                title = "Select Album";
            }
            // The album is flagged only once an artist exists and no album is chosen, so a new
            // item draws attention to the artist first.
            boolean albumMissing = item.getArtist() != null && item.getAlbum() == null;
            // The album click wrapper is rebuilt when the item or the callback changes, so the
            // gate checks the current item.
            boolean albumInvalid = composer.changedInstance(item) | composer.changed(onAlbumClick);
            Object albumClick = composer.rememberedValue();
            if (albumInvalid || albumClick == empty) {
                albumClick = new LidarrImportItemFieldClickLambda(item, onAlbumClick, (byte) 0);
                composer.updateRememberedValue(albumClick);
            }
            ManualImportField(albumIcon, "Album", title, albumMissing, (Function0) albumClick,
                    rowScope.weight(base, 1.0F, true), composer, 48, 0);
            composer.endNode();
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 8.0F));
            MeasurePolicy secondRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5)),
                    topAlign, composer, 6);
            int secondRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposeNodeHelper.materialize(composer, base);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, setPolicy, secondRowPolicy);
            ComposeSetters.set(composer, setLocals, secondRowLocals);
            ComposerHelpers.setKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
            ComposeSetters.set(composer, setModifier, secondRowMaterialized);
            ImageVector trackIcon = TrackIcons.trackIcon();
            // Tracks are flagged only after an album is chosen and while no tracks are assigned.
            boolean tracksMissing = item.getAlbum() != null && item.getTracks().isEmpty();
            boolean trackInvalid = composer.changedInstance(item) | composer.changed(onTrackClick);
            Object trackClick = composer.rememberedValue();
            if (trackInvalid || trackClick == empty) {
                trackClick = new LidarrImportItemFieldClickLambda(item, onTrackClick, (byte) 1);
                composer.updateRememberedValue(trackClick);
            }
            ManualImportField(trackIcon, "Track", trackLabel, tracksMissing, (Function0) trackClick,
                    rowScope.weight(base, 1.0F, true), composer, 48, 0);
            // defaults 8 leaves needsAttention at its default, so Quality is never flagged, even
            // when no quality is set.
            ManualImportField(QualityIcons.qualityIcon(), "Quality", qualityName, false, onQualityClick,
                    rowScope.weight(base, 1.0F, true), composer, 48, 8);
            // Closes the second field row, then the card's outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Checkbox callback; the boolean is discarded and onToggle is called.
     */
    private static final Unit ManualImportItemCard$lambda$5$0$0$0$0(Function0 onToggle, boolean checked) {
        onToggle.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Opens the rejections dialog by setting the flag to true.
     */
    private static final Unit ManualImportItemCard$lambda$5$0$0$2$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, true);
        return Unit.INSTANCE;
    }

    /**
     * Click gate: onClick runs only when the item already has an artist, and taps before that do
     * nothing.
     */
    private static final Unit ManualImportItemCard$lambda$5$0$1$0$0(Lidarr2ManualImportItem item,
            Function0 onClick) {
        if (item.getArtist() != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click gate: onClick runs only when the item already has an album, and taps before that do
     * nothing.
     */
    private static final Unit ManualImportItemCard$lambda$5$0$2$0$0(Lidarr2ManualImportItem item,
            Function0 onClick) {
        if (item.getAlbum() != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Clears the rejections flag and closes the dialog.
     */
    private static final Unit ManualImportItemCard$lambda$6$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, false);
        return Unit.INSTANCE;
    }

    /**
     * Dialog confirm slot: a text button whose cached callback clears the flag.
     */
    private static final Unit ManualImportItemCard$lambda$7(MutableState showRejections,
            Composer composerHandle, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Object dismiss = composer.rememberedValue();
            if (dismiss == Composer.Companion.getEmpty()) {
                dismiss = new Lidarr2RejectionsDialogFlagLambda(showRejections, (byte) 12);
                composer.updateRememberedValue(dismiss);
            }
            TextButtons.textButton((Function0) dismiss, null, false, null, null, null,
                    ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$_1921995697$app(), composer,
                    805306374, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ManualImportItemCard$lambda$7$0$0(MutableState showRejections) {
        ManualImportItemCard$lambda$2(showRejections, false);
        return Unit.INSTANCE;
    }

    /**
     * Dialog text slot: a column with one bullet line per rejection, 6 units apart, in list order.
     */
    private static final Unit ManualImportItemCard$lambda$8(Lidarr2ManualImportItem item,
            Composer composerHandle, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(6.0F, true, new AlignmentLambda((byte) 5)),
                    Alignments.START, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            composer.startReplaceGroup(192389135);
            // The loop is wrapped in its own replace group because the number of lines can change
            // between passes.
            Iterator<Lidarr2ManualImportRejection> iterator = item.getRejections().iterator();
            while (iterator.hasNext()) {
                TextComposable.text(TextConcat.joinText("\u2022 ", iterator.next().getReason()), null,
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
     * Restart callback for the card; it forces the body to run with the same arguments.
     */
    private static final Unit ManualImportItemCard$lambda$9(Lidarr2ManualImportItem item, boolean selected,
            Function0 onToggle, Function0 onArtistClick, Function0 onAlbumClick,
            Function0 onTrackClick, Function0 onQualityClick, int changed, Composer composerHandle,
            int force) {
        ManualImportItemCard(item, selected, onToggle, onArtistClick, onAlbumClick, onTrackClick, onQualityClick,
                composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Loading skeleton for the item list, using the same padding and spacing as the real list so
     * the layout does not jump when items arrive.
     */
    private static final void ManualImportItemsShimmer(Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(806888941);
        if (changed != 0 || !composer.getSkipping()) {
            Modifier listModifier = SizeModifiers.fillSize(Modifier.Companion, 1.0F);
            ContentPadding padding = new ContentPadding(16.0F, 10.0F, 16.0F, 10.0F);
            SpacedArrangement spacing = new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5));
            Object placeholders = composer.rememberedValue();
            if (placeholders == Composer.Companion.getEmpty()) {
                placeholders = new LidarrImportPlaceholderListLambda((byte) 29);
                composer.updateRememberedValue(placeholders);
            }
            LazyListComposable.lazyColumn(listModifier, null, padding, spacing, null, null, false, null, null,
                    (Function1) placeholders, composer, 12607878, 6, 874);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Lidarr2ManualImportPlaceholderRestartLambda(changed, (byte) 21));
        }
    }

    /**
     * Five placeholder rows without keys, drawn by a shared singleton lambda.
     */
    private static final Unit ManualImportItemsShimmer$lambda$0$0(LazyListScope listScope) {
        listScope.getClass();
        ListScope.items(listScope, 5, null,
                ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$743209341$app(), 6);
        return Unit.INSTANCE;
    }

    private static final Unit ManualImportItemsShimmer$lambda$1(int changed, Composer composerHandle,
            int force) {
        ManualImportItemsShimmer(composerHandle, ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Selectable chip used for Proper and Real. Checked chips get an accent-tinted background,
     * accent label and check icon. Tapping reports the opposite of checked and leaves storing the
     * new value to the caller.
     */
    private static final void ManualImportToggleChip(String label, boolean checked, Function1 onCheckedChange,
            Modifier modifier, Composer composerHandle, int changed, int defaults) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-1935977503);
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
        // A defaulted modifier is marked settled and replaced by a plain Modifier inside the body.
        int modifierDefault = defaults & 8;
        Modifier chipModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            chipModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            chipModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            chipModifier = modifier;
        }
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Modifier.Companion base = Modifier.Companion;
            if (modifierDefault != 0) {
                chipModifier = base;
            }
            Modifier clipped = ClipModifiers.clip(chipModifier, CornerRadius.rounded(10.0F));
            NColor.Companion companion = NColor.Companion;
            // The background is the accent at 15% alpha when checked and the screen background
            // otherwise, inside the rounded clip.
            Modifier backgroundModifier = BackgroundModifiers.background(clipped,
                    checked ? ColorModifiers.withAlpha(0.15F, companion.getLidarrColorAccent_0d7_KjU())
                            : companion.getBgColor_0d7_KjU(),
                    RectangleShapeKt.getRectangleShape());
            // The click callback is rebuilt when onCheckedChange (256) or checked (32) reports
            // different. Rebuilding on checked matters because the callback captures the value it
            // negates.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            if (invalid != 0 || toggle == Composer.Companion.getEmpty()) {
                toggle = new ManualImportToggleChipClickLambda((byte) 5, onCheckedChange, checked);
                composer.updateRememberedValue(toggle);
            }
            Modifier rowModifier = PaddingModifiers.paddingXY(
                    ClickModifiers.clickable(backgroundModifier, false, null, null, (Function0) toggle, 15),
                    12.0F, 12.0F);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeNodeHelper.materialize(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHashValue = keyHash;
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSetters.updateKeyHash(composer);
            ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            TextStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            // The label takes the spare width, so the state icon stays at the chip's right edge.
            long labelColor = checked ? companion.getLidarrColorAccent_0d7_KjU() : -4294967296L;
            TextComposable.text(label, new LayoutWeightElement(1.0F, true), labelColor, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 131064);
            ImageVector stateIcon;
            long lidarrColorAccent_0d7_KjU;
            if (checked) {
                stateIcon = CheckIcons.checkIcon();
                lidarrColorAccent_0d7_KjU = companion.getLidarrColorAccent_0d7_KjU();
            } else {
                stateIcon = UncheckedIcons.uncheckedIcon();
                lidarrColorAccent_0d7_KjU = companion.getCardTextColor_0d7_KjU();
            }
            IconComposable.icon(null, lidarrColorAccent_0d7_KjU, stateIcon, SizeModifiers.size(base, 16.0F), composer,
                    432, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ManualImportToggleChipRestartLambda(label, checked, onCheckedChange, chipModifier, changed, defaults, (byte) 0));
        }
    }

    /**
     * Reports the negation of the captured value. Example: a checked chip sends false.
     */
    private static final Unit ManualImportToggleChip$lambda$0$0(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }

    /**
     * Restart callback for the chip; it keeps the defaults mask so the modifier default is filled
     * in again.
     */
    private static final Unit ManualImportToggleChip$lambda$2(String label, boolean checked,
            Function1 onCheckedChange, Modifier modifier, int changed, int defaults,
            Composer composerHandle, int force) {
        ManualImportToggleChip(label, checked, onCheckedChange, modifier, composerHandle,
                ChangedFlags.updateChanged(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through to the tracks sheet's restart callback.
     */
    public static Unit invokeTracksPickerSheet$lambda$4(List tracks, boolean loading, Set selectedTrackIds,
            Function0 onDismiss, Function1 onSave, int changed, Composer composerHandle, int force) {
        return TracksPickerSheet$lambda$4(tracks, loading, selectedTrackIds, onDismiss, onSave, changed, composerHandle,
                force);
    }

    public static Object invokeQualityPickerSheet$lambda$9$1$0$0(Lidarr2QualityDefinition definition) {
        return QualityPickerSheet$lambda$9$1$0$0(definition);
    }

    public static Unit invokeAlbumPickerSheet$lambda$4$0$0(MutableState query, String text) {
        return AlbumPickerSheet$lambda$4$0$0(query, text);
    }

    public static Unit invokeManualImportItemCard$lambda$8(Lidarr2ManualImportItem item,
            Composer composerHandle, int changed) {
        return ManualImportItemCard$lambda$8(item, composerHandle, changed);
    }

    /**
     * Bottom sheet for picking a quality plus the Proper and Real flags. It holds three local
     * states seeded from its arguments (selected id, proper, real) and reports all three to onSave
     * only when Save is pressed. Dismissing discards the local choices.
     */
    private static final void QualityPickerSheet(List<Lidarr2QualityDefinition> definitions, boolean loading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            Composer composerHandle, int changed) {
        Integer initialId = selectedQualityId;
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(1264880259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(definitions) : composer.changedInstance(definitions)) ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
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
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onSave) ? 1048576 : 524288)
                : dirty;
        int zero = 0;
        // Seven slots; 599186 means no argument changed and nothing forces a run.
        if ((0x92493 & dirtyAll) != 599186 || !composer.getSkipping()) {
            // The selected-id state is re-seeded when selectedQualityId reports different or the
            // definitions changed. In that case a pick the user has not saved yet is replaced.
            int selectionInvalid = ((dirtyAll & 0x380) == 256 ? 1 : 0)
                    | ((dirtyAll & 0xe) != 4 && ((dirtyAll & 8) == 0 || !composer.changed(definitions)) ? 0 : 1);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (selectionInvalid != 0 || remembered == empty) {
                // Without a current quality, the first definition is preselected.
                if (selectedQualityId == null) {
                    // Example: with no current quality and definitions whose first entry has
                    // quality id 5, the sheet opens with 5 selected. An empty list, or a first
                    // entry without a quality, leaves nothing selected.
                    Lidarr2QualityDefinition definition = (Lidarr2QualityDefinition) CollectionsKt.firstOrNull(definitions);
                    if (definition != null) {
                        Lidarr2Quality quality = definition.getQuality();
                        if (quality != null) {
                            initialId = quality.getId();
                        } else {
                            initialId = null;
                        }
                    } else {
                        initialId = null;
                    }
                }
                // The seed is stored in new state, so the list rows and the Save button read and
                // write the same holder.
                remembered = SnapshotStateKt.mutableStateOf(initialId, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedId = (MutableState) remembered;
            // Proper is re-seeded only when the proper argument reports different (2048);
            // otherwise the remembered state is reused.
            int properInvalid = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedProper = composer.rememberedValue();
            MutableState properState = (MutableState) (properInvalid != 0 || rememberedProper == empty
                    ? ComposerHelpers.rememberBoolean(proper, composer) : rememberedProper);
            // Real follows the same rule using its own slot (16384).
            int realInvalid = (0xe000 & dirtyAll) == 16384 ? 1 : zero;
            Object rememberedReal = composer.rememberedValue();
            MutableState realState = (MutableState) (realInvalid != 0 || rememberedReal == empty
                    ? ComposerHelpers.rememberBoolean(real, composer) : rememberedReal);
            // onDismiss's change bits (shift 15, mask 0xe) become the sheet's first slot. The
            // content lambda gets the three state holders and onSave.
            ManualImportBottomSheet(onDismiss, "Select Quality",
                    ComposableLambdaFactory.composableLambda(-505495657,
                            new ManualImportQualityPickerContentLambda(loading, definitions, selectedId, onSave, properState, realState, (byte) 0),
                            composer),
                    composer, dirtyAll >> 15 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ManualImportQualityPickerRestartLambda(definitions, loading, selectedQualityId, proper, real, onDismiss, onSave,
                    changed, (byte) 0));
        }
    }

    /**
     * Reads the selected quality id; null means nothing is selected.
     */
    static final Integer QualityPickerSheet$lambda$1(MutableState selectedId) {
        return (Integer) selectedId.getValue();
    }

    private static final Unit QualityPickerSheet$lambda$10(List definitions, boolean loading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            int changed, Composer composerHandle, int force) {
        QualityPickerSheet(definitions, loading, selectedQualityId, proper, real, onDismiss, onSave, composerHandle,
                ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Writes the selected quality id; list rows call this when tapped.
     */
    static final void QualityPickerSheet$lambda$2(MutableState selectedId, Integer qualityId) {
        selectedId.setValue(qualityId);
    }

    private static final boolean QualityPickerSheet$lambda$4(MutableState properState) {
        return (Boolean) properState.getValue();
    }

    private static final void QualityPickerSheet$lambda$5(MutableState properState, boolean proper) {
        properState.setValue(proper);
    }

    private static final boolean QualityPickerSheet$lambda$7(MutableState realState) {
        return (Boolean) realState.getValue();
    }

    private static final void QualityPickerSheet$lambda$8(MutableState realState, boolean real) {
        realState.setValue(real);
    }

    /**
     * Quality sheet content: placeholders while loading. Otherwise a list of definitions (at most
     * 320 units tall), a divider, the Proper and Real chips side by side, and a Save button that
     * needs a selection.
     */
    private static final Unit QualityPickerSheet$lambda$9(boolean loading, List definitions,
            MutableState selectedId, Function3 onSave, MutableState properState, MutableState realState,
            ColumnScope columnScope, Composer composerHandle, int changed) {
        columnScope.getClass();
        boolean canSave = true;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            if (loading) {
                composer.startReplaceGroup(-1065744801);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object placeholders = composer.rememberedValue();
                if (placeholders == empty) {
                    placeholders = new LidarrImportPlaceholderListLambda((byte) 28);
                    composer.updateRememberedValue(placeholders);
                }
                LazyListComposable.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) placeholders, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1065408544);
                Modifier.Companion base = Modifier.Companion;
                Modifier listModifier = SizeModifiers.heightIn(base, 0.0F, 320.0F, 1);
                SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                // The row builder is rebuilt when the definitions or the selection holder change,
                // so rows can draw the current check mark.
                boolean listInvalid = composer.changedInstance(definitions) | composer.changed(selectedId);
                Object listContent = composer.rememberedValue();
                if (listInvalid || listContent == empty) {
                    listContent = new ManualImportPickerListLambda(definitions, selectedId, (byte) 1);
                    composer.updateRememberedValue(listContent);
                }
                LazyListComposable.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                        (Function1) listContent, composer, 24582, 0, 1006);
                SpacerComposable.spacer(composer, SizeModifiers.height(base, 12.0F));
                ComposeEffects.divider(null, 0.0F, ColorModifiers.withAlpha(0.06F, -4294967296L), composer, 384, 3);
                SpacerComposable.spacer(composer, SizeModifiers.height(base, 12.0F));
                MeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new AlignmentLambda((byte) 5)),
                        Alignments.TOP, composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposeNodeHelper.materialize(composer, base);
                ComposeUiNode.Companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer keyHashValue = keyHash;
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                ComposeSetters.updateKeyHash(composer);
                ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // The chip shows the state's current value and writes back through a cached
                // setter, so toggling only changes local state until Save.
                boolean properChecked = QualityPickerSheet$lambda$4(properState);
                boolean properChanged = composer.changed(properState);
                Object properToggle = composer.rememberedValue();
                if (properChanged || properToggle == empty) {
                    properToggle = new Lidarr2PickerStateSetterLambda(properState, (byte) 18);
                    composer.updateRememberedValue(properToggle);
                }
                Function1 onProperChange = (Function1) properToggle;
                if (!(1.0F > 0.0)) {
                    PreconditionHelpers.fail("invalid weight; must be greater than zero");
                }
                // Both chips get weight 1, so they split the row width evenly with 10 units
                // between them.
                ManualImportToggleChip("Proper", properChecked, onProperChange,
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 6, 0);
                boolean realChecked = QualityPickerSheet$lambda$7(realState);
                boolean realChanged = composer.changed(realState);
                Object realToggle = composer.rememberedValue();
                if (realChanged || realToggle == empty) {
                    realToggle = new Lidarr2PickerStateSetterLambda(realState, (byte) 19);
                    composer.updateRememberedValue(realToggle);
                }
                Function1 onRealChange = (Function1) realToggle;
                if (!(1.0F > 0.0)) {
                    PreconditionHelpers.fail("invalid weight; must be greater than zero");
                }
                ManualImportToggleChip("Real", realChecked, onRealChange,
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer, 6, 0);
                ComposerHelpers.endNodeThenSpacer(composer, true, base, 16.0F, composer);
                // Save is disabled with no selection, for example when the list was empty and no
                // seed existed.
                if (QualityPickerSheet$lambda$1(selectedId) == null) {
                    canSave = false;
                }
                Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 50.0F);
                RoundedCornerShape shape = CornerRadius.rounded(14.0F);
                ContentPadding defaultPadding = ButtonStyle.CONTENT_PADDING;
                ButtonColors colors = ButtonStyle.colors(NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, 0L, 0L,
                        composer, 14);
                // The save callback is rebuilt when any holder or onSave changes, so it always
                // reads the current holders.
                boolean saveInvalid = composer.changed(selectedId) | composer.changed(onSave)
                        | composer.changed(properState) | composer.changed(realState);
                Object save = composer.rememberedValue();
                if (saveInvalid || save == empty) {
                    ManualImportQualityConfirmLambda saveAction = new ManualImportQualityConfirmLambda(selectedId, onSave, properState, realState, (byte) 0);
                    composer.updateRememberedValue(saveAction);
                    save = saveAction;
                }
                Buttons.button((Function0) save, buttonModifier, canSave, shape, colors, null, null, null,
                        ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$844142635$app(),
                        composer, 805306416, 480);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loading skeleton for the quality list: 6 placeholder rows.
     */
    private static final Unit QualityPickerSheet$lambda$9$0$0(LazyListScope listScope) {
        listScope.getClass();
        ListScope.items(listScope, 6, null,
                ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$616698210$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * One row per quality definition, keyed by definition id. Each row gets the definition and the
     * selection holder.
     */
    private static final Unit QualityPickerSheet$lambda$9$1$0(List definitions, MutableState selectedId,
            LazyListScope listScope) {
        listScope.getClass();
        LidarrPickerKeysAndPlaceholdersLambda keySelector = new LidarrPickerKeysAndPlaceholdersLambda((byte) 4);
        Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$1 contentTypeSelector = Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$1.INSTANCE;
        int size = definitions.size();
        Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2 keys = new Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$2(keySelector,
                definitions);
        Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3 contentTypes = new Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$3(contentTypeSelector,
                definitions);
        Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4 itemContent = new Lidarr2ManualImportComposablesKt$QualityPickerSheet$lambda$9$1$0$$inlined$items$default$4(definitions,
                selectedId);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key function for quality rows: the definition id.
     */
    private static final Object QualityPickerSheet$lambda$9$1$0$0(Lidarr2QualityDefinition definition) {
        definition.getClass();
        return definition.getId();
    }

    /**
     * Stores the Proper chip's new value.
     */
    private static final Unit QualityPickerSheet$lambda$9$2$0$0(MutableState properState, boolean checked) {
        QualityPickerSheet$lambda$5(properState, checked);
        return Unit.INSTANCE;
    }

    /**
     * Stores the Real chip's new value.
     */
    private static final Unit QualityPickerSheet$lambda$9$2$1$0(MutableState realState, boolean checked) {
        QualityPickerSheet$lambda$8(realState, checked);
        return Unit.INSTANCE;
    }

    /**
     * Reads all three holders when tapped. With no selection nothing is sent; otherwise onSave
     * gets id, proper and real in that order.
     */
    private static final Unit QualityPickerSheet$lambda$9$3$0(MutableState selectedId, Function3 onSave,
            MutableState properState, MutableState realState) {
        Number qualityId = QualityPickerSheet$lambda$1(selectedId);
        if (qualityId != null) {
            onSave.invoke(qualityId.intValue(), QualityPickerSheet$lambda$4(properState),
                    QualityPickerSheet$lambda$7(realState));
        }
        return Unit.INSTANCE;
    }

    /**
     * Public pass-through to the item-list builder.
     */
    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$4$0$0$0(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, LazyListScope listScope) {
        return Lidarr2ManualImportInteractiveScreen$lambda$4$0$0$0(state, onEvent, listScope);
    }

    /**
     * Public pass-through to the tracks sheet content. Note that its argument order differs from
     * the private method's order.
     */
    public static Unit invokeTracksPickerSheet$lambda$3(boolean loading, List tracks, Function1 onSave,
            MutableState selectedTracks, ColumnScope columnScope, Composer composerHandle, int changed) {
        return TracksPickerSheet$lambda$3(loading, tracks, selectedTracks, onSave, columnScope, composerHandle, changed);
    }

    public static Unit invokeManualImportItemCard$lambda$5(boolean selected, Function0 onToggle,
            Lidarr2ManualImportItem item, String name, MutableState showRejections, Function0 onArtistClick,
            Function0 onAlbumClick, String trackLabel, Function0 onTrackClick, String qualityName,
            Function0 onQualityClick, ColumnScope columnScope, Composer composerHandle,
            int changed) {
        return ManualImportItemCard$lambda$5(selected, onToggle, item, name, showRejections, onArtistClick,
                onAlbumClick, trackLabel, onTrackClick, qualityName, onQualityClick, columnScope, composerHandle,
                changed);
    }

    /**
     * Bottom sheet for choosing one or more tracks of the item's album. It copies the given
     * selection into local state, lets rows change that copy, and hands the final set to onSave. A
     * header-free list marks disc numbers when the album spans more than one medium.
     */
    private static final void TracksPickerSheet(List<Lidarr2Track> tracks, boolean loading,
            Set<Integer> selectedTrackIds, Function0 onDismiss, Function1 onSave,
            Composer composerHandle, int changed) {
        Composer composer = (Composer) composerHandle;
        composer.startRestartGroup(-165517083);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(tracks) : composer.changedInstance(tracks)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(loading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For selectedTrackIds the identity-or-equality choice is read from bit 0x200, the
            // instability bit of the third slot.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(selectedTrackIds)
                    : composer.changedInstance(selectedTrackIds)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        int zero = 0;
        // Five slots; 9362 means no argument changed and nothing forces a run.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // The local selection is re-seeded when the selection argument or the tracks list
            // changes. Upstream refreshes therefore replace unsaved picks.
            int invalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changed(selectedTrackIds)) ? 0
                    : 1) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changed(tracks) ? 1 : zero);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The state starts as the caller's set; rows replace it with new sets instead of
                // changing it in place.
                remembered = SnapshotStateKt.mutableStateOf(selectedTrackIds, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedTracks = (MutableState) remembered;
            // onDismiss's bits (shift 9, mask 0xe) fill the sheet's first slot, and title and
            // content are marked settled.
            ManualImportBottomSheet(onDismiss, "Select Tracks",
                    ComposableLambdaFactory.composableLambda(-1065772719,
                            new ManualImportPickerSheetContentLambda(loading, tracks, selectedTracks, onSave, (byte) 1), composer),
                    composer, dirty >> 9 & 0xe | 0x1b0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ManualImportPickerSheetRestartLambda(tracks, loading, selectedTrackIds, onDismiss, onSave, changed, (byte) 0));
        }
    }

    /**
     * Reads the current local track selection.
     */
    static final Set<Integer> TracksPickerSheet$lambda$1(MutableState selectedTracks) {
        return (Set) selectedTracks.getValue();
    }

    /**
     * Replaces the local track selection with a new set.
     */
    static final void TracksPickerSheet$lambda$2(MutableState selectedTracks, Set<Integer> trackIds) {
        selectedTracks.setValue(trackIds);
    }

    /**
     * Tracks sheet content: placeholders while loading. Otherwise a message when the album has no
     * tracks, or the track list (at most 380 units tall) with a Save button.
     */
    private static final Unit TracksPickerSheet$lambda$3(boolean loading, List tracks, MutableState selectedTracks,
            Function1 onSave, ColumnScope columnScope, Composer composerHandle, int changed) {
        columnScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composer = (Composer) composerHandle;
        if (shouldRun || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            if (loading) {
                composer.startReplaceGroup(-2036786587);
                SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new AlignmentLambda((byte) 5));
                Object placeholders = composer.rememberedValue();
                if (placeholders == empty) {
                    placeholders = new LidarrPickerKeysAndPlaceholdersLambda((byte) 6);
                    composer.updateRememberedValue(placeholders);
                }
                LazyListComposable.lazyColumn(null, null, null, spacing, null, null, false, null, null,
                        (Function1) placeholders, composer, 12607488, 6, 879);
                composer.endReplaceGroup();
            } else {
                // An empty list here means the album has no tracks, since the loading case was
                // handled above.
                boolean noTracks = tracks.isEmpty();
                Modifier.Companion base = Modifier.Companion;
                if (noTracks) {
                    composer.startReplaceGroup(-2036492862);
                    Modifier boxModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(base, 1.0F),
                            0.0F, 20.0F, 1);
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeNodeHelper.materialize(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSetters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSetters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHashValue = keyHash;
                    ComposeSetters.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeSetters.updateKeyHash(composer);
                    ComposeSetters.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    TextStyle style = TypeKt.getNzB360Typography().getBodyMedium();
                    TextComposable.text("No tracks for this album's edition", null,
                            NColor.Companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 6, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2036152699);
                    // Collects each track's medium number, sized from the track count.
                    ArrayList mediumNumbers = new ArrayList<>(CollectionUtils.sizeOrDefault(tracks, 10));
                    Iterator iterator = tracks.iterator();
                    while (iterator.hasNext()) {
                        mediumNumbers.add(Integer.valueOf(((Lidarr2Track) iterator.next()).getMediumNumber()));
                    }
                    boolean multiDisc;
                    // Counts distinct medium numbers. Example: mediums 1, 1, 2 give {1, 2}, so
                    // multiDisc is true; all tracks on medium 1 gives false.
                    if (CollectionsKt.toList(CollectionsKt.toMutableSet(mediumNumbers)).size() > 1) {
                        multiDisc = true;
                    } else {
                        multiDisc = false;
                    }
                    Modifier listModifier = SizeModifiers.heightIn(base, 0.0F, 380.0F, 1);
                    SpacedArrangement spacing = new SpacedArrangement(2.0F, true, new AlignmentLambda((byte) 5));
                    // The list builder is rebuilt when the tracks, the selection holder or the
                    // multi-disc flag change.
                    boolean listInvalid = composer.changedInstance(tracks) | composer.changed(selectedTracks)
                            | composer.changed(multiDisc);
                    Object listContent = composer.rememberedValue();
                    if (listInvalid || listContent == empty) {
                        listContent = new LidarrTracksPickerListLambda(tracks, selectedTracks, multiDisc);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyListComposable.lazyColumn(listModifier, null, null, spacing, null, null, false, null, null,
                            (Function1) listContent, composer, 24582, 0, 1006);
                    SpacerComposable.spacer(composer, SizeModifiers.height(base, 16.0F));
                    // Save needs at least one selected track, so an empty set can never be
                    // submitted.
                    boolean hasSelection = !((Collection) TracksPickerSheet$lambda$1(selectedTracks)).isEmpty();
                    Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillWidth(base, 1.0F), 50.0F);
                    RoundedCornerShape shape = CornerRadius.rounded(14.0F);
                    ContentPadding defaultPadding = ButtonStyle.CONTENT_PADDING;
                    ButtonColors colors = ButtonStyle.colors(NColor.Companion.getLidarrColorAccent_0d7_KjU(), 0L, 0L,
                            0L, composer, 14);
                    // The save callback captures the holder and reads it only when tapped, so it
                    // sends the latest selection.
                    boolean saveInvalid = composer.changed(onSave) | composer.changed(selectedTracks);
                    Object save = composer.rememberedValue();
                    if (saveInvalid || save == empty) {
                        save = new ManualImportPickerConfirmLambda(onSave, selectedTracks, (byte) 7);
                        composer.updateRememberedValue(save);
                    }
                    Buttons.button((Function0) save, buttonModifier, hasSelection, shape, colors, null, null, null,
                            ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$_671107523$app(),
                            composer, 805306416, 480);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Loading skeleton for the tracks list: 6 placeholder rows.
     */
    private static final Unit TracksPickerSheet$lambda$3$0$0(LazyListScope listScope) {
        listScope.getClass();
        ListScope.items(listScope, 6, null,
                ComposableSingletons$Lidarr2ManualImportComposablesKt.INSTANCE.getLambda$_1319261146$app(), 6);
        return Unit.INSTANCE;
    }

    /**
     * One row per track, keyed by track id. Each row gets the track, the selection holder and the
     * multi-disc flag.
     */
    private static final Unit TracksPickerSheet$lambda$3$3$0(List tracks, MutableState selectedTracks,
            boolean multiDisc, LazyListScope listScope) {
        listScope.getClass();
        LidarrPickerKeysAndPlaceholdersLambda keySelector = new LidarrPickerKeysAndPlaceholdersLambda((byte) 0);
        Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$1 contentTypeSelector = Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$1.INSTANCE;
        int size = tracks.size();
        Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$2 keys = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$2(keySelector,
                tracks);
        Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$3 contentTypes = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$3(contentTypeSelector,
                tracks);
        Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$4 itemContent = new Lidarr2ManualImportComposablesKt$TracksPickerSheet$lambda$3$3$0$$inlined$items$default$4(tracks,
                selectedTracks, multiDisc);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true,
                itemContent);
        listScope.items(size, keys, contentTypes, (Function4) content);
        return Unit.INSTANCE;
    }

    /**
     * Key function for track rows: the track id.
     */
    private static final Object TracksPickerSheet$lambda$3$3$0$0(Lidarr2Track track) {
        track.getClass();
        return track.getId();
    }

    /**
     * Sends the current local selection to onSave.
     */
    private static final Unit TracksPickerSheet$lambda$3$4$0(Function1 onSave, MutableState selectedTracks) {
        onSave.invoke(TracksPickerSheet$lambda$1(selectedTracks));
        return Unit.INSTANCE;
    }

    /**
     * Restart callback for the tracks sheet; it forces the body to run with the same arguments.
     */
    private static final Unit TracksPickerSheet$lambda$4(List tracks, boolean loading, Set selectedTrackIds,
            Function0 onDismiss, Function1 onSave, int changed, Composer composerHandle, int force) {
        TracksPickerSheet(tracks, loading, selectedTrackIds, onDismiss, onSave, composerHandle,
                ChangedFlags.updateChanged(changed | 1));
        return Unit.INSTANCE;
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$1(Function0 onBack,
            Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$1(onBack, composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$3$0$0$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$3$0$0$0(onEvent);
    }

    public static Unit invokeArtistPickerSheet$lambda$4(boolean loading, List artists, Function1 onSelect,
            MutableState query, ColumnScope columnScope, Composer composerHandle, int changed) {
        return ArtistPickerSheet$lambda$4(loading, artists, onSelect, query, columnScope, composerHandle, changed);
    }

    public static Unit invokeManualImportItemCard$lambda$9(Lidarr2ManualImportItem item, boolean selected,
            Function0 onToggle, Function0 onArtistClick, Function0 onAlbumClick,
            Function0 onTrackClick, Function0 onQualityClick, int changed, Composer composerHandle,
            int force) {
        return ManualImportItemCard$lambda$9(item, selected, onToggle, onArtistClick, onAlbumClick, onTrackClick,
                onQualityClick, changed, composerHandle, force);
    }

    public static Unit invokeQualityPickerSheet$lambda$9$2$1$0(MutableState realState, boolean checked) {
        return QualityPickerSheet$lambda$9$2$1$0(realState, checked);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2$1(boolean allSelected,
            RowScope rowScope, Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$2$1(allSelected, rowScope, composerHandle, changed);
    }

    public static Unit invokeTracksPickerSheet$lambda$3$4$0(Function1 onSave, MutableState selectedTracks) {
        return TracksPickerSheet$lambda$3$4$0(onSave, selectedTracks);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$3$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$3$0(onEvent);
    }

    public static Unit invokeManualImportItemsShimmer$lambda$1(int changed, Composer composerHandle,
            int force) {
        return ManualImportItemsShimmer$lambda$1(changed, composerHandle, force);
    }

    public static Unit invokeQualityPickerSheet$lambda$9$0$0(LazyListScope listScope) {
        return QualityPickerSheet$lambda$9$0$0(listScope);
    }

    public static Unit invokeManualImportToggleChip$lambda$2(String label, boolean checked,
            Function1 onCheckedChange, Modifier modifier, int changed, int defaults,
            Composer composerHandle, int force) {
        return ManualImportToggleChip$lambda$2(label, checked, onCheckedChange, modifier, changed, defaults,
                composerHandle, force);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$0(String subtitle,
            Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$0(subtitle, composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$9$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$9$0(onEvent);
    }

    public static Unit invokeQualityPickerSheet$lambda$9$1$0(List definitions, MutableState selectedId,
            LazyListScope listScope) {
        return QualityPickerSheet$lambda$9$1$0(definitions, selectedId, listScope);
    }

    public static Object invokeTracksPickerSheet$lambda$3$3$0$0(Lidarr2Track track) {
        return TracksPickerSheet$lambda$3$3$0$0(track);
    }

    public static Unit invokeQualityPickerSheet$lambda$10(List definitions, boolean loading,
            Integer selectedQualityId, boolean proper, boolean real, Function0 onDismiss, Function3 onSave,
            int changed, Composer composerHandle, int force) {
        return QualityPickerSheet$lambda$10(definitions, loading, selectedQualityId, proper, real, onDismiss, onSave,
                changed, composerHandle, force);
    }

    public static Unit invokeManualImportEmptyState$lambda$1(int changed, Composer composerHandle,
            int force) {
        return ManualImportEmptyState$lambda$1(changed, composerHandle, force);
    }

    public static Unit invokeAlbumPickerSheet$lambda$4$1$0(LazyListScope listScope) {
        return AlbumPickerSheet$lambda$4$1$0(listScope);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$17$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$17$0(onEvent);
    }

    public static Unit invokeManualImportBottomSheet$lambda$0(String title, Function3 content,
            ColumnScope columnScope, Composer composerHandle, int changed) {
        return ManualImportBottomSheet$lambda$0(title, content, columnScope, composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$4(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, PaddingValues innerPadding,
            Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$4(state, onEvent, innerPadding, composerHandle, changed);
    }

    public static Unit invokeManualImportBottomSheet$lambda$0$0$0(View view) {
        return ManualImportBottomSheet$lambda$0$0$0(view);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$15$0(Function1 onEvent,
            Set trackIds) {
        return Lidarr2ManualImportInteractiveScreen$lambda$15$0(onEvent, trackIds);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$3$0$1(
            Lidarr2ManualImportContract.UIState state, RowScope rowScope, Composer composerHandle,
            int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$3$0$1(state, rowScope, composerHandle, changed);
    }

    public static Unit invokeQualityPickerSheet$lambda$9(boolean loading, List definitions,
            MutableState selectedId, Function3 onSave, MutableState properState, MutableState realState,
            ColumnScope columnScope, Composer composerHandle, int changed) {
        return QualityPickerSheet$lambda$9(loading, definitions, selectedId, onSave, properState, realState,
                columnScope, composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$18$0(Function1 onEvent,
            int qualityId, boolean proper, boolean real) {
        return Lidarr2ManualImportInteractiveScreen$lambda$18$0(onEvent, qualityId, proper, real);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$19(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, Function0 onBack, int changed,
            Composer composerHandle, int force) {
        return Lidarr2ManualImportInteractiveScreen$lambda$19(state, onEvent, onBack, changed, composerHandle, force);
    }

    public static Unit invokeManualImportItemCard$lambda$5$0$1$0$0(Lidarr2ManualImportItem item,
            Function0 onClick) {
        return ManualImportItemCard$lambda$5$0$1$0$0(item, onClick);
    }

    public static Unit invokeManualImportToggleChip$lambda$0$0(Function1 onCheckedChange, boolean checked) {
        return ManualImportToggleChip$lambda$0$0(onCheckedChange, checked);
    }

    public static Unit invokeManualImportItemsShimmer$lambda$0$0(LazyListScope listScope) {
        return ManualImportItemsShimmer$lambda$0$0(listScope);
    }

    public static Object invokeArtistPickerSheet$lambda$4$3$0$0(Lidarr2Artist artist) {
        return ArtistPickerSheet$lambda$4$3$0$0(artist);
    }

    public static Unit invokeManualImportItemCard$lambda$7(MutableState showRejections,
            Composer composerHandle, int changed) {
        return ManualImportItemCard$lambda$7(showRejections, composerHandle, changed);
    }

    public static Unit invokeArtistPickerSheet$lambda$4$0$0(MutableState query, String text) {
        return ArtistPickerSheet$lambda$4$0$0(query, text);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, String subtitle, Function0 onBack,
            boolean allSelected, Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2(state, onEvent, subtitle, onBack, allSelected,
                composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, boolean allSelected,
            RowScope rowScope, Composer composerHandle, int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$2(state, onEvent, allSelected, rowScope, composerHandle,
                changed);
    }

    public static Unit invokeManualImportItemCard$lambda$6$0(MutableState showRejections) {
        return ManualImportItemCard$lambda$6$0(showRejections);
    }

    public static Unit invokeTracksPickerSheet$lambda$3$0$0(LazyListScope listScope) {
        return TracksPickerSheet$lambda$3$0$0(listScope);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$10$0(Function1 onEvent,
            Lidarr2Album album) {
        return Lidarr2ManualImportInteractiveScreen$lambda$10$0(onEvent, album);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$3(
            Lidarr2ManualImportContract.UIState state, Function1 onEvent, Composer composerHandle,
            int changed) {
        return Lidarr2ManualImportInteractiveScreen$lambda$3(state, onEvent, composerHandle, changed);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$14$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$14$0(onEvent);
    }

    public static Unit invokeManualImportItemCard$lambda$5$0$0$0$0(Function0 onToggle, boolean checked) {
        return ManualImportItemCard$lambda$5$0$0$0$0(onToggle, checked);
    }

    public static Unit invokeArtistPickerSheet$lambda$4$3$0(List artists, Function1 onSelect,
            LazyListScope listScope) {
        return ArtistPickerSheet$lambda$4$3$0(artists, onSelect, listScope);
    }

    public static Unit invokeLidarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(Function1 onEvent) {
        return Lidarr2ManualImportInteractiveScreen$lambda$2$0$2$0$0(onEvent);
    }

    public static Unit invokeQualityPickerSheet$lambda$9$3$0(MutableState selectedId, Function3 onSave,
            MutableState properState, MutableState realState) {
        return QualityPickerSheet$lambda$9$3$0(selectedId, onSave, properState, realState);
    }

    public static Unit invokeManualImportBottomSheet$lambda$1(Function0 onDismiss, String title,
            Function3 content, int changed, Composer composerHandle, int force) {
        return ManualImportBottomSheet$lambda$1(onDismiss, title, content, changed, composerHandle, force);
    }

    public static Unit invokeArtistPickerSheet$lambda$5(List artists, boolean loading, Function0 onDismiss,
            Function1 onSelect, int changed, Composer composerHandle, int force) {
        return ArtistPickerSheet$lambda$5(artists, loading, onDismiss, onSelect, changed, composerHandle, force);
    }

    public static Unit invokeArtistPickerSheet$lambda$4$1$0(LazyListScope listScope) {
        return ArtistPickerSheet$lambda$4$1$0(listScope);
    }

    /**
     * Maps ManualImportPicker ordinals to the branch numbers 1 to 4 used by the screen. Ordinals
     * with no entry keep the array's default 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the enum's runtime constant count, so every ordinal is a valid
            // index.
            int[] mapping = new int[ManualImportPicker.values().length];
            // Each store is guarded separately: a constant missing at runtime throws
            // NoSuchFieldError, and only that entry is skipped.
            try {
                mapping[ManualImportPicker.ARTIST.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.ALBUM.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.TRACKS.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[ManualImportPicker.QUALITY.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            // Published once from the static initializer; the screen only reads it.
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
