/*
 * Handles onRemoved for an IconLayout. Variant 0 clears the layout's stored long-click listener,
 * removes the long-click listener from the icon button, then passes the button and null to
 * ErrorStrings.refreshClickable. Every other variant does nothing.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class ClearIconListener extends IconDelegate {
    public final byte variant;

    public ClearIconListener(IconLayout iconLayout, byte variant) {
        super(iconLayout);
        this.variant = variant;
    }

    @Override
    public final void onRemoved() {
        switch (this.variant) {
            case 0:
                IconLayout iconLayout = this.layout;
                iconLayout.iconLongClickListener = null;
                CheckableImageButton checkableImageButton = iconLayout.iconButton;
                checkableImageButton.setOnLongClickListener(null);
                ErrorStrings.refreshClickable(checkableImageButton, null);
                break;
        }
    }
}
