/*
 * Bundles a Pie with a random text id and three animation objects, one seeded from the pie's
 * color, one at 1.0 and one at 0.0, and compares, hashes and prints by all five fields.
 */
package unnamed;

public final class PieDetails {
  public final String id;
  public final Pie pie;
  public final androidx.compose.animation.core.a color;
  public final androidx.compose.animation.core.a scale;
  public final androidx.compose.animation.core.a space;

  public PieDetails(Pie pie) {
    this(
        String.valueOf(RandomSource.Default_2.nextInt(0, 999999)),
        pie,
        new androidx.compose.animation.core.a(new ColorModifier(pie.color),
            new ConverterPair(ColorConversions.toVector,
                new ColorSpaceLambda(
                    ColorModifier.spaceOf(pie.color),
                    (byte) 2)),
            null, 12),
        Animatables.create(1.0f),
        Animatables.create(0.0f));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PieDetails)) {
      return false;
    }
    PieDetails other = (PieDetails) obj;
    if (!Intrinsics.areEqual(id, other.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(pie, other.pie)) {
      return false;
    }
    if (!Intrinsics.areEqual(color, other.color)) {
      return false;
    }
    if (!Intrinsics.areEqual(scale, other.scale)) {
      return false;
    }
    if (!Intrinsics.areEqual(space, other.space)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds id, pie, color, scale and space with the usual factor 31, in the order equals compares
    // them, so equal objects hash alike.
    int hashCode = id.hashCode();
    return space.hashCode() + ((scale.hashCode() + ((color.hashCode() + ((pie.hashCode() + (hashCode * 31)) * 31)) * 31)) * 31);
  }

  @Override
  public String toString() {
    return "PieDetails(id=" + id + ", pie=" + pie + ", color=" + color + ", scale=" + scale + ", space=" + space + ')';
  }

  public PieDetails(String id, Pie pie, androidx.compose.animation.core.a color,
      androidx.compose.animation.core.a scale, androidx.compose.animation.core.a space) {
    this.id = id;
    this.pie = pie;
    this.color = color;
    this.scale = scale;
    this.space = space;
  }
}
