package com.solvonix.nzb360.sonarr2.manualimport;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import unnamed.Buttons;
import unnamed.OutlinedButtons;
import unnamed.OutlinedFieldColorDefaults;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import com.solvonix.nzb360.commoncomposeviews.NColor;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationItem;
import com.solvonix.nzb360.commoncomposeviews.Nzb360NotificationKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrGradientBackgroundKt;
import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory;
import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder;
import com.solvonix.nzb360.ui.theme.TypeKt;

import java.util.List;

import unnamed.Alignments;
import unnamed.AppBarStyles;
import unnamed.ArrangementAlignLambda;
import unnamed.Arrangements;
import unnamed.BackHandlerLambda;
import androidx.compose.ui.Alignment;
import unnamed.BoxPolicies;
import unnamed.BoxScopeImpl;
import androidx.compose.material3.ButtonColors;
import unnamed.ButtonStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CallbackLambda;
import unnamed.ChangedFlags;
import unnamed.ClickHandlerLambda;
import unnamed.ClickableModifiers;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import unnamed.ComposeEffects;
import unnamed.ComposeFunctions;
import unnamed.ComposeRuntime;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposerShortcuts;
import unnamed.CompositionLocals;
import androidx.compose.animation.ContentTransform;
import unnamed.SweepBridges;
import androidx.compose.animation.AnimatedContentTransitionScope;
import unnamed.DrawModifiers;
import unnamed.EmptyMarker;
import androidx.compose.animation.EnterTransition;
import unnamed.EventSenderLambda;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.TextFieldColors;
import unnamed.FixedPadding;
import unnamed.FolderIcons;
import unnamed.FontWeights;
import unnamed.HorizontalAlign;
import unnamed.IconComposables;
import androidx.compose.foundation.layout.PaddingValues;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.IntCapturingLambda;
import unnamed.ItemRowRestartLambda;
import androidx.compose.foundation.text.KeyboardActionScope;
import unnamed.KeyboardConfig;
import unnamed.KeyboardHandlers;
import unnamed.LazyColumns;
import unnamed.LazyListBuilder;
import androidx.compose.foundation.lazy.LazyListScope;
import unnamed.ModifierRoot;
import unnamed.NodeHelpers;
import kotlin.jvm.functions.Function2;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import kotlin.TuplesKt;
import unnamed.ParentDirectoryIcon;
import unnamed.ProgressIndicators;
import unnamed.Requirements;
import unnamed.RoundedShapes;
import unnamed.RowLayoutScope;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.Scaffolds;
import unnamed.ScreenContentLambda;
import unnamed.ScreenRestartLambda;
import unnamed.SenderLambda;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.Spacers;
import unnamed.StateLambda;
import unnamed.StateSenderComposableLambda;
import unnamed.StateSenderLambda;
import unnamed.StatelessLambda;
import unnamed.StrokeSpec;
import unnamed.TextComposables;
import unnamed.TextFields;
import unnamed.ThemeHelpers;
import unnamed.TypographyStyle;
import unnamed.UiHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;
import unnamed.VerticalAlign;
import unnamed.ViewInsetsHelper;
import unnamed.ViewLambda;
import unnamed.WeightModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose screens for the Sonarr manual-import flow. There is a folder browser and an interactive
 * screen, and the current `UIState.screen` picks which one is shown. Every composable follows the
 * same pattern: start a restart group, work out which parameters changed, then either emit the UI
 * or skip to the end of the group.
 */
public final class Sonarr2ManualImportViewKt {
   /**
    * Placeholder list shown while the first directory listing loads. It takes no inputs, so it
    * skips whenever the caller passes `$changed == 0` and recomposition is not forced.
    */
   private static final void BrowserShimmerList(Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(1564334869);
      if ($changed != 0 || !composer.getSkipping()) {
         Modifier flexList = SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
         FixedPadding flexPadding = new FixedPadding(16.0F, 8.0F, 16.0F, 8.0F);
         SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
         // The list content captures nothing, so it is remembered once with no key and reused on
         // every recomposition.
         Object content = composer.rememberedValue();
         if (content == Composer.Companion.getEmpty()) {
            content = new StatelessLambda((byte) 18);
            composer.updateRememberedValue(content);
         }
         LazyColumns.lazyColumn(flexList, null, flexPadding, arrangement, null, null, false, null, null, (Function1) content, composer, 12607878, 6, 874);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block re-invokes this composable with the same `$changed`. It is only
         // installed when the runtime returned a scope.
         scope.updateScope(new IntCapturingLambda($changed, (byte) 2));
      }

   }

   private static final Unit BrowserShimmerList$lambda$0$0(LazyListScope $this$LazyColumn) {
      // Always emits 8 placeholder rows, whatever the real directory count turns out to be.
      LazyListBuilder.itemsDefault($this$LazyColumn, 8, null, ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$649657733$app(), 6);
      return Unit.INSTANCE;
   }

