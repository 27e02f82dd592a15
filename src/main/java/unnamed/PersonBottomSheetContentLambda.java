/*
 * Holds an Object, four strings, two flags, a nullable Integer, two no-argument callbacks and an
 * int. On each invoke it passes them to PersonBottomSheetScreenKt.personSheetContent with the
 * first argument cast to mz0 and the second unboxed from Integer, and returns the result.
 */
package unnamed;

import com.solvonix.nzb360.helpers.CustomViews.PersonBottomSheetFragment.PersonBottomSheetScreenKt;

public final class PersonBottomSheetContentLambda implements DualArgFunction {
    /**
     * The field is typed as Object, so any value is accepted here and its real type matters only
     * to personSheetContent.
     */
    public final Object bounds;
    public final String error;
    public final boolean isEnabled;
    public final String onClick;
    public final String onLongClick;
    public final String active;
    public final boolean paddingBottom;
    /**
     * This is a boxed Integer, so null can be stored and is passed through without being unboxed
     * here.
     */
    public final Integer orientation;
    public final Function0Type verticalAlignment;
    public final Function0Type streamId;
    public final int layoutInfo;

    public PersonBottomSheetContentLambda(Object bounds, String error, boolean isEnabled, String onClick, String onLongClick, String active, boolean paddingBottom, Integer orientation, Function0Type verticalAlignment, Function0Type streamId, int layoutInfo) {
        this.bounds = bounds;
        this.error = error;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.active = active;
        this.paddingBottom = paddingBottom;
        this.orientation = orientation;
        this.verticalAlignment = verticalAlignment;
        this.streamId = streamId;
        this.layoutInfo = layoutInfo;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        return PersonBottomSheetScreenKt.personSheetContent(this.bounds, this.error, this.isEnabled, this.onClick, this.onLongClick, this.active, this.paddingBottom, this.orientation, this.verticalAlignment, this.streamId, this.layoutInfo, (mz0) obj, ((Integer) obj2).intValue());
    }
}
