/*
 * Describes a GraphQL query named SystemInfo with no variables, for use with the Apollo client.
 * The nested data classes mirror the query's selection set, field for field, and the response is
 * parsed into Data. The companion object holds the operation id, name and query text, plus the
 * response adapter and root field that the override methods return. Its init block builds the root
 * field from the query type and its selections.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.SystemInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.SystemInfoQuerySelections
import com.solvonix.nzb360.type.ArrayDiskStatus
import com.solvonix.nzb360.type.ArrayState
import com.solvonix.nzb360.type.Query
import com.solvonix.nzb360.type.RegistrationType
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

class SystemInfoQuery : com.apollographql.apollo.api.Query<SystemInfoQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Writes nothing, because the query declares no variables, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  // all instances are equal: the query has no variables
  override fun equals(other: Any?): Boolean = other != null && other::class == SystemInfoQuery::class

  /**
   * Every instance returns the class's hash, which stays consistent with equals treating all
   * instances as equal.
   */
  override fun hashCode(): Int = SystemInfoQuery::class.hashCode()

  data class Vars(
    val name: String?,
    val version: String?,
  )

  data class Layout(
    val type: String?,
  )

  data class Memory(
    val layout: List<Layout>,
  )

  data class Os(
    val uptime: String?,
    val distro: String?,
  )

  data class Registration(
    val type: RegistrationType?,
  )

  /**
   * The vars, info and array fields are non-null, while registration may be null.
   */
  data class Data(
    val vars: Vars,
    val info: Info,
    val array: Array,
    val registration: Registration?,
  ) : com.apollographql.apollo.api.Query.Data

  data class Info(
    val os: Os,
    val memory: Memory,
  )

  data class Kilobytes(
    val total: String,
    val used: String,
    val free: String,
  )

  data class Capacity(
    val kilobytes: Kilobytes,
  )

  /**
   * The size and filesystem fields are typed Any?, so callers must check their runtime type before
   * using them.
   */
  data class Cach(
    val critical: Int?,
    val name: String?,
    val temp: Int?,
    val status: ArrayDiskStatus?,
    val size: Any?,
    val warning: Int?,
    val fsSize: Any?,
    val fsFree: Any?,
    val fsUsed: Any?,
    val numErrors: Any?,
  )

  data class Array(
    val capacity: Capacity,
    val caches: List<Cach>,
    val state: ArrayState,
  )

  companion object {
    const val OPERATION_ID: String = "492e2d3d8b8a0763472957e54c2468696674710834c97f9f6bb73c2e82352d4e"

    const val OPERATION_NAME: String = "SystemInfo"

    /**
     * The selection order in this text matches the fields of the nested data classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SystemInfo { vars { name version } info { os { uptime distro } memory { layout { type } } } array { capacity { kilobytes { total used free } } caches { critical name temp status size warning fsSize fsFree fsUsed numErrors } state } registration { type } }"

    /**
     * The response adapter for Data is wrapped with Adapters.obj, and adapter() returns this
     * value.
     */
    val ADAPTER: Adapter<Data> = Adapters.obj(SystemInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

    val ROOT_FIELD: CompiledField

    init {
      // the root field is built from the query type and its selections
      Query.type
      SystemInfoQuerySelections.__root
      // ROOT_FIELD has no initializer, so it must be assigned here exactly once, with "data" as
      // the root response key.
      ROOT_FIELD = CompiledField.Builder("data", Query.type).selections(SystemInfoQuerySelections.__root).build()
    }
  }
}
