/*
 * Describes a GraphQL mutation that stops one Docker container chosen by stopId and reads back the
 * id of the stopped container. The client sends document() with the variables written by
 * serializeVariables. It then parses the response through adapter() into Data.docker.stop.id.
 * Because this is a data class, two instances with the same stopId are equal and hash alike.
 */
package com.solvonix.nzb360

import com.solvonix.nzb360.adapter.StopDockerMutation_ResponseAdapter
import com.solvonix.nzb360.adapter.StopDockerMutation_VariablesAdapter
import com.solvonix.nzb360.selections.StopDockerMutationSelections
import com.solvonix.nzb360.type.Mutation
import unnamed.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField

data class StopDockerMutation(
    val stopId: Any,
) : com.apollographql.apollo.api.Mutation<StopDockerMutation.Data> {
    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Delegates to the variables adapter and passes this instance, so stopId can be written
        // under the name the document declares.
        StopDockerMutation_VariablesAdapter.INSTANCE.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    data class Data(
        val docker: Docker,
    ) : com.apollographql.apollo.api.Mutation.Data

    data class Docker(
        val stop: Stop,
    )

    data class Stop(
        val id: Any,
    )

    companion object {
        const val OPERATION_ID: String = "3d02b28242fc58cb1efa3e444a0353761098a02d58f36937f7a96a93251da590"

        /**
         * The ${'$'} template emits a literal dollar sign so Kotlin does not interpolate stopId.
         * The sent text therefore reads $stopId, declared as a non-null PrefixedID.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation StopDocker(${'$'}stopId: PrefixedID!) { docker { stop(id: ${'$'}stopId) { id } } }"

        const val OPERATION_NAME: String = "StopDocker"

        val ADAPTER: Adapter<Data> = Adapters.obj(StopDockerMutation_ResponseAdapter.Data.INSTANCE as Adapter<Data>)

        // Resolves the mutation root type and selections before building the field.
        val ROOT_FIELD: CompiledField = run {
            Mutation.type
            StopDockerMutationSelections.__root
            CompiledField.Builder("data", Mutation.type).selections(StopDockerMutationSelections.__root).build()
        }
    }
}
