/*
 * Describes the selection tree for a mutation that updates Docker containers in bulk. docker
 * (non-null DockerMutations) selects updateAllContainers, which returns a non-null list of
 * non-null DockerContainer items, each reduced to its non-null id. No field carries an argument,
 * so the mutation needs no variables. The static initializer builds __updateAllContainers, then
 * __docker, then __root, and get__root returns that root list.
 */
package com.solvonix.nzb360.selections;

import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledNotNullType;
import com.solvonix.nzb360.type.DockerContainer;
import com.solvonix.nzb360.type.DockerMutations;
import com.solvonix.nzb360.type.PrefixedID;

import java.util.List;

import kotlin.collections.EmptyList;

import com.apollographql.apollo.api.CompiledField;
import kotlin.collections.CollectionsKt;

public final class UpdateAllContainersMutationSelections {

    public static final int $stable = 0;
    public static final UpdateAllContainersMutationSelections INSTANCE = new UpdateAllContainersMutationSelections();
    private static final List<CompiledField> __docker;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __updateAllContainers;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build());
        __updateAllContainers = listOf;
        DockerContainer.Companion companion2 = DockerContainer.Companion;
        companion2.getType();
        // Because of the list wrapping, the result is a collection of containers.
        // __updateAllContainers is applied to each element, so the response holds only each
        // container's id. An empty list still satisfies the non-null list type.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("updateAllContainers", new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(DockerContainer.Companion.getType())))).selections(__updateAllContainers).build());
        __docker = listOf2;
        DockerMutations.Companion companion3 = DockerMutations.Companion;
        companion3.getType();
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder("docker", new CompiledNotNullType(DockerMutations.Companion.getType())).selections(__docker).build());
        __root = listOf3;
    }

    private UpdateAllContainersMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
