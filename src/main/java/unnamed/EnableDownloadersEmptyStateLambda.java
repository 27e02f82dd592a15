/*
 * Captures a width, a height and an icon resource id and forwards them, with the caller's two
 * arguments, to EnableDownloadersEmptyState; width and height are both float, so their order must
 * match that function's parameters.
 */
package unnamed;

import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;

public final class EnableDownloadersEmptyStateLambda implements DualArgFunction {
    public final float width;
    public final float height;
    public final int iconResId;

    public EnableDownloadersEmptyStateLambda(float width, float height, int iconResId) {
        this.width = width;
        this.height = height;
        this.iconResId = iconResId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EnableDownloadersEmptyStateKt.EnableDownloadersEmptyState(this.width, this.height, this.iconResId, (mz0) obj, ((Integer) obj2).intValue());
    }
}
