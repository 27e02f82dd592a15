package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Captures only the first emitted value. The abort exception carries this collector so the caller
 * can tell its own stop from others.
 */
class FirstValueCollector<T>(val resultRef: Ref.ObjectRef<Any?>) : ValueCollector<T> {

    // Keeps the emitted value and stops the flow right after it.
    override suspend fun emit(value: T) {
        resultRef.element = value
        throw AbortFlowException(this)
    }
}
