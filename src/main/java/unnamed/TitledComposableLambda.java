package unnamed;

import com.solvonix.nzb360.commoncomposeviews.GoogleAccountPickerDialogKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

/**
 * A button's row content that shows title; number selects the composable. 1: the Google account
 * picker's title button text, 2: its green message text. The other bodies R8 merged into this
 * class are kept in TitledComposableLambdaMerged.java; no caller builds them.
 */
public final class TitledComposableLambda implements Function3 {
    public final byte number;
    public final String title;

    public TitledComposableLambda(final String title, final byte number) {
        this.number = number;
        this.title = title;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changed) {
        switch (this.number) {
            case 1:
                return GoogleAccountPickerDialogKt.accountPickerTitle(this.title, as(scope), as(composer), ((Integer) changed).intValue());
            case 2:
                return GoogleAccountPickerDialogKt.greenTitleText(this.title, as(scope), as(composer), ((Integer) changed).intValue());
            default:
                throw new IllegalArgumentException("TitledComposableLambda: number " + this.number + " has no body");
        }
    }

    /** The value as the parameter type of the callee (an unchecked cast, as the lambda's own). */
    @SuppressWarnings("unchecked")
    private static <T> T as(Object value) {
        return (T) value;
    }
}
