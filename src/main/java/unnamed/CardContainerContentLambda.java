/*
 * Holds the card frame's arguments so Card can call it as its ColumnScope content; invoke unboxes
 * the changed Integer and hands the captured fields, the scope and the composer to
 * CardContainerKt.lambdaCardContent.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;

/** The dashboard card frame's card content: the theme wash, the card body, the footer and the edit overlay. */
public final class CardContainerContentLambda implements Function3 {
    /**
     * All six fields are final and set once, so a new colour, mode or callback needs a new
     * instance.
     */
    public final String bgColorKey;
    public final long borderColor;
    public final Function2 content;
    public final boolean editMode;
    public final Function2 editButtons;
    public final Function1 onEditOption;

    public CardContainerContentLambda(String bgColorKey, long borderColor, Function2 content, boolean editMode, Function2 editButtons,
            Function1 onEditOption) {
        this.bgColorKey = bgColorKey;
        this.borderColor = borderColor;
        this.content = content;
        this.editMode = editMode;
        this.editButtons = editButtons;
        this.onEditOption = onEditOption;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        // The Integer cast throws ClassCastException if the changed argument arrives boxed as any
        // other type.
        return CardContainerKt.lambdaCardContent(this.bgColorKey, this.borderColor, this.content, this.editMode, this.editButtons,
                this.onEditOption, (ColumnScope) columnScope, (Composer) composer, ((Integer) changed).intValue());
    }
}
