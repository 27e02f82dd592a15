/*
 * Immutable dialog window settings compared by value. Three booleans come from the caller, the
 * secure flag policy is always Inherit, and the remaining fields are fixed constants.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class WindowDialogProperties {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final SecureFlagPolicy securePolicy;
    public final boolean fitsSystemWindows = true;
    public final boolean usePlatformDefaultWidth;
    public final String title = "";
    public final byte mode = 2;
    public final float width = Float.NaN;
    public final float height = Float.NaN;
    public final float elevation = Float.NaN;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowDialogProperties)) {
            return false;
        }
        WindowDialogProperties other = (WindowDialogProperties) obj;
        // title is not compared. width and height go through DpComparison, while elevation is
        // handled below.
        if (this.dismissOnBackPress != other.dismissOnBackPress || this.dismissOnClickOutside != other.dismissOnClickOutside || this.securePolicy != other.securePolicy || this.usePlatformDefaultWidth != other.usePlatformDefaultWidth || this.fitsSystemWindows != other.fitsSystemWindows || this.mode != other.mode || !DpComparison.equal(this.width, other.width) || !DpComparison.equal(this.height, other.height)) {
            return false;
        }
        // Two NaN elevations count as equal, which == alone would reject because NaN never equals
        // itself.
        if (Float.isNaN(this.elevation) && Float.isNaN(other.elevation)) {
            return true;
        }
        // Any other elevation pair is compared directly, so NaN against a number is unequal.
        return this.elevation == other.elevation;
    }

    public final int hashCode() {
        // The fields are mixed in the same order that equals checks them, keeping equal objects'
        // hashes equal.
        int result = HashMix.mixBoolean(Boolean.hashCode(this.dismissOnBackPress) * 31, 31, this.dismissOnClickOutside);
        // The title is not part of the hash; 961 skips its slot.
        return HashMix.mixFloat(HashMix.mixFloat(HashMix.mixFloat((HashMix.mixBoolean(HashMix.mixBoolean((this.securePolicy.hashCode() + result) * 31, 31, this.usePlatformDefaultWidth), 31, this.fitsSystemWindows) + this.mode) * 961, this.width, 31), this.height, 31), this.elevation, 31);
    }

    /**
     * Both full constructors fix the policy at Inherit; callers cannot choose it.
     */
    public WindowDialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth) {
        SecureFlagPolicy securePolicy = SecureFlagPolicy.Inherit;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    /**
     * Only bit 4 of flags is read, and it sets usePlatformDefaultWidth; both dismiss options are
     * always true. Flags 4 gives true, true, true, and flags 3 gives true, true, false.
     */
    public WindowDialogProperties(int flags) {
        this(true, true, (flags & 4) != 0);
    }
}