   /**
    * Recomposition entry point. Setting bit 1 forces the body to run instead of being skipped.
    */
   private static final Unit BrowserShimmerList$lambda$1(int $$changed, Composer $composer, int it) {
      BrowserShimmerList($composer, ChangedFlags.update($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * One clickable entry in the directory listing. An entry whose type is "parent" gets the parent
    * icon and the bright text colour. Every other entry gets the folder icon in the Sonarr colour.
    */
   static final void DirectoryRow(Sonarr2Directory item, Function0 onClick, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(-1844266699);
      int $dirty;
      // Bits 2 and 3 of `$changed` describe `item`. When they are 0 the caller gave no
      // information, so the composer compares the value itself: 4 means changed, 2 means same. Bit
      // 8 selects instance comparison instead of equality.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      // `0x13` masks the force bit and both parameters' "same" bits. It equals 18 (2|16) only when
      // `item` and `onClick` are both unchanged and recomposition is not forced, which is the only
      // case where the body is skipped.
      if (($dirty & 0x13) != 18 || !composer.getSkipping()) {
         // The type check is an exact string match, so any other spelling falls back to the
         // ordinary folder icon.
         boolean isParent = UiHelpers.areEqual(item.getType(), "parent");
         ModifierRoot base = ModifierRoot.INSTANCE;
         // The clip is applied before `clickable` so the click ripple is confined to the rounded
         // 10dp shape. Padding comes after the clickable, so the padded area still responds to
         // taps.
         Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(ComposeFunctions.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(10.0F)), false, null, null, onClick, 15), 6.0F, 12.0F);
         VerticalAlign verticalAlign = Alignments.centerVertically;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer, 48);
         int hashCode = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
         // Row node setup: reuse the existing layout node while recomposing, or create one on
         // first insertion. Then push the measure policy, locals, key hash and modifier onto it.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ImageVector icon;
         NColor.Companion companion;
         long iconColor;
         // `companion` is kept past this branch because the text colour below reads it again for
         // parent entries.
         if (isParent) {
            icon = ParentDirectoryIcon.get();
            companion = NColor.Companion;
            iconColor = companion.getCardTextColorBright_0d7_KjU();
         } else {
            icon = NodeHelpers.directoryIcon();
            companion = NColor.Companion;
            iconColor = companion.getSonarrColor_0d7_KjU();
         }
         IconComposables.icon(null, iconColor, icon, SizeModifiers.size(base, 18.0F), composer, 432, 0);
         Spacers.spacer(composer, SizeModifiers.width(base, 12.0F));
         String name = item.getName();
         TypographyStyle style = TypeKt.getNzB360Typography().getBodyMedium();
         TextComposables.text(name, null, isParent ? companion.getCardTextColorBright_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L,
               null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemRowRestartLambda(item, onClick, $changed, (byte) 7));
      }

   }

