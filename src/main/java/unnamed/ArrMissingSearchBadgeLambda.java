package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrMissingSearchBadgeKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * backgroundColor and textColor are both longs, and width and height both ints. Their order must
 * match ArrMissingSearchBadge, because a swap compiles silently.
 */
public final class ArrMissingSearchBadgeLambda implements Function2 {
    public final String label;
    public final long backgroundColor;
    public final long textColor;
    public final ImageVector icon;
    public final int width;
    public final int height;

    public ArrMissingSearchBadgeLambda(String label, long backgroundColor, long textColor, ImageVector icon, int width, int height) {
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.icon = icon;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ArrMissingSearchBadgeKt.ArrMissingSearchBadge(this.label, this.backgroundColor, this.textColor, this.icon, this.width, this.height, (Composer) obj, ((Integer) obj2).intValue());
    }
}
