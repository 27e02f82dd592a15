/*
 * A single four-argument function object that forwards a composable call to either the edit-path
 * content renderer or the network card body renderer, depending on which constructor built it.
 * Each constructor stores its captured values in the shared first/second/third/value fields and
 * fixes classId. invoke reads classId to choose the cast layout and the target. The four invoke
 * arguments are a ColumnScope, a Boolean, the Composer and an int flags value, and they are passed
 * after the captured values.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetFragmentKt;
import com.solvonix.nzb360.helpers.CustomViews.ArrEditPathBottomSheetViewModel;
import com.solvonix.nzb360.unraid.api.NetworkMetric;
import com.solvonix.nzb360.unraid.cards.NetworkCardKt;

import java.util.Map;

public final class ComposeLambdaDispatch implements QuadFunction {
    /**
     * The first constructor sets 0, which selects the edit-path renderer; the second sets 1, and
     * any nonzero value selects the network renderer.
     */
    public final byte classId;
    public final Object first;
    public final Object second;
    public final long value;
    public final Object third;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The long is passed first to the edit-path renderer but fourth to the network renderer,
        // after the metric, string and map.
        byte i = this.classId;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
        long j = this.value;
        switch (i) {
            case 0:
                // Fields are cast back to the types the first constructor stored, so the casts
                // here must stay in step with that constructor's assignments.
                ArrEditPathBottomSheetViewModel vm = (ArrEditPathBottomSheetViewModel) obj7;
                MutableState mode = (MutableState) obj6;
                MutableState menuExpanded = (MutableState) obj5;
                ColumnScope columnScope = (ColumnScope) obj;
                boolean z = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                // obj4 is unboxed through Number, so any boxed numeric type is accepted as the
                // flags value.
                int intValue = ((Number) obj4).intValue();
                return ArrEditPathBottomSheetFragmentKt.renderEditContent(j, vm, mode, menuExpanded, columnScope, z, composer, intValue);
            default:
                NetworkMetric entry = (NetworkMetric) obj7;
                String hex = (String) obj6;
                Map colors = (Map) obj5;
                ColumnScope columnScope2 = (ColumnScope) obj;
                boolean z2 = (Boolean) obj2;
                Composer composer2 = (Composer) obj3;
                int iIntValue = ((Number) obj4).intValue();
                return NetworkCardKt.networkBodyContent(entry, hex, colors, j, columnScope2, z2, composer2, iIntValue);
        }
    }

    public ComposeLambdaDispatch(long j, ArrEditPathBottomSheetViewModel arrEditPathBottomSheetViewModel, MutableState mutableState, MutableState mutableState2) {
        this.classId = (byte) 0;
        this.value = j;
        this.first = arrEditPathBottomSheetViewModel;
        this.second = mutableState;
        this.third = mutableState2;
    }

    public ComposeLambdaDispatch(NetworkMetric networkMetric, String str, Map map, long j) {
        this.classId = (byte) 1;
        this.first = networkMetric;
        this.second = str;
        this.third = map;
        this.value = j;
    }
}
