package unnamed;

import com.solvonix.nzb360.unraid.Contract;
import com.solvonix.nzb360.unraid.UnraidView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollState;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Four-argument item content. The first call-time argument must be an ArrItemInfo and the second a
 * non-null Boolean.
 */
public final class UnraidViewLambda implements Function4 {
    public final ScrollState modifier;
    public final ViewModelHolder viewModel;
    public final UnraidView updateAction;
    public final Contract.UIState content;
    public final Function1 onToggle;

    /**
     * viewModel comes before modifier in both the constructor and the call to unraidItemContent.
     */
    public UnraidViewLambda(ViewModelHolder viewModel, ScrollState modifier, UnraidView updateAction, Contract.UIState content, Function1 onToggle) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.updateAction = updateAction;
        this.content = content;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return UnraidView.unraidItemContent(this.viewModel, this.modifier, this.updateAction, this.content, this.onToggle, (AnimatedContentScope) obj, ((Boolean) obj2).booleanValue(), (Composer) obj3, ((Integer) obj4).intValue());
    }
}
