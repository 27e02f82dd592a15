/*
 * Describes the StartArray GraphQL mutation, which asks the server to move the array to the START
 * state and reads back the resulting state. The desired state is written inline in the document,
 * so the operation has no variables and all instances can stand in for one another. A response
 * maps to Data.array.setState.state, which is an ArrayState value.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartArrayMutation_ResponseAdapter
import com.solvonix.nzb360.selections.StartArrayMutationSelections
import com.solvonix.nzb360.type.ArrayState
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

/**
 * Start array
 */
class StartArrayMutation : com.apollographql.apollo.api.Mutation<StartArrayMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Empty because START is a literal in the document, not a variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Equality depends only on the exact class, and hashCode uses the same class hash so equal
   * instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val array: Array,
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * array management mutations
   */
  public data class Array(
    public val setState: SetState,
  )

  /**
   * Update array state
   */
  public data class SetState(
    public val state: ArrayState,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "4f83b15509d47d69e25d71604fd9896858a6dfafa0b906a079f7edc4ef16d6f5"

    public const val OPERATION_NAME: String = "StartArray"

    public val OPERATION_DOCUMENT: String
      get() = "mutation StartArray { array { setState(input: { desiredState: START } ) { state } } }"

    /**
     * Decoding of array.setState.state into ArrayState goes through the Data instance of the
     * response adapter.
     */
    public val ADAPTER: Adapter<Data> = Adapters.obj(StartArrayMutation_ResponseAdapter.Data.INSTANCE)

    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Mutation.type).selections(StartArrayMutationSelections.__root).build()
  }
}
