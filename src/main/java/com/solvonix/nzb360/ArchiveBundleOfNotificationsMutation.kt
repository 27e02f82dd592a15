package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.ArchiveBundleOfNotificationsMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.ArchiveBundleOfNotificationsMutation_VariablesAdapter
import com.solvonix.nzb360.selections.ArchiveBundleOfNotificationsMutationSelections
import com.apollographql.apollo.api.Adapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.CompiledField

data class ArchiveBundleOfNotificationsMutation(
  val ids: List<Any?>,
) : com.apollographql.apollo.api.Mutation<ArchiveBundleOfNotificationsMutation.Data> {
  data class Data(
    val archiveNotifications: ArchiveNotifications,
  ) : com.apollographql.apollo.api.Mutation.Data

  data class ArchiveNotifications(
    val unread: Unread,
  )

  data class Unread(
    val total: Int,
  )

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ArchiveBundleOfNotificationsMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = Companion.ROOT_FIELD

  companion object {
    const val OPERATION_ID: String =
        "f60596adf581c075cb8eaf3283dd5d0e0c9d0abb6e5b31684b7c6fc475443f27"

    const val OPERATION_NAME: String = "ArchiveBundleOfNotifications"

    val OPERATION_DOCUMENT: String
      get() = "mutation ArchiveBundleOfNotifications(\$ids: [PrefixedID!]!) { archiveNotifications(ids: \$ids) { unread { total } } }"

    val ADAPTER: Adapter<Data> =
        Adapters.objectAdapter(ArchiveBundleOfNotificationsMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    val ROOT_FIELD: CompiledField = run {
      // the root type and selections are resolved before the field is built
      com.solvonix.nzb360.type.Mutation.type
      ArchiveBundleOfNotificationsMutationSelections.__root
      CompiledField.Builder("data", com.solvonix.nzb360.type.Mutation.type).selections(ArchiveBundleOfNotificationsMutationSelections.__root).build()
    }
  }
}
