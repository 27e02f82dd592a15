/*
 * Collects the held flow through a wrapper that combines the incoming collector with the stored
 * adapters, transport, result holder and context.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RequestFlowCollector(
    @JvmField val flow: kotlinx.coroutines.flow.e,
    @JvmField val scopeAdapter: ScopeHolderAdapter,
    @JvmField val customScalarAdapters: CustomScalarAdapters,
    @JvmField val transport: com.apollographql.apollo.network.http.c,
    @JvmField val resultRef: Ref.ObjectRef<Any?>,
    @JvmField val context: ResponseContext
) : Collector {
    override suspend fun collect(collector: ValueCollector) {
        // A new wrapper is built on every collect call. All of them share the same resultRef.
        val mapped = com.apollographql.apollo.network.http.b(collector, scopeAdapter, customScalarAdapters, transport, resultRef, context)
        flow.a(mapped)
    }
}
