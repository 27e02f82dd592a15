package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures eleven values for subtitleListContent, including four booleans and three Function0
 * callbacks whose order the compiler does not check.
 */
public final class ArrBazarrListLambda implements Function2 {
    public final long componentPartitions;
    public final boolean isActive;
    public final boolean isInactiveColor;
    public final String isPlaceholder;
    public final List moons;
    public final boolean onLongClick;
    public final boolean onDismiss;
    public final Function0 onSelect;
    public final Function0 slideEvaluator;
    public final Function0 searchClicked;
    public final int valueClass;

    public ArrBazarrListLambda(long componentPartitions, boolean isActive, boolean isInactiveColor, String isPlaceholder, List moons, boolean onLongClick, boolean onDismiss, Function0 onSelect, Function0 slideEvaluator, Function0 searchClicked, int valueClass) {
        this.componentPartitions = componentPartitions;
        this.isActive = isActive;
        this.isInactiveColor = isInactiveColor;
        this.isPlaceholder = isPlaceholder;
        this.moons = moons;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.slideEvaluator = slideEvaluator;
        this.searchClicked = searchClicked;
        this.valueClass = valueClass;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to Composer and unboxes the second. Wrong types throw
        // ClassCastException, and a null Integer throws NullPointerException.
        return ArrBazarrComponentsKt.subtitleListContent(this.componentPartitions, this.isActive, this.isInactiveColor, this.isPlaceholder, this.moons, this.onLongClick, this.onDismiss, this.onSelect, this.slideEvaluator, this.searchClicked, this.valueClass, (Composer) obj, ((Integer) obj2).intValue());
    }
}
