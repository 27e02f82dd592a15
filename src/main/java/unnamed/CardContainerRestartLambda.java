/*
 * Stores every argument of the card frame plus its changed and default bits so the composer can
 * rerun the frame when it is invalidated; invoke passes them, with the new composer and the force
 * flag, to CardContainerKt.lambdaRestart.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.solvonix.nzb360.dashboard2.composables.CardContainerKt;

/** The dashboard card frame's recompose (restart) lambda: reruns it with the captured arguments and bits. */
public final class CardContainerRestartLambda implements Function2 {
    public final String bgColorKey;
    public final Modifier modifier;
    public final long borderColor;
    public final RoundedCornerShape cornerShape;
    /**
     * A CardElevationDp, not material3's CardElevation; CardElevations.of is the converter between
     * the two.
     */
    public final CardElevationDp elevation;
    public final boolean editMode;
    public final Function1 onEditOption;
    public final Function2 content;
    public final Function2 editButtons;
    /**
     * changed and defaults are the bits from the original call, kept fixed and handed back to each
     * restart as they were.
     */
    public final int changed;
    public final int defaults;

    public CardContainerRestartLambda(String bgColorKey, Modifier modifier, long borderColor, RoundedCornerShape cornerShape,
            CardElevationDp elevation, boolean editMode, Function1 onEditOption, Function2 content, Function2 editButtons, int changed,
            int defaults) {
        this.bgColorKey = bgColorKey;
        this.modifier = modifier;
        this.borderColor = borderColor;
        this.cornerShape = cornerShape;
        this.elevation = elevation;
        this.editMode = editMode;
        this.onEditOption = onEditOption;
        this.content = content;
        this.editButtons = editButtons;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Argument order must match lambdaRestart exactly: content and editButtons are both
        // Function2, so swapping them would still compile.
        return CardContainerKt.lambdaRestart(this.bgColorKey, this.modifier, this.borderColor, this.cornerShape, this.elevation,
                this.editMode, this.onEditOption, this.content, this.editButtons, this.changed, this.defaults, (Composer) composer,
                ((Integer) force).intValue());
    }
}
