/*
 * Draws one row of the root folder lazy list. For the given index it reads the folder from the
 * captured list, builds or reuses a click callback that browses into that folder, and hands both
 * to RootFolderRow. The change bits for the list scope and the index decide whether the row may be
 * skipped on recomposition.
 */
package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder;

import java.util.List;

import unnamed.Callback0;
import unnamed.Callback1;
import unnamed.Callback4;
import unnamed.ComposerApi;
import unnamed.ComposerConstants;
import unnamed.ListItemScope;
import unnamed.RuntimeComposer;
import unnamed.UnitResult;

public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4
      implements Callback4 {
   final List $items;
   final Callback1 $eventSender$inlined;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4(List items,
         Callback1 eventSender) {
      $items = items;
      $eventSender$inlined = eventSender;
   }

   public final void invoke(ListItemScope $this$items, int index, ComposerApi $composer, int $changed) {
      int $dirty;
      // Bits 2 and 4 record whether the list scope is the same (2) or different (4), and they are
      // computed here only when the caller left that bit group unset.
      if (($changed & 6) == 0) {
         $dirty = (((RuntimeComposer) $composer).changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= ((RuntimeComposer) $composer).changedInt(index) ? 32 : 16;
      }
      // Skipping requires the masked value to be exactly 146 (2 + 16 + 128) with the force bit
      // clear. For example, a changed index sets 32 instead of 16, so 2|32|128 masks to 130 and
      // the row runs.
      boolean shouldRun = ($dirty & 0x93) != 146;
      int forceFlag = $dirty & 1;
      RuntimeComposer composer = (RuntimeComposer) $composer;
      if (composer.shouldExecute(forceFlag, shouldRun)) {
         Sonarr2RootFolder folder = (Sonarr2RootFolder) $items.get(index);
         composer.startReplaceGroup(1945618288);
         // The click callback is rebuilt when the event sender or the folder instance changes, or
         // when nothing has been remembered yet. Otherwise the cached callback is reused, so
         // RootFolderRow sees the same onClick.
         boolean clickChanged = composer.changed($eventSender$inlined) | composer.changedInstance(folder);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == ComposerConstants.EMPTY) {
            onClick = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$1$1$2$1$1($eventSender$inlined,
                  folder);
            composer.updateRememberedValue(onClick);
         }
         Sonarr2ManualImportViewKt.RootFolderRow(folder, (Callback0) onClick, composer, Sonarr2RootFolder.$stable);
         // Closes the replace group opened above, and the skip path never opens it.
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
