/*
 * Draws an image's bitmap, or a region of it starting at its top-left corner, with the draw area
 * as the destination size. The alpha and optional color filter come in through applyAlpha and
 * applyColorFilter. The source size is packed into one long, with the width in the high 32 bits
 * and the height in the low 32. The constructor checks that size against the bitmap before
 * anything is drawn.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public float alpha;
    public ColorFilterValue colorFilter;
    public boolean filterEnabled;
    public final ImageHolder image;
    public final long srcSize;
    public final long size;

    public BitmapPainter(ImageHolder imageHolder) {
        // Uses the whole bitmap, so a 100x50 bitmap gives srcSize (100L << 32) | 50.
        this(imageHolder, (((long) imageHolder.bitmap.getWidth()) << 32) | (imageHolder.bitmap.getHeight() & 0xffffffffL));
    }

    @Override // unnamed.Painter
    public final boolean applyAlpha(float f) {
        // Stored for onDraw; returning true reports that this painter applies the alpha itself.
        this.alpha = f;
        return true;
    }

    @Override // unnamed.Painter
    public final boolean applyColorFilter(ColorFilterValue filter) {
        this.colorFilter = filter;
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BitmapPainter) {
                BitmapPainter bitmapPainter = (BitmapPainter) obj;
                // Equality looks at the image, the source size and the filter flag only; alpha and
                // color filter are not compared, and hashCode uses the same fields.
                return Intrinsics.areEqual(this.image, bitmapPainter.image) && IntOffset.isEqual(0L, 0L) && PackedLong.isEqual(this.srcSize, bitmapPainter.srcSize) && this.filterEnabled == bitmapPainter.filterEnabled;
            }
            return false;
        }
        return true;
    }

    @Override // unnamed.Painter
    public final long getIntrinsicSize() {
        return ColorValue.toSizeValue(this.size);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.filterEnabled ? 1 : 0) + AnalyticsTracker.combineHash(this.image.hashCode() * 961, this.srcSize, 31);
    }

    @Override // unnamed.Painter
    public final void onDraw(DrawScope drawScope) {
        // The draw size holds two float bit patterns; each one is rounded and repacked as an int,
        // so a 120.4 x 80.6 area becomes destination (120L << 32) | 81.
        DrawScope.drawImage(drawScope, this.image, this.srcSize, (Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) & 0xffffffffL) | (((long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))) << 32), this.alpha, this.colorFilter, this.filterEnabled ? 1 : 0, 328);
    }

    @Override
    public final String toString() {
        String offset = IntOffset.format(0L);
        int quality = this.filterEnabled ? 1 : 0;
        // filterEnabled maps to quality 1 or 0, so only Low or None can appear.
        return "BitmapPainter(image=" + this.image + ", srcOffset=" + offset + ", srcSize=" + PackedLong.format(this.srcSize) + ", filterQuality=" + (quality == 0 ? "None" : quality == 1 ? "Low" : quality == 2 ? "Medium" : quality == 3 ? "High" : "Unknown") + ")";
    }

    public BitmapPainter(ImageHolder imageHolder, long j) {
        this.image = imageHolder;
        this.srcSize = j;
        this.filterEnabled = true;
        int i = (int) (j >> 32);
        // Both halves must be non-negative and no larger than the bitmap's width and height;
        // otherwise construction fails with a requirement error.
        if (i >= 0) {
            int i2 = (int) (j & 0xffffffffL);
            if (i2 >= 0 && i <= imageHolder.bitmap.getWidth() && i2 <= imageHolder.bitmap.getHeight()) {
                this.size = j;
                // Starts fully opaque until applyAlpha changes it.
                this.alpha = 1.0f;
                return;
            }
        }
        CoroutineErrors.throwRequirementError("Failed requirement.");
        throw null;
    }
}
