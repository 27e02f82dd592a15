package com.solvonix.nzb360.dashboard2.composables

/**
 * Singleton content-type provider that always returns `null`.
 */
internal object NullCardContentType : (Any) -> Nothing? {
    /**
     * Being an object, all callers share one instance, and the item is ignored.
     */
    override fun invoke(item: Any): Nothing? = null
}
