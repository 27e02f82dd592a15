/*
 * Applies a text edit to an EditingBuffer: replaces the composition range if one exists, otherwise
 * the selection, and applies spans over non-empty inserted text. It then collapses the cursor to a
 * position derived from cursorDelta and sets the buffer's overwrite flag.
 */
package unnamed;

import java.util.List;

public final class TextCompositionApplier implements Function1 {
    public final String text;
    public final List spans;
    public final int cursorDelta;
    public final boolean overwrite;

    public TextCompositionApplier(String str, List list, int i, boolean z) {
        this.text = str;
        this.spans = list;
        this.cursorDelta = i;
        this.overwrite = z;
    }

    @Override
    public final Object invoke(Object obj) {
        EditingBuffer buffer = (EditingBuffer) obj;
        Options options = buffer.composition;
        String str = this.text;
        List list = this.spans;
        if (options != null) {
            long j = options.packed;
            // The composition range is packed with the start in the high 32 bits and the end in
            // the low 32 bits.
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            DrawHelper.replaceRange(buffer, i, i2, str);
            // Empty text gets no spans, since the span range would be empty.
            if (str.length() > 0) {
                buffer.setSpans(i, str.length() + i, list);
            }
        } else {
            int start = Options.start(buffer.selection);
            DrawHelper.replaceRange(buffer, start, Options.end(buffer.selection), str);
            if (str.length() > 0) {
                buffer.setSpans(start, str.length() + start, list);
            }
        }
        // The cursor is measured from the selection start after the replacement.
        int start2 = Options.start(buffer.selection);
        int i3 = this.cursorDelta;
        int i4 = start2 + i3;
        // Positive delta: start 10, delta 1 gives 10. Otherwise it counts back over the text:
        // start 10, delta 0, "abc" gives 7.
        if (i3 > 0) {
            i4--;
        } else {
            i4 -= str.length();
        }
        buffer.overwrite = this.overwrite;
        // The result is clamped into the buffer, so -2 becomes 0, and start and end are set equal.
        int m = MathUtils.clamp(i4, 0, buffer.content.length());
        buffer.setSelection(Ints.pack(m, m));
        return Unit.INSTANCE;
    }
}
