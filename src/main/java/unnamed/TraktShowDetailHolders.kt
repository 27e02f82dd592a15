// R8-merged holders the Trakt show detail screen calls (names only that screen uses): material
// rounded icons, the list builder, the position callback modifier, the intrinsic height modifier,
// and the lazy row.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Language
import androidx.compose.material.icons.rounded.PlayCircle
import androidx.compose.material.icons.rounded.StarOutline
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/** The "Original Language" row's icon. */
object LanguageIcons {
    @JvmStatic fun languageIcon(): ImageVector = Icons.Rounded.Language
}

/** The icon of the "no ratings yet" message. */
object RatingIcons {
    @JvmStatic fun noRatingsIcon(): ImageVector = Icons.Rounded.StarOutline
}

/** The status icon of a show still airing or in production. */
object StatusIcons {
    @JvmStatic fun activeIcon(): ImageVector = Icons.Rounded.PlayCircle
}

/** Modifier.onGloballyPositioned. */
object PositionModifiers {
    @JvmStatic fun onPositioned(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier =
        modifier.onGloballyPositioned(onPositioned)
}

/** The root of a layout hierarchy, as the similar shows row's bounds callback reads it. */
object CoordinateUtils {
    @JvmStatic fun root(coordinates: Coordinates): Coordinates = CoordinatesUtil.rootOf(coordinates)
}

/** Modifier.height(IntrinsicSize) and the lazy row R8 kept under this name (see LazyLists). */
object LayoutFunctions {
    @JvmStatic fun heightIntrinsic(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)

    @JvmStatic fun lazyRow(modifier: Modifier?, state: androidx.compose.foundation.lazy.LazyListState?,
                           contentPadding: androidx.compose.foundation.layout.PaddingValues?,
                           arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
                           alignment: androidx.compose.ui.Alignment.Vertical?,
                           flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, flag: Boolean,
                           overscrollEffect: androidx.compose.foundation.OverscrollEffect?, unused: Any?,
                           content: (Any?) -> Any?, composer: androidx.compose.runtime.Composer,
                           changed: Int, changed1: Int, mask: Int) =
        LazyLists.row(modifier, state, contentPadding, arrangement, alignment, flingBehavior, flag, overscrollEffect, unused,
            content, composer, changed, changed1, mask)
}
