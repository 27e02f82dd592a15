/*
 * Draws text with a shadow, applying its stored offset, blur radius and colour to the paint
 * through `setShadowLayer`.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle
{
    public final int shadowColor;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int shadowColor)
    {
        this.shadowColor = shadowColor;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint tp)
    {
        // `setShadowLayer` takes the radius first, while the constructor takes the offsets first,
        // so the order of the arguments differs here.
        tp.setShadowLayer(radius, dx, dy, shadowColor);
    }
}
