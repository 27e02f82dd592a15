/*
 * Defines a parameterless GraphQL query that fetches every UPS device with its identity, status,
 * battery and power readings. Apollo reads the operation id, text, name, root field and adapter
 * from shared companion values. It uses the adapter to turn the JSON reply into Data. Data holds a
 * list of UpsDevice, and each device has one Battery and one Power, nested the same way as the
 * fields in OPERATION_DOCUMENT. No variables are sent, so all instances are interchangeable.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.UpsInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.UpsInfoQuerySelections
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class UpsInfoQuery() : com.apollographql.apollo.api.Query<UpsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  override fun adapter(): Adapter<UpsInfoQuery.Data> = ADAPTER

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
  }


  /**
   * Hashes by class, which is consistent with equals treating every instance of this fieldless
   * class as equal.
   */
  override fun hashCode(): Int = UpsInfoQuery::class.hashCode()

  override fun equals(other: Any?): Boolean = 
        other != null && 
        other is UpsInfoQuery 

  /**
   * Both the list and each device in it are typed non-null, so readers need no null checks here.
   */
  data class Data(
    val upsDevices: List<UpsInfoQuery.UpsDevice>,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Every field except the nested objects is a plain String, so status values pass through
   * unchecked.
   */
  data class UpsDevice(
    val id: String,
    val name: String,
    val model: String,
    val status: String,
    val battery: UpsInfoQuery.Battery,
    val power: UpsInfoQuery.Power,
  )

  /**
   * chargeLevel and estimatedRuntime are non-null whole numbers, while health is free text.
   */
  data class Battery(
    val chargeLevel: Int,
    val estimatedRuntime: Int,
    val health: String,
  )

  /**
   * nominalPower and currentPower are nullable, so a device may report neither, while
   * loadPercentage is always present. nominalPower is an Int and currentPower a Double, so convert
   * before comparing them, for example 1500 against 1234.5.
   */
  data class Power(
    val loadPercentage: Int,
    val nominalPower: Int?,
    val currentPower: Double?,
  )

  companion object {
    /**
     * The Operation ID that identifies this operation
     */
    const val OPERATION_ID: String = "f08e8bc28154a37507c7ce8c7b44ca1367a7f71881aebd539b49ac3bbd298727"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "UpsInfo"

    /**
     * The GraphQL document of this operation, as returned by {@link #document()}.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query UpsInfo {" +
          " upsDevices {" +
          " id" +
          " name" +
          " model" +
          " status" +
          " battery {" +
          " chargeLevel" +
          " estimatedRuntime" +
          " health" +
          " }" +
          " power {" +
          " loadPercentage" +
          " nominalPower" +
          " currentPower" +
          " }" +
          " }" +
          " }"

    /**
     * Built once and shared; the cast fixes the adapter's type to Data, and obj() reads the reply
     * as a JSON object.
     */
    val ADAPTER: Adapter<UpsInfoQuery.Data> =
        (UpsInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>).obj()
    /**
     * The compiled version of the root selection information for this
     * operation.
     */
    val ROOT_FIELD: CompiledField
    init {
        // Resolves the root type and selections before the field is built.
        Query.type
        UpsInfoQuerySelections.__root
        // Builds the root field named data over Query.type, with the selection tree for upsDevices
        // and its nested battery and power fields.
        ROOT_FIELD = CompiledField.Builder("data", Query.type).selections(UpsInfoQuerySelections.__root).build()
    }

  }
}
