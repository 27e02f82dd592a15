// R8-merged holders of small Kotlin stdlib / Compose runtime helpers the Trakt movie detail screen
// calls (names only that screen uses): each forwards to the library it stands for.
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composer

/** kotlin.collections' index overflow check of forEachIndexed / withIndex. */
object CollectionErrors {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** kotlin.collections' collectionSizeOrDefault: a collection's size, else the default. */
object CommonHelpers {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** String concatenation as the Kotlin string template compiles it. */
object StringJoin {
    @JvmStatic fun concat(a: String?, b: String?, c: String?): String = a + b + c
}

/** kotlin.text's isBlank. */
object TextUtil {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}

/** Composer.Empty, the marker of a slot nothing was remembered in yet. */
object SlotMarkers {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** animation-core's standard easing curve (FastOutSlowInEasing). */
object EasingCurves {
    @JvmField val standard: Easing = FastOutSlowInEasing
}
