/*
 * Holds Compose's LocalContext and LocalView as static fields, so Java callers can read the
 * current Context or View inside a composition; localContext is the same object as LOCAL_CONTEXT.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose's Android composition locals (LocalContext, LocalView) under the name R8 gave their holder. */
public final class AndroidLocals {
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<Context> localContext = LOCAL_CONTEXT;
    public static final ProvidableCompositionLocal<View> localView = AndroidCompositionLocals_androidKt.getLocalView();

    private AndroidLocals() {
    }
}
