/*
 * Describes a GraphQL query with no variables that reads CPU package telemetry from the server's
 * info field: temp and power lists plus a single totalPower figure. The client sends it by
 * document(), name() or id() and decodes the JSON through ADAPTER into nested Data, Info, Cpu and
 * Packages objects.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.CpuTelemetryInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.CpuTelemetryInfoQuerySelections
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import unnamed.adapterOf

/**
 * One-shot CPU telemetry read.
 */
class CpuTelemetryInfoQuery : com.apollographql.apollo.api.Query<CpuTelemetryInfoQuery.Data> {
  /**
   * With no properties to compare, every instance equals every other of this class, and hashCode
   * gives them all the same value to stay consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes nothing because the query text declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  data class Data(
    val info: Info
  ) : com.apollographql.apollo.api.Query.Data

  data class Info(
    val cpu: Cpu
  )

  data class Cpu(
    val packages: Packages
  )

  /**
   * All three fields are non-null, so a null in the reply cannot be stored here.
   */
  data class Packages(
    val temp: List<Double>,
    val power: List<Double>,
    val totalPower: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "5088b1f0edf60c220197837824d18d792ed4a912827ff30ac93db296e455003c"

    val OPERATION_DOCUMENT: String
      get() = "query CpuTelemetryInfo { info { cpu { packages { temp power totalPower } } } }"

    const val OPERATION_NAME: String = "CpuTelemetryInfo"

    val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Query.type).selections(CpuTelemetryInfoQuerySelections.__root).build()

    val ADAPTER = (CpuTelemetryInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>).adapterOf()
  }
}
