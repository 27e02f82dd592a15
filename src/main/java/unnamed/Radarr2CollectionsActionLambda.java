package unnamed;

import androidx.compose.runtime.MutableState;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionUi;
import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.ColumnScope;

/**
 * Builds the collection sheet column. content is a two-argument lambda passed on to
 * collectionSheetColumn with the captured collection state.
 */
public final class Radarr2CollectionsActionLambda implements Function3 {
    public final long collectionId;
    public final Radarr2CollectionUi collection;
    public final List items;
    public final boolean firstToggle;
    public final boolean secondToggle;
    public final int count;
    public final Function0 onRefresh;
    public final Function2 content;
    public final MutableState modifier;
    public final Function1 onSelect;
    public final Function1 onDelete;
    public final Function0 onEdit;
    public final Function1 onMove;
    public final Function1 onRename;
    public final Function1 onShare;

    /**
     * collectionId leads the call and modifier comes second in both the constructor and the call,
     * even though modifier is declared later among the fields.
     */
    public Radarr2CollectionsActionLambda(long collectionId, MutableState modifier, Radarr2CollectionUi collection, List items, Function1 onSelect, Function1 onDelete, Function0 onEdit, Function1 onMove, Function1 onRename, Function1 onShare, boolean firstToggle, boolean secondToggle, int count, Function0 onRefresh, Function2 content) {
        this.collectionId = collectionId;
        this.modifier = modifier;
        this.collection = collection;
        this.items = items;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onMove = onMove;
        this.onRename = onRename;
        this.onShare = onShare;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.count = count;
        this.onRefresh = onRefresh;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope editFormState = (ColumnScope) obj;
        // The first argument must be a ColumnScope and the second a Composer. A null third
        // argument throws on unboxing.
        return Radarr2CollectionsBottomSheetKt.collectionSheetColumn(this.collectionId, this.modifier, this.collection, this.items, this.onSelect, this.onDelete, this.onEdit, this.onMove, this.onRename, this.onShare, this.firstToggle, this.secondToggle, this.count, this.onRefresh, this.content, editFormState, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
