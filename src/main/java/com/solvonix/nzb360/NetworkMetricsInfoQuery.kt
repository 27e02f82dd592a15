/*
 * Defines a GraphQL query with no variables that fetches each network interface's name, state,
 * receive and transmit rates, utilization and last-update value, and parses the response through
 * the response adapter. The companion object builds the shared root field and adapter once, and
 * the overriding methods return those constants.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.NetworkMetricsInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.NetworkMetricsInfoQuerySelections
import com.solvonix.nzb360.type.Query
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

class NetworkMetricsInfoQuery : com.apollographql.apollo.api.Query<NetworkMetricsInfoQuery.Data> {
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality checks only the runtime class, and the hash comes from the class, so all instances
     * are equal and hash alike because no variables distinguish them.
     */
    override fun equals(other: Any?): Boolean = other?.javaClass == this::class.java

    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Writes nothing, since the document declares no variables.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withUnknownFields: Boolean,
    ) {
    }

    data class Data(
        val metrics: Metrics,
    ) : com.apollographql.apollo.api.Query.Data

    data class Metrics(
        val network: List<Network>,
    )

    /**
     * Only operstate and utilizationPercent may be null; lastUpdated has no declared type and is
     * kept as Any.
     */
    data class Network(
        val name: String,
        val operstate: String?,
        val rxSec: Double,
        val txSec: Double,
        val utilizationPercent: Double?,
        val lastUpdated: Any,
    )

    companion object {
        const val OPERATION_ID: String = "a1a69e7258842c99d52f83f13337ed39dc051da2d8b5715d37e6934c81b92936"

        const val OPERATION_NAME: String = "NetworkMetricsInfo"

        val OPERATION_DOCUMENT: String
            get() = "query NetworkMetricsInfo { metrics { network { name operstate rxSec txSec utilizationPercent lastUpdated } } }"

        val ROOT_FIELD: CompiledField

        init {
            // The root type and selections are read before the field is built
            Query.type
            NetworkMetricsInfoQuerySelections.__root
            ROOT_FIELD = CompiledField.Builder("data", Query.type).selections(NetworkMetricsInfoQuerySelections.__root).build()
        }

        /**
         * Casts the generated Data adapter to this class's Data type before wrapping it as an
         * object adapter.
         */
        val ADAPTER = Adapters.toObjectAdapter(NetworkMetricsInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)
    }
}
