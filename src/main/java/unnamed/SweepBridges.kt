@file:JvmName("SweepBridges")

package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/*
 * Constructors Java can't call directly (Kotlin default arguments, Dp values), for the Java call
 * sites that sweep2's TYPE_ONLY rules rewrite from the R8-merged names ExpandableSheetState and
 * PaddingValuesImpl.
 */

/** AnimatedContent's ContentTransform with the default z-index and size transform. */
fun contentTransform(targetContentEnter: EnterTransition, initialContentExit: ExitTransition): ContentTransform =
    ContentTransform(targetContentEnter, initialContentExit)

/** PaddingValues from start, top, end and bottom in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
