package unnamed

import androidx.compose.runtime.State

/** A Float the infinite transition animates (the State animateFloat returns). */
class AnimatedFloat(private val state: State<Float>) : State<Float> by state
