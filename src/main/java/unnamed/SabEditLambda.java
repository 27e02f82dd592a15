/*
 * Holds a title, an initial value and a label string, a saving flag, confirm and dismiss callbacks
 * and an accent color. Each time the function is invoked, it passes them with the Composer and int
 * to SabSheetsKt.e1.
 */
package unnamed;

import com.solvonix.nzb360.sabnzbd2.ui.SabSheetsKt;

public final class SabEditLambda implements DualArgFunction {
    public final String title;
    public final String initialValue;
    public final String label;
    public final boolean isSaving;
    public final Function0Type onConfirm;
    public final Function0Type onDismiss;
    public final long accentColor;

    /**
     * The three String parameters come first and share a type, so every caller must keep the order
     * title, initialValue, label.
     */
    public SabEditLambda(String title, String initialValue, String label, boolean isSaving, Function0Type onConfirm, Function0Type onDismiss, long accentColor) {
        this.title = title;
        this.initialValue = initialValue;
        this.label = label;
        this.isSaving = isSaving;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        return SabSheetsKt.e1(this.title, this.initialValue, this.label, this.isSaving, this.onConfirm, this.onDismiss, this.accentColor, composer, intValue);
    }
}
