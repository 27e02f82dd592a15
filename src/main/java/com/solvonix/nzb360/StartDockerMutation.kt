/*
 * Describes the StartDocker GraphQL mutation, which starts the container identified by startId and
 * reads back the id the server returns. The Apollo runtime calls serializeVariables to write
 * startId through the variables adapter, sends OPERATION_DOCUMENT, and decodes the reply with
 * ADAPTER into Data.docker.start.id. Because this is a data class, instances with equal startId
 * compare equal.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StartDockerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StartDockerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StartDockerMutationSelections
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

/**
 * Start a docker container
 */
data class StartDockerMutation(
  public val startId: Any,
) : com.apollographql.apollo.api.Mutation<StartDockerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    // Passes the whole instance so the variables adapter can read startId, and forwards
    // withDefaultValues as received.
    StartDockerMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters,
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

    /**
     * Escaped dollar signs keep $startId literal in the Kotlin string; the variable is declared as
     * non-null PrefixedID and passed to start(id:).
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation StartDocker(\$startId: PrefixedID!) { docker { start(id: \$startId) { id } } }"

    public val ADAPTER: Adapter<Data> = Adapters.obj(StartDockerMutation_ResponseAdapter.Data.INSTANCE)

    /**
     * Root of the selection tree that rootField() hands to the runtime: a data field of the
     * Mutation type whose subfields come from the selections object.
     */
    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Mutation.type).selections(StartDockerMutationSelections.__root).build()
  }
}
