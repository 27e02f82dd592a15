package unnamed

import androidx.compose.runtime.State

/**
 * The watch history card's chevron angle in degrees: the animated float state, under the name the
 * card's Java passes it by (it reads it as a State).
 */
class ChevronRotation(private val angle: State<Float>) : State<Float> by angle
