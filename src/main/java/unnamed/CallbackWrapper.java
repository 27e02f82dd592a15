package unnamed;

import com.solvonix.nzb360.commoncomposeviews.CommonComposablesKt;
import kotlin.jvm.functions.Function0;

/**
 * Remembered click wrappers of CommonComposablesKt.Dashboard2CardHeader, one R8 lambda class by kind:
 * 18 = the header's click, 19 = its long click, 20 = the click of its combined clickable.
 */
public final class CallbackWrapper implements Function0 {
    public final Function0 callback;
    public final byte kind;

    public CallbackWrapper(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                return CommonComposablesKt.invokeCardLongClick(callback);
            case 20:
                return CommonComposablesKt.invokeCardClickIfSet(callback);
            default:
                return CommonComposablesKt.invokeCardClick(callback);
        }
    }
}
