/*
 * Describes a GraphQL mutation that stops one virtual machine chosen by stopId and gets back only
 * a Boolean from the server. document() and id() identify the operation, and serializeVariables
 * writes stopId through the variables adapter. adapter() builds Data from the reply. The companion
 * object holds the operation constants, which every instance shares.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StopVMMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StopVMMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StopVMMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

data class StopVMMutation(
    val stopId: Any,
) : com.apollographql.apollo.api.Mutation<StopVMMutation.Data> {
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        StopVMMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val vm: Vm,
    ) : com.apollographql.apollo.api.Mutation.Data

    /**
     * stop is a scalar Boolean field, so the selection has no nested object to read.
     */
    data class Vm(
        val stop: Boolean,
    )

    companion object {
        const val OPERATION_ID: String = "9f9d436f821e85cd46fd005f41243df72a66b19be1e80c24355bc58088de71e7"

        val OPERATION_DOCUMENT: String
            get() = "mutation StopVM(${'$'}stopId: PrefixedID!) { vm { stop(id: ${'$'}stopId) } }"

        const val OPERATION_NAME: String = "StopVM"

        /**
         * The response adapter is cast to Adapter<Data> before Adapters.obj wraps it. The result
         * is built once and returned by every adapter() call.
         */
        val ADAPTER: Adapter<Data> = Adapters.obj(StopVMMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        // Resolves the mutation root type and selections before building the field.
        val ROOT_FIELD: CompiledField = run {
            Mutation.type
            StopVMMutationSelections.__root
            CompiledField.Builder("data", Mutation.type).selections(StopVMMutationSelections.__root).build()
        }
    }
}
