/*
 * Captures a label, a checked flag, a change callback, two holders, a summary, an enabled flag, a
 * tint, an icon and two resource ints, and forwards them with the two call arguments to
 * SettingsComponents.
 */
package unnamed;

import com.solvonix.nzb360.settings.components.SettingsComponentsKt;

public final class SettingsComponentsLambda implements DualArgFunction {
    public final String label;
    public final boolean checked;
    public final Function1Type onChange;
    public final ColorsHolder modifier;
    public final TextStyleHolder colors;
    public final String summary;
    public final boolean enabled;
    public final long tint;
    public final SettingsIcon icon;
    /**
     * titleRes and descRes are adjacent ints, and label and summary are both String, so swapping
     * either pair compiles while passing the wrong value.
     */
    public final int titleRes;
    public final int descRes;

    public SettingsComponentsLambda(String label, boolean checked, Function1Type onChange, ColorsHolder modifier, TextStyleHolder colors, String summary, boolean enabled, long tint, SettingsIcon icon, int titleRes, int descRes) {
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
        this.modifier = modifier;
        this.colors = colors;
        this.summary = summary;
        this.enabled = enabled;
        this.tint = tint;
        this.icon = icon;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SettingsComponentsKt.SettingsComponents(this.label, this.checked, this.onChange, this.modifier, this.colors, this.summary, this.enabled, this.tint, this.icon, this.titleRes, this.descRes, (mz0) obj, ((Integer) obj2).intValue());
    }
}
