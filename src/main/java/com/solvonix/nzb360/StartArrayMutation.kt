package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartArrayMutation_ResponseAdapter
import com.solvonix.nzb360.selections.StartArrayMutationSelections
import com.solvonix.nzb360.type.ArrayState
import com.solvonix.nzb360.type.Mutation
import unnamed.c53
import unnamed.l6
import unnamed.qa1
import unnamed.r6
import unnamed.rv0
import unnamed.sl4
import unnamed.xa4

/**
 * Start array
 */
class StartArrayMutation : xa4<StartArrayMutation.Data> {
  fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: c53, customScalarAdapters: qa1,
      withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): l6<Data> = ADAPTER

  fun rootField(): rv0 = ROOT_FIELD

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val array: Array,
  ) : sl4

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

    public val ADAPTER: l6<Data> = r6.b(StartArrayMutation_ResponseAdapter.Data)

    public val ROOT_FIELD: rv0 = rv0(
      Mutation.type,
      emptyList(),
      StartArrayMutationSelections.__root,
    )
  }
}
