/*
 * Provides the compiled selection tree for updating a single Docker container. docker (non-null
 * DockerMutations) selects updateContainer (non-null DockerContainer), which selects only the
 * container's non-null id. updateContainer takes one argument, defined by
 * DockerMutations.Companion.get__updateContainer_id() and bound to the operation variable
 * updateId. Unlike the bulk update selection, the result is a single object, not a list. The tree
 * is assembled once at class load, innermost list first.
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

public final class UpdateContainerMutationSelections {

    public static final int $stable = 0;
    public static final UpdateContainerMutationSelections INSTANCE = new UpdateContainerMutationSelections();
    private static final List<CompiledField> __docker;
    public static final List<CompiledField> __root;
    private static final List<CompiledField> __updateContainer;

    static {
        PrefixedID.Companion companion = PrefixedID.Companion;
        companion.getType();
        EmptyList emptyList = EmptyList.INSTANCE;
        List listOf = CollectionsKt.listOf(new CompiledField.Builder("id", new CompiledNotNullType(PrefixedID.Companion.getType())).build());
        __updateContainer = listOf;
        DockerContainer.Companion companion2 = DockerContainer.Companion;
        companion2.getType();
        DockerMutations.Companion companion3 = DockerMutations.Companion;
        companion3.get__updateContainer_id();
        // Only the variable name updateId is recorded here; the id of the container to update is
        // taken from the operation's variables when it is sent.
        List<CompiledArgument> updateContainerArguments = CollectionsKt.listOf(new CompiledArgument.Builder(DockerMutations.Companion.get__updateContainer_id()).value(new CompiledVariable("updateId")).build());
        // __updateContainer is already assigned, so the selections passed here are complete.
        // Moving this line earlier would not compile, because a blank final field cannot be read
        // before it is assigned.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder("updateContainer", new CompiledNotNullType(DockerContainer.Companion.getType())).arguments(updateContainerArguments).selections(__updateContainer).build());
        __docker = listOf2;
        companion3.getType();
        // docker takes no arguments and only nests updateContainer.
        __root = CollectionsKt.listOf(new CompiledField.Builder("docker", new CompiledNotNullType(DockerMutations.Companion.getType())).selections(__docker).build());
    }

    private UpdateContainerMutationSelections() {
    }

    public final List<CompiledField> get__root() {
        return __root;
    }
}
