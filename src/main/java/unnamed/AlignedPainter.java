/*
 * Places a Placeable at an integer offset added to its own position, always by calling
 * placeWithLayer after applyAutoMirror has passed the autoMirror flag to placeables that implement
 * ToggleListener. Offsets are packed into one long, with x in the high 32 bits and y in the low 32
 * bits. The "Mirrored" variants flip x when the layout direction is not Ltr and the width is
 * nonzero, so the placeable's right edge lands x pixels from the right edge. Subclasses supply the
 * layout direction and the width.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class AlignedPainter implements DensityScope {
  /**
   * Passed to every ToggleListener placeable just before it is placed.
   */
  public boolean autoMirror;

  /**
   * Same as drawAtWithAlpha with 0 as the float argument.
   */
  public static void drawAtXY(Placeable placeable, int i, int i2, AlignedPainter alignedPainter) {
    alignedPainter.drawAtWithAlpha(placeable, i, i2, 0.0f);
  }

  public static void drawAtOffset(AlignedPainter alignedPainter, Placeable placeable, long j) {
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(j, placeable.position), 0.0f, null);
  }

  public static void drawMirroredAt(Placeable placeable, int i, int i2, AlignedPainter alignedPainter) {
    // Packs x=3, y=5 as 3<<32 | 5; masking y keeps a negative y from sign-extending into the x
    // half.
    long offset = (long) i << 32 | i2 & 4294967295L;
    if (alignedPainter.getLayoutDirection() != LayoutDirection.Ltr && alignedPainter.getWidth() != 0) {
      // Mirrors only x: with width 100, placeable width 20 and x=10 the new x is 100-20-10 = 70,
      // and y is kept.
      offset = (long) ((alignedPainter.getWidth() - placeable.width) - ((int) (offset >> 32))) << 32 | (int) (offset & 4294967295L) & 4294967295L;
    }
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(offset, placeable.position), 0.0f, null);
  }

  public static void drawMirroredAtWithLayer(AlignedPainter alignedPainter, Placeable placeable, int i, int i2, Function1 layerBlock, int i3) {
    long j;
    // Bit 8 of the flags means no layer block was given, so the default block replaces it.
    if ((i3 & 8) != 0) {
      layerBlock = AnimatedContentHelper.defaultBlock;
    }
    long offset = (long) i << 32 | i2 & 4294967295L;
    // Unlike drawMirroredAt, this keeps the offset as given in Ltr or when the width is 0.
    if (alignedPainter.getLayoutDirection() == LayoutDirection.Ltr || alignedPainter.getWidth() == 0) {
      j = offset;
    } else {
      j = (long) ((alignedPainter.getWidth() - placeable.width) - ((int) (offset >> 32))) << 32 | (int) (offset & 4294967295L) & 4294967295L;
    }
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(j, placeable.position), 0.0f, layerBlock);
  }

  public static void drawMirroredAtOffset(AlignedPainter alignedPainter, Placeable placeable, long j) {
    Function1 layerBlock = AnimatedContentHelper.defaultBlock;
    if (alignedPainter.getLayoutDirection() != LayoutDirection.Ltr && alignedPainter.getWidth() != 0) {
      j = (long) ((alignedPainter.getWidth() - placeable.width) - ((int) (j >> 32))) << 32 | (int) (j & 4294967295L) & 4294967295L;
    }
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(j, placeable.position), 0.0f, layerBlock);
  }

  public static void drawAtWithLayer(AlignedPainter alignedPainter, Placeable placeable, int i, int i2, Function1 layerBlock, int i3) {
    // Same default rule as drawMirroredAtWithLayer, but x is never mirrored here.
    if ((i3 & 8) != 0) {
      layerBlock = AnimatedContentHelper.defaultBlock;
    }
    Function1 layerBlock2 = layerBlock;
    long offset = (long) i << 32 | i2 & 4294967295L;
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(offset, placeable.position), 0.0f, layerBlock2);
  }

  public static void drawAtOffsetDefault(AlignedPainter alignedPainter, Placeable placeable, long j) {
    Function1 layerBlock = AnimatedContentHelper.defaultBlock;
    alignedPainter.applyAutoMirror(placeable);
    placeable.placeWithLayer(IntOffset.plus(j, placeable.position), 0.0f, layerBlock);
  }

  /**
   * Returns the value unchanged; subclasses may override it.
   */
  public float applyAlpha(ScaleStop scaleStop, float f) {
    return f;
  }

  public final void applyAutoMirror(Placeable placeable) {
    if (placeable instanceof ToggleListener) {
      ((ToggleListener) placeable).onToggled(this.autoMirror);
    }
  }

  public final void drawAtWithAlpha(Placeable placeable, int i, int i2, float f) {
    applyAutoMirror(placeable);
    // Passes f as placeWithLayer's second argument, where every other method here passes 0.
    placeable.placeWithLayer(IntOffset.plus((long) i << 32 | i2 & 4294967295L, placeable.position), f, null);
  }

  public abstract LayoutDirection getLayoutDirection();

  public abstract int getWidth();
}
