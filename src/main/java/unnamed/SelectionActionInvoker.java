package unnamed;

/**
 * Zero-argument callback over one text selection object, with three behaviours picked by kind.
 * Kind 0 returns a boolean, and every other kind returns the shared unit value.
 */
public final class SelectionActionInvoker implements ZeroArgFunction {
    public final byte kind;
    public final androidx.compose.foundation.text.selection.j selection;

    public SelectionActionInvoker(androidx.compose.foundation.text.selection.j selection, byte kind) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        androidx.compose.foundation.text.selection.j selection = this.selection;
        switch (kind) {
            case 0: {
                return !selection.B;
            }
            case 1: {
                // Builds a value whose range runs from 0 to the full text length, so text of 5
                // characters gives the range 0 to 5. That range is then stored in the next fields.
                FormValue formValue = androidx.compose.foundation.text.selection.j.b(selection.m().a, TextRanges.of(0, selection.m().a.s.length()));
                selection.c.invoke(formValue);
                selection.w = new Options(formValue.selection);
                selection.u = FormValue.copy(selection.u, null, formValue.selection, 5);
                selection.e(true);
                return unit;
            }
            default: {
                ZeroArgFunction zeroArgFunction = selection.g;
                // The callback is optional; a null one is skipped and the unit is still returned.
                if (zeroArgFunction != null) {
                    zeroArgFunction.invoke();
                }
                return unit;
            }
        }
    }
}
