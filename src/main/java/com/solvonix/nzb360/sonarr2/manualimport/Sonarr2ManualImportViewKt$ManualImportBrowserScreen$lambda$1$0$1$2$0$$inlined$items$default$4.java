package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2Directory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Draws one directory row for a lazy-list index and builds its click handler.
 */
public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4
      implements Function4 {
   final List $items;
   final Function1 $eventSender$inlined;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$2$0$$inlined$items$default$4(List items,
         Function1 eventSender) {
      $items = items;
      $eventSender$inlined = eventSender;
   }

   /**
    * The index is compared by value. Recomposition is skipped only when the scope and index are
    * unchanged (dirty & 0x93 == 146) and not forced.
    */
   public final void invoke(LazyItemScope $this$items, int index, Composer $composer, int $changed) {
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (((Composer) $composer).changed($this$items) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         $dirty |= ((Composer) $composer).changed(index) ? 32 : 16;
      }
      boolean shouldRun = ($dirty & 0x93) != 146;
      int forceFlag = $dirty & 1;
      Composer composer = (Composer) $composer;
      if (shouldRun || !composer.getSkipping()) {
         // The directory is read from the captured list. This is the instance whose size was
         // handed to `items()`.
         Sonarr2Directory directory = (Sonarr2Directory) $items.get(index);
         composer.startReplaceGroup(614557323);
         // The click handler is rebuilt when the sender or the directory instance changes, so a
         // reused row never browses to a previous entry's path.
         boolean clickChanged = composer.changed($eventSender$inlined) | composer.changedInstance(directory);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$3$1$2$1$1($eventSender$inlined,
                  directory);
            composer.updateRememberedValue(onClick);
         }
         Sonarr2ManualImportViewKt.DirectoryRow(directory, (Function0) onClick, composer, Sonarr2Directory.$stable);
         composer.endReplaceGroup();
         return;
      }
      composer.skipToGroupEnd();
   }

   @Override
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
