/*
 * Captures the modifier, text style, two longs, title, summary, enabled flag, click action and an
 * int for one settings row, and forwards them to SettingsLauncherScreenKt.settingsItemContent when
 * called with a Composer and an int.
 */
package unnamed;

import com.solvonix.nzb360.settings.SettingsLauncherScreenKt;

public final class SettingsScreenLambda implements DualArgFunction {
    public final ColorsHolder modifier;
    public final TextStyleHolder textStyle;
    public final String title;
    public final String summary;
    public final boolean enabled;
    public final Function0Type onClick;
    public final int flags;
    public final long firstValue;
    public final long secondValue;

    /**
     * The two longs sit between textStyle and title in both this constructor and the forwarded
     * call, even though they are declared as the last fields.
     */
    public SettingsScreenLambda(ColorsHolder modifier, TextStyleHolder textStyle, long firstValue, long secondValue, String title, String summary, boolean enabled, Function0Type onClick, int flags) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.title = title;
        this.summary = summary;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless the first argument is a Composer, and throws
        // NullPointerException if the second is null.
        return SettingsLauncherScreenKt.settingsItemContent(this.modifier, this.textStyle, this.firstValue, this.secondValue, this.title, this.summary, this.enabled, this.onClick, this.flags, (Composer) obj, ((Integer) obj2).intValue());
    }
}
