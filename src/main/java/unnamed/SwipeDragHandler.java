/*
 * Draws a slider track from the captured slider state, colors, gap, corner size and indicator
 * callbacks by delegating to TrackPainter. The thickness it passes is half the canvas size across
 * the track. The two float state values are converted to pixels before drawing.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public final class SwipeDragHandler implements Lambda1 {
    public final Orientation orientation;
    public final androidx.compose.material3.g0 sliderState;
    public final long activeTrackColor;
    public final long inactiveTrackColor;
    public final long activeTickColor;
    public final long inactiveTickColor;
    public final float gapSize;
    public final float cornerSize;
    public final Lambda2 drawStopIndicator;
    public final Lambda3 drawTick;

    public SwipeDragHandler(Orientation orientation, androidx.compose.material3.g0 g0Var, long j, long j2, long j3, long j4, float f, float f2, Lambda2 lambda2, Lambda3 lambda3) {
        this.orientation = orientation;
        this.sliderState = g0Var;
        this.activeTrackColor = j;
        this.inactiveTrackColor = j2;
        this.activeTickColor = j3;
        this.inactiveTickColor = j4;
        this.gapSize = f;
        this.cornerSize = f2;
        this.drawStopIndicator = lambda2;
        this.drawTick = lambda3;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        boolean b = DpUtil.equal(Float.NaN, Float.NaN);
        Orientation orientation = this.orientation;
        // The size packs width in the high 32 bits and height in the low 32. A vertical track uses
        // half the width and a horizontal one half the height, so a height of 48 px gives 24. The
        // dpToPx branch applies only when the comparison above is false.
        float thickness = b ? (orientation == Orientation.Vertical ? Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) : Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L))) / 2.0f : drawScope.dpToPx(Float.NaN);
        androidx.compose.material3.g0 g0Var = this.sliderState;
        g0Var.d();
        g0Var.d();
        float W = drawScope.toPx(((FloatStateHolder) g0Var.k).getFloatValue());
        float W2 = drawScope.toPx(((FloatStateHolder) g0Var.l).getFloatValue());
        TrackPainter painter = TrackPainter.INSTANCE;
        float[] fArr = g0Var.e;
        float d2 = g0Var.d();
        float gap = this.gapSize + 0.0f;
        // drawTrack receives the thickness converted back from pixels by toDp.
        float converted = drawScope.toDp(thickness);
        TrackPainter.drawTrack(drawScope, fArr, 0.0f, d2, this.activeTrackColor, this.inactiveTrackColor, this.activeTickColor, this.inactiveTickColor, 0.0f, 0.0f, W, W2, 0.0f, gap, this.cornerSize, converted, this.drawStopIndicator, this.drawTick, false, orientation);
        return UnitValue.INSTANCE;
    }
}
