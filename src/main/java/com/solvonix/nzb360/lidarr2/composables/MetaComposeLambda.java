/*
 * Packs a metadata object and a change value into a two-argument lambda that draws either a
 * history event chip or a queue status chip, passing the composer and flags through.
 */
package com.solvonix.nzb360.lidarr2.composables;

import unnamed.Composer;
import unnamed.Function2;

/**
 * Shared two-argument composable lambda for history event and queue status chips; {@code kind} selects which body runs.
 */
public final class MetaComposeLambda implements Function2 {

  public final byte kind;
  public final Object meta;
  public final int changed;

  /**
   * kind chooses the body: 0 draws a history event chip and any other value draws a queue status
   * chip. meta must have the type that body casts to, or invoke throws ClassCastException. changed
   * is forwarded unchanged alongside the call-time flags.
   */
  public MetaComposeLambda(Object meta, int changed, byte kind) {
    this.kind = kind;
    this.meta = meta;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0: {
        HistoryEventMeta eventMeta = (HistoryEventMeta) this.meta;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        return Lidarr2HistoryComposablesKt.historyEventMetaChip(eventMeta, this.changed, composer, flags);
      }
      default: {
        QueueStatusMeta statusMeta = (QueueStatusMeta) this.meta;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        return Lidarr2QueueComposablesKt.queueStatusMetaChip(statusMeta, this.changed, composer, flags);
      }
    }
  }
}
