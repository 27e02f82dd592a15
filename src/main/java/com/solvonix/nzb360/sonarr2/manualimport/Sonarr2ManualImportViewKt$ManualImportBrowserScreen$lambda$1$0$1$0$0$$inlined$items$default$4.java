package com.solvonix.nzb360.sonarr2.manualimport;

import com.solvonix.nzb360.sonarr2.api.Sonarr2RootFolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * Draws one root folder row for a lazy-list index and builds its click handler.
 */
public final class Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4
      implements Function4 {
   final List $items;
   final Function1 $eventSender$inlined;

   public Sonarr2ManualImportViewKt$ManualImportBrowserScreen$lambda$1$0$1$0$0$$inlined$items$default$4(List items,
         Function1 eventSender) {
      $items = items;
      $eventSender$inlined = eventSender;
   }

   /**
    * The index is compared by value. Recomposition is skipped only when the item scope and index
    * are both unchanged (dirty & 0x93 == 146) and not forced.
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
         // The folder is read from the captured list. It is the list instance handed to `items()`,
         // so the index matches the size given there.
         Sonarr2RootFolder folder = (Sonarr2RootFolder) $items.get(index);
         composer.startReplaceGroup(1945618288);
         // The click handler captures the folder and sender, so a new folder instance or a new
         // sender rebuilds it. Otherwise a recycled row would browse to the old path.
         boolean clickChanged = composer.changed($eventSender$inlined) | composer.changedInstance(folder);
         Object onClick = composer.rememberedValue();
         if (clickChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new Sonarr2ManualImportViewKt$ManualImportBrowserScreen$2$1$2$1$1$2$1$1($eventSender$inlined,
                  folder);
            composer.updateRememberedValue(onClick);
         }
         Sonarr2ManualImportViewKt.RootFolderRow(folder, (Function0) onClick, composer, Sonarr2RootFolder.$stable);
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
