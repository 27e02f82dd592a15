/*
 * Describes a GraphQL mutation with no variables that asks the server to refresh docker digests
 * and reads back one Boolean field, refreshDockerDigests, into Data. The Apollo runtime calls the
 * overrides, and each one returns a shared constant from the companion object, so every instance
 * behaves the same way.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.RefreshDockerDigestsMutation_ResponseAdapter
import com.solvonix.nzb360.selections.RefreshDockerDigestsMutationSelections
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField

/**
 * Refresh docker digests
 */
class RefreshDockerDigestsMutation : com.apollographql.apollo.api.Mutation<RefreshDockerDigestsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Writes nothing because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Any two instances of this exact class are equal because they hold no state of their own;
   * hashCode below uses the class hash so that it agrees with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Data from the response after executing this GraphQL operation
   */
  public data class Data(
    public val refreshDockerDigests: Boolean,
  ) : com.apollographql.apollo.api.Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "8f71000afdb9e738b0782e7f615e9b2150a5d5e2cf07be5f35157dd07b9fe676"

    public const val OPERATION_NAME: String = "RefreshDockerDigests"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RefreshDockerDigests { refreshDockerDigests }"

    /**
     * The response is parsed through the Data instance of the response adapter, wrapped by
     * Adapters.obj.
     */
    public val ADAPTER: Adapter<Data> = Adapters.obj(RefreshDockerDigestsMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Mutation.type).selections(RefreshDockerDigestsMutationSelections.__root).build()
  }
}
