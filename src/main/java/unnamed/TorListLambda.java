/*
 * Captures an active flag, a ratio, a show-ratio flag and a label. On invoke it passes them, with
 * the argument cast to TorScope, to TorListKt.d.
 */
package unnamed;

import com.solvonix.nzb360.torrents2.ui.TorListKt;

public final class TorListLambda implements Function1Type {
    public final boolean isActive;
    public final double ratio;
    public final boolean showRatio;
    public final String label;

    public TorListLambda(boolean isActive, double ratio, boolean showRatio, String label) {
        this.isActive = isActive;
        this.ratio = ratio;
        this.showRatio = showRatio;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a TorScope throws ClassCastException before d is called.
        return TorListKt.d(this.isActive, this.ratio, this.showRatio, this.label, (TorScope) obj);
    }
}
