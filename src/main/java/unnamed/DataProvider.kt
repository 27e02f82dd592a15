/*
 * Exposes a Collector and a suspending load that takes a two-argument transform.
 */
package unnamed

interface DataProvider {
    val data: Collector

    suspend fun load(transform: TwoArgFunction): Any?
}