   /**
    * Recomposition entry point for `DirectoryRow`. It forces the body to run by setting bit 1.
    */
   private static final Unit DirectoryRow$lambda$1(Sonarr2Directory item, Function0 onClick, int $$changed, Composer $composer, int it) {
      DirectoryRow(item, onClick, $composer, ChangedFlags.update($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Browser screen: a scaffold with a back-arrow top bar around the path field, the folder list
    * and the two import buttons.
    */
   private static final void ManualImportBrowserScreen(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack,
         Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(878161531);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(eventSender) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(onBack) ? 256 : 128;
      }

      // `0x93` covers the force bit plus the three parameter slots. The value 146 (2|16|128) means
      // `state`, `eventSender` and `onBack` are all unchanged, and only then is the body skipped.
      if (($dirty & 0x93) != 146 || !composer.getSkipping()) {
         Scaffolds.scaffold(null, ComposeRuntime.rememberLambda(752639039, new ClickHandlerLambda(onBack, (byte) 0), composer), null, null, null, 0, 0L, 0L, null,
               ComposeRuntime.rememberLambda(-16254006, new StateSenderComposableLambda(state, eventSender, (byte) 1), composer), composer, 806879280, 445);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenRestartLambda(state, eventSender, onBack, $changed, (byte) 2));
      }

   }

   /**
    * Top app bar for the browser. Its navigation slot calls `onBack`.
    */
   private static final Unit ManualImportBrowserScreen$lambda$0(Function0 onBack, Composer $composer, int $changed) {
      boolean shouldRun = ($changed & 3) != 2;
      int forceFlag = $changed & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         unnamed.TopBars.topAppBar(ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$924406011$app(),
               null, ComposeRuntime.rememberLambda(51995449, new CallbackLambda(onBack, (byte) 29), composer), null, 0.0F, null, AppBarStyles.colors(0L, composer, 62), null, null,
               composer, 390, 442);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit ManualImportBrowserScreen$lambda$0$0(Function0 onBack, Composer $composer, int $changed) {
      boolean shouldRun = ($changed & 3) != 2;
      int forceFlag = $changed & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         UiHelpers.iconButton(1572864, 62, composer, onBack,
               ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$_2102922149$app(), null, null,
               null, false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Scaffold body. `innerPadding` is compared here because the scaffold passes it in freshly
    * rather than as a stable parameter.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1(Sonarr2ManualImportContract.UIState state, Function1 eventSender,
         PaddingValues innerPadding, Composer $composer, int $changed) {
      if (($changed & 6) == 0) {
         $changed |= ((Composer) $composer).changed(innerPadding) ? 4 : 2;
      }
      boolean shouldRun = ($changed & 0x13) != 18;
      int forceFlag = $changed & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         ModifierRoot base = ModifierRoot.INSTANCE;
         // Scaffold insets are applied to the whole column so the path field is not drawn under
         // the top bar.
         Modifier rootModifier = PaddingModifiers.paddingWith(SizeModifiers.fillMaxSize(base, 1.0F), innerPadding);
         HorizontalAlign startAlign = Alignments.start;
         Arrangement.Vertical topArrangement = Arrangements.top;
         MeasurePolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int rootHash = composer.getCompoundKeyHash();
         CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier rootMaterialized = NodeHelpers.materialize(composer, rootModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, measurePolicySetter, rootPolicy);
         Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMapSetter, rootLocalMap);
         Integer keyHash = rootHash;
         Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashSetter, keyHash);
         NodeUpdater.finishKeyHash(composer);
         Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, modifierSetter, rootMaterialized);

         // Path input
         Modifier pathModifier = PaddingModifiers.paddingDefault(base, 16.0F, 0.0F, 2);
         MeasurePolicy pathPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int pathHash = composer.getCompoundKeyHash();
         CompositionLocalMap pathLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier pathMaterialized = NodeHelpers.materialize(composer, pathModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, pathPolicy);
         NodeUpdater.set(composer, localMapSetter, pathLocalMap);
         ComposerShortcuts.setKeyHash(pathHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, pathMaterialized);
         Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
         String currentPath = state.getCurrentPath();
         TypographyStyle fieldStyle = TypographyStyle.copy(TypeKt.getNzB360Typography().getBodyLarge(), 0L, CommonComposablesKt.getTdp(16, composer, 6), null, null, 0L,
               null, 0, 0L, null, null, 16777213);
         KeyboardConfig keyboardConfig = new KeyboardConfig(0, 2, 119);
         // The submit handler reads `state.currentPath`, so it is rebuilt whenever the state
         // instance or sender changes. Otherwise it would submit a stale path.
         boolean submitChanged = composer.changedInstance(state) | composer.changed(eventSender);
         Object onSubmit = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // All remembered callbacks in this body follow the same rule: rebuild when a captured
         // input changes, or when the slot is still empty on first composition.
         if (submitChanged || onSubmit == empty) {
            onSubmit = new StateSenderLambda(state, eventSender, (byte) 1);
            composer.updateRememberedValue(onSubmit);
         }
         Function1 onGo = (Function1) onSubmit;
         KeyboardHandlers keyboardHandlers = new KeyboardHandlers(null, onGo, null, 61);
         NColor.Companion companion = NColor.Companion;
         long sonarrColor = companion.getSonarrColor_0d7_KjU();
         long unfocusedBorder = ColorUtils.withAlpha(0.4F, -33626879508348928L);
         TextFieldColors fieldColors = OutlinedFieldColorDefaults.colors(-4294967296L, -4294967296L, 0L, 0L, 0L, 0L, 0L, companion.getSonarrColor_0d7_KjU(), 0L, null,
               sonarrColor, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196, 4095);
         RoundedCornerShape fieldShape = RoundedShapes.rounded(12.0F);
         Modifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
         // The text-change handler only captures `eventSender`, so only a sender change rebuilds
         // it.
         boolean senderChanged = composer.changed(eventSender);
         Object onValueChange = composer.rememberedValue();
         if (senderChanged || onValueChange == empty) {
            onValueChange = new SenderLambda(eventSender, (byte) 4);
            composer.updateRememberedValue(onValueChange);
         }
         Function1 onPathChange = (Function1) onValueChange;
         ComposableSingletons$Sonarr2ManualImportViewKt singletons = ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE;
         TextFields.outlinedTextField(currentPath, onPathChange, fieldModifier, false, false, fieldStyle, null, singletons.getLambda$_1407425339$app(),
               singletons.getLambda$987625478$app(), null, null, keyboardConfig, keyboardHandlers, true, 0, 0, fieldShape, fieldColors, composer, 113246592, 12779520,
               1867352);
         Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
         composer.endNode();

         // Folder list
         WeightModifier listWeight = new WeightModifier(1.0F, true);
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
         int boxHash = composer.getCompoundKeyHash();
         CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = NodeHelpers.materialize(composer, listWeight);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
         NodeUpdater.set(composer, localMapSetter, boxLocalMap);
         ComposerShortcuts.setKeyHash(boxHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, boxMaterialized);
         // Every branch below resets this to false. It becomes true only in the action-button
         // section once the path and auto-import checks pass.
         boolean autoImportEnabled;
         // Branch order matters. The placeholder shows only while loading with nothing listed yet,
         // so a reload keeps the previous directories visible. A blank path shows root folders
         // before the directory list, even if directories are still held.
         if (state.isBrowserLoading() && state.getDirectories().isEmpty()) {
            composer.startReplaceGroup(-1203439710);
            BrowserShimmerList(composer, 0);
            composer.endReplaceGroup();
            autoImportEnabled = false;
         } else if (StringsKt.isBlank(state.getCurrentPath()) && !state.getRootFolders().isEmpty()) {
            composer.startReplaceGroup(1348203833);
            Modifier listModifier = SizeModifiers.fillMaxSize(base, 1.0F);
            FixedPadding listPadding = new FixedPadding(16.0F, 4.0F, 16.0F, 4.0F);
            // Root folder cards are spaced 10dp apart, while directory rows further down use 2dp.
            SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
            boolean itemsChanged = composer.changedInstance(state) | composer.changed(eventSender);
            Object listContent = composer.rememberedValue();
            if (itemsChanged || listContent == empty) {
               listContent = new StateSenderLambda(state, eventSender, (byte) 2);
               composer.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null, (Function1) listContent, composer, 24966, 0, 1002);
            composer.endReplaceGroup();
            autoImportEnabled = false;
         } else if (!state.getDirectories().isEmpty()) {
            composer.startReplaceGroup(1349527936);
            Modifier listModifier = SizeModifiers.fillMaxSize(base, 1.0F);
            FixedPadding listPadding = new FixedPadding(16.0F, 4.0F, 16.0F, 4.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(2.0F, true, new ArrangementAlignLambda((byte) 5));
            boolean itemsChanged = composer.changedInstance(state) | composer.changed(eventSender);
            Object listContent = composer.rememberedValue();
            if (itemsChanged || listContent == empty) {
               listContent = new StateSenderLambda(state, eventSender, (byte) 3);
               composer.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null, (Function1) listContent, composer, 24966, 0, 1002);
            autoImportEnabled = false;
            composer.endReplaceGroup();
         } else {
            // Reached when not in the initial load, with no directories and either a non-blank
            // path or no root folders. A "No subfolders here" message is shown.
            composer.startReplaceGroup(1348940982);
            // Vertical scroll lets the centred icon and text stay reachable when the weighted area
            // is shorter than its content.
            Modifier emptyModifier = ComposeEffects.verticalScroll(SizeModifiers.fillMaxSize(base, 1.0F), ComposeEffects.rememberScroll(composer), true);
            HorizontalAlign centerAlign = Alignments.centerHorizontally;
            MeasurePolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerAlign, composer, 54);
            int emptyHash = composer.getCompoundKeyHash();
            CompositionLocalMap emptyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier emptyMaterialized = NodeHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, emptyPolicy);
            NodeUpdater.set(composer, localMapSetter, emptyLocalMap);
            ComposerShortcuts.setKeyHash(emptyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, modifierSetter, emptyMaterialized);
            ImageVector folderIcon = FolderIcons.getIcon();
            IconComposables.icon(null, companion.getCardTextColor_0d7_KjU(), folderIcon, SizeModifiers.size(base, 56.0F), composer, 432, 0);
            TypographyStyle emptyStyle = ThemeHelpers.spacedTypography(base, 10.0F, composer).bodyMedium;
            TextComposables.text("No subfolders here", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 131066);
            // The first `end(true)` closes the empty-state column node. The second, `end(false)`,
            // closes the replace group opened for this branch.
            composer.endNode();
            composer.endReplaceGroup();
            autoImportEnabled = false;
         }
         // Closes the weighted list box opened above.
         composer.endNode();

         // Action buttons
         Modifier actionsModifier = PaddingModifiers.paddingAll(base, 16.0F);
         MeasurePolicy actionsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int actionsHash = composer.getCompoundKeyHash();
         CompositionLocalMap actionsLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier actionsMaterialized = NodeHelpers.materialize(composer, actionsModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, actionsPolicy);
         NodeUpdater.set(composer, localMapSetter, actionsLocalMap);
         ComposerShortcuts.setKeyHash(actionsHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, actionsMaterialized);
         ComposeEffects.divider(null, 0.0F, ColorUtils.withAlpha(0.06F, -4294967296L), composer, 384, 3);
         Spacers.spacer(composer, SizeModifiers.height(base, 14.0F));
         RowPolicy buttonsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5)), Alignments.top, composer, 6);
         int buttonsHash = composer.getCompoundKeyHash();
         CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier buttonsMaterialized = NodeHelpers.materialize(composer, base);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, buttonsPolicy);
         NodeUpdater.set(composer, localMapSetter, buttonsLocalMap);
         ComposerShortcuts.setKeyHash(buttonsHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, buttonsMaterialized);
         // Automatic import needs a non-blank path and no import already starting. While one is
         // starting the button stays disabled and shows a spinner instead of its label.
         if (!StringsKt.isBlank(state.getCurrentPath()) && !state.isStartingAutoImport()) {
            autoImportEnabled = true;
         }
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         float maxWeight = Float.MAX_VALUE;
         Modifier autoImportModifier = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
         RoundedCornerShape autoImportShape = RoundedShapes.rounded(14.0F);
         long borderColor = companion.getSonarrColor_0d7_KjU();
         // The outline is drawn at 30% alpha while the path is blank, so the disabled state is
         // visible on the border as well as the content.
         StrokeSpec border = DrawModifiers.border(1.0F, ColorUtils.withAlpha(!StringsKt.isBlank(state.getCurrentPath()) ? 1.0F : 0.3F, borderColor));
         FixedPadding contentPadding = ButtonStyles.contentPadding;
         ButtonColors autoImportColors = ButtonStyles.outlinedButtonColors(companion.getSonarrColor_0d7_KjU(), 0L, composer, 13);
         boolean autoImportSenderChanged = composer.changed(eventSender);
         Object onAutoImport = composer.rememberedValue();
         if (autoImportSenderChanged || onAutoImport == empty) {
            onAutoImport = new EventSenderLambda(eventSender, (byte) 26);
            composer.updateRememberedValue(onAutoImport);
         }
         OutlinedButtons.outlinedButton((Function0) onAutoImport, autoImportModifier, autoImportEnabled, autoImportShape, autoImportColors, border, null,
               ComposeRuntime.rememberLambda(-1511983631, new StateLambda(state, (byte) 1), composer), composer, 805306368, 416);
         // Interactive import only requires a non-blank path. Unlike automatic import, it stays
         // enabled while an automatic import is starting.
         boolean interactiveEnabled = !StringsKt.isBlank(state.getCurrentPath());
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         // Both buttons get weight 1, so they split the row width equally at a fixed 50dp height.
         Modifier interactiveModifier = SizeModifiers.height(new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 50.0F);
         RoundedCornerShape interactiveShape = RoundedShapes.rounded(14.0F);
         ButtonColors interactiveColors = ButtonStyles.buttonColors(companion.getSonarrColor_0d7_KjU(), 0L, ColorUtils.withAlpha(0.3F, companion.getSonarrColor_0d7_KjU()), 0L,
               composer, 10);
         boolean interactiveSenderChanged = composer.changed(eventSender);
         Object onInteractive = composer.rememberedValue();
         if (interactiveSenderChanged || onInteractive == empty) {
            onInteractive = new EventSenderLambda(eventSender, (byte) 27);
            composer.updateRememberedValue(onInteractive);
         }
         Buttons.button((Function0) onInteractive, interactiveModifier, interactiveEnabled, interactiveShape, interactiveColors, null, null, null,
               singletons.getLambda$159933491$app(), composer, 805306368, 480);
         // Closes the button row, the action column and the root column in one call.
         ComposerShortcuts.endNodes(composer, true, true, true);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Keyboard "go" action. It browses to the typed path, and a blank or whitespace-only path sends
    * nothing.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1$0$0$0$0(Sonarr2ManualImportContract.UIState state,
         Function1 eventSender, KeyboardActionScope $this$KeyboardActions) {
      if (!StringsKt.isBlank(state.getCurrentPath())) {
         eventSender.invoke(new Sonarr2ManualImportContract.Event.BrowseTo(state.getCurrentPath()));
      }
      return Unit.INSTANCE;
   }

   /**
    * Each keystroke is forwarded as a `PathTextChanged` event. The field shows
    * `state.currentPath`, so the text only updates once the state reflects the event.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1$0$0$1$0(Function1 eventSender, String path) {
      eventSender.invoke(new Sonarr2ManualImportContract.Event.PathTextChanged(path));
      return Unit.INSTANCE;
   }

   /**
    * Root folder list: a single header item comes first, then one row per root folder, keyed by
    * folder id.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1$0$1$0$0(Sonarr2ManualImportContract.UIState state,
         Function1 eventSender, LazyListScope $this$LazyColumn) {
      LazyListBuilder.itemDefault($this$LazyColumn, null, ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$2019706196$app(), 3);
      List<Sonarr2RootFolder> rootFolders = state.getRootFolders();
      StatelessLambda key = new StatelessLambda((byte) 17);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$1 contentType = Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$1.INSTANCE;
      int size = rootFolders.size();
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$2 keyFactory = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$2(key,
            rootFolders);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$3 contentTypeFactory = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$3(contentType,
            rootFolders);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4 itemContent = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4(rootFolders,
            eventSender);
      ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(802480018, true, itemContent);
      ((LazyListScope) $this$LazyColumn).items(size, keyFactory, contentTypeFactory, itemLambda);
      return Unit.INSTANCE;
   }

   /**
    * Lazy-list key for a root folder. Ids must be unique within the list, or the list cannot tell
    * items apart.
    */
   private static final Object ManualImportBrowserScreen$lambda$1$0$1$0$0$0(Sonarr2RootFolder folder) {
      return folder.getId();
   }

   /**
    * Directory listing. Each entry becomes a `DirectoryRow` keyed by its path and type.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1$0$1$2$0(Sonarr2ManualImportContract.UIState state,
         Function1 eventSender, LazyListScope $this$LazyColumn) {
      List<Sonarr2Directory> directories = state.getDirectories();
      StatelessLambda key = new StatelessLambda((byte) 15);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$1 contentType = Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$1.INSTANCE;
      int size = directories.size();
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$2 keyFactory = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$2(key,
            directories);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$3 contentTypeFactory = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$3(contentType,
            directories);
      Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4 itemContent = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4(directories,
            eventSender);
      ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(802480018, true, itemContent);
      ((LazyListScope) $this$LazyColumn).items(size, keyFactory, contentTypeFactory, itemLambda);
      return Unit.INSTANCE;
   }

   /**
    * The key pairs the path with the type, so a "parent" entry and a normal entry with the same
    * path still get distinct keys.
    */
   private static final Object ManualImportBrowserScreen$lambda$1$0$1$2$0$0(Sonarr2Directory directory) {
      return TuplesKt.to(directory.getPath(), directory.getType());
   }

   private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$0$0(Function1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.StartAutomaticImport.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Button label. It shows a spinner instead of the "Automatic Import" text while
    * `isStartingAutoImport` is true.
    */
   private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$1(Sonarr2ManualImportContract.UIState state,
         RowLayoutScope $this$OutlinedButton, Composer $composer, int $changed) {
      // `0x11` covers the force bit and the row-scope slot. The value 16 means the scope is
      // unchanged and recomposition is not forced.
      boolean shouldRun = ($changed & 0x11) != 16;
      int forceFlag = $changed & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         if (state.isStartingAutoImport()) {
            composer.startReplaceGroup(2112713871);
            ProgressIndicators.circular(SizeModifiers.size(ModifierRoot.INSTANCE, 18.0F), NColor.Companion.getSonarrColor_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2112908210);
            TypographyStyle labelStyle = TypeKt.getNzB360Typography().getBodyMedium();
            TextComposables.text("Automatic Import", null, 0L, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                  composer, 1572870, 0, 131006);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit ManualImportBrowserScreen$lambda$1$0$2$0$2$0(Function1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.NavigateToInteractive.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit ManualImportBrowserScreen$lambda$2(Sonarr2ManualImportContract.UIState state, Function1 eventSender,
         Function0 onBack, int $$changed, Composer $composer, int it) {
      ManualImportBrowserScreen(state, eventSender, onBack, $composer, ChangedFlags.update($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * One clickable card for a root folder. It uses a card background, a folder icon and the path
    * in a single line that takes the remaining row width.
    */
   static final void RootFolderRow(Sonarr2RootFolder folder, Function0 onClick, Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(421644965);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? composer.changed(folder) : composer.changedInstance(folder)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if (($dirty & 0x13) != 18 || !composer.getSkipping()) {
         ModifierRoot base = ModifierRoot.INSTANCE;
         Modifier clipped = ComposeFunctions.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(12.0F));
         NColor.Companion companion = NColor.Companion;
         // The background is drawn on the clipped modifier, so the card fill follows the 12dp
         // rounded corners.
         Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(DrawModifiers.background(clipped, companion.getCardColor_0d7_KjU(), RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15), 14.0F,
               12.0F);
         VerticalAlign verticalAlign = Alignments.centerVertically;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer, 48);
         int hashCode = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = NodeHelpers.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ImageVector icon = FolderIcons.getIcon();
         IconComposables.icon(null, companion.getSonarrColor_0d7_KjU(), icon, SizeModifiers.size(base, 18.0F), composer, 432, 0);
         Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
         String path = folder.getPath();
         TypographyStyle style = TypeKt.getNzB360Typography().getBodyMedium();
         TextComposables.text(path, new WeightModifier(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
               null, style, composer, 384, 24960, 110584);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ItemRowRestartLambda(folder, onClick, $changed, (byte) 8));
      }

   }

   private static final Unit RootFolderRow$lambda$1(Sonarr2RootFolder folder, Function0 onClick, int $$changed, Composer $composer, int it) {
      RootFolderRow(folder, onClick, $composer, ChangedFlags.update($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Entry composable for manual import. It sets window bar appearance, intercepts back on the
    * interactive screen, animates between screens and overlays the notification at the bottom.
    */
   public static final void Sonarr2ManualImportScreen(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack,
         Composer $composer, int $changed) {
      Composer composer = (Composer) $composer;
      composer.startRestartGroup(1523794700);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(eventSender) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(onBack) ? 256 : 128;
      }

      if (($dirty & 0x93) != 146 || !composer.getSkipping()) {
         // The host view is read so the window effect can reach its Activity. A different view
         // instance rebuilds the effect.
         View view = (View) composer.consume(CompositionLocals.localView);
         boolean viewChanged = composer.changedInstance(view);
         Object windowEffect = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (viewChanged || windowEffect == empty) {
            windowEffect = new ViewLambda(view, (byte) 19);
            composer.updateRememberedValue(windowEffect);
         }
         // Runs after every successful composition, so the bar appearance is reapplied if anything
         // else changes it in the meantime.
         ComposeEffects.sideEffect((Function0) windowEffect, composer);
         // System back is only intercepted on the interactive screen when it was opened from the
         // browser. In every other case back falls through to whatever handler sits outside this
         // screen.
         boolean backEnabled = state.getScreen() == ManualImportScreen.INTERACTIVE && state.getCameFromBrowser();
         // Reuses the dirty bits of `eventSender` instead of comparing again. Only the value 32
         // ("changed") forces the remembered callbacks below to be rebuilt.
         int senderFlags = $dirty & 0x70;
         int backSenderChanged = senderFlags == 32 ? 1 : 0;
         Object onBackPressed = composer.rememberedValue();
         if (backSenderChanged != 0 || onBackPressed == empty) {
            onBackPressed = new EventSenderLambda(eventSender, (byte) 28);
            composer.updateRememberedValue(onBackPressed);
         }
         ComposeRuntime.backHandler(0, backEnabled, (Function0) onBackPressed, composer, 0);
         ModifierRoot base = ModifierRoot.INSTANCE;
         Modifier backgroundModifier = ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(SizeModifiers.fillMaxSize(base, 1.0F),
               NColor.Companion.getSonarrColor_0d7_KjU(), 0.0F, composer, 6, 2);
         MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
         int hashCode = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = NodeHelpers.materialize(composer, backgroundModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
         ManualImportScreen screen = state.getScreen();
         // The transition spec captures nothing, so it is remembered once without keys.
         Object transitionSpec = composer.rememberedValue();
         if (transitionSpec == empty) {
            transitionSpec = new StatelessLambda((byte) 16);
            composer.updateRememberedValue(transitionSpec);
         }
         // The screen enum is the animation target, and "manualImportScreen" is the label for the
         // animated content.
         ComposeFunctions.animatedContent(screen, null, (Function1) transitionSpec, null, "manualImportScreen", null,
               ComposeRuntime.rememberLambda(564213250, new ScreenContentLambda(state, eventSender, onBack, (byte) 7), composer), composer, 1597824, 42);
         // The notification is emitted after the animated content inside the same box, so it is
         // drawn on top of either screen.
         Nzb360NotificationItem notificationItem = state.getNotificationItem();
         Alignment bottomCenter = Alignments.bottomCenter;
         Modifier notificationModifier = BoxScopeImpl.INSTANCE.align(base, bottomCenter);
         int dismissSenderChanged = senderFlags == 32 ? 1 : 0;
         Object onDismiss = composer.rememberedValue();
         if (dismissSenderChanged != 0 || onDismiss == empty) {
            onDismiss = new EventSenderLambda(eventSender, (byte) 25);
            composer.updateRememberedValue(onDismiss);
         }
         Nzb360NotificationKt.Nzb360Notification_tOXsyB8(notificationModifier, notificationItem, null, null, 0.0F, 0.0F, 0L, (Function0) onDismiss,
               composer, Nzb360NotificationItem.$stable << 3, 124);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScreenRestartLambda(state, eventSender, onBack, $changed, (byte) 1));
      }

   }

   /**
    * Turns off light system bars on the hosting window. If the view's context is not directly an
    * Activity, or the window is null, nothing is changed. The controller class depends on API
    * level: 35 and above, 30 and above, or older.
    */
   private static final Unit Sonarr2ManualImportScreen$lambda$0$0(View view) {
      Context context = view.getContext();
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity) context;
      } else {
         activity = null;
      }
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            View decorView = window.getDecorView();
            ViewInsetsHelper insetsHelper = new ViewInsetsHelper(decorView);
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window, insetsHelper) : sdkInt >= 30 ? new InsetsControllerApi30(window, insetsHelper) : new InsetsControllerBase(window, insetsHelper)).setLightBars(false);
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Back press on the interactive screen returns to the browser instead of leaving the flow.
    */
   private static final Unit Sonarr2ManualImportScreen$lambda$1$0(Function1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Enter and exit transitions for switching screens, called with library defaults apart from the
    * flag argument.
    */
   private static final ContentTransform Sonarr2ManualImportScreen$lambda$2$0$0(AnimatedContentTransitionScope $this$AnimatedContent) {
      EnterTransition enter = unnamed.AnimationTransitions.fadeIn(null, 0.0F, 3);
      ExitTransition exit = unnamed.AnimationTransitions.fadeOut(null, 0.0F, 3);
      return SweepBridges.contentTransform(enter, exit);
   }

   /**
    * Content for the current screen. The enum is compared by ordinal, so any change of screen
    * recomposes this block.
    */
   private static final Unit Sonarr2ManualImportScreen$lambda$2$1(Sonarr2ManualImportContract.UIState state, Function1 eventSender,
         Function0 onBack, AnimatedContentScope $this$AnimatedContent, ManualImportScreen screen, Composer $composer, int $changed) {
      if (($changed & 0x30) == 0) {
         int ordinal = screen.ordinal();
         $changed |= ((Composer) $composer).changed(ordinal) ? 32 : 16;
      }
      // `0x91` masks the force bit and the screen slot. The value 144 (16|128) means it is
      // unchanged and recomposition is not forced.
      boolean shouldRun = ($changed & 0x91) != 144;
      int forceFlag = $changed & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         switch (screen) {
            case BROWSER:
               composer.startReplaceGroup(1043056794);
               ManualImportBrowserScreen(state, eventSender, onBack, composer, Sonarr2ManualImportContract.UIState.$stable);
               composer.endReplaceGroup();
               break;
            case INTERACTIVE:
               {
                  composer.startReplaceGroup(1043061432);
                  // The interactive back handler reads `cameFromBrowser` from `state`, so it is
                  // rebuilt when `state`, the sender or `onBack` changes.
                  boolean backChanged = composer.changedInstance(state) | composer.changed(eventSender) | composer.changed(onBack);
                  Object onInteractiveBack = composer.rememberedValue();
                  if (backChanged || onInteractiveBack == Composer.Companion.getEmpty()) {
                     onInteractiveBack = new BackHandlerLambda(state, eventSender, onBack, (byte) 9);
                     composer.updateRememberedValue(onInteractiveBack);
                  }
                  Sonarr2ManualImportComposablesKt.Sonarr2ManualImportInteractiveScreen(state, eventSender, (Function0) onInteractiveBack, composer,
                        Sonarr2ManualImportContract.UIState.$stable);
                  composer.endReplaceGroup();
                  break;
               }
            // Only BROWSER and INTERACTIVE are handled here. Any other enum value throws.
            default:
               throw ComposerShortcuts.unexpectedBranch(composer, 1043055215, false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Back from the interactive screen goes to the browser only if that is where the user came
    * from. Otherwise `onBack` exits the flow.
    */
   private static final Unit Sonarr2ManualImportScreen$lambda$2$1$0$0(Sonarr2ManualImportContract.UIState state, Function1 eventSender,
         Function0 onBack) {
      if (state.getCameFromBrowser()) {
         eventSender.invoke(Sonarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
      } else {
         onBack.invoke();
      }
      return Unit.INSTANCE;
   }

   /**
    * Dismissing the notification clears it through the state, not locally.
    */
   private static final Unit Sonarr2ManualImportScreen$lambda$2$2$0(Function1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.ClearNotification.INSTANCE);
      return Unit.INSTANCE;
   }

   private static final Unit Sonarr2ManualImportScreen$lambda$3(Sonarr2ManualImportContract.UIState state, Function1 eventSender,
         Function0 onBack, int $$changed, Composer $composer, int it) {
      Sonarr2ManualImportScreen(state, eventSender, onBack, $composer, ChangedFlags.update($$changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Public forwarders to the private lambda bodies above, so callback objects outside this class
    * can invoke them.
    */
   public static Unit browserScreenRestart(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack, int $$changed, Composer $composer, int it) {
      return ManualImportBrowserScreen$lambda$2(state, eventSender, onBack, $$changed, $composer, it);
   }

   public static Unit backToBrowser(Function1 eventSender) {
      return Sonarr2ManualImportScreen$lambda$1$0(eventSender);
   }

   public static Unit browserTopBarNavigation(Function0 onBack, Composer $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$0$0(onBack, $composer, $changed);
   }

   public static Unit pathTextChanged(Function1 eventSender, String path) {
      return ManualImportBrowserScreen$lambda$1$0$0$1$0(eventSender, path);
   }

   public static Unit clearNotification(Function1 eventSender) {
      return Sonarr2ManualImportScreen$lambda$2$2$0(eventSender);
   }

   public static Unit applyWindowAppearance(View view) {
      return Sonarr2ManualImportScreen$lambda$0$0(view);
   }

   public static Unit autoImportButtonContent(Sonarr2ManualImportContract.UIState state, RowLayoutScope $this$OutlinedButton, Composer $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$1(state, $this$OutlinedButton, $composer, $changed);
   }

   public static ContentTransform screenTransition(AnimatedContentTransitionScope $this$AnimatedContent) {
      return Sonarr2ManualImportScreen$lambda$2$0$0($this$AnimatedContent);
   }

   public static Unit browserTopBar(Function0 onBack, Composer $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$0(onBack, $composer, $changed);
   }

   public static Unit browserContent(Sonarr2ManualImportContract.UIState state, Function1 eventSender, PaddingValues innerPadding, Composer $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$1(state, eventSender, innerPadding, $composer, $changed);
   }

   public static Unit directoryItems(Sonarr2ManualImportContract.UIState state, Function1 eventSender, LazyListScope $this$LazyColumn) {
      return ManualImportBrowserScreen$lambda$1$0$1$2$0(state, eventSender, $this$LazyColumn);
   }

   public static Unit shimmerItems(LazyListScope $this$LazyColumn) {
      return BrowserShimmerList$lambda$0$0($this$LazyColumn);
   }

   public static Unit manualImportScreenRestart(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack, int $$changed, Composer $composer, int it) {
      return Sonarr2ManualImportScreen$lambda$3(state, eventSender, onBack, $$changed, $composer, it);
   }

   public static Object rootFolderKey(Sonarr2RootFolder folder) {
      return ManualImportBrowserScreen$lambda$1$0$1$0$0$0(folder);
   }

   public static Unit submitPath(Sonarr2ManualImportContract.UIState state, Function1 eventSender, KeyboardActionScope $this$KeyboardActions) {
      return ManualImportBrowserScreen$lambda$1$0$0$0$0(state, eventSender, $this$KeyboardActions);
   }

   public static Unit rootFolderRowRestart(Sonarr2RootFolder folder, Function0 onClick, int $$changed, Composer $composer, int it) {
      return RootFolderRow$lambda$1(folder, onClick, $$changed, $composer, it);
   }

   public static Unit handleInteractiveBack(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack) {
      return Sonarr2ManualImportScreen$lambda$2$1$0$0(state, eventSender, onBack);
   }

   public static Unit shimmerListRestart(int $$changed, Composer $composer, int it) {
      return BrowserShimmerList$lambda$1($$changed, $composer, it);
   }

   public static Unit directoryRowRestart(Sonarr2Directory item, Function0 onClick, int $$changed, Composer $composer, int it) {
      return DirectoryRow$lambda$1(item, onClick, $$changed, $composer, it);
   }

   public static Unit startAutomaticImport(Function1 eventSender) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$0$0(eventSender);
   }

   public static Unit screenContent(Sonarr2ManualImportContract.UIState state, Function1 eventSender, Function0 onBack, AnimatedContentScope $this$AnimatedContent,
         ManualImportScreen screen, Composer $composer, int $changed) {
      return Sonarr2ManualImportScreen$lambda$2$1(state, eventSender, onBack, $this$AnimatedContent, screen, $composer, $changed);
   }

   public static Unit navigateToInteractive(Function1 eventSender) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$2$0(eventSender);
   }

   public static Object directoryKey(Sonarr2Directory directory) {
      return ManualImportBrowserScreen$lambda$1$0$1$2$0$0(directory);
   }

   public static Unit rootFolderItems(Sonarr2ManualImportContract.UIState state, Function1 eventSender, LazyListScope $this$LazyColumn) {
      return ManualImportBrowserScreen$lambda$1$0$1$0$0(state, eventSender, $this$LazyColumn);
   }
}
