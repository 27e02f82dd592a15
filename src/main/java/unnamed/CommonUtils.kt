// R8-merged holder of kotlin.collections helpers (other callers use more members under this
// name); collectionSizeOrDefault is the one the Trakt movie detail screen calls.
package unnamed

object CommonUtils {
    /** A collection's size, else the default (kotlin.collections' collectionSizeOrDefault). */
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int =
        if (items is Collection<*>) items.size else default
}
