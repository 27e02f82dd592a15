/*
 * Draws one queue entry inside a lazy list. Given an index, it looks up the Lidarr2QueueItem in
 * the captured list and renders Lidarr2QueueCard with the captured remove and grab callbacks,
 * skipping the work when its inputs are unchanged.
 */
package com.solvonix.nzb360.lidarr2.composables;

import com.solvonix.nzb360.lidarr2.api.Lidarr2QueueItem;

import java.util.List;

import unnamed.ComposerImpl;
import unnamed.Function1;
import unnamed.Unit;
import unnamed.QuadFunction;
import unnamed.TransitionFactory;
import unnamed.Composer;

/**
 * Renders the queue card for the item at the given list index.
 */
public final class Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4 implements QuadFunction {

  final List $items;
  final QuadFunction $onRemove$inlined;
  final Function1 $onGrab$inlined;

  public Lidarr2QueueComposablesKt$Lidarr2QueueList_uFdPcIQ$lambda$0$0$$inlined$items$default$4(List items, QuadFunction onRemove, Function1 onGrab) {
    this.$items = items;
    this.$onRemove$inlined = onRemove;
    this.$onGrab$inlined = onGrab;
  }

  /**
   * Change bits are filled in per argument only when the caller left them clear: 4 or 2 for
   * transitionFactory, and 32 or 16 for index. The body is skipped only when the masked value
   * equals 146. For example, dirty 146 skips, while dirty 162 (index changed) masks to 130 and
   * runs.
   */
  public final void invoke(TransitionFactory transitionFactory, int index, Composer composer, int flags) {
    int dirty;
    if ((flags & 6) == 0) {
      dirty = (((ComposerImpl) composer).changed(transitionFactory) ? 4 : 2) | flags;
    } else {
      dirty = flags;
    }
    if ((flags & 48) == 0) {
      dirty |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
    }
    boolean parametersChanged = (dirty & 147) != 146;
    int skipFlag = dirty & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(skipFlag, parametersChanged)) {
      Lidarr2QueueItem item = (Lidarr2QueueItem) this.$items.get(index);
      // The card is wrapped in its own replace group, and Lidarr2QueueItem.$stable is passed as
      // its flag argument.
      composerImpl.startReplaceGroup(-1820859437);
      Lidarr2QueueComposablesKt.Lidarr2QueueCard(item, this.$onRemove$inlined, this.$onGrab$inlined, composerImpl,
          Lidarr2QueueItem.$stable);
      composerImpl.end(false);
      return;
    }
    composerImpl.skipToGroupEnd();
  }

  /**
   * Boxed entry point that unboxes index and flags from Number and always returns Unit.INSTANCE.
   */
  @Override
  public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    invoke((TransitionFactory) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
    return Unit.INSTANCE;
  }
}
