/*
 * Holds a Result plus two extra objects. When invoked with a state object, it forwards all four to
 * one of two static calls chosen by kind.
 */
package com.solvonix.nzb360.sonarr2;

import com.solvonix.nzb360.helpers.Result;

import java.util.Set;

import unnamed.Function1;

public final class ResultActionLambda implements Function1 {
public final byte kind;
  public final Result result;
  public final Object first;
  public final Object second;

  public ResultActionLambda(Result result, Object object, Object object2, byte by) {
    this.kind = by;
    this.result = result;
    this.first = object;
    this.second = object2;
  }

  @Override
  public final Object invoke(Object object) {
    // Kind 0 expects first to be a Function1 and second a Set, while any other kind expects a
    // String and an Integer. The constructor arguments must follow the kind.
    Object object2 = switch (this.kind) {
      case 0 -> Sonarr2ViewModel$bulkEdit$2.applyPatchToSeries(this.result, (Function1)this.first, (Set)this.second, (Contract.UIState)object);
      default -> Sonarr2ViewModel$grabMissingRelease$2.withGrabResult(this.result, (String)this.first, (Integer)this.second, (Contract.UIState)object);
    };
    return object2;
  }
}
