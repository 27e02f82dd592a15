package unnamed;

import android.view.View;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** LocalView (AndroidLocals.localView). */
public final class ic {
    public static final ProvidableCompositionLocal<View> f = AndroidLocals.localView;

    private ic() {
    }

    /** LocalContext (AndroidLocals.localContext). */
    public static final ProvidableCompositionLocal<android.content.Context> b = AndroidLocals.localContext;
}
