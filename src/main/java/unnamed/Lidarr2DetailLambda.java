package unnamed;

import com.solvonix.nzb360.lidarr2.detail.Lidarr2DetailComposablesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

/**
 * Unlike the other holders, invoke takes a layout scope and constraints rather than a Composer,
 * and forwards them to detailLayoutMeasure.
 */
public final class Lidarr2DetailLambda implements Function2 {
    public final float $width;
    public final int $minItems;
    public final int $maxItems;
    public final boolean $isVisible;
    public final Function3 $headerContent;
    public final Function3 $bodyContent;

    /**
     * Nothing here checks that minItems is at most maxItems, and both are passed through as given.
     */
    public Lidarr2DetailLambda(float width, int minItems, int maxItems, boolean isVisible, Function3 headerContent, Function3 bodyContent) {
        this.$width = width;
        this.$minItems = minItems;
        this.$maxItems = maxItems;
        this.$isVisible = isVisible;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        SubcomposeMeasureScope scope = (SubcomposeMeasureScope) p1;
        LayoutConstraints it = (LayoutConstraints) p2;
        return Lidarr2DetailComposablesKt.detailLayoutMeasure(this.$width, this.$minItems, this.$maxItems, this.$isVisible, this.$headerContent, this.$bodyContent, scope, it);
    }
}
