package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs pointer input as a suspending handler, returning the suspension marker while a detector is
 * suspended and Unit after that.
 */
public final class AnimatedPointerHandler implements PointerInputEventHandler {
  // 0 and 1 select the chart gesture variants, 2 the list gesture variant
  public final byte kind;
  /**
   * The runtime types of source, holder, state, scope and extra depend on kind; each constructor
   * fixes the mapping that invoke casts back.
   */
  public final Object source;
  public final Object holder;
  public final MutableState state;
  public final Object scope;
  public final Object extra;

  public AnimatedPointerHandler(List list, MutableState mutableState, LazyListStateHolder lazyListStateHolder, MutableState mutableState2, MutableState mutableState3) {
    // The list-based constructor always selects the scroll variant.
    this.kind = (byte) 2;
    this.source = list;
    this.state = mutableState;
    this.holder = lazyListStateHolder;
    this.scope = mutableState2;
    this.extra = mutableState3;
  }

  @Override
  public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
    switch (this.kind) {
      case 0:
        PopupProperties popupProperties = (PopupProperties) this.source;
        // When the popup properties are disabled, no gesture detection is installed and Unit is
        // returned at once.
        if (popupProperties.enabled) {
          SnapshotStateList snapshotStateList = (SnapshotStateList) this.holder;
          CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.scope;
          androidx.compose.animation.core.a aVar = (androidx.compose.animation.core.a) this.extra;
          byte b = 0;
          // The callback gets byte 0, matching this branch's kind, with the same captured scope,
          // state, popup properties and list.
          Object r = androidx.compose.foundation.gestures.e.r(pointerInputScope, null, null, new ir.ehsannarmani.compose_charts.a(b, coroutineScope2, this.state, popupProperties, aVar, snapshotStateList), continuation, 7);
          // Handing back the suspension marker lets the coroutine machinery resume this call
          // later.
          if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
          }
        }
        return Unit.INSTANCE;
      case 1:
        PopupProperties popupProperties2 = (PopupProperties) this.source;
        if (popupProperties2.enabled) {
          SnapshotStateList snapshotStateList2 = (SnapshotStateList) this.holder;
          CoroutineScope2 coroutineScope22 = (CoroutineScope2) this.scope;
          androidx.compose.animation.core.a aVar2 = (androidx.compose.animation.core.a) this.extra;
          Object p = androidx.compose.foundation.gestures.e.p(pointerInputScope, new ByteIndexedCallback((byte) 17), new ByteIndexedSupplier((byte) 0), new ByteIndexedSupplier((byte) 1), new ir.ehsannarmani.compose_charts.a((byte) 1, coroutineScope22, this.state, popupProperties2, aVar2, snapshotStateList2), continuation);
          if (p == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return p;
          }
        }
        return Unit.INSTANCE;
      default:
        // Reached for every kind except 0 and 1, so only the list-based constructor yields valid
        // casts here.
        Object detected = androidx.compose.foundation.gestures.v.e(pointerInputScope, null, null, null, new ScrollHandler((List) this.source, this.state, pointerInputScope, (LazyListStateHolder) this.holder, (MutableState) this.scope, (MutableState) this.extra), continuation, 7);
        return detected == CoroutineSingletons.COROUTINE_SUSPENDED ? detected : Unit.INSTANCE;
    }
  }

  /**
   * Takes kind as given; a value other than 0 or 1 would fall into the default branch and fail its
   * List cast.
   */
  public AnimatedPointerHandler(byte b, CoroutineScope2 coroutineScope2, MutableState mutableState, PopupProperties popupProperties, androidx.compose.animation.core.a aVar, SnapshotStateList snapshotStateList) {
    this.kind = b;
    this.source = popupProperties;
    this.holder = snapshotStateList;
    this.state = mutableState;
    this.scope = coroutineScope2;
    this.extra = aVar;
  }
}
