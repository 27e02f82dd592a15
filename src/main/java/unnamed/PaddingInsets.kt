package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues under the name the Java lists and buttons use: built from the four edges in dp
 * (start, top, end, bottom), or wrapping padding values material3 gives (a button's content padding).
 */
class PaddingInsets(private val values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
