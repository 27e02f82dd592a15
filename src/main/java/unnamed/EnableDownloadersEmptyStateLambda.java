package unnamed;

import com.solvonix.nzb360.downloaderfragmenthost.EnableDownloadersEmptyStateKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Replays width, height and iconResId into EnableDownloadersEmptyState. The second invoke argument
 * is unboxed, so it must be a non-null Integer.
 */
public final class EnableDownloadersEmptyStateLambda implements Function2 {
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
        return EnableDownloadersEmptyStateKt.EnableDownloadersEmptyState(this.width, this.height, this.iconResId, (Composer) obj, ((Integer) obj2).intValue());
    }
}
