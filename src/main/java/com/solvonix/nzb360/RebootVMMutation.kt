/*
 * Describes one GraphQL mutation for the Apollo client. It asks the vm field to reboot the VM
 * whose ID is in rebootId and reads back a Boolean. The companion holds the document, ID, name,
 * response adapter and root field, and each override returns one of them. Variables are written by
 * a generated variables adapter.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.RebootVMMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.RebootVMMutation_VariablesAdapter
import unnamed.Adapters
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

/**
 * rebootId is typed Any; the document declares it as a non-null PrefixedID.
 */
data class RebootVMMutation(
    val rebootId: Any
) : Mutation<RebootVMMutation.Data> {
    companion object {
        /**
         * A getter, so the string is rebuilt on each access; the backslash escapes keep $rebootId
         * literal.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation RebootVM(\$rebootId: PrefixedID!) { vm { reboot(id: \$rebootId) } }"

        const val OPERATION_ID: String = "d0b53d529b97a0f70340ee594ea38b9877561080da25ff6b3ed556b77b24b1f8"

        const val OPERATION_NAME: String = "RebootVM"

        /**
         * Wraps the generated Data adapter as an object adapter; the cast is unchecked.
         */
        val ADAPTER: Adapter<Data> = Adapters.forObject(RebootVMMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        /**
         * The root is a field named data on the Mutation type, with the generated selections under
         * it.
         */
        val ROOT_FIELD: CompiledField = CompiledField.Builder("data", com.solvonix.nzb360.type.Mutation.type).selections(com.solvonix.nzb360.selections.RebootVMMutationSelections.__root).build()
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        RebootVMMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun id(): String {
        // Returns the same literal as OPERATION_ID, so the two must be changed together.
        return "d0b53d529b97a0f70340ee594ea38b9877561080da25ff6b3ed556b77b24b1f8"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    data class Data(
        val vm: Vm
    ) : Mutation.Data {
    }
    data class Vm(
        val reboot: Boolean
    )
}
