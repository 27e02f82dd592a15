/*
 * Describes a GraphQL mutation that starts one VM by id and gives the Apollo runtime what it needs
 * to send it and read the reply. Variables are written from this instance by
 * StartVMMutation_VariablesAdapter. The reply is parsed through ADAPTER into Data.vm.start.
 * ROOT_FIELD pairs the Mutation type with StartVMMutationSelections.__root. The id, document and
 * name come from companion constants shared by every instance.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartVMMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StartVMMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StartVMMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * `startId` is typed Any while the document declares PrefixedID!, so how it is written depends on
 * the variables adapter and on the CustomScalarAdapters passed to serializeVariables.
 */
data class StartVMMutation(
  val startId: Any
) : com.apollographql.apollo.api.Mutation<StartVMMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = StartVMMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Vm(
    val start: Boolean
  )

  data class Data(
    val vm: Vm
  ) : com.apollographql.apollo.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "319c841f56e7847ae5119baac5b85eef08f03a4e6cfd7aa5db7ebd4669409842"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation StartVM(${'$'}startId: PrefixedID!) { vm { start(id: ${'$'}startId) } }"

    const val OPERATION_NAME: String = "StartVM"

    val ADAPTER: Adapter<Data> = Adapters.nonNull(StartVMMutation_ResponseAdapter.Data.INSTANCE)

    val ROOT_FIELD: CompiledField = run {
      // The root type and its selections are read before the root field is built.
      Mutation.type
      StartVMMutationSelections.__root
      CompiledField.Builder("data", Mutation.type).selections(StartVMMutationSelections.__root).build()
    }
  }
}
