/*
 * A two-argument function object that renders one option row from the captured title, expanded
 * flag, click handler, index and count. Mode 0 uses the onboarding row, and any other mode the
 * settings row with identical arguments.
 */
package unnamed;

import com.solvonix.nzb360.onboarding.OnboardingScreenKt;
import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

public final class OnboardingOrSettingsLambda implements Function2 {
    public final byte mode;
    public final boolean expanded;
    public final int index;
    public final ZeroArgFunction onClick;
    public final String title;
    public final int count;

    public OnboardingOrSettingsLambda(String title, boolean expanded, ZeroArgFunction onClick, int index, int count, byte mode) {
        this.mode = mode;
        this.title = title;
        this.expanded = expanded;
        this.onClick = onClick;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unpack the same Composer and boxed int, so only the target function
        // differs between modes.
        switch (this.mode) {
            case 0:
                Composer mz = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return OnboardingScreenKt.optionRow(this.title, this.expanded, this.onClick, this.index, this.count, mz, intValue);
            default:
                Composer mz2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return SettingsComponentsKt.settingsOptionRow(this.title, this.expanded, this.onClick, this.index, this.count, mz2, intValue2);
        }
    }
}
