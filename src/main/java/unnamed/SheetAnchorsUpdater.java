/*
 * Fills a sheet's drag anchors from peekHeightValue and sheetExpandedDefaultHeight. Hidden is
 * always placed at peekHeightValue. PartiallyExpanded is placed only when the state's value set
 * contains it and the conditions below hold. Expanded is placed at peekHeightValue minus the
 * height, never below 0, unless the height is zero.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import java.util.Set;

public final class SheetAnchorsUpdater implements OneArgFunction {
  public final float peekHeightValue;
  public final androidx.compose.material3.a0 sheetState;
  public final float sheetExpandedDefaultHeight;

  public SheetAnchorsUpdater(float peekHeightValue, androidx.compose.material3.a0 sheetState, float sheetExpandedDefaultHeight) {
    this.peekHeightValue = peekHeightValue;
    this.sheetState = sheetState;
    this.sheetExpandedDefaultHeight = sheetExpandedDefaultHeight;
  }

  @Override
  public final Object invoke(final Object o) {
    final AnchorCollector anchors = (AnchorCollector) o;
    final SheetValue hidden = SheetValue.Hidden;
    final float peekHeightValue = this.peekHeightValue;
    anchors.at(hidden, peekHeightValue);
    final androidx.compose.material3.a0 sheetState = this.sheetState;
    final Set values = sheetState.a;
    final boolean hasPartial = values.contains(SheetValue.PartiallyExpanded);
    final float sheetExpandedDefaultHeight = this.sheetExpandedDefaultHeight;
    if (hasPartial) {
      final boolean skipHalf = sheetState.d;
      // Example with peekHeightValue 800. With skipHalf false, a height of 300 is not above 400,
      // so there is no partial anchor, while 600 gives 800 - 400 = 400. With skipHalf true, 300
      // gives 800 - min(400, 300) = 500.
      if (skipHalf || sheetExpandedDefaultHeight > peekHeightValue / 2.0f) {
        anchors.at(SheetValue.PartiallyExpanded, peekHeightValue - (skipHalf ? Math.min(peekHeightValue / 2.0f, sheetExpandedDefaultHeight) : (peekHeightValue / 2.0f)));
      }
    }
    // A zero height adds no Expanded anchor. A height above peekHeightValue clamps to 0, so 900
    // against 800 gives 0.
    if (sheetExpandedDefaultHeight != 0.0f) {
      anchors.at(SheetValue.Expanded, Math.max(0.0f, peekHeightValue - sheetExpandedDefaultHeight));
    }
    return UnitValue.INSTANCE;
  }
}
