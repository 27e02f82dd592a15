/*
 * Exposes start and end index arrays, activity and cancellation from a helper built from a
 * ScaleSource, and feeds it updates through one reused KeySet.
 */
package unnamed;

public final class CanvasDrawDelegate implements IndexRangeSource {
  public final IndexRangeState helper;
  public final KeySet keySet;

  public CanvasDrawDelegate(ScaleSource scaleSource) {
    helper = DrawHelper.create(scaleSource, 6);
    keySet = new KeySet((byte) 17, false);
  }

  @Override
  public final void prepare() {}

  @Override
  public final int[] getEndIndices() {
    return helper.endIndices;
  }

  @Override
  public final int[] getStartIndices() {
    return helper.startIndices;
  }

  @Override
  public final boolean isActive() {
    return helper.isActive();
  }

  @Override
  public final void cancel() {
    helper.cancel();
  }

  public final void update(ItemSource itemSource, float delta, ItemInfo itemInfo) {
    // The same KeySet instance is refilled on every call, so its item fields hold only the latest
    // update's values.
    KeySet keySet = this.keySet;
    keySet.itemInfo = itemInfo;
    keySet.itemSource = itemSource;
    helper.update(keySet, delta);
  }

}
