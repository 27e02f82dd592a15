/*
 * Defines an Apollo GraphQL query that fetches server metrics: total and available memory, plus
 * total CPU percentage. Its fixed identity values and response adapter live in the companion
 * object, and the id, document, name, rootField and adapter overrides return them. The adapter
 * turns response JSON into nested Data, Metrics, Memory and Cpu values.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.MetricsInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.MetricsInfoQuerySelections
import com.solvonix.nzb360.type.Query
import com.apollographql.apollo.api.Adapter
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField

public class MetricsInfoQuery : com.apollographql.apollo.api.Query<MetricsInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = ROOT_FIELD

  // The query takes no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * Any two instances are equal because only the runtime class is compared, and null is never
   * equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class, so instances that are equal also share a hash code.
   */
  override fun hashCode(): Int = MetricsInfoQuery::class.hashCode()

  /**
   * The data returned by the query
   */
  public data class Data(
    public val metrics: Metrics,
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * Memory and cpu are nullable and may be missing from a response, while metrics itself is
   * required.
   */
  public data class Metrics(
    public val memory: Memory?,
    public val cpu: Cpu?,
  )

  /**
   * Both values are typed Any, so callers must check or cast them before using them as numbers.
   */
  public data class Memory(
    public val total: Any,
    public val available: Any,
  )

  public data class Cpu(
    public val percentTotal: Double,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c9de5ac63cbc26a6e97315f302b1a562aac55a14d2243c3492a0a39d6db27ab5"

    public const val OPERATION_NAME: String = "MetricsInfo"

    /**
     * This getter returns the same text on each access, and the selected fields match the data
     * classes above.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MetricsInfo { metrics { memory { total available } cpu { percentTotal } } }"

    public val ROOT_FIELD: CompiledField = CompiledField.Builder("data", Query.type).selections(MetricsInfoQuerySelections.__root).build()

    /**
     * Parses response JSON into Data by wrapping the generated Data adapter.
     */
    public val ADAPTER: Adapter<Data> = Adapters.adapter(MetricsInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)
  }
}
