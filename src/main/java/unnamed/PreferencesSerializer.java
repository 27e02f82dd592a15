package unnamed;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * R8 merged several library members under this name; the app reads only the composition strategy
 * its navigation drawer's ComposeView is given: compose-ui's DisposeOnDetachedFromWindowOrReleasedFromPool,
 * as the app's other fragments' ComposeViews use. The other merged members are kept aside in
 * PreferencesSerializerMerged.kt; no caller uses them.
 */
public final class PreferencesSerializer {
    public static final ViewCompositionStrategy COMPOSITION_STRATEGY =
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool.INSTANCE;

    private PreferencesSerializer() {
    }
}
