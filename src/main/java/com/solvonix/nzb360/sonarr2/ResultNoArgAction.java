/*
 * Turns a captured Result into a value on demand through one of five static calls. The call is
 * chosen by the byte given at construction and runs on a no-argument invoke.
 */
package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.helpers.Result;

import unnamed.ZeroArgFunction;

public final class ResultNoArgAction implements ZeroArgFunction {
public final byte kind;
  public final Result result;

  public ResultNoArgAction(Result result, byte by) {
    this.kind = by;
    this.result = result;
  }

  @Override
  public final Object invoke() {
    // Kinds 0 to 3 have their own call, and any other byte runs the default.
    Object object = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$grabMissingRelease$2.toGrabEffect(this.result);
      case 1 -> Sonarr2ViewModel$restartSonarr$2.toRestartEffect(this.result);
      case 2 -> Sonarr2ViewModel$rssSync$2.toStartedEffect(this.result);
      case 3 -> Sonarr2ViewModel$searchAllMissing$2.toStartedEffect(this.result);
      default -> Sonarr2ViewModel$updateLibrary$2.libraryUpdateEffect(this.result);
    };
    return object;
  }
}
