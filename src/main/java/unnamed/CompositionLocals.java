package unnamed;

import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The class R8 merged compose-ui's Android composition locals into, as the Java screens read them:
 * localView is LocalView (the view hosting the composition).
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalView. */
    public static final ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();
}
