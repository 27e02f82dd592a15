/*
 * Packs an int and a captured object into a Function1 whose behaviour depends on which constructor
 * ran. The list-taking constructor sets kind 0 and the other sets kind 1.
 */
package com.solvonix.nzb360.sonarr2;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import unnamed.Function1;

public final class EpisodeSearchLambda implements Function1 {
public final byte kind;
  public final int episodeId;
  /**
   * Holds a SnapshotStateList when kind is 0 and an EpisodeSearchState otherwise. Invoke casts it
   * to match the kind, so the pairing the constructors set up must be kept.
   */
  public final Object state;

  public EpisodeSearchLambda(SnapshotStateList snapshotStateList, int n) {
    this.kind = 0;
    this.state = snapshotStateList;
    this.episodeId = n;
  }

  public EpisodeSearchLambda(int n, EpisodeSearchState episodeSearchState) {
    this.kind = 1;
    this.episodeId = n;
    this.state = episodeSearchState;
  }

  @Override
  public final Object invoke(Object object) {
    Object object2 = switch (this.kind) {
      // Passes the int as the second argument, with the invoke argument cast to RuleState.
      case 0 -> CustomViewDialogKt.replaceRule((SnapshotStateList)this.state, this.episodeId, (RuleState)object);
      default -> Sonarr2ViewModel$searchEpisode$2.withEpisodeSearchState(this.episodeId, (EpisodeSearchState)this.state, (Contract.UIState)object);
    };
    return object2;
  }
}
