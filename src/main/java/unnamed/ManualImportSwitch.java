/*
 * Composable callback for Sonarr2ManualImportView. The kind set at construction selects
 * composeRoot for 0 and composeScreen for any other value. Each receives the view, the composer
 * and the unboxed change value, and its result is returned as is.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.manualimport.Sonarr2ManualImportView;

public final class ManualImportSwitch implements fh2 {
    public final Sonarr2ManualImportView view;
    public final byte kind;

    public ManualImportSwitch(Sonarr2ManualImportView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte selector = kind;
        Sonarr2ManualImportView view = this.view;

        switch (selector) {
            case 0: {
                mz0 composer = (mz0) composerArg;
                // The change argument must be a non-null Integer, or unboxing throws.
                int changed = ((Integer) changedArg).intValue();
                return Sonarr2ManualImportView.composeRoot(view, composer, changed);
            }
            default: {
                mz0 composer = (mz0) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return Sonarr2ManualImportView.composeScreen(view, composer, changed);
            }
        }
    }
}
