/*
 * Builds a modal bottom sheet that offers, as a two-column grid of tiles, the services not yet set
 * up, plus a confirmation dialog for the entry flagged isProwlarr. AddServiceSheet remembers a
 * fixed list of Addable entries and one boolean dialog state, keeps only entries whose enabled
 * check returns false, and hands them to the sheet content. The content draws a header, the grid
 * and a hint text that calls onNewProfile. Each tile tap goes through ServiceClickAction, which
 * either sets the shared dialog state or starts the entry's settings activity and calls onDismiss.
 * The public static methods near the end only forward to private ones, giving lambdas and helper
 * classes a non-private entry point.
 */
package com.solvonix.nzb360.settings;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.AddNewIndexerView;
import com.solvonix.nzb360.GlobalSettings;
import com.solvonix.nzb360.PreferencesBazarrView;
import com.solvonix.nzb360.PreferencesDashboardView;
import com.solvonix.nzb360.PreferencesLidarrView;
import com.solvonix.nzb360.PreferencesNZBDroneView;
import com.solvonix.nzb360.PreferencesNZBGetView;
import com.solvonix.nzb360.PreferencesOverseerrView;
import com.solvonix.nzb360.PreferencesRadarrView;
import com.solvonix.nzb360.PreferencesReadarrView;
import com.solvonix.nzb360.PreferencesSickbeardView;
import com.solvonix.nzb360.PreferencesTautulliView;
import com.solvonix.nzb360.PreferencesTorrentView;
import com.solvonix.nzb360.PreferencesTracearrView;
import com.solvonix.nzb360.PreferencesUnraidView;
import com.solvonix.nzb360.PreferencesView;
import com.solvonix.nzb360.R;
import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.helpers.Helpers;
import com.solvonix.nzb360.ui.theme.TypeKt;
import com.solvonix.sabconnect.searchproviders.NewznabIndexer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Alignments;
import unnamed.Arrangements;
import unnamed.Backgrounds;
import unnamed.BoxComposable;
import unnamed.Material3Sheets;
import unnamed.ChangedFlags;
import unnamed.ClickableModifier;
import unnamed.ClipModifier;
import unnamed.CloseIcons;
import unnamed.CollectionUtils;
import unnamed.ColumnLayouts;
import unnamed.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeLambdaWrapper2;
import unnamed.ComposeLambdaWrapper3;
import unnamed.ComposeNodeHelper;
import unnamed.ComposeStyleHelper;
import unnamed.ComposerHelpers;
import unnamed.ModifierMaterializer;
import unnamed.CornerShapes;
import unnamed.DialogComposables;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.foundation.ImageKt;
import unnamed.EmptyMarker;
import unnamed.EnabledCheck;
import androidx.compose.foundation.lazy.grid.GridCells;
import unnamed.FontWeights;
import unnamed.GridContentLambda;
import unnamed.IconComponents;
import unnamed.LazyGrids;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import unnamed.LocalProviders;
import unnamed.MultiCaseFunction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import unnamed.NodeUpdater;
import unnamed.ObjectChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Padding;
import unnamed.PainterResources;
import unnamed.RowLayouts;
import androidx.compose.ui.graphics.Shape;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacerComposable;
import unnamed.SpacingAlignLambda;
import unnamed.TextComposables;
import unnamed.NamesBridges;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.MutableState;
import unnamed.TextStyleValue;

/**
 * Every member is static; the composables here keep their state only in the composer's slot table,
 * through remember calls keyed on their parameters.
 */
