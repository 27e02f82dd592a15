/*
 * Registers as a view-tree global layout callback whose every layout notification calls
 * ConfigCardBottomSheetKt.E1 with the view, the two state holders and the bottom sheet state
 * captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.solvonix.nzb360.dashboard2.composables.ConfigCardBottomSheetKt;

// Global layout listener that forwards its captured values to ConfigCardBottomSheetKt.E1.
public final class ConfigCardBottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final StateHolder sheetState;
    public final ListStateHolder scope;
    public final androidx.compose.material3.a0 bottomSheetState;

    public ConfigCardBottomSheetLayoutListener(View view, StateHolder sheetState,
                                        ListStateHolder scope,
                                        androidx.compose.material3.a0 bottomSheetState) {
        this.view = view;
        this.sheetState = sheetState;
        this.scope = scope;
        this.bottomSheetState = bottomSheetState;
    }

    /**
     * Android calls this on each global layout change for as long as the listener stays
     * registered. Nothing in this class unregisters it, so E1 can run many times.
     */
    @Override
    public final void onGlobalLayout() {
        ConfigCardBottomSheetKt.E1(this.view, this.sheetState, this.scope, this.bottomSheetState);
    }
}
