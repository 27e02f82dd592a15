/*
 * A one-argument callback bound to one selection object; the mode byte, fixed at construction,
 * decides what invoke does with its argument.
 */
package unnamed;

public final class SelectionLambda implements OneArgFunction {

  public final androidx.compose.foundation.text.input.internal.selection.b field;
  public final byte mode;

  public SelectionLambda(androidx.compose.foundation.text.input.internal.selection.b selectionManager, byte mode) {
    super();
    this.mode = mode;
    this.field = selectionManager;
  }

  /** Mode 0 returns the stored value; any other mode converts the given size to pixels and stores it. */
  @Override
  public final Object invoke(Object p1) {
    PackedLong value;
    Object result;
    switch (this.mode) {
      default:
        PackedOffset offset = (PackedOffset) p1;
        DensityScope density = (DensityScope) NodeLocals.currentValueOf(this.field, SelectionPolicy.DENSITY_LOCAL);
        // Rounds x and y to whole pixels with the current density, then packs x into the high 32
        // bits and y into the low 32. The mask stops a negative y from sign-extending over x, so
        // x=3, y=-1 gives 0x3_FFFFFFFF.
        value = new PackedLong(((long) density.roundToPx(PackedOffset.unpackX(offset.packedValue)) << 32)
            | (density.roundToPx(PackedOffset.unpackY(offset.packedValue)) & 0xffff_ffffL));
        result = this.field.L;
        ((MutableStateHolder) result).setValue(value);
        return UnitResult.INSTANCE;
      case 0:
        final DensityScope scope = (DensityScope) p1;
        return (OffsetFormatter) this.field.M.d();
    }
  }
}
