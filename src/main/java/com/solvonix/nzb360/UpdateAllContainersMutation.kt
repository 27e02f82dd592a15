/*
 * Defines a GraphQL mutation with no variables that asks the server's docker field to update all
 * containers and get back the id of each one. Apollo calls id, document, name, rootField and
 * adapter to send the operation and read its reply. Each of these returns a value held in the
 * companion object, so all instances share them. The response adapter turns the JSON reply into
 * Data, which wraps Docker, which holds the list of UpdateAllContainer entries.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.UpdateAllContainersMutation_ResponseAdapter
import com.solvonix.nzb360.selections.UpdateAllContainersMutationSelections
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

class UpdateAllContainersMutation() : com.apollographql.apollo.api.Mutation<UpdateAllContainersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): Adapter<UpdateAllContainersMutation.Data> = ADAPTER

  /**
   * Writes nothing because the operation declares no variables, so withDefaults has no effect
   * here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
  }


  /**
   * Hashes by class rather than by instance, since the class has no fields; this agrees with
   * equals, under which any two instances are equal.
   */
  override fun hashCode(): Int = UpdateAllContainersMutation::class.hashCode()

  override fun equals(other: Any?): Boolean = 
        other != null && 
        other is UpdateAllContainersMutation 

  data class Data(
    val docker: UpdateAllContainersMutation.Docker,
  ) : com.apollographql.apollo.api.Mutation.Data

  data class Docker(
    val updateAllContainers: List<UpdateAllContainersMutation.UpdateAllContainer>,
  )

  /**
   * id is typed Any, so callers must check or convert its runtime type before using it.
   */
  data class UpdateAllContainer(
    val id: Any,
  )

  companion object {
    /**
     * The Operation ID that identifies this operation
     */
    const val OPERATION_ID: String = "9fbf36e2dd5de1b9ce408bd5f61e2117e978b2b86f918b499ac1c9ba901713a2"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "UpdateAllContainers"

    /**
     * The GraphQL document of this operation, as returned by {@link #document()}.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateAllContainers {" +
          " docker {" +
          " updateAllContainers {" +
          " id" +
          " }" +
          " }" +
          " }"

    /**
     * Built once when the companion loads; the cast gives the shared response adapter the Data
     * type, and obj() wraps it so it reads a JSON object.
     */
    val ADAPTER: Adapter<UpdateAllContainersMutation.Data> =
        (UpdateAllContainersMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>).obj()
    /**
     * The compiled version of the root selection information for this
     * operation.
     */
    val ROOT_FIELD: CompiledField
    init {
        // Resolves the root type and selections before the field is built.
        Mutation.type
        UpdateAllContainersMutationSelections.__root
        // Names the root field data, the key under which a GraphQL response carries its result,
        // and attaches the selection tree matching OPERATION_DOCUMENT.
        ROOT_FIELD = CompiledField.Builder("data", Mutation.type).selections(UpdateAllContainersMutationSelections.__root).build()
    }

  }
}
