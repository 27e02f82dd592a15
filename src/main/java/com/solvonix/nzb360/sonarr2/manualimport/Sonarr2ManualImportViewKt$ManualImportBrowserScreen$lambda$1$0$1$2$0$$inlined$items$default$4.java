/*
 * Draws one row of the subfolder lazy list. For the given index it reads the directory from the
 * captured list, builds or reuses a click callback that browses into that directory's path, and
 * passes both to DirectoryRow. The change bits for the list scope and the index decide whether the
 * row may skip on recomposition.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory;

import java.util.List;

import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.Callback4;
import unnamed.ComposerApi;
import unnamed.ComposerConstants;
import unnamed.ListItemScope;
import unnamed.RuntimeComposer;
import unnamed.UnitResult;

public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4
      implements Callback4 {
   final List $items;
   final Callback1 $eventSender$inlined;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4(List items,
         Callback1 eventSender) {
      $items = items;
      $eventSender$inlined = eventSender;
   }

   public final void invoke(ListItemScope $this$items, int index, ComposerApi $composer, int $changed) {
      int $dirty;
      // Bits 2 and 4 say whether the list scope is unchanged (2) or changed (4), and they are
      // filled in here only when the caller left them unset.
      if (($changed & 6) == 0) {
         $dirty = (((RuntimeComposer) $composer).changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= ((RuntimeComposer) $composer).changedInt(index) ? 32 : 16;
      }
      // The row skips only when the masked value equals 146 (2 + 16 + 128) and the force bit is
      // clear. For example, a changed index sets 32, so 2|32|128 masks to 130 and the body runs.
      boolean shouldRun = ($dirty & 0x93) != 146;
      int forceFlag = $dirty & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         Sonarr2Directory directory = (Sonarr2Directory) $items.get(index);
         composer.startReplaceGroup(614557323);
         // The callback is recreated when the event sender or the directory instance changes, or
         // when the slot is still empty. Otherwise the remembered one is reused, so DirectoryRow
         // receives an unchanged onClick.
         boolean clickChanged = composer.changed($eventSender$inlined) | composer.changedInstance(directory);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == ComposerConstants.EMPTY) {
            onClick = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$3$1$2$1$1($eventSender$inlined,
                  directory);
            composer.updateRememberedValue(onClick);
         }
         Sonarr2ManualImportViewKt.DirectoryRow(directory, (Callback0) onClick, composer, Sonarr2Directory.$stable);
         // Closes the replace group opened above, while the skip path never opens one.
         composer.end(false);
         return;
      }
      composer.skipToGroupEnd();
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      invoke((ListItemScope) scope, ((Number) index).intValue(), (ComposerApi) composer, ((Number) changed).intValue());
      return UnitResult.INSTANCE;
   }
}
