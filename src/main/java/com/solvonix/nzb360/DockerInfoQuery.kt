package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.DockerInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.DockerInfoQuerySelections
import com.solvonix.nzb360.type.ContainerPortType
import com.solvonix.nzb360.type.ContainerState
import com.solvonix.nzb360.type.Query
import unnamed.c53
import unnamed.d45
import unnamed.l6
import unnamed.qa1
import unnamed.r6
import unnamed.rv0
import unnamed.sl4

/**
 * Same request as DockerInfoLegacyQuery, plus isUpdateAvailable selected on each container.
 */
class DockerInfoQuery : d45 {
    companion object {
        const val OPERATION_ID: String = "b87bd558aeaef77f349d1d9c6c6596f558f93bc59d7b9cfb4c133f326925f2be"

        const val OPERATION_NAME: String = "DockerInfo"

        val ADAPTER: l6<Data> = r6.b(DockerInfoQuery_ResponseAdapter.Data)

        val OPERATION_DOCUMENT: String
            get() = "query DockerInfo { docker { containers { id state status autoStart labels names ports { ip privatePort publicPort type } networkSettings isUpdateAvailable } } }"

        val ROOT_FIELD: rv0

        /**
         * These references run only to load those classes before ROOT_FIELD is set.
         */
        init {
            Query.type
            DockerInfoQuerySelections.__root
            ROOT_FIELD = rv0()
        }
    }

    override fun adapter(): l6<Data> {
        return ADAPTER
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * No variables exist, so every instance is equal to every other; hashCode is class-wide to
     * stay consistent.
     */
    override fun equals(`object`: Any?): Boolean {
        return `object` != null && `object`.javaClass == DockerInfoQuery::class.java
    }

    override fun hashCode(): Int {
        return DockerInfoQuery::class.hashCode()
    }

    fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    fun rootField(): rv0 {
        return ROOT_FIELD
    }

    /**
     * Nothing to write: the document declares no variables.
     */
    override fun serializeVariables(
        jsonWriter: c53,
        customScalarAdapters: qa1,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * isUpdateAvailable is nullable, so a container may come back with no value for it.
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

    data class Data(val docker: Docker) : sl4

    data class Docker(val containers: List<Container>)

    data class Port(
        val ip: String?,
        val privatePort: Any?,
        val publicPort: Any?,
        val type: ContainerPortType
    )
}
