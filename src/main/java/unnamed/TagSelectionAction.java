/*
 * Boolean callback that forwards a fixed tag, a state holder and the received checked value to a
 * handler. It uses the add-request handler when the byte is 0 and the edit-request handler
 * otherwise, and returns that handler's result.
 */
package unnamed;

import com.solvonix.nzb360.overseerr.addrequest.AddRequestBottomSheetKt;
import com.solvonix.nzb360.overseerr.api.Tag;
import com.solvonix.nzb360.overseerr.mainview.EditRequestBottomSheetKt;

public final class TagSelectionAction implements Function1 {
    public final byte kind;
    public final MutableState callback;
    public final Tag tag;

    public TagSelectionAction(Tag tag, MutableState callback, byte kind) {
        this.kind = kind;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        byte kind = this.kind;
        // The argument must be a non-null Boolean, otherwise the cast or unboxing throws before
        // any handler runs.
        final boolean booleanValue = ((Boolean) o).booleanValue();
        final MutableState callback = this.callback;
        final Tag selectedTag = this.tag;
        switch (kind) {
            case 0:
                return AddRequestBottomSheetKt.setTagSelected(selectedTag, callback, booleanValue);
            default:
                return EditRequestBottomSheetKt.onTagCheckedChange(selectedTag, callback, booleanValue);
        }
    }
}
