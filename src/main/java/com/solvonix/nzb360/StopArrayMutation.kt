/*
 * Describes a GraphQL mutation, with no variables, that asks the server to set the array's desired
 * state to STOP and returns the state it reports. An Apollo client reads name(), document() and
 * id() to send the request and calls serializeVariables to write variables. It parses the reply
 * with adapter() into Data, whose nesting array.setState.state follows the selection set. All
 * operation constants live in the companion object and are shared by every instance.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StopArrayMutation_ResponseAdapter
import com.solvonix.nzb360.selections.StopArrayMutationSelections
import com.solvonix.nzb360.type.ArrayState
import com.solvonix.nzb360.type.Mutation
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

/**
 * Stops the array.
 */
class StopArrayMutation : com.apollographql.apollo.api.Mutation<StopArrayMutation.Data> {
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    /**
     * Left empty because the document declares no variables, so nothing is written to the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * With no properties, any two instances are interchangeable, so equality depends on class
     * alone, and hashCode uses the class hash to stay consistent with it.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    data class Data(
        val array: Array,
    ) : com.apollographql.apollo.api.Mutation.Data

    data class Array(
        val setState: SetState,
    )

    data class SetState(
        val state: ArrayState,
    )

    companion object {
        const val OPERATION_ID: String = "1dc0b8247f17b8095e1c1e9d64569944910af334d8340a070662a79a9480e71e"

        val OPERATION_DOCUMENT: String
            get() = "mutation StopArray { array { setState(input: { desiredState: STOP } ) { state } } }"

        const val OPERATION_NAME: String = "StopArray"

        val ADAPTER: Adapter<Data> = Adapters.obj(StopArrayMutation_ResponseAdapter.Data.INSTANCE)

        // Resolves the mutation root type and selections before building the field.
        val ROOT_FIELD: CompiledField = run {
            Mutation.type
            StopArrayMutationSelections.__root
            CompiledField.Builder("data", Mutation.type).selections(StopArrayMutationSelections.__root).build()
        }
    }
}
