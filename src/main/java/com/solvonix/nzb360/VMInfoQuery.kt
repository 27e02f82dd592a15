/*
 * Defines an Apollo GraphQL query with no variables that fetches each VM's id, name, state and
 * uuid. Apollo's runtime calls document(), name(), id() and adapter() to send the request and
 * parse the response into Data. Data wraps Vms, which holds an optional list of Domain records.
 * Every value the overrides return is held in the companion object, so all instances behave the
 * same.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.VMInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.VMInfoQuerySelections
import com.solvonix.nzb360.type.Query
import com.solvonix.nzb360.type.VmState
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import unnamed.DeprecatedField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

class VMInfoQuery() : com.apollographql.apollo.api.Query<VMInfoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The query takes no variables, so nothing is written to the JSON writer.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Instances carry no state, so any two VMInfoQuery objects compare equal and share one hash
   * code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Information about the VMs
   *
   * @param domains (Optional) A list of the VMs
   */
  data class Vms(
    val domains: List<Domain>?,
  )

  data class Domain(
    /**
     * The ID of the VM
     */
    val id: Any,
    
    val name: String?,
    
    val state: VmState,
    
    @property:DeprecatedField
    val uuid: String?,
  )

  data class Data(
    val vms: Vms,
  ) : com.apollographql.apollo.api.Query.Data

  companion object {
    const val OPERATION_ID: String =
        "162222889944826cdadf5e8cbabca5db8bdb8fdfed11bf91b62edb7deba2f5a9"

    const val OPERATION_NAME: String = "VMInfo"

    val OPERATION_DOCUMENT: String
      get() = "query VMInfo { vms { domains { id name state uuid } } }"

    val ROOT_FIELD: CompiledField = run {
      // The root type and this operation's selections are read before the root field is built
      Query.type
      VMInfoQuerySelections.__root
      CompiledField.Builder("data", Query.type).selections(VMInfoQuerySelections.__root).build()
    }

    /**
     * Wraps the generated Data parser in an object adapter; the unchecked cast assumes that parser
     * produces VMInfoQuery.Data.
     */
    val ADAPTER: Adapter<Data> = Adapters.objectAdapter(VMInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)
  }
}
