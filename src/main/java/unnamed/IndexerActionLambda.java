package unnamed;

import com.solvonix.nzb360.AddNewIndexerView;

import kotlin.jvm.functions.Function0;

/**
 * The indexer screen's delete (kind 0) and custom-headers (kind 1) callbacks, one R8 lambda class
 * told apart by the kind byte.
 */
public final class IndexerActionLambda implements Function0 {
    private final AddNewIndexerView view;
    private final int editNum;
    private final byte kind;

    public IndexerActionLambda(AddNewIndexerView view, int editNum, byte kind) {
        this.view = view;
        this.editNum = editNum;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AddNewIndexerView.deleteAndFinish(view, editNum);
            case 1:
                return AddNewIndexerView.openCustomHeaders(view, editNum);
            default:
                throw new IllegalStateException("unknown lambda kind " + kind);
        }
    }
}
