/*
 * Stores the first value a flow emits into the caller's holder, then throws to stop collection
 * after that one value.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.internal.AbortFlowException

class FirstValueCollector2(@JvmField val resultHolder: Ref.ObjectRef<Any?>) : FlowCollector2 {
    override fun emit(value: Any?, continuation: Continuation2?): Any? {
        resultHolder.element = value
        throw AbortFlowException(this)
    }
}
