package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/**
 * The current window insets (foundation's WindowInsetsHolder.current, whose fields R8 read
 * directly): the status, navigation and system bars, read through foundation's public getters.
 */
public final class InsetsProvider {
    public final WindowInsets statusBars;
    public final WindowInsets navigationBars;
    public final WindowInsets systemBars;

    private InsetsProvider(WindowInsets statusBars, WindowInsets navigationBars, WindowInsets systemBars) {
        this.statusBars = statusBars;
        this.navigationBars = navigationBars;
        this.systemBars = systemBars;
    }

    public static InsetsProvider current(Composer composer) {
        return new InsetsProvider(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6),
                WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
    }
}
