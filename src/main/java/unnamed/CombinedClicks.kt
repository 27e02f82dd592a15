package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.Modifier

/**
 * foundation's Modifier.combinedClickable with a click and a long click, as R8 kept it (role,
 * long-click label and double click left at their defaults); mask bit 0 = enabled, bit 1 = the
 * click label take their defaults.
 */
object CombinedClicks {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun combinedClickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit,
                                     onLongClick: (() -> Unit)?, mask: Int): Modifier =
        modifier.combinedClickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onLongClick = onLongClick,
            onClick = onClick,
        )
}
