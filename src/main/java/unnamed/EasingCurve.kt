package unnamed

import androidx.compose.animation.core.Easing

/** An animation-core Easing under the name R8 kept for the movie detail's bounce-in curve. */
interface EasingCurve : Easing
