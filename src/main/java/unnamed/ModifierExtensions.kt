/*
 * Static forwarders: offset hands all three values to OffsetModifiers, and drawWithCache adapts a
 * plain Function1 into the receiver lambda Compose expects.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache as uiDrawWithCache

/** Modifier.offset(x dp, y dp) and Modifier.drawWithCache for Java callers. */
object ModifierExtensions {
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = OffsetModifiers.offset(modifier, x, y)

    /**
     * The builder's CacheDrawScope receiver becomes the Java function's only argument.
     */
    @JvmStatic
    fun drawWithCache(modifier: Modifier, onBuildDrawCache: Function1<CacheDrawScope, DrawResult>): Modifier =
        modifier.uiDrawWithCache { onBuildDrawCache.invoke(this) }
}
