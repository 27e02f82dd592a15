package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.helpers.Result;

import kotlin.jvm.functions.Function0;

/**
 * Turns the held result into an effect. Kinds 2 and 3 both build a started effect through separate
 * targets, and any value from 4 upward gives the library update effect.
 */
public final class ResultNoArgAction implements Function0 {
public final byte kind;
  public final Result result;

  public ResultNoArgAction(Result result, byte by) {
    this.kind = by;
    this.result = result;
  }

  @Override
  public final Object invoke() {
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$grabMissingRelease$2.toGrabEffect(this.result);
      case 1 -> RestartSonarrReducers.toRestartEffect(this.result);
      case 2 -> RssSyncReducers.toStartedEffect(this.result);
      case 3 -> SearchAllMissingReducers.toStartedEffect(this.result);
      default -> UpdateLibraryReducers.libraryUpdateEffect(this.result);
    };
    return object;
  }
}
