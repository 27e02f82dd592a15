/*
 * Captures two strings, an option list, a selection, callbacks, two longs and two ints, and
 * forwards them to SabSheetsKt.sabSheetContent when called with a Composer and an int. Unlike the
 * other wrappers, it implements kotlin.jvm.functions.Function2 directly.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Declared against the Kotlin Function2 interface, so Kotlin code can call it as an ordinary
 * two-argument lambda.
 */
public final class SabSheetsLambda2 implements Function2 {
    public final String firstText;
    public final String secondText;
    public final List options;
    public final Object selection;
    public final Function1 firstCallback;
    public final Function0 action;
    public final Function1 secondCallback;
    public final long firstValue;
    public final long secondValue;
    public final int firstFlags;
    public final int secondFlags;

    public SabSheetsLambda2(String firstText, String secondText, List options, Object selection, Function1 firstCallback, Function0 action, Function1 secondCallback, long firstValue, long secondValue, int firstFlags, int secondFlags) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.options = options;
        this.selection = selection;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; the eleven
        // captured values come before them, in constructor order.
        return SabSheetsKt.sabSheetContent(this.firstText, this.secondText, this.options, this.selection, this.firstCallback, this.action, this.secondCallback, this.firstValue, this.secondValue, this.firstFlags, this.secondFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
