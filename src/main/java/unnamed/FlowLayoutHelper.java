/*
 * Forwards all ten FlowRow arguments, in the same order, to FlowLayout.flowRow, which in turn
 * calls foundation's FlowRow; it adds no logic of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/** Forwarding class: foundation's FlowRow (see FlowLayout). */
public final class FlowLayoutHelper {
    private FlowLayoutHelper() {
    }

    public static void layout(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement,
                              Alignment.Vertical itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content,
                              Composer composer, int changed, int defaults) {
        // The argument order must stay in step with flowRow's signature, because the changed and
        // defaults masks are tied to parameter positions.
        FlowLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }
}
