/*
 * Two-argument function that takes a painter and a Float position and returns RectFactory.scaleAt
 * over the captured scale stops, boxed again as a Float.
 */
package unnamed;

public final class ScaleFunctionLambda implements Function2 {
    // 0 and 1 differ only in the boolean flag passed to the scale computation.
    public final byte kind;
    public final ScaleStop[] items;

    public ScaleFunctionLambda(ScaleStop[] scaleStopArr, byte b) {
        this.kind = b;
        this.items = scaleStopArr;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        ScaleStop[] scaleStopArr = this.items;
        AlignedPainter alignedPainter = (AlignedPainter) obj;
        float floatValue = ((Float) obj2).floatValue();
        // Kind 0 passes false and every other byte passes true; a second argument that is not a
        // Float fails the cast before this point.
        switch (b) {
            case 0:
                return Float.valueOf(RectFactory.scaleAt(alignedPainter, false, scaleStopArr, floatValue));
            default:
                return Float.valueOf(RectFactory.scaleAt(alignedPainter, true, scaleStopArr, floatValue));
        }
    }
}
