/*
 * Describes one selectable's selection: its id, start and end offsets, the previous offset and a
 * layout. It builds anchors tagged with the text direction at each offset and reports whether the
 * range is crossed. selectionBetween pairs two anchors into a Selection, using the offsets it is
 * given rather than the stored start and end.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class SelectionInfo {

    public final long id;
    public final int startHandle;
    public final int start;
    public final int end;
    public final int prevOffset;
    public final PagedData layout;

    public SelectionInfo(long id, int startHandle, int start, int end, int prevOffset, PagedData layout) {
        this.id = id;
        this.startHandle = startHandle;
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.layout = layout;
    }

    /**
     * Each anchor holds the resolved direction at offset, from ComposeSetters.directionAt on
     * layout, together with the offset and this id.
     */
    public final Anchor anchorAt(int offset) {
        return new Anchor(ComposeSetters.directionAt(this.layout, offset), offset, this.id);
    }

    /**
     * start 2 and end 5 give NOT_CROSSED, 5 and 2 give CROSSED, and equal offsets give COLLAPSED.
     */
    public final CrossStatus crossStatus() {
        int start = this.start;
        int end = this.end;
        return start < end ? CrossStatus.NOT_CROSSED : (start > end ? CrossStatus.CROSSED : CrossStatus.COLLAPSED);
    }

    /**
     * The crossed flag is true only when startOffset is greater than endOffset. Equal offsets
     * count as not crossed here, while crossStatus reports them as COLLAPSED.
     */
    public final Selection selectionBetween(int startOffset, int endOffset) {
        return new Selection(this.anchorAt(startOffset), this.anchorAt(endOffset), startOffset > endOffset);
    }

    /**
     * Each offset is printed followed by a dash and the direction at that offset, for both start
     * and end.
     */
    @Override
    public final String toString() {
        PagedData layout = this.layout;
        int start = this.start;
        ResolvedTextDirection startDirection = ComposeSetters.directionAt(layout, start);
        int end = this.end;
        ResolvedTextDirection endDirection = ComposeSetters.directionAt(layout, end);
        StringBuilder sb = new StringBuilder();
        sb.append("SelectionInfo(id=");
        sb.append(this.id);
        sb.append(", range=(");
        sb.append(start);
        sb.append("-");
        sb.append(startDirection);
        sb.append(",");
        sb.append(end);
        sb.append("-");
        sb.append(endDirection);
        sb.append(")");
        sb.append(", prevOffset=");
        sb.append(this.prevOffset);
        sb.append(")");
        return sb.toString();
    }
}
