/*
 * Content block for a section card's AnimatedVisibility. On each invoke it hands the captured
 * onOption callback, the visibility scope, the composer and the change flags to
 * SectionCardKt.editButtonsContent.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.cards.SectionCardKt;

/** The dashboard section card's edit overlay (the content of its AnimatedVisibility): the edit buttons. */
public final class SectionEditButtonsContent implements Function3 {
    public final Function1 onOption;

    public SectionEditButtonsContent(Function1 onOption) {
        this.onOption = onOption;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // changed arrives boxed and is unboxed here, so a null value would throw
        // NullPointerException.
        return SectionCardKt.editButtonsContent(this.onOption, (AnimatedVisibilityScope) scope, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
