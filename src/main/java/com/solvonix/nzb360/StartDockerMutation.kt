package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartDockerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StartDockerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StartDockerMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.c53
import unnamed.l6
import unnamed.qa1
import unnamed.r6
import unnamed.rv0
import unnamed.sl4
import unnamed.xa4

/**
 * Start a docker container
 */
data class StartDockerMutation(
  public val startId: Any,
) : xa4<StartDockerMutation.Data> {
  fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: c53, customScalarAdapters: qa1,
      withDefaultValues: Boolean): Unit {
    StartDockerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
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
    public val start: Start,
  )

  /**
   * Start a docker container
   */
  public data class Start(
    public val id: Any,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "89da43a9c51b66d86a7549c6777ecfae2c37c8be6329a8c55b30afc056bd3ccf"

    public const val OPERATION_NAME: String = "StartDocker"

    public val OPERATION_DOCUMENT: String
      get() = "mutation StartDocker(\$startId: PrefixedID!) { docker { start(id: \$startId) { id } } }"

    public val ADAPTER: l6<Data> = r6.b(StartDockerMutation_ResponseAdapter.Data)

    public val ROOT_FIELD: rv0 = rv0(
      Mutation.type,
      emptyList(),
      StartDockerMutationSelections.__root,
    )
  }
}
