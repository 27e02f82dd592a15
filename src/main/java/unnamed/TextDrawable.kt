/*
 * Draws one line of text with the given paint at the left edge of the canvas clip. It sizes itself
 * from the paint's text size and the measured width of the text.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint

class TextDrawable(
    private var paint: TextPaint,
): Drawable() {
    var text: String by DrawableProperty(this)

    /**
     * drawText takes the baseline y, so a clip top of 10 and an offset of 12 put the text on y =
     * 22.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawText(
            text, 0f,
            (canvas.clipBounds.top + baselineOffset).toFloat(),
            paint,
        )
    }

    override fun setAlpha(alpha: Int) {
        TODO("alpha not implemented")
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        TODO("color filter not implemented")
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicHeight(): Int {
        return paint.textSize.toInt()
    }

    override fun getIntrinsicWidth(): Int {
        return paint.measureText(text).toInt()
    }

    internal var baselineOffset: Int = 0
}
