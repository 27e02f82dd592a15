package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/** runtime-saveable's rememberSaveable(inputs) { init() } with the default saver and key, for Java callers (its JVM overloads are ambiguous from Java). */
object SaveableBridge {
    @JvmStatic
    @Composable
    fun rememberSaveableValue(inputs: Array<Any?>, init: () -> Any): Any = rememberSaveable(*inputs) { init() }
}
