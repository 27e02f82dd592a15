/*
 * Declares a suspending contract for running a block against a base URL.
 */
package unnamed

interface RequestRunner {
    /**
     * Callers must call this from a coroutine or another suspend function.
     */
    suspend fun execute(baseUrl: String, block: (Any?) -> Any?): Any?
}
