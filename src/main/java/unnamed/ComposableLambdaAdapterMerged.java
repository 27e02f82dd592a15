// R8-merged bag kept aside: the bodies and members no caller builds or uses (library copies and unused app
// lambdas). It is not part of the build; the class the app uses is ComposableLambdaAdapter.java.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.cards.ComposableSingletons$EvaluationVersionCardKt;

/**
 * The id of ComposableLambdaAdapter that only the lambda singletons of EvaluationVersionCard built;
 * the Compose compiler makes that lambda from EvaluationVersionCard.kt itself, so no caller builds it.
 */
public final class ComposableLambdaAdapterMerged implements Function3 {
    public final byte id;

    public ComposableLambdaAdapterMerged(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (id) {
            case 0:
            default:
                return ComposableSingletons$EvaluationVersionCardKt.evaluationCardRow((RowScope) scope, (Composer) composer, (Integer) changed);
        }
    }
}
