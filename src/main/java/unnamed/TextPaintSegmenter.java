/*
 * Segmenter that finds the previous and next boundary around an offset by passing the paint, the
 * text and the full text length to TextRunCursors.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintSegmenter extends DividerComposable {
    
    public final CharSequence text;
    public final TextPaint paint;

    public TextPaintSegmenter(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int previousBoundary(int offset) {
        return TextRunCursors.before(paint, text, text.length(), offset);
    }

    @Override
    public final int nextBoundary(int offset) {
        return TextRunCursors.after(paint, text, text.length(), offset);
    }
}
