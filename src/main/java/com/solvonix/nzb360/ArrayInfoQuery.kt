/*
 * Defines a GraphQL query with no variables that fetches an array's state and its disk, cache and
 * parity device lists, each device with the same ten fields. The companion holds the query text,
 * name, id, response adapter and root field, and the Query overrides just return them. Responses
 * are read through ADAPTER into Data, which nests Array and its three device classes.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.ArrayInfoQuery_ResponseAdapter
import com.solvonix.nzb360.selections.ArrayInfoQuerySelections
import com.solvonix.nzb360.type.ArrayDiskStatus
import com.solvonix.nzb360.type.ArrayState
import com.solvonix.nzb360.type.Query
import unnamed.Adapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters

class ArrayInfoQuery : com.apollographql.apollo.api.Query<ArrayInfoQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "3ad3dfca90ee7c94d8a3517afaba1ede780b150e400f6a40e758379d7d906380"

        val OPERATION_DOCUMENT: String
            get() = "query ArrayInfo { array { state disks { critical name temp status size warning fsSize fsFree fsUsed numErrors } caches { critical name temp status size warning fsSize fsFree fsUsed numErrors } parities { critical name temp status size warning fsSize fsFree fsUsed numErrors } } }"

        const val OPERATION_NAME: String = "ArrayInfo"

        /**
         * Adapter that reads the response [Data] of this query.
         */
        val ADAPTER: Adapter<Data> =
            Adapters.wrapObject<Data>(ArrayInfoQuery_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        /**
         * The root field is named "data" on the Query type and carries the selections from
         * ArrayInfoQuerySelections.__root.
         */
        val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", Query.type).selections(ArrayInfoQuerySelections.__root).build()
    }

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    override fun document(): String =
        OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> =
        ADAPTER

    /**
     * The query declares no variables, so nothing is written whatever withDefaultValues is.
     */
    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
    }

    override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * With no variables, all instances are interchangeable, so equality depends only on the
     * runtime class, and hashCode uses the class hash to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = other != null &&
            other::class == ArrayInfoQuery::class

    override fun hashCode(): Int =
        ArrayInfoQuery::class.hashCode()

    data class Data(
        val array: Array,
    ) : com.apollographql.apollo.api.Query.Data

    /**
     * The lists and their entries are never null (the schema types them [ArrayDisk!]!).
     */
    data class Array(
        val state: ArrayState,
        val disks: List<Disk>,
        val caches: List<Cach>,
        val parities: List<Parity>,
    )

    /**
     * Every property is nullable, and the Any? ones are untyped, so callers must check their
     * runtime type before using them.
     */
    data class Disk(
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

    /**
     * Same shape as Disk, kept as a separate class for the caches list.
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

    /**
     * Same shape as Disk, used for the parities list.
     */
    data class Parity(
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
}
