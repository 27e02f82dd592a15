/*
 * Computes caret moves for a text field from one read of its value and layout info, keeping the
 * result in the mutable selection and wedgeAffinity fields. The constructor captures the value,
 * the layout info, the text and the packed selection, with start in the high 32 bits and end (the
 * caret) in the low 32 bits. Each move derives a target offset and passes it, with the current
 * end, to z.c. It then takes the new offset from the high 32 bits of the result and collapses
 * selection to it. horizontalPosition keeps the x used by moveUp and moveDown across calls. Those
 * two fill it when it is NaN, and the word, line and document moves reset it to NaN. With empty
 * text, every method leaves selection unchanged.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;
import androidx.compose.foundation.text.input.internal.m;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.datastore.preferences.protobuf.z;

public final class TextFieldCursorController {
    public final m textFieldState;
    /**
     * May be null. Then vertical moves behave as if the target line were out of range, line-step
     * moves keep the current offset, and line-boundary moves fall back to 0 or the text length.
     */
    public final PagedData layoutResult;
    public final boolean singleLine;
    public final boolean allowKeyboardShortcuts;
    /**
     * Supplied by the caller, so an x remembered by one vertical move on this controller carries
     * over to later controllers that share the holder. NaN means it has not been measured yet.
     */
    public final FloatHolder horizontalPosition;
    public final String text;
    public final FieldText textFieldValue;
    public final TextLayoutInfo textLayoutInfo;
    /**
     * Starts equal to the field's selection. Only the move methods, collapseSelection and
     * syncSelectionWithState change it afterwards.
     */
    public long selection;
    public WedgeAffinity wedgeAffinity;
    /**
     * getOffsetForLineStep uses this value as a vertical distance for shifting the cursor
     * rectangle. When it is NaN, that method keeps the current offset.
     */
    public final float desiredCursorX;

    public TextFieldCursorController(m textFieldState, PagedData pagedData, boolean singleLine, boolean allowKeyboardShortcuts, float desiredCursorX, FloatHolder floatHolder) {
        this.textFieldState = textFieldState;
        this.layoutResult = pagedData;
        this.singleLine = singleLine;
        this.allowKeyboardShortcuts = allowKeyboardShortcuts;
        this.desiredCursorX = desiredCursorX;
        this.horizontalPosition = floatHolder;
        // Captures the current snapshot's read observer first, then runs both reads inside a
        // nested snapshot. restoreSnapshot in the finally block puts the caller's snapshot back
        // even when a read throws.
        StateSnapshot currentSnapshot = StateSnapshots.currentSnapshot();
        ReadObserver readObserver = currentSnapshot != null ? currentSnapshot.readObserver() : null;
        StateSnapshot takeNestedSnapshot = StateSnapshots.takeNestedSnapshot(currentSnapshot);
        try {
            this.textFieldValue = textFieldState.f();
            this.textLayoutInfo = textFieldState.e();
        } finally {
            StateSnapshots.restoreSnapshot(currentSnapshot, takeNestedSnapshot, readObserver);
        }
        // Derived after the snapshot is restored, from the value captured above, so text and
        // selection describe the same value.
        this.selection = this.textFieldValue.selection;
        this.text = this.textFieldValue.text.toString();
    }

    public void syncSelectionWithState() {
        // Keeps the anchor from the field's own selection start and the caret from this
        // controller's end. For example, a field selection of 2..5 and a controller end of 9 give
        // 2..9.
        if (this.text.length() > 0) {
            this.selection = TextRanges.packRange((int) (this.textFieldValue.selection >> 32), (int) (this.selection & 4294967295L));
        }
    }

    public void collapseSelection() {
        if (this.text.length() > 0) {
            FieldText textFieldValue = this.textFieldValue;
            // A non-collapsed field selection goes to c. Otherwise l receives an empty string and
            // the range from the field's selection start to this controller's end. Note that the
            // check uses the field's selection, not this.selection.
            if (!SelectionRange.isCollapsed(textFieldValue.selection)) {
                this.textFieldState.c(this.allowKeyboardShortcuts);
            } else {
                long current = this.selection;
                m.l(this.textFieldState, "", TextRanges.packRange((int) (textFieldValue.selection >> 32), (int) (current & 4294967295L)), !this.singleLine, this.allowKeyboardShortcuts, 4);
            }
            // Re-reads the selection from the state after the call instead of computing it, then
            // resets the affinity to Start.
            this.selection = this.textFieldState.f().selection;
            this.wedgeAffinity = WedgeAffinity.Start;
        }
    }

    public boolean isCursorLtr() {
        ResolvedTextDirection paragraphDirection;
        PagedData pagedData = this.layoutResult;
        // With no layout, or no direction at the caret, the caret counts as left-to-right.
        if (pagedData == null || (paragraphDirection = pagedData.getParagraphDirection((int) (this.selection & 4294967295L))) == null) {
            return true;
        }
        return paragraphDirection == ResolvedTextDirection.Ltr;
    }

    /**
     * Returns the offset lineDelta lines away at the remembered x. It returns Integer.MIN_VALUE if
     * the target line is above the first line and Integer.MAX_VALUE if it is below the last;
     * moveUp and moveDown depend on these sentinels.
     */
    public int getOffsetForVerticalMove(PagedData pagedData, int lineDelta) {
        int offsetForPosition;
        int offset = (int) (this.selection & 4294967295L);
        FloatHolder floatHolder = this.horizontalPosition;
        // Only the first vertical move measures x from the caret rectangle. Later moves reuse that
        // x, so a run of up or down moves keeps one column even across shorter lines.
        if (Float.isNaN(floatHolder.value)) {
            floatHolder.value = pagedData.getCursorRect(offset).left;
        }
        float x = floatHolder.value;
        ParagraphLayout textLayout = pagedData.textLayout;
        int lineForOffset = textLayout.getLineForOffset(offset) + lineDelta;
        if (lineForOffset < 0) {
            return Integer.MIN_VALUE;
        }
        if (lineForOffset >= textLayout.lineCount) {
            return Integer.MAX_VALUE;
        }
        // The probe sits 1 above the line's bottom edge, so it falls inside the target line rather
        // than on the boundary with the next line.
        float lineBottom = textLayout.getLineBottom(lineForOffset) - 1.0f;
        // When x lies past the end of the target line in the caret's reading direction (the right
        // edge for left-to-right, the left edge for right-to-left), the result is that line's
        // visible end instead of a hit test.
        if ((isCursorLtr() && x >= pagedData.getLineRight(lineForOffset)) || (!isCursorLtr() && x <= pagedData.getLineLeft(lineForOffset))) {
            return textLayout.getLineEnd(lineForOffset, true);
        }
        // x in the high 32 bits, y in the low 32 bits
        long position = (Float.floatToRawIntBits(lineBottom) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
        offsetForPosition = textLayout.getOffsetForPosition(position);
        return offsetForPosition;
    }

    /**
     * Starts from the field's original selection, not this.selection, so repeated calls on one
     * controller all measure from the same caret.
     */
    public int getOffsetForLineStep(int direction) {
        RectBounds cursorRect;
        long current = this.textFieldValue.selection;
        int offset = (int) (current & 4294967295L);
        PagedData pagedData = this.layoutResult;
        if (pagedData == null) {
            return offset;
        }
        ParagraphLayout textLayout = pagedData.textLayout;
        float step = this.desiredCursorX;
        if (Float.isNaN(step)) {
            return offset;
        }
        // Moves the caret rectangle vertically by desiredCursorX per step. For example, 100 with
        // direction -1 shifts it up by 100.
        cursorRect = pagedData.getCursorRect(offset).translate(0.0f, step * direction);
        float bottom = cursorRect.bottom;
        float top = cursorRect.top;
        float lineBottom = textLayout.getLineBottom(textLayout.getLineForVerticalPosition(top));
        // Hit-tests at whichever rectangle edge, top or bottom, lies closer to the bottom of the
        // line found at the new top.
        if (Math.abs(top - lineBottom) > Math.abs(bottom - lineBottom)) {
            return textLayout.getOffsetForPosition(cursorRect.getTopLeft());
        }
        // x in the high 32 bits, y in the low 32 bits
        long position = ((long) Float.floatToRawIntBits(cursorRect.left) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L);
        return textLayout.getOffsetForPosition(position);
    }

    public void moveDown() {
        PagedData pagedData = this.layoutResult;
        // Without a layout, the target is MAX_VALUE, so the caret goes to the text end. Reaching
        // past the last line also forgets the remembered x.
        int offsetForVerticalMove = pagedData != null ? getOffsetForVerticalMove(pagedData, 1) : Integer.MAX_VALUE;
        if (offsetForVerticalMove == Integer.MAX_VALUE) {
            this.horizontalPosition.value = Float.NaN;
        }
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            // Clamps MAX_VALUE, or any offset past the end, to the text length. z.c receives the
            // target and current end and returns a packed result: the new offset in the high 32
            // bits, with AffinityDecoder reading an affinity from the same value. The later moves
            // repeat these steps with their own targets.
            long adjusted = z.c(offsetForVerticalMove > this.text.length() ? this.text.length() : offsetForVerticalMove, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            // Writes selection only when the caret actually moves or a range must be collapsed,
            // and keeps the previous affinity when the decoded one is null.
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveDownByLine() {
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(getOffsetForLineStep(1), offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToNextWordStart() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            // The search starts at the selection start. If it finds no move and the text end has
            // not been reached, it searches again one character further on.
            int target = UiHelpers.indexOfLineEnd(SelectionRange.getStart(current), this.text);
            if (target == SelectionRange.getStart(this.selection) && target != this.text.length()) {
                target = UiHelpers.indexOfLineEnd(target + 1, this.text);
            }
            long adjusted = z.c(target, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToNextWordEnd() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(LabelPositioner.nextWordEnd(offset, this.text), offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveUp() {
        int offsetForVerticalMove;
        PagedData pagedData = this.layoutResult;
        if (pagedData != null) {
            offsetForVerticalMove = getOffsetForVerticalMove(pagedData, -1);
        } else {
            offsetForVerticalMove = Integer.MIN_VALUE;
        }
        if (offsetForVerticalMove == Integer.MIN_VALUE) {
            this.horizontalPosition.value = Float.NaN;
        }
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            // MIN_VALUE, from reaching above the first line or from a missing layout, becomes
            // offset 0.
            if (offsetForVerticalMove < 0) {
                offsetForVerticalMove = 0;
            }
            long adjusted = z.c(offsetForVerticalMove, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveUpByLine() {
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(getOffsetForLineStep(-1), offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToPreviousWordEnd() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            // Mirrors moveToNextWordStart backwards. The search starts at the selection end and
            // retries from one character earlier unless it is already at 0.
            int target = UiHelpers.lineStartIndex(SelectionRange.getEnd(current), this.text);
            if (target == SelectionRange.getEnd(this.selection) && target != 0) {
                target = UiHelpers.lineStartIndex(target - 1, this.text);
            }
            long adjusted = z.c(target, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToPreviousWordStart() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(LabelPositioner.previousWordStart(offset, this.text), offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToLineStart() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            PagedData pagedData = this.layoutResult;
            int index = offset;
            int nextWordEnd = 0;
            if (pagedData != null) {
                // Walks backwards from the caret until a word boundary starts before the index.
                // The index is clamped to the last character, since an index equal to the length
                // has no character. For example, with "hello world" and the caret at 11, index 10
                // is queried; if its boundary starts at 6, the target is 6. If no layout or no
                // boundary is found, the target stays 0.
                while (index > 0) {
                    long wordBoundary = pagedData.getWordBoundary(index <= this.text.length() - 1 ? index : this.text.length() - 1);
                    int boundaryStart = (int) (wordBoundary >> 32);
                    if (boundaryStart < index) {
                        nextWordEnd = boundaryStart;
                        break;
                    }
                    index--;
                }
            }
            long adjusted = z.c(nextWordEnd, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToLineEnd() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            PagedData pagedData = this.layoutResult;
            int length = this.text.length();
            if (pagedData != null) {
                // With a layout, the fallback and the loop bound both use the captured value's
                // length. Walking forwards, the first boundary end past the index becomes the
                // target.
                length = this.textFieldValue.text.length();
                for (int index = offset; index < this.textFieldValue.text.length(); index++) {
                    long wordBoundary = pagedData.getWordBoundary(index <= this.text.length() - 1 ? index : this.text.length() - 1);
                    int boundaryEnd = (int) (wordBoundary & 4294967295L);
                    if (boundaryEnd > index) {
                        length = boundaryEnd;
                        break;
                    }
                }
            }
            long adjusted = z.c(length, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToStart() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(0, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToEnd() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            long adjusted = z.c(this.text.length(), offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToLineStartVisual() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            PagedData pagedData = this.layoutResult;
            int lineStart = 0;
            if (pagedData != null) {
                // Uses the line holding the selection end and goes to that line's start. Without a
                // layout, the target is 0.
                lineStart = pagedData.getLineStart(pagedData.textLayout.getLineForOffset(SelectionRange.getEnd(current)));
            }
            long adjusted = z.c(lineStart, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }

    public void moveToLineEndVisual() {
        this.horizontalPosition.value = Float.NaN;
        if (this.text.length() > 0) {
            long current = this.selection;
            int offset = (int) (current & 4294967295L);
            PagedData pagedData = this.layoutResult;
            // Uses the line holding the selection start and goes to that line's visible end.
            // Without a layout, the target is the text length.
            int lineEnd = pagedData != null ? pagedData.textLayout.getLineEnd(pagedData.textLayout.getLineForOffset(SelectionRange.getStart(current)), true) : this.text.length();
            long adjusted = z.c(lineEnd, offset, this.textFieldState);
            int newOffset = (int) (adjusted >> 32);
            WedgeAffinity affinity = AffinityDecoder.affinityOf(adjusted);
            if (newOffset != offset || !SelectionRange.isCollapsed(this.selection)) {
                this.selection = TextRanges.packRange(newOffset, newOffset);
            }
            if (affinity != null) {
                this.wedgeAffinity = affinity;
            }
        }
    }
}
