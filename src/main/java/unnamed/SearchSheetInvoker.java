package unnamed;

import android.content.Context;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrManualSearchSheetKt;
import com.solvonix.nzb360.radarr2.detail.Radarr2MovieDetailComposablesKt;

/**
 * Zero-argument function that passes its captured context, query and state
 * to one of two composable helpers and returns the result.
 */
public final class SearchSheetInvoker implements ZeroArgFunction {

    // Selects which of the two helpers invoke() calls.
    public final byte kind;

    public final Context context;
    public final String query;
    public final MutableState callback;

    /**
     * The captured context, query and state go unchanged to whichever helper kind selects.
     */
    public SearchSheetInvoker(Context context, String query, MutableState callback, byte kind) {
        this.kind = kind;
        this.context = context;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Kind 0 calls bindSearchPreference. Every other value, not only 1, calls
        // manualSearchSheetItemSlot.
        switch (this.kind) {
            case 0:
                return ArrManualSearchSheetKt.bindSearchPreference(this.context, this.query, this.callback);
            default:
                return Radarr2MovieDetailComposablesKt.manualSearchSheetItemSlot(this.context, this.query, this.callback);
        }
    }
}
