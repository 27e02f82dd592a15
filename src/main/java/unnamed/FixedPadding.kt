package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Foundation's fixed PaddingValues (start, top, end, bottom in dp) under the name R8 gave its
 * implementation: every PaddingValues member is the real one's.
 */
class FixedPadding(values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
