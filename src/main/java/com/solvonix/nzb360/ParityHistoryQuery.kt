/*
 * Describes a GraphQL query with no variables that fetches past parity-check entries, the array's
 * parity disks and the current parity-check status. The client reads document(), name(), id() and
 * rootField() from the companion constants, then parses the JSON response with ADAPTER into the
 * nested Data classes. ParityHistory and ParityCheckStatus have the same nine fields because the
 * document selects the same fields for both. Serializing variables writes nothing, since the query
 * declares none.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.ParityHistoryQuery_ResponseAdapter
import com.solvonix.nzb360.selections.ParityHistoryQuerySelections
import com.solvonix.nzb360.type.ArrayDiskStatus
import com.solvonix.nzb360.type.Query
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

class ParityHistoryQuery() : com.apollographql.apollo.api.Query<ParityHistoryQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun adapter(): Adapter<Data> = ADAPTER

  /**
   * The body is empty because the operation has no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * With no variables, any two instances describe the same request, so equality checks only the
   * type and hashCode hashes the class to stay consistent with it.
   */
  public override fun equals(other: Any?): Boolean = other is ParityHistoryQuery

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val parityHistory: List<ParityHistory>,
    public val array: Array
  ) : com.apollographql.apollo.api.Query.Data

  public data class ParityHistory(
    public val date: Any?,
    public val duration: Int?,
    public val speed: String?,
    public val status: com.solvonix.nzb360.type.ParityCheckStatus,
    public val errors: Int?,
    public val progress: Int?,
    public val correcting: Boolean?,
    public val paused: Boolean?,
    public val running: Boolean?
  )

  public data class Array(
    public val parities: List<Parity>,
    public val parityCheckStatus: ParityCheckStatus
  )

  public data class Parity(
    public val status: ArrayDiskStatus?,
    public val name: String?,
    public val numErrors: Any?
  )

  public data class ParityCheckStatus(
    public val date: Any?,
    public val duration: Int?,
    public val speed: String?,
    public val status: com.solvonix.nzb360.type.ParityCheckStatus,
    public val errors: Int?,
    public val progress: Int?,
    public val correcting: Boolean?,
    public val paused: Boolean?,
    public val running: Boolean?
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9a0ed367d79589fd3ed3ab3c40cdbf2e91965d22f77d3d023dce3cc9b839faf6"

    /**
     * The field names and nesting in this text match the properties of the Data classes, which the
     * response adapter fills, so a change here needs matching changes there.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ParityHistory { parityHistory { date duration speed status errors progress correcting paused running } array { parities { status name numErrors } parityCheckStatus { date duration speed status errors progress correcting paused running } } }"

    public const val OPERATION_NAME: String = "ParityHistory"

    public val ROOT_FIELD: CompiledField = run {
      // Resolves the root type and selections before the field is built.
      Query.type
      ParityHistoryQuerySelections.__root
      // The root is a field named data of type Query, carrying the generated root selections.
      CompiledField.Builder("data", Query.type).selections(ParityHistoryQuerySelections.__root).build()
    }

    /**
     * Wraps the generated Data adapter as an object adapter; the cast gives it the Adapter<Data>
     * type that adapter() returns.
     */
    public val ADAPTER: Adapter<Data> =
        Adapters.objectAdapter(ParityHistoryQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)
  }
}
