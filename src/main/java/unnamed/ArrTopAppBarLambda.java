package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrTopAppBarKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures nineteen values for topAppBarContent. Six booleans and four Function2 fields can
 * be swapped without a compile error, so keep positions fixed.
 */
public final class ArrTopAppBarLambda implements Function2 {
    public final long bottom;
    public final Function2 isEnabled;
    public final List isExpanded;
    public final int isPlaceholder;
    public final Function1 onClick;
    public final Function0 onEdit;
    public final Function2 active;
    public final String activeSortColumn;
    public final boolean heading;
    public final boolean keyEvent;
    public final Function0 contentDescription;
    public final boolean ariaDescription;
    public final boolean assertionError;
    public final boolean enabled;
    public final Function2 iterator;
    public final boolean hideFromAccessibility;
    public final Function2 onKeyEvent;
    public final int toolbarId;
    public final int streamId;

    /**
     * Field order in invoke must follow this parameter list exactly. toolbarId and streamId are
     * both ints and are easy to swap.
     */
    public ArrTopAppBarLambda(long bottom, Function2 isEnabled, List isExpanded, int isPlaceholder, Function1 onClick, Function0 onEdit, Function2 active, String activeSortColumn, boolean heading, boolean keyEvent, Function0 contentDescription, boolean ariaDescription, boolean assertionError, boolean enabled, Function2 iterator, boolean hideFromAccessibility, Function2 onKeyEvent, int toolbarId, int streamId) {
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

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Forwards all nineteen fields, then Composer and the unboxed Integer. A null second argument
        // throws NullPointerException.
        return ArrTopAppBarKt.topAppBarContent(this.bottom, this.isEnabled, this.isExpanded, this.isPlaceholder, this.onClick, this.onEdit, this.active, this.activeSortColumn, this.heading, this.keyEvent, this.contentDescription, this.ariaDescription, this.assertionError, this.enabled, this.iterator, this.hideFromAccessibility, this.onKeyEvent, this.toolbarId, this.streamId, (Composer) obj, ((Integer) obj2).intValue());
    }
}
