/*
 * Encodes the field selection for stopping a Docker container as a static Apollo compiled tree.
 * docker (non-null DockerMutations) selects stop (non-null DockerContainer), which in turn selects
 * only the container's non-null id of type PrefixedID. The stop field carries one argument,
 * defined by DockerMutations.Companion and bound to the operation variable stopId. Callers obtain
 * the tree through INSTANCE.get__root(), and nothing is computed after class initialization.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledVariable;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.DockerMutations;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class StopDockerMutationSelections {

    public static final int $stable = 0;
    public static final StopDockerMutationSelections INSTANCE = new StopDockerMutationSelections();
    private static final List<CompiledField> __docker;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __stop;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        // Lists are assigned innermost first, __stop, then __docker, then __root, each holding
        // exactly one CompiledField.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build());
        __stop = listOf;
        DockerContainer.Companion companion2 = DockerContainer.Companion;
        companion2.getType();
        DockerMutations.Companion companion3 = DockerMutations.Companion;
        companion3.get__stop_id();
        // The argument value is a CompiledVariable named stopId, so the container to stop is
        // supplied by the operation's variables at run time, not fixed here.
        List<CompiledArgument> stopArguments = CollectionsKt.listOf(new CompiledArgument.Builder(DockerMutations.Companion.get__stop_id()).value(new CompiledVariable("stopId")).build());
        // Selecting only id limits the response to the identifier of the returned container; any
        // other container data would have to be added to __stop.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("stop", new CompiledNotNullType(DockerContainer.Companion.getType())).arguments(stopArguments).selections(__stop).build());
        __docker = listOf2;
        companion3.getType();
        // docker takes no arguments; it only groups the stop field under the mutation root.
        __root = CollectionsKt.listOf(new CompiledField.Builder("docker", new CompiledNotNullType(DockerMutations.Companion.getType())).selections(__docker).build());
    }

    private StopDockerMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
