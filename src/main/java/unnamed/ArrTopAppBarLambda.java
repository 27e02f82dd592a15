/*
 * Stores nineteen captured values, four of them DualArgFunction callbacks and the rest flags,
 * ints, a list, a string and other callbacks, and forwards all of them on each invoke to
 * ArrTopAppBarKt.topAppBarContent. invoke takes two arguments: the first is cast to mz0 and the
 * second unboxed from Integer, and both follow the captured values in the call. The object
 * returned by topAppBarContent is returned unchanged, and no state changes between calls because
 * every field is final.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;

import java.util.List;

public final class ArrTopAppBarLambda implements DualArgFunction {
    public final long bottom;
    public final DualArgFunction isEnabled;
    public final List isExpanded;
    public final int isPlaceholder;
    public final Function1Type onClick;
    public final Function0Type onEdit;
    public final DualArgFunction active;
    public final String activeSortColumn;
    public final boolean heading;
    public final boolean keyEvent;
    public final Function0Type contentDescription;
    public final boolean ariaDescription;
    public final boolean assertionError;
    public final boolean enabled;
    public final DualArgFunction iterator;
    public final boolean hideFromAccessibility;
    public final DualArgFunction onKeyEvent;
    public final int toolbarId;
    public final int streamId;

    /**
     * The constructor does no checks: null lists, strings or callbacks are stored as given and
     * only reach the target when invoke runs.
     */
    public ArrTopAppBarLambda(long bottom, DualArgFunction isEnabled, List isExpanded, int isPlaceholder, Function1Type onClick, Function0Type onEdit, DualArgFunction active, String activeSortColumn, boolean heading, boolean keyEvent, Function0Type contentDescription, boolean ariaDescription, boolean assertionError, boolean enabled, DualArgFunction iterator, boolean hideFromAccessibility, DualArgFunction onKeyEvent, int toolbarId, int streamId) {
        this.bottom = bottom;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isPlaceholder = isPlaceholder;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.active = active;
        this.activeSortColumn = activeSortColumn;
        this.heading = heading;
        this.keyEvent = keyEvent;
        this.contentDescription = contentDescription;
        this.ariaDescription = ariaDescription;
        this.assertionError = assertionError;
        this.enabled = enabled;
        this.iterator = iterator;
        this.hideFromAccessibility = hideFromAccessibility;
        this.onKeyEvent = onKeyEvent;
        this.toolbarId = toolbarId;
        this.streamId = streamId;
    }

    @Override // unnamed.DualArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // Values are passed by position, so the two trailing ints, toolbarId then streamId, must
        // stay in this order ahead of the two call arguments.
        return ArrTopAppBarKt.topAppBarContent(this.bottom, this.isEnabled, this.isExpanded, this.isPlaceholder, this.onClick, this.onEdit, this.active, this.activeSortColumn, this.heading, this.keyEvent, this.contentDescription, this.ariaDescription, this.assertionError, this.enabled, this.iterator, this.hideFromAccessibility, this.onKeyEvent, this.toolbarId, this.streamId, (mz0) obj, ((Integer) obj2).intValue());
    }
}
