package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.RestartDockerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.RestartDockerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.RestartDockerMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.c53
import unnamed.l6
import unnamed.qa1
import unnamed.r6
import unnamed.rv0
import unnamed.sl4
import unnamed.xa4

/**
 * Restart a docker container
 */
data class RestartDockerMutation(
  public val restartId: Any,
) : xa4<RestartDockerMutation.Data> {
  fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: c53, customScalarAdapters: qa1,
      withDefaultValues: Boolean): Unit {
    RestartDockerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): l6<Data> = ADAPTER

  fun rootField(): rv0 = ROOT_FIELD

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val docker: Docker,
  ) : sl4

  /**
   * docker management mutations
   */
  public data class Docker(
    public val restart: Restart,
  )

  /**
   * Restart a docker container
   */
  public data class Restart(
    public val id: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "91ee48d19120a46c03e0808ca5b0c187d3a83d3a395c5c4f202369996a1da732"

    public const val OPERATION_NAME: String = "RestartDocker"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RestartDocker(\$restartId: PrefixedID!) { docker { restart(id: \$restartId) { id } } }"

    public val ADAPTER: l6<Data> = r6.b(RestartDockerMutation_ResponseAdapter.Data)

    public val ROOT_FIELD: rv0 = rv0(
      Mutation.type,
      emptyList(),
      RestartDockerMutationSelections.__root,
    )
  }
}
