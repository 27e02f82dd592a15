/*
 * Draws a rotated two-part ring into a DrawScope. One arc covers the progress sweep, and a second
 * arc covers the rest of the circle, with a gap cut at each end. invoke reads all four float
 * states on every call, so each redraw uses their current values. The rotation is applied to the
 * canvas inside a save and restore pair, so it affects only these two arcs.
 */
package unnamed;

public final class ArcDrawer implements Function1 {
    public final FloatState angleSpan;
    public final boolean reverse;
    public final float startOffset;
    public final float endOffset;
    public final FloatState sweepAngle;
    public final FloatState startAngle;
    public final long radius;
    public final Stroke stroke;
    public final long strokeWidth;

    public ArcDrawer(FloatState sweepAngle, int reverse, float startOffset, float endOffset, FloatState startAngle, FloatState angleSpan, long radius, Stroke stroke, long strokeWidth) {
        this.sweepAngle = sweepAngle;
        this.reverse = reverse != 0;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.startAngle = startAngle;
        this.angleSpan = angleSpan;
        this.radius = radius;
        this.stroke = stroke;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        float gapLength;
        long radius = this.radius;
        Stroke stroke = this.stroke;
        long strokeWidth = this.strokeWidth;
        DrawScope scope = (DrawScope) obj;
        float sweep = ((Number) this.sweepAngle.getValue()).floatValue() * 360.0f;
        // Uses startOffset alone unless reverse is set and the float packed in the low 32 bits of
        // the size is larger than the one packed in the high 32 bits. In that case both offsets
        // are added together.
        if (!this.reverse || Float.intBitsToFloat((int) (scope.getSizeBits() & 4294967295L)) > Float.intBitsToFloat((int) (scope.getSizeBits() >> 32))) {
            gapLength = this.startOffset;
        } else {
            gapLength = this.startOffset + this.endOffset;
        }
        // Converts the gap length into degrees of the circumference
        float gapAngle = (gapLength / ((float) (scope.toPx(Float.intBitsToFloat((int) (scope.getSizeBits() >> 32))) * 3.141592653589793d))) * 360.0f;
        float baseRotation = ((Number) this.startAngle.getValue()).floatValue();
        float rotation = baseRotation + ((Number) this.angleSpan.getValue()).floatValue();
        long centerOffset = scope.getCenterOffset();
        DrawContext drawContext = scope.getDrawContext();
        long save = drawContext.save();
        drawContext.getCanvas().flush();
        try {
            ((ValueHolder2) drawContext.canvas).rotate(rotation, centerOffset);
            // The remaining track starts one gap past the end of the sweep and spans what is left
            // after two gaps are removed. min(sweep, gapAngle) keeps each gap no wider than the
            // sweep. Example: a sweep state of 0.25 gives 90 degrees, and with gapAngle 11.46 the
            // track starts at 101.46 and spans 247.08, ending 11.46 short of 360.
            LinearProgressBar.drawArc(scope, Math.min(sweep, gapAngle) + sweep, (360.0f - sweep) - (2.0f * Math.min(sweep, gapAngle)), radius, stroke);
            LinearProgressBar.drawArc(scope, 0.0f, sweep, strokeWidth, stroke);
            return Unit.INSTANCE;
        } finally {
            // Sits in finally so the saved canvas state goes back to restore even when drawing
            // throws.
            CardEventFactory.restore(drawContext, save);
        }
    }
}
