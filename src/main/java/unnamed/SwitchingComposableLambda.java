/*
 * Two-argument function that, when invoked with a Composer and an Integer, forwards its stored
 * label, callback and flags to one of four field renderers picked by classId, returning the
 * renderer's result.
 */
package unnamed;

import com.solvonix.nzb360.sonarr2.CustomViewDialogKt;
import com.solvonix.nzb360.tracearr.composables.ActivityTabContentKt;

public final class SwitchingComposableLambda implements Function2 {
    public final byte classId;
    public final String label;
    public final Function1 content;
    public final int changedFlags;

    public SwitchingComposableLambda(String label, Function1 content, int changedFlags, byte classId) {
        this.classId = classId;
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws if the second argument is null, so callers must pass an Integer.
        int intValue = (Integer) obj2;
        switch (this.classId) {
            case 0:
                return ActivityTabContentKt.runPeriodSelector(this.label, this.content, this.changedFlags, composer, intValue);
            case 1:
                return CustomViewDialogKt.renderDateValueField(this.label, this.content, this.changedFlags, composer, intValue);
            case 2:
                return com.solvonix.nzb360.lidarr2.CustomViewDialogKt.dateValueFieldContent(this.label, this.content, this.changedFlags, composer, intValue);
            // classId 3 and every other value not 0, 1 or 2 reach this renderer.
            default:
                return com.solvonix.nzb360.radarr2.CustomViewDialogKt.renderDateValueField(this.label, this.content, this.changedFlags, composer, intValue);
        }
    }
}
