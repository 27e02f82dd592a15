/*
 * Defines the NotificationsInfo query with one NotificationFilter variable, and gives Apollo its
 * text, id and name, a writer for that variable and an adapter that reads the response into Data,
 * Notifications and a list of List rows. The companion holds these values once for all instances.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.NotificationsInfoQuery_ResponseAdapter
import com.solvonix.nzb360.adapter.NotificationsInfoQuery_VariablesAdapter
import com.solvonix.nzb360.selections.NotificationsInfoQuerySelections
import com.solvonix.nzb360.type.NotificationFilter
import com.solvonix.nzb360.type.NotificationImportance
import com.solvonix.nzb360.type.NotificationType
import com.solvonix.nzb360.type.Query

import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

data class NotificationsInfoQuery(
  val filter: NotificationFilter
) : com.apollographql.apollo.api.Query<NotificationsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    // Writing the filter is delegated to the variables adapter, which gets this whole query
    // object; withDefaults passes through unchanged.
    NotificationsInfoQuery_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaults)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val notifications: Notifications
  ) : com.apollographql.apollo.api.Query.Data

  data class Notifications(
    val list: kotlin.collections.List<List>
  )

  /**
   * Each List is one notification row; link, timestamp and formattedTimestamp may be null, and id
   * is typed Any.
   */
  data class List(
    val id: Any,
    val title: String,
    val subject: String,
    val description: String,
    val importance: NotificationImportance,
    val link: String?,
    val type: NotificationType,
    val timestamp: String?,
    val formattedTimestamp: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "b48741536d01bf1d3f5ae97145fcf415eabf41580151f1651046d65383fc12f6"

    /**
     * In this raw string, $${"filter"} yields the literal text $filter, since a raw string has no
     * backslash escape.
     */
    val OPERATION_DOCUMENT: String =
        """query NotificationsInfo($${"filter"}: NotificationFilter!) { notifications { list(filter: $${"filter"}) { id title subject description importance link type timestamp formattedTimestamp } } }""".trimIndent()

    const val OPERATION_NAME: String = "NotificationsInfo"

    /**
     * The cast only changes the declared type of the Data response adapter before Adapters.obj
     * wraps it.
     */
    val ADAPTER: Adapter<Data> = Adapters.obj(NotificationsInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    /**
     * Builds the root field named data on the Query type, with the selection tree taken from the
     * selections object.
     */
    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Query.type).selections(NotificationsInfoQuerySelections.__root).build()

    /**
     * The filter for the first [limit] notifications of [type], from the newest on; importance is
     * left out, so every importance is listed.
     */
    fun create(type: NotificationType, limit: Int): NotificationFilter =
        NotificationFilter(type = type, offset = 0, limit = limit)
  }
}
