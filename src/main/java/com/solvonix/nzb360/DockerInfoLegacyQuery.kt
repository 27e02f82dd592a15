/*
 * Defines a GraphQL query with no variables that reads, for every container under docker, its id,
 * state, status, autostart flag, labels, names, ports and network settings. The companion object
 * holds the operation id, name, text, response adapter and root field, and the overrides return
 * those shared values. The nested data classes model the parsed response from Data down to Port.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.DockerInfoLegacyQuery_ResponseAdapter
import com.solvonix.nzb360.selections.DockerInfoLegacyQuerySelections
import com.solvonix.nzb360.type.ContainerPortType
import com.solvonix.nzb360.type.ContainerState
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

class DockerInfoLegacyQuery : com.apollographql.apollo.api.Query<DockerInfoLegacyQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "0781d0a7f06960280268a445a22f0cf0d678b062070f356ed3666e3d13113415"

        const val OPERATION_NAME: String = "DockerInfoLegacy"

        /**
         * The Data response adapter is cast to Adapter<Data> and passed through Adapters.obj, and
         * adapter() returns this one shared instance rather than building a new one.
         */
        val ADAPTER: Adapter<Data> =
            Adapters.obj(DockerInfoLegacyQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        val OPERATION_DOCUMENT: String
            get() = "query DockerInfoLegacy { docker { containers { id state status autoStart labels names ports { ip privatePort publicPort type } networkSettings } } }"

        val ROOT_FIELD: CompiledField

        /**
         * Reads Query.type and the root selections, then builds ROOT_FIELD as a field named data
         * of type Query over those selections. rootField() returns this field.
         */
        init {
            Query.type
            DockerInfoLegacyQuerySelections.__root
            ROOT_FIELD = CompiledField.Builder("data", Query.type).selections(DockerInfoLegacyQuerySelections.__root).build()
        }
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Because the query carries no variables, any two instances of exactly this class compare
     * equal, and hashCode uses only the class so it stays consistent with equals.
     */
    override fun equals(`object`: Any?): Boolean {
        return `object` != null && `object`.javaClass == DockerInfoLegacyQuery::class.java
    }

    override fun hashCode(): Int {
        return DockerInfoLegacyQuery::class.hashCode()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    /**
     * Writes nothing, because the operation text declares no variables.
     */
    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    data class Container(
        val id: Any,
        val state: ContainerState,
        val status: String,
        val autoStart: Boolean,
        val labels: Any?,
        val names: List<String>,
        val ports: List<Port>,
        val networkSettings: Any?,
    )

    data class Data(val docker: Docker) : com.apollographql.apollo.api.Query.Data

    data class Docker(val containers: List<Container>)

    data class Port(
        val ip: String?,
        val privatePort: Any?,
        val publicPort: Any?,
        val type: ContainerPortType
    )
}
