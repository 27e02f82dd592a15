/*
 * Describes a GraphQL mutation that starts a parity check with a `correct` flag, and gives the
 * Apollo runtime what it needs to send it and read the reply. The id, document and name come from
 * companion constants shared by every instance. Variables are written from this instance by
 * StartParityCheckMutation_VariablesAdapter. The reply is parsed through ADAPTER into
 * Data.parityCheck.start. ROOT_FIELD pairs the Mutation type with
 * StartParityCheckMutationSelections.__root.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartParityCheckMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StartParityCheckMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StartParityCheckMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

data class StartParityCheckMutation(
  val correct: Boolean
) : com.apollographql.apollo.api.Mutation<StartParityCheckMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = StartParityCheckMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * `start` is typed Any, so callers must check or cast its runtime type before use.
   */
  data class ParityCheck(
    val start: Any
  )

  data class Data(
    val parityCheck: ParityCheck
  ) : com.apollographql.apollo.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b38d45b02919d73e77b0431d1ab41da174250e9427edd520a5e15903584d4ded"

    /**
     * The getter rebuilds the string on each read, and ${'$'} yields a literal dollar sign,
     * because a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation StartParityCheck(${'$'}correct: Boolean!) { parityCheck { start(correct: ${'$'}correct) } }"

    const val OPERATION_NAME: String = "StartParityCheck"

    /**
     * Built once when the companion is initialised, so every instance returns the same adapter
     * from adapter().
     */
    val ADAPTER: Adapter<Data> = Adapters.nonNull(StartParityCheckMutation_ResponseAdapter.Data.INSTANCE)

    val ROOT_FIELD: CompiledField = run {
      // The root type and its selections are read before the root field is built.
      Mutation.type
      StartParityCheckMutationSelections.__root
      CompiledField.Builder("data", Mutation.type).selections(StartParityCheckMutationSelections.__root).build()
    }
  }
}