public final class AddServiceSheetKt {
    /**
     * Content of the sheet's ColumnScope slot: one column node holding the header row, a subtitle,
     * the service grid and the new-profile hint box. Every startNode below opens a nested node;
     * the nodes must be closed in reverse order or the emitted tree goes out of step with the slot
     * table.
     */
    private static final Unit addServiceContent(List items, Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, Function0 onNewProfile, ColumnScope $this$ModalBottomSheet, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        // The body is skipped only when the composer is skipping and $changed & 0x11 equals 16,
        // i.e. the force bit 1 is clear and the scope's slot reports it unchanged; in every other
        // case the whole tree below is emitted again.
        if (($changed & 0x11) != 16 || !composerImpl.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ModifierMaterializer.navigationBarsPadding(Padding.paddingXYDefault(modifierCompanion, 16.0F, 0.0F, 2));
            MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, columnModifier);
            // Standard layout-node emission: startNode, then createNode on first insertion or
            // useNode to step onto the existing node, then the measure policy, composition locals,
            // compound key hash and modifier are written to it.
            composerImpl.startNode();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Inserting is true only the first time this position is composed; on later passes the
            // node already exists and is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, setLocalMap, columnLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, setKeyHash, columnKeyHashValue);
            NodeUpdater.markUpdated(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, setModifier, columnMaterialized);

            // Header row: title and close button
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // Header row: vertically centred, laid out from the start, with the title first and
            // the close button after it.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            ComposerHelpers.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            TextStyle titleStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getTitleMedium(), 0L, CommonComposablesKt.getTdp(19, composerImpl, 6), FontWeights.bold, null, 0L,
                    null, 0, 0L, null, null, 16777209);
            // LayoutWeightElement(1.0F, true) gives the title all width the close button leaves
            // over, which pushes the button to the row's end.
            TextComposables.text("Add a service", new LayoutWeightElement(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composerImpl, 6, 0, 131068);
            // Close button shape: a 30-size square clipped at 50 percent corners, which turns it
            // into a circle before the background is drawn.
            Modifier closeClip = ClipModifier.clip(SizeModifiers.size(modifierCompanion, 30.0F), CornerShapes.percentRounded(50));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier closeBackground = Backgrounds.background(closeClip, -58491561876389888L, rectangle);
            // The click lambda is remembered and rebuilt only when onDismiss changes, so clickable
            // receives the same instance on later passes and its modifier needs no update.
            boolean dismissChanged = composerImpl.changed(onDismiss);
            Object closeClick = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissChanged || closeClick == empty) {
                closeClick = (Function0) () -> closeClicked(onDismiss);
                composerImpl.updateRememberedValue(closeClick);
            }
            Modifier closeModifier = ClickableModifier.clickable(closeBackground, false, null, null, (Function0) closeClick, 15);
            // The box centres its single child, so the 15-size close icon sits in the middle of
            // the 30-size circle.
            MeasurePolicy closeBoxPolicy = BoxComposable.boxMeasurePolicy(Alignments.center, false);
            int closeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap closeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier closeMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, closeModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, closeBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, closeLocalMap);
            ComposerHelpers.setKeyHash(closeKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, closeMaterialized);
            ImageVector closeIcon = CloseIcons.close();
            NColor.Companion companion = NColor.Companion;
            IconComponents.icon("Close", companion.getCardTextColorBright_0d7_KjU(), closeIcon, SizeModifiers.size(modifierCompanion, 15.0F), composerImpl, 432, 0);
            SpacerComposable.spacer(composerImpl, ComposeStyleHelper.endRowThenHeight(composerImpl, true, true, modifierCompanion, 3.0F));
            TextComposables.text("Connect a download client, media manager, or web interface.", null, -37017773368410112L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213), composerImpl, 390, 0, 131066);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierCompanion, 14.0F));

            // Two-column grid of the services that can still be added
            GridCells.Fixed columns = new GridCells.Fixed(2);
            // Two identical arrangements, one for each grid axis, both spacing tiles by 9.
            SpacedArrangement itemSpacing = new SpacedArrangement(9.0F, true, new SpacingAlignLambda((byte) 5));
            SpacedArrangement lineSpacing = new SpacedArrangement(9.0F, true, new SpacingAlignLambda((byte) 5));
            // The grid content is rebuilt when the item list, context or onDismiss changes; the
            // dialog state is not a key. The non-short-circuit | makes every changed call run on
            // each pass, because each call reads a slot and skipping one would shift the
            // composer's slot cursor.
            boolean gridChanged = composerImpl.changedInstance(items) | composerImpl.changedInstance(context) | composerImpl.changed(onDismiss);
            Object gridContent = composerImpl.rememberedValue();
            if (gridChanged || gridContent == empty) {
                gridContent = new GridContentLambda(items, context, onDismiss, showProwlarrDialog$delegate, (byte) 1);
                composerImpl.updateRememberedValue(gridContent);
            }
            // GridCells.Fixed(2) fills rows left to right, so for example 5 offered services make
            // 3 rows with a single tile in the last.
            LazyGrids.verticalGrid(columns, null, null, null, lineSpacing, itemSpacing, null, false, null, null, (Function1) gridContent, composerImpl, 1769472, 0, 1950);

            // Hint box linking to a new profile
            Modifier infoModifier = Padding.paddingAll(Backgrounds.background(ClipModifier.clip(ComposerHelpers.spacerThenFillWidth(modifierCompanion, 14.0F, composerImpl, modifierCompanion, 1.0F), CornerShapes.rounded(13.0F)), 1152921500311879680L, rectangle), 12.0F);
            MeasurePolicy infoBoxPolicy = BoxComposable.boxMeasurePolicy(Alignments.topStart, false);
            int infoKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap infoLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ComposeNodeHelper.materializeModifier(composerImpl, infoModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, infoBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, infoLocalMap);
            ComposerHelpers.setKeyHash(infoKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdater.set(composerImpl, setModifier, infoMaterialized);
            // The hint is one AnnotatedString: plain text, then the words "a new profile" under a
            // pushed span style with semibold weight and the green accent colour, then plain text
            // again.
            AnnotatedString.Builder composeBuilder = new AnnotatedString.Builder();
            composeBuilder.append("To run more than one instance of a native service, add it under ");
            int styleIndex = composeBuilder.pushStyle(NamesBridges.spanStyle(companion.getNzb360GreenColor_0d7_KjU(), 0L, FontWeights.semiBold, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65530));
            // pop in finally keeps the builder's style stack balanced even if append throws, so
            // the trailing text is never left inside the styled span.
            try {
                composeBuilder.append("a new profile");
            } finally {
                composeBuilder.pop(styleIndex);
            }
            composeBuilder.append(". You can connect unlimited web interfaces to a single profile.");
            AnnotatedString infoText = composeBuilder.toAnnotatedString();
            TextStyle infoStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodySmall(), 0L, CommonComposablesKt.getTdp(13, composerImpl, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // Remembered like the close click, keyed on onNewProfile; the clickable wraps the
            // whole text, so a tap anywhere on it, not only on the styled words, calls
            // onNewProfile.
            boolean newProfileChanged = composerImpl.changed(onNewProfile);
            Object newProfileClick = composerImpl.rememberedValue();
            if (newProfileChanged || newProfileClick == empty) {
                newProfileClick = (Function0) () -> newProfileClicked(onNewProfile);
                composerImpl.updateRememberedValue(newProfileClick);
            }
            TextComposables.annotatedText(infoText, ClickableModifier.clickable(modifierCompanion, false, null, null, (Function0) newProfileClick, 15), -33061674697097216L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, infoStyle, composerImpl, 384, 0, 262136);
            ComposerHelpers.endNodeWithSpacer(composerImpl, true, modifierCompanion, 20.0F, composerImpl);
            composerImpl.endNode();
        } else {
            // When skipping, the composer jumps past this group's stored content and the nodes
            // emitted earlier stay as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers items.size() grid items with no custom key or span; the content type comes from
     * NullItemKey, which yields null for every item, and ItemContentLambda draws each one. With no
     * keys, items are identified by position, and an empty list registers zero items, so the grid
     * shows nothing.
     */
    private static final Unit addServiceItemsBlock(List items, Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, LazyGridScope $this$LazyVerticalGrid) {
        NullItemKey o = NullItemKey.INSTANCE;
        int size = items.size();
        ItemContentTypeLambda o2 = new ItemContentTypeLambda(o, items);
        ItemContentLambda o3 = new ItemContentLambda(items, context, onDismiss, showProwlarrDialog$delegate);
        // Wrapping the item renderer in a tracked ComposableLambdaImpl under a fixed key lets the
        // runtime recompose the item content on its own when it is invoked again.
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1117249557, true, o3);
        $this$LazyVerticalGrid.items(size, null, null, o2, (Function4) itemContent);
        return Unit.INSTANCE;
    }

    /**
     * Renders a text button whose click handler is a MultiCaseFunction built from context,
     * onDismiss and the dialog state, remembered and rebuilt only when context or onDismiss
     * changes; its label comes from a shared composable singleton.
     */
    private static final Unit showProwlarrConfirm(Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        // ($changed & 3) != 2: the body is skipped only when the force bit is clear, the slot
        // reports no change and the composer is skipping.
        if (($changed & 3) != 2 || !composerImpl.getSkipping()) {
            boolean changedInstance$iv$iv = composerImpl.changedInstance(context) | composerImpl.changed(onDismiss);
            Object next$iv$iv = composerImpl.rememberedValue();
            if (changedInstance$iv$iv || next$iv$iv == Composer.Companion.getEmpty()) {
                next$iv$iv = new MultiCaseFunction(context, onDismiss, showProwlarrDialog$delegate, (byte) 2);
                composerImpl.updateRememberedValue(next$iv$iv);
            }
            ButtonKt.TextButton((Function0) next$iv$iv, null, false, null, null, null, null, null, null,
                    ComposableSingletons$AddServiceSheetKt.INSTANCE.getLambda$1112088566$app(), composerImpl, 805306368, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reading the state during composition subscribes the calling scope, so a later write to it
     * recomposes AddServiceSheet and shows or hides the dialog.
     */
    private static final boolean isProwlarrDialogShown(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Package-visible so ServiceClickAction can open the dialog; for the state made in
     * AddServiceSheet, structural equality means writing the value it already holds triggers no
     * recomposition.
     */
    static final void setProwlarrDialogShown(MutableState mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Each read*Enabled method reads one GlobalSettings flag at call time rather than caching it,
     * so every call returns the flag's current value.
     */
    private static final boolean readDashboardEnabled() {
        return GlobalSettings.DASHBOARD_ENABLED.booleanValue();
    }

    private static final boolean readSabnzbdEnabled() {
        return GlobalSettings.SABNZBD_ENABLED.booleanValue();
    }

    private static final boolean readOverseerrEnabled() {
        return GlobalSettings.OVERSEERR_ENABLED.booleanValue();
    }

    private static final boolean readSickbeardEnabled() {
        return GlobalSettings.SICKBEARD_ENABLED.booleanValue();
    }

    private static final boolean readUnraidEnabled() {
        return GlobalSettings.UNRAID_ENABLED.booleanValue();
    }

    private static final boolean readTracearrEnabled() {
        return GlobalSettings.TRACEARR_ENABLED.booleanValue();
    }

    // Prowlarr counts as added once any search indexer comes from it
    private static final boolean readProwlarrAvailable() {
        ArrayList<NewznabIndexer> list = Helpers.SearchIndexerList;
        if (list != null && !list.isEmpty()) {
            Iterator<NewznabIndexer> it = list.iterator();
            while (it.hasNext()) {
                // The first indexer whose IsProwlarr compares equal to Boolean.TRUE ends the scan
                // with true; if none does, the loop runs out and false is returned.
                if (ObjectChecks.areEqual(it.next().IsProwlarr, Boolean.TRUE)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final boolean readReadarrEnabled() {
        return GlobalSettings.READARR_ENABLED.booleanValue();
    }

    private static final boolean readNzbdroneEnabled() {
        return GlobalSettings.NZBDRONE_ENABLED.booleanValue();
    }

    private static final boolean readTorrentEnabled() {
        return GlobalSettings.TORRENT_ENABLED.booleanValue();
    }

    private static final boolean readNzbgetEnabled() {
        return GlobalSettings.NZBGET_ENABLED.booleanValue();
    }

    private static final boolean readBazarrEnabled() {
        return GlobalSettings.BAZARR_ENABLED.booleanValue();
    }

    private static final boolean readRadarrEnabled() {
        return GlobalSettings.RADARR_ENABLED.booleanValue();
    }

    private static final boolean readTautulliEnabled() {
        return GlobalSettings.TAUTULLI_ENABLED.booleanValue();
    }

    private static final boolean readLidarrEnabled() {
        return GlobalSettings.LIDARR_ENABLED.booleanValue();
    }

    /**
     * Always false: any entry using this as its enabled check is never filtered out of the sheet.
     */
    private static final boolean readNeverEnabled() {
        return false;
    }

    /**
     * Entry composable: onDismiss is handed to the sheet as its dismiss request and carried down
     * to the tiles, and onNewProfile is wired to the hint text.
     */
    public static final void AddServiceSheet(Function0 onDismiss, Function0 onNewProfile, Composer $composer, int $changed) {
        Composer $composer2 = (Composer) $composer;
        // The restart group lets Compose re-run just this function when state read inside it
        // changes; it is paired with endRestartGroup at the end.
        $composer2.startRestartGroup(1444294080);
        int $dirty = $changed;
        // A parameter is compared only when the caller left its bits at 0 (unknown): 4 marks
        // onDismiss changed and 2 unchanged; onNewProfile uses 32 and 16 in the next slot.
        if (($changed & 6) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onNewProfile) ? 32 : 16;
        }
        // 19 masks the force bit and the low bit of each parameter slot; 18 means both parameters
        // were found unchanged and nothing forces a run. For example dirty 2 | 16 = 18, so a
        // skipping composer skips the body.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            Context context = (Context) $composer2.consume(LocalProviders.localContext);
            // Passing true skips the partially expanded state, so the sheet opens fully.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer2, 6, 2);
            Object modal$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered without keys, so the dialog flag lives as long as this call site stays in
            // the composition; structural equality means setting false when it is already false
            // invalidates nothing.
            if (modal$iv == empty) {
                modal$iv = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(modal$iv);
            }
            MutableState showProwlarrDialog$delegate = (MutableState) modal$iv;
            Object services$iv = $composer2.rememberedValue();
            // The 16 entries are built once, on first composition, and reused after that, so their
            // names are taken from GlobalSettings at that moment. List order is tile order. The
            // NAME_PROWLARR entry is the only one built with a null target class, and
            // ServiceClickAction starts no activity for a null target.
            if (services$iv == empty) {
                services$iv = CollectionUtils.listOf(new Addable[]{new Addable(GlobalSettings.NAME_DASHBOARD,
                        R.drawable.view_dashboard, new EnabledCheck((byte) 15), PreferencesDashboardView.class, false, false, 48,
                        null),
                        new Addable(GlobalSettings.NAME_SABNZBD, R.drawable.sab2_64,
                        new EnabledCheck((byte) 6), PreferencesView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_NZBGET, R.drawable.nzbget_icon,
                        new EnabledCheck((byte) 7), PreferencesNZBGetView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_TORRENT, R.drawable.torrent_icon,
                        new EnabledCheck((byte) 8), PreferencesTorrentView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_NZBDRONE, R.drawable.nzbdrone_icon,
                        new EnabledCheck((byte) 9), PreferencesNZBDroneView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_RADARR, R.drawable.radarr_logo,
                        new EnabledCheck((byte) 10), PreferencesRadarrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_LIDARR, R.drawable.lidarr_logo,
                        new EnabledCheck((byte) 11), PreferencesLidarrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_READARR, R.drawable.readarr_icon,
                        new EnabledCheck((byte) 12), PreferencesReadarrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_BAZARR, R.drawable.bazarr_logo,
                        new EnabledCheck((byte) 13), PreferencesBazarrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_TAUTULLI, R.drawable.tautulli_icon,
                        new EnabledCheck((byte) 14), PreferencesTautulliView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_OVERSEERR, R.drawable.overseerr_logo,
                        new EnabledCheck((byte) 16), PreferencesOverseerrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_SICKBEARD, R.drawable.sickbeard_logo,
                        new EnabledCheck((byte) 17), PreferencesSickbeardView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_UNRAID, R.drawable.unraid_icon,
                        new EnabledCheck((byte) 18), PreferencesUnraidView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_TRACEARR, R.drawable.tracearr_logo,
                        new EnabledCheck((byte) 19), PreferencesTracearrView.class, false, false, 48, null),
                        new Addable(GlobalSettings.NAME_PROWLARR, R.drawable.search_icon,
                        new EnabledCheck((byte) 20), null, true, false, 32, null),
                        new Addable("Web Interface", R.drawable.web, new EnabledCheck((byte) 21), SettingsAddWebView.class, false,
                        true, 16, null)});
                $composer2.updateRememberedValue(services$iv);
            }
            // Only services that are not enabled yet are offered
            Iterable $this$filter$iv = (List) services$iv;
            // visible is built fresh on every pass, so an entry drops out as soon as its enabled
            // check turns true; filtering keeps the original order.
            ArrayList visible = new ArrayList<>();
            for (Object element$iv$iv : $this$filter$iv) {
                Addable it = (Addable) element$iv$iv;
                // Each check is invoked during composition, and unboxing its Boolean result means
                // the check must not return null.
                if (!(Boolean) it.getEnabled().invoke()) {
                    visible.add(element$iv$iv);
                }
            }
            ComposableSingletons$AddServiceSheetKt composableSingletons$AddServiceSheetKt = ComposableSingletons$AddServiceSheetKt.INSTANCE;
            // $dirty & 0xe forwards only onDismiss's change bits to the sheet, whose first
            // parameter sits in the same slot position; the content lambda is remembered under a
            // fixed key and carries the filtered list, context, both callbacks and the dialog
            // state.
            Material3Sheets.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, -61318466400944128L, 0L, 0.0F, 0L, composableSingletons$AddServiceSheetKt.getLambda$_1249154645$app(), null,
                    null, (kotlin.jvm.functions.Function3) ComposableLambdaFactory.rememberLambda(-1697068002, new ComposeLambdaWrapper2(visible, context, onDismiss, showProwlarrDialog$delegate, onNewProfile, (byte) 0), $composer2), $composer2, $dirty & 0xe | 0x180000,
                    3078, 7098);
            // The dialog is emitted only while the flag is true; the two branches use different
            // replace-group keys, so the slot table tells them apart when the flag flips.
            if (isProwlarrDialogShown(showProwlarrDialog$delegate)) {
                $composer2.startReplaceGroup(-11682182);
                Object next$iv$iv2 = $composer2.rememberedValue();
                // The dismiss-request lambda is remembered with no keys because it only captures
                // the dialog state, which is itself remembered once at this call site and so stays
                // the same object.
                if (next$iv$iv2 == empty) {
                    next$iv$iv2 = (Function0) () -> dismissProwlarrDialog(showProwlarrDialog$delegate);
                    $composer2.updateRememberedValue(next$iv$iv2);
                }
                // The lambda remembered under key 1046810257 draws the button built by
                // prowlarrDismissButton, whose click only clears the flag.
                DialogComposables.alertDialog((Function0) next$iv$iv2, ComposableLambdaFactory.rememberLambda(-1630716589, new ComposeLambdaWrapper3(context, onDismiss, showProwlarrDialog$delegate, (byte) 2), $composer2), null,
                        ComposableLambdaFactory.rememberLambda(1046810257, (Function2) (c, ch) -> prowlarrDismissButton(showProwlarrDialog$delegate, (Composer) c, (Integer) ch), $composer2), null, composableSingletons$AddServiceSheetKt.getLambda$_570630193$app(),
                        composableSingletons$AddServiceSheetKt.getLambda$768133230$app(), null, -61318466400944128L, 0L, 0L, 0L, null, $composer2, 102435894, 0,
                        16020);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-10561470);
                $composer2.endReplaceGroup();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read during this call can invalidate
        // it; the scope then re-invokes the function with the same callbacks and the force bit
        // set, through restartSheet.
        ScopeUpdateScope scopeUpdateScopeU = $composer2.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            scopeUpdateScopeU.updateScope((c, i) -> restartSheet(onDismiss, onNewProfile, $changed, (Composer) c, (Integer) i));
        }
    }

    /**
     * Draws one tile: a full-width rounded, clickable row holding the service icon in a 30-size
     * rounded box, the name and a trailing 15-size icon. A tap calls onClick, and the tile keeps
     * no state of its own.
     */
    static final void ServiceTile(Addable addable, Function0 onClick, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-911297093);
        // changedInstance compares by identity, so a new Addable or onClick instance marks its
        // parameter changed (4 or 32) even if it holds equal data.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changedInstance(addable) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }
        // The same 19/18 test as AddServiceSheet: the body is skipped only when both parameters
        // are unchanged, nothing forces a run and the composer is skipping.
        if (($dirty & 19) != 18 || !$composer2.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier tileClip = ClipModifier.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), CornerShapes.rounded(14.0F));
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // Clip comes before background and clickable, so the fill and the touch ripple both
            // follow the 14 rounded corners; padding comes after clickable, so the padded margin
            // is part of the tappable area.
            Modifier tileModifier = Padding.paddingXY(ClickableModifier.clickable(Backgrounds.background(tileClip, -58491561876389888L, rectangle), false, null, null, onClick, 15), 12.0F, 11.0F);
            Alignment.Vertical vAlignment$iv = Alignments.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, vAlignment$iv, $composer2, 48);
            int currentCompositeKeyHash = $composer2.getCompoundKeyHash();
            CompositionLocalMap currentComposerLocal = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierZ = ComposeNodeHelper.materializeModifier($composer2, tileModifier);
            $composer2.startNode();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set($composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set($composer2, setLocalMap, currentComposerLocal);
            Integer keyHashValue = currentCompositeKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set($composer2, setKeyHash, keyHashValue);
            NodeUpdater.markUpdated($composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set($composer2, setModifier, modifierZ);

            // Rounded box holding the service icon
            Modifier iconBoxModifier = Backgrounds.background(ClipModifier.clip(SizeModifiers.size(modifierCompanion, 30.0F), CornerShapes.rounded(9.0F)), 1513209470501519360L, rectangle);
            // The box centres a 22-size image in the 30-size rounded box, leaving a margin of (30
            // - 22) / 2 = 4 on each side.
            MeasurePolicy contentAlignment$iv = BoxComposable.boxMeasurePolicy(Alignments.center, false);
            int currentCompositeKeyHash2 = $composer2.getCompoundKeyHash();
            CompositionLocalMap currentComposerLocal2 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierZ2 = ComposeNodeHelper.materializeModifier($composer2, iconBoxModifier);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeConstructor);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, setMeasurePolicy, contentAlignment$iv);
            NodeUpdater.set($composer2, setLocalMap, currentComposerLocal2);
            ComposerHelpers.setKeyHash(currentCompositeKeyHash2, $composer2, setKeyHash, $composer2);
            NodeUpdater.set($composer2, setModifier, modifierZ2);
            // The image has no content description, so accessibility services skip it and the name
            // text beside it carries the label.
            ImageKt.Image(PainterResources.painterResource(addable.getIconRes(), $composer2, 0), null, SizeModifiers.size(modifierCompanion, 22.0F), null, null, 0.0F, null, $composer2, 440, 120);
            ComposeStyleHelper.endNodeWithWidthSpacer($composer2, true, modifierCompanion, 11.0F, $composer2);
            String name = addable.getName();
            TextStyle nameStyle = TextStyleValue.copyStyle(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(13.5, $composer2, 6), null, null, 0L,
                    null, 0, 0L, null, null, 16777213);
            // Weight 1 with fill lets the name take all width between the icon box and the
            // trailing icon, which keeps that icon at the row's end.
            TextComposables.text(name, new LayoutWeightElement(1.0F, true), 0L, 0L, null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, $composer2,
                    1572864, 0, 131004);
            IconComponents.icon(null, -46060298729160704L, ClickableModifier.arrowIcon(), SizeModifiers.size(modifierCompanion, 15.0F), $composer2, 3504, 0);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeU = $composer2.endRestartGroup();
        if (scopeUpdateScopeU != null) {
            // On restart the tile re-runs with the same Addable and onClick, through
            // serviceTileRestart with the force bit added.
            scopeUpdateScopeU.updateScope((given0, given1) -> serviceTileRestart(addable, onClick, $changed, (Composer) given0, (Integer) given1));
        }
    }

    private static final Unit runDismissCallback(Function0 onDismiss) {
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit runNewProfileCallback(Function0 onNewProfile) {
        onNewProfile.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit hideProwlarrInfo(MutableState showProwlarrDialog$delegate) {
        setProwlarrDialogShown(showProwlarrDialog$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * The dialog flag is cleared first so the dialog is gone on the next composition.
     * AddNewIndexerView is then started with the extra type=prowlarr, and onDismiss runs last to
     * close the sheet as well.
     */
    private static final Unit launchProwlarrAdd(Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate) {
        setProwlarrDialogShown(showProwlarrDialog$delegate, false);
        context.startActivity(new Intent(context, AddNewIndexerView.class).putExtra("type", "prowlarr"));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Same effect as hideProwlarrInfo: the flag becomes false and the dialog leaves the
     * composition on the next pass.
     */
    private static final Unit clearProwlarrDialog(MutableState showProwlarrDialog$delegate) {
        setProwlarrDialogShown(showProwlarrDialog$delegate, false);
        return Unit.INSTANCE;
    }

    /**
     * Renders a text button whose click, remembered without keys, clears the dialog flag through
     * closeProwlarrDialog.
     */
    private static final Unit showProwlarrInfo(MutableState showProwlarrDialog$delegate, Composer $composer, int $changed) {
        Composer composerImpl = (Composer) $composer;
        if (($changed & 3) != 2 || !composerImpl.getSkipping()) {
            Object function0 = composerImpl.rememberedValue();
            if (function0 == Composer.Companion.getEmpty()) {
                function0 = (Function0) () -> closeProwlarrDialog(showProwlarrDialog$delegate);
                composerImpl.updateRememberedValue(function0);
            }
            ButtonKt.TextButton((Function0) function0, null, false, null, null, null, null, null, null,
                    ComposableSingletons$AddServiceSheetKt.INSTANCE.getLambda$_505351884$app(), composerImpl, 805306374, 510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit recomposeAddServiceSheet(Function0 onDismiss, Function0 onNewProfile, int $changed, Composer $composer, int $force) {
        // $changed | 1 sets the force bit, so the restarted call cannot take the skip branch, and
        // updateChangedFlags adjusts the remaining bits for the new call.
        AddServiceSheet(onDismiss, onNewProfile, $composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeServiceTile(Addable addable, Function0 onClick, int $changed, Composer $composer, int $force) {
        ServiceTile(addable, onClick, $composer, ChangedFlags.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The public methods from here down each call only their private counterpart, so the lambdas
     * in this file and the helper classes can reach the private logic.
     */
    public static Unit serviceTileRestart(Addable addable, Function0 onClick, int $changed, Composer $composer, int $force) {
        return recomposeServiceTile(addable, onClick, $changed, $composer, $force);
    }

    public static boolean isReadarrEnabled() {
        return readReadarrEnabled();
    }

    public static boolean isDashboardEnabled() {
        return readDashboardEnabled();
    }

    public static Unit sheetContent(ArrayList items, Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, Function0 onNewProfile, ColumnScope scope, Composer $composer, int $changed) {
        // The ArrayList passed in is read only through the List parameter of addServiceContent.
        return addServiceContent(items, context, onDismiss, showProwlarrDialog$delegate, onNewProfile, scope, $composer, $changed);
    }

    public static boolean isTautulliEnabled() {
        return readTautulliEnabled();
    }

    public static boolean isNzbgetEnabled() {
        return readNzbgetEnabled();
    }

    public static boolean isNzbdroneEnabled() {
        return readNzbdroneEnabled();
    }

    public static Unit addProwlarr(Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate) {
        // Called from a click handler, this closes the dialog, opens the indexer screen and closes
        // the sheet, in that order.
        return launchProwlarrAdd(context, onDismiss, showProwlarrDialog$delegate);
    }

    public static boolean isSickbeardEnabled() {
        return readSickbeardEnabled();
    }

    public static boolean isBazarrEnabled() {
        return readBazarrEnabled();
    }

    /**
     * Used as the dialog's dismiss request, so tapping outside the dialog or pressing back clears
     * the flag.
     */
    public static Unit dismissProwlarrDialog(MutableState showProwlarrDialog$delegate) {
        return hideProwlarrInfo(showProwlarrDialog$delegate);
    }

    public static boolean isNeverEnabled() {
        return readNeverEnabled();
    }

    public static boolean isRadarrEnabled() {
        return readRadarrEnabled();
    }

    public static Unit prowlarrConfirmButton(Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, Composer $composer, int $changed) {
        return showProwlarrConfirm(context, onDismiss, showProwlarrDialog$delegate, $composer, $changed);
    }

    public static boolean isUnraidEnabled() {
        return readUnraidEnabled();
    }

    public static Unit newProfileClicked(Function0 onNewProfile) {
        return runNewProfileCallback(onNewProfile);
    }

    public static boolean isSabnzbdEnabled() {
        return readSabnzbdEnabled();
    }

    public static Unit prowlarrDismissButton(MutableState showProwlarrDialog$delegate, Composer $composer, int $changed) {
        return showProwlarrInfo(showProwlarrDialog$delegate, $composer, $changed);
    }

    public static boolean isLidarrEnabled() {
        return readLidarrEnabled();
    }

    public static boolean isTracearrEnabled() {
        return readTracearrEnabled();
    }

    public static Unit serviceItems(List items, Context context, Function0 onDismiss, MutableState showProwlarrDialog$delegate, LazyGridScope scope) {
        return addServiceItemsBlock(items, context, onDismiss, showProwlarrDialog$delegate, scope);
    }

    public static boolean isTorrentEnabled() {
        return readTorrentEnabled();
    }

    public static Unit closeProwlarrDialog(MutableState showProwlarrDialog$delegate) {
        return clearProwlarrDialog(showProwlarrDialog$delegate);
    }

    /**
     * Used by the header's close button: it calls onDismiss directly.
     */
    public static Unit closeClicked(Function0 onDismiss) {
        return runDismissCallback(onDismiss);
    }

    /**
     * True once any search indexer reports IsProwlarr, false for a null or empty indexer list.
     */
    public static boolean isProwlarrAvailable() {
        return readProwlarrAvailable();
    }

    public static Unit restartSheet(Function0 onDismiss, Function0 onNewProfile, int $changed, Composer $composer, int $force) {
        return recomposeAddServiceSheet(onDismiss, onNewProfile, $changed, $composer, $force);
    }

    public static boolean isOverseerrEnabled() {
        return readOverseerrEnabled();
    }
}
