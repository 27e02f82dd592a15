package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import com.solvonix.nzb360.dashboard2.composables.cards.DockerContainersCardKt;
import kotlin.jvm.functions.Function1;

/** The container action sheet's window effect (navigation bar colour and appearance), keyed on the sheet's view. */
public final class SheetWindowEffectLambda implements Function1 {
    private final View view;
    /** The id R8 gave this body among the merged lambdas. */
    public final byte id;

    public SheetWindowEffectLambda(View view, byte id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public Object invoke(Object effectScope) {
        return DockerContainersCardKt.applySheetWindowStyle(view, (DisposableEffectScope) effectScope);
    }
}
