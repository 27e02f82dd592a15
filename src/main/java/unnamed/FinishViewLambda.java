package unnamed;

import com.solvonix.nzb360.AddNewIndexerView;

import kotlin.jvm.functions.Function0;

/**
 * The indexer screen's back callback (R8 lambda class): closes the screen without saving. The
 * kind byte selects the lambda; 0, the back action, is the only one the app creates.
 */
public final class FinishViewLambda implements Function0 {
    private final AddNewIndexerView view;
    private final byte kind;

    public FinishViewLambda(AddNewIndexerView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) throw new IllegalStateException("unknown lambda kind " + kind);
        return AddNewIndexerView.back(view);
    }
}
