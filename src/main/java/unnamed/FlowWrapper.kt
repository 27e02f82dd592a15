/*
 * Adapts a source into a flow whose collect behavior is picked by kind. Kinds 0 and 1 collect a
 * shared source through a wrapping collector, and 2 emits the source itself as one value. Kind 3
 * collects another flow with fresh state, and any other kind combines an array of flows.
 */
package unnamed

import androidx.work.impl.constraints.`WorkConstraintsTracker$track$$inlined$combine$1$3`
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

class FlowWrapper(@JvmField val source: Any, @JvmField val kind: Byte) : FlowSource {
    override fun collect(collector: FlowSink, continuation: SuspendContinuation): Any {
        val result = when (kind) {
            0.toByte() -> (source as SharedFlowSource).collect(androidx.work.impl.workers.a(collector), continuation)
            1.toByte() -> (source as SharedFlowSource).collect(androidx.datastore.core.e(collector), continuation)
            2.toByte() -> collector.emit(source, continuation)
            3.toByte() -> {
                // A new IntRef per collect call keeps each collection's state separate.
                val ref = Ref.IntRef()
                (source as FlowSource).collect(kotlinx.coroutines.flow.j(ref, collector), continuation)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val sources = source as Array<FlowSource>
                kotlinx.coroutines.flow.internal.b.a(
                    sources, SizedArrayFactory(sources, 1.toByte()),
                    `WorkConstraintsTracker$track$$inlined$combine$1$3`(null), collector, continuation
                )
            }
        }
        // Any result other than COROUTINE_SUSPENDED is reported as Unit.
        return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else UnitResult.INSTANCE
    }
}
