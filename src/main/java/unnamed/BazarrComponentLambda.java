/*
 * A Compose content lambda that captures a row's parameters and, when the composer calls it with
 * (Composer, changed flags), forwards them to one of two row builders in ArrBazarrComponentsKt.
 * The constructor that runs fixes the variant byte, and the variant picks the builder: 0 passes
 * the captured label to labeledRowContent, and 1 passes a second callback to actionRowContent.
 * invoke casts payload back to the type its constructor stored, so the variant and the payload's
 * type must stay paired.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;

public final class BazarrComponentLambda implements Function2 {
    public final byte variant;
    public final long color;
    public final boolean selected;
    public final boolean enabled;
    public final ZeroArgFunction onClick;
    // Holds the label text for variant 0 and a second callback for variant 1
    public final Object payload;
    public final int changedFlags;

    public BazarrComponentLambda(String label, boolean selected, boolean enabled, long color, ZeroArgFunction onClick, int changedFlags) {
        this.variant = (byte) 0;
        this.payload = label;
        this.selected = selected;
        this.enabled = enabled;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only 0 has its own case, so every other variant, including 1, goes to actionRowContent.
        switch (this.variant) {
            case 0:
                return ArrBazarrComponentsKt.labeledRowContent((String) this.payload, this.selected, this.enabled, this.color, this.onClick, this.changedFlags, composer, intValue);
            default:
                return ArrBazarrComponentsKt.actionRowContent(this.color, this.selected, this.enabled, this.onClick, (ZeroArgFunction) this.payload, this.changedFlags, composer, intValue);
        }
    }

    public BazarrComponentLambda(long color, boolean selected, boolean enabled, ZeroArgFunction onClick, ZeroArgFunction secondAction, int changedFlags) {
        this.variant = (byte) 1;
        this.color = color;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.payload = secondAction;
        this.changedFlags = changedFlags;
    }
}
