/*
 * Draws the manual import screens. Sonarr2ManualImportScreen sets the window's bar appearance,
 * installs a back handler, and animates between the browser and interactive screens chosen by
 * state.getScreen(), with a notification pinned to the bottom. The browser screen is a scaffold
 * holding a path field, a list area and two action buttons. The list area shows a shimmer
 * placeholder, root folders, subfolders or an empty message, depending on the loading flag, the
 * path and the two lists. State is only read here: the handler bodies in this class turn user
 * actions into Sonarr2ManualImportContract events passed to eventSender, or call onBack.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.material3.e;
import androidx.compose.material3.u;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.b;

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
import unnamed.AnimatedScope;
import unnamed.AppBarStyles;
import unnamed.ArrangementAlignLambda;
import unnamed.Arrangements;
import unnamed.BackHandlerLambda;
import unnamed.BasicShapes;
import unnamed.BiasAlign;
import unnamed.BoxPolicies;
import unnamed.BoxPolicy;
import unnamed.BoxScopeImpl;
import unnamed.ButtonColorSet;
import unnamed.ButtonStyles;
import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.CallbackLambda;
import unnamed.ChangedFlags;
import unnamed.ClickHandlerLambda;
import unnamed.ClickableModifiers;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import unnamed.ColumnPolicy;
import unnamed.ComposeEffects;
import unnamed.ComposeFunctions;
import unnamed.ComposeRuntime;
import unnamed.ComposerApi;
import unnamed.ComposerConstants;
import unnamed.ComposerShortcuts;
import unnamed.CompositionLocals;
import unnamed.ContentTransition;
import unnamed.ContentTransitionScope;
import unnamed.DrawModifiers;
import unnamed.EmptyMarker;
import unnamed.EnterSpec;
import unnamed.EventSenderLambda;
import unnamed.ExitSpec;
import unnamed.FieldColors;
import unnamed.FixedPadding;
import unnamed.FolderIcon;
import unnamed.FontWeights;
import unnamed.HorizontalAlign;
import unnamed.IconComposables;
import unnamed.InsetPadding;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsControllerBase;
import unnamed.IntCapturingLambda;
import unnamed.ItemRowRestartLambda;
import unnamed.KeyboardActionContext;
import unnamed.KeyboardConfig;
import unnamed.KeyboardHandlers;
import unnamed.LazyColumns;
import unnamed.LazyListBuilder;
import unnamed.LazyListBuilderImpl;
import unnamed.LocalValuesMap;
import unnamed.ModifierRoot;
import unnamed.NodeFactory;
import unnamed.NodeHelpers;
import unnamed.NodeSetter;
import unnamed.NodeSetters;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PairFactory;
import unnamed.ParentDirectoryIcon;
import unnamed.ProgressIndicators;
import unnamed.Requirements;
import unnamed.RestartScope;
import unnamed.RoundedShape;
import unnamed.RoundedShapes;
import unnamed.RowLayoutScope;
import unnamed.RowPolicies;
import unnamed.RowPolicy;
import unnamed.RuntimeComposer;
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
import unnamed.StringChecks;
import unnamed.StrokeSpec;
import unnamed.TextComposables;
import unnamed.TextFields;
import unnamed.ThemeHelpers;
import unnamed.TypographyStyle;
import unnamed.UiHelpers;
import unnamed.UiModifier;
import unnamed.UnitResult;
import unnamed.VectorImage;
import unnamed.VerticalAlign;
import unnamed.VerticalArrangement;
import unnamed.ViewInsetsHelper;
import unnamed.ViewLambda;
import unnamed.WeightModifier;

/**
 * Every member is static. Each of the five composables that calls startRestartGroup takes a
 * composer and a $changed bitmask last, skips its body when the mask shows all inputs unchanged,
 * and stores a restart block. The matching restart bodies re-call the composable with bit 1 OR-ed
 * into the flags. The remaining private methods hold the bodies of nested lambdas, and the public
 * methods at the end forward to them.
 */
