/*
 * Defines a GraphQL query with no variables that reads each container under docker, including its
 * ports, network settings and whether an update is available. The companion object fixes the
 * operation id, name, text and adapter. The init block builds the root field once, so every
 * instance shares the same values. The nested classes hold the decoded result, with Data wrapping
 * Docker, Docker wrapping its Container list, and each Container holding its Port list.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.DockerInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.DockerInfoQuerySelections
import com.solvonix.nzb360.type.ContainerPortType
import com.solvonix.nzb360.type.ContainerState
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

class DockerInfoQuery : com.apollographql.apollo.api.Query<DockerInfoQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "b87bd558aeaef77f349d1d9c6c6596f558f93bc59d7b9cfb4c133f326925f2be"

        const val OPERATION_NAME: String = "DockerInfo"

        /**
         * Casts the Data response adapter to Adapter<Data> and wraps it with Adapters.obj, and
         * adapter() returns this single shared value.
         */
        val ADAPTER: Adapter<Data> = Adapters.obj(DockerInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        val OPERATION_DOCUMENT: String
            get() = "query DockerInfo { docker { containers { id state status autoStart labels names ports { ip privatePort publicPort type } networkSettings isUpdateAvailable } } }"

        val ROOT_FIELD: CompiledField

        /**
         * Reads Query.type and DockerInfoQuerySelections.__root, then builds ROOT_FIELD as a field
         * named data of type Query over that selection set.
         */
        init {
            Query.type
            DockerInfoQuerySelections.__root
            ROOT_FIELD = CompiledField.Builder("data", Query.type).selections(DockerInfoQuerySelections.__root).build()
        }
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Any non-null object of exactly this class is equal, since nothing varies between instances,
     * and hashCode comes from the class so equal objects hash alike.
     */
    override fun equals(`object`: Any?): Boolean {
        return `object` != null && `object`.javaClass == DockerInfoQuery::class.java
    }

    override fun hashCode(): Int {
        return DockerInfoQuery::class.hashCode()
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
     * Empty, because the query text declares no variables to write.
     */
    override fun serializeVariables(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * isUpdateAvailable is typed Boolean?, so callers must handle null as well as true and false.
     */
    data class Container(
        val id: Any,
        val state: ContainerState,
        val status: String,
        val autoStart: Boolean,
        val labels: Any?,
        val names: List<String>,
        val ports: List<Port>,
        val networkSettings: Any?,
        val isUpdateAvailable: Boolean?
    )

    data class Data(val docker: Docker) : com.apollographql.apollo.api.Query.Data

    data class Docker(val containers: List<Container>)

    /**
     * ip and both port numbers are nullable, while type can never be null.
     */
    data class Port(
        val ip: String?,
        val privatePort: Any?,
        val publicPort: Any?,
        val type: ContainerPortType
    )
}
