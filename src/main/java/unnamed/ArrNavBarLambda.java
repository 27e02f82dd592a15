package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrNavBarKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Constraints;

public final class ArrNavBarLambda implements Function3 {

    public final NavBarScrollState scrollState;

    public final float height;

    public ArrNavBarLambda(NavBarScrollState scrollState, float height) {
        this.scrollState = scrollState;
        this.height = height;
    }

    @Override
    public final Object invoke(Object columnScope, Object navState, Object slotState) {
        MeasureScope columnScope2 = (MeasureScope)columnScope;
        Measurable navState2 = (Measurable)navState;
        Constraints slotState2 = (Constraints)slotState;
        return ArrNavBarKt.D(this.scrollState, this.height, columnScope2, navState2, slotState2);

    }

}
