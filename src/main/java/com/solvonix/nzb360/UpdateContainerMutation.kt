/*
 * Defines a GraphQL mutation that takes one updateId and asks the docker field to update that
 * container, returning its id. Because it is a data class, two instances with the same updateId
 * are equal and hash alike. Apollo reads the document, name, id, root field and adapter from
 * shared companion values. serializeVariables hands this instance to the variables adapter, which
 * writes updateId into the request. The reply is read into Data, then Docker, then a single
 * UpdateContainer.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.UpdateContainerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.UpdateContainerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.UpdateContainerMutationSelections
import com.solvonix.nzb360.type.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

/**
 * updateId is Any and fills the $updateId variable, which OPERATION_DOCUMENT declares as a
 * non-null PrefixedID.
 */
data class UpdateContainerMutation(
    val updateId: Any,
) : com.apollographql.apollo.api.Mutation<UpdateContainerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): Adapter<UpdateContainerMutation.Data> = ADAPTER

  /**
   * Delegates to the shared variables adapter, passing this instance and withDefaults through
   * unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) = UpdateContainerMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this,
      customScalarAdapters, withDefaults)

  data class Data(
    val docker: UpdateContainerMutation.Docker,
  ) : com.apollographql.apollo.api.Mutation.Data

  data class Docker(
    val updateContainer: UpdateContainerMutation.UpdateContainer,
  )

  /**
   * A single object rather than a list, since updateContainer targets one id.
   */
  data class UpdateContainer(
    val id: Any,
  )

  /**
   * OPERATION_DOCUMENT uses ${'$'} to emit a literal dollar sign, so the sent text reads $updateId
   * where a bare $ would start a Kotlin string template.
   */
  companion object {
    /**
     * The Operation ID that identifies this operation
     */
    const val OPERATION_ID: String = "591b4731706b6a57876f5ff0d8e724228970c09557a2f4c5ff3b368f045bc125"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "UpdateContainer"

    /**
     * The GraphQL document of this operation, as returned by {@link #document()}.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateContainer(${'$'}updateId: PrefixedID!) {" +
          " docker {" +
          " updateContainer(id: ${'$'}updateId) {" +
          " id" +
          " }" +
          " }" +
          " }"

    /**
     * Created once per class load and shared by every instance; obj() makes the adapter read the
     * reply as a JSON object.
     */
    val ADAPTER: Adapter<UpdateContainerMutation.Data> =
        (UpdateContainerMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>).obj()
    /**
     * The compiled version of the root selection information for this
     * operation.
     */
    val ROOT_FIELD: CompiledField
    init {
        // Resolves the root type and selections before the field is built.
        Mutation.type
        UpdateContainerMutationSelections.__root
        // The root field is named data and carries the selections for docker and updateContainer.
        ROOT_FIELD = CompiledField.Builder("data", Mutation.type).selections(UpdateContainerMutationSelections.__root).build()
    }

  }
}
