package unnamed;

import android.content.Context;

import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

public final class CollectionsSheetLambda implements Function1 {
    public final byte kind;
    public final Context context;
    public final CoroutineScope scope;
    public final State collectionState;
    public final State moviesState;
    public final State loadingState;
    public final State profileState;
    public final int collectionId;
    public final State messageState;

    /**
     * This constructor fixes kind 2, the add-to-library path.
     */
    public CollectionsSheetLambda(Context context, CoroutineScope coroutineScope2, State state, State state2, State state3, State state4, int i, State state5) {
        this.kind = 2;
        this.context = context;
        this.scope = coroutineScope2;
        this.collectionState = state;
        this.moviesState = state2;
        this.loadingState = state3;
        this.profileState = state4;
        this.collectionId = i;
        this.messageState = state5;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 2, and any other value, expect a Boolean, while kind 1 expects an Integer. A
        // wrong type throws ClassCastException, and null throws NullPointerException on unboxing.
        // Every path gets the same captured state and collection id.
        switch (this.kind) {
            case 0:
                return Radarr2CollectionsBottomSheetKt.access$onSearchMissingClick(this.scope, this.collectionState, this.context, this.moviesState, this.loadingState, this.profileState, this.collectionId, this.messageState, ((Boolean) obj).booleanValue());
            case 1:
                return Radarr2CollectionsBottomSheetKt.access$onQualityProfileSelected(this.scope, this.collectionState, this.context, this.moviesState, this.loadingState, this.profileState, this.collectionId, this.messageState, ((Integer) obj).intValue());
            default:
                return Radarr2CollectionsBottomSheetKt.access$onAddToLibraryClick(this.scope, this.collectionState, this.context, this.moviesState, this.loadingState, this.profileState, this.collectionId, this.messageState, ((Boolean) obj).booleanValue());
        }
    }

    /**
     * Takes the kind explicitly; its argument order differs from the other constructor.
     */
    public CollectionsSheetLambda(CoroutineScope coroutineScope2, State state, Context context, State state2, State state3, State state4, int i, State state5, byte b) {
        this.kind = b;
        this.scope = coroutineScope2;
        this.collectionState = state;
        this.context = context;
        this.moviesState = state2;
        this.loadingState = state3;
        this.profileState = state4;
        this.collectionId = i;
        this.messageState = state5;
    }
}
