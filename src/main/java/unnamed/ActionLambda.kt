package unnamed

import kotlin.Function0

/**
 * One function object whose behaviour is chosen by kind. Kind 2 is the default action of the
 * popular music card's button: an empty action, remembered once so every recomposition passes
 * the same instance. The other bodies R8 merged into this class are kept in ActionLambdaMerged.kt;
 * no caller builds them.
 */
class ActionLambda(val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            2 -> Unit
            else -> throw IllegalArgumentException("ActionLambda: kind $kind has no body")
        }
    }
}
