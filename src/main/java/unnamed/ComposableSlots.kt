package unnamed

/**
 * The value Java passes for a composable slot, as the slot's function type, unchecked. A
 * ComposableLambdaImpl is every FunctionN, but Kotlin's `as` to a function type checks the arity it
 * reads first (Function2), so a slot with a scope or a parameter (Function3) cast that way failed.
 */
internal object ComposableSlots {
    @Suppress("UNCHECKED_CAST")
    fun <T> of(value: Any?): T = value as T
}
