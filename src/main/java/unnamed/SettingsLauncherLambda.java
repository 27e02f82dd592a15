/*
 * Holds a count and an enabled flag and, on each three-argument invoke, passes them with the
 * supplied boolean, Composer and int to SettingsLauncherScreenKt.settingsLauncherContent.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;

public final class SettingsLauncherLambda implements Function3 {
    public final int $count$inlined;
    public final boolean $enabled$inlined;

    public SettingsLauncherLambda(int count, boolean enabled) {
        this.$count$inlined = count;
        this.$enabled$inlined = enabled;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The per-call boolean follows the captured enabled flag, so the two booleans are told
        // apart only by position.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        Composer composer = (Composer) p2;
        int intValue = (Integer) p3;
        return SettingsLauncherScreenKt.settingsLauncherContent(this.$count$inlined, this.$enabled$inlined, booleanValue, composer, intValue);
    }
}
