/*
 * Fills in a target's pending position: clears its pending flag, stores the start and end offsets,
 * then passes the updated state to the owner's callback if one is set.
 */
package unnamed;

public final class PositionUpdateAction implements ZeroArgFunction {
  public final TargetNode target;
  public final long startOffset;
  public final long endOffset;
  public final OwnerHolder owner;

  public PositionUpdateAction(TargetNode targetNode, long j, long j2, OwnerHolder ownerHolder) {
    this.target = targetNode;
    this.startOffset = j;
    this.endOffset = j2;
    this.owner = ownerHolder;
  }

  @Override
  public final Object invoke() {
    // State is written before the callback runs, so the callback always sees the new offsets.
    this.target.getState().pending = false;
    this.target.getState().startOffset = this.startOffset;
    this.target.getState().endOffset = this.endOffset;
    // The callback is read when the action runs, not when it is built; a null callback skips
    // notification.
    Function1 callback = this.owner.callback.get();
    if (callback != null) {
      callback.invoke(this.target.getState());
    }
    return Unit.INSTANCE;
  }
}
