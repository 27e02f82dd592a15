/*
 * Describes the RestartDocker GraphQL mutation, which restarts the container whose id is passed as
 * restartId. serializeVariables hands the instance to the variables adapter, which writes that
 * value. The response adapter then reads the reply into Data, where docker.restart.id holds the id
 * the server returns. Because this is a data class, two instances with the same restartId are
 * equal.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.RestartDockerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.RestartDockerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.RestartDockerMutationSelections
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

/**
 * Restart a docker container
 */
data class RestartDockerMutation(
  public val restartId: Any,
) : com.apollographql.apollo.api.Mutation<RestartDockerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // The variables adapter receives this whole instance so it can read restartId, and
    // withDefaultValues is passed through unchanged.
    RestartDockerMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val docker: Docker,
  ) : com.apollographql.apollo.api.Mutation.Data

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
    /**
     * Fixed identifier returned by id(), paired with this exact document text.
     */
    public const val OPERATION_ID: String =
        "91ee48d19120a46c03e0808ca5b0c187d3a83d3a395c5c4f202369996a1da732"

    public const val OPERATION_NAME: String = "RestartDocker"

    /**
     * The backslash before each dollar sign stops Kotlin string templating, so $restartId reaches
     * the server as written and is declared as the non-null PrefixedID variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation RestartDocker(\$restartId: PrefixedID!) { docker { restart(id: \$restartId) { id } } }"

    public val ADAPTER: Adapter<Data> = Adapters.obj(RestartDockerMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Mutation.type).selections(RestartDockerMutationSelections.__root).build()
  }
}
