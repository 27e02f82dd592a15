/*
 * Painter that draws a SizedImage stretched to fill the current draw area. getIntrinsicSize packs
 * the image width and height as two float bit patterns in one long, using NaN for any dimension
 * that is not positive. onDraw works out per-axis scale factors from the packed draw size in the
 * same layout, then restores the canvas afterwards.
 */
package unnamed;

public final class IntrinsicSizeScaler extends Painter
{
    public final SizedImage source;

    public IntrinsicSizeScaler(SizedImage source)
    {
        this.source = source;
    }

    @Override
    public final long getIntrinsicSize()
    {
        SizedImage source = this.source;
        int imageWidth = source.getWidth();
        float width = imageWidth > 0 ? (float) imageWidth : Float.NaN;
        int imageHeight = source.getHeight();
        float height = imageHeight > 0 ? (float) imageHeight : Float.NaN;
        // Width goes in the high 32 bits and height in the low 32; the mask stops the height's
        // sign extension from overwriting the width half.
        return (long) Float.floatToRawIntBits(width) << 32 | (((long) Float.floatToRawIntBits(height)) & 4294967295L);
    }

    @Override
    public final void onDraw(DrawScope drawScope)
    {
        SizedImage source = this.source;
        int imageWidth = source.getWidth();
        float scaleY = 1.0F;
        // The draw width is read from the high bits; e.g. a 200-wide area over a 100-px image
        // gives sx = 2, and a non-positive image dimension keeps its scale at 1.
        float sx = imageWidth > 0 ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / (float) imageWidth : 1.0F;
        int imageHeight = source.getHeight();
        if (imageHeight > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / (float) imageHeight;
        }
        AnimateXAsStatePreviewInteraction dc = drawScope.getDrawContext();
        long savedSize = dc.getSize();
        // The canvas is saved before scaling, and the finally block passes the saved size to
        // CardEventFactory.restore even if drawing throws.
        dc.getCanvas().save();
        try {
            ((DrawTransform) dc.transform).scale(sx, scaleY, 0L);
            source.draw(CanvasConversions.toNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            CardEventFactory.restore(dc, savedSize);
        }
    }
}
