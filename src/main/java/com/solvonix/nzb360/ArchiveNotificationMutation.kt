package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.ArchiveNotificationMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.ArchiveNotificationMutation_VariablesAdapter
import com.solvonix.nzb360.selections.ArchiveNotificationMutationSelections
import com.apollographql.apollo.api.Adapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.CompiledField

data class ArchiveNotificationMutation(
  val archiveNotificationId: Any,
) : com.apollographql.apollo.api.Mutation<ArchiveNotificationMutation.Data> {
  data class Data(
    val archiveNotification: ArchiveNotification,
  ) : com.apollographql.apollo.api.Mutation.Data

  data class ArchiveNotification(
    val id: Any,
  )

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ArchiveNotificationMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = Companion.ROOT_FIELD

  companion object {
    const val OPERATION_ID: String =
        "44d4f186f247e94c01a16eb4bbeb9bcdf98b01db8968302749ea7bca99584163"

    const val OPERATION_NAME: String = "ArchiveNotification"

    val OPERATION_DOCUMENT: String
      get() = "mutation ArchiveNotification(\$archiveNotificationId: PrefixedID!) { archiveNotification(id: \$archiveNotificationId) { id } }"

    val ADAPTER: Adapter<Data> =
        Adapters.objectAdapter(ArchiveNotificationMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    val ROOT_FIELD: CompiledField = run {
      // the root type and selections are resolved before the field is built
      com.solvonix.nzb360.type.Mutation.type
      ArchiveNotificationMutationSelections.__root
      CompiledField.Builder("data", com.solvonix.nzb360.type.Mutation.type).selections(ArchiveNotificationMutationSelections.__root).build()
    }
  }
}
