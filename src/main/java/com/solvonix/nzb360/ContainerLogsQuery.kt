/*
 * Describes a GraphQL query that asks the server's docker logs field for the recent output of one
 * container, picked by the id property passed as a PrefixedID. The client sends
 * OPERATION_DOCUMENT, or OPERATION_ID in its place, with the variables written by
 * serializeVariables. ADAPTER then decodes the reply into nested Data, Docker, Logs and Line
 * objects. As a data class, two queries with equal id values compare equal.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.ContainerLogsQuery_ResponseAdapter
import com.solvonix.nzb360.adapter.ContainerLogsQuery_VariablesAdapter
import com.solvonix.nzb360.selections.ContainerLogsQuerySelections
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import unnamed.adapterOf

/**
 * Tail recent logs from a container.
 */
data class ContainerLogsQuery(
  val id: Any
) : com.apollographql.apollo.api.Query<ContainerLogsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes the id property as the $id variable named in the query text; it is the only variable
    // declared.
    ContainerLogsQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val docker: Docker
  ) : com.apollographql.apollo.api.Query.Data

  data class Docker(
    val logs: Logs
  )

  data class Logs(
    val containerId: Any,
    val lines: List<Line>
  )

  data class Line(
    val timestamp: Any,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "e42bff6c059ad513eb0a4da1b87c57ef65b14cae20b8376708ada647c33b9edb"

    val OPERATION_DOCUMENT: String
      get() = "query ContainerLogs(${'$'}id: PrefixedID!) { docker { logs(id: ${'$'}id, tail: 150) { containerId lines { timestamp message } } } }"

    const val OPERATION_NAME: String = "ContainerLogs"

    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Query.type).selections(ContainerLogsQuerySelections.__root).build()

    val ADAPTER = (ContainerLogsQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>).adapterOf()
  }
}
