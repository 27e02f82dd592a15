/*
 * Re-applies the current content description of one of the owner's two buttons through
 * ErrorStrings.applyDescription, so that it is announced again. The description is read when the
 * call happens, not captured at construction, so later changes to it are picked up.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionAnnouncer implements IconAction {
    public final byte kind;
    public final EndIconLayout owner;

    public ContentDescriptionAnnouncer(EndIconLayout layout, byte kind) {
        this.kind = kind;
        this.owner = layout;
    }

    @Override
    public final void announceContentDescription() {
        byte b = this.kind;
        EndIconLayout layout = this.owner;
        // Kind 0 selects iconView, and every other byte value, not only 1, selects endIconView.
        switch (b) {
            case 0:
                CheckableImageButton checkableImageButton = layout.iconView;
                ErrorStrings.applyDescription(checkableImageButton, checkableImageButton.getContentDescription());
                return;
            default:
                checkableImageButton = layout.endIconView;
                ErrorStrings.applyDescription(checkableImageButton, checkableImageButton.getContentDescription());
        }
    }
}
