package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues under the name the Lidarr manual import composables use (as PaddingInsets): built from the four
 * edges in dp (start, top, end, bottom), or wrapping padding values material3 gives (a button's content padding).
 */
class ContentPadding(private val values: PaddingValues) : PaddingValues by values {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