public final class Sonarr2ManualImportViewKt {
   /**
    * Draws the loading placeholder as a full-size lazy column with padding 16/8/16/8 and 10
    * between items. It has no inputs of its own, so shouldRun is simply whether the caller passed
    * any flags. The browser passes 0, which lets the runtime skip it on recomposition unless
    * forced.
    */
   private static final void BrowserShimmerList(ComposerApi $composer, int $changed) {
      RuntimeComposer composer = (RuntimeComposer) $composer;
      composer.startRestartGroup(1564334869);
      if (composer.shouldExecute($changed & 1, $changed != 0)) {
         UiModifier flexList = SizeModifiers.fillMaxSize(ModifierRoot.INSTANCE, 1.0F);
         FixedPadding flexPadding = new FixedPadding(16.0F, 8.0F, 16.0F, 8.0F);
         SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
         // The content lambda is remembered without keys, so it is created once and then reused on
         // every recomposition of this group.
         Object content = composer.rememberedValue();
         if (content == ComposerConstants.EMPTY) {
            content = new StatelessLambda((byte) 18);
            composer.updateRememberedValue(content);
         }
         LazyColumns.lazyColumn(flexList, null, flexPadding, arrangement, null, null, false, null, null, (Callback1) content, composer, 12607878, 6, 874);
      } else {
         composer.skipToGroupEnd();
      }

      // The stored block captures $changed so the runtime can replay this call when only this
      // group needs redrawing.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new IntCapturingLambda($changed, (byte) 2);
      }

   }

   /**
    * Adds exactly 8 placeholder items, all drawn by the same singleton composable lambda. The
    * placeholder count is therefore fixed and does not depend on how many entries will load.
    */
   private static final UnitResult BrowserShimmerList$lambda$0$0(LazyListBuilder $this$LazyColumn) {
      LazyListBuilder.itemsDefault($this$LazyColumn, 8, null, ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$649657733$app(), 6);
      return UnitResult.INSTANCE;
   }

   /**
    * Restart body: it re-calls BrowserShimmerList with bit 1 OR-ed into the caller's flags before
    * ChangedFlags.update, so the replayed call carries the force bit.
    */
   private static final UnitResult BrowserShimmerList$lambda$1(int $$changed, ComposerApi $composer, int it) {
      BrowserShimmerList($composer, ChangedFlags.update($$changed | 1));
      return UnitResult.INSTANCE;
   }

   /**
    * Draws one subfolder entry as a clickable row with an icon and the entry name. An entry whose
    * type equals "parent" gets the parent-directory icon, and both icon and name use the bright
    * card text color. Any other type gets the directory icon in the getSonarrColor color and a
    * fixed name color. The row spans the full width and clips its click area to a rounded shape of
    * 10.
    */
   static final void DirectoryRow(Sonarr2Directory item, Callback0 onClick, ComposerApi $composer, int $changed) {
      RuntimeComposer composer = (RuntimeComposer) $composer;
      composer.startRestartGroup(-1844266699);
      int $dirty;
      // For item, when the caller has not decided, bit 8 of $changed picks changedInstance over
      // changed for the comparison. The result sets 4 when different and 2 when the same.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // onClick is always compared by instance, adding 32 when it changed or 16 when it is the
      // same.
      if (($changed & 0x30) == 0) {
         $dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      // Skips only when the masked value is 18 (item 2 + onClick 16) and the force bit is clear.
      // For example, a new onClick sets 32 instead of 16, leaving a masked value of 2, so the row
      // redraws.
      if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         boolean isParent = UiHelpers.areEqual(item.getType(), "parent");
         ModifierRoot base = ModifierRoot.INSTANCE;
         // The order matters. Width and clip are applied before clickable, so the click area
         // follows the rounded shape. Padding comes after clickable, so the 6 and 12 insets lie
         // inside the tappable area.
         UiModifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(ComposeFunctions.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(10.0F)), false, null, null, onClick, 15), 6.0F, 12.0F);
         VerticalAlign verticalAlign = Alignments.centerVertically;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer, 48);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap localMap = composer.currentLocalMap();
         UiModifier materialized = NodeHelpers.materialize(composer, rowModifier);
         // A new layout node is created only while inserting, and an existing one is reused
         // otherwise. Its measure policy, locals, key hash and modifier are then written to that
         // node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(b.g0);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, NodeSetters.measurePolicy, rowPolicy);
         NodeUpdater.set(composer, NodeSetters.localMap, localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, NodeSetters.keyHash, keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, NodeSetters.modifier, materialized);
         VectorImage icon;
         NColor.Companion companion;
         long iconColor;
         // companion is set in both branches because the name color below reads it again.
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
         TypographyStyle style = TypeKt.getNzB360Typography().bodyMedium;
         // The name color repeats the icon choice: bright card text for the "parent" entry, and a
         // fixed color constant for every other entry.
         TextComposables.text(name, null, isParent ? companion.getCardTextColorBright_0d7_KjU() : -4294967296L, 0L, null, null, null, 0L,
               null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 24960, 110586);
         // end(true) closes the row node opened by startReusableNode.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The stored block keeps item, onClick and the original $changed so a restart can replay
      // this exact call.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ItemRowRestartLambda(item, onClick, $changed, (byte) 7);
      }

   }

   /**
    * Restart body: it re-calls DirectoryRow with the same item and onClick and with bit 1 OR-ed
    * into the flags before ChangedFlags.update.
    */
   private static final UnitResult DirectoryRow$lambda$1(Sonarr2Directory item, Callback0 onClick, int $$changed, ComposerApi $composer, int it) {
      DirectoryRow(item, onClick, $composer, ChangedFlags.update($$changed | 1));
      return UnitResult.INSTANCE;
   }

   /**
    * Browser screen: a scaffold whose top-bar slot and content slot are remembered lambdas with
    * fixed ids. The top bar captures onBack, and the content captures state and eventSender. The
    * three parameters use the bit groups 6, 0x30 and 0x180, and skipping needs all three marked
    * unchanged (146 = 2 + 16 + 128) with no force bit.
    */
   private static final void ManualImportBrowserScreen(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack,
         ComposerApi $composer, int $changed) {
      RuntimeComposer composer = (RuntimeComposer) $composer;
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

      // onBack's group gets 256 when the instance differs or 128 when it is the same, and is
      // compared by instance.
      if (($changed & 0x180) == 0) {
         $dirty |= composer.changedInstance(onBack) ? 256 : 128;
      }

      if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         Scaffolds.scaffold(null, ComposeRuntime.rememberLambda(752639039, new ClickHandlerLambda(onBack, (byte) 0), composer), null, null, null, 0, 0L, 0L, null,
               ComposeRuntime.rememberLambda(-16254006, new StateSenderComposableLambda(state, eventSender, (byte) 1), composer), composer, 806879280, 445);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures all three arguments plus the original flags so the runtime
         // can replay this call alone.
         scope.updateBlock = new ScreenRestartLambda(state, eventSender, onBack, $changed, (byte) 2);
      }

   }

   /**
    * Top app bar body: a singleton title lambda, a remembered navigation lambda capturing onBack,
    * and default bar colors. It is skippable only when the low two bits of $changed read exactly
    * 2.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$0(Callback0 onBack, ComposerApi $composer, int $changed) {
      boolean shouldRun = ($changed & 3) != 2;
      int forceFlag = $changed & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         androidx.compose.material3.a.b(ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$924406011$app(),
               null, ComposeRuntime.rememberLambda(51995449, new CallbackLambda(onBack, (byte) 29), composer), null, 0.0F, null, AppBarStyles.colors(0L, composer, 62), null, null,
               composer, 390, 442);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Navigation icon: an icon button that calls onBack directly and draws a singleton icon lambda
    * as its content.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$0$0(Callback0 onBack, ComposerApi $composer, int $changed) {
      boolean shouldRun = ($changed & 3) != 2;
      int forceFlag = $changed & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         UiHelpers.iconButton(1572864, 62, composer, onBack,
               ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE.getLambda$_2102922149$app(), null, null,
               null, false);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Browser body, stacked top to bottom in a column that fills the screen inside the scaffold's
    * innerPadding: the path field, a weighted box holding the list area, and the action buttons.
    * innerPadding is the only argument compared here, adding 4 or 2. The body skips only when the
    * bits masked by 0x13 read 18 and the force bit is clear.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1(Sonarr2ManualImportContract.UIState state, Callback1 eventSender,
         InsetPadding innerPadding, ComposerApi $composer, int $changed) {
      if (($changed & 6) == 0) {
         $changed |= ((RuntimeComposer) $composer).changed(innerPadding) ? 4 : 2;
      }
      boolean shouldRun = ($changed & 0x13) != 18;
      int forceFlag = $changed & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         ModifierRoot base = ModifierRoot.INSTANCE;
         UiModifier rootModifier = PaddingModifiers.paddingWith(SizeModifiers.fillMaxSize(base, 1.0F), innerPadding);
         HorizontalAlign startAlign = Alignments.start;
         VerticalArrangement topArrangement = Arrangements.top;
         ColumnPolicy rootPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int rootHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap rootLocalMap = composer.currentLocalMap();
         UiModifier rootMaterialized = NodeHelpers.materialize(composer, rootModifier);
         // Opens the root column node, which stays open until endNodes at the end of this body.
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = b.g0;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeSetter measurePolicySetter = NodeSetters.measurePolicy;
         NodeUpdater.set(composer, measurePolicySetter, rootPolicy);
         NodeSetter localMapSetter = NodeSetters.localMap;
         NodeUpdater.set(composer, localMapSetter, rootLocalMap);
         Integer keyHash = rootHash;
         NodeSetter keyHashSetter = NodeSetters.keyHash;
         NodeUpdater.set(composer, keyHashSetter, keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeSetter modifierSetter = NodeSetters.modifier;
         NodeUpdater.set(composer, modifierSetter, rootMaterialized);

         // Path input
         UiModifier pathModifier = PaddingModifiers.paddingDefault(base, 16.0F, 0.0F, 2);
         // Inner column for the path section, reusing the root's node factory and the same four
         // setters in the same order.
         ColumnPolicy pathPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int pathHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap pathLocalMap = composer.currentLocalMap();
         UiModifier pathMaterialized = NodeHelpers.materialize(composer, pathModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, pathPolicy);
         NodeUpdater.set(composer, localMapSetter, pathLocalMap);
         ComposerShortcuts.setKeyHash(pathHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, pathMaterialized);
         Spacers.spacer(composer, SizeModifiers.height(base, 4.0F));
         // The field's text always comes from state.getCurrentPath(), so typed characters appear
         // only once a new state carrying them is passed in.
         String currentPath = state.getCurrentPath();
         TypographyStyle fieldStyle = TypographyStyle.copy(TypeKt.getNzB360Typography().bodyLarge, 0L, CommonComposablesKt.getTdp(16, composer, 6), null, null, 0L,
               null, 0, 0L, null, null, 16777213);
         KeyboardConfig keyboardConfig = new KeyboardConfig(0, 2, 119);
         // The keyboard action handler captures state and eventSender, so it is rebuilt when
         // either changes. Otherwise the remembered instance is reused across recompositions.
         boolean submitChanged = composer.changedInstance(state) | composer.changed(eventSender);
         Object onSubmit = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (submitChanged || onSubmit == empty) {
            onSubmit = new StateSenderLambda(state, eventSender, (byte) 1);
            composer.updateRememberedValue(onSubmit);
         }
         Callback1 onGo = (Callback1) onSubmit;
         // onGo fills the second slot of the keyboard handlers, and the other handler slots are
         // left null.
         KeyboardHandlers keyboardHandlers = new KeyboardHandlers(null, onGo, null, 61);
         NColor.Companion companion = NColor.Companion;
         long sonarrColor = companion.getSonarrColor_0d7_KjU();
         long unfocusedBorder = ColorUtils.withAlpha(0.4F, -33626879508348928L);
         FieldColors fieldColors = u.g(-4294967296L, -4294967296L, 0L, 0L, 0L, 0L, 0L, companion.getSonarrColor_0d7_KjU(), 0L, null,
               sonarrColor, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
               0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477196, 4095);
         RoundedShape fieldShape = RoundedShapes.rounded(12.0F);
         UiModifier fieldModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
         // The value-change handler depends only on eventSender, so a new state alone does not
         // rebuild it.
         boolean senderChanged = composer.changed(eventSender);
         Object onValueChange = composer.rememberedValue();
         if (senderChanged || onValueChange == empty) {
            onValueChange = new SenderLambda(eventSender, (byte) 4);
            composer.updateRememberedValue(onValueChange);
         }
         Callback1 onPathChange = (Callback1) onValueChange;
         ComposableSingletons$Sonarr2ManualImportViewKt singletons = ComposableSingletons$Sonarr2ManualImportViewKt.INSTANCE;
         TextFields.outlinedTextField(currentPath, onPathChange, fieldModifier, false, false, fieldStyle, null, singletons.getLambda$_1407425339$app(),
               singletons.getLambda$987625478$app(), null, null, keyboardConfig, keyboardHandlers, true, 0, 0, fieldShape, fieldColors, composer, 113246592, 12779520,
               1867352);
         Spacers.spacer(composer, SizeModifiers.height(base, 16.0F));
         // Closes the path column after its trailing 16 spacer.
         composer.end(true);

         // Folder list
         WeightModifier listWeight = new WeightModifier(1.0F, true);
         // The list box gets weight 1 inside the root column, so it takes whatever height the path
         // section and the action buttons leave.
         BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
         int boxHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap boxLocalMap = composer.currentLocalMap();
         UiModifier boxMaterialized = NodeHelpers.materialize(composer, listWeight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, boxPolicy);
         NodeUpdater.set(composer, localMapSetter, boxLocalMap);
         ComposerShortcuts.setKeyHash(boxHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, boxMaterialized);
         // Every branch below sets autoImportEnabled to false. It is switched on only after the
         // branch, from the path and the starting flag.
         boolean autoImportEnabled;
         // The checks run in order and the first match wins: loading with no directories shows the
         // shimmer, a blank path with root folders shows the root list, any directories show the
         // subfolder list, and otherwise the empty message shows. For example, loading with 3
         // stale directories and path "/tv" skips the shimmer and keeps showing those 3 entries.
         if (state.isBrowserLoading() && state.getDirectories().isEmpty()) {
            // Each branch opens a replace group with its own key, so switching branches discards
            // the previous branch's slots instead of reusing them.
            composer.startReplaceGroup(-1203439710);
            BrowserShimmerList(composer, 0);
            composer.end(false);
            autoImportEnabled = false;
         } else if (StringChecks.isBlank(state.getCurrentPath()) && !state.getRootFolders().isEmpty()) {
            composer.startReplaceGroup(1348203833);
            UiModifier listModifier = SizeModifiers.fillMaxSize(base, 1.0F);
            FixedPadding listPadding = new FixedPadding(16.0F, 4.0F, 16.0F, 4.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true, new ArrangementAlignLambda((byte) 5));
            // The list builder captures state and eventSender, so a new state instance or a
            // different sender rebuilds it.
            boolean itemsChanged = composer.changedInstance(state) | composer.changed(eventSender);
            Object listContent = composer.rememberedValue();
            if (itemsChanged || listContent == empty) {
               listContent = new StateSenderLambda(state, eventSender, (byte) 2);
               composer.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null, (Callback1) listContent, composer, 24966, 0, 1002);
            composer.end(false);
            autoImportEnabled = false;
         } else if (!state.getDirectories().isEmpty()) {
            composer.startReplaceGroup(1349527936);
            UiModifier listModifier = SizeModifiers.fillMaxSize(base, 1.0F);
            FixedPadding listPadding = new FixedPadding(16.0F, 4.0F, 16.0F, 4.0F);
            SpacedArrangement listArrangement = new SpacedArrangement(2.0F, true, new ArrangementAlignLambda((byte) 5));
            boolean itemsChanged = composer.changedInstance(state) | composer.changed(eventSender);
            Object listContent = composer.rememberedValue();
            if (itemsChanged || listContent == empty) {
               listContent = new StateSenderLambda(state, eventSender, (byte) 3);
               composer.updateRememberedValue(listContent);
            }
            LazyColumns.lazyColumn(listModifier, null, listPadding, listArrangement, null, null, false, null, null, (Callback1) listContent, composer, 24966, 0, 1002);
            autoImportEnabled = false;
            composer.end(false);
         } else {
            // Empty branch: for example, a finished load of a folder with no subfolders, or a
            // blank path with no root folders while not loading.
            composer.startReplaceGroup(1348940982);
            // The column scrolls vertically with a remembered scroll state and centers a 56-size
            // folder icon and the message both ways.
            UiModifier emptyModifier = ComposeEffects.verticalScroll(SizeModifiers.fillMaxSize(base, 1.0F), ComposeEffects.rememberScroll(composer), true);
            HorizontalAlign centerAlign = Alignments.centerHorizontally;
            ColumnPolicy emptyPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerAlign, composer, 54);
            int emptyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap emptyLocalMap = composer.currentLocalMap();
            UiModifier emptyMaterialized = NodeHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicySetter, emptyPolicy);
            NodeUpdater.set(composer, localMapSetter, emptyLocalMap);
            ComposerShortcuts.setKeyHash(emptyHash, composer, keyHashSetter, composer);
            NodeUpdater.set(composer, modifierSetter, emptyMaterialized);
            VectorImage folderIcon = FolderIcon.get();
            IconComposables.icon(null, companion.getCardTextColor_0d7_KjU(), folderIcon, SizeModifiers.size(base, 56.0F), composer, 432, 0);
            TypographyStyle emptyStyle = ThemeHelpers.spacedTypography(base, 10.0F, composer).bodyMedium;
            TextComposables.text("No subfolders here", null, companion.getCardTextColor_0d7_KjU(), 0L, null, null, null, 0L, null,
                  null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 6, 0, 131066);
            // end(true) closes the centered column node and end(false) closes the replace group.
            // The other branches open no node here, so they need only the group end.
            composer.end(true);
            composer.end(false);
            autoImportEnabled = false;
         }
         // Closes the weighted list box.
         composer.end(true);

         // Action buttons
         UiModifier actionsModifier = PaddingModifiers.paddingAll(base, 16.0F);
         // Action section: a column padded 16 on all sides, holding a faint divider at 0.06 alpha,
         // a 14 spacer and a row of two buttons spaced 10 apart.
         ColumnPolicy actionsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlign, composer, 0);
         int actionsHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap actionsLocalMap = composer.currentLocalMap();
         UiModifier actionsMaterialized = NodeHelpers.materialize(composer, actionsModifier);
         composer.startReusableNode();
         if (composer.inserting) {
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
         int buttonsHash = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap buttonsLocalMap = composer.currentLocalMap();
         UiModifier buttonsMaterialized = NodeHelpers.materialize(composer, base);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, measurePolicySetter, buttonsPolicy);
         NodeUpdater.set(composer, localMapSetter, buttonsLocalMap);
         ComposerShortcuts.setKeyHash(buttonsHash, composer, keyHashSetter, composer);
         NodeUpdater.set(composer, modifierSetter, buttonsMaterialized);
         // Automatic Import is enabled only for a non-blank path while no automatic import is
         // starting. For example, path "/tv" with isStartingAutoImport true leaves the button
         // disabled.
         if (!StringChecks.isBlank(state.getCurrentPath()) && !state.isStartingAutoImport()) {
            autoImportEnabled = true;
         }
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         float maxWeight = Float.MAX_VALUE;
         // A weight of 1 is clamped to at most Float.MAX_VALUE, which leaves 1. Both buttons use
         // weight 1 and height 50, so they split the row width evenly.
         UiModifier autoImportModifier = SizeModifiers.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F);
         RoundedShape autoImportShape = RoundedShapes.rounded(14.0F);
         long borderColor = companion.getSonarrColor_0d7_KjU();
         // The border uses full alpha for a non-blank path and fades to 0.3 when the path is
         // blank.
         StrokeSpec border = DrawModifiers.border(1.0F, ColorUtils.withAlpha(!StringChecks.isBlank(state.getCurrentPath()) ? 1.0F : 0.3F, borderColor));
         FixedPadding contentPadding = ButtonStyles.contentPadding;
         ButtonColorSet autoImportColors = ButtonStyles.outlinedButtonColors(companion.getSonarrColor_0d7_KjU(), 0L, composer, 13);
         // The click handler depends only on eventSender and is rebuilt only when the sender
         // changes.
         boolean autoImportSenderChanged = composer.changed(eventSender);
         Object onAutoImport = composer.rememberedValue();
         if (autoImportSenderChanged || onAutoImport == empty) {
            onAutoImport = new EventSenderLambda(eventSender, (byte) 26);
            composer.updateRememberedValue(onAutoImport);
         }
         // The outlined button's content is a remembered lambda capturing state, so it is redrawn
         // with each new state.
         e.i((Callback0) onAutoImport, autoImportModifier, autoImportEnabled, autoImportShape, autoImportColors, border, null,
               ComposeRuntime.rememberLambda(-1511983631, new StateLambda(state, (byte) 1), composer), composer, 805306368, 416);
         // Interactive import needs only a non-blank path. Unlike Automatic Import, it stays
         // enabled while an automatic import is starting.
         boolean interactiveEnabled = !StringChecks.isBlank(state.getCurrentPath());
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         UiModifier interactiveModifier = SizeModifiers.height(new WeightModifier(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), 50.0F);
         RoundedShape interactiveShape = RoundedShapes.rounded(14.0F);
         // The filled button's colors are built from the getSonarrColor color and the same color
         // at 0.3 alpha.
         ButtonColorSet interactiveColors = ButtonStyles.buttonColors(companion.getSonarrColor_0d7_KjU(), 0L, ColorUtils.withAlpha(0.3F, companion.getSonarrColor_0d7_KjU()), 0L,
               composer, 10);
         boolean interactiveSenderChanged = composer.changed(eventSender);
         Object onInteractive = composer.rememberedValue();
         if (interactiveSenderChanged || onInteractive == empty) {
            onInteractive = new EventSenderLambda(eventSender, (byte) 27);
            composer.updateRememberedValue(onInteractive);
         }
         e.c((Callback0) onInteractive, interactiveModifier, interactiveEnabled, interactiveShape, interactiveColors, null, null, null,
               singletons.getLambda$159933491$app(), composer, 805306368, 480);
         // Closes the three nodes still open: the button row, the actions column and the root
         // column.
         ComposerShortcuts.endNodes(composer, true, true, true);
      } else {
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Keyboard submit: it sends BrowseTo with the current path and does nothing for a blank or
    * whitespace-only path, so an empty field never triggers a browse.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$0$0$0(Sonarr2ManualImportContract.UIState state,
         Callback1 eventSender, KeyboardActionContext $this$KeyboardActions) {
      if (!StringChecks.isBlank(state.getCurrentPath())) {
         eventSender.invoke(new Sonarr2ManualImportContract.Event.BrowseTo(state.getCurrentPath()));
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Forwards each edit of the path field as a PathTextChanged event carrying the raw text,
    * without trimming or checks.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$0$1$0(Callback1 eventSender, String path) {
      eventSender.invoke(new Sonarr2ManualImportContract.Event.PathTextChanged(path));
      return UnitResult.INSTANCE;
   }

   /**
    * Builds the root folder list: one header item from a singleton lambda, then one item per root
    * folder. The key, content-type and row adapters all index into the same rootFolders list whose
    * size is passed as the count, so the three stay consistent for this build.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$1$0$0(Sonarr2ManualImportContract.UIState state,
         Callback1 eventSender, LazyListBuilder $this$LazyColumn) {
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
      // The row content is wrapped in a composable lambda with a fixed key so the lazy list can
      // compose each row from its index.
      ComposableLambdaImpl itemLambda = new ComposableLambdaImpl(802480018, true, itemContent);
      ((LazyListBuilderImpl) $this$LazyColumn).items(size, keyFactory, contentTypeFactory, itemLambda);
      return UnitResult.INSTANCE;
   }

   /**
    * The lazy list key for a root folder is its id. Keys in a lazy list must be unique, so two
    * folders sharing an id would clash.
    */
   private static final Object ManualImportBrowserScreen$lambda$1$0$1$0$0$0(Sonarr2RootFolder folder) {
      return folder.getId();
   }

   /**
    * Builds the subfolder list with no header: one item per directory, using the same index-based
    * adapters over the directories list.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$1$2$0(Sonarr2ManualImportContract.UIState state,
         Callback1 eventSender, LazyListBuilder $this$LazyColumn) {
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
      ((LazyListBuilderImpl) $this$LazyColumn).items(size, keyFactory, contentTypeFactory, itemLambda);
      return UnitResult.INSTANCE;
   }

   /**
    * The key pairs path and type, so entries stay distinct as long as no two share both values.
    */
   private static final Object ManualImportBrowserScreen$lambda$1$0$1$2$0$0(Sonarr2Directory directory) {
      return PairFactory.of(directory.getPath(), directory.getType());
   }

   /**
    * Sends the StartAutomaticImport event. It is a single shared instance and carries no path.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$2$0$0$0(Callback1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.StartAutomaticImport.INSTANCE);
      return UnitResult.INSTANCE;
   }

   /**
    * Button content: while an automatic import is starting, an 18-size circular progress indicator
    * in the getSonarrColor color; otherwise the semi-bold "Automatic Import" label. Each case has
    * its own replace group, so toggling the flag swaps one for the other. The body skips only when
    * the bits masked by 0x11 read 16.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$2$0$1(Sonarr2ManualImportContract.UIState state,
         RowLayoutScope $this$OutlinedButton, ComposerApi $composer, int $changed) {
      boolean shouldRun = ($changed & 0x11) != 16;
      int forceFlag = $changed & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         if (state.isStartingAutoImport()) {
            composer.startReplaceGroup(2112713871);
            ProgressIndicators.circular(SizeModifiers.size(ModifierRoot.INSTANCE, 18.0F), NColor.Companion.getSonarrColor_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.end(false);
         } else {
            composer.startReplaceGroup(2112908210);
            TypographyStyle labelStyle = TypeKt.getNzB360Typography().bodyMedium;
            TextComposables.text("Automatic Import", null, 0L, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                  composer, 1572870, 0, 131006);
            composer.end(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Sends the NavigateToInteractive event, a shared instance with no payload.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$1$0$2$0$2$0(Callback1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.NavigateToInteractive.INSTANCE);
      return UnitResult.INSTANCE;
   }

   /**
    * Restart body for the browser screen: it replays the call with bit 1 OR-ed into the flags
    * before ChangedFlags.update.
    */
   private static final UnitResult ManualImportBrowserScreen$lambda$2(Sonarr2ManualImportContract.UIState state, Callback1 eventSender,
         Callback0 onBack, int $$changed, ComposerApi $composer, int it) {
      ManualImportBrowserScreen(state, eventSender, onBack, $composer, ChangedFlags.update($$changed | 1));
      return UnitResult.INSTANCE;
   }

   /**
    * Draws one root folder as a full-width, clickable card row with a folder icon in the
    * getSonarrColor color and the folder's path as text. It uses the same two-parameter skip rule
    * as DirectoryRow: the masked value must read 18 with no force bit.
    */
   static final void RootFolderRow(Sonarr2RootFolder folder, Callback0 onClick, ComposerApi $composer, int $changed) {
      RuntimeComposer composer = (RuntimeComposer) $composer;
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

      if (composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
         ModifierRoot base = ModifierRoot.INSTANCE;
         UiModifier clipped = ComposeFunctions.clip(SizeModifiers.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(12.0F));
         NColor.Companion companion = NColor.Companion;
         // The background is applied after clipping, so the card color fills the rounded 12 shape.
         // Clickable wraps it, and the 14/12 padding sits inside the tappable area.
         UiModifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(DrawModifiers.background(clipped, companion.getCardColor_0d7_KjU(), BasicShapes.rectangle), false, null, null, onClick, 15), 14.0F,
               12.0F);
         VerticalAlign verticalAlign = Alignments.centerVertically;
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlign, composer, 48);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap localMap = composer.currentLocalMap();
         UiModifier materialized = NodeHelpers.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(b.g0);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, NodeSetters.measurePolicy, rowPolicy);
         NodeUpdater.set(composer, NodeSetters.localMap, localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, NodeSetters.keyHash, keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, NodeSetters.modifier, materialized);
         VectorImage icon = FolderIcon.get();
         IconComposables.icon(null, companion.getSonarrColor_0d7_KjU(), icon, SizeModifiers.size(base, 18.0F), composer, 432, 0);
         Spacers.spacer(composer, SizeModifiers.width(base, 10.0F));
         String path = folder.getPath();
         TypographyStyle style = TypeKt.getNzB360Typography().bodyMedium;
         // The path text takes weight 1 in the row, so it gets the width left after the 18 icon
         // and the 10 spacer.
         TextComposables.text(path, new WeightModifier(1.0F, true), -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
               null, style, composer, 384, 24960, 110584);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The stored block keeps folder, onClick and the original flags so a restart replays this
      // call.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ItemRowRestartLambda(folder, onClick, $changed, (byte) 8);
      }

   }

   /**
    * Restart body: it re-calls RootFolderRow with bit 1 OR-ed into the flags before
    * ChangedFlags.update.
    */
   private static final UnitResult RootFolderRow$lambda$1(Sonarr2RootFolder folder, Callback0 onClick, int $$changed, ComposerApi $composer, int it) {
      RootFolderRow(folder, onClick, $composer, ChangedFlags.update($$changed | 1));
      return UnitResult.INSTANCE;
   }

   /**
    * Entry composable. It reads the current View for a window side effect, installs a back
    * handler, and draws a box with a gradient background. Inside the box it animates between the
    * browser and interactive screens chosen by state.getScreen() and shows the state's
    * notification at the bottom. Skipping needs all three arguments unchanged (146) and no force
    * bit.
    */
   public static final void Sonarr2ManualImportScreen(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack,
         ComposerApi $composer, int $changed) {
      RuntimeComposer composer = (RuntimeComposer) $composer;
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

      if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
         View view = (View) composer.consume(CompositionLocals.localView);
         boolean viewChanged = composer.changedInstance(view);
         Object windowEffect = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         // The window effect is rebuilt only for a different View instance and is run by
         // sideEffect after each successful composition.
         if (viewChanged || windowEffect == empty) {
            windowEffect = new ViewLambda(view, (byte) 19);
            composer.updateRememberedValue(windowEffect);
         }
         ComposeEffects.sideEffect((Callback0) windowEffect, composer);
         // System back is intercepted only on the interactive screen when it was reached from the
         // browser. In every other case the handler is disabled, and back presses go to other
         // handlers.
         boolean backEnabled = state.getScreen() == ManualImportScreen.INTERACTIVE && state.getCameFromBrowser();
         // Bits 0x70 hold eventSender's change flags. Only 32 (changed) rebuilds the two cached
         // sender lambdas below, while 16 reuses them.
         int senderFlags = $dirty & 0x70;
         int backSenderChanged = senderFlags == 32 ? 1 : 0;
         Object onBackPressed = composer.rememberedValue();
         if (backSenderChanged != 0 || onBackPressed == empty) {
            onBackPressed = new EventSenderLambda(eventSender, (byte) 28);
            composer.updateRememberedValue(onBackPressed);
         }
         ComposeRuntime.backHandler(0, backEnabled, (Callback0) onBackPressed, composer, 0);
         ModifierRoot base = ModifierRoot.INSTANCE;
         // Full-size gradient background tinted with the getSonarrColor color, used as the box's
         // modifier.
         UiModifier backgroundModifier = ArrGradientBackgroundKt.arrGradientBackground_3IgeMak(SizeModifiers.fillMaxSize(base, 1.0F),
               NColor.Companion.getSonarrColor_0d7_KjU(), 0.0F, composer, 6, 2);
         BoxPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
         int hashCode = Long.hashCode(composer.compoundKeyHash);
         LocalValuesMap localMap = composer.currentLocalMap();
         UiModifier materialized = NodeHelpers.materialize(composer, backgroundModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(b.g0);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, NodeSetters.measurePolicy, boxPolicy);
         NodeUpdater.set(composer, NodeSetters.localMap, localMap);
         Integer keyHash = hashCode;
         NodeUpdater.set(composer, NodeSetters.keyHash, keyHash);
         NodeUpdater.finishKeyHash(composer);
         NodeUpdater.set(composer, NodeSetters.modifier, materialized);
         // animatedContent swaps content keyed by the screen enum under the label
         // "manualImportScreen". Its transition spec is remembered without keys, and its content
         // lambda captures state, eventSender and onBack.
         ManualImportScreen screen = state.getScreen();
         Object transitionSpec = composer.rememberedValue();
         if (transitionSpec == empty) {
            transitionSpec = new StatelessLambda((byte) 16);
            composer.updateRememberedValue(transitionSpec);
         }
         ComposeFunctions.animatedContent(screen, null, (Callback1) transitionSpec, null, "manualImportScreen", null,
               ComposeRuntime.rememberLambda(564213250, new ScreenContentLambda(state, eventSender, onBack, (byte) 7), composer), composer, 1597824, 42);
         Nzb360NotificationItem notificationItem = state.getNotificationItem();
         BiasAlign bottomCenter = Alignments.bottomCenter;
         // The notification is aligned to the bottom center of the box and emitted after the
         // animated content, so it draws over it.
         UiModifier notificationModifier = BoxScopeImpl.INSTANCE.align(base, bottomCenter);
         int dismissSenderChanged = senderFlags == 32 ? 1 : 0;
         Object onDismiss = composer.rememberedValue();
         if (dismissSenderChanged != 0 || onDismiss == empty) {
            onDismiss = new EventSenderLambda(eventSender, (byte) 25);
            composer.updateRememberedValue(onDismiss);
         }
         Nzb360NotificationKt.Nzb360Notification_tOXsyB8(notificationModifier, notificationItem, null, null, 0.0F, 0.0F, 0L, (Callback0) onDismiss,
               composer, Nzb360NotificationItem.$stable << 3, 124);
         // Closes the background box node.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps all three arguments and the original flags so the runtime can
         // replay this call.
         scope.updateBlock = new ScreenRestartLambda(state, eventSender, onBack, $changed, (byte) 1);
      }

   }

   /**
    * Turns off light system bars for the hosting window. It acts only when the View's context is
    * itself an Activity with a non-null window; otherwise it does nothing. The insets controller
    * is picked by SDK level.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$0$0(View view) {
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
            // For example, SDK 33 is below 35 but at least 30, so the Api30 controller is used,
            // and SDK 29 falls through to the base controller.
            int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window, insetsHelper) : sdkInt >= 30 ? new InsetsControllerApi30(window, insetsHelper) : new InsetsControllerBase(window, insetsHelper)).setLightBars(false);
         }
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Sends BackToBrowser, the shared event instance that returns from the interactive screen to
    * the browser.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$1$0(Callback1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
      return UnitResult.INSTANCE;
   }

   /**
    * Pairs an enter spec and an exit spec, both built with default arguments, as the transition
    * between screens.
    */
   private static final ContentTransition Sonarr2ManualImportScreen$lambda$2$0$0(ContentTransitionScope $this$AnimatedContent) {
      EnterSpec enter = androidx.compose.animation.b.f(null, 0.0F, 3);
      ExitSpec exit = androidx.compose.animation.b.g(null, 0.0F, 3);
      return new ContentTransition(enter, exit);
   }

   /**
    * Content for each animated screen: BROWSER draws the browser screen, and INTERACTIVE draws the
    * interactive screen with a back callback. The screen is compared by its ordinal as an int,
    * adding 32 or 16. The body skips only when the bits masked by 0x91 read 144 with no force bit.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$2$1(Sonarr2ManualImportContract.UIState state, Callback1 eventSender,
         Callback0 onBack, AnimatedScope $this$AnimatedContent, ManualImportScreen screen, ComposerApi $composer, int $changed) {
      if (($changed & 0x30) == 0) {
         int ordinal = screen.ordinal();
         $changed |= ((RuntimeComposer) $composer).changedInt(ordinal) ? 32 : 16;
      }
      boolean shouldRun = ($changed & 0x91) != 144;
      int forceFlag = $changed & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         switch (screen) {
            case BROWSER:
               composer.startReplaceGroup(1043056794);
               // UIState.$stable is passed as the changed flags instead of per-call comparison
               // bits.
               ManualImportBrowserScreen(state, eventSender, onBack, composer, Sonarr2ManualImportContract.UIState.$stable);
               composer.end(false);
               break;
            case INTERACTIVE:
               {
                  composer.startReplaceGroup(1043061432);
                  // The interactive back callback captures state, eventSender and onBack, so it is
                  // rebuilt when any of them changes.
                  boolean backChanged = composer.changedInstance(state) | composer.changed(eventSender) | composer.changed(onBack);
                  Object onInteractiveBack = composer.rememberedValue();
                  if (backChanged || onInteractiveBack == ComposerConstants.EMPTY) {
                     onInteractiveBack = new BackHandlerLambda(state, eventSender, onBack, (byte) 9);
                     composer.updateRememberedValue(onInteractiveBack);
                  }
                  Sonarr2ManualImportComposablesKt.Sonarr2ManualImportInteractiveScreen(state, eventSender, (Callback0) onInteractiveBack, composer,
                        Sonarr2ManualImportContract.UIState.$stable);
                  composer.end(false);
                  break;
               }
            // Any enum value other than the two handled here throws instead of drawing nothing.
            default:
               throw ComposerShortcuts.unexpectedBranch(composer, 1043055215, false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Interactive back: it returns to the browser with BackToBrowser when the screen was reached
    * from it, and otherwise calls onBack to leave the manual import screen entirely.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$2$1$0$0(Sonarr2ManualImportContract.UIState state, Callback1 eventSender,
         Callback0 onBack) {
      if (state.getCameFromBrowser()) {
         eventSender.invoke(Sonarr2ManualImportContract.Event.BackToBrowser.INSTANCE);
      } else {
         onBack.invoke();
      }
      return UnitResult.INSTANCE;
   }

   /**
    * Sends ClearNotification when the notification is dismissed.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$2$2$0(Callback1 eventSender) {
      eventSender.invoke(Sonarr2ManualImportContract.Event.ClearNotification.INSTANCE);
      return UnitResult.INSTANCE;
   }

   /**
    * Restart body for the entry screen: it replays the call with bit 1 OR-ed into the flags before
    * ChangedFlags.update.
    */
   private static final UnitResult Sonarr2ManualImportScreen$lambda$3(Sonarr2ManualImportContract.UIState state, Callback1 eventSender,
         Callback0 onBack, int $$changed, ComposerApi $composer, int it) {
      Sonarr2ManualImportScreen(state, eventSender, onBack, $composer, ChangedFlags.update($$changed | 1));
      return UnitResult.INSTANCE;
   }

   /**
    * Public forwarder to the browser screen's restart body, so code outside this class can call
    * it.
    */
   public static UnitResult browserScreenRestart(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack, int $$changed, ComposerApi $composer, int it) {
      return ManualImportBrowserScreen$lambda$2(state, eventSender, onBack, $$changed, $composer, it);
   }

   /**
    * Public forwarder that sends BackToBrowser through the given sender.
    */
   public static UnitResult backToBrowser(Callback1 eventSender) {
      return Sonarr2ManualImportScreen$lambda$1$0(eventSender);
   }

   /**
    * Public forwarder to the top bar's navigation icon body.
    */
   public static UnitResult browserTopBarNavigation(Callback0 onBack, ComposerApi $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$0$0(onBack, $composer, $changed);
   }

   /**
    * Public forwarder that sends PathTextChanged for the given text.
    */
   public static UnitResult pathTextChanged(Callback1 eventSender, String path) {
      return ManualImportBrowserScreen$lambda$1$0$0$1$0(eventSender, path);
   }

   /**
    * Public forwarder that sends ClearNotification.
    */
   public static UnitResult clearNotification(Callback1 eventSender) {
      return Sonarr2ManualImportScreen$lambda$2$2$0(eventSender);
   }

   /**
    * Public forwarder to the window bar appearance effect.
    */
   public static UnitResult applyWindowAppearance(View view) {
      return Sonarr2ManualImportScreen$lambda$0$0(view);
   }

   /**
    * Public forwarder to the Automatic Import button content.
    */
   public static UnitResult autoImportButtonContent(Sonarr2ManualImportContract.UIState state, RowLayoutScope $this$OutlinedButton, ComposerApi $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$1(state, $this$OutlinedButton, $composer, $changed);
   }

   /**
    * Public forwarder returning the screen transition pair.
    */
   public static ContentTransition screenTransition(ContentTransitionScope $this$AnimatedContent) {
      return Sonarr2ManualImportScreen$lambda$2$0$0($this$AnimatedContent);
   }

   /**
    * Public forwarder to the browser's top app bar body.
    */
   public static UnitResult browserTopBar(Callback0 onBack, ComposerApi $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$0(onBack, $composer, $changed);
   }

   /**
    * Public forwarder to the browser body drawn inside the scaffold.
    */
   public static UnitResult browserContent(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, InsetPadding innerPadding, ComposerApi $composer, int $changed) {
      return ManualImportBrowserScreen$lambda$1(state, eventSender, innerPadding, $composer, $changed);
   }

   /**
    * Public forwarder to the subfolder list builder.
    */
   public static UnitResult directoryItems(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, LazyListBuilder $this$LazyColumn) {
      return ManualImportBrowserScreen$lambda$1$0$1$2$0(state, eventSender, $this$LazyColumn);
   }

   /**
    * Public forwarder that adds the 8 shimmer placeholder items.
    */
   public static UnitResult shimmerItems(LazyListBuilder $this$LazyColumn) {
      return BrowserShimmerList$lambda$0$0($this$LazyColumn);
   }

   /**
    * Public forwarder to the entry screen's restart body.
    */
   public static UnitResult manualImportScreenRestart(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack, int $$changed, ComposerApi $composer, int it) {
      return Sonarr2ManualImportScreen$lambda$3(state, eventSender, onBack, $$changed, $composer, it);
   }

   /**
    * Public forwarder returning a root folder's list key, its id.
    */
   public static Object rootFolderKey(Sonarr2RootFolder folder) {
      return ManualImportBrowserScreen$lambda$1$0$1$0$0$0(folder);
   }

   /**
    * Public forwarder to the keyboard submit handler, which ignores blank paths.
    */
   public static UnitResult submitPath(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, KeyboardActionContext $this$KeyboardActions) {
      return ManualImportBrowserScreen$lambda$1$0$0$0$0(state, eventSender, $this$KeyboardActions);
   }

   /**
    * Public forwarder to the root folder row's restart body.
    */
   public static UnitResult rootFolderRowRestart(Sonarr2RootFolder folder, Callback0 onClick, int $$changed, ComposerApi $composer, int it) {
      return RootFolderRow$lambda$1(folder, onClick, $$changed, $composer, it);
   }

   /**
    * Public forwarder to the interactive back decision.
    */
   public static UnitResult handleInteractiveBack(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack) {
      return Sonarr2ManualImportScreen$lambda$2$1$0$0(state, eventSender, onBack);
   }

   /**
    * Public forwarder to the shimmer list's restart body.
    */
   public static UnitResult shimmerListRestart(int $$changed, ComposerApi $composer, int it) {
      return BrowserShimmerList$lambda$1($$changed, $composer, it);
   }

   /**
    * Public forwarder to the directory row's restart body.
    */
   public static UnitResult directoryRowRestart(Sonarr2Directory item, Callback0 onClick, int $$changed, ComposerApi $composer, int it) {
      return DirectoryRow$lambda$1(item, onClick, $$changed, $composer, it);
   }

   /**
    * Public forwarder that sends StartAutomaticImport.
    */
   public static UnitResult startAutomaticImport(Callback1 eventSender) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$0$0(eventSender);
   }

   /**
    * Public forwarder to the per-screen animated content.
    */
   public static UnitResult screenContent(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, Callback0 onBack, AnimatedScope $this$AnimatedContent,
         ManualImportScreen screen, ComposerApi $composer, int $changed) {
      return Sonarr2ManualImportScreen$lambda$2$1(state, eventSender, onBack, $this$AnimatedContent, screen, $composer, $changed);
   }

   /**
    * Public forwarder that sends NavigateToInteractive.
    */
   public static UnitResult navigateToInteractive(Callback1 eventSender) {
      return ManualImportBrowserScreen$lambda$1$0$2$0$2$0(eventSender);
   }

   /**
    * Public forwarder returning a directory's list key, the (path, type) pair.
    */
   public static Object directoryKey(Sonarr2Directory directory) {
      return ManualImportBrowserScreen$lambda$1$0$1$2$0$0(directory);
   }

   /**
    * Public forwarder to the root folder list builder, which adds the header item first.
    */
   public static UnitResult rootFolderItems(Sonarr2ManualImportContract.UIState state, Callback1 eventSender, LazyListBuilder $this$LazyColumn) {
      return ManualImportBrowserScreen$lambda$1$0$1$0$0(state, eventSender, $this$LazyColumn);
   }
}
