/*
 * A draw body that paints the layout's own content first and then runs the captured overlay on the
 * same scope, so the overlay lands on top.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onDrawWithContent bodies (kind 0: the content, then the given draw call over it). */
public final class CardLambdaF implements Function1 {
    private final Function1 overlay;
    private final byte kind;

    public CardLambdaF(Function1 overlay, byte kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Only kind 0 has a body; any other kind throws on the first draw.
        if (kind != 0) {
            throw new IllegalStateException("CardLambdaF kind " + kind);
        }
        ContentDrawScope content = (ContentDrawScope) scope;
        // Must come before the overlay, or the content would cover it.
        content.drawContent();
        overlay.invoke(content);
        return Unit.INSTANCE;
    }
}
