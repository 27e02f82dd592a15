/*
 * Holds fifteen values taken at construction, among them a nested-scroll connection object and two
 * StateHolder references, and forwards them on each three-argument invoke to
 * ArrBazarrComponentsKt.subtitleSearchSheetItem. The call arguments are cast to zi and mz0, the
 * third is unboxed from Integer, and all three are appended in that order after the captured
 * values. Object fields are kept by reference, so the target sees the current contents of the
 * holders, list and set at call time rather than a snapshot.
 */
package unnamed;

import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt;
import com.solvonix.nzb360.commoncomposeviews.arr.ArrBazarrComponentsKt$ArrSubtitleSearchSheet$3$1$listNestedScrollConnection$1$1;

import java.util.List;
import java.util.Set;

public final class ArrBazarrSheetLambda implements Function3Type {
    public final float isEnabled;
    public final ArrBazarrComponentsKt$ArrSubtitleSearchSheet$3$1$listNestedScrollConnection$1$1 maxOffset;
    public final androidx.compose.foundation.lazy.b minSize;
    public final StateHolder sizeHolder;
    public final long showSearch;
    public final androidx.compose.foundation.gestures.g showMenu;
    public final ListStateHolder scrollState;
    public final boolean topBar;
    public final boolean bottom;
    public final List completed;
    public final Function0Type title;
    public final String actions;
    public final Set isSticky;
    public final StateHolder isPinned;
    public final Function1Type menu;

    /**
     * Each parameter goes straight into the field of the same name; the fields are final and are
     * read only by invoke.
     */
    public ArrBazarrSheetLambda(float isEnabled, ArrBazarrComponentsKt$ArrSubtitleSearchSheet$3$1$listNestedScrollConnection$1$1 maxOffset, androidx.compose.foundation.lazy.b minSize, StateHolder sizeHolder, long showSearch, androidx.compose.foundation.gestures.g showMenu, ListStateHolder scrollState, boolean topBar, boolean bottom, List completed, Function0Type title, String actions, Set isSticky, StateHolder isPinned, Function1Type menu) {
        this.isEnabled = isEnabled;
        this.maxOffset = maxOffset;
        this.minSize = minSize;
        this.sizeHolder = sizeHolder;
        this.showSearch = showSearch;
        this.showMenu = showMenu;
        this.scrollState = scrollState;
        this.topBar = topBar;
        this.bottom = bottom;
        this.completed = completed;
        this.title = title;
        this.actions = actions;
        this.isSticky = isSticky;
        this.isPinned = isPinned;
        this.menu = menu;
    }

    @Override // unnamed.Function3Type
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are passed by position, so the order of the fields here, not their names,
        // decides which parameter of subtitleSearchSheetItem each value fills.
        return ArrBazarrComponentsKt.subtitleSearchSheetItem(this.isEnabled, this.maxOffset, this.minSize, this.sizeHolder, this.showSearch, this.showMenu, this.scrollState, this.topBar, this.bottom, this.completed, this.title, this.actions, this.isSticky, this.isPinned, this.menu, (zi) obj, (mz0) obj2, (int) ((Integer) obj3).intValue());
    }
}
