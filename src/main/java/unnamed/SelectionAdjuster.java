/*
 * Builds a text selection from a SelectionLayout in the way anchorMode selects. Modes 0 and 1 take
 * anchors from the start and end infos, with mode 1 then refining through adjustSelection. Modes 2
 * and 3 delegate to createSelection with two different strategies. Every other mode starts from
 * the previous selection and moves only the anchor of the handle being dragged.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

public final class SelectionAdjuster {
    public final byte anchorMode;

    public SelectionAdjuster(byte b) {
        this.anchorMode = b;
    }

    public final Selection resolve(SelectionLayout selectionLayout) {
        byte b = this.anchorMode;
        if (b == 0) {
            // The result is marked crossed only when the layout reports CrossStatus.CROSSED.
            return new Selection(selectionLayout.getStartInfo().getAnchor(selectionLayout.getStartInfo().selectableId), selectionLayout.getEndInfo().getAnchor(selectionLayout.getEndInfo().offset), selectionLayout.getCrossStatus() == CrossStatus.CROSSED);
        }
        if (b == 1) {
            return SelectionUtils.adjustSelection(new Selection(selectionLayout.getStartInfo().getAnchor(selectionLayout.getStartInfo().selectableId), selectionLayout.getEndInfo().getAnchor(selectionLayout.getEndInfo().offset), selectionLayout.getCrossStatus() == CrossStatus.CROSSED), selectionLayout);
        }
        if(b == 2) {
            return SelectionUtils.createSelection(selectionLayout, PreferencesSerializer.TYPE_6);
        }
        if(b == 3) {
            return SelectionUtils.createSelection(selectionLayout, TaggedValue.TYPE_17);
        }
        Selection previousSelection = selectionLayout.getPreviousSelection();
        // With no previous selection there is nothing to move, so a fresh one is built with the
        // same strategy as mode 2.
        if (previousSelection == null) {
            return SelectionUtils.createSelection(selectionLayout, PreferencesSerializer.TYPE_6);
        }
        AnchorInfo anchorInfo = previousSelection.end;
        AnchorInfo anchorInfo2 = previousSelection.start;
        AnchorInfo movedAnchor;
        AnchorInfo endAnchor;
        // Only the anchor of the handle being dragged moves; anchorInfo ends up as its previous position.
        if (selectionLayout.isStartHandle()) {
            movedAnchor = SelectionUtils.adjustAnchor(selectionLayout, selectionLayout.getStartInfo(), anchorInfo2);
            endAnchor = anchorInfo;
            anchorInfo = anchorInfo2;
            anchorInfo2 = movedAnchor;
        }
        else {
            endAnchor = SelectionUtils.adjustAnchor(selectionLayout, selectionLayout.getEndInfo(), anchorInfo);
            movedAnchor = endAnchor;
        }
        // If the dragged anchor did not change, the previous selection object is returned
        // unchanged.
        if (!Intrinsics.areEqual(movedAnchor, anchorInfo)) {
            // A collapsed layout still counts as crossed when the new start offset lies past the
            // end offset, for example start 8 and end 3.
            boolean crossed = selectionLayout.getCrossStatus() == CrossStatus.CROSSED || (selectionLayout.getCrossStatus() == CrossStatus.COLLAPSED && anchorInfo2.offset > endAnchor.offset);
            previousSelection = SelectionUtils.adjustSelection(new Selection(anchorInfo2, endAnchor, crossed), selectionLayout);
        }
        return previousSelection;
    }
}
