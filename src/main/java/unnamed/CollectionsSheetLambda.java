/*
 * Routes a single-argument callback from the collections bottom sheet to one of three handlers,
 * all sharing the same captured context, scope, state holders and collection id. The kind byte
 * picks the handler and decides how the argument is unboxed: Boolean for kinds 0 and 2, Integer
 * for kind 1. The two constructors take their parameters in different orders, and the first always
 * fixes kind 2.
 */
package unnamed;

import android.content.Context;

import com.solvonix.nzb360.radarr2.collections.Radarr2CollectionsBottomSheetKt;

public final class CollectionsSheetLambda implements Lambda1 {
    public final byte kind;
    public final Context context;
    public final CoroutineScope2 scope;
    public final StateValue collectionState;
    public final StateValue moviesState;
    public final StateValue loadingState;
    public final StateValue profileState;
    public final int collectionId;
    public final StateValue messageState;

    /**
     * Kind is fixed at 2, so a lambda built this way always routes to the add-to-library handler
     * and expects a Boolean argument.
     */
    public CollectionsSheetLambda(Context context, CoroutineScope2 coroutineScope2, StateValue state, StateValue state2, StateValue state3, StateValue state4, int i, StateValue state5) {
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
        // The argument's runtime type must match the kind. An Integer passed to kind 0 or 2, or a
        // Boolean passed to kind 1, throws ClassCastException during unboxing.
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
     * Takes the kind explicitly. Any kind other than 0 or 1 behaves like 2.
     */
    public CollectionsSheetLambda(CoroutineScope2 coroutineScope2, StateValue state, Context context, StateValue state2, StateValue state3, StateValue state4, int i, StateValue state5, byte b) {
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
