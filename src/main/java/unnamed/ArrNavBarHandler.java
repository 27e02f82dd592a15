/*
 * Holds captured drag state, two image vectors, an offset and two indices. As a two-argument
 * function taking a Composer and an int flag, it forwards them to one of two ArrNavBarKt
 * composables chosen by kind.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarActionDragState;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;

public final class ArrNavBarHandler implements Function2 {
  // Selects which ArrNavBarKt composable is invoked
  public final byte kind;
  public final ArrNavBarActionDragState dragState;
  public final ImageVector anchor;
  public final long offset;
  public final ImageVector secondAnchor;
  public final int startIndex;
  public final int endIndex;

  public ArrNavBarHandler(ArrNavBarActionDragState arrNavBarActionDragState, ImageVector imageVector, long j, ImageVector imageVector2, int i, int i2, byte b) {
    this.kind = b;
    this.dragState = arrNavBarActionDragState;
    this.anchor = imageVector;
    this.offset = j;
    this.secondAnchor = imageVector2;
    this.startIndex = i;
    this.endIndex = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Kind 0 calls DrawActionDragOverlay; any other value calls drawActionDragOverlayLayer with
    // identical arguments.
    switch (this.kind) {
      case 0:
        return ArrNavBarKt.DrawActionDragOverlay(this.dragState, this.anchor, this.offset, this.secondAnchor, this.startIndex, this.endIndex, (Composer) obj, ((Integer) obj2).intValue());
      default:
        return ArrNavBarKt.drawActionDragOverlayLayer(this.dragState, this.anchor, this.offset, this.secondAnchor, this.startIndex, this.endIndex, (Composer) obj, ((Integer) obj2).intValue());
    }
  }
}
